/*
 * Implements the Room database by hand. Its open delegate creates and drops the three tables of
 * version 1, the invalidation tracker watches the same names, and each DAO is built on first
 * request and then reused.
 */
package com.quasavel.scarrydoorsmodmcpe.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The database that Room's builder finds by name: the schema of the three tables the DAOs use.
 */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is created once per database instance, the first time its getter runs.
     */
    private val adDaoImpl: ItemDao by lazy { AdDaoImpl(this) }
    private val resourceDaoImpl: ResourceDao by lazy { ResourceDaoImpl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(VERSION, IDENTITY_HASH, IDENTITY_HASH) {
        override fun createAllTables(connection: SQLiteConnection) {
            // tbl_ad rows get a generated id, and every ad unit column may be null; only name is
            // required.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `tbl_ad` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `app_open` TEXT, `banner` TEXT, `native` TEXT, `interstitial` TEXT, `rewarded` TEXT, `name` TEXT NOT NULL)")
            // tbl_resource is keyed by the server's id rather than a generated one, so storing the
            // same resource twice hits that key.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `tbl_resource` (`images` TEXT NOT NULL, `updatedAt` TEXT, `userId` INTEGER NOT NULL, `rewarded` INTEGER NOT NULL, `name` TEXT, `files` TEXT NOT NULL, `createdAt` TEXT, `id` INTEGER NOT NULL, `category` TEXT, `version` TEXT, `desc` TEXT, `deletedAt` TEXT, `apkId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            // resource_properties holds one row per resourceId, keyed the same way as
            // tbl_resource's id.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `resource_properties` (`resourceId` INTEGER NOT NULL, `category` TEXT, `rewarded` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`resourceId`))")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            // Drops by the TABLES names, so a table added in createAllTables must also be added to
            // TABLES.
            TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
        }

        override fun onCreate(connection: SQLiteConnection) {}

        override fun onOpen(connection: SQLiteConnection) {
            // Change tracking starts on every open, so queries that observe these tables get
            // notified.
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {}

        override fun onPostMigrate(connection: SQLiteConnection) {}

        // Always reports the schema as valid; nothing here compares it to the entity classes.
        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, *TABLES)

    /**
     * Empties all three tables listed in TABLES.
     */
    override fun clearAllTables() = performClear(false, *TABLES)

    override fun getItemDao() = adDaoImpl

    override fun getResourceDao() = resourceDaoImpl

    private companion object {
        /**
         * Raising this requires migrations or a builder that allows destructive ones, and
         * AppDatabaseDefinition adds neither.
         */
        const val VERSION = 1
        /**
         * Built from the table names and VERSION, so changing either changes this value.
         */
        const val IDENTITY_HASH = "tbl_ad+tbl_resource+resource_properties/1"
        val TABLES = arrayOf("tbl_ad", "tbl_resource", "resource_properties")
    }
}
