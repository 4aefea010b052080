/*
 * Completes a TripDetail object by writing thirteen collaborators into its fields: locale, intent
 * and session handling, date, display and general utilities, the preferred driver view model, the
 * alert helper, and the tax, discount, additional fare and tip managers. The providers are
 * captured unchanged by the constructor or create and are only consulted inside injectMembers,
 * which pulls one value from each per call. Callers must run injectMembers before TripDetail uses
 * any of these fields, since they stay unset until then.
 */
package com.bravenix.service.trip;

import com.bravenix.data.viewmodel.PreferredDriverViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.date.DateUtil;
import com.bravenix.service.discount.DiscountManager;
import com.bravenix.service.display.DisplayManager;
import com.bravenix.service.fare.additional.AdditionalFareManager;
import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.tax.TaxManager;
import com.bravenix.service.tip.TipManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Utils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the constructor and create take them in the same fixed
 * order, which injectMembers also follows when assigning.
 */
public final class TripDetail_MembersInjector implements MembersInjector<TripDetail> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PreferredDriverViewModel> preferredDriverViewModelProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<DisplayManager> displayManagerProvider;

  private final Provider<TaxManager> taxManagerProvider;

  private final Provider<DiscountManager> discountManagerProvider;

  private final Provider<AdditionalFareManager> additionalFareManagerProvider;

  private final Provider<TipManager> tipManagerProvider;

  private final Provider<Alert> alertProvider;

  /**
   * Stores the thirteen providers without checking them. Because every parameter has a different
   * type, passing providers in the wrong order fails to compile rather than wiring a field to the
   * wrong dependency.
   */
  public TripDetail_MembersInjector(
      Provider<LocaleManager> localeManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<Constant> constantProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferredDriverViewModel> preferredDriverViewModelProvider,
      Provider<Utils> utilsProvider,
      Provider<DisplayManager> displayManagerProvider,
      Provider<TaxManager> taxManagerProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<AdditionalFareManager> additionalFareManagerProvider,
      Provider<TipManager> tipManagerProvider,
      Provider<Alert> alertProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.constantProvider = constantProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferredDriverViewModelProvider = preferredDriverViewModelProvider;
    this.utilsProvider = utilsProvider;
    this.displayManagerProvider = displayManagerProvider;
    this.taxManagerProvider = taxManagerProvider;
    this.discountManagerProvider = discountManagerProvider;
    this.additionalFareManagerProvider = additionalFareManagerProvider;
    this.tipManagerProvider = tipManagerProvider;
    this.alertProvider = alertProvider;
  }

  /**
   * Static factory that forwards to the constructor in the same argument order; it keeps no cache,
   * so each call yields a separate injector.
   */
  public static MembersInjector<TripDetail> create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<Constant> constantProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferredDriverViewModel> preferredDriverViewModelProvider,
      Provider<Utils> utilsProvider,
      Provider<DisplayManager> displayManagerProvider,
      Provider<TaxManager> taxManagerProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<AdditionalFareManager> additionalFareManagerProvider,
      Provider<TipManager> tipManagerProvider,
      Provider<Alert> alertProvider) {
    return new TripDetail_MembersInjector(localeManagerProvider, intentManagerProvider, constantProvider, dateUtilProvider, sessionManagerProvider, preferredDriverViewModelProvider, utilsProvider, displayManagerProvider, taxManagerProvider, discountManagerProvider, additionalFareManagerProvider, tipManagerProvider, alertProvider);
  }

  @Override
  public void injectMembers(TripDetail instance) {
    // Null is rejected up front, so no provider is consulted for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in the field order above; a provider that throws part-way, say
    // taxManagerProvider, leaves localeManager through displayManager set while discountManager,
    // additionalFareManager, tipManager and alert stay untouched.
    instance.localeManager = localeManagerProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.dateUtil = dateUtilProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.preferredDriverViewModel = preferredDriverViewModelProvider.get();
    instance.utils = utilsProvider.get();
    instance.displayManager = displayManagerProvider.get();
    instance.taxManager = taxManagerProvider.get();
    instance.discountManager = discountManagerProvider.get();
    instance.additionalFareManager = additionalFareManagerProvider.get();
    instance.tipManager = tipManagerProvider.get();
    instance.alert = alertProvider.get();
  }
}
