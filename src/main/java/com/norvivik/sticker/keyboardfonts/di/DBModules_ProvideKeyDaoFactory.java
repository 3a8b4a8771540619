package com.norvivik.sticker.keyboardfonts.di;

import com.norvivik.sticker.keyboardfonts.data.local.dao.KeyDao;
import com.norvivik.sticker.keyboardfonts.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds KeyDao from the AppDatabase that dbProvider yields, resolved again on each get.
 */
public final class DBModules_ProvideKeyDaoFactory implements Factory<KeyDao> {
  private final Provider<AppDatabase> dbProvider;

  public DBModules_ProvideKeyDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public KeyDao get() {
    return provideKeyDao(dbProvider.get());
  }

  public static DBModules_ProvideKeyDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DBModules_ProvideKeyDaoFactory(dbProvider);
  }

  /**
   * A null DAO from DBModules throws NullPointerException here, so consumers never receive null.
   */
  public static KeyDao provideKeyDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DBModules.INSTANCE.provideKeyDao(db));
  }
}
