/*
 * Shows an end-of-subscription screen: its two texts and renew button each run their own animation
 * when first drawn, and the button swaps in SubscriptionFragment.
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

public class RenewSubscriptionFragment extends Fragment {
    Button renewSubscription;
    TextView subsOverText, subsText;
    View view;
    Animation subsOverAnimation, subsTextAnimation, renewButtonAnimation;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view=inflater.inflate(R.layout.fragment_renew_subscription,null);

        //Initializing Views
        subsOverText = view.findViewById(R.id.subsover);
        subsText = view.findViewById(R.id.substextview);
        renewSubscription = view.findViewById(R.id.renewsubsbutton);

        //Animations
        subsOverAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.homel1);
        // An animation attached with setAnimation has no start time set, so it begins on the
        // view's first drawn frame. The three resources give each view its own timing.
        subsOverText.setAnimation(subsOverAnimation);

        subsTextAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.homel2);
        subsText.setAnimation(subsTextAnimation);

        renewButtonAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.homel3);
        renewSubscription.setAnimation(renewButtonAnimation);


        //Renew button click opens the subscription screen
        renewSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swap goes through the activity's fragment manager, so containersubs must be
                // a container in the host activity. addToBackStack(null) lets Back return to this
                // screen instead of leaving it.
                getActivity().getSupportFragmentManager().beginTransaction().
                        replace(R.id.containersubs,new SubscriptionFragment()).addToBackStack(null).commit();
            }
        });

        return view;
    }
}
