/*
 * Builds and holds the object graph for the app's screens, adapters, custom views and listeners.
 * An SSBModule given to the nested Builder feeds one factory per dependency, and each factory is
 * wrapped so its object is made once and then reused. The constructor only wires providers
 * together, in two passes that must run in order because the second reads providers the first
 * assigns. No dependency is created until a provider's get is first called. Each inject overload
 * hands an existing object to a MembersInjector, which fills its members from these shared
 * providers, so every target sees the same SessionManager, Constant and other single instances.
 */
package com.bravenix.di.component;

import android.content.SharedPreferences;
import android.location.Geocoder;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.GoogleMap;
import com.bravenix.config.network.NetworkReceiver;
import com.bravenix.data.local.helper.CountryDbFileReader;
import com.bravenix.data.local.room.favorite.FavoriteDatabase;
import com.bravenix.data.model.AppData;
import com.bravenix.data.remote.AddressRemoteRepository;
import com.bravenix.data.remote.ContentRemoteRepository;
import com.bravenix.data.remote.CreditRemoteRepository;
import com.bravenix.data.remote.DestinationRemoteRepository;
import com.bravenix.data.remote.DistanceRemoteRepository;
import com.bravenix.data.remote.DueRemoteRepository;
import com.bravenix.data.remote.InvoiceRemoteRepository;
import com.bravenix.data.remote.LoginRemoteRepository;
import com.bravenix.data.remote.LogoutRemoteRepository;
import com.bravenix.data.remote.NonceRemoteRepository;
import com.bravenix.data.remote.NotificationRemoteRepository;
import com.bravenix.data.remote.OnDemandRemoteRepository;
import com.bravenix.data.remote.PagesRemoteRepository;
import com.bravenix.data.remote.PasswordRemoteRepository;
import com.bravenix.data.remote.PaymentsRemoteRepository;
import com.bravenix.data.remote.PreferredDriverRemoteRepository;
import com.bravenix.data.remote.PreferredRemoteRepository;
import com.bravenix.data.remote.ProfileRemoteRepository;
import com.bravenix.data.remote.PromotionRemoteRepository;
import com.bravenix.data.remote.RateRemoteRepository;
import com.bravenix.data.remote.RegisterRemoteRepository;
import com.bravenix.data.remote.ResetPasswordRemoteRepository;
import com.bravenix.data.remote.RetroWs;
import com.bravenix.data.remote.ReviewRemoteRepository;
import com.bravenix.data.remote.RouteRemoteRepository;
import com.bravenix.data.remote.ScheduleRemoteRepository;
import com.bravenix.data.remote.SendSmsRemoteRepository;
import com.bravenix.data.remote.ServiceRemoteRepository;
import com.bravenix.data.remote.SosRemoteRepository;
import com.bravenix.data.remote.StatusRemoteRepository;
import com.bravenix.data.remote.SupportRemoteRepository;
import com.bravenix.data.remote.TokenRemoteRepository;
import com.bravenix.data.remote.TrackingRemoteRepository;
import com.bravenix.data.remote.TripsRemoteRepository;
import com.bravenix.data.remote.UpgradeRemoteRepository;
import com.bravenix.data.remote.VerifyNumberRemoteRepository;
import com.bravenix.data.remote.WalletRemoteRepository;
import com.bravenix.data.viewmodel.AddressViewModel;
import com.bravenix.data.viewmodel.ContentViewModel;
import com.bravenix.data.viewmodel.CreditViewModel;
import com.bravenix.data.viewmodel.DestinationViewModel;
import com.bravenix.data.viewmodel.DistanceViewModel;
import com.bravenix.data.viewmodel.DueViewModel;
import com.bravenix.data.viewmodel.InvoiceViewModel;
import com.bravenix.data.viewmodel.LoginViewModel;
import com.bravenix.data.viewmodel.LogoutViewModel;
import com.bravenix.data.viewmodel.NonceViewModel;
import com.bravenix.data.viewmodel.NotificationViewModel;
import com.bravenix.data.viewmodel.OnDemandViewModel;
import com.bravenix.data.viewmodel.PagesViewModel;
import com.bravenix.data.viewmodel.PasswordViewModel;
import com.bravenix.data.viewmodel.PaymentsViewModel;
import com.bravenix.data.viewmodel.PreferredDriverViewModel;
import com.bravenix.data.viewmodel.PreferredViewModel;
import com.bravenix.data.viewmodel.ProfileViewModel;
import com.bravenix.data.viewmodel.PromotionViewModel;
import com.bravenix.data.viewmodel.RateViewModel;
import com.bravenix.data.viewmodel.RegisterViewModel;
import com.bravenix.data.viewmodel.ResetPasswordViewModel;
import com.bravenix.data.viewmodel.ReviewViewModel;
import com.bravenix.data.viewmodel.RouteViewModel;
import com.bravenix.data.viewmodel.ScheduleViewModel;
import com.bravenix.data.viewmodel.SendSmsViewModel;
import com.bravenix.data.viewmodel.ServiceViewModel;
import com.bravenix.data.viewmodel.SosViewModel;
import com.bravenix.data.viewmodel.StatusViewModel;
import com.bravenix.data.viewmodel.SupportViewModel;
import com.bravenix.data.viewmodel.TokenViewModel;
import com.bravenix.data.viewmodel.TrackingViewModel;
import com.bravenix.data.viewmodel.TripsViewModel;
import com.bravenix.data.viewmodel.UpgradeViewModel;
import com.bravenix.data.viewmodel.VerifyNumberViewModel;
import com.bravenix.data.viewmodel.WalletViewModel;
import com.bravenix.di.module.SSBModule;
import com.bravenix.di.module.SSBModule_ProvideAdditionalFareManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideAddressFactory;
import com.bravenix.di.module.SSBModule_ProvideAddressFactoryFactory;
import com.bravenix.di.module.SSBModule_ProvideAddressManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideAddressRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideAddressViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideAlertFactory;
import com.bravenix.di.module.SSBModule_ProvideAmazonS3ClientFactory;
import com.bravenix.di.module.SSBModule_ProvideAmazonTransferUtilityFactory;
import com.bravenix.di.module.SSBModule_ProvideAppDataFactory;
import com.bravenix.di.module.SSBModule_ProvideBookingManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideCallManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideCarManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideConstantFactory;
import com.bravenix.di.module.SSBModule_ProvideContentRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideContentViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideCountryDbFileReaderFactory;
import com.bravenix.di.module.SSBModule_ProvideCountryFactory;
import com.bravenix.di.module.SSBModule_ProvideCreditRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideCreditViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideDateUtilFactory;
import com.bravenix.di.module.SSBModule_ProvideDestinationRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideDestinationViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideDiscountManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideDisplayManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideDistanceRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideDistanceViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideDueManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideDueRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideDueViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideErrorHandlerFactory;
import com.bravenix.di.module.SSBModule_ProvideEstimateManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideEventManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideFareFactoryFactory;
import com.bravenix.di.module.SSBModule_ProvideFareManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideFavoriteDatabaseFactory;
import com.bravenix.di.module.SSBModule_ProvideGeocodeFactory;
import com.bravenix.di.module.SSBModule_ProvideGoogleMapFactory;
import com.bravenix.di.module.SSBModule_ProvideIntentManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideInvoiceRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideInvoiceViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideLoaderFactory;
import com.bravenix.di.module.SSBModule_ProvideLocaleManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideLocationProviderFactory;
import com.bravenix.di.module.SSBModule_ProvideLocationRequestFactory;
import com.bravenix.di.module.SSBModule_ProvideLoginRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideLoginViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideLogoutRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideLogoutViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideMapManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideNetworkReceiverFactory;
import com.bravenix.di.module.SSBModule_ProvideNonceRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideNonceViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideNotificationManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideNotificationRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideNotificationViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideNumberFactoryFactory;
import com.bravenix.di.module.SSBModule_ProvideOnDemandRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideOnDemandViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideOperatorFactory;
import com.bravenix.di.module.SSBModule_ProvidePagesRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvidePagesViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvidePasswordRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvidePasswordViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvidePaymentFactory;
import com.bravenix.di.module.SSBModule_ProvidePaymentServiceFactory;
import com.bravenix.di.module.SSBModule_ProvidePaymentsRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvidePaymentsViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvidePermissionManagerFactory;
import com.bravenix.di.module.SSBModule_ProvidePreferredDriverRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvidePreferredDriverViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvidePreferredRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvidePreferredViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideProfileRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideProfileViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvidePromotionRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvidePromotionViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideRateRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideRateViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideRegisterRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideRegisterViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideResetPasswordRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideResetPasswordViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideRetroFactory;
import com.bravenix.di.module.SSBModule_ProvideRetroWsFactory;
import com.bravenix.di.module.SSBModule_ProvideReviewRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideReviewViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideRouteRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideRouteViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideScheduleRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideScheduleViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideSendSmsRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideSendSmsViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideServiceRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideServiceViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideSessionManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideSharedPreferenceEditorFactory;
import com.bravenix.di.module.SSBModule_ProvideSharedPreferenceFactory;
import com.bravenix.di.module.SSBModule_ProvideSliderFactoryFactory;
import com.bravenix.di.module.SSBModule_ProvideSocketListenerFactory;
import com.bravenix.di.module.SSBModule_ProvideSocketLoggerFactory;
import com.bravenix.di.module.SSBModule_ProvideSocketManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideSosRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideSosViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideSpaxiMapFactory;
import com.bravenix.di.module.SSBModule_ProvideStateFactory;
import com.bravenix.di.module.SSBModule_ProvideStatusFactory;
import com.bravenix.di.module.SSBModule_ProvideStatusRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideStatusViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideSupportRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideSupportViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideTaxManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideTipManagerFactory;
import com.bravenix.di.module.SSBModule_ProvideToastFactory;
import com.bravenix.di.module.SSBModule_ProvideTokenRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideTokenViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideTrackingRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideTrackingViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideTripsRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideTripsViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideUpgradeRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideUpgradeViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideUploaderFactory;
import com.bravenix.di.module.SSBModule_ProvideUtilsFactory;
import com.bravenix.di.module.SSBModule_ProvideValidatorFactory;
import com.bravenix.di.module.SSBModule_ProvideVerifyNumberRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideVerifyNumberViewModelFactory;
import com.bravenix.di.module.SSBModule_ProvideViewFactoryFactory;
import com.bravenix.di.module.SSBModule_ProvideWalletRemoteRepositoryFactory;
import com.bravenix.di.module.SSBModule_ProvideWalletViewModelFactory;
import com.bravenix.service.BaseActivity;
import com.bravenix.service.BaseActivity_MembersInjector;
import com.bravenix.service.Splash;
import com.bravenix.service.Splash_MembersInjector;
import com.bravenix.service.address.Address;
import com.bravenix.service.address.DragAddress;
import com.bravenix.service.address.DragAddress_MembersInjector;
import com.bravenix.service.address.Manager;
import com.bravenix.service.address.SearchAddress;
import com.bravenix.service.address.SearchAddress_MembersInjector;
import com.bravenix.service.address.adapter.AddressAdapter;
import com.bravenix.service.address.adapter.AddressAdapter_MembersInjector;
import com.bravenix.service.address.rule.AddressFactory;
import com.bravenix.service.alert.Alert;
import com.bravenix.service.authorization.ChangePassword;
import com.bravenix.service.authorization.ChangePassword_MembersInjector;
import com.bravenix.service.authorization.Login;
import com.bravenix.service.authorization.Login_MembersInjector;
import com.bravenix.service.authorization.NumberVerification;
import com.bravenix.service.authorization.NumberVerification_MembersInjector;
import com.bravenix.service.authorization.Register;
import com.bravenix.service.authorization.Register_MembersInjector;
import com.bravenix.service.authorization.ResetPassword;
import com.bravenix.service.authorization.ResetPassword_MembersInjector;
import com.bravenix.service.booking.BookingManager;
import com.bravenix.service.booking.confirmation.Confirmation;
import com.bravenix.service.booking.confirmation.Confirmation_MembersInjector;
import com.bravenix.service.booking.requesting.Requesting;
import com.bravenix.service.booking.requesting.Requesting_MembersInjector;
import com.bravenix.service.booking.tracking.Tracking;
import com.bravenix.service.booking.tracking.Tracking_MembersInjector;
import com.bravenix.service.call.CallManager;
import com.bravenix.service.car.CarManager;
import com.bravenix.service.car.slider.SliderFactory;
import com.bravenix.service.car.slider.V2;
import com.bravenix.service.car.slider.V2_MembersInjector;
import com.bravenix.service.contact.SelectContact;
import com.bravenix.service.contact.SelectContact_MembersInjector;
import com.bravenix.service.contact.adapter.ContactAdapter;
import com.bravenix.service.contact.adapter.ContactAdapter_MembersInjector;
import com.bravenix.service.custom.SSBBottomSlider;
import com.bravenix.service.custom.SSBBottomSlider_MembersInjector;
import com.bravenix.service.custom.SpaxiEditText;
import com.bravenix.service.custom.SpaxiEditText_MembersInjector;
import com.bravenix.service.custom.SpaxiMap;
import com.bravenix.service.custom.SpaxiTextView;
import com.bravenix.service.custom.SpaxiTextView_MembersInjector;
import com.bravenix.service.dashboard.Dashboard;
import com.bravenix.service.dashboard.Dashboard_MembersInjector;
import com.bravenix.service.dashboard.Operator;
import com.bravenix.service.dashboard.Operator_MembersInjector;
import com.bravenix.service.dashboard.rule.view.Standard;
import com.bravenix.service.dashboard.rule.view.Standard_MembersInjector;
import com.bravenix.service.dashboard.rule.view.ViewFactory;
import com.bravenix.service.date.DateUtil;
import com.bravenix.service.discount.DiscountManager;
import com.bravenix.service.display.DisplayManager;
import com.bravenix.service.driver.Preferred;
import com.bravenix.service.driver.Preferred_MembersInjector;
import com.bravenix.service.driver.adapter.PreferredAdapter;
import com.bravenix.service.driver.adapter.PreferredAdapter_MembersInjector;
import com.bravenix.service.due.DueManager;
import com.bravenix.service.error.ErrorHandler;
import com.bravenix.service.fare.EstimateManager;
import com.bravenix.service.fare.FareManager;
import com.bravenix.service.fare.additional.AdditionalFareManager;
import com.bravenix.service.fare.rule.FareFactory;
import com.bravenix.service.fare.rule.Minimum;
import com.bravenix.service.fare.rule.Minimum_MembersInjector;
import com.bravenix.service.fare.rule.Round;
import com.bravenix.service.fare.rule.RoundMinimum;
import com.bravenix.service.fare.rule.RoundMinimum_MembersInjector;
import com.bravenix.service.fare.rule.Round_MembersInjector;
import com.bravenix.service.fcm.FcmInstanceIdListener;
import com.bravenix.service.fcm.FcmInstanceIdListener_MembersInjector;
import com.bravenix.service.feedback.Review;
import com.bravenix.service.feedback.Review_MembersInjector;
import com.bravenix.service.intent.IntentManager;
import com.bravenix.service.invoice.Invoice;
import com.bravenix.service.invoice.Invoice_MembersInjector;
import com.bravenix.service.legal.Content;
import com.bravenix.service.legal.Content_MembersInjector;
import com.bravenix.service.legal.Pages;
import com.bravenix.service.legal.Pages_MembersInjector;
import com.bravenix.service.loader.Loader;
import com.bravenix.service.locale.LocaleManager;
import com.bravenix.service.locale.adapter.LanguageAdapter;
import com.bravenix.service.locale.adapter.LanguageAdapter_MembersInjector;
import com.bravenix.service.location.LocationProvider;
import com.bravenix.service.map.MapManager;
import com.bravenix.service.navigation.Menu;
import com.bravenix.service.navigation.Menu_MembersInjector;
import com.bravenix.service.notification.Notification;
import com.bravenix.service.notification.NotificationFlash;
import com.bravenix.service.notification.NotificationFlash_MembersInjector;
import com.bravenix.service.notification.NotificationManager;
import com.bravenix.service.notification.Notification_MembersInjector;
import com.bravenix.service.payment.Payment;
import com.bravenix.service.payment.PaymentService;
import com.bravenix.service.payment.Payments;
import com.bravenix.service.payment.Payments_MembersInjector;
import com.bravenix.service.payment.Wallet;
import com.bravenix.service.payment.Wallet_MembersInjector;
import com.bravenix.service.permission.PermissionManager;
import com.bravenix.service.profile.Profile;
import com.bravenix.service.profile.Profile_MembersInjector;
import com.bravenix.service.promotion.Promotion;
import com.bravenix.service.promotion.Promotion_MembersInjector;
import com.bravenix.service.promotion.Refer;
import com.bravenix.service.promotion.ReferUsage;
import com.bravenix.service.promotion.ReferUsage_MembersInjector;
import com.bravenix.service.promotion.Refer_MembersInjector;
import com.bravenix.service.promotion.adapter.ReferUsageAdapter;
import com.bravenix.service.promotion.adapter.ReferUsageAdapter_MembersInjector;
import com.bravenix.service.schedule.Schedule;
import com.bravenix.service.schedule.ScheduleTrip;
import com.bravenix.service.schedule.ScheduleTrip_MembersInjector;
import com.bravenix.service.schedule.Schedule_MembersInjector;
import com.bravenix.service.setting.Setting;
import com.bravenix.service.setting.Setting_MembersInjector;
import com.bravenix.service.socket.EventManager;
import com.bravenix.service.socket.Listener;
import com.bravenix.service.socket.Logger;
import com.bravenix.service.sos.Sos;
import com.bravenix.service.sos.Sos_MembersInjector;
import com.bravenix.service.state.State;
import com.bravenix.service.state.Status;
import com.bravenix.service.support.ContactUs;
import com.bravenix.service.support.ContactUs_MembersInjector;
import com.bravenix.service.tax.TaxManager;
import com.bravenix.service.tip.TipManager;
import com.bravenix.service.trip.TripDetail;
import com.bravenix.service.trip.TripDetail_MembersInjector;
import com.bravenix.service.trip.Trips;
import com.bravenix.service.trip.Trips_MembersInjector;
import com.bravenix.service.trip.adapter.TripsAdapter;
import com.bravenix.service.trip.adapter.TripsAdapter_MembersInjector;
import com.bravenix.service.trip.fragment.Cancelled;
import com.bravenix.service.trip.fragment.Cancelled_MembersInjector;
import com.bravenix.service.trip.fragment.Completed;
import com.bravenix.service.trip.fragment.Completed_MembersInjector;
import com.bravenix.service.uploader.Uploader;
import com.bravenix.service.utils.Constant;
import com.bravenix.service.utils.Country;
import com.bravenix.service.utils.SessionManager;
import com.bravenix.service.utils.Toast;
import com.bravenix.service.utils.Utils;
import com.bravenix.service.validator.Validator;
import com.bravenix.service.validator.rule.number.NumberFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements SSBComponent. Instances come only through Builder.build, because the constructor is
 * private. Each component owns its own cached providers, so two components built from the same
 * module hold two separate sets of single instances.
 */
