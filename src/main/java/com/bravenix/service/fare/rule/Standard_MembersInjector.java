/*
 * Supplies a Standard with its session manager and constant by reading one value from each of two
 * stored providers and writing it into the matching field.
 */
package com.bravenix.service.fare.rule;

import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Standard_MembersInjector implements MembersInjector<Standard> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  public Standard_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface. It behaves exactly like calling
   * the constructor with the same two providers.
   */
  public static MembersInjector<Standard> create(Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider) {
    return new Standard_MembersInjector(sessionManagerProvider, constantProvider);
  }

  @Override
  public void injectMembers(Standard instance) {
    // Refusing null here means no provider is called for a target that cannot receive the values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionManager = sessionManagerProvider.get();
    instance.constant = constantProvider.get();
  }
}
