package androidx.bill;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Gson's JsonObject under its renamed name: l() = get. */
public final class cj0 {
    private final JsonObject a;

    cj0(JsonObject a) {
        this.a = a;
    }

    public ej0 l(String key) {
        JsonElement v = a.get(key);
        return v == null ? null : new ej0(v);
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
