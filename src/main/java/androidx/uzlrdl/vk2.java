/*
 * Reads the student's profile from the zhxg getEditData endpoint, using whatever cookies the
 * shared client holds. It maps the JSON's stuInfo fields into a CheckXyk. a and b make the same
 * request and share read. The call blocks, so it belongs off the main thread.
 */
package androidx.uzlrdl;

import androidx.bill.HttpClientHolder;

import com.fenbetra.yuh.lzu.model.CheckXyk;
import com.fenbetra.yuh.lzu.model.LzuCookieException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * A student's name, number, grade and college from 智慧学工 (zhxg), read with the school login's
 * cookies; LzuCookieException when that login is missing or expired.
 */
public final class vk2 {
    static final String EDIT_DATA = "http://zhxg.lzu.edu.cn/lzuyz/xsxxwh/XsxxwhWeb/getEditData";

    /** Graduate students. */
    public static CheckXyk a() throws LzuCookieException, IOException {
        return read();
    }

    /** Undergraduates and teachers. */
    public static CheckXyk b() throws LzuCookieException, IOException {
        return read();
    }

    /**
     * A body that is not a JSON object, for example an HTML login page, is taken as a missing
     * login before any parsing is tried.
     */
    private static CheckXyk read() throws LzuCookieException, IOException {
        String body;
        try (Response response = HttpClientHolder.getClient().newCall(new Request.Builder().url(EDIT_DATA).build()).execute()) {
            body = response.body() == null ? "" : response.body().string();
        }
        if (!body.trim().startsWith("{")) throw new LzuCookieException("请先登录智慧学工");
        JsonObject all = JsonParser.parseString(body).getAsJsonObject();
        // A missing or false "success" is treated the same way as a lost login.
        if (!all.has("success") || !all.get("success").getAsBoolean()) throw new LzuCookieException("请先登录智慧学工");
        JsonObject info = all.getAsJsonObject("stuInfo");
        CheckXyk check = new CheckXyk();
        check.setName(text(info, "xm"));
        check.setStudentNumber(text(info, "rybh"));
        check.setGrade(text(info, "nj"));
        check.setCollege(text(info, "yxmc"));
        return check;
    }

    private static String text(JsonObject o, String key) {
        // Missing or JSON-null fields become "" rather than failing the whole read.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
