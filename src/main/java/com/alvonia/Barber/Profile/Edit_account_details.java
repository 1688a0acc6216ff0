/*
 * Lets a barber enter or change bank account details together with a photo of a cheque. On
 * creation it reads the barber id from the DATA preferences and the optional update_id extra.
 * get_details then fetches any stored record, fills the form, shows the approval status and
 * downloads the stored cheque to a local file whose path goes into picturepath. Picking a gallery
 * image in onActivityResult replaces that path, and submit then no longer waits for the download.
 * Submit validates the form and checks document_ready, and update_account_details posts everything
 * as a multipart request, inserting when update_id is null and updating otherwise.
 */
package com.alvonia.Barber.Profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.get_account_details_pojo;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Edit_account_details extends AppCompatActivity {
    TextInputEditText holder_name,account_number,ifsc_code,bank_name,branch_address;
    CircleImageView document;
    TextView select,status;
    Uri filepath;
    Bitmap bitmap;
    Button submit,choose;
    /**
     * picturepath is the local file sent as the cheque image. It starts empty and is set either to
     * the downloaded copy of the stored cheque or to a picked gallery image. update_id is null
     * when the activity is opened without that extra.
     */
    String picturepath="",id,update_id;
    /**
     * Request code that identifies the gallery pick result in onActivityResult.
     */
    int CHOOSE=1;
    /**
     * Id of the pending cheque download, or -1 when no download has to finish before submitting.
     */
    long document_download=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_account_details);

        // From API 21 the layout extends under a transparent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        }
        SharedPreferences sp = getSharedPreferences("DATA", MODE_PRIVATE);
        id = sp.getString("id", "");
        Intent intent = getIntent();
        update_id = intent.getStringExtra("update_id");
        status=(TextView)findViewById(R.id.status);
        select = (TextView) findViewById(R.id.select);
        submit = (Button) findViewById(R.id.submit);
        choose = (Button) findViewById(R.id.choose);
        holder_name=(TextInputEditText)findViewById(R.id.holder_name);
        account_number=(TextInputEditText)findViewById(R.id.account_number);
        ifsc_code=(TextInputEditText)findViewById(R.id.ifsc);
        bank_name=(TextInputEditText)findViewById(R.id.bank_name);
        branch_address=(TextInputEditText)findViewById(R.id.branch_address);
        document = (CircleImageView) findViewById(R.id.document);


        choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, CHOOSE);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first problem, so one tap shows at most one
                // red snackbar. The request is sent only when every field is filled, an image is
                // present and any cheque download has finished.
                if (holder_name.getText().toString().isEmpty())
                {
                    Snackbar snackbar = Snackbar
                            .make(view, "Please enter Account Holder's Name", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(Edit_account_details.this, R.color.red));
                    snackbar.show();
                }
                else if (account_number.getText().toString().isEmpty())
                {
                    Snackbar snackbar = Snackbar
                            .make(view, "Please enter Account Number", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(Edit_account_details.this, R.color.red));
                    snackbar.show();
                }
                else if (ifsc_code.getText().toString().isEmpty())
                {
                    Snackbar snackbar = Snackbar
                            .make(view, "Please enter IFSC Code", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(Edit_account_details.this, R.color.red));
                    snackbar.show();
                }
                else if (bank_name.getText().toString().isEmpty())
                {
                    Snackbar snackbar = Snackbar
                            .make(view, "Please enter Bank Name", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(Edit_account_details.this, R.color.red));
                    snackbar.show();
                }
                else if (branch_address.getText().toString().isEmpty())
                {
                    Snackbar snackbar = Snackbar
                            .make(view, "Please enter Branch Address", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(Edit_account_details.this, R.color.red));
                    snackbar.show();
                }
                else if (select.getText().toString().equals("No Choosen File*"))
                {
                    Snackbar snackbar = Snackbar
                            .make(view, "Please choose image", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(Edit_account_details.this, R.color.red));
                    snackbar.show();
                }
                else if (!document_ready())
                {
                    Snackbar snackbar = Snackbar
                            .make(view, "Please wait for the document to load, or choose the image again", Snackbar.LENGTH_LONG)
                            .setAction("Action", null);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(Edit_account_details.this, R.color.red));
                    snackbar.show();
                }
                else
                {
                  update_account_details();
                }
            }
        });
        // The non-cancellable dialog in get_details blocks input until the stored details arrive
        // or the call fails.
        get_details();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four conditions must hold. A cancelled pick or an unrelated request code leaves the
        // previous image and path unchanged.
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null && requestCode == CHOOSE) {
            filepath = data.getData();
            // Resolve the picked image to a file path so it can be uploaded later
            String[] filepathcoulumn = {MediaStore.Images.Media.DATA};
            try {
                // The DATA column maps the content URI to a file path. When the cursor is null or
                // empty, or lacks that column, path stays null.
                Cursor cursor = getContentResolver().query(filepath, filepathcoulumn, null, null, null);
                String path = null;
                if (cursor != null) {
                    int Columnindex = cursor.getColumnIndex(filepathcoulumn[0]);
                    if (cursor.moveToFirst() && Columnindex >= 0) path = cursor.getString(Columnindex);
                    cursor.close();
                }
                // Returning here keeps whatever picturepath and preview were already set.
                if (path == null) {
                    Toast.makeText(this, "Unable to read the selected image", Toast.LENGTH_SHORT).show();
                    return;
                }
                picturepath = path;
                // The picked file replaces the downloaded cheque, so document_ready stops waiting
                // for that download.
                document_download = -1;
                Log.d("et==",picturepath);
                // picturepath is set before decoding. If getBitmap throws, the new path is still
                // the one uploaded, while the preview and labels stay as they were.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filepath);
                document.setImageBitmap(bitmap);
                select.setText("Image Selected");
                select.setTextColor(getResources().getColor(R.color.green));
                choose.setText("Choosed");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    public void get_details()
    {
        // Non-cancellable, so the form cannot be used until a callback dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface apii = adapter.create(API_Interface.class);
        apii.get_account_details(id).enqueue(new Callback<get_account_details_pojo>() {
            @Override
            public void onResponse(Call<get_account_details_pojo> call, Response<get_account_details_pojo> response) {
                progressDialog.dismiss();
                Log.d("re==",""+response);
                // The form is filled only for a non-null body whose status equals true in any
                // case; otherwise it stays as laid out.
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("true"))
                {
                holder_name.setText(response.body().getResponse().getName());
                account_number.setText(response.body().getResponse().getAccount_no());
                ifsc_code.setText(response.body().getResponse().getIfsc_code());
                bank_name.setText(response.body().getResponse().getBank_name());
                branch_address.setText(response.body().getResponse().getBranch_address());
                // Request status 0, 1 and 2 map to pending in orange, approved in green and
                // rejected in red. Any other value leaves the status label unchanged.
                if(response.body().getResponse().getStatus().equalsIgnoreCase("0"))
                {
                    status.setText("Your Request is on Pending");
                    status.setTextColor(getResources().getColor(R.color.orange));
                }
                if(response.body().getResponse().getStatus().equalsIgnoreCase("1"))
                {
                    status.setText("Your Request is Approved");
                    status.setTextColor(getResources().getColor(R.color.green));
                }
                    if(response.body().getResponse().getStatus().equalsIgnoreCase("2"))
                    {
                        status.setText("Your Request is Rejected");
                        status.setTextColor(getResources().getColor(R.color.red));
                    }
                    // Picasso displays the cheque from its URL. The label and button text then
                    // mark an image as present, so the label check on submit passes.
                    Picasso.get().load(response.body().getResponse().getCheque_copy()).into(document);
                    select.setText("Image Selected");
                    select.setTextColor(getResources().getColor(R.color.green));
                    choose.setText("Choosed");
                    // Keep a local copy of the existing cheque so it can be re-sent on update
                    download_save_image(response.body().getResponse().getCheque_copy(),"document.jpg");
                    // This path must equal the download target built in download_save_image: the
                    // name document.jpg gives Downloads/MMS/document.jpg. The file may not exist
                    // yet, which is why submit checks document_ready first.
                    picturepath= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/MMS/document.jpg";
                    Log.d("pic==",picturepath);
                    Log.d("pic==",response.body().getResponse().getCheque_copy());
                }
            }

            @Override
            public void onFailure(Call<get_account_details_pojo> call, Throwable t) {
                progressDialog.dismiss();
                Log.d("re==",""+t);
                // A timeout gets a connection message and every other failure gets a server
                // message. Both dialogs only close themselves.
                if(t instanceof SocketTimeoutException)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Edit_account_details.this);
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Edit_account_details.this);
                    builder.setMessage("Problem occur in server,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            }
        });
    }
    public void update_account_details()
    {
        // Built from picturepath, which holds either the downloaded cheque or the picked image
        // path.
        File file = new File(picturepath);
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface apii = adapter.create(API_Interface.class);
        RequestBody id_ = RequestBody.create(MediaType.parse("text/plain"), id);
        // update_id_ is null exactly when update_id is null, and in that case the insert call
        // below, which takes no update id, is used.
        RequestBody update_id_ = update_id == null ? null : RequestBody.create(MediaType.parse("text/plain"), update_id);
        RequestBody holder_name_ = RequestBody.create(MediaType.parse("text/plain"), holder_name.getText().toString());
        RequestBody account_number_ = RequestBody.create(MediaType.parse("text/plain"), account_number.getText().toString());
        RequestBody ifsc_code_ = RequestBody.create(MediaType.parse("text/plain"), ifsc_code.getText().toString());
        RequestBody bank_name_ = RequestBody.create(MediaType.parse("text/plain"), bank_name.getText().toString());
        RequestBody branch_address_ = RequestBody.create(MediaType.parse("text/plain"), branch_address.getText().toString());
        // OkHttp reads the file only when the body is written, so a missing or unreadable file
        // surfaces in onFailure rather than here.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The part is sent under the form field cheque_copy with the file's own name, for example
        // document.jpg for a downloaded cheque.
        MultipartBody.Part cheque_copy = MultipartBody.Part.createFormData("cheque_copy", file.getName(), requestFile);
        // Without an update_id no details are stored yet, so they are added.
        (update_id == null ? apii.insert_account(id_,holder_name_,account_number_,ifsc_code_,bank_name_,branch_address_,cheque_copy)
                : apii.update_account(id_,update_id_,holder_name_,account_number_,ifsc_code_,bank_name_,branch_address_,cheque_copy)).enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                progressDialog.dismiss();
                Log.d("re==",""+response);
                // Success needs a non-null body whose status equals true in any case. Any other
                // reply shows the server-problem toast and keeps this activity open.
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("true"))
                {
                    Intent intent=new Intent (Edit_account_details.this,BarberActivity.class);
                    startActivity(intent);
                    Toast.makeText(Edit_account_details.this, "Account Details Updated", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(Edit_account_details.this, "Problem occur in server,Please try again.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                progressDialog.dismiss();
                Log.d("re==",""+t);
                AlertDialog.Builder builder = new AlertDialog.Builder(Edit_account_details.this);
                // When picturepath cannot be read, the message blames the image; otherwise it
                // blames the connection.
                builder.setMessage(new File(picturepath).canRead() ? "Problem occur, due to bad Internet Connection. Please check your Internet Connection and try again." : "Unable to read the selected image. Please choose the image again.")
                        .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });
    }
    /**
     * Enqueues a DownloadManager download of url to Downloads/MMS/name over Wi-Fi or mobile data
     * but not while roaming. It stores the download id in document_download so document_ready can
     * track it.
     */
    public void download_save_image(String url,String name)
    {
        // Since Android 10 a download's public directory must be a standard one, such as Downloads.
        final File direct1= new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/MMS");
        // The MMS folder and any missing parent are created up front when absent.
        if(!direct1.exists()) {
            direct1.mkdirs();
        }
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,  "MMS/" + name);

        // Any earlier copy at the same path is deleted before enqueueing, so the file found there
        // afterwards comes from this download.
        new File(direct1, name).delete();
        document_download = downloadManager.enqueue(request);
    }
    /**
     * Returns true when no download is pending (id -1); otherwise true only when DownloadManager
     * reports that download as successful. A null cursor, a missing row, or a pending, running or
     * failed download all return false.
     */
    private boolean document_ready()
    {
        if (document_download == -1) return true;
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(document_download));
        if (c == null) return false;
        // The finally block closes the cursor on every path, including when moveToFirst finds no
        // row.
        try {
            return c.moveToFirst() && c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            c.close();
        }
    }
}
