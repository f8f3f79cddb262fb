/*
 * Implements ResourceDao by hand over Room's runtime: reads map cursor rows into RawResourceDto,
 * Resource or ResourceProperties, and writes go through insertion adapters and shared update
 * statements. Resources live in tbl_resource and their flags in resource_properties, joined on
 * R.id = P.resourceId for paging. The paging source and the properties LiveData are tied to Room's
 * invalidation tracker, so the inserts and the flag updates make them reload. Each suspend write
 * runs in its own transaction through CoroutinesRoom.execute; findByTypeAndApkId is the one read
 * that queries on the calling thread.
 */
package com.quasavel.scarrydoorsmodmcpe.database

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import com.quasavel.scarrydoorsmodmcpe.database.converter.StringListConverter
import com.quasavel.scarrydoorsmodmcpe.model.RawResourceDto
import com.quasavel.scarrydoorsmodmcpe.model.Resource
import com.quasavel.scarrydoorsmodmcpe.model.ResourceProperties
import java.util.concurrent.Callable

class ResourceDaoImpl(@JvmField val db: RoomDatabase) : ResourceDao {
    /**
     * Decodes the JSON text of the images and files columns on read; writes encode those lists
     * with Gson in ResourceInsertAdapter instead.
     */
    private val converter = StringListConverter()
    /**
     * Built once per DAO and reused; each adapter binds and inserts one row per list element.
     */
    private val resourceInsertAdapter = ResourceInsertAdapter(db)
    private val propertiesInsertAdapter = ResourcePropertiesInsertAdapter(db)
    /**
     * A shared statement is acquired and released on each call so one compiled UPDATE serves every
     * call; parameter 1 is the flag value, 2 the resource id.
     */
    @JvmField val unlockedUpdate: SharedSQLiteStatement = SetUnlockedQuery(db)
    @JvmField val downloadedUpdate: SharedSQLiteStatement = SetDownloadedQuery(db)


