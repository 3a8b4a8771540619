/*
 * Creates SelectFontViewModel instances for Dagger, each built around a MainRepository from the
 * provider stored at construction. Because get calls the provider each time, sharing of the
 * repository between view models follows that provider's scoping. newInstance bypasses the
 * provider when a repository is already at hand.
 */
package com.norvivik.sticker.keyboardfonts.screens.selectfont;

import com.norvivik.sticker.keyboardfonts.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectFontViewModel_Factory implements Factory<SelectFontViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public SelectFontViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectFontViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SelectFontViewModel_Factory create(
      Provider<MainRepository> repositoryProvider) {
    return new SelectFontViewModel_Factory(repositoryProvider);
  }

  public static SelectFontViewModel newInstance(MainRepository repository) {
    return new SelectFontViewModel(repository);
  }
}
