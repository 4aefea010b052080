/*
 * Shows and edits the user's emergency contacts. onCreate injects dependencies, binds the layout,
 * sets up the toolbar, initializes the view model, registers the observer and only then requests
 * the contacts, so every result arrives through the observer. Deleting goes from the adapter's
 * communicator to the view model and back into the observer's delete branch. Adding goes through
 * the contact picker, whose result is passed to the view model. The toolbar action switches the
 * adapter between edit and done.
 */
package com.bravenix.service.sos

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bravenix.R
import com.bravenix.data.model.Contact
import com.bravenix.data.viewmodel.SosViewModel
import com.bravenix.databinding.ActivitySosBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.contact.SelectContact
import com.bravenix.service.sos.adapter.SosAdapter
import com.bravenix.service.sos.communicator.SosCommunicator
import com.bravenix.service.utils.Constant

import kotlinx.android.synthetic.main.activity_sos.*
import com.bravenix.service.utils.ACTIVITY_SELECT_CONTACT
import com.bravenix.service.utils.ACTIVITY_SELECT_CONTACT_RESULT

class Sos : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySosBinding
    lateinit var sosViewModel: SosViewModel
    lateinit var constant: Constant

    private val context: Sos by lazy {
        (this)
    }

    private fun getSosContact() {
        sosViewModel.sosContact()
    }

    private fun registerSosObserver() {
        sosViewModel.getSosObservable().observe(this, object : Observer<com.bravenix.data.model.Sos> {
            override fun onChanged(sos: com.bravenix.data.model.Sos) {
                // A delete update removes one row from the existing adapter. Any other update
                // rebuilds the list from the full contact set.
                if (sos.isFromDeleteContact) {
                    rvSos.adapter.let {
                        (it as SosAdapter).deleteContact(sos.deletedContactPosition!!)
                        // If that was the last row, the list and action are hidden and the label
                        // resets to Edit. Otherwise a slot is free again, so the limit flag is
                        // cleared.
                        if (rvSos.adapter.let { (it as SosAdapter).isContactsEmpty }) {
                            binding.isToShowSos = ObservableBoolean(false)
                            tvAction.visibility = View.GONE
                            tvAction.text = getString(R.string.lbl_edit)
                        }else binding.hasMaximumSosLimitReached = ObservableBoolean(false)
                    }
                } else {
                    // The list shows only for a non-null, non-empty list. Null or an empty list
                    // hides both the list and the action.
                    binding.isToShowSos = ObservableBoolean(sos.contacts != null && sos.contacts!!.isNotEmpty())

                    if (binding.isToShowSos!!.get()) {
                        rvSos.also {
                            it.layoutManager = LinearLayoutManager(context)
                            if (it.itemDecorationCount == 0) it.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                            // The adapter starts out of edit mode. Its delete requests go to the
                            // view model, whose result returns through this observer.
                            it.adapter = SosAdapter(context, sos.contacts!!, false, object :
                                SosCommunicator {
                                override fun deleteSosContact(contact: Contact, position: Int) {
                                    sosViewModel.deleteSosContact(contact, position)
                                }
                            })

                            tvAction.visibility = View.VISIBLE
                            tvAction.text = getString(R.string.lbl_edit)

                            // At most three emergency contacts can be added
                            binding.hasMaximumSosLimitReached = ObservableBoolean(sos.contacts!!.size >= 3)
                        }
                    }else {
                        tvAction.visibility = View.GONE
                        binding.hasMaximumSosLimitReached = ObservableBoolean(false)
                    }
                }
            }
        })
    }

    private fun setupToolbar() {
        (toolBar as Toolbar).also {
            setSupportActionBar(it)
            tvTitle.text = getString(R.string.lbl_emergency_contacts)
            imgBack.setOnClickListener(this)
            tvAction.text = getString(R.string.lbl_edit)
            tvAction.setOnClickListener(this)
        }
    }

    // Sends the current contacts, when an adapter exists, to the picker under
    // constant.INTENT_DATA. Request code 551 is checked in onActivityResult.
    fun addContact() {
        val intent = Intent(context, SelectContact::class.java)
        if (rvSos.adapter != null) intent.putParcelableArrayListExtra(constant.INTENT_DATA, (rvSos.adapter as SosAdapter).contacts)
        startActivityForResult(intent, ACTIVITY_SELECT_CONTACT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a 551 request that ends with result 552 is handled. Any other result leaves the
        // screen as it is. The action stays hidden until the observer shows it again for the new
        // list.
        if (requestCode == ACTIVITY_SELECT_CONTACT && resultCode == ACTIVITY_SELECT_CONTACT_RESULT) {
            tvAction.text = getString(R.string.lbl_edit)
            tvAction.visibility = View.GONE
            val pickedContacts = data!!.getParcelableArrayListExtra<Contact>(constant.INTENT_DATA)
            sosViewModel.addSosContact(pickedContacts)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.imgBack -> onBackPressed()

            R.id.tvAction -> {
                // The action's label holds the edit state. Edit turns on adapter editing and shows
                // Done, and Done turns it off again.
                if (tvAction.text == getString(R.string.lbl_edit)){
                    tvAction.text = getString(R.string.lbl_done)
                    (rvSos.adapter as SosAdapter).isToAllowEdit(true)
                }
                else if (tvAction.text == getString(R.string.lbl_done)) {
                    tvAction.text = getString(R.string.lbl_edit)
                    (rvSos.adapter as SosAdapter).isToAllowEdit(false)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any use of the lateinit sosViewModel or constant, which would otherwise
        // throw UninitializedPropertyAccessException.
        SSBApp.ssbComponent.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sos)
        binding.sos = this
        // Starts hidden and at the limit until the first observer update sets both flags from real
        // data.
        binding.isToShowSos = ObservableBoolean(false)
        binding.hasMaximumSosLimitReached = ObservableBoolean(true)

        setupToolbar()
        sosViewModel.init(context, parentSos)

        registerSosObserver()
        getSosContact()
    }

    override fun onResume() {
        // Runs on every resume. On first launch, init therefore runs twice, once in onCreate and
        // once here.
        sosViewModel.init(context, parentSos)
        super.onResume()
    }
}
