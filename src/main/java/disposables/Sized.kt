package disposables

/** Something with a size. */
interface Sized
