package app.review

/** The Compose Multiplatform resource groups of the review module, as its generator names them. */
object FilesMlpCore1 {
    /**
     * These objects are empty markers and hold no members.
     */
    object Res {
        object drawable
        object font
    }
}

/** A group of string resources. */
abstract class StringSet

/** The strings of the first-run testimonials screen. */
object IntroStrings : StringSet()
