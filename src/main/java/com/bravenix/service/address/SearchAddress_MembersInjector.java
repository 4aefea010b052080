/*
 * Populates seven fields of a SearchAddress object, including a FavoriteDatabase handle and
 * AppData, from providers handed in at construction. create forwards to the constructor unchanged.
 * The providers are kept as final fields and read only inside injectMembers, once per call.
 * Injecting the same object twice therefore asks every provider again and overwrites the earlier
 * values.
 */
package com.bravenix.service.address;

import com.bravenix.data.local.room.favorite.FavoriteDatabase;
import com.bravenix.data.model.AppData;
import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAddress_MembersInjector implements MembersInjector<SearchAddress> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<Manager> managerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<FavoriteDatabase> favoriteDatabaseProvider;

  private final Provider<AppData> appDataProvider;

  /**
   * Each parameter has its own type argument, so passing two providers in swapped order fails to
   * compile rather than mixing up fields.
   */
  public SearchAddress_MembersInjector(Provider<LocaleManager> localeManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider,
      Provider<Manager> managerProvider, Provider<IntentManager> intentManagerProvider,
      Provider<FavoriteDatabase> favoriteDatabaseProvider, Provider<AppData> appDataProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
    this.managerProvider = managerProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.favoriteDatabaseProvider = favoriteDatabaseProvider;
    this.appDataProvider = appDataProvider;
  }

  public static MembersInjector<SearchAddress> create(
      Provider<LocaleManager> localeManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider, Provider<Manager> managerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<FavoriteDatabase> favoriteDatabaseProvider, Provider<AppData> appDataProvider) {
    return new SearchAddress_MembersInjector(localeManagerProvider, sessionManagerProvider, constantProvider, managerProvider, intentManagerProvider, favoriteDatabaseProvider, appDataProvider);
  }

  @Override
  public void injectMembers(SearchAddress instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get happens at injection time, not at construction. Whether two injected objects share
    // one LocaleManager, or any other value here, depends on the scope of that binding.
    instance.localeManager = localeManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.manager = managerProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.favoriteDatabase = favoriteDatabaseProvider.get();
    // AppData is fetched last, so if any earlier get throws, appData keeps whatever value it had
    // before this call.
    instance.appData = appDataProvider.get();
  }
}
