/*
 * Reverse-geocodes a latitude and longitude pair through retroWs.getAddress and publishes the
 * result, stamped with the queried coordinates, to a SingleLiveEvent that is created on first
 * request. Callers set the parent view with init and call getAddressObservable before a response
 * can arrive, then call getAddress and keep the returned observer so they can dispose it. The
 * request runs on a new thread and its callbacks run on the main thread. While the request is in
 * flight, a loader covers the parent.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.R
import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Address
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.Locale

class AddressRemoteRepository(private var context: Context, private var retroWs: RetroWs, private var constant: Constant, private var sessionManager: SessionManager, private var loader: Loader) {

    /**
     * Stays null until init is called. While it is null, getAddress runs without showing or hiding
     * the loader.
     */
    private var parent: ViewGroup? = null
    private var address: SingleLiveEvent<Address>?=null

    fun init(context: Context, parent: ViewGroup){
        this.context=context
        this.parent=parent
    }

    fun getAddress(latitude:Double, longitude:Double) : DisposableObserver<Address> {

        val map = HashMap<String, String>()
        // Locale.ENGLISH keeps a dot as the decimal separator on every device locale. For example,
        // 12.5 and 77.25 become "12.5,77.25" rather than "12,5,77,25".
        map[constant.KEY_LAT_LNG] = String.format(Locale.ENGLISH, "%s,%s", latitude, longitude)
        map[constant.KEY_SENSOR] = "true"
        map[constant.KEY] = context.getString(R.string.lbl_google_api_key)
        // If the stored default language is an empty string, the request falls back to "en".
        if (sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)?.length!! > 0) {
            map[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)!!
        } else {
           map[constant.KEY_LANGUAGE] = "en"
        }

        if (parent != null)
            loader.showOnViewGroup(parent!!,false)

        val subscription = retroWs.getAddress(map)

        return subscription!!.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Address>() {
                    // Errors are swallowed; the loader shown above is hidden when the request
                    // fails.
                    override fun onError(e: Throwable) {
                        if(parent !=null)
                            loader.hideOnViewGroup(parent!!,false)
                    }
                    override fun onNext(t: Address) {
                        if(parent !=null)
                            loader.hideOnViewGroup(parent!!,false)
                        // The queried coordinates are copied onto the response so that observers
                        // receive them together with the address.
                        t.latitude=latitude
                        t.longitude=longitude
                        // The event exists only after getAddressObservable has been called, and
                        // the !! throws here if it was not called first.
                        address!!.value=t
                    }
                    override fun onComplete() {

                    }
                })
    }

     fun getAddressObservable():SingleLiveEvent<Address>{
         if(address==null)
             address = SingleLiveEvent()
         return address!!
     }

}
