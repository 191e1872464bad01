package com.soltalio.fonts3.data.room

import androidx.room.RoomDatabase
import data.dao.FontDao
import data.dao.SaleDao

/** The app's Room database; Room builds [AppDatabase_Impl] for it. */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getFontDao(): FontDao

    abstract fun getSaleDao(): SaleDao

    fun fontDao(): FontDao = getFontDao()

    fun saleDao(): SaleDao = getSaleDao()

    /**
     * false: there are no foreign keys to handle. The names must match the entities' table names.
     */
    override fun clearAllTables() = performClear(false, "sale_records", "font_record")
}
