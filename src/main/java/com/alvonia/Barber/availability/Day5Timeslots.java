/*
 * Shows one day's hourly slots, from 8AM to 11PM, as fifteen toggles: a checked toggle is an
 * available hour and an unchecked one is sent to the server as unavailable. Each toggle's listener
 * adds or removes its slot label in unavailabe_time_array and rebuilds the comma-joined
 * unavailabe_time string from that list. onCreateView checks every toggle before attaching the
 * listeners, resets that state and then starts two requests. get_save_unavailabilty4 unchecks the
 * toggles whose labels the server returns for entries with count "4", which feeds those labels
 * through the same listeners. get_save_working_day greys out and disables the toggles outside the
 * returned start and end hours. The save button calls save_unavailabilty only after the saved-slot
 * request has returned a body, and it posts the user id, Available.current_date and the joined
 * string.
 */
package com.alvonia.Barber.availability;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
 * All state lives in instance fields shared by the toggle listeners, the save click handler and
 * the Retrofit callbacks. On Android, Retrofit's enqueue delivers its callbacks on the main
 * thread, so none of these handlers runs at the same time as another while they change the list
 * and the string.
 */
public class Day5Timeslots extends Fragment {
    /**
     * Root view inflated in onCreateView; every widget below is looked up inside it.
     */
    View view;
    /**
     * Slot toggles, where checked means available. The names do not match the labels the toggles
     * carry, so go by the string in each listener: nineAm is "8AM-9AM", tenAm is "9AM-10AM",
     * elevenAm is "10AM-11AM", twelvePm is "2PM-3PM", and so on up to eightPm, which is
     * "10PM-11PM".
     */
    CustomToggleButton nineAm, tenAm, elevenAm, twelvePm, onePm, twoPm, threePm, fourPm, fivePm, sixPm, sevenPm, eightPm;
    /**
     * Three more toggles, whose listeners use "11AM-12AM" (nineAm1), "12AM-1PM" (tenAm1) and
     * "1PM-2PM" (elevenAm1); in time order they sit between elevenAm and twelvePm.
     */
    CustomToggleButton  nineAm1, tenAm1, elevenAm1;
    /**
     * Entry animations loaded in onCreateView and set on layout1 to layout5 in matching order.
     */
    Animation animation1, animation2, animation3, animation4, animation5;
    /**
     * The five rows that hold the toggles; each one receives one of the animations above.
     */
    LinearLayout  layout1, layout2, layout3, layout4,layout5;
    String current_date;
    /**
     * User id read from the "DATA" preferences. It is the only value sent by both loading requests
     * and the first field of the save request.
     */
    String id;
    /**
     * Text view used as the save button; its click handler checks slots_loaded before it calls
     * save_unavailabilty.
     */
    TextView save;
    // Set once the saved slots have answered; until then a save would send too few slots
    boolean slots_loaded;
    /**
     * Comma-joined labels of the unchecked toggles in the order they were unchecked, for example
     * "8AM-9AM,2PM-3PM". It holds "0" while nothing is unchecked, and "0" is what a save carries
     * in that case, because the click handler refuses only an empty string.
     */
    String unavailabe_time="0";
    /**
     * Working list behind unavailabe_time. A toggle's listener appends its label when the toggle
     * is unchecked and removes it when the toggle is checked again, then rebuilds the string from
     * this list, so the list is the source and the string is derived from it.
     */
    ArrayList<String> unavailabe_time_array=new ArrayList<>();
    /**
     * Labels received from the server for the entry being restored; cleared for each entry.
     */
    ArrayList<String> get_saved_data=new ArrayList<>();
        /**
         * Inflates the layout, wires the save button and the fifteen toggle listeners, resets the
         * unavailable state and starts the two loading requests. It returns before either request
         * answers, so the screen first shows every toggle checked and enabled. Both responses
         * change the toggles later, in whichever order they arrive.
         */
        @Nullable
        @Override

        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Inflated without a parent; the fragment framework attaches the returned view itself.
            view = inflater.inflate(R.layout.fragment_timeslots, null);
            SharedPreferences pref = getActivity().getSharedPreferences("DATA", 0); // 0 - for private mode
            // Falls back to the empty string when no id was stored. No check follows, so that
            // value goes into all three requests unchanged.
            id = pref.getString("id","");

            // The casts assume that ll1 to ll5 are LinearLayouts and that the slot ids are
            // CustomToggleButtons in fragment_timeslots; a missing id would leave a null field and
            // fail at the first call on it.
            layout1 = (LinearLayout) view.findViewById(R.id.ll1);
            layout2 = (LinearLayout) view.findViewById(R.id.ll2);
            layout3 = (LinearLayout) view.findViewById(R.id.ll3);
            layout4 = (LinearLayout) view.findViewById(R.id.ll4);
            nineAm = (CustomToggleButton) view.findViewById(R.id.nineam);
            tenAm = (CustomToggleButton) view.findViewById(R.id.tenam);
            elevenAm = (CustomToggleButton) view.findViewById(R.id.elevenam);
            twelvePm = (CustomToggleButton) view.findViewById(R.id.twelvepm);
            onePm = (CustomToggleButton) view.findViewById(R.id.onepm);
            twoPm = (CustomToggleButton) view.findViewById(R.id.twopm);
            threePm = (CustomToggleButton) view.findViewById(R.id.threepm);
            fourPm = (CustomToggleButton) view.findViewById(R.id.fourpm);
            fivePm = (CustomToggleButton) view.findViewById(R.id.fivepm);
            sixPm = (CustomToggleButton) view.findViewById(R.id.sixpm);
            sevenPm = (CustomToggleButton) view.findViewById(R.id.sevenpm);
            eightPm = (CustomToggleButton) view.findViewById(R.id.eightpm);
            layout5 = (LinearLayout) view.findViewById(R.id.ll5);
            nineAm1 = (CustomToggleButton) view.findViewById(R.id.nineam1);
            tenAm1 = (CustomToggleButton) view.findViewById(R.id.tenam1);
            elevenAm1 = (CustomToggleButton) view.findViewById(R.id.elevenam1);

