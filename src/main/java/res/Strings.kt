package res

import com.soltalio.fonts3.R

/** String resources of the home screen's buttons. */
object Strings {
    /**
     * These are resource ids; HomeTopLayout and HomeTopBar resolve them with stringResource.
     */
    val clear = R.string.clear
    val share = R.string.share
    val copy = R.string.copy
    val premium = R.string.premium
}
