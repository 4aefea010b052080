/*
 * Requests upgrade data through UpgradeRemoteRepository and exposes it through a single cached
 * LiveData. Whenever getUpgrade is called again, it disposes the earlier request's observer.
 */
package com.bravenix.data.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Upgrade
import com.bravenix.data.remote.UpgradeRemoteRepository

import io.reactivex.observers.DisposableObserver

class UpgradeViewModel(private val upgradeRemoteRepository: UpgradeRemoteRepository) : ViewModel(){

    private var upgrade: SingleLiveEvent<Upgrade>? = null
    private var upgradeObserver: DisposableObserver<Upgrade>? = null

    fun getUpgrade(){
        if(upgradeObserver!=null){
            if (!upgradeObserver!!.isDisposed){
                upgradeObserver!!.dispose()
            }
        }
        upgradeObserver = upgradeRemoteRepository.getUpgrade()
    }

    /**
     * The first call takes the object from the repository, and later calls return that cached
     * instance.
     */
    fun getUpgradeObservable(): MutableLiveData<Upgrade> {
        if(upgrade==null){
            upgrade = upgradeRemoteRepository.getUpgradeObservable()
        }
        return upgrade!!
    }

    /**
     * Only a Context is forwarded here, because this repository's init takes no parent view.
     */
    fun init(context: Context){
        upgradeRemoteRepository.init(context)
    }
}
