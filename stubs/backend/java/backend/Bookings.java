/* Part of the stand-in for the app's backend server (see Backend.java). */
package backend;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A salon's bookings as the barber handles them, on the "orders" table (see Salons for its
 * columns; a booking is an order with payment_status "1"):
 * - the list of bookings, newest first, or those of one appointment date ("MM/dd/yyyy"), and the
 *   services booked under one;
 * - completing a booking with the customer's OTP (status "1"; the cash, if any, counts as
 *   collected: status_cash_payment "0"), and cancelling one with a reason (status "2", cancel_des
 *   the reason); either tells the customer (a row of "notifications", as Salons writes them);
 * - the calendar: the open and completed bookings of the seven dates from today;
 * - the passbook: completed bookings, newest first, in pages of ten (offset is the page number;
 *   an answer gives the next page's number as offset and this page's as previous), or those with
 *   an appointment date in a range ("yyyy-MM-dd") and their total, and the total income (what the
 *   salon earns on all its completed bookings: their business_payable).
 * A row carries status_apnt, the booking's state in words, and status_cancel, its cancel_des.
 */
class Bookings {
    private static final int PAGE = 10;

    static void register(Backend backend) {
        Store store = backend.store;
        backend.on("BookingSalonBusiness", r -> BarberAccount.list(rows(store, r.get("business_id"), null)));
        backend.on("BookingSalonBusinessFilter", r -> {
            String day = LocalDate.parse(r.get("filter_date"), DateTimeFormatter.ofPattern("MM/dd/yyyy")).format(Availability.LABEL);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : rows(store, r.get("business_id"), null)) {
                if (row.get("appointment_date").equals(day)) {
                    rows.add(row);
                }
            }
            return BarberAccount.list(rows);
        });
        backend.on("GetBusinessServiceList", r -> {
            Map<String, Object> order = store.byId("orders", r.get("order_id"));
            return order == null ? Backend.answer("false", null) : Backend.answer("true", order.get("services"));
        });
        backend.on("GetCompleteOrder", r -> {
            Map<String, Object> order = open(store, r);
            if (order == null || !order.get("otp").equals(r.get("otp"))) {
                return Backend.answer("false", "Wrong OTP");
            }
            order.put("status", "1");
            order.put("status_cash_payment", "0");
            tell(store, order, "Appointment completed", "Your appointment on %s at %s at %s is completed. Thank you!", "");
            return Backend.answer("true", "Booking completed");
        });
        backend.on("CancelOrderBYBusiness", r -> {
            Map<String, Object> order = open(store, r);
            if (order == null || r.get("description").isEmpty()) {
                return Backend.answer("false", "No such open booking, or no reason");
            }
            order.put("status", "2");
            order.put("cancel_des", r.get("description"));
            tell(store, order, "Appointment cancelled", "Your appointment on %s at %s at %s is cancelled by the salon: ",
                    r.get("description"));
            return Backend.answer("true", "Booking cancelled");
        });
        backend.on("GetAppointmentCalender", r -> {
            List<String> week = Availability.sevenDates();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : rows(store, r.get("business_id"), null)) {
                if (week.contains(row.get("appointment_date")) && !"2".equals(row.get("status"))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("appointment_date", LocalDate.parse(String.valueOf(row.get("appointment_date")), Availability.LABEL)
                            .format(Availability.DAY_FIRST));
                    item.put("appointment_time", row.get("appointment_time"));
                    item.put("color", "1".equals(row.get("status")) ? "#4CAF50" : "#2196F3");
                    list.add(item);
                }
            }
            return BarberAccount.list(list);
        });
        backend.on("GetPassBookOrder", r -> {
            List<Map<String, Object>> done = rows(store, r.get("business_id"), "1");
            if (done.isEmpty()) {
                return Backend.answer("false", null);
            }
            int page = Integer.parseInt(r.get("offset"));
            Map<String, Object> answer = Backend.answer("true",
                    done.subList(Math.min(page * PAGE, done.size()), Math.min((page + 1) * PAGE, done.size())));
            answer.put("offset", String.valueOf(page + 1));
            answer.put("previous", String.valueOf(page));
            return answer;
        });
        backend.on("GetNewPassBookOrderFilter", r -> {
            LocalDate start = LocalDate.parse(r.get("start_date"));
            LocalDate end = LocalDate.parse(r.get("end_date"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : rows(store, r.get("business_id"), "1")) {
                LocalDate day = LocalDate.parse(String.valueOf(row.get("appointment_date")), Availability.LABEL);
                if (!day.isBefore(start) && !day.isAfter(end)) {
                    rows.add(row);
                }
            }
            Map<String, Object> answer = BarberAccount.list(rows);
            answer.put("totalbusinesspay", total(rows));
            return answer;
        });
        backend.on("GetTotalIncome", r -> Backend.answer("true", total(rows(store, r.get("business_id"), "1"))));
    }

    /** The business's bookings (only those of the status, unless null) as rows, newest first. */
    private static List<Map<String, Object>> rows(Store store, String business, String status) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> order : store.where("orders", "business_id", business)) {
            if ("1".equals(order.get("payment_status")) && (status == null || status.equals(order.get("status")))) {
                Map<String, Object> customer = store.byId("customers", String.valueOf(order.get("customer_id")));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ids", order.get("id"));
                row.put("customer_name", customer.get("name"));
                row.put("customer_number", customer.get("phone_code") + "-" + customer.get("phone_number"));
                row.put("customer_image", "");
                for (String key : new String[]{"service_list", "appointment_date", "appointment_time", "status", "payment_mode",
                        "status_cash_payment", "business_payable", "new_business_payable", "amount", "service_charge", "created_date"}) {
                    row.put(key, order.get(key));
                }
                row.put("status_apnt", new String[]{"Upcoming", "Completed", "Cancelled"}[Integer.parseInt(String.valueOf(order.get("status")))]);
                row.put("status_cancel", order.get("cancel_des"));
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        return rows;
    }

    private static String total(List<Map<String, Object>> rows) {
        double total = 0;
        for (Map<String, Object> row : rows) {
            total += Salons.number(row.get("business_payable"));
        }
        return Packages.money(total);
    }

    /** The business's open booking named by the request, or null. */
    private static Map<String, Object> open(Store store, Backend.Request r) {
        Map<String, Object> order = store.byId("orders", r.get("order_id"));
        boolean open = order != null && order.get("business_id").equals(r.get("business_id"))
                && "1".equals(order.get("payment_status")) && "0".equals(order.get("status"));
        return open ? order : null;
    }

    /** Tells the customer about the booking: the message takes the date, the time and the salon's name, then the more. */
    private static void tell(Store store, Map<String, Object> order, String title, String message, String more) {
        Map<String, Object> business = store.byId("businesses", String.valueOf(order.get("business_id")));
        Salons.notify(store, "customer_id", store.byId("customers", String.valueOf(order.get("customer_id"))), title,
                String.format(message, order.get("appointment_date"), order.get("appointment_time"), business.get("business_name")) + more);
    }
}
