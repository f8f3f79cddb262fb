/*
 * Room database exposing the item and resource DAOs.
 */
package com.quasavel.scarrydoorsmodmcpe.database

import androidx.room.RoomDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun getItemDao(): ItemDao
    abstract fun getResourceDao(): ResourceDao
}
