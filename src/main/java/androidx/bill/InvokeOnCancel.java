/*
 * Adapts a UnaryFunction into a CancellationCallback: invoke casts its argument to Throwable,
 * forwards it to the handler and returns UnitValue.INSTANCE.
 */
package androidx.bill;

public final class InvokeOnCancel extends CancellationCallback {
    public final UnaryFunction handler;

    @Override
    public Object invoke(Object obj) {
        handle((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public void handle(Throwable th) {
        this.handler.invoke(th);
    }

    public InvokeOnCancel(UnaryFunction handler) {
        this.handler = handler;
    }

    @Override
    public String toString() {
        // Shows the handler's simple class name and this object's identity hash in hex.
        return "InvokeOnCancel[" + ObjectDescriptions.simpleClassName(this.handler) + '@' + ObjectDescriptions.identityHashHex(this) + ']';
    }
}
