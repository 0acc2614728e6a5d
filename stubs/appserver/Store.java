/*
 * The app-server replacement's state: named tables of JSON records, seeded from seed.json, kept
 * in memory. Part of the server replacement (see AppServer).
 */
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Store {
    private final JSONObject tables;

    public Store(JSONObject tables) {
        this.tables = tables;
    }

    /** A new store holding the records of seed.json. */
    public static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return new Store(JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8), Feature.OrderedField));
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** The records of a table (created empty on first use). */
    public synchronized JSONArray table(String name) {
        JSONArray table = tables.getJSONArray(name);
        if (table == null) {
            table = new JSONArray();
            tables.put(name, table);
        }
        return table;
    }

    /** A single setting or object of the seed (such as a rule text). */
    public synchronized JSONObject object(String name) {
        JSONObject object = tables.getJSONObject(name);
        if (object == null) {
            object = new JSONObject(true);
            tables.put(name, object);
        }
        return object;
    }

    /** The first record whose field equals value, or null. */
    public synchronized JSONObject find(String table, String field, String value) {
        for (JSONObject record : table(table).toJavaList(JSONObject.class)) {
            if (value != null && value.equals(record.getString(field))) return record;
        }
        return null;
    }

    /** The records whose field equals value, in table order. */
    public synchronized List<JSONObject> where(String table, String field, String value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : table(table).toJavaList(JSONObject.class)) {
            if (value != null && value.equals(record.getString(field))) found.add(record);
        }
        return found;
    }

    /** Adds a record with the next numeric id of its table; returns it. */
    public synchronized JSONObject insert(String table, JSONObject record) {
        int max = 0;
        for (JSONObject r : table(table).toJavaList(JSONObject.class)) {
            max = Math.max(max, r.getIntValue("id"));
        }
        record.put("id", String.valueOf(max + 1));
        table(table).add(record);
        return record;
    }

    /** The signed-in user of a call (u_id and token match), or null. */
    public synchronized JSONObject user(AppServer.Call call) {
        JSONObject user = find("users", "id", call.get("u_id"));
        if (user == null || call.get("token") == null || !call.get("token").equals(user.getString("token"))) {
            return null;
        }
        return user;
    }

    /** Gives the user a new session token. */
    public synchronized String newToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.put("token", token);
        return token;
    }

    /** Records of a page (pageIndex from 1, pageCount per page). */
    public static <T> List<T> page(List<T> all, int pageIndex, int pageCount) {
        int from = Math.max(0, (pageIndex - 1) * pageCount);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageCount)));
    }
}
