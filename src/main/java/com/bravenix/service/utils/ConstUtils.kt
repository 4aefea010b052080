/*
 * Holds app-wide constants: timeouts, the shared preferences name and mode, request and permission
 * codes, trip status codes, map settings and message keys. Constants declared with const are
 * inlined where they are used, so changing one requires recompiling the code that uses it. Plain
 * val ones are read at run time.
 */
package com.bravenix.service.utils

val TIME_OUT_SPLASH: Long = 2L
val TIME_OUT_SPONSOR_PAGE: Long = 2L
val TIME_OUT_NUMBER_VERIFICATION: Long = 90L
val PREFERENCE_NAME: String = "sp_user_detail"
/**
 * 0 matches Context.MODE_PRIVATE.
 */
val PREFERENCE_MODE_PRIVATE: Int = 0

/**
 * Each result code is its request code plus one, e.g. ACTIVITY_PAYMENTS 331 pairs with 332.
 */
const val ACTIVITY_PAYMENTS = 331
const val ACTIVITY_PAYMENTS_RESULT = 332
const val ACTIVITY_WALLET = 1111
const val ACTIVITY_WALLET_RESULT = 1112
const val ACTIVITY_SELECT_CONTACT = 551
const val ACTIVITY_SELECT_CONTACT_RESULT = 552
const val ACTIVITY_SCHEDULE = 881
const val ACTIVITY_SCHEDULE_RESULT = 882
const val ACTIVITY_SETTING = 441
const val ACTIVITY_SETTING_RESULT = 442
const val ACTIVITY_CARDS = 771
const val ACTIVITY_CARDS_RESULT = 772
const val ACTIVITY_PREFERRED = 661
const val ACTIVITY_PREFERRED_RESULT = 662
const val ACTIVITY_ADDRESS_SEARCH = 991
const val ACTIVITY_ADDRESS_SEARCH_RESULT = 992

/**
 * REQUEST_FILE shares 5 with PERMISSION_CALL and REQUEST_CAMERA shares 6 with PERMISSION_CAMERA,
 * so these are told apart only by which callback receives them.
 */
val REQUEST_FILE = 5
val REQUEST_CAMERA = 6
val PERMISSION_CONTACT = 4
val PERMISSION_CALL = 5
val PERMISSION_CAMERA = 6
val PERMISSION_STORAGE = 7
val PERMISSION_SETTINGS = 8
val PERMISSION_LOCATION = 9
val RESOLUTION_LOCATION = 99

const val COMPLETED_TRIP = "502"
const val CANCELLED_TRIP_BY_DRIVER = "503"
const val CANCELLED_TRIP_BY_USER = "505"

const val DB_FAVORITE: String = "favorite"
/**
 * Trip progress states run from 1001 to 1005 in order; they are strings, so compare them with
 * equals, not numerically.
 */
const val REQUESTING: String = "1001"
const val REQUEST_ACCEPTED: String = "1002"
const val DRIVER_HAS_ARRIVED: String = "1003"
const val TRIP_STARTED: String = "1004"
const val TRIP_COMPLETED: String = "1005"

const val MAP_PADDING: Int = 60
const val MAP_DRAG_DELAY: Long = 1500L
const val DISPLACEMENT = 60

const val MESSAGE_PERMISSION_ON_REQUEST_PERMISSION_RESULT =
    "message_location_permission_on_request_permission_result"
const val MESSAGE_PERMISSION_ON_ACTIVITY_RESULT =
    "message_location_permission_on_activity_permission_result"
const val MESSAGE_COUNTRY_ADAPTER_ITEM_CLICK = "message_country_adapter_item_click"
const val MESSAGE_IMAGE_FILE_SELECT = "message_image_file_select"
const val MESSAGE_PREFERRED_DRIVER_SET = "message_preferred_driver_set"


const val VIEW_V2 = "2"
const val V2_MAP_PADDING = 80
