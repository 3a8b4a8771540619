/*
 * Implements MainRepository by passing each call straight to MainLocalDataSource, which Hilt
 * injects. Nothing is cached or mapped here, so results and blocking behaviour come from the data
 * source.
 */
package com.norvivik.sticker.keyboardfonts.data.repository.impl

import com.norvivik.sticker.keyboardfonts.data.local.datasource.MainLocalDataSource
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity
import com.norvivik.sticker.keyboardfonts.data.repository.MainRepository
import javax.inject.Inject

class MainRepositoryImpl @Inject constructor(
    private val localDataSource: MainLocalDataSource
) : MainRepository {
    override fun getAllCategories(): List<CategoryEntity> = localDataSource.getAllCategories()
    override fun getFont(id: Int): CategoryEntity = localDataSource.getFont(id)
    override suspend fun updateCategory(entity: CategoryEntity) = localDataSource.updateCategory(entity)
    override suspend fun deleteAllCategories() = localDataSource.deleteAllCategories()
    /**
     * One insertCategory call per entity, in list order; an empty list makes no call.
     */
    override suspend fun insertEntities(list: List<CategoryEntity>) =
        list.forEach { localDataSource.insertCategory(it) }
}
