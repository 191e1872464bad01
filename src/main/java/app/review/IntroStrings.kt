/*
 * Declares the three intro review strings as lazy StringSet extension properties. Each resource is
 * built on first access and then cached. All of them point into the same strings.commonMain.cvr
 * file and differ only in key and in the two numbers.
 */
package app.review

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

val StringSet.title: StringResource by lazy {
	StringResource(
		"string:intro_review_title",
		"intro_review_title",
		setOf(
			ResourceItem(
				setOf(),
				"composeResources/com.soltalio.aso/values/strings.commonMain.cvr",
				133,
				50
			)
		),
	)
}

val StringSet.subtitle: StringResource by lazy {
	StringResource(
		"string:intro_review_subtitle",
		"intro_review_subtitle",
		setOf(
			ResourceItem(
				setOf(),
				"composeResources/com.soltalio.aso/values/strings.commonMain.cvr",
				59,
				73
			)
		),
	)
}

val StringSet.continueButton: StringResource by lazy {
	StringResource(
		"string:intro_review_continue_button",
		"intro_review_continue_button",
		setOf(
			ResourceItem(
				setOf(),
				"composeResources/com.soltalio.aso/values/strings.commonMain.cvr",
				10,
				48
			)
		),
	)
}
