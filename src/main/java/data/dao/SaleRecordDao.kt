/*
 * Room DAO that inserts sale records using the default abort-on-conflict strategy.
 */
package data.dao

import androidx.room.Dao
import androidx.room.Insert
import data.entity.SaleRecord

@Dao
interface SaleRecordDao : SaleDao {
    @Insert
    override suspend fun insert(saleRecords: List<SaleRecord>)
}
