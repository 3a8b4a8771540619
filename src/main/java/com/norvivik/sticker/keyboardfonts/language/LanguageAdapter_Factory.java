/*
 * Supplies LanguageAdapter instances for Dagger. create always returns the one lazily built holder
 * instance, while each get or newInstance call builds a new adapter with no arguments.
 */
package com.norvivik.sticker.keyboardfonts.language;

import dagger.internal.Factory;

public final class LanguageAdapter_Factory implements Factory<LanguageAdapter> {
  @Override
  public LanguageAdapter get() {
    return newInstance();
  }

  public static LanguageAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageAdapter newInstance() {
    return new LanguageAdapter();
  }

  private static final class InstanceHolder {
    private static final LanguageAdapter_Factory INSTANCE = new LanguageAdapter_Factory();
  }
}
