package androidx.bill;

import androidx.common.Subscribe;
import androidx.uzlrdl.mk2;
import androidx.uzlrdl.n72;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's one EventBus: greenrobot's default instance, installed with an index that also finds
 * handlers marked with the renamed @Subscribe annotations (n72, mk2, j32, EventSubscribe,
 * common.Subscribe), which EventBus itself does not read. k20, ck2, i10 and common.EventBus hand
 * on to it.
 */
public final class EventBusCenter {
    private static final List<Class<? extends Annotation>> NAMES = Arrays.asList(
            org.greenrobot.eventbus.Subscribe.class, n72.class, mk2.class, j32.class,
            EventSubscribe.class, Subscribe.class);
    private static EventBus bus;

    public static synchronized EventBus getDefault() {
        if (bus == null) {
            try {
                bus = EventBus.builder().addIndex(EventBusCenter::find).installDefaultEventBus();
            } catch (EventBusException alreadyMade) {
                bus = EventBus.getDefault();
            }
        }
        return bus;
    }

    /** The handlers one class declares, or null (EventBus then looks for @Subscribe itself). */
    private static SubscriberInfo find(Class<?> type) {
        List<SubscriberMethodInfo> found = new ArrayList<>();
        boolean renamed = false;
        for (Method m : type.getDeclaredMethods()) {
            for (Annotation a : m.getAnnotations()) {
                if (!NAMES.contains(a.annotationType()) || m.getParameterTypes().length != 1) continue;
                renamed |= a.annotationType() != org.greenrobot.eventbus.Subscribe.class;
                found.add(new SubscriberMethodInfo(m.getName(), m.getParameterTypes()[0],
                        (ThreadMode) element(a, "threadMode", ThreadMode.POSTING),
                        (Integer) element(a, "priority", 0), (Boolean) element(a, "sticky", false)));
            }
        }
        return renamed ? new SimpleSubscriberInfo(type, false, found.toArray(new SubscriberMethodInfo[0])) : null;
    }

    private static Object element(Annotation a, String name, Object def) {
        try {
            return a.annotationType().getMethod(name).invoke(a);
        } catch (ReflectiveOperationException e) {
            return def;
        }
    }
}
