/*
 * Supplies Alert instances to Dagger by resolving twelve dependencies, from Utils through
 * CarManager, and passing them to the module's provideAlert method on each get call. The
 * constructor and the static create take the module plus the twelve providers in one fixed order
 * and only store them, so no dependency is built until get runs. Every get repeats all twelve
 * lookups and the module call, and a null Alert is rejected with NullPointerException.
 */
package com.bravenix.di.module;

import com.bravenix.service.alert.Alert;
import com.bravenix.service.car.CarManager;
import com.bravenix.service.date.DateUtil;
import com.bravenix.service.discount.DiscountManager;
import com.bravenix.service.display.DisplayManager;
import com.bravenix.service.fare.additional.AdditionalFareManager;
import com.bravenix.service.permission.PermissionManager;
import com.bravenix.service.tax.TaxManager;
import com.bravenix.service.tip.TipManager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.Country;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Utils;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSBModule_ProvideAlertFactory implements Factory<Alert> {
  /**
   * The module whose provideAlert method does the actual construction; it is shared by every get
   * call on this factory.
   */
  private final SSBModule module;

  /**
   * Each of the twelve provider fields is read exactly once per get call, in declaration order.
   */
  private final Provider<Utils> utilsProvider;

  private final Provider<Country> countryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<DisplayManager> displayManagerProvider;

  private final Provider<TipManager> tipManagerProvider;

  private final Provider<TaxManager> taxManagerProvider;

  private final Provider<DiscountManager> discountManagerProvider;

  private final Provider<AdditionalFareManager> additionalFareManagerProvider;

  private final Provider<CarManager> carManagerProvider;

  /**
   * All twelve provider types differ, so a swapped argument fails to compile rather than miswiring
   * a dependency at run time.
   */
  public SSBModule_ProvideAlertFactory(
      SSBModule module,
      Provider<Utils> utilsProvider,
      Provider<Country> countryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<DisplayManager> displayManagerProvider,
      Provider<TipManager> tipManagerProvider,
      Provider<TaxManager> taxManagerProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<AdditionalFareManager> additionalFareManagerProvider,
      Provider<CarManager> carManagerProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.countryProvider = countryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.displayManagerProvider = displayManagerProvider;
    this.tipManagerProvider = tipManagerProvider;
    this.taxManagerProvider = taxManagerProvider;
    this.discountManagerProvider = discountManagerProvider;
    this.additionalFareManagerProvider = additionalFareManagerProvider;
    this.carManagerProvider = carManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as the Factory
   * interface so callers depend only on Factory<Alert>.
   */
  public static Factory<Alert> create(
      SSBModule module,
      Provider<Utils> utilsProvider,
      Provider<Country> countryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<Constant> constantProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<DisplayManager> displayManagerProvider,
      Provider<TipManager> tipManagerProvider,
      Provider<TaxManager> taxManagerProvider,
      Provider<DiscountManager> discountManagerProvider,
      Provider<AdditionalFareManager> additionalFareManagerProvider,
      Provider<CarManager> carManagerProvider) {
    return new SSBModule_ProvideAlertFactory(
            module,
            utilsProvider,
            countryProvider,
            permissionManagerProvider,
            sessionManagerProvider,
            constantProvider,
            dateUtilProvider,
            displayManagerProvider,
            tipManagerProvider,
            taxManagerProvider,
            discountManagerProvider,
            additionalFareManagerProvider,
            carManagerProvider);
  }

  /**
   * Not synchronized or memoized, so concurrent or repeated calls each run the full resolution.
   */
  @Override
  public Alert get() {
    // Arguments are evaluated left to right, so Utils is fetched first and CarManager last; if any
    // provider throws, the ones after it are not queried and provideAlert is never called.
    Alert result =
        module.provideAlert(
            utilsProvider.get(),
            countryProvider.get(),
            permissionManagerProvider.get(),
            sessionManagerProvider.get(),
            constantProvider.get(),
            dateUtilProvider.get(),
            displayManagerProvider.get(),
            tipManagerProvider.get(),
            taxManagerProvider.get(),
            discountManagerProvider.get(),
            additionalFareManagerProvider.get(),
            carManagerProvider.get());
    // Guards the injection site: a null Alert becomes a NullPointerException carrying this message
    // rather than a silent null.
    Preconditions.checkNotNull(
            result, "Cannot return null from a non-@Nullable @Provides method");
    return (Alert) result;
  }
}
