/*
 * Holds the string names used as keys for request parameters, stored preferences, intent extras
 * and similar maps, plus a few fixed codes and one integer setting. Every member is an instance
 * field rather than static, so a reader needs a Constant object, and Utils receives one through
 * its constructor. Most fields are not final, so any holder of the instance can reassign a value,
 * and every reader sharing that instance then sees the change. Several fields carry the same
 * string under different names, so they address the same entry in any map they key.
 */
package com.bravenix.service.utils;

public class Constant {
    /**
     * Equal in value to KEY_CASH, but only KEY_CASH is final, so this one can drift apart if
     * reassigned on an instance.
     */
    public String USER_TYPE = "1";

    /**
     * Shares its value with KEY further down, so both name the same entry; reassigning one field
     * does not change the other.
     */
    public String KEY_ORGANIZATION = "key";
    public String KEY_LOGIN = "Login";
    public String KEY_ANDROID = "Android";
    /**
     * One of the few final fields, so its value cannot be reassigned on an instance, unlike the
     * keys around it.
     */
    public final String RUN_SOCKET = "run_socket";
    public String KEY_CURRENCY = "currency";
    public String KEY_IS_CREDIT_ON = "key_is_credit_on";
    public String KEY_IS_TO_DISPLAY_CREDIT = "is_to_display_credit";
    public String KEY_IS_TO_SHOW_ON_TRIP_VIEW = "is_to_show_on_trip_view";
    public String KEY_CREDIT = "key_credit";
    /**
     * KEY_USER_ID and KEY_USER_ID_ differ in name only by a trailing underscore, yet their values
     * differ too, one without and one with an underscore, so they key separate entries.
     */
    public String KEY_USER_ID = "userid";
    public String KEY_USER_ID_ = "user_id";
    public String KEY_USER_ORGANIZATION_KEY = "user_organization_key";
    public String KEY_CREDIT_ON_OFF = "credit_on_off";
    public String IS_PENDING_AMOUNT_CLEARANCE_ACCEPTED = "is_pending_amount_clearance_accepted";
    public String KEY_RIDER_CITY = "city";
    public String KEY_WEBSITE = "website";
    public String KEY_TRANSACION_ID = "transaction_id";
    public String KEY_PARTNER_TRANSACTION_REFERENCE_ID = "partner_transaction_reference_id";
    public String KEY_TRANSACTION_AMOUNT = "transaction_amount";
    public String KEY_TRANSACTION_STATUS = "transaction_status";
    public String KEY_PAYMENT_TYPE_COUNT = "payment_type_count";
    public String KEY_IS_EDIT = "is_edit";
    public String KEY_IS_TO_SHOW_REFERRAL_CREDIT = "key_is_to_show_referral_credit";
    public String KEY_PAYMENTTYPE = "paymenttype";
    public String KEY_PAYMENT_TYPE_NAME = "payment_type_name";
    public String KEY_PROMO_CODE = "promo_code";
    public String KEY_SHOW_PAYMENT_OPTION = "show_payment_option";
    public String KEY_IS_TAX_ENABLE = "is_tax_enable";
    public String KEY_EMAIL = "email";
    public String KEY_PASSWORD = "password";
    public String KEY_DEVICE_ID = "device_id";
    public String KEY_DEVICE_TYPE = "device_type";
    public String KEY_USER_TYPE = "user_type";
    public String KEY_PAGE_ID = "PageId";
    public String KEY_LAT = "lat";
    public String KEY_SUBVERSION = "sub_version";
    public String KEY_LONG = "long";
    public String KEY_TOKEN = "token";
    public String KEY_PHONE_CODE = "phone_code";
    public String KEY_PICKUP_LOCATION_ADDRESS = "pickup_location_address";
    public String KEY_PICKUP_LOCATION_TITLE = "pickup_location_title";
    public String KEY_PICKUP_LAT = "pickup_lat";
    public String KEY_PICKUP_LNG = "pickup_lng";
    public String KEY_DROP_OFF_LOCATION = "drop_off_location";
    public String KEY_DROP_OFF_LOCATION_ADDRESS = "drop_off_location_address";
    public String KEY_DROP_OFF_LAT = "drop_off_lat";
    public String KEY_DROP_OFF_LNG = "drop_off_lng";
    /**
     * KEY_DEST_LAT and KEY_DEST_LON repeat the values of KEY_DESTINATION_LAT and
     * KEY_DESTINATION_LON below, so either pair reads and writes the same entries.
     */
    public String KEY_DEST_LAT = "dest_lat";
    public String KEY_DEST_LON = "dest_lon";
    public String KEY_PICKUP_PLACE_ID = "pickup_place_id";
    public String KEY_REQUEST_ID = "request_id";
    /**
     * These values are mixed case, and KEY_DRIVER_ID and KEY_DRIVER_Id differ only by name case
     * yet map to different strings; string-keyed map lookups are case-sensitive, so each must be
     * matched exactly.
     */
    public String KEY_RIDE_ID = "iRideId";
    public String KEY_DRIVER_ID = "iDriverID";
    public String KEY_DRIVER_Id = "driver_id";
    /**
     * KEY_REQUESTID and KEY_REQUEST_ID hold distinct strings that differ by an underscore, and the
     * same holds for KEY_DRIVERUSERID and KEY_DRIVER_USER_ID.
     */
    public String KEY_REQUESTID = "requestid";
    public String KEY_DRIVERUSERID = "driveruserid";
    public String KEY_DRIVER_USER_ID = "driver_userid";
    public String KEY_DESTINATION_LAT = "dest_lat";
    public String KEY_DESTINATION_LON = "dest_lon";
    public String KEY_LANGUAGE = "language";
    public String KEY_REFERRALCODE = "referralcode";
    public String KEY_SECURE_TOKEN = "securetoken";
    public String KEY_NEED_USER_DATA = "need_user_data";
    public String KEY_DROP_OFF_COUNTRY_CODE = "drop_off_country_code";
    public String KEY_CALL_CUSTOMER_CARE = "call_customer_care";
    public String KEY_IS_REQUIRED_CAR_TYPE = "is_required_cartype";
    public String UNIQUE_KEY = "unique_key";
    public String KEY_RATTING = "ratting";
    public String KEY_PREFERRED = "is_preferred";
    public String KEY_PICK_LAT = "pick_lat";
    public String KEY_PICK_LON = "pick_lon";
    public String KEY_COMMENT = "comment";
    public String KEY_CURRENT_PASSWORD = "currentpassword";
    public String KEY_NEW_PASSWORD = "newpassword";
    public String KEY_NAME = "name";
    public String KEY_FIRST_NAME = "first_name";
    public String KEY_LAST_NAME = "last_name";
    public String KEY_PROFILE_PIC = "profilepic";
    /**
     * KEY_MOBILE and KEY_MOBILE_NO hold the same value, as do KEY_EMAIL and KEY_EMAIL_ID further
     * down, so each pair keys one entry.
     */
    public String KEY_MOBILE = "mobile";
    public String KEY_MOBILE_NO = "mobile";
    public String KEY_CHANGE_NUMBER = "change_number";
    public String KEY_WALLET_ID = "walletId";
    public String REQUEST_TYPE_WALLET_TOP_UP = "WALLETTOPUP";
    public String REQUEST_TYPE_PAYMENT = "PAYMENT";
    public String KEY_SIGNUP_DATA = "signupData";
    public String KEY_VERIFICATION_CODE = "verificationcode";
    public String KEY_CAR_ID = "car_id";
    public String KEY_COUNTRY_CODE = "country_code";
    public String KEY_COUNTRY = "country";
    /**
     * The pickup and drop-off place keys carry a key_ prefix inside their values, unlike
     * KEY_COUNTRY or KEY_CITY, whose value is trip_city.
     */
    public String KEY_PICKUP_CITY = "key_pickup_city";
    public String KEY_PICKUP_STATE = "key_pickup_state";
    public String KEY_PICKUP_COUNTRY = "key_pickup_country";
    public String KEY_PICKUP_POSTAL_CODE = "key_pickup_postal_code";
    public String KEY_DROP_OFF_CITY = "key_drop_off_city";
    public String KEY_DROP_OFF_STATE = "key_drop_off_state";
    public String KEY_DROP_OFF_COUNTRY = "key_drop_off_country";

