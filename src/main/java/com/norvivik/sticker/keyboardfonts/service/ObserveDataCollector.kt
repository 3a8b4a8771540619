/*
 * Collects the view model's current font, passing each emitted value to a CategoryEntityCollector.
 */
package com.norvivik.sticker.keyboardfonts.service

class ObserveDataCollector(
    private val model: KBViewModel,
    private val service: FontInputService
) {
    suspend operator fun invoke() {
        model.currentFont.collect(
            CategoryEntityCollector(service, model)
        )
    }
}
