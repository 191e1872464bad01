/*
 * Declares three Compose font families, each mapping bundled font resources to weights and styles
 * so text can request them by weight or style. An entry without a weight or style uses Compose's
 * defaults: normal weight and upright style.
 */
package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import fonts.FontResources

val secondaryFontFamily =
    FontFamily(
        Font(resId = FontResources.secondaryRegular),
        Font(resId = FontResources.secondaryMedium, weight = FontWeight.W500),
        Font(resId = FontResources.secondarySemiBold, weight = FontWeight.W600),
    )

/**
 * The primary family is the only one of the three with a bold upright face. Requests for other
 * weights fall back to the nearest listed one.
 */
val primaryFontFamily =
    FontFamily(
        Font(resId = FontResources.primaryRegular),
        Font(resId = FontResources.primaryMedium, weight = FontWeight.W500),
        Font(resId = FontResources.primaryBold, weight = FontWeight.Bold),
        Font(resId = FontResources.primarySemiBold, weight = FontWeight.W600),
    )


/**
 * The italic family pairs each weight with an italic face, giving regular, italic, bold and
 * bold-italic.
 */
val italicFontFamily =
    FontFamily(
        Font(resId = FontResources.italicRegular),
        Font(resId = FontResources.italicItalic, style = FontStyle.Italic),
        Font(resId = FontResources.italicBold, weight = FontWeight.Bold),
        Font(resId = FontResources.italicBoldItalic, weight = FontWeight.Bold, style = FontStyle.Italic),

        )
