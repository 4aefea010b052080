/*
 * Dagger members injector for SpaxiEditText. injectMembers fills sessionManager and then constant
 * from the providers held since construction, while the two static helpers each set a single field
 * from a provider passed in on that call.
 */
package com.bravenix.service.custom;

import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpaxiEditText_MembersInjector implements MembersInjector<SpaxiEditText> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  public SpaxiEditText_MembersInjector(
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
  }

  public static MembersInjector<SpaxiEditText> create(
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider) {
    return new SpaxiEditText_MembersInjector(sessionManagerProvider, constantProvider);
  }

  @Override
  public void injectMembers(SpaxiEditText instance) {
    // Only injectMembers checks for a null target; the static helpers below write to instance
    // directly, so a null there raises a NullPointerException at the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.sessionManager = sessionManagerProvider.get();
      instance.constant = constantProvider.get();
    }
  }

  /**
   * Sets only sessionManager, so a caller can inject this one field without building an injector.
   */
  public static void injectSessionManager(
      SpaxiEditText instance, Provider<SessionManager> sessionManagerProvider) {
    instance.sessionManager = sessionManagerProvider.get();
  }

  public static void injectConstant(SpaxiEditText instance, Provider<Constant> constantProvider) {
    instance.constant = constantProvider.get();
  }
}
