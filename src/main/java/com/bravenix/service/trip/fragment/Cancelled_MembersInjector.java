/*
 * Gives an existing Cancelled object its tripsViewModel by calling the single provider stored at
 * construction; injectMembers throws NullPointerException for a null target and otherwise makes
 * exactly one get call.
 */
package com.bravenix.service.trip.fragment;

import com.bravenix.data.viewmodel.TripsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Cancelled_MembersInjector implements MembersInjector<Cancelled> {
  private final Provider<TripsViewModel> tripsViewModelProvider;

  public Cancelled_MembersInjector(Provider<TripsViewModel> tripsViewModelProvider) {
    this.tripsViewModelProvider = tripsViewModelProvider;
  }

  public static MembersInjector<Cancelled> create(
      Provider<TripsViewModel> tripsViewModelProvider) {
    return new Cancelled_MembersInjector(tripsViewModelProvider);
  }

  @Override
  public void injectMembers(Cancelled instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field stays unset until this line runs.
    instance.tripsViewModel = tripsViewModelProvider.get();
  }
}
