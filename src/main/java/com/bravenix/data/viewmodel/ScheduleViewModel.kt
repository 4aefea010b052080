/*
 * Creates, updates and deletes scheduled trips through the repository, each driven by a TripParams
 * value. Each of the three operations keeps its own observer handle, so a new call cancels only
 * the previous call of the same kind. For example, a pending create is not stopped by a later
 * delete. The view model exposes a single Schedule holder for all three operations, fetched on
 * first access and cached.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Schedule
import com.bravenix.data.remote.ScheduleRemoteRepository
import com.bravenix.service.dashboard.TripParams

import io.reactivex.observers.DisposableObserver

class ScheduleViewModel(private val scheduleRemoteRepository: ScheduleRemoteRepository) : ViewModel() {

    private var scheduleObserver: DisposableObserver<Schedule>? = null
    private var updateScheduleObserver: DisposableObserver<Schedule>? = null
    private var deleteScheduleObserver: DisposableObserver<Schedule>? = null
    private var schedule: SingleLiveEvent<Schedule>? = null

    /**
     * This disposes only an unfinished earlier create; update and delete calls are left alone.
     */
    fun schedule(scheduleTripParams: TripParams) {
        if (scheduleObserver != null && !scheduleObserver!!.isDisposed) {
            scheduleObserver!!.dispose()
        }
        scheduleObserver = scheduleRemoteRepository.schedule(scheduleTripParams)
    }

    /**
     * This disposes only an unfinished earlier update before starting the new one.
     */
    fun update(scheduleTripParams: TripParams) {
        if (updateScheduleObserver != null && !updateScheduleObserver!!.isDisposed) {
            updateScheduleObserver!!.dispose()
        }
        updateScheduleObserver = scheduleRemoteRepository.update(scheduleTripParams)
    }

    /**
     * This disposes only an unfinished earlier delete before starting the new one.
     */
    fun delete(scheduleTripParams: TripParams) {
        if (deleteScheduleObserver != null && !deleteScheduleObserver!!.isDisposed) {
            deleteScheduleObserver!!.dispose()
        }
        deleteScheduleObserver = scheduleRemoteRepository.delete(scheduleTripParams)
    }
    
    /**
     * The first call fetches the holder from the repository, and every later call returns that
     * same instance.
     */
    fun getScheduleObservable(): MutableLiveData<Schedule> {
        if (schedule == null) {
            schedule = scheduleRemoteRepository.getScheduleObservable()
        }
        return schedule!!
    }

    fun init(context: Context, parent: ViewGroup) {
        scheduleRemoteRepository.init(context, parent)
    }
}
