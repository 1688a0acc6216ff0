package com.alvonia.Customer.Fragments;

import androidx.fragment.app.Fragment;

public class HomeFragment extends Fragment {
    public static int count;
}
