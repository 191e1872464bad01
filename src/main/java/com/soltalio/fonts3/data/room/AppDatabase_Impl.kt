/*
 * Room database implementation for two tables, sale_records and font_record, at schema version 1.
 * The DAO implementations are built lazily on the first getter call and then reused. The open
 * delegate creates the tables, checks each table's columns against the expected layout, and on
 * open hooks the connection into the invalidation tracker, which watches both tables. No automatic
 * migrations or migration specs are declared, and each DAO reports its own required converters.
 */
package com.soltalio.fonts3.data.room

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import data.dao.FontDao
import data.dao.FontRecordDao
import data.dao.SaleDao
import data.dao.SaleRecordDao
import data.dao.SaleRecordDao_Impl
import data.dao.FontRecordDao_Impl
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

class AppDatabase_Impl : AppDatabase() {
    /**
     * lazy uses synchronized initialization by default, so concurrent first calls still build only
     * one SaleRecordDao_Impl.
     */
    private val saleDao = lazy {
      SaleRecordDao_Impl(this)
    }

    private val fontDao = lazy {
      FontRecordDao_Impl(this)
    }

    override fun getFontDao(): FontDao = fontDao.value

    override fun getSaleDao(): SaleDao = saleDao.value

    // Builds the delegate that creates, drops and validates the schema.
    override fun createOpenDelegate(): RoomOpenDelegate {
      // Schema version 1, then two hash strings; the first is the same value written into
      // room_master_table by createAllTables.
      val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
          "940567975d854c3e60009a964684403e", "3729b10a3200ea684c924e9b7cd39634") {
        // Creates all tables and stores the identity hash.
        public override fun createAllTables(connection: SQLiteConnection) {
          // Both columns are NOT NULL INTEGER with id as the single-column key; IF NOT EXISTS
          // keeps a rerun from failing on an existing table.
          connection.execSQL("CREATE TABLE IF NOT EXISTS `sale_records` (`id` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
          connection.execSQL("CREATE TABLE IF NOT EXISTS `font_record` (`font_hash_id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`font_hash_id`))")
          connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
          // INSERT OR REPLACE on the fixed id overwrites the one stored hash row instead of adding
          // another.
          connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '940567975d854c3e60009a964684403e')")
        }

        // Drops all tables.
        public override fun dropAllTables(connection: SQLiteConnection) {
          // Only the two entity tables are dropped; room_master_table stays in place.
          connection.execSQL("DROP TABLE IF EXISTS `sale_records`")
          connection.execSQL("DROP TABLE IF EXISTS `font_record`")
        }

        public override fun onCreate(connection: SQLiteConnection) {
        }

        public override fun onPostMigrate(connection: SQLiteConnection) {
        }

        // Passes the connection on to the database.
        public override fun onOpen(connection: SQLiteConnection) {
          // Prepares the tracker built by createInvalidationTracker on this connection so that
          // changes to the two tables can be observed.
          this@AppDatabase_Impl.internalInitInvalidationTracker(connection)
        }

        public override fun onPreMigrate(connection: SQLiteConnection) {
          // Clears any full-text-search sync triggers before a migration runs.
          dropFtsSyncTriggers(connection)
        }

        // Compares the expected table layouts with the ones found in the database.
        public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
          val _columnsSaleRecords: MutableMap<String, TableInfo.Column> = mutableMapOf()
          // Arguments are name, type, notNull, position in the primary key (1 for the key, 0 for
          // other columns) and no default value.
          _columnsSaleRecords.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
              1))
          _columnsSaleRecords.put("startTime", TableInfo.Column("startTime", "INTEGER", true,
              0, null, 1))
          // Expects no foreign keys and no indices on sale_records.
          val _infoSaleRecords: TableInfo = TableInfo("sale_records", _columnsSaleRecords,
              mutableSetOf(), mutableSetOf())
          // Reads the layout sale_records actually has in the open database.
          val _existingSaleRecords: TableInfo = TableInfo.read(connection, "sale_records")
          // Returns on the first mismatch, so font_record is not checked when sale_records
          // differs; the message names the entity class and shows the expected and found layouts.
          if (!_infoSaleRecords.equals(_existingSaleRecords)) {
            return RoomOpenDelegate.ValidationResult(false, """
                |sale_records(com.soltalio.fonts3.data.room.entity.SaleEntity).
                | Expected:
                |""".trimMargin() + _infoSaleRecords + """
                |
                | Found:
                |""".trimMargin() + _existingSaleRecords)
          }
          // Same check for font_record, whose key is font_hash_id and whose enabled flag is stored
          // as INTEGER.
          val _columnsFontRecord: MutableMap<String, TableInfo.Column> = mutableMapOf()
          _columnsFontRecord.put("font_hash_id", TableInfo.Column("font_hash_id", "INTEGER", true,
              1, null, 1))
          _columnsFontRecord.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0,
              null, 1))
          val _infoFontRecord: TableInfo = TableInfo("font_record", _columnsFontRecord,
              mutableSetOf(), mutableSetOf())
          val _existingFontRecord: TableInfo = TableInfo.read(connection, "font_record")
          if (!_infoFontRecord.equals(_existingFontRecord)) {
            return RoomOpenDelegate.ValidationResult(false, """
                |font_record(com.soltalio.fonts3.data.room.entity.FontEntity).
                | Expected:
                |""".trimMargin() + _infoFontRecord + """
                |
                | Found:
                |""".trimMargin() + _existingFontRecord)
          }
          // Reached only when both tables match.
          return RoomOpenDelegate.ValidationResult(true, null)
        }
      }
      return _openDelegate
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
      // Always empty, as is the spec set below, so no automatic migrations are ever supplied.
      val _autoMigrations: MutableList<Migration> = mutableListOf()
      return _autoMigrations
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
      val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
      return _autoMigrationSpecsSet
    }

    override fun createInvalidationTracker(): InvalidationTracker {
      val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
      val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
      // Observes the two entity tables; no shadow tables or views are registered.
      return InvalidationTracker(this, _shadowTablesMap, _viewTables, "sale_records", "font_record")
    }

    // Maps each DAO to the converter classes it requires.
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
      val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
      // Keyed by the DAO interface; each value is the list the matching generated implementation
      // reports.
      _typeConvertersMap.put(SaleDao::class, SaleRecordDao_Impl.getRequiredConverters())
      _typeConvertersMap.put(FontDao::class, FontRecordDao_Impl.getRequiredConverters())
      return _typeConvertersMap
    }
  }
