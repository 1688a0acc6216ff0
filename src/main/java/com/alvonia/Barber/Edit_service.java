package com.alvonia.Barber;

import androidx.fragment.app.Fragment;

public class Edit_service extends Fragment {

}
