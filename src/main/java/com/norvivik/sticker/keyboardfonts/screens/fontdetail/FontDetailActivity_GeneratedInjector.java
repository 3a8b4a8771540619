package com.norvivik.sticker.keyboardfonts.screens.fontdetail;

/**
 * Component entry point that fills FontDetailActivity's injected members.
 */
public interface FontDetailActivity_GeneratedInjector {
  void injectFontDetailActivity(FontDetailActivity fontDetailActivity);
}
