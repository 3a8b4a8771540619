/*
 * Fills the adapter field of a SelectFontActivity with a FontAdapter taken from the provider given
 * at construction. injectMembers asks the provider on every call. injectAdapter writes the field
 * directly, so the field must stay reachable from this package.
 */
package com.norvivik.sticker.keyboardfonts.screens.selectfont;

import com.norvivik.sticker.keyboardfonts.screens.selectfont.adapter.FontAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFontActivity_MembersInjector implements MembersInjector<SelectFontActivity> {
  private final Provider<FontAdapter> adapterProvider;

  public SelectFontActivity_MembersInjector(Provider<FontAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SelectFontActivity> create(
      Provider<FontAdapter> adapterProvider) {
    return new SelectFontActivity_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(SelectFontActivity instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(SelectFontActivity instance, FontAdapter adapter) {
    // Overwrites any adapter already set, so a second injection replaces it with whatever the
    // provider returns next.
    instance.adapter = adapter;
  }
}
