/*
 * Hosts a two-page ViewPager inside a TabLayout: page 0 is MenSubs and page 1 is WomenSubs. Both
 * pages are built by the inner PagerAdapter on the fragment's child manager. The tab selection and
 * the pager position are kept in step in both directions.
 */
package com.alvonia;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class Subcribtiontab extends Fragment {
    View view;
    TabLayout slidingTabs;
    ViewPager  viewpager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_subcribtiontab, container, false);




        slidingTabs=(TabLayout)view.findViewById(R.id.sliding_tabs);

        viewpager = (ViewPager) view.findViewById(R.id.viewpager);

        slidingTabs.addTab(slidingTabs.newTab().setText("Men Packages"));
        slidingTabs.addTab(slidingTabs.newTab().setText("Women Packages"));
        slidingTabs.setSelectedTabIndicatorColor(Color.parseColor("#3577b1"));


        slidingTabs.setTabIconTint(ColorStateList.valueOf(getResources().getColor(R.color.redend)));
        slidingTabs.setTabTextColors(Color.parseColor("#212121"), Color.parseColor("#3577b1"));
        // The count is taken after the two addTab calls, so it is 2.
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager(), slidingTabs.getTabCount());
        viewpager.setAdapter(pagerAdapter);


        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(slidingTabs));
        // Rebuilding the tabs from the adapter replaces the two added tabs with ones titled from
        // getPageTitle ("Men Package", "Women Package").
        slidingTabs.setupWithViewPager(viewpager);
        // Selecting a tab moves the pager to the matching page.
        slidingTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });




        return view;
    }

    /**
     * tabTitles and getItem cover only positions 0 and 1, so the page count must stay at most 2.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter
    {
        int mNumOfTabs;
        private String tabTitles[] = new String[] { "Men Package", "Women Package" };
        public PagerAdapter(FragmentManager fm, int NumOfTabs)
        {
            super(fm);
            // Fragments come from the child manager, so the state adapter can drop and restore
            // off-screen pages.
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position)
        {
            switch (position)
            {
                case 0:
                    return new MenSubs();

                case 1:
                    return new WomenSubs();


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
