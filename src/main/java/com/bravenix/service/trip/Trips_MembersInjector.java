/*
 * Fills the localeManager and tripsViewModel fields of an existing Trips object from two providers
 * supplied through the constructor or create. Each injectMembers call asks both providers once and
 * assigns the results directly, in that order.
 */
package com.bravenix.service.trip;

import com.bravenix.data.viewmodel.TripsViewModel;
import com.bravenix.service.locale.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Trips_MembersInjector implements MembersInjector<Trips> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TripsViewModel> tripsViewModelProvider;

  public Trips_MembersInjector(
      Provider<LocaleManager> localeManagerProvider,
      Provider<TripsViewModel> tripsViewModelProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.tripsViewModelProvider = tripsViewModelProvider;
  }

  public static MembersInjector<Trips> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<TripsViewModel> tripsViewModelProvider) {
    return new Trips_MembersInjector(localeManagerProvider, tripsViewModelProvider);
  }

  @Override
  public void injectMembers(Trips instance) {
    // A null target fails here, before either provider is called, so no provider work is spent on
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.localeManager = localeManagerProvider.get();
    instance.tripsViewModel = tripsViewModelProvider.get();
  }
}
