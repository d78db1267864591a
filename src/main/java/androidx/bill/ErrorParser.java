/*
 * Checks HttpException before IOException, showing the status code or the network message. Any
 * other throwable yields its message, or "null" when it has none.
 */
package androidx.bill;

import java.io.IOException;

import retrofit2.HttpException;

/** The text to show for a failed request. */
public final class ErrorParser {
    public static String getMessage(Throwable e) {
        if (e instanceof HttpException) {
            return "服务器错误：" + ((HttpException) e).code();
        }
        if (e instanceof IOException) {
            return "网络错误：" + e.getMessage();
        }
        return String.valueOf(e.getMessage());
    }
}
