/*
 * Declares the review avatar images as lazy DrawableResource properties on
 * FilesMlpCore1.Res.drawable: three female and four male. Each is built once on first access and
 * points at one PNG under the composeResources directory. Testimonial takes a DrawableResource,
 * which any of these values can fill.
 */
package app.review

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * Each key, such as drawable:review_avatar_female_1, matches its PNG file name, so renaming a file
 * means changing both strings.
 */
val FilesMlpCore1.Res.drawable.femaleAvatar1: DrawableResource by lazy {
	DrawableResource(
		"drawable:review_avatar_female_1",
		setOf(ResourceItem(
			setOf(),
			"composeResources/com.soltalio.aso/drawable/review_avatar_female_1.png",
			-1,
			-1
		)),
	)
}

val FilesMlpCore1.Res.drawable.femaleAvatar2: DrawableResource by lazy {
	DrawableResource(
		"drawable:review_avatar_female_2",
		setOf(ResourceItem(
			setOf(),
			"composeResources/com.soltalio.aso/drawable/review_avatar_female_2.png",
			-1,
			-1
		)),
	)
}

val FilesMlpCore1.Res.drawable.femaleAvatar3: DrawableResource by lazy {
	DrawableResource(
		"drawable:review_avatar_female_3",
		setOf(ResourceItem(
			setOf(),
			"composeResources/com.soltalio.aso/drawable/review_avatar_female_3.png",
			-1,
			-1
		)),
	)
}

val FilesMlpCore1.Res.drawable.maleAvatar1: DrawableResource by lazy {
	DrawableResource(
		"drawable:review_avatar_male_1",
		setOf(ResourceItem(
			setOf(),
			"composeResources/com.soltalio.aso/drawable/review_avatar_male_1.png",
			-1,
			-1
		)),
	)
}

val FilesMlpCore1.Res.drawable.maleAvatar2: DrawableResource by lazy {
	DrawableResource(
		"drawable:review_avatar_male_2",
		setOf(ResourceItem(
			setOf(),
			"composeResources/com.soltalio.aso/drawable/review_avatar_male_2.png",
			-1,
			-1
		)),
	)
}

/**
 * Unlike the five above, maleAvatar3 and maleAvatar4 are private, so only code in this file can
 * reach them; other files cannot pick them until they are made public.
 */
private val FilesMlpCore1.Res.drawable.maleAvatar3: DrawableResource by lazy {
	DrawableResource(
		"drawable:review_avatar_male_3",
		setOf(ResourceItem(
			setOf(),
			"composeResources/com.soltalio.aso/drawable/review_avatar_male_3.png",
			-1,
			-1
		)),
	)
}

private val FilesMlpCore1.Res.drawable.maleAvatar4: DrawableResource by lazy {
	DrawableResource(
		"drawable:review_avatar_male_4",
		setOf(ResourceItem(
			setOf(),
			"composeResources/com.soltalio.aso/drawable/review_avatar_male_4.png",
			-1,
			-1
		)),
	)
}
