package streams

/** Something that can be closed. */
interface Closable
