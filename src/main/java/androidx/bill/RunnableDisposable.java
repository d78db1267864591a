/*
 * Disposable that holds a Runnable. When the base class reports disposal, onDisposed casts the
 * stored value back to Runnable and runs it on the calling thread.
 */
package androidx.bill;

public final class RunnableDisposable extends DisposableReference {
    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void onDisposed(Object value) {
        executeRunnable((Runnable) value);
    }

    public void executeRunnable(Runnable runnable) {
        runnable.run();
    }

    @Override
    public String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
