package androidx.uzlrdl;

import androidx.bill.EventBusCenter;

/** The app's one EventBus (EventBusCenter) under a renamed name: f = post, j = register, l = unregister. */
public final class ck2 {
    private static final ck2 a = new ck2();

    public static ck2 b() {
        return a;
    }

    public void f(Object event) {
        EventBusCenter.getDefault().post(event);
    }

    public void j(Object subscriber) {
        EventBusCenter.getDefault().register(subscriber);
    }

    public void l(Object subscriber) {
        EventBusCenter.getDefault().unregister(subscriber);
    }
}
