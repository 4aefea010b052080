/*
 * Lists the app's menu pages and sends a tap on each one to a phone call, the contact form, an
 * external browser or the in-app Content screen. onCreate injects dependencies, binds the layout
 * with the list hidden, initialises the view model and registers the observer, then requests the
 * pages. When the pages arrive, the observer decides whether to show the list. If there are any
 * pages, it builds the RecyclerView with a divider and an adapter whose callback handles the
 * selection.
 */
package com.bravenix.service.legal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bravenix.R
import com.bravenix.data.model.Field
import com.bravenix.data.model.Profile
import com.bravenix.data.viewmodel.PagesViewModel
import com.bravenix.databinding.ActivityPagesBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.call.CallManager
import com.bravenix.service.legal.adapter.PagesAdapter
import com.bravenix.service.legal.communicator.PagesCommunicator
import com.bravenix.service.support.ContactUs
import com.bravenix.service.utils.Constant

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_pages.*

class Pages : BaseActivity(), View.OnClickListener {

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var pagesViewModel: PagesViewModel

    @Inject
    lateinit var callManager: CallManager
    private lateinit var binding: ActivityPagesBinding
    // Refers to the activity itself and serves wherever a Context is needed, including inside the
    // anonymous callback, where this would mean the callback object.
    val context by lazy { this }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SSBApp.ssbComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pages)
        // Starts hidden, so the list stays invisible until the first result says there are pages
        // to show.
        binding.isToShowPages = ObservableBoolean(false)
        setupToolbar()
        pagesViewModel.init(context, parentPages)
        registerPagesObserver()
        pagesViewModel.pages()
    }

    private fun registerPagesObserver() {
        pagesViewModel.getPagesObservable().observe(this, Observer {
            // Shows the list only for a non-null, non-empty page list; null or an empty list sets
            // false and skips the setup below.
            binding.isToShowPages = ObservableBoolean(it.pages != null && it.pages!!.isNotEmpty())
            if (binding.isToShowPages!!.get()) {
                rvPages.layoutManager = LinearLayoutManager(context)
                val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                decoration.setDrawable(ContextCompat.getDrawable(rvPages.context, R.drawable.divider_trip)!!)
                rvPages.addItemDecoration(decoration)
                rvPages.adapter = PagesAdapter(context, it.pages!!, object : PagesCommunicator {

                    override fun onSelected(field: Field) {
                        // Checks the field's key against the three special keys; any other key is
                        // treated as a content page id.
                        when (field.fieldKey) {
                            constant.KEY_CALL_CUSTOMER_CARE -> {
                                // Passes only the field's customer care number to the call
                                // manager, wrapped in a Profile.
                                callManager.call(context, Profile(mobile = field.customerCareNumber))
                            }
                            constant.KEY_CONTACT_US -> {
                                val intent = Intent(context, ContactUs::class.java)
                                intent.putExtra(constant.INTENT_DATA, field.fieldLabel)
                                startActivity(intent)
                            }
                            constant.KEY_WEBSITE -> {
                                val browserIntent = Intent(Intent.ACTION_VIEW)
                                browserIntent.data = Uri.parse(field.website)
                                startActivity(browserIntent)
                            }
                            else -> {
                                // A field whose key matches none of the three constants opens
                                // Content with its label as the title and the key itself as the
                                // page id. Content passes that id to its view model to fetch the
                                // page's HTML.
                                val intent = Intent(context, Content::class.java)
                                intent.putExtra(constant.KEY_TITLE, field.fieldLabel)
                                intent.putExtra(constant.KEY_PAGE_ID, field.fieldKey)
                                startActivity(intent)
                                overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
                            }
                        }
                    }
                })
            }
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(toolBar as Toolbar)
        tvTitle.text = getString(R.string.lbl_menu_app_name)
        imgBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                com.ceo.rider.R.id.imgBack -> {
                    onBackPressed()
                }
                else -> {
                }
            }
        }
    }
}
