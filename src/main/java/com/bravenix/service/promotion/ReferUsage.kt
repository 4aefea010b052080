/*
 * Shows the list of referral entries that the referral screen passes in its intent. onCreate
 * injects dependencies and gives the intent manager this activity's intent. It then sets up a
 * RecyclerView whose adapter gets the list read under constant.INTENT_DATA. The toolbar title and
 * back button follow the same pattern as the referral screen.
 */
package com.bravenix.service.promotion

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bravenix.R
import com.bravenix.databinding.ActivityReferUsageBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.promotion.adapter.ReferUsageAdapter
import com.bravenix.service.utils.Constant

import java.util.ArrayList

import javax.inject.Inject

class ReferUsage : BaseActivity(), View.OnClickListener {

    @Inject
    lateinit var intentManager: IntentManager
    @Inject
    lateinit var constant: Constant

    /**
     * Read lazily on first use in showReferUsage, which runs after initIntent in onCreate, and
     * cast without a check to a list of the data model Refer.
     */
    private val referUsage by lazy {
        intentManager.getParcelableArrayList(constant.INTENT_DATA) as ArrayList<com.bravenix.data.model.Refer>
    }
    private val context: ReferUsage by lazy {
        this@ReferUsage
    }

    private lateinit var binding: ActivityReferUsageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SSBApp.ssbComponent.inject(this)
        // Must run before showReferUsage, since the lazy referUsage reads from intentManager on
        // first access.
        intentManager.initIntent(intent)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refer_usage)
        setupToolbar()
        showReferUsage()
    }

    private fun showReferUsage() {
        val rvReferUsage = findViewById<RecyclerView>(R.id.rvReferUsage)
        // A plain LinearLayoutManager stacks the entries vertically.
        rvReferUsage.layoutManager = LinearLayoutManager(context)
        rvReferUsage.adapter = ReferUsageAdapter(context, referUsage)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolBar) as Toolbar)
        findViewById<SpaxiTextView>(R.id.tvTitle).text = getString(R.string.lbl_refered_details)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
    }

    /**
     * Only the back image is handled; other views fall through and do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgBack -> {
                onBackPressed()
            }
        }
    }
}
