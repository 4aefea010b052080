/*
 * Gives a Schedule its LocaleManager and TripsViewModel each time injectMembers runs, by calling
 * get() on two stored providers and assigning the results to the matching fields.
 */
package com.bravenix.service.schedule;

import com.bravenix.data.viewmodel.TripsViewModel;
import com.bravenix.service.locale.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Schedule_MembersInjector implements MembersInjector<Schedule> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<TripsViewModel> tripsViewModelProvider;

  public Schedule_MembersInjector(
      Provider<LocaleManager> localeManagerProvider,
      Provider<TripsViewModel> tripsViewModelProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.tripsViewModelProvider = tripsViewModelProvider;
  }

  public static MembersInjector<Schedule> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<TripsViewModel> tripsViewModelProvider) {
    // Static entry point with the same behaviour as the constructor.
    return new Schedule_MembersInjector(localeManagerProvider, tripsViewModelProvider);
  }

  @Override
  public void injectMembers(Schedule instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The locale field is set before the trips view model, so a throw from the first get() leaves
    // both unassigned.
    instance.localeManager = localeManagerProvider.get();
    instance.tripsViewModel = tripsViewModelProvider.get();
  }
}
