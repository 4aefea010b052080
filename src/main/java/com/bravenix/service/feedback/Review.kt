/*
 * Shows a driver's reviews in a list once the view model reports a non-empty result. onCreate
 * binds the layout, injects the view model, hands it the list's parent view, registers the
 * observer and only then requests the reviews. The observer sets the binding flag and attaches a
 * new adapter. The toolbar's back icon closes the screen.
 */
package com.bravenix.service.feedback

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravenix.R
import com.bravenix.data.model.Reviews
import com.bravenix.data.viewmodel.ReviewViewModel
import com.bravenix.databinding.ActivityReviewBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.feedback.adapter.ReviewAdapter
import javax.inject.Inject

//this activity is used for showing the list of reviews of the driver
class Review : BaseActivity(), View.OnClickListener {

    //binds the xml ui elements with the activity
    private lateinit var binding: ActivityReviewBinding

    //Gives the reference of the current activity
    private val context: Review by lazy {
        this
    }

    //used for getting reference of the ReviewViewModel
    @Inject
    lateinit var reviewViewModel: ReviewViewModel

    //used for registering a reviewListObserver for observing the list of reviews
    private fun registerReviewObserver() {
        // Null, missing or empty review lists leave the flag false, so the list stays hidden. Each
        // non-empty emission replaces the adapter.
        reviewViewModel.getReviewObservable().observe(this, Observer<Reviews> { reviews ->
            if (reviews != null && reviews.reviews != null && !reviews.reviews.isEmpty()) {
                binding.isToShowReviews?.set(true)
                val review = findViewById<RecyclerView>(R.id.rvReview)
                review.layoutManager = LinearLayoutManager(context)
                review.adapter = ReviewAdapter(context, reviews.reviews)
            }
        })
    }

    //used for setting up the toolbar
    private fun setupToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolBar) as Toolbar)
        findViewById<SpaxiTextView>(R.id.tvTitle).text = getString(R.string.lbl_driver_reviews)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
    }

    //it is used for capturing clicked views on the activity
    override fun onClick(view: View?) {
        // A null view is ignored, and only the back icon is handled.
        if (view != null) {
            when (view.id) {
                //when back icon is clicked
                com.ceo.rider.R.id.imgBack -> {
                    onBackPressed()
                }
            }
        }
    }

    //this function will be called first, when the activity is created
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review)
        // The flag starts false before any observer can set it, so reviews stay hidden until data
        // arrives.
        binding.isToShowReviews = ObservableBoolean(false)
        // Injection must come before init below, because reading the lateinit view model earlier
        // throws.
        SSBApp.ssbComponent.inject(this)
        val review = findViewById<RecyclerView>(R.id.rvReview)
        // The cast requires the list's parent to be a ViewGroup, otherwise it throws
        // ClassCastException.
        reviewViewModel.init(context, review.parent as ViewGroup)
        // The observer is registered before getReview so the response reaches the list.
        registerReviewObserver()
        setupToolbar()
        reviewViewModel.getReview()
    }
}
