/*
 * Injects a LanguageAdapter with a Constant, a SessionManager and a LocaleManager. The constructor
 * and create only keep the three providers. injectMembers checks the target for null, then pulls
 * one value from each provider and writes it into the adapter's fields, which must be reachable
 * from this package.
 */
package com.bravenix.service.locale.adapter;

import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageAdapter_MembersInjector implements MembersInjector<LanguageAdapter> {
  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * The providers are stored as given; none is called here, so building the injector resolves no
   * dependency.
   */
  public LanguageAdapter_MembersInjector(Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<LanguageAdapter> create(Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new LanguageAdapter_MembersInjector(constantProvider, sessionManagerProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(LanguageAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in this order. A failing get() leaves the fields above it assigned and
    // the ones below unchanged.
    instance.constant = constantProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.localeManager = localeManagerProvider.get();
  }
}
