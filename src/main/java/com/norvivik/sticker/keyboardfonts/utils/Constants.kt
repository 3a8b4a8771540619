/*
 * Key strings shared so writers and readers use one spelling.
 */
package com.norvivik.sticker.keyboardfonts.utils

object Constants {
    const val KEY_OPEN_FROM_SERVICE = "OPEN_FROM_SERVICE"
    const val KEY_FONT_ID = "font_id"
    const val KEY_FONT_INDEX = "font_index"
}
