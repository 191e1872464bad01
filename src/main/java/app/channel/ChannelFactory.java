package app.channel;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelFactory {
    // -2 selects the default capacity, -1 a conflated channel, Integer.MAX_VALUE an unlimited one.
    public static final Channel createChannel(int i, BufferOverflow bufferOverflow, Function1 checkedChangeListener) {
        if (i != -2) {
            if (i != -1) {
                if (i != 0) {
                    if (i != Integer.MAX_VALUE) {
                        return bufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel(i, checkedChangeListener) : new BoundedChannel(i, bufferOverflow, checkedChangeListener);
                    }
                    return new BufferedChannel(Integer.MAX_VALUE, checkedChangeListener);
                }
                if (bufferOverflow == BufferOverflow.SUSPEND) {
                    return new BufferedChannel(0, checkedChangeListener);
                }
                return new BoundedChannel(1, bufferOverflow, checkedChangeListener);
            }
            if (bufferOverflow != BufferOverflow.SUSPEND) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            return new BoundedChannel(1, BufferOverflow.DROP_OLDEST, checkedChangeListener);
        }
        if (bufferOverflow == BufferOverflow.SUSPEND) {
            int defaultCapacity = Channel.Factory.getDefaultCapacity();
            return new BufferedChannel(defaultCapacity, checkedChangeListener);
        }
        return new BoundedChannel(1, bufferOverflow, checkedChangeListener);
    }

    public static Channel createChannelDefault(int i, BufferOverflow bufferOverflow, Function1 checkedChangeListener, int mask, Object unused) {
        if ((mask & 1) != 0) {
            i = 0;
        }
        if ((mask & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        if ((mask & 4) != 0) {
            checkedChangeListener = null;
        }
        return createChannel(i, bufferOverflow, checkedChangeListener);
    }
}
