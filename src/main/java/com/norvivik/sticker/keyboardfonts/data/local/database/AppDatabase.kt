/*
 * Defines the Room database that stores CategoryEntity rows. Calling AppDatabase(context) returns
 * one instance that is shared across the process.
 */
package com.norvivik.sticker.keyboardfonts.data.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.norvivik.sticker.keyboardfonts.data.local.dao.KeyDao
import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity

@Database(
    entities = [
        CategoryEntity::class
    ],
    version = 2,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun keyDao(): KeyDao


    companion object {
        private const val DATABASE_NAME = "FONT_KB_DB"

        @Volatile
        private var instance: AppDatabase? = null
        private val LOCK = Any()

        /**
         * The volatile field is read first without the lock and checked again inside it, so
         * callers racing on first use build only one database.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * When the schema version changes and no migration exists, the tables are dropped and
         * recreated, and all stored rows are lost.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
    }

}
