// Stand-in for the QQ Connect SDK (com.tencent.tauth), which no registry here serves: a plain sign-in with no QQ app
// behind it. A login is cancelled, unless a test has set the answer with setLoginResponse (the JSON
// that QQ would return, holding "openid").
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    private static Object loginResponse;
    private Tencent() {
    }

    /**
     * Ignored in this stub; the SDK records the user's consent with it.
     */
    public static void setIsPermissionGranted(boolean granted) {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** For tests: the response the next logins complete with; null makes them cancel. */
    public static void setLoginResponse(Object response) {
        loginResponse = response;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        // Read now, so a later setLoginResponse does not change a login already queued.
        final Object response = loginResponse;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (response != null) {
                listener.onComplete(response);
            } else {
                listener.onCancel();
            }
        });
        return 0;
    }

    /** No QQ activity is ever started, so there is no result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
