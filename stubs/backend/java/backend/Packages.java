/* Part of the stand-in for the app's backend server (see Backend.java). */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Subscription packages a customer buys: so many vouchers for a package's services at its salons,
 * until it expires. The packages are admin-made, data.json's "packages": each has the
 * subscription_* fields the app reads (category "1" men, "2" women; amount in rupees; coupon = how
 * many vouchers; expiretime "N days" from purchase; percentvaluerfcode = the percent off that a
 * business's referral code gives; percentvaluebusiness = the percent of the price credited to that
 * business), "salons" (business names: each business of "businesses" with that business_name is
 * one of the package's salons) and "services" (service names). A business's referral code is its
 * refral_code column, MMSB and its id unless set otherwise. Purchases are rows of "purchases"
 * (customer_id, subscription_id, subscription_orderid, vouchers_left, purchase_date, expiredate
 * (yyyy-MM-dd), total_amount, pay_type, txn_no, refral_code, type). A purchase with a referral code
 * credits its business in "referrals" (business_id, name, date, points, type_txn "credit").
 * A package's salon is booked with a voucher of the customer's purchase (one still usable; it
 * then has one voucher fewer): an order (see Salons) of the package's services, each with the
 * service_id of the salon's service of that name or catalogue service (or ""), service_price "0"
 * and old_total_amount at the salon's prices, paid by the package at once: payment_status "1",
 * payment_mode "Subscription", txn_no the purchase's subscription_orderid, nothing to collect.
 */
class Packages {
    static void register(Backend backend) {
        Store store = backend.store;
        backend.on("getsubscriptionlist", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> pack : packages(store)) {
                Map<String, Object> row = item(store, pack);
                row.put("subscription_purchase_status", active(store, r.get("user_id"), pack) == null ? "0" : "1");
                row.put("subscription_orderid", "SUB" + r.get("user_id") + "-" + pack.get("subscription_id") + "-"
                        + (purchases(store, r.get("user_id"), pack).size() + 1));
                rows.add(row);
            }
            return Backend.answer("true", rows);
        });
        backend.on("getsubscriptiondetails", r -> {
            Map<String, Object> pack = pack(store, r.get("subscription_id"));
            return pack == null ? Backend.answer("false", null) : Backend.answer("true", item(store, pack));
        });
        backend.on("GetSubscriptionFinalDetails", r -> {
            Map<String, Object> pack = pack(store, r.get("subscription_id"));
            if (pack == null || active(store, r.get("user_id"), pack) != null) {
                return Backend.answer("false", null);
            }
            Map<String, Object> row = item(store, pack);
            row.put("subnewprice", pack.get("subscription_amount"));
            row.put("type", "");
            return Backend.answer("true", row);
        });
        backend.on("applyrefrealcodesubscription", r -> {
            Map<String, Object> pack = pack(store, r.get("subscription_id"));
            if (pack == null || referrer(store, r.get("refral_code")) == null) {
                return Backend.answer("false", null);
            }
            Map<String, Object> row = item(store, pack);
            row.put("subnewprice", money(price(pack, true)));
            row.put("type", "business");
            return Backend.answer("true", row);
        });
        backend.on("PaymentsubscriptionDetails", r -> {
            Map<String, Object> customer = store.byId("customers", r.get("user_id"));
            Map<String, Object> pack = pack(store, r.get("subscription_id"));
            Map<String, Object> referrer = referrer(store, r.get("refral_code"));
            if (customer == null || pack == null) {
                return Backend.answer("false", "No such package");
            }
            if (!r.get("status_type").equalsIgnoreCase("success")) {
                return Backend.answer("false", "The payment was not completed");
            }
            if (active(store, r.get("user_id"), pack) != null) {
                return Backend.answer("false", "You have already bought this package");
            }
            if (!r.get("refral_code").isEmpty() && referrer == null) {
                return Backend.answer("false", "Invalid referral code");
            }
            double price = price(pack, referrer != null);
            if (!money(price).equals(money(Double.parseDouble(r.get("total_amount"))))) {
                return Backend.answer("false", "The amount paid is not the package's price");
            }
            Calendar expiry = Calendar.getInstance();
            expiry.add(Calendar.DATE, Integer.parseInt(String.valueOf(pack.get("subscription_expiretime")).split(" ")[0]));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("customer_id", r.get("user_id"));
            row.put("subscription_id", pack.get("subscription_id"));
            row.put("subscription_orderid", r.get("subscription_orderid"));
            row.put("vouchers_left", pack.get("subscription_coupon"));
            row.put("purchase_date", day(Calendar.getInstance()));
            row.put("expiredate", day(expiry));
            row.put("total_amount", money(price));
            for (String key : new String[]{"pay_type", "txn_no", "refral_code", "type"}) {
                row.put(key, r.get(key));
            }
            store.insert("purchases", row);
            if (referrer != null) {
                Map<String, Object> credit = new LinkedHashMap<>();
                credit.put("business_id", referrer.get("id"));
                credit.put("name", customer.get("name"));
                credit.put("date", day(Calendar.getInstance()));
                credit.put("points", money(price * Salons.number(pack.get("subscription_percentvaluebusiness")) / 100));
                credit.put("type_txn", "credit");
                store.insert("referrals", credit);
            }
            return Backend.answer("true", "Package purchased");
        });
        backend.on("mysubscriptionlist", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> purchase : store.where("purchases", "customer_id", r.get("user_id"))) {
                Map<String, Object> pack = pack(store, String.valueOf(purchase.get("subscription_id")));
                Map<String, Object> row = item(store, pack);
                row.put("purchase_date", purchase.get("purchase_date"));
                row.put("expiredate", purchase.get("expiredate"));
                row.put("subscriptioncount", purchase.get("vouchers_left"));
                row.put("couponstatus", usable(purchase) ? "Active" : "Inactive");
                rows.add(row);
            }
            return Services.rows(rows);
        });
        backend.on("GetSubscriptionSalonDetails", r -> {
            Map<String, Object> business = salon(store, r);
            return business == null ? Backend.answer("false", null) : Backend.answer("true", Appointments.salonPage(store, business, r));
        });
        backend.on("SubscriptionOrderBookCustomer", r -> {
            Map<String, Object> business = salon(store, r);
            if (business == null) {
                return Backend.answer("400", "This salon is not one of the package's");
            }
            Map<String, Object> pack = pack(store, r.get("subscription_id"));
            Map<String, Object> purchase = active(store, r.get("user_id"), pack);
            if (purchase == null) {
                return Backend.answer("400", "This package has no vouchers left or has expired");
            }
            if (!Availability.sevenDates().contains(r.get("appointment_date")) || r.get("appointment_time").isEmpty()) {
                return Backend.answer("400", "Choose a date among the coming seven days and a time");
            }
            List<Map<String, Object>> services = new ArrayList<>();
            double list = 0;
            for (Object name : (List<?>) pack.get("services")) {
                Map<String, Object> service = new LinkedHashMap<>();
                service.put("service_id", "");
                for (Map<String, Object> saved : store.where("services", "business_id", business.get("id"))) {
                    if ("".equals(service.get("service_id")) && (name.equals(saved.get("service_name")) || name.equals(saved.get("service_category")))) {
                        service.put("service_id", saved.get("service_id"));
                        list += Salons.number(saved.get("service_price"));
                    }
                }
                service.put("service_name", name);
                service.put("service_price", "0");
                service.put("service_qty", "1");
                services.add(service);
            }
            Map<String, Object> order = Salons.order(store, r, services, "", list, 0);
            order.put("payment_status", "1");
            order.put("payment_mode", "Subscription");
            order.put("txn_no", purchase.get("subscription_orderid"));
            order.put("paid_date", Salons.now());
            order.put("status_cash_payment", "0");
            purchase.put("vouchers_left", String.valueOf(Integer.parseInt(String.valueOf(purchase.get("vouchers_left"))) - 1));
            Salons.booked(store, order);
            return Backend.answer("true", order.get("id"));
        });
        backend.on("GetSubscriptionFinalOrderDetails", r -> {
            Map<String, Object> order = store.byId("orders", r.get("order_id"));
            if (order == null || !order.get("customer_id").equals(r.get("customer_id")) || !"Subscription".equals(order.get("payment_mode"))) {
                return Backend.answer("false", null);
            }
            return Salons.details(store, order);
        });
    }

    /** The request's business (business_id) when it is one of the package's (subscription_id) salons, or null. */
    private static Map<String, Object> salon(Store store, Backend.Request r) {
        Map<String, Object> pack = pack(store, r.get("subscription_id"));
        Map<String, Object> business = store.byId("businesses", r.get("business_id"));
        return pack != null && business != null && ((List<?>) pack.get("salons")).contains(business.get("business_name")) ? business : null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> packages(Store store) {
        return (List<Map<String, Object>>) store.data.get("packages");
    }

    private static Map<String, Object> pack(Store store, String id) {
        for (Map<String, Object> pack : packages(store)) {
            if (pack.get("subscription_id").equals(id)) {
                return pack;
            }
        }
        return null;
    }

    /** The package's subscription_* fields, with its salons and services as lists and as text. */
    private static Map<String, Object> item(Store store, Map<String, Object> pack) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (Map.Entry<String, Object> field : pack.entrySet()) {
            if (field.getKey().startsWith("subscription_")) {
                row.put(field.getKey(), field.getValue());
            }
        }
        List<Map<String, Object>> salons = new ArrayList<>();
        List<String> salonNames = new ArrayList<>();
        for (Object name : (List<?>) pack.get("salons")) {
            for (Map<String, Object> business : store.where("businesses", "business_name", name)) {
                Map<String, Object> salon = new LinkedHashMap<>();
                salon.put("business_id", business.get("id"));
                salon.put("business_name", business.get("business_name"));
                salon.put("business_address", business.get("business_address") + ", " + business.get("locality") + ", " + business.get("city"));
                salons.add(salon);
                salonNames.add(String.valueOf(name));
            }
        }
        List<Map<String, Object>> services = new ArrayList<>();
        for (Object name : (List<?>) pack.get("services")) {
            Map<String, Object> service = new LinkedHashMap<>();
            service.put("name", name);
            services.add(service);
        }
        row.put("salonlist", salons);
        row.put("subscription_salon_list", String.join(", ", salonNames));
        row.put("servicename", services);
        row.put("subscription_services", String.join(", ", (List<String>) (List<?>) pack.get("services")));
        return row;
    }

    private static List<Map<String, Object>> purchases(Store store, String customer, Map<String, Object> pack) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> purchase : store.where("purchases", "customer_id", customer)) {
            if (purchase.get("subscription_id").equals(pack.get("subscription_id"))) {
                rows.add(purchase);
            }
        }
        return rows;
    }

    /** The customer's purchase of the package that still has vouchers and has not expired, or null. */
    private static Map<String, Object> active(Store store, String customer, Map<String, Object> pack) {
        for (Map<String, Object> purchase : purchases(store, customer, pack)) {
            if (usable(purchase)) {
                return purchase;
            }
        }
        return null;
    }

    private static boolean usable(Map<String, Object> purchase) {
        return Integer.parseInt(String.valueOf(purchase.get("vouchers_left"))) > 0
                && String.valueOf(purchase.get("expiredate")).compareTo(day(Calendar.getInstance())) >= 0;
    }

    /** The business whose referral code this is, or null. */
    private static Map<String, Object> referrer(Store store, String code) {
        for (Map<String, Object> business : store.table("businesses")) {
            business.putIfAbsent("refral_code", "MMSB" + business.get("id"));
            if (!code.isEmpty() && code.equalsIgnoreCase(String.valueOf(business.get("refral_code")))) {
                return business;
            }
        }
        return null;
    }

    /** The package's price, less the referral code's percent when a valid code is used. */
    private static double price(Map<String, Object> pack, boolean referred) {
        double amount = Salons.number(pack.get("subscription_amount"));
        return referred ? amount * (100 - Salons.number(pack.get("subscription_percentvaluerfcode"))) / 100 : amount;
    }

    /** Rupees with at most two decimals and none when whole: 449.1, 499. */
    static String money(double amount) {
        return String.valueOf(Math.round(amount * 100) / 100.0).replaceAll("\\.0$", "");
    }

    private static String day(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(calendar.getTime());
    }
}
