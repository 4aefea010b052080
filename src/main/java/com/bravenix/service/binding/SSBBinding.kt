/*
 * Data-binding adapters that push bound values into views: ratings, car, driver, rider and trip
 * images, prices, fares, dates, scrolling, marquee and pulse effects. Remote images go through
 * Picasso, and each URL is built by joining string resources and the bound path. All text is
 * formatted with Locale.ENGLISH, so the decimal separator is always a dot. The functions keep no
 * state, and data binding calls each one when its bound values change.
 */
package com.bravenix.service.binding

import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.bravenix.R
import com.bravenix.service.car.CarManager
import com.bravenix.service.date.DateUtil
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import java.io.File
import java.util.Locale

@BindingAdapter("bind:rating")
fun fillRating(ratingBar: RatingBar, rating: String?) {
    // A null or empty rating shows 0. A non-numeric string throws from toFloat.
    ratingBar.rating = if (rating != null && rating.isNotEmpty()) rating.toFloat() else 0f
}

@BindingAdapter("bind:carId", "bind:carManager")
fun loadCarImage(imageView: ImageView, carId: String?, carManager: CarManager?) {
    // With a null manager the drawable is set to null, which clears the image.
    imageView.setImageDrawable(carManager?.getCarIcon(carId))
}

@BindingAdapter("bind:driverUrl")
fun loadDriverImage(imageView: ImageView, url: String?) {
    // The URL joins the base URL, the driver folder, the bucket name and url with no separators
    // added, so those resources must carry any slashes themselves. The placeholder shows while
    // loading; with an empty url only the placeholder drawable loads.
    val context = imageView.context
    (if (url != null && url.isNotEmpty())
        Picasso.with(context).load(java.lang.String.format(Locale.ENGLISH, "%s%s%s%s", context.getString(R.string.amazon_base_url), context.getString(R.string.amazon_driver), context.getString(R.string.amazon_profile_bucket_name), url)).placeholder(R.drawable.photo_ontainer)
    else
        Picasso.with(context).load(R.drawable.photo_ontainer))
            .into(imageView)
}

@BindingAdapter("bind:riderUrl")
fun loadRiderImage(imageView: ImageView, url: ObservableField<String>?) {
    // A non-null tag takes priority and is cast to File, so it shows a local image in place of the
    // remote one. A tag of any other type makes the cast throw.
    val context = imageView.context
    (if (imageView.tag != null)
        Picasso.with(context).load(imageView.tag as File)
    else if (url != null && !url.get().isNullOrEmpty())
        Picasso.with(context).load(java.lang.String.format(Locale.ENGLISH, "%s%s%s%s", context.getString(R.string.amazon_base_url), context.getString(R.string.amazon_rider), context.getString(R.string.amazon_profile_bucket_name), url.get())).placeholder(R.drawable.photo_ontainer)
    else
        Picasso.with(context).load(R.drawable.photo_ontainer))
            .into(imageView)
}

@BindingAdapter("bind:tripUrl")
fun loadTripImage(imageView: ImageView, url: String?) {
    // With an empty url nothing is loaded, and the view keeps whatever image it already had.
    if (url != null && url.isNotEmpty()) {
        val context = imageView.context
        Picasso.with(context).load(java.lang.String.format(Locale.ENGLISH, "%s%s%s", context.getString(R.string.amazon_base_url), context.getString(R.string.amazon_trip_bucket_name), url)).into(imageView)
    }
}

@BindingAdapter("bind:scroll")
fun scroll(view: ScrollView, isScrollToBottom: Boolean) {
    // post queues the scroll to run after the current layout work, so the full content height is
    // known when it runs.
    view.post { view.fullScroll(View.FOCUS_DOWN) }
}

@BindingAdapter("bind:distance", "bind:measurementUnit")
fun setDistance(view: TextView, distance: String?, measurementUnit: String?) {
    view.text = java.lang.String.format(Locale.ENGLISH, "%s", view.context.getString(R.string.lbl_distance_fare))
}

