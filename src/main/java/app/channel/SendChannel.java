/*
 * Declares a channel's sending side, plus a static helper that supplies the omitted cause for
 * close.
 */
package app.channel;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public interface SendChannel {
    public boolean close(Throwable th);
    public boolean isClosedForSend();
    public void invokeOnClose(Function1 handler);
    public Object send(Object obj, Continuation continuation);
    public Object trySendResult(Object obj);

    public static abstract class DefaultImpls {
        /**
         * Mask bit 0 means the caller left out the cause, so the cause becomes null. A non-null
         * last argument throws instead. For example, close(ch, null, 1, null) calls
         * ch.close(null).
         */
        public static boolean close(SendChannel receiver, Throwable th, int mask, Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
            } else if ((mask & 1) != 0) {
                th = null;
            }
            return receiver.close(th);
        }
    }
}
