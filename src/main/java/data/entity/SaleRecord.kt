/*
 * A row of sale_records: an id as primary key and a start time.
 */
package data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sale_records")
data class SaleRecord(
    @PrimaryKey val id: Int,
    val startTime: Long,
)
