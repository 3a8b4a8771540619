package com.norvivik.sticker.keyboardfonts.screens.language

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Process-wide flag.
 */
object LangData {
    /**
     * Set to true when a language is applied. Nothing here resets it.
     */
    var isUpdatedLang = MutableStateFlow(false)
}