    public String KEY_DROP_OFF_COUNTRY_ID = "key_drop_off_country_id";
    public String KEY_DROP_OFF_POSTAL_CODE = "key_drop_off_postal_code";

    public String KEY_COUNTRY_ID = "countryid";
    public String KEY_OLD_COUNTRY_CODE = "old_country_code";

    public String KEY_CITY = "trip_city";
    public String KEY_CONTACT_US = "contact_us";
    /**
     * Differs from KEY_COUNTRY_ID, whose value has no underscore, so the two do not key the same
     * entry.
     */
    public String KEY_COUNTRY_ID_ = "country_id";
    public String KEY_PAYMENT_TYPE = "payment_type";
    public String KEY_PICKUP_ADDRESS = "pickup_address";
    public String KEY_DESTNATION_ADDRESS = "destination_address";
    public String KEY_CHANGE_PAYMENT_TYPE = "change_payment_type";
    public String KEY_PAYMENT_SETTLEMENT = "payment_settlement";
    public String KEY_TYPE = "type";
    public String KEY_RIDER = "rider";
    public String KEY_DEFAULT_CARD = "defaultcard";
    public String KEY_AREA_SPECI = "area_specific";
    public String KEY_AREA_PRICE = "area_price_percent";
    public String KEY_PIC_ID = "pick_placeid";
    public String KEY_DEST_ID = "dest_placeid";
    public String latitude = "latitude";
    public String longitude = "longitude";
    public String KEY_CONTACT = "contacts";
    public String KEY_TITLE = "title";
    public String KEY_TIP_DEFAULT = "tipDefaultIndex";
    public String KEY_PAYMET_GATEWAY = "gateway";
    public String KEY_IS_TIP_AVAILABLE = "is_tip";
    public String KEY_TIP_PRICE = "tip_price";
    public String KEY_PICKUP_DATE = "pickup_date";
    public String KEY_PICKUP_DATE_GMT = "pickup_date_gmt";
    public String KEY_FARE_ESTIMATE = "estimate_fare";
    public String KEY_SCHEDULE_REQUEST_ID = "schedule_request_id";
    /**
     * These three are final and hold numeric strings rather than key names; KEY_CASH has the same
     * value as USER_TYPE.
     */
    public final String KEY_CASH = "1";
    public final String KEY_OSTA_WALLET = "12";
    public final String KEY_WALLET = "13";


