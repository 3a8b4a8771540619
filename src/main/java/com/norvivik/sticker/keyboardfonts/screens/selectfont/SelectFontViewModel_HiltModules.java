/*
 * Registers SelectFontViewModel with Hilt's view model lookup using one key string, the class's
 * fully qualified name, in two nested modules. BindsModule adds the view model to a string-keyed
 * map installed in the view model component. KeyModule contributes the identical string to a key
 * set installed in the activity-retained component, which records which keys may be looked up.
 */
package com.norvivik.sticker.keyboardfonts.screens.selectfont;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectFontViewModel_HiltModules {
  private SelectFontViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.norvivik.sticker.keyboardfonts.screens.selectfont.SelectFontViewModel")
    public abstract ViewModel binds(SelectFontViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey on BindsModule.binds character for character, or the key set
      // and the map refer to different entries.
      return "com.norvivik.sticker.keyboardfonts.screens.selectfont.SelectFontViewModel";
    }
  }
}
