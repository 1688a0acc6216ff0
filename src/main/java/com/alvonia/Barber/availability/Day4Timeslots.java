/*
 * Shows fifteen one-hour slot toggles for one day, lets the user mark slots unavailable by
 * unchecking them, and posts the resulting comma-joined slot list. onCreateView starts every
 * toggle checked and attaches one listener per toggle. Each listener keeps unavailabe_time_array
 * and its joined string unavailabe_time in step. It then starts two independent requests. The
 * saved-slot request unchecks the toggles whose labels come back under count "3", which runs the
 * same listeners and so rebuilds the list, and it sets slots_loaded, which the save button checks
 * first. The working-hours request disables and greys the slots outside the returned start and end
 * hours without touching their checked state.
 */
package com.alvonia.Barber.availability;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
 * All state lives in fields shared by the toggle listeners and the three network callbacks. On
 * Android, Retrofit's enqueue delivers callbacks on the main thread, so these fields are read and
 * written from one thread.
 */
public class Day4Timeslots extends Fragment {
    /**
     * User id read from the "DATA" preferences in onCreateView. An absent key gives an empty
     * string, which is still sent as-is in all three requests.
     */
    String id;
    View view;
    /**
     * Row containers, used here only to attach an entry animation to each row.
     */
    LinearLayout firstRowLayout, secondRowLayout, thirdRowLayout, fourthRowLayout, fifthRowLayout;
    /**
     * Each row gets its own animation instance, loaded from a separate anim resource.
     */
    Animation firstRowAnimation, secondRowAnimation, thirdRowAnimation, fourthRowAnimation, fifthRowAnimation;
    /**
     * The slot each toggle stands for is fixed by the label in its listener, not by its field
     * name. nineAmToggle through eightPmToggle run from "8AM-9AM" to "10PM-11PM", and the three
     * *SecondToggle fields cover "11AM-12AM", "12AM-1PM" and "1PM-2PM". Checked means available.
     */
    CustomToggleButton nineAmToggle, tenAmToggle, elevenAmToggle, twelvePmToggle, onePmToggle, twoPmToggle, threePmToggle,
            fourPmToggle, fivePmToggle, sixPmToggle, sevenPmToggle, eightPmToggle, nineAmSecondToggle,
            tenAmSecondToggle, elevenAmSecondToggle;

    /**
     * Save button. Its click handler checks slots_loaded, then unavailabe_time, before calling
     * save_unavailabilty.
     */
    TextView save;
    // Set once the saved slots have answered; until then a save would send too few slots
    boolean slots_loaded;

    /**
     * Comma-joined copy of unavailabe_time_array, which is the exact value save_unavailabilty
     * posts. It is "0" whenever the list is empty: at start, and after the last label is removed.
     * Example: ["9AM-10AM","2PM-3PM"] gives "9AM-10AM,2PM-3PM".
     */
    String unavailabe_time = "0";

    /**
     * Labels of the currently unchecked toggles, in the order they were unchecked, whether by the
     * user or by the saved-slot restore. Listeners append on uncheck and remove on check.
     */
    ArrayList<String> unavailabe_time_array = new ArrayList<>();

    /**
     * Slot labels of the load response's entry with count "3" being restored; cleared for each
     * entry.
     */
    ArrayList<String> get_saved_data = new ArrayList<>();

    String current_date;

