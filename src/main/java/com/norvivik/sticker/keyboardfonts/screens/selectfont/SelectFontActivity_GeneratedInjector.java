package com.norvivik.sticker.keyboardfonts.screens.selectfont;

/**
 * Component entry point that fills SelectFontActivity's injected members.
 */
public interface SelectFontActivity_GeneratedInjector {
  void injectSelectFontActivity(SelectFontActivity selectFontActivity);
}
