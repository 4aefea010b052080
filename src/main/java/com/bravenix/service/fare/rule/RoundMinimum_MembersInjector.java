/*
 * Fills a RoundMinimum's sessionManager and constant fields by assigning them directly, so both
 * fields must be visible within this package.
 */
package com.bravenix.service.fare.rule;

import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoundMinimum_MembersInjector implements MembersInjector<RoundMinimum> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  /**
   * Providers are kept as given and used only in injectMembers. That method may run many times on
   * different targets and calls get on each provider again every time.
   */
  public RoundMinimum_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
  }

  public static MembersInjector<RoundMinimum> create(
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider) {
    return new RoundMinimum_MembersInjector(sessionManagerProvider, constantProvider);
  }

  @Override
  public void injectMembers(RoundMinimum instance) {
    // Null targets are refused up front with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionManager = sessionManagerProvider.get();
    instance.constant = constantProvider.get();
  }
}
