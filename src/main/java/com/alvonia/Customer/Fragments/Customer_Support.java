/*
 * Support-complaint screen shared by two kinds of user, chosen by the "care" value in the
 * "CheckCare" preferences: "0" for the customer path, "1" for the salon path. onCreateView reads
 * the user id and that flag into static fields, starts two requests for support text, and builds a
 * bottom sheet whose options write a complaint type into privacy_text. Submit sends that type and
 * the typed description to cust_care or salon_care, depending on the flag. The request methods
 * read the static id, so they rely on onCreateView having set it first. Each request builds its
 * own Retrofit client and shows its own non-cancelable dialog until its callback runs.
 */
package com.alvonia.Customer.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.CsutomerSuppResponse;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.Barber.ProfileFragment;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Customer_Support extends Fragment {


   LinearLayout privacy;
    BottomSheetDialog bottomSheetDialog;
    ImageView tick1;
    View view;
    TextView ser,appli,pay,wallet;
    ImageView tick2;
    ImageView tick3,tick4;
    LinearLayout lay1,lay2,lay3,lay4;
    ImageView close;



    TextView privacyET;
    TextView privacy_text,textsupp,textbusupp;
    Button sumbmit;
    /**
     * Static, so every instance shares these, and the most recent onCreateView decides their
     * values for all of them.
     */
    public static String id,check_user,care;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_customer__support, null);

        // A missing id becomes "", and the requests below are still sent with it.
        id = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("id", "");
        // A missing flag becomes "", which matches neither "0" nor "1". Then no title is set,
        // Submit sends nothing and shows no toast, the back key is not overridden, and the
        // services option stays visible.
        check_user =  getActivity().getSharedPreferences("CheckCare", Context.MODE_PRIVATE).getString("care", "");

        privacy_text = view.findViewById(R.id.privacy_text);

        privacy = view.findViewById(R.id.privacy);
        privacyET = view.findViewById(R.id.text);
        textsupp = view.findViewById(R.id.textsupp);
        textbusupp = view.findViewById(R.id.textbusupp);

        sumbmit = view.findViewById(R.id.Submit);
        if(check_user.equalsIgnoreCase("0")){

            CustomerActivity.toolbar.setTitle("Customer Support");

        }

        // Both requests start together, each with its own dialog. A success fills its own text
        // view and hides the other one. A status other than "true" hides its own view.
        get_text();
        get_textbus();
        sumbmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The complaint counts as chosen once privacy_text no longer shows the
                // placeholder, compared without case. A description made only of spaces still
                // passes the isEmpty check.
                if (!privacy_text.getText().toString().equalsIgnoreCase("Select your complaint type") && !privacyET.getText().toString().isEmpty()) {

                    if (check_user.equalsIgnoreCase("1")) {
                        salon_care(privacy_text.getText().toString(), privacyET.getText().toString());
                    } else if (check_user.equalsIgnoreCase("0")){

                            cust_care(privacy_text.getText().toString(), privacyET.getText().toString());

                    }
                } else {
                    Toast.makeText(getContext(), "Enter Field First", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Built once per view creation; its child views are looked up on the dialog, which works
        // only after setContentView has been called.
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.bottom_complain);
        tick1 = (ImageView) bottomSheetDialog.findViewById(R.id.tick1);
        tick2 = (ImageView) bottomSheetDialog.findViewById(R.id.tick2);
        tick3 = (ImageView) bottomSheetDialog.findViewById(R.id.tick3);
        tick4 = (ImageView) bottomSheetDialog.findViewById(R.id.tick4);


        close = bottomSheetDialog.findViewById(R.id.cross);

        ser = (TextView) bottomSheetDialog.findViewById(R.id.services_care);
        appli= (TextView) bottomSheetDialog.findViewById(R.id.App_care);
        pay = (TextView) bottomSheetDialog.findViewById(R.id.payment_care);
        wallet = (TextView) bottomSheetDialog.findViewById(R.id.wallet_care);
        // Numbers pair by handler, not by id order: lay1/tick1 services, lay2/tick2 payment,
        // lay3/tick3 wallet, lay4/tick4 application.
        lay1 = (LinearLayout) bottomSheetDialog.findViewById(R.id.services_care_lay);
        lay4 = (LinearLayout) bottomSheetDialog.findViewById(R.id.App_care_lay);
        lay2= (LinearLayout) bottomSheetDialog.findViewById(R.id.payment_care_lay);
        lay3 = (LinearLayout) bottomSheetDialog.findViewById(R.id.wallet_care_lay);

        // Salon users cannot pick the services option; they choose from the other three.
        if(check_user.equalsIgnoreCase("1")){
          lay1.setVisibility(View.GONE);
             }

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.show();

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();

            }
        });
        // Each option shows its own tick and hides the other three, so one tick is visible at a
        // time. Its label becomes the complaint string sent on submit, exactly as written; the
        // payment label keeps its trailing space.
        lay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tick1.setVisibility(View.VISIBLE);
                tick2.setVisibility(View.GONE);
                tick3.setVisibility(View.GONE);
                tick4.setVisibility(View.GONE);


                privacy_text.setText("Services inconvenience");

                bottomSheetDialog.dismiss();
            }
        });
        lay4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tick4.setVisibility(View.VISIBLE);
                tick2.setVisibility(View.GONE);
                tick3.setVisibility(View.GONE);
                tick1.setVisibility(View.GONE);


                privacy_text.setText("Application Regarding");

                bottomSheetDialog.dismiss();
            }
        });
        lay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tick2.setVisibility(View.VISIBLE);
                tick1.setVisibility(View.GONE);
                tick3.setVisibility(View.GONE);
                tick4.setVisibility(View.GONE);
                privacy_text.setText("Payment Regarding ");

                bottomSheetDialog.dismiss();
            }
        });
        lay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tick3.setVisibility(View.VISIBLE);
                tick2.setVisibility(View.GONE);
                tick1.setVisibility(View.GONE);
                tick4.setVisibility(View.GONE);
                privacy_text.setText("Wallet Regarding");

                bottomSheetDialog.dismiss();
            }
        });
        // Listens for key-down only, so one back press starts the activity once. Returning true
        // consumes the press. It works only while this view holds focus, which is why it is made
        // focusable and asks for focus first.
        if(check_user.equalsIgnoreCase("1")) {

            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            Intent intent = new Intent(getActivity(), BarberActivity.class);
                            startActivity(intent);
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
        // Same back handling for customers, but it starts CustomerActivity instead.
        if(check_user.equalsIgnoreCase("0")) {

            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            Intent intent = new Intent(getActivity(), CustomerActivity.class);
                            startActivity(intent);
                            return true;
                        }
                    }
                    return false;
                }
            });
        }




        return view;

    }
        /**
         * Sends the customer complaint with the static id. On a "true" status it shows a toast and
         * replaces the R.id.frame container with HomeFragment. Any other status just closes the
         * dialog with no message.
         */
        public void cust_care(String complaint,String description) {
            final ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Loading..");
            dialog.setCancelable(false);
            dialog.show();
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();
            Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
            API_Interface api_interface = retrofit.create(API_Interface.class);
            Call<CsutomerSuppResponse> getcompletecall = api_interface.cust_care(id,complaint,description);
            getcompletecall.enqueue(new Callback<CsutomerSuppResponse>() {
                @Override
                public void onResponse(Call<CsutomerSuppResponse> call, Response<CsutomerSuppResponse> response) {
                    // Dismissed before any early return, so every exit path closes the dialog.
                    dialog.dismiss();
                    if (response.body() == null) return;
                    String status = response.body().getStatus();

                    if (getActivity() == null) return; // the user has left this screen
                    if(status.equalsIgnoreCase("true")){
                     Toast.makeText(getContext(), "Submitted Successfully", Toast.LENGTH_SHORT).show();
                        // addToBackStack(null) lets a back press pop the transaction and return to
                        // this screen.
                        getFragmentManager()
                                .beginTransaction()
                                .replace(R.id.frame, new HomeFragment())
                                .addToBackStack(null)
                                .commit();

                    }


                }

                @Override
                public void onFailure(Call<CsutomerSuppResponse> call, Throwable t) {
                    Log.d("re==", "" + t);
                    dialog.dismiss();

                }
            });
        }


    /**
     * Salon counterpart of cust_care: it calls the salon endpoint and on success swaps in
     * ProfileFragment. It does this through the activity's support manager and the
     * R.id.fragment_container id, not R.id.frame.
     */
    public void salon_care(String complaint,String description) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Loading..");
        dialog.setCancelable(false);
        dialog.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        Call<CsutomerSuppResponse> getcompletecall = api_interface.salon_care(id,complaint,description);
        getcompletecall.enqueue(new Callback<CsutomerSuppResponse>() {
            @Override
            public void onResponse(Call<CsutomerSuppResponse> call, Response<CsutomerSuppResponse> response) {
                dialog.dismiss();
                if (response.body() == null) return;
                String status = response.body().getStatus();

                if (getActivity() == null) return; // the user has left this screen
                if(status.equalsIgnoreCase("true")){
                 Toast.makeText(getContext(), "Submitted Successfully", Toast.LENGTH_SHORT).show();


                    // getActivity() was checked just above, so this call has a live activity.
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, new ProfileFragment())
                            .addToBackStack(null)
                            .commit();
                }


            }

            @Override
            public void onFailure(Call<CsutomerSuppResponse> call, Throwable t) {
                Log.d("re==", "" + t);
                dialog.dismiss();

            }
        });
    }
    /**
     * Fetches the customer support text for the static id into textsupp.
     */
    public void get_text() {

        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        Call<simple_pojo> getcompletecall = api_interface.getCustomersuptex(id);
        getcompletecall.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                p.dismiss();
                if (response.body() == null) return;
                String status = response.body().getStatus();
                // The match ignores case, so "TRUE" also counts as success.
                if (status.equalsIgnoreCase("true")) {

                    textsupp.setText(response.body().getResponse());
                    textbusupp.setVisibility(View.GONE);

                } else {


                    textsupp.setVisibility(View.GONE);


                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                p.dismiss();
            }
        });

    }

    /**
     * Fetches the barber support text for the static id into textbusupp; mirror of get_text with
     * the views swapped.
     */
    public void get_textbus() {
        final  ProgressDialog p=new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        Call<simple_pojo> getcompletecall = api_interface.getBarbersuptex(id);
        getcompletecall.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                p.dismiss();
                if (response.body() == null) return;
                String status = response.body().getStatus();
                if (status.equalsIgnoreCase("true")) {

                    textbusupp.setText(response.body().getResponse());
                    textsupp.setVisibility(View.GONE);

                } else {


                    textbusupp.setVisibility(View.GONE);


                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                // On failure both text views keep their visibility and the text they had, and the
                // error is only logged.
                Log.d("re==", "" + t);
                p.dismiss();
            }
        });

    }
}
