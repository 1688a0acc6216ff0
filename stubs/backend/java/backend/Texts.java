/* Part of the stand-in for the app's backend server (see Backend.java). */
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The admin-written texts (about us, get to know us, privacy policy, customer and professional
 * terms), from data.json's "texts": each endpoint answers a one-item list under the key that
 * aboutus_pojo reads for it. The help line's contact (name, phone, email, address) is data.json's
 * "help_center".
 */
class Texts {
    static void register(Backend backend) {
        text(backend, "About", "About_desc");
        text(backend, "GetGettoKnows", "gettoknow_desc");
        text(backend, "PrivacyPolicy", "privacy_desc");
        text(backend, "GetCustomerTerms", "terms_conditions_customers");
        text(backend, "GetProfessionalTerms", "terms_conditions_professionals");
        backend.on("HelpLineContact", r -> Backend.answer("true", backend.store.data.get("help_center")));
    }

    @SuppressWarnings("unchecked")
    private static void text(Backend backend, String endpoint, String key) {
        backend.on(endpoint, r -> {
            Map<String, Object> item = new HashMap<>();
            item.put("id", "1");
            item.put(key, ((Map<String, Object>) backend.store.data.get("texts")).get(key));
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(item);
            return Backend.answer("true", list);
        });
    }
}
