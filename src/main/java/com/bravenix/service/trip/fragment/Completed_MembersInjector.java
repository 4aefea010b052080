/*
 * Assigns the tripsViewModel field of an existing Completed object from one provider kept since
 * construction or create. Each injectMembers call checks the target for null first, then calls get
 * once.
 */
package com.bravenix.service.trip.fragment;

import com.bravenix.data.viewmodel.TripsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Completed_MembersInjector implements MembersInjector<Completed> {
  private final Provider<TripsViewModel> tripsViewModelProvider;

  public Completed_MembersInjector(Provider<TripsViewModel> tripsViewModelProvider) {
    this.tripsViewModelProvider = tripsViewModelProvider;
  }

  public static MembersInjector<Completed> create(
      Provider<TripsViewModel> tripsViewModelProvider) {
    return new Completed_MembersInjector(tripsViewModelProvider);
  }

  @Override
  public void injectMembers(Completed instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Until this runs, the field holds only what Completed set itself.
    instance.tripsViewModel = tripsViewModelProvider.get();
  }
}
