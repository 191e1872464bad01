package res

import com.soltalio.fonts3.R

/** String resources of the about and licence screens. */
object StringRes {
    /**
     * These are resource ids, not text; resolve them with stringResource or a Context.
     */
    val back = R.string.back
    val aboutTitle = R.string.about_title
    val librariesTitle = R.string.libraries_title
    val website = R.string.website
}
