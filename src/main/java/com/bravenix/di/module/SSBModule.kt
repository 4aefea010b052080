/*
 * Builds the app's object graph for Dagger. Each @Provides method here constructs one service,
 * repository or view model, and Dagger fills its parameters from other bindings, most of them in
 * this class, so the order of methods does not matter. Every binding is @Singleton, so within the
 * component using this module each type is built once and shared. Data flows from the
 * SharedPreferences-backed SessionManager and the configured Retrofit client into RetroWs, then
 * into per-feature remote repositories. Each repository is wrapped by a view model that higher
 * managers such as booking, payment and state take as input.
 */
package com.bravenix.di.module

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.Geocoder
import android.provider.Settings
import android.util.Log

import androidx.room.Room

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferService
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.GoogleMap
import com.bravenix.config.BASE_URL
import com.bravenix.config.CONNECTION_TIMEOUT
import com.bravenix.config.GOOGLE_API_URL
import com.bravenix.config.LOCATION_FASTEST_INTERVAL
import com.bravenix.config.LOCATION_INTERVAL
import com.bravenix.config.LOCATION_PRIORITY
import com.bravenix.config.READ_TIMEOUT
import com.bravenix.config.VERSION
import com.bravenix.config.WRITE_TIMEOUT
import com.bravenix.config.network.NetworkReceiver
import com.bravenix.data.local.helper.CountryDbFileReader
import com.bravenix.data.local.room.favorite.FavoriteDatabase
import com.bravenix.data.model.AppData
import com.bravenix.data.remote.AddressRemoteRepository
import com.bravenix.data.remote.ContentRemoteRepository
import com.bravenix.data.remote.CreditRemoteRepository
import com.bravenix.data.remote.DestinationRemoteRepository
import com.bravenix.data.remote.DistanceRemoteRepository
import com.bravenix.data.remote.DueRemoteRepository
import com.bravenix.data.remote.FeedbackRemoteRepository
import com.bravenix.data.remote.InvoiceRemoteRepository
import com.bravenix.data.remote.LoginRemoteRepository
import com.bravenix.data.remote.LogoutRemoteRepository
import com.bravenix.data.remote.NonceRemoteRepository
import com.bravenix.data.remote.NotificationRemoteRepository
import com.bravenix.data.remote.OnDemandRemoteRepository
import com.bravenix.data.remote.PagesRemoteRepository
import com.bravenix.data.remote.PasswordRemoteRepository
import com.bravenix.data.remote.PaymentsRemoteRepository
import com.bravenix.data.remote.PreferredDriverRemoteRepository
import com.bravenix.data.remote.PreferredRemoteRepository
import com.bravenix.data.remote.ProfileRemoteRepository
import com.bravenix.data.remote.PromotionRemoteRepository
import com.bravenix.data.remote.RateRemoteRepository
import com.bravenix.data.remote.RegisterRemoteRepository
import com.bravenix.data.remote.ResetPasswordRemoteRepository
import com.bravenix.data.remote.RetroWs
import com.bravenix.data.remote.ReviewRemoteRepository
import com.bravenix.data.remote.RouteRemoteRepository
import com.bravenix.data.remote.ScheduleRemoteRepository
import com.bravenix.data.remote.SendSmsRemoteRepository
import com.bravenix.data.remote.ServiceRemoteRepository
import com.bravenix.data.remote.SosRemoteRepository
import com.bravenix.data.remote.StatusRemoteRepository
import com.bravenix.data.remote.SupportRemoteRepository
import com.bravenix.data.remote.TokenRemoteRepository
import com.bravenix.data.remote.TrackingRemoteRepository
import com.bravenix.data.remote.TripsRemoteRepository
import com.bravenix.data.remote.UpgradeRemoteRepository
import com.bravenix.data.remote.VerifyNumberRemoteRepository
import com.bravenix.data.remote.WalletRemoteRepository
import com.bravenix.data.viewmodel.AddressViewModel
import com.bravenix.data.viewmodel.ContentViewModel
import com.bravenix.data.viewmodel.CreditViewModel
import com.bravenix.data.viewmodel.DestinationViewModel
import com.bravenix.data.viewmodel.DistanceViewModel
import com.bravenix.data.viewmodel.DueViewModel
import com.bravenix.data.viewmodel.FeedbackViewModel
import com.bravenix.data.viewmodel.InvoiceViewModel
import com.bravenix.data.viewmodel.LoginViewModel
import com.bravenix.data.viewmodel.LogoutViewModel
import com.bravenix.data.viewmodel.NonceViewModel
import com.bravenix.data.viewmodel.NotificationViewModel
import com.bravenix.data.viewmodel.OnDemandViewModel
import com.bravenix.data.viewmodel.PagesViewModel
import com.bravenix.data.viewmodel.PasswordViewModel
import com.bravenix.data.viewmodel.PaymentsViewModel
import com.bravenix.data.viewmodel.PreferredDriverViewModel
import com.bravenix.data.viewmodel.PreferredViewModel
import com.bravenix.data.viewmodel.ProfileViewModel
import com.bravenix.data.viewmodel.PromotionViewModel
import com.bravenix.data.viewmodel.RateViewModel
import com.bravenix.data.viewmodel.RegisterViewModel
import com.bravenix.data.viewmodel.ResetPasswordViewModel
import com.bravenix.data.viewmodel.ReviewViewModel
import com.bravenix.data.viewmodel.RouteViewModel
import com.bravenix.data.viewmodel.ScheduleViewModel
import com.bravenix.data.viewmodel.SendSmsViewModel
import com.bravenix.data.viewmodel.ServiceViewModel
import com.bravenix.data.viewmodel.SosViewModel
import com.bravenix.data.viewmodel.StatusViewModel
import com.bravenix.data.viewmodel.SupportViewModel
import com.bravenix.data.viewmodel.TokenViewModel
import com.bravenix.data.viewmodel.TrackingViewModel
import com.bravenix.data.viewmodel.TripsViewModel
import com.bravenix.data.viewmodel.UpgradeViewModel
import com.bravenix.data.viewmodel.VerifyNumberViewModel
import com.bravenix.data.viewmodel.WalletViewModel
import com.bravenix.service.address.Address
import com.bravenix.service.address.Manager
import com.bravenix.service.address.rule.AddressFactory
import com.bravenix.service.alert.Alert
import com.bravenix.service.booking.BookingManager
import com.bravenix.service.call.CallManager
import com.bravenix.service.car.CarManager
import com.bravenix.service.car.slider.SliderFactory
import com.bravenix.service.custom.SpaxiMap
import com.bravenix.service.dashboard.Operator
import com.bravenix.service.dashboard.rule.view.ViewFactory
import com.bravenix.service.date.DateUtil
import com.bravenix.service.discount.DiscountManager
import com.bravenix.service.display.DisplayManager
import com.bravenix.service.due.DueManager
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.fare.EstimateManager
import com.bravenix.service.fare.FareManager
import com.bravenix.service.fare.additional.AdditionalFareManager
import com.bravenix.service.fare.rule.FareFactory
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.loader.Loader
import com.bravenix.service.locale.LocaleManager
import com.bravenix.service.location.LocationProvider
import com.bravenix.service.map.MapManager
import com.bravenix.service.notification.NotificationManager
import com.bravenix.service.payment.Payment
import com.bravenix.service.payment.PaymentManager
import com.bravenix.service.payment.PaymentService
import com.bravenix.service.permission.PermissionManager
import com.bravenix.service.socket.EventManager
import com.bravenix.service.socket.Listener
import com.bravenix.service.socket.Logger
import com.bravenix.service.state.State
import com.bravenix.service.state.Status
import com.bravenix.service.tax.TaxManager
import com.bravenix.service.tip.TipManager
import com.bravenix.service.uploader.Uploader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.Country
import com.bravenix.service.utils.PREFERENCE_MODE_PRIVATE
import com.bravenix.service.utils.PREFERENCE_NAME
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.Toast
import com.bravenix.service.utils.Utils
import com.bravenix.service.validator.Validator
import com.bravenix.service.validator.rule.number.NumberFactory

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the Context that the providers hand to Android APIs and to helpers built here. Because the
 * module takes a constructor argument, Dagger cannot create it on its own, so an instance must be
 * given to the component when it is built.
 */
