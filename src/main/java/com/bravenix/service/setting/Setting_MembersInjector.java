/*
 * Fills six fields of a Setting: locale, constants, session, alert, credit view model and tip
 * manager. The six providers are stored once when the injector is created and read only inside
 * injectMembers. That method asks each provider for a value in declaration order and assigns it to
 * the corresponding field. The injector keeps no other state, so one instance can inject any
 * number of Setting objects.
 */
package com.bravenix.service.setting;

import com.bravenix.data.viewmodel.CreditViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.tip.TipManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Setting_MembersInjector implements MembersInjector<Setting> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<CreditViewModel> creditViewModelProvider;

  private final Provider<TipManager> tipManagerProvider;

  /**
   * The constructor only stores references, so a null provider goes unnoticed until injectMembers
   * calls get() on it.
   */
  public Setting_MembersInjector(
      Provider<LocaleManager> localeManagerProvider,
      Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Alert> alertProvider,
      Provider<CreditViewModel> creditViewModelProvider,
      Provider<TipManager> tipManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.constantProvider = constantProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alertProvider = alertProvider;
    this.creditViewModelProvider = creditViewModelProvider;
    this.tipManagerProvider = tipManagerProvider;
  }

  public static MembersInjector<Setting> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<Constant> constantProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Alert> alertProvider,
      Provider<CreditViewModel> creditViewModelProvider,
      Provider<TipManager> tipManagerProvider) {
    return new Setting_MembersInjector(
        localeManagerProvider,
        constantProvider,
        sessionManagerProvider,
        alertProvider,
        creditViewModelProvider,
        tipManagerProvider);
  }

  @Override
  public void injectMembers(Setting instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a get() fails part way, for example at alertProvider, then localeManager, constant and
    // sessionManager are already set while alert, creditViewModel and tipManager are not.
    instance.localeManager = localeManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.alert = alertProvider.get();
    instance.creditViewModel = creditViewModelProvider.get();
    instance.tipManager = tipManagerProvider.get();
  }
}
