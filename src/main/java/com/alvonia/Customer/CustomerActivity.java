/*
 * Hosts the customer screens in one frame under a toolbar. onCreate inflates the menu, picks the
 * first fragment from two static counters and then clears them. open maps each menu item to a
 * fragment for the frame or to an activity of its own. Fragments opened from the menu join the
 * back stack, but the first one doesn't, so Back from it leaves the activity. Each new instance
 * overwrites the static toolbar, so fragments title whichever activity was created last.
 */
package com.alvonia.Customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.alvonia.Customer.Fragments.AboutasFragment;
import com.alvonia.Customer.Fragments.Customer_Support;
import com.alvonia.Customer.Fragments.Edit_profile;
import com.alvonia.Customer.Fragments.Get_to_Know_us;
import com.alvonia.Customer.Fragments.HelpCenterFragment;
import com.alvonia.Customer.Fragments.HomeFragment;
import com.alvonia.Customer.Fragments.MyAppointments;
import com.alvonia.Customer.Fragments.MyFavourite;
import com.alvonia.Customer.Fragments.MyNotificationsCustomer;
import com.alvonia.Customer.Fragments.MySubscription;
import com.alvonia.Customer.Fragments.Payment_method;
import com.alvonia.Customer.Fragments.PrivacyandPolicyFragment;
import com.alvonia.Customer.Fragments.Refer_Customer;
import com.alvonia.Customer.Fragments.SearchFragment;
import com.alvonia.Customer.Fragments.Terms_and_Condition;
import com.alvonia.R;
import com.alvonia.Subcribtiontab;

/**
 * Customer home: a toolbar whose menu opens every customer screen, and the frame the screens are
 * shown in. Screens leave by starting a new CustomerActivity, so onCreate reopens the screen that
 * HomeFragment.count and MyFavourite.count11 name.
 */
public class CustomerActivity extends AppCompatActivity {
    /** Static so that the fragments shown in the frame can set its title. */
    public static Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        // Assigned before any fragment is committed, because fragments such as MyAppointments set
        // their title through this field in onCreateView.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Home");
        toolbar.inflateMenu(R.menu.customer_menu);
        // Whatever open returns is passed back to the toolbar, so items it doesn't know are
        // reported as not consumed.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return open(item.getItemId());
            }
        });

        // 1 comes back from a salon opened from the salon list, 2 from the salons of a service.
        Fragment first;
        // Favourites win: when both counters are set, MyFavourite opens and HomeFragment.count is
        // still cleared below.
        if (MyFavourite.count11 == 1) {
            first = new MyFavourite();
        } else if (HomeFragment.count == 1) {
            first = new SearchSalonResultsFragment();
        } else if (HomeFragment.count == 2) {
            first = new SearchFragment();
        } else {
            first = new HomeFragment();
        }
        // Both counters are cleared before the commit, so the next CustomerActivity, or a
        // recreated one, starts at HomeFragment unless a screen sets a counter again.
        MyFavourite.count11 = 0;
        HomeFragment.count = 0;
        // No addToBackStack here, so this first screen is the bottom of the frame's history.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, first).commit();

        // Optional text from the Intent that started this activity, shown once as a long toast.
        // Without the extra it is null and nothing is shown.
        String message = getIntent().getStringExtra("message");
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns true when the item is handled. Fragment items replace the frame; the rate and
     * add-favourite items start their own activity and leave the frame as it is.
     */
    private boolean open(int id) {
        Fragment fragment;
        if (id == R.id.menu_home) {
            fragment = new HomeFragment();
        } else if (id == R.id.menu_salons) {
            fragment = new SearchSalonResultsFragment();
        } else if (id == R.id.menu_services) {
            fragment = new SearchFragment();
        } else if (id == R.id.menu_favourites) {
            fragment = new MyFavourite();
        } else if (id == R.id.menu_appointments) {
            fragment = new MyAppointments();
        } else if (id == R.id.menu_packages) {
            fragment = new Subcribtiontab();
        } else if (id == R.id.menu_my_packages) {
            fragment = new MySubscription();
        } else if (id == R.id.menu_notifications) {
            fragment = new MyNotificationsCustomer();
        } else if (id == R.id.menu_refer) {
            fragment = new Refer_Customer();
        } else if (id == R.id.menu_profile) {
            fragment = new Edit_profile();
        } else if (id == R.id.menu_support) {
            // Customer_Support serves customers and barbers; "0" is the customer.
            getSharedPreferences("CheckCare", 0).edit().putString("care", "0").commit();
            fragment = new Customer_Support();
        } else if (id == R.id.menu_help) {
            fragment = new HelpCenterFragment();
        } else if (id == R.id.menu_about) {
            fragment = new AboutasFragment();
        } else if (id == R.id.menu_know_us) {
            fragment = new Get_to_Know_us();
        } else if (id == R.id.menu_privacy) {
            fragment = new PrivacyandPolicyFragment();
        } else if (id == R.id.menu_terms) {
            fragment = new Terms_and_Condition();
        } else if (id == R.id.menu_payment_method) {
            fragment = new Payment_method();
        } else if (id == R.id.menu_rate) {
            startActivity(new Intent(this, RatingandReview.class));
            return true;
        } else if (id == R.id.menu_add_favourite) {
            startActivity(new Intent(this, AddToFav.class));
            return true;
        } else {
            // Unknown ids return false before any transaction, so the frame is untouched.
            return false;
        }
        // addToBackStack(null) makes Back return to the previous screen in the frame instead of
        // closing the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).addToBackStack(null).commit();
        return true;
    }
}