@Module
class SSBModule(internal var context: Context) {

    /* SHARED PREFERENCE */
    @Singleton
    @Provides
    fun provideSharedPreference(): SharedPreferences {
        // Opens the named preference file with the mode constant from utils. Android hands back
        // the same SharedPreferences object for the same name within a process, and @Singleton
        // keeps this binding to one instance as well.
        return context.getSharedPreferences(PREFERENCE_NAME, PREFERENCE_MODE_PRIVATE)
    }

    @Singleton
    @Provides
    fun provideConstant(): Constant = Constant()

    /**
     * One Editor is shared by every consumer. Edits staged through SessionManager by any caller
     * sit on this same editor and reach the file only when apply or commit runs on it.
     */
    @Singleton
    @Provides
    fun provideSharedPreferenceEditor(sharedPreferences: SharedPreferences): SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * SessionManager gets both the reader and that shared editor. It is the store the network
     * interceptor reads the secure token and user id from, so whatever is saved under those
     * Constant keys shows up in request headers.
     */
    @Singleton
    @Provides
    fun provideSessionManager(sharedPreferences: SharedPreferences, editor: SharedPreferences.Editor): SessionManager = SessionManager(sharedPreferences, editor)

    @Singleton
    @Provides
    fun provideNetworkReceiver() = NetworkReceiver(context)


    /* UTILS */
    @Singleton
    @Provides
    fun provideCountryDbFileReader(): CountryDbFileReader {
        // getDatabasePath only resolves where a database named spaxi.db sits in the app's private
        // database folder; it neither creates nor opens the file. The reader then gets both the
        // bare name and that absolute path.
        val dbFile = context.getDatabasePath("spaxi.db")
        val path = dbFile.path
        return CountryDbFileReader(context, "spaxi.db", path)
    }

