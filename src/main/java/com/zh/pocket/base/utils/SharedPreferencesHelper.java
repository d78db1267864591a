/*
 * Static wrappers over one SharedPreferences file named "pocket_ad", opened in private mode from
 * AppGlobals' application on first use. Every put and get goes through getInstance, so the file is
 * opened lazily. Puts use apply, which updates memory at once and writes to disk in the
 * background. getObject reads a stored JSON string back with Gson, and the Android ID has its own
 * key.
 */
package com.zh.pocket.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

public class SharedPreferencesHelper {
    public static SharedPreferencesHelper instance;
    public SharedPreferences sharedPreferences;
    public final static String ANDROID_ID = "android_id";
    /**
     * Opens the file here, so AppGlobals.getApplication() must already return a Context when
     * getInstance is first called.
     */
    public SharedPreferencesHelper() {
        sharedPreferences =
            AppGlobals.getApplication().getSharedPreferences("pocket_ad",
                Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking creates one shared instance even when threads race on the first call.
     */
    public static SharedPreferencesHelper getInstance() {

        if (instance == null) {
            synchronized (SharedPreferencesHelper.class) {
                if (instance == null) {
                    instance = new SharedPreferencesHelper();
                }
            }
        }
        return instance;
    }

    public static void setAndroidId(String androidId) {
        putString(ANDROID_ID, androidId);
    }

    public static String getAndroidId() {
        // Returns an empty string when no ID has been stored.
        return getString(ANDROID_ID, "");
    }

    /**
     * A missing key or an empty string yields null, and malformed JSON makes Gson throw; a new
     * Gson is built on each call.
     */
    public static <T> T getObject(String key, Class< T > clazz) {
        Gson gson = new Gson();
        T object = null;
        String string = getString(key);
        if (!TextUtils.isEmpty(string)) {
            object = gson.fromJson(string, clazz);
        }
        return object;
    }

    /**
     * Notes. 缓存String
     *
     * @param key   key
     * @param value value
     */
    public static void putObject(String key, String value) {
        // Empty or null values are skipped, so any earlier value under that key stays in place.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        putString(key, value);
    }

    /**
     * apply returns before the disk write finishes, but a read right after it still sees the new
     * value through the in-memory map.
     */
    public static void putString(String key, String value) {
        SharedPreferencesHelper.getInstance().sharedPreferences.edit()
                .putString(key, value)
                .apply();
    }

    public static void putLong(String key, long value) {
        SharedPreferencesHelper.getInstance().sharedPreferences.edit()
                .putLong(key, value)
                .apply();
    }

    public static void putFloat(String key, float value) {
        SharedPreferencesHelper.getInstance().sharedPreferences.edit()
                .putFloat(key, value)
                .apply();
    }

    public static void putInt(String key, int value) {
        SharedPreferencesHelper.getInstance().sharedPreferences.edit()
                .putInt(key, value)
                .apply();
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferencesHelper.getInstance().sharedPreferences.edit()
                .putBoolean(key, value)
                .apply();
    }

    /**
     * Notes. 获取缓存String
     *
     * @param key key
     */
    public static String getString(String key) {
        // These one-argument getters fall back to "", 0, 0f or false when the key is absent.
        return getString( key, "");
    }

    /**
     * Notes. 获取缓存long
     *
     * @param key key
     */
    public static long getLong(String key) {
        return getLong( key, 0);
    }

    /**
     * Notes. 获取缓存float
     *
     * @param key key
     */
    public static float getFloat(String key) {
        return getFloat( key, 0f);
    }

    /**
     * Notes. 获取缓存int
     *
     * @param key key
     */
    public static int getInt(String key) {
        return getInt( key, 0);
    }

    /**
     * Notes. 获取缓存boolean
     *
     * @param key key
     */
    public static boolean getBoolean(String key) {
        return getBoolean( key, false);
    }


    /**
     * Reading a key that was stored with another type makes SharedPreferences throw
     * ClassCastException.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return getInstance().sharedPreferences.getBoolean(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return getInstance().sharedPreferences.getFloat(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return getInstance().sharedPreferences.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getInstance().sharedPreferences.getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return getInstance().sharedPreferences.getString(key, defaultValue);
    }

}
