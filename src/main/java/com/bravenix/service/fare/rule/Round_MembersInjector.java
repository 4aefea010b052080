/*
 * Injects two dependencies into a Round. The constructor or create captures the session manager
 * and constant providers, and injectMembers later pulls one value from each into the target's
 * fields.
 */
package com.bravenix.service.fare.rule;

import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Round_MembersInjector implements MembersInjector<Round> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  public Round_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
  }

  public static MembersInjector<Round> create(Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider) {
    return new Round_MembersInjector(sessionManagerProvider, constantProvider);
  }

  @Override
  public void injectMembers(Round instance) {
    // This check runs before any get call, so a null Round never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Plain assignment overwrites whatever these fields held before.
    instance.sessionManager = sessionManagerProvider.get();
    instance.constant = constantProvider.get();
  }
}
