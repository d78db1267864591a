/*
 * Builds a toast whose view is a TextView inflated from the toast layout, with a rounded
 * background coloured by the message type, and shows it at once. makeText accepts calls from any
 * thread: off the main thread it reposts itself through a handler bound to the main looper, so the
 * views are only built on the main thread.
 */
package com.fenbetra.yuh.lzu.otherLib.tastytoast;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.fenbetra.yuh.lzu.R;

/**
 * The app's toast: a coloured message by type, shown at once. Every toast of the app goes through
 * makeText.
 */
public class TastyToast {
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    public static final int SUCCESS = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;
    public static final int INFO = 4;
    public static final int DEFAULT = 5;
    public static final int CONFUSING = 6;

    /**
     * Created when the class loads; a Runnable posted to it runs on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Off the main thread the toast is made and shown there, and null is returned.
     */
    public static Toast makeText(Context context, String msg, int length, int type) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> makeText(context, msg, length, type));
            return null;
        }
        // The application context is used when there is one, so the toast does not hold on to the
        // context it was given; otherwise the given context is used.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Toast toast = new Toast(app);
        TextView view = (TextView) LayoutInflater.from(app).inflate(R.layout.toast_tasty, null);
        view.setText(msg);
        GradientDrawable background = new GradientDrawable();
        // The 16 dp radius scales with density, for example 32 px at density 2.
        background.setCornerRadius(16 * app.getResources().getDisplayMetrics().density);
        background.setColor(colorOf(type));
        view.setBackground(background);
        toast.setView(view);
        // Any length other than LENGTH_LONG, including unknown values, gives a short toast.
        toast.setDuration(length == LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    /**
     * Each type maps to an opaque ARGB colour; DEFAULT and any unknown type share the last one.
     */
    private static int colorOf(int type) {
        switch (type) {
            case SUCCESS:
                return 0xFF2E7D32;
            case WARNING:
                return 0xFFEF6C00;
            case ERROR:
                return 0xFFC62828;
            case INFO:
                return 0xFF1565C0;
            case CONFUSING:
                return 0xFF6A1B9A;
            default:
                return 0xFF424242;
        }
    }
}
