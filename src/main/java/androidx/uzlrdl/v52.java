package androidx.uzlrdl;

import io.reactivex.android.schedulers.AndroidSchedulers;

/** AndroidSchedulers under its renamed name: b() = mainThread. */
public final class v52 {
    private static final i62 a = new i62(AndroidSchedulers.mainThread());

    public static i62 b() {
        return a;
    }
}
