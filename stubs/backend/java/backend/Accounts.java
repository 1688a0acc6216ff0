/* Part of the stand-in for the app's backend server (see Backend.java). */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Sign-up, OTP, login and profile-step endpoints, and the city lists. Customers are rows of the
 * table "customers" (phone_code, phone_number, email, device_id, refer_from, otp, created_date
 * ("yyyy-MM-dd HH:mm:ss"), then name, address, city, locality, postcode, lat, lng); businesses
 * are rows of "businesses" (phone_code,
 * phone_number, email, device_id, otp, then the owner's name, address, postcode, and the business
 * details: owner_name, seat, business_name, business_phone_code, business_phone_number,
 * business_postcode, business_address, city, locality, business_logo).
 */
class Accounts {
    private static final Random RANDOM = new Random();

    static void register(Backend backend) {
        Store store = backend.store;
        backend.on("CustomerRegister", r -> {
            if (registered(store, r.get("phone_number"))) {
                return Backend.answer("false", "This number is already registered");
            }
            Map<String, Object> row = new HashMap<>();
            row.put("phone_code", r.get("phone_code"));
            row.put("phone_number", r.get("phone_number"));
            row.put("email", r.get("email"));
            row.put("device_id", r.get("device_id"));
            row.put("refer_from", r.get("refer_from"));
            row.put("otp", otp());
            row.put("created_date", Salons.now());
            Map<String, Object> customer = store.insert("customers", row);
            CustomerAccount.signedUp(store, customer);
            return registeredAnswer(customer);
        });
        backend.on("RegisterBusiness", r -> {
            if (registered(store, r.get("phone"))) {
                return Backend.answer("false", "This number is already registered");
            }
            Map<String, Object> row = new HashMap<>();
            row.put("phone_code", r.get("code"));
            row.put("phone_number", r.get("phone"));
            row.put("email", r.get("email"));
            row.put("device_id", r.get("device_id"));
            row.put("otp", otp());
            return registeredAnswer(store.insert("businesses", row));
        });
        backend.on("CustomerRegisterResend", r -> resend(store.byId("customers", r.get("customer_id"))));
        backend.on("BusinessRegisterResend", r -> resend(store.byId("businesses", r.get("business_id"))));
        backend.on("LoginBoth", r -> {
            String type = "customer";
            Map<String, Object> user = store.first("customers", "phone_number", r.get("phone_number"));
            if (user == null) {
                type = "business";
                user = store.first("businesses", "phone_number", r.get("phone_number"));
            }
            if (user == null) {
                return Backend.answer("false", "This number is not registered");
            }
            user.put("otp", otp());
            user.put("device_id", r.get("device_id"));
            Map<String, Object> answer = Backend.answer("true", user.get("id"));
            answer.put("OTP", user.get("otp"));
            answer.put("type", type);
            return answer;
        });
        backend.on("CustomerProfileInformation", r -> {
            Map<String, Object> user = store.byId("customers", r.get("user_id"));
            if (user == null) {
                return Backend.answer("false", "No such customer");
            }
            for (String key : new String[]{"name", "address", "city", "locality", "postcode", "lat", "lng"}) {
                user.put(key, r.get(key));
            }
            return Backend.answer("true", "Profile saved");
        });
        backend.on("PersonalInformation", r -> {
            Map<String, Object> user = store.byId("businesses", r.get("user_id"));
            if (user == null) {
                return Backend.answer("false", "No such business");
            }
            for (String key : new String[]{"name", "address", "postcode"}) {
                user.put(key, r.get(key));
            }
            return Backend.answer("true", "Profile saved");
        });
        backend.on("BusninessInformation", r -> {
            Map<String, Object> business = store.byId("businesses", r.get("user_id"));
            if (business == null) {
                return Backend.answer("false", "No such business");
            }
            business.put("owner_name", r.get("owner_name"));
            business.put("seat", r.get("seat"));
            business.put("business_name", r.get("name"));
            business.put("business_phone_code", r.get("phone_code"));
            business.put("business_phone_number", r.get("phone_number"));
            business.put("business_postcode", r.get("postcode"));
            business.put("business_address", r.get("business_address"));
            business.put("city", r.get("city"));
            business.put("locality", r.get("locality"));
            if (r.files.containsKey("image")) {
                business.put("business_logo", backend.upload("logo_" + business.get("id") + ".jpg", r.files.get("image")));
            }
            return Backend.answer("true", "Business information saved");
        });
        backend.on("GetCity", r -> Backend.answer("true", names("name", cities(store).keySet())));
        backend.on("GetLocality", r -> {
            List<String> localities = cities(store).get(r.get("city"));
            if (localities == null) {
                return Backend.answer("false", "No locality found");
            }
            return Backend.answer("true", names("area_name", localities));
        });
    }

    /** True when a customer or a business already has this phone number. */
    private static boolean registered(Store store, String phone) {
        return store.first("customers", "phone_number", phone) != null
                || store.first("businesses", "phone_number", phone) != null;
    }

    /** The sign-up answer: the OTP as response and the new account's id as last_id. */
    private static Map<String, Object> registeredAnswer(Map<String, Object> row) {
        Map<String, Object> answer = Backend.answer("true", row.get("otp"));
        answer.put("last_id", row.get("id"));
        return answer;
    }

    private static Map<String, Object> resend(Map<String, Object> user) {
        if (user == null) {
            return Backend.answer("false", "No such account");
        }
        user.put("otp", otp());
        return Backend.answer("true", user.get("otp"));
    }

    private static String otp() {
        return String.valueOf(1000 + RANDOM.nextInt(9000));
    }

    @SuppressWarnings("unchecked")
    static Map<String, List<String>> cities(Store store) {
        return (Map<String, List<String>>) store.data.get("cities");
    }

    private static List<Map<String, Object>> names(String key, Iterable<String> values) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String value : values) {
            Map<String, Object> item = new HashMap<>();
            item.put(key, value);
            list.add(item);
        }
        return list;
    }
}
