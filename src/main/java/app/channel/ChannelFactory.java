/*
 * Builds a channel from a capacity, an overflow policy and an undelivered-element callback.
 * BufferedChannel is chosen for SUSPEND policies, except the conflated case, and for
 * Integer.MAX_VALUE whatever the policy. Every other combination gets a BoundedChannel.
 * createChannelDefault first fills in omitted arguments from a bit mask.
 */
package app.channel;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelFactory {
    // -2 selects the default capacity, -1 a conflated channel, Integer.MAX_VALUE an unlimited one.
    public static final Channel createChannel(int capacity, BufferOverflow bufferOverflow, Function1 onUndelivered) {
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        // Any other capacity, including negatives besides -1 and -2, arrives here
                        // unchecked. For example, capacity 10 with DROP_LATEST gives
                        // BoundedChannel(10, DROP_LATEST).
                        return bufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel(capacity, onUndelivered) : new BoundedChannel(capacity, bufferOverflow, onUndelivered);
                    }
                    // An unlimited buffer ignores bufferOverflow entirely.
                    return new BufferedChannel(Integer.MAX_VALUE, onUndelivered);
                }
                // Capacity 0 keeps zero slots only when senders suspend. With a dropping policy it
                // gets one slot, so (0, DROP_OLDEST) yields BoundedChannel(1, DROP_OLDEST).
                if (bufferOverflow == BufferOverflow.SUSPEND) {
                    return new BufferedChannel(0, onUndelivered);
                }
                return new BoundedChannel(1, bufferOverflow, onUndelivered);
            }
            // A conflated channel is one slot with DROP_OLDEST, so SUSPEND is the only policy it
            // accepts; any other policy throws.
            if (bufferOverflow != BufferOverflow.SUSPEND) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            return new BoundedChannel(1, BufferOverflow.DROP_OLDEST, onUndelivered);
        }
        if (bufferOverflow == BufferOverflow.SUSPEND) {
            int defaultCapacity = Channel.Factory.getDefaultCapacity();
            return new BufferedChannel(defaultCapacity, onUndelivered);
        }
        // With a dropping policy, the default capacity also shrinks to one slot.
        return new BoundedChannel(1, bufferOverflow, onUndelivered);
    }

    /**
     * Bit 0 of mask resets capacity to 0, bit 1 resets bufferOverflow to SUSPEND and bit 2 clears
     * onUndelivered. For example, mask 5 keeps only the passed policy. The last argument is
     * ignored.
     */
    public static Channel createChannelDefault(int capacity, BufferOverflow bufferOverflow, Function1 onUndelivered, int mask, Object unused) {
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        if ((mask & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        if ((mask & 4) != 0) {
            onUndelivered = null;
        }
        return createChannel(capacity, bufferOverflow, onUndelivered);
    }
}
