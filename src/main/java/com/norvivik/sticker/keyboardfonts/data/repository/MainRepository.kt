package com.norvivik.sticker.keyboardfonts.data.repository

import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity

/**
 * The ViewModels' access to the stored font categories. Every caller runs it on the IO dispatcher.
 */
interface MainRepository {
    fun getAllCategories(): List<CategoryEntity>

    fun getFont(id: Int): CategoryEntity

    suspend fun updateCategory(entity: CategoryEntity)

    suspend fun deleteAllCategories()

    suspend fun insertEntities(list: List<CategoryEntity>)
}
