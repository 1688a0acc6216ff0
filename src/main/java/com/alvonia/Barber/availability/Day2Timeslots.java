/*
 * Lets a user mark hourly slots of one day as unavailable and sends them to the server. Fifteen
 * toggles stand for the slots from 8AM-9AM to 10PM-11PM: checked means open, and each toggle's
 * listener adds or removes its slot string in unavailabe_time_array, then rebuilds the
 * comma-joined unavailabe_time from that list. onCreateView starts every toggle checked, attaches
 * the listeners and fires two requests at once. One request unchecks the saved unavailable slots,
 * which runs them through the same listeners, and the other greys the slots outside the working
 * hours. The save button posts unavailabe_time, but only after the first request has answered with
 * a body.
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
 * Keeps all of its state in instance fields, so a fragment object that gets a new view keeps its
 * lists and flags until onCreateView resets them.
 */
public class Day2Timeslots extends Fragment

{
    /**
     * Root of the inflated timeslot_2 layout; onCreateView looks up every toggle, row and the save
     * button inside it and then returns it to the host.
     */
    View view;

    /**
     * Row containers ll1 to ll5; each one is given one of the downtoup animations in onCreateView
     * and holds no state of its own here.
     */
    LinearLayout slotGroup1;
    LinearLayout slotGroup2;
    LinearLayout slotGroup3;
    LinearLayout slotGroup4;
    LinearLayout slotGroup5;

    /**
     * One animation per row container, loaded from the downtoup resources and attached with
     * setAnimation; none of them is bound to a single slot toggle.
     */
    Animation slideAnim8am;
    Animation slideAnim9am;
    Animation slideAnim10am;
    Animation slideAnim2pm;
    Animation slideAnim3pm;

    /**
     * Comma-joined copy of unavailabe_time_array and the exact text that a save sends, for example
     * "9AM-10AM,3PM-4PM". "0" stands for no unavailable slot: it is the start value, onCreateView
     * sets it again, and a listener writes it when its removal empties the list.
     */
    String unavailabe_time="0";

    String current_date;
    /**
     * User id read from the DATA preferences in onCreateView, or "" if the key is absent; all
     * three requests send it as it stands.
     */
    String id;

    /**
     * Save trigger; its click handler checks slots_loaded, then the text, and only then calls
     * save_unavailabilty.
     */
    TextView save;
    // Set once the saved slots have answered; until then a save would send too few slots
    boolean slots_loaded;
    /**
     * Slot toggles, where checked means the slot is open. The slot string inside each listener,
     * such as "8AM-9AM" for toggle8am, is what ties a toggle to the text that is sent and to the
     * saved data that is loaded.
     */
    CustomToggleButton toggle8am;
    CustomToggleButton toggle9am;
    CustomToggleButton toggle10am;
    CustomToggleButton toggle2pm;
    CustomToggleButton toggle3pm;
    CustomToggleButton toggle4pm;
    CustomToggleButton toggle5pm;
    CustomToggleButton toggle6pm;
    CustomToggleButton toggle7pm;
    CustomToggleButton toggle8pm;
    CustomToggleButton toggle9pm;
    CustomToggleButton toggle10pm;
    CustomToggleButton toggle1pm;
    CustomToggleButton toggle12pm;
    CustomToggleButton toggle11am;

    /**
     * Unavailable slot strings in switch-off order, kept in step with the toggles by their
     * listeners. It is filled by user taps and also by the saved-data load through setChecked. It
     * lives as long as the fragment object, and onCreateView clears it before the loads.
     */
    ArrayList<String> unavailabe_time_array=new ArrayList<>();
    /**
     * The slot strings of the saved-data entry being restored; cleared for each entry.
     */
    ArrayList<String> get_saved_data=new ArrayList<>();

