/*
 * Lets an ad slot, identified by adsId, appear in FontModel lists.
 */
package com.norvivik.sticker.keyboardfonts.data.model

data class AdsModel(
    var adsId: String = ""
) : FontModel
