/*
 * Room DAO for the font_record table, implementing FontDao. Inserts replace conflicting rows, the
 * enabled flag is set per font_hash_id, deletion clears all rows, and getAll streams every row as
 * a Flow.
 */
package data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import data.entity.FontRecord
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FontRecordDao : FontDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun insert(fontRecords: List<FontRecord>)

    @Query("UPDATE font_record SET enabled = :isEnable WHERE font_hash_id = :fontHashId")
    abstract override suspend fun updateEnabled(fontHashId: Int, isEnable: Boolean)

    @Query("DELETE FROM font_record ")
    abstract override suspend fun deleteAll()

    /**
     * Room re-emits this Flow whenever the table changes.
     */
    @Query("SELECT * FROM font_record")
    abstract override fun getAll(): Flow<List<FontRecord>>
}
