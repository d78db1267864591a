/*
 * Checks under Robolectric that BackgroundScheduler.applySchedulers runs an Observable's source on
 * a thread other than the main one and delivers its items on the main thread. AutoDispose is tied
 * to a started FragmentActivity. The source and onNext each record their thread in threads, while
 * got records the items and a done marker. awaitDone pumps the main looper until that marker
 * arrives.
 */
package androidx.uzlrdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.bill.BackgroundScheduler;
import androidx.fragment.app.FragmentActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RxMainThreadTest {
    private final FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<Object> got = new ArrayList<>();
    private final List<Thread> threads = new ArrayList<>();

    /** Runs the main looper until the chain has completed (its work runs on the io pool). */
    private void awaitDone() throws InterruptedException {
        // The loop runs at most 500 rounds of 10 ms, about five seconds. Each round idles the main
        // looper, because delivered items wait there until Robolectric runs it.
        for (int i = 0; i < 500 && !got.contains("done"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void backgroundSchedulersRunTheSourceOffTheMainThreadAndDeliverOnIt() throws Exception {
        Observable.create(e -> { threads.add(Thread.currentThread()); e.onNext("x"); e.onComplete(); })
                .compose(BackgroundScheduler.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner))).subscribe(new Observer<Object>() {
                    public void onComplete() { got.add("done"); }
                    public void onSubscribe(Disposable d) { }
                    public void onNext(Object o) { got.add(o); threads.add(Thread.currentThread()); }
                    public void onError(Throwable t) { got.add(t); }
                });
        awaitDone();
        // If the chain timed out, got has no done entry; if it failed, got holds the Throwable.
        // Either way this comparison fails before the thread checks.
        assertEquals("[x, done]", got.toString());
        assertNotSame(Looper.getMainLooper().getThread(), threads.get(0));
        assertSame(Looper.getMainLooper().getThread(), threads.get(1));
    }
}