    /**
     * Builds the one Retrofit instance every remote repository talks through. Requests pass first
     * through a header interceptor and then through the logging interceptor, go to BASE_URL, and
     * use Gson for bodies and RxJava2 adapters for call results. HardwareIds is suppressed because
     * the interceptor reads ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    @Singleton
    @Provides
    fun provideRetro(sessionManager: SessionManager, constant: Constant): Retrofit {
        // Routes OkHttp log lines to Log.d under the tag OkHttp. With level NONE nothing is
        // written, so raising the level is the one change needed to see traffic, including the
        // headers added by the interceptor that runs before this one.
        val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> Log.d("OkHttp", message) })
        // set your desired log level
        logging.level = HttpLoggingInterceptor.Level.NONE
        // The builder collects both interceptors and the three timeouts before build() is called
        // inside the Retrofit builder, so anything added to it must come before that point.
        val httpClient = OkHttpClient.Builder()

        // Runs on every call made through this client and reads SessionManager each time. A token
        // or user id saved after login therefore takes effect on the next request without
        // rebuilding Retrofit.
        val headerInterceptor = object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // Held in a var because the host rewrite may replace it; every later step,
                // including the header checks, works on the possibly rewritten request.
                var request = chain.request()
                // Under the one setting in config, Google's web API calls go to the stand-in host.
                GOOGLE_API_URL?.let { HttpUrl.get(it) }?.takeIf { request.url().host() == "maps.googleapis.com" }?.let {
                    request = request.newBuilder().url(request.url().newBuilder().scheme(it.scheme()).host(it.host()).port(it.port()).build()).build()
                }
                // Starts a builder from the current request with its own method and body.
                // addHeader appends, so the headers below are added alongside any the caller
                // already set.
                val requestBuilder = request.newBuilder()
                        .method(request.method(), request.body());
                // VERSION goes on every request with no exceptions, including login and sign-up.
                requestBuilder.addHeader("VERSION", VERSION);
                // The exclusions run case-sensitive substring tests on request.toString(), which
                // includes the full URL. Any URL containing login, usersignup or checkemail
                // anywhere, in the path or in the query, goes out without securetoken. Every other
                // request carries whatever SessionManager holds under KEY_SECURE_TOKEN.
                if (!request.toString().contains("login") && !request.toString().contains("usersignup")  && !request.toString().contains("checkemail") ) {
                    requestBuilder.addHeader("securetoken", sessionManager.getStringDetail(constant.KEY_SECURE_TOKEN));
                }
                // This exclusion list is wider than the token check. A URL containing Sendsms or
                // checkverifycode still gets securetoken but no deviceid or userid, while login,
                // usersignup and checkemail get neither. For example, a POST to a path ending in
                // Sendsms carries only VERSION and securetoken.
                if (!request.toString().contains("login") && !request.toString().contains("usersignup") && !request.toString().contains("Sendsms") &&!request.toString().contains("checkverifycode") &&!request.toString().contains("checkemail") ) {
                    // ANDROID_ID is read through the module Context's content resolver on each
                    // qualifying request rather than cached.
                    val android_id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                    requestBuilder.addHeader("deviceid", android_id)
                    // userid is added only when SessionManager returns a non-null value for
                    // KEY_USER_ID. Before a user id is saved, qualifying requests carry deviceid
                    // alone. The value is read twice, once for the test and once for the header.
                    if (sessionManager.getStringDetail(constant.KEY_USER_ID) != null){
                        requestBuilder.addHeader("userid", sessionManager.getStringDetail(constant.KEY_USER_ID))
                    }
                }
                // Hands the rebuilt request to the next interceptor, which is the logging one, and
                // returns its response untouched.
                return chain.proceed(requestBuilder.build())
            }
        }
        // Application interceptors run in the order they are added. The header interceptor must
        // stay ahead of logging for logs to show the final URL and headers.
        httpClient.addInterceptor(headerInterceptor)
        // The timeout constants are read as seconds. These chained calls act on the same builder
        // whose build() result goes into Retrofit below.
        httpClient.addInterceptor(logging)
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)

        // Retrofit requires BASE_URL to end with a slash and throws while building otherwise.
        // Relative endpoint paths declared in RetroWs are resolved against it.
        var retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build()
        return retrofit
    }

    @Singleton
    @Provides
    fun provideRetroWs(retrofit: Retrofit): RetroWs {
        // Retrofit generates the RetroWs implementation from its annotated methods. Every remote
        // repository shares this one instance, and with it the headers, timeouts and base URL set
        // above.
        return retrofit.create(RetroWs::class.java)
    }

    /**
     * Country reads through the same CountryDbFileReader singleton, so it works from the spaxi.db
     * path resolved earlier.
     */
    @Singleton
    @Provides
    fun provideCountry(countryDbFileReader: CountryDbFileReader) = Country(context, countryDbFileReader)

    /**
     * Among the providers here, only Validator takes this NumberFactory.
     */
    @Singleton
    @Provides
    fun provideNumberFactory() = NumberFactory(context)

    @Singleton
    @Provides
    fun provideAddressFactory(): AddressFactory = AddressFactory(context)

