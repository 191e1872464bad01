package app.channel;

/** A channel: what can be sent to it and received from it. */
public interface Channel extends SendChannel, ChannelEndpoint {
    final class Factory {
        private Factory() {
        }

        /** The buffer of a channel made with the default capacity, as kotlinx.coroutines sizes it. */
        public static int getDefaultCapacity() {
            // Reads the kotlinx.coroutines.channels.defaultBuffer system property, and gives 64
            // when it is unset or not an integer.
            return Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);
        }
    }
}
