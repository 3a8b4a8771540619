/*
 * Names the key layout modes. updateFont resets the mode to CHARACTER.
 */
package com.norvivik.sticker.keyboardfonts.service

enum class KeyType {
    CHARACTER,
    NUMBER1,
    NUMBER2
}
