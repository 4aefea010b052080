/*
 * Supplies the FavoriteDatabase returned by SSBModule.provideFavoriteDatabase, which takes no
 * other inputs, and rejects null with a NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.data.local.room.favorite.FavoriteDatabase;

import dagger.internal.Factory;

public final class SSBModule_ProvideFavoriteDatabaseFactory implements Factory<FavoriteDatabase> {
  private final SSBModule module;

  public SSBModule_ProvideFavoriteDatabaseFactory(SSBModule module) {
    this.module = module;
  }

  @Override
  public FavoriteDatabase get() {
    // The module method runs on each get(), and it alone decides whether the same database object
    // comes back each time.
    FavoriteDatabase provided = module.provideFavoriteDatabase();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FavoriteDatabase> create(SSBModule module) {
    return new SSBModule_ProvideFavoriteDatabaseFactory(module);
  }
}
