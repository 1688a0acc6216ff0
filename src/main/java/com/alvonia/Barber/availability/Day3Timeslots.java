/*
 * Lets the user mark hourly slots of one day as unavailable, restores earlier choices from the
 * server, greys out hours outside the working day and uploads the result. onCreateView checks all
 * fifteen toggles, gives each a listener and starts two asynchronous requests. Unchecking a toggle
 * adds its fixed label to unavailabe_time_array, checking removes it, and either change rebuilds
 * unavailabe_time as the comma-joined list. get_save_unavailabilty2 restores saved slots by
 * unchecking toggles, so the same listeners rebuild the list, and a response with a body sets
 * slots_loaded, which the save button needs before save_unavailabilty posts id, date and list.
 * get_save_working_day only disables and recolours toggles.
 */
package com.alvonia.Barber.availability;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
 * A Fragment that keeps all of its state in instance fields. Every request callback and toggle
 * listener reads and writes those fields directly. Retrofit delivers enqueue callbacks on
 * Android's main thread, so they run on the same thread as the listeners and never interleave with
 * them.
 */
public class Day3Timeslots extends Fragment {
    /**
     * Root of the inflated layout; every view below is looked up from it, and it is replaced each
     * time onCreateView runs.
     */
    View view;
    /**
     * Five rows of the layout; each gets its own entrance animation in onCreateView and nothing
     * else uses them.
     */
    LinearLayout l1, l2, l3, l4, l5;
    /**
     * One animation per row, each loaded from its own resource and assigned to the matching row.
     */
    Animation a1, a2, a3, a4, a5;
    /**
     * User id read from the "DATA" preferences; it is the only key sent by the two fetch requests
     * and the first part of the save request. It is an empty string when no id was stored, and it
     * is sent as is.
     */
    String id;
    /**
     * Fifteen hourly toggles; checked means available. In time order their labels are t1 8AM-9AM,
     * t2 9AM-10AM, t3 10AM-11AM, t111 11AM-12AM, t21 12AM-1PM, t31 1PM-2PM, then t4 2PM-3PM up to
     * t12 10PM-11PM, one hour each. The same strings appear in the listeners and in the restore
     * code, and they must stay identical there for a saved slot to uncheck its toggle.
     */
    CustomToggleButton t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t111, t21, t31;
    /**
     * Comma-joined labels of the unchecked slots in the order they were unchecked, e.g.
     * "3PM-4PM,9AM-10AM" when 3PM was unchecked first. It holds "0" whenever no slot is marked.
     */
    String unavailabe_time = "0";
    /**
     * One label per unchecked toggle, appended on uncheck and removed on re-check. unavailabe_time
     * is rebuilt from this list after each change, so the list holds the real state and the string
     * is derived from it. It is cleared in onCreateView before the saved slots are restored.
     */
    ArrayList<String> unavailabe_time_array = new ArrayList<>();
    /**
     * Filled by get_save_unavailabilty2 with the slots of the entry being restored; cleared for
     * each entry.
     */
    ArrayList<String> get_saved_data = new ArrayList<>();
    /**
     * Save action; its click handler is the only caller of save_unavailabilty.
     */
    TextView save;
    // Set once the saved slots have answered; until then a save would send too few slots
    boolean slots_loaded;
    String current_date;

