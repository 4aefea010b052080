/*
 * Declares the Retrofit contract the app uses for every network call. Three GET methods reach
 * mapping web services at absolute URLs. All the others POST form-encoded field maps to paths
 * relative to the base URL of whatever Retrofit instance implements the interface. Callers build a
 * Map<String, String> of fields, call a method and subscribe to the returned RxJava Observable,
 * which yields the reply parsed into the named model class. The remote repositories hold one
 * implementation and add threading, loaders and result publishing around these calls. Several
 * endpoints share one response model, so that class must cover all of their replies.
 */
package com.bravenix.data.remote

import com.bravenix.data.model.Address
import com.bravenix.data.model.Content
import com.bravenix.data.model.Credit
import com.bravenix.data.model.Destination
import com.bravenix.data.model.Distance
import com.bravenix.data.model.Due
import com.bravenix.data.model.Feedback
import com.bravenix.data.model.Invoice
import com.bravenix.data.model.Login
import com.bravenix.data.model.Logout
import com.bravenix.data.model.Nonce
import com.bravenix.data.model.Notification
import com.bravenix.data.model.OnDemand
import com.bravenix.data.model.Pages
import com.bravenix.data.model.Password
import com.bravenix.data.model.Payments
import com.bravenix.data.model.Preferred
import com.bravenix.data.model.PreferredDriver
import com.bravenix.data.model.Profile
import com.bravenix.data.model.Promotion
import com.bravenix.data.model.Rate
import com.bravenix.data.model.Register
import com.bravenix.data.model.ResetPassword
import com.bravenix.data.model.Reviews
import com.bravenix.data.model.Route
import com.bravenix.data.model.Schedule
import com.bravenix.data.model.SendSms
import com.bravenix.data.model.Service
import com.bravenix.data.model.Sos
import com.bravenix.data.model.Status
import com.bravenix.data.model.Support
import com.bravenix.data.model.Token
import com.bravenix.data.model.Tracking
import com.bravenix.data.model.Trips
import com.bravenix.data.model.Upgrade
import com.bravenix.data.model.VerifyNumber
import com.bravenix.data.model.Wallet

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at run time from the annotations: method names are free, and
 * only the annotation path and the parameter annotations shape the request.
 */
interface RetroWs {

    /**
     * An absolute URL here replaces the Retrofit base URL, so this request goes outside the app's
     * own backend. mode is passed through as given, and wayPoints has a default so callers without
     * stops can leave it out.
     */
    @GET("https://maps.googleapis.com/maps/api/directions/json")
    fun getRoute(@Query("origin") origin: String, @Query("destination") destination: String, @Query("key") key: String, @Query("mode") mode: String, @Query("waypoints") wayPoints: String = ""): Observable<Route>

    /**
     * Each argument maps one-to-one to a query parameter. origins and destinations arrive as
     * already-formatted strings, not as coordinates.
     */
    @GET("https://maps.googleapis.com/maps/api/distancematrix/json")
    fun getDistance(@Query("origins") origin: String, @Query("destinations") destination: String, @Query("key") key: String, @Query("sensor") sensor: String, @Query("units") units: String, @Query("language") language: String): Observable<Distance>

    /**
     * The caller supplies every query key through the map, including the key parameter, so this
     * method adds no parameters of its own.
     */
    @GET("https://maps.googleapis.com/maps/api/geocode/json")
    fun getAddress(@QueryMap requestParams: Map<String, String>): Observable<Address>

    @FormUrlEncoded
    @POST("staticPages")
    fun getContent(@FieldMap requestParams: Map<String, String>): Observable<Content>

    /**
     * Posts to gettoken but parses the reply as Nonce.
     */
    @FormUrlEncoded
    @POST("gettoken")
    fun getNonce(@FieldMap map: Map<String, String>): Observable<Nonce>

    @FormUrlEncoded
    @POST("login")
    fun loginUser(@FieldMap requestParams: Map<String, String>): Observable<Login>

