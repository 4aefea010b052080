/*
 * Screen that lists notifications in tabs. onCreate injects dependencies, inflates the layout and
 * sets up the toolbar, then initialises the view model, subscribes to its notification stream and
 * asks it to load. Each emitted notification model replaces the pager adapter and rebinds the tabs
 * to the pager, so every emission rebuilds the tabs from scratch.
 */
package com.bravenix.service.notification

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.bravenix.R
import com.bravenix.data.viewmodel.NotificationViewModel
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.notification.adapter.NotificationPagerAdapter
import kotlinx.android.synthetic.main.activity_notification.*
import javax.inject.Inject

class Notification : BaseActivity(), View.OnClickListener {

    private val context: Notification by lazy { this }

    @Inject
    lateinit var notificationViewModel: NotificationViewModel

    private fun registerNotificationObserver() {
        // The data-model Notification is written out in full because this activity's own name
        // shadows it.
        notificationViewModel.getNotificationObservable().observe(this, Observer<com.bravenix.data.model.Notification> { notification ->
            notificationPager.adapter = NotificationPagerAdapter(context, supportFragmentManager, notification)
            notificationTabs.setupWithViewPager(notificationPager)
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(toolBar as Toolbar)
        tvTitle.text = getString(R.string.lbl_notification)
        imgBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the back icon reacts; all other clicks are ignored.
            com.ceo.rider.R.id.imgBack -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the lateinit notificationViewModel is read below and
        // would throw if it were not yet set.
        SSBApp.ssbComponent.inject(this)
        DataBindingUtil.setContentView<ViewDataBinding>(context, R.layout.activity_notification)
        setupToolbar()
        notificationViewModel.init(context, parentNotification)
        registerNotificationObserver()
        notificationViewModel.notification()
    }


}
