/*
 * Hosts a seven-day time-slot picker inside the barber screen. It hides the activity's bottom
 * navigation, fetches seven date strings for the stored id, and only then builds a ViewPager of
 * Day1Timeslots to Day7Timeslots pages linked to a seven-tab TabLayout. The adapter is created in
 * the network callback because its constructor copies the tab titles from seven_dates. Tab
 * selection and creation of the first page write the chosen date into Available.current_date, the
 * static field the Available activity also writes.
 */
package com.alvonia.Barber.availability;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.seven_date_pojo;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.R;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AvailabilityFragment extends Fragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    View view;
    /**
     * Not written: the selected date goes to Available.current_date, which the day pages send.
     */
    public static String current_date="";
    ArrayList<String> seven_dates= new ArrayList<>();
    String id;
    /**
     * Holds the live pages keyed by position. instantiateItem fills it, destroyItem empties it,
     * and getRegisteredFragment reads it.
     */
    SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_availability, null);
        SharedPreferences sharedPreferences = this.getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        // Falls back to an empty string when no id has been stored, and that value is still sent
        // as the request body.
        id = sharedPreferences.getString("id", "");

        // The request starts before tabLayout and viewPager are assigned. This works because
        // Retrofit delivers the callback on the main thread, which can only run it after
        // onCreateView has returned.
        get_seven_date();

        tabLayout = view.findViewById(R.id.daystablayout);
        // Slides the activity's navigation bar down by its own height while fading it out over 600
        // ms. It is marked GONE only when the animation ends, so the slide stays visible and the
        // bar then stops taking layout space.
        BarberActivity.navigation.animate().translationY(BarberActivity.navigation.getHeight()).alpha(0f).setDuration(600).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                BarberActivity.navigation.setVisibility(View.GONE);
            }
        });
        // Seven blank tabs fix the page count, because tabLayout.getTabCount() is passed to the
        // adapter as its size. setupWithViewPager later replaces them with tabs titled by
        // getPageTitle.
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));

        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#dc1a20"));
        tabLayout.setTabTextColors(Color.parseColor("#9c9c9c"),Color.parseColor("#dc1a20"));

        viewPager = (ViewPager) view.findViewById(R.id.timeslotsviewpagerid);
        // A limit of seven keeps every day page alive once built, so getItem runs once per
        // position for the life of the adapter.
        viewPager.setOffscreenPageLimit(7);
        // Keeps this fragment instance, and its fields such as seven_dates, across activity
        // recreation.
        setRetainInstance(true);

        return view;
    }



    public void get_seven_date(){
        // The dialog is not cancelable, so the screen stays blocked until the response or failure
        // callback dismisses it. Every exit path of both callbacks dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Gson gson = new GsonBuilder().setLenient().create();
        //// Adding Converter Factory
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).
                addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        RequestBody vid = RequestBody.create(MediaType.parse("text/plain"),id);
        Call<seven_date_pojo> call = api_interface.get_seven_date(vid);
        call.enqueue(new Callback<seven_date_pojo>() {
            @Override
            public void onResponse(Call<seven_date_pojo> call, Response<seven_date_pojo> response) {

                // getChildFragmentManager throws once the fragment has no host, so a detached
                // fragment leaves the pager unbuilt. A missing body is handled the same way.
                if (!isAdded() || response.body() == null) {
                    progressDialog.dismiss();
                    return;
                }
                response.body().getStatus();

                progressDialog.dismiss();
                Log.d("re==",""+response);
                for(int i=0; i<response.body().getResponse().size(); i++){
                    String et = response.body().getResponse().get(i).toString();
                    Log.d("et==",et);

                    // Each entry's string form is appended in server order, so tab i shows and
                    // selects seven_dates.get(i).
                    seven_dates.add(et);
                    Log.d("et===",""+seven_dates);


                }
                // This must come after the loop: the adapter's constructor reads seven_dates
                // entries 0 to 6 into tabTitles and throws IndexOutOfBoundsException if fewer than
                // seven dates arrived.
                viewPager.setAdapter(new AvailabilityFragment.PagerAdapter
                        (getChildFragmentManager(), tabLayout.getTabCount()));
                viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                tabLayout.setupWithViewPager(viewPager);
                // Selecting a tab switches the page and stores that tab's date in
                // Available.current_date.
                tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewPager.setCurrentItem(tab.getPosition());
                        // Tab and page positions share the 0 to 6 indices of seven_dates. For
                        // example, selecting the third tab moves the pager to item 2 and stores
                        // seven_dates.get(2).
                        Available.current_date = seven_dates.get(tab.getPosition());
                        Log.d("po==",current_date);

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                        int next = tab.getPosition();
                        Log.d("qw==",""+next);

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }

            @Override
            public void onFailure(Call<seven_date_pojo> call, Throwable t){
                // On failure the pager gets no adapter, so no day pages appear.
                Log.d("re==",""+t);

                progressDialog.dismiss();
            }
        });
    }


    public class PagerAdapter extends FragmentStatePagerAdapter{


        /**
         * The titles are copied once at construction; later changes to seven_dates do not reach
         * them.
         */
        private String[] tabTitles = new String[]{seven_dates.get(0),seven_dates.get(1),seven_dates.get(2),seven_dates.get(3),seven_dates.get(4),seven_dates.get(5),seven_dates.get(6)};

        @Override
        public CharSequence getPageTitle(int position) {

            return tabTitles[position];
        }
        int mNumOfTabs;

        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 6 return null. getCount is the seven-tab count here, so the
            // pager does not ask for them.
            switch (position) {
                case 0:
                    // Only the first page sets the date when it is created; the other days set
                    // it through tab selection.
                    Available.current_date = tabTitles[position];
                    Log.d("po==",current_date);
                    Day1Timeslots day1Timeslots = new Day1Timeslots();
                    return day1Timeslots;

                case 1:
                    Day2Timeslots day2Timeslots = new Day2Timeslots();
                    return day2Timeslots;

                case 2:
                    Day3Timeslots day3Timeslots = new Day3Timeslots();
                    return day3Timeslots;

                case 3:
                    Day4Timeslots day4Timeslots = new Day4Timeslots();
                    return day4Timeslots;

                case 4:
                    Day5Timeslots day5Timeslots = new Day5Timeslots();
                    return day5Timeslots;

                case 5:
                    Day6Timeslots day6Timeslots = new Day6Timeslots();
                    return day6Timeslots;

                case 6:
                    Day7Timeslots day7Timeslots = new Day7Timeslots();
                    return day7Timeslots;
            }
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem may return an existing or restored fragment instead of calling
            // getItem, so the reference is recorded here to cover both cases.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            /// save the appropriate reference depending on position
            registeredFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }
}