public final class DaggerSSBComponent implements SSBComponent {
  /**
   * Constant is a root of the graph: its factory takes only the module. Many factories and
   * injectors below receive this one provider, so all of them share a single Constant object.
   */
  private Provider<Constant> provideConstantProvider;

  /**
   * Both the editor factory and the SessionManager factory receive this same cached provider.
   */
  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  /**
   * Derived from the SharedPreferences provider above. It is cached like the rest, so one editor
   * object is handed to SessionManager.
   */
  private Provider<SharedPreferences.Editor> provideSharedPreferenceEditorProvider;

  /**
   * Built from the preferences and editor providers. It is passed to the locale, map, network,
   * socket, fare and payment factories and to many injectors, so session state kept in it is
   * visible to all of them.
   */
  private Provider<SessionManager> provideSessionManagerProvider;

  /**
   * BaseActivity's injector needs only this provider. Many screen injectors (Splash, Login,
   * Dashboard and others) take it as their first provider as well.
   */
  private Provider<LocaleManager> provideLocaleManagerProvider;

  /**
   * Built from SessionManager and Constant. Only the Dashboard injector receives it.
   */
  private Provider<ViewFactory> provideViewFactoryProvider;

  /**
   * The custom map object is used in two ways: Dashboard receives it directly, and it is the first
   * input to the GoogleMap observable factory.
   */
  private Provider<SpaxiMap> provideSpaxiMapProvider;

  private Provider<MapManager> provideMapManagerProvider;

  /**
   * Built from Constant alone, and shared by the GoogleMap factory, Alert, Validator and many
   * screens.
   */
  private Provider<Utils> provideUtilsProvider;

  /**
   * Holds an Observable rather than a map. The cached value is the Observable object itself, made
   * once from SpaxiMap, SessionManager, Constant, MapManager and Utils, so every consumer gets the
   * same stream object.
   */
  private Provider<Observable<GoogleMap>> provideGoogleMapProvider;

  private Provider<IntentManager> provideIntentManagerProvider;

  /**
   * Configured from SessionManager and Constant. Only the RetroWs factory reads it directly.
   */
  private Provider<Retrofit> provideRetroProvider;

  /**
   * The single web-service object behind the remote repositories. Every repository factory in both
   * passes receives this provider as its first argument after the module.
   */
  private Provider<RetroWs> provideRetroWsProvider;

  /**
   * Not wrapped in DoubleCheck. A MembersInjector keeps no instance of its own; it copies values
   * from its providers into whatever object it is given.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Read only by the Country factory, which builds Country from it.
   */
  private Provider<CountryDbFileReader> provideCountryDbFileReaderProvider;

