package com.norvivik.sticker.keyboardfonts.data.model

/**
 * Number pad labels in the keyboard's 26-key order: the top row, the second row, then the third.
 */
val numberKeys1 = listOf(
    "1", "2", "3", "4", "5", "6", "7", "8", "9", "0",
    "@", "#", "$", "_", "&", "-", "+", "(", ")",
    "*", "\"", "'", ":", ";", "!", "?"
)

val numberKeys2 = listOf(
    "~", "`", "|", "•", "√", "π", "÷", "×", "¶", "∆",
    "£", "€", "¥", "^", "°", "=", "{", "}", "\\",
    "%", "©", "®", "™", "✓", "[", "]"
)
