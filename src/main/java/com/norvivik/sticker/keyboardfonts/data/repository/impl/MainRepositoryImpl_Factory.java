/*
 * Dagger factory for MainRepositoryImpl. create stores a Provider of MainLocalDataSource, and each
 * get() asks that provider for a data source and passes it to newInstance, which calls the
 * constructor. Nothing is cached here, so whether callers share one repository depends only on how
 * the provider and this factory are wired.
 */
package com.norvivik.sticker.keyboardfonts.data.repository.impl;

import com.norvivik.sticker.keyboardfonts.data.local.datasource.MainLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepositoryImpl_Factory implements Factory<MainRepositoryImpl> {
  private final Provider<MainLocalDataSource> localDataSourceProvider;

  public MainRepositoryImpl_Factory(Provider<MainLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MainRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static MainRepositoryImpl_Factory create(
      Provider<MainLocalDataSource> localDataSourceProvider) {
    return new MainRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static MainRepositoryImpl newInstance(MainLocalDataSource localDataSource) {
    return new MainRepositoryImpl(localDataSource);
  }
}
