/*
 * Lets the user pick a place by dragging a map and turns the spot under the camera centre into an
 * address result. On creation it records the current camera position and moves the map to the
 * requested position. Each drag release starts a 1.5 second delayed lookup, and each new drag
 * cancels any lookup still waiting. A lookup that succeeds stores an Intent with a Result and
 * shows its formatted address. setAddress hands that Intent to the host, and leaving the screen
 * restores the recorded camera position.
 */
package com.bravenix.service.address

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.bravenix.R
import com.bravenix.databinding.FragmentDragAddressBinding
import com.bravenix.service.SSBApp
import com.bravenix.service.dashboard.communicator.DashboardCommunicator
import com.bravenix.service.dashboard.communicator.FragmentCommunicator
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.loader.Loader
import com.bravenix.service.map.MapManager
import com.bravenix.service.utils.Constant

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class DragAddress : Fragment(), DashboardCommunicator {

    lateinit var loader: Loader
    lateinit var mapManager: MapManager
    lateinit var manager: Manager
    lateinit var constant: Constant
    lateinit var intentManager: IntentManager
    /**
     * The host context must implement FragmentCommunicator, or this cast throws on first use.
     */
    private val fragmentCommunicator by lazy { context as FragmentCommunicator }
    /**
     * Lazy, so it is read only after initBundle has loaded the arguments in onCreateView.
     */
    private val positionToShowOnMap by lazy {
        intentManager.getParcelable(
            constant.INTENT_POSITION
        )
    }
    /**
     * Pending delayed lookups, so a new drag or the view's destruction can cancel them.
     */
    private val mapDragDisposables = ArrayList<Disposable>()
    private var cachedMapPosition: LatLng? = null
    private lateinit var binding: FragmentDragAddressBinding

    /**
     * Requires a Result under INTENT_RESULT in the arguments, or the cast fails.
     */
    private val isDestination by lazy {
        (intentManager.getParcelable(constant.INTENT_RESULT) as Result).isDestination
    }
    /**
     * Stays null until a lookup succeeds, and setAddress does nothing while it is null.
     */
    private var address: Intent? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        SSBApp.ssbComponent.inject(this)
        // Must come after injection and before any lazy argument read; it throws when the fragment
        // has no arguments.
        intentManager.initBundle(arguments!!)
        setInitialPositionToMap()
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_drag_address, container, false
        )
        binding.isMapDragCompleted = ObservableBoolean(true)
        binding.address = ObservableField("")
        binding.isDestination = ObservableBoolean(isDestination)
        binding.dragAddress = this
        return binding.root
    }

    fun getAddress(position: LatLng?): SaveAddressResult? =
        position?.let { manager.saveAddress(it) }

    /**
     * Keeps the last successful Intent when the lookup returns null, so a failed lookup leaves the
     * previous address selectable.
     */
    private fun processLocation(position: LatLng?) {
        getAddress(position)?.let { saveAddressResult ->
            address = Intent().also {
                it.putExtra(
                    constant.INTENT_RESULT, Result(
                        saveAddressResult.address, position!!, saveAddressResult.formattedAddress, "",
                        isDestination
                    )
                )
                binding.address = ObservableField(saveAddressResult.formattedAddress)
            }
        }
        // The loader is hidden only when the first child of parentAddress is a FrameLayout.
        if (binding.parentAddress.getChildAt(0) is FrameLayout) loader.hideOnViewGroup(binding.parentAddress, false)
    }

    override fun dragActionUp() {
        binding.isMapDragCompleted = ObservableBoolean(true)
        loader.showOnViewGroup(binding.parentAddress, false)
        // The delay runs on the main thread, so processLocation reads the camera and updates the
        // binding there; a map not yet loaded gives a null target and no address.
        mapDragDisposables.add(Observable.just(true)
            .delay(1500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .doOnComplete {
                processLocation(googleMap?.cameraPosition?.target)
            }
            .subscribe())
    }

    override fun dragActionDown() {
        binding.isMapDragCompleted = ObservableBoolean(false)
        if (binding.parentAddress.getChildAt(0) is FrameLayout) {
            loader.hideOnViewGroup(binding.parentAddress, false)
        }
        // Cancels lookups from earlier releases so only the latest drag resolves an address.
        mapDragDisposables.forEach { it.dispose() }
    }

    override fun dragAction() {
        // do nothing
    }

    override fun registerObservers() {
        // do nothing
    }

    override fun removeObservers() {
        // do nothing
    }

    override fun startServiceCall() {
        // do nothing
    }

    override fun stopServiceCall() {
        // do nothing
    }

    private var googleMap: GoogleMap? = null
    override fun mapLoaded(googleMap: GoogleMap) {
        // Removes existing markers and overlays before this screen keeps the map.
        googleMap.clear()
        this.googleMap = googleMap
    }

    override fun onDestroyView() {
        // Restores the camera to where it was before this screen moved it to the requested
        // position, and drops a lookup still waiting on its delay.
        mapManager.setLocationOnMap(cachedMapPosition)
        mapDragDisposables.forEach { it.dispose() }
        super.onDestroyView()
    }

    /**
     * Sends the most recent address to the host.
     */
    fun setAddress() {
        address?.let {
            fragmentCommunicator.draggedAddress(it)
        }
    }

    private fun setInitialPositionToMap() {
        // Recorded before moving the camera so onDestroyView can return to it.
        cachedMapPosition = mapManager.getCurrentPositionOfMap()
        if (positionToShowOnMap != null) mapManager.setLocationOnMap(positionToShowOnMap as LatLng)
    }
}
