package request

import cache.CachePolicy

/** The options a request was made with. */
class RequestOptions(private val cachePolicy: CachePolicy) {
    fun cachePolicy() = cachePolicy
}

/** The outcome of loading an image: the image, or the drawable shown instead. */
sealed class Request(private val image: Any?, private val options: RequestOptions) {
    /**
     * The image is typed Any?, so null is allowed here.
     */
    fun image() = image

    fun options() = options
}

/** A loaded image, with where it came from and whether it was cached. */
class ImageRequest(image: Any?, options: RequestOptions, private val dataSource: CachePolicy, private val cached: Boolean) :
    Request(image, options) {
    /**
     * The source is reported with the same CachePolicy type as the policy held in the options.
     */
    fun dataSource() = dataSource

    fun isCached() = cached
}

/** A drawable shown because the image could not be loaded. */
class DrawableRequest(image: Any?, options: RequestOptions) : Request(image, options)
