/*
 * Stores a folder's mail list as one JSON string in SharedPreferences, keyed by the folder name,
 * and reads it back; save replaces the whole list each time.
 */
package androidx.shared;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fenbetra.yuh.lzu.model.LzuMail;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The mails listed in a folder, kept per folder name (prefs "mailCache") for the local search.
 */
public final class MailCache {

    public static void save(List<LzuMail> mails, String folder) {
        SPUtils.getInstance("mailCache").put(folder, GsonUtils.toJson(mails));
    }

    public static List<LzuMail> load(String folder) {
        String json = SPUtils.getInstance("mailCache").getString(folder, "");
        // A missing or empty entry, or JSON that parses to null, gives a new empty list, so load
        // never returns null.
        List<LzuMail> mails = json.isEmpty() ? null
                : GsonUtils.<List<LzuMail>>fromJson(json, new TypeToken<List<LzuMail>>() {}.getType());
        return mails == null ? new ArrayList<>() : mails;
    }
}
