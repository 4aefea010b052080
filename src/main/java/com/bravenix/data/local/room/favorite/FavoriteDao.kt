/*
 * Room access for the favorite table: read all rows, insert, update or delete one Favorite, or
 * empty the table. Room matches rows for update and delete by the entity's primary key.
 */
package com.bravenix.data.local.room.favorite

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.bravenix.data.model.Favorite

@Dao
interface FavoriteDao {
    @Query("SELECT * FROM favorite")
    fun getAll(): List<Favorite>

    @Insert
    fun insert(favorite: Favorite)

    @Update
    fun update(favorite: Favorite)

    @Delete
    fun delete(favorite: Favorite)

    /**
     * Removes every row in one statement.
     */
    @Query("DELETE FROM favorite")
    fun deleteAll()
}
