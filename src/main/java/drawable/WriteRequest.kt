package drawable

import cache.CachePolicy

/** What a target shows: the new image over the current one, faded in over [durationMillis] when [progress]. */
data class WriteRequest(
    val current: Any?,
    val image: Any?,
    val cachePolicy: CachePolicy,
    val durationMillis: Int,
    val progress: Boolean,
    val preload: Boolean,
)
