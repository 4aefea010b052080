/*
 * Shows the referral screen and hands its actions to the layout. onCreate injects dependencies,
 * binds the layout and exposes this activity to it as refer. It then gives the view model the root
 * layout, observes its promotion data into the binding, and only then asks for that data. share
 * and referUsage read binding.promotion, so they depend on the observer having delivered a value
 * first; copyCode copies whatever text the clicked view shows.
 */
package com.bravenix.service.promotion

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.bravenix.R
import com.bravenix.data.viewmodel.PromotionViewModel
import com.bravenix.databinding.ActivityReferBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.Toast

import javax.inject.Inject

class Refer : BaseActivity(), View.OnClickListener {


    @Inject
    lateinit var toast: Toast
    @Inject
    lateinit var constant: Constant
    @Inject
    lateinit var promotionViewModel: PromotionViewModel

    private val context: Refer by lazy {
        this@Refer
    }

    private lateinit var binding: ActivityReferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because every later step uses the lateinit injected fields,
        // which throw if read before they are set.
        SSBApp.ssbComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refer)
        // Lets layout binding expressions call this activity's public methods through the refer
        // variable.
        binding.refer = this
        setupToolbar()

        val parentRefer = findViewById<LinearLayout>(R.id.parentRefer)
        promotionViewModel.init(context, parentRefer)
        // The observer is attached before referData is called so the result of that request
        // reaches the binding; until then binding.promotion stays null.
        registerPromotionObserver()
        promotionViewModel.referData()
    }

    private fun registerPromotionObserver() {
        promotionViewModel.getPromotionObservable().observe(
            this,
            Observer {
                binding.promotion = it
            })
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolBar) as Toolbar)
        findViewById<SpaxiTextView>(R.id.tvTitle).text = getString(R.string.lbl_free_rides)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
    }

    fun copyCode(view: View) {
        val clipboard: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The view is cast to TextView and its displayed text is copied, so this only works for
        // text views.
        val clip: ClipData = ClipData.newPlainText("", (view as TextView).text.toString())
        clipboard.setPrimaryClip(clip)
        toast.show(getString(R.string.lbl_copied_to_clip_board))
    }

    fun share() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // If promotion data has not arrived yet, the extra text is null.
            putExtra(Intent.EXTRA_TEXT, binding.promotion?.shareMessage)
            type = "text/plain"
        }
        startActivity(sendIntent)
    }

    fun referUsage() {
        val promotion = binding.promotion ?: return
        val intent = Intent(context, ReferUsage::class.java)
        intent.putParcelableArrayListExtra(
            constant.INTENT_DATA,
            promotion.referUsage
        )
        startActivity(intent)
    }

    /**
     * Only the back image is handled; any other view, or a null view, does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgBack -> {
                onBackPressed()
            }
        }
    }

}
