/*
 * Formatter whose appendHead and appendTail write nothing; its constructor passes the node,
 * pattern and buffer straight to BaseFormatter.
 */
package androidx.bill;

public class NoOpFormatter extends BaseFormatter {

    public NoOpFormatter(MessageNode messageNode, String messagePattern, FormatBuffer ssb) {
        super(messageNode, messagePattern, ssb);
    }

    @Override
    public void appendHead(Appendable builder, int sel, FormatContext.Callback callback) {
        // No op.
    }

    @Override
    public void appendTail(Appendable builder, int sel, FormatContext.Callback callback) {
        // No op.
    }
}
