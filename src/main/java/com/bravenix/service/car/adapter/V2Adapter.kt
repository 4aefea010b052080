/*
 * Feeds a ViewPager with one page per CarDetail, each built from a RowCarV2Binding.
 * instantiateItem inflates and fills a page, then caches its binding by position, so dataChanged
 * can refill every cached page from the current cars list without recreating views. Fare-detail
 * taps are forwarded to the CarCommunicator.
 */
package com.bravenix.service.car.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.viewpager.widget.PagerAdapter
import com.bravenix.R
import com.bravenix.data.model.CarDetail
import com.bravenix.databinding.RowCarV2Binding
import com.bravenix.service.car.CarManager
import com.bravenix.service.car.communicator.CarCommunicator
import java.util.Locale

class V2Adapter(private val context: Context , private val cars: ArrayList<CarDetail>, private val carCommunicator: CarCommunicator, private val carManager: CarManager) : PagerAdapter() {

    /**
     * Keyed by page position; entries are added in instantiateItem and read by dataChanged.
     */
    private val bindings by lazy { HashMap<Int, RowCarV2Binding>() }

    override fun getCount() = cars.size

    /**
     * instantiateItem returns the page's root view as its key object, so an identity check is
     * enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

    override fun getPageTitle(position: Int) = cars[position].name

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = RowCarV2Binding.inflate(LayoutInflater.from(context), container, false)
        // Gives the row layout a reference to this adapter so it can reach showFareDetails.
        binding.v2Adapter = this
        setData(binding, position)
        container.addView(binding.root)
        bindings[position] = binding
        return binding.root
    }

    private fun setData(binding: RowCarV2Binding, position: Int){
        val car = cars[position]
        binding.fare = ObservableField(car.estimate)
        binding.seatingCapacity = ObservableField(car.seatingCapacity)
        binding.carManager = carManager
        binding.carIcon = ObservableField(car.carIcon)
        // The ETA has three outcomes: a null or empty value shows the literal placeholder, the
        // placeholder itself shows the not-available message, and any other value, such as "5", is
        // inserted into the msg_eta template.
        if (car.eta != null && !(car.eta?.isEmpty()!!)) {
            // "---" marks that no driver is available
            if (car.eta.equals("---")) {
                binding.eta = ObservableField(context.getString(R.string.msg_driver_not_available_eta))
            } else {
                binding.eta = ObservableField(String.format(Locale.ENGLISH, context.getString(R.string.msg_eta), car.eta))
            }
        } else {
            binding.eta = ObservableField("---")
        }
    }

    fun dataChanged(){
        bindings.forEach {hashMap ->
            setData(hashMap.value, hashMap.key)
        }
    }

    fun showFareDetails(){
        // Passes null rather than a position, so the receiver cannot tell which page was tapped.
        carCommunicator.showFareDetails(null)
    }
}
