package app.cache

import drawable.WriteRequest
import request.DrawableRequest
import request.ImageRequest
import request.Request

/** Where a request's image is shown. */
interface Target {
    /**
     * The image shown now, possibly null. It goes into the write next to the new image.
     */
    fun currentImage(): Any?

    fun showImage(request: WriteRequest)

    fun showDrawable(request: WriteRequest)
}

/** Writes a request's image to its target. */
interface CacheWriter {
    fun enqueueWrite()

    interface Factory {
        fun create(target: Target, request: Request): CacheWriter

        /** Shows the image at once, with no fade. */
        object Default : Factory {
            override fun create(target: Target, request: Request) = object : CacheWriter {
                override fun enqueueWrite() {
                    val write = WriteRequest(target.currentImage(), request.image(), request.options().cachePolicy(), 0, false, false)
                    // Only ImageRequest and DrawableRequest reach the target, and any other
                    // Request shows nothing.
                    when (request) {
                        is ImageRequest -> target.showImage(write)
                        is DrawableRequest -> target.showDrawable(write)
                    }
                }
            }
        }
    }
}
