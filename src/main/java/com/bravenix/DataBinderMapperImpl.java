/*
 * Builds view-binding objects for this module's 52 layouts and answers the reverse lookups that
 * the data-binding library asks a mapper for. When a binding is requested, getDataBinder turns the
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the tag string expected for that layout and constructs the matching binding
 * class. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns a numeric bindable-property id into its name; both read tables held in
 * nested holder classes. collectDependencies names two further mappers for layouts and ids outside
 * these tables. All tables are static and filled once, so the methods share no mutable state.
 */
package com.bravenix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.bravenix.databinding.ActivityChangePasswordBindingImpl;
import com.bravenix.databinding.ActivityContactUsBindingImpl;
import com.bravenix.databinding.ActivityLoginBindingImpl;
import com.bravenix.databinding.ActivityMenuBindingImpl;
import com.bravenix.databinding.ActivityMenuBindingPortImpl;
import com.bravenix.databinding.ActivityNotificationBindingImpl;
import com.bravenix.databinding.ActivityNotificationFlashBindingImpl;
import com.bravenix.databinding.ActivityPagesBindingImpl;
import com.bravenix.databinding.ActivityPaymentsBindingImpl;
import com.bravenix.databinding.ActivityPreferredBindingImpl;
import com.bravenix.databinding.ActivityProfileBindingImpl;
import com.bravenix.databinding.ActivityPromotionBindingImpl;
import com.bravenix.databinding.ActivityReferBindingImpl;
import com.bravenix.databinding.ActivityReferUsageBindingImpl;
import com.bravenix.databinding.ActivityRegisterBindingImpl;
import com.bravenix.databinding.ActivityResetPasswordBindingImpl;
import com.bravenix.databinding.ActivityReviewBindingImpl;
import com.bravenix.databinding.ActivityScheduleBindingImpl;
import com.bravenix.databinding.ActivityScheduleTripBindingImpl;
import com.bravenix.databinding.ActivitySearchAddressBindingImpl;
import com.bravenix.databinding.ActivitySelectContactBindingImpl;
import com.bravenix.databinding.ActivitySettingBindingImpl;
import com.bravenix.databinding.ActivitySosBindingImpl;
import com.bravenix.databinding.ActivityTripDetailBindingImpl;
import com.bravenix.databinding.ActivityWalletBindingImpl;
import com.bravenix.databinding.DialogDriverImageBindingImpl;
import com.bravenix.databinding.DialogFareDetailBindingImpl;
import com.bravenix.databinding.DialogInvoiceDetailBindingImpl;
import com.bravenix.databinding.DialogRiderImageBindingImpl;
import com.bravenix.databinding.DialogTripDetailBindingImpl;
import com.bravenix.databinding.FragmentConfirmationBindingImpl;
import com.bravenix.databinding.FragmentDragAddressBindingImpl;
import com.bravenix.databinding.FragmentInvoiceBindingImpl;
import com.bravenix.databinding.FragmentNotificationBindingImpl;
import com.bravenix.databinding.FragmentRequestingBindingImpl;
import com.bravenix.databinding.FragmentStandardBindingImpl;
import com.bravenix.databinding.FragmentTrackingBindingImpl;
import com.bravenix.databinding.FragmentTripsBindingImpl;
import com.bravenix.databinding.RowAddressBindingImpl;
import com.bravenix.databinding.RowCarV2BindingImpl;
import com.bravenix.databinding.RowNotificationBindingImpl;
import com.bravenix.databinding.RowPagesBindingImpl;
import com.bravenix.databinding.RowPaymentBindingImpl;
import com.bravenix.databinding.RowPreferredBindingImpl;
import com.bravenix.databinding.RowPromotionBindingImpl;
import com.bravenix.databinding.RowReferUsageBindingImpl;
import com.bravenix.databinding.RowReviewBindingImpl;
import com.bravenix.databinding.RowSearchContactBindingImpl;
import com.bravenix.databinding.RowSosBindingImpl;
import com.bravenix.databinding.RowTripBindingImpl;
import com.bravenix.databinding.StandardFooterBindingImpl;
import com.bravenix.databinding.StandardMapViewBindingImpl;
import com.bravenix.databinding.TrackingFooterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every lookup reads the static tables below, so separate instances give
 * identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run densely from 1 to 52, one per layout, and exist only to drive the switch in
   * getDataBinder. They start at 1 because SparseIntArray.get returns 0 for an absent key, and 0
   * is read as "not this module's layout". Adding a layout means adding a constant here, a put in
   * the static block, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMENU = 4;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 5;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONFLASH = 6;

  private static final int LAYOUT_ACTIVITYPAGES = 7;

  private static final int LAYOUT_ACTIVITYPAYMENTS = 8;

  private static final int LAYOUT_ACTIVITYPREFERRED = 9;

  private static final int LAYOUT_ACTIVITYPROFILE = 10;

  private static final int LAYOUT_ACTIVITYPROMOTION = 11;

  private static final int LAYOUT_ACTIVITYREFER = 12;

  private static final int LAYOUT_ACTIVITYREFERUSAGE = 13;

  private static final int LAYOUT_ACTIVITYREGISTER = 14;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYREVIEW = 16;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 17;

  private static final int LAYOUT_ACTIVITYSCHEDULETRIP = 18;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 19;

  private static final int LAYOUT_ACTIVITYSELECTCONTACT = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYSOS = 22;

  private static final int LAYOUT_ACTIVITYTRIPDETAIL = 23;

  private static final int LAYOUT_ACTIVITYWALLET = 24;

  private static final int LAYOUT_DIALOGDRIVERIMAGE = 25;

  private static final int LAYOUT_DIALOGFAREDETAIL = 26;

  private static final int LAYOUT_DIALOGINVOICEDETAIL = 27;

  private static final int LAYOUT_DIALOGRIDERIMAGE = 28;

  private static final int LAYOUT_DIALOGTRIPDETAIL = 29;

  private static final int LAYOUT_FRAGMENTCONFIRMATION = 30;

  private static final int LAYOUT_FRAGMENTDRAGADDRESS = 31;

  private static final int LAYOUT_FRAGMENTINVOICE = 32;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 33;

  private static final int LAYOUT_FRAGMENTREQUESTING = 34;

  private static final int LAYOUT_FRAGMENTSTANDARD = 35;

  private static final int LAYOUT_FRAGMENTTRACKING = 36;

  private static final int LAYOUT_FRAGMENTTRIPS = 37;

  private static final int LAYOUT_ROWADDRESS = 38;

  private static final int LAYOUT_ROWCARV2 = 39;

  private static final int LAYOUT_ROWNOTIFICATION = 40;

  private static final int LAYOUT_ROWPAGES = 41;

  private static final int LAYOUT_ROWPAYMENT = 42;

  private static final int LAYOUT_ROWPREFERRED = 43;

  private static final int LAYOUT_ROWPROMOTION = 44;

  private static final int LAYOUT_ROWREFERUSAGE = 45;

  private static final int LAYOUT_ROWREVIEW = 46;

  private static final int LAYOUT_ROWSEARCHCONTACT = 47;

  private static final int LAYOUT_ROWSOS = 48;

  private static final int LAYOUT_ROWTRIP = 49;

  private static final int LAYOUT_STANDARDFOOTER = 50;

  private static final int LAYOUT_STANDARDMAPVIEW = 51;

  /**
   * The highest local id, 52, equals the number of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_TRACKINGFOOTER = 52;

  /**
   * Keyed by R.layout resource id and valued by the local ids above. A SparseIntArray stores int
   * keys without boxing and looks them up by binary search over its sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each resource id appears once; a second put with the same key would overwrite the first
    // local id rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_notification_flash, LAYOUT_ACTIVITYNOTIFICATIONFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_pages, LAYOUT_ACTIVITYPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_payments, LAYOUT_ACTIVITYPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_preferred, LAYOUT_ACTIVITYPREFERRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_refer, LAYOUT_ACTIVITYREFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_refer_usage, LAYOUT_ACTIVITYREFERUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_schedule_trip, LAYOUT_ACTIVITYSCHEDULETRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_select_contact, LAYOUT_ACTIVITYSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_sos, LAYOUT_ACTIVITYSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_trip_detail, LAYOUT_ACTIVITYTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.dialog_driver_image, LAYOUT_DIALOGDRIVERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.dialog_fare_detail, LAYOUT_DIALOGFAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.dialog_invoice_detail, LAYOUT_DIALOGINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.dialog_rider_image, LAYOUT_DIALOGRIDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.dialog_trip_detail, LAYOUT_DIALOGTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.fragment_confirmation, LAYOUT_FRAGMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.fragment_drag_address, LAYOUT_FRAGMENTDRAGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.fragment_invoice, LAYOUT_FRAGMENTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.fragment_requesting, LAYOUT_FRAGMENTREQUESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.fragment_standard, LAYOUT_FRAGMENTSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.fragment_tracking, LAYOUT_FRAGMENTTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.fragment_trips, LAYOUT_FRAGMENTTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.row_address, LAYOUT_ROWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.row_car_v2, LAYOUT_ROWCARV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.row_pages, LAYOUT_ROWPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.row_payment, LAYOUT_ROWPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.row_preferred, LAYOUT_ROWPREFERRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.row_promotion, LAYOUT_ROWPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.row_refer_usage, LAYOUT_ROWREFERUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.row_review, LAYOUT_ROWREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.row_search_contact, LAYOUT_ROWSEARCHCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.row_sos, LAYOUT_ROWSOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.row_trip, LAYOUT_ROWTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.standard_footer, LAYOUT_STANDARDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.standard_map_view, LAYOUT_STANDARDMAPVIEW);
    // The last of 52 puts, one per constant, so every case in the switch of getDataBinder has a
    // resource id that leads to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravenix.R.layout.tracking_footer, LAYOUT_TRACKINGFOOTER);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not one of this
   * module's layouts, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag matches no variant of the requested layout. Example:
   * R.layout.activity_login gives local id 3, and a view tagged "layout/activity_login_0" yields a
   * new ActivityLoginBindingImpl built from bindingComponent and that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId gives 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because local ids start at 1, this test separates owned layouts from all others; a foreign
    // layoutId skips the tag check entirely and goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after ownership is confirmed, so this mapper never requires a tag on
      // views whose layouts it does not own.
      final Object tag = view.getTag();
      // A tag is required because the tag string is the only thing that tells which resource
      // variant the view was inflated from; without it no case below could choose a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends in a return or a throw, so no case falls through into the next, and an
      // owned local id never reaches the final return null.
      switch(localizedLayoutId) {
        // Each case compares the tag with equals on a literal string, so the tag must be a String
        // with exactly that text; a tag of another type, or the same name with a different folder
        // prefix or suffix, fails and leads to the throw.
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(bindingComponent, view);
          }
          // The message carries the received tag, so a mismatched view can be traced from the
          // exception alone.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_menu is the only layout in this table with two variants, and the folder prefix
        // in the tag decides which binding class is built.
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(bindingComponent, view);
          }
          // Example: a view carrying "layout-port/activity_menu_0" fails the equals above, matches
          // here and gets ActivityMenuBindingPortImpl. Both classes are returned as
          // ViewDataBinding, so callers must not assume one concrete type for this layout.
          if ("layout-port/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingPortImpl(bindingComponent, view);
          }
          // Reached only when the tag names neither the default nor the portrait folder.
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONFLASH: {
          if ("layout/activity_notification_flash_0".equals(tag)) {
            return new ActivityNotificationFlashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAGES: {
          if ("layout/activity_pages_0".equals(tag)) {
            return new ActivityPagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTS: {
          if ("layout/activity_payments_0".equals(tag)) {
            return new ActivityPaymentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREFERRED: {
          if ("layout/activity_preferred_0".equals(tag)) {
            return new ActivityPreferredBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_preferred is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTION: {
          if ("layout/activity_promotion_0".equals(tag)) {
            return new ActivityPromotionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFER: {
          if ("layout/activity_refer_0".equals(tag)) {
            return new ActivityReferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_refer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFERUSAGE: {
          if ("layout/activity_refer_usage_0".equals(tag)) {
            return new ActivityReferUsageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_refer_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEW: {
          if ("layout/activity_review_0".equals(tag)) {
            return new ActivityReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if ("layout/activity_schedule_0".equals(tag)) {
            return new ActivityScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULETRIP: {
          if ("layout/activity_schedule_trip_0".equals(tag)) {
            return new ActivityScheduleTripBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHADDRESS: {
          if ("layout/activity_search_address_0".equals(tag)) {
            return new ActivitySearchAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCONTACT: {
          if ("layout/activity_select_contact_0".equals(tag)) {
            return new ActivitySelectContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOS: {
          if ("layout/activity_sos_0".equals(tag)) {
            return new ActivitySosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPDETAIL: {
          if ("layout/activity_trip_detail_0".equals(tag)) {
            return new ActivityTripDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same single-variant check as the activities; nothing in
        // this mapper treats a dialog's root view differently.
        case  LAYOUT_DIALOGDRIVERIMAGE: {
          if ("layout/dialog_driver_image_0".equals(tag)) {
            return new DialogDriverImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_driver_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAREDETAIL: {
          if ("layout/dialog_fare_detail_0".equals(tag)) {
            return new DialogFareDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fare_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVOICEDETAIL: {
          if ("layout/dialog_invoice_detail_0".equals(tag)) {
            return new DialogInvoiceDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invoice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRIDERIMAGE: {
          if ("layout/dialog_rider_image_0".equals(tag)) {
            return new DialogRiderImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rider_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRIPDETAIL: {
          if ("layout/dialog_trip_detail_0".equals(tag)) {
            return new DialogTripDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATION: {
          if ("layout/fragment_confirmation_0".equals(tag)) {
            return new FragmentConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAGADDRESS: {
          if ("layout/fragment_drag_address_0".equals(tag)) {
            return new FragmentDragAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drag_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICE: {
          if ("layout/fragment_invoice_0".equals(tag)) {
            return new FragmentInvoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTING: {
          if ("layout/fragment_requesting_0".equals(tag)) {
            return new FragmentRequestingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requesting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTANDARD: {
          if ("layout/fragment_standard_0".equals(tag)) {
            return new FragmentStandardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKING: {
          if ("layout/fragment_tracking_0".equals(tag)) {
            return new FragmentTrackingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPS: {
          if ("layout/fragment_trips_0".equals(tag)) {
            return new FragmentTripsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADDRESS: {
          if ("layout/row_address_0".equals(tag)) {
            return new RowAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_address is invalid. Received: " + tag);
        }
        // The tag keeps the resource name exactly as written, including the v2 part, so
        // "layout/row_car_v2_0" must match character for character.
        case  LAYOUT_ROWCARV2: {
          if ("layout/row_car_v2_0".equals(tag)) {
            return new RowCarV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_car_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTIFICATION: {
          if ("layout/row_notification_0".equals(tag)) {
            return new RowNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPAGES: {
          if ("layout/row_pages_0".equals(tag)) {
            return new RowPagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPAYMENT: {
          if ("layout/row_payment_0".equals(tag)) {
            return new RowPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREFERRED: {
          if ("layout/row_preferred_0".equals(tag)) {
            return new RowPreferredBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_preferred is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROMOTION: {
          if ("layout/row_promotion_0".equals(tag)) {
            return new RowPromotionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREFERUSAGE: {
          if ("layout/row_refer_usage_0".equals(tag)) {
            return new RowReferUsageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_refer_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREVIEW: {
          if ("layout/row_review_0".equals(tag)) {
            return new RowReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHCONTACT: {
          if ("layout/row_search_contact_0".equals(tag)) {
            return new RowSearchContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_search_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSOS: {
          if ("layout/row_sos_0".equals(tag)) {
            return new RowSosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_sos is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRIP: {
          if ("layout/row_trip_0".equals(tag)) {
            return new RowTripBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDARDFOOTER: {
          if ("layout/standard_footer_0".equals(tag)) {
            return new StandardFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for standard_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDARDMAPVIEW: {
          if ("layout/standard_map_view_0".equals(tag)) {
            return new StandardMapViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for standard_map_view is invalid. Received: " + tag);
        }
        // Last case, local id 52; the static block inserts no higher value, so the switch covers
        // every id the lookup can return.
        case  LAYOUT_TRACKINGFOOTER: {
          if ("layout/tracking_footer_0".equals(tag)) {
            return new TrackingFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tracking_footer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP; null signals that this
    // mapper has no binding for layoutId.
    return null;
  }

  /**
   * Variant for layouts whose inflated content has several root views, with the tag read from the
   * first one. A null or empty array gives null before any lookup, and a foreign layoutId gives
   * null as well. For an owned layout, a first view without a tag throws; with a tag, the switch
   * below has no case to match, so the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked first so that indexing views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and same rule as the single-view method: 0 means the layout belongs elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; tags on the other roots are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed here, so every owned layout whose first view has a tag
      // drops through to the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout id, returning 0 for a null or unknown tag.
   * The mapping is many-to-one: both activity_menu tags give the same resource id. getDataBinder
   * later recovers the variant from the tag itself.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early also means a null tag never triggers initialisation of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 53-entry map is built
    // on the first non-null call and reused afterwards. The JVM synchronises class initialisation,
    // so concurrent first calls all see the fully built map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here instead of throwing NullPointerException when
    // the Integer is unboxed to the int return type.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name, for example 16 into "trip" and 0 into "_all"; an
   * id with no entry yields null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, reading sKeys here is what first builds the InnerBrLookup table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: the base-adapters mapper from the data-binding library
   * and a mapper from another package. New instances and a new list are created on every call, so
   * each caller owns what it receives.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.soltavan.osta.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table. Its static block runs only when sKeys is first read,
   * which in this file happens only through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the dense ints 0 to 95, so the SparseArray holds 96 names in key order and finds
     * them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(97);

    static {
      // Key 0 is named "_all", the id the data-binding library uses for every property at once
      // rather than for a single field.
      sKeys.put(0, "_all");
      // From here on, each key names one bindable property. Ids and names must stay paired exactly
      // as listed, because convertBrIdToString returns whatever string is stored under the id.
      sKeys.put(1, "isToShowProgress");
      sKeys.put(2, "date");
      sKeys.put(3, "standard");
      sKeys.put(4, "fare");
      sKeys.put(5, "cancellationTimeProgress");
      sKeys.put(6, "isToShowEta");
      sKeys.put(7, "constant");
      sKeys.put(8, "data");
      sKeys.put(9, "carName");
      sKeys.put(10, "isToShowSos");
      sKeys.put(11, "dateUtil");
      sKeys.put(12, "tracking");
      sKeys.put(13, "dropAddress");
      sKeys.put(14, "setting");
      sKeys.put(15, "pickupTime");
      sKeys.put(16, "trip");
      sKeys.put(17, "eta");
      sKeys.put(18, "isToShowPages");
      sKeys.put(19, "walletBalance");
      sKeys.put(20, "carIcon");
      sKeys.put(21, "review");
      sKeys.put(22, "sos");
      sKeys.put(23, "contact");
      sKeys.put(24, "v2Adapter");
      sKeys.put(25, "isToShowReviews");
      sKeys.put(26, "estimate");
      sKeys.put(27, "scheduleTrip");
      sKeys.put(28, "checked");
      sKeys.put(29, "payment");
      sKeys.put(30, "isToShowRideEstimate");
      sKeys.put(31, "contactUs");
      sKeys.put(32, "image");
      sKeys.put(33, "searchAddress");
      sKeys.put(34, "carManager");
      sKeys.put(35, "isToShowPaymentSuccess");
      sKeys.put(36, "hasTripStarted");
      sKeys.put(37, "profile");
      sKeys.put(38, "confirmation");
      sKeys.put(39, "isToAllowEdit");
      sKeys.put(40, "tripMessage");
      sKeys.put(41, "notificationFlash");
      sKeys.put(42, "profilePicture");
      sKeys.put(43, "paymentMessage");
      sKeys.put(44, "field");
      sKeys.put(45, "driver");
      sKeys.put(46, "isToShowScheduleError");
      sKeys.put(47, "pickupAddress");
      sKeys.put(48, "isWalletLinked");
      sKeys.put(49, "name");
      sKeys.put(50, "pickupDate");
      sKeys.put(51, "isDestination");
      sKeys.put(52, "hasMaximumSosLimitReached");
      sKeys.put(53, "dragAddress");
      sKeys.put(54, "isToUpdateScheduleTrip");
      sKeys.put(55, "isSliderOpen");
      sKeys.put(56, "requesting");
      sKeys.put(57, "payments");
      sKeys.put(58, "login");
      sKeys.put(59, "tipManager");
      sKeys.put(60, "paymentType");
      sKeys.put(61, "isPaymentsAvailable");
      sKeys.put(62, "result");
      sKeys.put(63, "isToBookRide");
      sKeys.put(64, "isPaymentDue");
      sKeys.put(65, "car");
      sKeys.put(66, "currency");
      sKeys.put(67, "promoCode");
      sKeys.put(68, "isToShowNotification");
      sKeys.put(69, "sessionManager");
      sKeys.put(70, "preferredDriver");
      sKeys.put(71, "address");
      sKeys.put(72, "wallet");
      sKeys.put(73, "isMapDragCompleted");
      sKeys.put(74, "dots");
      sKeys.put(75, "trackingDetail");
      sKeys.put(76, "isToShowDefaultLanguageOption");
      sKeys.put(77, "isPreferred");
      sKeys.put(78, "message");
      sKeys.put(79, "menu");
      sKeys.put(80, "tripParams");
      sKeys.put(81, "isToFormatTime");
      sKeys.put(82, "isToShowSeatingCapacity");
      sKeys.put(83, "changePassword");
      sKeys.put(84, "schedule");
      sKeys.put(85, "tripDetail");
      sKeys.put(86, "refer");
      sKeys.put(87, "isDriverAvailable");
      sKeys.put(88, "isToTakeBid");
      sKeys.put(89, "hasDriverArrived");
      sKeys.put(90, "invoice");
      sKeys.put(91, "isToShowPreferredDriver");
      sKeys.put(92, "isToShowTrips");
      sKeys.put(93, "seatingCapacity");
      sKeys.put(94, "isToShowPromotion");
      // Last entry, key 95; any higher id returns null from convertBrIdToString.
      sKeys.put(95, "promotion");
    }
  }

  /**
   * Holder for the tag-to-resource map read by getLayoutId, built lazily on first use in the same
   * way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 53 entries: one tag per layout, plus the extra portrait tag for activity_menu. The keys are
     * Strings, so a HashMap is used here in place of the int-keyed sparse arrays.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each tag is a resource folder name, a slash, the layout name and the suffix _0. These
      // strings must stay identical to the literals tested in getDataBinder; otherwise getLayoutId
      // could return an id whose tag then fails the check there.
      sKeys.put("layout/activity_change_password_0", com.bravenix.R.layout.activity_change_password);
      sKeys.put("layout/activity_contact_us_0", com.bravenix.R.layout.activity_contact_us);
      sKeys.put("layout/activity_login_0", com.bravenix.R.layout.activity_login);
      // The default and portrait tags map to the same resource id; the keys differ, so neither put
      // overwrites the other, whatever their order.
      sKeys.put("layout/activity_menu_0", com.bravenix.R.layout.activity_menu);
      sKeys.put("layout-port/activity_menu_0", com.bravenix.R.layout.activity_menu);
      sKeys.put("layout/activity_notification_0", com.bravenix.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_flash_0", com.bravenix.R.layout.activity_notification_flash);
      sKeys.put("layout/activity_pages_0", com.bravenix.R.layout.activity_pages);
      sKeys.put("layout/activity_payments_0", com.bravenix.R.layout.activity_payments);
      sKeys.put("layout/activity_preferred_0", com.bravenix.R.layout.activity_preferred);
      sKeys.put("layout/activity_profile_0", com.bravenix.R.layout.activity_profile);
      sKeys.put("layout/activity_promotion_0", com.bravenix.R.layout.activity_promotion);
      sKeys.put("layout/activity_refer_0", com.bravenix.R.layout.activity_refer);
      sKeys.put("layout/activity_refer_usage_0", com.bravenix.R.layout.activity_refer_usage);
      sKeys.put("layout/activity_register_0", com.bravenix.R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", com.bravenix.R.layout.activity_reset_password);
      sKeys.put("layout/activity_review_0", com.bravenix.R.layout.activity_review);
      sKeys.put("layout/activity_schedule_0", com.bravenix.R.layout.activity_schedule);
      sKeys.put("layout/activity_schedule_trip_0", com.bravenix.R.layout.activity_schedule_trip);
      sKeys.put("layout/activity_search_address_0", com.bravenix.R.layout.activity_search_address);
      sKeys.put("layout/activity_select_contact_0", com.bravenix.R.layout.activity_select_contact);
      sKeys.put("layout/activity_setting_0", com.bravenix.R.layout.activity_setting);
      sKeys.put("layout/activity_sos_0", com.bravenix.R.layout.activity_sos);
      sKeys.put("layout/activity_trip_detail_0", com.bravenix.R.layout.activity_trip_detail);
      sKeys.put("layout/activity_wallet_0", com.bravenix.R.layout.activity_wallet);
      sKeys.put("layout/dialog_driver_image_0", com.bravenix.R.layout.dialog_driver_image);
      sKeys.put("layout/dialog_fare_detail_0", com.bravenix.R.layout.dialog_fare_detail);
      sKeys.put("layout/dialog_invoice_detail_0", com.bravenix.R.layout.dialog_invoice_detail);
      sKeys.put("layout/dialog_rider_image_0", com.bravenix.R.layout.dialog_rider_image);
      sKeys.put("layout/dialog_trip_detail_0", com.bravenix.R.layout.dialog_trip_detail);
      sKeys.put("layout/fragment_confirmation_0", com.bravenix.R.layout.fragment_confirmation);
      sKeys.put("layout/fragment_drag_address_0", com.bravenix.R.layout.fragment_drag_address);
      sKeys.put("layout/fragment_invoice_0", com.bravenix.R.layout.fragment_invoice);
      sKeys.put("layout/fragment_notification_0", com.bravenix.R.layout.fragment_notification);
      sKeys.put("layout/fragment_requesting_0", com.bravenix.R.layout.fragment_requesting);
      sKeys.put("layout/fragment_standard_0", com.bravenix.R.layout.fragment_standard);
      sKeys.put("layout/fragment_tracking_0", com.bravenix.R.layout.fragment_tracking);
      sKeys.put("layout/fragment_trips_0", com.bravenix.R.layout.fragment_trips);
      sKeys.put("layout/row_address_0", com.bravenix.R.layout.row_address);
      sKeys.put("layout/row_car_v2_0", com.bravenix.R.layout.row_car_v2);
      sKeys.put("layout/row_notification_0", com.bravenix.R.layout.row_notification);
      sKeys.put("layout/row_pages_0", com.bravenix.R.layout.row_pages);
      sKeys.put("layout/row_payment_0", com.bravenix.R.layout.row_payment);
      sKeys.put("layout/row_preferred_0", com.bravenix.R.layout.row_preferred);
      sKeys.put("layout/row_promotion_0", com.bravenix.R.layout.row_promotion);
      sKeys.put("layout/row_refer_usage_0", com.bravenix.R.layout.row_refer_usage);
      sKeys.put("layout/row_review_0", com.bravenix.R.layout.row_review);
      sKeys.put("layout/row_search_contact_0", com.bravenix.R.layout.row_search_contact);
      sKeys.put("layout/row_sos_0", com.bravenix.R.layout.row_sos);
      sKeys.put("layout/row_trip_0", com.bravenix.R.layout.row_trip);
      sKeys.put("layout/standard_footer_0", com.bravenix.R.layout.standard_footer);
      sKeys.put("layout/standard_map_view_0", com.bravenix.R.layout.standard_map_view);
      // Last tag; any tag not listed here, such as one from another module's layout, gives 0 from
      // getLayoutId.
      sKeys.put("layout/tracking_footer_0", com.bravenix.R.layout.tracking_footer);
    }
  }
}
