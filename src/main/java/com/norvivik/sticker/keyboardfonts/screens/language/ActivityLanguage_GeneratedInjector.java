package com.norvivik.sticker.keyboardfonts.screens.language;

/**
 * Component entry point that fills ActivityLanguage's injected members.
 */
public interface ActivityLanguage_GeneratedInjector {
  void injectActivityLanguage(ActivityLanguage activityLanguage);
}