            save = (TextView) view.findViewById(R.id.save);
            // The handler reads slots_loaded and unavailabe_time at tap time, so it sees every
            // change made so far by the listeners and by the loading callback.
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                                            public void onClick(View v) {
                    // slots_loaded turns true only when the saved-slot request returns a non-null
                    // body. That request is made only once, from onCreateView, so until it
                    // answers, and for the rest of this view's life after a failed or bodiless
                    // response, a tap shows only this toast.
                    if (!slots_loaded) {
                        Toast.makeText(getActivity(), "Saved times are not loaded yet.", Toast.LENGTH_SHORT).show();
                    } else if (unavailabe_time.isEmpty())
                    {
                        Toast.makeText(getActivity(), "First Choose one Unavailable Time", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // Reached only after the saved-slot response has been applied, so the
                        // string already holds any restored labels along with the user's own
                        // changes.
                        save_unavailabilty();
                    }
                }
            });

            // The fifteen toggles start checked, which means every hour is available. This runs
            // before the listeners are attached further down, so these calls add nothing to
            // unavailabe_time_array; saved slots are applied later by unchecking toggles.
            nineAm.setChecked(true);
            tenAm.setChecked(true);
            elevenAm.setChecked(true);
            twelvePm.setChecked(true);
            onePm.setChecked(true);
            twoPm.setChecked(true);
            threePm.setChecked(true);
            fourPm.setChecked(true);
            fivePm.setChecked(true);
            sixPm.setChecked(true);
            sevenPm.setChecked(true);
            nineAm1.setChecked(true);
            eightPm.setChecked(true);
            tenAm1.setChecked(true);
            elevenAm1.setChecked(true);


            // Each row gets its own animation resource, downtoup for layout1 through downtoup5 for
            // layout5. setAnimation does not start the animation here; it plays when the row is
            // next drawn.
            animation1 = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup);
            layout1.setAnimation(animation1);

            animation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup2);
            layout2.setAnimation(animation2);

            animation3 = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup3);
            layout3.setAnimation(animation3);

            animation4 = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup4);
            layout4.setAnimation(animation4);

            animation5 = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup5);
            layout5.setAnimation(animation5);


            // nineAm carries the label "8AM-9AM". All fifteen listeners follow the same two-branch
            // pattern, each with its own label: checked removes the label from
            // unavailabe_time_array, unchecked appends it, and either branch rebuilds
            // unavailabe_time from the list. The listener also fires when get_save_unavailabilty4
            // unchecks the toggle, and that is how restored slots enter the list. No end hour
            // disables nineAm; any start hour from "09" to "22" does.
            nineAm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked means the hour is available again, so its label has to leave the
                    // list. The field's isChecked() already reports the new state when this
                    // callback runs.
                    if (nineAm.isChecked())
                    {
                        // Scans for the label. With the list ["8AM-9AM", "2PM-3PM"], pass i=0
                        // matches and removes the entry, which leaves ["2PM-3PM"]; on the next
                        // pass i=1 fails the bound and the scan ends. On an empty list the body
                        // never runs and unavailabe_time keeps its value.
                        for (int i=0;i< unavailabe_time_array.size();i++)
                        {
                            if (unavailabe_time_array.get(i).equals("8AM-9AM"))
                            {
                                // Removing at index i shifts every later entry down one place,
                                // while i still advances on the next pass.
                                unavailabe_time_array.remove(i);
                                Log.d("qw==",""+unavailabe_time_array);
                                // When the removal empties the list, the string goes back to "0".
                                // The join loop below then runs zero times, so "0" remains;
                                // checking nineAm with the list ["8AM-9AM"] ends this way.
                                if (unavailabe_time_array.size()==0)
                                {
                                    unavailabe_time="0";

                                }

                            }
                            // The join runs inside the scan, once per pass, not once after it.
                            // Each pass rebuilds the whole string from the current list, so the
                            // last pass leaves the correct text; for the ["2PM-3PM"] left by the
                            // removal above it yields "2PM-3PM".
                            for (int j=0;j< unavailabe_time_array.size();j++)
                            {
                                // The first entry replaces the string outright, which discards the
                                // old text; each later entry is appended after a comma, so n
                                // entries give n-1 commas.
                                if (j==0)
                                {
                                    unavailabe_time= unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                                else
                                {
                                    unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                            }

                        }

                    }
                    else
                    {
                        // Unchecked means unavailable. The label goes into the string and is then
                        // appended to the list, and the join loop overwrites the string with the
                        // whole list. Starting from ["2PM-3PM"], unchecking nineAm gives
                        // ["2PM-3PM", "8AM-9AM"] and "2PM-3PM,8AM-9AM", so the order follows the
                        // unchecking, not the clock.
                        unavailabe_time="8AM-9AM";
                        unavailabe_time_array.add(unavailabe_time);
                        for (int j=0;j< unavailabe_time_array.size();j++)
                        {
                            if (j==0)
                            {
                                unavailabe_time= unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                            else
                            {
                                unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }
            });

            // Same pattern for "9AM-10AM". From an empty list, unchecking tenAm gives ["9AM-10AM"]
            // and the string "9AM-10AM"; checking it again removes that entry, empties the list
            // and resets the string to "0". It is disabled by a start hour from "10" up or by the
            // end hour "09".
            tenAm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Available again, so "9AM-10AM" is looked for and dropped; when it is absent,
                    // each pass only rebuilds the same string.
                    if (tenAm.isChecked())
                    {
                        for (int i=0;i< unavailabe_time_array.size();i++)
                        {
                            if (unavailabe_time_array.get(i).equals("9AM-10AM"))
                            {
                                unavailabe_time_array.remove(i);
                                Log.d("qw==",""+unavailabe_time_array);
                                if (unavailabe_time_array.size()==0)
                                {
                                    unavailabe_time="0";

                                }

                            }
                            for (int j=0;j< unavailabe_time_array.size();j++)
                            {
                                if (j==0)
                                {
                                    unavailabe_time= unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                                else
                                {
                                    unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                            }

                        }

                    }
                    else
                    {
                        // Unavailable, so "9AM-10AM" is appended and the string rebuilt; with
                        // ["8AM-9AM"] already present the result is "8AM-9AM,9AM-10AM".
                        unavailabe_time="9AM-10AM";
                        unavailabe_time_array.add(unavailabe_time);
                        for (int j=0;j< unavailabe_time_array.size();j++)
                        {
                            if (j==0)
                            {
                                unavailabe_time= unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                            else
                            {
                                unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }
            });

            // Listener for elevenAm, label "10AM-11AM". Checking it with ["8AM-9AM", "10AM-11AM",
            // "9AM-10AM"]: pass 0 does not match but still rebuilds the full string; pass 1
            // removes the entry and rebuilds "8AM-9AM,9AM-10AM"; then i=2 fails the bound. It is
            // disabled by a start hour from "11" up or by an end hour of "09" or "10".
            elevenAm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked: remove "10AM-11AM" if the list holds it.
                    if (elevenAm.isChecked())
                    {
                        for (int i=0;i< unavailabe_time_array.size();i++)
                        {
                            if (unavailabe_time_array.get(i).equals("10AM-11AM"))
                            {
                                unavailabe_time_array.remove(i);
                                Log.d("qw==",""+unavailabe_time_array);
                                if (unavailabe_time_array.size()==0)
                                {
                                    unavailabe_time="0";

                                }

                            }
                            for (int j=0;j< unavailabe_time_array.size();j++)
                            {
                                if (j==0)
                                {
                                    unavailabe_time= unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                                else
                                {
                                    unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                            }

                        }

                    }
                    else
                    {
                        // Unchecked: append "10AM-11AM"; the list can then hold labels from any
                        // row, in the order they were unchecked.
                        unavailabe_time="10AM-11AM";
                        unavailabe_time_array.add(unavailabe_time);
                        for (int j=0;j< unavailabe_time_array.size();j++)
                        {
                            if (j==0)
                            {
                                unavailabe_time= unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                            else
                            {
                                unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }
            });


            // Listener for nineAm1, whose label is "11AM-12AM". The restore loop in
            // get_save_unavailabilty4 compares against the same text, so a change to one must be
            // made in both places. It is disabled by a start hour from "12" up or by an end hour
            // of "09", "10" or "11".
            nineAm1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked: remove "11AM-12AM"; if it is absent, each pass only rebuilds the
                    // unchanged string.
                    if (nineAm1.isChecked())
                    {
                        for (int i=0;i< unavailabe_time_array.size();i++)
                        {
                            if (unavailabe_time_array.get(i).equals("11AM-12AM"))
                            {
                                unavailabe_time_array.remove(i);
                                Log.d("qw==",""+unavailabe_time_array);
                                if (unavailabe_time_array.size()==0)
                                {
                                    unavailabe_time="0";

                                }

                            }
                            for (int j=0;j< unavailabe_time_array.size();j++)
                            {
                                if (j==0)
                                {
                                    unavailabe_time= unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                                else
                                {
                                    unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                            }

                        }

                    }
                    else
                    {
                        // Unchecked: append "11AM-12AM" and rebuild the joined string from the
                        // full list.
                        unavailabe_time="11AM-12AM";
                        unavailabe_time_array.add(unavailabe_time);
                        for (int j=0;j< unavailabe_time_array.size();j++)
                        {
                            if (j==0)
                            {
                                unavailabe_time= unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                            else
                            {
                                unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }
            });

            // tenAm1 carries "12AM-1PM", the fifth slot in time order. get_save_working_day
            // disables it for any start hour from "13" to "22" or any end hour from "09" to "12".
            tenAm1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked: drop "12AM-1PM" from the list; if that empties the list, the string
                    // resets to "0".
                    if (tenAm1.isChecked())
                    {
                        for (int i=0;i< unavailabe_time_array.size();i++)
                        {
                            if (unavailabe_time_array.get(i).equals("12AM-1PM"))
                            {
                                unavailabe_time_array.remove(i);
                                Log.d("qw==",""+unavailabe_time_array);
                                if (unavailabe_time_array.size()==0)
                                {
                                    unavailabe_time="0";

                                }

                            }
                            for (int j=0;j< unavailabe_time_array.size();j++)
                            {
                                if (j==0)
                                {
                                    unavailabe_time= unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                                else
                                {
                                    unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                            }

                        }

                    }
                    else
                    {
                        // Unchecked: append "12AM-1PM". With ["11AM-12AM"] already present, the
                        // string becomes "11AM-12AM,12AM-1PM".
                        unavailabe_time="12AM-1PM";
                        unavailabe_time_array.add(unavailabe_time);
                        for (int j=0;j< unavailabe_time_array.size();j++)
                        {
                            if (j==0)
                            {
                                unavailabe_time= unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                            else
                            {
                                unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }
            });

            // elevenAm1 carries "1PM-2PM", the sixth slot in time order. It is disabled by a start
            // hour from "14" up or an end hour from "09" to "13", so a working day ending at "13"
            // greys it out.
            elevenAm1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked: look for "1PM-2PM" and remove it.
                    if (elevenAm1.isChecked())
                    {
                        for (int i=0;i< unavailabe_time_array.size();i++)
                        {
                            if (unavailabe_time_array.get(i).equals("1PM-2PM"))
                            {
                                unavailabe_time_array.remove(i);
                                Log.d("qw==",""+unavailabe_time_array);
                                if (unavailabe_time_array.size()==0)
                                {
                                    unavailabe_time="0";

                                }

                            }
                            for (int j=0;j< unavailabe_time_array.size();j++)
                            {
                                if (j==0)
                                {
                                    unavailabe_time= unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                                else
                                {
                                    unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                            }

                        }

                    }
                    else
                    {
                        // Unchecked: append "1PM-2PM" and rebuild; the string grows by one
                        // comma-separated entry.
                        unavailabe_time="1PM-2PM";
                        unavailabe_time_array.add(unavailabe_time);
                        for (int j=0;j< unavailabe_time_array.size();j++)
                        {
                            if (j==0)
                            {
                                unavailabe_time= unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                            else
                            {
                                unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }
            });

            // twelvePm carries "2PM-3PM", the seventh slot in time order. It is disabled by a
            // start hour from "15" up, because 15 - 8 = 7 slots are cut from the front, or by an
            // end hour up to "14".
            twelvePm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked: remove "2PM-3PM"; if the list becomes empty the string is "0".
                    if (twelvePm.isChecked())
                    {
                        for (int i=0;i< unavailabe_time_array.size();i++)
                        {
                            if (unavailabe_time_array.get(i).equals("2PM-3PM"))
                            {
                                unavailabe_time_array.remove(i);
                                Log.d("qw==",""+unavailabe_time_array);
                                if (unavailabe_time_array.size()==0)
                                {
                                    unavailabe_time="0";

                                }

                            }
                            for (int j=0;j< unavailabe_time_array.size();j++)
                            {
                                if (j==0)
                                {
                                    unavailabe_time= unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                                else
                                {
                                    unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                            }

                        }

                    }
                    else
                    {
                        // Unchecked: append "2PM-3PM". From ["8AM-9AM", "9AM-10AM"] the string
                        // becomes "8AM-9AM,9AM-10AM,2PM-3PM".
                        unavailabe_time="2PM-3PM";
                        unavailabe_time_array.add(unavailabe_time);
                        for (int j=0;j< unavailabe_time_array.size();j++)
                        {
                            if (j==0)
                            {
                                unavailabe_time= unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                            else
                            {
                                unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }
            });

            // onePm carries "3PM-4PM", the eighth slot in time order; it is disabled by a start
            // hour from "16" up or an end hour up to "15".
            onePm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked: remove "3PM-4PM" from the list and rebuild.
                    if (onePm.isChecked())
                    {
                        for (int i=0;i< unavailabe_time_array.size();i++)
                        {
                            if (unavailabe_time_array.get(i).equals("3PM-4PM"))
                            {
                                unavailabe_time_array.remove(i);
                                Log.d("qw==",""+unavailabe_time_array);
                                if (unavailabe_time_array.size()==0)
                                {
                                    unavailabe_time="0";

                                }

                            }
                            for (int j=0;j< unavailabe_time_array.size();j++)
                            {
                                if (j==0)
                                {
                                    unavailabe_time= unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                                else
                                {
                                    unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                            }

                        }

                    }
                    else
                    {
                        // Unchecked: append "3PM-4PM" and rebuild the joined string.
                        unavailabe_time="3PM-4PM";
                        unavailabe_time_array.add(unavailabe_time);
                        for (int j=0;j< unavailabe_time_array.size();j++)
                        {
                            if (j==0)
                            {
                                unavailabe_time= unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                            else
                            {
                                unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }
            });

            // twoPm carries "4PM-5PM", the ninth slot in time order; it is disabled by a start
            // hour from "17" up or an end hour up to "16".
            twoPm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked: remove "4PM-5PM" and rebuild from what remains.
                    if (twoPm.isChecked())
                    {
                        for (int i=0;i< unavailabe_time_array.size();i++)
                        {
                            if (unavailabe_time_array.get(i).equals("4PM-5PM"))
                            {
                                unavailabe_time_array.remove(i);
                                Log.d("qw==",""+unavailabe_time_array);
                                if (unavailabe_time_array.size()==0)
                                {
                                    unavailabe_time="0";

                                }

                            }
                            for (int j=0;j< unavailabe_time_array.size();j++)
                            {
                                if (j==0)
                                {
                                    unavailabe_time= unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                                else
                                {
                                    unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                            }

                        }

                    }
                    else
                    {
                        // Unchecked: append "4PM-5PM"; a second uncheck of the same toggle only
                        // happens after it has been checked again, and that removes the first
                        // copy.
                        unavailabe_time="4PM-5PM";
                        unavailabe_time_array.add(unavailabe_time);
                        for (int j=0;j< unavailabe_time_array.size();j++)
                        {
                            if (j==0)
                            {
                                unavailabe_time= unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                            else
                            {
                                unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }
            });

            // threePm carries "5PM-6PM", the tenth slot in time order; it is disabled by a start
            // hour from "18" up or an end hour up to "17".
            threePm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked: remove "5PM-6PM" and rebuild.
                    if (threePm.isChecked())
                    {
                        for (int i=0;i< unavailabe_time_array.size();i++)
                        {
                            if (unavailabe_time_array.get(i).equals("5PM-6PM"))
                            {
                                unavailabe_time_array.remove(i);
                                Log.d("qw==",""+unavailabe_time_array);
                                if (unavailabe_time_array.size()==0)
                                {
                                    unavailabe_time="0";

                                }

                            }
                            for (int j=0;j< unavailabe_time_array.size();j++)
                            {
                                if (j==0)
                                {
                                    unavailabe_time= unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                                else
                                {
                                    unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                            }

                        }

                    }
                    else
                    {
                        // Unchecked: append "5PM-6PM" and rebuild the joined string.
                        unavailabe_time="5PM-6PM";
                        unavailabe_time_array.add(unavailabe_time);
                        for (int j=0;j< unavailabe_time_array.size();j++)
                        {
                            if (j==0)
                            {
                                unavailabe_time= unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                            else
                            {
                                unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }
            });

            // fourPm carries "6PM-7PM", the eleventh slot in time order; it is disabled by a start
            // hour from "19" up or an end hour up to "18".
            fourPm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked: remove "6PM-7PM"; if the list empties, the string is "0".
                    if (fourPm.isChecked())
                    {
                        for (int i=0;i< unavailabe_time_array.size();i++)
                        {
                            if (unavailabe_time_array.get(i).equals("6PM-7PM"))
                            {
                                unavailabe_time_array.remove(i);
                                Log.d("qw==",""+unavailabe_time_array);
                                if (unavailabe_time_array.size()==0)
                                {
                                    unavailabe_time="0";

                                }

                            }
                            for (int j=0;j< unavailabe_time_array.size();j++)
                            {
                                if (j==0)
                                {
                                    unavailabe_time= unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                                else
                                {
                                    unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                            }

                        }

                    }
                    else
                    {
                        // Unchecked: append "6PM-7PM" and rebuild.
                        unavailabe_time="6PM-7PM";
                        unavailabe_time_array.add(unavailabe_time);
                        for (int j=0;j< unavailabe_time_array.size();j++)
                        {
                            if (j==0)
                            {
                                unavailabe_time= unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                            else
                            {
                                unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }
            });

            // fivePm carries "7PM-8PM", the twelfth slot in time order; it is disabled by a start
            // hour from "20" up or an end hour up to "19".
            fivePm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked: remove "7PM-8PM" and rebuild.
                    if (fivePm.isChecked())
                    {
                        for (int i=0;i< unavailabe_time_array.size();i++)
                        {
                            if (unavailabe_time_array.get(i).equals("7PM-8PM"))
                            {
                                unavailabe_time_array.remove(i);
                                Log.d("qw==",""+unavailabe_time_array);
                                if (unavailabe_time_array.size()==0)
                                {
                                    unavailabe_time="0";

                                }

                            }
                            for (int j=0;j< unavailabe_time_array.size();j++)
                            {
                                if (j==0)
                                {
                                    unavailabe_time= unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                                else
                                {
                                    unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                            }

                        }

                    }
                    else
                    {
                        // Unchecked: append "7PM-8PM" and rebuild the joined string.
                        unavailabe_time="7PM-8PM";
                        unavailabe_time_array.add(unavailabe_time);
                        for (int j=0;j< unavailabe_time_array.size();j++)
                        {
                            if (j==0)
                            {
                                unavailabe_time= unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                            else
                            {
                                unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }
            });

            // sixPm carries "8PM-9PM", the thirteenth slot in time order; it is disabled by a
            // start hour of "21" or "22" or an end hour up to "20".
            sixPm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked: remove "8PM-9PM" and rebuild.
                    if (sixPm.isChecked())
                    {
                        for (int i=0;i< unavailabe_time_array.size();i++)
                        {
                            if (unavailabe_time_array.get(i).equals("8PM-9PM"))
                            {
                                unavailabe_time_array.remove(i);
                                Log.d("qw==",""+unavailabe_time_array);
                                if (unavailabe_time_array.size()==0)
                                {
                                    unavailabe_time="0";

                                }

                            }
                            for (int j=0;j< unavailabe_time_array.size();j++)
                            {
                                if (j==0)
                                {
                                    unavailabe_time= unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                                else
                                {
                                    unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                            }

                        }

                    }
                    else
                    {
                        // Unchecked: append "8PM-9PM" and rebuild.
                        unavailabe_time="8PM-9PM";
                        unavailabe_time_array.add(unavailabe_time);
                        for (int j=0;j< unavailabe_time_array.size();j++)
                        {
                            if (j==0)
                            {
                                unavailabe_time= unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                            else
                            {
                                unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }
            });

            // sevenPm carries "9PM-10PM", the fourteenth slot in time order; it is disabled only
            // by the start hour "22" or by an end hour up to "21".
            sevenPm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked: remove "9PM-10PM" and rebuild.
                    if (sevenPm.isChecked())
                    {
                        for (int i=0;i< unavailabe_time_array.size();i++)
                        {
                            if (unavailabe_time_array.get(i).equals("9PM-10PM"))
                            {
                                unavailabe_time_array.remove(i);
                                Log.d("qw==",""+unavailabe_time_array);
                                if (unavailabe_time_array.size()==0)
                                {
                                    unavailabe_time="0";

                                }

                            }
                            for (int j=0;j< unavailabe_time_array.size();j++)
                            {
                                if (j==0)
                                {
                                    unavailabe_time= unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                                else
                                {
                                    unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                            }

                        }

                    }
                    else
                    {
                        // Unchecked: append "9PM-10PM" and rebuild the joined string.
                        unavailabe_time="9PM-10PM";
                        unavailabe_time_array.add(unavailabe_time);
                        for (int j=0;j< unavailabe_time_array.size();j++)
                        {
                            if (j==0)
                            {
                                unavailabe_time= unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                            else
                            {
                                unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }

                    }

                }
            });

            // eightPm carries "10PM-11PM", the last slot. No start block reaches it, so only an
            // end hour from "09" to "22" disables it.
            eightPm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked: remove "10PM-11PM" and rebuild.
                    if (eightPm.isChecked())
                    {
                        for (int i=0;i< unavailabe_time_array.size();i++)
                        {
                            if (unavailabe_time_array.get(i).equals("10PM-11PM"))
                            {
                                unavailabe_time_array.remove(i);
                                Log.d("qw==",""+unavailabe_time_array);
                                if (unavailabe_time_array.size()==0)
                                {
                                    unavailabe_time="0";

                                }

                            }
                            for (int j=0;j< unavailabe_time_array.size();j++)
                            {
                                if (j==0)
                                {
                                    unavailabe_time= unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                                else
                                {
                                    unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                    Log.d("qw==",unavailabe_time);
                                }
                            }

                        }

                    }
                    else
                    {
                        // Unchecked: append "10PM-11PM"; unchecking every toggle in time order
                        // yields all fifteen labels joined by fourteen commas.
                        unavailabe_time="10PM-11PM";
                        unavailabe_time_array.add(unavailabe_time);
                        for (int j=0;j< unavailabe_time_array.size();j++)
                        {
                            if (j==0)
                            {
                                unavailabe_time= unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                            else
                            {
                                unavailabe_time= unavailabe_time+","+ unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }
            });

            // Reset before the requests start, because the saved-slot response unchecks toggles
            // and each uncheck appends to this list. Clearing slots_loaded keeps the save button
            // blocked until that response has a body, and "0" matches the empty list.
            unavailabe_time_array.clear();
            slots_loaded = false;
            unavailabe_time="0";
            // The two requests run independently: one changes only checked state and the other
            // only enabled state and colour, so their order of arrival does not change the final
            // screen.
            get_save_unavailabilty4();
            get_save_working_day();
            return view;
        }

    /**
     * Posts the three text/plain parts and reports the outcome. The non-cancelable progress dialog
     * stays up until a response or a failure arrives, which keeps the user from tapping save again
     * in between.
     */
    public void save_unavailabilty()
    {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Lenient parsing lets Gson accept slightly malformed JSON from the server instead of
        // failing the call.
        Gson gson = new GsonBuilder().setLenient().create();

        // A new Retrofit instance is built from API_Interface.baseurl on every call, in the same
        // way in all three request methods.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        // prepare call in Retrofit
        API_Interface api = retrofit.create(API_Interface.class);

        // The date is read from the static Available.current_date at this moment, not from this
        // fragment, so it is whatever that field holds when save is tapped. The third part is the
        // joined unavailabe_time string.
        Call<simple_pojo> call = api.save_unavailable_time(RequestBody.create(MediaType.parse("text/plain"), id), RequestBody.create(MediaType.parse("text/plain"), Available.current_date)
                , RequestBody.create(MediaType.parse("text/plain"), unavailabe_time));
        // enqueue runs the request off the main thread and returns at once; the result arrives in
        // one of the two callbacks.
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                // Dismissed first, so the dialog closes on every response path, including the
                // bodiless one that returns just below.
                progressDialog.dismiss();
                // A response without a body, such as a non-2xx reply, ends the call with no
                // message.
                if (response.body() == null) {
                    return;
                }
                String valueApi = response.body().getStatus();
                Log.d("re==", "" + response);

                // The Toast needs the activity; the guard comes after the dismissal so that the
                // dialog still closes.
                if (getActivity() == null) return; // the user has left this screen
                // Only a status of "true", in any letter case, is reported; any other status ends
                // with no message.
                if (valueApi.equalsIgnoreCase("true")) {
                    Toast.makeText(getActivity(), "Saved", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                Log.d("re==", "" + t);
                // A network or parse failure is logged, the dialog closes and the user gets a
                // short message.
                progressDialog.dismiss();
                // The Toast is skipped when the fragment is no longer attached to an activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Not saved. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches the saved unavailable slots for id and unchecks the matching toggles. It shows no
     * progress dialog of its own.
     */
    public void get_save_unavailabilty4()
    {
        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        // prepare call in Retrofit
        API_Interface api = retrofit.create(API_Interface.class);

        // Only the user id is sent; the response can carry several entries, which are filtered by
        // count below.
        Call<get_saved_availabilty_pojo> call = api.get_save_unavailable_time(RequestBody.create(MediaType.parse("text/plain"), id));
        call.enqueue(new Callback<get_saved_availabilty_pojo>() {
            @Override
            public void onResponse(Call<get_saved_availabilty_pojo> call, Response<get_saved_availabilty_pojo> response) {
                // Set before the status check: any non-null body enables the save button, even one
                // whose status is not "true" and therefore restores nothing.
                slots_loaded = response.body() != null;
                if (response.body() == null) {
                    return;
                }
                String valueApi = response.body().getStatus();
                Log.d("re==", "" + response);

                // The status is compared ignoring case; anything other than "true" leaves every
                // toggle as it is.
                if (valueApi.equalsIgnoreCase("true")) {
                    // Entries are scanned in order; only those whose count equals the string "4"
                    // are applied, and the rest are skipped.
                    for (int i = 0; i<response.body().getResponse().size(); i++)
                    {
                        if (response.body().getResponse().get(i).getCount().equals("4"))
                        {
                            // Cleared for each matching entry, so index j in this list lines up
                            // with slot j of the current entry; the get(j) checks below rely on
                            // that to read the label just added. With two matching entries, the
                            // list ends up holding the second entry's labels.
                            get_saved_data.clear();
                            for (int j=0;j<response.body().getResponse().get(i).getSlot().size();j++)
                            {
                                // Each slot item is turned into text with toString before the
                                // comparisons. Only text equal to one of the fifteen labels has
                                // any effect; other labels are stored here but change no toggle.
                                String slot_time = response.body().getResponse().get(i).getSlot().get(j).toString();
                                get_saved_data.add(slot_time);
                                Log.d("da==",""+get_saved_data);
                                // Unchecking fires nineAm's listener, which appends "8AM-9AM" to
                                // unavailabe_time_array and rebuilds unavailabe_time, so the
                                // restored slot is included in the next save.
                                if (get_saved_data.get(j).equals("8AM-9AM"))
                                {
                                    nineAm.setChecked(false);
                                }
                                // "9AM-10AM" belongs to tenAm; its listener appends the label in
                                // the same way.
                                if (get_saved_data.get(j).equals("9AM-10AM"))
                                {
                                    tenAm.setChecked(false);
                                }
                                // "10AM-11AM" belongs to elevenAm.
                                if (get_saved_data.get(j).equals("10AM-11AM"))
                                {
                                    elevenAm.setChecked(false);
                                }
                                // "11AM-12AM" is nineAm1's label; the text must match its listener
                                // exactly for the toggle to be restored.
                                if (get_saved_data.get(j).equals("11AM-12AM"))
                                {
                                    nineAm1.setChecked(false);
                                }
                                // "12AM-1PM" is tenAm1's label.
                                if (get_saved_data.get(j).equals("12AM-1PM"))
                                {
                                    tenAm1.setChecked(false);
                                }
                                // "1PM-2PM" is elevenAm1's label.
                                if (get_saved_data.get(j).equals("1PM-2PM"))
                                {
                                    elevenAm1.setChecked(false);
                                }

                                // From here on the labels map, in time order, to twelvePm through
                                // eightPm, each toggle one hour later than the one before.
                                if (get_saved_data.get(j).equals("2PM-3PM"))
                                {
                                    twelvePm.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("3PM-4PM"))
                                {
                                    onePm.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("4PM-5PM"))
                                {
                                    twoPm.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("5PM-6PM"))
                                {
                                    threePm.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("6PM-7PM"))
                                {
                                    fourPm.setChecked(false);
                                }

                                if (get_saved_data.get(j).equals("7PM-8PM"))
                                {
                                    fivePm.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("8PM-9PM"))
                                {
                                    sixPm.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("9PM-10PM"))
                                {
                                    sevenPm.setChecked(false);
                                }
                                // "10PM-11PM" is the last slot, eightPm. A slot list holding every
                                // label unchecks all fifteen toggles and fills the list in the
                                // server's order.
                                if (get_saved_data.get(j).equals("10PM-11PM"))
                                {
                                    eightPm.setChecked(false);
                                }
                            }
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<get_saved_availabilty_pojo> call, Throwable t) {
                // On failure the toggles keep their initial all-checked state, so a save would
                // send only slots the user changes afterwards. A short message tells the user.
                Log.d("re==", "" + t);
                // The toast is skipped when the fragment is no longer attached; slots_loaded stays
                // false, so the save button keeps refusing.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Could not load saved times. Please try again.", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Fetches the working start and end times for id and disables the toggles outside them,
     * greying each one. Checked state and the unavailable list are left as they are, so a slot
     * unchecked by the restore stays in the saved string even when greyed.
     */
    public void get_save_working_day()
    {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Gson gson = new GsonBuilder().setLenient().create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        // prepare call in Retrofit
        API_Interface api = retrofit.create(API_Interface.class);

        // Unlike the other two calls, this one passes the id as a plain String rather than a
        // RequestBody.
        Call<get_save_working_data> call = api.get_save_working_list(id);
        call.enqueue(new Callback<get_save_working_data>() {
            @Override
            public void onResponse(Call<get_save_working_data> call, Response<get_save_working_data> response) {
                // Dismissed before any check, so the dialog closes on every response path.
                progressDialog.dismiss();
                if (response.body() == null) {
                    return;
                }
                // getResources() below needs the fragment to be attached, so the handler stops
                // once getActivity() is null.
                if (getActivity() == null) return; // the user has left this screen
                String valueApi = response.body().getStatus();
                Log.d("re==", "" + response);

                if (valueApi.equalsIgnoreCase("true")) {
                    // Values such as "10:00" are expected; only the text before the first colon is
                    // used.
                    String start_at = response.body().getResponse().getStart_at();
                    String end_at = response.body().getResponse().getEnd_at();
                    // A negative limit splits at every colon and keeps trailing empty pieces.
                    // Element 0 is the hour, or the whole string when there is no colon.
                    String[] StartTime = start_at.split(":",-3);
                    String start_hour=StartTime[0];
                    String[] EndTime = end_at.split(":",-3);
                    String end_hour=EndTime[0];
                    // Start blocks: a start hour HH from "09" to "22" disables the first HH - 8
                    // slots in time order, that is, every slot that ends at or before HH. For "09"
                    // that is just nineAm ("8AM-9AM"). Only these exact two-digit strings match,
                    // so "08", "9" or "23" disable nothing here.
                    if(start_hour.equals("09")) {
                        nineAm.setEnabled(false);
                        nineAm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "10" disables nineAm and tenAm, the two slots that end at 9 and at 10.
                    if(start_hour.equals("10")) {
                        nineAm.setEnabled(false);
                        nineAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm.setEnabled(false);
                        tenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "11" disables three slots, up to elevenAm ("10AM-11AM").
                    if(start_hour.equals("11")) {
                        nineAm.setEnabled(false);
                        nineAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm.setEnabled(false);
                        tenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm.setEnabled(false);
                        elevenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "12" disables four slots, up to nineAm1 ("11AM-12AM").
                    if(start_hour.equals("12")) {
                        nineAm.setEnabled(false);
                        nineAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm.setEnabled(false);
                        tenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm.setEnabled(false);
                        elevenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAm1.setEnabled(false);
                        nineAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "13" disables five slots, up to tenAm1 ("12AM-1PM").
                    if(start_hour.equals("13")) {
                        nineAm.setEnabled(false);
                        nineAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm.setEnabled(false);
                        tenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm.setEnabled(false);
                        elevenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAm1.setEnabled(false);
                        nineAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm1.setEnabled(false);
                        tenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "14" disables six slots, up to elevenAm1 ("1PM-2PM").
                    if(start_hour.equals("14")) {
                        nineAm.setEnabled(false);
                        nineAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm.setEnabled(false);
                        tenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm.setEnabled(false);
                        elevenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAm1.setEnabled(false);
                        nineAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm1.setEnabled(false);
                        tenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm1.setEnabled(false);
                        elevenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "15" disables seven slots, through twelvePm ("2PM-3PM"), since 15 - 8 = 7.
                    if(start_hour.equals("15")) {
                        nineAm.setEnabled(false);
                        nineAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm.setEnabled(false);
                        tenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm.setEnabled(false);
                        elevenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAm1.setEnabled(false);
                        nineAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm1.setEnabled(false);
                        tenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm1.setEnabled(false);
                        elevenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePm.setEnabled(false);
                        twelvePm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "16" disables eight slots, through onePm ("3PM-4PM").
                    if(start_hour.equals("16")) {
                        nineAm.setEnabled(false);
                        nineAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm.setEnabled(false);
                        tenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm.setEnabled(false);
                        elevenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAm1.setEnabled(false);
                        nineAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm1.setEnabled(false);
                        tenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm1.setEnabled(false);
                        elevenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePm.setEnabled(false);
                        twelvePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePm.setEnabled(false);
                        onePm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "17" disables nine slots, through twoPm ("4PM-5PM").
                    if(start_hour.equals("17"))
                    {
                        nineAm.setEnabled(false);
                        nineAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm.setEnabled(false);
                        tenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm.setEnabled(false);
                        elevenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAm1.setEnabled(false);
                        nineAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm1.setEnabled(false);
                        tenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm1.setEnabled(false);
                        elevenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePm.setEnabled(false);
                        twelvePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePm.setEnabled(false);
                        onePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPm.setEnabled(false);
                        twoPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "18" disables ten slots, through threePm ("5PM-6PM").
                    if(start_hour.equals("18"))
                    {
                        nineAm.setEnabled(false);
                        nineAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm.setEnabled(false);
                        tenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm.setEnabled(false);
                        elevenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAm1.setEnabled(false);
                        nineAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm1.setEnabled(false);
                        tenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm1.setEnabled(false);
                        elevenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePm.setEnabled(false);
                        twelvePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePm.setEnabled(false);
                        onePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPm.setEnabled(false);
                        twoPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePm.setEnabled(false);
                        threePm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "19" disables eleven slots, through fourPm ("6PM-7PM").
                    if(start_hour.equals("19"))
                    {
                        nineAm.setEnabled(false);
                        nineAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm.setEnabled(false);
                        tenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm.setEnabled(false);
                        elevenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAm1.setEnabled(false);
                        nineAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm1.setEnabled(false);
                        tenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm1.setEnabled(false);
                        elevenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePm.setEnabled(false);
                        twelvePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePm.setEnabled(false);
                        onePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPm.setEnabled(false);
                        twoPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePm.setEnabled(false);
                        threePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPm.setEnabled(false);
                        fourPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "20" disables twelve slots, through fivePm ("7PM-8PM").
                    if(start_hour.equals("20"))
                    {
                        nineAm.setEnabled(false);
                        nineAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm.setEnabled(false);
                        tenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm.setEnabled(false);
                        elevenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAm1.setEnabled(false);
                        nineAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm1.setEnabled(false);
                        tenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm1.setEnabled(false);
                        elevenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePm.setEnabled(false);
                        twelvePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePm.setEnabled(false);
                        onePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPm.setEnabled(false);
                        twoPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePm.setEnabled(false);
                        threePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPm.setEnabled(false);
                        fourPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePm.setEnabled(false);
                        fivePm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "21" disables thirteen slots, through sixPm ("8PM-9PM").
                    if(start_hour.equals("21"))
                    {
                        nineAm.setEnabled(false);
                        nineAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm.setEnabled(false);
                        tenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm.setEnabled(false);
                        elevenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAm1.setEnabled(false);
                        nineAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm1.setEnabled(false);
                        tenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm1.setEnabled(false);
                        elevenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePm.setEnabled(false);
                        twelvePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePm.setEnabled(false);
                        onePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPm.setEnabled(false);
                        twoPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePm.setEnabled(false);
                        threePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPm.setEnabled(false);
                        fourPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePm.setEnabled(false);
                        fivePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPm.setEnabled(false);
                        sixPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "22" disables fourteen slots, through sevenPm; eightPm is never disabled by
                    // the start hour.
                    if(start_hour.equals("22"))
                    {
                        nineAm.setEnabled(false);
                        nineAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm.setEnabled(false);
                        tenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm.setEnabled(false);
                        elevenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAm1.setEnabled(false);
                        nineAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm1.setEnabled(false);
                        tenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm1.setEnabled(false);
                        elevenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePm.setEnabled(false);
                        twelvePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePm.setEnabled(false);
                        onePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPm.setEnabled(false);
                        twoPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePm.setEnabled(false);
                        threePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPm.setEnabled(false);
                        fourPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePm.setEnabled(false);
                        fivePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPm.setEnabled(false);
                        sixPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPm.setEnabled(false);
                        sevenPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }

                    // End blocks: an end hour HH disables every slot that starts at or after HH,
                    // which is the last 23 - HH slots. "09" therefore disables fourteen,
                    // everything except nineAm. The start and end checks are separate ifs, so both
                    // can apply: with start "10" and end "18", nineAm, tenAm and fourPm through
                    // eightPm are disabled, which leaves the eight slots from 10AM to 6PM enabled.
                    if(end_hour.equals("09")) {
                        tenAm.setEnabled(false);
                        tenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm.setEnabled(false);
                        elevenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAm1.setEnabled(false);
                        nineAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm1.setEnabled(false);
                        tenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm1.setEnabled(false);
                        elevenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePm.setEnabled(false);
                        twelvePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePm.setEnabled(false);
                        onePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPm.setEnabled(false);
                        twoPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePm.setEnabled(false);
                        threePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPm.setEnabled(false);
                        fourPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePm.setEnabled(false);
                        fivePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPm.setEnabled(false);
                        sixPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPm.setEnabled(false);
                        sevenPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPm.setEnabled(false);
                        eightPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "10" disables thirteen slots, from elevenAm ("10AM-11AM") to the end.
                    if(end_hour.equals("10")) {
                        elevenAm.setEnabled(false);
                        elevenAm.setBackgroundColor(getResources().getColor(R.color.grey));
                        nineAm1.setEnabled(false);
                        nineAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm1.setEnabled(false);
                        tenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm1.setEnabled(false);
                        elevenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePm.setEnabled(false);
                        twelvePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePm.setEnabled(false);
                        onePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPm.setEnabled(false);
                        twoPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePm.setEnabled(false);
                        threePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPm.setEnabled(false);
                        fourPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePm.setEnabled(false);
                        fivePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPm.setEnabled(false);
                        sixPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPm.setEnabled(false);
                        sevenPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPm.setEnabled(false);
                        eightPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "11" disables twelve slots, from nineAm1 ("11AM-12AM") on.
                    if(end_hour.equals("11")) {
                        nineAm1.setEnabled(false);
                        nineAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        tenAm1.setEnabled(false);
                        tenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm1.setEnabled(false);
                        elevenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePm.setEnabled(false);
                        twelvePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePm.setEnabled(false);
                        onePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPm.setEnabled(false);
                        twoPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePm.setEnabled(false);
                        threePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPm.setEnabled(false);
                        fourPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePm.setEnabled(false);
                        fivePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPm.setEnabled(false);
                        sixPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPm.setEnabled(false);
                        sevenPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPm.setEnabled(false);
                        eightPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "12" disables eleven slots, from tenAm1 ("12AM-1PM") on.
                    if(end_hour.equals("12")) {
                        tenAm1.setEnabled(false);
                        tenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        elevenAm1.setEnabled(false);
                        elevenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePm.setEnabled(false);
                        twelvePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePm.setEnabled(false);
                        onePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPm.setEnabled(false);
                        twoPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePm.setEnabled(false);
                        threePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPm.setEnabled(false);
                        fourPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePm.setEnabled(false);
                        fivePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPm.setEnabled(false);
                        sixPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPm.setEnabled(false);
                        sevenPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPm.setEnabled(false);
                        eightPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "13" disables ten slots, from elevenAm1 ("1PM-2PM") on.
                    if(end_hour.equals("13")) {
                        elevenAm1.setEnabled(false);
                        elevenAm1.setBackgroundColor(getResources().getColor(R.color.grey));
                        twelvePm.setEnabled(false);
                        twelvePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePm.setEnabled(false);
                        onePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPm.setEnabled(false);
                        twoPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePm.setEnabled(false);
                        threePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPm.setEnabled(false);
                        fourPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePm.setEnabled(false);
                        fivePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPm.setEnabled(false);
                        sixPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPm.setEnabled(false);
                        sevenPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPm.setEnabled(false);
                        eightPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "14" disables nine slots, from twelvePm ("2PM-3PM") on.
                    if(end_hour.equals("14")) {
                        twelvePm.setEnabled(false);
                        twelvePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        onePm.setEnabled(false);
                        onePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPm.setEnabled(false);
                        twoPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePm.setEnabled(false);
                        threePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPm.setEnabled(false);
                        fourPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePm.setEnabled(false);
                        fivePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPm.setEnabled(false);
                        sixPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPm.setEnabled(false);
                        sevenPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPm.setEnabled(false);
                        eightPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "15" disables eight slots, from onePm ("3PM-4PM") on.
                    if(end_hour.equals("15")) {
                        onePm.setEnabled(false);
                        onePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        twoPm.setEnabled(false);
                        twoPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePm.setEnabled(false);
                        threePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPm.setEnabled(false);
                        fourPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePm.setEnabled(false);
                        fivePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPm.setEnabled(false);
                        sixPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPm.setEnabled(false);
                        sevenPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPm.setEnabled(false);
                        eightPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "16" disables seven slots, from twoPm ("4PM-5PM") on.
                    if(end_hour.equals("16")) {
                        twoPm.setEnabled(false);
                        twoPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        threePm.setEnabled(false);
                        threePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPm.setEnabled(false);
                        fourPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePm.setEnabled(false);
                        fivePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPm.setEnabled(false);
                        sixPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPm.setEnabled(false);
                        sevenPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPm.setEnabled(false);
                        eightPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "17" disables six slots, from threePm ("5PM-6PM") on.
                    if(end_hour.equals("17")) {
                        threePm.setEnabled(false);
                        threePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fourPm.setEnabled(false);
                        fourPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePm.setEnabled(false);
                        fivePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPm.setEnabled(false);
                        sixPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPm.setEnabled(false);
                        sevenPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPm.setEnabled(false);
                        eightPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "18" disables five slots, from fourPm ("6PM-7PM") on, as in the worked
                    // example above.
                    if(end_hour.equals("18")) {
                        fourPm.setEnabled(false);
                        fourPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        fivePm.setEnabled(false);
                        fivePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPm.setEnabled(false);
                        sixPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPm.setEnabled(false);
                        sevenPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPm.setEnabled(false);
                        eightPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "19" disables four slots, from fivePm ("7PM-8PM") on.
                    if(end_hour.equals("19")) {
                        fivePm.setEnabled(false);
                        fivePm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sixPm.setEnabled(false);
                        sixPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPm.setEnabled(false);
                        sevenPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPm.setEnabled(false);
                        eightPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "20" disables the last three slots, from sixPm ("8PM-9PM").
                    if(end_hour.equals("20")) {
                        sixPm.setEnabled(false);
                        sixPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        sevenPm.setEnabled(false);
                        sevenPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPm.setEnabled(false);
                        eightPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "21" disables sevenPm and eightPm.
                    if (end_hour.equals("21")) {
                        sevenPm.setEnabled(false);
                        sevenPm.setBackgroundColor(getResources().getColor(R.color.grey));
                        eightPm.setEnabled(false);
                        eightPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // "22" disables eightPm alone. An end hour of "23" or any text not listed
                    // leaves every slot enabled as far as the end hour goes.
                    if (end_hour.equals("22")) {
                        eightPm.setEnabled(false);
                        eightPm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                }
            }

            // The dialog is closed before the activity guard, so it is dismissed even when the
            // screen has gone.
            @Override
            public void onFailure(Call<get_save_working_data> call, Throwable t) {
                Log.d("re==", "" + t);
                progressDialog.dismiss();
                if (getActivity() == null) return; // the user has left this screen

                // A timeout is recognised by the type of the throwable. Any other failure gets
                // the generic message.
                if (t instanceof SocketTimeoutException) {
                    // Both branches build the same single-button dialog and differ only in the
                    // message; "Ok" just dismisses it, with no retry.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur ,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }

            }
        });

    }

    }
