/*
 * Stores cache entries on disk through a DiskCacheEngine, keyed by the SHA-256 hex of each UTF-8
 * string key. Every entry has two files: index 0 holds metadata and index 1 holds data. Engine
 * edit and read sessions are wrapped in EditorHandle and SnapshotHandle, which expose those two
 * paths. Committing an editor yields a snapshot, and a snapshot can open an editor, so an entry
 * can be read, rewritten and read again.
 */
package app.diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class DiskCacheStore(
  val maxSize: Long,
  val directory: Path,
  override val fileSystem: FileSystem,
  dispatcher: CoroutineDispatcher,
) : CacheStore {
  
  private val cache = DiskCacheEngine(
    fileSystem,
    directory,
    dispatcher,
    maxSize,
    1,
    // two files per entry: metadata and data
    2,
  )
  
  /**
   * Returns null when the engine gives no edit session for the hashed key.
   */
  override fun openEditor(key: String): CacheStore.Editor? {
    val edit = cache.edit(key.hashKey())
    
    return edit?.let(DiskCacheStore::EditorHandle)
  }
  
  override fun openSnapshot(key: String): CacheStore.Snapshot? {
    val snapshot = cache.get(key.hashKey())
    
    return snapshot?.let(DiskCacheStore::SnapshotHandle)
  }
  
  /**
   * Any key maps to a fixed 64-character lowercase hex name, so callers never pass raw keys to the
   * engine.
   */
  fun String.hashKey() = encodeUtf8().sha256().hex()
  
  class SnapshotHandle(private val snapshot: DiskCacheEngine.ReadSession) : CacheStore.Snapshot {
    // Index 0 is the first of the two files declared per entry.
    override val metadata: Path
      get() = snapshot.source(0)
    
    override val data: Path
      get() = snapshot.source(1)
    
    override fun edit(): EditorHandle? {
      val edit = snapshot.edit()
      
      return edit?.let(::EditorHandle)
    }
    
    override fun close() {
      snapshot.close()
    }
  }
  
  class EditorHandle(private val editSession: DiskCacheEngine.EditSession) : CacheStore.Editor {
    override val metadata: Path
      get() = editSession.source(0)
    
    override val data: Path
      get() = editSession.source(1)
    
    /**
     * A null from the engine's commit stays null and is not wrapped.
     */
    override fun commit(): SnapshotHandle? {
      val snapshot = editSession.commit()
      
      return snapshot?.let(DiskCacheStore::SnapshotHandle)
    }
    
    override fun abort() {
      editSession.abort()
    }
  }
  
  companion object
}
