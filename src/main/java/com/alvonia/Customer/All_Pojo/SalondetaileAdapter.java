/*
 * Lists salon services as rows, each with a name tagged (Men), (Women) or (Kid), a duration, a
 * price and an optional rounded discount price, plus an add control that turns into a plus/minus
 * counter. Each add or plus click appends the service to four parallel lists (id, name, charged
 * price, new quantity), rebuilds them into comma-joined public static strings, adds the price to a
 * running sum and passes the new quantity to Select_Service_Interface.select. Each minus click
 * removes one matching entry from each list, lowers the count and reports through
 * RemoveService.remove. Per-service counts live in qtyMap, so rows that are recycled and bound
 * again show the right quantity.
 */
package com.alvonia.Customer.All_Pojo;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.markushi.ui.CircleButton;

import com.alvonia.All_POJO.newSalonedetailsPage.CategoryPostItem;
import com.alvonia.Customer.RemoveService;
import com.alvonia.Customer.Salon_details_new;
import com.alvonia.Customer.Select_Service_Interface;
import com.alvonia.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SalondetaileAdapter extends RecyclerView.Adapter<SalondetaileAdapter.MyViewHolder> {
    /**
     * Comma-joined copies of the selection lists, rebuilt after every click. Because they are
     * static, every adapter instance shares them and other classes can read them. They keep their
     * last values even when a new adapter starts with empty lists.
     */
    public static String service_ids, service_names, service_prices, service_qtys, serviceCAtName,
            serviceCatID, subCatId, subCatName;
    /**
     * Static list that gets the new quantity appended on each add or plus click. No entry is ever
     * removed from it here.
     */
    public static ArrayList<String> adds = new ArrayList<String>();
    String countvalue;
    public ArrayList<CategoryPostItem> arrayList = new ArrayList<>();
    /**
     * x is scratch space that every click handler reloads from the row's qty text, so it carries
     * no state between rows. realdata is the running sum of charged prices. totalPrice counts
     * selected units: each add adds one and each minus takes one away.
     */
    int x = 0, realdata = 0, count = 0, comavalue = 0, totalPrice = 0;
    /**
     * Parallel selection lists, one entry per add click. Adding service A, then B, then A again
     * gives ids [A, B, A]. Minus removes the first entry that matches, not the last one added.
     */
    ArrayList<String> service_id = new ArrayList<>();
    ArrayList<String> new_service_id = new ArrayList<>();
    ArrayList<String> service_name = new ArrayList<>();
    ArrayList<String> service_price = new ArrayList<>();
    ArrayList<String> service_qty = new ArrayList<>();
    ArrayList<String> storearr = new ArrayList<>();
    /**
     * Service id to current quantity. It outlives view holders, so onBindViewHolder reads the
     * count from here and not from the reused TextView.
     */
    HashMap<String, Integer> qtyMap = new HashMap<>();
    private Context context;
    Select_Service_Interface select_service_interface;
    RemoveService removeService;

    /**
     * Keeps the given list itself, not a copy. The two callbacks receive every quantity change
     * made in this adapter.
     */
    public SalondetaileAdapter(ArrayList<CategoryPostItem> arrayList, Context context, Select_Service_Interface select_service_interface, RemoveService removeService) {
        super();
        this.context = context;
        this.arrayList = arrayList;
        this.select_service_interface = select_service_interface;
        this.removeService = removeService;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.servicedata, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final CategoryPostItem item = arrayList.get(position);
        holder.prize.setText("₹" + item.getService_price());
        holder.time.setText(item.getServiceTime());
        // The discount price is parsed as a float and rounded to a whole number, so "149.6" shows
        // as ₹150. The same rounded string is later charged and stored.
        String offr = "" + (Math.round(Float.parseFloat(item.getService_discount_price())));
        Log.d("id==qw", offr);
        holder.discountprice.setText("₹" + offr);

        // Only these three type values set the name text. They are compared ignoring case.
        if (item.getServiceType().equalsIgnoreCase("Men")) {
            holder.salonname.setText(item.getServiceName() + "  " + "(Men)");
        }
        if (item.getServiceType().equalsIgnoreCase("Women")) {
            holder.salonname.setText(item.getServiceName() + "  " + "(Women)");
        }
        if (item.getServiceType().equalsIgnoreCase("Kid")) {
            holder.salonname.setText(item.getServiceName() + "  " + "(Kid)");
        }
        // Only the exact string "0" counts as no discount. In that case the strike-through and
        // grey colour from a previously bound discounted row must be undone, since holders are
        // reused.
        if (item.getService_discount_price().equalsIgnoreCase("0")) {
            holder.discountprice.setText("");
            holder.discountprice.setVisibility(View.GONE);
            holder.prize.setTextColor(holder.prizeColor);
            holder.prize.setPaintFlags(holder.prize.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.discountprice.setVisibility(View.VISIBLE);
            // Strike through the original price when a discount applies
            holder.prize.setTextColor(context.getResources().getColor(R.color.grey));
            holder.prize.setPaintFlags(holder.prize.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // A service that was never added has no entry in the map, so it shows 0.
        Integer savedQty = qtyMap.get(item.getServiceId());
        holder.qty.setText(String.valueOf(savedQty == null ? 0 : savedQty));
        // A count of 0 shows the single add control. Any other count shows the plus/minus counter.
        if (holder.qty.getText().toString().equals("0")) {
            holder.addminuslay.setVisibility(View.GONE);
            holder.addbtnlay.setVisibility(View.VISIBLE);
        } else {
            holder.addminuslay.setVisibility(View.VISIBLE);
            holder.addbtnlay.setVisibility(View.GONE);
            holder.minus.setEnabled(true);

        }
        // Initial add control: it swaps itself for the counter and then does the same work as the
        // plus button below.
        holder.addbtnlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.addbtnlay.setVisibility(View.GONE);
                holder.addminuslay.setVisibility(View.VISIBLE);

                // After each append, the whole joined string is rebuilt from index 0. For ids [A,
                // B] this gives service_ids "A,B".
                service_id.add(item.getServiceId());
                service_ids = "";
                for (int s = 0; s < service_id.size(); s++) {
                    if (s == 0) {
                        service_ids = service_id.get(s);
                        Log.d("id==id", service_ids);
                    } else {
                        service_ids = service_ids + "," + service_id.get(s);
                        Log.d("id==id", service_ids);
                    }
                }
                service_name.add(item.getServiceName());
                service_names = "";
                for (int s = 0; s < service_name.size(); s++) {
                    if (s == 0) {
                        service_names = service_name.get(s);
                        Log.d("id==s", service_names);
                    } else {
                        service_names = service_names + "," + service_name.get(s);
                        Log.d("id==s", service_names);
                    }
                }

                // The new quantity comes from the displayed text plus one, not from qtyMap. Both
                // hold the same value only because bind and every click write them together.
                x = Integer.parseInt(holder.qty.getText().toString());
                countvalue = holder.qty.getText().toString();
                x++;
                totalPrice++;
                qtyMap.put(item.getServiceId(), x);

                adds.add(String.valueOf(x));
                // Without a discount the list price is charged. Otherwise the rounded discount
                // price is charged, while select still receives the raw discount string.
                if (item.getService_discount_price().equalsIgnoreCase("0")) {
                    select_service_interface.select(item.getServiceId(), item.getService_price(), item.getServiceName(), "" + x);
                    // parseInt throws NumberFormatException if the list price has a decimal part,
                    // so prices are expected to be whole-number strings.
                    int values = Integer.parseInt(item.getService_price());
                    realdata = realdata + values;

                    service_price.add(item.getService_price());
                    service_prices = "";
                    for (int s = 0; s < service_price.size(); s++) {
                        if (s == 0) {
                            service_prices = service_price.get(s);
                            Log.d("id==p", service_prices);
                        } else {
                            service_prices = service_prices + "," + service_price.get(s);
                            Log.d("id==p", service_prices);
                        }

                    }
                    // The stored quantity is the count after this click, so adding A twice appends
                    // "1" then "2" and service_qtys becomes "1,2". The "0" set below is always
                    // overwritten, because the list cannot be empty after this append.
                    service_qty.add("" + x);
                    service_qtys = "0";
                    for (int s = 0; s < service_qty.size(); s++) {
                        if (s == 0) {
                            service_qtys = service_qty.get(s);
                            Log.d("id==q", service_qtys);
                        } else {
                            service_qtys = service_qtys + "," + service_qty.get(s);
                            Log.d("id==q", service_qtys);
                        }

                    }
                } else {
                    // The callback gets the raw discount string, while realdata and service_price
                    // use the rounded offr.
                    select_service_interface.select(item.getServiceId(), item.getService_discount_price(), item.getServiceName(), "" + x);
                    int values = Integer.parseInt(offr);
                    realdata = realdata + values;

                    service_price.add(offr);
                    service_prices = "";
                    for (int s = 0; s < service_price.size(); s++) {
                        if (s == 0) {
                            service_prices = service_price.get(s);
                            Log.d("id==p", service_prices);
                        } else {
                            service_prices = service_prices + "," + service_price.get(s);
                            Log.d("id==p", service_prices);
                        }

                    }
                    service_qty.add("" + x);
                    service_qtys = "0";
                    for (int s = 0; s < service_qty.size(); s++) {
                        if (s == 0) {
                            service_qtys = service_qty.get(s);
                            Log.d("id==q", service_qtys);
                        } else {
                            service_qtys = service_qtys + "," + service_qty.get(s);
                            Log.d("id==q", service_qtys);
                        }

                    }

                }


                // The displayed count is updated last. Quantity reads in the next click depend on
                // this text.
                holder.qty.setText(String.valueOf(x));
                holder.minus.setEnabled(true);
                if (holder.qty.getText().equals("0")) {
                    holder.minus.setEnabled(false);
                }
            }
        });
        // Plus button inside the counter. It repeats the add control's list updates and callback
        // but leaves the layout swap alone, since the counter is already visible.
        holder.addbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                service_id.add(item.getServiceId());
                service_ids = "";
                for (int s = 0; s < service_id.size(); s++) {
                    if (s == 0) {
                        service_ids = service_id.get(s);
                        Log.d("id==id", service_ids);
                    } else {
                        service_ids = service_ids + "," + service_id.get(s);
                        Log.d("id==id", service_ids);
                    }
                }


                service_name.add(item.getServiceName());
                service_names = "";
                for (int s = 0; s < service_name.size(); s++) {
                    if (s == 0) {
                        service_names = service_name.get(s);
                        Log.d("id==s", service_names);
                    } else {
                        service_names = service_names + "," + service_name.get(s);
                        Log.d("id==s", service_names);
                    }
                }

                x = Integer.parseInt(holder.qty.getText().toString());
                countvalue = holder.qty.getText().toString();
                x++;
                totalPrice++;
                qtyMap.put(item.getServiceId(), x);

                adds.add(String.valueOf(x));
                if (item.getService_discount_price().equalsIgnoreCase("0")) {
                    select_service_interface.select(item.getServiceId(), item.getService_price(), item.getServiceName(), "" + x);
                    int values = Integer.parseInt(item.getService_price());
                    realdata = realdata + values;

                    service_price.add(item.getService_price());
                    service_prices = "";
                    for (int s = 0; s < service_price.size(); s++) {
                        if (s == 0) {
                            service_prices = service_price.get(s);
                            Log.d("id==p", service_prices);
                        } else {
                            service_prices = service_prices + "," + service_price.get(s);
                            Log.d("id==p", service_prices);
                        }

                    }
                    service_qty.add("" + x);
                    service_qtys = "0";
                    for (int s = 0; s < service_qty.size(); s++) {
                        if (s == 0) {
                            service_qtys = service_qty.get(s);
                            Log.d("id==q", service_qtys);
                        } else {
                            service_qtys = service_qtys + "," + service_qty.get(s);
                            Log.d("id==q", service_qtys);
                        }

                    }
                } else {
                    select_service_interface.select(item.getServiceId(), item.getService_discount_price(), item.getServiceName(), "" + x);
                    int values = Integer.parseInt(offr);
                    realdata = realdata + values;

                    service_price.add(offr);
                    service_prices = "";
                    for (int s = 0; s < service_price.size(); s++) {
                        if (s == 0) {
                            service_prices = service_price.get(s);
                            Log.d("id==p", service_prices);
                        } else {
                            service_prices = service_prices + "," + service_price.get(s);
                            Log.d("id==p", service_prices);
                        }

                    }
                    service_qty.add("" + x);
                    service_qtys = "0";
                    for (int s = 0; s < service_qty.size(); s++) {
                        if (s == 0) {
                            service_qtys = service_qty.get(s);
                            Log.d("id==q", service_qtys);
                        } else {
                            service_qtys = service_qtys + "," + service_qty.get(s);
                            Log.d("id==q", service_qtys);
                        }

                    }

                }


                holder.qty.setText(String.valueOf(x));
                holder.minus.setEnabled(true);
                if (holder.qty.getText().equals("0")) {
                    holder.minus.setEnabled(false);
                }
            }
        });
        // Minus removes one unit. It undoes an add step by step, but each list drops its first
        // matching entry, which may belong to an earlier add.
        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count already at 0 only switches the row back to the add control.
                if (holder.qty.getText().toString().equals("0")) {
                    holder.addbtnlay.setVisibility(View.VISIBLE);
                    holder.addminuslay.setVisibility(View.GONE);
                } else {
                    holder.minus.setEnabled(true);

                }
                // The id and name entries are removed before the count is checked, so a minus on a
                // zero count still drops one matching entry if one exists.
                for (int c = 0; c < service_id.size(); c++) {
                    if (service_id.get(c).equals(item.getServiceId())) {
                        service_id.remove(c);
                        Log.d("ids==", service_ids + "");
                        Log.d("ids====", item.getServiceId());
                        service_ids = "";
                        for (int i = 0; i < service_id.size(); i++) {
                            if (i == 0) {
                                service_ids = service_id.get(i);
                                Log.d("ids==", service_ids);
                            } else {
                                service_ids = service_ids + "," + service_id.get(i);
                                Log.d("ids==", service_ids);
                            }
                        }
                        break;
                    }

                }
                // Names are matched by text, so two services with the same name share entries
                // here.
                for (int k = 0; k < service_name.size(); k++) {
                    if (service_name.get(k).equals(item.getServiceName())) {
                        service_name.remove(k);
                        Log.d("id==s", service_ids + "");
                        service_names = "";
                        for (int i = 0; i < service_name.size(); i++) {
                            if (i == 0) {
                                service_names = service_name.get(i);
                                Log.d("id==s", service_names);
                            } else {
                                service_names = service_names + "," + service_name.get(i);
                                Log.d("id==s", service_names);
                            }
                        }

                        break;

                    }

                }
                // As in the add handlers, the current count is read from the displayed text.
                x = Integer.parseInt(holder.qty.getText().toString());
                countvalue = holder.qty.getText().toString();
                // At zero nothing is decremented, no sum is changed and no callback fires.
                if (x == 0) {
                    x = 0;

                    holder.addminuslay.setVisibility(View.GONE);
                    holder.addbtnlay.setVisibility(View.VISIBLE);
                    holder.minus.setEnabled(false);
                    holder.qty.setText(String.valueOf(x));
                }
                if (x > 0) {

                    holder.minus.setEnabled(true);

                    // The decremented count goes into qtyMap before the view changes, so a later
                    // rebind shows it. Reaching 0 hides the counter in favour of the add control.
                    x--;
                    qtyMap.put(item.getServiceId(), x);
                    if (x == 0) {
                        holder.addminuslay.setVisibility(View.GONE);
                        holder.addbtnlay.setVisibility(View.VISIBLE);
                        holder.minus.setEnabled(false);
                    }
                    totalPrice--;
                    // Only the minus path copies the unit count into Salon_details_new.totalvalue.
                    // The add paths raise totalPrice without writing it there.
                    Salon_details_new.totalvalue = totalPrice;
                    holder.qty.setText(String.valueOf(x));
                    if (item.getService_discount_price().equalsIgnoreCase("0")) {
                        // Subtracts the same whole price that add put into realdata. Adding a 200
                        // service twice and removing once leaves 200.
                        int values = Integer.parseInt(item.getService_price());
                        realdata = realdata - values;

                        // Removes one price entry equal to this service's list price. Another
                        // service with the same price may supply the matching entry.
                        for (int i = 0; i < service_price.size(); i++) {
                            if (service_price.get(i).equals(item.getService_price())) {
                                service_price.remove(i);
                                Log.d("id==p", service_prices + "");
                                service_prices = "";
                                for (int j = 0; j < service_price.size(); j++) {
                                    if (j == 0) {
                                        service_prices = service_price.get(j);
                                        Log.d("id==p", service_prices);
                                    } else {
                                        service_prices = service_prices + "," + service_price.get(j);
                                        Log.d("id==p", service_prices);
                                    }
                                }
                                break;

                            }
                        }
                        boolean removed = false;
                        for (int i = 0; i < service_qty.size() && !removed; i++) {
                            // Removes the one entry equal to the quantity before this decrement.
                            // Going from 3 to 2 removes "3", the value the third add stored.
                            if (service_qty.get(i).equals(String.valueOf(x + 1))) {
                                service_qty.remove(i);
                                removed = true;
                                Log.d("id==q", service_qtys + "");
                                service_qtys = "";
                            }
                            // The joined string is rebuilt on every pass of the outer loop,
                            // whether or not a removal happened, so service_qtys always reflects
                            // the list's current state. If the removal empties the list,
                            // service_qtys stays "".
                            for (int j = 0; j < service_qty.size(); j++) {
                                if (j == 0) {
                                    service_qtys = service_qty.get(j);
                                    Log.d("id==q", service_qtys);
                                } else {
                                    service_qtys = service_qtys + "," + service_qty.get(j);
                                    Log.d("id==q", service_qtys);
                                }

                            }

                        }
                        // The second argument is always 0. The last argument is the count after
                        // the decrement.
                        removeService.remove(item.getServiceId(), 0, item.getService_price(), item.getServiceName(), "" + x);

                    } else {
                        // The rounded discount string is subtracted and searched for, matching
                        // what the add handlers stored for discounted services.
                        int values = Integer.parseInt(offr);
                        realdata = realdata - values;

                        for (int i = 0; i < service_price.size(); i++) {
                            if (service_price.get(i).equals(offr)) {
                                service_price.remove(i);
                                Log.d("id==p", service_prices + "");
                                service_prices = "";
                                for (int j = 0; j < service_price.size(); j++) {
                                    if (j == 0) {
                                        service_prices = service_price.get(j);
                                        Log.d("id==p", service_prices);
                                    } else {
                                        service_prices = service_prices + "," + service_price.get(j);
                                        Log.d("id==p", service_prices);
                                    }
                                }
                                break;

                            }
                        }
                        boolean removed = false;
                        for (int i = 0; i < service_qty.size() && !removed; i++) {
                            if (service_qty.get(i).equals(String.valueOf(x + 1))) {
                                service_qty.remove(i);
                                removed = true;
                                Log.d("id==q", service_qtys + "");
                                service_qtys = "";
                            }
                            for (int j = 0; j < service_qty.size(); j++) {
                                if (j == 0) {
                                    service_qtys = service_qty.get(j);
                                    Log.d("id==q", service_qtys);
                                } else {
                                    service_qtys = service_qtys + "," + service_qty.get(j);
                                    Log.d("id==q", service_qtys);
                                }

                            }

                        }
                        // Like the undiscounted case, but the raw discount string is passed as the
                        // price.
                        removeService.remove(item.getServiceId(), 0, item.getService_discount_price(), item.getServiceName(), "" + x);
                    }
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        // One row per CategoryPostItem in the list given to the constructor.
        return arrayList.size();
    }

    /**
     * Caches the row's views. addbtnlay holds the initial add control and addminuslay holds the
     * counter, and exactly one of them is visible after each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView salonname, prize, time, discountprice, qty, addbtn, service_heading;
        LinearLayout addminuslay, addbtnlay;
        CircleButton addbutton, minus;
        int prizeColor;

        public MyViewHolder(View view) {
            super(view);
            salonname = (TextView) view.findViewById(R.id.salonname);
            time = (TextView) view.findViewById(R.id.stime);
            prize = (TextView) view.findViewById(R.id.prize);
            // Captured before any bind can grey the text, so rows without a discount can get their
            // layout's own price colour back.
            prizeColor = prize.getCurrentTextColor();
            discountprice = (TextView) view.findViewById(R.id.discountprice);
            qty = (TextView) view.findViewById(R.id.qty);
            minus = (CircleButton) view.findViewById(R.id.minus);
            addbtn = (TextView) view.findViewById(R.id.addbtn);
            addminuslay = (LinearLayout) view.findViewById(R.id.addlayout);
            addbtnlay = (LinearLayout) view.findViewById(R.id.addbtnlay);
            addbutton = (CircleButton) view.findViewById(R.id.addbutton);

        }
    }
}
