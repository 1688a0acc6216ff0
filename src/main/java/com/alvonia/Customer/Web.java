/*
 * Displays the address passed in the "url" extra in a WebView with JavaScript enabled. While each
 * page loads, a progress dialog is shown, and it is closed when that page finishes.
 */
package com.alvonia.Customer;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.alvonia.R;

public class Web extends AppCompatActivity {
WebView web;
String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        web=(WebView)findViewById(R.id.web);
        url=getIntent().getStringExtra("url");
        loadWebPage();
    }

    public void loadWebPage(){
        web.loadUrl(url);
        web.setWebViewClient(new WebViewClient(){
            // One dialog per client, kept across page loads so the next start or finish can reach
            // it.
            ProgressDialog prDialog;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // Closes any dialog still open from an earlier start, for example after a
                // redirect, so dialogs do not stack.
                if (prDialog != null) prDialog.dismiss();
                prDialog = ProgressDialog.show(Web.this, null, "loading  please wait...");
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                prDialog.dismiss();
                super.onPageFinished(view, url);

            }
        });

        // JavaScript is off by default in WebView and is turned on here.
        web.getSettings().setJavaScriptEnabled(true);

    }
}
