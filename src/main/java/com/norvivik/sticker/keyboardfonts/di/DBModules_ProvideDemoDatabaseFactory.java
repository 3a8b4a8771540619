package com.norvivik.sticker.keyboardfonts.di;

import android.content.Context;

import com.norvivik.sticker.keyboardfonts.data.local.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppDatabase by handing the Context from appProvider to DBModules.provideDemoDatabase.
 */
public final class DBModules_ProvideDemoDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> appProvider;

  public DBModules_ProvideDemoDatabaseFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDemoDatabase(appProvider.get());
  }

  public static DBModules_ProvideDemoDatabaseFactory create(Provider<Context> appProvider) {
    return new DBModules_ProvideDemoDatabaseFactory(appProvider);
  }

  /**
   * A null database from the module throws NullPointerException here instead of reaching injected
   * code.
   */
  public static AppDatabase provideDemoDatabase(Context app) {
    return Preconditions.checkNotNullFromProvides(DBModules.INSTANCE.provideDemoDatabase(app));
  }
}
