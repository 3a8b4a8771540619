package com.norvivik.sticker.keyboardfonts.screens.language

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Process-wide flag.
 */
object LangData {
    /**
     * Set to true when a language is applied; MainActivity clears it when it finds it set.
     */
    var isUpdatedLang = MutableStateFlow(false)
}
