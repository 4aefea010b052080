/*
 * Declares the Dagger component that SSBApp builds once from SSBModule and keeps in
 * SSBApp.ssbComponent. Screens, adapters, custom views, fare rules and other objects the app or
 * Android constructs directly get their fields filled by passing themselves to the matching inject
 * overload. Each method is a members-injection method: it returns nothing and only populates the
 * object given, so it has to be called before those fields are read, as BaseActivity does in
 * attachBaseContext.
 */
package com.bravenix.di.component

import com.bravenix.di.module.SSBModule
import com.bravenix.service.BaseActivity
import com.bravenix.service.Splash
import com.bravenix.service.address.DragAddress
import com.bravenix.service.address.SearchAddress
import com.bravenix.service.address.adapter.AddressAdapter
import com.bravenix.service.authorization.ChangePassword
import com.bravenix.service.authorization.Login
import com.bravenix.service.authorization.NumberVerification
import com.bravenix.service.authorization.Register
import com.bravenix.service.authorization.ResetPassword
import com.bravenix.service.booking.confirmation.Confirmation
import com.bravenix.service.booking.requesting.Requesting
import com.bravenix.service.booking.tracking.Tracking
import com.bravenix.service.car.slider.V2
import com.bravenix.service.contact.SelectContact
import com.bravenix.service.contact.adapter.ContactAdapter
import com.bravenix.service.custom.SSBBottomSlider
import com.bravenix.service.custom.SpaxiEditText
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.dashboard.Dashboard
import com.bravenix.service.dashboard.Operator
import com.bravenix.service.dashboard.rule.view.Standard
import com.bravenix.service.driver.Preferred
import com.bravenix.service.driver.adapter.PreferredAdapter
import com.bravenix.service.fare.rule.Minimum
import com.bravenix.service.fare.rule.Round
import com.bravenix.service.fare.rule.RoundMinimum
import com.bravenix.service.fcm.FcmInstanceIdListener
import com.bravenix.service.feedback.Review
import com.bravenix.service.invoice.Invoice
import com.bravenix.service.legal.Content
import com.bravenix.service.legal.Pages
import com.bravenix.service.locale.adapter.LanguageAdapter
import com.bravenix.service.navigation.Menu
import com.bravenix.service.notification.Notification
import com.bravenix.service.notification.NotificationFlash
import com.bravenix.service.payment.Payments
import com.bravenix.service.payment.Wallet
import com.bravenix.service.profile.Profile
import com.bravenix.service.promotion.Promotion
import com.bravenix.service.promotion.Refer
import com.bravenix.service.promotion.ReferUsage
import com.bravenix.service.promotion.adapter.ReferUsageAdapter
import com.bravenix.service.schedule.Schedule
import com.bravenix.service.schedule.ScheduleTrip
import com.bravenix.service.setting.Setting
import com.bravenix.service.sos.Sos
import com.bravenix.service.support.ContactUs
import com.bravenix.service.trip.TripDetail
import com.bravenix.service.trip.Trips
import com.bravenix.service.trip.adapter.TripsAdapter
import com.bravenix.service.trip.fragment.Cancelled
import com.bravenix.service.trip.fragment.Completed

import dagger.Component

@Component(modules = [SSBModule::class])
interface SSBComponent {

    /**
     * Dagger resolves the overload by the argument's static type and injects only members of that
     * type and its supertypes, so a subclass passed here gets only BaseActivity's fields.
     */
    fun inject(baseActivity: BaseActivity)

    fun inject(splash: Splash)

    fun inject(dragAddress: DragAddress)

    fun inject(searchAddress: SearchAddress)

    /**
     * Adapters and custom views are built with plain constructors rather than by Dagger, so they
     * only receive dependencies by being passed to their own overload here.
     */
    fun inject(addressAdapter: AddressAdapter)

    fun inject(changePassword: ChangePassword)

    fun inject(login: Login)

    fun inject(numberVerification: NumberVerification)

    fun inject(register: Register)

    fun inject(resetPassword: ResetPassword)

    fun inject(confirmation: Confirmation)

    fun inject(requesting: Requesting)

    fun inject(tracking: Tracking)

    fun inject(v2: V2)

    fun inject(addContact: SelectContact)

    fun inject(contactAdapter: ContactAdapter)

    fun inject(ssbBottomSlider: SSBBottomSlider)

    fun inject(spaxiEditText: SpaxiEditText)

    fun inject(spaxiTextView: SpaxiTextView)

    fun inject(dashboard: Dashboard)

    fun inject(operator: Operator)

    /**
     * Two classes share the simple name Standard, and this one is the imported dashboard view.
     */
    fun inject(standard: Standard)

    fun inject(preferred: Preferred)

    fun inject(preferredAdapter: PreferredAdapter)

    /**
     * Each fare rule type has its own overload because injection matches the exact parameter type,
     * not a shared supertype.
     */
    fun inject(minimum: Minimum)

    fun inject(round: Round)

    fun inject(roundMinimum: RoundMinimum)

    /**
     * The full package name keeps this fare-rule Standard apart from the imported one, and Kotlin
     * picks the overload from it.
     */
    fun inject(standard: com.bravenix.service.fare.rule.Standard)

    fun inject(fcmInstanceIdListener: FcmInstanceIdListener)

    fun inject(review: Review)

    fun inject(invoice: Invoice)

    fun inject(content: Content)

    fun inject(pages: Pages)

    fun inject(languageAdapter: LanguageAdapter)

    fun inject(menu: Menu)

    fun inject(notification: Notification)

    fun inject(notificationFlash: NotificationFlash)

    fun inject(payments: Payments)

    fun inject(wallet: Wallet)

    fun inject(profile: Profile)

    fun inject(promotion: Promotion)

    fun inject(refer: Refer)

    fun inject(referUsage: ReferUsage)

    fun inject(referUsageAdapter: ReferUsageAdapter)

    fun inject(schedule: Schedule)

    fun inject(scheduleTrip: ScheduleTrip)

    fun inject(setting: Setting)

    fun inject(sos: Sos)

    fun inject(contactUs: ContactUs)

    fun inject(tripDetail: TripDetail)

    fun inject(trips: Trips)

    fun inject(tripsAdapter: TripsAdapter)

    fun inject(cancelled: Cancelled)

    /**
     * A new class needing injection requires its own overload here with its exact type, called
     * before its fields are used.
     */
    fun inject(completed: Completed)
}
