package androidx.common;

import androidx.bill.EventBusCenter;

/** The app's one EventBus (EventBusCenter) under another name. */
public final class EventBus {

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return EventBusCenter.getDefault();
    }
}
