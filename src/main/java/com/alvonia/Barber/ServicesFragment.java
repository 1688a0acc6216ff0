package com.alvonia.Barber;

import androidx.fragment.app.Fragment;

public class ServicesFragment extends Fragment {
    public static String Service_id = "", service_price = "", service_time = "";
}
