/* Part of the stand-in for the app's backend server (see Backend.java). */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The service catalogue, the services each business offers, and the new services businesses ask
 * the admin to add. The catalogue is admin-made: data.json "service_catalogue" holds, per
 * category (Mens, Womens, children), services with their sub-services ("sub"). A business offers
 * catalogue sub-services as rows of "services" (business_id, service_type men/women/kid,
 * category_id 1/2/3, category_name Mens/Womens/Kids, service_category_id and service_category:
 * the catalogue service, service_id and service_name: the sub-service, service_price,
 * service_time). Requested services are rows of "requests" (business_id, category_id,
 * category_name, name, status: "0" pending, "1" verified by the admin).
 */
class Services {
    /** Per category: service_type, catalogue key, category id, category name. */
    private static final String[][] CATEGORIES = {
            {"men", "Mens", "1", "Mens"}, {"women", "Womens", "2", "Womens"}, {"kid", "children", "3", "Kids"}};

    static void register(Backend backend) {
        Store store = backend.store;
        Backend.Endpoint list = r -> {
            Map<String, Object> lists = new LinkedHashMap<>();
            for (String[] category : CATEGORIES) {
                lists.put(category[1], catalogue(store, category[1]));
            }
            return Backend.answer("true", Collections.singletonList(lists));
        };
        backend.on("GetServiceList", list);
        backend.on("GetServiceListNew", list);
        backend.on("GetServiceViaSubcategory", r -> {
            for (String[] category : CATEGORIES) {
                for (Map<String, Object> service : catalogue(store, category[1])) {
                    if (service.get("id").equals(r.get("subcategory_id"))) {
                        return Backend.answer("true", service.get("sub"));
                    }
                }
            }
            return rows(new ArrayList<>());
        });
        backend.on("UpdateServiceBusiness", r -> {
            String[] category = category(0, r.get("service_type"));
            if (store.byId("businesses", r.get("business_id")) == null || category == null) {
                return Backend.answer("false", "No such business or service type");
            }
            for (Map<String, Object> service : catalogue(store, category[1])) {
                for (Map<String, Object> sub : subs(service)) {
                    if (sub.get("id").equals(r.get("service_id"))) {
                        Map<String, Object> row = saved(store, r.get("business_id"), r.get("service_id"));
                        if (row == null) {
                            row = store.insert("services", new LinkedHashMap<>());
                        }
                        row.put("business_id", r.get("business_id"));
                        row.put("service_type", category[0]);
                        row.put("category_id", category[2]);
                        row.put("category_name", category[3]);
                        row.put("service_category_id", service.get("id"));
                        row.put("service_category", service.get("name"));
                        row.put("service_id", sub.get("id"));
                        row.put("service_name", sub.get("name"));
                        row.put("service_price", r.get("service_price"));
                        row.put("service_time", r.get("service_time"));
                        return Backend.answer("true", "Service saved");
                    }
                }
            }
            return Backend.answer("false", "No such service in this category");
        });
        backend.on("GetSaveServices", r -> rows(store.where("services", "business_id", r.get("user_id"))));
        backend.on("DeleteService", r -> {
            Map<String, Object> row = saved(store, r.get("business_id"), r.get("service_id"));
            if (row == null) {
                return Backend.answer("false", "No such service");
            }
            store.table("services").remove(row);
            return Backend.answer("true", "Service deleted");
        });

        backend.on("ServiceRequestInsert", r -> {
            String[] category = category(2, r.get("category_id"));
            if (store.byId("businesses", r.get("business_id")) == null || category == null) {
                return Backend.answer("false", "No such business or category");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("business_id", r.get("business_id"));
            row.put("category_id", category[2]);
            row.put("category_name", category[3]);
            row.put("name", r.get("name"));
            row.put("status", "0");
            store.insert("requests", row);
            return Backend.answer("true", "Service request sent");
        });
        backend.on("ServiceRequestGet", r -> rows(store.where("requests", "business_id", r.get("business_id"))));
        backend.on("ServiceRequest", r -> {
            Map<String, Object> row = request(store, r.get("request_id"), r.get("busniess_id"));
            return rows(row == null ? new ArrayList<>() : Collections.singletonList(row));
        });
        backend.on("ServiceRequestUpdate", r -> {
            Map<String, Object> row = request(store, r.get("request_id"), r.get("business_id"));
            String[] category = category(2, r.get("category_id"));
            if (row == null || category == null) {
                return Backend.answer("false", "No such request or category");
            }
            row.put("category_id", category[2]);
            row.put("category_name", category[3]);
            row.put("name", r.get("name"));
            return Backend.answer("true", "Service request updated");
        });
        backend.on("ServiceRequestDelete", r -> {
            Map<String, Object> row = store.byId("requests", r.get("request_id"));
            if (row == null) {
                return Backend.answer("false", "No such request");
            }
            store.table("requests").remove(row);
            return Backend.answer("true", "Service request deleted");
        });
    }

    /** The category whose column (0 service_type, 2 category id) has this value, or null. */
    private static String[] category(int column, String value) {
        for (String[] category : CATEGORIES) {
            if (category[column].equals(value)) {
                return category;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> catalogue(Store store, String key) {
        return ((Map<String, List<Map<String, Object>>>) store.data.get("service_catalogue")).get(key);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> subs(Map<String, Object> service) {
        return (List<Map<String, Object>>) service.get("sub");
    }

    /** The business's saved row for this sub-service, or null. */
    private static Map<String, Object> saved(Store store, String business, String service) {
        for (Map<String, Object> row : store.where("services", "business_id", business)) {
            if (row.get("service_id").equals(service)) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> request(Store store, String id, String business) {
        Map<String, Object> row = store.byId("requests", id);
        return row != null && row.get("business_id").equals(business) ? row : null;
    }

    /**
     * The rows as a list answer; "false" with an empty list when there are none (the screens show
     * "no services" then; the app's list classes can't read a text in its place).
     */
    static Map<String, Object> rows(List<Map<String, Object>> rows) {
        return rows.isEmpty() ? Backend.answer("false", new ArrayList<>()) : Backend.answer("true", rows);
    }
}
