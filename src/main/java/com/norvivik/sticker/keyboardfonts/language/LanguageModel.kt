/*
 * Plain value holding one language option; flag may be null.
 */
package com.norvivik.sticker.keyboardfonts.language

import android.graphics.drawable.Drawable

data class LanguageModel(
    val id: Int,
    val langName: String,
    val flag: Drawable?,
    val langCode: String
)
