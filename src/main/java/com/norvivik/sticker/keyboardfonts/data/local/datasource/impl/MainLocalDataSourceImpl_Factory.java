/*
 * Dagger factory for MainLocalDataSourceImpl. On every get() it asks the stored provider for a
 * KeyDao and passes it to newInstance, which calls the constructor. create wraps a provider, and
 * newInstance lets callers supply the DAO directly.
 */
package com.norvivik.sticker.keyboardfonts.data.local.datasource.impl;

import com.norvivik.sticker.keyboardfonts.data.local.dao.KeyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainLocalDataSourceImpl_Factory implements Factory<MainLocalDataSourceImpl> {
  private final Provider<KeyDao> daoProvider;

  public MainLocalDataSourceImpl_Factory(Provider<KeyDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public MainLocalDataSourceImpl get() {
    return newInstance(daoProvider.get());
  }

  public static MainLocalDataSourceImpl_Factory create(Provider<KeyDao> daoProvider) {
    return new MainLocalDataSourceImpl_Factory(daoProvider);
  }

  public static MainLocalDataSourceImpl newInstance(KeyDao dao) {
    return new MainLocalDataSourceImpl(dao);
  }
}
