package androidx.uzlrdl;

import androidx.bill.EventBusCenter;

/** The app's one EventBus (EventBusCenter) under a renamed name: k = post, o = register, q = unregister. */
public final class k20 {
    private static final k20 a = new k20();

    public static k20 c() {
        return a;
    }

    public void k(Object event) {
        EventBusCenter.getDefault().post(event);
    }

    public void o(Object subscriber) {
        EventBusCenter.getDefault().register(subscriber);
    }

    public void q(Object subscriber) {
        EventBusCenter.getDefault().unregister(subscriber);
    }
}
