/*
 * Fills six dependency fields of a Requesting object from stored javax.inject providers, following
 * Dagger's MembersInjector contract. Providers are kept at construction and resolved only when
 * injectMembers runs, which writes each result directly into the instance's field.
 */
package com.bravenix.service.booking.requesting;

import com.bravenix.data.viewmodel.OnDemandViewModel;
import com.bravenix.data.viewmodel.RouteViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.map.MapManager;
import com.bravenix.service.utils.Constant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Requesting_MembersInjector implements MembersInjector<Requesting> {
  private final Provider<Constant> constantProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<OnDemandViewModel> onDemandViewModelProvider;

  private final Provider<RouteViewModel> routeViewModelProvider;

  private final Provider<MapManager> mapManagerProvider;

  /**
   * Keeps the providers as given, with no null checks and no get() calls, so construction never
   * resolves a dependency.
   */
  public Requesting_MembersInjector(Provider<Constant> constantProvider,
      Provider<IntentManager> intentManagerProvider, Provider<Alert> alertProvider,
      Provider<OnDemandViewModel> onDemandViewModelProvider,
      Provider<RouteViewModel> routeViewModelProvider, Provider<MapManager> mapManagerProvider) {
    this.constantProvider = constantProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.alertProvider = alertProvider;
    this.onDemandViewModelProvider = onDemandViewModelProvider;
    this.routeViewModelProvider = routeViewModelProvider;
    this.mapManagerProvider = mapManagerProvider;
  }

  /**
   * Passes its arguments to the constructor in parameter order. The six Provider type arguments
   * all differ, so a swapped argument is a compile error.
   */
  public static MembersInjector<Requesting> create(Provider<Constant> constantProvider,
      Provider<IntentManager> intentManagerProvider, Provider<Alert> alertProvider,
      Provider<OnDemandViewModel> onDemandViewModelProvider,
      Provider<RouteViewModel> routeViewModelProvider, Provider<MapManager> mapManagerProvider) {
    return new Requesting_MembersInjector(constantProvider, intentManagerProvider, alertProvider, onDemandViewModelProvider, routeViewModelProvider, mapManagerProvider);
  }

  @Override
  public void injectMembers(Requesting instance) {
    // Rejecting null first means no provider is called for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom with one get() each, so a throwing provider leaves the later
    // fields, such as mapManager, unchanged. The target fields must remain accessible from this
    // package for these direct writes to compile.
    instance.constant = constantProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.alert = alertProvider.get();
    instance.onDemandViewModel = onDemandViewModelProvider.get();
    instance.routeViewModel = routeViewModelProvider.get();
    instance.mapManager = mapManagerProvider.get();
  }
}
