/* Part of the stand-in for the app's backend server (see Backend.java). */
package backend;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A salon's page as customers see it, its ratings, booking, the orders and their payment, and
 * vouchers.
 * - The page (GetNewNewSalonDetails) is read from a row of "businesses" (see Accounts; its social
 *   links are the columns facebook, instagram, twitter, website, youtube; its gallery the columns
 *   photo1 to photo10, an empty slot answered as the bare gallery folder URL, which the page hides;
 *   its offer the column offer, a percent or "" for none), its working days and hours and today's
 *   blocked slots (Availability), its saved services (Services), grouped by catalogue service and
 *   filtered by gender (All, Men, Women, Kid) or catalogue service name, and its ratings (the
 *   latest four; GetSalonRating lists them all).
 * - "ratings": business_id, customer_id, rating, description, created_date ("yyyy-MM-dd
 *   HH:mm:ss"); one per customer and salon, rewritten when rated again.
 * - "orders": a booking. customer_id, business_id; services (list of service_id, service_name,
 *   service_price: unit price as booked, service_qty) and service_list (their names, ", ");
 *   appointment_date (a seven-date label, "dd MMM yyyy") and appointment_time (the slot label the
 *   page sends, e.g. "12PM-1PM"); offer_type ("yes"/"no"), offer_percent; old_total_amount (at
 *   list prices), business_payable (at booked prices: what the salon earns); promocode_id,
 *   promocode_name, promocode_amount (the voucher's discount); total_amount (booked prices less the
 *   voucher); internal_handling_percent, internal_handling_amount and service_charge (the same
 *   amount), gst_percent, gst_amount (data.json "order_charges": the charge is a percent of
 *   total_amount, GST a percent of the charge); customer_payable (total_amount + charge + GST);
 *   redeem_amount (referral money used, see CustomerAccount); amount (customer_payable less
 *   redeem_amount); payment_status ("0" booked, waiting for payment; "1" paid online or to be paid
 *   at the salon: only such orders are appointments and bookings); payment_mode ("" then "cash" or
 *   "online"; "Subscription" when a package pays: see Packages), txn_no, paid_date;
 *   status_cash_payment ("1" cash still to collect, "0" paid);
 *   new_business_payable (the cash the salon collects, "0" for online); status ("0" open, "1"
 *   completed, "2" cancelled), cancel_des ("0" or the reason), reshedule_status ("0", "1" once
 *   moved: see Appointments), otp (four digits the customer shows to have it completed),
 *   created_date ("yyyy-MM-dd HH:mm:ss").
 *   Amounts are rupees, with at most two decimals.
 * - Vouchers are admin-made, data.json "vouchers": promocode_id, promocode_name, promocode_desc,
 *   promocode_percentvalue (percent off the services), promocode_count (uses per customer),
 *   promocode_expiretime ("N days" after the customer signed up: customers' created_date),
 *   location (a city, or "All"). A use is a paid order with the voucher.
 * - "notifications" (columns as BarberAccount's): when an order is paid or to be paid at the salon,
 *   one row for the business (business_id) and one for the customer (customer_id).
 */
class Salons {
    /** What the page takes for a gallery slot without a photo. */
    private static final String NO_PHOTO = "https://media.example/backend/uploads/business_logo/gallery/";
    private static final Random RANDOM = new Random();

    static void register(Backend backend) {
        Store store = backend.store;
        backend.on("GetNewNewSalonDetails", r -> {
            Map<String, Object> business = store.byId("businesses", r.get("business_id"));
            if (business == null || business.get("business_name") == null) {
                return Backend.answer("false", null);
            }
            return Backend.answer("true", page(store, business, r));
        });
        backend.on("ReviewInsert", r -> {
            if (store.byId("customers", r.get("customer_id")) == null || store.byId("businesses", r.get("business_id")) == null) {
                return Backend.answer("false", "No such customer or salon");
            }
            Map<String, Object> row = null;
            for (Map<String, Object> rating : store.where("ratings", "business_id", r.get("business_id"))) {
                if (rating.get("customer_id").equals(r.get("customer_id"))) {
                    row = rating;
                }
            }
            if (row == null) {
                row = store.insert("ratings", new LinkedHashMap<>());
            }
            row.put("business_id", r.get("business_id"));
            row.put("customer_id", r.get("customer_id"));
            row.put("rating", r.get("ratings"));
            row.put("description", r.get("description"));
            row.put("created_date", now());
            return Backend.answer("true", "Thanks for rating");
        });
        backend.on("GetSalonRating", r -> BarberAccount.list(ratings(store, r.get("business_id"))));
        backend.on("BoodOrderCustomer", r -> book(store, r));
        backend.on("GetFinalOrderDetails", r -> {
            Map<String, Object> order = store.byId("orders", r.get("order_id"));
            if (order == null || !order.get("customer_id").equals(r.get("customer_id"))) {
                return Backend.answer("false", null);
            }
            return details(store, order);
        });
        backend.on("sendpromocodedetails", r -> {
            Map<String, Object> customer = store.byId("customers", r.get("user_id"));
            if (customer == null) {
                return Backend.answer("false", null);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> voucher : vouchers(store)) {
                Map<String, Object> item = new LinkedHashMap<>(voucher);
                item.put("signupdate", String.valueOf(customer.get("created_date")).split(" ")[0]);
                item.put("expiry_date", expiry(customer, voucher).toString());
                item.put("usercount", String.valueOf(uses(store, customer, voucher)));
                item.put("couponstatus", state(store, customer, voucher));
                list.add(item);
            }
            return Backend.answer("true", list);
        });
        backend.on("checkpromocodedata", r -> {
            Map<String, Object> order = store.byId("orders", r.get("order_id"));
            Map<String, Object> customer = store.byId("customers", r.get("user_id"));
            if (order == null || customer == null || !order.get("customer_id").equals(customer.get("id"))
                    || !"0".equals(order.get("payment_status"))) {
                return Backend.answer("false", "No such order waiting for payment");
            }
            Map<String, Object> voucher = null;
            for (Map<String, Object> v : vouchers(store)) {
                if (v.get("promocode_id").equals(r.get("promocode_id"))) {
                    voucher = v;
                }
            }
            if (voucher == null || !state(store, customer, voucher).equals("Active")) {
                return Backend.answer("false", "This voucher is used up or expired");
            }
            Map<String, Object> salon = store.byId("businesses", String.valueOf(order.get("business_id")));
            if (!"All".equals(voucher.get("location")) && !voucher.get("location").equals(salon.get("city"))) {
                return Backend.answer("false", "This voucher is valid only at salons in " + voucher.get("location"));
            }
            order.put("promocode_id", voucher.get("promocode_id"));
            order.put("promocode_name", voucher.get("promocode_name"));
            charge(store, order, number(voucher.get("promocode_percentvalue")));
            Map<String, Object> answer = Backend.answer("true", "Voucher applied");
            answer.put("order_id", order.get("id"));
            answer.put("promocode_id", voucher.get("promocode_id"));
            answer.put("promocode_name", voucher.get("promocode_name"));
            return answer;
        });
        backend.on("PaymentNewDetails", r -> pay(store, r));
    }

    /** The page's answer: the salon, its services under the filter, hours, days and ratings. */
    static Map<String, Object> page(Store store, Map<String, Object> business, Backend.Request r) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("business_name", business.get("business_name"));
        page.put("address", business.get("business_address") + ", " + business.get("locality") + ", " + business.get("city"));
        page.put("locality", business.get("locality"));
        page.put("distance", CustomerSearch.distance(store, business, r));
        List<Double> at = coordinates(store, business);
        page.put("lat", at == null ? "" : String.valueOf(at.get(0)));
        page.put("lng", at == null ? "" : String.valueOf(at.get(1)));
        page.put("business_logo", text(business.get("business_logo")));
        page.put("favsalonstatus", CustomerSearch.favourite(store, r.get("user_id"), business.get("id")) == null ? "0" : "1");
        String offer = text(business.get("offer"));
        page.put("offer_available", offer.isEmpty() ? " " : offer + "%");
        for (String link : new String[]{"facebook", "instagram", "twitter", "website", "youtube"}) {
            page.put(link, text(business.get(link)));
        }
        for (int i = 1; i <= 10; i++) {
            page.put("photo" + i, business.get("photo" + i) == null ? NO_PHOTO : business.get("photo" + i));
        }
        Map<String, Object> hours = store.first("hours", "business_id", business.get("id"));
        page.put("start_at", hours == null ? "" : hours.get("start_at"));
        page.put("end_at", hours == null ? "" : hours.get("end_at"));
        List<String> dates = Availability.sevenDates();
        List<String> open = new ArrayList<>();
        List<String> closed = new ArrayList<>();
        for (int day = 0; day < dates.size(); day++) {
            String weekday = Availability.DAYS[LocalDate.now().plusDays(day).getDayOfWeek().getValue() - 1];
            (hours == null || "1".equals(hours.get(weekday)) ? open : closed).add(dates.get(day));
        }
        page.put("days", open);
        page.put("unavailable_date", closed);
        Object blocked = new ArrayList<>();
        for (Map<String, Object> row : store.where("unavailable", "business_id", business.get("id"))) {
            if (row.get("date").equals(dates.get(0))) {
                blocked = row.get("slots");
            }
        }
        page.put("unavailable_time", blocked);
        page.put("service_available", services(store, business, r.get("filter")));
        List<Map<String, Object>> ratings = ratings(store, business.get("id"));
        page.put("average_rating", CustomerSearch.rating(store, business.get("id")));
        page.put("customer_rating_count", String.valueOf(ratings.size()));
        page.put("rating_customer", ratings.subList(0, Math.min(4, ratings.size())));
        return page;
    }

    /** The salon's saved services under the filter, as categories (catalogue services) of items. */
    private static List<Map<String, Object>> services(Store store, Map<String, Object> business, String filter) {
        String offer = text(business.get("offer"));
        Map<Object, List<Map<String, Object>>> categories = new LinkedHashMap<>();
        for (Map<String, Object> saved : store.where("services", "business_id", business.get("id"))) {
            // "Gender" is the filter list's prompt, which the page sends again after a rating.
            if (filter.isEmpty() || filter.equals("Gender") || filter.equalsIgnoreCase("All")
                    || filter.equalsIgnoreCase(String.valueOf(saved.get("service_type")))
                    || filter.equalsIgnoreCase(String.valueOf(saved.get("service_category")))) {
                Map<String, Object> item = new LinkedHashMap<>();
                for (String key : new String[]{"service_category", "service_category_id", "service_type", "service_id",
                        "service_name", "service_price", "service_time"}) {
                    item.put(key, saved.get(key));
                }
                item.put("service_discount_price", offer.isEmpty() ? "0" : String.valueOf(offerPrice(saved, offer)));
                categories.computeIfAbsent(saved.get("service_category"), k -> new ArrayList<>()).add(item);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Object, List<Map<String, Object>>> category : categories.entrySet()) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("category", category.getKey());
            entry.put("category_post", category.getValue());
            list.add(entry);
        }
        return list;
    }

    /** The service's price less the salon's offer, in whole rupees as the page shows it. */
    static long offerPrice(Map<String, Object> saved, String offer) {
        return Math.round(number(saved.get("service_price")) * (100 - number(offer)) / 100);
    }

    /** The salon's ratings, newest first, as the rating lists read them. */
    private static List<Map<String, Object>> ratings(Store store, Object business) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> rating : store.where("ratings", "business_id", business)) {
            Map<String, Object> customer = store.byId("customers", String.valueOf(rating.get("customer_id")));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("rating_id", rating.get("id"));
            item.put("customer_name", customer == null ? "" : customer.get("name"));
            item.put("rating", rating.get("rating"));
            item.put("description", rating.get("description"));
            item.put("customer_logo", "");
            item.put("created_date", rating.get("created_date"));
            list.add(item);
        }
        Collections.reverse(list);
        return list;
    }

    /** Books the services (ids repeat once per unit) at the date and slot; the order waits for payment. */
    private static Map<String, Object> book(Store store, Backend.Request r) {
        Map<String, Object> business = store.byId("businesses", r.get("business_id"));
        if (store.byId("customers", r.get("user_id")) == null || business == null) {
            return Backend.answer("400", "No such customer or salon");
        }
        if (!Availability.sevenDates().contains(r.get("appointment_date")) || r.get("appointment_time").isEmpty()) {
            return Backend.answer("400", "Choose a date among the coming seven days and a time");
        }
        Map<String, Integer> units = new LinkedHashMap<>();
        for (String id : r.get("service_id").split(",")) {
            units.merge(id, 1, Integer::sum);
        }
        String offer = text(business.get("offer"));
        List<Map<String, Object>> services = new ArrayList<>();
        double list = 0, booked = 0;
        for (Map.Entry<String, Integer> unit : units.entrySet()) {
            Map<String, Object> saved = null;
            for (Map<String, Object> row : store.where("services", "business_id", business.get("id"))) {
                if (row.get("service_id").equals(unit.getKey())) {
                    saved = row;
                }
            }
            if (saved == null) {
                return Backend.answer("400", "This salon does not offer one of these services any more");
            }
            double price = offer.isEmpty() ? number(saved.get("service_price")) : offerPrice(saved, offer);
            Map<String, Object> service = new LinkedHashMap<>();
            service.put("service_id", unit.getKey());
            service.put("service_name", saved.get("service_name"));
            service.put("service_price", Packages.money(price));
            service.put("service_qty", String.valueOf(unit.getValue()));
            services.add(service);
            list += number(saved.get("service_price")) * unit.getValue();
            booked += price * unit.getValue();
        }
        return Backend.answer("true", order(store, r, services, offer, list, booked).get("id"));
    }

    /**
     * Stores an order of the request's customer (user_id) at its salon (business_id), date and slot,
     * for the booked services, under the salon's offer ("" for none), their total at list prices and
     * at booked prices; it waits for payment.
     */
    static Map<String, Object> order(Store store, Backend.Request r, List<Map<String, Object>> services, String offer,
                                     double list, double booked) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> service : services) {
            names.add(String.valueOf(service.get("service_name")));
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("customer_id", r.get("user_id"));
        order.put("business_id", r.get("business_id"));
        order.put("services", services);
        order.put("service_list", String.join(", ", names));
        order.put("appointment_date", r.get("appointment_date"));
        order.put("appointment_time", r.get("appointment_time"));
        order.put("offer_type", offer.isEmpty() ? "no" : "yes");
        order.put("offer_percent", offer);
        order.put("old_total_amount", Packages.money(list));
        order.put("business_payable", Packages.money(booked));
        order.put("promocode_id", "");
        order.put("promocode_name", "");
        order.put("redeem_amount", "0");
        order.put("payment_status", "0");
        order.put("payment_mode", "");
        order.put("txn_no", "");
        order.put("status_cash_payment", "1");
        order.put("new_business_payable", "0");
        order.put("status", "0");
        order.put("cancel_des", "0");
        order.put("reshedule_status", "0");
        order.put("otp", String.valueOf(1000 + RANDOM.nextInt(9000)));
        order.put("created_date", now());
        charge(store, order, 0);
        return store.insert("orders", order);
    }

    /** Works out the voucher's discount, the charges and what the customer pays. */
    @SuppressWarnings("unchecked")
    private static void charge(Store store, Map<String, Object> order, double voucherPercent) {
        Map<String, Object> charges = (Map<String, Object>) store.data.get("order_charges");
        double booked = number(order.get("business_payable"));
        double discount = booked * voucherPercent / 100;
        double total = booked - discount;
        double handlingPercent = number(charges.get("internal_handling_percent"));
        double gstPercent = number(charges.get("gst_percent"));
        double handling = total * handlingPercent / 100;
        double gst = handling * gstPercent / 100;
        order.put("promocode_amount", Packages.money(discount));
        order.put("total_amount", Packages.money(total));
        order.put("internal_handling_percent", Packages.money(handlingPercent));
        order.put("internal_handling_amount", Packages.money(handling));
        order.put("service_charge", Packages.money(handling));
        order.put("gst_percent", Packages.money(gstPercent));
        order.put("gst_amount", Packages.money(gst));
        order.put("customer_payable", Packages.money(total + handling + gst));
        order.put("amount", order.get("customer_payable"));
    }

    /** The order as the payment and confirmation screens read it. */
    static Map<String, Object> details(Store store, Map<String, Object> order) {
        Map<String, Object> business = store.byId("businesses", String.valueOf(order.get("business_id")));
        boolean paid = "1".equals(order.get("payment_status"));
        double redeem = paid ? number(order.get("redeem_amount")) : redeemable(store, order);
        Map<String, Object> details = new LinkedHashMap<>(order);
        details.put("business_name", business.get("business_name"));
        details.put("phone_number", business.get("business_phone_code") + "-" + business.get("business_phone_number"));
        details.put("service", order.get("services"));
        details.put("redeem", redeem > 0 ? "1" : "0");
        details.put("redeem_points", Packages.money(redeem));
        details.put("customer_payable_with_redeem", Packages.money(number(order.get("customer_payable")) - redeem));
        Map<String, Object> answer = Backend.answer("true", details);
        answer.put("promocode_applied", order.get("promocode_id").equals("") ? "0" : "1");
        answer.put("promocode_name", order.get("promocode_name"));
        return answer;
    }

    /** The customer's referral money that can go to this order: whole rupees, at most what it costs. */
    private static double redeemable(Store store, Map<String, Object> order) {
        int points = 0;
        for (Map<String, Object> row : store.where("referrals", "customer_id", order.get("customer_id"))) {
            int value = Integer.parseInt(String.valueOf(row.get("points")));
            points += "credit".equals(row.get("type_txn")) ? value : -value;
        }
        return Math.max(0, Math.min(points, Math.floor(number(order.get("customer_payable")))));
    }

    /**
     * Records the payment the customer chose: online (paid at the gateway) or cash at the salon;
     * with redeem_allowed "1" the customer's referral money pays part of it. The order is then
     * booked for real, and the salon and the customer are notified.
     */
    private static Map<String, Object> pay(Store store, Backend.Request r) {
        Map<String, Object> order = store.byId("orders", r.get("order_id"));
        if (order == null || !order.get("business_id").equals(r.get("business_id")) || !"0".equals(order.get("payment_status"))) {
            return Backend.answer("false", "No such order waiting for payment");
        }
        boolean cash = r.get("pay_type").equals("cash");
        if (!r.get("status_type").equals("success") || !cash && !r.get("pay_type").equals("online")) {
            return Backend.answer("false", "Payment not completed");
        }
        if (r.get("redeem_allowed").equals("1")) {
            int redeem = (int) redeemable(store, order);
            Map<String, Object> debit = new LinkedHashMap<>();
            debit.put("customer_id", order.get("customer_id"));
            debit.put("from_id", "");
            debit.put("date", now());
            debit.put("points", String.valueOf(redeem));
            debit.put("type_txn", "debit");
            store.insert("referrals", debit);
            order.put("redeem_amount", String.valueOf(redeem));
            order.put("amount", Packages.money(number(order.get("customer_payable")) - redeem));
        }
        order.put("payment_status", "1");
        order.put("payment_mode", r.get("pay_type"));
        order.put("txn_no", r.get("txn_no"));
        order.put("paid_date", now());
        order.put("status_cash_payment", cash ? "1" : "0");
        order.put("new_business_payable", cash ? order.get("amount") : "0");
        booked(store, order);
        return Backend.answer("true", "Your appointment is booked");
    }

    /** Tells the salon and the customer of the order now booked. */
    static void booked(Store store, Map<String, Object> order) {
        Map<String, Object> business = store.byId("businesses", String.valueOf(order.get("business_id")));
        Map<String, Object> customer = store.byId("customers", String.valueOf(order.get("customer_id")));
        String when = order.get("appointment_date") + " at " + order.get("appointment_time");
        notify(store, "business_id", business, "New booking", customer.get("name") + " booked " + order.get("service_list") + " on " + when);
        notify(store, "customer_id", customer, "Appointment booked", "Your appointment at " + business.get("business_name")
                + " is on " + when + ". Your OTP is " + order.get("otp") + ".");
    }

    static void notify(Store store, String column, Map<String, Object> to, String title, String message) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(column, to.get("id"));
        row.put("notification_title", title);
        row.put("notification_message", message);
        row.put("notification_image", "");
        row.put("notification_date", now());
        row.put("notification_type", "booking");
        row.put("notification_city", to.get("city"));
        store.insert("notifications", row);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> vouchers(Store store) {
        return (List<Map<String, Object>>) store.data.get("vouchers");
    }

    private static LocalDate expiry(Map<String, Object> customer, Map<String, Object> voucher) {
        String signedUp = String.valueOf(customer.get("created_date")).split(" ")[0];
        return LocalDate.parse(signedUp).plusDays(Long.parseLong(String.valueOf(voucher.get("promocode_expiretime")).split(" ")[0]));
    }

    private static int uses(Store store, Map<String, Object> customer, Map<String, Object> voucher) {
        int uses = 0;
        for (Map<String, Object> order : store.where("orders", "customer_id", customer.get("id"))) {
            if ("1".equals(order.get("payment_status")) && voucher.get("promocode_id").equals(order.get("promocode_id"))) {
                uses++;
            }
        }
        return uses;
    }

    /** "Active", "Used" (as often as it may be) or "Expired", for this customer. */
    private static String state(Store store, Map<String, Object> customer, Map<String, Object> voucher) {
        if (uses(store, customer, voucher) >= number(voucher.get("promocode_count"))) {
            return "Used";
        }
        return LocalDate.now().isAfter(expiry(customer, voucher)) ? "Expired" : "Active";
    }

    /** The latitude and longitude of the salon's locality (data.json), or null. */
    @SuppressWarnings("unchecked")
    static List<Double> coordinates(Store store, Map<String, Object> business) {
        Map<String, List<Double>> localities = ((Map<String, Map<String, List<Double>>>) store.data.get("locality_coordinates"))
                .get(String.valueOf(business.get("city")));
        return localities == null ? null : localities.get(String.valueOf(business.get("locality")));
    }

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    static double number(Object value) {
        return Double.parseDouble(String.valueOf(value));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
