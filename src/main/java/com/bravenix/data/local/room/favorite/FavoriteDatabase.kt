/*
 * Room database whose only entity is Favorite, at schema version 1, giving access to its DAO.
 */
package com.bravenix.data.local.room.favorite

import androidx.room.Database
import androidx.room.RoomDatabase

import com.bravenix.data.model.Favorite

@Database(entities = [Favorite::class], version = 1)
abstract class FavoriteDatabase : RoomDatabase() {
    abstract fun favoriteDao(): FavoriteDao
}