    /**
     * Builds the view, wires the toggles, then starts both loads. The order matters. Toggles are
     * set checked before their listeners exist. The listeners are attached before the loads start.
     * The shared state is reset just before the loads, so each view creation begins with an empty
     * list and a locked save button.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent, so the root's layout params are not resolved against the
        // container. The returned view is attached by the fragment machinery.
        view = inflater.inflate(R.layout.fragment_timeslots, null);
        // The fragment is attached while onCreateView runs, so getActivity() returns the host
        // here. Private mode limits the preferences file to this app.
        id = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("id", "");

        firstRowLayout = view.findViewById(R.id.ll1);
        secondRowLayout = view.findViewById(R.id.ll2);
        thirdRowLayout = view.findViewById(R.id.ll3);
        fourthRowLayout = view.findViewById(R.id.ll4);

        nineAmToggle = view.findViewById(R.id.nineam);
        tenAmToggle = view.findViewById(R.id.tenam);
        elevenAmToggle = view.findViewById(R.id.elevenam);
        twelvePmToggle = view.findViewById(R.id.twelvepm);

        onePmToggle = view.findViewById(R.id.onepm);
        twoPmToggle = view.findViewById(R.id.twopm);
        threePmToggle = view.findViewById(R.id.threepm);
        fourPmToggle = view.findViewById(R.id.fourpm);

        fivePmToggle = view.findViewById(R.id.fivepm);
        sixPmToggle = view.findViewById(R.id.sixpm);
        sevenPmToggle = view.findViewById(R.id.sevenpm);
        eightPmToggle = view.findViewById(R.id.eightpm);

        fifthRowLayout = view.findViewById(R.id.ll5);
        nineAmSecondToggle = view.findViewById(R.id.nineam1);
        tenAmSecondToggle = view.findViewById(R.id.tenam1);
        elevenAmSecondToggle = view.findViewById(R.id.elevenam1);

        // The click handler is live before any data arrives. Its slots_loaded check is what stops
        // a save from going out while the restore is still pending.
        save = view.findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the saved slots have loaded, only an empty string blocks saving. "0", the
                // value held while no slot is unchecked, is non-empty, so it is sent like any slot
                // list.
                if (!slots_loaded) {
                    Toast.makeText(getActivity(), "Saved times are not loaded yet.", Toast.LENGTH_SHORT).show();
                } else if (unavailabe_time.isEmpty()) {
                    Toast.makeText(getActivity(), "First Choose one Unavailable Time", Toast.LENGTH_SHORT).show();
                } else {
                    save_unavailabilty();
                }
            }
        });
        // All fifteen toggles start checked, meaning available. These calls run before any
        // listener is attached, so no label is added to the list. The saved-slot response later
        // unchecks the ones stored as unavailable.
        nineAmToggle.setChecked(true);
        tenAmToggle.setChecked(true);
        elevenAmToggle.setChecked(true);
        twelvePmToggle.setChecked(true);
        onePmToggle.setChecked(true);
        twoPmToggle.setChecked(true);
        threePmToggle.setChecked(true);
        fourPmToggle.setChecked(true);

        fivePmToggle.setChecked(true);
        sixPmToggle.setChecked(true);
        sevenPmToggle.setChecked(true);

        nineAmSecondToggle.setChecked(true);
        eightPmToggle.setChecked(true);
        tenAmSecondToggle.setChecked(true);
        elevenAmSecondToggle.setChecked(true);

        firstRowAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup);
        firstRowLayout.setAnimation(firstRowAnimation);

        secondRowAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup2);
        secondRowLayout.setAnimation(secondRowAnimation);

        thirdRowAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup3);
        thirdRowLayout.setAnimation(thirdRowAnimation);

        fourthRowAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup4);
        fourthRowLayout.setAnimation(fourthRowAnimation);

        fifthRowAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup5);
        fifthRowLayout.setAnimation(fifthRowAnimation);

        // An unchecked slot is unavailable; the list is joined into a comma-separated string for saving.
        nineAmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Listener for the "8AM-9AM" slot, greyed by any start hour from "09" to "22" and
            // never by an end hour. The other fourteen listeners repeat these exact steps with
            // their own label. A change to the add, remove or join logic therefore has to be made
            // in all fifteen.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the toggle rather than the isChecked argument; both already hold the new
                // state. Checked means the slot became available again, so its label is removed.
                // Unchecked means it became unavailable, so its label is appended.
                if (nineAmToggle.isChecked()) {

                    // With an empty list this loop does not run, and unavailabe_time keeps its
                    // value, which is "0" whenever the list is empty. Labels are matched by exact
                    // string equality.
                    for (int k = 0; k < unavailabe_time_array.size(); k++) {
                        if (unavailabe_time_array.get(k).equals("8AM-9AM")) {
                            unavailabe_time_array.remove(k);

                            // Logs the list right after the removal, before the string is rebuilt
                            // from it.
                            Log.d("qw==", "" + unavailabe_time_array);
                            // When the removed label was the last one, the join below has nothing
                            // to visit. "0" then stays as the value save sends, meaning no slot is
                            // unavailable.
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }

                        // The join runs inside the search loop, once per pass. Each run rebuilds
                        // the string from the current list, so the value after the loop matches
                        // the list. Example: with ["8AM-9AM","2PM-3PM"], k=0 matches and removes
                        // the label, leaving ["2PM-3PM"]. The join gives "2PM-3PM", and k=1 ends
                        // the loop because the size is now 1.
                        for (int i = 0; i < unavailabe_time_array.size(); i++) {
                            if (i == 0) {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                // Only elements after the first get a comma prefix, so the string
                                // never starts or ends with a comma. A one-element list gives just
                                // its label.
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    // The label goes into unavailabe_time only as the value to append. The join
                    // below always replaces it, since the list now has at least one entry.
                    unavailabe_time = "8AM-9AM";
                    unavailabe_time_array.add(unavailabe_time);
                    // Example: with ["2PM-3PM"], unchecking this toggle gives
                    // ["2PM-3PM","8AM-9AM"], and the join yields "2PM-3PM,8AM-9AM". The order
                    // follows unchecking, not time of day.
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // Listener for "9AM-10AM", greyed for start hours "10" to "22" and end hour "09". This
        // label is what gets saved. get_save_unavailabilty3 compares response labels against the
        // same text to pick this toggle, so both strings must stay identical for a saved slot to
        // come back unchecked and be saved again unchanged.
        tenAmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (tenAmToggle.isChecked()) {
                    for (int k = 0; k < unavailabe_time_array.size(); k++) {
                        if (unavailabe_time_array.get(k).equals("9AM-10AM")) {
                            unavailabe_time_array.remove(k);

                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }

                        for (int i = 0; i < unavailabe_time_array.size(); i++) {
                            if (i == 0) {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "9AM-10AM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // Listener for "10AM-11AM", greyed for start hours "11" to "22" and end hours "09" or
        // "10". Disabling a toggle keeps its checked state, so a greyed toggle that was unchecked
        // keeps its label in the list.
        elevenAmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (elevenAmToggle.isChecked()) {
                    for (int k = 0; k < unavailabe_time_array.size(); k++) {
                        if (unavailabe_time_array.get(k).equals("10AM-11AM")) {
                            unavailabe_time_array.remove(k);

                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }

                        for (int i = 0; i < unavailabe_time_array.size(); i++) {
                            if (i == 0) {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "10AM-11AM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // Listener for "11AM-12AM" on nineAmSecondToggle, greyed for start hours "12" to "22" and
        // end hours "09" to "11". The restore code maps the same label to this toggle.
        nineAmSecondToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (nineAmSecondToggle.isChecked()) {
                    for (int k = 0; k < unavailabe_time_array.size(); k++) {
                        if (unavailabe_time_array.get(k).equals("11AM-12AM")) {
                            unavailabe_time_array.remove(k);

                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++) {
                            if (i == 0) {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "11AM-12AM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // Listener for "12AM-1PM" on tenAmSecondToggle, greyed for start hours "13" to "22" and
        // end hours "09" to "12". The label is never parsed as a time in this class; it only has
        // to equal the text the restore compares.
        tenAmSecondToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (tenAmSecondToggle.isChecked()) {
                    for (int k = 0; k < unavailabe_time_array.size(); k++) {
                        if (unavailabe_time_array.get(k).equals("12AM-1PM")) {
                            unavailabe_time_array.remove(k);

                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++) {
                            if (i == 0) {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "12AM-1PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // Listener for "1PM-2PM" on elevenAmSecondToggle, greyed for start hours "14" to "22" and
        // end hours "09" to "13". The join walks the list in insertion order, so a saved string
        // can list this slot after later hours, e.g. "5PM-6PM,1PM-2PM".
        elevenAmSecondToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (elevenAmSecondToggle.isChecked()) {
                    for (int k = 0; k < unavailabe_time_array.size(); k++) {
                        if (unavailabe_time_array.get(k).equals("1PM-2PM")) {
                            unavailabe_time_array.remove(k);

                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++) {
                            if (i == 0) {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "1PM-2PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // Listener for "2PM-3PM" on twelvePmToggle, greyed for start hours "15" to "22" and end
        // hours "09" to "14". Example: start "15:00" greys this toggle and the six slots before
        // it, "8AM-9AM" to "1PM-2PM".
        twelvePmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (twelvePmToggle.isChecked()) {
                    for (int k = 0; k < unavailabe_time_array.size(); k++) {
                        if (unavailabe_time_array.get(k).equals("2PM-3PM")) {
                            unavailabe_time_array.remove(k);

                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++) {
                            if (i == 0) {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "2PM-3PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // Listener for "3PM-4PM" on onePmToggle, greyed for start hours "16" to "22" and end hours
        // "09" to "15".
        onePmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onePmToggle.isChecked()) {
                    for (int k = 0; k < unavailabe_time_array.size(); k++) {
                        if (unavailabe_time_array.get(k).equals("3PM-4PM")) {
                            unavailabe_time_array.remove(k);

                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++) {
                            if (i == 0) {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "3PM-4PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // Listener for "4PM-5PM" on twoPmToggle, greyed for start hours "17" to "22" and end hours
        // "09" to "16".
        twoPmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (twoPmToggle.isChecked()) {
                    for (int k = 0; k < unavailabe_time_array.size(); k++) {
                        if (unavailabe_time_array.get(k).equals("4PM-5PM")) {
                            unavailabe_time_array.remove(k);

                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++) {
                            if (i == 0) {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "4PM-5PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // Listener for "5PM-6PM" on threePmToggle, greyed for start hours "18" to "22" and end
        // hours "09" to "17".
        threePmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (threePmToggle.isChecked()) {
                    for (int k = 0; k < unavailabe_time_array.size(); k++) {
                        if (unavailabe_time_array.get(k).equals("5PM-6PM")) {
                            unavailabe_time_array.remove(k);

                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++) {
                            if (i == 0) {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "5PM-6PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // Listener for "6PM-7PM" on fourPmToggle, greyed for start hours "19" to "22" and end
        // hours "09" to "18".
        fourPmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (fourPmToggle.isChecked()) {
                    for (int k = 0; k < unavailabe_time_array.size(); k++) {
                        if (unavailabe_time_array.get(k).equals("6PM-7PM")) {
                            unavailabe_time_array.remove(k);

                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++) {
                            if (i == 0) {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "6PM-7PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // Listener for "7PM-8PM" on fivePmToggle, greyed for start hours "20" to "22" and end
        // hours "09" to "19".
        fivePmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (fivePmToggle.isChecked()) {
                    for (int k = 0; k < unavailabe_time_array.size(); k++) {
                        if (unavailabe_time_array.get(k).equals("7PM-8PM")) {
                            unavailabe_time_array.remove(k);

                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++) {
                            if (i == 0) {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "7PM-8PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // Listener for "8PM-9PM" on sixPmToggle, greyed for start hours "21" or "22" and end hours
        // "09" to "20".
        sixPmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (sixPmToggle.isChecked()) {
                    for (int k = 0; k < unavailabe_time_array.size(); k++) {
                        if (unavailabe_time_array.get(k).equals("8PM-9PM")) {
                            unavailabe_time_array.remove(k);

                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++) {
                            if (i == 0) {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "8PM-9PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // Listener for "9PM-10PM" on sevenPmToggle, greyed only for start hour "22" and for end
        // hours "09" to "21".
        sevenPmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (sevenPmToggle.isChecked()) {
                    for (int k = 0; k < unavailabe_time_array.size(); k++) {
                        if (unavailabe_time_array.get(k).equals("9PM-10PM")) {
                            unavailabe_time_array.remove(k);

                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++) {
                            if (i == 0) {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "9PM-10PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // Listener for "10PM-11PM" on eightPmToggle, the last slot. No start hour greys it. Every
        // end hour from "09" to "22" does, so only an end value outside those branches, such as
        // "23", leaves it enabled.
        eightPmToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (eightPmToggle.isChecked()) {
                    for (int k = 0; k < unavailabe_time_array.size(); k++) {
                        if (unavailabe_time_array.get(k).equals("10PM-11PM")) {
                            unavailabe_time_array.remove(k);

                            Log.d("qw==", "" + unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0) {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++) {
                            if (i == 0) {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);

                            } else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                } else {
                    unavailabe_time = "10PM-11PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for (int i = 0; i < unavailabe_time_array.size(); i++) {
                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);

                        } else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });


        // The reset runs after the listeners are attached and before the loads start. The
        // fragment's fields outlive its view. Without this, a recreated view would start with the
        // previous list and an unlocked save, even though every toggle was just set checked again.
        unavailabe_time_array.clear();
        slots_loaded = false;
        unavailabe_time = "0";
        // The two requests run in parallel and may answer in either order. One changes checked
        // state and the list; the other changes only enabled state and background. The end result
        // is the same whichever answers first.
        get_save_unavailabilty3();
        get_save_working_day();

        return view;
    }

    /**
     * Posts the current unavailable list for Available.current_date. unavailabe_time is read when
     * the call is built, so the value sent is the join left by the last listener run. The click
     * handler, its only caller here, calls it only after slots_loaded is true.
     */
    public void save_unavailabilty() {

        // Not cancelable, so the user cannot close it. Both callbacks dismiss it before any of
        // their early returns.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Lenient parsing lets the converter accept JSON that strict Gson rejects, such as
        // unquoted names or single-quoted strings.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // A new Retrofit instance is built for each call. All three methods repeat this setup, so
        // a change to the base URL or converter has to be made in each.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api = retrofit.create(API_Interface.class);
        // Three text/plain parts: the stored id, the static current_date read from Available at
        // this moment, and the joined slot string. "0" is sent as-is when no slot is unchecked.
        Call<simple_pojo> call = api.save_unavailable_time(RequestBody.create(MediaType.parse("text/plain"), id),
                RequestBody.create(MediaType.parse("text/plain"), Available.current_date),
                RequestBody.create(MediaType.parse("text/plain"), unavailabe_time));

        // enqueue runs the request off the main thread, so the toast and dialog calls in the
        // callbacks happen on the UI thread.
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, final Response<simple_pojo> response) {
                // The dialog is dismissed before the status is read. Only a case-insensitive
                // "true" shows the toast; any other status just closes the dialog.
                progressDialog.dismiss();
                // A null body, which Retrofit gives for a non-2xx response, ends here. The only
                // visible sign is the dialog closing.
                if (response.body() == null) {
                    return;
                }
                String s = response.body().getStatus();
                Log.d("re==", "" + response);
                if (getActivity() == null) return; // the user has left this screen
                if (s.equalsIgnoreCase("true")) {

                    Toast.makeText(getActivity(), "Saved", Toast.LENGTH_SHORT).show();

                }
            }

