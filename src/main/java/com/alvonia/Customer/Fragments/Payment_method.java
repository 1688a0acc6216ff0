/*
 * Inflates the payment-method layout, looks up its card, paytm and phonepe text views, registers
 * an empty click listener on each, and returns the view.
 */
package com.alvonia.Customer.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvonia.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class Payment_method extends Fragment {

    /**
     * Assigned in onCreateView. If the layout lacks any of these ids, findViewById returns null
     * and the following setOnClickListener call throws.
     */
    TextView card,paytm,phonepe;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment_method, container, false);

        card = view.findViewById(R.id.card);
        paytm = view.findViewById(R.id.paytm);
        phonepe = view.findViewById(R.id.phonepe);

        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        paytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        phonepe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return view;

    }

}
