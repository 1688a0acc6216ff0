/*
 * Builds the barber's profile screen: a three-page tab pager of personal, business and social
 * info, plus buttons leading to the edit, referral, bank-account and wallet screens. The pager
 * adapter and the tab strip share one title array, so the page count and the titles stay aligned.
 * The edit buttons swap a fragment into the activity's fragment_container and add that swap to the
 * back stack, while referral and wallet start activities. The bank-account button first asks the
 * backend for the stored account details and opens Edit_account_details only once a reply arrives;
 * a network failure shows a toast instead.
 */
package com.alvonia.Barber;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.get_account_details_pojo;
import com.alvonia.Barber.Profile.AddPaytmDetails;
import com.alvonia.Barber.Profile.EditPersonalProfile;
import com.alvonia.Barber.Profile.EditProfileFragment;
import com.alvonia.Barber.Profile.Edit_account_details;
import com.alvonia.Barber.Profile.ProfileBusinessInfo;
import com.alvonia.Barber.Profile.ProfilePersonalInfo;
import com.alvonia.Barber.Profile.ProfileSocialInfo;
import com.alvonia.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The barber's profile: personal, business and social info on three tabs (each page loads its part
 * from the backend and caches it for the edit screens), and the profile's other screens.
 */
public class ProfileFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_barber_profile, container, false);
        ViewPager viewPager = view.findViewById(R.id.profileviewpager);
        // The state pager adapter saves the state of pages it drops instead of keeping their
        // fragment objects. Using the child fragment manager ties the pages' lifetime to this
        // fragment rather than to the activity.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            // The page position indexes this array, and getCount returns its length. A fourth
            // title without a matching getItem case would fall through to ProfileSocialInfo.
            private String tabTitles[] = new String[]{"Personal Info", "Business Info", "Social Info"};

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

            @Override
            public Fragment getItem(int position) {
                // Positions 0 and 1 have their own pages; position 2 and any higher position take
                // the default branch.
                switch (position) {
                    case 0:
                        return new ProfilePersonalInfo();
                    case 1:
                        return new ProfileBusinessInfo();
                    default:
                        return new ProfileSocialInfo();
                }
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }
        });
        ((TabLayout) view.findViewById(R.id.profiletablayout)).setupWithViewPager(viewPager);

        // show binds each edit button to the one fragment object created here, once per
        // onCreateView call.
        show(view, R.id.edit_profile, new EditProfileFragment());
        show(view, R.id.edit_personal, new EditPersonalProfile());
        view.findViewById(R.id.refer_barber).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BarberReferral.class));
            }
        });
        view.findViewById(R.id.bank_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // update_id names the stored bank details (update_account); without it the screen
                // adds them (insert_account).
                String id = getActivity().getSharedPreferences("DATA", 0).getString("id", "");
                // A new Retrofit client is built on every click. enqueue delivers the reply on the
                // main thread, so the callbacks can start activities and show toasts directly.
                new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create())
                        .build().create(API_Interface.class).get_account_details(id).enqueue(new Callback<get_account_details_pojo>() {
                    @Override
                    public void onResponse(Call<get_account_details_pojo> call, Response<get_account_details_pojo> response) {
                        if (getActivity() == null) return; // the user has left this screen
                        Intent intent = new Intent(getActivity(), Edit_account_details.class);
                        // Only a non-null body whose status equals "true" (ignoring case) supplies
                        // update_id. A null body from an HTTP error, or any other status, opens
                        // the screen without it.
                        if (response.body() != null && response.body().getStatus().equalsIgnoreCase("true")) {
                            intent.putExtra("update_id", response.body().getResponse().getId());
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Call<get_account_details_pojo> call, Throwable t) {
                        if (getActivity() == null) return; // the user has left this screen
                        // On a network failure the details screen is not opened at all, and the
                        // user has to tap again.
                        Toast.makeText(getActivity(), "Please try again", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        view.findViewById(R.id.wallet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddPaytmDetails.class));
            }
        });
        return view;
    }

    /**
     * Wires the button to replace fragment_container with the given fragment. addToBackStack(null)
     * lets Back return to this profile screen. Every click of that button reuses the same fragment
     * object passed in here.
     */
    private void show(View view, int button, final Fragment fragment) {
        view.findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
            }
        });
    }
}