    /**
     * Builds the screen in a fixed order: find the views, wire the save button, check every
     * toggle, start the animations, attach the fifteen listeners, reset the shared state, then
     * start the two requests. The listeners must be in place before get_save_unavailabilty2
     * answers. Restoring works by unchecking toggles, and only the listeners turn an uncheck into
     * an entry of unavailabe_time_array. A toggle unchecked with no listener would show as
     * unavailable but would be left out of the next save.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent view; the fragment framework attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_timeslots, null);

        // Reads the stored user id; getActivity() is non-null here because the fragment is
        // attached while onCreateView runs.
        SharedPreferences st = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id = st.getString("id", "");
        l1 = (LinearLayout) view.findViewById(R.id.ll1);
        l2 = (LinearLayout) view.findViewById(R.id.ll2);
        l3 = (LinearLayout) view.findViewById(R.id.ll3);
        l4 = (LinearLayout) view.findViewById(R.id.ll4);
        // Each toggle's slot label is fixed by its listener and by the restore code below, not by
        // its view id.
        t1 = (CustomToggleButton) view.findViewById(R.id.nineam);
        t2 = (CustomToggleButton) view.findViewById(R.id.tenam);
        t3 = (CustomToggleButton) view.findViewById(R.id.elevenam);
        t4 = (CustomToggleButton) view.findViewById(R.id.twelvepm);
        t5 = (CustomToggleButton) view.findViewById(R.id.onepm);
        t6 = (CustomToggleButton) view.findViewById(R.id.twopm);
        t7 = (CustomToggleButton) view.findViewById(R.id.threepm);
        t8 = (CustomToggleButton) view.findViewById(R.id.fourpm);
        t9 = (CustomToggleButton) view.findViewById(R.id.fivepm);
        t10 = (CustomToggleButton) view.findViewById(R.id.sixpm);
        t11 = (CustomToggleButton) view.findViewById(R.id.sevenpm);
        t12 = (CustomToggleButton) view.findViewById(R.id.eightpm);
        l5 = (LinearLayout) view.findViewById(R.id.ll5);
        // t111, t21 and t31 fill the three hours between t3 and t4, so the time order is t1, t2,
        // t3, t111, t21, t31, t4 through t12. The working-hours code disables them in that order.
        t111 = (CustomToggleButton) view.findViewById(R.id.nineam1);
        t21 = (CustomToggleButton) view.findViewById(R.id.tenam1);
        t31 = (CustomToggleButton) view.findViewById(R.id.elevenam1);
        save = (TextView) view.findViewById(R.id.save);
        // The handler checks two guards in order, and a save goes out only when both pass.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the restore fetch failed or returned no body, slots_loaded stays false and
                // this guard keeps refusing. It lifts only when onCreateView runs again, resets
                // the flag and fetches again.
                if (!slots_loaded) {
                    Toast.makeText(getActivity(), "Saved times are not loaded yet.", Toast.LENGTH_SHORT).show();
                } else if (unavailabe_time.isEmpty()) {
                    // Reached only when slots_loaded is true and unavailabe_time is the empty
                    // string. With nothing marked the string holds "0", which passes this check,
                    // so a save then sends "0".
                    Toast.makeText(getActivity(), "First Choose one Unavailable Time", Toast.LENGTH_SHORT).show();
                } else
                    save_unavailabilty();
            }
        });
        // All slots start as available. These calls run before any listener is attached, so they
        // leave unavailabe_time_array untouched.
        t1.setChecked(true);
        t2.setChecked(true);
        t3.setChecked(true);
        t4.setChecked(true);
        t5.setChecked(true);
        t6.setChecked(true);
        t7.setChecked(true);
        t8.setChecked(true);
        t9.setChecked(true);
        t10.setChecked(true);
        t11.setChecked(true);
        t111.setChecked(true);
        t12.setChecked(true);
        t21.setChecked(true);
        t31.setChecked(true);
        // setAnimation attaches each animation without starting it. An animation loaded this way
        // has no start time yet, so it begins on the first frame in which its row is drawn.
        a1 = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup);
        l1.setAnimation(a1);
        a2 = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup2);
        l2.setAnimation(a2);
        a3 = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup3);
        l3.setAnimation(a3);
        a4 = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup4);
        l4.setAnimation(a4);
        a5 = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup5);
        l5.setAnimation(a5);

        // Unchecking a slot marks it unavailable; the comma-joined list is what gets saved
        t1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Handles 8AM-9AM. t1.isChecked() inside the callback already reports the new state,
            // the same value as the isChecked argument. Example: unchecking t1 and then t4 gives
            // "8AM-9AM,2PM-3PM". Re-checking t1 then leaves "2PM-3PM". Re-checking t4 after that
            // empties the list and sets "0".
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked branch: the slot became available again. If the list is already empty,
                // the loop body never runs and unavailabe_time keeps its current value.
                if (t1.isChecked()) {
                    // Walks the list looking for this slot's label. remove(i) shifts later labels
                    // one place left, so the string is rebuilt from the list afterwards rather
                    // than edited in place.
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("8AM-9AM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            // When the removed label was the last one, the join loop below has
                            // nothing to join, so the "0" set here is what stays in
                            // unavailabe_time.
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        // The join sits inside the search loop, so it runs once for each index
                        // visited, and each pass writes the full join of the current list. The
                        // string left by the last pass therefore matches the final list. Example:
                        // removing 8AM from ["8AM-9AM","2PM-3PM"] leaves ["2PM-3PM"], and the pass
                        // writes "2PM-3PM".
                        for (int j = 0; j < unavailabe_time_array.size(); j++) {
                            // Index 0 overwrites whatever unavailabe_time held, including "0", so
                            // no stale value or leading comma remains; later indexes append
                            // ",label".
                            if (j == 0) {
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    // Unchecked branch: the slot becomes unavailable. The label set here is
                    // overwritten by the join below, which writes the whole list. For example, if
                    // t5 was unchecked first, the result is "3PM-4PM,8AM-9AM".
                    unavailabe_time = "8AM-9AM";
                    unavailabe_time_array.add(unavailabe_time);

                    // Joins the list in list order, which is the order of unchecking and not the
                    // time of day.
                    for (int j = 0; j < unavailabe_time_array.size(); j++) {
                        if (j == 0) {
                            unavailabe_time = unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // Same scheme for 9AM-10AM. Unchecking t2 after t1 gives "8AM-9AM,9AM-10AM", and
        // unchecking them in the other order gives "9AM-10AM,8AM-9AM", because the list keeps the
        // order of unchecking.
        t2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Re-check for t2: only an exact "9AM-10AM" entry is removed; the labels of other
                // slots are kept and rejoined in their existing order.
                if (t2.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("9AM-10AM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int j = 0; j < unavailabe_time_array.size(); j++) {
                            if (j == 0) {
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    // This exact string is what gets saved, and get_save_unavailabilty2 compares
                    // saved slots against the same text to uncheck t2, so the two must change
                    // together.
                    unavailabe_time = "9AM-10AM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int j = 0; j < unavailabe_time_array.size(); j++) {
                        if (j == 0) {
                            unavailabe_time = unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // 10AM-11AM, the third slot of the morning. Example with three marked slots: unchecking
        // t3, then t1, then t2 gives "10AM-11AM,8AM-9AM,9AM-10AM".
        t3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // If 10AM-11AM is re-checked while it is the only entry, the removal empties the
                // list and unavailabe_time falls back to "0".
                if (t3.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("10AM-11AM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int j = 0; j < unavailabe_time_array.size(); j++) {

                            if (j == 0) {
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "10AM-11AM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int j = 0; j < unavailabe_time_array.size(); j++) {

                        if (j == 0) {
                            unavailabe_time = unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // t111 carries "11AM-12AM", the hour after t3 and before t21. The working-hours code
        // disables it as the fourth slot of the day, for example when the start hour is "12".
        t111.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The label is matched with equals, so the spelling of "11AM-12AM" must agree
                // exactly with what was added and with what the server returns.
                if (t111.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("11AM-12AM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int j = 0; j < unavailabe_time_array.size(); j++) {
                            if (j == 0) {
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "11AM-12AM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int j = 0; j < unavailabe_time_array.size(); j++) {
                        if (j == 0) {
                            unavailabe_time = unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // t21 carries "12AM-1PM". A start hour of "13" disables it together with the four slots
        // before it, and an end hour of "12" disables it and every slot after it.
        t21.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (t21.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("12AM-1PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int j = 0; j < unavailabe_time_array.size(); j++) {
                            if (j == 0) {
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "12AM-1PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int j = 0; j < unavailabe_time_array.size(); j++) {
                        if (j == 0) {
                            unavailabe_time = unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // t31 carries "1PM-2PM". A start hour of "14" disables it, and an end hour of "13"
        // disables it along with all later slots.
        t31.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (t31.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("1PM-2PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int j = 0; j < unavailabe_time_array.size(); j++) {
                            if (j == 0) {
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "1PM-2PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int j = 0; j < unavailabe_time_array.size(); j++) {
                        if (j == 0) {
                            unavailabe_time = unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // t4 carries "2PM-3PM", the seventh slot in time order, right after t31.
        t4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Example: with ["1PM-2PM","2PM-3PM","3PM-4PM"], re-checking t4 first writes the
                // full join at index 0, then removes index 1 and writes "1PM-2PM,3PM-4PM". The
                // loop then stops because the size is now 2.
                if (t4.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("2PM-3PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int j = 0; j < unavailabe_time_array.size(); j++) {
                            if (j == 0) {
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "2PM-3PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int j = 0; j < unavailabe_time_array.size(); j++) {
                        if (j == 0) {
                            unavailabe_time = unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // t5 carries "3PM-4PM". An end hour of "15" disables it and every later slot, so a working
        // day ending at 15:00 leaves 2PM-3PM as the last usable slot.
        t5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (t5.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("3PM-4PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int j = 0; j < unavailabe_time_array.size(); j++) {
                            if (j == 0) {
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "3PM-4PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int j = 0; j < unavailabe_time_array.size(); j++) {
                        if (j == 0) {
                            unavailabe_time = unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // t6 carries "4PM-5PM". A start hour of "17" disables it along with every earlier slot,
        // nine toggles in all.
        t6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (t6.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("4PM-5PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int j = 0; j < unavailabe_time_array.size(); j++) {
                            if (j == 0) {
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "4PM-5PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int j = 0; j < unavailabe_time_array.size(); j++) {
                        if (j == 0) {
                            unavailabe_time = unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // t7 carries "5PM-6PM". Restore unchecks it when a saved entry with count "2" lists
        // "5PM-6PM". That uncheck runs this listener, whose unchecked branch appends the label
        // exactly as a user tap would.
        t7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (t7.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("5PM-6PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int j = 0; j < unavailabe_time_array.size(); j++) {

                            if (j == 0) {
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "5PM-6PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int j = 0; j < unavailabe_time_array.size(); j++) {

                        if (j == 0) {
                            unavailabe_time = unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // t8 carries "6PM-7PM". It is disabled by any end hour from "09" to "18", or by a start
        // hour from "19" to "22".
        t8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (t8.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("6PM-7PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int j = 0; j < unavailabe_time_array.size(); j++) {
                            if (j == 0) {
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "6PM-7PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int j = 0; j < unavailabe_time_array.size(); j++) {
                        if (j == 0) {
                            unavailabe_time = unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // t9 carries "7PM-8PM". Disabling a toggle keeps its checked state. A restored slot
        // outside the working hours therefore still shows as unchecked and stays in
        // unavailabe_time, but the user can no longer tap it to re-check it.
        t9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (t9.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("7PM-8PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int j = 0; j < unavailabe_time_array.size(); j++) {
                            if (j == 0) {
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "7PM-8PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int j = 0; j < unavailabe_time_array.size(); j++) {
                        if (j == 0) {
                            unavailabe_time = unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // t10 carries "8PM-9PM". An end hour of "20" disables it together with t11 and t12.
        t10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (t10.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("8PM-9PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int j = 0; j < unavailabe_time_array.size(); j++) {
                            if (j == 0) {
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "8PM-9PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int j = 0; j < unavailabe_time_array.size(); j++) {
                        if (j == 0) {
                            unavailabe_time = unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // t11 carries "9PM-10PM", the last slot a start hour can reach. A start of "22" disables
        // t1 through t11 and leaves only t12.
        t11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (t11.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("9PM-10PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int j = 0; j < unavailabe_time_array.size(); j++) {
                            if (j == 0) {
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "9PM-10PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int j = 0; j < unavailabe_time_array.size(); j++) {
                        if (j == 0) {
                            unavailabe_time = unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // t12 carries "10PM-11PM", the last slot. Every end hour from "09" to "22" disables it, so
        // it stays enabled only when the end hour matches none of those strings.
        t12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (t12.isChecked()) {
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (unavailabe_time_array.get(i).equals("10PM-11PM")) {
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int j = 0; j < unavailabe_time_array.size(); j++) {
                            if (j == 0) {
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "10PM-11PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int j = 0; j < unavailabe_time_array.size(); j++) {
                        if (j == 0) {
                            unavailabe_time = unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // Resets the shared state before the requests start. The fragment instance and its fields
        // can outlive its view, so a second onCreateView would otherwise begin with labels from
        // the previous view while every new toggle shows as available.
        unavailabe_time_array.clear();
        // Blocks saving again until the new restore answers, even if an earlier view had already
        // loaded.
        slots_loaded = false;
        // "0" is the value for no marked slots, the same value the listeners set when the list
        // empties.
        unavailabe_time = "0";
        // Both requests start back to back and run concurrently. The order in which they answer
        // does not matter, because restore changes only the checked state and the working-hours
        // call changes only the enabled state and the colour.
        get_save_unavailabilty2();
        // This is the only one of the two fetches that shows a progress dialog; restore runs
        // without one.
        get_save_working_day();
        return view;
    }

    /**
     * Posts the current unavailable slots for the date held in Available.current_date. It sends
     * unavailabe_time as it stands at the time of the call, so any later toggle change needs
     * another save. A "Saved" toast appears only for a "true" status. Any other status, or an
     * empty body, closes the dialog without a message.
     */
    public void save_unavailabilty() {
        // Not cancelable, so back or an outside tap cannot close it; only the callbacks below
        // dismiss it.
        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        // Each request method builds its own lenient Gson and Retrofit instance; nothing is shared
        // between calls. Lenient parsing lets Gson accept JSON that is not strictly well-formed.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        // Every request in this fragment goes to the same API_Interface.baseurl.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        // Three text/plain parts in the order id, date, slots. The order must match the parameter
        // order of save_unavailable_time.
        Call<simple_pojo> call = api_interface.save_unavailable_time(RequestBody.create(MediaType.parse("text/plain"), id),
                RequestBody.create(MediaType.parse("text/plain"), Available.current_date),
                RequestBody.create(MediaType.parse("text/plain"), unavailabe_time));
        // enqueue returns at once and the call runs in the background. The methods below run
        // later, possibly after the user has left the screen.
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                // Dismissed before the body check so the dialog closes on every response,
                // including an empty or error one.
                p.dismiss();
                // Retrofit leaves body() null for a non-success status code; such responses return
                // here without any message.
                if (response.body() == null) {
                    return;
                }
                // The status arrives as text and is compared below without regard to case.
                String msg = response.body().getStatus();
                Log.d("re==", "" + response);

                if (getActivity() == null) return; // the user has left this screen
                // Only "true" gives feedback; any other status leaves the screen unchanged apart
                // from the closed dialog.
                if (msg.equalsIgnoreCase("true")) {
                    Toast.makeText(getActivity(), "Saved", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                // A failed save is logged. The user sees the dialog close and gets a short
                // message.
                Log.d("re==", "" + t);
                p.dismiss();
                // Toast needs a Context, and getActivity() returns null once the fragment is
                // detached.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Not saved. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches every saved unavailability entry for the user and unchecks the toggles whose labels
     * appear in entries with count "2". Each uncheck goes through the listeners, so afterwards the
     * list and the string hold those slots and a later save sends them back. A response with a
     * body also unlocks the save button through slots_loaded.
     */
    public void get_save_unavailabilty2() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        // Only the id is sent; all of the user's saved entries come back, and the loop below picks
        // which ones to apply.
        Call<get_saved_availabilty_pojo> call = api_interface.get_save_unavailable_time(RequestBody.create(MediaType.parse("text/plain"), id));
        // Runs in the background; a tap on save before this answers hits the slots_loaded guard in
        // the click handler.
        call.enqueue(new Callback<get_saved_availabilty_pojo>() {
            @Override
            public void onResponse(Call<get_saved_availabilty_pojo> call, Response<get_saved_availabilty_pojo> response) {
                // Set from the body alone, before the status check. A body whose status is not
                // "true" still unlocks saving, while a null body or a failure keeps saving locked.
                slots_loaded = response.body() != null;
                if (response.body() == null) {
                    return;
                }
                String msg = response.body().getStatus();
                Log.d("re==", "" + response);

                // For a status other than "true", no toggle changes and the list stays as it was
                // reset in onCreateView.
                if (msg.equalsIgnoreCase("true")) {
                    // Entries with count "2" belong to this day's tab
                    for (int m = 0; m < response.body().getResponse().size(); m++) {
                        if (response.body().getResponse().get(m).getCount().equals("2")) {
                            // Clearing for each entry keeps the indexes in step: after the clear,
                            // get_saved_data.get(n) is the slot just added at index n. Without the
                            // clear, a second matching entry would compare the first entry's slots
                            // at those indexes.
                            get_saved_data.clear();
                            for (int n = 0; n < response.body().getResponse().get(m).getSlot().size(); n++) {
                                // toString gives the text compared below, and it must equal a
                                // label exactly, such as "3PM-4PM", for its toggle to change.
                                String data = response.body().getResponse().get(m).getSlot().get(n).toString();
                                get_saved_data.add(data);
                                Log.d("da==", "" + get_saved_data);
                                // Each comparison stands alone, so slot text that matches none of
                                // the fifteen labels has no effect. setChecked(false) on a checked
                                // toggle fires its listener, which appends the label and rebuilds
                                // unavailabe_time. Example: slots ["9AM-10AM","4PM-5PM"] uncheck
                                // t2 and then t6, and unavailabe_time becomes "9AM-10AM,4PM-5PM".
                                if (get_saved_data.get(n).equals("8AM-9AM")) {
                                    t1.setChecked(false);
                                }
                                if (get_saved_data.get(n).equals("9AM-10AM")) {
                                    t2.setChecked(false);
                                }
                                if (get_saved_data.get(n).equals("10AM-11AM")) {
                                    t3.setChecked(false);
                                }
                                // "11AM-12AM" and "12AM-1PM" are matched to t111 and t21 here, the
                                // same strings their listeners add.
                                if (get_saved_data.get(n).equals("11AM-12AM")) {
                                    t111.setChecked(false);
                                }
                                if (get_saved_data.get(n).equals("12AM-1PM")) {
                                    t21.setChecked(false);
                                }
                                if (get_saved_data.get(n).equals("1PM-2PM")) {
                                    t31.setChecked(false);
                                }
                                if (get_saved_data.get(n).equals("2PM-3PM")) {
                                    t4.setChecked(false);
                                }
                                if (get_saved_data.get(n).equals("3PM-4PM")) {
                                    t5.setChecked(false);
                                }
                                if (get_saved_data.get(n).equals("4PM-5PM")) {
                                    t6.setChecked(false);
                                }
                                if (get_saved_data.get(n).equals("5PM-6PM")) {
                                    t7.setChecked(false);
                                }
                                if (get_saved_data.get(n).equals("6PM-7PM")) {
                                    t8.setChecked(false);
                                }
                                if (get_saved_data.get(n).equals("7PM-8PM")) {
                                    t9.setChecked(false);
                                }
                                if (get_saved_data.get(n).equals("8PM-9PM")) {
                                    t10.setChecked(false);
                                }
                                if (get_saved_data.get(n).equals("9PM-10PM")) {
                                    t11.setChecked(false);
                                }
                                if (get_saved_data.get(n).equals("10PM-11PM")) {
                                    t12.setChecked(false);
                                }

                            }
                        }
                    }


                }

            }

            @Override
            public void onFailure(Call<get_saved_availabilty_pojo> call, Throwable t) {
                // Logged and reported with a toast. slots_loaded stays false, so saving stays
                // blocked until the view is built again.
                Log.d("re==", "" + t);
                // The toast needs the activity as its Context, and that Context is gone once the
                // fragment detaches.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Could not load saved times. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches the user's working hours and disables and greys the toggles outside them, using only
     * the hour part of start_at and end_at. The start hour disables every slot ending at or before
     * it, and the end hour disables every slot starting at or after it. Example: start "10:00" and
     * end "18:00" disable 8AM-9AM and 9AM-10AM, then 6PM-7PM through 10PM-11PM, leaving 10AM to
     * 6PM usable. Nothing here re-enables a toggle.
     */
    public void get_save_working_day() {
        // Closed in both callbacks; while it shows, the toggles cannot be touched.
        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        API_Interface api_interface = retrofit.create(API_Interface.class);
        // Unlike the other two requests, the id goes in here as a plain String rather than a
        // RequestBody.
        Call<get_save_working_data> call = api_interface.get_save_working_list(id);
        call.enqueue(new Callback<get_save_working_data>() {
            @Override
            public void onResponse(Call<get_save_working_data> call, Response<get_save_working_data> response) {
                // Dismissed first so that every response path closes it.
                p.dismiss();
                if (response.body() == null) {
                    return;
                }
                // Checked before the getResources calls below; a fragment's getResources needs an
                // attached context and throws without one.
                if (getActivity() == null) return; // the user has left this screen
                String msg = response.body().getStatus();
                Log.d("re==", "" + response);

                // Any other status leaves every toggle enabled and uncoloured.
                if (msg.equalsIgnoreCase("true")) {
                    String start_time = response.body().getResponse().getStart_at();
                    String end_time = response.body().getResponse().getEnd_at();

                    // Grey out and disable the slots outside the working hours
                    String start_at[] = start_time.split(":", -3);
                    // split(":", -3) cuts at every colon, since any negative limit acts like -1.
                    // Element 0 is the hour text, so "09:30" gives "09". The minutes are dropped,
                    // so a start of 09:30 disables only 8AM-9AM.
                    String starttime = start_at[0];
                    String end_at[] = end_time.split(":", -3);
                    // The hour is compared as text, so it must be two digits: "9" would match no
                    // case and disable nothing for that bound.
                    String endtime = end_at[0];
                    // Start chain: each case disables the slots that end at or before the start
                    // hour. "09" disables t1 only, and each later hour adds the next slot in time
                    // order, up to "22", which disables t1 through t11. Hours outside "09" to "22"
                    // match nothing. The ifs are independent, but only one can match because
                    // starttime holds a single value.
                    if (starttime.equals("09")) {
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "10" is the first case that covers two slots: t1 and t2, that is 8AM-9AM and
                    // 9AM-10AM.
                    if (starttime.equals("10")) {
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (starttime.equals("11")) {
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "12" disables everything through t111 (11AM-12AM), so t21 (12AM-1PM) becomes
                    // the first usable slot.
                    if (starttime.equals("12")) {
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        t111.setEnabled(false);
                        t111.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (starttime.equals("13")) {
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        t111.setEnabled(false);
                        t111.setBackgroundColor(getResources().getColor(R.color.grey));
                        t21.setEnabled(false);
                        t21.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "14" greys six slots, t1, t2, t3, t111, t21 and t31, which cover 8AM to 2PM.
                    if (starttime.equals("14")) {
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        t111.setEnabled(false);
                        t111.setBackgroundColor(getResources().getColor(R.color.grey));
                        t21.setEnabled(false);
                        t21.setBackgroundColor(getResources().getColor(R.color.grey));
                        t31.setEnabled(false);
                        t31.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (starttime.equals("15")) {
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        t111.setEnabled(false);
                        t111.setBackgroundColor(getResources().getColor(R.color.grey));
                        t21.setEnabled(false);
                        t21.setBackgroundColor(getResources().getColor(R.color.grey));
                        t31.setEnabled(false);
                        t31.setBackgroundColor(getResources().getColor(R.color.grey));
                        t4.setEnabled(false);
                        t4.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (starttime.equals("16")) {
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        t111.setEnabled(false);
                        t111.setBackgroundColor(getResources().getColor(R.color.grey));
                        t21.setEnabled(false);
                        t21.setBackgroundColor(getResources().getColor(R.color.grey));
                        t31.setEnabled(false);
                        t31.setBackgroundColor(getResources().getColor(R.color.grey));
                        t4.setEnabled(false);
                        t4.setBackgroundColor(getResources().getColor(R.color.grey));
                        t5.setEnabled(false);
                        t5.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (starttime.equals("17")) {
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        t111.setEnabled(false);
                        t111.setBackgroundColor(getResources().getColor(R.color.grey));
                        t21.setEnabled(false);
                        t21.setBackgroundColor(getResources().getColor(R.color.grey));
                        t31.setEnabled(false);
                        t31.setBackgroundColor(getResources().getColor(R.color.grey));
                        t4.setEnabled(false);
                        t4.setBackgroundColor(getResources().getColor(R.color.grey));
                        t5.setEnabled(false);
                        t5.setBackgroundColor(getResources().getColor(R.color.grey));
                        t6.setEnabled(false);
                        t6.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "18" disables ten slots through t7 (5PM-6PM), so t8 becomes the first usable
                    // slot.
                    if (starttime.equals("18")) {
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        t111.setEnabled(false);
                        t111.setBackgroundColor(getResources().getColor(R.color.grey));
                        t21.setEnabled(false);
                        t21.setBackgroundColor(getResources().getColor(R.color.grey));
                        t31.setEnabled(false);
                        t31.setBackgroundColor(getResources().getColor(R.color.grey));
                        t4.setEnabled(false);
                        t4.setBackgroundColor(getResources().getColor(R.color.grey));
                        t5.setEnabled(false);
                        t5.setBackgroundColor(getResources().getColor(R.color.grey));
                        t6.setEnabled(false);
                        t6.setBackgroundColor(getResources().getColor(R.color.grey));
                        t7.setEnabled(false);
                        t7.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    if (starttime.equals("19")) {
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        t111.setEnabled(false);
                        t111.setBackgroundColor(getResources().getColor(R.color.grey));
                        t21.setEnabled(false);
                        t21.setBackgroundColor(getResources().getColor(R.color.grey));
                        t31.setEnabled(false);
                        t31.setBackgroundColor(getResources().getColor(R.color.grey));
                        t4.setEnabled(false);
                        t4.setBackgroundColor(getResources().getColor(R.color.grey));
                        t5.setEnabled(false);
                        t5.setBackgroundColor(getResources().getColor(R.color.grey));
                        t6.setEnabled(false);
                        t6.setBackgroundColor(getResources().getColor(R.color.grey));
                        t7.setEnabled(false);
                        t7.setBackgroundColor(getResources().getColor(R.color.grey));
                        t8.setEnabled(false);
                        t8.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (starttime.equals("20")) {
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        t111.setEnabled(false);
                        t111.setBackgroundColor(getResources().getColor(R.color.grey));
                        t21.setEnabled(false);
                        t21.setBackgroundColor(getResources().getColor(R.color.grey));
                        t31.setEnabled(false);
                        t31.setBackgroundColor(getResources().getColor(R.color.grey));
                        t4.setEnabled(false);
                        t4.setBackgroundColor(getResources().getColor(R.color.grey));
                        t5.setEnabled(false);
                        t5.setBackgroundColor(getResources().getColor(R.color.grey));
                        t6.setEnabled(false);
                        t6.setBackgroundColor(getResources().getColor(R.color.grey));
                        t7.setEnabled(false);
                        t7.setBackgroundColor(getResources().getColor(R.color.grey));
                        t8.setEnabled(false);
                        t8.setBackgroundColor(getResources().getColor(R.color.grey));
                        t9.setEnabled(false);
                        t9.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (starttime.equals("21")) {
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        t111.setEnabled(false);
                        t111.setBackgroundColor(getResources().getColor(R.color.grey));
                        t21.setEnabled(false);
                        t21.setBackgroundColor(getResources().getColor(R.color.grey));
                        t31.setEnabled(false);
                        t31.setBackgroundColor(getResources().getColor(R.color.grey));
                        t4.setEnabled(false);
                        t4.setBackgroundColor(getResources().getColor(R.color.grey));
                        t5.setEnabled(false);
                        t5.setBackgroundColor(getResources().getColor(R.color.grey));
                        t6.setEnabled(false);
                        t6.setBackgroundColor(getResources().getColor(R.color.grey));
                        t7.setEnabled(false);
                        t7.setBackgroundColor(getResources().getColor(R.color.grey));
                        t8.setEnabled(false);
                        t8.setBackgroundColor(getResources().getColor(R.color.grey));
                        t9.setEnabled(false);
                        t9.setBackgroundColor(getResources().getColor(R.color.grey));
                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "22", the last start case, disables fourteen slots and leaves only t12
                    // (10PM-11PM).
                    if (starttime.equals("22")) {
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        t111.setEnabled(false);
                        t111.setBackgroundColor(getResources().getColor(R.color.grey));
                        t21.setEnabled(false);
                        t21.setBackgroundColor(getResources().getColor(R.color.grey));
                        t31.setEnabled(false);
                        t31.setBackgroundColor(getResources().getColor(R.color.grey));
                        t4.setEnabled(false);
                        t4.setBackgroundColor(getResources().getColor(R.color.grey));
                        t5.setEnabled(false);
                        t5.setBackgroundColor(getResources().getColor(R.color.grey));
                        t6.setEnabled(false);
                        t6.setBackgroundColor(getResources().getColor(R.color.grey));
                        t7.setEnabled(false);
                        t7.setBackgroundColor(getResources().getColor(R.color.grey));
                        t8.setEnabled(false);
                        t8.setBackgroundColor(getResources().getColor(R.color.grey));
                        t9.setEnabled(false);
                        t9.setBackgroundColor(getResources().getColor(R.color.grey));
                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                    }


                    // End chain: each case disables the slots that start at or after the end hour,
                    // from that slot through t12. "09" leaves only t1, and "22" disables only t12.
                    // It works on the same toggles as the start chain, so a slot can be disabled
                    // twice. When both hours match a case and the start hour is at or past the end
                    // hour, every slot ends up disabled.
                    if (endtime.equals("09")) {
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        t111.setEnabled(false);
                        t111.setBackgroundColor(getResources().getColor(R.color.grey));
                        t21.setEnabled(false);
                        t21.setBackgroundColor(getResources().getColor(R.color.grey));
                        t31.setEnabled(false);
                        t31.setBackgroundColor(getResources().getColor(R.color.grey));
                        t4.setEnabled(false);
                        t4.setBackgroundColor(getResources().getColor(R.color.grey));
                        t5.setEnabled(false);
                        t5.setBackgroundColor(getResources().getColor(R.color.grey));
                        t6.setEnabled(false);
                        t6.setBackgroundColor(getResources().getColor(R.color.grey));
                        t7.setEnabled(false);
                        t7.setBackgroundColor(getResources().getColor(R.color.grey));
                        t8.setEnabled(false);
                        t8.setBackgroundColor(getResources().getColor(R.color.grey));
                        t9.setEnabled(false);
                        t9.setBackgroundColor(getResources().getColor(R.color.grey));
                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "10" leaves only t1 and t2 usable, which covers 8AM to 10AM.
                    if (endtime.equals("10")) {
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        t111.setEnabled(false);
                        t111.setBackgroundColor(getResources().getColor(R.color.grey));
                        t21.setEnabled(false);
                        t21.setBackgroundColor(getResources().getColor(R.color.grey));
                        t31.setEnabled(false);
                        t31.setBackgroundColor(getResources().getColor(R.color.grey));
                        t4.setEnabled(false);
                        t4.setBackgroundColor(getResources().getColor(R.color.grey));
                        t5.setEnabled(false);
                        t5.setBackgroundColor(getResources().getColor(R.color.grey));
                        t6.setEnabled(false);
                        t6.setBackgroundColor(getResources().getColor(R.color.grey));
                        t7.setEnabled(false);
                        t7.setBackgroundColor(getResources().getColor(R.color.grey));
                        t8.setEnabled(false);
                        t8.setBackgroundColor(getResources().getColor(R.color.grey));
                        t9.setEnabled(false);
                        t9.setBackgroundColor(getResources().getColor(R.color.grey));
                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (endtime.equals("11")) {
                        t111.setEnabled(false);
                        t111.setBackgroundColor(getResources().getColor(R.color.grey));
                        t21.setEnabled(false);
                        t21.setBackgroundColor(getResources().getColor(R.color.grey));
                        t31.setEnabled(false);
                        t31.setBackgroundColor(getResources().getColor(R.color.grey));
                        t4.setEnabled(false);
                        t4.setBackgroundColor(getResources().getColor(R.color.grey));
                        t5.setEnabled(false);
                        t5.setBackgroundColor(getResources().getColor(R.color.grey));
                        t6.setEnabled(false);
                        t6.setBackgroundColor(getResources().getColor(R.color.grey));
                        t7.setEnabled(false);
                        t7.setBackgroundColor(getResources().getColor(R.color.grey));
                        t8.setEnabled(false);
                        t8.setBackgroundColor(getResources().getColor(R.color.grey));
                        t9.setEnabled(false);
                        t9.setBackgroundColor(getResources().getColor(R.color.grey));
                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // "12" disables everything from t21 on, so the day ends after t111
                    // (11AM-12AM).
                    if (endtime.equals("12")) {
                        t21.setEnabled(false);
                        t21.setBackgroundColor(getResources().getColor(R.color.grey));
                        t31.setEnabled(false);
                        t31.setBackgroundColor(getResources().getColor(R.color.grey));
                        t4.setEnabled(false);
                        t4.setBackgroundColor(getResources().getColor(R.color.grey));
                        t5.setEnabled(false);
                        t5.setBackgroundColor(getResources().getColor(R.color.grey));
                        t6.setEnabled(false);
                        t6.setBackgroundColor(getResources().getColor(R.color.grey));
                        t7.setEnabled(false);
                        t7.setBackgroundColor(getResources().getColor(R.color.grey));
                        t8.setEnabled(false);
                        t8.setBackgroundColor(getResources().getColor(R.color.grey));
                        t9.setEnabled(false);
                        t9.setBackgroundColor(getResources().getColor(R.color.grey));
                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // "13" disables everything from t31 (1PM-2PM) on. Combined with a start of
                    // "09", only t2, t3, t111 and t21 stay usable.
                    if (endtime.equals("13")) {
                        t31.setEnabled(false);
                        t31.setBackgroundColor(getResources().getColor(R.color.grey));

                        t4.setEnabled(false);
                        t4.setBackgroundColor(getResources().getColor(R.color.grey));
                        t5.setEnabled(false);
                        t5.setBackgroundColor(getResources().getColor(R.color.grey));
                        t6.setEnabled(false);
                        t6.setBackgroundColor(getResources().getColor(R.color.grey));
                        t7.setEnabled(false);
                        t7.setBackgroundColor(getResources().getColor(R.color.grey));
                        t8.setEnabled(false);
                        t8.setBackgroundColor(getResources().getColor(R.color.grey));
                        t9.setEnabled(false);
                        t9.setBackgroundColor(getResources().getColor(R.color.grey));
                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (endtime.equals("14")) {
                        t4.setEnabled(false);
                        t4.setBackgroundColor(getResources().getColor(R.color.grey));
                        t5.setEnabled(false);
                        t5.setBackgroundColor(getResources().getColor(R.color.grey));
                        t6.setEnabled(false);
                        t6.setBackgroundColor(getResources().getColor(R.color.grey));
                        t7.setEnabled(false);
                        t7.setBackgroundColor(getResources().getColor(R.color.grey));
                        t8.setEnabled(false);
                        t8.setBackgroundColor(getResources().getColor(R.color.grey));
                        t9.setEnabled(false);
                        t9.setBackgroundColor(getResources().getColor(R.color.grey));
                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "15" disables eight slots, t5 (3PM-4PM) through t12.
                    if (endtime.equals("15")) {
                        t5.setEnabled(false);
                        t5.setBackgroundColor(getResources().getColor(R.color.grey));
                        t6.setEnabled(false);
                        t6.setBackgroundColor(getResources().getColor(R.color.grey));
                        t7.setEnabled(false);
                        t7.setBackgroundColor(getResources().getColor(R.color.grey));
                        t8.setEnabled(false);
                        t8.setBackgroundColor(getResources().getColor(R.color.grey));
                        t9.setEnabled(false);
                        t9.setBackgroundColor(getResources().getColor(R.color.grey));
                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (endtime.equals("16")) {
                        t6.setEnabled(false);
                        t6.setBackgroundColor(getResources().getColor(R.color.grey));
                        t7.setEnabled(false);
                        t7.setBackgroundColor(getResources().getColor(R.color.grey));
                        t8.setEnabled(false);
                        t8.setBackgroundColor(getResources().getColor(R.color.grey));
                        t9.setEnabled(false);
                        t9.setBackgroundColor(getResources().getColor(R.color.grey));
                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (endtime.equals("17")) {
                        t7.setEnabled(false);
                        t7.setBackgroundColor(getResources().getColor(R.color.grey));
                        t8.setEnabled(false);
                        t8.setBackgroundColor(getResources().getColor(R.color.grey));
                        t9.setEnabled(false);
                        t9.setBackgroundColor(getResources().getColor(R.color.grey));
                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "18" disables the last five slots, t8 through t12, which cover 6PM to 11PM.
                    if (endtime.equals("18")) {
                        t8.setEnabled(false);
                        t8.setBackgroundColor(getResources().getColor(R.color.grey));
                        t9.setEnabled(false);
                        t9.setBackgroundColor(getResources().getColor(R.color.grey));
                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (endtime.equals("19")) {
                        t9.setEnabled(false);
                        t9.setBackgroundColor(getResources().getColor(R.color.grey));

                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (endtime.equals("20")) {
                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (endtime.equals("21")) {
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "22" is the last end case and disables only t12. An end hour of "23" or
                    // later matches nothing and leaves the evening slots enabled.
                    if (endtime.equals("22")) {
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                }


            }

            // Failure path: log, close the progress dialog, then show an alert whose text depends
            // on the failure type. No toggle is disabled, so every hour stays selectable.
            @Override
            public void onFailure(Call<get_save_working_data> call, Throwable t) {
                Log.d("re==", "" + t);
                // Dismissed before the activity check, so the progress dialog closes even when the
                // screen is already gone.
                p.dismiss();
                if (getActivity() == null) return; // the user has left this screen
                // A timeout is recognised by the type of the throwable. Any other failure gets
                // the generic message.
                if (t instanceof SocketTimeoutException) {
                    // A timeout gets a message about the connection. The Ok button only closes the
                    // alert, and nothing is retried.
                    AlertDialog.Builder builder;
                    builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    // Any other failure, such as an unreachable host or a response that cannot be
                    // parsed, gets the generic message with the same single Ok button.
                    AlertDialog.Builder builder;
                    builder = new AlertDialog.Builder(getActivity());

                    builder.setMessage("Problem occur ," + "Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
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
