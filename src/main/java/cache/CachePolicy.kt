package cache

/** Where an image came from, or may be kept. */
enum class CachePolicy { MEMORY_CACHE, DISK_CACHE, NETWORK }
