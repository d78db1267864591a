/*
 * Backs up and restores the app's preferences and databases through a zip kept in y20.s. j()
 * records the time, zips the shared_prefs and databases folders of the data dir and returns the
 * file for upload. c() unzips a downloaded "ldr_bak" file back over that same data dir. f() and
 * c() share keptLogin: f() snapshots the "user" preferences, and c() writes them back over the
 * restored ones and then forgets them. The backup time lives in its own preferences file,
 * "ldr_bak".
 */
package androidx.bill;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Cloud backup of the app's data: its preferences and databases zipped to y20.s as
 * "md5(user id).ldr" (the name the server stores it under), and restored from y20.s + "ldr_bak".
 */
public final class ha {
    /**
     * Snapshot of the "user" preferences taken by f(). It is null when none is pending, and at
     * most one c() uses it.
     */
    private static Map<String, ?> keptLogin;

    private static SPUtils sp() {
        return SPUtils.getInstance("ldr_bak");
    }

    private static File dataDir() {
        return new File(Utils.getApp().getApplicationInfo().dataDir);
    }

    /** Time of the last backup (the epoch when there was none). */
    public static Date a() {
        return new Date(sp().getLong("date", 0L));
    }

    public static void h(Date date) {
        sp().put("date", date.getTime(), true);
    }

    /** Zips the data for upload and marks the backup time; null on failure. */
    public static File j() {
        // The time is saved before zipping, so a() moves forward even when this call returns null.
        h(new Date());
        List<File> parts = new ArrayList<>();
        for (String dir : new String[]{"shared_prefs", "databases"}) {
            // Only folders that exist are zipped; when neither is present the list is empty.
            if (new File(dataDir(), dir).isDirectory()) parts.add(new File(dataDir(), dir));
        }
        // The name is the MD5 hex of the current public id as text, so each user's backup gets its
        // own file name.
        File zip = new File(y20.s, EncryptUtils.encryptMD5ToString(String.valueOf(ja2.Z())) + ".ldr");
        try {
            // The folder is made first, so the zip never meets a missing parent; either step
            // failing gives null.
            if (!FileUtils.createOrExistsDir(y20.s) || !ZipUtils.zipFiles(parts, zip)) return null;
        } catch (IOException e) {
            return null;
        }
        return zip;
    }

    /** Keeps the current login, so that a restore (after a password reset) does not bring back the old one. */
    public static void f() {
        keptLogin = ja2.sp().getAll();
    }

    /** Restores the downloaded backup over the app's data; false when there is none or it is broken. */
    public static boolean c() {
        File zip = new File(y20.s, "ldr_bak");
        // When nothing has been downloaded there is nothing to restore, and the kept login stays
        // pending.
        if (!zip.isFile()) return false;
        try {
            // Unzips into the data dir, so files with the same paths are overwritten.
            if (ZipUtils.unzipFile(zip, dataDir()) == null) return false;
        } catch (IOException e) {
            return false;
        }
        // Written after the unzip, so the kept login wins over the one inside the backup; it is
        // then dropped so a later restore does not reuse it.
        if (keptLogin != null) {
            for (Map.Entry<String, ?> e : keptLogin.entrySet()) putKept(e.getKey(), e.getValue());
            keptLogin = null;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static void putKept(String key, Object v) {
        // Preference values are booleans, ints, longs, floats, string sets or strings; any other
        // value is stored as its text.
        if (v instanceof Boolean) ja2.sp().put(key, (Boolean) v, true);
        else if (v instanceof Integer) ja2.sp().put(key, (Integer) v, true);
        else if (v instanceof Long) ja2.sp().put(key, (Long) v, true);
        else if (v instanceof Float) ja2.sp().put(key, (Float) v, true);
        else if (v instanceof Set) ja2.sp().put(key, (Set<String>) v, true);
        else ja2.sp().put(key, String.valueOf(v), true);
    }
}
