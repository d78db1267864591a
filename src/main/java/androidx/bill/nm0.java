/*
 * Turns a failed request into a message to show, and builds an upload part from a file. b()
 * prefers the JSON "message" or "msg" from a Retrofit HttpException's error body, then the raw
 * body, then the throwable's own text.
 */
package androidx.bill;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Request helpers: an upload part from a file, and the readable text of a failed request (the
 * server's "message"/"msg" when its error body has one). uzlrdl.yn0 and fd0 hand on to it.
 */
public final class nm0 {

    public static String b(Throwable t) {
        // Only HTTP errors with a response carry a body; anything else goes straight to the
        // fallback.
        if (t instanceof HttpException && ((HttpException) t).response() != null) {
            try {
                ResponseBody body = ((HttpException) t).response().errorBody();
                // string() consumes the body, so this error body cannot be read a second time.
                String text = body == null ? "" : body.string();
                if (text.startsWith("{")) {
                    JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                    // "message" is tried before "msg", so {"message":"a","msg":"b"} gives "a".
                    // Objects or arrays under those keys are skipped.
                    for (String key : new String[]{"message", "msg"}) {
                        JsonElement v = json.get(key);
                        if (v != null && v.isJsonPrimitive()) return v.getAsString();
                    }
                }
                // A body that is not JSON, or JSON without those keys, is shown as it is; a parse
                // error falls to the line below.
                if (!text.isEmpty()) return text;
            } catch (Exception ignored) {
                // the status line below
            }
        }
        // Never null: a throwable without a message falls back to its toString().
        return t.getMessage() != null ? t.getMessage() : t.toString();
    }

    /** The multipart part "file" holding the file. */
    public static MultipartBody.Part d(File file) {
        // Guessed from the file extension only: "a.png" gives image/png, and an unknown extension
        // gives null.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file);
        // The form field is always "file", with the file's own name as the filename.
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }

    public static MultipartBody.Part f(String path) {
        return d(new File(path));
    }
}
