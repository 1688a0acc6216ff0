/*
 * Lets a user mark one-hour slots from 8AM-9AM to 10PM-11PM as unavailable and send that choice to
 * a server. Each of fifteen toggle buttons starts checked, meaning available. Unchecking one
 * appends its label to a shared list, and every change rebuilds a comma-joined string from that
 * list, which holds "0" while the list is empty. When the view is built, two requests run in
 * parallel: one reads the saved slots and unchecks the matching toggles, which fills the same list
 * through the toggle listeners, and the other reads working hours and greys out and disables slots
 * outside them. The save button is refused until the saved-slots response has arrived; after that
 * it posts the stored id, a date held by Available and the joined string.
 */
package com.alvonia.Barber.availability;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.get_save_working_data;
import com.alvonia.All_POJO.get_saved_availabilty_pojo;
import com.alvonia.All_POJO.simple_pojo;
import com.alvonia.R;

import java.util.ArrayList;

import me.rishabhkhanna.customtogglebutton.CustomToggleButton;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import java.net.SocketTimeoutException;

/**
 * The fragment instance owns all the state below. The toggle listeners, the click handler and the
 * Retrofit callbacks all read and write these fields on the main thread, because Retrofit delivers
 * enqueued callbacks there on Android, so no locking is used. Responses can arrive at any time
 * after onCreateView returns, and they change toggles that the user may already have tapped.
 */
