/*
 * Declares the bold and medium Nunito fonts as lazy FontResource properties on
 * FilesMlpCore1.Res.font. Each is built once on first access and points at its own TTF file.
 */
package app.review

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.ResourceItem

val FilesMlpCore1.Res.font.nunitoBold: FontResource by lazy {
	FontResource(
		"font:nunito_bold",
		setOf(ResourceItem(
			setOf(),
			"composeResources/com.soltalio.aso/font/nunito_bold.ttf",
			-1,
			-1
		)),
	)
}

val FilesMlpCore1.Res.font.nunitoMedium: FontResource by lazy {
	FontResource(
		"font:nunito_medium",
		setOf(ResourceItem(
			setOf(),
			"composeResources/com.soltalio.aso/font/nunito_medium.ttf",
			-1,
			-1
		)),
	)
}
