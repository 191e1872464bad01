package ui

import androidx.compose.material3.SnackbarDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Settings of the snackbar queue: how many messages wait, and what hears of a dropped one. */
data class SnackbarConfig(
    val maxQueueSize: Int = 5,
    val onDropped: ((String) -> Unit)? = null,
    val dispatcher: CoroutineDispatcher = Dispatchers.Default,
)

/** How long a snackbar stays: one of Material's durations, or a fixed time. */
sealed class MessageDuration {
    abstract val duration: SnackbarDuration?
    abstract val isIndefinite: Boolean

    data class Standard(override val duration: SnackbarDuration) : MessageDuration() {
        /**
         * Only Material's Indefinite counts as indefinite.
         */
        override val isIndefinite get() = duration == SnackbarDuration.Indefinite
    }

    data class Timed(val timeoutMillis: Long) : MessageDuration() {
        /**
         * A timed message has no Material duration; callers read timeoutMillis instead.
         */
        override val duration: SnackbarDuration? get() = null
        /**
         * This is never indefinite, whatever timeoutMillis is, including zero or negative values.
         */
        override val isIndefinite get() = false
    }

    companion object {
        fun fromSnackbarDuration(duration: SnackbarDuration): MessageDuration = Standard(duration)

        fun fromMillis(millis: Long): MessageDuration = Timed(millis)
    }
}