    /**
     * Builds a paging source over not-deleted resources of one category and APK id, each joined
     * with its properties row so downloaded and unlocked come along. DISTINCT drops duplicate
     * joined rows. The source watches both tables, so a write to either invalidates it and the
     * pager reloads.
     */
    override fun getPagedResources(category: String?, apkId: Int): PagingSource<Int, RawResourceDto> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT DISTINCT R.*, P.downloaded, P.unlocked FROM tbl_resource AS R, resource_properties as P WHERE R.category=? AND R.id=P.resourceId AND R.deletedAt IS NULL AND apkId=?",
            2
        )
        // A null category binds SQL NULL, and R.category = NULL is never true, so such a call
        // yields no rows.
        if (category == null) statement.bindNull(1) else statement.bindString(1, category)
        statement.bindLong(2, apkId.toLong())
        // LimitOffsetPagingSource adds LIMIT and OFFSET for each page and hands that page's cursor
        // to convertRows.
        return object : LimitOffsetPagingSource<RawResourceDto>(
            statement,
            db,
            "tbl_resource", "resource_properties"
        ) {
            override fun convertRows(cursor: Cursor): List<RawResourceDto> {
                // Indices are looked up by name once per page; a missing column throws instead of
                // reading the wrong field.
                val imagesIndex = getColumnIndexOrThrow(cursor, "images")
                val updatedAtIndex = getColumnIndexOrThrow(cursor, "updatedAt")
                val userIdIndex = getColumnIndexOrThrow(cursor, "userId")
                val rewardedIndex = getColumnIndexOrThrow(cursor, "rewarded")
                val nameIndex = getColumnIndexOrThrow(cursor, "name")
                val filesIndex = getColumnIndexOrThrow(cursor, "files")
                val createdAtIndex = getColumnIndexOrThrow(cursor, "createdAt")
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val categoryIndex = getColumnIndexOrThrow(cursor, "category")
                val versionIndex = getColumnIndexOrThrow(cursor, "version")
                val descIndex = getColumnIndexOrThrow(cursor, "desc")
                val downloadedIndex = getColumnIndexOrThrow(cursor, "downloaded")
                val unlockedIndex = getColumnIndexOrThrow(cursor, "unlocked")
                // Sized to the page's row count so the list does not regrow.
                val result = ArrayList<RawResourceDto>(cursor.count)
                while (cursor.moveToNext()) {
                    val images: List<String>
                    // NULL JSON text is handed to the converter as null rather than read as a
                    // string.
                    val imagesJson: String? = if (cursor.isNull(imagesIndex)) null else cursor.getString(imagesIndex)
                    images = converter.parseStringList(imagesJson)
                    val updatedAt: String? = if (cursor.isNull(updatedAtIndex)) null else cursor.getString(updatedAtIndex)
                    val userId = cursor.getInt(userIdIndex)
                    // SQLite stores booleans as integers: 0 reads as false, any other value, such
                    // as 1, as true.
                    val rewarded = cursor.getInt(rewardedIndex) != 0
                    val name: String? = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                    val files: List<String>
                    val filesJson: String? = if (cursor.isNull(filesIndex)) null else cursor.getString(filesIndex)
                    files = converter.parseStringList(filesJson)
                    val createdAt: String? = if (cursor.isNull(createdAtIndex)) null else cursor.getString(createdAtIndex)
                    val id = cursor.getInt(idIndex)
                    val resourceCategory: String? = if (cursor.isNull(categoryIndex)) null else cursor.getString(categoryIndex)
                    val version: String? = if (cursor.isNull(versionIndex)) null else cursor.getString(versionIndex)
                    val desc: String? = if (cursor.isNull(descIndex)) null else cursor.getString(descIndex)
                    val downloaded = cursor.getInt(downloadedIndex) != 0
                    val unlocked = cursor.getInt(unlockedIndex) != 0
                    // Null text columns become empty strings here, so RawResourceDto gets no nulls
                    // for them; arguments must follow its constructor order.
                    result.add(
                        RawResourceDto(
                            images, updatedAt.orEmpty(), userId, rewarded, name.orEmpty(), files, createdAt.orEmpty(), id,
                            resourceCategory.orEmpty(), version.orEmpty(), desc.orEmpty(), downloaded, unlocked
                        )
                    )
                }
                return result
            }
        }
    }

    /**
     * Emits the properties row of one resource, or null if none, and re-queries whenever
     * resource_properties changes, so observers see setUnlocked and setDownloaded results.
     */
    override fun observeProperties(id: Int): LiveData<ResourceProperties?> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM resource_properties WHERE resourceId=?",
            1
        )
        statement.bindLong(1, id.toLong())
        // false runs the Callable outside a transaction; the same bound statement is reused on
        // every re-query.
        return db.invalidationTracker.createLiveData(
            arrayOf("resource_properties"),
            false,
            object : Callable<ResourceProperties?> {
                override fun call(): ResourceProperties? {
                    val cursor = query(db, statement, false, null)
                    try {
                        val resourceIdIndex = getColumnIndexOrThrow(cursor, "resourceId")
                        val categoryIndex = getColumnIndexOrThrow(cursor, "category")
                        val rewardedIndex = getColumnIndexOrThrow(cursor, "rewarded")
                        val downloadedIndex = getColumnIndexOrThrow(cursor, "downloaded")
                        val unlockedIndex = getColumnIndexOrThrow(cursor, "unlocked")
                        val result: ResourceProperties?
                        if (cursor.moveToFirst()) {
                            result = ResourceProperties(
                                cursor.getInt(resourceIdIndex),
                                (if (cursor.isNull(categoryIndex)) "" else cursor.getString(
                                    categoryIndex
                                )),
                                cursor.getInt(rewardedIndex) != 0,
                                cursor.getInt(downloadedIndex) != 0,
                                cursor.getInt(unlockedIndex) != 0
                            )
                        } else {
                            result = null
                        }
                        return result
                    } finally {
                        cursor.close()
                    }
                }

                // The statement is reused by every re-run, so it goes back to Room's pool only
                // when the Callable itself is finalized.
                protected fun finalize() {
                    statement.release()
                }
            }
        )
    }

    /**
     * Queries on the caller's thread; LIMIT 1 keeps only the first match, and soft-deleted rows
     * are skipped.
     */
    override fun findByTypeAndApkId(category: String, apkId: Int): Resource? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM tbl_resource WHERE category=? AND apkId=? AND deletedAt IS NULL LIMIT 1",
            2
        )
        statement.bindString(1, category)
        statement.bindLong(2, apkId.toLong())
        val cursor = query(db, statement, false, null)
        try {
            // No match returns null; the finally block still closes the cursor and releases the
            // statement.
            if (!cursor.moveToFirst()) return null
            // Both helpers look up the column index on each call; NULL text becomes an empty
            // string through orEmpty.
            fun text(column: String) = cursor.getString(getColumnIndexOrThrow(cursor, column)).orEmpty()
            fun number(column: String) = cursor.getInt(getColumnIndexOrThrow(cursor, column))
            // rewarded is stored as 0 or 1, and images and files are JSON text parsed back into
            // lists; apkId is read from the row, which the WHERE clause makes equal to the
            // parameter.
            return Resource(
                converter.parseStringList(text("images")), text("updatedAt"), number("userId"),
                number("rewarded") != 0, text("name"), converter.parseStringList(text("files")),
                text("createdAt"), number("id"), text("category"), text("version"), text("desc"),
                apkId = number("apkId")
            )
        } finally {
            cursor.close()
            // Released only after the cursor is closed, since the pooled query can be handed to
            // another caller once released.
            statement.release()
        }
    }

    /**
     * Writes the whole list in one transaction: if any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row of the call.
     */
    override suspend fun insertResources(resources: List<Resource>) {
        // true runs the block on Room's transaction dispatcher and suspends the caller until it
        // finishes.
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                resourceInsertAdapter.insert(resources)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * Same transaction pattern as insertResources, but the INSERT OR IGNORE query leaves an
     * existing conflicting row untouched, so stored flags are not overwritten by a repeat insert.
     */
    override suspend fun insertProperties(resources: List<ResourceProperties>) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                propertiesInsertAdapter.insert(resources)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    // Marks the resource as unlocked
    override suspend fun setUnlocked(id: Int) {
        // Sets unlocked to 1 for the id; an id with no properties row updates nothing and raises
        // no error. The statement is released in finally so the next call can reuse it.
        CoroutinesRoom.execute(db, true, Callable {
            val statement = unlockedUpdate.acquire()
            statement.bindLong(1, 1L)
            statement.bindLong(2, id.toLong())
            db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                unlockedUpdate.release(statement)
            }
        })
    }

    // Marks the resource as downloaded
    override suspend fun setDownloaded(id: Int) {
        // Mirrors setUnlocked for the downloaded flag; both only ever write 1, never clear the
        // flag.
        CoroutinesRoom.execute(db, true, Callable {
            val statement = downloadedUpdate.acquire()
            statement.bindLong(1, 1L)
            statement.bindLong(2, id.toLong())
            db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                downloadedUpdate.release(statement)
            }
        })
    }

    /**
     * Binds one Resource into the 13 placeholders; bind positions must match the column order in
     * createQuery.
     */
    private class ResourceInsertAdapter(db: RoomDatabase) : EntityInsertionAdapter<Resource>(db) {
        /**
         * OR REPLACE makes a resource with an existing key overwrite the stored row, deletedAt
         * included.
         */
        override fun createQuery(): String = "INSERT OR REPLACE INTO `tbl_resource` (`images`,`updatedAt`,`userId`,`rewarded`,`name`,`files`,`createdAt`,`id`,`category`,`version`,`desc`,`deletedAt`,`apkId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Resource) {
            // Lists are stored as JSON array text; a new Gson is created for each list written.
            statement.bindString(1, Gson().toJson(entity.images))
            if (entity.updatedAt == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, entity.updatedAt)
            }
            statement.bindLong(3, entity.userId.toLong())
            // Booleans are written as 1 or 0, the form the read paths compare against 0.
            val rewarded = if (entity.rewarded) 1 else 0
            statement.bindLong(4, rewarded.toLong())
            if (entity.name == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, entity.name)
            }
            statement.bindString(6, Gson().toJson(entity.files))
            if (entity.createdAt == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, entity.createdAt)
            }
            statement.bindLong(8, entity.id.toLong())
            if (entity.category == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, entity.category)
            }
            if (entity.version == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10, entity.version)
            }
            if (entity.desc == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, entity.desc)
            }
            if (entity.deletedAt == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, entity.deletedAt)
            }
            // apkId is the column getPagedResources and findByTypeAndApkId filter on.
            statement.bindLong(13, entity.apkId.toLong())
        }
    }

    /**
     * Binds five columns; the three flags go in as 1 or 0.
     */
    private class ResourcePropertiesInsertAdapter(db: RoomDatabase) : EntityInsertionAdapter<ResourceProperties>(db) {
        /**
         * OR IGNORE keeps an existing conflicting row, so downloaded and unlocked values already
         * set survive.
         */
        override fun createQuery(): String = "INSERT OR IGNORE INTO `resource_properties` (`resourceId`,`category`,`rewarded`,`downloaded`,`unlocked`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ResourceProperties) {
            statement.bindLong(1, entity.resourceId.toLong())
            if (entity.category == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, entity.category)
            }
            val rewarded = if (entity.rewarded) 1 else 0
            statement.bindLong(3, rewarded.toLong())
            val downloaded = if (entity.downloaded) 1 else 0
            statement.bindLong(4, downloaded.toLong())
            val unlocked = if (entity.unlocked) 1 else 0
            statement.bindLong(5, unlocked.toLong())
        }
    }

    /**
     * The first placeholder is the new flag value and the second the resource id, matching the
     * binds in setUnlocked.
     */
    private class SetUnlockedQuery(db: RoomDatabase) : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "UPDATE resource_properties SET unlocked=? WHERE resourceId=?"
    }

    /**
     * Same parameter order as SetUnlockedQuery, used by setDownloaded.
     */
    private class SetDownloadedQuery(db: RoomDatabase) : SharedSQLiteStatement(db) {
        override fun createQuery(): String = "UPDATE resource_properties SET downloaded=? WHERE resourceId=?"
    }
}
