/*
 * Declares the one write for sale records: a batch insert.
 */
package data.dao

import data.entity.SaleRecord

interface SaleDao {
    suspend fun insert(saleRecords: List<SaleRecord>)
}
