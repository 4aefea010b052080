/*
 * Fixed integer ids, from 0 to 95 with no gaps and no repeats, for the bindable properties and
 * layout variables the bindings use. A binding's setVariable compares the caller's id to these
 * constants with == to pick a setter. Each setter passes its own id to notifyPropertyChanged, and
 * onFieldChange compares an observable's reported id against them. A changed value therefore has
 * to stay the same everywhere it is compared.
 */
package com.bravenix;

/**
 * Integer ids for bindable properties and layout variables; the values are the ones that
 * DataBinderMapperImpl.InnerBrLookup names, so setVariable and notifyPropertyChanged agree with it.
 */
public class BR {
  /**
   * Zero is the id an ObservableBoolean reports when set() changes its value.
   * onChangeIsToShowDefaultLanguageOption in ActivitySettingBindingImpl marks its dirty bit only
   * when the reported id equals this one.
   */
  public static final int _all = 0;

  public static final int isToShowProgress = 1;

  public static final int date = 2;

  /**
   * ActivitySettingBindingImpl.setVariable sends this id to setConstant, whose key fields feed the
   * settings credit row.
   */
  public static final int standard = 3;

  public static final int fare = 4;

  public static final int cancellationTimeProgress = 5;

  public static final int isToShowEta = 6;

  public static final int constant = 7;

  public static final int data = 8;

  public static final int carName = 9;

  public static final int isToShowSos = 10;

  public static final int dateUtil = 11;

  public static final int tracking = 12;

  public static final int dropAddress = 13;

  /**
   * Selects setSetting in ActivitySettingBindingImpl; that variable is read only when one of the
   * four settings rows is clicked.
   */
  public static final int setting = 14;

  public static final int pickupTime = 15;

  public static final int trip = 16;

  public static final int eta = 17;

  public static final int isToShowPages = 18;

  public static final int walletBalance = 19;

  public static final int carIcon = 20;

  public static final int review = 21;

  public static final int sos = 22;

  public static final int contact = 23;

  public static final int v2Adapter = 24;

  public static final int isToShowReviews = 25;

  public static final int estimate = 26;

  public static final int scheduleTrip = 27;

  public static final int checked = 28;

  public static final int payment = 29;

  public static final int isToShowRideEstimate = 30;

  /**
   * The only id ActivityContactUsBindingImpl.setVariable accepts; any other id makes it return
   * false.
   */
  public static final int contactUs = 31;

  public static final int image = 32;

  public static final int searchAddress = 33;

  public static final int carManager = 34;

  public static final int isToShowPaymentSuccess = 35;

  public static final int hasTripStarted = 36;

  public static final int profile = 37;

  public static final int confirmation = 38;

  public static final int isToAllowEdit = 39;

  public static final int tripMessage = 40;

  public static final int notificationFlash = 41;

  public static final int profilePicture = 42;

  public static final int paymentMessage = 43;

  public static final int field = 44;

  public static final int driver = 45;

  public static final int isToShowScheduleError = 46;

  public static final int pickupAddress = 47;

  public static final int isWalletLinked = 48;

  public static final int name = 49;

  public static final int pickupDate = 50;

  public static final int isDestination = 51;

  public static final int hasMaximumSosLimitReached = 52;

  public static final int dragAddress = 53;

  public static final int isToUpdateScheduleTrip = 54;

  public static final int isSliderOpen = 55;

  public static final int requesting = 56;

  public static final int payments = 57;

  public static final int login = 58;

  public static final int tipManager = 59;

  public static final int paymentType = 60;

  public static final int isPaymentsAvailable = 61;

  public static final int result = 62;

  public static final int isToBookRide = 63;

  public static final int isPaymentDue = 64;

  public static final int car = 65;

  public static final int currency = 66;

  public static final int promoCode = 67;

  public static final int isToShowNotification = 68;

  /**
   * Selects setSessionManager in ActivitySettingBindingImpl, whose stored strings decide the
   * credit row's visibility and text.
   */
  public static final int sessionManager = 69;

  public static final int preferredDriver = 70;

  public static final int address = 71;

  public static final int wallet = 72;

  public static final int isMapDragCompleted = 73;

  public static final int dots = 74;

  public static final int trackingDetail = 75;

  /**
   * ActivitySettingBindingImpl passes this to notifyPropertyChanged after it switches to listening
   * on the new ObservableBoolean.
   */
  public static final int isToShowDefaultLanguageOption = 76;

  public static final int isPreferred = 77;

  public static final int message = 78;

  public static final int menu = 79;

  public static final int tripParams = 80;

  public static final int isToFormatTime = 81;

  public static final int isToShowSeatingCapacity = 82;

  /**
   * The only id ActivityChangePasswordBindingImpl.setVariable accepts. For example,
   * setVariable(83, screen) stores the screen, while setVariable(31, x) returns false.
   */
  public static final int changePassword = 83;

  public static final int schedule = 84;

  public static final int tripDetail = 85;

  public static final int refer = 86;

  public static final int isDriverAvailable = 87;

  public static final int isToTakeBid = 88;

  public static final int hasDriverArrived = 89;

  public static final int invoice = 90;

  public static final int isToShowPreferredDriver = 91;

  public static final int isToShowTrips = 92;

  public static final int seatingCapacity = 93;

  public static final int isToShowPromotion = 94;

  public static final int promotion = 95;
}
