/*
 * Shows the user's scheduled trips and lets them schedule a new one. onCreate binds the layout,
 * injects the trips view model, hands it this activity and the content container, subscribes to
 * its trips LiveData and then asks it for trips. Each emission sets the isToShowTrips flag and,
 * when trips exist, fills the list with a TripsAdapter. Scheduling opens ScheduleTrip for a
 * result, and a successful result triggers another fetch that flows back through the same
 * observer.
 */
package com.bravenix.service.schedule

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bravenix.R
import com.bravenix.data.viewmodel.TripsViewModel
import com.bravenix.databinding.ActivityScheduleBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.trip.adapter.TripsAdapter

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_schedule.*
import com.bravenix.service.utils.ACTIVITY_SCHEDULE
import com.bravenix.service.utils.ACTIVITY_SCHEDULE_RESULT

class Schedule : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityScheduleBinding

    private val context by lazy { this }

    @Inject
    lateinit var tripsViewModel: TripsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(context, R.layout.activity_schedule)
        binding.isToShowTrips = ObservableBoolean(false)
        binding.schedule = this

        // Must come before the calls below, since tripsViewModel is lateinit and reading it first
        // would throw.
        SSBApp.ssbComponent.inject(this)
        setupToolbar()
        tripsViewModel.init(context, llContent as ViewGroup)
        registerTripsObserver()
        tripsViewModel.getTrips()
    }

    // 881: request sent to ScheduleTrip, 882: result when a trip was scheduled
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both codes must match, so request 881 coming back with any result other than 882, such
        // as a cancelled screen, leaves the list unchanged.
        if (requestCode == ACTIVITY_SCHEDULE && resultCode == ACTIVITY_SCHEDULE_RESULT) tripsViewModel.getTrips()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.ceo.rider.R.id.imgBack -> onBackPressed()
        }
    }

    fun scheduleTrip() {
        startActivityForResult(Intent(context, ScheduleTrip::class.java), ACTIVITY_SCHEDULE)
        overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolBar as Toolbar)
        tvTitle.text = getString(R.string.lbl_schedule)
        imgBack.setOnClickListener(this)
    }

    private fun registerTripsObserver() {
        tripsViewModel.getTripsObservable().observe(this, Observer {
            // A null response, a null list or an empty list all hide the list; only a non-empty
            // scheduleTrip shows it.
            if (it?.scheduleTrip?.isNotEmpty() == true) {
                binding.isToShowTrips?.set(true)
                rvTrip.layoutManager = LinearLayoutManager(rvTrip.context)
                val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(rvTrip.context, R.drawable.divider_trip)!!)
                if (rvTrip.itemDecorationCount == 0) rvTrip.addItemDecoration(dividerItemDecoration)
                // Each emission builds a new adapter over the latest list instead of updating the
                // old one.
                rvTrip.adapter = TripsAdapter(rvTrip.context!!, it.scheduleTrip, it.timeFormat, true, true)
            } else binding.isToShowTrips?.set(false)
        })
    }
}