@BindingAdapter("bind:duration")
fun setDuration(view: TextView, duration: String?) {
    view.text = java.lang.String.format(Locale.ENGLISH, "%s", view.context.getString(R.string.lbl_minute_fare))
}

@BindingAdapter("bind:marquee")
fun setMarquee(view: TextView, isToAnimate: Boolean) {
    // A TextView only runs a marquee while it is selected and on a single line. A repeat limit of
    // -1 makes it repeat forever.
    view.isSelected = true
    view.ellipsize = TextUtils.TruncateAt.MARQUEE
    view.isFocusable = true
    view.isFocusableInTouchMode = true
    view.marqueeRepeatLimit = -1
    view.setHorizontallyScrolling(true)
    view.movementMethod = ScrollingMovementMethod.getInstance()
    view.setSingleLine(true)
}

@BindingAdapter("bind:preferredDriverVisibility", "bind:sessionManager", "bind:constant")
fun setPreferredDriverVisibility(view: View, visibility: Boolean, sessionManager: SessionManager, constant: Constant) {
    view.visibility = if (visibility) View.VISIBLE else View.GONE
}

@BindingAdapter("bind:price", "bind:currency", "bind:isPromotion")
fun setPrice(view: TextView, price: String?, currency: String?, isPromotion: Boolean = false) {
    // For example, price "12.5", currency "USD" and isPromotion true give "- USD 12.50". An empty
    // or null price shows 0.00.
    view.text = java.lang.String.format(Locale.ENGLISH, (if (isPromotion) "- " else "") + "%s %.2f", currency, if (price != null && price.isNotEmpty()) price.toDouble() else 0.toDouble())
}

@BindingAdapter("bind:pulse")
fun setPulse(view: ImageView, isToAnimate: Boolean) {
    val anim: Animation = AnimationUtils.loadAnimation(view.context, R.anim.pulse_requesting)
    view.animation = anim
    anim.start()
}

@BindingAdapter("bind:time", "bind:isToFormatTime", "bind:dateUtil", "bind:date")
fun showDate(textView: TextView, time: String?, isToFormatTime: String?, dateUtil: DateUtil, date: String?) {
    val context = textView.context
    // Only the value "1" turns on conversion. When the converted time is empty, the "at" label is
    // dropped.
    textView.text = if (isToFormatTime == "1") {
        val hourMinute = dateUtil.convertTo24HoursFromAmPm(time)
        // Empty parts still keep their spaces, so date "Mon" with no time gives "Mon" followed by
        // two spaces.
        java.lang.String.format(Locale.ENGLISH, "%s %s %s", date, if (hourMinute.isNotEmpty()) context.getString(R.string.lbl_at) else "", dateUtil.convertTo24HoursFromAmPm(hourMinute))
    } else {
        // A null time shows as empty rather than "null".
        java.lang.String.format(Locale.ENGLISH, "%s %s %s", date, if (time != null && time.isNotEmpty()) context.getString(R.string.lbl_at) else "", time ?: "")
    }

}

@BindingAdapter("bind:fare", "bind:carModel", "bind:carColor", "bind:Currency")
fun showFareWithCarDetails(textView: TextView, fareStr: String?, carModel: String?, carColor: String?, currency: String?) {
    // An empty or null fare becomes 0. A non-numeric one throws.
    val fare = if (fareStr != null && fareStr.isNotEmpty()) fareStr.toDouble() else 0.toDouble()
    // There is no space between currency and amount. Model "Sedan", color "Red", currency "USD"
    // and fare 12.5 give "Sedan (Red) USD12.50". Without a color this gives "Sedan USD12.50", and
    // without a model only "USD12.50", with any color ignored.
    val s =
        if (carModel != null && carModel.isNotEmpty())
            if (carColor != null && carColor.isNotEmpty())
                java.lang.String.format(Locale.ENGLISH, "%s (%s) %s%.2f", carModel, carColor, currency, fare)
            else
                java.lang.String.format(Locale.ENGLISH, "%s %s%.2f", carModel, currency, fare)
        else
            java.lang.String.format(Locale.ENGLISH, "%s%.2f", currency, fare)
    textView.text = s

}
