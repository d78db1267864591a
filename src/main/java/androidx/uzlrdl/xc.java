/*
 * Static helpers: v() opens a screen from any Context, and the rest build strings by chaining
 * appends on a StringBuilder or by joining a prefix with a number or another string. The
 * StringBuilder methods append their arguments in order. j and k finish with toString(), while D
 * returns nothing and leaves the caller's builder open for more appends.
 */
package androidx.uzlrdl;

import android.content.Context;
import android.content.Intent;

/** Outlined string-concatenation helpers, and v() that starts an activity. */
public final class xc {

    /** Starts the activity cls; from a non-Activity context in a new task. */
    public static void v(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Android refuses startActivity from an Application or Service context unless the intent
        // asks for a new task. An Activity context starts the screen in its own task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static StringBuilder l(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder r(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String j(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String k(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static void D(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String J(String s, long n) {
        return s + n;
    }

    public static String G(String s, int n) {
        return s + n;
    }

    public static String d(String a, String b) {
        return a + b;
    }
}
