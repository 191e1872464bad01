package app.diskcache

import okio.FileSystem
import okio.Path

/** A disk cache of entries with two files each: metadata and data. */
interface CacheStore {
    val fileSystem: FileSystem

    /**
     * Nullable, so callers must cope with no editor being available for a key.
     */
    fun openEditor(key: String): Editor?

    fun openSnapshot(key: String): Snapshot?

    interface Snapshot {
        val metadata: Path
        val data: Path

        fun edit(): Editor?

        fun close()
    }

    interface Editor {
        val metadata: Path
        val data: Path

        fun commit(): Snapshot?

        fun abort()
    }
}
