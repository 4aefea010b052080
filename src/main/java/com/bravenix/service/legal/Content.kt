/*
 * Shows one content page: the title and page id arrive as Intent extras, the view model fetches
 * the page, and its HTML is loaded into a WebView. onCreate sets the layout before injecting
 * dependencies, initialises the view model with this activity and the parent layout, and registers
 * the observer. It requests the page last.
 */
package com.bravenix.service.legal

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.bravenix.R
import com.bravenix.data.viewmodel.ContentViewModel
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.utils.Constant

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_content.*

class Content : BaseActivity(), View.OnClickListener {

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var contentViewModel: ContentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content)
        SSBApp.ssbComponent.inject(this)
        contentViewModel.init(this, parentContent)
        registerContentObserver()
        setListener()
        setupToolbar()
        manageIntentData()
    }

    private fun setupToolbar() {
        setSupportActionBar(tool_bar as Toolbar)
    }

    private fun manageIntentData() {
        // Without extras neither the title nor the fetch happens, so the toolbar title and WebView
        // stay as the layout defines them.
        if (intent != null && intent.extras != null) {
            tvTitle.text = intent.getStringExtra(constant.KEY_TITLE)
            contentViewModel.getContent(intent.getStringExtra(constant.KEY_PAGE_ID))
        }
    }

    private fun registerContentObserver() {
        contentViewModel.getContentObservable().observe(this, Observer<com.bravenix.data.model.Content> {
            // A null emission is ignored, leaving the WebView on whatever it last loaded.
            if (it != null)
                wvContent.loadData(it.page?.content, "text/html", "UTF-8")
        })
    }

    private fun setListener() {
        imgBack.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            com.ceo.rider.R.id.imgBack -> {
                onBackPressed()
            }
            else -> {
            }
        }
    }

}
