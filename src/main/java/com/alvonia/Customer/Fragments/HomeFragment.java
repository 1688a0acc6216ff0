package com.alvonia.Customer.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alvonia.Customer.SearchSalonResultsFragment;
import com.alvonia.Customer.Special_event.Special_event_kids;
import com.alvonia.Customer.Special_event.Special_event_men;
import com.alvonia.Customer.Special_event.Special_event_women;
import com.alvonia.R;

/**
 * The customer's start screen: finding salons near by, by service, or by special-event service.
 */
public class HomeFragment extends Fragment {
    /**
     * Which screen CustomerActivity reopens when a screen goes back to it: 0 this one, 1 the salon
     * list, 2 the service search.
     */
    public static int count;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_home, container, false);
        show(view, R.id.salons, new SearchSalonResultsFragment());
        show(view, R.id.services, new SearchFragment());
        show(view, R.id.event_men, new Special_event_men());
        show(view, R.id.event_women, new Special_event_women());
        show(view, R.id.event_kids, new Special_event_kids());
        return view;
    }

    private void show(View view, int button, final Fragment fragment) {
        view.findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame, fragment).addToBackStack(null).commit();
            }
        });
    }
}
