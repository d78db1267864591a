package androidx.uzlrdl;

import androidx.bill.t41;

/**
 * Message dialog listener: b on the confirm button, a on the cancel button.
 */
public interface m51 extends t41 {
}
