/*
 * Builds the customer search screen. It reads the saved longitude and latitude from two preference
 * files, falling back to the static newlat/newlng values, and stores the result in the static
 * currentLatitude/currentLongitude fields. It then wires a three-tab TabLayout to a ViewPager
 * whose PagerAdapter creates the men, women and kids service fragments. A background thread
 * reverse-geocodes the chosen coordinates and saves the city name in preferences. A key listener
 * on the root view sends the back key to CustomerActivity.
 */
package com.alvonia.Customer.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvonia.Customer.CustomerActivity;
import com.alvonia.Customer.SearchServices.KidsServicesFragment;
import com.alvonia.Customer.SearchServices.MenServicesFragment;
import com.alvonia.Customer.SearchServices.WomenServiceFragment;
import com.alvonia.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class SearchFragment extends Fragment {
View view;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * newlat and newlng are the fallback used when nothing was saved; as static doubles they read
     * 0.0 unless assigned before onCreateView runs.
     */
    public static double newlat;
    public static double newlng;
    /**
     * Set in onCreateView and read later by the geocoding thread; being static, they keep the last
     * values across fragment instances.
     */
    public static double currentLatitude;
    public static double currentLongitude;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable  Bundle savedInstanceState) {
        // Inflating with a null parent means layout parameters from a container are not applied to
        // the root view.
        view=inflater.inflate(R.layout.fragment_customer_search,null);
        SharedPreferences sharedPreferences=getActivity().getSharedPreferences("forlongitude",Context.MODE_PRIVATE);
        // An empty string means "never saved"; any other stored value must be a numeric string,
        // since Double.parseDouble throws NumberFormatException otherwise.
        if(sharedPreferences.getString("longitude","").equals(""))
        {
            currentLongitude =newlng;
        }
        else {
          String lo = sharedPreferences.getString("longitude","");
            currentLongitude =Double.parseDouble(lo);
        }

        // Latitude lives in its own "forlatitude" file under the same rule: empty falls back to
        // newlat, otherwise the value is parsed.
        SharedPreferences sharedPreferences2=getActivity().getSharedPreferences("forlatitude",Context.MODE_PRIVATE);
        if(sharedPreferences2.getString("latitude","").equals(""))
        {
            currentLatitude =newlat;
        }
        else {
        String ltt = sharedPreferences2.getString("latitude","");
            currentLatitude =Double.parseDouble(ltt);
        }


        tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
        tabLayout.addTab(tabLayout.newTab().setText("Men"));
        tabLayout.addTab(tabLayout.newTab().setText("Women"));
        tabLayout.addTab(tabLayout.newTab().setText("Kids"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#dc1a20"));
        tabLayout.setTabTextColors(Color.parseColor("#9c9c9c"),Color.parseColor("#dc1a20"));




        viewPager =(ViewPager)view. findViewById(R.id.viewpagerid);
        // The page count is read from the tab count, 3 at this point, so it has to match the three
        // cases handled in getItem.
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // setupWithViewPager clears the tabs and rebuilds them from the adapter's getPageTitle, so
        // the visible labels come from tabTitles, not from the tabs added above.
        tabLayout.setupWithViewPager(viewPager);
        // A tapped tab switches the pager to the page with the same position.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override

            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Resolve the city name of the current location and store it. The lookup blocks on the
        // network, so it runs on its own thread, not the main one.
        final Context context = getActivity().getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Uses the application context captured on the main thread, so the thread doesn't
                // touch the fragment's activity.
                Geocoder gCoder = new Geocoder(context, Locale.getDefault());

                StringBuilder sb = new StringBuilder();
                try {
                    // Reads the static coordinates when the thread runs and asks for at most one
                    // address.
                    List<Address> addresses = gCoder.getFromLocation(currentLatitude, currentLongitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        address.getMaxAddressLineIndex();
                        // If the address has no locality, StringBuilder appends the text "null",
                        // and that is what gets stored as the city.
                        sb.append(address.getLocality()).append("");
                        String locality = sb.toString();
                        Log.d("city==",locality);
                        // The city is saved under key "city" in the "newlat" file; commit writes
                        // synchronously, which here happens off the main thread.
                        SharedPreferences.Editor editor = context.getSharedPreferences("newlat", Context.MODE_PRIVATE).edit();
                        editor.putString("city",""+locality);
                        editor.commit();
                    }

                } catch (IOException e) {
                }
                catch (NullPointerException e) {
                }
            }
        }).start();
        // The root view has to be focusable and hold focus, or its key listener never receives the
        // back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                if( event.getAction() == KeyEvent.ACTION_DOWN )
                {
                    // On back key down, returning true consumes the event so the default back
                    // handling does not also run.
                    if( keyCode == KeyEvent.KEYCODE_BACK )
                    {
                        HomeFragment.count = 0;
                        // handle back button

                        Intent i=new Intent(getActivity(),CustomerActivity.class);
                        startActivity(i);
                        return true;
                    }
                }
                // Key-up events and every other key fall through to normal handling.
                return false;
            }
        } );


        return  view;
    }
    /**
     * Supplies the pager pages; FragmentStatePagerAdapter calls getItem for a fresh fragment when
     * a page is needed and may destroy and save pages that scroll away.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        /**
         * Indexed by page position, so positions above 2 would throw
         * ArrayIndexOutOfBoundsException.
         */
        private String tabTitles[] = new String[] {"Men", "Women", "Kids"};

        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {

            // Positions 0, 1 and 2 map to men, women and kids; the null default is reached only if
            // mNumOfTabs is larger than 3.
            switch (position) {
                case 0:
                    return new MenServicesFragment();
                case 1:
                    return new WomenServiceFragment();
                case 2:
                    return new KidsServicesFragment();
                default:
                    return null;

            }
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }
}
