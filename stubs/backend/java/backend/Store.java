/* Part of the stand-in for the app's backend server (see Backend.java). */
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend's data: named tables of rows (maps of column to value), kept in memory. Each row
 * gets an "id" when inserted, counting up per table. The admin-made data (cities, service
 * catalogue, texts, packages) is read from stubs/backend/data.json.
 */
public class Store {
    public final Map<String, Object> data;
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    public Store() {
        data = readData();
    }

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds the row with the next id of its table, and returns it. */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        int id = lastIds.merge(table, 1, Integer::sum);
        Map<String, Object> stored = new LinkedHashMap<>();
        stored.put("id", String.valueOf(id));
        stored.putAll(row);
        table(table).add(stored);
        return stored;
    }

    /** The rows whose column equals the value (compared as text). */
    public List<Map<String, Object>> where(String table, String column, Object value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get(column)).equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row whose column equals the value, or null. */
    public Map<String, Object> first(String table, String column, Object value) {
        List<Map<String, Object>> rows = where(table, column, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public Map<String, Object> byId(String table, String id) {
        return first(table, "id", id);
    }

    private static Map<String, Object> readData() {
        Path path = Paths.get("stubs/backend/data.json");
        if (!Files.exists(path)) {
            path = Paths.get(System.getProperty("backend.data", "data.json"));
        }
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + path.toAbsolutePath(), e);
        }
    }
}
