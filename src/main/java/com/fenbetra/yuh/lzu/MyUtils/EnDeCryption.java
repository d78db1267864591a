/*
 * Builds an identifier for this device and install: getKey reads a random install id from prefs,
 * or creates one, puts the device's ANDROID_ID before it and hashes the pair with MD5().
 */
package com.fenbetra.yuh.lzu.MyUtils;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * The key of this device and install, and MD5.
 */
public class EnDeCryption {

    /** MD5 of the device's ANDROID_ID and an id made once per install (kept in "yuh"/"installId"). */
    public static String getKey(Context context) {
        String installId = Utils.getInfo(context, "yuh", "installId");
        // The first call on a fresh install stores a new UUID and later calls reuse it, so the key
        // stays the same until the app's data is cleared.
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            Utils.saveInfo(context, "yuh", "installId", installId);
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return MD5(androidId + installId);
    }

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0..255, so %02x prints two digits:
                // byte -1 becomes "ff". The 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this is not expected; it is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
