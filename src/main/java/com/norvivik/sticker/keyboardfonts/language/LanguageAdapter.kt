/*
 * Empty class that Hilt can inject through its no-argument constructor.
 */
package com.norvivik.sticker.keyboardfonts.language

import javax.inject.Inject

class LanguageAdapter @Inject constructor()
