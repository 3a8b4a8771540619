/*
 * Switches the visible keypad to match each emitted key type, and any exception from the switch is
 * ignored.
 */
package com.norvivik.sticker.keyboardfonts.service

import kotlinx.coroutines.flow.collect

suspend fun observeKeyType(model: KBViewModel, service: FontInputService) {
  model.keyType.collect {
    try {
      when (it) {
        KeyType.CHARACTER -> service.showCharacterPad()
        KeyType.NUMBER1 -> service.showNumberPad1()
        KeyType.NUMBER2 -> service.showNumberPad2()
      }
    } catch (_: Exception) {}
  }
}
