/*
 * Sets the Constant and SessionManager fields of a ReferUsageAdapter, taking each value from a
 * provider stored when the injector is built.
 */
package com.bravenix.service.promotion.adapter;

import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferUsageAdapter_MembersInjector implements MembersInjector<ReferUsageAdapter> {
  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ReferUsageAdapter_MembersInjector(
      Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider) {
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ReferUsageAdapter> create(
      Provider<Constant> constantProvider, Provider<SessionManager> sessionManagerProvider) {
    // Equivalent to calling the constructor; both providers are kept as given and consulted only
    // later.
    return new ReferUsageAdapter_MembersInjector(constantProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(ReferUsageAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Constant is fetched before SessionManager, so a failure in either get() leaves the adapter
    // partly injected.
    instance.constant = constantProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }
}
