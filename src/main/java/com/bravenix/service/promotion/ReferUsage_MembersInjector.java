/*
 * Supplies a ReferUsage instance with its LocaleManager, IntentManager and Constant. Whenever
 * injectMembers runs, it pulls one value from each stored provider and assigns it to the matching
 * field.
 */
package com.bravenix.service.promotion;

import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.utils.Constant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferUsage_MembersInjector implements MembersInjector<ReferUsage> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Constant> constantProvider;

  public ReferUsage_MembersInjector(
      Provider<LocaleManager> localeManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<Constant> constantProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.constantProvider = constantProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It keeps no cache, so each call yields
   * a new injector.
   */
  public static MembersInjector<ReferUsage> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<Constant> constantProvider) {
    return new ReferUsage_MembersInjector(
        localeManagerProvider, intentManagerProvider, constantProvider);
  }

  @Override
  public void injectMembers(ReferUsage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are direct field writes, so the fields must be reachable from this package; making
    // them private would break compilation here.
    instance.localeManager = localeManagerProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.constant = constantProvider.get();
  }
}