  private Provider<Country> provideCountryProvider;

  /**
   * One LocationRequest is shared by PermissionManager and LocationProvider, so both work from the
   * same request object.
   */
  private Provider<LocationRequest> provideLocationRequestProvider;

  /**
   * Built from the location request. It is reused by Alert, LocationProvider, CallManager and
   * SelectContact.
   */
  private Provider<PermissionManager> providePermissionManagerProvider;

  private Provider<DateUtil> provideDateUtilProvider;

  /**
   * The common base of the tip, tax, discount and additional-fare managers. Tax, discount and
   * additional fare take only this provider; tip also takes SessionManager and Constant.
   */
  private Provider<DisplayManager> provideDisplayManagerProvider;

  private Provider<TipManager> provideTipManagerProvider;

  private Provider<TaxManager> provideTaxManagerProvider;

  private Provider<DiscountManager> provideDiscountManagerProvider;

  private Provider<AdditionalFareManager> provideAdditionalFareManagerProvider;

  /**
   * Built from the module alone. It is read by the car, event, fare, estimate, validator and
   * on-demand factories and by many screens, so all of them share one AppData instance.
   */
  private Provider<AppData> provideAppDataProvider;

  private Provider<SliderFactory> provideSliderFactoryProvider;

  /**
   * Built from AppData and SliderFactory.
   */
  private Provider<CarManager> provideCarManagerProvider;

  /**
   * Has the longest dependency list of any provider here. ErrorHandler depends on it, which is why
   * it is wired earlier in the first pass.
   */
  private Provider<Alert> provideAlertProvider;

  private Provider<Logger> provideSocketLoggerProvider;

  /**
   * Fully qualified because the short name Manager is already taken by the imported address
   * Manager. This one is the socket manager, built from session, Constant and the socket logger.
   */
  private Provider<com.bravenix.service.socket.Manager> provideSocketManagerProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  /**
   * Combines the notification manager and AppData. Both the socket Listener factory and the FCM
   * listener injector receive it.
   */
  private Provider<EventManager> provideEventManagerProvider;

  /**
   * Wraps the socket manager, logger and event manager. It is also handed to ErrorHandler, Status,
   * Menu, ChangePassword and Operator, so they all talk to one listener.
   */
  private Provider<Listener> provideSocketListenerProvider;

  /**
   * Built from SessionManager, Alert and the socket Listener. It is passed to most repository
   * factories; the address, distance and route repositories are wired without it.
   */
  private Provider<ErrorHandler> provideErrorHandlerProvider;

  /**
   * Built from the module alone. It goes to most repository factories and to the uploader and the
   * Preferred and DragAddress screens.
   */
  private Provider<Loader> provideLoaderProvider;

  private Provider<Geocoder> provideGeocodeProvider;

  /**
   * This is com.bravenix.service.address.Address, built from the Geocoder. Only the address
   * Manager factory receives it.
   */
  private Provider<Address> provideAddressProvider;

  private Provider<NumberFactory> provideNumberFactoryProvider;

  private Provider<Toast> provideToastProvider;

  private Provider<PaymentsRemoteRepository> providePaymentsRemoteRepositoryProvider;

  private Provider<PaymentsViewModel> providePaymentsViewModelProvider;

  /**
   * Built from Constant, SessionManager and the payments view model. It is then used by Validator,
   * State, the schedule and on-demand repositories, BookingManager, PaymentService and several
   * screens, so all of these flows share one Payment object.
   */
  private Provider<Payment> providePaymentProvider;

  /**
   * Depends on Payment among eight inputs, so the payments repository, its view model and Payment
   * must all be wired before it.
   */
  private Provider<Validator> provideValidatorProvider;

  private Provider<AddressFactory> provideAddressFactoryProvider;

  /**
   * Here the short name Manager means the address manager. It depends on Validator and Address,
   * and the service repository depends on it.
   */
  private Provider<Manager> provideAddressManagerProvider;

  private Provider<ServiceRemoteRepository> provideServiceRemoteRepositoryProvider;

  private Provider<ServiceViewModel> provideServiceViewModelProvider;

  private MembersInjector<Dashboard> dashboardMembersInjector;

  /**
   * Supplies the LocationProvider type. It is built from the permission manager and the same
   * cached LocationRequest.
   */
  private Provider<LocationProvider> provideLocationProvider;

  private Provider<UpgradeRemoteRepository> provideUpgradeRemoteRepositoryProvider;

  private Provider<UpgradeViewModel> provideUpgradeViewModelProvider;

  private Provider<StatusRemoteRepository> provideStatusRemoteRepositoryProvider;

  private Provider<StatusViewModel> provideStatusViewModelProvider;

  /**
   * Built from Constant, session, Toast, the socket Listener and AppData. Splash and State both
   * consume it.
   */
  private Provider<Status> provideStatusProvider;

  private Provider<NetworkReceiver> provideNetworkReceiverProvider;

  private Provider<TokenRemoteRepository> provideTokenRemoteRepositoryProvider;

  private Provider<TokenViewModel> provideTokenViewModelProvider;

  /**
   * Fills Splash with thirteen providers, the most of any injector in the first pass.
   */
  private MembersInjector<Splash> splashMembersInjector;

  private MembersInjector<SpaxiEditText> spaxiEditTextMembersInjector;

  private MembersInjector<SpaxiTextView> spaxiTextViewMembersInjector;

  private Provider<AddressRemoteRepository> provideAddressRemoteRepositoryProvider;

  private Provider<AddressViewModel> provideAddressViewModelProvider;

  private Provider<LoginRemoteRepository> provideLoginRemoteRepositoryProvider;

  private Provider<LoginViewModel> provideLoginViewModelProvider;

  /**
   * Builds on Status, the status view model and Payment. Login, Register, NumberVerification and
   * Payments receive it.
   */
  private Provider<State> provideStateProvider;

  private MembersInjector<Login> loginMembersInjector;

  private Provider<RegisterRemoteRepository> provideRegisterRemoteRepositoryProvider;

  private Provider<RegisterViewModel> provideRegisterViewModelProvider;

  private MembersInjector<Register> registerMembersInjector;

  private Provider<SendSmsRemoteRepository> provideSendSmsRemoteRepositoryProvider;

  private Provider<SendSmsViewModel> provideSendSmsViewModelProvider;

  private Provider<VerifyNumberRemoteRepository> provideVerifyNumberRemoteRepositoryProvider;

  private Provider<VerifyNumberViewModel> provideVerifyNumberViewModelProvider;

  private MembersInjector<NumberVerification> numberVerificationMembersInjector;

  private Provider<ResetPasswordRemoteRepository> provideResetPasswordRemoteRepositoryProvider;

  private Provider<ResetPasswordViewModel> provideResetPasswordViewModelProvider;

  private MembersInjector<ResetPassword> resetPasswordMembersInjector;

  private Provider<ContentRemoteRepository> provideContentRemoteRepositoryProvider;

  private Provider<ContentViewModel> provideContentViewModelProvider;

  private MembersInjector<Content> contentMembersInjector;

  /**
   * Built by the module with no other inputs and handed to the dashboard Standard injector. It is
   * separate from operatorMembersInjector, which fills an Operator passed to inject.
   */
  private Provider<Operator> provideOperatorProvider;

  private Provider<DistanceRemoteRepository> provideDistanceRemoteRepositoryProvider;

  private Provider<DistanceViewModel> provideDistanceViewModelProvider;

  /**
   * Injector for the dashboard view rule Standard. The fare rule class of the same simple name has
   * its own field, fareStandardMembersInjector.
   */
  private MembersInjector<Standard> standardMembersInjector;

  private Provider<TripsRemoteRepository> provideTripsRemoteRepositoryProvider;

  private Provider<TripsViewModel> provideTripsViewModelProvider;

  private MembersInjector<Trips> tripsMembersInjector;

  private MembersInjector<Completed> completedMembersInjector;

  private MembersInjector<Cancelled> cancelledMembersInjector;

  private MembersInjector<TripsAdapter> tripsAdapterMembersInjector;

  private Provider<PreferredDriverRemoteRepository> providePreferredDriverRemoteRepositoryProvider;

  private Provider<PreferredDriverViewModel> providePreferredDriverViewModelProvider;

  private MembersInjector<TripDetail> tripDetailMembersInjector;

  private Provider<LogoutRemoteRepository> provideLogoutRemoteRepositoryProvider;

  private Provider<LogoutViewModel> provideLogoutViewModelProvider;

  /**
   * One database object shared by Menu, SearchAddress and Operator.
   */
  private Provider<FavoriteDatabase> provideFavoriteDatabaseProvider;

  private MembersInjector<Menu> menuMembersInjector;

  private Provider<ReviewRemoteRepository> provideReviewRemoteRepositoryProvider;

  private Provider<ReviewViewModel> provideReviewViewModelProvider;

  private MembersInjector<Review> reviewMembersInjector;

  private MembersInjector<LanguageAdapter> languageAdapterMembersInjector;

  private Provider<ProfileRemoteRepository> provideProfileRemoteRepositoryProvider;

  private Provider<ProfileViewModel> provideProfileViewModelProvider;

  private Provider<AmazonS3Client> provideAmazonS3ClientProvider;

  private Provider<TransferUtility> provideAmazonTransferUtilityProvider;

  /**
   * Takes both the S3 client and the TransferUtility built from that same client, plus Loader.
   */
  private Provider<Uploader> provideUploaderProvider;

  private MembersInjector<Profile> profileMembersInjector;

  private MembersInjector<Schedule> scheduleMembersInjector;

  private Provider<FareFactory> provideFareFactoryProvider;

  /**
   * Built from AppData, FareFactory, Constant, session, DateUtil and Alert. ScheduleTrip, Operator
   * and Confirmation receive it.
   */
  private Provider<FareManager> provideFareManagerProvider;

  private Provider<ScheduleRemoteRepository> provideScheduleRemoteRepositoryProvider;

  private Provider<ScheduleViewModel> provideScheduleViewModelProvider;

  private Provider<OnDemandRemoteRepository> provideOnDemandRemoteRepositoryProvider;

  private Provider<OnDemandViewModel> provideOnDemandViewModelProvider;

  /**
   * Needs the schedule view model, the on-demand view model and Payment. ScheduleTrip and
   * Confirmation receive it.
   */
  private Provider<BookingManager> provideBookingManagerProvider;

  private Provider<EstimateManager> provideEstimateManagerProvider;

  private MembersInjector<ScheduleTrip> scheduleTripMembersInjector;

  private MembersInjector<SearchAddress> searchAddressMembersInjector;

  /**
   * Holds the injector for com.bravenix.service.fare.rule.Standard, which is kept apart from the
   * dashboard Standard injector above.
   */
  private MembersInjector<com.bravenix.service.fare.rule.Standard> fareStandardMembersInjector;

  private MembersInjector<Round> roundMembersInjector;

  private MembersInjector<RoundMinimum> roundMinimumMembersInjector;

  private MembersInjector<Minimum> minimumMembersInjector;