    /**
     * Builds the view and sets the starting state in a fixed order: all toggles checked, listeners
     * attached, lists reset, then both requests started. It returns the inflated root at once, and
     * the request callbacks fill the toggles in later.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {

        // Inflated with a null parent; the fragment host attaches the returned view itself.
        view = inflater.inflate(R.layout.timeslot_2, null);

        // getActivity is non-null while onCreateView runs, so the preferences lookup here needs no
        // check. A missing "id" key gives "", which is then sent in every request.
        SharedPreferences p = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id = p.getString("id", "");

        // Rows ll1 to ll4 are looked up here and ll5 further down; all five are in place before
        // their animations are set.
        slotGroup1 = (LinearLayout) view.findViewById(R.id.ll1);
        slotGroup2 = (LinearLayout) view.findViewById(R.id.ll2);
        slotGroup3 = (LinearLayout) view.findViewById(R.id.ll3);
        slotGroup4 = (LinearLayout) view.findViewById(R.id.ll4);

        // Each field is bound to the view id shown. The slot string in the field's listener, not
        // the id, decides which hour the toggle stands for.
        toggle8am = (CustomToggleButton) view.findViewById(R.id.nineams);
        toggle9am = (CustomToggleButton) view.findViewById(R.id.tenams);
        toggle10am = (CustomToggleButton) view.findViewById(R.id.elevenams);
        toggle2pm = (CustomToggleButton) view.findViewById(R.id.twelvepms);
        toggle3pm = (CustomToggleButton) view.findViewById(R.id.onepms);
        toggle4pm = (CustomToggleButton) view.findViewById(R.id.twopms);
        toggle5pm = (CustomToggleButton) view.findViewById(R.id.threepms);
        toggle6pm = (CustomToggleButton) view.findViewById(R.id.fourpms);
        toggle7pm = (CustomToggleButton) view.findViewById(R.id.fivepms);
        toggle8pm = (CustomToggleButton) view.findViewById(R.id.sixpms);
        toggle9pm = (CustomToggleButton) view.findViewById(R.id.sevenpms);
        toggle10pm = (CustomToggleButton) view.findViewById(R.id.eightpms);
        slotGroup5 = (LinearLayout) view.findViewById(R.id.ll5);
        // The toggles that the listeners tie to "11AM-12AM", "12AM-1PM" and "1PM-2PM". Nothing
        // reads a toggle before the setChecked calls below, so the lookup order does not matter.
        toggle11am = (CustomToggleButton) view.findViewById(R.id.nineam1s);
        toggle12pm = (CustomToggleButton) view.findViewById(R.id.tenam1s);
        toggle1pm = (CustomToggleButton) view.findViewById(R.id.elevenam1s);

        // The save view can be any TextView in the layout; only its click handler is used.
        save = (TextView) view.findViewById(R.id.save);

        // The guards run in order: the load flag first, then the text check, then the request. A
        // tap while the saved slots are still loading, or after that load failed, shows a toast
        // and sends nothing.
        save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                // Only onResponse of the saved-data request sets this flag, so after a failed load
                // it stays false and saving is blocked until onCreateView runs again.
                if (!slots_loaded) {
                    Toast.makeText(getActivity(), "Saved times are not loaded yet.", Toast.LENGTH_SHORT).show();
                } else if (unavailabe_time.isEmpty())
                {

                    Toast.makeText(getActivity(),"First Choose one Unavailable Time",Toast.LENGTH_SHORT).show();
                }
                else {
                    // Sends unavailabe_time as it stands. When every slot is open it holds "0",
                    // which is not empty, so the save still goes out with "0".
                    save_unavailabilty();
                }


            }
        });



        // Every slot starts open. These calls come before any listener is attached, so they leave
        // unavailabe_time_array untouched; the saved-data load later unchecks the slots that
        // should be closed.
        toggle8am.setChecked(true);
        toggle9am.setChecked(true);
        toggle10am.setChecked(true);
        toggle2pm.setChecked(true);
        toggle3pm.setChecked(true);
        toggle4pm.setChecked(true);
        toggle5pm.setChecked(true);
        toggle6pm.setChecked(true);
        toggle7pm.setChecked(true);
        toggle8pm.setChecked(true);
        toggle9pm.setChecked(true);
        toggle11am.setChecked(true);
        toggle10pm.setChecked(true);
        toggle12pm.setChecked(true);
        toggle1pm.setChecked(true);

        // setAnimation attaches each row's animation without calling start on it; the five rows
        // take different resources, downtoup to downtoup5.
        slideAnim8am = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup);
        slotGroup1.setAnimation(slideAnim8am);

        slideAnim9am = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup2);
        slotGroup2.setAnimation(slideAnim9am);

        slideAnim10am = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup3);
        slotGroup3.setAnimation(slideAnim10am);

        slideAnim2pm = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup4);
        slotGroup4.setAnimation(slideAnim2pm);


        slideAnim3pm = AnimationUtils.loadAnimation(getActivity(), R.anim.downtoup5);
        slotGroup5.setAnimation(slideAnim3pm);



        // All fifteen listeners share this shape and differ only in the toggle and its slot
        // string. The state is read from the toggle itself, which inside the callback matches
        // isChecked. Checking removes the slot from the list and unchecking appends it, so the
        // list keeps switch-off order, not clock order. The listeners run for user taps and also
        // for the setChecked(false) calls in the saved-data load.
        toggle8am.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                // Checked again: the slot is open now, so its string is taken out of the list.
                if (toggle8am.isChecked())
                {
                    // The join sits inside this scan, so unavailabe_time is rebuilt after each
                    // index. Trace with ["8AM-9AM","2PM-3PM"]: k=0 matches and is removed, leaving
                    // ["2PM-3PM"]; the join gives "2PM-3PM"; k=1 is not below the new size 1, so
                    // the scan ends.
                    for (int k=0; k<unavailabe_time_array.size(); k++)
                    {
                        if (unavailabe_time_array.get(k).equals("8AM-9AM"))
                        {
                            // remove(int) shifts later entries down by one while k still advances,
                            // so the entry that moves into index k is not compared in this pass.
                            unavailabe_time_array.remove(k);
                            Log.d("qw==",""+unavailabe_time_array);
                            // An emptied list gives "0" here, because the join loop below then has
                            // nothing to write. Trace with ["8AM-9AM"] alone: removal leaves [],
                            // unavailabe_time becomes "0" and the scan stops.
                            if (unavailabe_time_array.size() == 0)
                            {
                                unavailabe_time = "0";
                            }

                        }
                        // Joins the list with commas: index 0 replaces the old text and each later
                        // index appends to it. With ["9AM-10AM","3PM-4PM"] this writes "9AM-10AM"
                        // and then "9AM-10AM,3PM-4PM".
                        for (int i = 0; i < unavailabe_time_array.size(); i++)
                        {
                            if (i == 0)
                            {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    // Unchecked: the slot is now unavailable. This assignment is always replaced
                    // by the join below, which runs at least once because the list now holds this
                    // entry.
                    unavailabe_time = "8AM-9AM";
                    // Appended with no check for an existing copy, so the join puts it last. With
                    // ["2PM-3PM"] already held, unchecking here gives ["2PM-3PM","8AM-9AM"] and
                    // the text "2PM-3PM,8AM-9AM".
                    unavailabe_time_array.add(unavailabe_time);

                    // Same join as in the checked branch, run once here after the append.
                    for (int i = 0; i < unavailabe_time_array.size(); i++)
                    {
                        if (i == 0)
                        {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }


            }
        });

        // Keeps "9AM-10AM" in the list in step with this toggle. From an empty list, unchecking
        // gives ["9AM-10AM"] and the text "9AM-10AM"; checking again removes it and sets "0".
        toggle9am.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                if (toggle9am.isChecked())
                {
                    for (int k=0; k<unavailabe_time_array.size(); k++)
                    {
                        if (unavailabe_time_array.get(k).equals("9AM-10AM"))
                        {
                            unavailabe_time_array.remove(k);
                            Log.d("qw==",""+unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0)
                            {
                                unavailabe_time = "0";
                            }

                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++)
                        {
                            if (i == 0)
                            {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "9AM-10AM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int i = 0; i < unavailabe_time_array.size(); i++)
                    {
                        if (i == 0)
                        {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }


            }
        });

        // For "10AM-11AM". With the list ["10AM-11AM","7PM-8PM"], checking removes index 0 and the
        // join gives "7PM-8PM".
        toggle10am.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                if (toggle10am.isChecked())
                {
                    for (int k=0; k<unavailabe_time_array.size(); k++)
                    {
                        if (unavailabe_time_array.get(k).equals("10AM-11AM"))
                        {
                            unavailabe_time_array.remove(k);
                            Log.d("qw==",""+unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0)
                            {
                                unavailabe_time = "0";
                            }

                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++)
                        {
                            if (i == 0)
                            {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "10AM-11AM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int i = 0; i < unavailabe_time_array.size(); i++)
                    {
                        if (i == 0)
                        {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }


            }
        });

        // For "11AM-12AM", spelled as written here. The saved-data load compares against the same
        // spelling, so the two must change together or a saved slot would no longer uncheck this
        // toggle.
        toggle11am.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                if (toggle11am.isChecked())
                {
                    for (int k=0; k<unavailabe_time_array.size(); k++)
                    {
                        if (unavailabe_time_array.get(k).equals("11AM-12AM"))
                        {
                            unavailabe_time_array.remove(k);
                            Log.d("qw==",""+unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0)
                            {
                                unavailabe_time = "0";
                            }

                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++)
                        {
                            if (i == 0)
                            {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "11AM-12AM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int i = 0; i < unavailabe_time_array.size(); i++)
                    {
                        if (i == 0)
                        {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }


            }
        });

        // For "12AM-1PM", as written. Like the slot above, this string must match the one tested
        // in the saved-data load.
        toggle12pm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                if (toggle12pm.isChecked())
                {
                    for (int k=0; k<unavailabe_time_array.size(); k++)
                    {
                        if (unavailabe_time_array.get(k).equals("12AM-1PM"))
                        {
                            unavailabe_time_array.remove(k);
                            Log.d("qw==",""+unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0)
                            {
                                unavailabe_time = "0";
                            }

                        }

                        for (int i = 0; i < unavailabe_time_array.size(); i++)
                        {
                            if (i == 0)
                            {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "12AM-1PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int i = 0; i < unavailabe_time_array.size(); i++)
                    {
                        if (i == 0)
                        {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }


            }
        });

        // For "1PM-2PM". Trace with ["3PM-4PM","1PM-2PM"] when checking: k=0 does not match and
        // the join gives "3PM-4PM,1PM-2PM"; k=1 matches and is removed, and the join gives
        // "3PM-4PM".
        toggle1pm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {


                if (toggle1pm.isChecked())
                {
                    for (int k=0; k<unavailabe_time_array.size(); k++)
                    {
                        if (unavailabe_time_array.get(k).equals("1PM-2PM"))
                        {
                            unavailabe_time_array.remove(k);
                            Log.d("qw==",""+unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0)
                            {
                                unavailabe_time = "0";
                            }

                        }

                        for (int i = 0; i < unavailabe_time_array.size(); i++)
                        {
                            if (i == 0)
                            {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "1PM-2PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int i = 0; i < unavailabe_time_array.size(); i++)
                    {
                        if (i == 0)
                        {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }


            }
        });

        // For "2PM-3PM". If the string is not in the list, the scan removes nothing and each pass
        // writes the same joined text again; with an empty list unavailabe_time keeps its old
        // value.
        toggle2pm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                if (toggle2pm.isChecked()) {

                    for (int k=0; k<unavailabe_time_array.size(); k++) {

                        if (unavailabe_time_array.get(k).equals("2PM-3PM")) {

                            unavailabe_time_array.remove(k);
                            Log.d("qw==",""+unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0)
                            {
                                unavailabe_time = "0";
                            }

                        }

                        for (int i = 0; i < unavailabe_time_array.size(); i++) {

                            if (i == 0) {

                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "2PM-3PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int i = 0; i < unavailabe_time_array.size(); i++) {

                        if (i == 0) {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }


            }
        });

        // For "3PM-4PM". Trace with ["9AM-10AM","3PM-4PM","5PM-6PM"] when checking: k=0 gives the
        // full text, k=1 removes the match and the join gives "9AM-10AM,5PM-6PM", and k=2 is not
        // below size 2.
        toggle3pm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                if (toggle3pm.isChecked())
                {
                    for (int k=0; k<unavailabe_time_array.size(); k++)
                    {
                        if (unavailabe_time_array.get(k).equals("3PM-4PM"))
                        {
                            unavailabe_time_array.remove(k);

                            Log.d("qw==",""+unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0)
                            {
                                unavailabe_time = "0";
                            }
                        }

                        for (int i = 0; i < unavailabe_time_array.size(); i++)
                        {
                            if (i == 0)
                            {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "3PM-4PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int i = 0; i < unavailabe_time_array.size(); i++)
                    {
                        if (i == 0)
                        {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // For "4PM-5PM". Unchecking also happens when the saved-data load calls setChecked(false)
        // on this toggle, which is how a saved slot gets into the text that a later save sends.
        toggle4pm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                if (toggle4pm.isChecked())
                {
                    for (int k=0; k<unavailabe_time_array.size(); k++)
                    {
                        if (unavailabe_time_array.get(k).equals("4PM-5PM"))
                        {
                            unavailabe_time_array.remove(k);
                            Log.d("qw==",""+unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0)
                            {
                                unavailabe_time = "0";
                            }
                        }

                        for (int i = 0; i < unavailabe_time_array.size(); i++)
                        {
                            if (i == 0)
                            {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "4PM-5PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int i = 0; i < unavailabe_time_array.size(); i++)
                    {
                        if (i == 0)
                        {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // For "5PM-6PM". The list is shared with all the other listeners, so after each change the
        // text lists every switched-off slot, not just this one.
        toggle5pm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                if (toggle5pm.isChecked())
                {
                    for (int k=0; k<unavailabe_time_array.size(); k++)
                    {
                        if (unavailabe_time_array.get(k).equals("5PM-6PM"))
                        {
                            unavailabe_time_array.remove(k);
                            Log.d("qw==",""+unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0)
                            {
                                unavailabe_time = "0";
                            }
                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++)
                        {
                            if (i == 0)
                            {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "5PM-6PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int i = 0; i < unavailabe_time_array.size(); i++)
                    {
                        if (i == 0)
                        {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // For "6PM-7PM". An end hour from 09 to 18, or a start hour of 19 or later, greys this
        // toggle; that blocks taps but leaves its checked state and the list as they were.
        toggle6pm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                if (toggle6pm.isChecked())
                {
                    for (int k=0; k<unavailabe_time_array.size(); k++)
                    {
                        if (unavailabe_time_array.get(k).equals("6PM-7PM"))
                        {
                            unavailabe_time_array.remove(k);
                            Log.d("qw==",""+unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0)
                            {
                                unavailabe_time = "0";
                            }
                        }

                        for (int i = 0; i < unavailabe_time_array.size(); i++)
                        {
                            if (i == 0)
                            {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "6PM-7PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int i = 0; i < unavailabe_time_array.size(); i++)
                    {
                        if (i == 0)
                        {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // For "7PM-8PM". Entries are appended, not sorted, so unchecking this toggle and then
        // 8AM-9AM gives "7PM-8PM,8AM-9AM".
        toggle7pm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                if (toggle7pm.isChecked())
                {
                    for (int k=0; k<unavailabe_time_array.size(); k++)
                    {
                        if (unavailabe_time_array.get(k).equals("7PM-8PM"))
                        {
                            unavailabe_time_array.remove(k);
                            Log.d("qw==",""+unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0)
                            {
                                unavailabe_time = "0";
                            }
                        }

                        for (int i = 0; i < unavailabe_time_array.size(); i++)
                        {
                            if (i == 0)
                            {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "7PM-8PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int i = 0; i < unavailabe_time_array.size(); i++)
                    {
                        if (i == 0)
                        {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // For "8PM-9PM". Removal keeps the order of the other entries, so unchecking and then
        // rechecking restores the earlier list: ["1PM-2PM"] becomes ["1PM-2PM","8PM-9PM"] and then
        // ["1PM-2PM"] again.
        toggle8pm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                if (toggle8pm.isChecked())
                {
                    for (int k=0; k<unavailabe_time_array.size(); k++)
                    {
                        if (unavailabe_time_array.get(k).equals("8PM-9PM"))
                        {
                            unavailabe_time_array.remove(k);
                            Log.d("qw==",""+unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0)
                            {
                                unavailabe_time = "0";
                            }
                        }

                        for (int i = 0; i < unavailabe_time_array.size(); i++)
                        {
                            if (i == 0)
                            {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "8PM-9PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int i = 0; i < unavailabe_time_array.size(); i++)
                    {
                        if (i == 0)
                        {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });

        // For "9PM-10PM", the last slot greyed by a start hour of 22 and one of those greyed by
        // any end hour from 09 to 21.
        toggle9pm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                if (toggle9pm.isChecked())
                {
                    for (int k=0; k<unavailabe_time_array.size(); k++)
                    {
                        if (unavailabe_time_array.get(k).equals("9PM-10PM"))
                        {
                            unavailabe_time_array.remove(k);
                            Log.d("qw==",""+unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0)
                            {
                                unavailabe_time = "0";
                            }
                        }

                        for (int i = 0; i < unavailabe_time_array.size(); i++)
                        {
                            if (i == 0)
                            {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "9PM-10PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int i = 0; i < unavailabe_time_array.size(); i++)
                    {
                        if (i == 0)
                        {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }

            }
        });




        // For "10PM-11PM", the last toggle. Every end hour from 09 to 22 greys it, and no start
        // hour does.
        toggle10pm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                if (toggle10pm.isChecked())
                {
                    for (int k=0; k<unavailabe_time_array.size(); k++)
                    {
                        if (unavailabe_time_array.get(k).equals("10PM-11PM")) {
                            unavailabe_time_array.remove(k);
                            Log.d("qw==",""+unavailabe_time_array);
                            if (unavailabe_time_array.size() == 0)
                            {
                                unavailabe_time = "0";
                            }

                        }
                        for (int i = 0; i < unavailabe_time_array.size(); i++)
                        {
                            if (i == 0)
                            {
                                unavailabe_time = unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "10PM-11PM";
                    unavailabe_time_array.add(unavailabe_time);

                    for (int i = 0; i < unavailabe_time_array.size(); i++)
                    {
                        if (i == 0)
                        {
                            unavailabe_time = unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(i);
                            Log.d("qw==", unavailabe_time);
                        }
                    }
                }


            }
        });

        // Reset after the listeners are attached and before the requests start, so entries left in
        // the fields from an earlier view of this fragment object do not mix with the new,
        // all-checked toggles.
        unavailabe_time_array.clear();
        // Set back to false for each new view, so a flag left by an earlier view cannot let a save
        // through before this view's load answers.
        slots_loaded = false;
        unavailabe_time="0";
        // Both requests are enqueued at once and answer independently; nothing orders their
        // callbacks, so the unchecking and the greying can arrive in either order.
        get_save_unavailabilty1();
        get_save_working_day();

        return view;
    }



    /**
     * Posts the id, the date and unavailabe_time as three text/plain parts while a blocking
     * progress dialog is shown. The date is read from the static current_date of Available at the
     * moment the call is built.
     */
    public void save_unavailabilty()
    {

        // Not cancelable, so the user cannot dismiss it; onResponse and onFailure both close it.
        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        // Lenient Gson accepts slightly malformed JSON in the reply instead of failing the call.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // A new Retrofit instance is built on each call, with its base URL taken from
        // API_Interface.baseurl.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface apiService = retrofit.create(API_Interface.class);
        // Each value goes as a text/plain RequestBody, and unavailabe_time is sent exactly as
        // joined, "0" included.
        Call<simple_pojo> call = apiService.save_unavailable_time(RequestBody.create(MediaType.parse("text/plain"), id),
                RequestBody.create(MediaType.parse("text/plain"), Available.current_date),
                RequestBody.create(MediaType.parse("text/plain"), unavailabe_time));
        // Retrofit on Android delivers both callbacks on the main thread, which the Toast and
        // dialog calls below rely on.
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {

                // Closed before the attachment check, so the dialog goes away even when the user
                // has already left the screen.
                p.dismiss();
                // A missing body, as on an HTTP error status, gives a null status; the
                // "true".equalsIgnoreCase test below then fails without a NullPointerException.
                String status = response.body() == null ? null : response.body().getStatus();
                Log.d("re==", "" + response);
                if (getActivity() == null) return; // the user has left this screen
                // Any status other than "true" (in any letter case) shows nothing and leaves the
                // toggles as they are.
                if ("true".equalsIgnoreCase(status))
                {

                    Toast.makeText(getActivity(),"Saved",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                // A network or conversion failure is logged, the dialog closes and a short message
                // is shown.
                Log.d("re==", "" + t);
                p.dismiss();
                // A toast needs a context, so it is skipped once the fragment has been detached.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Not saved. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Loads the saved unavailable slots for this id and unchecks each matching toggle. Only the id
     * is sent. No progress dialog is shown, and a failure is logged with a short message, so the
     * toggles then stay as onCreateView set them.
     */
    public void get_save_unavailabilty1()
    {

        // Same lenient Gson and per-call Retrofit setup as in save_unavailabilty.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface apiService = retrofit.create(API_Interface.class);
        // The request carries no date, and whatever entries the reply holds are applied to the
        // toggles of this day.
        Call<get_saved_availabilty_pojo> call = apiService.get_save_unavailable_time(RequestBody.create(MediaType.parse("text/plain"), id));
        // Callbacks arrive on the main thread, so the setChecked calls in onResponse run on the UI
        // thread and fire the listeners there.
        call.enqueue(new Callback<get_saved_availabilty_pojo>() {
            @Override
            public void onResponse(Call<get_saved_availabilty_pojo> call, Response<get_saved_availabilty_pojo> response) {
                // Any reply with a body unlocks saving, even one whose status is not "true" and
                // which therefore unchecks nothing; a reply without a body leaves saving blocked.
                slots_loaded = response.body() != null;

                String status = response.body() == null ? null : response.body().getStatus();
                Log.d("re==", "" + response);
                // Only a status of "true", in any letter case, is applied; the body is known to be
                // non-null inside this branch.
                if ("true".equalsIgnoreCase(status))
                {

                    // Each entry of the reply is looked at. Only those whose count is "1" are
                    // applied, and if several qualify, all of their slots are unchecked.
                    for (int k=0; k<response.body().getResponse().size(); k++)
                    {
                        // The count is compared as a string, so only an exact "1" qualifies; "01"
                        // or " 1" would be skipped.
                        String set_date2 = response.body().getResponse().get(k).getCount();
                        if (set_date2.equals("1"))
                        {
                            // Saved unavailable slots start unchecked
                            get_saved_data.clear();
                            // Index i walks both the reply's slot list and get_saved_data, and the
                            // two line up only because the list was cleared for this entry.
                            // Without the clear, a second entry holding ["2PM-3PM"] after a first
                            // holding ["8AM-9AM"] would read get(0) as "8AM-9AM" and uncheck the
                            // wrong toggle.
                            for (int i=0; i<response.body().getResponse().get(k).getSlot().size(); i++)
                            {
                                // toString is applied to each slot element, so the comparisons
                                // below work on its text form.
                                String str=response.body().getResponse().get(k).getSlot().get(i).toString();

                                get_saved_data.add(str);
                                Log.d("da==",""+get_saved_data);

                                // setChecked(false) on a checked toggle runs that toggle's
                                // listener, which appends the slot to unavailabe_time_array and
                                // rejoins unavailabe_time; this is how saved slots reach the next
                                // save. A slot string that matches no test below is only logged.
                                if (get_saved_data.get(i).equals("8AM-9AM"))
                                {
                                    toggle8am.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("9AM-10AM"))
                                {
                                    toggle9am.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("10AM-11AM"))
                                {
                                    toggle10am.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("11AM-12AM"))
                                {
                                    // Matches the "11AM-12AM" spelling used in toggle11am's
                                    // listener.
                                    toggle11am.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("12AM-1PM"))
                                {
                                    // Matches the "12AM-1PM" spelling used in toggle12pm's
                                    // listener.
                                    toggle12pm.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("1PM-2PM"))
                                {
                                    toggle1pm.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("2PM-3PM"))
                                {
                                    toggle2pm.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("3PM-4PM"))
                                {
                                    toggle3pm.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("4PM-5PM"))
                                {
                                    toggle4pm.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("5PM-6PM"))
                                {
                                    toggle5pm.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("6PM-7PM"))
                                {
                                    toggle6pm.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("7PM-8PM"))
                                {
                                    toggle7pm.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("8PM-9PM"))
                                {
                                    toggle8pm.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("9PM-10PM"))
                                {
                                    toggle9pm.setChecked(false);
                                }
                                if (get_saved_data.get(i).equals("10PM-11PM"))
                                {
                                    // The last test; the tests are independent ifs, so a string
                                    // matching none of the fifteen leaves every toggle as it was.
                                    toggle10pm.setChecked(false);
                                }

                            }

                        }


                    }
                }
            }

            @Override
            public void onFailure(Call<get_saved_availabilty_pojo> call, Throwable t) {
                // No dialog was shown for this request, so a toast is all the feedback; the
                // toggles stay checked apart from any greying by the other request.
                Log.d("re==", "" + t);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Could not load saved times. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads the working hours for the id and greys the toggles outside them: the slots that start
     * before the start hour and those that start at or after the end hour. Greying disables the
     * toggle and sets a grey background; it does not change the checked state or the list.
     */
    public void get_save_working_day()
    {

        // Not cancelable, so the screen waits on this request until one of the callbacks closes
        // the dialog.
        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface apiService = retrofit.create(API_Interface.class);
        // Here the id is passed as a plain String, not wrapped in a RequestBody as in the other
        // two calls.
        Call<get_save_working_data> call = apiService.get_save_working_list(id);
        call.enqueue(new Callback<get_save_working_data>() {
            @Override
            public void onResponse(Call<get_save_working_data> call, Response<get_save_working_data> response) {

                // Closed before the attachment check, so the dialog never stays up after the
                // reply.
                p.dismiss();
                // getResources below needs the fragment to be attached, so a reply that comes in
                // after the user has left is dropped.
                if (getActivity() == null) return; // the user has left this screen
                String status = response.body() == null ? null : response.body().getStatus();
                Log.d("re==", "" + response);
                if ("true".equalsIgnoreCase(status))
                {
                    // Both times are expected to start with a two-digit hour followed by ":", for
                    // example "10:00:00" and "18:00:00".
                    String start_time=response.body().getResponse().getStart_at();
                    String end_time=response.body().getResponse().getEnd_at();

                    // A negative limit splits at every ":" and keeps trailing empty parts; only
                    // part 0 is used, so "10:00:00" gives "10". A time with no ":" comes back
                    // whole and is compared as it is.
                    String[] splitstart = start_time.split(":", -3);
                    String sttime = splitstart[0];

                    String[] splitend1 = end_time.split(":", -3);
                    // The end hour is taken the same way, so "18:30" gives "18" and the minutes
                    // never move the cut-off.
                    String endtime = splitend1[0];

                    // Grey out the slots before the start hour and after the end hour

                    if (sttime.equals("09"))
                    {
                        // Start hour 09 greys only 8AM-9AM. Each start branch greys the slots from
                        // 8AM up to the start hour, and an hour outside 09 to 22, such as 08 or
                        // 23, matches no branch and greys nothing on this side.
                        toggle8am.setEnabled(false);
                        toggle8am.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Start hour 10 greys the two slots 8AM-9AM and 9AM-10AM. The start tests are
                    // separate ifs, but since their strings differ, at most one of them matches.
                    if (sttime.equals("10"))
                    {
                        toggle8am.setEnabled(false);
                        toggle8am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9am.setEnabled(false);
                        toggle9am.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Start hour 11 greys three slots, up to 10AM-11AM.
                    if (sttime.equals("11"))
                    {
                        toggle8am.setEnabled(false);
                        toggle8am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9am.setEnabled(false);
                        toggle9am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10am.setEnabled(false);
                        toggle10am.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Start hour 12 greys four slots, up to the toggle for "11AM-12AM".
                    if (sttime.equals("12"))
                    {
                        toggle8am.setEnabled(false);
                        toggle8am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9am.setEnabled(false);
                        toggle9am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10am.setEnabled(false);
                        toggle10am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle11am.setEnabled(false);
                        toggle11am.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Start hour 13 greys five slots, up to the toggle for "12AM-1PM".
                    if (sttime.equals("13"))
                    {
                        toggle8am.setEnabled(false);
                        toggle8am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9am.setEnabled(false);
                        toggle9am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10am.setEnabled(false);
                        toggle10am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle11am.setEnabled(false);
                        toggle11am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle12pm.setEnabled(false);
                        toggle12pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // Start hour 14 greys six slots, up to 1PM-2PM.
                    if (sttime.equals("14"))
                    {
                        toggle8am.setEnabled(false);
                        toggle8am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9am.setEnabled(false);
                        toggle9am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10am.setEnabled(false);
                        toggle10am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle11am.setEnabled(false);
                        toggle11am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle12pm.setEnabled(false);
                        toggle12pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle1pm.setEnabled(false);
                        toggle1pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // Start hour 15 greys seven slots, up to 2PM-3PM.
                    if (sttime.equals("15"))
                    {
                        toggle8am.setEnabled(false);
                        toggle8am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9am.setEnabled(false);
                        toggle9am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10am.setEnabled(false);
                        toggle10am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle11am.setEnabled(false);
                        toggle11am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle12pm.setEnabled(false);
                        toggle12pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle1pm.setEnabled(false);
                        toggle1pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle2pm.setEnabled(false);
                        toggle2pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Start hour 16 greys eight slots, up to 3PM-4PM.
                    if (sttime.equals("16"))
                    {
                        toggle8am.setEnabled(false);
                        toggle8am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9am.setEnabled(false);
                        toggle9am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10am.setEnabled(false);
                        toggle10am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle11am.setEnabled(false);
                        toggle11am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle12pm.setEnabled(false);
                        toggle12pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle1pm.setEnabled(false);
                        toggle1pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle2pm.setEnabled(false);
                        toggle2pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle3pm.setEnabled(false);
                        toggle3pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Start hour 17 greys nine slots, up to 4PM-5PM.
                    if (sttime.equals("17"))
                    {
                        toggle8am.setEnabled(false);
                        toggle8am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9am.setEnabled(false);
                        toggle9am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10am.setEnabled(false);
                        toggle10am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle11am.setEnabled(false);
                        toggle11am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle12pm.setEnabled(false);
                        toggle12pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle1pm.setEnabled(false);
                        toggle1pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle2pm.setEnabled(false);
                        toggle2pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle3pm.setEnabled(false);
                        toggle3pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle4pm.setEnabled(false);
                        toggle4pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // Start hour 18 greys ten slots, up to 5PM-6PM.
                    if (sttime.equals("18"))
                    {
                        toggle8am.setEnabled(false);
                        toggle8am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9am.setEnabled(false);
                        toggle9am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10am.setEnabled(false);
                        toggle10am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle11am.setEnabled(false);
                        toggle11am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle12pm.setEnabled(false);
                        toggle12pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle1pm.setEnabled(false);
                        toggle1pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle2pm.setEnabled(false);
                        toggle2pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle3pm.setEnabled(false);
                        toggle3pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle4pm.setEnabled(false);
                        toggle4pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle5pm.setEnabled(false);
                        toggle5pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // Start hour 19 greys eleven slots, up to 6PM-7PM.
                    if (sttime.equals("19"))
                    {
                        toggle8am.setEnabled(false);
                        toggle8am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9am.setEnabled(false);
                        toggle9am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10am.setEnabled(false);
                        toggle10am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle11am.setEnabled(false);
                        toggle11am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle12pm.setEnabled(false);
                        toggle12pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle1pm.setEnabled(false);
                        toggle1pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle2pm.setEnabled(false);
                        toggle2pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle3pm.setEnabled(false);
                        toggle3pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle4pm.setEnabled(false);
                        toggle4pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle5pm.setEnabled(false);
                        toggle5pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle6pm.setEnabled(false);
                        toggle6pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // Start hour 20 greys twelve slots, up to 7PM-8PM.
                    if (sttime.equals("20"))
                    {
                        toggle8am.setEnabled(false);
                        toggle8am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9am.setEnabled(false);
                        toggle9am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10am.setEnabled(false);
                        toggle10am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle11am.setEnabled(false);
                        toggle11am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle12pm.setEnabled(false);
                        toggle12pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle1pm.setEnabled(false);
                        toggle1pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle2pm.setEnabled(false);
                        toggle2pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle3pm.setEnabled(false);
                        toggle3pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle4pm.setEnabled(false);
                        toggle4pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle5pm.setEnabled(false);
                        toggle5pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle6pm.setEnabled(false);
                        toggle6pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle7pm.setEnabled(false);
                        toggle7pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // Start hour 21 greys thirteen slots, up to 8PM-9PM.
                    if (sttime.equals("21"))
                    {
                        toggle8am.setEnabled(false);
                        toggle8am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9am.setEnabled(false);
                        toggle9am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10am.setEnabled(false);
                        toggle10am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle11am.setEnabled(false);
                        toggle11am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle12pm.setEnabled(false);
                        toggle12pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle1pm.setEnabled(false);
                        toggle1pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle2pm.setEnabled(false);
                        toggle2pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle3pm.setEnabled(false);
                        toggle3pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle4pm.setEnabled(false);
                        toggle4pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle5pm.setEnabled(false);
                        toggle5pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle6pm.setEnabled(false);
                        toggle6pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle7pm.setEnabled(false);
                        toggle7pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle8pm.setEnabled(false);
                        toggle8pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // Start hour 22 greys fourteen slots and leaves only 10PM-11PM open on the
                    // start side.
                    if (sttime.equals("22"))
                    {
                        toggle8am.setEnabled(false);
                        toggle8am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9am.setEnabled(false);
                        toggle9am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10am.setEnabled(false);
                        toggle10am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle11am.setEnabled(false);
                        toggle11am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle12pm.setEnabled(false);
                        toggle12pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle1pm.setEnabled(false);
                        toggle1pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle2pm.setEnabled(false);
                        toggle2pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle3pm.setEnabled(false);
                        toggle3pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle4pm.setEnabled(false);
                        toggle4pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle5pm.setEnabled(false);
                        toggle5pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle6pm.setEnabled(false);
                        toggle6pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle7pm.setEnabled(false);
                        toggle7pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle8pm.setEnabled(false);
                        toggle8pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9pm.setEnabled(false);
                        toggle9pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // End hour 09 greys the fourteen slots from 9AM-10AM on, leaving only 8AM-9AM.
                    // Each end branch greys the slot that starts at the end hour and every later
                    // one; an end hour of 23 or any value outside 09 to 22 greys nothing on this
                    // side.
                    if (endtime.equals("09"))
                    {
                        toggle9am.setEnabled(false);
                        toggle9am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10am.setEnabled(false);
                        toggle10am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle11am.setEnabled(false);
                        toggle11am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle12pm.setEnabled(false);
                        toggle12pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle1pm.setEnabled(false);
                        toggle1pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle2pm.setEnabled(false);
                        toggle2pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle3pm.setEnabled(false);
                        toggle3pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle4pm.setEnabled(false);
                        toggle4pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle5pm.setEnabled(false);
                        toggle5pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle6pm.setEnabled(false);
                        toggle6pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle7pm.setEnabled(false);
                        toggle7pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle8pm.setEnabled(false);
                        toggle8pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9pm.setEnabled(false);
                        toggle9pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10pm.setEnabled(false);
                        toggle10pm.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // End hour 10 greys thirteen slots from 10AM-11AM on. The start and end
                    // branches both apply, so start "18" with end "10" greys all fifteen toggles.
                    if (endtime.equals("10"))
                    {
                        toggle10am.setEnabled(false);
                        toggle10am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle11am.setEnabled(false);
                        toggle11am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle12pm.setEnabled(false);
                        toggle12pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle1pm.setEnabled(false);
                        toggle1pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle2pm.setEnabled(false);
                        toggle2pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle3pm.setEnabled(false);
                        toggle3pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle4pm.setEnabled(false);
                        toggle4pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle5pm.setEnabled(false);
                        toggle5pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle6pm.setEnabled(false);
                        toggle6pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle7pm.setEnabled(false);
                        toggle7pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle8pm.setEnabled(false);
                        toggle8pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9pm.setEnabled(false);
                        toggle9pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10pm.setEnabled(false);
                        toggle10pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End hour 11 greys twelve slots, from the toggle for "11AM-12AM" on.
                    if (endtime.equals("11"))
                    {
                        toggle11am.setEnabled(false);
                        toggle11am.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle12pm.setEnabled(false);
                        toggle12pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle1pm.setEnabled(false);
                        toggle1pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle2pm.setEnabled(false);
                        toggle2pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle3pm.setEnabled(false);
                        toggle3pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle4pm.setEnabled(false);
                        toggle4pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle5pm.setEnabled(false);
                        toggle5pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle6pm.setEnabled(false);
                        toggle6pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle7pm.setEnabled(false);
                        toggle7pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle8pm.setEnabled(false);
                        toggle8pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9pm.setEnabled(false);
                        toggle9pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10pm.setEnabled(false);
                        toggle10pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End hour 12 greys eleven slots, from the toggle for "12AM-1PM" on.
                    if (endtime.equals("12"))
                    {
                        toggle12pm.setEnabled(false);
                        toggle12pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle1pm.setEnabled(false);
                        toggle1pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle2pm.setEnabled(false);
                        toggle2pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle3pm.setEnabled(false);
                        toggle3pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle4pm.setEnabled(false);
                        toggle4pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle5pm.setEnabled(false);
                        toggle5pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle6pm.setEnabled(false);
                        toggle6pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle7pm.setEnabled(false);
                        toggle7pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle8pm.setEnabled(false);
                        toggle8pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9pm.setEnabled(false);
                        toggle9pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10pm.setEnabled(false);
                        toggle10pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End hour 13 greys ten slots, from 1PM-2PM on.
                    if (endtime.equals("13"))
                    {
                        toggle1pm.setEnabled(false);
                        toggle1pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle2pm.setEnabled(false);
                        toggle2pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle3pm.setEnabled(false);
                        toggle3pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle4pm.setEnabled(false);
                        toggle4pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle5pm.setEnabled(false);
                        toggle5pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle6pm.setEnabled(false);
                        toggle6pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle7pm.setEnabled(false);
                        toggle7pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle8pm.setEnabled(false);
                        toggle8pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9pm.setEnabled(false);
                        toggle9pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10pm.setEnabled(false);
                        toggle10pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End hour 14 greys nine slots, from 2PM-3PM on.
                    if (endtime.equals("14"))
                    {
                        toggle2pm.setEnabled(false);
                        toggle2pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle3pm.setEnabled(false);
                        toggle3pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle4pm.setEnabled(false);
                        toggle4pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle5pm.setEnabled(false);
                        toggle5pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle6pm.setEnabled(false);
                        toggle6pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle7pm.setEnabled(false);
                        toggle7pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle8pm.setEnabled(false);
                        toggle8pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9pm.setEnabled(false);
                        toggle9pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10pm.setEnabled(false);
                        toggle10pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End hour 15 greys eight slots, from 3PM-4PM on.
                    if (endtime.equals("15"))
                    {
                        toggle3pm.setEnabled(false);
                        toggle3pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle4pm.setEnabled(false);
                        toggle4pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle5pm.setEnabled(false);
                        toggle5pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle6pm.setEnabled(false);
                        toggle6pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle7pm.setEnabled(false);
                        toggle7pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle8pm.setEnabled(false);
                        toggle8pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9pm.setEnabled(false);
                        toggle9pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10pm.setEnabled(false);
                        toggle10pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // End hour 16 greys seven slots, from 4PM-5PM on.
                    if (endtime.equals("16"))
                    {
                        toggle4pm.setEnabled(false);
                        toggle4pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle5pm.setEnabled(false);
                        toggle5pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle6pm.setEnabled(false);
                        toggle6pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle7pm.setEnabled(false);
                        toggle7pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle8pm.setEnabled(false);
                        toggle8pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9pm.setEnabled(false);
                        toggle9pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10pm.setEnabled(false);
                        toggle10pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End hour 17 greys six slots, from 5PM-6PM on.
                    if (endtime.equals("17"))
                    {
                        toggle5pm.setEnabled(false);
                        toggle5pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle6pm.setEnabled(false);
                        toggle6pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle7pm.setEnabled(false);
                        toggle7pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle8pm.setEnabled(false);
                        toggle8pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9pm.setEnabled(false);
                        toggle9pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10pm.setEnabled(false);
                        toggle10pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // End hour 18 greys five slots, from 6PM-7PM on. Together with start "10:00"
                    // this leaves eight toggles open, from 10AM-11AM to 5PM-6PM.
                    if (endtime.equals("18"))
                    {
                        toggle6pm.setEnabled(false);
                        toggle6pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle7pm.setEnabled(false);
                        toggle7pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle8pm.setEnabled(false);
                        toggle8pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9pm.setEnabled(false);
                        toggle9pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10pm.setEnabled(false);
                        toggle10pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // End hour 19 greys four slots, from 7PM-8PM on.
                    if (endtime.equals("19"))
                    {
                        toggle7pm.setEnabled(false);
                        toggle7pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle8pm.setEnabled(false);
                        toggle8pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9pm.setEnabled(false);
                        toggle9pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10pm.setEnabled(false);
                        toggle10pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // End hour 20 greys three slots, from 8PM-9PM on.
                    if (endtime.equals("20"))
                    {
                        toggle8pm.setEnabled(false);
                        toggle8pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle9pm.setEnabled(false);
                        toggle9pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10pm.setEnabled(false);
                        toggle10pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // End hour 21 greys 9PM-10PM and 10PM-11PM.
                    if (endtime.equals("21"))
                    {
                        toggle9pm.setEnabled(false);
                        toggle9pm.setBackgroundColor(getResources().getColor(R.color.grey));
                        toggle10pm.setEnabled(false);
                        toggle10pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // End hour 22 greys only 10PM-11PM, the single slot that starts at that hour.
                    if (endtime.equals("22"))
                    {
                        toggle10pm.setEnabled(false);
                        toggle10pm.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                }
            }

            @Override
            public void onFailure(Call<get_save_working_data> call, Throwable t) {
                Log.d("re==", "" + t);
                // Closed before the attachment check, so the blocking dialog always goes away on
                // failure.
                p.dismiss();
                // AlertDialog.Builder needs the activity, so nothing is shown once the fragment is
                // detached.
                if (getActivity() == null) return; // the user has left this screen
                // A timeout is recognised by the type of the throwable. Any other failure gets
                // the generic message.
                if (t instanceof SocketTimeoutException)
                {
                    // Shows a dialog whose single Ok button only closes it; the request is not
                    // sent again.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {

                                    dialog.dismiss();
                                }
                            });
                    // The same android.app.AlertDialog class that is imported, written out in
                    // full; the two branches differ only in their message.
                    final android.app.AlertDialog alert = builder.create();
                    alert.show();

                }
                else
                {
                    // Covers any other Throwable, such as an unknown host or a reply that Gson
                    // cannot convert.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur ,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {

                                    dialog.dismiss();


                                }
                            });
                    final AlertDialog alert = builder.create();
                    alert.show();

                }

            }
        });

    }

}
