/*
 * Fills the dependency fields of an existing Promotion from four providers captured at
 * construction, following Dagger's MembersInjector contract. Each injectMembers call asks every
 * provider for a value and writes it directly into the matching field.
 */
package com.bravenix.service.promotion;

import com.bravenix.data.viewmodel.PromotionViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Promotion_MembersInjector implements MembersInjector<Promotion> {
  /**
   * This holds a provider rather than a value, so get() is asked again on each injection. The
   * binding's scope decides whether the instance is shared.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<PromotionViewModel> promotionViewModelProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<Validator> validatorProvider;

  public Promotion_MembersInjector(
      Provider<LocaleManager> localeManagerProvider,
      Provider<PromotionViewModel> promotionViewModelProvider,
      Provider<Alert> alertProvider,
      Provider<Validator> validatorProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.promotionViewModelProvider = promotionViewModelProvider;
    this.alertProvider = alertProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<Promotion> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<PromotionViewModel> promotionViewModelProvider,
      Provider<Alert> alertProvider,
      Provider<Validator> validatorProvider) {
    return new Promotion_MembersInjector(
        localeManagerProvider, promotionViewModelProvider, alertProvider, validatorProvider);
  }

  @Override
  public void injectMembers(Promotion instance) {
    // Fails before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in this order, so if a get() throws, earlier fields stay set and later ones keep
    // their old values.
    instance.localeManager = localeManagerProvider.get();
    instance.promotionViewModel = promotionViewModelProvider.get();
    instance.alert = alertProvider.get();
    instance.validator = validatorProvider.get();
  }
}
