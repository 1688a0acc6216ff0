/* Part of the stand-in for the app's backend server (see Backend.java). */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The barber's profile as the profile screens read it, from the rows of "businesses" (see
 * Accounts): personal info, business info and social links, and the online check. The social links
 * are the row's columns facebook, instagram, twitter, website and youtube, written by the
 * social-edit endpoint; the online check writes the row's column "online" (the time of the last
 * check, in milliseconds).
 */
class BarberProfile {
    static void register(Backend backend) {
        Store store = backend.store;
        backend.on("ViewProfileInformationBusniess", r -> columns(store.byId("businesses", r.get("userids")),
                "name", "email", "phone_code", "phone_number", "address", "city", "postcode"));
        backend.on("ViewBusniessInformation", r -> columns(store.byId("businesses", r.get("userids")),
                "business_name", "business_phone_code", "business_phone_number", "business_postcode",
                "business_logo", "owner_name", "seat", "city", "locality", "business_address"));
        backend.on("GetSocialLinks", r -> columns(store.byId("businesses", r.get("user_id")),
                "facebook", "instagram", "twitter", "website", "youtube"));
        backend.on("GetBusinessOnline", r -> {
            Map<String, Object> business = store.byId("businesses", r.get("business_id"));
            if (business == null) {
                return Backend.answer("false", "No such business");
            }
            business.put("online", String.valueOf(System.currentTimeMillis()));
            return Backend.answer("true", "Online");
        });
    }

    /** The business's values of these columns, "" for one not yet written. */
    private static Map<String, Object> columns(Map<String, Object> business, String... keys) {
        if (business == null) {
            return Backend.answer("false", "No such business");
        }
        Map<String, Object> values = new LinkedHashMap<>();
        for (String key : keys) {
            Object value = business.get(key);
            values.put(key, value == null ? "" : value);
        }
        return Backend.answer("true", values);
    }
}
