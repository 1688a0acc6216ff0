/*
 * Shows the customer support screen by inflating its layout with a null parent; the fragment
 * attaches no listeners or data and only keeps the inflated view in a field.
 */
package com.alvonia.Customer.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alvonia.R;

public class SupportFragment extends Fragment {
    View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_customer_support,null);
        return view;
    }
}
