/*
 * Chooses and runs cache writers for requests. The Factory sends non-image requests, and image
 * requests whose data source is the memory cache, to the default writer, and gives the rest a
 * TimedCacheWriter with its duration and preload flag. enqueueWrite packs the target's current
 * image and the request's image and cache policy into one WriteRequest, then passes it to the
 * target by request type.
 */
package app.cache

import cache.CachePolicy
import drawable.WriteRequest
import request.DrawableRequest
import request.ImageRequest
import request.Request

class TimedCacheWriter(
    private val target: Target,
    private val request: Request,
    val durationMillis: Int,
    val preload: Boolean,
) : CacheWriter {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun enqueueWrite() {
        // progress is false only for an ImageRequest that is already cached; every other request
        // gets true.
        val write = WriteRequest(
            current = target.currentImage(),
            image = request.image(),
            cachePolicy = request.options().cachePolicy(),
            durationMillis = durationMillis,
            progress = request !is ImageRequest || !request.isCached(),
            preload = preload
        )

        // Requests of any other type reach no target call.
        when (request) {
            is ImageRequest -> target.showImage(write)
            is DrawableRequest -> target.showDrawable(write)
        }
    }

    /**
     * A [CacheWriter.Factory] that creates a [TimedCacheWriter] for image requests.
     * Other requests, and image requests served from the memory cache, get the default writer.
     *
     * @param durationMillis The duration in milliseconds; must be > 0.
     */
    class Factory(
        private val durationMillis: Int = 100,
        private val preload: Boolean = false,
    ) : CacheWriter.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: Target, request: Request) = when {
            request !is ImageRequest -> CacheWriter.Factory.Default.create(target, request)
            request.dataSource() == CachePolicy.MEMORY_CACHE -> CacheWriter.Factory.Default.create(target, request)
            else -> TimedCacheWriter(target, request, durationMillis, preload)
        }

        override fun equals(other: Any?): Boolean {
            return other is Factory &&
                    durationMillis == other.durationMillis &&
                    preload == other.preload
        }

        /**
         * Uses the same two fields as equals, so equal factories hash alike; for 100 and false
         * this gives 31 * 100 + 1237 = 4337.
         */
        override fun hashCode(): Int {
            var result = durationMillis
            result = 31 * result + preload.hashCode()
            return result
        }
    }
}
