package com.norvivik.sticker.keyboardfonts.screens.fontdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes KeyModule.provide as a factory. It holds no state, so one shared instance serves every
 * request.
 */
public final class FontDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FontDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If provide ever returns null, this throws NullPointerException rather than adding null to the
   * set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FontDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FontDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FontDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
