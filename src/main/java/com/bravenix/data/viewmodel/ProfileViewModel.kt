/*
 * Saves profile fields through a remote repository and exposes one cached live-data holder for
 * Profile results, created lazily on first request. Each save disposes the previous save's
 * observer and then replaces it.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Profile
import com.bravenix.data.remote.ProfileRemoteRepository

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

class ProfileViewModel(private val profileRemoteRepository: ProfileRemoteRepository) :
        ViewModel() {

    private var profile: SingleLiveEvent<Profile>? = null
    private var profileObserver: DisposableObserver<Profile>? = null

    fun getProfileObservable(): MutableLiveData<Profile> {
        if (profile == null) {
            profile = profileRemoteRepository.getProfileObservable()
        }

        return profile!!
    }

    fun init(context: Context, parent: ViewGroup) {
        profileRemoteRepository.init(context, parent)
    }

    /**
     * params maps field names to string values and goes to the repository as is; the view model
     * neither checks nor copies it.
     */
    fun saveProfile(params: HashMap<String, String>) {
        if (profileObserver != null && !profileObserver!!.isDisposed) {
            profileObserver!!.dispose()
        }

        profileObserver = profileRemoteRepository.saveProfile(params)
    }
}
