/* Part of the stand-in for the app's backend server (see Backend.java). */
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What a customer finds: salons near a location or by name, the salons offering a catalogue
 * service (near a location, or in a city and locality), the catalogue and special-event services
 * to pick from, and favourite salons. Salons are the rows of "businesses" (see Accounts) that have
 * their business details; what they offer are the rows of "services" (see Services). Favourites
 * are rows of "favourites" (customer_id, business_id). A salon's rating is the mean "rating" of
 * its rows in "ratings" (business_id, rating), "0" without any; its offer is the business's
 * offer column, and it is available today unless its working days ("hours", see Availability)
 * leave today out. Admin-made data in data.json:
 * "locality_coordinates" (per city, per locality: latitude and longitude, from which distances in
 * km are computed) and "special_events" (per catalogue category: the ids of the catalogue services
 * that count as special-event services).
 */
class CustomerSearch {
    private static final String[] CATEGORIES = {"Mens", "Womens", "children"};

    static void register(Backend backend) {
        Store store = backend.store;
        backend.on("GetSalonList", r -> Services.rows(salons(store, r.get("user_id"), "", false, r)));
        backend.on("GetListSearch", r -> Services.rows(salons(store, r.get("user_id"), r.get("search"), false, r)));
        backend.on("sendfavouritesaloonlist", r -> Services.rows(salons(store, r.get("user_id"), "", true, r)));
        backend.on("getfavouritesaloon", r -> {
            if (store.byId("businesses", r.get("business_id")) == null) {
                return Backend.answer("false", "No such salon");
            }
            if (favourite(store, r.get("user_id"), r.get("business_id")) == null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("customer_id", r.get("user_id"));
                row.put("business_id", r.get("business_id"));
                store.insert("favourites", row);
            }
            return Backend.answer("true", "Added to favourites");
        });
        backend.on("deletefavouritesaloon", r -> {
            Map<String, Object> row = favourite(store, r.get("user_id"), r.get("business_id"));
            if (row == null) {
                return Backend.answer("false", "Not a favourite");
            }
            store.table("favourites").remove(row);
            return Backend.answer("true", "Removed from favourites");
        });
        backend.on("GetSalonService", r -> Services.rows(offering(store, r.get("customer_id"), r.get("service_id"), null, null, r)));
        backend.on("GetSalonServiceCity", r -> Services.rows(offering(store, r.get("user_id"), r.get("service_id"),
                r.get("city"), r.get("locality"), r)));
        backend.on("GetServiceSearch", r -> Services.rows(matching(store, r.get("search"), false)));
        backend.on("SpecialSearchService", r -> Services.rows(matching(store, r.get("search"), true)));
        backend.on("GetSpecialEventService", r -> {
            Map<String, Object> lists = new LinkedHashMap<>();
            for (String category : CATEGORIES) {
                List<Map<String, Object>> services = new ArrayList<>();
                for (Map<String, Object> service : Services.catalogue(store, category)) {
                    if (special(store, category, service)) {
                        services.add(service);
                    }
                }
                lists.put(category, services);
            }
            return Backend.answer("true", java.util.Collections.singletonList(lists));
        });
    }

