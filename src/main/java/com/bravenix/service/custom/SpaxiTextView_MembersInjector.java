/*
 * Dagger members injector for SpaxiTextView. injectMembers writes sessionManager and then constant
 * from the providers stored at construction, and the two static methods each set one field from a
 * provider supplied on that call.
 */
package com.bravenix.service.custom;

import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpaxiTextView_MembersInjector implements MembersInjector<SpaxiTextView> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  public SpaxiTextView_MembersInjector(
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
  }

  public static MembersInjector<SpaxiTextView> create(
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider) {
    return new SpaxiTextView_MembersInjector(sessionManagerProvider, constantProvider);
  }

  @Override
  public void injectMembers(SpaxiTextView instance) {
    // The null check exists only here; the static helpers below assign to instance without one, so
    // a null instance there throws a NullPointerException at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.sessionManager = sessionManagerProvider.get();
      instance.constant = constantProvider.get();
    }
  }

  public static void injectSessionManager(
      SpaxiTextView instance, Provider<SessionManager> sessionManagerProvider) {
    instance.sessionManager = sessionManagerProvider.get();
  }

  /**
   * Sets only constant, so one field can be injected without creating an injector.
   */
  public static void injectConstant(SpaxiTextView instance, Provider<Constant> constantProvider) {
    instance.constant = constantProvider.get();
  }
}
