/*
 * Inserts sale_records rows through Room's insert adapter, inside a read-write transaction.
 */
package data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import data.entity.SaleRecord
import kotlin.reflect.KClass

/** The implementation of [SaleRecordDao] that Room's processor would generate. */
class SaleRecordDao_Impl(private val db: RoomDatabase) : SaleRecordDao {
    private val insertAdapter = object : EntityInsertAdapter<SaleRecord>() {
        override fun createQuery(): String =
            "INSERT INTO `sale_records` (`id`,`startTime`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: SaleRecord) {
            // The Int id is widened to Long; startTime is bound unchanged.
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.startTime)
        }
    }

    override suspend fun insert(saleRecords: List<SaleRecord>) =
        performSuspending(db, false, true) { insertAdapter.insert(it, saleRecords) }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