            // Network errors and response conversion failures log, close the dialog and show a
            // short message.
            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);

                progressDialog.dismiss();
                // getActivity() is null once the fragment is detached. The toast is skipped then,
                // while the dialog has already been dismissed above.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Not saved. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Restores saved unavailable slots. For entries whose count is "3", each slot label unchecks
     * its matching toggle. No progress dialog is shown, and failures are logged with a short message.
     */
    public void get_save_unavailabilty3() {

        // Built the same way as in save_unavailabilty. The response holds a list of entries, and
        // only those with count "3" are applied below.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api = retrofit.create(API_Interface.class);
        // Only the user id is posted, as a text/plain part.
        Call<get_saved_availabilty_pojo> call = api.get_save_unavailable_time(RequestBody.create(MediaType.parse("text/plain"), id));

        call.enqueue(new Callback<get_saved_availabilty_pojo>() {
            @Override
            public void onResponse(Call<get_saved_availabilty_pojo> call, Response<get_saved_availabilty_pojo> response) {
                // Set before the status check, so any non-null body unlocks saving, even one whose
                // status is not "true". A null body or a failure leaves saving locked until the
                // next onCreateView starts a fresh load.
                slots_loaded = response.body() != null;
                if (response.body() == null) {
                    return;
                }
                String s = response.body().getStatus();
                Log.d("re==", "" + response);
                // The status is compared ignoring case. Any other status leaves every toggle
                // checked, but because slots_loaded is already true the user can still save,
                // sending "0" or whatever they unchecked.
                if (s.equalsIgnoreCase("true")) {
                    // Entries with count "3" belong to this day; their slots are shown unchecked.
                    for (int j = 0; j < response.body().getResponse().size(); j++) {
                        // The count is compared as a string, so "3" matches but "03" or " 3" does
                        // not.
                        if (response.body().getResponse().get(j).getCount().equals("3")) {
                            // Cleared for each matching entry, so that index i of the inner loop
                            // is the label just added. Without the clear, get(i) would read a
                            // label left over from an earlier entry.
                            get_saved_data.clear();
                            // Walks this entry's slot list. An entry with count "3" and no slots
                            // only clears get_saved_data and unchecks nothing.
                            for (int i = 0; i < response.body().getResponse().get(j).getSlot().size(); i++) {

                                // Each slot is turned into text with toString() and matched below
                                // by exact equals. A label that differs in case or spacing matches
                                // no toggle.
                                String hair = response.body().getResponse().get(j).getSlot().get(i).toString();
                                get_saved_data.add(hair);
                                Log.d("da==", "" + get_saved_data);

                                // Each label is tested against all fifteen constants with separate
                                // ifs, and at most one matches. setChecked(false) on a checked
                                // toggle runs its listener, which appends the label and rejoins
                                // unavailabe_time. Restoring therefore also rebuilds the string
                                // that save posts.
                                if (get_saved_data.get(i).equals("8AM-9AM")) {
                                    nineAmToggle.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("9AM-10AM")) {
                                    tenAmToggle.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("10AM-11AM")) {
                                    elevenAmToggle.setChecked(false);
                                }

                                // "11AM-12AM", "12AM-1PM" and "1PM-2PM" map to the three *Second
                                // toggles, the same pairing their listeners use.
                                if (get_saved_data.get(i).equals("11AM-12AM")) {
                                    nineAmSecondToggle.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("12AM-1PM")) {
                                    tenAmSecondToggle.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("1PM-2PM")) {
                                    elevenAmSecondToggle.setChecked(false);
                                }

                                // Example: starting from an empty list, an entry with count "3"
                                // and slots ["2PM-3PM","9PM-10PM"] unchecks twelvePmToggle, then
                                // sevenPmToggle. unavailabe_time ends as "2PM-3PM,9PM-10PM".
                                if (get_saved_data.get(i).equals("2PM-3PM")) {
                                    twelvePmToggle.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("3PM-4PM")) {
                                    onePmToggle.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("4PM-5PM")) {
                                    twoPmToggle.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("5PM-6PM")) {
                                    threePmToggle.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("6PM-7PM")) {
                                    fourPmToggle.setChecked(false);
                                }

                                // A label outside these fifteen is still added to get_saved_data.
                                // It changes no toggle, so it never reaches unavailabe_time and is
                                // not saved again.
                                if (get_saved_data.get(i).equals("7PM-8PM")) {
                                    fivePmToggle.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("8PM-9PM")) {
                                    sixPmToggle.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("9PM-10PM")) {
                                    sevenPmToggle.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("10PM-11PM")) {
                                    eightPmToggle.setChecked(false);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<get_saved_availabilty_pojo> call, Throwable t) {
                // On failure slots_loaded stays false, so the save button keeps showing its
                // not-loaded toast for this view.
                Log.d("re==", "" + t);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Could not load saved times. Please try again.", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }


    /**
     * Loads the working hours and disables the toggles outside them. Only the text before the
     * first colon of start_at and end_at is used. It is compared as a string against "09" to "22",
     * so each value selects at most one start block and one end block.
     */
    public void get_save_working_day() {

        // Not cancelable. Both callbacks dismiss it first.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api = retrofit.create(API_Interface.class);
        // Unlike the other two calls, the id is passed as a plain String rather than a
        // RequestBody. Its encoding therefore follows the API_Interface declaration.
        Call<get_save_working_data> call = api.get_save_working_list(id);

        call.enqueue(new Callback<get_save_working_data>() {
            @Override
            public void onResponse(Call<get_save_working_data> call, Response<get_save_working_data> response) {
                // The dialog is dismissed before the status is read. A status other than
                // case-insensitive "true" leaves every toggle enabled.
                progressDialog.dismiss();
                // A null body returns right after the dialog closes, leaving every toggle enabled.
                if (response.body() == null) {
                    return;
                }
                // Checked before any getResources() call below, which needs the fragment attached
                // to a context.
                if (getActivity() == null) return; // the user has left this screen
                String s = response.body().getStatus();
                Log.d("re==", "" + response);
                // Case-insensitive, like the other two callbacks. The nested response object is
                // read only in this branch.
                if (s.equalsIgnoreCase("true")) {

                    // Example values: start_at "10:00:00" and end_at "19:00:00".
                    String st = response.body().getResponse().getStart_at();
                    String end = response.body().getResponse().getEnd_at();

                    // A negative limit splits at every colon and keeps trailing empty strings.
                    // Only element 0 is used, so "10:00:00" gives "10". A value with no colon
                    // comes back whole.
                    String[] separated = st.split(":", -3);
                    String s1 = separated[0];

                    // With start "10" and end "19", the start blocks grey "8AM-9AM" and
                    // "9AM-10AM", and the end blocks grey "7PM-8PM" to "10PM-11PM". That leaves
                    // the nine slots from "10AM-11AM" to "6PM-7PM" enabled.
                    String[] separated2 = end.split(":", -3);
                    String s2 = separated2[0];

                    // Grey out the slots before the working start hour.
                    if (s1.equals("09")) {
                        // Start hour "09" greys only "8AM-9AM". A start value such as "08", "9" or
                        // "23" matches no block and greys nothing from the start side.
                        nineAmToggle.setEnabled(false);
                        // setBackgroundColor replaces the toggle's background. Nothing in this
                        // class re-enables a toggle or restores its background.
                        nineAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // Each start block is a separate if that lists every slot ending at or before
                    // the start hour, so no block relies on an earlier one. Minutes are ignored:
                    // "10:30" lands here and leaves "10AM-11AM" enabled.
                    if (s1.equals("10")) {
                        nineAmToggle.setEnabled(false);
                        nineAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmToggle.setEnabled(false);
                        tenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // Start "11" greys three slots, up to "10AM-11AM".
                    if (s1.equals("11")) {
                        nineAmToggle.setEnabled(false);
                        nineAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmToggle.setEnabled(false);
                        tenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmToggle.setEnabled(false);
                        elevenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Start "12" adds nineAmSecondToggle, the "11AM-12AM" slot.
                    if (s1.equals("12")) {
                        nineAmToggle.setEnabled(false);
                        nineAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmToggle.setEnabled(false);
                        tenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmToggle.setEnabled(false);
                        elevenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAmSecondToggle.setEnabled(false);
                        nineAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // Start "13" adds tenAmSecondToggle, the "12AM-1PM" slot.
                    if (s1.equals("13")) {
                        nineAmToggle.setEnabled(false);
                        nineAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmToggle.setEnabled(false);
                        tenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmToggle.setEnabled(false);
                        elevenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAmSecondToggle.setEnabled(false);
                        nineAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmSecondToggle.setEnabled(false);
                        tenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));


                    }
                    // Start "14" adds elevenAmSecondToggle, "1PM-2PM". From here the blocks
                    // continue with twelvePmToggle and the later toggles in label order.
                    if (s1.equals("14")) {
                        nineAmToggle.setEnabled(false);
                        nineAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmToggle.setEnabled(false);
                        tenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmToggle.setEnabled(false);
                        elevenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAmSecondToggle.setEnabled(false);
                        nineAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmSecondToggle.setEnabled(false);
                        tenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmSecondToggle.setEnabled(false);
                        elevenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Start "15" adds twelvePmToggle, "2PM-3PM", seven toggles in all.
                    if (s1.equals("15")) {
                        nineAmToggle.setEnabled(false);
                        nineAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmToggle.setEnabled(false);
                        tenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmToggle.setEnabled(false);
                        elevenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAmSecondToggle.setEnabled(false);
                        nineAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmSecondToggle.setEnabled(false);
                        tenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmSecondToggle.setEnabled(false);
                        elevenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePmToggle.setEnabled(false);
                        twelvePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Start "16" adds onePmToggle, "3PM-4PM".
                    if (s1.equals("16")) {
                        nineAmToggle.setEnabled(false);
                        nineAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmToggle.setEnabled(false);
                        tenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmToggle.setEnabled(false);
                        elevenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAmSecondToggle.setEnabled(false);
                        nineAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmSecondToggle.setEnabled(false);
                        tenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmSecondToggle.setEnabled(false);
                        elevenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePmToggle.setEnabled(false);
                        twelvePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePmToggle.setEnabled(false);
                        onePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Start "17" adds twoPmToggle, "4PM-5PM".
                    if (s1.equals("17")) {
                        nineAmToggle.setEnabled(false);
                        nineAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmToggle.setEnabled(false);
                        tenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmToggle.setEnabled(false);
                        elevenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAmSecondToggle.setEnabled(false);
                        nineAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmSecondToggle.setEnabled(false);
                        tenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmSecondToggle.setEnabled(false);
                        elevenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePmToggle.setEnabled(false);
                        twelvePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePmToggle.setEnabled(false);
                        onePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPmToggle.setEnabled(false);
                        twoPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));


                    }
                    // Start "18" adds threePmToggle, "5PM-6PM".
                    if (s1.equals("18")) {
                        nineAmToggle.setEnabled(false);
                        nineAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmToggle.setEnabled(false);
                        tenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmToggle.setEnabled(false);
                        elevenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAmSecondToggle.setEnabled(false);
                        nineAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmSecondToggle.setEnabled(false);
                        tenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmSecondToggle.setEnabled(false);
                        elevenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePmToggle.setEnabled(false);
                        twelvePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePmToggle.setEnabled(false);
                        onePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPmToggle.setEnabled(false);
                        twoPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePmToggle.setEnabled(false);
                        threePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // Start "19" adds fourPmToggle, "6PM-7PM".
                    if (s1.equals("19")) {
                        nineAmToggle.setEnabled(false);
                        nineAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmToggle.setEnabled(false);
                        tenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmToggle.setEnabled(false);
                        elevenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAmSecondToggle.setEnabled(false);
                        nineAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmSecondToggle.setEnabled(false);
                        tenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmSecondToggle.setEnabled(false);
                        elevenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePmToggle.setEnabled(false);
                        twelvePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePmToggle.setEnabled(false);
                        onePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPmToggle.setEnabled(false);
                        twoPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePmToggle.setEnabled(false);
                        threePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPmToggle.setEnabled(false);
                        fourPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // Start "20" adds fivePmToggle, "7PM-8PM".
                    if (s1.equals("20")) {
                        nineAmToggle.setEnabled(false);
                        nineAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmToggle.setEnabled(false);
                        tenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmToggle.setEnabled(false);
                        elevenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAmSecondToggle.setEnabled(false);
                        nineAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmSecondToggle.setEnabled(false);
                        tenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmSecondToggle.setEnabled(false);
                        elevenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePmToggle.setEnabled(false);
                        twelvePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePmToggle.setEnabled(false);
                        onePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPmToggle.setEnabled(false);
                        twoPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePmToggle.setEnabled(false);
                        threePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPmToggle.setEnabled(false);
                        fourPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePmToggle.setEnabled(false);
                        fivePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));


                    }
                    // Start "21" adds sixPmToggle, "8PM-9PM".
                    if (s1.equals("21")) {
                        nineAmToggle.setEnabled(false);
                        nineAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmToggle.setEnabled(false);
                        tenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmToggle.setEnabled(false);
                        elevenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAmSecondToggle.setEnabled(false);
                        nineAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmSecondToggle.setEnabled(false);
                        tenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmSecondToggle.setEnabled(false);
                        elevenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePmToggle.setEnabled(false);
                        twelvePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePmToggle.setEnabled(false);
                        onePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPmToggle.setEnabled(false);
                        twoPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePmToggle.setEnabled(false);
                        threePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPmToggle.setEnabled(false);
                        fourPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePmToggle.setEnabled(false);
                        fivePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPmToggle.setEnabled(false);
                        sixPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // Start "22", the highest value handled, greys fourteen slots up to
                    // "9PM-10PM". Only "10PM-11PM" stays open on the start side.
                    if (s1.equals("22")) {
                        nineAmToggle.setEnabled(false);
                        nineAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmToggle.setEnabled(false);
                        tenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmToggle.setEnabled(false);
                        elevenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAmSecondToggle.setEnabled(false);
                        nineAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmSecondToggle.setEnabled(false);
                        tenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmSecondToggle.setEnabled(false);
                        elevenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePmToggle.setEnabled(false);
                        twelvePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePmToggle.setEnabled(false);
                        onePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPmToggle.setEnabled(false);
                        twoPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePmToggle.setEnabled(false);
                        threePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPmToggle.setEnabled(false);
                        fourPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePmToggle.setEnabled(false);
                        fivePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPmToggle.setEnabled(false);
                        sixPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPmToggle.setEnabled(false);
                        sevenPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));


                    }


                    // Grey out the slots from the working end hour on.
                    if (s2.equals("09")) {
                        // End hour "09" greys every slot starting at 9 or later, "9AM-10AM" to
                        // "10PM-11PM". No end block touches "8AM-9AM". Like the start blocks, each
                        // end block is independent and lists every toggle it greys.
                        tenAmToggle.setEnabled(false);
                        tenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmToggle.setEnabled(false);
                        elevenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAmSecondToggle.setEnabled(false);
                        nineAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmSecondToggle.setEnabled(false);
                        tenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmSecondToggle.setEnabled(false);
                        elevenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePmToggle.setEnabled(false);
                        twelvePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePmToggle.setEnabled(false);
                        onePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPmToggle.setEnabled(false);
                        twoPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePmToggle.setEnabled(false);
                        threePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPmToggle.setEnabled(false);
                        fourPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePmToggle.setEnabled(false);
                        fivePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPmToggle.setEnabled(false);
                        sixPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPmToggle.setEnabled(false);
                        sevenPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPmToggle.setEnabled(false);
                        eightPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));


                    }
                    // End "10" greys from "10AM-11AM" on.
                    if (s2.equals("10")) {
                        elevenAmToggle.setEnabled(false);
                        elevenAmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAmSecondToggle.setEnabled(false);
                        nineAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmSecondToggle.setEnabled(false);
                        tenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmSecondToggle.setEnabled(false);
                        elevenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePmToggle.setEnabled(false);
                        twelvePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePmToggle.setEnabled(false);
                        onePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPmToggle.setEnabled(false);
                        twoPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePmToggle.setEnabled(false);
                        threePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPmToggle.setEnabled(false);
                        fourPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePmToggle.setEnabled(false);
                        fivePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPmToggle.setEnabled(false);
                        sixPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPmToggle.setEnabled(false);
                        sevenPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPmToggle.setEnabled(false);
                        eightPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End "11" greys from nineAmSecondToggle, "11AM-12AM", on.
                    if (s2.equals("11")) {
                        nineAmSecondToggle.setEnabled(false);
                        nineAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAmSecondToggle.setEnabled(false);
                        tenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmSecondToggle.setEnabled(false);
                        elevenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePmToggle.setEnabled(false);
                        twelvePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePmToggle.setEnabled(false);
                        onePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPmToggle.setEnabled(false);
                        twoPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePmToggle.setEnabled(false);
                        threePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPmToggle.setEnabled(false);
                        fourPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePmToggle.setEnabled(false);
                        fivePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPmToggle.setEnabled(false);
                        sixPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPmToggle.setEnabled(false);
                        sevenPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPmToggle.setEnabled(false);
                        eightPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End "12" greys from tenAmSecondToggle, "12AM-1PM", on.
                    if (s2.equals("12")) {
                        tenAmSecondToggle.setEnabled(false);
                        tenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAmSecondToggle.setEnabled(false);
                        elevenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePmToggle.setEnabled(false);
                        twelvePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePmToggle.setEnabled(false);
                        onePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPmToggle.setEnabled(false);
                        twoPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePmToggle.setEnabled(false);
                        threePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPmToggle.setEnabled(false);
                        fourPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePmToggle.setEnabled(false);
                        fivePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPmToggle.setEnabled(false);
                        sixPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPmToggle.setEnabled(false);
                        sevenPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPmToggle.setEnabled(false);
                        eightPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End "13" greys from elevenAmSecondToggle, "1PM-2PM", on.
                    if (s2.equals("13")) {
                        elevenAmSecondToggle.setEnabled(false);
                        elevenAmSecondToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePmToggle.setEnabled(false);
                        twelvePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePmToggle.setEnabled(false);
                        onePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPmToggle.setEnabled(false);
                        twoPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePmToggle.setEnabled(false);
                        threePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPmToggle.setEnabled(false);
                        fourPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePmToggle.setEnabled(false);
                        fivePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPmToggle.setEnabled(false);
                        sixPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPmToggle.setEnabled(false);
                        sevenPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPmToggle.setEnabled(false);
                        eightPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End "14" greys from twelvePmToggle, "2PM-3PM", on.
                    if (s2.equals("14")) {
                        twelvePmToggle.setEnabled(false);
                        twelvePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePmToggle.setEnabled(false);
                        onePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPmToggle.setEnabled(false);
                        twoPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePmToggle.setEnabled(false);
                        threePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPmToggle.setEnabled(false);
                        fourPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePmToggle.setEnabled(false);
                        fivePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPmToggle.setEnabled(false);
                        sixPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPmToggle.setEnabled(false);
                        sevenPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPmToggle.setEnabled(false);
                        eightPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // End "15" greys from "3PM-4PM" on.
                    if (s2.equals("15")) {
                        onePmToggle.setEnabled(false);
                        onePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPmToggle.setEnabled(false);
                        twoPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePmToggle.setEnabled(false);
                        threePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPmToggle.setEnabled(false);
                        fourPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePmToggle.setEnabled(false);
                        fivePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPmToggle.setEnabled(false);
                        sixPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPmToggle.setEnabled(false);
                        sevenPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPmToggle.setEnabled(false);
                        eightPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End "16" greys from "4PM-5PM" on.
                    if (s2.equals("16")) {
                        twoPmToggle.setEnabled(false);
                        twoPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePmToggle.setEnabled(false);
                        threePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPmToggle.setEnabled(false);
                        fourPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePmToggle.setEnabled(false);
                        fivePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPmToggle.setEnabled(false);
                        sixPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPmToggle.setEnabled(false);
                        sevenPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPmToggle.setEnabled(false);
                        eightPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End "17" greys from "5PM-6PM" on.
                    if (s2.equals("17")) {
                        threePmToggle.setEnabled(false);
                        threePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPmToggle.setEnabled(false);
                        fourPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePmToggle.setEnabled(false);
                        fivePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPmToggle.setEnabled(false);
                        sixPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPmToggle.setEnabled(false);
                        sevenPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPmToggle.setEnabled(false);
                        eightPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End "18" greys from "6PM-7PM" on.
                    if (s2.equals("18")) {
                        fourPmToggle.setEnabled(false);
                        fourPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePmToggle.setEnabled(false);
                        fivePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPmToggle.setEnabled(false);
                        sixPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPmToggle.setEnabled(false);
                        sevenPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPmToggle.setEnabled(false);
                        eightPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End "19" greys from "7PM-8PM" on.
                    if (s2.equals("19")) {
                        fivePmToggle.setEnabled(false);
                        fivePmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPmToggle.setEnabled(false);
                        sixPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPmToggle.setEnabled(false);
                        sevenPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPmToggle.setEnabled(false);
                        eightPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End "20" greys from "8PM-9PM" on.
                    if (s2.equals("20")) {
                        sixPmToggle.setEnabled(false);
                        sixPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPmToggle.setEnabled(false);
                        sevenPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPmToggle.setEnabled(false);
                        eightPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End "21" greys "9PM-10PM" and "10PM-11PM".
                    if (s2.equals("21")) {
                        sevenPmToggle.setEnabled(false);
                        sevenPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPmToggle.setEnabled(false);
                        eightPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End "22" greys only "10PM-11PM". Start and end sets can overlap: start "15"
                    // with end "12" greys all fifteen toggles.
                    if (s2.equals("22")) {
                        eightPmToggle.setEnabled(false);
                        eightPmToggle.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                }
            }

            @Override
            public void onFailure(Call<get_save_working_data> call, Throwable t) {
                Log.d("re==", "" + t);

                // Dismissed before the getActivity() check, so the dialog never stays up after a
                // failure, even when no alert can be shown.
                progressDialog.dismiss();
                if (getActivity() == null) return; // the user has left this screen
                // A timeout is recognised by the type of the throwable. Any other failure gets
                // the generic message.
                if (t instanceof SocketTimeoutException) {
                    // AlertDialog uses the activity as its context, which the check above ensures
                    // is non-null. "Ok" is the negative button and only closes the alert; it does
                    // not retry.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();

                                }
                            });
                    builder.create().show();
                } else {
                    // Reached for unknown hosts, refused connections and JSON conversion errors
                    // alike. Without a retry, the working hours stay unapplied and every toggle
                    // stays enabled until the view is created again.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur ,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();

                                }
                            });
                    builder.create().show();
                }
            }
        });

    }

}
