/*
 * Suspend DAO that loads all stored AdModel rows and inserts lists.
 */
package com.quasavel.scarrydoorsmodmcpe.database

import com.quasavel.scarrydoorsmodmcpe.model.AdModel

interface ItemDao {
    suspend fun getAll(): List<AdModel>

    suspend fun insertAll(addresses: List<AdModel>)
}
