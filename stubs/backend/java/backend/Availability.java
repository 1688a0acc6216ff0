/* Part of the stand-in for the app's backend server (see Backend.java). */
package backend;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A business's availability: the seven dates from today that the availability tabs and the
 * customers' date lists offer, the working hours, and the hourly slots blocked per date. Working
 * hours are rows of "hours" (business_id; monday, tuesday, wednesday, thursday, friday, saturday,
 * sunday: "1" open, "0" closed; start_at, end_at: "HH:mm:ss" with a two-digit hour, as the slot
 * pages and salon pages split them), one per business. Blocked slots are rows of "unavailable"
 * (business_id; date: one of the seven date labels, as the tab sent it; slots: the list of slot
 * labels such as "8AM-9AM"), one per business and date. A date label is "dd MMM yyyy" (e.g.
 * "07 Oct 2024"): the customer pages take the text before its first space as the day of the month.
 * GetBusinessUnavailable answers, for each blocked date still among the seven, count (its index,
 * "0" today to "6", the slot page that shows it), date ("dd,MM,yyyy": the customer pages compare
 * the part before the first comma with the chosen day) and slot.
 */
class Availability {
    static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
    static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    static final DateTimeFormatter DAY_FIRST = DateTimeFormatter.ofPattern("dd,MM,yyyy");

    static void register(Backend backend) {
        Store store = backend.store;
        backend.on("GetSevenDate", r -> Backend.answer("true", sevenDates()));
        backend.on("SetWorkingDays", r -> {
            if (store.byId("businesses", r.get("user_id")) == null) {
                return Backend.answer("false", "No such business");
            }
            Map<String, Object> row = store.first("hours", "business_id", r.get("user_id"));
            if (row == null) {
                row = store.insert("hours", new LinkedHashMap<>());
            }
            row.put("business_id", r.get("user_id"));
            for (String day : DAYS) {
                row.put(day, r.get(day));
            }
            row.put("start_at", r.get("start_at"));
            row.put("end_at", r.get("end_at"));
            return Backend.answer("true", "Working hours saved");
        });
        backend.on("GetSaveWorkingHourse", r -> {
            Map<String, Object> row = store.first("hours", "business_id", r.get("user_id"));
            return Backend.answer(row == null ? "false" : "true", row);
        });
        backend.on("BusinessUserUnavailable", r -> {
            if (store.byId("businesses", r.get("user_id")) == null || !sevenDates().contains(r.get("date"))) {
                return Backend.answer("false", "No such business or date");
            }
            Map<String, Object> row = null;
            for (Map<String, Object> saved : store.where("unavailable", "business_id", r.get("user_id"))) {
                if (saved.get("date").equals(r.get("date"))) {
                    row = saved;
                }
            }
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("business_id", r.get("user_id"));
                row.put("date", r.get("date"));
                row = store.insert("unavailable", row);
            }
            // "0" is what the slot pages send when no slot is unchecked.
            String slots = r.get("un_available_time");
            row.put("slots", slots.equals("0") ? new ArrayList<>() : Arrays.asList(slots.split(",")));
            return Backend.answer("true", "Saved");
        });
        backend.on("GetBusinessUnavailable", r -> {
            List<String> dates = sevenDates();
            List<Map<String, Object>> entries = new ArrayList<>();
            for (Map<String, Object> row : store.where("unavailable", "business_id", r.get("user_id"))) {
                int count = dates.indexOf(row.get("date"));
                if (count >= 0) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("count", String.valueOf(count));
                    entry.put("date", LocalDate.now().plusDays(count).format(DAY_FIRST));
                    entry.put("slot", row.get("slots"));
                    entries.add(entry);
                }
            }
            return Backend.answer("true", entries);
        });
    }

    /** Today and the six days after it, as date labels. */
    static List<String> sevenDates() {
        List<String> dates = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            dates.add(LocalDate.now().plusDays(day).format(LABEL));
        }
        return dates;
    }
}
