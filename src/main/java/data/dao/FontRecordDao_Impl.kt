/*
 * Runs the font_record SQL through Room's connection helpers. Writes go through performSuspending
 * as read-write transactions, while getAll is a flow that re-runs its query whenever the table
 * changes.
 */
package data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import data.entity.FontRecord
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/** The implementation of [FontRecordDao] that Room's processor would generate. */
class FontRecordDao_Impl(private val db: RoomDatabase) : FontRecordDao() {
    private val insertAdapter = object : EntityInsertAdapter<FontRecord>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `font_record` (`font_hash_id`,`enabled`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: FontRecord) {
            // Ints are widened for SQLite's 64-bit integers and narrowed back with toInt when
            // read.
            statement.bindLong(1, entity.fontHashId.toLong())
            statement.bindBoolean(2, entity.enabled)
        }
    }

    override suspend fun insert(fontRecords: List<FontRecord>) =
        performSuspending(db, false, true) { insertAdapter.insert(it, fontRecords) }

    override suspend fun updateEnabled(fontHashId: Int, isEnable: Boolean) =
        performSuspending(db, false, true) { connection ->
            connection.prepare("UPDATE font_record SET enabled = ? WHERE font_hash_id = ?").use {
                it.bindBoolean(1, isEnable)
                it.bindLong(2, fontHashId.toLong())
                // step runs the statement once; use closes it afterwards, even on failure.
                it.step()
            }
            // The block returns Unit so the method's type matches the interface's.
            Unit
        }

    override suspend fun deleteAll() =
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM font_record ").use { it.step() }
            Unit
        }

    override fun getAll(): Flow<List<FontRecord>> =
        createFlow(db, false, arrayOf("font_record")) { connection ->
            connection.prepare("SELECT * FROM font_record").use {
                val id = getColumnIndexOrThrow(it, "font_hash_id")
                val enabled = getColumnIndexOrThrow(it, "enabled")
                buildList {
                    // Rows are read in the order SQLite returns them; an empty table gives an
                    // empty list.
                    while (it.step()) add(FontRecord(it.getLong(id).toInt(), it.getBoolean(enabled)))
                }
            }
        }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
