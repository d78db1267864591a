/*
 * Room calls these to store Course's list fields as JSON text columns and read them back; c and b
 * round-trip a week list, d and e a remarks list.
 */
package androidx.uzlrdl;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Room type converters of Course: weekList and remarks as JSON text; null stays null.
 */
public class dp {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static List<Integer> b(String json) {
        // The TypeToken keeps the element type, so Gson builds Integer items rather than Double.
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<Integer>>() {
        }.getType());
    }

    @TypeConverter
    public static String c(List<Integer> weeks) {
        return weeks == null ? null : GSON.toJson(weeks);
    }

    @TypeConverter
    public static String d(List<List<String>> remarks) {
        return remarks == null ? null : GSON.toJson(remarks);
    }

    @TypeConverter
    public static List<List<String>> e(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<List<List<String>>>() {
        }.getType());
    }
}
