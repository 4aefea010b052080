/*
 * Hosts the trips screen, made of a tabbed view pager with one tab per trip type, a toolbar with a
 * back arrow, and the view model that loads trip data. onCreate fixes the order: inject the view
 * model, initialise it with the content container, subscribe to its trip stream, build the pager
 * and toolbar, and only then request trips. Each list the view model emits is forwarded unchanged
 * to the TRIPS event stream rather than handed to the tabs directly.
 */
package com.bravenix.service.trip

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.bravenix.R
import com.bravenix.data.viewmodel.TripsViewModel
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.trip.adapter.TripsPagerAdapter
import com.bravenix.service.trip.event.TripEvent
import javax.inject.Inject

/**
 * <h1>Trips</h1>
 * <p>
 *     Trips class displays the list of completed & cancelled trips
 * </p>
 **/

class Trips : BaseActivity(), View.OnClickListener {

    /**
     * Set by the injection call in onCreate; reading it before that call throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var tripsViewModel: TripsViewModel

    private val context by lazy { this }

    /**
     * <h2>initViews</h2>
     * <p>inflate tabs to layout</p>
     **/
    private fun initViews() {
        findViewById<ViewPager>(R.id.tripsTypePager).adapter = TripsPagerAdapter(context, supportFragmentManager)
        // The tabs take their count and titles from the pager adapter, so the adapter must be
        // assigned on the line above first.
        findViewById<TabLayout>(R.id.tripsTypeTabs).setupWithViewPager(findViewById(R.id.tripsTypePager))
    }

    /**
     * <h2>registerTripsObserver</h2>
     * <p>receive trips data and deliver it to TRIPS event</p>
     **/
    private fun registerTripsObserver() {
        // The activity is the observer's owner, so delivery follows its lifecycle; each emitted
        // list goes to the TRIPS subject through onNext.
        tripsViewModel.getTripsObservable().observe(this) { trips ->
            TripEvent.TRIPS.observable.onNext(trips)
        }
    }

    /**
     * <h2>setupToolbar</h2>
     * <p>created basic toolbar header</p>
     **/
    private fun setupToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolBar) as Toolbar)
        findViewById<SpaxiTextView>(R.id.tvTitle).text = getString(R.string.lbl_trip)
        // The activity itself handles the back arrow click in onClick.
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trips)
        // Must run before the next line, which is the first use of tripsViewModel.
        SSBApp.ssbComponent.inject(this)

        tripsViewModel.init(this, findViewById<LinearLayout>(R.id.llContent) as ViewGroup)
        // The subscription is in place before getTrips is called below.
        registerTripsObserver()
        initViews()
        setupToolbar()
        tripsViewModel.getTrips()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.ceo.rider.R.id.imgBack -> {
                onBackPressed()
            }
        }
    }
}
