/*
 * Builds FontDetailViewModel instances for Dagger, handing each one a MainRepository from the
 * provider given to the constructor. get asks that provider again on every call, so whether view
 * models share a repository depends on how the provider is scoped. newInstance skips the provider
 * and takes a repository directly.
 */
package com.norvivik.sticker.keyboardfonts.screens.fontdetail;

import com.norvivik.sticker.keyboardfonts.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FontDetailViewModel_Factory implements Factory<FontDetailViewModel> {
  private final Provider<MainRepository> repositoryProvider;

  public FontDetailViewModel_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FontDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FontDetailViewModel_Factory create(Provider<MainRepository> repositoryProvider) {
    return new FontDetailViewModel_Factory(repositoryProvider);
  }

  public static FontDetailViewModel newInstance(MainRepository repository) {
    return new FontDetailViewModel(repository);
  }
}
