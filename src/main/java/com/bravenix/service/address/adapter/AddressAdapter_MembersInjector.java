/*
 * Gives an AddressAdapter its Constant dependency by fetching it from the stored provider when
 * injectMembers is called, after rejecting a null adapter with a NullPointerException.
 */
package com.bravenix.service.address.adapter;

import com.bravenix.service.utils.Constant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressAdapter_MembersInjector implements MembersInjector<AddressAdapter> {
  private final Provider<Constant> constantProvider;

  public AddressAdapter_MembersInjector(Provider<Constant> constantProvider) {
    this.constantProvider = constantProvider;
  }

  public static MembersInjector<AddressAdapter> create(Provider<Constant> constantProvider) {
    return new AddressAdapter_MembersInjector(constantProvider);
  }

  @Override
  public void injectMembers(AddressAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AddressAdapter needs no import, so it is in this package, and its constant field must be at
    // least package-visible for this direct assignment.
    instance.constant = constantProvider.get();
  }
}
