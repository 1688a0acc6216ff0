/*
 * Shows fifteen hourly toggles, from 8AM-9AM to 10PM-11PM, where a checked toggle means the hour
 * is available and an unchecked one means it is unavailable, and posts the unavailable hours to a
 * server. Each toggle's listener keeps unavailabe_time_array in step with its state and rebuilds
 * unavailabe_time, a comma-joined list or "0" when empty, which save_unavailabilty sends with the
 * stored id and Available.current_date. onCreateView sets every toggle checked before any listener
 * exists, greys out the slots whose hour has started, and then starts get_save_unavailabilty and
 * get_save_working_day. The first request unchecks each saved slot so the listeners rebuild the
 * list, and it unlocks Save through slots_loaded. The second greys out the slots outside the
 * returned opening and closing hours. Greying only disables a toggle and never changes its checked
 * state, and nothing here enables a toggle again.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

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
 * All state lives in instance fields shared by onCreateView, the fifteen listeners and the network
 * callbacks. Retrofit on Android delivers callbacks on the main thread, so those callbacks touch
 * the toggles and lists on the same thread as the listeners.
 */
public class Day1Timeslots extends Fragment {
    View view;
    /**
     * Identifier read from the "DATA" preferences in onCreateView. It goes into each of the three
     * requests: as a text/plain part in two of them, and as a plain String in
     * get_save_working_list.
     */
    String id;
    /**
     * Row containers used only to carry the entry animations. The slot logic never reads them.
     */
    LinearLayout firstSlotRow,secondSlotRow,thirdSlotRow,fourthSlotRow,fifthSlotRow;
    /**
     * One loaded animation per row. They are kept in fields, but only the setAnimation calls in
     * onCreateView use them.
     */
    Animation firstRowAnimation,secondRowAnimation,thirdRowAnimation,fourthRowAnimation,fifthRowAnimation;
    /**
     * Save control. In this class its click handler is the only caller of save_unavailabilty.
     */
    TextView save;
    // Set once the saved slots have answered; until then a save would send too few slots
    boolean slots_loaded;
    String current_date;
    /**
     * Checked means available and unchecked means unavailable. The hour a field stands for is
     * fixed by the label its listener appends, and get_save_unavailabilty matches that same label
     * to uncheck the toggle again.
     */
    CustomToggleButton slot8AM,slot9AM,slot10AM,slot11AM,slot12PM,slot1PM,slot2PM,slot3PM,slot4PM,slot5PM,slot6PM,slot7PM,slot8PM,
            slot9PM,slot10PM;
    /**
     * Request value for the unavailable hours. It is "0" while unavailabe_time_array is empty;
     * otherwise it holds the labels joined by commas in list order, so ["8AM-9AM","2PM-3PM"] gives
     * "8AM-9AM,2PM-3PM". The listeners rebuild it after each change, and onCreateView resets it to
     * "0".
     */
    String unavailabe_time = "0";
    /**
     * Labels of the unchecked toggles, in the order they were unchecked. The listeners rebuild
     * unavailabe_time from this list, so the two must change together.
     */
    ArrayList<String> unavailabe_time_array = new ArrayList<>();
    /**
     * Scratch list for the slot labels of one server entry. get_save_unavailabilty clears it at
     * the start of each entry whose count is "0".
     */
    ArrayList<String> get_saved_data = new ArrayList<>();

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so no container layout parameters apply and nothing is
        // attached here. The framework attaches the returned view.
        view = inflater.inflate(R.layout.fragment_timeslots, null);
        // Read with an empty default, so a missing "id" key does not stop the screen from loading.
        SharedPreferences sh = getActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
        id = sh.getString("id", "");
        firstSlotRow= view.findViewById(R.id.ll1);
        secondSlotRow= view.findViewById(R.id.ll2);
        thirdSlotRow = view.findViewById(R.id.ll3);
        fourthSlotRow= view.findViewById(R.id.ll4);
        // Each field is bound to the layout id written here. The hour a field stands for comes
        // from the label in its listener, so changing a binding means moving that label and its
        // match in get_save_unavailabilty along with it.
        slot8AM = view.findViewById(R.id.nineam);
        slot9AM = view.findViewById(R.id.tenam);
        slot10AM = view.findViewById(R.id.elevenam);
        slot2PM = view.findViewById(R.id.twelvepm);
        slot3PM= view.findViewById(R.id.onepm);
        slot4PM = view.findViewById(R.id.twopm);
        slot5PM = view.findViewById(R.id.threepm);
        slot6PM= view.findViewById(R.id.fourpm);
        slot7PM = view.findViewById(R.id.fivepm);
        slot8PM = view.findViewById(R.id.sixpm);
        slot9PM= view.findViewById(R.id.sevenpm);
        slot10PM = view.findViewById(R.id.eightpm);
        fifthSlotRow= view.findViewById(R.id.ll5);
        slot11AM = view.findViewById(R.id.nineam1);
        slot12PM = view.findViewById(R.id.tenam1);
        slot1PM = view.findViewById(R.id.elevenam1);
        save = view.findViewById(R.id.save);
        // The click only decides whether to send. The request, its progress dialog and its alerts
        // all live in save_unavailabilty.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the saved slots load nothing is sent; after that only an empty string is
                // refused. "0", meaning nothing is unavailable, still goes to save_unavailabilty.
                if (!slots_loaded) {
                    Toast.makeText(getActivity(), "Saved times are not loaded yet.", Toast.LENGTH_SHORT).show();
                } else if(unavailabe_time.isEmpty()){
                    Toast.makeText(getActivity(),"First Choose one Unavailable Time",Toast.LENGTH_SHORT).show();
                }
                else{
                    save_unavailabilty();
                }

            }
        });
        // These fifteen calls run before any listener below is registered, so they put every slot
        // in the available state without touching unavailabe_time_array. Placed after the
        // registrations, they would run the checked branch of any listener whose toggle was not
        // already checked.
        slot8AM.setChecked(true);
        slot9AM.setChecked(true);
        slot10AM.setChecked(true);
        slot2PM.setChecked(true);
        slot3PM.setChecked(true);
        slot4PM.setChecked(true);
        slot5PM.setChecked(true);
        slot6PM.setChecked(true);
        slot7PM.setChecked(true);
        slot8PM.setChecked(true);
        slot9PM.setChecked(true);
        slot11AM.setChecked(true);
        slot10PM.setChecked(true);
        slot12PM.setChecked(true);
        slot1PM.setChecked(true);


        // Each of the five rows gets an animation from its own resource, downtoup through
        // downtoup5. The resources alone decide how each row moves.
        firstRowAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.downtoup);
        firstSlotRow.setAnimation(firstRowAnimation);
        secondRowAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.downtoup2);
        secondSlotRow.setAnimation(secondRowAnimation);
        thirdRowAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.downtoup3);
        thirdSlotRow.setAnimation(thirdRowAnimation);
        fourthRowAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.downtoup4);
        fourthSlotRow.setAnimation(fourthRowAnimation);
        fifthRowAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.downtoup5);
        fifthSlotRow.setAnimation(fifthRowAnimation);


        // The clock is read only once, here. Slots do not grey out further if the screen stays
        // open past the start of another hour.
        Calendar calendar = Calendar.getInstance();
        // HH is the zero-padded 24-hour field, and the branches below depend on that form: 2 PM
        // gives "14" and 9 AM gives "09".
        SimpleDateFormat mdformat = new SimpleDateFormat("HH:mm:ss");
        String times = mdformat.format(calendar.getTime());
        Log.d("ti==", times);
        // A negative limit splits without a cap and keeps trailing empty strings. Only parts[0],
        // the hour, is used, so "14:05:33" gives "14".
        String[] parts = times.split(":", -2);

        String part1 = parts[0];

        // Grey out the slots whose hour has already started today
        if (part1.equals("08")) {
            // At hour 08 only the 8AM slot has begun. Hours 00 to 07 match no branch, so early in
            // the morning every slot stays enabled.
            slot8AM.setEnabled(false);
            // Greying disables the toggle and paints it grey. Its checked state, and so its place
            // in unavailabe_time_array, is left unchanged.
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
        }
        // Each branch repeats all the earlier slots instead of building on the branch before it,
        // because exactly one branch matches a given hour. At 09 the two slots 8AM and 9AM are
        // greyed.
        if (part1.equals("09")) {
            slot8AM.setEnabled(false);
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9AM.setEnabled(false);
            slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));

        }
        // At 10:15 part1 is "10", so three slots grey out: 8AM, 9AM and 10AM.
        if (part1.equals("10")) {
            slot8AM.setEnabled(false);
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9AM.setEnabled(false);
            slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10AM.setEnabled(false);
            slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));

        }
        // Hour 11 adds slot11AM, for four greyed slots.
        if (part1.equals("11")) {
            slot8AM.setEnabled(false);
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9AM.setEnabled(false);
            slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10AM.setEnabled(false);
            slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot11AM.setEnabled(false);
            slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));

        }
        // Hour 12 greys five slots, ending with slot12PM.
        if (part1.equals("12")) {
            slot8AM.setEnabled(false);
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9AM.setEnabled(false);
            slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10AM.setEnabled(false);
            slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot11AM.setEnabled(false);
            slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot12PM.setEnabled(false);
            slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));

        }
        // At 13:00 six slots grey out, through slot1PM. The 24-hour text keeps this hour distinct
        // from 1 in the morning.
        if (part1.equals("13")) {
            slot8AM.setEnabled(false);
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9AM.setEnabled(false);
            slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10AM.setEnabled(false);
            slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot11AM.setEnabled(false);
            slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot12PM.setEnabled(false);
            slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot1PM.setEnabled(false);
            slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));

        }
        // Hour 14 greys seven slots, through slot2PM.
        if (part1.equals("14")) {
            slot8AM.setEnabled(false);
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9AM.setEnabled(false);
            slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10AM.setEnabled(false);
            slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot11AM.setEnabled(false);
            slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot12PM.setEnabled(false);
            slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot1PM.setEnabled(false);
            slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot2PM.setEnabled(false);
            slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));


        }
        // Hour 15 greys eight slots, through slot3PM.
        if (part1.equals("15")) {
            slot8AM.setEnabled(false);
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9AM.setEnabled(false);
            slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10AM.setEnabled(false);
            slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot11AM.setEnabled(false);
            slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot12PM.setEnabled(false);
            slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot1PM.setEnabled(false);
            slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot2PM.setEnabled(false);
            slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot3PM.setEnabled(false);
            slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));


        }
        // Hour 16 greys nine slots, through slot4PM.
        if (part1.equals("16")) {
            slot8AM.setEnabled(false);
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9AM.setEnabled(false);
            slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10AM.setEnabled(false);
            slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot11AM.setEnabled(false);
            slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot12PM.setEnabled(false);
            slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot1PM.setEnabled(false);
            slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot2PM.setEnabled(false);
            slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot3PM.setEnabled(false);
            slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot4PM.setEnabled(false);
            slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));

        }
        // Hour 17 greys ten slots, through slot5PM.
        if (part1.equals("17")) {
            slot8AM.setEnabled(false);
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9AM.setEnabled(false);
            slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10AM.setEnabled(false);
            slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot11AM.setEnabled(false);
            slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot12PM.setEnabled(false);
            slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot1PM.setEnabled(false);
            slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot2PM.setEnabled(false);
            slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot3PM.setEnabled(false);
            slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot4PM.setEnabled(false);
            slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot5PM.setEnabled(false);
            slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));

        }
        // Hour 18 greys eleven slots, through slot6PM.
        if (part1.equals("18")) {
            slot8AM.setEnabled(false);
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9AM.setEnabled(false);
            slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10AM.setEnabled(false);
            slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot11AM.setEnabled(false);
            slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot12PM.setEnabled(false);
            slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot1PM.setEnabled(false);
            slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot2PM.setEnabled(false);
            slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot3PM.setEnabled(false);
            slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot4PM.setEnabled(false);
            slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot5PM.setEnabled(false);
            slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot6PM.setEnabled(false);
            slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));

        }
        // Hour 19 greys twelve slots, through slot7PM.
        if (part1.equals("19")) {
            slot8AM.setEnabled(false);
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9AM.setEnabled(false);
            slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10AM.setEnabled(false);
            slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot11AM.setEnabled(false);
            slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot12PM.setEnabled(false);
            slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot1PM.setEnabled(false);
            slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot2PM.setEnabled(false);
            slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot3PM.setEnabled(false);
            slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot4PM.setEnabled(false);
            slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot5PM.setEnabled(false);
            slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot6PM.setEnabled(false);
            slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot7PM.setEnabled(false);
            slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));

        }
        // Hour 20 greys thirteen slots, through slot8PM.
        if (part1.equals("20")) {
            slot8AM.setEnabled(false);
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9AM.setEnabled(false);
            slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10AM.setEnabled(false);
            slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot11AM.setEnabled(false);
            slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot12PM.setEnabled(false);
            slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot1PM.setEnabled(false);
            slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot2PM.setEnabled(false);
            slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot3PM.setEnabled(false);
            slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot4PM.setEnabled(false);
            slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot5PM.setEnabled(false);
            slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot6PM.setEnabled(false);
            slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot7PM.setEnabled(false);
            slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot8PM.setEnabled(false);
            slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));

        }
        // Hour 21 greys fourteen slots and leaves only slot10PM enabled.
        if (part1.equals("21")) {
            slot8AM.setEnabled(false);
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9AM.setEnabled(false);
            slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10AM.setEnabled(false);
            slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot11AM.setEnabled(false);
            slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot12PM.setEnabled(false);
            slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot1PM.setEnabled(false);
            slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot2PM.setEnabled(false);
            slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot3PM.setEnabled(false);
            slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot4PM.setEnabled(false);
            slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot5PM.setEnabled(false);
            slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot6PM.setEnabled(false);
            slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot7PM.setEnabled(false);
            slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot8PM.setEnabled(false);
            slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9PM.setEnabled(false);
            slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));

        }
        // Hour 22 greys all fifteen slots, since the 10PM-11PM slot has now begun.
        if (part1.equals("22")) {
            slot8AM.setEnabled(false);
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9AM.setEnabled(false);
            slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10AM.setEnabled(false);
            slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot11AM.setEnabled(false);
            slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot12PM.setEnabled(false);
            slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot1PM.setEnabled(false);
            slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot2PM.setEnabled(false);
            slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot3PM.setEnabled(false);
            slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot4PM.setEnabled(false);
            slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot5PM.setEnabled(false);
            slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot6PM.setEnabled(false);
            slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot7PM.setEnabled(false);
            slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot8PM.setEnabled(false);
            slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9PM.setEnabled(false);
            slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10PM.setEnabled(false);
            slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));

        }
        // Hour 23 greys the same fifteen slots as hour 22, because no later slot exists.
        if (part1.equals("23")) {
            slot8AM.setEnabled(false);
            slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9AM.setEnabled(false);
            slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10AM.setEnabled(false);
            slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot11AM.setEnabled(false);
            slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot12PM.setEnabled(false);
            slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot1PM.setEnabled(false);
            slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot2PM.setEnabled(false);
            slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot3PM.setEnabled(false);
            slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot4PM.setEnabled(false);
            slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot5PM.setEnabled(false);
            slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot6PM.setEnabled(false);
            slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot7PM.setEnabled(false);
            slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot8PM.setEnabled(false);
            slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot9PM.setEnabled(false);
            slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));
            slot10PM.setEnabled(false);
            slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));


        }


        // The fifteen listeners follow one pattern, each with its own label, and this one uses
        // "8AM-9AM". Checking removes the label and rebuilds unavailabe_time; unchecking appends
        // the label and rebuilds it. A listener also runs when get_save_unavailabilty unchecks its
        // toggle, which is how saved slots reach the list.
        slot8AM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isChecked() is read after the change, so it equals the new state passed in as b.
                if (slot8AM.isChecked()){
                    // The label is found by equality and removed in place. Later labels keep their
                    // relative order, so unavailabe_time keeps the same sequence minus this slot.
                    for(int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("8AM-9AM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", ""+unavailabe_time_array);
                            // When the removed label was the last one, the join below has nothing
                            // to run over. The "0" set here is then the final value, and Save
                            // sends "0".
                            if(unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        // The join sits inside the scan and runs once per scanned index, each time
                        // rebuilding from the whole current list; the value left after the last
                        // pass is the result. Trace: with ["2PM-3PM","8AM-9AM"], checking 8AM
                        // gives "2PM-3PM,8AM-9AM" at i=0, then removes the label at i=1 and gives
                        // "2PM-3PM".
                        for(int j=0;j<unavailabe_time_array.size();j++) {
                            // Index 0 starts the string afresh, which discards whatever
                            // unavailabe_time held before, "0" included.
                            if (j==0){
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }
                }
                else {
                 // The label is first written to unavailabe_time and then appended. The join that
                 // follows overwrites unavailabe_time from the full list, so ["2PM-3PM"] becomes
                 // ["2PM-3PM","8AM-9AM"] and the text becomes "2PM-3PM,8AM-9AM".
                 unavailabe_time = "8AM-9AM";
                    unavailabe_time_array.add(unavailabe_time);
                    for(int a=0;a<unavailabe_time_array.size();a++) {
                        if (a==0){
                            unavailabe_time = unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }

            }
        });
        // Label "9AM-10AM". The identical string is compared for slot9AM in
        // get_save_unavailabilty, and the two must stay equal or a saved 9AM slot would not come
        // back unchecked.
        slot9AM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (slot9AM.isChecked()){

                    for(int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("9AM-10AM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", ""+unavailabe_time_array);
                            if(unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for(int j=0;j<unavailabe_time_array.size();j++) {
                            if (j==0){
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "9AM-10AM";
                    unavailabe_time_array.add(unavailabe_time);
                    for(int a=0;a<unavailabe_time_array.size();a++) {
                        if (a==0){
                            unavailabe_time = unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }
            }
        });
        // Label "10AM-11AM". Trace from an empty list: unchecking gives ["10AM-11AM"] and
        // "10AM-11AM"; checking again scans index 0, removes the label, finds the list empty and
        // leaves "0".
        slot10AM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (slot10AM.isChecked()){
                    for(int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("10AM-11AM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", ""+unavailabe_time_array);
                            if(unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for(int j=0;j<unavailabe_time_array.size();j++) {
                            if (j==0){
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "10AM-11AM";
                    unavailabe_time_array.add(unavailabe_time);
                    for(int a=0;a<unavailabe_time_array.size();a++) {
                        if (a==0){
                            unavailabe_time = unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }
            }
        });
        // Label "11AM-12AM", as written. get_save_unavailabilty matches slot11AM against this
        // exact text, so any change to the label must be made in both places and in whatever the
        // server stores.
        slot11AM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (slot11AM.isChecked()){
                    for(int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("11AM-12AM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", ""+unavailabe_time_array);
                            if(unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for(int j=0;j<unavailabe_time_array.size();j++) {
                            if (j==0){
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "11AM-12AM";
                    unavailabe_time_array.add(unavailabe_time);
                    for(int a=0;a<unavailabe_time_array.size();a++) {
                        if (a==0){
                            unavailabe_time = unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }
            }
        });
        // Label "12AM-1PM", as written. The same literal is matched for slot12PM in
        // get_save_unavailabilty.
        slot12PM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (slot12PM.isChecked()){

                    for(int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("12AM-1PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", ""+unavailabe_time_array);
                            if(unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for(int j=0;j<unavailabe_time_array.size();j++) {
                            if (j==0){
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "12AM-1PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for(int a=0;a<unavailabe_time_array.size();a++) {
                        if (a==0){
                            unavailabe_time = unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }
            }
        });
        // Label "1PM-2PM". With ["8AM-9AM","1PM-2PM","5PM-6PM"], checking 1PM rebuilds the full
        // text at i=0, removes the label at i=1, and the join then gives "8AM-9AM,5PM-6PM".
        slot1PM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (slot1PM.isChecked()){
                    for(int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("1PM-2PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", ""+unavailabe_time_array);
                            if(unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for(int j=0;j<unavailabe_time_array.size();j++) {
                            if (j==0){
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "1PM-2PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for(int a=0;a<unavailabe_time_array.size();a++) {
                        if (a==0){
                            unavailabe_time = unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }
            }
        });
        // Label "2PM-3PM". Appends go to the end, so the text sent follows the order in which
        // slots were unchecked, not clock order: unchecking 2PM and then 8AM sends
        // "2PM-3PM,8AM-9AM".
        slot2PM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (slot2PM.isChecked()){

                    for(int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("2PM-3PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", ""+unavailabe_time_array);
                            if(unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for(int j=0;j<unavailabe_time_array.size();j++) {
                            if (j==0){
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "2PM-3PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for(int a=0;a<unavailabe_time_array.size();a++) {
                        if (a==0){
                            unavailabe_time = unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }
            }
        });
        // Label "3PM-4PM". A greyed toggle is disabled, so a tap cannot run this listener for it.
        // get_save_unavailabilty can still uncheck it in code and so add its label.
        slot3PM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (slot3PM.isChecked()){

                    for(int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("3PM-4PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", ""+unavailabe_time_array);
                            if(unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for(int j=0;j<unavailabe_time_array.size();j++) {
                            if (j==0){
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "3PM-4PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for(int a=0;a<unavailabe_time_array.size();a++) {
                        if (a==0){
                            unavailabe_time = unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }
            }
        });
        // Label "4PM-5PM". The body is otherwise identical to the 8AM listener, so any change to
        // the list handling has to be repeated in all fifteen listeners.
        slot4PM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (slot4PM.isChecked()){

                    for(int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("4PM-5PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", ""+unavailabe_time_array);
                            if(unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for(int j=0;j<unavailabe_time_array.size();j++) {
                            if (j==0){
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "4PM-5PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for(int a=0;a<unavailabe_time_array.size();a++) {
                        if (a==0){
                            unavailabe_time = unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }
            }
        });
        // Label "5PM-6PM". The "qw==" log lines print the list after a removal and after each
        // intermediate join, so a single change can log several partial strings.
        slot5PM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (slot5PM.isChecked()){
                    for(int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("5PM-6PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", ""+unavailabe_time_array);
                            if(unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for(int j=0;j<unavailabe_time_array.size();j++) {
                            if (j==0){
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "5PM-6PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for(int a=0;a<unavailabe_time_array.size();a++) {
                        if (a==0){
                            unavailabe_time = unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }
            }
        });
        // Label "6PM-7PM". The b argument is unused; the branch is chosen from
        // slot6PM.isChecked(), which holds the same new state.
        slot6PM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (slot6PM.isChecked()){

                    for(int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("6PM-7PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", ""+unavailabe_time_array);
                            if(unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for(int j=0;j<unavailabe_time_array.size();j++) {
                            if (j==0){
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "6PM-7PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for(int a=0;a<unavailabe_time_array.size();a++) {
                        if (a==0){
                            unavailabe_time = unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }
            }
        });
        // Label "7PM-8PM". If this slot is unchecked before the saved data arrives and Save is
        // pressed, the slots_loaded guard refuses the save, even though the list already holds the
        // label.
        slot7PM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (slot7PM.isChecked()){

                    for(int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("7PM-8PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", ""+unavailabe_time_array);
                            if(unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for(int j=0;j<unavailabe_time_array.size();j++) {
                            if (j==0){
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "7PM-8PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for(int a=0;a<unavailabe_time_array.size();a++) {
                        if (a==0){
                            unavailabe_time = unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }
            }
        });
        // Label "8PM-9PM". Checking a slot whose label is absent leaves things as they were: an
        // empty list skips the scan, and a non-empty list only rebuilds the same text.
        slot8PM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (slot8PM.isChecked()){

                    for(int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("8PM-9PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", ""+unavailabe_time_array);
                            if(unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for(int j=0;j<unavailabe_time_array.size();j++) {
                            if (j==0){
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "8PM-9PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for(int a=0;a<unavailabe_time_array.size();a++) {
                        if (a==0){
                            unavailabe_time = unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }
            }
        });
        // Label "9PM-10PM". If this slot and 8AM are the only unchecked ones, checking 8AM leaves
        // "9PM-10PM" whichever order the two were added in.
        slot9PM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (slot9PM.isChecked()){

                    for(int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("9PM-10PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", ""+unavailabe_time_array);
                            if(unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for(int j=0;j<unavailabe_time_array.size();j++) {
                            if (j==0){
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "9PM-10PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for(int a=0;a<unavailabe_time_array.size();a++) {
                        if (a==0){
                            unavailabe_time = unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }
            }
        });
        // Label "10PM-11PM", the last slot. The clock greys it from hour 22, and the working hours
        // grey it for any closing hour from 09 to 22.
        slot10PM.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (slot10PM.isChecked()){

                    for(int i=0;i<unavailabe_time_array.size();i++){
                        if (unavailabe_time_array.get(i).equals("10PM-11PM")){
                            unavailabe_time_array.remove(i);
                            Log.d("qw==", ""+unavailabe_time_array);
                            if(unavailabe_time_array.size()==0){
                                unavailabe_time="0";
                            }
                        }
                        for(int j=0;j<unavailabe_time_array.size();j++) {
                            if (j==0){
                                unavailabe_time = unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                            else {
                                unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(j);
                                Log.d("qw==", unavailabe_time);
                            }
                        }
                    }

                }
                else {
                    unavailabe_time = "10PM-11PM";
                    unavailabe_time_array.add(unavailabe_time);
                    for(int a=0;a<unavailabe_time_array.size();a++) {
                        if (a==0){
                            unavailabe_time = unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                        else {
                            unavailabe_time = unavailabe_time + "," + unavailabe_time_array.get(a);
                            Log.d("qw==", unavailabe_time);
                        }
                    }

                }
            }
        });



        // onCreateView can run again for the same fragment instance, and the fields survive.
        // Clearing here drops labels left by an earlier view, whose toggles no longer exist.
        unavailabe_time_array.clear();
        // Save stays locked until get_save_unavailabilty receives a body, and this holds again
        // each time the view is recreated.
        slots_loaded = false;
        // With the list cleared, "0" is the matching text for an empty list.
        unavailabe_time = "0";
        // Both requests start together and may answer in either order. One only unchecks toggles
        // and the other only disables them, so their combined effect does not depend on which
        // answers first.
        get_save_unavailabilty();
        get_save_working_day();

        // The view is returned while both requests are still in flight, so apart from the clock's
        // greying every slot shows as available until the responses arrive.
        return view;
    }
    /**
     * Posts the current unavailabe_time for the stored id and Available.current_date. A
     * non-cancelable dialog stays up until the call ends, and the click handler has already
     * required the saved slots to be loaded.
     */
    public void save_unavailabilty(){
        final ProgressDialog p;
        p = new ProgressDialog(getContext());
        p.setMessage("Loading...");
        p.setCancelable(false);
        p.show();
        // Lenient parsing lets the converter accept JSON that strict Gson would reject, such as
        // unquoted strings.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        // A new Retrofit instance is built on each call from API_Interface.baseurl. The other two
        // request methods repeat the same setup, so a change of converter or base URL must be made
        // in all three.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api1 = retrofit.create(API_Interface.class);
        // Each value is sent as its own text/plain part, and the three parts go to
        // save_unavailable_time in the order id, date, time.
        RequestBody body_id = RequestBody.create(MediaType.parse("text/plain"), id);
        RequestBody body_date = RequestBody.create(MediaType.parse("text/plain"),Available.current_date);
        // unavailabe_time is read when the request is built, so a toggle changed after this point
        // does not alter the request already queued.
        RequestBody body_time = RequestBody.create(MediaType.parse("text/plain"), unavailabe_time);
        Call<simple_pojo> call = api1.save_unavailable_time(body_id,body_date,body_time);
        call.enqueue(new Callback<simple_pojo>() {
            @Override
            public void onResponse(Call<simple_pojo> call, Response<simple_pojo> response) {
                // The dialog is dismissed before getStatus() runs.
                p.dismiss();
                // Retrofit delivers HTTP error statuses here with a null body. The method then
                // returns with the dialog already closed and no message shown.
                if (response.body() == null) {
                    return;
                }
                String s = response.body().getStatus();
                Log.d("re==", "" + response);
                if (getActivity() == null) return; // the user has left this screen
                // Only a status of "true", in any letter case, shows "Saved". Any other status
                // ends without a message.
                if(s.equalsIgnoreCase("true")){
                    Toast.makeText(getActivity(),"Saved",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<simple_pojo> call, Throwable t) {
                // Network failures and response conversion errors both land here, and each gets
                // the same bad-network dialog.
                Log.d("re==", "" + t);
                p.dismiss();
                if (getActivity() == null) return; // the user has left this screen
                // The alert is built from getActivity(), which the check above has shown to be
                // non-null.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Problem occur ,due to bad Network.")
                        .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }
    /**
     * Fetches the saved unavailable slots for the stored id and unchecks the matching toggles,
     * which lets their listeners rebuild unavailabe_time_array. It shows no progress dialog, and
     * it is the only place that sets slots_loaded to true.
     */
    public void get_save_unavailabilty(){

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_Interface.baseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        API_Interface api1 = retrofit.create(API_Interface.class);
        // Only the id part is sent; no date goes with this request.
        RequestBody body_id = RequestBody.create(MediaType.parse("text/plain"), id);

        Call<get_saved_availabilty_pojo> call = api1.get_save_unavailable_time(body_id);
        call.enqueue(new Callback<get_saved_availabilty_pojo>() {
            @Override
            public void onResponse(Call<get_saved_availabilty_pojo> call, Response<get_saved_availabilty_pojo> response) {
                // Any response with a body unlocks Save, whether or not its status is "true". A
                // null body, as with an HTTP error status, leaves Save locked.
                slots_loaded = response.body() != null;
                if (response.body() == null) {
                    return;
                }
                String s = response.body().getStatus();

                Log.d("re==", "" + response);
                // A status other than "true" skips the loop, so every toggle stays checked, and a
                // save then sends "0" unless the user has unchecked slots.
                if(s.equalsIgnoreCase("true")){
                    // Entries are walked in order, and several of them may pass the check below.
                    // All their slots end up unchecked, since nothing here checks a toggle again.
                    for(int i=0;i<response.body().getResponse().size();i++) {
                        String value = response.body().getResponse().get(i).getCount();
                        // Only entries whose count is the text "0" are applied; all other entries
                        // are skipped.
                        if(value.equals("0")){
                            get_saved_data.clear();
                            for(int c=0;c<response.body().getResponse().get(i).getSlot().size();c++) {
                                // toString() turns each slot element into the text compared below.
                                // A label that matches none of the fifteen literals stays in
                                // get_saved_data but changes no toggle.
                                String temp = response.body().getResponse().get(i).getSlot().get(c).toString();
                                // get_saved_data is cleared for each entry, so get(c) is this slot.
                                get_saved_data.add(temp);
                                Log.d("da==", ""+get_saved_data);
                                // Unchecking runs the toggle's listener, which appends the label
                                // and rebuilds unavailabe_time. Trace from an empty list: slots
                                // ["8AM-9AM","3PM-4PM"] leave the list as ["8AM-9AM","3PM-4PM"]
                                // and unavailabe_time as "8AM-9AM,3PM-4PM".
                                if(get_saved_data.get(c).equals("8AM-9AM")){
                                    slot8AM.setChecked(false);
                                }
                                if(get_saved_data.get(c).equals("9AM-10AM")){
                                    slot9AM.setChecked(false);
                                }
                                if(get_saved_data.get(c).equals("10AM-11AM")){
                                    slot10AM.setChecked(false);
                                }
                                // The comparison text must match the label in the slot11AM
                                // listener exactly, "11AM-12AM" as written.
                                if(get_saved_data.get(c).equals("11AM-12AM")){
                                    slot11AM.setChecked(false);
                                }
                                if(get_saved_data.get(c).equals("12AM-1PM")){
                                    slot12PM.setChecked(false);
                                }
                                if(get_saved_data.get(c).equals("1PM-2PM")){
                                    slot1PM.setChecked(false);
                                }
                                if(get_saved_data.get(c).equals("2PM-3PM")){
                                    slot2PM.setChecked(false);
                                }
                                if(get_saved_data.get(c).equals("3PM-4PM")){
                                    slot3PM.setChecked(false);
                                }
                                if(get_saved_data.get(c).equals("4PM-5PM")){
                                    slot4PM.setChecked(false);
                                }
                                if(get_saved_data.get(c).equals("5PM-6PM")){
                                    slot5PM.setChecked(false);
                                }
                                if(get_saved_data.get(c).equals("6PM-7PM")){
                                    slot6PM.setChecked(false);
                                }
                                if(get_saved_data.get(c).equals("7PM-8PM")){
                                    slot7PM.setChecked(false);
                                }
                                if(get_saved_data.get(c).equals("8PM-9PM")){
                                    slot8PM.setChecked(false);
                                }
                                if(get_saved_data.get(c).equals("9PM-10PM")){
                                    slot9PM.setChecked(false);
                                }
                                if(get_saved_data.get(c).equals("10PM-11PM")){
                                    slot10PM.setChecked(false);
                                }
                            }
                        }

                    }



                }
            }

            @Override
            public void onFailure(Call<get_saved_availabilty_pojo> call, Throwable t) {
                // On failure the error is logged with a short message, and every slot stays
                // checked (available).
                Log.d("re==", "" + t);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Could not load saved times. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * Fetches the opening and closing times for the stored id, then greys out the slots before
     * opening and from closing on. A non-cancelable dialog stays up until the call ends.
     */
    public void get_save_working_day(){
        final ProgressDialog p;
        // The dialog is built from getActivity(); onCreateView calls this method while the
        // fragment is attached.
        p = new ProgressDialog(getActivity());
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

        API_Interface api1 = retrofit.create(API_Interface.class);

        // Unlike the other two calls, the id goes in as a plain String rather than a RequestBody.
        // How it is encoded is set by the API_Interface declaration.
        Call<get_save_working_data> call = api1.get_save_working_list(id);
        call.enqueue(new Callback<get_save_working_data>() {
            @Override
            public void onResponse(Call<get_save_working_data> call, Response<get_save_working_data> response) {
                // The dialog closes first, so it is gone even when the body is null or the screen
                // has been left.
                p.dismiss();
                if (response.body() == null) {
                    return;
                }
                if (getActivity() == null) return; // the user has left this screen
                String s = response.body().getStatus();

                Log.d("re==", "" + response);
                // Any status other than "true", in any letter case, leaves each toggle's enabled
                // state as the clock set it.
                if (s.equalsIgnoreCase("true")) {
                    // Only the text before the first colon of each time is used, as the hour.
                    String open_time = response.body().getResponse().getStart_at();
                    String close_time = response.body().getResponse().getEnd_at();

                    // The same negative-limit split as for the clock, so "10:30:00" gives part1
                    // "10". A value with no colon yields the whole string, which matches no branch
                    // unless it is itself a two-digit hour.
                    String[] parts = open_time.split(":", -3);

                    // Matching below is on exact two-character text, so "9:00:00" without a
                    // leading zero would match no branch.
                    String part1 = parts[0];

                    String[] parts2 = close_time.split(":", -3);

                    // The two hours act together. Opening "10:00:00" and closing "19:00:00" grey
                    // 8AM, 9AM and 7PM through 10PM, which leaves nine slots, 10AM to 6PM, enabled
                    // unless the clock greyed some of them.
                    String part2 = parts2[0];

                    // Grey out the slots before the opening hour and from the closing hour on
                    if (part1.equals("09")) {
                        // Opening at 09 greys only the 8AM slot, which ends at opening. An opening
                        // hour of 08 or earlier, or of 23, matches no branch and greys nothing.
                        slot8AM.setEnabled(false);
                        slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Opening at 10 greys the two slots before it, 8AM and 9AM.
                    if (part1.equals("10")) {
                        slot8AM.setEnabled(false);
                        slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9AM.setEnabled(false);
                        slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Opening at 11 greys three slots, through slot10AM.
                    if (part1.equals("11")) {
                        slot8AM.setEnabled(false);
                        slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9AM.setEnabled(false);
                        slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10AM.setEnabled(false);
                        slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Opening at 12 greys four slots, through slot11AM.
                    if (part1.equals("12")) {
                        slot8AM.setEnabled(false);
                        slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9AM.setEnabled(false);
                        slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10AM.setEnabled(false);
                        slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11AM.setEnabled(false);
                        slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Opening at 13 greys five slots, through slot12PM.
                    if (part1.equals("13")) {
                        slot8AM.setEnabled(false);
                        slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9AM.setEnabled(false);
                        slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10AM.setEnabled(false);
                        slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11AM.setEnabled(false);
                        slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12PM.setEnabled(false);
                        slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Opening at 14 greys six slots, through slot1PM.
                    if (part1.equals("14")) {
                        slot8AM.setEnabled(false);
                        slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9AM.setEnabled(false);
                        slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10AM.setEnabled(false);
                        slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11AM.setEnabled(false);
                        slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12PM.setEnabled(false);
                        slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1PM.setEnabled(false);
                        slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Opening at 15 greys seven slots, through slot2PM.
                    if (part1.equals("15")) {
                        slot8AM.setEnabled(false);
                        slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9AM.setEnabled(false);
                        slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10AM.setEnabled(false);
                        slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11AM.setEnabled(false);
                        slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12PM.setEnabled(false);
                        slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1PM.setEnabled(false);
                        slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2PM.setEnabled(false);
                        slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));


                    }
                    // Opening at 16 greys eight slots, through slot3PM.
                    if (part1.equals("16")) {
                        slot8AM.setEnabled(false);
                        slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9AM.setEnabled(false);
                        slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10AM.setEnabled(false);
                        slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11AM.setEnabled(false);
                        slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12PM.setEnabled(false);
                        slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1PM.setEnabled(false);
                        slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2PM.setEnabled(false);
                        slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3PM.setEnabled(false);
                        slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));


                    }
                    // Opening at 17 greys nine slots, through slot4PM.
                    if (part1.equals("17")) {
                        slot8AM.setEnabled(false);
                        slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9AM.setEnabled(false);
                        slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10AM.setEnabled(false);
                        slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11AM.setEnabled(false);
                        slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12PM.setEnabled(false);
                        slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1PM.setEnabled(false);
                        slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2PM.setEnabled(false);
                        slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3PM.setEnabled(false);
                        slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4PM.setEnabled(false);
                        slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Opening at 18 greys ten slots, through slot5PM.
                    if (part1.equals("18")) {
                        slot8AM.setEnabled(false);
                        slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9AM.setEnabled(false);
                        slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10AM.setEnabled(false);
                        slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11AM.setEnabled(false);
                        slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12PM.setEnabled(false);
                        slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1PM.setEnabled(false);
                        slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2PM.setEnabled(false);
                        slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3PM.setEnabled(false);
                        slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4PM.setEnabled(false);
                        slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5PM.setEnabled(false);
                        slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Opening at 19 greys eleven slots, through slot6PM.
                    if (part1.equals("19")) {
                        slot8AM.setEnabled(false);
                        slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9AM.setEnabled(false);
                        slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10AM.setEnabled(false);
                        slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11AM.setEnabled(false);
                        slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12PM.setEnabled(false);
                        slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1PM.setEnabled(false);
                        slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2PM.setEnabled(false);
                        slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3PM.setEnabled(false);
                        slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4PM.setEnabled(false);
                        slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5PM.setEnabled(false);
                        slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6PM.setEnabled(false);
                        slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Opening at 20 greys twelve slots, through slot7PM.
                    if (part1.equals("20")) {
                        slot8AM.setEnabled(false);
                        slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9AM.setEnabled(false);
                        slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10AM.setEnabled(false);
                        slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11AM.setEnabled(false);
                        slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12PM.setEnabled(false);
                        slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1PM.setEnabled(false);
                        slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2PM.setEnabled(false);
                        slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3PM.setEnabled(false);
                        slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4PM.setEnabled(false);
                        slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5PM.setEnabled(false);
                        slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6PM.setEnabled(false);
                        slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7PM.setEnabled(false);
                        slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Opening at 21 greys thirteen slots, through slot8PM.
                    if (part1.equals("21")) {
                        slot8AM.setEnabled(false);
                        slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9AM.setEnabled(false);
                        slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10AM.setEnabled(false);
                        slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11AM.setEnabled(false);
                        slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12PM.setEnabled(false);
                        slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1PM.setEnabled(false);
                        slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2PM.setEnabled(false);
                        slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3PM.setEnabled(false);
                        slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4PM.setEnabled(false);
                        slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5PM.setEnabled(false);
                        slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6PM.setEnabled(false);
                        slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7PM.setEnabled(false);
                        slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8PM.setEnabled(false);
                        slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Opening at 22 greys fourteen slots, through slot9PM. That leaves slot10PM
                    // open unless the clock or the closing hour greys it.
                    if (part1.equals("22")) {
                        slot8AM.setEnabled(false);
                        slot8AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9AM.setEnabled(false);
                        slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10AM.setEnabled(false);
                        slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11AM.setEnabled(false);
                        slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12PM.setEnabled(false);
                        slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1PM.setEnabled(false);
                        slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2PM.setEnabled(false);
                        slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3PM.setEnabled(false);
                        slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4PM.setEnabled(false);
                        slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5PM.setEnabled(false);
                        slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6PM.setEnabled(false);
                        slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7PM.setEnabled(false);
                        slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8PM.setEnabled(false);
                        slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9PM.setEnabled(false);
                        slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }

                    // Closing at 09 greys fourteen slots, from 9AM on, and leaves only 8AM. A
                    // closing hour of 08 or earlier, or of 23, matches no branch.
                    if (part2.equals("09")) {
                        slot9AM.setEnabled(false);
                        slot9AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10AM.setEnabled(false);
                        slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11AM.setEnabled(false);
                        slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12PM.setEnabled(false);
                        slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1PM.setEnabled(false);
                        slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2PM.setEnabled(false);
                        slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3PM.setEnabled(false);
                        slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4PM.setEnabled(false);
                        slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5PM.setEnabled(false);
                        slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6PM.setEnabled(false);
                        slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7PM.setEnabled(false);
                        slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8PM.setEnabled(false);
                        slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9PM.setEnabled(false);
                        slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10PM.setEnabled(false);
                        slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));


                    }
                    // Closing at 10 greys thirteen slots, from 10AM on.
                    if (part2.equals("10")) {
                        slot10AM.setEnabled(false);
                        slot10AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot11AM.setEnabled(false);
                        slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12PM.setEnabled(false);
                        slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1PM.setEnabled(false);
                        slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2PM.setEnabled(false);
                        slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3PM.setEnabled(false);
                        slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4PM.setEnabled(false);
                        slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5PM.setEnabled(false);
                        slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6PM.setEnabled(false);
                        slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7PM.setEnabled(false);
                        slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8PM.setEnabled(false);
                        slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9PM.setEnabled(false);
                        slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10PM.setEnabled(false);
                        slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Closing at 11 greys twelve slots, from 11AM on.
                    if (part2.equals("11")) {
                        slot11AM.setEnabled(false);
                        slot11AM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot12PM.setEnabled(false);
                        slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1PM.setEnabled(false);
                        slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2PM.setEnabled(false);
                        slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3PM.setEnabled(false);
                        slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4PM.setEnabled(false);
                        slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5PM.setEnabled(false);
                        slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6PM.setEnabled(false);
                        slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7PM.setEnabled(false);
                        slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8PM.setEnabled(false);
                        slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9PM.setEnabled(false);
                        slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10PM.setEnabled(false);
                        slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Closing at 12 greys eleven slots, from slot12PM on.
                    if (part2.equals("12")) {
                        slot12PM.setEnabled(false);
                        slot12PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot1PM.setEnabled(false);
                        slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2PM.setEnabled(false);
                        slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3PM.setEnabled(false);
                        slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4PM.setEnabled(false);
                        slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5PM.setEnabled(false);
                        slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6PM.setEnabled(false);
                        slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7PM.setEnabled(false);
                        slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8PM.setEnabled(false);
                        slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9PM.setEnabled(false);
                        slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10PM.setEnabled(false);
                        slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                    // Closing at 13 greys ten slots, from 1PM on.
                    if (part2.equals("13")) {
                        slot1PM.setEnabled(false);
                        slot1PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot2PM.setEnabled(false);
                        slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3PM.setEnabled(false);
                        slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4PM.setEnabled(false);
                        slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5PM.setEnabled(false);
                        slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6PM.setEnabled(false);
                        slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7PM.setEnabled(false);
                        slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8PM.setEnabled(false);
                        slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9PM.setEnabled(false);
                        slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10PM.setEnabled(false);
                        slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Closing at 14 greys nine slots, from 2PM on.
                    if (part2.equals("14")) {
                        slot2PM.setEnabled(false);
                        slot2PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot3PM.setEnabled(false);
                        slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4PM.setEnabled(false);
                        slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5PM.setEnabled(false);
                        slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6PM.setEnabled(false);
                        slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7PM.setEnabled(false);
                        slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8PM.setEnabled(false);
                        slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9PM.setEnabled(false);
                        slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10PM.setEnabled(false);
                        slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Closing at 15 greys eight slots, from 3PM on.
                    if (part2.equals("15")) {
                        slot3PM.setEnabled(false);
                        slot3PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot4PM.setEnabled(false);
                        slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5PM.setEnabled(false);
                        slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6PM.setEnabled(false);
                        slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7PM.setEnabled(false);
                        slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8PM.setEnabled(false);
                        slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9PM.setEnabled(false);
                        slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10PM.setEnabled(false);
                        slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Closing at 16 greys seven slots, from 4PM on.
                    if (part2.equals("16")) {
                        slot4PM.setEnabled(false);
                        slot4PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot5PM.setEnabled(false);
                        slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6PM.setEnabled(false);
                        slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7PM.setEnabled(false);
                        slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8PM.setEnabled(false);
                        slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9PM.setEnabled(false);
                        slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10PM.setEnabled(false);
                        slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Closing at 17 greys six slots, from 5PM on.
                    if (part2.equals("17")) {
                        slot5PM.setEnabled(false);
                        slot5PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot6PM.setEnabled(false);
                        slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7PM.setEnabled(false);
                        slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8PM.setEnabled(false);
                        slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9PM.setEnabled(false);
                        slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10PM.setEnabled(false);
                        slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Closing at 18 greys five slots, from 6PM on.
                    if (part2.equals("18")) {
                        slot6PM.setEnabled(false);
                        slot6PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot7PM.setEnabled(false);
                        slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8PM.setEnabled(false);
                        slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9PM.setEnabled(false);
                        slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10PM.setEnabled(false);
                        slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Closing at 19 greys four slots, from 7PM on.
                    if (part2.equals("19")) {
                        slot7PM.setEnabled(false);
                        slot7PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot8PM.setEnabled(false);
                        slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9PM.setEnabled(false);
                        slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10PM.setEnabled(false);
                        slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Closing at 20 greys three slots, from 8PM on.
                    if (part2.equals("20")) {
                        slot8PM.setEnabled(false);
                        slot8PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot9PM.setEnabled(false);
                        slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10PM.setEnabled(false);
                        slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));


                    }
                    // Closing at 21 greys the last two slots, 9PM and 10PM.
                    if (part2.equals("21")) {
                        slot9PM.setEnabled(false);
                        slot9PM.setBackgroundColor(getResources().getColor(R.color.grey));
                        slot10PM.setEnabled(false);
                        slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));

                    }
                    // Closing at 22 greys only the final slot.
                    if (part2.equals("22")) {
                        slot10PM.setEnabled(false);
                        slot10PM.setBackgroundColor(getResources().getColor(R.color.grey));
                    }
                }

            }

            @Override
            public void onFailure(Call<get_save_working_data> call, Throwable t) {
                // The error is logged before the dialog closes, and the dialog closes before any
                // alert, so the progress dialog never stays up behind the alert.
                Log.d("re==", "" + t);
                p.dismiss();
                if (getActivity() == null) return; // the user has left this screen
                // A timeout is recognised by the type of the throwable. Any other failure gets
                // the generic message.
                if(t instanceof SocketTimeoutException){
                    // A timeout gets the longer message that advises checking the connection.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur, due to bad Internet Connection. \nPlease check your Internet Connection and try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
                else {
                    // Every other failure gets the shorter retry message, including a response
                    // that even the lenient converter cannot parse.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Problem occur ,Please try again.")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
    }
}
