// Stand-in for the Bmob cloud behind the Bmob Android SDK (cn.bmob.v3): the tables live in this process,
// one JSON object per row keyed by objectId, as the SDK sends them. Tests seed and read them here.
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import cn.bmob.v3.exception.BmobException;

public final class BmobLocalStore {
    /** Bmob's code for "object not found". */
    static final int OBJECT_NOT_FOUND = 101;

    static final Gson GSON = new Gson();
    /**
     * Tables live only in this process's memory, keyed by the row class's simple name and emptied
     * only by clear(), where the SDK reads and writes Bmob's cloud.
     */
    private static final Map<String, Map<String, JsonObject>> TABLES = new LinkedHashMap<>();

    private BmobLocalStore() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static Map<String, JsonObject> table(Class<?> type) {
        return TABLES.computeIfAbsent(type.getSimpleName(), k -> new LinkedHashMap<>());
    }

    static synchronized String insert(BmobObject object) throws BmobException {
        // Ids are ten hex digits cut from a random UUID, where Bmob's cloud hands them out.
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        String time = now();
        object.stamp(id, time, time);
        table(object.getClass()).put(id, GSON.toJsonTree(object).getAsJsonObject());
        return id;
    }

    static synchronized void update(BmobObject object, String objectId) throws BmobException {
        JsonObject row = objectId == null ? null : table(object.getClass()).get(objectId);
        if (row == null) {
            throw new BmobException(OBJECT_NOT_FOUND, "Object not found.");
        }
        JsonObject changes = GSON.toJsonTree(object).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if (!e.getKey().equals("objectId") && !e.getKey().equals("createdAt")) {
                row.add(e.getKey(), e.getValue());
            }
        }
        row.addProperty("updatedAt", now());
        BmobObject stored = GSON.fromJson(row, object.getClass());
        object.stamp(objectId, stored.getCreatedAt(), stored.getUpdatedAt());
    }

    static synchronized List<JsonObject> rows(Class<?> type) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject row : table(type).values()) {
            copy.add(row.deepCopy());
        }
        return copy;
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** Stores object as a new row of its table, as a save would, and returns its objectId. */
    public static String seed(BmobObject object) {
        try {
            return insert(object);
        } catch (BmobException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows of the table of type, in the order they were stored. */
    public static <T extends BmobObject> List<T> all(Class<T> type) {
        List<T> list = new ArrayList<>();
        for (JsonObject row : rows(type)) {
            list.add(GSON.fromJson(row, type));
        }
        return list;
    }

    public static synchronized void clear() {
        TABLES.clear();
    }
}
