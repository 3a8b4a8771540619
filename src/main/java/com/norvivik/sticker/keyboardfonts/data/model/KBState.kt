/*
 * Holds one process-wide boolean state flow, isKBShowing, which starts as false.
 */
package com.norvivik.sticker.keyboardfonts.data.model

import kotlinx.coroutines.flow.MutableStateFlow

object KBState {
    val isKBShowing = MutableStateFlow<Boolean>(false)
}
