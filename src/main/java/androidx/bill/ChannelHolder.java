/*
 * Combines TaskScope and OutChannel, and adds one getter that returns an OutChannel.
 */
package androidx.bill;

public interface ChannelHolder extends TaskScope, OutChannel {
    OutChannel getChannel();

}
