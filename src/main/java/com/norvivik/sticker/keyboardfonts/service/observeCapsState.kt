package com.norvivik.sticker.keyboardfonts.service

import kotlinx.coroutines.flow.collect

suspend fun observeCapsState(model: KBViewModel, service: FontInputService) {
  model.capsState.collect {
    try {
      when (it) {
        CapsState.NONE -> service.resetCaps()
        CapsState.SHIFT -> service.enableShift()
        CapsState.CAPSLOCK -> service.enableCaps()
      }
      // Keys are rebound after every emitted state, but only while the character pad shows.
      if (model.keyType.value == KeyType.CHARACTER) service.bindKeys()
    } catch (_: Exception) {}
  }
}