    @FormUrlEncoded
    @POST("logout")
    fun logoutUser(@FieldMap requestParams: Map<String, String>): Observable<Logout>

    /**
     * updateDueStatus and clearDue hit different paths yet both parse into Due, so that model must
     * hold both replies.
     */
    @FormUrlEncoded
    @POST("updateduestatus")
    fun updateDueStatus(@FieldMap params: Map<String, String>): Observable<Due>

    @FormUrlEncoded
    @POST("usersignup")
    fun registerUser(@FieldMap requestParams: Map<String, String>): Observable<Register>

    @FormUrlEncoded
    @POST("getscreenstate")
    fun getStatus(@FieldMap requestParams: Map<String, String>): Observable<Status>

    @FormUrlEncoded
    @POST("Paymentadjustment")
    fun clearDue(@FieldMap params: Map<String, String>): Observable<Due>

    @FormUrlEncoded
    @POST("getalldriver")
    fun getService(@FieldMap requestParams: Map<String, String>): Observable<Service>

    /**
     * Both maps are encoded into the same form body, so a key present in both is sent twice rather
     * than overwritten.
     */
    @FormUrlEncoded
    @POST("bookingrequest")
    fun onDemandRide(@FieldMap requestParams: Map<String, String>, @FieldMap areaSpecific: Map<String, String>): Observable<OnDemand>

    /**
     * Creating, updating and deleting a schedule use three paths but share the Schedule response
     * model.
     */
    @FormUrlEncoded
    @POST("Schedulerequest")
    fun schedule(@FieldMap requestParams: Map<String, String>): Observable<Schedule>

    @FormUrlEncoded
    @POST("Updateschedulerequest")
    fun updateSchedule(@FieldMap requestParams: Map<String, String>): Observable<Schedule>

    @FormUrlEncoded
    @POST("Deleteschedulerequest")
    fun deleteSchedule(@FieldMap requestParams: Map<String, String>): Observable<Schedule>

    @FormUrlEncoded
    @POST("drivertouser")
    fun getTrackingDetail(@FieldMap requestParams: Map<String, String>): Observable<Tracking>

    @FormUrlEncoded
    @POST("invoice")
    fun invoice(@FieldMap requestParams: Map<String, String>): Observable<Invoice>

    @FormUrlEncoded
    @POST("editprofile")
    fun saveProfile(@FieldMap requestParams: Map<String, String>): Observable<Profile>

    @FormUrlEncoded
    @POST("getpaymenttype")
    fun getPayments(@FieldMap requestParams: Map<String, String>): Observable<Payments>

    /**
     * Driver details come back from a different path as Tracking, the same model getTrackingDetail
     * uses.
     */
    @FormUrlEncoded
    @POST("viewprofile")
    fun getDriverDetail(@FieldMap requestParams: Map<String, String>): Observable<Tracking>

    /**
     * submitFeedback and submitResponse post to the same contactus path and differ only in the
     * model the reply is parsed into.
     */
    @FormUrlEncoded
    @POST("contactus")
    fun submitFeedback(@FieldMap requestParams: Map<String, String>): Observable<Feedback>

    /**
     * referData, promoCodes and addPromoCode all parse into Promotion.
     */
    @FormUrlEncoded
    @POST("GetReferralDetails")
    fun referData(@FieldMap map: Map<String, String>): Observable<Promotion>

    @FormUrlEncoded
    @POST("changepassword")
    fun changePassword(@FieldMap map: Map<String, String>): Observable<Password>

    /**
     * Cancelling a ride reuses the OnDemand model returned by booking.
     */
    @FormUrlEncoded
    @POST("usercancel")
    fun cancelRide(@FieldMap requestParams: Map<String, String>): Observable<OnDemand>

    @FormUrlEncoded
    @POST("rateandreview")
    fun rateDriver(@FieldMap requestParams: Map<String, String>): Observable<Rate>

    @FormUrlEncoded
    @POST("getpromocodelist")
    fun promoCodes(@FieldMap map: Map<String, String>): Observable<Promotion>

