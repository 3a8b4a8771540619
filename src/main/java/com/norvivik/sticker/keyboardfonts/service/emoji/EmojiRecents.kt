/*
 * Contract for recording a picked emoji; callers supply the Context.
 */
package com.norvivik.sticker.keyboardfonts.service.emoji

import android.content.Context

interface EmojiRecents {
    fun addRecentEmoji(context: Context, emoji: EmojiData)
}