  private MembersInjector<Payments> paymentsMembersInjector;

  private MembersInjector<SSBBottomSlider> sSBBottomSliderMembersInjector;

  /**
   * Fills an Operator that the caller passes to inject, using seventeen providers.
   */
  private MembersInjector<Operator> operatorMembersInjector;

  private Provider<RouteRemoteRepository> provideRouteRemoteRepositoryProvider;

  private Provider<RouteViewModel> provideRouteViewModelProvider;

  private Provider<DueRemoteRepository> provideDueRemoteRepositoryProvider;

  private Provider<DueViewModel> provideDueViewModelProvider;

  /**
   * Built from the due view model only. PaymentService, Confirmation and Invoice use it.
   */
  private Provider<DueManager> provideDueManagerProvider;

  private Provider<NonceRemoteRepository> provideNonceRemoteRepositoryProvider;

  private Provider<NonceViewModel> provideNonceViewModelProvider;

  private Provider<WalletRemoteRepository> provideWalletRemoteRepositoryProvider;

  private Provider<WalletViewModel> provideWalletViewModelProvider;

  /**
   * Combines Payment, Toast, DueManager, Alert, DisplayManager, Validator and the nonce and wallet
   * view models. Confirmation, Invoice and Wallet receive this one instance.
   */
  private Provider<PaymentService> providePaymentServiceProvider;

  private MembersInjector<Confirmation> confirmationMembersInjector;

  private MembersInjector<Requesting> requestingMembersInjector;

  private Provider<TrackingRemoteRepository> provideTrackingRemoteRepositoryProvider;

  private Provider<TrackingViewModel> provideTrackingViewModelProvider;

  /**
   * Built from the permission manager. Tracking and Pages use it.
   */
  private Provider<CallManager> provideCallManagerProvider;

  private Provider<DestinationRemoteRepository> provideDestinationRemoteRepositoryProvider;

  private Provider<DestinationViewModel> provideDestinationViewModelProvider;

  private Provider<SosRemoteRepository> provideSosRemoteRepositoryProvider;

  private Provider<SosViewModel> provideSosViewModelProvider;

  private MembersInjector<Tracking> trackingMembersInjector;

  private Provider<RateRemoteRepository> provideRateRemoteRepositoryProvider;

  private Provider<RateViewModel> provideRateViewModelProvider;

  private Provider<InvoiceRemoteRepository> provideInvoiceRemoteRepositoryProvider;

  private Provider<InvoiceViewModel> provideInvoiceViewModelProvider;

  private MembersInjector<Invoice> invoiceMembersInjector;

  private Provider<PreferredRemoteRepository> providePreferredRemoteRepositoryProvider;

  private Provider<PreferredViewModel> providePreferredViewModelProvider;

  private MembersInjector<Preferred> preferredMembersInjector;

  private MembersInjector<PreferredAdapter> preferredAdapterMembersInjector;

  private Provider<PromotionRemoteRepository> providePromotionRemoteRepositoryProvider;

  private Provider<PromotionViewModel> providePromotionViewModelProvider;

  private MembersInjector<Promotion> promotionMembersInjector;

  private MembersInjector<Refer> referMembersInjector;

  private MembersInjector<ReferUsage> referUsageMembersInjector;

  private MembersInjector<ReferUsageAdapter> referUsageAdapterMembersInjector;

  private Provider<CreditRemoteRepository> provideCreditRemoteRepositoryProvider;

  private Provider<CreditViewModel> provideCreditViewModelProvider;

  private MembersInjector<Setting> settingMembersInjector;

  private MembersInjector<Sos> sosMembersInjector;

  private MembersInjector<SelectContact> selectContactMembersInjector;

  private MembersInjector<ContactAdapter> contactAdapterMembersInjector;

  private Provider<PasswordRemoteRepository> providePasswordRemoteRepositoryProvider;

  private Provider<PasswordViewModel> providePasswordViewModelProvider;

  private MembersInjector<ChangePassword> changePasswordMembersInjector;

  private Provider<PagesRemoteRepository> providePagesRemoteRepositoryProvider;

  private Provider<PagesViewModel> providePagesViewModelProvider;

  private MembersInjector<Pages> pagesMembersInjector;

  private Provider<SupportRemoteRepository> provideSupportRemoteRepositoryProvider;

  private Provider<SupportViewModel> provideSupportViewModelProvider;

  private MembersInjector<ContactUs> contactUsMembersInjector;

  private MembersInjector<AddressAdapter> addressAdapterMembersInjector;

  private MembersInjector<V2> v2MembersInjector;

  private MembersInjector<DragAddress> dragAddressMembersInjector;

  private MembersInjector<FcmInstanceIdListener> fcmInstanceIdListenerMembersInjector;

  private Provider<NotificationRemoteRepository> provideNotificationRemoteRepositoryProvider;

  private Provider<NotificationViewModel> provideNotificationViewModelProvider;

  private MembersInjector<Notification> notificationMembersInjector;

  private MembersInjector<NotificationFlash> notificationFlashMembersInjector;

  private MembersInjector<Wallet> walletMembersInjector;

