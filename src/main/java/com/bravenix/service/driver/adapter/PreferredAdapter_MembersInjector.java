/*
 * Fills the sessionManager and constant fields of a PreferredAdapter from two providers held by
 * this injector. injectMembers rejects a null target before touching either provider, then takes
 * one value from each, session manager first. The injector keeps no per-target state, so the same
 * one can fill any number of adapters.
 */
package com.bravenix.service.driver.adapter;

import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferredAdapter_MembersInjector implements MembersInjector<PreferredAdapter> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  public PreferredAdapter_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
  }

  public static MembersInjector<PreferredAdapter> create(
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider) {
    return new PreferredAdapter_MembersInjector(sessionManagerProvider, constantProvider);
  }

  @Override
  public void injectMembers(PreferredAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionManager = sessionManagerProvider.get();
    instance.constant = constantProvider.get();
  }
}
