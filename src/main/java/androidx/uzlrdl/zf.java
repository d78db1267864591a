/*
 * A process-wide flag that b() writes and a() reads. It starts false in each process, and volatile
 * makes a write on one thread visible to the others.
 */
package androidx.uzlrdl;

/**
 * Whether manual certification is refused for now.
 */
public class zf {
    private static volatile boolean manualRefused;

    public static boolean a() {
        return manualRefused;
    }

    public static void b(boolean refused) {
        manualRefused = refused;
    }
}
