/*
 * Shows the completed trips from each Trips emission on TripEvent.TRIPS and updates their
 * preferred flag when RxBus posts a message under "message_preferred_driver_set". onCreateView
 * registers with RxBus and subscribes to the subject. onDestroyView disposes the subscription and
 * unregisters from RxBus, so both listeners last only as long as the view. Each trips emission
 * stores the filtered list and its adapter in fields. preferredDriverSet later changes trips in
 * that stored list and calls notifyDataSetChanged on the stored adapter.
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

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.bravenix.R
import com.bravenix.data.model.Trip
import com.bravenix.data.viewmodel.TripsViewModel
import com.bravenix.databinding.FragmentTripsBinding
import com.bravenix.service.SSBApp
import com.bravenix.service.trip.adapter.TripsAdapter
import com.bravenix.service.trip.event.TripEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class Completed : Fragment() {

    lateinit var tripsViewModel: TripsViewModel
    private val disposables: ArrayList<Disposable> by lazy { ArrayList<Disposable>() }
    /**
     * Both fields are reassigned on every emission. preferredDriverSet reads them only after
     * checking that they are initialized.
     */
    private lateinit var tripsAdapter: TripsAdapter
    private lateinit var completedTrips: ArrayList<Trip>
    private lateinit var binding: FragmentTripsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trips, container, false)
        binding.isToShowTrips = ObservableBoolean(false)

        SSBApp.ssbComponent.inject(this)

        // From this point RxBus can call preferredDriverSet, possibly before any trips have
        // arrived.
        registerRxBusReceiver()

        registerTripsObserver()

        return binding.root
    }

    override fun onDestroyView() {
        disposables.forEach { d -> d.dispose() }
        // This pairs with the registration in onCreateView, so RxBus stops delivering to this
        // fragment once its view is destroyed.
        unregisterRxBusReceiver()
        super.onDestroyView()
    }

    private fun registerRxBusReceiver() {
        // RxBus finds the @Subscribe-annotated preferredDriverSet on this instance.
        RxBus.get().register(this)
    }

    private fun unregisterRxBusReceiver() {
        RxBus.get().unregister(this)
    }

    @SuppressLint("CheckResult")
    private fun registerTripsObserver() {
        disposables.add(TripEvent.TRIPS.observable.doOnNext{trips->
            // Trips with status 502 are listed as completed
            completedTrips = ArrayList<Trip>(trips?.trips?.filter { trip -> trip.tripStatus == "502" })
            if (completedTrips.isNotEmpty()) {
                binding.isToShowTrips?.set(true)

                view!!.findViewById<RecyclerView>(R.id.rvTrip).apply {
                    layoutManager = LinearLayoutManager(context)
                    val dividerItemDecoration =
                        DividerItemDecoration(this@Completed.context, DividerItemDecoration.VERTICAL)
                    dividerItemDecoration.setDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.divider_trip
                        )!!
                    )
                    if (itemDecorationCount == 0) addItemDecoration(dividerItemDecoration)
                    // The adapter is kept in a field so that preferredDriverSet can refresh it
                    // later.
                    tripsAdapter = TripsAdapter(context!!, completedTrips,trips?.timeFormat,true)
                    adapter = tripsAdapter
                }
            }else
                binding.isToShowTrips?.set(false)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe()
        )
    }

    /**
     * Every stored trip with the same driverId as the posted trip takes the posted isPreferred
     * value, so one message can change several rows. Example: driverIds 7, 9 and 7 with a message
     * for 7 marked preferred update rows 0 and 2.
     */
    @Subscribe(tags = [Tag("message_preferred_driver_set")])
    fun preferredDriverSet(modifiedTrip: Trip) {
        // Nothing to update until completedTrips and the adapter have been set by a trips emission.
        if (!::completedTrips.isInitialized || !::tripsAdapter.isInitialized) return
        completedTrips.forEachIndexed { index, trip ->
            if (modifiedTrip.driverId == trip.driverId) {
                trip.isPreferred = modifiedTrip.isPreferred
                completedTrips[index] = trip
            }
        }
        // Redraws every row, because the loop does not record which indexes changed.
        tripsAdapter.notifyDataSetChanged()
    }

}
