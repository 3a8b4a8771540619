/*
 * Pushes each non-empty font list into the category adapter, then reselects the current font,
 * falling back to index 0 when the index is negative.
 */
package com.norvivik.sticker.keyboardfonts.service

import kotlinx.coroutines.flow.collect

suspend fun observeFontList(model: KBViewModel, service: FontInputService) {
  model.fontList.collect { list ->
    try {
      if (list.isNotEmpty()) {
        service.categoryAdapter.submitList(list)
        if (model.currentFontIndex >= 0) model.updateFont(model.currentFontIndex) else model.updateFont(0)
      }
    } catch (_: Exception) {}
  }
}
