/*
 * Forwards each call unchanged to the injected KeyDao and adds no caching, mapping or thread
 * switching. The non-suspend getters therefore run their query on the calling thread.
 */
package com.norvivik.sticker.keyboardfonts.data.local.datasource.impl

import com.norvivik.sticker.keyboardfonts.data.local.dao.KeyDao
import com.norvivik.sticker.keyboardfonts.data.local.datasource.MainLocalDataSource
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity
import javax.inject.Inject

class MainLocalDataSourceImpl @Inject constructor(
    private val dao: KeyDao
) : MainLocalDataSource {
    override fun getAllCategories(): MutableList<CategoryEntity> = dao.getEntities()
    override suspend fun updateCategory(entity: CategoryEntity) = dao.updateEntity(entity)
    override suspend fun deleteAllCategories() = dao.deleteAll()
    override suspend fun insertCategory(entity: CategoryEntity) = dao.insertEntity(entity)
    override fun getFont(id: Int): CategoryEntity = dao.getFont(id);
}