  /**
   * Does wiring only. initialize must run before initialize2, because the second pass passes
   * providers such as AppData, Alert, Validator, Payment and DateUtil that only the first pass
   * assigns. Swapping the calls would hand null fields to those factories. No dependency object is
   * created here.
   */
  private DaggerSSBComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The entry point. Both Builder's constructor and this class's constructor are private, so a
   * component exists only after Builder.build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First wiring pass. Statements run top to bottom, and each create call receives the value its
   * fields hold at that moment. A provider must therefore be assigned above every line that passes
   * it; moving it below one of its users would pass null. Each DoubleCheck.provider wrapper builds
   * its object on the first get and returns that same object afterwards.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Roots such as Constant, SpaxiMap, MapManager and IntentManager take only the module, so they
    // set no order constraints. Everything that depends on them must still come after them.
    this.provideConstantProvider =
        DoubleCheck.provider(SSBModule_ProvideConstantFactory.create(builder.sSBModule));
    // SharedPreferences is assigned before the editor and SessionManager, because both of those
    // factories receive this provider.
    this.provideSharedPreferenceProvider =
        DoubleCheck.provider(
            SSBModule_ProvideSharedPreferenceFactory.create(builder.sSBModule));
    this.provideSharedPreferenceEditorProvider =
        DoubleCheck.provider(
            SSBModule_ProvideSharedPreferenceEditorFactory.create(
                builder.sSBModule, provideSharedPreferenceProvider));
    // SessionManager is the third link of the chain preferences → editor → session, and it feeds
    // LocaleManager, ViewFactory, GoogleMap and Retrofit just below.
    this.provideSessionManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideSessionManagerFactory.create(
                builder.sSBModule,
                provideSharedPreferenceProvider,
                provideSharedPreferenceEditorProvider));
    // LocaleManager and ViewFactory both read Constant and SessionManager, which are already
    // assigned.
    this.provideLocaleManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideLocaleManagerFactory.create(
                builder.sSBModule, provideConstantProvider, provideSessionManagerProvider));
    this.provideViewFactoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideViewFactoryFactory.create(
                builder.sSBModule, provideSessionManagerProvider, provideConstantProvider));
    this.provideSpaxiMapProvider =
        DoubleCheck.provider(SSBModule_ProvideSpaxiMapFactory.create(builder.sSBModule));
    this.provideMapManagerProvider =
        DoubleCheck.provider(SSBModule_ProvideMapManagerFactory.create(builder.sSBModule));
    // Utils is assigned here because the GoogleMap factory below names it.
    this.provideUtilsProvider =
        DoubleCheck.provider(
            SSBModule_ProvideUtilsFactory.create(builder.sSBModule, provideConstantProvider));
    // The GoogleMap factory is the first one that needs five providers: SpaxiMap, SessionManager,
    // Constant, MapManager and Utils. All five are assigned above.
    this.provideGoogleMapProvider =
        DoubleCheck.provider(
            SSBModule_ProvideGoogleMapFactory.create(
                builder.sSBModule,
                provideSpaxiMapProvider,
                provideSessionManagerProvider,
                provideConstantProvider,
                provideMapManagerProvider,
                provideUtilsProvider));
    this.provideIntentManagerProvider =
        DoubleCheck.provider(SSBModule_ProvideIntentManagerFactory.create(builder.sSBModule));
    // Retrofit setup reads SessionManager and Constant. RetroWs wraps this Retrofit provider and
    // is then passed to every repository factory in both passes.
    this.provideRetroProvider =
        DoubleCheck.provider(
            SSBModule_ProvideRetroFactory.create(
                builder.sSBModule, provideSessionManagerProvider, provideConstantProvider));
    this.provideRetroWsProvider =
        DoubleCheck.provider(
            SSBModule_ProvideRetroWsFactory.create(builder.sSBModule, provideRetroProvider));
    // Injectors are not cached. Each injectMembers call pulls from the providers listed here, and
    // those providers are cached, so injecting many BaseActivity objects hands them the same
    // LocaleManager.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(provideLocaleManagerProvider);
    this.provideCountryDbFileReaderProvider =
        DoubleCheck.provider(
            SSBModule_ProvideCountryDbFileReaderFactory.create(builder.sSBModule));
    // Country depends only on the CountryDbFileReader provider assigned just above.
    this.provideCountryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideCountryFactory.create(
                builder.sSBModule, provideCountryDbFileReaderProvider));
    // LocationRequest comes first because both PermissionManager and, later, LocationProvider take
    // it.
    this.provideLocationRequestProvider =
        DoubleCheck.provider(SSBModule_ProvideLocationRequestFactory.create(builder.sSBModule));
    this.providePermissionManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvidePermissionManagerFactory.create(
                builder.sSBModule, provideLocationRequestProvider));
    // DateUtil and DisplayManager are module-only roots. The four fee managers below and Alert
    // depend on DisplayManager.
    this.provideDateUtilProvider =
        DoubleCheck.provider(SSBModule_ProvideDateUtilFactory.create(builder.sSBModule));
    this.provideDisplayManagerProvider =
        DoubleCheck.provider(SSBModule_ProvideDisplayManagerFactory.create(builder.sSBModule));
    // The tip manager is the only fee manager that also reads session and Constant. Tax, discount
    // and additional fare read DisplayManager alone.
    this.provideTipManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideTipManagerFactory.create(
                builder.sSBModule,
                provideDisplayManagerProvider,
                provideSessionManagerProvider,
                provideConstantProvider));
    this.provideTaxManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideTaxManagerFactory.create(
                builder.sSBModule, provideDisplayManagerProvider));
    this.provideDiscountManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideDiscountManagerFactory.create(
                builder.sSBModule, provideDisplayManagerProvider));
    this.provideAdditionalFareManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideAdditionalFareManagerFactory.create(
                builder.sSBModule, provideDisplayManagerProvider));
    // AppData and SliderFactory must exist before CarManager, whose factory takes both.
    this.provideAppDataProvider =
        DoubleCheck.provider(SSBModule_ProvideAppDataFactory.create(builder.sSBModule));
    this.provideSliderFactoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideSliderFactoryFactory.create(
                builder.sSBModule, provideSessionManagerProvider, provideConstantProvider));
    this.provideCarManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideCarManagerFactory.create(
                builder.sSBModule, provideAppDataProvider, provideSliderFactoryProvider));
    // Alert names twelve providers, from Utils to CarManager, so it sits after all of them.
    // ErrorHandler below depends on it.
    this.provideAlertProvider =
        DoubleCheck.provider(
            SSBModule_ProvideAlertFactory.create(
                builder.sSBModule,
                provideUtilsProvider,
                provideCountryProvider,
                providePermissionManagerProvider,
                provideSessionManagerProvider,
                provideConstantProvider,
                provideDateUtilProvider,
                provideDisplayManagerProvider,
                provideTipManagerProvider,
                provideTaxManagerProvider,
                provideDiscountManagerProvider,
                provideAdditionalFareManagerProvider,
                provideCarManagerProvider));
    // The socket logger is assigned first because the socket manager and the socket Listener both
    // take it.
    this.provideSocketLoggerProvider =
        DoubleCheck.provider(SSBModule_ProvideSocketLoggerFactory.create(builder.sSBModule));
    this.provideSocketManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideSocketManagerFactory.create(
                builder.sSBModule,
                provideSessionManagerProvider,
                provideConstantProvider,
                provideSocketLoggerProvider));
    // The order here is NotificationManager, then EventManager, then the socket Listener. Each
    // step takes the provider assigned just before it, and the Listener also needs the socket
    // manager and logger above.
    this.provideNotificationManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideNotificationManagerFactory.create(
                builder.sSBModule, provideConstantProvider));
    this.provideEventManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideEventManagerFactory.create(
                builder.sSBModule, provideNotificationManagerProvider, provideAppDataProvider));
    this.provideSocketListenerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideSocketListenerFactory.create(
                builder.sSBModule,
                provideSocketManagerProvider,
                provideSocketLoggerProvider,
                provideEventManagerProvider));
    // ErrorHandler needs Alert and the socket Listener, so it comes after both. Every repository
    // factory that receives it has to be wired after this line.
    this.provideErrorHandlerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideErrorHandlerFactory.create(
                builder.sSBModule,
                provideSessionManagerProvider,
                provideAlertProvider,
                provideSocketListenerProvider));
    this.provideLoaderProvider =
        DoubleCheck.provider(SSBModule_ProvideLoaderFactory.create(builder.sSBModule));
    this.provideGeocodeProvider =
        DoubleCheck.provider(SSBModule_ProvideGeocodeFactory.create(builder.sSBModule));
    // Address is built from the Geocoder assigned on the line above.
    this.provideAddressProvider =
        DoubleCheck.provider(
            SSBModule_ProvideAddressFactory.create(builder.sSBModule, provideGeocodeProvider));
    this.provideNumberFactoryProvider =
        DoubleCheck.provider(SSBModule_ProvideNumberFactoryFactory.create(builder.sSBModule));
    this.provideToastProvider =
        DoubleCheck.provider(SSBModule_ProvideToastFactory.create(builder.sSBModule));
    // The payments repository is wired ahead of the other repositories. Payment depends on its
    // view model, Validator depends on Payment, and the address manager and service repository
    // depend on Validator.
    this.providePaymentsRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvidePaymentsRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    // Each view model factory takes only its repository provider. That gives one repository and
    // one view model per feature, both cached.
    this.providePaymentsViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvidePaymentsViewModelFactory.create(
                builder.sSBModule, providePaymentsRemoteRepositoryProvider));
    this.providePaymentProvider =
        DoubleCheck.provider(
            SSBModule_ProvidePaymentFactory.create(
                builder.sSBModule,
                provideConstantProvider,
                provideSessionManagerProvider,
                providePaymentsViewModelProvider));
    // Validator is assigned after Payment, AppData, Alert, Toast and NumberFactory, all of which
    // it receives.
    this.provideValidatorProvider =
        DoubleCheck.provider(
            SSBModule_ProvideValidatorFactory.create(
                builder.sSBModule,
                provideUtilsProvider,
                provideNumberFactoryProvider,
                provideAlertProvider,
                provideAppDataProvider,
                provideToastProvider,
                provideSessionManagerProvider,
                provideConstantProvider,
                providePaymentProvider));
    this.provideAddressFactoryProvider =
        DoubleCheck.provider(SSBModule_ProvideAddressFactoryFactory.create(builder.sSBModule));
    // The address manager combines Constant, session, Address, Validator and AddressFactory. It
    // must precede the service repository and the Splash, SearchAddress, Operator, Preferred and
    // DragAddress injectors.
    this.provideAddressManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideAddressManagerFactory.create(
                builder.sSBModule,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideAddressProvider,
                provideValidatorProvider,
                provideAddressFactoryProvider));
    // On top of the usual RetroWs, Constant, session, ErrorHandler and Loader, this repository
    // takes the address manager, AppData and DateUtil.
    this.provideServiceRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideServiceRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider,
                provideAddressManagerProvider,
                provideAppDataProvider,
                provideDateUtilProvider));
    // This single view model instance is shared by Dashboard, Splash, the dashboard Standard view,
    // Menu, ChangePassword and Operator.
    this.provideServiceViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideServiceViewModelFactory.create(
                builder.sSBModule, provideServiceRemoteRepositoryProvider));
    // The Dashboard injector takes ten providers, including the cached GoogleMap Observable and
    // SpaxiMap. All of them are assigned above.
    this.dashboardMembersInjector =
        Dashboard_MembersInjector.create(
            provideLocaleManagerProvider,
            provideViewFactoryProvider,
            provideGoogleMapProvider,
            provideSpaxiMapProvider,
            provideIntentManagerProvider,
            provideConstantProvider,
            provideMapManagerProvider,
            provideServiceViewModelProvider,
            provideAppDataProvider,
            provideValidatorProvider);
    // LocationProvider reuses the cached LocationRequest that PermissionManager also holds.
    this.provideLocationProvider =
        DoubleCheck.provider(
            SSBModule_ProvideLocationProviderFactory.create(
                builder.sSBModule, providePermissionManagerProvider, provideLocationRequestProvider));
    // The Upgrade and Status repositories take ErrorHandler but no Loader provider.
    this.provideUpgradeRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideUpgradeRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider));
    this.provideUpgradeViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideUpgradeViewModelFactory.create(
                builder.sSBModule, provideUpgradeRemoteRepositoryProvider));
    this.provideStatusRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideStatusRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider));
    this.provideStatusViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideStatusViewModelFactory.create(
                builder.sSBModule, provideStatusRemoteRepositoryProvider));
    // Status is built before State, because the State factory in this pass receives this provider.
    this.provideStatusProvider =
        DoubleCheck.provider(
            SSBModule_ProvideStatusFactory.create(
                builder.sSBModule,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideToastProvider,
                provideSocketListenerProvider,
                provideAppDataProvider));
    // The network receiver comes from the module alone. Only Splash receives it.
    this.provideNetworkReceiverProvider =
        DoubleCheck.provider(SSBModule_ProvideNetworkReceiverFactory.create(builder.sSBModule));
    this.provideTokenRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideTokenRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideTokenViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideTokenViewModelFactory.create(
                builder.sSBModule, provideTokenRemoteRepositoryProvider));
    // Splash needs the upgrade, status, token and service view models, Status, the address manager
    // and the network receiver, so all of those chains are wired above it.
    this.splashMembersInjector =
        Splash_MembersInjector.create(
            provideLocaleManagerProvider,
            provideSessionManagerProvider,
            provideConstantProvider,
            provideUtilsProvider,
            provideLocationProvider,
            provideUpgradeViewModelProvider,
            provideStatusViewModelProvider,
            provideStatusProvider,
            provideValidatorProvider,
            provideNetworkReceiverProvider,
            provideAddressManagerProvider,
            provideServiceViewModelProvider,
            provideTokenViewModelProvider);
    // The two custom text views take only SessionManager and Constant.
    this.spaxiEditTextMembersInjector =
        SpaxiEditText_MembersInjector.create(provideSessionManagerProvider, provideConstantProvider);
    this.spaxiTextViewMembersInjector =
        SpaxiTextView_MembersInjector.create(provideSessionManagerProvider, provideConstantProvider);
    // The address repository takes RetroWs, Constant, session and Loader, with no ErrorHandler.
    this.provideAddressRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideAddressRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideLoaderProvider));
    this.provideAddressViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideAddressViewModelFactory.create(
                builder.sSBModule, provideAddressRemoteRepositoryProvider));
    this.provideLoginRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideLoginRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideLoginViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideLoginViewModelFactory.create(
                builder.sSBModule, provideLoginRemoteRepositoryProvider));
    // State combines the status view model, Status and Payment, and must come before the Login and
    // Register injectors that receive it.
    this.provideStateProvider =
        DoubleCheck.provider(
            SSBModule_ProvideStateFactory.create(
                builder.sSBModule,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideStatusViewModelProvider,
                provideStatusProvider,
                providePaymentProvider));
    // The Login injector draws on the address, login and token view models together with State,
    // Country, Alert, Validator and Toast.
    this.loginMembersInjector =
        Login_MembersInjector.create(
            provideLocaleManagerProvider,
            provideUtilsProvider,
            provideConstantProvider,
            provideSessionManagerProvider,
            provideLocationProvider,
            provideAddressViewModelProvider,
            provideLoginViewModelProvider,
            provideStateProvider,
            provideCountryProvider,
            provideAlertProvider,
            provideValidatorProvider,
            provideToastProvider,
            provideTokenViewModelProvider);
    this.provideRegisterRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideRegisterRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideRegisterViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideRegisterViewModelFactory.create(
                builder.sSBModule, provideRegisterRemoteRepositoryProvider));
    // The Register injector is the only screen injector that receives NumberFactory directly.
    this.registerMembersInjector =
        Register_MembersInjector.create(
            provideLocaleManagerProvider,
            provideUtilsProvider,
            provideConstantProvider,
            provideSessionManagerProvider,
            provideLocationProvider,
            provideCountryProvider,
            provideAlertProvider,
            provideRegisterViewModelProvider,
            provideAddressViewModelProvider,
            provideStateProvider,
            provideNumberFactoryProvider,
            provideValidatorProvider);
    // SMS sending and number verification are separate repository and view-model pairs. Both
    // NumberVerification and Profile receive both view models.
    this.provideSendSmsRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideSendSmsRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideSendSmsViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideSendSmsViewModelFactory.create(
                builder.sSBModule, provideSendSmsRemoteRepositoryProvider));
    this.provideVerifyNumberRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideVerifyNumberRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideVerifyNumberViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideVerifyNumberViewModelFactory.create(
                builder.sSBModule, provideVerifyNumberRemoteRepositoryProvider));
    // NumberVerification also receives State and IntentManager, alongside the two SMS-related view
    // models above.
    this.numberVerificationMembersInjector =
        NumberVerification_MembersInjector.create(
            provideLocaleManagerProvider,
            provideUtilsProvider,
            provideConstantProvider,
            provideSessionManagerProvider,
            provideValidatorProvider,
            provideSendSmsViewModelProvider,
            provideVerifyNumberViewModelProvider,
            provideStateProvider,
            provideIntentManagerProvider,
            provideAlertProvider);
    this.provideResetPasswordRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideResetPasswordRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideResetPasswordViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideResetPasswordViewModelFactory.create(
                builder.sSBModule, provideResetPasswordRemoteRepositoryProvider));
    // ResetPassword needs Country and Validator in addition to its own view model.
    this.resetPasswordMembersInjector =
        ResetPassword_MembersInjector.create(
            provideLocaleManagerProvider,
            provideUtilsProvider,
            provideConstantProvider,
            provideSessionManagerProvider,
            provideCountryProvider,
            provideValidatorProvider,
            provideResetPasswordViewModelProvider,
            provideAlertProvider);
    this.provideContentRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideContentRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideContentViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideContentViewModelFactory.create(
                builder.sSBModule, provideContentRemoteRepositoryProvider));
    // Content takes only LocaleManager, Constant and its content view model.
    this.contentMembersInjector =
        Content_MembersInjector.create(
            provideLocaleManagerProvider, provideConstantProvider, provideContentViewModelProvider);
    // A module-only Operator, consumed by the dashboard Standard injector below.
    this.provideOperatorProvider =
        DoubleCheck.provider(SSBModule_ProvideOperatorFactory.create(builder.sSBModule));
    // The distance repository takes RetroWs, Constant, session and Loader, with no ErrorHandler.
    // Its view model is later shared by Standard, ScheduleTrip, Operator, Confirmation, Tracking,
    // Preferred and EstimateManager.
    this.provideDistanceRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideDistanceRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideLoaderProvider));
    this.provideDistanceViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideDistanceViewModelFactory.create(
                builder.sSBModule, provideDistanceRemoteRepositoryProvider));
    // This Standard is the dashboard view rule type named in the imports. It receives the
    // module-built Operator and the distance view model.
    this.standardMembersInjector =
        Standard_MembersInjector.create(
            provideSessionManagerProvider,
            provideConstantProvider,
            provideUtilsProvider,
            provideValidatorProvider,
            provideOperatorProvider,
            provideToastProvider,
            provideServiceViewModelProvider,
            provideDisplayManagerProvider,
            provideDistanceViewModelProvider);
    this.provideTripsRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideTripsRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideTripsViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideTripsViewModelFactory.create(
                builder.sSBModule, provideTripsRemoteRepositoryProvider));
    // Trips, Completed, Cancelled and Schedule all receive the same cached TripsViewModel.
    this.tripsMembersInjector =
        Trips_MembersInjector.create(provideLocaleManagerProvider, provideTripsViewModelProvider);
    this.completedMembersInjector =
        Completed_MembersInjector.create(provideTripsViewModelProvider);
    this.cancelledMembersInjector =
        Cancelled_MembersInjector.create(provideTripsViewModelProvider);
    // TripsAdapter takes only DateUtil, Utils and Constant.
    this.tripsAdapterMembersInjector =
        TripsAdapter_MembersInjector.create(
            provideDateUtilProvider, provideUtilsProvider, provideConstantProvider);
    this.providePreferredDriverRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvidePreferredDriverRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.providePreferredDriverViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvidePreferredDriverViewModelFactory.create(
                builder.sSBModule, providePreferredDriverRemoteRepositoryProvider));
    // TripDetail receives all four fee managers together with DisplayManager and the
    // preferred-driver view model.
    this.tripDetailMembersInjector =
        TripDetail_MembersInjector.create(
            provideLocaleManagerProvider,
            provideIntentManagerProvider,
            provideConstantProvider,
            provideDateUtilProvider,
            provideSessionManagerProvider,
            providePreferredDriverViewModelProvider,
            provideUtilsProvider,
            provideDisplayManagerProvider,
            provideTaxManagerProvider,
            provideDiscountManagerProvider,
            provideAdditionalFareManagerProvider,
            provideTipManagerProvider,
            provideAlertProvider);
    this.provideLogoutRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideLogoutRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideLogoutViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideLogoutViewModelFactory.create(
                builder.sSBModule, provideLogoutRemoteRepositoryProvider));
    this.provideFavoriteDatabaseProvider =
        DoubleCheck.provider(
            SSBModule_ProvideFavoriteDatabaseFactory.create(builder.sSBModule));
    // Menu receives the logout view model, the socket Listener, FavoriteDatabase and
    // LocationProvider, among ten providers.
    this.menuMembersInjector =
        Menu_MembersInjector.create(
            provideLocaleManagerProvider,
            provideAlertProvider,
            provideLogoutViewModelProvider,
            provideSessionManagerProvider,
            provideConstantProvider,
            provideSocketListenerProvider,
            provideServiceViewModelProvider,
            provideFavoriteDatabaseProvider,
            provideAppDataProvider,
            provideLocationProvider);
    this.provideReviewRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideReviewRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideReviewViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideReviewViewModelFactory.create(
                builder.sSBModule, provideReviewRemoteRepositoryProvider));
    this.reviewMembersInjector =
        Review_MembersInjector.create(provideLocaleManagerProvider, provideReviewViewModelProvider);
    // LanguageAdapter receives Constant, session and LocaleManager.
    this.languageAdapterMembersInjector =
        LanguageAdapter_MembersInjector.create(
            provideConstantProvider, provideSessionManagerProvider, provideLocaleManagerProvider);
    this.provideProfileRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideProfileRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideProfileViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideProfileViewModelFactory.create(
                builder.sSBModule, provideProfileRemoteRepositoryProvider));
    this.provideAmazonS3ClientProvider =
        DoubleCheck.provider(
            SSBModule_ProvideAmazonS3ClientFactory.create(builder.sSBModule));
    // TransferUtility is built from the S3 client assigned just above, so the client must come
    // first.
    this.provideAmazonTransferUtilityProvider =
        DoubleCheck.provider(
            SSBModule_ProvideAmazonTransferUtilityFactory.create(
                builder.sSBModule, provideAmazonS3ClientProvider));
    // The uploader receives both S3 providers and Loader, and Profile is the only injector that
    // takes it.
    this.provideUploaderProvider =
        DoubleCheck.provider(
            SSBModule_ProvideUploaderFactory.create(
                builder.sSBModule,
                provideAmazonS3ClientProvider,
                provideAmazonTransferUtilityProvider,
                provideLoaderProvider));
    // Profile reuses the verify-number and send-SMS view models built earlier in this pass.
    this.profileMembersInjector =
        Profile_MembersInjector.create(
            provideLocaleManagerProvider,
            provideConstantProvider,
            provideSessionManagerProvider,
            provideAlertProvider,
            provideProfileViewModelProvider,
            provideUploaderProvider,
            provideValidatorProvider,
            provideVerifyNumberViewModelProvider,
            provideSendSmsViewModelProvider,
            provideToastProvider);
    // Schedule is the last injector of the first pass, and it shares the trips view model.
    this.scheduleMembersInjector =
        Schedule_MembersInjector.create(provideLocaleManagerProvider, provideTripsViewModelProvider);
  }

  /**
   * Second wiring pass, run after initialize. It reads providers set there, such as AppData,
   * Alert, Validator, Payment, DateUtil and the distance view model, while initialize reads
   * nothing assigned here.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // FareFactory comes from the module alone, and FareManager below is built from it.
    this.provideFareFactoryProvider =
        DoubleCheck.provider(SSBModule_ProvideFareFactoryFactory.create(builder.sSBModule));
    this.provideFareManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideFareManagerFactory.create(
                builder.sSBModule,
                provideAppDataProvider,
                provideFareFactoryProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideDateUtilProvider,
                provideAlertProvider));
    // The schedule and on-demand repositories also take Payment and DateUtil. The on-demand
    // repository further takes AppData and the socket manager.
    this.provideScheduleRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideScheduleRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider,
                providePaymentProvider,
                provideDateUtilProvider));
    this.provideScheduleViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideScheduleViewModelFactory.create(
                builder.sSBModule, provideScheduleRemoteRepositoryProvider));
    this.provideOnDemandRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideOnDemandRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider,
                providePaymentProvider,
                provideDateUtilProvider,
                provideAppDataProvider,
                provideSocketManagerProvider));
    this.provideOnDemandViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideOnDemandViewModelFactory.create(
                builder.sSBModule, provideOnDemandRemoteRepositoryProvider));
    // BookingManager needs both view models assigned just above, so it follows them.
    this.provideBookingManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideBookingManagerFactory.create(
                builder.sSBModule,
                provideScheduleViewModelProvider,
                provideValidatorProvider,
                provideAlertProvider,
                provideSessionManagerProvider,
                provideConstantProvider,
                providePaymentProvider,
                provideOnDemandViewModelProvider));
    // EstimateManager combines AppData, Constant and the distance view model.
    this.provideEstimateManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideEstimateManagerFactory.create(
                builder.sSBModule,
                provideAppDataProvider,
                provideConstantProvider,
                provideDistanceViewModelProvider));
    // ScheduleTrip combines CarManager, FareManager, BookingManager and EstimateManager, so it
    // sits after all of them.
    this.scheduleTripMembersInjector =
        ScheduleTrip_MembersInjector.create(
            provideLocaleManagerProvider,
            provideAlertProvider,
            provideToastProvider,
            provideValidatorProvider,
            provideConstantProvider,
            provideCarManagerProvider,
            provideAppDataProvider,
            provideDistanceViewModelProvider,
            provideFareManagerProvider,
            provideScheduleViewModelProvider,
            provideBookingManagerProvider,
            provideIntentManagerProvider,
            provideEstimateManagerProvider);
    // SearchAddress receives the address manager, IntentManager, FavoriteDatabase and AppData.
    this.searchAddressMembersInjector =
        SearchAddress_MembersInjector.create(
            provideLocaleManagerProvider,
            provideSessionManagerProvider,
            provideConstantProvider,
            provideAddressManagerProvider,
            provideIntentManagerProvider,
            provideFavoriteDatabaseProvider,
            provideAppDataProvider);
    // The four fare rule injectors (RoundMinimum, Round, fare Standard and Minimum) each take only
    // SessionManager and Constant.
    this.roundMinimumMembersInjector =
        RoundMinimum_MembersInjector.create(provideSessionManagerProvider, provideConstantProvider);
    this.roundMembersInjector =
        Round_MembersInjector.create(provideSessionManagerProvider, provideConstantProvider);
    // The qualified name selects the fare rule Standard's injector rather than the dashboard view
    // rule Standard imported above.
    this.fareStandardMembersInjector =
        com.bravenix.service.fare.rule.Standard_MembersInjector.create(
            provideSessionManagerProvider, provideConstantProvider);
    this.minimumMembersInjector =
        Minimum_MembersInjector.create(provideSessionManagerProvider, provideConstantProvider);
    // The Payments screen receives Payment, State and the payments view model.
    this.paymentsMembersInjector =
        Payments_MembersInjector.create(
            provideLocaleManagerProvider,
            providePaymentsViewModelProvider,
            providePaymentProvider,
            provideAlertProvider,
            provideIntentManagerProvider,
            provideConstantProvider,
            provideStateProvider);
    // The bottom slider, like V2, takes only DisplayManager.
    this.sSBBottomSliderMembersInjector =
        SSBBottomSlider_MembersInjector.create(provideDisplayManagerProvider);
    // The Operator injector needs seventeen providers, including FareManager and EstimateManager
    // from this pass, so it comes after them.
    this.operatorMembersInjector =
        Operator_MembersInjector.create(
            provideSessionManagerProvider,
            provideConstantProvider,
            provideFavoriteDatabaseProvider,
            provideSocketListenerProvider,
            provideAddressManagerProvider,
            provideUtilsProvider,
            provideValidatorProvider,
            provideLocationProvider,
            provideMapManagerProvider,
            providePaymentProvider,
            provideCarManagerProvider,
            provideServiceViewModelProvider,
            provideDistanceViewModelProvider,
            provideFareManagerProvider,
            provideAppDataProvider,
            provideAlertProvider,
            provideEstimateManagerProvider);
    // The route repository takes RetroWs, Constant, session and Loader, with no ErrorHandler.
    this.provideRouteRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideRouteRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideLoaderProvider));
    this.provideRouteViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideRouteViewModelFactory.create(
                builder.sSBModule, provideRouteRemoteRepositoryProvider));
    this.provideDueRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideDueRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideDueViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideDueViewModelFactory.create(
                builder.sSBModule, provideDueRemoteRepositoryProvider));
    // DueManager is built only from the due view model assigned above.
    this.provideDueManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideDueManagerFactory.create(builder.sSBModule, provideDueViewModelProvider));
    this.provideNonceRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideNonceRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideNonceViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideNonceViewModelFactory.create(
                builder.sSBModule, provideNonceRemoteRepositoryProvider));
    this.provideWalletRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideWalletRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideWalletViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideWalletViewModelFactory.create(
                builder.sSBModule, provideWalletRemoteRepositoryProvider));
    // PaymentService needs DueManager and the nonce and wallet view models, so it follows all
    // three.
    this.providePaymentServiceProvider =
        DoubleCheck.provider(
            SSBModule_ProvidePaymentServiceFactory.create(
                builder.sSBModule,
                providePaymentProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideToastProvider,
                provideDueManagerProvider,
                provideAlertProvider,
                provideDisplayManagerProvider,
                provideValidatorProvider,
                provideNonceViewModelProvider,
                provideWalletViewModelProvider));
    // Confirmation brings together the route and distance view models, FareManager,
    // BookingManager, PaymentService, DueManager and the nonce view model.
    this.confirmationMembersInjector =
        Confirmation_MembersInjector.create(
            provideMapManagerProvider,
            provideIntentManagerProvider,
            provideConstantProvider,
            provideRouteViewModelProvider,
            provideDistanceViewModelProvider,
            provideValidatorProvider,
            provideEstimateManagerProvider,
            provideSessionManagerProvider,
            provideAlertProvider,
            provideAppDataProvider,
            provideFareManagerProvider,
            provideBookingManagerProvider,
            providePaymentServiceProvider,
            provideDueManagerProvider,
            provideNonceViewModelProvider);
    // Requesting takes the on-demand and route view models, MapManager, IntentManager, Alert and
    // Constant.
    this.requestingMembersInjector =
        Requesting_MembersInjector.create(
            provideConstantProvider,
            provideIntentManagerProvider,
            provideAlertProvider,
            provideOnDemandViewModelProvider,
            provideRouteViewModelProvider,
            provideMapManagerProvider);
    this.provideTrackingRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideTrackingRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideTrackingViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideTrackingViewModelFactory.create(
                builder.sSBModule, provideTrackingRemoteRepositoryProvider));
    // CallManager depends only on the permission manager.
    this.provideCallManagerProvider =
        DoubleCheck.provider(
            SSBModule_ProvideCallManagerFactory.create(
                builder.sSBModule, providePermissionManagerProvider));
    this.provideDestinationRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideDestinationRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideDestinationViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideDestinationViewModelFactory.create(
                builder.sSBModule, provideDestinationRemoteRepositoryProvider));
    this.provideSosRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideSosRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideSosViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideSosViewModelFactory.create(
                builder.sSBModule, provideSosRemoteRepositoryProvider));
    // Tracking draws on the tracking, route, on-demand, destination, SOS and distance view models,
    // the socket manager and CallManager.
    this.trackingMembersInjector =
        Tracking_MembersInjector.create(
            provideIntentManagerProvider,
            provideSessionManagerProvider,
            provideConstantProvider,
            provideAlertProvider,
            provideTrackingViewModelProvider,
            provideMapManagerProvider,
            provideRouteViewModelProvider,
            provideSocketManagerProvider,
            provideOnDemandViewModelProvider,
            provideValidatorProvider,
            provideAppDataProvider,
            provideCallManagerProvider,
            provideDestinationViewModelProvider,
            provideSosViewModelProvider,
            provideDistanceViewModelProvider);
    // The rate and invoice repository pairs are wired before the Invoice injector, which takes
    // both view models.
    this.provideRateRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideRateRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideRateViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideRateViewModelFactory.create(
                builder.sSBModule, provideRateRemoteRepositoryProvider));
    this.provideInvoiceRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideInvoiceRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideInvoiceViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideInvoiceViewModelFactory.create(
                builder.sSBModule, provideInvoiceRemoteRepositoryProvider));
    // Invoice receives the four fee managers together with PaymentService, DueManager and the
    // nonce view model.
    this.invoiceMembersInjector =
        Invoice_MembersInjector.create(
            provideIntentManagerProvider,
            provideConstantProvider,
            provideSessionManagerProvider,
            provideRateViewModelProvider,
            provideInvoiceViewModelProvider,
            provideDateUtilProvider,
            provideTaxManagerProvider,
            provideDiscountManagerProvider,
            provideAdditionalFareManagerProvider,
            provideTipManagerProvider,
            provideAlertProvider,
            providePaymentServiceProvider,
            provideDueManagerProvider,
            provideNonceViewModelProvider);
    this.providePreferredRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvidePreferredRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.providePreferredViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvidePreferredViewModelFactory.create(
                builder.sSBModule, providePreferredRemoteRepositoryProvider));
    // Preferred receives both the preferred and the preferred-driver view models, plus Payment and
    // LocationProvider.
    this.preferredMembersInjector =
        Preferred_MembersInjector.create(
            provideLocaleManagerProvider,
            providePreferredViewModelProvider,
            provideLocationProvider,
            provideAddressManagerProvider,
            provideToastProvider,
            provideDistanceViewModelProvider,
            provideConstantProvider,
            provideSessionManagerProvider,
            provideAppDataProvider,
            provideLoaderProvider,
            providePreferredDriverViewModelProvider,
            provideAlertProvider,
            providePaymentProvider);
    this.preferredAdapterMembersInjector =
        PreferredAdapter_MembersInjector.create(
            provideSessionManagerProvider, provideConstantProvider);
    this.providePromotionRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvidePromotionRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.providePromotionViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvidePromotionViewModelFactory.create(
                builder.sSBModule, providePromotionRemoteRepositoryProvider));
    // Promotion and Refer share the same promotion view model.
    this.promotionMembersInjector =
        Promotion_MembersInjector.create(
            provideLocaleManagerProvider,
            providePromotionViewModelProvider,
            provideAlertProvider,
            provideValidatorProvider);
    this.referMembersInjector =
        Refer_MembersInjector.create(
            provideLocaleManagerProvider,
            providePromotionViewModelProvider,
            provideToastProvider,
            provideConstantProvider);
    // ReferUsage takes only LocaleManager, IntentManager and Constant.
    this.referUsageMembersInjector =
        ReferUsage_MembersInjector.create(
            provideLocaleManagerProvider, provideIntentManagerProvider, provideConstantProvider);
    this.referUsageAdapterMembersInjector =
        ReferUsageAdapter_MembersInjector.create(
            provideConstantProvider, provideSessionManagerProvider);
    this.provideCreditRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideCreditRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideCreditViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideCreditViewModelFactory.create(
                builder.sSBModule, provideCreditRemoteRepositoryProvider));
    // Setting receives the credit view model and the tip manager.
    this.settingMembersInjector =
        Setting_MembersInjector.create(
            provideLocaleManagerProvider,
            provideConstantProvider,
            provideSessionManagerProvider,
            provideAlertProvider,
            provideCreditViewModelProvider,
            provideTipManagerProvider);
    // Sos shares its SOS view model with Tracking.
    this.sosMembersInjector =
        Sos_MembersInjector.create(
            provideLocaleManagerProvider, provideSosViewModelProvider, provideConstantProvider);
    // SelectContact takes PermissionManager and IntentManager.
    this.selectContactMembersInjector =
        SelectContact_MembersInjector.create(
            provideLocaleManagerProvider,
            providePermissionManagerProvider,
            provideConstantProvider,
            provideIntentManagerProvider);
    // ContactAdapter takes Alert, Toast and Validator.
    this.contactAdapterMembersInjector =
        ContactAdapter_MembersInjector.create(
            provideAlertProvider, provideToastProvider, provideValidatorProvider);
    this.providePasswordRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvidePasswordRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.providePasswordViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvidePasswordViewModelFactory.create(
                builder.sSBModule, providePasswordRemoteRepositoryProvider));
    // ChangePassword also receives the socket Listener and the service view model.
    this.changePasswordMembersInjector =
        ChangePassword_MembersInjector.create(
            provideLocaleManagerProvider,
            provideValidatorProvider,
            providePasswordViewModelProvider,
            provideSessionManagerProvider,
            provideConstantProvider,
            provideSocketListenerProvider,
            provideServiceViewModelProvider,
            provideAlertProvider);
    this.providePagesRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvidePagesRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.providePagesViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvidePagesViewModelFactory.create(
                builder.sSBModule, providePagesRemoteRepositoryProvider));
    // Pages receives CallManager alongside its pages view model.
    this.pagesMembersInjector =
        Pages_MembersInjector.create(
            provideLocaleManagerProvider,
            providePagesViewModelProvider,
            provideConstantProvider,
            provideCallManagerProvider);
    this.provideSupportRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideSupportRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideSupportViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideSupportViewModelFactory.create(
                builder.sSBModule, provideSupportRemoteRepositoryProvider));
    // ContactUs takes the support view model, Validator, Alert and IntentManager.
    this.contactUsMembersInjector =
        ContactUs_MembersInjector.create(
            provideLocaleManagerProvider,
            provideValidatorProvider,
            provideSupportViewModelProvider,
            provideAlertProvider,
            provideIntentManagerProvider,
            provideConstantProvider);
    // AddressAdapter takes only Constant.
    this.addressAdapterMembersInjector =
        AddressAdapter_MembersInjector.create(provideConstantProvider);
    this.v2MembersInjector = V2_MembersInjector.create(provideDisplayManagerProvider);
    // DragAddress receives the address manager, Loader and MapManager.
    this.dragAddressMembersInjector =
        DragAddress_MembersInjector.create(
            provideAddressManagerProvider,
            provideConstantProvider,
            provideIntentManagerProvider,
            provideLoaderProvider,
            provideMapManagerProvider);
    // The FCM listener injector takes only the event manager.
    this.fcmInstanceIdListenerMembersInjector =
        FcmInstanceIdListener_MembersInjector.create(provideEventManagerProvider);
    this.provideNotificationRemoteRepositoryProvider =
        DoubleCheck.provider(
            SSBModule_ProvideNotificationRemoteRepositoryFactory.create(
                builder.sSBModule,
                provideRetroWsProvider,
                provideConstantProvider,
                provideSessionManagerProvider,
                provideErrorHandlerProvider,
                provideLoaderProvider));
    this.provideNotificationViewModelProvider =
        DoubleCheck.provider(
            SSBModule_ProvideNotificationViewModelFactory.create(
                builder.sSBModule, provideNotificationRemoteRepositoryProvider));
    // Notification takes only LocaleManager and the notification view model.
    this.notificationMembersInjector =
        Notification_MembersInjector.create(
            provideLocaleManagerProvider, provideNotificationViewModelProvider);
    // NotificationFlash takes LocaleManager, IntentManager, Constant and Alert.
    this.notificationFlashMembersInjector =
        NotificationFlash_MembersInjector.create(
            provideLocaleManagerProvider,
            provideIntentManagerProvider,
            provideConstantProvider,
            provideAlertProvider);
    // Wallet is the last injector. It receives the wallet and nonce view models and
    // PaymentService.
    this.walletMembersInjector =
        Wallet_MembersInjector.create(
            provideLocaleManagerProvider,
            provideIntentManagerProvider,
            provideConstantProvider,
            provideAppDataProvider,
            provideAlertProvider,
            provideWalletViewModelProvider,
            providePaymentServiceProvider,
            provideValidatorProvider,
            provideNonceViewModelProvider,
            provideSessionManagerProvider);
  }

  /**
   * Fills the members of an object the caller already made; the target itself is not constructed
   * here. Java picks the overload by the argument's static type, so a subclass passed here gets
   * only BaseActivity's injector.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  /**
   * Splash gets its thirteen providers' objects, which are built on first use if no earlier
   * injection has already created them.
   */
  @Override
  public void inject(Splash splash) {
    splashMembersInjector.injectMembers(splash);
  }

  @Override
  public void inject(DragAddress dragAddress) {
    dragAddressMembersInjector.injectMembers(dragAddress);
  }

  @Override
  public void inject(SearchAddress searchAddress) {
    searchAddressMembersInjector.injectMembers(searchAddress);
  }

  @Override
  public void inject(AddressAdapter addressAdapter) {
    addressAdapterMembersInjector.injectMembers(addressAdapter);
  }

  @Override
  public void inject(ChangePassword changePassword) {
    changePasswordMembersInjector.injectMembers(changePassword);
  }

  @Override
  public void inject(Login login) {
    loginMembersInjector.injectMembers(login);
  }

  @Override
  public void inject(NumberVerification numberVerification) {
    numberVerificationMembersInjector.injectMembers(numberVerification);
  }

  @Override
  public void inject(Register register) {
    registerMembersInjector.injectMembers(register);
  }

  @Override
  public void inject(ResetPassword resetPassword) {
    resetPasswordMembersInjector.injectMembers(resetPassword);
  }

  /**
   * Confirmation's dependencies come from providers set in the second pass, so they are available
   * only because the constructor ran both passes.
   */
  @Override
  public void inject(Confirmation confirmation) {
    confirmationMembersInjector.injectMembers(confirmation);
  }

  @Override
  public void inject(Requesting requesting) {
    requestingMembersInjector.injectMembers(requesting);
  }

  @Override
  public void inject(Tracking tracking) {
    trackingMembersInjector.injectMembers(tracking);
  }

  @Override
  public void inject(V2 v2) {
    v2MembersInjector.injectMembers(v2);
  }

  @Override
  public void inject(SelectContact selectContact) {
    selectContactMembersInjector.injectMembers(selectContact);
  }

  @Override
  public void inject(ContactAdapter contactAdapter) {
    contactAdapterMembersInjector.injectMembers(contactAdapter);
  }

  @Override
  public void inject(SSBBottomSlider sSBBottomSlider) {
    sSBBottomSliderMembersInjector.injectMembers(sSBBottomSlider);
  }

  @Override
  public void inject(SpaxiEditText spaxiEditText) {
    spaxiEditTextMembersInjector.injectMembers(spaxiEditText);
  }

  @Override
  public void inject(SpaxiTextView spaxiTextView) {
    spaxiTextViewMembersInjector.injectMembers(spaxiTextView);
  }

  @Override
  public void inject(Dashboard dashboard) {
    dashboardMembersInjector.injectMembers(dashboard);
  }

  /**
   * Fills an Operator the caller passes in. This is separate from provideOperatorProvider, which
   * supplies the module's own Operator to the dashboard Standard view.
   */
  @Override
  public void inject(Operator operator) {
    operatorMembersInjector.injectMembers(operator);
  }

  /**
   * This overload takes the dashboard view rule Standard imported by simple name.
   */
  @Override
  public void inject(Standard standard) {
    standardMembersInjector.injectMembers(standard);
  }

  @Override
  public void inject(Preferred preferred) {
    preferredMembersInjector.injectMembers(preferred);
  }

  @Override
  public void inject(PreferredAdapter preferredAdapter) {
    preferredAdapterMembersInjector.injectMembers(preferredAdapter);
  }

  @Override
  public void inject(Minimum minimum) {
    minimumMembersInjector.injectMembers(minimum);
  }

  @Override
  public void inject(Round round) {
    roundMembersInjector.injectMembers(round);
  }

  @Override
  public void inject(RoundMinimum roundMinimum) {
    roundMinimumMembersInjector.injectMembers(roundMinimum);
  }

  /**
   * This overload takes the fare rule Standard through its qualified name and uses
   * fareStandardMembersInjector, which keeps it apart from the overload for the dashboard
   * Standard.
   */
  @Override
  public void inject(com.bravenix.service.fare.rule.Standard standard) {
    fareStandardMembersInjector.injectMembers(standard);
  }

  /**
   * The FCM listener receives the same cached EventManager that the socket Listener uses.
   */
  @Override
  public void inject(FcmInstanceIdListener fcmInstanceIdListener) {
    fcmInstanceIdListenerMembersInjector.injectMembers(fcmInstanceIdListener);
  }

  @Override
  public void inject(Review review) {
    reviewMembersInjector.injectMembers(review);
  }

  @Override
  public void inject(Invoice invoice) {
    invoiceMembersInjector.injectMembers(invoice);
  }

  @Override
  public void inject(Content content) {
    contentMembersInjector.injectMembers(content);
  }

  @Override
  public void inject(Pages pages) {
    pagesMembersInjector.injectMembers(pages);
  }

  @Override
  public void inject(LanguageAdapter languageAdapter) {
    languageAdapterMembersInjector.injectMembers(languageAdapter);
  }

  @Override
  public void inject(Menu menu) {
    menuMembersInjector.injectMembers(menu);
  }

  @Override
  public void inject(Notification notification) {
    notificationMembersInjector.injectMembers(notification);
  }

  @Override
  public void inject(NotificationFlash notificationFlash) {
    notificationFlashMembersInjector.injectMembers(notificationFlash);
  }

  @Override
  public void inject(Payments payments) {
    paymentsMembersInjector.injectMembers(payments);
  }

  @Override
  public void inject(Wallet wallet) {
    walletMembersInjector.injectMembers(wallet);
  }

  @Override
  public void inject(Profile profile) {
    profileMembersInjector.injectMembers(profile);
  }

  @Override
  public void inject(Promotion promotion) {
    promotionMembersInjector.injectMembers(promotion);
  }

  @Override
  public void inject(Refer refer) {
    referMembersInjector.injectMembers(refer);
  }

  @Override
  public void inject(ReferUsage referUsage) {
    referUsageMembersInjector.injectMembers(referUsage);
  }

  @Override
  public void inject(ReferUsageAdapter referUsageAdapter) {
    referUsageAdapterMembersInjector.injectMembers(referUsageAdapter);
  }

  @Override
  public void inject(Schedule schedule) {
    scheduleMembersInjector.injectMembers(schedule);
  }

  @Override
  public void inject(ScheduleTrip scheduleTrip) {
    scheduleTripMembersInjector.injectMembers(scheduleTrip);
  }

  @Override
  public void inject(Setting setting) {
    settingMembersInjector.injectMembers(setting);
  }

  @Override
  public void inject(Sos sos) {
    sosMembersInjector.injectMembers(sos);
  }

  @Override
  public void inject(ContactUs contactUs) {
    contactUsMembersInjector.injectMembers(contactUs);
  }

  @Override
  public void inject(TripDetail tripDetail) {
    tripDetailMembersInjector.injectMembers(tripDetail);
  }

  @Override
  public void inject(Trips trips) {
    tripsMembersInjector.injectMembers(trips);
  }

  @Override
  public void inject(TripsAdapter tripsAdapter) {
    tripsAdapterMembersInjector.injectMembers(tripsAdapter);
  }

  @Override
  public void inject(Cancelled cancelled) {
    cancelledMembersInjector.injectMembers(cancelled);
  }

  /**
   * Completed receives the same trips view model as Trips, Cancelled and Schedule.
   */
  @Override
  public void inject(Completed completed) {
    completedMembersInjector.injectMembers(completed);
  }

  /**
   * Collects the one required input, the SSBModule, before the component can be constructed.
   */
  public static final class Builder {
    /**
     * Stays null until sSBModule is called, and build refuses to continue while it is null.
     */
    private SSBModule sSBModule;

    /**
     * Private, so a Builder can be obtained only through DaggerSSBComponent.builder.
     */
    private Builder() {}

    /**
     * Checks the module and then constructs the component, which runs both wiring passes. Calling
     * build twice yields two independent components that share the same module object.
     */
    public SSBComponent build() {
      // Without a module none of the factories can be created, so build fails early with
      // IllegalStateException naming SSBModule.
      if (sSBModule == null) {
        throw new IllegalStateException(SSBModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSSBComponent(this);
    }

    /**
     * Returns this for chaining, for example
     * DaggerSSBComponent.builder().sSBModule(module).build(). A second call replaces the earlier
     * module.
     */
    public Builder sSBModule(SSBModule sSBModule) {
      // Preconditions.checkNotNull rejects null here, so a null module fails at this call instead
      // of at build.
      this.sSBModule = Preconditions.checkNotNull(sSBModule);
      return this;
    }
  }
}
