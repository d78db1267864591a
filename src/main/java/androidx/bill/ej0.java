package androidx.bill;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Gson's JsonParser.parseString (static c) and the JsonElement it gives under one renamed name:
 * c() = getAsJsonObject, e() = getAsString.
 */
public final class ej0 {
    final JsonElement a;

    ej0(JsonElement a) {
        this.a = a;
    }

    public static ej0 c(String json) {
        return new ej0(JsonParser.parseString(json));
    }

    public cj0 c() {
        return new cj0(a.getAsJsonObject());
    }

    public String e() {
        return a.getAsString();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
