/*
 * Fills fifteen dependency fields of a Tracking object, among them view models, a call manager and
 * a Manager from the socket package, following Dagger's MembersInjector contract. The providers
 * are captured once by the constructor or by create and kept in final fields. Nothing is fetched
 * until injectMembers, which checks the target for null and then calls each provider's get() once,
 * assigning the results directly to the instance's fields in declaration order. Because the writes
 * bypass any setter, the target fields must stay reachable from this package.
 */
package com.bravenix.service.booking.tracking;

import com.bravenix.data.model.AppData;
import com.bravenix.data.viewmodel.DestinationViewModel;
import com.bravenix.data.viewmodel.DistanceViewModel;
import com.bravenix.data.viewmodel.OnDemandViewModel;
import com.bravenix.data.viewmodel.RouteViewModel;
import com.bravenix.data.viewmodel.SosViewModel;
import com.bravenix.data.viewmodel.TrackingViewModel;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.call.CallManager;
import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.map.MapManager;
import com.bravenix.service.socket.Manager;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.validator.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Tracking_MembersInjector implements MembersInjector<Tracking> {
  /**
   * Each provider is held rather than its value, so every injectMembers call fetches again.
   * Whether repeated calls yield the same object depends on each provider's binding, not on this
   * class.
   */
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Constant> constantProvider;

  private final Provider<Alert> alertProvider;

  private final Provider<TrackingViewModel> trackingViewModelProvider;

  private final Provider<MapManager> mapManagerProvider;

  private final Provider<RouteViewModel> routeViewModelProvider;

  /**
   * Manager here is the socket-package type named in the imports. The target's manager field must
   * accept that exact type for the assignment in injectMembers to compile.
   */
  private final Provider<Manager> managerProvider;

  private final Provider<OnDemandViewModel> onDemandViewModelProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<AppData> appDataProvider;

  private final Provider<CallManager> callManagerProvider;

  private final Provider<DestinationViewModel> destinationViewModelProvider;

  private final Provider<SosViewModel> sosViewModelProvider;

  private final Provider<DistanceViewModel> distanceViewModelProvider;

  /**
   * Only records the fifteen providers, with no null checks and no get() calls. A null provider
   * surfaces later as a NullPointerException when injectMembers reaches it.
   */
  public Tracking_MembersInjector(Provider<IntentManager> intentManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider,
      Provider<Alert> alertProvider, Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<MapManager> mapManagerProvider, Provider<RouteViewModel> routeViewModelProvider,
      Provider<Manager> managerProvider, Provider<OnDemandViewModel> onDemandViewModelProvider,
      Provider<Validator> validatorProvider, Provider<AppData> appDataProvider,
      Provider<CallManager> callManagerProvider,
      Provider<DestinationViewModel> destinationViewModelProvider,
      Provider<SosViewModel> sosViewModelProvider,
      Provider<DistanceViewModel> distanceViewModelProvider) {
    this.intentManagerProvider = intentManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.constantProvider = constantProvider;
    this.alertProvider = alertProvider;
    this.trackingViewModelProvider = trackingViewModelProvider;
    this.mapManagerProvider = mapManagerProvider;
    this.routeViewModelProvider = routeViewModelProvider;
    this.managerProvider = managerProvider;
    this.onDemandViewModelProvider = onDemandViewModelProvider;
    this.validatorProvider = validatorProvider;
    this.appDataProvider = appDataProvider;
    this.callManagerProvider = callManagerProvider;
    this.destinationViewModelProvider = destinationViewModelProvider;
    this.sosViewModelProvider = sosViewModelProvider;
    this.distanceViewModelProvider = distanceViewModelProvider;
  }

  /**
   * Static factory matching the constructor's parameter order. Every Provider type argument is
   * distinct, so a swapped pair is rejected at compile time.
   */
  public static MembersInjector<Tracking> create(Provider<IntentManager> intentManagerProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<Constant> constantProvider,
      Provider<Alert> alertProvider, Provider<TrackingViewModel> trackingViewModelProvider,
      Provider<MapManager> mapManagerProvider, Provider<RouteViewModel> routeViewModelProvider,
      Provider<Manager> managerProvider, Provider<OnDemandViewModel> onDemandViewModelProvider,
      Provider<Validator> validatorProvider, Provider<AppData> appDataProvider,
      Provider<CallManager> callManagerProvider,
      Provider<DestinationViewModel> destinationViewModelProvider,
      Provider<SosViewModel> sosViewModelProvider,
      Provider<DistanceViewModel> distanceViewModelProvider) {
    return new Tracking_MembersInjector(intentManagerProvider, sessionManagerProvider, constantProvider, alertProvider, trackingViewModelProvider, mapManagerProvider, routeViewModelProvider, managerProvider, onDemandViewModelProvider, validatorProvider, appDataProvider, callManagerProvider, destinationViewModelProvider, sosViewModelProvider, distanceViewModelProvider);
  }

  @Override
  public void injectMembers(Tracking instance) {
    // Checked before any get(), so a null target resolves no dependencies and leaves every
    // provider unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled top to bottom, one get() each, so injecting three Tracking objects makes
    // 45 provider calls. If, say, managerProvider throws, the seven fields above it are already
    // set and the seven below it keep their prior values.
    instance.intentManager = intentManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.constant = constantProvider.get();
    instance.alert = alertProvider.get();
    instance.trackingViewModel = trackingViewModelProvider.get();
    instance.mapManager = mapManagerProvider.get();
    instance.routeViewModel = routeViewModelProvider.get();
    instance.manager = managerProvider.get();
    instance.onDemandViewModel = onDemandViewModelProvider.get();
    instance.validator = validatorProvider.get();
    instance.appData = appDataProvider.get();
    instance.callManager = callManagerProvider.get();
    instance.destinationViewModel = destinationViewModelProvider.get();
    instance.sosViewModel = sosViewModelProvider.get();
    // distanceViewModel is assigned last here but fifth in Confirmation. Each injector follows its
    // own field order, so no shared ordering can be relied on across screens.
    instance.distanceViewModel = distanceViewModelProvider.get();
  }
}