    /**
     * Returns the Manager from the address package, not the socket Manager further down; the
     * socket one is always written with its full package name to tell the two apart.
     * ServiceRemoteRepository is the provider here that receives this one.
     */
    @Singleton
    @Provides
    fun provideAddressManager(constant: Constant, sessionManager: SessionManager, address: Address, validator: Validator, addressFactory: AddressFactory): Manager = Manager(constant, sessionManager, address, validator, addressFactory)

    /**
     * Sets the shape most repositories follow: the shared RetroWs plus Constant, SessionManager,
     * ErrorHandler and Loader. Each view model provider then wraps exactly one repository. The
     * status, route, distance, address and upgrade repositories are built without ErrorHandler,
     * Loader or both.
     */
    @Singleton
    @Provides
    fun provideTokenRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader) = TokenRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)

    @Singleton
    @Provides
    fun provideTokenViewModel(tokenRemoteRepository: TokenRemoteRepository) = TokenViewModel(tokenRemoteRepository)

    @Singleton
    @Provides
    fun provideLoginRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader) = LoginRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)

    @Singleton
    @Provides
    fun provideLoginViewModel(loginRemoteRepository: LoginRemoteRepository) = LoginViewModel(loginRemoteRepository)

    /**
     * StatusRemoteRepository takes no Loader. Its view model is the one State uses further down.
     */
    @Singleton
    @Provides
    fun provideStatusRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler) = StatusRemoteRepository(retroWs, constant, sessionManager, errorHandler)

    @Singleton
    @Provides
    fun provideStatusViewModel(statusRemoteRepository: StatusRemoteRepository) = StatusViewModel(statusRemoteRepository)

    @Singleton
    @Provides
    fun provideRegisterRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader) = RegisterRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)

    @Singleton
    @Provides
    fun provideRegisterViewModel(registerRemoteRepository: RegisterRemoteRepository) = RegisterViewModel(registerRemoteRepository)

    /**
     * CarManager needs SliderFactory, provided just below; Dagger resolves it wherever in the
     * class the provider sits. Alert later depends on this CarManager.
     */
    @Singleton
    @Provides
    fun provideCarManager(appData: AppData, sliderFactory: SliderFactory): CarManager = CarManager(context, appData, sliderFactory)

    @Singleton
    @Provides
    fun provideSliderFactory(sessionManager: SessionManager, constant: Constant): SliderFactory = SliderFactory(sessionManager, constant)

    @Singleton
    @Provides
    fun provideProfileRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader) = ProfileRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)

    @Singleton
    @Provides
    fun provideProfileViewModel(profileRemoteRepository: ProfileRemoteRepository) = ProfileViewModel(profileRemoteRepository)

    @Singleton
    @Provides
    fun provideFareFactory(): FareFactory = FareFactory(context)

    /**
     * FareManager works on the same AppData instance as CarManager, Status, EstimateManager and
     * the other holders of that singleton. It also draws on the FareFactory built from the
     * Context, DateUtil and Alert.
     */
    @Singleton
    @Provides
    fun provideFareManager(appData: AppData, fareFactory: FareFactory, constant: Constant, sessionManager: SessionManager, dateUtil: DateUtil, alert: Alert): FareManager = FareManager(appData, fareFactory, constant, sessionManager, dateUtil, alert)

    @Singleton
    @Provides
    fun provideNotificationRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader) = NotificationRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)

    @Singleton
    @Provides
    fun provideNotificationViewModel(notificationRemoteRepository: NotificationRemoteRepository) = NotificationViewModel(notificationRemoteRepository)

    // Emits the map once it is ready
    @SuppressLint("MissingPermission")
    @Singleton
    @Provides
    fun provideGoogleMap(spaxiMap: SpaxiMap, sessionManager: SessionManager, constant: Constant, mapManager: MapManager, utils: Utils): Observable<GoogleMap> = Observable.create { emitter ->
        spaxiMap.getMapAsync { googleMap ->
            emitter.onNext(googleMap)
        }
    }

    /**
     * The single SpaxiMap created here is the one provideGoogleMap calls getMapAsync on. Because
     * that Observable is built with create, each subscriber triggers its own getMapAsync call and
     * receives the map through onNext. Nothing in it completes the stream.
     */
    @Singleton
    @Provides
    fun provideSpaxiMap(): SpaxiMap = SpaxiMap()

    @Singleton
    @Provides
    fun provideMapManager() = MapManager(context)

    /**
     * The socket Manager reads SessionManager and Constant and logs through the shared socket
     * Logger. Listener and OnDemandRemoteRepository both receive this same instance.
     */
    @Singleton
    @Provides
    fun provideSocketManager(sessionManager: SessionManager, constant: Constant, logger: Logger): com.bravenix.service.socket.Manager = com.bravenix.service.socket.Manager(sessionManager, constant, logger)

    /**
     * Listener joins the socket Manager, the Logger and EventManager. Status and ErrorHandler both
     * need it, so building either of those also builds the whole socket chain.
     */
    @Singleton
    @Provides
    fun provideSocketListener(manager: com.bravenix.service.socket.Manager, logger: Logger, eventManager: EventManager): Listener = Listener(manager, logger, eventManager)

    /**
     * One Logger is shared by the socket Manager and Listener.
     */
    @Singleton
    @Provides
    fun provideSocketLogger(): Logger = Logger()

    /**
     * Status takes the Listener, so its construction pulls in the socket chain. State wraps it
     * together with StatusViewModel.
     */
    @Singleton
    @Provides
    fun provideStatus(constant: Constant, sessionManager: SessionManager, toast: Toast, listener: Listener, appData: AppData): Status = Status(constant, sessionManager, toast, listener, appData)

    /**
     * PermissionManager and LocationProvider both receive the single LocationRequest built below,
     * so the interval and priority set there apply to both.
     */
    @Singleton
    @Provides
    fun providePermissionManager(locationRequest: LocationRequest): PermissionManager = PermissionManager(locationRequest)

    @Singleton
    @Provides
    fun provideUtils(constant: Constant) = Utils(constant)

    @Singleton
    @Provides
    fun provideFavoriteDatabase(): FavoriteDatabase {
        // Room builds the favorite database on the application Context, so it holds no Activity.
        // allowMainThreadQueries lets DAO calls run on the main thread, where Room would otherwise
        // throw. One database instance serves the whole component.
        return Room.databaseBuilder(context.applicationContext, FavoriteDatabase::class.java, "favorite").allowMainThreadQueries().build()
    }

    @Singleton
    @Provides
    fun provideValidator(utils: Utils, numberFactory: NumberFactory, alert: Alert, appData: AppData, toast: Toast, sessionManager: SessionManager, constant: Constant, payment: Payment): Validator {
        // Validator depends on Alert and Payment, so building it constructs both of their
        // dependency trees. PaymentManager and BookingManager in turn take this Validator.
        return Validator(utils, numberFactory, alert, appData, toast, sessionManager, constant, payment)
    }

    @Singleton
    @Provides
    fun provideToast(): Toast {
        // One Toast wrapper on the module Context is taken by Status, Validator and
        // PaymentManager.
        return Toast(context)
    }

    @Singleton
    @Provides
    fun providePaymentService(payment: Payment, constant: Constant, sessionManager: SessionManager, toast: Toast, dueManager: DueManager, alert: Alert, displayManager: DisplayManager, validator: Validator, nonceViewModel: NonceViewModel, walletViewModel: WalletViewModel): PaymentService {
        // Binds the PaymentService interface to PaymentManager, so injecting PaymentService yields
        // this class. The module Context goes in third, between constant and sessionManager,
        // following PaymentManager's own parameter order rather than this method's.
        return PaymentManager(payment, constant, context, sessionManager, toast, dueManager, alert, displayManager, validator, nonceViewModel, walletViewModel)
    }

    @Singleton
    @Provides
    fun providePayment(constant: Constant, sessionManager: SessionManager, paymentsViewModel: PaymentsViewModel): Payment {
        // Payment sits low in the graph and needs only Constant, SessionManager, the Context and
        // PaymentsViewModel. Validator, State, BookingManager, PaymentManager and the schedule and
        // on-demand repositories all take it.
        return Payment(constant, sessionManager, context, paymentsViewModel)
    }

    @Singleton
    @Provides
    fun provideOperator(): Operator {
        return Operator()
    }

    @Singleton
    @Provides
    fun provideViewFactory(sessionManager: SessionManager, constant: Constant): ViewFactory {
        return ViewFactory(sessionManager, constant)
    }

    @Singleton
    @Provides
    fun provideNotificationManager(constant: Constant): NotificationManager {
        // This NotificationManager is the app's own class from the notification package, not
        // Android's system service. EventManager takes it.
        return NotificationManager(context, constant)
    }

    @Singleton
    @Provides
    fun provideIntentManager(): IntentManager {
        return IntentManager()
    }

    @Singleton
    @Provides
    fun provideAppData(): AppData {
        // One AppData object is shared by CarManager, FareManager, Status, Validator,
        // EstimateManager, the on-demand and service repositories and EventManager. Any change
        // made to it through one holder is seen by all of them.
        return AppData()
    }

    @Singleton
    @Provides
    fun provideLocationProvider(permissionManager: PermissionManager, locationRequest: LocationRequest): LocationProvider {
        // LocationProvider receives the same PermissionManager that CallManager and Alert use.
        return LocationProvider(permissionManager, locationRequest)
    }

    @Singleton
    @Provides
    @SuppressLint("RestrictedApi")
    fun provideLocationRequest(): LocationRequest {
        // The no-argument LocationRequest constructor is marked restricted, which the
        // RestrictedApi suppression silences. Interval and fastest interval come from config in
        // milliseconds, as LocationRequest expects.
        val locationRequest = LocationRequest()
        locationRequest.interval = LOCATION_INTERVAL
        locationRequest.fastestInterval = LOCATION_FASTEST_INTERVAL
        locationRequest.priority = LOCATION_PRIORITY
        return locationRequest
    }

    @Singleton
    @Provides
    fun provideGeocode(): Geocoder {
        // Locale.getDefault() is read once when this singleton is built, so a later change of the
        // default locale does not change the language of geocoder results.
        return Geocoder(context, Locale.getDefault());
    }

    @Singleton
    @Provides
    fun provideAddress(geocoder: Geocoder): Address {
        return Address(geocoder);
    }

    @Singleton
    @Provides
    fun provideAlert(utils: Utils, country: Country, permissionManager: PermissionManager, sessionManager: SessionManager, constant: Constant, dateUtil: DateUtil, displayManager: DisplayManager, tipManager: TipManager, taxManager: TaxManager, discountManager: DiscountManager, additionalFareManager: AdditionalFareManager, carManager: CarManager): Alert {
        // Alert has the widest constructor here, with twelve dependencies including CarManager and
        // the tax, tip, discount and additional fare managers. FareManager, Validator,
        // PaymentManager, BookingManager and ErrorHandler all take it. A new dependency added to
        // Alert must not lead back to any of them, or Dagger rejects the cycle.
        return Alert(utils, country, permissionManager, sessionManager, constant, dateUtil, displayManager, tipManager, taxManager, discountManager, additionalFareManager, carManager)
    }

    /**
     * Most remote repositories receive this ErrorHandler. Since it needs Alert and Listener, each
     * such repository indirectly brings up the alert and socket chains.
     */
    @Singleton
    @Provides
    fun provideErrorHandler(sessionManager: SessionManager, alert: Alert, listener: Listener): ErrorHandler = ErrorHandler(sessionManager, alert, listener)

    @Singleton
    @Provides
    fun provideLocaleManager(constant: Constant, sessionManager: SessionManager): LocaleManager = LocaleManager(constant, sessionManager)

    /**
     * The route and distance repositories take no ErrorHandler, unlike most others.
     * EstimateManager reaches distance results through DistanceViewModel.
     */
    @Singleton
    @Provides
    fun provideRouteRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, loader: Loader) = RouteRemoteRepository(retroWs, constant, sessionManager, loader)

    @Singleton
    @Provides
    fun provideRouteViewModel(routeRemoteRepository: RouteRemoteRepository) = RouteViewModel(routeRemoteRepository)

    @Singleton
    @Provides
    fun provideDistanceRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, loader: Loader) = DistanceRemoteRepository(retroWs, constant, sessionManager, loader)

    @Singleton
    @Provides
    fun provideDistanceViewModel(distanceRemoteRepository: DistanceRemoteRepository) = DistanceViewModel(distanceRemoteRepository)

    /**
     * One Loader on the module Context is shared by most repositories and by Uploader.
     */
    @Singleton
    @Provides
    fun provideLoader() = Loader(context)


    /**
     * TaxManager, DiscountManager and AdditionalFareManager share the one DisplayManager, and
     * Alert is their consumer here.
     */
    @Singleton
    @Provides
    fun provideTaxManager(displayManager: DisplayManager) = TaxManager(context, displayManager)

    @Singleton
    @Provides
    fun provideDiscountManager(displayManager: DisplayManager) = DiscountManager(context, displayManager)

    @Singleton
    @Provides
    fun provideAdditionalFareManager(displayManager: DisplayManager) = AdditionalFareManager(context, displayManager)


    /**
     * TipManager also reads SessionManager and Constant, besides the shared DisplayManager.
     */
    @Singleton
    @Provides
    fun provideTipManager(displayManager: DisplayManager, sessionManager: SessionManager, constant: Constant) = TipManager(context, displayManager, sessionManager, constant)

    /**
     * EstimateManager reads AppData and requests distances through the singleton
     * DistanceViewModel.
     */
    @Singleton
    @Provides
    fun provideEstimateManager(appData: AppData, constant: Constant, distanceViewModel: DistanceViewModel) = EstimateManager(appData, constant, distanceViewModel)


    @Singleton
    @Provides
    fun provideDateUtil() = DateUtil()

    /**
     * The schedule and on-demand repositories also take Payment and DateUtil. The on-demand one
     * adds AppData and the socket Manager.
     */
    @Singleton
    @Provides
    fun provideScheduleRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader, payment: Payment, dateUtil: DateUtil) = ScheduleRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader, payment, dateUtil)

    @Singleton
    @Provides
    fun provideScheduleViewModel(scheduleRemoteRepository: ScheduleRemoteRepository) = ScheduleViewModel(scheduleRemoteRepository)

    @Singleton
    @Provides
    fun provideOnDemandRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader, payment: Payment, dateUtil: DateUtil, appData: AppData, manager: com.bravenix.service.socket.Manager) = OnDemandRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader, payment, dateUtil, appData, manager)

    @Singleton
    @Provides
    fun provideOnDemandViewModel(onDemandRemoteRepository: OnDemandRemoteRepository) = OnDemandViewModel(onDemandRemoteRepository)

    /**
     * BookingManager combines the schedule and on-demand view models with Validator, Alert,
     * Payment and the session store.
     */
    @Singleton
    @Provides
    fun provideBookingManager(scheduleViewModel: ScheduleViewModel, validator: Validator, alert: Alert, sessionManager: SessionManager, constant: Constant, payment: Payment, onDemandViewModel: OnDemandViewModel) = BookingManager(scheduleViewModel, validator, alert, sessionManager, constant, payment, onDemandViewModel)

    @Singleton
    @Provides
    fun provideLogoutRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader) = LogoutRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)

    @Singleton
    @Provides
    fun provideLogoutViewModel(logoutRemoteRepository: LogoutRemoteRepository) = LogoutViewModel(logoutRemoteRepository)

    @Singleton
    @Provides
    fun provideCreditRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader) = CreditRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)

    @Singleton
    @Provides
    fun provideCreditViewModel(creditRemoteRepository: CreditRemoteRepository) = CreditViewModel(creditRemoteRepository)

    @Singleton
    @Provides
    fun provideSendSmsRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader) = SendSmsRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)

    @Singleton
    @Provides
    fun provideSendSmsViewModel(sendSmsRemoteRepository: SendSmsRemoteRepository) = SendSmsViewModel(sendSmsRemoteRepository)

    @Singleton
    @Provides
    fun provideState(constant: Constant, sessionManager: SessionManager, statusViewModel: StatusViewModel, status: Status, payment: Payment): State {
        // State combines StatusViewModel with Status and Payment. Since Status needs Listener,
        // building State brings up the socket Manager and its Listener too.
        return State(constant, sessionManager, statusViewModel, status, payment)
    }

    @Singleton
    @Provides
    fun provideContentRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): ContentRemoteRepository {
        return ContentRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun provideContentViewModel(contentRemoteRepository: ContentRemoteRepository): ContentViewModel {
        return ContentViewModel(contentRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideInvoiceRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader) = InvoiceRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)

    @Singleton
    @Provides
    fun provideInvoiceViewModel(invoiceRemoteRepository: InvoiceRemoteRepository) = InvoiceViewModel(invoiceRemoteRepository)

    @Singleton
    @Provides
    fun providePaymentsRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): PaymentsRemoteRepository {
        // Payment consumes the view model built from this repository.
        return PaymentsRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun providePaymentsViewModel(paymentsRemoteRepository: PaymentsRemoteRepository): PaymentsViewModel {
        return PaymentsViewModel(paymentsRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideNonceRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): NonceRemoteRepository {
        // The NonceViewModel and WalletViewModel built from this and the wallet repository both go
        // to PaymentManager.
        return NonceRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun provideNonceViewModel(nonceRemoteRepository: NonceRemoteRepository): NonceViewModel {
        return NonceViewModel(nonceRemoteRepository)
    }

    @Singleton
    @Provides
    fun providePasswordRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): PasswordRemoteRepository {
        return PasswordRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun providePasswordViewModel(passwordRemoteRepository: PasswordRemoteRepository): PasswordViewModel {
        return PasswordViewModel(passwordRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideVerifyNumberRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): VerifyNumberRemoteRepository {
        return VerifyNumberRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun provideVerifyNumberViewModel(verifyNumberRemoteRepository: VerifyNumberRemoteRepository): VerifyNumberViewModel {
        return VerifyNumberViewModel(verifyNumberRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideResetPasswordRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): ResetPasswordRemoteRepository {
        return ResetPasswordRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun provideResetPasswordViewModel(resetPasswordRemoteRepository: ResetPasswordRemoteRepository): ResetPasswordViewModel {
        return ResetPasswordViewModel(resetPasswordRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideWalletRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): WalletRemoteRepository {
        return WalletRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun provideWalletViewModel(walletRemoteRepository: WalletRemoteRepository): WalletViewModel {
        return WalletViewModel(walletRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideServiceRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader, manager: Manager, appData: AppData, dateUtil: DateUtil): ServiceRemoteRepository {
        // ServiceRemoteRepository is the only repository here given the address Manager, and it
        // also takes AppData and DateUtil.
        return ServiceRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader, manager, appData, dateUtil)
    }

    @Singleton
    @Provides
    fun provideServiceViewModel(serviceRemoteRepository: ServiceRemoteRepository): ServiceViewModel {
        return ServiceViewModel(serviceRemoteRepository)
    }

    @Singleton
    @Provides
    fun providePreferredRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): PreferredRemoteRepository {
        return PreferredRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun providePreferredViewModel(preferredRemoteRepository: PreferredRemoteRepository): PreferredViewModel {
        return PreferredViewModel(preferredRemoteRepository)
    }

    @Singleton
    @Provides
    fun providePreferredDriverRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): PreferredDriverRemoteRepository {
        return PreferredDriverRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun providePreferredDriverViewModel(preferredDriverRemoteRepository: PreferredDriverRemoteRepository): PreferredDriverViewModel {
        return PreferredDriverViewModel(preferredDriverRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideDestinationRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): DestinationRemoteRepository {
        return DestinationRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun provideDestinationViewModel(destinationRemoteRepository: DestinationRemoteRepository): DestinationViewModel {
        return DestinationViewModel(destinationRemoteRepository)
    }

    /**
     * The address repository alone receives the Context, as its first argument, and it takes no
     * ErrorHandler.
     */
    @Singleton
    @Provides
    fun provideAddressRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, loader: Loader): AddressRemoteRepository = AddressRemoteRepository(context, retroWs, constant, sessionManager, loader)

    @Singleton
    @Provides
    fun provideAddressViewModel(addressRemoteRepository: AddressRemoteRepository) = AddressViewModel(addressRemoteRepository)

    @Singleton
    @Provides
    fun provideUpgradeRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler): UpgradeRemoteRepository {
        // Like the status repository, the upgrade repository gets no Loader.
        return UpgradeRemoteRepository(retroWs, constant, sessionManager, errorHandler)
    }

    @Singleton
    @Provides
    fun provideUpgradeViewModel(upgradeRemoteRepository: UpgradeRemoteRepository): UpgradeViewModel {
        return UpgradeViewModel(upgradeRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideCallManager(permissionManager: PermissionManager): CallManager {
        // CallManager needs only the shared PermissionManager.
        return CallManager(permissionManager)
    }

    @Singleton
    @Provides
    fun provideFeedbackRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): FeedbackRemoteRepository {
        return FeedbackRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun provideFeedbackViewModel(feedbackRemoteRepository: FeedbackRemoteRepository): FeedbackViewModel {
        return FeedbackViewModel(feedbackRemoteRepository)
    }

    @Singleton
    @Provides
    fun providePagesRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): PagesRemoteRepository {
        return PagesRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun providePagesViewModel(pagesRemoteRepository: PagesRemoteRepository): PagesViewModel {
        return PagesViewModel(pagesRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideSosRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): SosRemoteRepository {
        return SosRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun provideSosViewModel(sosRemoteRepository: SosRemoteRepository): SosViewModel {
        return SosViewModel(sosRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideReviewRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): ReviewRemoteRepository {
        return ReviewRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun provideReviewViewModel(reviewRemoteRepository: ReviewRemoteRepository): ReviewViewModel {
        return ReviewViewModel(reviewRemoteRepository)
    }

    @Singleton
    @Provides
    fun providePromotionRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): PromotionRemoteRepository {
        return PromotionRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun providePromotionViewModel(promotionRemoteRepository: PromotionRemoteRepository): PromotionViewModel {
        return PromotionViewModel(promotionRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideSupportRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): SupportRemoteRepository {
        return SupportRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun provideSupportViewModel(supportRemoteRepository: SupportRemoteRepository): SupportViewModel {
        return SupportViewModel(supportRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideRateRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): RateRemoteRepository {
        return RateRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun provideRateViewModel(rateRemoteRepository: RateRemoteRepository): RateViewModel {
        return RateViewModel(rateRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideTripsRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): TripsRemoteRepository {
        return TripsRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun provideTripsViewModel(tripsRemoteRepository: TripsRemoteRepository): TripsViewModel {
        return TripsViewModel(tripsRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideTrackingRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): TrackingRemoteRepository {
        return TrackingRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)
    }

    @Singleton
    @Provides
    fun provideTrackingViewModel(trackingRemoteRepository: TrackingRemoteRepository): TrackingViewModel {
        return TrackingViewModel(trackingRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideDueRemoteRepository(retroWs: RetroWs, constant: Constant, sessionManager: SessionManager, errorHandler: ErrorHandler, loader: Loader): DueRemoteRepository = DueRemoteRepository(retroWs, constant, sessionManager, errorHandler, loader)

    @Singleton
    @Provides
    fun provideDueViewModel(dueRemoteRepository: DueRemoteRepository) = DueViewModel(dueRemoteRepository)

    /**
     * DueManager wraps DueViewModel, and PaymentManager receives it.
     */
    @Singleton
    @Provides
    fun provideDueManager(dueViewModel: DueViewModel): DueManager = DueManager(dueViewModel)

    @Singleton
    @Provides
    fun provideAmazonTransferUtility(amazonS3Client: AmazonS3Client): TransferUtility {
        // Starts TransferService with an explicit Intent before the utility is built. Because of
        // @Singleton, this runs once per component.
        context.startService(Intent(context, TransferService::class.java))
        // The utility reads its settings from AWSMobileClient's configuration. It transfers
        // through the same AmazonS3Client singleton that Uploader also receives directly.
        return TransferUtility.builder()
                .context(context)
                .awsConfiguration(AWSMobileClient.getInstance().configuration)
                .s3Client(amazonS3Client)
                .build()
    }

    @Singleton
    @Provides
    fun provideAmazonS3Client(): AmazonS3Client {
        // Uses the AWSMobileClient singleton as this client's credentials provider.
        return AmazonS3Client(AWSMobileClient.getInstance())
    }

    @Singleton
    @Provides
    fun provideUploader(amazonS3Client: AmazonS3Client, transferUtility: TransferUtility, loader: Loader): Uploader {
        // Uploader gets the Context, both AWS objects and the shared Loader.
        return Uploader(context, amazonS3Client, transferUtility, loader)
    }

    @Singleton
    @Provides
    fun provideEventManager(notificationManager: NotificationManager, appData: AppData): EventManager {
        // EventManager takes the app NotificationManager and AppData, and Listener is its consumer
        // here.
        return EventManager(notificationManager, appData)
    }

    @Singleton
    @Provides
    fun provideDisplayManager(): DisplayManager {
        // One DisplayManager on the module Context backs the tax, discount, additional fare and
        // tip managers, Alert and PaymentManager.
        return DisplayManager(context)
    }

}
