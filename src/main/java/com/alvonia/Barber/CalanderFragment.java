/*
 * Loads the appointments for the id stored in shared preferences and shows each one as a one-hour
 * block on a week calendar. onCreateView starts an asynchronous request, and its callback turns
 * each appointment's time range and date into an hour of day and a day of month. These are kept as
 * text in static slots and two lists. WeekView then calls onMonthChange, which rebuilds every
 * event from those slots and lists on each call. Pulling to refresh swaps in a fresh instance,
 * which reloads, and the back key goes to HomeFragment. Because the slots are static, every
 * instance of this fragment reads and writes the same values.
 */
package com.alvonia.Barber;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alamkanak.weekview.MonthLoader;
import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alvonia.API_Interface;
import com.alvonia.All_POJO.calender_pojo;
import com.alvonia.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fragment that shows the barber's appointments on a WeekView. Each fetch fills up to 13 slots
 * held in the static time/date/hour fields; the unsuffixed names are slot 0 and suffixes 1 to 12
 * are slots 1 to 12. onMonthChange turns only the loaded slots into events, and the appointments
 * after them straight from the lists.
 */
public class CalanderFragment extends Fragment implements WeekView.EventClickListener, MonthLoader.MonthChangeListener, WeekView.EventLongPressListener,WeekView.EmptyViewLongPressListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Raw appointment_time strings in response order, one per appointment; index i here matches
     * index i in datearry. Each entry's text before the first hyphen must be digits followed by AM
     * or PM, for example "10AM", because that part is later passed to Integer.parseInt once the
     * suffix is split off.
     */
    ArrayList<String> timearry = new ArrayList<>();
    /**
     * The part of each appointment_date before the first comma, kept in step with timearry. It is
     * later parsed as a day of month, so that part has to be a plain number such as "12".
     */
    ArrayList<String> datearry = new ArrayList<>();
    /**
     * The start hour of each slot on the 24-hour clock, kept as text and parsed in onMonthChange.
     * A slot with nothing loaded also holds "0".
     */
    public static String time = "0", time1 = "0", time2 = "0", time3 = "0", time4 = "0",
            time5 = "0", time6 = "0", time7 = "0", time8 = "0", time9 = "0",time10 = "0" ,time11 = "0" ,time12 = "0";
    /**
     * The calendar view from the layout; this fragment is its source of events and its click and
     * long-press handler.
     */
    WeekView mWeekView;
    /**
     * Account id read from the "DATA" preferences in onCreateView and sent with every calendar
     * request; it is an empty string when nothing is stored. Being static, it is shared by all
     * instances of this fragment.
     */
    public static String id;
    /**
     * Day of month for each slot, copied from datearry and parsed with Integer.parseInt in
     * onMonthChange. An empty slot holds "0", and its event is left out because its hour flag is
     * also "0".
     */
    public static String date1 = "0", date2 = "0", date3 = "0", date4 = "0",
            date5 = "0", date6 = "0", date7 = "0", date8 = "0", date9 = "0",date10 = "0" ,date11 = "0" ,date12 = "0" ,
            date = "0";

    /**
     * Both a flag and a duration for each slot: "1" when the last load filled the slot and "0"
     * otherwise. onMonthChange skips a slot whose value equals "0" and otherwise adds this many
     * hours to the start time, so each filled slot lasts one hour.
     */
    public static String hour = "0", hour1 = "0", hour2 = "0", hour3 = "0", hour4 = "0", hour5 = "0",
            hour6 = "0", hour7 = "0", hour8 = "0", hour9 = "0", hour10 = "0", hour11 = "0",
            hour12 = "0" ;
    /**
     * Root view inflated in onCreateView and handed back to the fragment manager; the back-key
     * listener is attached to it.
     */
    android.view.View view;
    /**
     * Pull-to-refresh container around the week view; a pull calls onRefresh.
     */
    SwipeRefreshLayout swipe;
    /**
     * Colour string of the most recently processed appointment. Each item in a successful response
     * overwrites it, and the reset paths put it back to "000".
     */
    public static String cal_clor ="000";
    /**
     * Builds the view, wires the listeners, starts the appointment request and returns at once,
     * before any data has arrived. The first events WeekView asks for therefore come from whatever
     * the static slots already held, and the callback refreshes the view later.
     */
    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent; the fragment manager attaches the returned view
        // to its container.
        view = inflater.inflate(R.layout.fragment_calander, null);
        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        // A missing key gives an empty id, which is still sent with the request.
        SharedPreferences sharedPreferences =getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id = sharedPreferences.getString("id", "");

        mWeekView = (WeekView) view.findViewById(R.id.weekView);
        swipe = view.findViewById(R.id.swipe);
        // With this fragment registered, a pull calls onRefresh, which replaces the whole fragment
        // rather than reloading in place.
        swipe.setOnRefreshListener(this);
        // The refresh spinner cycles through these four colours while it is shown.
        swipe.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_red_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);


        mWeekView.setOnEventClickListener(this);
        // This listener is WeekView's only source of events. The view calls onMonthChange for each
        // month it needs, and again after notifyDatasetChanged.
        mWeekView.setMonthChangeListener(this);
        mWeekView.setEventLongPressListener(this);

        // The dialog cannot be dismissed by the user. It stays up until onResponse or onFailure
        // closes it, and both of them do.
        final ProgressDialog progress = new ProgressDialog(getActivity());
        progress.setMessage("Loading...");
        progress.setCancelable(false);
        progress.show();


        // Relaxed parsing lets Gson accept JSON that is not strictly well formed, rather than
        // failing the call.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // A new Retrofit client is built for each request from the shared base URL, with the Gson
        // converter above mapping the body to calender_pojo.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        // The interface's calender method builds the request for the given id.
        API_Interface ai = retrofit.create(API_Interface.class);

        // The request runs asynchronously. WeekView may ask for events before it returns, and then
        // the empty slots give it no events.
        Call<calender_pojo> call = ai.calender(id);
        // enqueue runs the call off the main thread. On Android, Retrofit delivers both callbacks
        // on the main thread, so the static slots are written on the same thread that calls
        // onMonthChange.
        call.enqueue(new Callback<calender_pojo>() {
            // Runs once the server has answered, for success and for HTTP error alike. It fills
            // the slots from the body and then asks the view to redraw.
            @Override
            public void onResponse(Call<calender_pojo> call, Response<calender_pojo> response) {
                 // The dialog is dismissed before the status is read. If the body is missing, as
                 // with a non-success HTTP status, the slots keep their earlier values.
                progress.dismiss();
                 if (response.body() == null) {
                     return;
                 }
                 // With a body present, the status string decides which branch runs.
                 String re = response.body().getStatus();
                 // Only a status of "true", in any letter case, counts as success; any other value
                 // clears every slot.
                 if (re.equalsIgnoreCase("true")) {

                     // The lists and all slots are emptied first, so a shorter response leaves no
                     // stale events. For example, with five earlier appointments and three new
                     // ones, slots 3 and 4 go back to "0" and onMonthChange skips them.
                     timearry.clear();
                     datearry.clear();
                     time = "0";
                     time1 = "0";
                     time2 = "0";
                     time3 = "0";
                     time4 = "0";
                     time5 = "0";
                     time6 = "0";
                     time7 = "0";
                     time8 = "0";
                     time9 = "0";
                     time10 = "0";
                     time11 = "0";
                     time12 = "0";
                     cal_clor ="000";

                     hour = "0";
                     hour1 = "0";
                     hour2 = "0";
                     hour3 = "0";
                     hour4 = "0";
                     hour5 = "0";
                     hour6 = "0";
                     hour7 = "0";
                     hour8 = "0";
                     hour9 = "0";

                     hour10 = "0";
                     hour11 = "0";
                     hour12 = "0";

                     date = "0";
                     date1 = "0";
                     date2 = "0";
                     date3 = "0";
                     date4 = "0";
                     date5 = "0";
                     date6 = "0";
                     date7 = "0";
                     date8 = "0";
                     date9 = "0";
                     date10 = "0";
                     date11 = "0";
                     date12 = "0";

                     // Every item is added to the lists, but only indices 0 to 12 have slots.
                     // onMonthChange draws the appointments from index 13 on from the lists.
                     for (int i = 0; i < response.body().getResponse().size(); i++) {

                         // Overwritten on each pass, so after the loop it holds the colour of the
                         // last appointment.
                         cal_clor = response.body().getResponse().get(i).getColor();

                         // Appended before the index checks below, and the lists were just
                         // cleared, so timearry.get(i) in each branch reads the entry added on
                         // this pass.
                         timearry.add(response.body().getResponse().get(i).getAppointment_time());
                         String b = response.body().getResponse().get(i).getAppointment_date();
                         // A negative limit keeps every piece, trailing empty ones included. Only
                         // the first piece is used, so "12,rest" gives "12", and a value without a
                         // comma is kept whole.
                         String[] de1 = b.split(",", -3);
                         datearry.add(de1[0]);
                         // Logs the whole date list on every pass, not just the new entry.
                         Log.d("de==", "" + datearry);

                         if (response.body().getResponse().size() != 0) {

                             // The start of the time range ("hAM-..." / "hPM-...") becomes an hour of day
                             if (i == 0) {

                                 // Only the text before the first hyphen is used, so "10AM-11AM"
                                 // gives "10AM". The end of the range never sets the length, which
                                 // is always one hour.
                                 String[] ti = timearry.get(0).split("-", -3);
                                 // Any start without "AM" is handled as PM. If it has no "PM"
                                 // either, the split leaves it whole and parseInt must accept it
                                 // as it stands.
                                 if (ti[0].contains("AM")) {
                                     // This local array shadows the static field time2 inside the
                                     // block, so time2[0] below is the hour text, for example "10"
                                     // from ["10", ""].
                                     String[] time2 = ti[0].split("AM", -2);
                                     // AM hours are stored unchanged, so "10AM" becomes "10". The
                                     // text is only parsed later, in onMonthChange.
                                     time = time2[0];
                                     // Marks slot 0 as filled; onMonthChange also adds this value
                                     // in hours to the start time.
                                     hour = "1";
                                     date = datearry.get(0);
                                 } else {
                                     String[] time2 = ti[0].split("PM", -2);
                                     // The local int hour shadows the static String hour, which is
                                     // why the next static assignment is written with the class
                                     // name.
                                     int hour = Integer.parseInt(time2[0]);
                                     // The value is moved to the 24-hour clock: "3PM" gives 3 + 12
                                     // = 15, and "12PM" stays 12.
                                     hour = 12 + hour % 12;
                                     time = String.valueOf(hour);
                                     // Qualified with the class name to reach the static flag past
                                     // the local int of the same name.
                                     CalanderFragment.hour = "1";
                                     date = datearry.get(0);
                                 }
                             }

                             // Each later block repeats the same parse for one index and writes
                             // only that index's time, hour and date fields.
                             if (i == 1) {
                                 String[] ti1 = timearry.get(1).split("-", -3);

                                 if (ti1[0].contains("AM")) {
                                     // The local array named time3 shadows the static slot field
                                     // time3, so only time1, hour1 and date1 are written here.
                                     String[] time3 = ti1[0].split("AM", -2);
                                     time1 = time3[0];
                                     hour1 = "1";
                                     date1 = datearry.get(1);
                                 } else {

                                     String[] time4 = ti1[0].split("PM", -2);

                                     // This local hides the static hour, but the flag written here
                                     // is hour1, so no class-name qualifier is needed.
                                     int hour = Integer.parseInt(time4[0]);
                                     hour = 12 + hour % 12;
                                     time1 = String.valueOf(hour);
                                     hour1 = "1";
                                     date1 = datearry.get(1);

                                 }
                             }

                             // Index 2 fills slot 2. Its locals time5 and time6 hide the static
                             // fields of slots 5 and 6, but only within this block.
                             if (i == 2) {

                                 String[] ti2 = timearry.get(2).split("-", -3);

                                 if (ti2[0].contains("AM")) {
                                     String[] time5 = ti2[0].split("AM", -2);
                                     time2 = time5[0];
                                     hour2 = "1";
                                     date2 = datearry.get(2);
                                 } else {
                                     String[] time6 = ti2[0].split("PM", -2);
                                     int hour = Integer.parseInt(time6[0]);
                                     hour = 12 + hour % 12;
                                     time2 = String.valueOf(hour);
                                     hour2 = "1";
                                     date2 = datearry.get(2);

                                 }
                             }

                             // Index 3; for example "3PM-4PM" sets time3 to "15", hour3 to "1" and
                             // date3 to datearry.get(3).
                             if (i == 3) {
                                 String[] ti3 = timearry.get(3).split("-", -3);
                                 if (ti3[0].contains("AM")) {
                                     String[] time7 = ti3[0].split("AM", -2);
                                     time3 = time7[0];
                                     hour3 = "1";
                                     date3 = datearry.get(3);
                                 } else {
                                     String[] time8 = ti3[0].split("PM", -2);
                                     int hour = Integer.parseInt(time8[0]);
                                     hour = 12 + hour % 12;
                                     time3 = String.valueOf(hour);
                                     hour3 = "1";
                                     date3 = datearry.get(3);
                                 }
                             }

                             // Index 4. Here the locals are named time9 and time10, which shadow
                             // those static slot fields only within the block.
                             if (i == 4) {
                                 String[] ti4 = timearry.get(4).split("-", -3);
                                 if (ti4[0].contains("AM")) {
                                     String[] time9 = ti4[0].split("AM", -2);

                                     time4 = time9[0];
                                     hour4 = "1";
                                     date4 = datearry.get(4);
                                 } else {
                                     String[] time10 = ti4[0].split("PM", -2);
                                     int hour = Integer.parseInt(time10[0]);
                                     hour = 12 + hour % 12;
                                     time4 = String.valueOf(hour);
                                     hour4 = "1";
                                     date4 = datearry.get(4);
                                 }
                             }

                             // Index 5 fills time5, hour5 and date5, using the same AM and PM
                             // rules.
                             if (i == 5) {
                                 String[] ti5 = timearry.get(5).split("-", -3);

                                 if (ti5[0].contains("AM")) {
                                     String[] time11 = ti5[0].split("AM", -2);
                                     time5 = time11[0];
                                     hour5 = "1";
                                     date5 = datearry.get(5);
                                 } else {
                                     String[] time12 = ti5[0].split("PM", -2);
                                     int hour = Integer.parseInt(time12[0]);
                                     hour = 12 + hour % 12;
                                     time5 = String.valueOf(hour);
                                     hour5 = "1";
                                     date5 = datearry.get(5);
                                 }
                             }

                             // Index 6; a start of "7PM" gives 12 + 7 % 12 = 19, stored as "19".
                             if (i == 6) {
                                 String[] ti6 = timearry.get(6).split("-", -3);

                                 if (ti6[0].contains("AM")) {
                                     String[] time13 = ti6[0].split("AM", -2);
                                     time6 = time13[0];
                                     hour6 = "1";
                                     date6 = datearry.get(6);
                                 } else {
                                     String[] time14 = ti6[0].split("PM", -2);
                                     int hour = Integer.parseInt(time14[0]);
                                     hour = 12 + hour % 12;
                                     time6 = String.valueOf(hour);
                                     hour6 = "1";
                                     date6 = datearry.get(6);
                                 }
                             }
                             // Index 7 fills slot 7. In onMonthChange this slot uses the same
                             // colour resource as slot 0.
                             if (i == 7) {
                                 String[] ti7 = timearry.get(7).split("-", -3);
                                 if (ti7[0].contains("AM")) {
                                     String[] time15 = ti7[0].split("AM", -2);
                                     time7 = time15[0];
                                     hour7 = "1";
                                     date7 = datearry.get(7);
                                 } else {
                                     String[] time16 = ti7[0].split("PM", -2);
                                     int hour = Integer.parseInt(time16[0]);
                                     hour = 12 + hour % 12;
                                     time7 = String.valueOf(hour);
                                     hour7 = "1";
                                     date7 = datearry.get(7);

                                 }
                             }
                             // Index 8; a start of "11AM" is stored as "11", unchanged.
                             if (i == 8) {
                                 String[] ti8 = timearry.get(8).split("-", -3);

                                 if (ti8[0].contains("AM")) {
                                     String[] time17 = ti8[0].split("AM", -2);
                                     time8 = time17[0];
                                     hour8 = "1";
                                     date8 = datearry.get(8);
                                 } else {
                                     String[] time18 = ti8[0].split("PM", -2);
                                     int hour = Integer.parseInt(time18[0]);
                                     hour = 12 + hour % 12;
                                     time8 = String.valueOf(hour);
                                     hour8 = "1";
                                     date8 = datearry.get(8);
                                 }


                             }
                             // Index 9 fills slot 9 the same way.
                             if (i == 9) {
                                 String[] ti9 = timearry.get(9).split("-", -3);
                                 if (ti9[0].contains("AM")) {
                                     String[] time19 = ti9[0].split("AM", -2);
                                     time9 = time19[0];
                                     hour9 = "1";
                                     date9 = datearry.get(9);
                                 } else {
                                     String[] time20 = ti9[0].split("PM", -2);
                                     int hour = Integer.parseInt(time20[0]);
                                     hour = 12 + hour % 12;
                                     time9 = String.valueOf(hour);
                                     hour9 = "1";
                                     date9 = datearry.get(9);

                                 }
                             }

                             // Index 10 fills slot 10 the same way.
                             if (i == 10) {
                                 String[] ti10 = timearry.get(10).split("-", -3);
                                 if (ti10[0].contains("AM")) {
                                     String[] time21 = ti10[0].split("AM", -2);
                                     time10 = time21[0];
                                     hour10 = "1";
                                     date10 = datearry.get(10);
                                 } else {
                                     String[] time22 = ti10[0].split("PM", -2);
                                     int hour = Integer.parseInt(time22[0]);
                                     hour = 12 + hour % 12;
                                     time10 = String.valueOf(hour);
                                     hour10 = "1";
                                     date10 = datearry.get(10);

                                 }
                             }
                             // Index 11 fills slot 11 the same way.
                             if (i == 11) {
                                 String[] ti11 = timearry.get(11).split("-", -3);
                                 if (ti11[0].contains("AM")) {
                                     String[] time23 = ti11[0].split("AM", -2);
                                     time11 = time23[0];
                                     hour11 = "1";
                                     date11 = datearry.get(11);
                                 } else {
                                     String[] time24 = ti11[0].split("PM", -2);
                                     int hour = Integer.parseInt(time24[0]);
                                     hour = 12 + hour % 12;
                                     time11 = String.valueOf(hour);
                                     hour11 = "1";
                                     date11 = datearry.get(11);

                                 }

                             }
                             // Index 12 is the last slot. Items at index 13 and above stay only in
                             // the two lists.
                             if (i == 12) {
                                 String[] ti12 = timearry.get(12).split("-", -3);

                                 if (ti12[0].contains("AM")) {
                                     String[] time25 = ti12[0].split("AM", -2);
                                     time12 = time25[0];
                                     hour12 = "1";
                                     date12 = datearry.get(12);
                                 } else {
                                     String[] time26 = ti12[0].split("PM", -2);
                                     int hour = Integer.parseInt(time26[0]);
                                     hour = 12 + hour % 12;
                                     time12 = String.valueOf(hour);
                                     hour12 = "1";
                                     date12 = datearry.get(12);

                                 }
                             }
                         }
                     }
                 } else {

                     // A status other than "true" empties every slot, so onMonthChange adds
                     // nothing from them; the two lists are left as they were.
                     time = "0";
                     time1 = "0";
                     time2 = "0";
                     time3 = "0";
                     time4 = "0";
                     time5 = "0";
                     time6 = "0";
                     time7 = "0";
                     time8 = "0";
                     time9 = "0";
                     time10 = "0";
                     time11 = "0";
                     time12 = "0";
                     cal_clor ="000";

                     hour = "0";
                     hour1 = "0";
                     hour2 = "0";
                     hour3 = "0";
                     hour4 = "0";
                     hour5 = "0";
                     hour6 = "0";
                     hour7 = "0";
                     hour8 = "0";

                     hour9 = "0";
                     hour10 = "0";
                     hour11 = "0";
                     hour12 = "0";


                     date = "0";
                     date1 = "0";
                     date2 = "0";
                     date3 = "0";
                     date4 = "0";
                     date5 = "0";
                     date6 = "0";
                     date7 = "0";
                     date8 = "0";
                     date9 = "0";
                     date10 = "0";
                     date11 = "0";
                     date12 = "0";
                 }
                 // The week view asks for events again, now from the slots just filled.
                 mWeekView.notifyDatasetChanged();
            }

            @Override
            public void onFailure(Call<calender_pojo> call, Throwable t) {

                // The error is only logged. No message is shown and the slots keep their earlier
                // values.
                Log.d("re==", "" + t);

            // Closes the dialog on network or parse failure too. notifyDatasetChanged is not
            // called on this path, so the view keeps what it drew before.
            progress.dismiss();
            }
        });

        // The view must be focusable and hold focus to receive key events; otherwise the back-key
        // listener below never fires.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(android.view.View v, int keyCode, KeyEvent event) {
                // Acting only on the key-down event runs the replace once per press; the matching
                // key-up falls through and returns false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Back does not pop this fragment. It swaps in a new HomeFragment and
                        // pushes this transaction onto the back stack.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new HomeFragment()).addToBackStack(null).commit();
                        // Consuming the event stops the activity from also handling back.
                        return true;
                    }
                }
                // Every other key, and the key-up of back, goes on to the default handling.
                return false;
            }
        });
        return view;
    }

    /**
     * Formats the hour and minute of the given time, with the month shifted up from Calendar's
     * zero-based value. For 15:00 in Calendar month 5, day 3, it gives "Booking of 15:00 6/3". The
     * minutes are 00 for every event built here, because each start minute is set to 0.
     */
    protected String getEventTitle(Calendar time) {
        return String.format("Booking of %02d:%02d %s/%d", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The event name is the title that getEventTitle produced when onMonthChange built the event.
     */
    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {
        Toast.makeText(getActivity(), "You have Booking of " + event.getName(), Toast.LENGTH_SHORT).show();
    }

    /**
     * A long press on an event shows the same toast as a click.
     */
    @Override
    public void onEventLongPress(WeekViewEvent event, RectF eventRect) {
        Toast.makeText(getActivity(), "You have Booking of " + event.getName(), Toast.LENGTH_SHORT).show();
    }

    /**
     * The pressed time is formatted with getEventTitle directly, so the toast names that time
     * whether or not an appointment is there.
     */
    @Override
    public void onEmptyViewLongPress(Calendar time) {
        Toast.makeText(getActivity(), "You have Booking of " + getEventTitle(time), Toast.LENGTH_SHORT).show();
    }

    /**
     * Exposes the calendar view; it is null until onCreateView has run.
     */
    public WeekView getWeekView() {
        return mWeekView;
    }

    /**
     * Builds events from the static slots every time the view asks for a month. Only loaded
     * slots, whose hour is not "0", are added, then the appointments past the thirteen slots, and
     * the output reflects whatever the slots and lists hold at the moment of the call.
     */
    @Override
    public List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth) {
        // Built fresh on each call, so nothing is carried over between months or reloads.
        List<WeekViewEvent> events = new ArrayList<WeekViewEvent>();

        // Starts from the current moment. Seconds and milliseconds are not reset, so they keep the
        // current clock values.
        Calendar startTime = Calendar.getInstance();
        // An empty slot parses "0" as midnight; its event is built but then skipped by the flag
        // check.
        startTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time));
        startTime.set(Calendar.MINUTE, 0);
        // newMonth is treated as 1 to 12, while Calendar months run 0 to 11, hence the minus one:
        // June arrives as 6 and is set as 5.
        startTime.set(Calendar.MONTH, newMonth - 1);
        startTime.set(Calendar.YEAR, newYear);
        // The day comes from the slot, while the month and year come from the requested page.
        startTime.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date));
        // The end time is a clone, so adding hours to it leaves the start untouched.
        Calendar endTime = (Calendar) startTime.clone();
        // The month is set again on the end time before the hours are added. Slots 0 to 4 do this;
        // the later slots keep whatever month the addition produced.
        endTime.set(Calendar.MONTH, newMonth - 1);
        // With hour "1", a start of 15:00 ends at 16:00. Adding to HOUR or to HOUR_OF_DAY moves
        // the time by the same number of hours.
        endTime.add(Calendar.HOUR, Integer.parseInt(hour));
        // The title is fixed from the start time here and becomes the event's name, which the
        // click toast shows.
        WeekViewEvent event = new WeekViewEvent(1, getEventTitle(startTime), startTime, endTime);

        // Each slot has its own colour resource, chosen by position rather than by the colour the
        // server sends.
        event.setColor(getResources().getColor(R.color.event_color_02));
        // Only slot 0's flag decides whether this event goes into the list.
        if (!hour.equals("0")) events.add(event);

        // Slots 1 to 12 repeat the same steps with their own fields, id and colour.
        Calendar startTime1 = Calendar.getInstance();
        startTime1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time1));
        startTime1.set(Calendar.MINUTE, 0);
        startTime1.set(Calendar.MONTH, newMonth - 1);
        startTime1.set(Calendar.YEAR, newYear);
        startTime1.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date1));
        Calendar endTime1 = (Calendar) startTime1.clone();
        endTime1.set(Calendar.MONTH, newMonth - 1);
        endTime1.add(Calendar.HOUR, Integer.parseInt(hour1));
        WeekViewEvent event1 = new WeekViewEvent(10, getEventTitle(startTime1), startTime1, endTime1);

        event1.setColor(getResources().getColor(R.color.event_color_03));
        if (!hour1.equals("0")) events.add(event1);

        Calendar startTime2 = Calendar.getInstance();
        startTime2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time2));
        startTime2.set(Calendar.MINUTE, 0);
        startTime2.set(Calendar.MONTH, newMonth - 1);
        startTime2.set(Calendar.YEAR, newYear);
        startTime2.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date2));
        Calendar endTime2 = (Calendar) startTime2.clone();
        endTime2.set(Calendar.MONTH, newMonth - 1);
        endTime2.add(Calendar.HOUR, Integer.parseInt(hour2));
        WeekViewEvent event2 = new WeekViewEvent(10, getEventTitle(startTime2), startTime2, endTime2);

        event2.setColor(getResources().getColor(R.color.event_color_04));
        if (!hour2.equals("0")) events.add(event2);


        Calendar startTime3 = Calendar.getInstance();
        startTime3.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time3));
        startTime3.set(Calendar.MINUTE, 0);
        startTime3.set(Calendar.MONTH, newMonth - 1);
        startTime3.set(Calendar.YEAR, newYear);
        startTime3.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date3));
        Calendar endTime3 = (Calendar) startTime3.clone();
        endTime3.set(Calendar.MONTH, newMonth - 1);
        // Slot 3 adds to HOUR_OF_DAY; with add, this moves the time by the same hours as HOUR does
        // in slots 0 to 2.
        endTime3.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour3));
        WeekViewEvent event3 = new WeekViewEvent(2, getEventTitle(startTime3), startTime3, endTime3);
        event3.setColor(getResources().getColor(R.color.event_color_01));
        if (!hour3.equals("0")) events.add(event3);

        Calendar startTime4 = Calendar.getInstance();
        startTime4.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time4));
        startTime4.set(Calendar.MINUTE, 0);
        startTime4.set(Calendar.MONTH, newMonth - 1);
        startTime4.set(Calendar.YEAR, newYear);
        startTime4.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date4));

        Calendar endTime4 = (Calendar) startTime4.clone();
        endTime4.set(Calendar.MONTH, newMonth - 1);
        endTime4.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour4));
        WeekViewEvent event4 = new WeekViewEvent(3, getEventTitle(startTime4), startTime4, endTime4);
        event4.setColor(getResources().getColor(R.color.red));
        if (!hour4.equals("0")) events.add(event4);

        Calendar startTime5 = Calendar.getInstance();
        startTime5.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time5));
        startTime5.set(Calendar.MINUTE, 0);
        startTime5.set(Calendar.MONTH, newMonth - 1);
        startTime5.set(Calendar.YEAR, newYear);
        startTime5.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date5));


        Calendar endTime5 = (Calendar) startTime5.clone();
        // A start of 19:00 with hour5 "1" ends at 20:00, while a start of 23:00 ends at midnight,
        // which Calendar rolls into the next day.
        endTime5.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour5));


        WeekViewEvent event5 = new WeekViewEvent(4, getEventTitle(startTime5), startTime5, endTime5);
        event5.setColor(getResources().getColor(R.color.indigo));
        if (!hour5.equals("0")) events.add(event5);

        Calendar startTime6 = Calendar.getInstance();
        startTime6.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time6));
        startTime6.set(Calendar.MINUTE, 0);
        startTime6.set(Calendar.MONTH, newMonth - 1);
        startTime6.set(Calendar.YEAR, newYear);
        startTime6.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date6));


        Calendar endTime6 = (Calendar) startTime6.clone();
        endTime6.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour6));

        WeekViewEvent event6 = new WeekViewEvent(5, getEventTitle(startTime6), startTime6, endTime6);
        event6.setColor(getResources().getColor(R.color.deep_purple));
        if (!hour6.equals("0")) events.add(event6);

        Calendar startTime7 = Calendar.getInstance();
        startTime7.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time7));
        startTime7.set(Calendar.MINUTE, 0);
        startTime7.set(Calendar.MONTH, newMonth - 1);
        startTime7.set(Calendar.YEAR, newYear);
        startTime7.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date7));

        Calendar endTime7 = (Calendar) startTime7.clone();
        endTime7.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour7));
        WeekViewEvent event7 = new WeekViewEvent(5, getEventTitle(startTime7), startTime7, endTime7);
        event7.setColor(getResources().getColor(R.color.event_color_02));
        if (!hour7.equals("0")) events.add(event7);

        Calendar startTime8 = Calendar.getInstance();
        startTime8.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time8));
        startTime8.set(Calendar.MINUTE, 0);
        startTime8.set(Calendar.MONTH, newMonth - 1);
        startTime8.set(Calendar.YEAR, newYear);
        startTime8.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date8));


        Calendar endTime8 = (Calendar) startTime8.clone();
        endTime8.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour8));
        WeekViewEvent event8 = new WeekViewEvent(7, getEventTitle(startTime8), startTime8, endTime8);
        event8.setColor(getResources().getColor(R.color.yellow));
        if (!hour8.equals("0")) events.add(event8);

        Calendar startTime9 = Calendar.getInstance();
        startTime9.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time9));
        startTime9.set(Calendar.MINUTE, 0);
        startTime9.set(Calendar.MONTH, newMonth - 1);
        startTime9.set(Calendar.YEAR, newYear);
        startTime9.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date9));

        Calendar endTime9 = (Calendar) startTime9.clone();
        endTime9.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour9));

        WeekViewEvent event9 = new WeekViewEvent(8, getEventTitle(startTime9), startTime9, endTime9);
        event9.setColor(getResources().getColor(R.color.blue_grey));
        if (!hour9.equals("0")) events.add(event9);

        Calendar startTime10 = Calendar.getInstance();
        startTime10.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time10));
        startTime10.set(Calendar.MINUTE, 0);
        startTime10.set(Calendar.MONTH, newMonth - 1);
        startTime10.set(Calendar.YEAR, newYear);
        startTime10.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date10));


        Calendar endTime10 = (Calendar) startTime10.clone();
        endTime10.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour10));

        WeekViewEvent event10 = new WeekViewEvent(9, getEventTitle(startTime10), startTime10, endTime10);
        event10.setColor(getResources().getColor(R.color.brown));
        if (!hour10.equals("0")) events.add(event10);

        Calendar startTime11 = Calendar.getInstance();
        startTime11.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time11));
        startTime11.set(Calendar.MINUTE, 0);
        startTime11.set(Calendar.MONTH, newMonth - 1);
        startTime11.set(Calendar.YEAR, newYear);
        startTime11.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date11));

        Calendar endTime11 = (Calendar) startTime11.clone();
        endTime11.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour11));

        WeekViewEvent event11 = new WeekViewEvent(10, getEventTitle(startTime11), startTime11, endTime11);
        event11.setColor(getResources().getColor(R.color.purple));
        if (!hour11.equals("0")) events.add(event11);

        Calendar startTime12 = Calendar.getInstance();
        startTime12.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time12));
        startTime12.set(Calendar.MINUTE, 0);
        startTime12.set(Calendar.MONTH, newMonth - 1);
        startTime12.set(Calendar.YEAR, newYear);
        startTime12.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date12));


        Calendar endTime12 = (Calendar) startTime12.clone();
        endTime12.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour12));

        WeekViewEvent event12 = new WeekViewEvent(11, getEventTitle(startTime12), startTime12, endTime12);
        event12.setColor(getResources().getColor(R.color.orange));
        if (!hour12.equals("0")) events.add(event12);

        // Appointments after the thirteenth have no slot; each is drawn from the lists in the same
        // way, for one hour from the start of its range.
        for (int i = 13; i < timearry.size(); i++) {
            // Split on hyphens like the slot parser; only the start of the range is used.
            String[] ti = timearry.get(i).split("-", -3);
            Calendar startTime13 = Calendar.getInstance();
            // Applies the slot rule in one expression: AM hours as written and PM hours as 12 + h
            // % 12. So "2PM-3PM" gives 14, and "9AM-10AM" gives 9.
            startTime13.set(Calendar.HOUR_OF_DAY, ti[0].contains("AM") ? Integer.parseInt(ti[0].split("AM", -2)[0]) : 12 + Integer.parseInt(ti[0].split("PM", -2)[0]) % 12);
            startTime13.set(Calendar.MINUTE, 0);
            startTime13.set(Calendar.MONTH, newMonth - 1);
            startTime13.set(Calendar.YEAR, newYear);
            // datearry holds the date piece for the same index, parsed here as the day of month.
            startTime13.set(Calendar.DAY_OF_MONTH, Integer.parseInt(datearry.get(i)));
            Calendar endTime13 = (Calendar) startTime13.clone();
            // These events always last one hour. No flag is checked, so every list entry past
            // index 12 is drawn.
            endTime13.add(Calendar.HOUR_OF_DAY, 1);
            // The list index becomes the event id, so ids here start at 13.
            WeekViewEvent event13 = new WeekViewEvent(i, getEventTitle(startTime13), startTime13, endTime13);
            // All appointments beyond the slots share the orange colour that slot 12 also uses.
            event13.setColor(getResources().getColor(R.color.orange));
            events.add(event13);
        }

        // WeekView takes this list as the events for the requested month.
        return events;
    }

    // Reloads appointments without a progress dialog and without clearing what is already loaded
    public void caledner_data(){
        // Same client setup as in onCreateView, built again for this call.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(API_Interface.baseurl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        API_Interface ai = retrofit.create(API_Interface.class);

        // Sends the static id that onCreateView read from preferences.
        Call<calender_pojo> call = ai.calender(id);
        // This callback shows no dialog and does not call notifyDatasetChanged, so the new values
        // appear the next time WeekView asks for events.
        call.enqueue(new Callback<calender_pojo>() {
            @Override
            public void onResponse(Call<calender_pojo> call, Response<calender_pojo> response) {
                 // A missing body, as with a non-success HTTP status, leaves every slot and list
                 // unchanged.
                 if (response.body() == null) {
                     return;
                 }
                 // Same success test as in onCreateView: only "true", in any letter case.
                 if (response.body().getStatus().equalsIgnoreCase("true")) {

                     // The loop matches the one in onCreateView, but nothing is reset first. A
                     // reply of two items writes slots 0 and 1 only and leaves slots 2 to 12 as
                     // they were.
                     for (int i = 0; i < response.body().getResponse().size(); i++) {

                         // As in onCreateView, the last item's colour is what remains.
                         cal_clor = response.body().getResponse().get(i).getColor();

                         // Appended after any entries already in the lists, so the lists grow with
                         // each call.
                         timearry.add(response.body().getResponse().get(i).getAppointment_time());
                         String b = response.body().getResponse().get(i).getAppointment_date();
                         String[] de1 = b.split(",", -3);
                         datearry.add(de1[0]);
                         Log.d("de==", "" + datearry);

                         if (response.body().getResponse().size() != 0) {

                             // The start of the time range ("hAM-..." / "hPM-...") becomes an hour of day
                             if (i == 0) {

                                 // Parses the start of timearry index 0 the same way as in
                                 // onCreateView: AM text is kept, and PM text is moved to the
                                 // 24-hour clock.
                                 String[] ti = timearry.get(0).split("-", -3);
                                 if (ti[0].contains("AM")) {
                                     String[] time2 = ti[0].split("AM", -2);
                                     time = time2[0];
                                     hour = "1";
                                     date = datearry.get(0);
                                 } else {
                                     String[] time2 = ti[0].split("PM", -2);
                                     int hour = Integer.parseInt(time2[0]);
                                     hour = 12 + hour % 12;
                                     time = String.valueOf(hour);
                                     // Again qualified, to set the static flag rather than the
                                     // local int.
                                     CalanderFragment.hour = "1";
                                     date = datearry.get(0);
                                 }
                             }

                             // Indices 1 to 12 follow, each writing only its own slot, as in
                             // onCreateView.
                             if (i == 1) {
                                 String[] ti1 = timearry.get(1).split("-", -3);

                                 if (ti1[0].contains("AM")) {
                                     String[] time3 = ti1[0].split("AM", -2);
                                     time1 = time3[0];
                                     hour1 = "1";
                                     date1 = datearry.get(1);
                                 } else {

                                     String[] time4 = ti1[0].split("PM", -2);

                                     int hour = Integer.parseInt(time4[0]);
                                     hour = 12 + hour % 12;
                                     time1 = String.valueOf(hour);
                                     hour1 = "1";
                                     date1 = datearry.get(1);

                                 }
                             }

                             if (i == 2) {

                                 String[] ti2 = timearry.get(2).split("-", -3);

                                 if (ti2[0].contains("AM")) {
                                     String[] time5 = ti2[0].split("AM", -2);
                                     time2 = time5[0];
                                     hour2 = "1";
                                     date2 = datearry.get(2);
                                 } else {
                                     String[] time6 = ti2[0].split("PM", -2);
                                     int hour = Integer.parseInt(time6[0]);
                                     hour = 12 + hour % 12;
                                     time2 = String.valueOf(hour);
                                     hour2 = "1";
                                     date2 = datearry.get(2);

                                 }
                             }

                             if (i == 3) {
                                 String[] ti3 = timearry.get(3).split("-", -3);
                                 if (ti3[0].contains("AM")) {
                                     String[] time7 = ti3[0].split("AM", -2);
                                     time3 = time7[0];
                                     hour3 = "1";
                                     date3 = datearry.get(3);
                                 } else {
                                     String[] time8 = ti3[0].split("PM", -2);
                                     int hour = Integer.parseInt(time8[0]);
                                     hour = 12 + hour % 12;
                                     time3 = String.valueOf(hour);
                                     hour3 = "1";
                                     date3 = datearry.get(3);
                                 }
                             }

                             // Index 4, with the same shadowing locals as in the first loader.
                             if (i == 4) {
                                 String[] ti4 = timearry.get(4).split("-", -3);
                                 if (ti4[0].contains("AM")) {
                                     String[] time9 = ti4[0].split("AM", -2);

                                     time4 = time9[0];
                                     hour4 = "1";
                                     date4 = datearry.get(4);
                                 } else {
                                     String[] time10 = ti4[0].split("PM", -2);
                                     int hour = Integer.parseInt(time10[0]);
                                     hour = 12 + hour % 12;
                                     time4 = String.valueOf(hour);
                                     hour4 = "1";
                                     date4 = datearry.get(4);
                                 }
                             }

                             if (i == 5) {
                                 String[] ti5 = timearry.get(5).split("-", -3);

                                 if (ti5[0].contains("AM")) {
                                     String[] time11 = ti5[0].split("AM", -2);
                                     time5 = time11[0];
                                     hour5 = "1";
                                     date5 = datearry.get(5);
                                 } else {
                                     String[] time12 = ti5[0].split("PM", -2);
                                     int hour = Integer.parseInt(time12[0]);
                                     hour = 12 + hour % 12;
                                     time5 = String.valueOf(hour);
                                     hour5 = "1";
                                     date5 = datearry.get(5);
                                 }
                             }

                             if (i == 6) {
                                 String[] ti6 = timearry.get(6).split("-", -3);

                                 if (ti6[0].contains("AM")) {
                                     String[] time13 = ti6[0].split("AM", -2);
                                     time6 = time13[0];
                                     hour6 = "1";
                                     date6 = datearry.get(6);
                                 } else {
                                     String[] time14 = ti6[0].split("PM", -2);
                                     int hour = Integer.parseInt(time14[0]);
                                     hour = 12 + hour % 12;
                                     time6 = String.valueOf(hour);
                                     hour6 = "1";
                                     date6 = datearry.get(6);
                                 }
                             }
                             if (i == 7) {
                                 String[] ti7 = timearry.get(7).split("-", -3);
                                 if (ti7[0].contains("AM")) {
                                     String[] time15 = ti7[0].split("AM", -2);
                                     time7 = time15[0];
                                     hour7 = "1";
                                     date7 = datearry.get(7);
                                 } else {
                                     String[] time16 = ti7[0].split("PM", -2);
                                     int hour = Integer.parseInt(time16[0]);
                                     hour = 12 + hour % 12;
                                     time7 = String.valueOf(hour);
                                     hour7 = "1";
                                     date7 = datearry.get(7);

                                 }
                             }
                             if (i == 8) {
                                 String[] ti8 = timearry.get(8).split("-", -3);

                                 if (ti8[0].contains("AM")) {
                                     String[] time17 = ti8[0].split("AM", -2);
                                     time8 = time17[0];
                                     hour8 = "1";
                                     date8 = datearry.get(8);
                                 } else {
                                     String[] time18 = ti8[0].split("PM", -2);
                                     int hour = Integer.parseInt(time18[0]);
                                     hour = 12 + hour % 12;
                                     time8 = String.valueOf(hour);
                                     hour8 = "1";
                                     date8 = datearry.get(8);
                                 }


                             }
                             if (i == 9) {
                                 String[] ti9 = timearry.get(9).split("-", -3);
                                 if (ti9[0].contains("AM")) {
                                     String[] time19 = ti9[0].split("AM", -2);
                                     time9 = time19[0];
                                     hour9 = "1";
                                     date9 = datearry.get(9);
                                 } else {
                                     String[] time20 = ti9[0].split("PM", -2);
                                     int hour = Integer.parseInt(time20[0]);
                                     hour = 12 + hour % 12;
                                     time9 = String.valueOf(hour);
                                     hour9 = "1";
                                     date9 = datearry.get(9);

                                 }
                             }

                             if (i == 10) {
                                 String[] ti10 = timearry.get(10).split("-", -3);
                                 if (ti10[0].contains("AM")) {
                                     String[] time21 = ti10[0].split("AM", -2);
                                     time10 = time21[0];
                                     hour10 = "1";
                                     date10 = datearry.get(10);
                                 } else {
                                     String[] time22 = ti10[0].split("PM", -2);
                                     int hour = Integer.parseInt(time22[0]);
                                     hour = 12 + hour % 12;
                                     time10 = String.valueOf(hour);
                                     hour10 = "1";
                                     date10 = datearry.get(10);

                                 }
                             }
                             if (i == 11) {
                                 String[] ti11 = timearry.get(11).split("-", -3);
                                 if (ti11[0].contains("AM")) {
                                     String[] time23 = ti11[0].split("AM", -2);
                                     time11 = time23[0];
                                     hour11 = "1";
                                     date11 = datearry.get(11);
                                 } else {
                                     String[] time24 = ti11[0].split("PM", -2);
                                     int hour = Integer.parseInt(time24[0]);
                                     hour = 12 + hour % 12;
                                     time11 = String.valueOf(hour);
                                     hour11 = "1";
                                     date11 = datearry.get(11);

                                 }

                             }
                             if (i == 12) {
                                 String[] ti12 = timearry.get(12).split("-", -3);

                                 if (ti12[0].contains("AM")) {
                                     String[] time25 = ti12[0].split("AM", -2);
                                     time12 = time25[0];
                                     hour12 = "1";
                                     date12 = datearry.get(12);
                                 } else {
                                     String[] time26 = ti12[0].split("PM", -2);
                                     int hour = Integer.parseInt(time26[0]);
                                     hour = 12 + hour % 12;
                                     time12 = String.valueOf(hour);
                                     hour12 = "1";
                                     date12 = datearry.get(12);

                                 }
                             }
                         }
                     }
                 } else {

                     // A status other than "true" empties every slot here too, while the lists
                     // keep their entries.
                     time = "0";
                     time1 = "0";
                     time2 = "0";
                     time3 = "0";
                     time4 = "0";
                     time5 = "0";
                     time6 = "0";
                     time7 = "0";
                     time8 = "0";
                     time9 = "0";
                     time10 = "0";
                     time11 = "0";
                     time12 = "0";
                     cal_clor ="000";

                     hour = "0";
                     hour1 = "0";
                     hour2 = "0";
                     hour3 = "0";
                     hour4 = "0";
                     hour5 = "0";
                     hour6 = "0";
                     hour7 = "0";
                     hour8 = "0";

                     hour9 = "0";
                     hour10 = "0";
                     hour11 = "0";
                     hour12 = "0";


                     date = "0";
                     date1 = "0";
                     date2 = "0";
                     date3 = "0";
                     date4 = "0";
                     date5 = "0";
                     date6 = "0";
                     date7 = "0";
                     date8 = "0";
                     date9 = "0";
                     date10 = "0";
                     date11 = "0";
                     date12 = "0";
                 }

            }

            // Failures are only logged; the slots and lists stay as they were.
            @Override
            public void onFailure(Call<calender_pojo> call, Throwable t) {

                Log.d("re==", "" + t);
            }
        });


    }
    /**
     * Refreshes by rebuilding: a new CalanderFragment replaces this one and starts its own request
     * in onCreateView. Because the slots are static, the new instance draws the previous load's
     * events until its own response arrives.
     */
    @Override
    public void onRefresh() {
        // Stopped before the replace, so the spinner never waits for the new request.
        swipe.setRefreshing(false);
// The swap is added to the back stack, as in the back-key handler.
getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new CalanderFragment()).addToBackStack(null).commit();
    }


}
