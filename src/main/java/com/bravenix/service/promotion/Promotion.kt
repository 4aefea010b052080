/*
 * Shows the user's promo codes in a list and lets them add a new one. onCreate injects the
 * dependencies and sets up the alert and the validator. It binds the layout with the list hidden,
 * then starts the view model. It registers the observer before calling promoCodes(), so the
 * fetched list reaches it. Each emission either adds one new code to the existing adapter or
 * replaces the whole list. addPromoCode opens an input dialog and passes a successful entry to the
 * view model, and the screen changes only when promotionObservable emits again.
 */
package com.bravenix.service.promotion

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravenix.R
import com.bravenix.data.model.PromoCode
import com.bravenix.data.viewmodel.PromotionViewModel
import com.bravenix.databinding.ActivityPromotionBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.promotion.adapter.PromotionAdapter
import com.bravenix.service.validator.Validator
import kotlinx.android.synthetic.main.activity_promotion.*
import java.util.ArrayList
import javax.inject.Inject

class Promotion : BaseActivity(), View.OnClickListener {

    /* Instances of dependencies */

    @Inject
    lateinit var promotionViewModel: PromotionViewModel

    @Inject
    lateinit var alert: Alert

    @Inject
    lateinit var validator: Validator

    /* Local instances */

    private lateinit var binding: ActivityPromotionBinding
    /**
     * Lazy reference to this activity, used inside apply blocks where a bare context would resolve
     * to the receiver's own property.
     */
    private val context: Promotion by lazy { this }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the injected lateinit fields are touched below, or they would throw
        // UninitializedPropertyAccessException.
        SSBApp.ssbComponent.inject(this)
        alert.init(context, null)
        validator.init(context)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_promotion)
        binding.promotion = this
        // Starts hidden, so nothing shows until the observer confirms there is at least one code.
        binding.isToShowPromotion = ObservableBoolean(false)

        setupToolbar()
        promotionViewModel.init(context, parentPromotion)
        // Registered before promoCodes() so the first result is observed, tied to this activity's
        // lifecycle.
        registerPromotionObserver()
        promotionViewModel.promoCodes()
    }

    // Register promotion observables
    private fun registerPromotionObserver() = promotionViewModel.getPromotionObservable().observe(this, object : Observer<com.bravenix.data.model.Promotion> {
        override fun onChanged(promotion: com.bravenix.data.model.Promotion) {
            // A single added code arrives through this branch, and a full list arrives through the
            // else branch.
            if (promotion.isFromAddPromoCode) {
                if (promotion.promoCode != null) {
                    // An adapter already exists, so the list is on screen and the new code is
                    // appended without rebuilding it.
                    if (rvPromotion.adapter != null) {
                        (rvPromotion.adapter as PromotionAdapter).addPromoCode(promotion.promoCode)
                    } else {
                        // First code added to an empty screen: a new ObservableBoolean is
                        // assigned, so the binding rebinds, and a one-item adapter is built.
                        binding.isToShowPromotion = ObservableBoolean(true)
                        val listPromoCode = ArrayList<PromoCode>().apply {
                            add(promotion.promoCode)
                        }

                        rvPromotion.apply {
                            layoutManager = LinearLayoutManager(context)
                            adapter = PromotionAdapter(this@Promotion.context, listPromoCode)
                        }
                    }
                }
            } else {
                if (rvPromotion != null) {
                    // Visible only for a non-null, non-empty list; for an empty list no adapter is
                    // set.
                    binding.isToShowPromotion = ObservableBoolean(promotion.promoCodes != null && !promotion.promoCodes.isEmpty())
                    if (binding.isToShowPromotion!!.get()) {
                        rvPromotion.apply {
                            layoutManager = LinearLayoutManager(context)
                            adapter = PromotionAdapter(this@Promotion.context, promotion.promoCodes!!)
                        }
                    }
                }
            }
        }
    })

    // Setup toolbar
    private fun setupToolbar() {
        setSupportActionBar(toolBar as Toolbar)
        tvTitle.text = getString(R.string.lbl_promotion)
        imgBack.setOnClickListener(this)
    }

    // Add promo code
    fun addPromoCode() {
        alert.inputPromoCode(object : DialogCommunicator {
            override fun onSuccess(dialogData: DialogData?) {
                // Only a successful dialog forwards the entered code.
                promotionViewModel.addPromoCode(dialogData!!.promoCode)
            }

            // Cancelling or failing the dialog leaves the screen unchanged.
            override fun onFailure(dialogData: DialogData?) {

            }
        }, validator)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the back image is handled, and other view ids do nothing.
            R.id.imgBack -> onBackPressed()
        }
    }

}
