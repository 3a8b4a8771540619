package com.norvivik.sticker.keyboardfonts.service

/**
 * Keyboard capitalization mode; exactly one value applies at a time.
 */
enum class CapsState {
    NONE,       // Không hoa
    SHIFT,      // Hoa một lần
    CAPSLOCK    // Bật in hoa liên tục
}
