package com.norvivik.sticker.keyboardfonts.screens.selectfont;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes KeyModule.provide as a factory. It holds no state, so one shared instance serves every
 * request.
 */
public final class SelectFontViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectFontViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If provide ever returns null, this throws NullPointerException rather than adding null to the
   * set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectFontViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectFontViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectFontViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
