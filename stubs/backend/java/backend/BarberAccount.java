/* Part of the stand-in for the app's backend server (see Backend.java). */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The barber's account endpoints: edits of the business row's business, social and personal
 * columns (see Accounts), its offer (columns offer, offer_type) and referral code (column
 * refral_code), and these tables:
 * - "bank_accounts": the payout bank account, one per business: business_id, name (holder),
 *   account_no, ifsc_code, bank_name, branch_address, cheque_copy (URL of the uploaded cheque),
 *   status ("0" pending, "1" approved, "2" rejected; an admin sets 1 or 2, each save sets 0).
 * - "alternate_accounts": the payout wallet, one per business: business_id, type, owner_name,
 *   number, status (as above).
 * - "notifications": what the backend tells a business on events (a booking, ...): business_id,
 *   notification_title, notification_message, notification_image (URL or ""),
 *   notification_date, notification_type, notification_city.
 * - "referrals": money a business earns or uses through its referral code: business_id, name,
 *   date, points, type_txn ("credit" or "debit").
 * - "complaints": a business's support complaints: business_id, complaint_type,
 *   complaint_description, created_date.
 */
class BarberAccount {
    static void register(final Backend backend) {
        final Store store = backend.store;
        backend.on("EditBusninessInformation", r -> copy(r, store.byId("businesses", r.get("userids")),
                "business_name", "business_phone_code", "business_phone_number", "owner_name", "seat",
                "business_postcode", "business_address", "city", "locality"));
        backend.on("UpdateBusinessSocial", r -> copy(r, store.byId("businesses", r.get("user_id")),
                "facebook", "instagram", "twitter", "website", "youtube"));
        backend.on("EditProfileInformation", r -> copy(r, store.byId("businesses", r.get("userids")),
                "name", "address", "postcode", "email"));

        backend.on("GetBankDetails", r -> {
            Map<String, Object> row = store.first("bank_accounts", "business_id", r.get("business_id"));
            return Backend.answer(row == null ? "false" : "true", row);
        });
        backend.on("InsertBankDetails", r -> {
            Map<String, Object> row = new HashMap<>();
            row.put("business_id", r.get("business_id"));
            return saveBank(backend, r, store.insert("bank_accounts", row));
        });
        backend.on("UpdateBankDetails", r -> {
            Map<String, Object> row = store.byId("bank_accounts", r.get("update_id"));
            return row == null ? Backend.answer("false", "No such account details") : saveBank(backend, r, row);
        });

        backend.on("getalternateaccountdetails", r -> {
            Map<String, Object> row = store.first("alternate_accounts", "business_id", r.get("business_id"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", row == null ? "false" : row.get("status"));
            for (String key : new String[]{"type", "owner_name", "number"}) {
                answer.put(key, row == null ? "" : row.get(key));
            }
            return answer;
        });
        backend.on("insertalternatebankdetails", r -> {
            Map<String, Object> row = new HashMap<>();
            row.put("business_id", r.get("business_id"));
            return pending(r, store.insert("alternate_accounts", row), "type", "owner_name", "number");
        });
        backend.on("updatealternateaccountdetails", r -> pending(r,
                store.first("alternate_accounts", "business_id", r.get("business_id")), "type", "owner_name", "number"));

        backend.on("GetOfferPrice", r -> {
            Map<String, Object> business = store.byId("businesses", r.get("user_id"));
            if (business == null) {
                return Backend.answer("false", null);
            }
            Map<String, Object> offer = new HashMap<>();
            offer.put("offer", business.getOrDefault("offer", ""));
            return Backend.answer("true", offer);
        });
        backend.on("UpdateOfferPrice", r -> {
            Map<String, Object> business = store.byId("businesses", r.get("user_id"));
            if (business == null) {
                return Backend.answer("false", "No such business");
            }
            // A single space is what the screen sends for no offer.
            business.put("offer", r.get("offer").trim());
            business.put("offer_type", r.get("offer_type"));
            return Backend.answer("true", "Offer published");
        });

        backend.on("BusinessCustomNotification", r -> list(notifications(store, "business_id", r.get("business_id"))));

        backend.on("gettotalbusinesspaid", r -> {
            Map<String, Object> business = store.byId("businesses", r.get("business_id"));
            if (business == null) {
                return Backend.answer("false", null);
            }
            business.putIfAbsent("refral_code", "MMSB" + business.get("id"));
            double paid = 0;
            for (Map<String, Object> row : store.where("referrals", "business_id", business.get("id"))) {
                if ("credit".equals(row.get("type_txn"))) {
                    paid += Salons.number(row.get("points"));
                }
            }
            Map<String, Object> refer = new HashMap<>();
            refer.put("Business_paid", String.valueOf(paid).replaceAll("\\.0$", ""));
            refer.put("refral_code", business.get("refral_code"));
            return Backend.answer("true", refer);
        });
        backend.on("getrefersubsciptiondetails", r -> list(store.where("referrals", "business_id", r.get("business_id"))));

        backend.on("businesssupport", r -> CustomerAccount.complaint(store, "complaints", "business_id", r.get("business_id"), r));
        backend.on("getbusinesssupportdetails", r -> CustomerAccount.details(store.where("complaints", "business_id", r.get("business_id"))));
    }

    /** Writes the request's fields into the row under the same names. */
    private static Map<String, Object> copy(Backend.Request r, Map<String, Object> row, String... keys) {
        if (row == null) {
            return Backend.answer("false", "No such business");
        }
        for (String key : keys) {
            row.put(key, r.get(key));
        }
        return Backend.answer("true", "Profile updated");
    }

    /** Writes the request's fields into the row, which then waits for an admin's approval. */
    private static Map<String, Object> pending(Backend.Request r, Map<String, Object> row, String... keys) {
        if (row == null) {
            return Backend.answer("false", "No such account");
        }
        copy(r, row, keys);
        row.put("status", "0");
        return Backend.answer("true", "Submitted for approval");
    }

    private static Map<String, Object> saveBank(Backend backend, Backend.Request r, Map<String, Object> row) {
        row.put("name", r.get("holder_name"));
        if (r.files.containsKey("cheque_copy")) {
            row.put("cheque_copy", backend.upload("cheque_" + row.get("id") + ".jpg", r.files.get("cheque_copy")));
        }
        return pending(r, row, "account_no", "ifsc_code", "bank_name", "branch_address");
    }

    /** The notifications of the customer or business (the column) as the notification screens read them. */
    static List<Map<String, Object>> notifications(Store store, String column, String id) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : store.where("notifications", column, id)) {
            Map<String, Object> item = new LinkedHashMap<>(row);
            item.put("notification_id", row.get("id"));
            item.putIfAbsent("notification_image", "");
            list.add(item);
        }
        return list;
    }

    /** A list answer; "false" with no list when it is empty (the screens then show their empty state). */
    static Map<String, Object> list(List<?> list) {
        return list.isEmpty() ? Backend.answer("false", null) : Backend.answer("true", list);
    }
}