    @FormUrlEncoded
    @POST("forgotpassword")
    fun resetPassword(@FieldMap requestParams: Map<String, String>): Observable<ResetPassword>

    @FormUrlEncoded
    @POST("contactus")
    fun submitResponse(@FieldMap map: Map<String, String>): Observable<Support>

    @FormUrlEncoded
    @POST("staticpagesfield")
    fun pages(@FieldMap map: Map<String, String>): Observable<Pages>

    @FormUrlEncoded
    @POST("getpreferreddriver")
    fun preferred(@FieldMap map: Map<String, String>): Observable<Preferred>

    /**
     * The four emergency-contact calls (list, send, add, delete) share the Sos model.
     */
    @FormUrlEncoded
    @POST("getemergencycontact")
    fun sosContact(@FieldMap requestParams: Map<String, String>): Observable<Sos>

    @FormUrlEncoded
    @POST("checkverifycode")
    fun verifyNumber(@FieldMap requestParams: Map<String, String>): Observable<VerifyNumber>

    @FormUrlEncoded
    @POST("Sendsms")
    fun sendSms(@FieldMap requestParams: Map<String, String>): Observable<SendSms>

    /**
     * Linking a wallet and reading the balance both parse into Wallet.
     */
    @FormUrlEncoded
    @POST("add_wallet")
    fun linkWallet(@FieldMap requestParams: Map<String, String>): Observable<Wallet>

    @FormUrlEncoded
    @POST("get_osta_wallet_balance")
    fun getOstaWalletBalance(@FieldMap requestParams: Map<String, String>): Observable<Wallet>

    @FormUrlEncoded
    @POST("getUserReview")
    fun getReview(@FieldMap requestParams: Map<String, String>): Observable<Reviews>

    /**
     * Setting and deleting a preferred driver share PreferredDriver, while the list comes from
     * preferred as Preferred.
     */
    @FormUrlEncoded
    @POST("setpreferreddriver")
    fun setPreferredDriver(@FieldMap requestParams: Map<String, String>): Observable<PreferredDriver>

    @FormUrlEncoded
    @POST("deletepreferreddriver")
    fun resetPreferredDriver(@FieldMap requestParams: Map<String, String>): Observable<PreferredDriver>

    @FormUrlEncoded
    @POST("changedestination")
    fun changeDestination(@FieldMap requestParams: Map<String, String>): Observable<Destination>

    @FormUrlEncoded
    @POST("getnotification")
    fun notification(@FieldMap map: Map<String, String>): Observable<Notification>

    @FormUrlEncoded
    @POST("checkupgrade")
    fun getUpgrade(@FieldMap requestParams: Map<String, String>): Observable<Upgrade>

    @FormUrlEncoded
    @POST("sendemergencysms")
    fun sendSos(@FieldMap requestParams: Map<String, String>): Observable<Sos>

    @FormUrlEncoded
    @POST("addpromocode")
    fun addPromoCode(@FieldMap map: Map<String, String>): Observable<Promotion>

    @FormUrlEncoded
    @POST("CreditsOnOff")
    fun creditUsageStatus(@FieldMap map: Map<String, String>): Observable<Credit>

    @FormUrlEncoded
    @POST("history")
    fun getTrips(@FieldMap requestParams: Map<String, String>): Observable<Trips>

    @FormUrlEncoded
    @POST("addemergencycontact")
    fun addSosContact(@FieldMap requestParams: Map<String, String>): Observable<Sos>

    @FormUrlEncoded
    @POST("deleteemergencycontact")
    fun deleteSosContact(@FieldMap requestParams: Map<String, String>): Observable<Sos>

    @FormUrlEncoded
    @POST("updatetoken")
    fun updateToken(@FieldMap map: Map<String, String>): Observable<Token>

    /**
     * Setting the default payment returns the same Payments model as getPayments.
     */
    @FormUrlEncoded
    @POST("setdefaultpayment")
    fun setPayment(@FieldMap map: Map<String, String>): Observable<Payments>
}
