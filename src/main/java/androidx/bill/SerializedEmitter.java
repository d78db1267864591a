/*
 * Serializes delivery to one subscriber through a shared work-in-progress counter: emission
 * happens only from zero, and any termination raised during an emission is run by the emitting
 * thread once it finishes.
 */
package androidx.bill;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SerializedEmitter {
    public static boolean tryEmit(EventSubscriber actual, Object item, AtomicInteger wip, ErrorCollector errorHandler) {
        // Only the caller that moves wip from 0 to 1 emits; every other caller gets false.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(item);
            // A nonzero count means drain or drainError raised wip during onNext, so this thread
            // runs the termination they left behind.
            if (wip.decrementAndGet() == 0) {
                return true;
            }

            errorHandler.terminate(actual);
        }

        return false;
    }

    public static void drain(EventSubscriber actual, AtomicInteger wip, ErrorCollector errorHandler) {
        // Terminates at once only when idle; otherwise the emitting tryEmit sees the raised count.
        if (wip.getAndIncrement() == 0) {
            errorHandler.terminate(actual);
        }
    }

    public static void drainError(EventSubscriber actual, Throwable throwable, AtomicInteger wip, ErrorCollector errorHandler) {
        // Only an error that the collector accepts leads to termination.
        if (errorHandler.tryAddError(throwable)) {
            if (wip.getAndIncrement() == 0) {
                errorHandler.terminate(actual);
            }
        }
    }
}
