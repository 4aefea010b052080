/*
 * Sends requests to create, update and delete a scheduled trip, and posts each valid reply to one
 * shared SingleLiveEvent. Callers should call init first to supply the view group for the loader,
 * and call getScheduleObservable before any reply arrives. Each operation builds a string map of
 * parameters, shows the loader, runs the call on a new thread and handles the result on the main
 * thread. A reply hides the loader and, if the error handler accepts it, is posted. An error
 * either repeats the same operation or hides the loader.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup
import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Schedule
import com.bravenix.service.alert.Date
import com.bravenix.service.alert.Time
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.date.DateUtil
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.payment.Payment
import com.bravenix.service.payment.PaymentType
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class ScheduleRemoteRepository(
    private var retroWs: RetroWs,
    private var constant: Constant,
    private var sessionManager: SessionManager,
    private var errorHandler: ErrorHandler,
    private var loader: Loader,
    private val payment: Payment,
    private val dateUtil: DateUtil
)
{

    /**
     * Stored by init but not read anywhere in this class.
     */
    private var context: Context?=null
    /**
     * Decides whether the loader is shown and hidden. While it is null, requests still run, but no
     * loader appears.
     */
    private var parent: ViewGroup?=null
    /**
     * Created lazily and shared by all three operations. Each onNext dereferences it with !!, so
     * getScheduleObservable must have been called before a reply arrives.
     */
    private var schedule: SingleLiveEvent<Schedule>? = null

    fun getScheduleObservable(): SingleLiveEvent<Schedule>
    {
        if(schedule==null)
        {
            schedule= SingleLiveEvent()
        }
        return schedule!!
    }
    /**
     * Gives the error handler the same context. Call this before any request so that the loader
     * has a view group to use.
     */
    fun init(context: Context, parent: ViewGroup)
    {
        this.context=context
        this.parent=parent
        errorHandler.init(context)
    }

    /**
     * Any required TripParams field that is null makes its !! throw before the loader is shown or
     * a request is sent.
     */
    fun schedule(scheduleTripParams: TripParams): DisposableObserver<Schedule>
    {
        val param=HashMap<String,String>()
        param[constant.KEY_USER_ORGANIZATION_KEY]=sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        param[constant.KEY_LANGUAGE]=sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        param[constant.KEY_DEVICE_TYPE]=constant.KEY_ANDROID

        val paymentType:PaymentType=payment.getPaymentType()
        param[constant.KEY_PAYMENT_TYPE]=paymentType.id

        // Merged after the fixed keys, so a payment key with the same name replaces the value set
        // above it.
        val requestParams = paymentType.requestParams
        if(requestParams!=null && !requestParams.isEmpty())
            param.putAll(requestParams)

        param[constant.KEY_COUNTRY_ID_]=scheduleTripParams.pickupCountryCode!!
        param[constant.KEY_PICK_LAT]=scheduleTripParams.pickupPosition!!.latitude.toString()
        param[constant.KEY_PICK_LON]=scheduleTripParams.pickupPosition!!.longitude.toString()
        param[constant.KEY_PIC_ID]=scheduleTripParams.pickupPlaceId!!
        param[constant.KEY_DEST_ID]=scheduleTripParams.dropPlaceId!!
        param[constant.KEY_DEST_LAT]=scheduleTripParams.dropPosition!!.latitude.toString()
        param[constant.KEY_DEST_LON]=scheduleTripParams.dropPosition!!.longitude.toString()
        param[constant.KEY_PICKUP_ADDRESS]=scheduleTripParams.pickupAddress!!
        param[constant.KEY_DESTNATION_ADDRESS]=scheduleTripParams.dropAddress!!

        // Optional: the key is left out completely when there is no drop country code.
        val dropCountryCode = scheduleTripParams.dropCountryCode
        if(dropCountryCode!=null)
            param[constant.KEY_DROP_OFF_COUNTRY_CODE]=dropCountryCode

        param[constant.KEY_CAR_ID]=scheduleTripParams.carId!!
        param[constant.KEY_PREFERRED]="0"
        param[constant.KEY_CITY]=scheduleTripParams.pickupCity!!

        // set date and time selected
        val date: Date = scheduleTripParams.pickupDate!!
        val time : Time = scheduleTripParams.pickupTime!!
        // The numbers are not zero-padded: month 3 and day 7 give "3-7", not "03-07".
        // Locale.ENGLISH keeps the digits ASCII on any device locale.
        val dateString:String =String.format(Locale.ENGLISH,"%d-%d-%d %s",date.year,date.month,date.day,time.amPm)
        param[constant.KEY_PICKUP_DATE]=dateString
        param[constant.KEY_PICKUP_DATE_GMT]=dateUtil.convertDateToGmt(dateString).toUpperCase()

        // Keeps only the text after the first newline: "A\nB" gives "B". With no newline, indexOf
        // returns -1, so the substring starts at 0 and the whole string is sent.
        val fare:String =scheduleTripParams.estimatedFare
        param[constant.KEY_FARE_ESTIMATE]=fare.substring(fare.indexOf("\n")+1,fare.length)

        if (parent != null)
        {
            loader.showOnViewGroup(parent!!)
        }
        return retroWs.schedule(param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Schedule>() {

                // A retry calls schedule again, which shows the loader again and creates a new
                // observer. The caller keeps only the first observer, so disposing it does not
                // stop the retry.
                override fun onError(e: Throwable)
                {
                    if(errorHandler.isToRecallApi(e))
                        schedule(scheduleTripParams)
                    else if (parent != null)
                        loader.hideOnViewGroup(parent!!)
                }

                // The loader is hidden before validation, so it closes even when the reply is
                // rejected. A rejected reply is dropped without being posted.
                override fun onNext(t: Schedule)
                {
                    if (parent != null)
                    {
                        loader.hideOnViewGroup(parent!!)
                    }

                    if(errorHandler.isValidApiResponse(t))
                    {
                        schedule!!.value=t
                    }
                }

                override fun onComplete()
                {

                }
            })
    }

    /**
     * Sends fewer keys than schedule: no device type, payment data or preferred flag. It adds the
     * schedule request id, which must not be null. The date and fare are formatted the same way.
     */
    fun update(scheduleTripParams: TripParams): DisposableObserver<Schedule>
    {
        val param=HashMap<String,String>()
        param[constant.KEY_USER_ORGANIZATION_KEY]=sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        param[constant.KEY_LANGUAGE]=sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        param[constant.KEY_COUNTRY_ID_]=scheduleTripParams.pickupCountryCode!!
        param[constant.KEY_PICK_LAT]=scheduleTripParams.pickupPosition!!.latitude.toString()
        param[constant.KEY_PICK_LON]=scheduleTripParams.pickupPosition!!.longitude.toString()
        param[constant.KEY_PIC_ID]=scheduleTripParams.pickupPlaceId!!
        param[constant.KEY_DEST_ID]=scheduleTripParams.dropPlaceId!!
        param[constant.KEY_DEST_LAT]=scheduleTripParams.dropPosition!!.latitude.toString()
        param[constant.KEY_DEST_LON]=scheduleTripParams.dropPosition!!.longitude.toString()
        param[constant.KEY_PICKUP_ADDRESS]=scheduleTripParams.pickupAddress!!
        param[constant.KEY_DESTNATION_ADDRESS]=scheduleTripParams.dropAddress!!

        val dropCountryCode = scheduleTripParams.dropCountryCode
        if(dropCountryCode!=null)
            param[constant.KEY_DROP_OFF_COUNTRY_CODE]=dropCountryCode

        param[constant.KEY_CAR_ID]=scheduleTripParams.carId!!
        param[constant.KEY_CITY]=scheduleTripParams.pickupCity!!

        // set date and time selected
        val date: Date = scheduleTripParams.pickupDate!!
        val time : Time = scheduleTripParams.pickupTime!!
        val dateString:String =String.format(Locale.ENGLISH,"%d-%d-%d %s",date.year,date.month,date.day,time.amPm)
        param[constant.KEY_PICKUP_DATE]=dateString
        param[constant.KEY_PICKUP_DATE_GMT]=dateUtil.convertDateToGmt(dateString).toUpperCase()

        val fare:String =scheduleTripParams.estimatedFare

        param[constant.KEY_FARE_ESTIMATE]=fare.substring(fare.indexOf("\n")+1,fare.length)
        param[constant.KEY_SCHEDULE_REQUEST_ID]=scheduleTripParams.id!!

        if (parent != null)
        {
            loader.showOnViewGroup(parent!!)
        }
        return retroWs.updateSchedule(param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Schedule>() {
                // As in schedule, a retry repeats update with the same TripParams and shows the
                // loader again.
                override fun onError(e: Throwable) {

                    if(errorHandler.isToRecallApi(e))
                        update(scheduleTripParams)
                    else if (parent != null)
                        loader.hideOnViewGroup(parent!!)
                }
                override fun onNext(t: Schedule) {

                    if (parent != null)
                    {
                        loader.hideOnViewGroup(parent!!)
                    }

                    // Posts to the same event as schedule and delete, so an observer cannot tell
                    // from the event alone which operation produced it.
                    if(errorHandler.isValidApiResponse(t))
                    {
                        schedule!!.value=t
                    }
                }
                override fun onComplete() {
                }
            })
    }

    /**
     * Needs only the organization, language and request id. The other TripParams fields may be
     * null here.
     */
    fun delete(scheduleTripParams: TripParams): DisposableObserver<Schedule>
    {
        val param=HashMap<String,String>()
        param[constant.KEY_USER_ORGANIZATION_KEY]=sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        param[constant.KEY_LANGUAGE]=sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        param[constant.KEY_SCHEDULE_REQUEST_ID]=scheduleTripParams.id!!

        if (parent != null)
        {
            loader.showOnViewGroup(parent!!)
        }
        return retroWs.deleteSchedule(param)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Schedule>() {

                // A retry repeats delete with the same TripParams. Otherwise the loader is hidden
                // and the error is not passed on from here.
                override fun onError(e: Throwable)
                {
                    if(errorHandler.isToRecallApi(e))
                        delete(scheduleTripParams)
                    else if (parent != null)
                        loader.hideOnViewGroup(parent!!)
                }

                override fun onNext(t: Schedule)
                {
                    if (parent != null)
                    {
                        loader.hideOnViewGroup(parent!!)
                    }
                    // The reply to a delete is still a Schedule and goes to the shared event like
                    // the others.
                    if(errorHandler.isValidApiResponse(t))
                    {
                        schedule!!.value=t
                    }
                }

                override fun onComplete() {

                }
            })
    }
}
