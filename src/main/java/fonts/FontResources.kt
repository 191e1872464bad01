/*
 * Collects the ids of the app's bundled font resources, so other code can pick a family and weight
 * from one place.
 */
package fonts

import com.soltalio.fonts3.R

/** The app's font resources. */
object FontResources {
    /**
     * Each value is an R.font Int id that names a resource, not a loaded typeface.
     */
    val primaryRegular = R.font.primary_regular
    val primaryMedium = R.font.primary_medium
    val primaryBold = R.font.primary_bold
    val primarySemiBold = R.font.primary_semibold
    val secondaryRegular = R.font.secondary_regular
    val secondaryMedium = R.font.secondary_medium
    val secondarySemiBold = R.font.secondary_semibold
    val italicRegular = R.font.italic_regular
    val italicItalic = R.font.italic_italic
    val italicBold = R.font.italic_bold
    val italicBoldItalic = R.font.italic_bolditalic
}
