/*
 * Builds request tokens by concatenating the values of a parameter map, plus a fixed secret stored
 * under "key", in order of their string values. The result is hashed with SHA-1 into lowercase
 * hex. The class also offers MD5 and double MD5 as 32-character hex strings. The sorting step
 * reuses static map, list and builder fields, so it is synchronized.
 */
package com.zh.pocket.base.utils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EncryptUtils {
    public static final String TAG = "EncryptUtils";


    public static final String COMMON_SECRET = "YOUR_COMMON_SECRET";

    /**
     * Lowercase hex alphabet, indexed by a 4-bit value.
     */
    public static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6',
        '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    public static Map mHereMap;

    public static StringBuilder mStringBuilder;

    public static List< Map.Entry< String, Object> > mList;

    public static String getToken(Map map) {
        return createSHA1(sortParamsCreateToken(map));
    }

    /**
     * Keys never reach the output, and a caller entry named "key" is replaced by the secret. For
     * {a=2, b=10}, values compare as strings, so "10" comes before "2". The secret's value is
     * placed among them by the same comparison.
     */
    public static synchronized String sortParamsCreateToken(Map map) {
        if (mHereMap == null) {
            mHereMap = new HashMap();
        }else {
            mHereMap.clear();
        }

        mHereMap.putAll(map);
        mHereMap.put("key", COMMON_SECRET);
        List< Map.Entry< String, Object > > entryList = new ArrayList<>(mHereMap.entrySet());
        mList = entryList;

        // sorted by value, not by key
        Collections.sort(entryList, new Comparator<Map.Entry<String, Object>>() {

            public int compare(Map.Entry<String, Object> he1, Map.Entry<String, Object> he2) {
                // String.valueOf makes null values compare as the text "null", and StringBuilder
                // appends them the same way.
                return String.valueOf(he1.getValue()).compareTo(String.valueOf(he2.getValue()));
            }
        });

        if (mStringBuilder == null) {
            mStringBuilder = new StringBuilder();
        }else {
            mStringBuilder.setLength(0);
        }
        for (Map.Entry<String, Object> mapping : entryList) {
            mStringBuilder.append(mapping.getValue());
        }

        // Clears the shared map and list so caller values are not held between calls; the builder
        // keeps its text until the next call resets it.
        mHereMap.clear();

        mList.clear();
        mList = null;

        return mStringBuilder.toString();
    }

    public static String createSHA1(String text) {
        if (text == null) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            // getBytes uses the platform default charset, so non-ASCII values hash according to
            // that charset.
            messageDigest.update(text.getBytes());
            return getFormattedText(messageDigest.digest());
        } catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static String getFormattedText(byte[] bytes) {
        // Each byte becomes two hex digits, high nibble first: 0xA5 gives "a5". The & 0x0f drops
        // sign-extended bits, so byte -1 gives "ff".
        int len = bytes.length;
        StringBuilder builder = new StringBuilder(len * 2);
        for (int j = 0; j < len; j++) {
            builder.append(HEX_DIGITS[(bytes[j] >> 4) & 0x0f]);
            builder.append(HEX_DIGITS[bytes[j] & 0x0f]);
        }
        return builder.toString();
    }

    public static String createMD5(String input){
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(input.getBytes());

            // Signum 1 reads the digest as unsigned, but toString drops leading zeros: a digest
            // whose first byte is 0x0f yields 31 characters until fillMD5 pads it.
            String emd5String = new BigInteger(1, messageDigest.digest()).toString(16);
            return fillMD5(emd5String);

        } catch (Exception e) {
            throw new RuntimeException("MD5加密错误："+e.getMessage(),e);
        }

    }

    /**
     *
     * description : 二次md5加密
     */
    public static String createDoubleMD5(String input) {
        String firstMd5 = createMD5(input);
        return createMD5(firstMd5);
    }

    /**
     * 左侧补0至32位
     */
    public static String fillMD5(String md5){
        // Prepends one zero per recursion until the length is 32, so a 30-character input gains
        // "00".
        return md5.length()==32?md5:fillMD5("0"+md5);
    }

}
