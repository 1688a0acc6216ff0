/*
 * Lets a user mark one-hour slots from 8AM to 11PM as unavailable for the date held in
 * Available.current_date, and sends that list to the server. Each of fifteen toggles stands for a
 * fixed slot label. Unchecking a toggle adds its label to unavailabe_time_array and rebuilds the
 * comma-joined unavailabe_time; checking it removes the label again. When the view is built,
 * get_save_unavailabilty5 restores saved slots by unchecking their toggles, which runs those same
 * listeners, and get_save_working_day greys out the slots outside the working hours. The save
 * button sends unavailabe_time through save_unavailabilty, but only after the saved-slots request
 * has returned a body.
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

public class Day6Timeslots extends Fragment {
    /**
     * Root of the inflated layout, kept so onCreateView can return it after wiring every child
     * view.
     */
    View view;
    /**
     * Fifteen hour-slot toggles, where checked means available. Declaration order is not time
     * order: t1, t2 and t3 cover 8AM to 11AM, t111, t21 and t31 cover the next three hours up to
     * 2PM, and t4 through t12 cover 2PM to 11PM. Each toggle's slot label is hard-coded in its own
     * listener and again in the restore code.
     */
    CustomToggleButton t1,t2,t3,t4,t5,t6,t7,t8,t9,t10,t11,t12,t111,t21,t31;

    /**
     * Rows of the layout. Each row only receives its own entry animation in onCreateView; nothing
     * else in the code uses them.
     */
    LinearLayout l1,l2,l3,l4,l5;
    /**
     * One entry animation per row, loaded from the resources downtoup through downtoup5.
     */
    Animation a1,a2,a3,a4,a5;

    /**
     * Tapping this runs the guarded save in onCreateView, not save_unavailabilty directly.
     */
    TextView save;
    // Set once the saved slots have answered; until then a save would send too few slots
    boolean slots_loaded;

    /**
     * unavailabe_time is the comma-joined copy of unavailabe_time_array that save_unavailabilty
     * sends, or "0" when no slot is marked. id is read from the DATA preferences under the key
     * "id" and goes with each of the three requests.
     */
    String current_date,unavailabe_time="0",id;

    /**
     * Labels of the slots currently marked unavailable, in the order they were unchecked, not in
     * time order. unavailabe_time is always rebuilt from this list. Every uncheck appends a label
     * and every check removes it.
     */
    ArrayList<String> unavailabe_time_array=new ArrayList<>();

    /**
     * The slots of the saved-slots entry being restored; cleared for each entry.
     */
    ArrayList<String> get_saved_data=new ArrayList<>();
    /**
     * Builds the view, wires the toggles and then starts the two loading requests, and the order
     * of these steps matters. The toggles are set checked before any listener is attached, so that
     * default does not touch unavailabe_time_array. The listeners must be attached before
     * get_save_unavailabilty5 runs, because the restore works by unchecking toggles and letting
     * their listeners record the labels.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned view to its
        // container itself.
        view=inflater.inflate(R.layout.fragment_timeslots,null);

        // id falls back to an empty string when the key is missing, and it is passed on unchanged
        // to all three requests.
        SharedPreferences pref = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id = pref.getString("id", "");

        // Every view looked up here is used unconditionally further down, so each of these ids
        // must exist in fragment_timeslots.
        l1= (LinearLayout) view.findViewById(R.id.ll1);
        l2= (LinearLayout) view.findViewById(R.id.ll2);
        l3= (LinearLayout) view.findViewById(R.id.ll3);
        l4= (LinearLayout) view.findViewById(R.id.ll4);
        // The slot a toggle stands for is set by the label in its listener, not by its view id.
        // For example, t1 records 8AM-9AM and t4 records 2PM-3PM.
        t1= (CustomToggleButton) view.findViewById(R.id.nineam);
        t2= (CustomToggleButton) view.findViewById(R.id.tenam);
        t3= (CustomToggleButton) view.findViewById(R.id.elevenam);
        t4= (CustomToggleButton) view.findViewById(R.id.twelvepm);
        t5= (CustomToggleButton) view.findViewById(R.id.onepm);
        t6= (CustomToggleButton) view.findViewById(R.id.twopm);
        t7= (CustomToggleButton) view.findViewById(R.id.threepm);
        t8= (CustomToggleButton) view.findViewById(R.id.fourpm);
        t9= (CustomToggleButton) view.findViewById(R.id.fivepm);
        t10= (CustomToggleButton) view.findViewById(R.id.sixpm);
        t11= (CustomToggleButton) view.findViewById(R.id.sevenpm);
        t12= (CustomToggleButton) view.findViewById(R.id.eightpm);

        l5= (LinearLayout) view.findViewById(R.id.ll5);
        // The three extra toggles t111, t21 and t31 fill the hours between t3 and t4. Their
        // labels, 11AM-12AM, 12AM-1PM and 1PM-2PM, appear in their listeners and in the restore
        // code.
        t111= (CustomToggleButton) view.findViewById(R.id.nineam1);
        t21= (CustomToggleButton) view.findViewById(R.id.tenam1);
        t31= (CustomToggleButton) view.findViewById(R.id.elevenam1);


        // The save guard checks two conditions in order: first that the saved slots have loaded,
        // then that a joined string exists.
        save= (TextView) view.findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After a failed or bodiless load the flag stays false, and it is reset only in
                // onCreateView, so the button keeps refusing until the view is built again.
                if (!slots_loaded) {
                    Toast.makeText(getActivity(), "Saved times are not loaded yet.", Toast.LENGTH_SHORT).show();
                } else if (unavailabe_time.isEmpty()){
                    Toast.makeText(getActivity(),"First Choose one Unavailable Time",Toast.LENGTH_SHORT).show();
                }else {
                    // The joined string is read when the request is built, so a change made while
                    // the dialog is up is not part of this save.
                    save_unavailabilty();
                }

            }
        });
        // Every slot starts as available. These calls run before any listener is attached, so no
        // listener sees them and unavailabe_time_array stays empty.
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
        // Each row gets its own animation resource. setAnimation attaches it so it plays when the
        // row is first drawn, staggering the rows as they appear.
        a1= AnimationUtils.loadAnimation(getActivity(),R.anim.downtoup);
        l1.setAnimation(a1);
        a2= AnimationUtils.loadAnimation(getActivity(),R.anim.downtoup2);
        l2.setAnimation(a2);
        a3= AnimationUtils.loadAnimation(getActivity(),R.anim.downtoup3);
        l3.setAnimation(a3);
        a4= AnimationUtils.loadAnimation(getActivity(),R.anim.downtoup4);
        l4.setAnimation(a4);
        a5= AnimationUtils.loadAnimation(getActivity(),R.anim.downtoup5);
        l5.setAnimation(a5);
        // This is the pattern all fifteen listeners follow, shown here for 8AM-9AM. The state is
        // read back from t1 itself, which already holds the new value, just as isChecked does.
        // Checked means available, so the label is removed from the array. Unchecked means
        // unavailable, so the label is appended. Either way unavailabe_time is rebuilt from the
        // whole array.
        t1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean on_off= t1.isChecked();

                if (on_off){

                    // Looks for this toggle's label and removes it by position. The rebuild loop
                    // nested inside runs on every pass, whether or not the label matched, and each
                    // pass produces the same joined string.
                    for (int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("8AM-9AM")){
                            // remove(int) removes by index, so this drops the matching entry and
                            // shifts the later entries down by one.
                            unavailabe_time_array.remove(i);

                            Log.d("qw==",""+unavailabe_time_array);
                            // When the last marked slot becomes available again, the string goes
                            // back to "0", the same value onCreateView starts with. The rebuild
                            // loop then has nothing to iterate, so the "0" is left in place.
                            if (unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        // Rebuilds the joined string from scratch. Example: with the array
                        // [8AM-9AM, 9AM-10AM, 3PM-4PM], removing 8AM-9AM leaves [9AM-10AM,
                        // 3PM-4PM]. At j=0 the string is assigned "9AM-10AM", and at j=1
                        // ",3PM-4PM" is appended, giving "9AM-10AM,3PM-4PM".
                        for (int j=0;j<unavailabe_time_array.size();j++){

                            if (j==0){
                                unavailabe_time=unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }else {
                                unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }else {

                    // This assignment only supplies the label to append; the rebuild below
                    // overwrites the string straight away.
                    unavailabe_time="8AM-9AM";

                    // There is no duplicate check. The label is appended each time the toggle goes
                    // from checked to unchecked, and that includes the unchecks made by
                    // get_save_unavailabilty5 while restoring.
                    unavailabe_time_array.add(unavailabe_time);

                    // Joins the array in insertion order. Example: with [3PM-4PM] already marked,
                    // unchecking t1 gives [3PM-4PM, 8AM-9AM] and the string "3PM-4PM,8AM-9AM",
                    // which is not sorted by time.
                    for (int i=0;i<unavailabe_time_array.size();i++){

                        if (i==0){
                            unavailabe_time=unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }else {
                            unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }
                    }

                }
            }
        });

        // Records 9AM-10AM using the same add/remove pattern. Example: with nothing marked,
        // unchecking t2 gives the array [9AM-10AM] and the string "9AM-10AM". Checking it again
        // empties the array and resets the string to "0".
        t2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean on_off= t2.isChecked();

                if (on_off){
                    for (int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("9AM-10AM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==",""+unavailabe_time_array);

                            if (unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for (int j=0;j<unavailabe_time_array.size();j++){

                            if (j==0){
                                unavailabe_time=unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }else {
                                unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }else {

                    unavailabe_time="9AM-10AM";

                    // Because the label was just appended, the array holds at least one entry, so
                    // the rebuild below always replaces any earlier "0".
                    unavailabe_time_array.add(unavailabe_time);

                    for (int i=0;i<unavailabe_time_array.size();i++){

                        if (i==0){
                            unavailabe_time=unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }else {
                            unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }
                    }
                }
            }
        });

        // Records 10AM-11AM. The label must match the one compared in get_save_unavailabilty5
        // exactly, because equals is case- and space-sensitive. When a restored 10AM-11AM entry
        // unchecks t3, this else branch is what puts the label back into unavailabe_time_array.
        t3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                boolean on_off= t3.isChecked();

                if (on_off){
                    for (int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("10AM-11AM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==",""+unavailabe_time_array);

                            if (unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for (int j=0;j<unavailabe_time_array.size();j++){

                            if (j==0){
                                unavailabe_time=unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }else {
                                unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }else {

                    unavailabe_time="10AM-11AM";

                    unavailabe_time_array.add(unavailabe_time);

                    for (int i=0;i<unavailabe_time_array.size();i++){

                        if (i==0){
                            unavailabe_time=unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }else {
                            unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }
                    }

                }
            }
        });

        // Records 11AM-12AM, spelled exactly as it is in get_save_unavailabilty5. In time t111
        // comes right after t3, even though it is declared later. It is greyed out when the start
        // hour is 12 or later, or when the end hour is 09, 10 or 11.
        t111.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean on_off= t111.isChecked();

                if (on_off){
                    for (int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("11AM-12AM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==",""+unavailabe_time_array);

                            if (unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for (int j=0;j<unavailabe_time_array.size();j++){

                            if (j==0){
                                unavailabe_time=unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }else {
                                unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }else {

                    unavailabe_time="11AM-12AM";

                    unavailabe_time_array.add(unavailabe_time);

                    for (int i=0;i<unavailabe_time_array.size();i++){

                        if (i==0){
                            unavailabe_time=unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }else {
                            unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }
                    }
                }
            }
        });

        // Records 12AM-1PM. Example: with the marked slots [8AM-9AM, 12AM-1PM, 5PM-6PM], checking
        // t21 removes the entry at i=1, and the rebuild gives "8AM-9AM,5PM-6PM".
        t21.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean on_off= t21.isChecked();

                if (on_off){
                    for (int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("12AM-1PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==",""+unavailabe_time_array);

                            if (unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for (int j=0;j<unavailabe_time_array.size();j++){

                            if (j==0){
                                unavailabe_time=unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }else {
                                unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }else {

                    // The label text here and in the restore code has to stay identical, or a
                    // saved 12AM-1PM slot would not come back unchecked.
                    unavailabe_time="12AM-1PM";

                    unavailabe_time_array.add(unavailabe_time);

                    for (int i=0;i<unavailabe_time_array.size();i++){

                        if (i==0){
                            unavailabe_time=unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }else {
                            unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }
                    }
                }
            }
        });


        // Records 1PM-2PM, the last of the three extra toggles; t4 follows it with 2PM-3PM. The
        // start-hour blocks disable it from 14 on, and the end-hour blocks from 13 down to 09.
        t31.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                boolean on_off= t31.isChecked();

                if (on_off){
                    for (int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("1PM-2PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==",""+unavailabe_time_array);

                            if (unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for (int j=0;j<unavailabe_time_array.size();j++){

                            if (j==0){
                                unavailabe_time=unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }else {
                                unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }else {

                    unavailabe_time="1PM-2PM";

                    unavailabe_time_array.add(unavailabe_time);

                    for (int i=0;i<unavailabe_time_array.size();i++){

                        if (i==0){
                            unavailabe_time=unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }else {
                            unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }
                    }

                }
            }
        });

        // Records 2PM-3PM. It is the first toggle greyed out when the end hour is 14, and the last
        // one greyed out when the start hour is 15.
        t4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                boolean on_off= t4.isChecked();

                if (on_off){
                    for (int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("2PM-3PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==",""+unavailabe_time_array);

                            if (unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for (int j=0;j<unavailabe_time_array.size();j++){

                            if (j==0){
                                unavailabe_time=unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }else {
                                unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }else {

                    unavailabe_time="2PM-3PM";

                    unavailabe_time_array.add(unavailabe_time);

                    for (int i=0;i<unavailabe_time_array.size();i++){

                        if (i==0){
                            unavailabe_time=unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }else {
                            unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }
                    }

                }
            }
        });

        // Records 3PM-4PM. Checking a toggle whose label is not in the array still rebuilds the
        // string once per entry and leaves it unchanged; for example, [9AM-10AM] stays "9AM-10AM".
        t5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                boolean on_off= t5.isChecked();

                if (on_off){
                    for (int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("3PM-4PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==",""+unavailabe_time_array);

                            if (unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for (int j=0;j<unavailabe_time_array.size();j++){

                            if (j==0){
                                unavailabe_time=unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }else {
                                unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }else {

                    unavailabe_time="3PM-4PM";

                    unavailabe_time_array.add(unavailabe_time);

                    for (int i=0;i<unavailabe_time_array.size();i++){

                        if (i==0){
                            unavailabe_time=unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }else {
                            unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }
                    }
                }
            }
        });

        // Records 4PM-5PM. A disabled toggle cannot be tapped, so outside working hours this
        // listener fires only through the restore in get_save_unavailabilty5, because setChecked
        // still works on a disabled view.
        t6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                boolean on_off= t6.isChecked();

                if (on_off){
                    for (int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("4PM-5PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==",""+unavailabe_time_array);

                            if (unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for (int j=0;j<unavailabe_time_array.size();j++){

                            if (j==0){
                                unavailabe_time=unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }else {
                                unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }else {

                    unavailabe_time="4PM-5PM";

                    unavailabe_time_array.add(unavailabe_time);

                    for (int i=0;i<unavailabe_time_array.size();i++){

                        if (i==0){
                            unavailabe_time=unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }else {
                            unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }
                    }

                }
            }
        });

        // Records 5PM-6PM. Along with t8 through t12, it is greyed out when the end hour is 17.
        t7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                boolean on_off= t7.isChecked();

                if (on_off){
                    for (int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("5PM-6PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==",""+unavailabe_time_array);

                            if (unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for (int j=0;j<unavailabe_time_array.size();j++){

                            if (j==0){
                                unavailabe_time=unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }else {
                                unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }else {

                    unavailabe_time="5PM-6PM";

                    unavailabe_time_array.add(unavailabe_time);

                    for (int i=0;i<unavailabe_time_array.size();i++){

                        if (i==0){
                            unavailabe_time=unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }else {
                            unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }
                    }

                }
            }
        });

        // Records 6PM-7PM. A start hour of 19 disables t1 through t8, so neither this toggle nor
        // any earlier one can be tapped after that.
        t8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                boolean on_off= t8.isChecked();

                if (on_off){
                    for (int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("6PM-7PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==",""+unavailabe_time_array);

                            if (unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for (int j=0;j<unavailabe_time_array.size();j++){

                            if (j==0){
                                unavailabe_time=unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }else {
                                unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }else {

                    unavailabe_time="6PM-7PM";

                    unavailabe_time_array.add(unavailabe_time);

                    for (int i=0;i<unavailabe_time_array.size();i++){

                        if (i==0){
                            unavailabe_time=unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }else {
                            unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }
                    }

                }
            }
        });

        // Records 7PM-8PM. An end hour of 19 disables this toggle and every later one, so an end
        // time of 19:00 leaves 6PM-7PM as the last slot the user can change.
        t9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                boolean on_off= t9.isChecked();

                if (on_off){
                    for (int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("7PM-8PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==",""+unavailabe_time_array);

                            if (unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for (int j=0;j<unavailabe_time_array.size();j++){

                            if (j==0){
                                unavailabe_time=unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }else {
                                unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }else {

                    unavailabe_time="7PM-8PM";

                    unavailabe_time_array.add(unavailabe_time);

                    for (int i=0;i<unavailabe_time_array.size();i++){

                        if (i==0){
                            unavailabe_time=unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }else {
                            unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }
                    }
                }
            }
        });

        // Records 8PM-9PM. Unchecked slots are appended in tap order, so unchecking t10 and then
        // t1 sends "8PM-9PM,8AM-9AM".
        t10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                boolean on_off= t10.isChecked();

                if (on_off){
                    for (int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("8PM-9PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==",""+unavailabe_time_array);

                            if (unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for (int j=0;j<unavailabe_time_array.size();j++){

                            if (j==0){
                                unavailabe_time=unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }else {
                                unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }else {

                    unavailabe_time="8PM-9PM";

                    unavailabe_time_array.add(unavailabe_time);

                    for (int i=0;i<unavailabe_time_array.size();i++){

                        if (i==0){
                            unavailabe_time=unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }else {
                            unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }
                    }
                }
            }
        });

        // Records 9PM-10PM. A start hour of 22 disables every toggle up to and including this one,
        // so only t12 stays changeable.
        t11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                boolean on_off= t11.isChecked();

                if (on_off){
                    for (int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("9PM-10PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==",""+unavailabe_time_array);

                            if (unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for (int j=0;j<unavailabe_time_array.size();j++){

                            if (j==0){
                                unavailabe_time=unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }else {
                                unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }else {

                    unavailabe_time="9PM-10PM";

                    unavailabe_time_array.add(unavailabe_time);

                    for (int i=0;i<unavailabe_time_array.size();i++){

                        if (i==0){
                            unavailabe_time=unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }else {
                            unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }
                    }
                }
            }
        });

        // Records 10PM-11PM, the last slot. No start hour disables it, and each end hour from 09
        // through 22 does.
        t12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                boolean on_off= t12.isChecked();

                if (on_off){
                    for (int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("10PM-11PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==",""+unavailabe_time_array);

                            if (unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for (int j=0;j<unavailabe_time_array.size();j++){

                            if (j==0){
                                unavailabe_time=unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }else {
                                unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(j);
                                Log.d("qw==",unavailabe_time);
                            }
                        }
                    }

                }else {

                    unavailabe_time="10PM-11PM";

                    unavailabe_time_array.add(unavailabe_time);

                    for (int i=0;i<unavailabe_time_array.size();i++){

                        if (i==0){
                            unavailabe_time=unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }else {
                            unavailabe_time=unavailabe_time+","+unavailabe_time_array.get(i);
                            Log.d("qw==",unavailabe_time);
                        }
                    }
                }
            }
        });

        // Resets the shared state before loading, so the restore rebuilds the array and the string
        // from empty and "0". These fields live on the fragment and would otherwise keep entries
        // from an earlier view.
        unavailabe_time_array.clear();
        slots_loaded = false;
        unavailabe_time="0";
        // Both requests are asynchronous and independent, so their callbacks may arrive in either
        // order. Greying out does not depend on the restored state, and the restore does not
        // depend on the greying.
        get_save_unavailabilty5();

        get_save_working_day();

        return view;
    }


    /**
     * Sends the id, the date in Available.current_date and the joined unavailabe_time to the save
     * endpoint as three text/plain parts. A progress dialog that cannot be cancelled blocks the
     * screen until one of the callbacks dismisses it. Success changes no local state and only
     * shows a toast.
     */
    public void save_unavailabilty() {
        final ProgressDialog p = new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        // Lenient Gson accepts slightly malformed JSON. A new Retrofit client is built on every
        // call here, as in the two loading methods.
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface post = retrofit.create(API_Interface.class);


        // Each part is wrapped as a plain-text RequestBody. The date comes from the Available
        // class, not from this fragment's fields.
        Call<simple_pojo> call =
                post.save_unavailable_time(RequestBody.create(MediaType.parse("text/plain"), id),
                        RequestBody.create(MediaType.parse("text/plain"),Available.current_date),
                        RequestBody.create(MediaType.parse("text/plain"), unavailabe_time));
        // Retrofit delivers these callbacks on the Android main thread, so the dialog and toasts
        // can be used directly inside them.
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                // The dialog is dismissed before the null check, so it never stays up on an error
                // status or a body that failed to convert.
                p.dismiss();
                // A null body ends the callback silently, with no toast and no retry.
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                Log.d("re==", "" + response);
                if (getActivity() == null) return; // the user has left this screen
                // The status is compared to "true" ignoring case; any other value shows nothing.
                if (status.equalsIgnoreCase("true")) {

                    Toast.makeText(getActivity(),"Saved",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                // Network errors and conversion failures land here. The toast is skipped once the
                // fragment has been detached.
                Log.d("re==", "" + t);
                p.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Not saved. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads the saved unavailable slots and replays them onto the toggles. Only entries whose
     * count equals "5" are applied. For each of their slots the matching toggle is unchecked, and
     * its listener appends the label and rebuilds unavailabe_time, so after the restore the string
     * to save already holds the saved slots. No progress dialog is shown for this call.
     */
    public  void get_save_unavailabilty5() {
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface post = retrofit.create(API_Interface.class);
        Call<get_saved_availabilty_pojo> call = post.get_save_unavailable_time(RequestBody.create(MediaType.parse("text/plain"), id));
        // The callbacks run on the main thread, so they can call setChecked on the toggles
        // directly.
        call.enqueue(new Callback<get_saved_availabilty_pojo>() {
            @Override
            public void onResponse(Call<get_saved_availabilty_pojo> call, Response<get_saved_availabilty_pojo> response) {
                // Any non-null body unlocks saving, even if the status is not "true" or no entry
                // matches; only a null body or a failure keeps saving locked.
                slots_loaded = response.body() != null;
                if (response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                Log.d("re==", "" + response);
                if (status.equalsIgnoreCase("true")) {
                    // Every entry is scanned, and each one with a count of "5" is applied, so two
                    // such entries would both uncheck their slots.
                    for (int i=0;i<response.body().getResponse().size();i++){
                        // Entries are selected by string equality with "5"; all others are
                        // ignored.
                        if (response.body().getResponse().get(i).getCount().equals("5")){
                            // Cleared for each selected entry so that index j in get_saved_data
                            // lines up with index j in that entry's slot list, which the checks
                            // below rely on when they read get_saved_data.get(j).
                            get_saved_data.clear();
                            for (int j=0;j<response.body().getResponse().get(i).getSlot().size();j++){
                                // toString() turns each slot element into the label text that is
                                // compared below.
                                String s=response.body().getResponse().get(i).getSlot().get(j).toString();
                                get_saved_data.add(s);
                                Log.d("da==",""+get_saved_data);

                                // Each check is independent, and a label that matches none of the
                                // fifteen strings leaves every toggle unchanged. setChecked(false)
                                // fires the toggle's listener, and that listener is what puts the
                                // saved label into unavailabe_time_array.
                                if (get_saved_data.get(j).equals("8AM-9AM")){
                                    t1.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("9AM-10AM")){
                                    t2.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("10AM-11AM")){
                                    t3.setChecked(false);
                                }
                                // 11AM-12AM here and 12AM-1PM below must match the listener labels
                                // of t111 and t21 character for character.
                                if (get_saved_data.get(j).equals("11AM-12AM")){
                                    t111.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("12AM-1PM")){
                                    t21.setChecked(false);
                                }

                                if (get_saved_data.get(j).equals("1PM-2PM")){
                                    t31.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("2PM-3PM")){
                                    t4.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("3PM-4PM")){
                                    t5.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("4PM-5PM")){
                                    t6.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("5PM-6PM")){
                                    t7.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("6PM-7PM")){
                                    t8.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("7PM-8PM")){
                                    t9.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("8PM-9PM")){
                                    t10.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("9PM-10PM")){
                                    t11.setChecked(false);
                                }
                                if (get_saved_data.get(j).equals("10PM-11PM")){
                                    // This is the last of the fifteen labels, so the hour order
                                    // here follows time and not the order in which the toggles are
                                    // declared.
                                    t12.setChecked(false);
                                }
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<get_saved_availabilty_pojo> call, Throwable t) {
                // On failure slots_loaded stays false, so the save button keeps refusing, and the
                // toggles keep their all-available default.
                Log.d("re==", "" + t);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Could not load saved times. Please try again.", Toast.LENGTH_SHORT).show();
                }



            }
        });
    }

    /**
     * Fetches the user's working start and end times and disables the toggles outside them. Only
     * the hour part of each time is used. A start hour HH disables the slots that begin before HH,
     * and an end hour HH disables those that begin at HH or later. This call's progress dialog is
     * the one visible while the screen loads.
     */
    public void get_save_working_day() {
        final ProgressDialog p=new ProgressDialog(getActivity());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();

        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface post = retrofit.create(API_Interface.class);
        // Unlike the other two calls, the id is passed as a plain String rather than a
        // RequestBody.
        Call<get_save_working_data> call = post.get_save_working_list(id);
        call.enqueue(new Callback<get_save_working_data>() {
            @Override
            public void onResponse(Call<get_save_working_data> call, Response<get_save_working_data> response) {
                // As with the save, the dialog is dismissed before anything else can return early.
                p.dismiss();
                if (response.body() == null) {
                    return;
                }
                if (getActivity() == null) return; // the user has left this screen
                String status = response.body().getStatus();
                Log.d("re==", "" + response);
                // With any status other than "true", no toggle is disabled and every slot stays
                // changeable.
                if (status.equalsIgnoreCase("true")) {
                    String start_at=response.body().getResponse().getStart_at();
                    String end_at=response.body().getResponse().getEnd_at();


                    String[] temp;
                    String delimiter = ":";
                    // split with a negative limit keeps every piece, including trailing empty
                    // ones; only temp[0], the text before the first colon, is used. Example:
                    // "10:30:00" gives "10". A time with no colon is used whole.
                    temp = start_at.split(delimiter,-3);
                    // The checks below compare two-digit strings, so "09" matches but "9" does
                    // not. Any start hour outside 09 to 22 disables nothing.
                    String convert_start_at=temp[0];

                    String[] temp1;
                    String delimiter1 = ":";
                    temp1 = end_at.split(delimiter1,-3);
                    // The end time is cut the same way; "18:00:00" gives "18".
                    String convert_end_at=temp1[0];

                    // Grey out and disable the slots before the working start hour
                    if (convert_start_at.equals("09")){
                        t1.setEnabled(false);
                        // Disabling only blocks taps and greys the toggle. It leaves the checked
                        // state and unavailabe_time_array as they are, so a restored unavailable
                        // slot outside working hours is still sent on save.
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // Each start hour lists every slot before it explicitly. The ifs are not
                    // chained with else, but only one can match because the hour string has a
                    // single value. A start of 10 disables the two slots 8AM-9AM and 9AM-10AM.
                    if (convert_start_at.equals("10")){
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (convert_start_at.equals("11")){
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (convert_start_at.equals("12")){
                        t1.setEnabled(false);
                        t1.setBackgroundColor(getResources().getColor(R.color.grey));
                        t2.setEnabled(false);
                        t2.setBackgroundColor(getResources().getColor(R.color.grey));
                        t3.setEnabled(false);
                        t3.setBackgroundColor(getResources().getColor(R.color.grey));
                        t111.setEnabled(false);
                        t111.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // A start of 13 reaches into the extra toggles: t111 (11AM-12AM) and t21
                    // (12AM-1PM) join t1 to t3, five slots in all.
                    if (convert_start_at.equals("13")){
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
                    if (convert_start_at.equals("14")){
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
                    if (convert_start_at.equals("15")){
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
                    if (convert_start_at.equals("16")){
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
                    if (convert_start_at.equals("17")){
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

                    // The number disabled always equals the start hour minus 8; here 18 disables
                    // ten slots, t1 through t7 in time order.
                    if (convert_start_at.equals("18")){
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
                    if (convert_start_at.equals("19")){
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
                    if (convert_start_at.equals("20")){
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
                    if (convert_start_at.equals("21")){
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
                    // A start of 22 disables fourteen slots, leaving only t12 (10PM-11PM).
                    if (convert_start_at.equals("22")){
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

                    // Grey out and disable the slots from the working end hour on
                    if (convert_end_at.equals("09")){
                        // An end of 09 disables fourteen slots, every one from 9AM-10AM on, so
                        // only t1 stays changeable.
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
                    // An end of 10 keeps t1 and t2 and disables the other thirteen.
                    if (convert_end_at.equals("10")){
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
                    if (convert_end_at.equals("11")){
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
                    if (convert_end_at.equals("12")){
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
                    // An end of 13 keeps the slots up to 12AM-1PM (t21) and disables everything
                    // from 1PM-2PM (t31) on.
                    if (convert_end_at.equals("13")){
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
                    if (convert_end_at.equals("14")){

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
                    if (convert_end_at.equals("15")){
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
                    if (convert_end_at.equals("16")){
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
                    if (convert_end_at.equals("17")){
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

                    // Example with start 10:00:00 and end 18:00:00: the start block disables t1
                    // and t2, this block disables t8 through t12, and the slots from 10AM to 6PM
                    // stay changeable.
                    if (convert_end_at.equals("18")){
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
                    if (convert_end_at.equals("19")){
                        t9.setEnabled(false);
                        t9.setBackgroundColor(getResources().getColor(R.color.grey));
                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (convert_end_at.equals("20")){
                        t10.setEnabled(false);
                        t10.setBackgroundColor(getResources().getColor(R.color.grey));
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    if (convert_end_at.equals("21")){
                        t11.setEnabled(false);
                        t11.setBackgroundColor(getResources().getColor(R.color.grey));
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // An end of 22 disables only the 10PM-11PM slot. An end of "23" or any other
                    // string matches no block and leaves the evening slots enabled.
                    if (convert_end_at.equals("22")){
                        t12.setEnabled(false);
                        t12.setBackgroundColor(getResources().getColor(R.color.grey));
                    }




                }

            }

            @Override
            public void onFailure(Call<get_save_working_data> call, Throwable t) {
                Log.d("re==", "" + t);
                // Dismissed first so the alert below does not open on top of the loading dialog.
                p.dismiss();
                if (getActivity() == null) return; // the user has left this screen

                // A timeout is recognised by the type of the throwable. Any other failure gets
                // the generic message.
                if (t instanceof SocketTimeoutException){
                    // The two dialogs differ only in their text. Each has a single Ok button that
                    // just closes it, and no toggle is greyed out after a failure.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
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
