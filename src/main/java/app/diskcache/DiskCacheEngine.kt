/*
 * Keeps key-to-file naming, per-key edit locking and size trimming of a disk cache under one lock.
 * An edit reserves its key in editing and writes .tmp paths; commit moves them into place,
 * releases the key, trims and returns a fresh ReadSession; abort deletes the .tmp files and
 * releases the key.
 */
package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.FileSystem
import okio.Path

/**
 * Files of [valueCount] values per key in [directory]; an edit writes "key.i.tmp" files that a
 * commit moves into place, and the least recently written entries go once the cache passes
 * [maxSize] bytes. One edit per key at a time.
 */
class DiskCacheEngine(
    private val fileSystem: FileSystem,
    private val directory: Path,
    @Suppress("unused") private val dispatcher: CoroutineDispatcher,
    private val maxSize: Long,
    @Suppress("unused") private val appVersion: Int,
    private val valueCount: Int,
) {
    private val editing = mutableSetOf<String>()

    private fun file(key: String, index: Int) = directory / "$key.$index"

    @Synchronized
    fun edit(key: String): EditSession? {
        // add returns false while the key is reserved, so callers get null until commit or abort
        // removes it.
        if (!editing.add(key)) return null
        fileSystem.createDirectories(directory)
        return EditSession(key)
    }

    @Synchronized
    fun get(key: String): ReadSession? =
        if ((0 until valueCount).all { fileSystem.exists(file(key, it)) }) ReadSession(key) else null

    @Synchronized
    private fun trimToSize() {
        // Only committed files are counted or deleted; the .tmp files of open edits are left
        // alone.
        val entries = fileSystem.list(directory).filterNot { it.name.endsWith(".tmp") }
        var size = entries.sumOf { fileSystem.metadata(it).size ?: 0L }
        // Oldest modification time goes first, file by file, so an entry can lose some values and
        // then fail get's all-files check.
        for (path in entries.sortedBy { fileSystem.metadata(it).lastModifiedAtMillis ?: 0L }) {
            if (size <= maxSize) break
            size -= fileSystem.metadata(path).size ?: 0L
            fileSystem.delete(path)
        }
    }

    inner class ReadSession(private val key: String) {
        fun source(index: Int): Path = file(key, index)

        fun edit(): EditSession? = this@DiskCacheEngine.edit(key)

        fun close() {}
    }

    inner class EditSession(private val key: String) {
        fun source(index: Int): Path = directory / "$key.$index.tmp"

        fun commit(): ReadSession? {
            synchronized(this@DiskCacheEngine) {
                for (i in 0 until valueCount) {
                    // A value not written in this edit keeps its previous committed file.
                    if (fileSystem.exists(source(i))) fileSystem.atomicMove(source(i), file(key, i))
                }
                editing.remove(key)
            }
            // trimToSize takes the lock itself. The new entry goes last but can still be trimmed,
            // and then get returns null.
            trimToSize()
            return get(key)
        }

        fun abort() = synchronized(this@DiskCacheEngine) {
            for (i in 0 until valueCount) fileSystem.delete(source(i))
            editing.remove(key)
        }
    }
}
