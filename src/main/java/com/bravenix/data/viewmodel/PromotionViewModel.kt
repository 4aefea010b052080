/*
 * Routes three promotion requests to a remote repository: listing promo codes, adding a code and
 * loading refer data. It exposes one cached live-data holder shared by all their Promotion
 * results. Each request kind keeps its own disposable observer. Repeating a request cancels only
 * the earlier one of the same kind, while the other two keep running.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Promotion
import com.bravenix.data.remote.PromotionRemoteRepository

import io.reactivex.observers.DisposableObserver

class PromotionViewModel(private val promotionRemoteRepository: PromotionRemoteRepository) : ViewModel() {

    private var promotion: SingleLiveEvent<Promotion>? = null

    /**
     * There is one observer field per request kind; a null field means that kind has not been
     * started yet.
     */
    private var promoCodesObserver: DisposableObserver<Promotion>? = null
    private var addPromoCodeObserver: DisposableObserver<Promotion>? = null
    private var referDataObserver: DisposableObserver<Promotion>? = null

    /**
     * The holder is created on the first call and reused afterwards.
     */
    fun getPromotionObservable(): MutableLiveData<Promotion> {
        if (promotion == null) {
            promotion = promotionRemoteRepository.getPromotionObservable()
        }

        return promotion!!
    }

    fun init(context: Context, parent: ViewGroup) {
        promotionRemoteRepository.init(context, parent)
    }

    fun promoCodes() {
        if (promoCodesObserver != null && !promoCodesObserver!!.isDisposed) {
            promoCodesObserver!!.dispose()
        }

        promoCodesObserver = promotionRemoteRepository.promoCodes()
    }

    fun addPromoCode(promoCode: String) {
        if (addPromoCodeObserver != null && !addPromoCodeObserver!!.isDisposed) {
            addPromoCodeObserver!!.dispose()
        }

        addPromoCodeObserver = promotionRemoteRepository.addPromoCode(promoCode)
    }

    fun referData() {
        if (referDataObserver != null && !referDataObserver!!.isDisposed) {
            referDataObserver!!.dispose()
        }

        referDataObserver = promotionRemoteRepository.referData()
    }
}
