/*
 * Holds process-wide shared state: two state flows that start at -1 and a replaceable list of
 * drawables.
 */
package com.norvivik.sticker.keyboardfonts.data.model

import android.graphics.drawable.Drawable
import kotlinx.coroutines.flow.MutableStateFlow

object DataObject {
    val isUpdated = MutableStateFlow<Int>(-1)
    var fontBgList = listOf<Drawable>()
    val selectedIndex = MutableStateFlow<Int>(-1)
}
