// Stand-in for the Bmob Android SDK (cn.bmob.v3), which no registry here serves: a query over a table of
// BmobLocalStore, with the equal / greater-or-equal conditions, order and limit the code uses.
package cn.bmob.v3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import cn.bmob.v3.datatype.BmobDate;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

public class BmobQuery<T> {
    private static final int EQUAL = 0;
    private static final int GREATER_OR_EQUAL = 1;

    private final List<Object[]> conditions = new ArrayList<>();
    private String order;
    private int limit = -1;

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        conditions.add(new Object[]{key, EQUAL, value});
        return this;
    }

    public BmobQuery<T> addWhereGreaterThanOrEqualTo(String key, Object value) {
        conditions.add(new Object[]{key, GREATER_OR_EQUAL, value});
        return this;
    }

    public BmobQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    /** Comma-separated keys; a leading '-' sorts that key descending. */
    public BmobQuery<T> order(String order) {
        this.order = order;
        return this;
    }

    /** The table is the class named in the listener's type argument, as in new FindListener&lt;Lzuer&gt;(){}. */
    @SuppressWarnings("unchecked")
    public void findObjects(FindListener<T> listener) {
        Class<T> type = (Class<T>) rowType(listener);
        List<T> found = new ArrayList<>();
        BmobException error = null;
        if (type == null) {
            error = new BmobException(9015, "Unknown table: the listener names no class.");
        } else {
            List<JsonObject> rows = new ArrayList<>();
            // Rows are filtered, sorted and cut in memory before findObjects returns, where the
            // SDK asks Bmob's cloud; only the listener call waits for the main thread.
            for (JsonObject row : BmobLocalStore.rows(type)) {
                if (matches(row)) {
                    rows.add(row);
                }
            }
            if (order != null && !order.trim().isEmpty()) {
                rows.sort(comparator());
            }
            for (JsonObject row : rows) {
                if (limit >= 0 && found.size() >= limit) {
                    break;
                }
                found.add(BmobLocalStore.GSON.fromJson(row, type));
            }
        }
        final BmobException e = error;
        final List<T> result = e == null ? found : null;
        BmobLocalStore.post(() -> listener.done(result, e));
    }

    private static Class<?> rowType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
        }
        return null;
    }

    private boolean matches(JsonObject row) {
        for (Object[] c : conditions) {
            JsonElement stored = row.get((String) c[0]);
            JsonElement wanted = value(c[2]);
            if (stored == null || stored.isJsonNull()) {
                return false;
            }
            int cmp = compare(stored, wanted);
            if ((int) c[1] == EQUAL ? cmp != 0 : cmp < 0) {
                return false;
            }
        }
        return true;
    }

    private static JsonElement value(Object v) {
        if (v instanceof BmobDate) {
            return new JsonPrimitive(((BmobDate) v).getDate());
        }
        return BmobLocalStore.GSON.toJsonTree(v);
    }

    /** Dates are kept as "yyyy-MM-dd HH:mm:ss" text, which sorts as the dates do. */
    private static JsonElement comparable(JsonElement e) {
        if (e != null && e.isJsonObject() && e.getAsJsonObject().has("iso")) {
            return e.getAsJsonObject().get("iso");
        }
        return e;
    }

    private static int compare(JsonElement a, JsonElement b) {
        a = comparable(a);
        b = comparable(b);
        boolean aNull = a == null || a.isJsonNull();
        boolean bNull = b == null || b.isJsonNull();
        if (aNull || bNull) {
            return aNull == bNull ? 0 : (aNull ? -1 : 1);
        }
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) {
            JsonPrimitive pa = a.getAsJsonPrimitive();
            JsonPrimitive pb = b.getAsJsonPrimitive();
            if (pa.isNumber() && pb.isNumber()) {
                return Double.compare(pa.getAsDouble(), pb.getAsDouble());
            }
            if (pa.isBoolean() && pb.isBoolean()) {
                return Boolean.compare(pa.getAsBoolean(), pb.getAsBoolean());
            }
            return pa.getAsString().compareTo(pb.getAsString());
        }
        return a.equals(b) ? 0 : a.toString().compareTo(b.toString());
    }

    private Comparator<JsonObject> comparator() {
        Comparator<JsonObject> all = null;
        for (String key : order.split(",")) {
            key = key.trim();
            boolean descending = key.startsWith("-");
            final String name = descending ? key.substring(1) : key;
            Comparator<JsonObject> one = (x, y) -> compare(x.get(name), y.get(name));
            if (descending) {
                one = one.reversed();
            }
            all = all == null ? one : all.thenComparing(one);
        }
        return all;
    }
}