    public String INTENT_DATA = "intent_data";
    public String INTENT_POSITION = "intent_position";
    public String INTENT_EXTRAS = "intent_extras";
    public String INTENT_IS_FROM_PUSH = "intent_is_from_push";
    public String INTENT_IS_DESTINATION = "intent_is_destination";
    public String INTENT_RESULT = "intent_result";
    public String INTENT_CALLING_ACTIVITY = "intent_calling_activity";
    public String BUNDLE_DATA = "bundle_data";
    /**
     * These four have package access, so only code in this package can read them;
     * Utils.getDeviceData uses them as the names of the entries in the map it builds.
     */
    String DEVICE_MANUFACTURER = "device_manufacturer";
    String DEVICE_MODEL = "device_model";
    String DEVICE_OS_VERSION = "device_os_version";
    String DEVICE_TOTAL_STORAGE = "device_size";
    public String VERSION = "VERSION";
    /**
     * The only int field; every other member holds a string.
     */
    public int COMPRESS_QUALITY = 40;
    public String KEY_DEFAULT_LANGUAGE = "key_default_language";

    public String KEY = "key";
    public String KEY_LAT_LNG = "latlng";
    public String KEY_SENSOR = "sensor";
    public String KEY_LAST_KNOWN_LAT = "last_known_lat";
    public String KEY_LAST_KNOWN_LNG = "last_known_lng";
    public String KEY_ORIGIN = "origin";
    public String KEY_DESTINATION = "destination";
    public String KEY_WAY_POINTS = "way_points";

    public String TYPE_BOOKING_REQUEST = "bookingrequest";

    public String TRIP_MESSAGE = "trip_message";

    /**
     * These values start with a capital letter, so they never equal the lowercase TYPE_ values
     * next to them in case-sensitive comparisons.
     */
    public String ID_HOME = "Home";
    public String ID_WORK = "Work";
    public String ID_OTHER = "Other";
    public String ID_RECENT = "Recent";
    public String TYPE_FAVORITE = "favorite";
    public String TYPE_SET_LOCATION_ON_MAP = "set_location_on_map";
    public String KEY_FNAME = "fname";
    public String KEY_LNAME = "lname";
    public String KEY_EMAIL_ID = "email";
    public String KEY_PHONE_NUM = "phonenum";
    public String KEY_AMOUNT = "amount";

}
