/*
 * Lets the user pick emergency contacts from the device's address book. onCreate injects the
 * fields, binds the layout, reads the contacts already saved (INTENT_DATA, from Sos) and asks
 * PermissionManager for READ_CONTACTS; once granted, the device's phone numbers fill a
 * ContactAdapter, which marks the picks and keeps the total at three. The search field filters the
 * list by name or number. Done returns result 552 with the picked contacts under INTENT_DATA;
 * back without a pick returns nothing.
 */
package com.bravenix.service.contact

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bravenix.R
import com.bravenix.data.model.Contact
import com.bravenix.databinding.ActivitySelectContactBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.contact.adapter.ContactAdapter
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.permission.PermissionCommunicator
import com.bravenix.service.permission.PermissionManager
import com.bravenix.service.permission.Result
import com.bravenix.service.utils.ACTIVITY_SELECT_CONTACT_RESULT
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.MESSAGE_PERMISSION_ON_ACTIVITY_RESULT
import com.bravenix.service.utils.MESSAGE_PERMISSION_ON_REQUEST_PERMISSION_RESULT
import com.bravenix.service.utils.PERMISSION_CONTACT
import com.hwangjr.rxbus.RxBus

import javax.inject.Inject

class SelectContact : BaseActivity(), View.OnClickListener, PermissionCommunicator, DialogCommunicator {

    private val context: SelectContact by lazy { this }

    private lateinit var binding: ActivitySelectContactBinding

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var intentManager: IntentManager

    /**
     * Every phone number on the device, one entry per distinct number, sorted by name.
     */
    private var contacts = ArrayList<Contact>()

    /**
     * The contacts already saved; they show as ticked and count toward the limit of three.
     */
    private val previouslySelectedContacts by lazy { ArrayList<Contact>() }

    private lateinit var adapter: ContactAdapter

    private var tvAction: TextView? = null

    /**
     * Spaces, dashes, dots and brackets are dropped, so "+91 98450-12345" becomes "+919845012345".
     */
    private fun normalizeNumber(number: String): String = number.replace(Regex("[\\s().-]"), "")

    private fun readContacts() {
        val deviceContacts = ArrayList<Contact>()
        val numbers = HashSet<String>()
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
            null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        )?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (cursor.moveToNext()) {
                val number = normalizeNumber(cursor.getString(numberIndex) ?: "")
                if (number.isEmpty() || !numbers.add(number)) continue
                val name = cursor.getString(nameIndex) ?: number
                // A contact that is already saved is shown ticked.
                val isSaved = previouslySelectedContacts.any { it.number != null && normalizeNumber(it.number!!) == number }
                deviceContacts.add(Contact(name, number, null, isSaved))
            }
        }
        contacts = deviceContacts
        filterContacts(binding.edtSearch.text?.toString() ?: "")
    }

    /**
     * An empty query shows every contact; otherwise names or numbers containing it, ignoring case.
     */
    private fun filterContacts(query: String) {
        val text = query.trim()
        adapter.setContacts(
            if (text.isEmpty()) contacts
            else ArrayList(contacts.filter {
                (it.name?.contains(text, true) ?: false) || (it.number?.contains(text) ?: false)
            })
        )
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolBar as Toolbar)
        binding.toolBar.findViewById<TextView>(R.id.tvTitle)?.text = getString(R.string.lbl_emergency_contacts)
        binding.toolBar.findViewById<ImageView>(R.id.imgBack)?.setOnClickListener(this)
        // The Done action shows only while something is picked.
        tvAction = binding.toolBar.findViewById(R.id.tvAction)
        tvAction?.text = getString(R.string.lbl_done)
        tvAction?.visibility = View.GONE
        tvAction?.setOnClickListener(this)
    }

    private fun setupContactList() {
        intentManager.getParcelableArrayList(constant.INTENT_DATA)?.forEach {
            if (it is Contact) previouslySelectedContacts.add(it)
        }
        adapter = ContactAdapter(context, contacts, this, previouslySelectedContacts)
        binding.rvContacts.layoutManager = LinearLayoutManager(context)
        binding.rvContacts.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.rvContacts.adapter = adapter

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                filterContacts(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Returns 552 with the picked contacts; with no pick the screen just closes.
     */
    private fun returnSelectedContacts() {
        if (adapter.selectedContacts.isNotEmpty()) {
            val intent = Intent()
            intent.putParcelableArrayListExtra(constant.INTENT_DATA, ArrayList(adapter.selectedContacts))
            setResult(ACTIVITY_SELECT_CONTACT_RESULT, intent)
        }
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgBack -> onBackPressed()
            R.id.tvAction -> returnSelectedContacts()
        }
    }

    /**
     * Called by the adapter after each pick or un-pick with the full list of picks.
     */
    override fun onSuccess(dialogData: DialogData?) {
        tvAction?.visibility = if (dialogData?.selectedContacts.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onFailure(dialogData: DialogData?) {
    }

    override fun contactPermissionResult(permissionGranted: Boolean) {
        if (permissionGranted) readContacts()
    }

    override fun callPermissionResult(permissionGranted: Boolean) {
    }

    override fun locationPermissionResult(permissionGranted: Boolean) {
    }

    override fun cameraPermissionResult(permissionGranted: Boolean) {
    }

    override fun storagePermissionResult(permissionGranted: Boolean) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        RxBus.get().post(MESSAGE_PERMISSION_ON_REQUEST_PERMISSION_RESULT, Result(requestCode, 0, null, permissions.map { it }.toTypedArray(), grantResults, null))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the app settings screen rechecks the contact permission.
        RxBus.get().post(MESSAGE_PERMISSION_ON_ACTIVITY_RESULT, Result(requestCode, resultCode, data, null, null, arrayOf(PERMISSION_CONTACT)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any use of the lateinit fields.
        SSBApp.ssbComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_contact)
        intentManager.initIntent(intent)

        setupToolbar()
        setupContactList()

        permissionManager.registerForPermissionUpdates(this, context)
        permissionManager.checkForContactPermission()
    }

    override fun onDestroy() {
        permissionManager.unregisterForPermissionUpdates(this)
        super.onDestroy()
    }
}
