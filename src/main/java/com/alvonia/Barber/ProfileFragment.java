package com.alvonia.Barber;

import androidx.fragment.app.Fragment;

public class ProfileFragment extends Fragment {

}
