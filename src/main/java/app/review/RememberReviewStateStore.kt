/*
 * Gives composables a ReviewStateStore backed by a private SharedPreferences file, reached through
 * the ambient Android context.
 */
package app.review

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.russhwolf.settings.SharedPreferencesSettings

@Composable
internal fun rememberReviewStateStore(): ReviewStateStore {
	val context = LocalContext.current
	// The true flag makes settings writes commit synchronously.
	val settings = SharedPreferencesSettings(
		context.getSharedPreferences(
			"com.soltalio.commons.aso",
			android.content.Context.MODE_PRIVATE
		),
		true
	)
	return ReviewStateStore(settings)
}
