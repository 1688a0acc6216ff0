/* Part of the stand-in for the app's backend server (see Backend.java). */
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A customer's appointments: the paid orders ("orders", see Salons; payment_status "1") listed,
 * cancelled with a reason, and moved once to another date and slot.
 * - GetAllOrder lists them, newest booking first, under the names the appointment rows read
 *   (Appointmnetdetails): type is the payment mode, iamge the salon's logo, service the service
 *   list, duretion the booked services' minutes, ammount what the customer pays, phonnumber
 *   "code-number". For an open order cancel_des is "1" while its slot is still ahead and "0" once
 *   it has begun (the row then offers neither cancel nor reschedule); otherwise the stored reason.
 * - CancelOrderBYCustomer sets status "2" and cancel_des to the reason, and notifies the salon and
 *   the customer ("notifications", as Salons does).
 * - GetResheduleSalonDetails answers the salon's page for an open order (salonPage);
 *   ResheduleorderBookCustomer moves it to one of the seven dates and a slot, reshedule_status "1";
 *   GetResheduleFinalOrderDetails answers it as the reschedule confirmation reads it.
 */
class Appointments {
    @SuppressWarnings("unchecked")
    static void register(Backend backend) {
        Store store = backend.store;
        backend.on("GetAllOrder", r -> {
            if (store.byId("customers", r.get("user_id")) == null) {
                return Backend.answer("false", null);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : store.where("orders", "customer_id", r.get("user_id"))) {
                if ("1".equals(order.get("payment_status"))) {
                    list.add(row(store, order));
                }
            }
            Collections.reverse(list);
            return Backend.answer("true", list);
        });
        backend.on("CancelOrderBYCustomer", r -> {
            Map<String, Object> order = open(store, r.get("customer_id"), r.get("order_id"));
            if (order == null || r.get("description").isEmpty()) {
                return Backend.answer("false", "This appointment can no longer be cancelled");
            }
            order.put("status", "2");
            order.put("cancel_des", r.get("description"));
            Map<String, Object> business = store.byId("businesses", String.valueOf(order.get("business_id")));
            Map<String, Object> customer = store.byId("customers", r.get("customer_id"));
            String when = order.get("appointment_date") + " at " + order.get("appointment_time");
            Salons.notify(store, "business_id", business, "Booking cancelled", customer.get("name") + " cancelled "
                    + order.get("service_list") + " on " + when + ": " + r.get("description"));
            Salons.notify(store, "customer_id", customer, "Appointment cancelled", "Your appointment at "
                    + business.get("business_name") + " on " + when + " is cancelled.");
            return Backend.answer("true", "Your booking is cancelled");
        });
        backend.on("GetResheduleSalonDetails", r -> {
            Map<String, Object> order = open(store, r.get("user_id"), r.get("order_id"));
            if (order == null || !order.get("business_id").equals(r.get("business_id"))) {
                return Backend.answer("false", null);
            }
            return Backend.answer("true", salonPage(store, store.byId("businesses", r.get("business_id")), r));
        });
        backend.on("ResheduleorderBookCustomer", r -> {
            Map<String, Object> order = open(store, r.get("user_id"), r.get("order_id"));
            if (order == null || !order.get("business_id").equals(r.get("business_id")) || !"0".equals(order.get("reshedule_status"))) {
                return Backend.answer("400", "This appointment can no longer be rescheduled");
            }
            if (!Availability.sevenDates().contains(r.get("appointment_date")) || r.get("appointment_time").isEmpty()) {
                return Backend.answer("400", "Choose a date among the coming seven days and a time");
            }
            order.put("appointment_date", r.get("appointment_date"));
            order.put("appointment_time", r.get("appointment_time"));
            order.put("reshedule_status", "1");
            return Backend.answer("true", order.get("id"));
        });
        backend.on("GetResheduleFinalOrderDetails", r -> {
            Map<String, Object> order = store.byId("orders", r.get("order_id"));
            if (order == null || !order.get("customer_id").equals(r.get("customer_id")) || !order.get("business_id").equals(r.get("business_id"))) {
                return Backend.answer("false", null);
            }
            Map<String, Object> answer = Salons.details(store, order);
            // The reschedule confirmation reads the payable as whole rupees.
            ((Map<String, Object>) answer.get("response")).put("customer_payable", Math.round(Salons.number(order.get("customer_payable"))));
            return answer;
        });
    }

    /**
     * A salon's page without its services: the answer the reschedule page and the package booking
     * page read (SubSalonDetailPage.Response) for the request's user_id, lat and lng.
     */
    static Map<String, Object> salonPage(Store store, Map<String, Object> business, Backend.Request r) {
        Map<String, Object> page = Salons.page(store, business, r);
        page.remove("service_available");
        return page;
    }

    /** The customer's paid, open order whose slot is still ahead, or null. */
    private static Map<String, Object> open(Store store, String customer, String id) {
        Map<String, Object> order = store.byId("orders", id);
        boolean open = order != null && order.get("customer_id").equals(customer) && "1".equals(order.get("payment_status"))
                && "0".equals(order.get("status"));
        return open && ahead(order) ? order : null;
    }

    /** Whether the appointment's slot (e.g. "10AM-11AM" on "07 Oct 2024") has not begun yet. */
    private static boolean ahead(Map<String, Object> order) {
        String start = String.valueOf(order.get("appointment_time")).split("-")[0];
        int hour = Integer.parseInt(start.replaceAll("\\D", "")) % 12 + (start.endsWith("PM") ? 12 : 0);
        LocalDate day = LocalDate.parse(String.valueOf(order.get("appointment_date")), Availability.LABEL);
        return day.atTime(hour, 0).isAfter(LocalDateTime.now());
    }

    private static Map<String, Object> row(Store store, Map<String, Object> order) {
        Map<String, Object> business = store.byId("businesses", String.valueOf(order.get("business_id")));
        List<Double> at = Salons.coordinates(store, business);
        int minutes = 0;
        for (Object booked : (List<?>) order.get("services")) {
            Map<?, ?> service = (Map<?, ?>) booked;
            for (Map<String, Object> saved : store.where("services", "business_id", business.get("id"))) {
                if (saved.get("service_id").equals(service.get("service_id"))) {
                    minutes += Integer.parseInt(String.valueOf(saved.get("service_time")).split(" ")[0])
                            * Integer.parseInt(String.valueOf(service.get("service_qty")));
                }
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("business_id", order.get("business_id"));
        row.put("new_business_payable", order.get("new_business_payable"));
        row.put("status_cash_payment", order.get("status_cash_payment"));
        row.put("type", order.get("payment_mode"));
        row.put("id", order.get("id"));
        row.put("lat", at == null ? "" : String.valueOf(at.get(0)));
        row.put("lng", at == null ? "" : String.valueOf(at.get(1)));
        row.put("salon_name", business.get("business_name"));
        row.put("iamge", business.get("business_logo") == null ? "" : business.get("business_logo"));
        row.put("service", order.get("service_list"));
        row.put("time", order.get("appointment_time"));
        row.put("duretion", minutes + " min.");
        row.put("date", order.get("appointment_date"));
        row.put("ammount", order.get("amount"));
        row.put("phonnumber", business.get("business_phone_code") + "-" + business.get("business_phone_number"));
        row.put("status", order.get("status"));
        boolean open = "0".equals(order.get("status"));
        row.put("cancel_des", open ? (ahead(order) ? "1" : "0") : order.get("cancel_des"));
        row.put("otp", order.get("otp"));
        row.put("reshedule_status", order.get("reshedule_status"));
        return row;
    }
}
