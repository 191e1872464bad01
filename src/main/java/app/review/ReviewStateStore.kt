/*
 * Keeps a persisted review-shown flag as a StateFlow; markShown saves it before updating the flow.
 */
package app.review

import com.russhwolf.settings.Settings
import com.russhwolf.settings.set
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ReviewStateStore(private val settings: Settings) {
	/**
	 * Read only once, at construction, so later writes made through other stores are not seen
	 * here.
	 */
	private val mutableShown = MutableStateFlow(settings.getBoolean(SHOWN_KEY, false))
	val shown: StateFlow<Boolean> = mutableShown

	fun markShown() {
		settings[SHOWN_KEY] = true
		mutableShown.value = true
	}

	private companion object {
		const val SHOWN_KEY = "shown"
	}
}
