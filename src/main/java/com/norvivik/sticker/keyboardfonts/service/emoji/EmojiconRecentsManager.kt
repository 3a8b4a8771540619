/*
 * A process-wide list of recent emoji. It reads its stored string once, when it is created, and
 * rewrites that string on every add.
 */
package com.norvivik.sticker.keyboardfonts.service.emoji

import android.content.Context

/**
 * The emoji picked so far, oldest first, kept in SharedPreferences so they outlive the service.
 */
class EmojiconRecentsManager private constructor(context: Context) : ArrayList<EmojiData>() {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    init {
        // super.add skips the override, so loading writes nothing back. An empty stored string
        // gives no entries, and a~b gives two.
        preferences.getString(RECENTS_KEY, "").orEmpty().split(SEPARATOR)
            .filter { it.isNotEmpty() }
            .forEach { super.add(EmojiData(it)) }
    }

    override fun add(element: EmojiData): Boolean {
        super.add(element)
        // Stores the whole list joined by the separator; apply writes in the background.
        preferences.edit().putString(RECENTS_KEY, joinToString(SEPARATOR) { it.emoji }).apply()
        return true
    }

    companion object {
        private const val PREFERENCES_NAME = "EmojiRecents"
        private const val RECENTS_KEY = "recents"
        private const val SEPARATOR = "~"

        @Volatile
        private var instance: EmojiconRecentsManager? = null

        fun getInstance(context: Context): EmojiconRecentsManager = instance ?: synchronized(this) {
            // Uses the application context, so the shared instance keeps no activity or service
            // alive.
            instance ?: EmojiconRecentsManager(context.applicationContext).also { instance = it }
        }
    }
}
