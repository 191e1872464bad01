package app.threading

import android.os.Looper

/** The thread of the main looper. */
val mainThread: Thread get() = Looper.getMainLooper().thread
