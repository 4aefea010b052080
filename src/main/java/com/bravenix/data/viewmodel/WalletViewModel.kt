/*
 * Handles wallet balance checks and wallet linking through WalletRemoteRepository, both typed on
 * Wallet, and exposes one cached Wallet LiveData. Balance checks and link requests keep separate
 * DisposableObserver fields. Each kind of call cancels only its own earlier unfinished request and
 * never the other kind.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Wallet
import com.bravenix.data.remote.WalletRemoteRepository

import io.reactivex.observers.DisposableObserver

class WalletViewModel(private val walletRemoteRepository: WalletRemoteRepository) : ViewModel() {

    private var wallet: SingleLiveEvent<Wallet>? = null
    private var linkWalletObserver: DisposableObserver<Wallet>? = null
    private var checkWalletBalanceObserver: DisposableObserver<Wallet>? = null

    /**
     * The repository is asked once, and the cached instance is returned on every later call.
     */
    fun getWalletObservable(): MutableLiveData<Wallet> {
        if(wallet==null){
            wallet = walletRemoteRepository.getWalletObservable()
        }
        return wallet!!
    }

    fun init(context: Context, parent: ViewGroup){
        return walletRemoteRepository.init(context,parent)
    }

    fun getOstaWalletBalance() {
        if (checkWalletBalanceObserver != null){
            if (!checkWalletBalanceObserver!!.isDisposed){
                checkWalletBalanceObserver!!.dispose()
            }
        }
        checkWalletBalanceObserver = walletRemoteRepository.getOstaWalletBalance()
    }

    /**
     * paymentTypeId is passed through unchanged, and an older link request is disposed before the
     * new one starts.
     */
    fun linkWallet(paymentTypeId: String){
        if (linkWalletObserver != null) {
            if (!linkWalletObserver!!.isDisposed){
                linkWalletObserver!!.dispose()
            }
        }
        linkWalletObserver = walletRemoteRepository.linkWallet(paymentTypeId)
    }

}
