/*
 * Hilt provider of the app database and its KeyDao in the singleton component; the KeyDao provider
 * gets its AppDatabase from provideDemoDatabase.
 */
package com.norvivik.sticker.keyboardfonts.di

import android.content.Context
import com.norvivik.sticker.keyboardfonts.data.local.dao.KeyDao
import com.norvivik.sticker.keyboardfonts.data.local.database.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DBModules {
    /**
     * Unscoped, so each injection calls AppDatabase(app) again.
     */
    @Provides
    fun provideDemoDatabase(@ApplicationContext app: Context): AppDatabase = AppDatabase(app)

    @Provides
    fun provideKeyDao(db: AppDatabase): KeyDao = db.keyDao()
}