    /** The salons (favourites only, if asked) whose name holds the text, nearest first. */
    private static List<Map<String, Object>> salons(Store store, String customer, String text, boolean favourites, Backend.Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> business : store.table("businesses")) {
            String name = String.valueOf(business.get("business_name"));
            if (business.get("business_name") == null || !name.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))
                    || favourites && favourite(store, customer, business.get("id")) == null) {
                continue;
            }
            Map<String, Object> row = salon(store, customer, business);
            row.put("distance", distance(store, business, r));
            rows.add(row);
        }
        return nearestFirst(rows);
    }

    /**
     * One row per service a salon offers under the catalogue service (or sub-service) id: near the
     * request's location, or, with a city, in that city and locality.
     */
    private static List<Map<String, Object>> offering(Store store, String customer, String serviceId, String city, String locality, Backend.Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> service : store.table("services")) {
            Map<String, Object> business = store.byId("businesses", String.valueOf(service.get("business_id")));
            if (business == null || business.get("business_name") == null
                    || !serviceId.equals(service.get("service_category_id")) && !serviceId.equals(service.get("service_id"))
                    || city != null && !(city.equals(business.get("city")) && locality.equals(business.get("locality")))) {
                continue;
            }
            Map<String, Object> row = salon(store, customer, business);
            row.put("service_name", service.get("service_name"));
            row.put("original_amount", service.get("service_price"));
            String offer = Salons.text(business.get("offer"));
            row.put("discounted_amount", offer.isEmpty() ? "0" : String.valueOf(Salons.offerPrice(service, offer)));
            row.put("service_id", service.get("service_id"));
            row.put("distance", distance(store, business, r));
            rows.add(row);
        }
        return nearestFirst(rows);
    }

    private static Map<String, Object> salon(Store store, String customer, Map<String, Object> business) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", business.get("id"));
        row.put("name", business.get("business_name"));
        row.put("address", business.get("business_address") + ", " + business.get("locality") + ", " + business.get("city"));
        row.put("rating", rating(store, business.get("id")));
        row.put("image", business.get("business_logo"));
        String offer = Salons.text(business.get("offer"));
        row.put("offer", offer.isEmpty() ? "" : offer + "%");
        // Open today unless its working days leave today out.
        Map<String, Object> hours = store.first("hours", "business_id", business.get("id"));
        String today = Availability.DAYS[LocalDate.now().getDayOfWeek().getValue() - 1];
        row.put("getAvailablity", hours == null || "1".equals(hours.get(today)) ? "1" : "0");
        row.put("favsalonstatus", favourite(store, customer, business.get("id")) == null ? "0" : "1");
        return row;
    }

    /** Catalogue services (special-event ones only, if asked) whose name holds the text. */
    private static List<Map<String, Object>> matching(Store store, String text, boolean specialOnly) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String category : CATEGORIES) {
            for (Map<String, Object> service : Services.catalogue(store, category)) {
                if (String.valueOf(service.get("name")).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))
                        && (!specialOnly || special(store, category, service))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", service.get("id"));
                    row.put("name", service.get("name"));
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static boolean special(Store store, String category, Map<String, Object> service) {
        return ((Map<String, List<String>>) store.data.get("special_events")).get(category).contains(service.get("id"));
    }

    static Map<String, Object> favourite(Store store, String customer, Object business) {
        for (Map<String, Object> row : store.where("favourites", "customer_id", customer)) {
            if (row.get("business_id").equals(String.valueOf(business))) {
                return row;
            }
        }
        return null;
    }

    static String rating(Store store, Object business) {
        List<Map<String, Object>> ratings = store.where("ratings", "business_id", business);
        double sum = 0;
        for (Map<String, Object> row : ratings) {
            sum += Salons.number(row.get("rating"));
        }
        return ratings.isEmpty() ? "0" : String.format(Locale.ROOT, "%.1f", sum / ratings.size());
    }

    /**
     * Km from the request's lat/lng to the salon's locality, with one decimal; "" when either is
     * unknown.
     */
    @SuppressWarnings("unchecked")
    static String distance(Store store, Map<String, Object> business, Backend.Request r) {
        Map<String, List<Double>> localities = ((Map<String, Map<String, List<Double>>>) store.data.get("locality_coordinates"))
                .get(String.valueOf(business.get("city")));
        List<Double> at = localities == null ? null : localities.get(String.valueOf(business.get("locality")));
        if (at == null) {
            return "";
        }
        double lat1, lng1;
        try {
            lat1 = Math.toRadians(Double.parseDouble(r.get("lat")));
            lng1 = Math.toRadians(Double.parseDouble(r.get("lng")));
        } catch (NumberFormatException e) {
            return "";
        }
        double lat2 = Math.toRadians(at.get(0)), lng2 = Math.toRadians(at.get(1));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
        return String.format(Locale.ROOT, "%.1f", 2 * 6371 * Math.asin(Math.sqrt(h)));
    }

    /** Sorted by distance, those without one last. */
    private static List<Map<String, Object>> nearestFirst(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparingDouble(row -> row.get("distance").equals("")
                ? Double.MAX_VALUE : Double.parseDouble((String) row.get("distance"))));
        return rows;
    }
}
