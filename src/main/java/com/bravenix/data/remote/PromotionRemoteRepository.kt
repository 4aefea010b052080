/*
 * Loads the promotion list and the referral data from the remote service, and applies a promo code
 * the user typed in. Every result is published through one SingleLiveEvent that all three calls
 * share. Each call builds its option map from session values and shows the loader on the parent
 * view if one is set. It then runs the request on a new thread and handles the result on the main
 * thread. init must come first so the loader has a view and the error handler has a context.
 * getPromotionObservable must be called before any response arrives, because onNext uses the event
 * with !!.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.model.Promotion
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class PromotionRemoteRepository(
    retroWs: RetroWs,
    private val constant: Constant,
    private val sessionManager: SessionManager,
    private val errorHandler: ErrorHandler,
    private val loader: Loader
) {

    /**
     * Assigned in the init block from the constructor argument.
     */
    private val retroWs: RetroWs
    private var context: Context? = null
    private var parent: ViewGroup? = null
    /**
     * Starts as null and is created on first use by getPromotionObservable. promoCodes, referData
     * and addPromoCode all publish to this one event.
     */
    private var promotion: com.bravenix.data.custom.SingleLiveEvent<Promotion>? = null

    fun promoCodes(): DisposableObserver<Promotion> {
        val option = HashMap<String, String>()
        option[constant.KEY_USER_ORGANIZATION_KEY] =
            sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        option[constant.KEY_LANGUAGE] =
            sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)

        // parent is null until init runs, so without init the request still goes out but no loader
        // is shown.
        if (parent != null)
            loader.showOnViewGroup(parent!!)

        return retroWs.promoCodes(option)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Promotion>() {
                // The loader is hidden before validation, so it also goes away when the response
                // is rejected.
                override fun onNext(value: Promotion) {
                    if (parent != null) loader.hideOnViewGroup(parent!!)

                    if (errorHandler.isValidApiResponse(value)) {
                        promotion!!.setValue(value)
                    }
                }

                override fun onError(e: Throwable) {
                    if (parent != null) loader.hideOnViewGroup(parent!!)
                    // A retry starts a new subscription and builds the map again from the session.
                    // The observer returned from the first attempt does not control it.
                    if (errorHandler.isToRecallApi(e)) {
                        promoCodes()
                    }
                }

                override fun onComplete() {

                }
            })
    }

    fun referData(): DisposableObserver<Promotion> {
        val option = HashMap<String, String>()
        option[constant.KEY_USER_ORGANIZATION_KEY] =
            sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        option[constant.KEY_LANGUAGE] =
            sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)

        if (parent != null)
            loader.showOnViewGroup(parent!!, false)

        return retroWs.referData(option)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Promotion>() {
                override fun onNext(value: Promotion) {
                    // Uses the same two-argument form as the show call above it, so the show and
                    // hide calls match.
                    if (parent != null) loader.hideOnViewGroup(parent!!, false)

                    if (errorHandler.isValidApiResponse(value)) {
                        promotion!!.setValue(value)
                    }
                }

                override fun onError(e: Throwable) {
                    if (parent != null) loader.hideOnViewGroup(parent!!, false)
                    if (errorHandler.isToRecallApi(e)) {
                        referData()
                    }
                }

                override fun onComplete() {

                }
            })
    }

    fun addPromoCode(promoCode: String): DisposableObserver<Promotion> {
        val option = HashMap<String, String>()
        option[constant.KEY_USER_ORGANIZATION_KEY] =
            sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        option[constant.KEY_LANGUAGE] =
            sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        // The promo code is sent alongside the usual organization and language entries.
        option[constant.KEY_PROMO_CODE] = promoCode

        if (parent != null) loader.showOnViewGroup(parent!!, false)

        return retroWs.addPromoCode(option)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Promotion>() {
                override fun onNext(value: Promotion) {
                    if (parent != null) loader.hideOnViewGroup(parent!!, false)
                    if (errorHandler.isValidApiResponse(value)) {
                        // Observers of the shared event can use this flag to tell an applied code
                        // apart from the list fetched by promoCodes.
                        value.isFromAddPromoCode = true
                        promotion!!.setValue(value)
                    }
                }

                override fun onError(e: Throwable) {
                    if (parent != null) loader.hideOnViewGroup(parent!!, false)
                    if (errorHandler.isToRecallApi(e)) {
                        // Retries with the same promoCode.
                        addPromoCode(promoCode)
                    }
                }

                override fun onComplete() {

                }
            })
    }

    init {
        this.retroWs = retroWs
    }

    /**
     * Creates the event only once and returns that same instance on later calls.
     */
    fun getPromotionObservable(): com.bravenix.data.custom.SingleLiveEvent<Promotion> {
        if (promotion == null)
            promotion =
                com.bravenix.data.custom.SingleLiveEvent<Promotion>()
        return promotion!!
    }

    /**
     * Sets the view the loader covers and gives the error handler its context. Call this before
     * any request.
     */
    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }
}
