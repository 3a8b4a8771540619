package com.norvivik.sticker.keyboardfonts.screens.fontdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FontDetailViewModel_HiltModules {
  private FontDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule contributes. Both equal the class's fully
     * qualified name, so renaming or moving the class requires updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.norvivik.sticker.keyboardfonts.screens.fontdetail.FontDetailViewModel")
    public abstract ViewModel binds(FontDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same fully qualified name to the key set as the map entry above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvivik.sticker.keyboardfonts.screens.fontdetail.FontDetailViewModel";
    }
  }
}
