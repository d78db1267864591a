package androidx.uzlrdl;

import androidx.bill.mc2;
import androidx.bill.zo1;

/** Pages of the app's server (uzlrdl names), handed on to bill.mc2. */
public final class dg2 {

    public static void J(String title, String url) {
        mc2.J(title, url);
    }

    public static void I(String title, String url) {
        mc2.I(title, url);
    }

    /** Before a relaunch with a changed user: the server Retrofit is built again. */
    public static void h() {
        zo1.e();
    }
}
