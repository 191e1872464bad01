package com.soltalio.fonts3.data.room

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import data.dao.FontDao
import data.dao.FontRecordDao
import data.dao.SaleDao
import data.dao.SaleRecordDao
import kotlin.reflect.KClass
import l3.x_2
import q3.n_2

class AppDatabase_Impl : AppDatabase() {
    /**
     * Built on first access and reused for the life of this database instance.
     */
    private val saleDao = lazy {
      SaleRecordDao(this)
    }

    private val fontDao = lazy {
      FontRecordDao(this)
    }

    override fun getFontDao(): FontDao = fontDao.value

    override fun getSaleDao(): SaleDao = saleDao.value

    // Builds the delegate that creates, drops and validates the schema.
    override fun l(): x_2 {
      // The version is 1, and the first hash must equal the one written into room_master_table
      // below.
      val _openDelegate: x_2 = object : x_2(1,
          "940567975d854c3e60009a964684403e", "376a8e8414562318f9082f1518907ae3") {
        // Creates all tables and stores the identity hash.
        public override fun a(connection: w3.b_2) {
          w3.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `sale_records` (`id` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
          w3.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `font_record` (`font_hash_id` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`font_hash_id`))")
          w3.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
          // Row 42 holds the identity hash. If the schema changes, this string and the first hash
          // passed to the delegate must change together.
          w3.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '940567975d854c3e60009a964684403e')")
        }

        // Drops all tables.
        public override fun b(connection: w3.b_2) {
          // room_master_table is left in place; only the two entity tables are dropped.
          w3.a_2.a(connection, "DROP TABLE IF EXISTS `sale_records`")
          w3.a_2.a(connection, "DROP TABLE IF EXISTS `font_record`")
        }

        public override fun f(connection: w3.b_2) {
        }

        public override fun h(connection: w3.b_2) {
        }

        // Passes the connection on to the database.
        public override fun g(connection: w3.b_2) {
          this@AppDatabase_Impl.I(connection)
        }

        public override fun i(connection: w3.b_2) {
          q3.b_2.a(connection)
        }

        // Compares the expected table layouts with the ones found in the database.
        public override fun j(connection: w3.b_2): x_2.a_2 {
          val _columnsSaleRecords: MutableMap<String, n_2.a_2> = mutableMapOf()
          // The fourth argument mirrors the PRIMARY KEY clause: 1 for the key column and 0 for the
          // others. Both columns are NOT NULL, so true is passed.
          _columnsSaleRecords.put("id", n_2.a_2("id", "INTEGER", true, 1, null,
              1))
          _columnsSaleRecords.put("startTime", n_2.a_2("startTime", "INTEGER", true,
              0, null, 1))
          val _infoSaleRecords: n_2 = n_2("sale_records", _columnsSaleRecords,
              mutableSetOf(), mutableSetOf())
          val _existingSaleRecords: n_2 = n_2.e.a(connection, "sale_records")
          // The check stops at the first table that differs and reports both the expected and the
          // found layout. Tables after it are not checked.
          if (!_infoSaleRecords.equals(_existingSaleRecords)) {
            return x_2.a_2(false, """
                |sale_records(com.soltalio.fonts3.data.room.entity.SaleEntity).
                | Expected:
                |""".trimMargin() + _infoSaleRecords + """
                |
                | Found:
                |""".trimMargin() + _existingSaleRecords)
          }
          val _columnsFontRecord: MutableMap<String, n_2.a_2> = mutableMapOf()
          _columnsFontRecord.put("font_hash_id", n_2.a_2("font_hash_id", "INTEGER", true,
              1, null, 1))
          _columnsFontRecord.put("enabled", n_2.a_2("enabled", "INTEGER", true, 0,
              null, 1))
          val _infoFontRecord: n_2 = n_2("font_record", _columnsFontRecord,
              mutableSetOf(), mutableSetOf())
          val _existingFontRecord: n_2 = n_2.e.a(connection, "font_record")
          if (!_infoFontRecord.equals(_existingFontRecord)) {
            return x_2.a_2(false, """
                |font_record(com.soltalio.fonts3.data.room.entity.FontEntity).
                | Expected:
                |""".trimMargin() + _infoFontRecord + """
                |
                | Found:
                |""".trimMargin() + _existingFontRecord)
          }
          // This is reached only when both tables match their expected layout exactly.
          return x_2.a_2(true, null)
        }
      }
      return _openDelegate
    }

    /**
     * The list is empty because this database declares no automatic migrations.
     */
    override fun h(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
      val _autoMigrations: MutableList<Migration> = mutableListOf()
      return _autoMigrations
    }

    override fun u(): Set<KClass<out AutoMigrationSpec>> {
      val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
      return _autoMigrationSpecsSet
    }

    override fun k(): InvalidationTracker {
      val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
      val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
      // Change tracking covers only these two tables. The names must stay identical to those in
      // the CREATE TABLE statements.
      return InvalidationTracker(this, _shadowTablesMap, _viewTables, "sale_records", "font_record")
    }

    // Maps each DAO to the converter classes it requires.
    override fun w(): Map<KClass<out Any?>, List<KClass<out Any?>>> {
      val _typeConvertersMap: MutableMap<KClass<out Any?>, List<KClass<out Any?>>> = mutableMapOf()
      // Keys are the DAO interfaces and values come from their generated implementations.
      _typeConvertersMap.put(SaleDao::class, SaleRecordDao.getRequiredConverters())
      _typeConvertersMap.put(FontDao::class, FontRecordDao.getRequiredConverters())
      return _typeConvertersMap
    }
  }
