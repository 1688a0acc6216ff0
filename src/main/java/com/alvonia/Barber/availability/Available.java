/*
 * Runs the same seven-day time-slot flow as a standalone activity. onCreate reads the stored id,
 * starts the date request and lays out seven blank tabs; the response callback then builds the
 * ViewPager of Day1Timeslots to Day7Timeslots pages through the activity's own fragment manager.
 * The outstanding call and its progress dialog are kept in fields so onDestroy can cancel and
 * close them. current_date is the shared selection, rewritten by tab selection and by creation of
 * the first page.
 */
package com.alvonia.Barber.availability;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.seven_date_pojo;
import com.alvonia.R;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Available extends AppCompatActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The selected date, written here by this activity and by AvailabilityFragment; the day pages
     * send it.
     */
    public static String current_date="";
    ArrayList<String> seven_dates= new ArrayList<>();
    String id;
    SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();
    /**
     * Held so onDestroy can cancel a request still in flight; reassigned on each get_seven_date
     * call.
     */
    private Call<seven_date_pojo> sevenDateCall;
    /**
     * Held so onDestroy can close the dialog if the activity goes away before either callback
     * runs.
     */
    private ProgressDialog sevenDateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_available);
        SharedPreferences sharedPreferences = this.getSharedPreferences("DATA", MODE_PRIVATE);
        id = sharedPreferences.getString("id", "");

        // Called before tabLayout and viewPager are looked up. The callback arrives later on the
        // main thread, after onCreate has assigned both.
        get_seven_date();

        tabLayout = findViewById(R.id.daystablayout);

        // The seven tabs set the adapter size through getTabCount(). setupWithViewPager then
        // replaces them with tabs titled from the fetched dates.
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));
        tabLayout.addTab(tabLayout.newTab().setText(""));

        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#dc1a20"));
        tabLayout.setTabTextColors(Color.parseColor("#9c9c9c"),Color.parseColor("#dc1a20"));

        viewPager = (ViewPager) findViewById(R.id.timeslotsviewpagerid);
        // With a limit of seven, all day pages stay alive once created, so getItem(0), which sets
        // current_date, runs once per adapter.
        viewPager.setOffscreenPageLimit(7);

    }



    @Override
    protected void onDestroy() {
        if (sevenDateCall != null) {
            // Cancelling an enqueued Retrofit call makes it report onFailure instead of
            // onResponse, so no pager is built on a destroyed activity.
            sevenDateCall.cancel();
        }
        if (sevenDateDialog != null) {
            // Dismissing before super.onDestroy keeps the dialog window from outliving the
            // activity.
            sevenDateDialog.dismiss();
        }
        super.onDestroy();
    }

    public void get_seven_date(){
        final ProgressDialog progressDialog = new ProgressDialog(Available.this);
        sevenDateDialog = progressDialog;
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
        sevenDateCall = call;
        call.enqueue(new Callback<seven_date_pojo>() {
            @Override
            public void onResponse(Call<seven_date_pojo> call, Response<seven_date_pojo> response) {

                // Unlike the fragment version, an HTTP error status also stops here, not only an
                // empty body. Either way the pager is left without an adapter.
                if (!response.isSuccessful() || response.body() == null) {
                    progressDialog.dismiss();
                    Log.d("re==",""+response);
                    return;
                }
                response.body().getStatus();

                progressDialog.dismiss();
                Log.d("re==",""+response);
                for(int i=0; i<response.body().getResponse().size(); i++){
                    String et = response.body().getResponse().get(i).toString();
                    Log.d("et==",et);

                    // Appended in server order, so seven_dates.get(i) is the date for tab i.
                    seven_dates.add(et);
                    Log.d("et===",""+seven_dates);


                }
                // Built only after the loop, because the adapter's constructor reads seven_dates
                // entries 0 to 6 and throws IndexOutOfBoundsException when fewer than seven dates
                // arrived.
                viewPager.setAdapter(new Available.PagerAdapter
                        (getSupportFragmentManager(), tabLayout.getTabCount()));
                viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewPager.setCurrentItem(tab.getPosition());
                        // Example: selecting the fifth tab moves to page 4 and stores
                        // seven_dates.get(4) as the current date.
                        current_date = seven_dates.get(tab.getPosition());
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
                // A cancellation from onDestroy also lands here.
                Log.d("re==",""+t);

                progressDialog.dismiss();
            }
        });
    }


    public class PagerAdapter extends FragmentStatePagerAdapter {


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
            switch (position) {
                case 0:
                    // Until a tab is selected, current_date therefore holds seven_dates.get(0),
                    // the first fetched date.
                    current_date = tabTitles[position];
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
            // Positions outside 0 to 6 produce null; getCount keeps the pager within the seven
            // tabs.
            return null;
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }
}
