/*
 * Shows the cancelled trips from each Trips emission on TripEvent.TRIPS as a list, and shows or
 * hides the list through the binding's isToShowTrips flag. onCreateView sets up the binding before
 * it subscribes, because the observer writes to that binding. The subscription is kept in
 * disposables, and onDestroyView disposes it so later emissions stop reaching a destroyed view.
 * Because the subject is a PublishSubject, only trips published after the view is created appear
 * here.
 */
package com.bravenix.service.trip.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bravenix.R
import com.bravenix.data.model.Trip
import com.bravenix.data.viewmodel.TripsViewModel
import com.bravenix.databinding.FragmentTripsBinding
import com.bravenix.service.SSBApp
import com.bravenix.service.trip.adapter.TripsAdapter
import com.bravenix.service.trip.event.TripEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class Cancelled : Fragment() {

    lateinit var tripsViewModel: TripsViewModel
    /**
     * Holds the subscription made in registerTripsObserver so that onDestroyView can dispose it.
     */
    private val disposables: ArrayList<Disposable> by lazy { ArrayList<Disposable>() }

    private lateinit var binding: FragmentTripsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trips, container, false)
        // Starts out false and turns true only when an emission holds at least one cancelled trip.
        binding.isToShowTrips = ObservableBoolean(false)

        SSBApp.ssbComponent.inject(this)

        // Must run after binding is assigned, since the observer reads binding.isToShowTrips.
        registerTripsObserver()

        return binding.root
    }

    override fun onDestroyView() {
        disposables.forEach { d -> d.dispose() }
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    private fun registerTripsObserver() {
        // All the work happens in doOnNext, and subscribe() takes no consumer, so the chain exists
        // only for that side effect.
        disposables.add(TripEvent.TRIPS.observable.doOnNext{trips->
            // Trips with status 505 or 503 are listed as cancelled
            ArrayList<Trip>(trips?.trips?.filter { trip -> trip.tripStatus == "505" || trip.tripStatus == "503" }).let {
                if (it.isNotEmpty()) {
                    binding.isToShowTrips?.set(true)

                    // view!! depends on onCreateView having returned, and the disposal in
                    // onDestroyView stops emissions once the view is gone.
                    view!!.findViewById<RecyclerView>(R.id.rvTrip).apply {
                        // The divider decoration is added only once to the RecyclerView,
                        // so dividers do not stack after repeated emissions.
                        layoutManager = LinearLayoutManager(context)
                        val dividerItemDecoration =
                            DividerItemDecoration(
                                this@Cancelled.context,
                                DividerItemDecoration.VERTICAL
                            )
                        dividerItemDecoration.setDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.divider_trip
                            )!!
                        )
                        if (itemDecorationCount == 0) addItemDecoration(dividerItemDecoration)
                        // Each emission builds a new adapter, which replaces the list shown
                        // before. Completed passes true in this last argument.
                        adapter = TripsAdapter(context!!, it,
                            trips?.timeFormat,false)
                    }
                } else
                    binding.isToShowTrips?.set(false)
            }
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe()
        )
    }

}
