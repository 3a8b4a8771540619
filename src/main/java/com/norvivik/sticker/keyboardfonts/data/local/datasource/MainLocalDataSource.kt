/*
 * Describes local storage of CategoryEntity rows without tying callers to the Room DAO; the
 * suspend methods must be called from a coroutine.
 */
package com.norvivik.sticker.keyboardfonts.data.local.datasource

import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity

interface MainLocalDataSource {

    fun getAllCategories() : MutableList<CategoryEntity>

    suspend fun updateCategory(entity: CategoryEntity)

    suspend fun deleteAllCategories()

    suspend fun insertCategory(entity: CategoryEntity)

    fun getFont(id: Int): CategoryEntity
}
