/*
 * Process-wide internet flag that collectors observe; it starts as true.
 */
package com.norvivik.sticker.keyboardfonts.utils

import kotlinx.coroutines.flow.MutableStateFlow

object NetworkState {
    val isHasInternet = MutableStateFlow(true)
}
