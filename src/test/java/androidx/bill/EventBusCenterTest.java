package androidx.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.uzlrdl.ck2;
import androidx.uzlrdl.k20;
import androidx.uzlrdl.mk2;
import androidx.uzlrdl.n72;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventBusCenterTest {

    /** One handler under each subscribe annotation the code uses. */
    public static class Listener {
        final List<String> got = new ArrayList<>();

        @n72(threadMode = ThreadMode.MAIN) public void a(String e) { got.add("n72 " + e); }
        @mk2(threadMode = ThreadMode.MAIN) public void b(String e) { got.add("mk2 " + e); }
        @j32(threadMode = ThreadMode.MAIN) public void c(String e) { got.add("j32 " + e); }
        @EventSubscribe(threadMode = ThreadMode.MAIN) public void d(String e) { got.add("EventSubscribe " + e); }
        @androidx.common.Subscribe(threadMode = ThreadMode.MAIN) public void e(String e) { got.add("common " + e); }
        @Subscribe public void f(String e) { got.add("Subscribe " + e); }
    }

    @Test
    public void anEventPostedUnderAnyNameReachesEveryHandler() {
        assertSame(org.greenrobot.eventbus.EventBus.getDefault(), androidx.common.EventBus.getDefault());
        Listener l = new Listener();
        k20.c().o(l);
        k20.c().k("1");
        ck2.b().f("2");
        i10.c().k("3");
        EventBusCenter.getDefault().post("4");
        org.greenrobot.eventbus.EventBus.getDefault().post("5");
        assertEquals(30, l.got.size());
        assertEquals(6, l.got.stream().filter(s -> s.endsWith(" 3")).count());

        ck2.b().l(l);
        i10.c().k("6");
        assertEquals(30, l.got.size());
    }
}
