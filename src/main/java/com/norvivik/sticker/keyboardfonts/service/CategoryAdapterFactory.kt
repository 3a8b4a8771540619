/*
 * Builds a new CategoryAdapter each time it is invoked, acting as a no-argument factory function.
 */
package com.norvivik.sticker.keyboardfonts.service

import com.norvivik.sticker.keyboardfonts.service.adapter.CategoryAdapter

object CategoryAdapterFactory : () -> CategoryAdapter {
  override fun invoke(): CategoryAdapter {
    return CategoryAdapter()
  }
}
