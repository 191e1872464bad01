/*
 * Holds one testimonial: an avatar image, a name and text.
 */
package app.review

import org.jetbrains.compose.resources.DrawableResource

data class Testimonial(
	val image: DrawableResource,
	val name: String,
	val text: String,
)
