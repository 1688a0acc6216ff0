package com.alvonia.Barber;

import androidx.fragment.app.Fragment;

public class HomeFragment extends Fragment {

}
