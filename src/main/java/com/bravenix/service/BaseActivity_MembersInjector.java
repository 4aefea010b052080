/*
 * Sets the LocaleManager field of a BaseActivity from its provider when asked to inject that
 * activity.
 */
package com.bravenix.service;

import com.bravenix.service.locale.LocaleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<LocaleManager> localeManagerProvider;

  public BaseActivity_MembersInjector(Provider<LocaleManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<LocaleManager> localeManagerProvider) {
    return new BaseActivity_MembersInjector(localeManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null target is refused with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it cannot be private in BaseActivity, and a fresh get()
    // is made on every injection.
    instance.localeManager = localeManagerProvider.get();
  }
}
