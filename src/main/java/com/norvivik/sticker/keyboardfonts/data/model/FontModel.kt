/*
 * A sealed marker type; all implementations, such as CategoryEntity and AdsModel, must be in this
 * module and package.
 */
package com.norvivik.sticker.keyboardfonts.data.model

sealed interface FontModel
