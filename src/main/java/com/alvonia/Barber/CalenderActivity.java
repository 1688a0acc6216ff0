/*
 * Fetches the bookings for the id saved under "id" in the "DATA" preferences and draws each one as
 * a one-hour event on a WeekView calendar. onCreate sends the request with Retrofit. The callback
 * parses each entry's start time and day into the static slot strings and two per-instance lists,
 * then calls notifyDatasetChanged, so WeekView calls onMonthChange again and rebuilds its events
 * from those values. The slots are static, so a later instance started by pull-to-refresh shows
 * the previous values until a reply replaces them. Taps and long presses show the event's title in
 * a toast, and Back opens BarberActivity.
 */
package com.alvonia.Barber;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
 * Implements the WeekView callbacks and the swipe layout's refresh callback itself. onCreate hands
 * this object to the views, so the event handlers and onMonthChange read the same lists and static
 * slots that the network reply writes. The slot state is shared with every other instance of this
 * activity, while the two lists belong to one instance.
 */
public class CalenderActivity extends AppCompatActivity implements WeekView.EventClickListener, MonthLoader.MonthChangeListener, WeekView.EventLongPressListener,
        WeekView.EmptyViewLongPressListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The calendar view. It gets its events only from onMonthChange, and the reply callback calls
     * its notifyDatasetChanged so that it asks for them again once the slots have changed.
     */
    WeekView mWeekView;
    View view;
    /**
     * Pull-to-refresh container around the calendar; onRefresh stops its spinner inside the
     * delayed task, just before starting a new instance.
     */
    SwipeRefreshLayout swipe;
    /**
     * All slot fields are static, so every CalenderActivity instance shares them. A new instance
     * started by onRefresh draws from the values the previous response left. Slot N
     * keeps one booking: timeN is a 24-hour start hour, dateN a day of month and hourN its length
     * in hours. All three are stored as text and parsed with Integer.parseInt in onMonthChange, so
     * each must stay a plain integer string.
     */
    public static String id, respon = "",time="0",time1="0",time2="0",time3="0",time4="0",time5="0",time6="0",time7="0",time8="0",time9="0",
            time10="0",time11="0",time12="0",time13="0",time14="0",time15="0",time16="0",time17="0",time18="0",time19="0",time20="0",time21="0",time22="0",time23="0",time24="0",time25="0",time26="0",
            time27="0",time28="0",time29="0",cal_clor="000",hour="0",hour1="0",hour2="0",hour3="0",hour4="0",hour5="0",hour6="0",hour7="0",hour8="0",hour9="0",hour10="0",hour11="0",
            hour12="0",hour13="0",hour14="0",hour15="0",hour16="0",hour17="0",hour18="0",hour19="0",hour20="0",hour21="0",hour22="0",hour23="0",hour24="0",hour25="0",hour26="0",
            hour27="0",hour28="0",hour29="0",date="0",date1="0",date2="0",date3="0",date4="0",date5="0",date6="0",date7="0",date8="0",date9="0",
            date10="0",date11="0",date12="0",date13="0",date14="0",date15="0",date16="0",date17="0",date18="0",date19="0",date20="0",date21="0",date22="0",date23="0",date24="0",date25="0",date26="0",
            date27="0",date28="0",date29="0";
    /**
     * Raw appointment_time of each reply entry, in reply order, so index i matches entry i,
     * datearry index i and slot i. The parsing expects a range whose part before the first "-" is
     * digits followed by "AM" or "PM", such as "3PM-4PM".
     */
    ArrayList<String> timearry= new ArrayList<>();
    /**
     * For each reply entry, the part of appointment_date before the first comma. Slots copy it and
     * onMonthChange passes it to Integer.parseInt as the day of month, so that part must be bare
     * digits.
     */
    ArrayList<String> datearry= new ArrayList<>();
    /**
     * Reads the stored id, wires the calendar and refresh views, then fetches the bookings. The
     * dialog is shown before the request is queued and both callbacks dismiss it, so it covers the
     * whole wait.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender);

        SharedPreferences sharedPreferences = getSharedPreferences("DATA",MODE_PRIVATE);
        // id is static, so the value read here is also what the next instance holds until its own
        // onCreate reads the preferences again. When no "id" was saved, the default is used and is
        // still sent as the request argument.
        id = sharedPreferences.getString("id", "");

        mWeekView = (WeekView) findViewById(R.id.weekView);


        swipe=(SwipeRefreshLayout)findViewById(R.id.swipe);
        // Registering this object makes a pull on the layout call onRefresh, which reloads the
        // screen as a new activity.
        swipe.setOnRefreshListener(this);
        // The refresh spinner cycles through these four colour resources while it is visible.
        swipe.setColorSchemeResources(R.color.green,R.color.red,R.color.blue,R.color.orange);
        // Both handlers show the touched event's name, which onMonthChange sets from
        // getEventTitle.
        mWeekView.setOnEventClickListener(this);
        mWeekView.setEventLongPressListener(this);
        // Declared final so the anonymous callback can dismiss it. It is not cancelable, so in
        // this class only onResponse or onFailure closes it.
        final ProgressDialog p=new ProgressDialog(CalenderActivity.this);
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
         // Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names or
         // single-quoted strings, when the reply is converted to calender_pojo.
         Gson gson=new GsonBuilder().setLenient().create();
        // A Retrofit client is built on every onCreate, so each instance started by a refresh
        // builds its own before sending.
        Retrofit retrofit=new Retrofit.Builder().baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api_interface=retrofit.create(API_Interface.class);
        // Builds the request for the stored id; nothing is sent until enqueue.
        Call<calender_pojo> call=api_interface.calender(id);
        // enqueue sends the request in the background. On Android, Retrofit delivers both
        // callbacks on the main thread, so they may touch views, and they cannot run before
        // onCreate has returned, which includes setting the month listener below.
        call.enqueue(new Callback<calender_pojo>() {
            @Override
            public void onResponse(Call<calender_pojo> call, Response<calender_pojo> response) {
                // The dialog is dismissed first. A reply with no body leaves the slots as they
                // were.
                p.dismiss();
                // Retrofit's body() is null when the HTTP status is not successful, so for example
                // a 500 reply ends here with the dialog closed but without notifyDatasetChanged.
                // The calendar keeps the events from its earlier onMonthChange call.
                if (response.body() == null) {
                    return;
                }
                // The status is compared ignoring case, so "true" and "TRUE" both fill the slots;
                // any other value clears them in the else branch below.
                respon=response.body().getStatus();
                if(respon.equalsIgnoreCase("true")){
                    // Both lists are cleared so that, after each add in the loop, the new entry
                    // sits at index i and the slot blocks can read it with get(i).
                    timearry.clear();
                    datearry.clear();

                    // Slots are reset to "0" before refilling, so a slot this response does not
                    // reach draws no event instead of keeping an older booking.
                    time="0";
                    time1="0";
                    time2="0";
                    time3="0";
                    time4="0";
                    time5="0";
                    time6="0";
                    time7="0";
                    time8="0";
                    time9="0";
                    time10="0";
                    time11="0";
                    time12="0";
                    // The chained assignment gives time13 through time29 the same "0" in one
                    // statement, matching the single assignments above it.
                    time13=time14=time15=time16=time17=time18=time19=time20=time21=time22=time23=time24=time25=time26=time27=time28=time29="0";

                    // "000" is what cal_clor keeps when the reply holds no entries, since the loop
                    // below does not run then.
                    cal_clor="000";
                    hour="0";
                    hour1="0";
                    hour2="0";
                    hour3="0";
                    hour4="0";
                    hour5="0";
                    hour6="0";
                    hour7="0";
                    hour8="0";
                    hour9="0";
                    hour10="0";
                    hour11="0";
                    hour12="0";
                    hour13=hour14=hour15=hour16=hour17=hour18=hour19=hour20=hour21=hour22=hour23=hour24=hour25=hour26=hour27=hour28=hour29="0";

                    // Days are reset together with hours, so a day of "0" only ever sits in a slot
                    // whose hour is also "0". onMonthChange still parses it, but drops that event.
                    date="0";
                    date1="0";
                    date2="0";
                    date3="0";
                    date4="0";
                    date5="0";
                    date6="0";
                    date7="0";
                    date8="0";
                    date9="0";
                    date10="0";
                    date11="0";
                    date12="0";
                    date13=date14=date15=date16=date17=date18=date19=date20=date21=date22=date23=date24=date25=date26=date27=date28=date29="0";

                    // One pass per reply entry. Each pass first appends to both lists and then
                    // fills at most one slot, the one whose number equals i. With 32 entries,
                    // slots 0 to 29 are filled and entries 30 and 31 stay only in the lists.
                    for(int i=0;i<response.body().getResponse().size();i++) {
                        // Overwritten on each pass, so after the loop cal_clor holds the last
                        // entry's color. onMonthChange colours events from fixed resources
                        // instead.
                        cal_clor=response.body().getResponse().get(i).getColor();

                        // Stored unchanged; both the slot parsing below and the loop in
                        // onMonthChange work on this copy.
                        timearry.add((response.body().getResponse().get(i).getAppointment_time()));
                        // Logs the whole list so far on every pass, so a reply of n entries prints
                        // n growing lists under the tag "time==".
                        Log.d("time==",""+timearry);
                        String get_date=response.body().getResponse().get(i).getAppointment_date();
                        // A negative limit keeps every piece, and d[0] is the text before the
                        // first comma, or the whole string when there is no comma.
                        String[] d=get_date.split(",",-3);
                        datearry.add(d[0]);
                        Log.d("de==",""+datearry);
                        if(response.body().getResponse().size()!=0) {
                            // Response index i fills slot i. Entries past index 29 are still added
                            // to both lists but reach no slot; onMonthChange draws them from the
                            // lists.
                            if(i==0) {
                                // s[0] is the start of the range, the text before the first "-";
                                // for "10AM-11AM" it is "10AM". The end of the range is not read;
                                // the event's length comes from hour = "1" instead.
                                String[] s = timearry.get(0).split("-", -3);
                                // Any start without "AM" goes to the PM branch, so a start that
                                // has neither marker is parsed there as PM.
                                if (s[0].contains("AM")) {
                                    // The AM hour is kept as the text before "AM", without
                                    // parsing, so "10AM" stores "10". onMonthChange parses it
                                    // later, and text such as "10:30" or "10 " would make that
                                    // parse throw.
                                    time = s[0].split("AM", -2)[0];
                                    // A length of "1" both marks the slot as filled, since
                                    // onMonthChange skips slots whose hour is "0", and makes the
                                    // event last one hour.
                                    hour = "1";
                                    // The day comes from the list entry just added for this index,
                                    // so a slot's time, length and day all describe the same reply
                                    // entry.
                                    date=datearry.get(0);
                                } else {
                                    // The text before "PM" is parsed here and moved to 24-hour
                                    // form. For example, "3PM" gives 3 + 12 = 15 and "12PM" 12. Anything other
                                    // than bare digits before "PM" throws NumberFormatException
                                    // inside this callback.
                                    time = String.valueOf(Integer.parseInt(s[0].split("PM", -2)[0]) % 12 + 12);
                                    hour = "1";
                                    // Both branches set the same day and length; only the hour
                                    // conversion differs.
                                    date=datearry.get(0);
                                }
                            }
                            // Indices 1 to 29 repeat the slot 0 block, each writing only its own
                            // timeN, hourN and dateN. A change to the parsing has to be made in
                            // every block and in the loop in onMonthChange alike, or slots and
                            // later entries would be read differently.
                            if(i==1) {
                                String[] strings = timearry.get(1).split("-", -3);
                                if (strings[0].contains("AM")) {
                                    time1 = strings[0].split("AM", -2)[0];
                                    hour1 = "1";
                                    date1=datearry.get(1);
                                } else {
                                    time1 = String.valueOf(Integer.parseInt(strings[0].split("PM", -2)[0]) % 12 + 12);
                                    hour1 = "1";
                                    date1=datearry.get(1);
                                }
                            }
                            if(i==2) {
                                String[] s2 = timearry.get(2).split("-", -3);
                                if (s2[0].contains("AM")) {
                                    time2 = s2[0].split("AM", -2)[0];
                                    hour2 = "1";
                                    date2=datearry.get(2);
                                } else {
                                    time2 = String.valueOf(Integer.parseInt(s2[0].split("PM", -2)[0]) % 12 + 12);
                                    hour2 = "1";
                                    date2=datearry.get(2);
                                }
                            }
                            if(i==3) {
                                String[] s3 = timearry.get(3).split("-", -3);
                                if (s3[0].contains("AM")) {
                                    time3 = s3[0].split("AM", -2)[0];
                                    hour3 = "1";
                                    date3=datearry.get(3);
                                } else {
                                    time3 = String.valueOf(Integer.parseInt(s3[0].split("PM", -2)[0]) % 12 + 12);
                                    hour3 = "1";
                                    date3=datearry.get(3);
                                }
                            }
                            if(i==4) {
                                String[] s4 = timearry.get(4).split("-", -3);
                                if (s4[0].contains("AM")) {
                                    time4 = s4[0].split("AM", -2)[0];
                                    hour4 = "1";
                                    date4=datearry.get(4);
                                } else {
                                    time4 = String.valueOf(Integer.parseInt(s4[0].split("PM", -2)[0]) % 12 + 12);
                                    hour4 = "1";
                                    date4=datearry.get(4);
                                }
                            }
                            if(i==5) {
                                String[] s5 = timearry.get(5).split("-", -3);
                                if (s5[0].contains("AM")) {
                                    time5 = s5[0].split("AM", -2)[0];
                                    hour5 = "1";
                                    date5=datearry.get(5);
                                } else {
                                    time5 = String.valueOf(Integer.parseInt(s5[0].split("PM", -2)[0]) % 12 + 12);
                                    hour5 = "1";
                                    date5=datearry.get(5);
                                }
                            }
                            if(i==6) {
                                String[] s6 = timearry.get(6).split("-", -3);
                                if (s6[0].contains("AM")) {
                                    time6 = s6[0].split("AM", -2)[0];
                                    hour6 = "1";
                                    date6=datearry.get(6);
                                } else {
                                    time6 = String.valueOf(Integer.parseInt(s6[0].split("PM", -2)[0]) % 12 + 12);
                                    hour6 = "1";
                                    date6=datearry.get(6);
                                }
                            }
                            if(i==7) {
                                String[] s7 = timearry.get(7).split("-", -3);
                                if (s7[0].contains("AM")) {
                                    time7 = s7[0].split("AM", -2)[0];
                                    hour7 = "1";
                                    date7=datearry.get(7);
                                } else {
                                    time7 = String.valueOf(Integer.parseInt(s7[0].split("PM", -2)[0]) % 12 + 12);
                                    hour7 = "1";
                                    date7=datearry.get(7);
                                }
                            }
                            if(i==8) {
                                String[] s8 = timearry.get(8).split("-", -3);
                                if (s8[0].contains("AM")) {
                                    time8 = s8[0].split("AM", -2)[0];
                                    hour8 = "1";
                                    date8=datearry.get(8);
                                } else {
                                    time8 = String.valueOf(Integer.parseInt(s8[0].split("PM", -2)[0]) % 12 + 12);
                                    hour8 = "1";
                                    date8=datearry.get(8);
                                }
                            }
                            if(i==9) {
                                String[] s9 = timearry.get(9).split("-", -3);
                                if (s9[0].contains("AM")) {
                                    time9 = s9[0].split("AM", -2)[0];
                                    hour9 = "1";
                                    date9=datearry.get(9);
                                } else {
                                    time9 = String.valueOf(Integer.parseInt(s9[0].split("PM", -2)[0]) % 12 + 12);
                                    hour9 = "1";
                                    date9=datearry.get(9);
                                }
                            }
                            if(i==10) {
                                String[] s10 = timearry.get(10).split("-", -3);
                                if (s10[0].contains("AM")) {
                                    time10 = s10[0].split("AM", -2)[0];
                                    hour10 = "1";
                                    date10=datearry.get(10);
                                } else {
                                    time10 = String.valueOf(Integer.parseInt(s10[0].split("PM", -2)[0]) % 12 + 12);
                                    hour10 = "1";
                                    date10=datearry.get(10);
                                }
                            }
                            if(i==11) {
                                String[] s11 = timearry.get(11).split("-", -3);
                                if (s11[0].contains("AM")) {
                                    time11 = s11[0].split("AM", -2)[0];
                                    hour11 = "1";
                                    date11=datearry.get(11);
                                } else {
                                    time11 = String.valueOf(Integer.parseInt(s11[0].split("PM", -2)[0]) % 12 + 12);
                                    hour11 = "1";
                                    date11=datearry.get(11);
                                }
                            }
                            if(i==12) {
                                String[] s12 = timearry.get(12).split("-", -3);
                                if (s12[0].contains("AM")) {
                                    time12 = s12[0].split("AM", -2)[0];
                                    hour12 = "1";
                                    date12=datearry.get(12);
                                } else {
                                    time12 = String.valueOf(Integer.parseInt(s12[0].split("PM", -2)[0]) % 12 + 12);
                                    hour12 = "1";
                                    date12=datearry.get(12);
                                }
                            }
                            if(i==13) {
                                String[] s13 = timearry.get(13).split("-", -3);
                                if (s13[0].contains("AM")) {
                                    time13 = s13[0].split("AM", -2)[0];
                                    hour13 = "1";
                                    date13=datearry.get(13);
                                } else {
                                    time13 = String.valueOf(Integer.parseInt(s13[0].split("PM", -2)[0]) % 12 + 12);
                                    hour13 = "1";
                                    date13=datearry.get(13);
                                }
                            }
                            if(i==14) {
                                String[] s14 = timearry.get(14).split("-", -3);
                                if (s14[0].contains("AM")) {
                                    time14 = s14[0].split("AM", -2)[0];
                                    hour14 = "1";
                                    date14=datearry.get(14);
                                } else {
                                    time14 = String.valueOf(Integer.parseInt(s14[0].split("PM", -2)[0]) % 12 + 12);
                                    hour14 = "1";
                                    date14=datearry.get(14);
                                }
                            }
                            if(i==15) {
                                String[] s15 = timearry.get(15).split("-", -3);
                                if (s15[0].contains("AM")) {
                                    time15 = s15[0].split("AM", -2)[0];
                                    hour15 = "1";
                                    date15=datearry.get(15);
                                } else {
                                    time15 = String.valueOf(Integer.parseInt(s15[0].split("PM", -2)[0]) % 12 + 12);
                                    hour15 = "1";
                                    date15=datearry.get(15);
                                }
                            }
                            if(i==16) {
                                String[] s16 = timearry.get(16).split("-", -3);
                                if (s16[0].contains("AM")) {
                                    time16 = s16[0].split("AM", -2)[0];
                                    hour16 = "1";
                                    date16=datearry.get(16);
                                } else {
                                    time16 = String.valueOf(Integer.parseInt(s16[0].split("PM", -2)[0]) % 12 + 12);
                                    hour16 = "1";
                                    date16=datearry.get(16);
                                }
                            }
                            if(i==17) {
                                String[] s17 = timearry.get(17).split("-", -3);
                                if (s17[0].contains("AM")) {
                                    time17 = s17[0].split("AM", -2)[0];
                                    hour17 = "1";
                                    date17=datearry.get(17);
                                } else {
                                    time17 = String.valueOf(Integer.parseInt(s17[0].split("PM", -2)[0]) % 12 + 12);
                                    hour17 = "1";
                                    date17=datearry.get(17);
                                }
                            }
                            if(i==18) {
                                String[] s18 = timearry.get(18).split("-", -3);
                                if (s18[0].contains("AM")) {
                                    time18 = s18[0].split("AM", -2)[0];
                                    hour18 = "1";
                                    date18=datearry.get(18);
                                } else {
                                    time18 = String.valueOf(Integer.parseInt(s18[0].split("PM", -2)[0]) % 12 + 12);
                                    hour18 = "1";
                                    date18=datearry.get(18);
                                }
                            }
                            if(i==19) {
                                String[] s19 = timearry.get(19).split("-", -3);
                                if (s19[0].contains("AM")) {
                                    time19 = s19[0].split("AM", -2)[0];
                                    hour19 = "1";
                                    date19=datearry.get(19);
                                } else {
                                    time19 = String.valueOf(Integer.parseInt(s19[0].split("PM", -2)[0]) % 12 + 12);
                                    hour19 = "1";
                                    date19=datearry.get(19);
                                }
                            }
                            if(i==20) {
                                String[] s20 = timearry.get(20).split("-", -3);
                                if (s20[0].contains("AM")) {
                                    time20 = s20[0].split("AM", -2)[0];
                                    hour20 = "1";
                                    date20=datearry.get(20);
                                } else {
                                    time20 = String.valueOf(Integer.parseInt(s20[0].split("PM", -2)[0]) % 12 + 12);
                                    hour20 = "1";
                                    date20=datearry.get(20);
                                }
                            }
                            if(i==21) {
                                String[] s21 = timearry.get(21).split("-", -3);
                                if (s21[0].contains("AM")) {
                                    time21 = s21[0].split("AM", -2)[0];
                                    hour21 = "1";
                                    date21=datearry.get(21);
                                } else {
                                    time21 = String.valueOf(Integer.parseInt(s21[0].split("PM", -2)[0]) % 12 + 12);
                                    hour21 = "1";
                                    date21=datearry.get(21);
                                }
                            }
                            if(i==22) {
                                String[] s22 = timearry.get(22).split("-", -3);
                                if (s22[0].contains("AM")) {
                                    time22 = s22[0].split("AM", -2)[0];
                                    hour22 = "1";
                                    date22=datearry.get(22);
                                } else {
                                    time22 = String.valueOf(Integer.parseInt(s22[0].split("PM", -2)[0]) % 12 + 12);
                                    hour22 = "1";
                                    date22=datearry.get(22);
                                }
                            }
                            if(i==23) {
                                String[] s23 = timearry.get(23).split("-", -3);
                                if (s23[0].contains("AM")) {
                                    time23 = s23[0].split("AM", -2)[0];
                                    hour23 = "1";
                                    date23=datearry.get(23);
                                } else {
                                    time23 = String.valueOf(Integer.parseInt(s23[0].split("PM", -2)[0]) % 12 + 12);
                                    hour23 = "1";
                                    date23=datearry.get(23);
                                }
                            }
                            if(i==24) {
                                String[] s24 = timearry.get(24).split("-", -3);
                                if (s24[0].contains("AM")) {
                                    time24 = s24[0].split("AM", -2)[0];
                                    hour24 = "1";
                                    date24=datearry.get(24);
                                } else {
                                    time24 = String.valueOf(Integer.parseInt(s24[0].split("PM", -2)[0]) % 12 + 12);
                                    hour24 = "1";
                                    date24=datearry.get(24);
                                }
                            }
                            if(i==25) {
                                String[] s25 = timearry.get(25).split("-", -3);
                                if (s25[0].contains("AM")) {
                                    time25 = s25[0].split("AM", -2)[0];
                                    hour25 = "1";
                                    date25=datearry.get(25);
                                } else {
                                    time25 = String.valueOf(Integer.parseInt(s25[0].split("PM", -2)[0]) % 12 + 12);
                                    hour25 = "1";
                                    date25=datearry.get(25);
                                }
                            }
                            if(i==26) {
                                String[] s26 = timearry.get(26).split("-", -3);
                                if (s26[0].contains("AM")) {
                                    time26 = s26[0].split("AM", -2)[0];
                                    hour26 = "1";
                                    date26=datearry.get(26);
                                } else {
                                    time26 = String.valueOf(Integer.parseInt(s26[0].split("PM", -2)[0]) % 12 + 12);
                                    hour26 = "1";
                                    date26=datearry.get(26);
                                }
                            }
                            if(i==27) {
                                String[] s27 = timearry.get(27).split("-", -3);
                                if (s27[0].contains("AM")) {
                                    time27 = s27[0].split("AM", -2)[0];
                                    hour27 = "1";
                                    date27=datearry.get(27);
                                } else {
                                    time27 = String.valueOf(Integer.parseInt(s27[0].split("PM", -2)[0]) % 12 + 12);
                                    hour27 = "1";
                                    date27=datearry.get(27);
                                }
                            }
                            if(i==28) {
                                String[] s28 = timearry.get(28).split("-", -3);
                                if (s28[0].contains("AM")) {
                                    time28 = s28[0].split("AM", -2)[0];
                                    hour28 = "1";
                                    date28=datearry.get(28);
                                } else {
                                    time28 = String.valueOf(Integer.parseInt(s28[0].split("PM", -2)[0]) % 12 + 12);
                                    hour28 = "1";
                                    date28=datearry.get(28);
                                }
                            }
                            // Index 29 is the last slot; for i of 30 or more no block matches, and
                            // the entry lives only in the two lists.
                            if(i==29) {
                                String[] s29 = timearry.get(29).split("-", -3);
                                if (s29[0].contains("AM")) {
                                    time29 = s29[0].split("AM", -2)[0];
                                    hour29 = "1";
                                    date29=datearry.get(29);
                                } else {
                                    time29 = String.valueOf(Integer.parseInt(s29[0].split("PM", -2)[0]) % 12 + 12);
                                    hour29 = "1";
                                    date29=datearry.get(29);
                                }
                            }
                        }
                    }
                }
                else{
                    // A status other than "true" empties every slot, so no slot event is drawn
                    // after the reload below. The lists are left as they are.
                    time="0";
                    time1="0";
                    time2="0";
                    time3="0";
                    time4="0";
                    time5="0";
                    time6="0";
                    time7="0";
                    time8="0";
                    time9="0";
                    time10="0";
                    time11="0";
                    time12="0";
                    time13=time14=time15=time16=time17=time18=time19=time20=time21=time22=time23=time24=time25=time26=time27=time28=time29="0";
                    cal_clor="000";
                    hour="0";
                    hour1="0";
                    hour2="0";
                    hour3="0";
                    hour4="0";
                    hour5="0";
                    hour6="0";
                    hour7="0";
                    hour8="0";
                    hour9="0";
                    hour10="0";
                    hour11="0";
                    hour12="0";
                    hour13=hour14=hour15=hour16=hour17=hour18=hour19=hour20=hour21=hour22=hour23=hour24=hour25=hour26=hour27=hour28=hour29="0";

                    date="0";
                    date1="0";
                    date2="0";
                    date3="0";
                    date4="0";
                    date5="0";
                    date6="0";
                    date7="0";
                    date8="0";
                    date9="0";
                    date10="0";
                    date11="0";
                    date12="0";
                    date13=date14=date15=date16=date17=date18=date19=date20=date21=date22=date23=date24=date25=date26=date27=date28=date29="0";
                }
                // Reached for both status branches. WeekView drops the events it loaded and calls
                // onMonthChange again, which now reads the slots just written.
                mWeekView.notifyDatasetChanged();
            }

            @Override
            public void onFailure(Call<calender_pojo> call, Throwable t) {
                // A failed request or a reply that cannot be converted ends here. The static slots
                // are not reset and the calendar is not asked to reload, so it keeps whatever the
                // slots held from an earlier reply.
                Log.d("re==",""+t);
                p.dismiss();
                Toast.makeText(CalenderActivity.this,"Problem occur",Toast.LENGTH_SHORT).show();
            }
        });
        // This instance registers itself as month listener, so the week view will call
        // onMonthChange, and again when the response has filled the slots.
        mWeekView.setMonthChangeListener(this);
    }

    /**
     * Builds the event text from a time: the 24-hour hour and minute, then month and day.
     * Calendar.MONTH counts from 0, hence the +1, so a start of 15:00 on 7 March gives "Booking of
     * 15:00 3/7".
     */
    protected String getEventTitle(Calendar time) {
        return String.format("Booking of %02d:%02d %s/%d", time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.MONTH)+1, time.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Shows "You have " plus the tapped event's name, for example "You have Booking of 15:00 3/7".
     */
    @Override
    public void onEventClick(WeekViewEvent event, RectF eventRect) {
        Toast.makeText(CalenderActivity.this, "You have " + event.getName(), Toast.LENGTH_SHORT).show();
    }

    /**
     * A long press on an event gives the same toast as a tap.
     */
    @Override
    public void onEventLongPress(WeekViewEvent event, RectF eventRect) {
        Toast.makeText(CalenderActivity.this, "You have " + event.getName(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Called with the pressed time of an empty cell. The toast reuses getEventTitle, so it reads
     * like a booking title for that time even though no event is there.
     */
    @Override
    public void onEmptyViewLongPress(Calendar time) {
        Toast.makeText(CalenderActivity.this, "You have " + getEventTitle(time), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the calendar view of this instance; the field is null until onCreate has run.
     */
    public WeekView getWeekView() {
        return mWeekView;
    }

    /**
     * WeekView calls this for each month it loads and draws whatever list is returned. An event is
     * built per slot, and only slots whose hour is not "0" are added, then one for each booking past
     * the thirty slots. Only the day of month is kept per slot, so a slot lands on the same day and
     * hour in whichever year and month is requested.
     */
    @Override
    public List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth) {
        // Populate the week view with some events.
        List<WeekViewEvent> events = new ArrayList<>();
        // WeekView passes the month as 1 to 12 while Calendar.MONTH counts from 0, so newMonth 3
        // becomes 2, which is March. newYear is used as given.
        int second_month=newMonth-1;

        // Calendar.getInstance starts at the current moment, then hour, minute, month, year and
        // day are overwritten. The calendar is lenient, so a day past the month's end rolls
        // forward: day 31 with newMonth 4 lands on 1 May.
        Calendar startTime = Calendar.getInstance();
        // Every slot is parsed here even when it is empty, which is why empty slots hold "0", a
        // value Integer.parseInt accepts.
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time));
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date));
        // The end is a clone, so adding to it leaves startTime unchanged. add with HOUR moves by
        // whole hours, so a 15:00 start with hour "1" ends at 16:00.
        Calendar endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR, Integer.parseInt(hour));
        // The event's name is the title of its start time, which the click and long-press toasts
        // show.
        WeekViewEvent event = new WeekViewEvent(1, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.event_color_02));
        // The event is built for every slot but is added only when hour is not "0"; this class
        // writes only "0" or "1" to the hour fields.
        if (!hour.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time1));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE, Integer.parseInt(date1));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR,Integer.parseInt(hour1));
        // Event ids repeat across slots: 10 here and in slot 2, then 3 for slots 4 to 29. The
        // handlers in this class read only the event name.
        event = new WeekViewEvent(10, getEventTitle(startTime), startTime, endTime);
        // Each slot has its own fixed colour resource, so an event's colour depends on the
        // booking's position in the reply, not on its data.
        event.setColor(getResources().getColor(R.color.event_color_03));
        if (!hour1.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time2));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE, Integer.parseInt(date2));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR,Integer.parseInt(hour2));
        event = new WeekViewEvent(10, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.event_color_04));
        if (!hour2.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time3));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date3));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        // From this slot on, the length is added with HOUR_OF_DAY; for add it has the same effect
        // as HOUR in the first three slots.
        endTime.add(Calendar.HOUR_OF_DAY,Integer.parseInt(hour3));
        event = new WeekViewEvent(2, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.event_color_01));
        if (!hour3.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time4));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date4));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY,Integer.parseInt(hour4));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.red));
        if (!hour4.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time5));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date5));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY,Integer.parseInt(hour5));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.indigo));
        if (!hour5.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time6));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date6));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY,Integer.parseInt(hour6));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.deep_purple));
        if (!hour6.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time7));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date7));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY,Integer.parseInt(hour7));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.event_color_02));
        if (!hour7.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time8));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE, Integer.parseInt(date8));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour8));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.yellow));
        if (!hour8.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time9));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE, Integer.parseInt(date9));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour9));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.blue_grey));
        if (!hour9.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time10));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date10));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour10));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.brown));
        if (!hour10.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time11));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date11));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour11));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.purple));
        if (!hour11.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time12));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date12));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour12));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.orange));
        if (!hour12.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time13));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date13));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour13));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.brown));
        if (!hour13.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time14));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date14));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour14));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.red));
        if (!hour14.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time15));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date15));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour15));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.green));
        if (!hour15.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time16));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date16));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour16));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.indigo));
        if (!hour16.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time17));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date17));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour17));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.grey));
        if (!hour17.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time18));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date18));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour18));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.orange));
        if (!hour18.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time19));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date19));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour19));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.blue));
        if (!hour19.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time20));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date20));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour20));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.yellow));
        if (!hour20.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time21));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date21));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour21));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.deep_purple));
        if (!hour21.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time22));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date22));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour22));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.deep_orange));
        if (!hour22.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time23));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date23));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour23));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.brown));
        if (!hour23.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time24));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date24));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour24));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.blue_grey));
        if (!hour24.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time25));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date25));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour25));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.event_color_01));
        if (!hour25.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time26));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date26));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour26));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.event_color_02));
        if (!hour26.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time27));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date27));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour27));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.event_color_03));
        if (!hour27.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time28));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date28));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour28));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        event.setColor(getResources().getColor(R.color.event_color_04));
        if (!hour28.equals("0")) events.add(event);

        startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY,Integer.parseInt(time29));
        startTime.set(Calendar.MINUTE, 00);
        startTime.set(Calendar.MONTH, second_month);
        startTime.set(Calendar.YEAR, newYear);
        startTime.set(Calendar.DATE,Integer.parseInt(date29));
        endTime = (Calendar) startTime.clone();
        endTime.set(Calendar.MONTH, second_month);
        endTime.add(Calendar.HOUR_OF_DAY, Integer.parseInt(hour29));
        event = new WeekViewEvent(3, getEventTitle(startTime), startTime, endTime);
        // redend is also the colour of every event drawn by the loop below, so slot 29 and the
        // later entries look the same.
        event.setColor(getResources().getColor(R.color.redend));
        if (!hour29.equals("0")) events.add(event);

        // Bookings after the thirtieth have no slot; each is drawn from the lists in the same way,
        // for one hour from the start of its range.
        for (int i = 30; i < timearry.size(); i++) {
            // Same parsing as in onResponse: the text before the first "-" is the start, "AM"
            // keeps the number, and anything else is read as PM and moved to 24-hour form, so
            // "2PM-3PM" gives 14.
            String[] s = timearry.get(i).split("-", -3);
            startTime = Calendar.getInstance();
            startTime.set(Calendar.HOUR_OF_DAY, s[0].contains("AM") ? Integer.parseInt(s[0].split("AM", -2)[0]) : Integer.parseInt(s[0].split("PM", -2)[0]) % 12 + 12);
            startTime.set(Calendar.MINUTE, 0);
            startTime.set(Calendar.MONTH, second_month);
            startTime.set(Calendar.YEAR, newYear);
            // datearry index i pairs with timearry index i because both were appended in the same
            // pass of the reply loop.
            startTime.set(Calendar.DATE, Integer.parseInt(datearry.get(i)));
            endTime = (Calendar) startTime.clone();
            // One hour, the same length every filled slot gets. The clone already carries
            // second_month, so the month is not set again here.
            endTime.add(Calendar.HOUR_OF_DAY, 1);
            // The id is the list index, so these events, unlike the slots, get distinct ids
            // starting at 30.
            event = new WeekViewEvent(i, getEventTitle(startTime), startTime, endTime);
            event.setColor(getResources().getColor(R.color.redend));
            events.add(event);
        }

        // A new list is built on every call, so each month WeekView loads gets its own list.
        return events;
    }

    /**
     * Handles a pull on the swipe layout by waiting, then reopening this screen as a new instance
     * that fetches again.
     */
    @Override
    public void onRefresh() {

        // new Handler() binds to the looper of the calling thread, here the main thread, so the
        // task runs there after 3400 ms, and the spinner stays visible until then.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // The spinner is stopped before the new activity starts, so this instance, which
                // stays in the back stack, is not left showing it.
                swipe.setRefreshing(false);
                // respon is cleared until the started instance's response sets it again.
                respon="";
                // Starts a fresh CalenderActivity whose onCreate sends a new request. This
                // instance is not finished, so it stays below the new one. The static slots carry
                // over, and the new one shows them until its reply replaces them.
                Intent intent=new Intent(CalenderActivity.this,CalenderActivity.class);
                startActivity(intent);
            }
        }, 3400);

    }
    /**
     * Back opens BarberActivity instead of the default behaviour. super is not called, so this
     * activity is not finished and stays below the one just started.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, BarberActivity.class));
    }
}
