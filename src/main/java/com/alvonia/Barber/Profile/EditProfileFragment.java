/*
 * Shows a two-page profile editor. On creation it slides the activity's shared bottom navigation
 * out of view, then links a tab strip to a pager whose adapter builds an EditBusinessProfile page
 * at position 0 and an EditSocialProfile page at position 1. Tabs and pages follow each other in
 * both directions, so tapping a tab or swiping a page moves the other.
 */
package com.alvonia.Barber.Profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.R;

public class EditProfileFragment extends Fragment {
    View view;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_edit_profile,null);
        // BarberActivity.navigation is a static view shared with the activity. It moves down by
        // its own height and fades to transparent over 600 ms, and it is set to GONE only when the
        // animation ends, so it then stops taking layout space.
        BarberActivity.navigation
                .animate()
                .translationY(BarberActivity.navigation.getHeight())
                .alpha(0.0f)
                .setDuration(600)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        BarberActivity.navigation.setVisibility(View.GONE);
                    }
                });


        tabLayout=(TabLayout)view.findViewById(R.id.editprofiletablayout);
        // These two tabs only fix the tab count of 2 that is passed to the adapter below.
        // setupWithViewPager later removes them and rebuilds the tabs from the adapter's
        // getPageTitle values.
        tabLayout.addTab(tabLayout.newTab().setText("Business Indo"));
        tabLayout.addTab(tabLayout.newTab().setText("Social Info"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#dc1a20"));
        // Unselected tab text is grey, while the selected text and the indicator share the same
        // red.
        tabLayout.setTabTextColors(Color.parseColor("#9c9c9c"),Color.parseColor("#dc1a20"));

        viewPager=(ViewPager)view.findViewById(R.id.editprofileviewpagerid);
        PagerAdapter adapter= new PagerAdapter(getChildFragmentManager(),tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setupWithViewPager(viewPager);
        // A tapped tab moves the pager to the same index; unselect and reselect events need no
        // action.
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
        return view;
    }

    /**
     * Page count comes from the caller, but getPageTitle and getItem cover only indexes 0 and 1,
     * so mNumOfTabs must not exceed 2.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        int mNumOfTabs;
        private String tabTitles[] = new String[]{"Business Info", "Social Info"};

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

            // A new fragment is built each time the adapter asks for a page, and any index other
            // than 0 or 1 yields null.
            switch (position) {
                case 0:
                    EditBusinessProfile about = new EditBusinessProfile();
                    return about;
                case 1:
                    EditSocialProfile availability = new EditSocialProfile();
                    return availability;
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
