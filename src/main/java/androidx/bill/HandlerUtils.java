/*
 * Static helpers that post runnables to the shared HandlerWrapper.handler with a wrapper as the
 * message token, and remove them by that token.
 */
package androidx.bill;

import android.os.SystemClock;

public abstract class HandlerUtils {
    // The wrapper itself is the token, so removeCallbacks clears everything it posted.
    public static boolean postAt(HandlerWrapper handlerWrapper, Runnable runnable, long uptimeMillis) {
        return HandlerWrapper.handler.postAtTime(runnable, handlerWrapper, uptimeMillis);
    }

    public static boolean postDelayed(HandlerWrapper handlerWrapper, Runnable runnable, long delayMillis) {
        // A negative delay is raised to zero, so the target time is never earlier than now.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return handlerWrapper.postAtTime(runnable, SystemClock.uptimeMillis() + delayMillis);
    }

    public static void removeCallbacks(HandlerWrapper handlerWrapper) {
        HandlerWrapper.handler.removeCallbacksAndMessages(handlerWrapper);
    }
}
