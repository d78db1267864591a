/*
 * Static wrappers around the shared WindowMetricsCalculator companion: get the current calculator,
 * install a decorator, or reset it.
 */
package androidx.bill;

import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

public abstract class WindowMetricsHolder {

    static {
        // Reads the Companion when this class initializes, so it is loaded before any method runs.
        WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion;
    }

    public static WindowMetricsCalculator getCalculator() {
        return WindowMetricsCalculator.Companion.getOrCreate();
    }

    public static void setDecorator(WindowMetricsCalculatorDecorator decorator) {
        // The decorator stays in effect for later getCalculator calls until resetCalculator runs.
        WindowMetricsCalculator.Companion.overrideDecorator(decorator);
    }

    public static void resetCalculator() {
        WindowMetricsCalculator.Companion.reset();
    }
}
