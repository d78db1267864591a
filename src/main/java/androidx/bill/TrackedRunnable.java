/*
 * Runs a wrapped Runnable while recording the running thread in runner, and clears it afterwards.
 * A failure disposes the task, is reported to ErrorHooks and is then rethrown.
 */
package androidx.bill;

public final class TrackedRunnable extends DisposableTask implements Runnable {
    public TrackedRunnable(Runnable runnable, boolean z) {
        super(runnable, z);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            this.runner = null;
        } catch (Throwable th) {
            dispose();
            this.runner = null;
            ErrorHooks.onError(th);
            throw th;
        }
    }
}
