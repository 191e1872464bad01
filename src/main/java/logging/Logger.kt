package logging

import timber.log.Timber

/** The app's log: each line goes to Timber and to [LogRepository], which the log screen lists. */
object Logger {
    fun log(message: String) {
        Timber.d(message)
        // The repository keeps every line until clear is called.
        LogRepository.instance.add(message)
    }
}

/** The lines [Logger] wrote in this process, newest first. */
class LogRepository {
    /**
     * Every access goes through the synchronized methods below.
     */
    private val lines = ArrayDeque<String>()

    @Synchronized
    fun add(line: String) {
        lines.addFirst(line)
    }

    @Synchronized
    fun entries(): List<String> = lines.toList()

    @Synchronized
    fun clear() = lines.clear()

    companion object {
        val instance = LogRepository()
    }
}
