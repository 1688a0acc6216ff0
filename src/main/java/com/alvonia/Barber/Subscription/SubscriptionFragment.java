/*
 * Builds the subscribe screen from a static layout and gives each of its eight views a separate
 * animation resource: three texts at the top, then two lines, two texts and the subscribe button.
 * The fragment holds no state beyond its view and animation references.
 */
package com.alvonia.Barber.Subscription;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alvonia.R;

public class SubscriptionFragment extends Fragment {

    View view;

    /**
     * line1View and line2View are looked up as TextViews, so the ids line1 and line2 must name
     * TextView elements (or subclasses) in the layout. Otherwise the assignment throws
     * ClassCastException.
     */
    TextView headingText, subsText, endDateText, line1View, amountText, subsText2, line2View;
    Button subscribe;

    Animation headingAnimation, subsTextAnimation, endDateAnimation, line1Animation,
            amountTextAnimation, subsText2Animation, line2Animation, subscribeAnimation;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_subscribe_today,null);

        //Initialzing TextView and Button
        headingText = view.findViewById(R.id.TextViewID);
        subsText = view.findViewById(R.id.substextview);
        endDateText = view.findViewById(R.id.enddate);
        line1View = view.findViewById(R.id.line1);
        amountText = view.findViewById(R.id.subscriptionamounttext);
        subsText2 = view.findViewById(R.id.substext2);
        line2View = view.findViewById(R.id.line2);
        subscribe = view.findViewById(R.id.subsbutton);

        //Animations
        headingAnimation= AnimationUtils.loadAnimation(getActivity(),R.anim.homel1);
        // setAnimation only attaches the animation; with no start time set, it begins when the
        // view first draws. All eight therefore start with the layout and differ only by what each
        // resource defines.
        headingText.setAnimation(headingAnimation);

        subsTextAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.homel2);
        subsText.setAnimation(subsTextAnimation);

        endDateAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.homel3);
        endDateText.setAnimation(endDateAnimation);

        // From here on, the views use the downtoup3 to downtoup7 resources instead of the homel
        // ones, one per view.
        line1Animation = AnimationUtils.loadAnimation(getActivity(),R.anim.downtoup3);
        line1View.setAnimation(line1Animation);

        amountTextAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.downtoup4);
        amountText.setAnimation(amountTextAnimation);

        subsText2Animation = AnimationUtils.loadAnimation(getActivity(),R.anim.downtoup5);
        subsText2.setAnimation(subsText2Animation);

        line2Animation = AnimationUtils.loadAnimation(getActivity(),R.anim.downtoup6);
        line2View.setAnimation(line2Animation);

        subscribeAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.downtoup7);
        subscribe.setAnimation(subscribeAnimation);

        return view;
    }
}