public class Day7Timeslots extends Fragment {
    /**
     * Five row containers that serve here only to carry the slide-in animations. The toggles
     * inside them are bound separately by id.
     */
    LinearLayout layoutGroup1, layoutGroup2, layoutGroup3, layoutGroup4, layoutGroup5;
    View view;
    /**
     * One animation per row group, each loaded from a different resource. Nothing refers to them
     * again after they are attached to their groups.
     */
    Animation slideAnimation1, slideAnimation2, slideAnimation3, slideAnimation4, slideAnimation5;
    /**
     * The fifteen slot toggles, from 8AM-9AM to 10PM-11PM. A toggle's slot label lives only in its
     * listener: slot2To3Toggle reports "2PM-3PM" and slot12To1Toggle reports "12AM-1PM". The
     * saved-slots handler and the working-hours handler each repeat the same field-to-slot
     * mapping, so these three places must change together.
     */
    CustomToggleButton slot8To9Toggle,slot8To9PmToggle, slot9To10PmToggle, slot11To12Toggle, slot10To11PmToggle,slot9To10Toggle, slot12To1Toggle, slot10To11Toggle, slot1To2Toggle, slot2To3Toggle, slot3To4Toggle, slot4To5Toggle, slot5To6Toggle, slot6To7Toggle, slot7To8Toggle;
    /**
     * Plain text view that acts as the save button. Its click handler decides whether
     * save_unavailabilty may run.
     */
    TextView save;
    // Set once the saved slots have answered; until then a save would send too few slots
    boolean slots_loaded;
    /**
     * id is read from shared preferences and sent with every request. unavailabe_time is the
     * comma-joined form of unavailabe_time_array that the save request carries, for example
     * "9AM-10AM,2PM-3PM", and it is "0" while the list is empty.
     */
    String current_date, id, unavailabe_time = "0";
    /**
     * Labels of the slots that are currently unchecked, kept in the order they were unchecked
     * rather than in clock order. Only the toggle listeners add to or remove from it, and
     * onCreateView clears it. The save request never sends the list itself, only unavailabe_time
     * built from it.
     */
    ArrayList<String> unavailabe_time_array = new ArrayList<>();
    /**
     * Scratch list for the slot labels of one saved entry while get_save_unavailabilty6 walks that
     * entry. It is cleared for each matching entry, so get(i) reads the label that was just added.
     */
    ArrayList<String> get_saved_data = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_timeslots, null);
        // The id comes from the "DATA" preferences. When no id is stored, the empty string is used
        // and is still sent to the server. getActivity is used without a null check, which holds
        // while onCreateView runs for an attached fragment.
        id = getActivity().getSharedPreferences("DATA", 0).getString("id", "");

        // Toggles are found by resource id. The label a toggle reports depends only on the field
        // it is stored in, because each listener and each load handler refers to the field.
        // Swapping an id here therefore moves a label to a different on-screen button.
        layoutGroup1 = (LinearLayout) view.findViewById(R.id.ll1);
        layoutGroup2 = (LinearLayout) view.findViewById(R.id.ll2);
        layoutGroup3 = (LinearLayout) view.findViewById(R.id.ll3);
        layoutGroup4 = (LinearLayout) view.findViewById(R.id.ll4);
        slot8To9Toggle = (CustomToggleButton) view.findViewById(R.id.nineam);
        slot9To10Toggle = (CustomToggleButton) view.findViewById(R.id.tenam);
        slot10To11Toggle = (CustomToggleButton) view.findViewById(R.id.elevenam);
        slot2To3Toggle = (CustomToggleButton) view.findViewById(R.id.twelvepm);
        slot3To4Toggle = (CustomToggleButton) view.findViewById(R.id.onepm);
        slot4To5Toggle = (CustomToggleButton) view.findViewById(R.id.twopm);
        slot5To6Toggle = (CustomToggleButton) view.findViewById(R.id.threepm);
        slot6To7Toggle = (CustomToggleButton) view.findViewById(R.id.fourpm);
        slot7To8Toggle = (CustomToggleButton) view.findViewById(R.id.fivepm);
        slot8To9PmToggle = (CustomToggleButton) view.findViewById(R.id.sixpm);
        slot9To10PmToggle = (CustomToggleButton) view.findViewById(R.id.sevenpm);
        slot10To11PmToggle = (CustomToggleButton) view.findViewById(R.id.eightpm);

        // The fifth row group holds the toggles stored as slot11To12Toggle, slot12To1Toggle and
        // slot1To2Toggle. They take part in the same listeners and load handlers as the other
        // twelve.
        layoutGroup5 = (LinearLayout) view.findViewById(R.id.ll5);
        slot11To12Toggle = (CustomToggleButton) view.findViewById(R.id.nineam1);
        slot12To1Toggle = (CustomToggleButton) view.findViewById(R.id.tenam1);
        slot1To2Toggle = (CustomToggleButton) view.findViewById(R.id.elevenam1);
        save = (TextView) view.findViewById(R.id.save);

        // The handler only checks state and then calls save_unavailabilty. The data sent is
        // whatever unavailabe_time holds at the moment of the tap.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After the saved slots load, this only rejects an empty string. unavailabe_time
                // starts as "0" and goes back to "0" whenever the list empties. In those states the
                // check passes, and "0" is the value that save_unavailabilty sends.
                if (!slots_loaded) {
                    // slots_loaded becomes true only when the saved-slots response arrives with a
                    // body, even if its status is not "true". If that request fails, the flag
                    // stays false for this view, so every tap shows this message until the view is
                    // built again.
                    Toast.makeText(getActivity(), "Saved times are not loaded yet.", Toast.LENGTH_SHORT).show();
                } else if (unavailabe_time.isEmpty()) {

                    Toast.makeText(getActivity(), "First Choose one Unavailable Time", Toast.LENGTH_SHORT).show();


                } else {
                    // Reached once the saved slots have answered. It sends the current joined
                    // string, which can be "0" when every slot is checked, for example after the
                    // user rechecks the only slot that was unchecked.
                    save_unavailabilty();
                }
            }
        });


        // A checked toggle means the slot is available; unchecking marks it unavailable.
        slot8To9Toggle.setChecked(true);
        // Every toggle starts checked. These calls run before the listeners further down are
        // attached, so no listener fires for them, and the list keeps the state set by the reset
        // near the end of this method.
        slot9To10Toggle.setChecked(true);
        slot10To11Toggle.setChecked(true);
        slot2To3Toggle.setChecked(true);
        slot3To4Toggle.setChecked(true);
        slot4To5Toggle.setChecked(true);
        slot5To6Toggle.setChecked(true);
        slot6To7Toggle.setChecked(true);
        slot7To8Toggle.setChecked(true);
        slot8To9PmToggle.setChecked(true);
        slot9To10PmToggle.setChecked(true);
        slot11To12Toggle.setChecked(true);
        slot10To11PmToggle.setChecked(true);
        slot12To1Toggle.setChecked(true);
        slot1To2Toggle.setChecked(true);

        // Each row group gets its own loaded animation. setAnimation attaches the animation to the
        // view rather than starting it from this code.
        slideAnimation1 = android.view.animation.AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup);
        layoutGroup1.setAnimation(slideAnimation1);
        slideAnimation2 = android.view.animation.AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup2);
        layoutGroup2.setAnimation(slideAnimation2);
        slideAnimation3 = android.view.animation.AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup3);
        layoutGroup3.setAnimation(slideAnimation3);
        slideAnimation4 = android.view.animation.AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup4);
        layoutGroup4.setAnimation(slideAnimation4);
        slideAnimation5 = android.view.animation.AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup5);
        layoutGroup5.setAnimation(slideAnimation5);
        // Listener for the 8AM-9AM slot; the fourteen listeners after it repeat these steps with
        // their own label. It runs both for taps and for the setChecked(false) calls made when
        // saved slots load. It reads the state through slot8To9Toggle.isChecked() rather than the
        // isChecked argument; both carry the same value inside the callback. Checking removes the
        // label and rebuilds unavailabe_time, and unchecking appends the label and rebuilds it.
        slot8To9Toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means the slot is available again, so its label is searched for in the
                // list. If the list is empty, neither loop below runs and unavailabe_time keeps
                // its current value, which is "0" in that state.
                if (slot8To9Toggle.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        // Labels are compared as exact, case-sensitive strings. "8AM-9AM" must be
                        // spelled the same way here, in the unchecked branch below and in the
                        // saved-slots handler, or a rechecked slot would stay in the list.
                        if (unavailabe_time_array.get(i).equals("8AM-9AM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            // When the removed label was the last one, "0" is written here. The
                            // rebuild loop below then has nothing to iterate, so this value is
                            // what remains.
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        // Rebuild of the joined string. It sits inside the outer scan, so it runs
                        // once per scanned element and each time joins the whole current list.
                        // Example: with list ["9AM-10AM","8AM-9AM"], rechecking 8AM gives no match
                        // at i=0, and the string becomes "9AM-10AM,8AM-9AM". At i=1 the label is
                        // removed and that pass rebuilds "9AM-10AM". The scan then stops because
                        // i=2 is not below the new size 1.
                        for (int i1 = 0; i1 < unavailabe_time_array.size(); i1++) {
                            // Index 0 starts a fresh string instead of appending to the old one,
                            // so the previous value never leaks into the new result.
                            if (i1 == 0) {
                                unavailabe_time = "" + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    // Unchecked means the slot becomes unavailable. The label is stored in
                    // unavailabe_time only long enough to be appended, because the rebuild below
                    // overwrites it now that the list has at least one element. Example: list
                    // ["9AM-10AM"], then uncheck 8AM, gives list ["9AM-10AM","8AM-9AM"] and
                    // unavailabe_time "9AM-10AM,8AM-9AM", in unchecking order rather than clock
                    // order.
                    unavailabe_time = "8AM-9AM";
                    unavailabe_time_array.add(unavailabe_time);
                    // The rebuild runs once after the append. When this is the first unchecked
                    // slot, it replaces the "0" left from the empty list with the label itself.
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = "" + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }
            }
        });
        // Same steps for the 9AM-10AM slot. Example: with only this slot unchecked, the list is
        // ["9AM-10AM"] and the string is "9AM-10AM". Rechecking it removes the only element, so
        // unavailabe_time returns to "0" and the rebuild loop does not run.
        slot9To10Toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (slot9To10Toggle.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("9AM-10AM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i1 = 0; i1 < unavailabe_time_array.size(); i1++) {
                            if (i1 == 0) {
                                unavailabe_time = "" + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "9AM-10AM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = "" + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }
            }
        });
        // Same steps for the 10AM-11AM slot. Unchecking 10AM after 2PM gives "2PM-3PM,10AM-11AM",
        // and the saved string keeps that order. The saved-slots handler does not depend on order,
        // because it tests each label separately.
        slot10To11Toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (slot10To11Toggle.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("10AM-11AM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i1 = 0; i1 < unavailabe_time_array.size(); i1++) {
                            if (i1 == 0) {
                                unavailabe_time = "" + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "10AM-11AM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = "" + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }
            }
        });
        // Same steps for the slot labelled "11AM-12AM". That exact text is appended, saved and
        // later matched when saved slots load. Changing it here alone would stop a saved value
        // from unchecking this toggle.
        slot11To12Toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (slot11To12Toggle.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("11AM-12AM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i1 = 0; i1 < unavailabe_time_array.size(); i1++) {
                            if (i1 == 0) {
                                unavailabe_time = "" + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "11AM-12AM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = "" + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }
            }
        });
        // Same steps for the slot labelled "12AM-1PM". The working-hours handler disables this
        // toggle when the start hour is "13" to "22", or when the end hour is "09" to "12".
        slot12To1Toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (slot12To1Toggle.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("12AM-1PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i1 = 0; i1 < unavailabe_time_array.size(); i1++) {
                            if (i1 == 0) {
                                unavailabe_time = "" + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "12AM-1PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = "" + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }
            }
        });
        // Same steps for "1PM-2PM". This toggle is disabled by a start hour of "14" to "22" or an
        // end hour of "09" to "13". Disabling keeps the checked state, so a saved unavailable
        // value can still leave this toggle unchecked and its label in the list.
        slot1To2Toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (slot1To2Toggle.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("1PM-2PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i1 = 0; i1 < unavailabe_time_array.size(); i1++) {
                            if (i1 == 0) {
                                unavailabe_time = "" + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "1PM-2PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = "" + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }
            }
        });
        // Same steps for "2PM-3PM". A CompoundButton notifies its listener only when its checked
        // state actually changes. So a saved value that unchecks a toggle the user has already
        // unchecked does not append the label a second time.
        slot2To3Toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (slot2To3Toggle.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("2PM-3PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i1 = 0; i1 < unavailabe_time_array.size(); i1++) {
                            if (i1 == 0) {
                                unavailabe_time = "" + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "2PM-3PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = "" + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }
            }
        });
        // Same steps for "3PM-4PM". Example tap sequence: uncheck 3PM, uncheck 4PM, recheck 3PM.
        // The recheck removes index 0 and rebuilds from what is left, giving list ["4PM-5PM"] and
        // unavailabe_time "4PM-5PM".
        slot3To4Toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (slot3To4Toggle.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("3PM-4PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i1 = 0; i1 < unavailabe_time_array.size(); i1++) {
                            if (i1 == 0) {
                                unavailabe_time = "" + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "3PM-4PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = "" + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }
            }
        });
        // Same steps for "4PM-5PM". Working hours that end at "16" disable this toggle and every
        // later one. A start of "17" or later disables it together with every earlier slot.
        slot4To5Toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (slot4To5Toggle.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("4PM-5PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i1 = 0; i1 < unavailabe_time_array.size(); i1++) {
                            if (i1 == 0) {
                                unavailabe_time = "" + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "4PM-5PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = "" + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }
            }
        });
        // Same steps for "5PM-6PM". If the label is missing from the list when this toggle is
        // checked, nothing is removed, and each rebuild pass writes back the same joined string.
        slot5To6Toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (slot5To6Toggle.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("5PM-6PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i1 = 0; i1 < unavailabe_time_array.size(); i1++) {
                            if (i1 == 0) {
                                unavailabe_time = "" + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "5PM-6PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = "" + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }
            }
        });
        // Same steps for "6PM-7PM". With unchecked slots ["9AM-10AM","6PM-7PM","8PM-9PM"],
        // rechecking this one first rebuilds all three at i=0. It then removes index 1 and
        // rebuilds "9AM-10AM,8PM-9PM" on that pass.
        slot6To7Toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (slot6To7Toggle.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("6PM-7PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i1 = 0; i1 < unavailabe_time_array.size(); i1++) {
                            if (i1 == 0) {
                                unavailabe_time = "" + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "6PM-7PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = "" + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }
            }
        });
        // Same steps for "7PM-8PM". The working-hours handler disables this toggle for a start
        // hour of "20" to "22" or an end hour of "09" to "19".
        slot7To8Toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (slot7To8Toggle.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("7PM-8PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i1 = 0; i1 < unavailabe_time_array.size(); i1++) {
                            if (i1 == 0) {
                                unavailabe_time = "" + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "7PM-8PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = "" + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }
            }
        });
        // Same steps for "8PM-9PM". Its label differs from the 8AM slot's label only in AM and PM.
        // Because equals is exact and case-sensitive, the two labels never match each other.
        slot8To9PmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (slot8To9PmToggle.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("8PM-9PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i1 = 0; i1 < unavailabe_time_array.size(); i1++) {
                            if (i1 == 0) {
                                unavailabe_time = "" + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "8PM-9PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = "" + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }
            }
        });
        // Same steps for "9PM-10PM". A start hour of "22" disables this toggle, and so does any
        // end hour from "09" to "21".
        slot9To10PmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (slot9To10PmToggle.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("9PM-10PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i1 = 0; i1 < unavailabe_time_array.size(); i1++) {
                            if (i1 == 0) {
                                unavailabe_time = "" + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "9PM-10PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = "" + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }
            }
        });
        // Same steps for "10PM-11PM", the last slot. Every matched end hour from "09" to "22"
        // disables it, but no start hour does, because the start-hour cases stop at "22".
        slot10To11PmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (slot10To11PmToggle.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("10PM-11PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i1 = 0; i1 < unavailabe_time_array.size(); i1++) {
                            if (i1 == 0) {
                                unavailabe_time = "" + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i1);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "10PM-11PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = "" + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }
            }
        });

        // Resets the shared state just before the loads. The fields belong to the fragment and
        // survive when its view is rebuilt, so without this reset a new view would begin with
        // labels from the old one. The reset must also come before get_save_unavailabilty6, whose
        // response adds the saved labels through the listeners.
        unavailabe_time_array.clear();
        slots_loaded = false;
        unavailabe_time = "0";
        // The two requests run in parallel and may answer in either order. One unchecks saved
        // slots and sets slots_loaded; the other greys out slots outside working hours. Only the
        // working-hours call shows a progress dialog.
        get_save_unavailabilty6();
        get_save_working_day();

        // The view is returned while both requests are still pending, so the toggles first appear
        // all checked and enabled.
        return view;
    }

    /**
     * Posts the current unavailability as three text parts and reports the outcome with a toast.
     * It does not check slots_loaded itself; the save click handler does that before calling it.
     */
    public void save_unavailabilty() {
        // The user cannot cancel this dialog, so both callbacks below dismiss it. Any path that
        // skipped the dismiss would leave the dialog covering the screen.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Lenient Gson lets the converter accept JSON that strict parsing rejects. A new Gson and
        // Retrofit instance is built on every save, and the other two requests build their own the
        // same way.
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new retrofit2.Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface myInterface = retrofit.create(API_Interface.class);
        // The parts, in order, are the stored id, the date read from Available's static
        // current_date when the call is built, and unavailabe_time, for example "0" or
        // "9AM-10AM,2PM-3PM". Values are captured now, so toggles changed while the request is in
        // flight are not included.
        Call<simple_pojo> call = myInterface.save_unavailable_time(

                RequestBody.create(MediaType.parse("text/plain"), id),
                RequestBody.create(MediaType.parse("text/plain"), Available.current_date),

                RequestBody.create(MediaType.parse("text/plain"), unavailabe_time));
        // enqueue returns at once, and the callbacks run later on the main thread.
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                // The dialog is dismissed before the status is read.
                progressDialog.dismiss();
                // Retrofit gives a null body for an unsuccessful HTTP response. The method then
                // returns with no toast, and the dialog has already been dismissed above.
                if (response.body() == null) {
                    return;
                }
                // Only a status equal to "true", ignoring case, leads to the Saved toast. Any
                // other status ends without a message.
                String status = response.body().getStatus();

                Log.d("re==", "" + response);
                if (getActivity() == null) return; // the user has left this screen
                if (status.equalsIgnoreCase("true")) {

                    Toast.makeText(getActivity(), "Saved", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                // Transport errors and responses the converter cannot parse land here. The dialog
                // is dismissed first, and the toast is shown only while the fragment is attached.
                Log.d("re==", "" + t);
                progressDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Not saved. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Loads the saved unavailable slots for the stored id. It unchecks the toggle of every saved
     * label found in entries whose count is "6". Because the listeners are already attached, each
     * uncheck appends to unavailabe_time_array and rebuilds unavailabe_time. After this response,
     * a save sends the loaded slots together with any changes the user has made.
     */
    public void get_save_unavailabilty6() {
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new retrofit2.Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface myInterface = retrofit.create(API_Interface.class);
        // The id is the only field sent. The answer may hold several entries, and the count filter
        // below chooses among them.
        Call<get_saved_availabilty_pojo> call = myInterface.get_save_unavailable_time(
                RequestBody.create(MediaType.parse("text/plain"), id));

        call.enqueue(new Callback<get_saved_availabilty_pojo>() {
            @Override
            public void onResponse(Call<get_saved_availabilty_pojo> call, Response<get_saved_availabilty_pojo> response) {
                // Set before any other check, so a response with a body enables saving even when
                // its status is not "true" or no entry matches. A null body keeps saving blocked.
                slots_loaded = response.body() != null;

                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();


                Log.d("re==", "" + response);
                // With any status other than "true", no toggle changes, so the list holds only
                // what the user has unchecked.
                if (status.equalsIgnoreCase("true")) {

                    // Every entry is visited. When several have count "6", each is applied in
                    // turn, and toggles unchecked by an earlier entry stay unchecked.
                    for (int k = 0; k < response.body().getResponse().size(); k++) {

                        // Entries with count "6" belong to this day's page.
                        if (response.body().getResponse().get(k).getCount().equals("6")) {

                            // Clearing here keeps index i of get_saved_data equal to index i of
                            // the current entry's slots, which the get(i) comparisons below rely
                            // on.
                            get_saved_data.clear();
                            for (int i = 0; i < response.body().getResponse().get(k).getSlot().size(); i++) {

                                // Each slot value is turned into text with toString and compared
                                // with the labels the listeners use. A value whose text matches no
                                // label changes nothing.
                                String unavailable_data = response.body().getResponse().get(k).getSlot().get(i).toString();
                                get_saved_data.add(unavailable_data);

                                Log.d("da==", "" + get_saved_data);

                                // setChecked(false) fires the listener for that toggle, which
                                // appends the label and rebuilds unavailabe_time. Example: saved
                                // slots ["9AM-10AM","3PM-4PM"] leave both toggles unchecked, the
                                // list ["9AM-10AM","3PM-4PM"] and unavailabe_time
                                // "9AM-10AM,3PM-4PM", in the order of the response.
                                if (get_saved_data.get(i).equals("8AM-9AM")) {
                                    slot8To9Toggle.setChecked(false);

                                }
                                if (get_saved_data.get(i).equals("9AM-10AM")) {
                                    slot9To10Toggle.setChecked(false);

                                }
                                if (get_saved_data.get(i).equals("10AM-11AM")) {
                                    slot10To11Toggle.setChecked(false);

                                }
                                if (get_saved_data.get(i).equals("11AM-12AM")) {
                                    slot11To12Toggle.setChecked(false);

                                }
                                if (get_saved_data.get(i).equals("12AM-1PM")) {
                                    slot12To1Toggle.setChecked(false);

                                }
                                if (get_saved_data.get(i).equals("1PM-2PM")) {
                                    slot1To2Toggle.setChecked(false);

                                }
                                if (get_saved_data.get(i).equals("2PM-3PM")) {
                                    slot2To3Toggle.setChecked(false);

                                }
                                if (get_saved_data.get(i).equals("3PM-4PM")) {
                                    slot3To4Toggle.setChecked(false);

                                }
                                if (get_saved_data.get(i).equals("4PM-5PM")) {
                                    slot4To5Toggle.setChecked(false);

                                }
                                if (get_saved_data.get(i).equals("5PM-6PM")) {
                                    slot5To6Toggle.setChecked(false);

                                }
                                if (get_saved_data.get(i).equals("6PM-7PM")) {
                                    slot6To7Toggle.setChecked(false);

                                }
                                if (get_saved_data.get(i).equals("7PM-8PM")) {
                                    slot7To8Toggle.setChecked(false);

                                }
                                if (get_saved_data.get(i).equals("8PM-9PM")) {
                                    slot8To9PmToggle.setChecked(false);

                                }
                                if (get_saved_data.get(i).equals("9PM-10PM")) {
                                    slot9To10PmToggle.setChecked(false);

                                }
                                if (get_saved_data.get(i).equals("10PM-11PM")) {
                                    slot10To11PmToggle.setChecked(false);

                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<get_saved_availabilty_pojo> call, Throwable t) {
                // A failure here is logged with a short message. All toggles then stay checked,
                // and unavailabe_time_array stays empty unless the user unchecks slots.
                Log.d("re==", "" + t);
                // The toast appears only while the fragment is attached. slots_loaded is not
                // touched on this path, so it keeps the false value set in onCreateView.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Could not load saved times. Please try again.", Toast.LENGTH_SHORT).show();
                }

            }
        });


    }
    /**
     * Loads the working start and end times for the stored id, then greys out and disables every
     * slot outside them. Only the hour part of each time is used, and it must be one of the exact
     * two-digit strings tested below. Any other hour, such as "08" or "23", leaves every slot
     * enabled for that bound. Disabling never unchecks a toggle, so it does not change
     * unavailabe_time_array.
     */
    public void get_save_working_day(){
        // This dialog blocks the screen while the working hours load. Both callbacks dismiss it
        // before any early return.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Gson gson = new GsonBuilder().setLenient().create();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface myInterface = retrofit.create(API_Interface.class);
        // Unlike the other two requests, the id is passed as a plain String rather than a
        // text/plain RequestBody, so the interface method decides how it is encoded.
        Call<get_save_working_data> call = myInterface.get_save_working_list(id);
        call.enqueue(new Callback<get_save_working_data>() {
            @Override
            public void onResponse(Call<get_save_working_data> call, Response<get_save_working_data> response) {

                progressDialog.dismiss();
                // A null body, for example from an error status, returns with the dialog already
                // gone and every slot left enabled.
                if (response.body() == null) {
                    return;
                }
                if (getActivity() == null) return; // the user has left this screen
                String status = response.body().getStatus();
                Log.d("re==", "" + response);

                // Only status "true" changes any toggle. The getResources calls below need an
                // attached fragment, which the check above ensures.
                if (status.equalsIgnoreCase("true")) {

                    // Start and end are split on colons and only the first field is kept. So
                    // "10:30" yields "10", and the minutes play no part.
                    String working_strat = response.body().getResponse().getStart_at();
                    String working_end = response.body().getResponse().getEnd_at();
                    // A negative limit applies no limit and keeps trailing empty fields. If the
                    // text has no colon, parts[0] is the whole string, so a bare "10" still
                    // matches.
                    String[] parts = working_strat.split(":", -3);
                    String part1 = parts[0];

                    String[] part_end = working_end.split(":", -3);
                    String part2 = part_end[0];


                    // Slots before the working start hour are greyed out and disabled.
                    if (part1.equals("09")) {

                        // Start-hour cases: a start of HH disables every slot that begins before
                        // HH, and here "09" disables only 8AM-9AM. The tests are separate ifs, but
                        // part1 can equal only one value, so at most one block runs.
                        slot8To9Toggle.setEnabled(false);
                        slot8To9Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (part1.equals("10")) {

                        slot8To9Toggle.setEnabled(false);
                        slot8To9Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10Toggle.setEnabled(false);
                        slot9To10Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (part1.equals("11")) {

                        slot8To9Toggle.setEnabled(false);
                        slot8To9Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10Toggle.setEnabled(false);
                        slot9To10Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11Toggle.setEnabled(false);
                        slot10To11Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // A start of "12" disables 8AM-9AM through the slot labelled "11AM-12AM". That
                    // leaves the slot labelled "12AM-1PM" as the first enabled one.
                    if (part1.equals("12")) {

                        slot8To9Toggle.setEnabled(false);
                        slot8To9Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10Toggle.setEnabled(false);
                        slot9To10Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11Toggle.setEnabled(false);
                        slot10To11Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11To12Toggle.setEnabled(false);
                        slot11To12Toggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    if (part1.equals("13")) {

                        slot8To9Toggle.setEnabled(false);
                        slot8To9Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10Toggle.setEnabled(false);
                        slot9To10Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11Toggle.setEnabled(false);
                        slot10To11Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11To12Toggle.setEnabled(false);
                        slot11To12Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12To1Toggle.setEnabled(false);
                        slot12To1Toggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // A start of "14" disables six slots, up to the one labelled "1PM-2PM", so the
                    // first enabled slot is 2PM-3PM.
                    if (part1.equals("14")) {

                        slot8To9Toggle.setEnabled(false);
                        slot8To9Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10Toggle.setEnabled(false);
                        slot9To10Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11Toggle.setEnabled(false);
                        slot10To11Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11To12Toggle.setEnabled(false);
                        slot11To12Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12To1Toggle.setEnabled(false);
                        slot12To1Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1To2Toggle.setEnabled(false);
                        slot1To2Toggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    if (part1.equals("15")) {

                        slot8To9Toggle.setEnabled(false);
                        slot8To9Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10Toggle.setEnabled(false);
                        slot9To10Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11Toggle.setEnabled(false);
                        slot10To11Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11To12Toggle.setEnabled(false);
                        slot11To12Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12To1Toggle.setEnabled(false);
                        slot12To1Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1To2Toggle.setEnabled(false);
                        slot1To2Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2To3Toggle.setEnabled(false);
                        slot2To3Toggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    if (part1.equals("16")) {

                        slot8To9Toggle.setEnabled(false);
                        slot8To9Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10Toggle.setEnabled(false);
                        slot9To10Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11Toggle.setEnabled(false);
                        slot10To11Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11To12Toggle.setEnabled(false);
                        slot11To12Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12To1Toggle.setEnabled(false);
                        slot12To1Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1To2Toggle.setEnabled(false);
                        slot1To2Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2To3Toggle.setEnabled(false);
                        slot2To3Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3To4Toggle.setEnabled(false);
                        slot3To4Toggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    if (part1.equals("17")) {

                        slot8To9Toggle.setEnabled(false);
                        slot8To9Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10Toggle.setEnabled(false);
                        slot9To10Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11Toggle.setEnabled(false);
                        slot10To11Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11To12Toggle.setEnabled(false);
                        slot11To12Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12To1Toggle.setEnabled(false);
                        slot12To1Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1To2Toggle.setEnabled(false);
                        slot1To2Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2To3Toggle.setEnabled(false);
                        slot2To3Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3To4Toggle.setEnabled(false);
                        slot3To4Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4To5Toggle.setEnabled(false);
                        slot4To5Toggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // A start of "18" disables ten slots, 8AM-9AM through 5PM-6PM.
                    if (part1.equals("18")) {

                        slot8To9Toggle.setEnabled(false);
                        slot8To9Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10Toggle.setEnabled(false);
                        slot9To10Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11Toggle.setEnabled(false);
                        slot10To11Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11To12Toggle.setEnabled(false);
                        slot11To12Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12To1Toggle.setEnabled(false);
                        slot12To1Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1To2Toggle.setEnabled(false);
                        slot1To2Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2To3Toggle.setEnabled(false);
                        slot2To3Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3To4Toggle.setEnabled(false);
                        slot3To4Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4To5Toggle.setEnabled(false);
                        slot4To5Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5To6Toggle.setEnabled(false);
                        slot5To6Toggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    if (part1.equals("19")) {

                        slot8To9Toggle.setEnabled(false);
                        slot8To9Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10Toggle.setEnabled(false);
                        slot9To10Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11Toggle.setEnabled(false);
                        slot10To11Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11To12Toggle.setEnabled(false);
                        slot11To12Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12To1Toggle.setEnabled(false);
                        slot12To1Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1To2Toggle.setEnabled(false);
                        slot1To2Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2To3Toggle.setEnabled(false);
                        slot2To3Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3To4Toggle.setEnabled(false);
                        slot3To4Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4To5Toggle.setEnabled(false);
                        slot4To5Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5To6Toggle.setEnabled(false);
                        slot5To6Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6To7Toggle.setEnabled(false);
                        slot6To7Toggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // A start of "20" disables twelve slots, up to 7PM-8PM, so only 8PM-9PM
                    // through 10PM-11PM stay enabled.
                    if (part1.equals("20")) {

                        slot8To9Toggle.setEnabled(false);
                        slot8To9Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10Toggle.setEnabled(false);
                        slot9To10Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11Toggle.setEnabled(false);
                        slot10To11Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11To12Toggle.setEnabled(false);
                        slot11To12Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12To1Toggle.setEnabled(false);
                        slot12To1Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1To2Toggle.setEnabled(false);
                        slot1To2Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2To3Toggle.setEnabled(false);
                        slot2To3Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3To4Toggle.setEnabled(false);
                        slot3To4Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4To5Toggle.setEnabled(false);
                        slot4To5Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5To6Toggle.setEnabled(false);
                        slot5To6Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6To7Toggle.setEnabled(false);
                        slot6To7Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7To8Toggle.setEnabled(false);
                        slot7To8Toggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    if (part1.equals("21")) {

                        slot8To9Toggle.setEnabled(false);
                        slot8To9Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10Toggle.setEnabled(false);
                        slot9To10Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11Toggle.setEnabled(false);
                        slot10To11Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11To12Toggle.setEnabled(false);
                        slot11To12Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12To1Toggle.setEnabled(false);
                        slot12To1Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1To2Toggle.setEnabled(false);
                        slot1To2Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2To3Toggle.setEnabled(false);
                        slot2To3Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3To4Toggle.setEnabled(false);
                        slot3To4Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4To5Toggle.setEnabled(false);
                        slot4To5Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5To6Toggle.setEnabled(false);
                        slot5To6Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6To7Toggle.setEnabled(false);
                        slot6To7Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7To8Toggle.setEnabled(false);
                        slot7To8Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8To9PmToggle.setEnabled(false);
                        slot8To9PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // "22" is the last start case handled and disables fourteen slots, leaving
                    // only 10PM-11PM. A later start hour matches nothing and disables none.
                    if (part1.equals("22")) {

                        slot8To9Toggle.setEnabled(false);
                        slot8To9Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10Toggle.setEnabled(false);
                        slot9To10Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11Toggle.setEnabled(false);
                        slot10To11Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11To12Toggle.setEnabled(false);
                        slot11To12Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12To1Toggle.setEnabled(false);
                        slot12To1Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1To2Toggle.setEnabled(false);
                        slot1To2Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2To3Toggle.setEnabled(false);
                        slot2To3Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3To4Toggle.setEnabled(false);
                        slot3To4Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4To5Toggle.setEnabled(false);
                        slot4To5Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5To6Toggle.setEnabled(false);
                        slot5To6Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6To7Toggle.setEnabled(false);
                        slot6To7Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7To8Toggle.setEnabled(false);
                        slot7To8Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8To9PmToggle.setEnabled(false);
                        slot8To9PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10PmToggle.setEnabled(false);
                        slot9To10PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }


                    // Slots from the working end hour onwards are greyed out and disabled.
                    if (part2.equals("09")){
                        // End-hour cases: an end of HH disables the slot that starts at HH and
                        // every later one, so "09" disables fourteen slots and leaves only
                        // 8AM-9AM. Start and end blocks both run, and a toggle disabled by both
                        // stays disabled. Example: a start of "10" with an end of "17" leaves
                        // 10AM-11AM through 4PM-5PM enabled.
                        slot9To10Toggle.setEnabled(false);
                        slot9To10Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11Toggle.setEnabled(false);
                        slot10To11Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11To12Toggle.setEnabled(false);
                        slot11To12Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12To1Toggle.setEnabled(false);
                        slot12To1Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1To2Toggle.setEnabled(false);
                        slot1To2Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2To3Toggle.setEnabled(false);
                        slot2To3Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3To4Toggle.setEnabled(false);
                        slot3To4Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4To5Toggle.setEnabled(false);
                        slot4To5Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5To6Toggle.setEnabled(false);
                        slot5To6Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6To7Toggle.setEnabled(false);
                        slot6To7Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7To8Toggle.setEnabled(false);
                        slot7To8Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8To9PmToggle.setEnabled(false);
                        slot8To9PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10PmToggle.setEnabled(false);
                        slot9To10PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11PmToggle.setEnabled(false);
                        slot10To11PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));


                    }

                    if (part2.equals("10")) {
                        slot10To11Toggle.setEnabled(false);
                        slot10To11Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11To12Toggle.setEnabled(false);
                        slot11To12Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12To1Toggle.setEnabled(false);
                        slot12To1Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1To2Toggle.setEnabled(false);
                        slot1To2Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2To3Toggle.setEnabled(false);
                        slot2To3Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3To4Toggle.setEnabled(false);
                        slot3To4Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4To5Toggle.setEnabled(false);
                        slot4To5Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5To6Toggle.setEnabled(false);
                        slot5To6Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6To7Toggle.setEnabled(false);
                        slot6To7Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7To8Toggle.setEnabled(false);
                        slot7To8Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8To9PmToggle.setEnabled(false);
                        slot8To9PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10PmToggle.setEnabled(false);
                        slot9To10PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11PmToggle.setEnabled(false);
                        slot10To11PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));


                    }

                    // An end of "11" disables twelve slots, from the one labelled "11AM-12AM"
                    // onward.
                    if(part2.equals("11")){
                        slot11To12Toggle.setEnabled(false);
                        slot11To12Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12To1Toggle.setEnabled(false);
                        slot12To1Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1To2Toggle.setEnabled(false);
                        slot1To2Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2To3Toggle.setEnabled(false);
                        slot2To3Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3To4Toggle.setEnabled(false);
                        slot3To4Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4To5Toggle.setEnabled(false);
                        slot4To5Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5To6Toggle.setEnabled(false);
                        slot5To6Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6To7Toggle.setEnabled(false);
                        slot6To7Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7To8Toggle.setEnabled(false);
                        slot7To8Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8To9PmToggle.setEnabled(false);
                        slot8To9PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10PmToggle.setEnabled(false);
                        slot9To10PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11PmToggle.setEnabled(false);
                        slot10To11PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));


                    }

                    if(part2.equals("12")){
                        slot12To1Toggle.setEnabled(false);
                        slot12To1Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1To2Toggle.setEnabled(false);
                        slot1To2Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2To3Toggle.setEnabled(false);
                        slot2To3Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3To4Toggle.setEnabled(false);
                        slot3To4Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4To5Toggle.setEnabled(false);
                        slot4To5Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5To6Toggle.setEnabled(false);
                        slot5To6Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6To7Toggle.setEnabled(false);
                        slot6To7Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7To8Toggle.setEnabled(false);
                        slot7To8Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8To9PmToggle.setEnabled(false);
                        slot8To9PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10PmToggle.setEnabled(false);
                        slot9To10PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11PmToggle.setEnabled(false);
                        slot10To11PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));


                    }

                    // An end of "13" disables ten slots, from 1PM-2PM onward. The slot labelled
                    // "12AM-1PM" stays enabled as the last working slot.
                    if (part2.equals("13")){

                        slot1To2Toggle.setEnabled(false);
                        slot1To2Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2To3Toggle.setEnabled(false);
                        slot2To3Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3To4Toggle.setEnabled(false);
                        slot3To4Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4To5Toggle.setEnabled(false);
                        slot4To5Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5To6Toggle.setEnabled(false);
                        slot5To6Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6To7Toggle.setEnabled(false);
                        slot6To7Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7To8Toggle.setEnabled(false);
                        slot7To8Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8To9PmToggle.setEnabled(false);
                        slot8To9PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10PmToggle.setEnabled(false);
                        slot9To10PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11PmToggle.setEnabled(false);
                        slot10To11PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));




                    }
                    if (part2.equals("14")){

                        slot2To3Toggle.setEnabled(false);
                        slot2To3Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3To4Toggle.setEnabled(false);
                        slot3To4Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4To5Toggle.setEnabled(false);
                        slot4To5Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5To6Toggle.setEnabled(false);
                        slot5To6Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6To7Toggle.setEnabled(false);
                        slot6To7Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7To8Toggle.setEnabled(false);
                        slot7To8Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8To9PmToggle.setEnabled(false);
                        slot8To9PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10PmToggle.setEnabled(false);
                        slot9To10PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11PmToggle.setEnabled(false);
                        slot10To11PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));



                    }

                    // An end of "15" disables eight slots, from 3PM-4PM onward. Combined with a
                    // start of "09", the enabled run is 9AM-10AM through 2PM-3PM.
                    if (part2.equals("15")){

                        slot3To4Toggle.setEnabled(false);
                        slot3To4Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4To5Toggle.setEnabled(false);
                        slot4To5Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5To6Toggle.setEnabled(false);
                        slot5To6Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6To7Toggle.setEnabled(false);
                        slot6To7Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7To8Toggle.setEnabled(false);
                        slot7To8Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8To9PmToggle.setEnabled(false);
                        slot8To9PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10PmToggle.setEnabled(false);
                        slot9To10PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11PmToggle.setEnabled(false);
                        slot10To11PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));



                    }
                    if (part2.equals("16")){

                        slot4To5Toggle.setEnabled(false);
                        slot4To5Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5To6Toggle.setEnabled(false);
                        slot5To6Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6To7Toggle.setEnabled(false);
                        slot6To7Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7To8Toggle.setEnabled(false);
                        slot7To8Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8To9PmToggle.setEnabled(false);
                        slot8To9PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10PmToggle.setEnabled(false);
                        slot9To10PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11PmToggle.setEnabled(false);
                        slot10To11PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));



                    }

                    // An end of "17" disables the six slots from 5PM-6PM to 10PM-11PM.
                    if (part2.equals("17")){

                        slot5To6Toggle.setEnabled(false);
                        slot5To6Toggle.setBackgroundColor(getResources().getColor(R.color.grey));

                        slot6To7Toggle.setEnabled(false);
                        slot6To7Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7To8Toggle.setEnabled(false);
                        slot7To8Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8To9PmToggle.setEnabled(false);
                        slot8To9PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10PmToggle.setEnabled(false);
                        slot9To10PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11PmToggle.setEnabled(false);
                        slot10To11PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));



                    }

                    if (part2.equals("18")){

                        slot6To7Toggle.setEnabled(false);
                        slot6To7Toggle.setBackgroundColor(getResources().getColor(R.color.grey));

                        slot7To8Toggle.setEnabled(false);
                        slot7To8Toggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8To9PmToggle.setEnabled(false);
                        slot8To9PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10PmToggle.setEnabled(false);
                        slot9To10PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11PmToggle.setEnabled(false);
                        slot10To11PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));



                    }
                    if (part2.equals("19")){

                        slot7To8Toggle.setEnabled(false);
                        slot7To8Toggle.setBackgroundColor(getResources().getColor(R.color.grey));

                        slot8To9PmToggle.setEnabled(false);
                        slot8To9PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9To10PmToggle.setEnabled(false);
                        slot9To10PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11PmToggle.setEnabled(false);
                        slot10To11PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));



                    }
                    if (part2.equals("20")){

                        slot8To9PmToggle.setEnabled(false);
                        slot8To9PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                        slot9To10PmToggle.setEnabled(false);
                        slot9To10PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11PmToggle.setEnabled(false);
                        slot10To11PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));



                    }

                    if (part2.equals("21")){

                        slot9To10PmToggle.setEnabled(false);
                        slot9To10PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10To11PmToggle.setEnabled(false);
                        slot10To11PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));



                    }

                    // An end of "22" disables only 10PM-11PM. An end hour of "23" or later matches
                    // no case and leaves every evening slot enabled.
                    if (part2.equals("22")){

                        slot10To11PmToggle.setEnabled(false);
                        slot10To11PmToggle.setBackgroundColor(getResources().getColor(R.color.grey));



                    }




                }

            }

            @Override
            public void onFailure(Call<get_save_working_data> call, Throwable t) {
                // The dialog is dismissed before the attachment check, so it never outlives the
                // request. Every slot stays enabled on this path.
                Log.d("re==", "" + t);
                progressDialog.dismiss();
                if (getActivity() == null) return; // the user has left this screen
                // A timeout is recognised by the type of the throwable. Any other failure gets
                // the generic message.
                if (t instanceof SocketTimeoutException) {
                    // A timeout gets its own message asking the user to check the connection. The
                    // dialog's only button, Ok, closes it, and the request is not repeated.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.").setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();

                } else {
                    // Every other failure, including a response the converter cannot parse, shows
                    // the generic message with the same Ok button.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur ,Please try again.").setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            }
        });
    }
}
