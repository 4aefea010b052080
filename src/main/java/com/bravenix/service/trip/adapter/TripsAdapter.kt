/*
 * Binds a list of trips to row views and, when rows are clickable, opens either a schedule screen
 * or a trip detail screen for the tapped trip. onCreateViewHolder sets per-row options on the
 * binding. onBindViewHolder fills the row through the ViewHolder and attaches the click handler.
 * bind rewrites the trip's display fields before handing it to data binding. The isSchedule flag
 * switches four things together: the time format, the fare source, the car label and the click
 * destination.
 */
package com.bravenix.service.trip.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.bravenix.R
import com.bravenix.data.model.PreferredDriver
import com.bravenix.data.model.Trip
import com.bravenix.databinding.RowTripBinding
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Date
import com.bravenix.service.alert.Time
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.date.DateUtil
import com.bravenix.service.schedule.ScheduleTrip
import com.bravenix.service.trip.TripDetail
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.Utils
import java.util.Locale
import javax.inject.Inject
import com.bravenix.service.utils.ACTIVITY_SCHEDULE

/**
 * <h1>TripsAdapter</h1>
 * @see RecyclerView.Adapter - Base Class
 * <p>List of Completed and Cancelled trips</p>
 **/

class TripsAdapter(private val context: Context, private val trips: ArrayList<Trip>, private val isToFormatTime: String?, private val isTripClickable: Boolean, private val isSchedule: Boolean = false)
    : RecyclerView.Adapter<TripsAdapter.ViewHolder>() {

    @Inject lateinit var dateUtil: DateUtil
    @Inject lateinit var constant: Constant
    @Inject lateinit var utils: Utils

    /**
     * Injection runs in init so the lateinit helpers are set before the first view holder or click
     * handler uses them.
     */
    init {
        SSBApp.ssbComponent.inject(this)
    }

    override fun getItemCount(): Int {
        return trips.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(trips[position])
        holder.bindCurrency(trips[position].currency)
        if(isTripClickable){
            holder.itemView.setOnClickListener {
                if (isSchedule){
                    val trip = trips[position]
                    val intent = Intent(context,ScheduleTrip::class.java)
                    // splitDate may return null, and then both the date and the time parts stay
                    // null.
                    val date = dateUtil.splitDate(trip.pickupDate)
                    val dateOnly = date?.let { Date(it.year,it.month,it.day) }
                    val timeOnly = date?.let {
                        // Time takes the minute before the hour, and its third argument is the
                        // AM/PM label built from the same hour and minute.
                        Time(it.minute, it.hour, dateUtil.convertToAmPm(it.hour, it.minute))
                    }
                    intent.putExtra(constant.INTENT_DATA,  TripParams(
                        pickupPosition =(trip.pickupLat?.toDouble()?.let {
                          trip.pickupLon?.toDouble()?.let { it1 -> LatLng(it, it1) } }),
                        pickupAddress = trip.pickupAddress,
                        pickupPlaceId = trip.pickupPlaceId,
                        dropAddress =trip.destinationAddress,
                        dropPlaceId = trip.destinationPlaceId,
                        pickupCity = trip.tripCity,
                        pickupCountryCode = trip.countryId,
                        dropPosition = (trip.destinationLat?.toDouble()?.let {
                            trip.destinationLon?.toDouble()?.let { it1 ->
                                LatLng(
                                    it,
                                    it1
                                )
                            }
                        }),
                        preferredDriver = PreferredDriver(true,trip.carNumber,trip.carColor,trip.carId,trip.carType,trip.profilePicture,trip.driverName,trip.mobile),
                        estimatedFare = trip.estimateFare ?: "",
                        id = trip.scheduleRequestId,
                        carId = trip.carId,
                        pickupDate = dateOnly,
                        pickupTime = timeOnly
                    ))
                    (context as Activity).startActivityForResult(intent, ACTIVITY_SCHEDULE)
                    // The cast to Activity above requires context to be an Activity, and the
                    // result comes back to that activity under request code 881.
                    context.overridePendingTransition(R.animator.push_up_in,R.animator.push_down_out)
                }else{
                    // Taps on non-schedule rows pass the whole trip and the time-format value to
                    // the detail screen.
                    context.startActivity(Intent(context, TripDetail::class.java).apply {
                        putExtra(constant.INTENT_DATA, trips[position])
                        putExtra(constant.INTENT_EXTRAS,isToFormatTime)
                    })
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowTripBinding = RowTripBinding.inflate(LayoutInflater.from(context), parent, false)
        // Schedule lists always use format "2", overriding the value passed to the constructor.
        rowTripBinding.isToFormatTime = if (isSchedule) "2" else isToFormatTime
        rowTripBinding.dateUtil=dateUtil
        // Set once per created view, so recycled rows keep it.
        rowTripBinding.tvFare.isSelected=true
        return ViewHolder(rowTripBinding)
    }

    /**
     * <h1>ViewHolder</h1>
     * @see RecyclerView.ViewHolder - Base Class
     * <p>RecyclerView ViewHolder</p>
     **/

    inner class ViewHolder(private val binding: RowTripBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(trip: Trip) {
            // bind writes into the Trip held in the list, and fare is rebuilt on every bind. For
            // example, currency "USD" with actualPayment "12.5" gives "USD12.5", and a null or
            // empty payment gives "USD0.0".
            trip.fare = if (trip.actualPayment?.isNotEmpty() == true) {
                String.format(Locale.ENGLISH, "%s%s", trip.currency, trip.actualPayment)
            } else {
                String.format(Locale.ENGLISH, "%s%s", trip.currency, "0.0")
            }

            if(isSchedule){
                // For schedules, a driver name "D" with car type "Sedan" gives "D (Sedan)", and
                // with no driver name the label is just the car type. Fare then becomes the
                // estimate, replacing the value set above.
                trip.carNumber = if (!trip.driverName.isNullOrEmpty()) {
                    String.format(Locale.ENGLISH, "%s (%s)", trip.driverName, trip.carType)
                } else {
                   trip.carType
                }
                trip.fare = trip.estimateFare
            }
            binding.trip = trip
            // Applies the bound values at once instead of on the next frame, so the row shows the
            // new trip before RecyclerView lays it out.
            binding.executePendingBindings()
        }
        fun bindCurrency(currency: String?)
        {
            // The displayed currency is passed through utils.decode, whereas the fare text above
            // uses the raw currency value.
            binding.currency=utils.decode(currency)
        }
    }
}
