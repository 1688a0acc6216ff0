/*
 * Wires each button on the home layout to one screen. Most replace the activity's fragment
 * container and add a back stack entry, so going back returns here. The subscription screen goes
 * into containersubs instead, the referral opens as its own activity, and support first marks the
 * caller as barber in the CheckCare preferences.
 */
package com.alvonia.Barber;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alvonia.Barber.Subscription.RenewSubscriptionFragment;
import com.alvonia.Barber.availability.AvailabilityFragment;
import com.alvonia.Customer.Fragments.Customer_Support;
import com.alvonia.R;

/**
 * The barber's start screen: opens the barber's other screens.
 */
public class HomeFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_barber_home, container, false);
        show(view, R.id.bookings, R.id.fragment_container, new Booking_Appointment());
        show(view, R.id.passbook, R.id.fragment_container, new PassbookFragment());
        show(view, R.id.availability, R.id.fragment_container, new AvailabilityFragment());
        show(view, R.id.notifications, R.id.fragment_container, new MyNotifications());
        show(view, R.id.offer, R.id.fragment_container, new Offer_Salon());
        show(view, R.id.ratings, R.id.fragment_container, new Rating_review());
        show(view, R.id.requested_services, R.id.fragment_container, new ShowServiceFragment());
        show(view, R.id.request_service, R.id.fragment_container, new AddServiceFragment());
        // Uses containersubs, not fragment_container, so this screen is shown in a different view
        // of the activity's layout.
        show(view, R.id.subscription, R.id.containersubs, new RenewSubscriptionFragment());
        show(view, R.id.careers, R.id.fragment_container, new Careirs());
        show(view, R.id.terms, R.id.fragment_container, new Terms_and_Condition_Barber());
        view.findViewById(R.id.refer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A separate activity, not a fragment, so it leaves this container and its back
                // stack alone.
                startActivity(new Intent(getActivity(), BarberReferral.class));
            }
        });
        view.findViewById(R.id.support).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Customer_Support serves customers and barbers; "1" is the barber.
                getActivity().getSharedPreferences("CheckCare", 0).edit().putString("care", "1").commit();
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new Customer_Support()).addToBackStack(null).commit();
            }
        });
        return view;
    }

    /**
     * Each button keeps the one fragment instance built with this view; each click replaces the
     * given container with it and adds a back stack entry.
     */
    private void show(View view, int button, final int container, final Fragment fragment) {
        view.findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(container, fragment).addToBackStack(null).commit();
            }
        });
    }
}
