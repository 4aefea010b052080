/*
 * Sets the sessionManager and constant fields of a Minimum from two stored providers, calling each
 * provider's get once per injectMembers call.
 */
package com.bravenix.service.fare.rule;

import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Minimum_MembersInjector implements MembersInjector<Minimum> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  public Minimum_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
  }

  public static MembersInjector<Minimum> create(Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider) {
    return new Minimum_MembersInjector(sessionManagerProvider, constantProvider);
  }

  @Override
  public void injectMembers(Minimum instance) {
    // A null target throws NullPointerException before either provider is asked for a value, so
    // nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The session manager is assigned before the constant. If the second get throws, the first
    // field is already set.
    instance.sessionManager = sessionManagerProvider.get();
    instance.constant = constantProvider.get();
  }
}
