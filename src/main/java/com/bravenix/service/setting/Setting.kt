/*
 * Settings screen that binds itself, the session manager and constants into a data-binding layout,
 * then wires a toolbar back button, a credit panel and a tip picker. onCreate records whether it
 * got saved state, injects dependencies, binds the layout, and only then looks up the views the
 * credit and tip helpers use. onLanguageSet recreates the activity. The next onCreate then sees a
 * saved bundle, so pressing back returns ACTIVITY_SETTING_RESULT to the caller.
 */
package com.bravenix.service.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import com.bravenix.R
import com.bravenix.data.model.Credit
import com.bravenix.data.viewmodel.CreditViewModel
import com.bravenix.databinding.ActivitySettingBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.AlertCommunicator
import com.bravenix.service.alert.Date
import com.bravenix.service.alert.File
import com.bravenix.service.alert.Time
import com.bravenix.service.authorization.ChangePassword
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.sos.Sos
import com.bravenix.service.tip.Tip
import com.bravenix.service.tip.TipManager
import com.bravenix.service.tip.communicator.TipCommunicator
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import javax.inject.Inject
import com.bravenix.service.utils.ACTIVITY_SETTING_RESULT

class Setting : BaseActivity(),View.OnClickListener,AlertCommunicator {
    private lateinit var binding: ActivitySettingBinding
    /**
     * True only when onCreate received a non-null saved-state bundle, as happens after recreate().
     */
    private var isActivityRecreated = false
    private val context by lazy { this }
    @Inject
    lateinit var constant: Constant
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var alert: Alert
    @Inject
    lateinit var creditViewModel: CreditViewModel
    @Inject
    lateinit var tipManager: TipManager

    override fun onBackPressed() {
        // Tell the caller this screen was recreated (e.g. after a language change)
        if (isActivityRecreated) { setResult(ACTIVITY_SETTING_RESULT); }
        super. onBackPressed();
    }
    override fun onClick(v: View?) {
       if(v!=null && v.id==R.id.imgBack){
             onBackPressed()
       }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isActivityRecreated = savedInstanceState != null;
        super.onCreate(savedInstanceState)
        // Injection must come before the binding assignments below, because reading an unset
        // lateinit field throws.
        SSBApp.ssbComponent.inject(this)
        binding=DataBindingUtil.setContentView(this,R.layout.activity_setting)
        binding.setting =this
        binding.sessionManager=sessionManager
        binding.constant=constant
        // The option shows only when more than one language code is supported; a one-entry array
        // gives false.
        binding.isToShowDefaultLanguageOption=ObservableBoolean(resources.getStringArray(R.array.supported_language_code_array).size>1)
        setupToolbar()
        // This depends on setContentView having run, since parentCredit is looked up in the
        // inflated layout.
        creditViewModel.init(context,findViewById(R.id.parentCredit))
        registerCreditObserver()
        initView()
    }

    private fun initView() {
        // Picking a tip stores its selected value under KEY_TIP_DEFAULT. calculateTip returns
        // null, so no computed amount is offered here.
        tipManager.takeTip(findViewById(R.id.parentTip),object :TipCommunicator{
            override fun calculateTip(tipPercent: Double): Pair<Double, String> ?{
                return null
            }
            override fun tipSelected(tip: Tip) {
                sessionManager.setIntDetail(constant.KEY_TIP_DEFAULT,tip.selected)
            }
        },alert = alert)
    }

    override fun onResume() {
        // This runs on every resume, so Alert's communicator is this instance, including the new
        // one after recreate().
        alert.init(this,this)
        super.onResume()
    }

    private fun registerCreditObserver() {
        creditViewModel.getCreditObservable().observe(this, Observer<Credit> {
            // Any credit emission re-evaluates every binding expression in the layout.
            binding.invalidateAll()
        })
    }

    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolBar) as Toolbar
        setSupportActionBar(toolbar)
        val tvTitle = findViewById<SpaxiTextView>(R.id.tvTitle)
        tvTitle.text = getString(R.string.lbl_setting)
        val imgBack = findViewById<ImageView>(R.id.imgBack)
        imgBack.setOnClickListener(this)
    }


    /**
     * These communicator callbacks do nothing on this screen.
     */
    override fun chosenTime(time: Time) {

    }

    override fun chosenFile(file: File) {
    }

    override fun chosenDate(date: Date) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // onCreate checks only that the bundle is non-null; this marker's key and value are never
        // read.
        outState.putString("recreated","recreated")
        super.onSaveInstanceState(outState)
    }

    override fun confirmationSlidingDialogButtonClicked(i: Int) {
    }

    override fun enteredOrganizationKey(organizationKey: String) {
    }

    /**
     * recreate() saves instance state, so the new instance starts with isActivityRecreated set.
     */
    override fun onLanguageSet() {
        recreate()
    }

    /**
     * This and the functions below are exposed to the layout through binding.setting.
     */
    fun changeLanguage() {
        alert.showLanguageDialog()
    }
    fun changePassword() {  startActivity(Intent(context, ChangePassword::class.java)) }
    fun showSos() { startActivity(Intent(context, Sos::class.java)) }
    fun updateCreditUsageStatus() { creditViewModel.creditUsageStatus()}
}
