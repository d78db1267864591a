package androidx.bill;

/** The app's one EventBus (EventBusCenter) under a renamed name: k = post, o = register, q = unregister. */
public final class i10 {
    private static final i10 a = new i10();

    public static i10 c() {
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
