/* Part of the stand-in for the app's backend server (see Backend.java). */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The customer's account endpoints: the profile (the customer row's columns, see Accounts), referral
 * money and support complaints.
 * - A customer's referral code is "MMS" followed by its id. When a customer signs up with another's
 *   code as refer_from, both are credited data.json's "refer_points": rows of "referrals"
 *   (customer_id, from_id: the other customer, date "yyyy-MM-dd HH:mm:ss", points, type_txn
 *   "credit"; money used at payment is a "debit" row). The points are the credits less the debits.
 * - "support": a customer's complaints: customer_id, complaint_type, complaint_description,
 *   created_date. The support details are the state of the latest one.
 * - A customer's notifications are the "notifications" rows with its customer_id (see Salons).
 */
class CustomerAccount {
    static void register(Backend backend) {
        Store store = backend.store;
        backend.on("GetCustomerProfileDetails", r -> {
            Map<String, Object> customer = store.byId("customers", r.get("userid"));
            if (customer == null) {
                return Backend.answer("false", "No such customer");
            }
            Map<String, Object> profile = new LinkedHashMap<>();
            for (String key : new String[]{"name", "address", "email", "phone_code", "phone_number", "postcode", "city", "locality"}) {
                profile.put(key, customer.get(key));
            }
            return Backend.answer("true", profile);
        });
        backend.on("UpdateCustomerProfile", r -> {
            Map<String, Object> customer = store.byId("customers", r.get("user_id"));
            if (customer == null) {
                return Backend.answer("false", "No such customer");
            }
            for (String key : new String[]{"email", "name", "address", "city", "locality", "postcode"}) {
                customer.put(key, r.get(key));
            }
            return Backend.answer("true", "Profile updated");
        });
        backend.on("GetTotalReferPOints", r -> {
            Map<String, Object> customer = store.byId("customers", r.get("customer_id"));
            if (customer == null) {
                return Backend.answer("false", "No such customer");
            }
            int points = 0;
            for (Map<String, Object> row : store.where("referrals", "customer_id", customer.get("id"))) {
                int value = Integer.parseInt(String.valueOf(row.get("points")));
                points += "credit".equals(row.get("type_txn")) ? value : -value;
            }
            Map<String, Object> refer = new LinkedHashMap<>();
            refer.put("code", code(customer));
            refer.put("points", String.valueOf(points));
            refer.put("current_points", store.data.get("refer_points"));
            return Backend.answer("true", refer);
        });
        backend.on("GetListReferer", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : store.where("referrals", "customer_id", r.get("customer_id"))) {
                Map<String, Object> other = store.byId("customers", String.valueOf(row.get("from_id")));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", other == null ? "" : other.get(other.get("name") == null ? "phone_number" : "name"));
                item.put("date", row.get("date"));
                item.put("points", row.get("points"));
                item.put("type_txn", row.get("type_txn"));
                list.add(item);
            }
            return Services.rows(list);
        });
        backend.on("customersupport", r -> complaint(store, "support", "customer_id", r.get("user_id"), r));
        backend.on("getusersupportdetails", r -> details(store.where("support", "customer_id", r.get("user_id"))));
        backend.on("CustomerCustomNotification", r -> Services.rows(BarberAccount.notifications(store, "customer_id", r.get("user_id"))));
    }

    /** Credits a customer who signed up with another's code, and that other, with the refer points. */
    static void signedUp(Store store, Map<String, Object> customer) {
        String from = String.valueOf(customer.get("refer_from")).trim();
        for (Map<String, Object> referrer : new ArrayList<>(store.table("customers"))) {
            if (referrer != customer && code(referrer).equalsIgnoreCase(from)) {
                credit(store, referrer, customer);
                credit(store, customer, referrer);
                return;
            }
        }
    }

    private static void credit(Store store, Map<String, Object> customer, Map<String, Object> from) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("customer_id", customer.get("id"));
        row.put("from_id", from.get("id"));
        row.put("date", Salons.now());
        row.put("points", store.data.get("refer_points"));
        row.put("type_txn", "credit");
        store.insert("referrals", row);
    }

    private static String code(Map<String, Object> customer) {
        return "MMS" + customer.get("id");
    }

    /** Records the complaint of the customer or business (the column) in the table. */
    static Map<String, Object> complaint(Store store, String table, String column, String id, Backend.Request r) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(column, id);
        row.put("complaint_type", r.get("complaint_type"));
        row.put("complaint_description", r.get("complaint_description"));
        row.put("created_date", Salons.now());
        store.insert(table, row);
        return Backend.answer("true", "Complaint registered");
    }

    /** The latest complaint's state, or "false" when there is none. */
    static Map<String, Object> details(List<Map<String, Object>> complaints) {
        if (complaints.isEmpty()) {
            return Backend.answer("false", "No complaint");
        }
        Map<String, Object> last = complaints.get(complaints.size() - 1);
        return Backend.answer("true", "Your complaint of " + last.get("created_date") + " ("
                + String.valueOf(last.get("complaint_type")).trim() + ") is being looked into.");
    }
}
