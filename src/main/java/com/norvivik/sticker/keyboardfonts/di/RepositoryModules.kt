/*
 * Binds the repository and local data source interfaces to their implementations, so injecting
 * MainRepository yields a MainRepositoryImpl whose MainLocalDataSource is a
 * MainLocalDataSourceImpl.
 */
package com.norvivik.sticker.keyboardfonts.di

import com.norvivik.sticker.keyboardfonts.data.local.datasource.MainLocalDataSource
import com.norvivik.sticker.keyboardfonts.data.local.datasource.impl.MainLocalDataSourceImpl
import com.norvivik.sticker.keyboardfonts.data.repository.MainRepository
import com.norvivik.sticker.keyboardfonts.data.repository.impl.MainRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModules {
    @Binds
    abstract fun bindMainRepository(repository: MainRepositoryImpl): MainRepository

    @Binds
    abstract fun bindMainLocalDataSource(dataSource: MainLocalDataSourceImpl): MainLocalDataSource
}
