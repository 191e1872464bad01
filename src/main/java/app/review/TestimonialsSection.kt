/*
 * Groups testimonials, kept in list order, under one title.
 */
package app.review

data class TestimonialsSection(
	val title: String,
	val testimonials: List<Testimonial>,
)
