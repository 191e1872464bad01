package data.dao

import data.entity.FontRecord
import kotlinx.coroutines.flow.Flow

/** Stored font states: one row per font, keyed by the hash of its name. */
interface FontDao {
    suspend fun insert(fontRecords: List<FontRecord>)

    /**
     * Changes only an existing row, so an unknown hash updates nothing.
     */
    suspend fun updateEnabled(fontHashId: Int, isEnable: Boolean)

    suspend fun deleteAll()

    fun getAll(): Flow<List<FontRecord>>
}
