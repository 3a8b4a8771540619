/*
 * Declares Room access to table_font. It reads all rows or one row by id as blocking calls, and it
 * updates, inserts or deletes all rows as suspend calls.
 */
package com.norvivik.sticker.keyboardfonts.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity

@Dao
interface KeyDao{

    @Query("SELECT * FROM TABLE_FONT")
    fun getEntities(): MutableList<CategoryEntity>

    @Query("SELECT * FROM TABLE_FONT where id = :id")
    fun getFont(id: Int): CategoryEntity

    @Update
    suspend fun updateEntity(entity: CategoryEntity)

    @Insert
    suspend fun insertEntity(entity: CategoryEntity)

    @Query("DELETE FROM TABLE_FONT")
    suspend fun deleteAll()
}
