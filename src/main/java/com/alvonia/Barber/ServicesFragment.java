/*
 * Shows the barber's saved services in a three-tab pager, plus a browse button that opens the
 * catalogue for the category on the current tab. CATEGORIES sets the page count and supplies the
 * category string for browse. Its order must therefore match the page order in getItem and the
 * title order in getPageTitle.
 */
package com.alvonia.Barber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvonia.Barber.ServicesFragments.After_Clik_Service_NameFragment;
import com.alvonia.Barber.ServicesFragments.KidsFragment;
import com.alvonia.Barber.ServicesFragments.MenFragment;
import com.alvonia.Barber.ServicesFragments.WomenFragment;
import com.alvonia.R;

/**
 * The barber's saved services, one tab per category (Men, Women, Kids, as on the customer side), and
 * a link to browse the shown category's catalogue with its sub-services.
 */
public class ServicesFragment extends Fragment {
    /**
     * Public static strings reachable from anywhere in the app; nothing in this class reads or
     * writes them.
     */
    public static String Service_id = "", service_price = "", service_time = "";
    /** Per tab, the category as Add_Service and After_Clik_Service_NameFragment take it. */
    private static final String[] CATEGORIES = {"men", "women", "kid"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_services, container, false);
        final ViewPager pager = view.findViewById(R.id.services_pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; neighbouring pages stay created but only started.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Position 2 and any higher position both give KidsFragment.
                return position == 0 ? new MenFragment() : position == 1 ? new WomenFragment() : new KidsFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return new String[]{"Men", "Women", "Kids"}[position];
            }

            @Override
            public int getCount() {
                return CATEGORIES.length;
            }
        });
        ((TabLayout) view.findViewById(R.id.services_tabs)).setupWithViewPager(pager);
        view.findViewById(R.id.browse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After_Clik_Service_NameFragment takes the category as Add_Service does.
                Fragment fragment = new After_Clik_Service_NameFragment();
                Bundle bundle = new Bundle();
                // getCurrentItem is read at click time. For example, with the Women tab shown,
                // index 1 sends "women".
                bundle.putString("service", CATEGORIES[pager.getCurrentItem()]);
                fragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
            }
        });
        return view;
    }
}
