package app.review

/** The testimonials shown on the first start. */
fun defaultTestimonials() = TestimonialsSection(
    title = "Fonts",
    testimonials = listOf(
        Testimonial(FilesMlpCore1.Res.drawable.femaleAvatar1, "Anna", "My bio finally looks the way I wanted."),
        Testimonial(FilesMlpCore1.Res.drawable.maleAvatar1, "Marco", "Copy, paste, done. Works in every app I tried."),
        Testimonial(FilesMlpCore1.Res.drawable.femaleAvatar2, "Lea", "So many styles, and the decorations are cute."),
        Testimonial(FilesMlpCore1.Res.drawable.maleAvatar2, "Tom", "Simple and quick, exactly what I needed."),
    ),
)
