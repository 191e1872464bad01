package data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A font's stored state: whether it is enabled (unlocked). */
@Entity(tableName = "font_record")
data class FontRecord(
    @PrimaryKey @ColumnInfo(name = "font_hash_id") val fontHashId: Int,
    @ColumnInfo(name = "enabled") val enabled: Boolean,
) {
    /**
     * The same value as fontHashId, the key that the DAO updates and replaces by.
     */
    fun id(): Int = fontHashId

    fun flag(): Boolean = enabled
}
