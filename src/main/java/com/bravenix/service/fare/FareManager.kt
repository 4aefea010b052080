/*
 * Estimates a ride fare for a chosen car from a distance-matrix style response, and builds a label
 * showing a car's base or minimum fare. init must run first, because the lateinit context supplies
 * the string and boolean resources both public methods read. getEstimate takes a car from appData
 * by position and turns the response into minutes and miles or kilometres. It applies the app-wide
 * extra charge percentage, then the car's time-window and distance-band rules when present. It
 * adds the base fare and a final percentage, rounds, and passes a Fare to fareFactory for the
 * returned text; any exception during calculation gives null.
 */
package com.bravenix.service.fare

import android.content.Context
import com.bravenix.R
import com.bravenix.data.model.AppData
import com.bravenix.data.model.CarDetail
import com.bravenix.data.model.Distance
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.Date
import com.bravenix.service.alert.Time
import com.bravenix.service.date.DateUtil
import com.bravenix.service.fare.rule.FareFactory
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Locale

class FareManager(private val appData: AppData,
                  private val fareFactory: FareFactory,
                  private val constant: Constant,
                  private val sessionManager: SessionManager,
                  private val dateUtil: DateUtil,
                  private val alert: Alert) {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException, which
     * getBaseFare lets escape and getEstimate turns into a null estimate.
     */
    private lateinit var context: Context
    /**
     * Kept between calls only when getEstimate is called with isRepeatFromLoop true; every other
     * call clears it at the start.
     */
    private var isInformedForSurgeCharge: Boolean = false

    /**
     * Returns an "HH:mm" string: the current clock time for immediate rides, or a time parsed from
     * the given date and time for scheduled rides. Any parse failure returns an empty string,
     * whose hour parse in getEstimate then throws, so the estimate becomes null.
     */
    private fun getHour(isForSchedule: Boolean, date: Date?=null, time: Time?=null): String {
        try {
            if (isForSchedule) {
                val dateFormat = SimpleDateFormat("y-m-d hh:mm a", Locale.ENGLISH)
                val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                return simpleDateFormat.format(dateFormat.parse(String.format(Locale.ENGLISH, "%s-%s-%s %s", date?.year, date?.month, date?.day, time?.amPm)))
            } else {
                val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                return simpleDateFormat.format(java.util.Date())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * The choice comes from a boolean resource, so it is the same for every car passed in.
     */
    private fun isToCalculateMinuteCharge(car: CarDetail): Boolean {
        return context.resources.getBoolean(R.bool.is_to_include_minute_charges_in_estimate)
    }

    /**
     * A null car gives an empty string. Otherwise the result is a label line, a newline, then the
     * session currency and the amount, e.g. a minimum-fare label over the currency and "5".
     */
    fun getBaseFare(car: CarDetail?): String {
        return if (car == null) {
            ""
        } else {
            val minimumFare = car.minimumFare
            // A null or empty minimumFare counts as absent, so the base fare label and
            // car.baseFare are used.
            val isMinimumFare = minimumFare?.isNotEmpty() ?: false
            String.format(Locale.ENGLISH, "%s\n%s %s",
                    context.getString(if (isMinimumFare) R.string.lbl_minimum_fare else R.string.lbl_base_fare),
                    sessionManager.getStringDetail(constant.KEY_CURRENCY),
                    if (isMinimumFare) minimumFare else car.baseFare)
        }
    }

    /**
     * Returns null when the distance or the selected car is missing, or when any step throws, such
     * as a non-numeric fare string.
     */
    fun getEstimate(distance: Distance?, isForSchedule: Boolean = false, position: Int, date: Date? = null, time: Time? = null, isRepeatFromLoop: Boolean = false): String? {

        isInformedForSurgeCharge = isRepeatFromLoop && isInformedForSurgeCharge

        // position indexes scheduleCars for scheduled rides and appData.cars.cars otherwise.
        val car = if (isForSchedule) appData.scheduleCars?.get(position) else appData.cars?.cars?.get(position)
        return if (distance != null && car != null) {
            try {
                // The first element's duration value is divided by 60, e.g. 930 becomes 15.5.
                val timeInMin = distance.rows?.get(0)?.elements?.get(0)?.duration?.value?.div(60.0)

                // in miles or kilometres, depending on the car's measurement unit
                val distanceInMeter = if (car.distanceMeasurementUnit?.equals("mile", true) == true)
                    // For example, a distance value of 3218.68 gives 2.0 miles; without the mile
                    // unit, 5000 gives 5.0 kilometres.
                    distance.rows?.get(0)?.elements?.get(0)?.distance?.value?.div(1609.34)
                else distance.rows?.get(0)?.elements?.get(0)?.distance?.value?.div(1000.0)

                // An empty string counts as 0.0, a null string stays null, and text that is not a
                // number throws NumberFormatException.
                val baseFare = car.baseFare?.let { if (it.isNotEmpty()) it.toDouble() else 0.0 }
                val minuteFare = car.minuteFare?.let { if (it.isNotEmpty()) it.toDouble() else 0.0 }
                val extraCharge = appData.extraChargePercentage

                // Adds extraCharge as a percentage, e.g. minute fare 2.0 with extraCharge 10 gives
                // 2.2; null if either is missing.
                var minuteFareWithExtraCharge = if (extraCharge != null && minuteFare != null)
                    minuteFare + minuteFare * extraCharge / 100 else null // minute fare with extra charge

                val mileFare = car.mileFare?.let { if (it.isNotEmpty()) it.toDouble() else 0.0 }
                var mileFareWithExtraCharge = if (extraCharge != null && mileFare != null)
                    mileFare + mileFare * extraCharge / 100 else null
                val farePercent = car.farePercent?.let { if (it.isNotEmpty()) it.toDouble() else 0.0 }
                // Distance units up to this value are free in the distance loop below; null or
                // empty means 0.0.
                val distanceRange = car.incentive?.let { if (it.isNotEmpty()) it.toDouble() else 0.0 } ?: 0.0

                // Starts as the base fare and is replaced once if a time window matches.
                var sTotalBaseFare: Double? = baseFare

                val isToCalcMinCharge = isToCalculateMinuteCharge(car)

                // Index 0 holds the time cost and index 1 the distance cost; entries are added
                // only when the car has time or distance charge rules.
                val listOfCost = ArrayList<Double?>()


                if (car.charge != null && (car.charge?.kmCharge != null && car.charge?.kmCharge?.isNotEmpty()!! || car.charge?.timeCharge != null && car.charge?.timeCharge?.isNotEmpty()!!)) { // Charges exist
                    val kmCharge = car.charge?.kmCharge // KM Charges
                    val timeCharge = car.charge?.timeCharge // Time Charges

                    if (timeCharge != null && timeCharge.isNotEmpty()) { // Is Time charges exist
                        val hour = getHour(isForSchedule, date, time)
                        // Takes the hour part, e.g. "18:45" gives 18; this one hour is used for
                        // every minute of the trip.
                        val currentHour = hour.split(":".toRegex()).dropLastWhile({ it.isEmpty() })[0].toInt()
                        var totalTimeCost: Double? = 0.0
                        if (timeInMin != null) {
                            // The unused part of the last started minute, e.g. 15.5 minutes gives
                            // 0.5.
                            var fractionFact: Double? = (Math.ceil(timeInMin) - timeInMin) // For calculating fraction value of min
                            val ceilingValue = Math.ceil(timeInMin)
                            var isBaseFareUnavailable = false
                            // One pass per started minute (16 for 15.5); in each pass every time
                            // window that covers the hour adds to that minute's cost.
                            for (i in 0 until ceilingValue.toInt()) {
                                var timeCost: Double? = 0.0
                                for (timeC in timeCharge) {
                                    if (timeC.startTime != null && timeC.endTime != null) {
                                        // A start after the end means the window wraps past
                                        // midnight, e.g. 22 to 5 matches hours 23 and 3.
                                        if (timeC.startTime!! > timeC.endTime!!) {
                                            // time range wraps past midnight
                                            if (currentHour >= timeC.startTime!! || currentHour <= timeC.endTime!!) {
                                                // The first matching window raises the base,
                                                // distance and minute rates by its percentages, e.g.
                                                // base fare 50 with carBaseFare "20" becomes 60; the
                                                // flag keeps later windows and minutes from raising
                                                // them again.
                                                if (!isBaseFareUnavailable) {
                                                    sTotalBaseFare = timeC.carBaseFare?.toDouble()?.let { percent -> baseFare?.let { it + it * percent / 100.0 } }
                                                    mileFareWithExtraCharge = timeC.carPricePerMile?.toDouble()?.let { percent -> mileFareWithExtraCharge?.let { it + it * percent / 100.0 } }
                                                    minuteFareWithExtraCharge = timeC.carPricePerMinute?.toDouble()?.let { percent -> minuteFareWithExtraCharge?.let { it + it * percent / 100.0 } }
                                                    isBaseFareUnavailable = true
                                                }

                                                // In a wrapping window each minute adds the
                                                // whole raised minute rate.
                                                timeCost = if (minuteFareWithExtraCharge != null && timeCost != null) timeCost + minuteFareWithExtraCharge!! else null
                                            }
                                        } else if (currentHour >= timeC.startTime!! && currentHour <= timeC.endTime!!) {
                                            if (!isBaseFareUnavailable) {
                                                sTotalBaseFare = timeC.carBaseFare?.toDouble()?.let { percent -> baseFare?.let { it + it * percent / 100.0 } }
                                                mileFareWithExtraCharge = timeC.carPricePerMile?.toDouble()?.let { percent -> mileFareWithExtraCharge?.let { it + it * percent / 100.0 } }
                                                minuteFareWithExtraCharge = timeC.carPricePerMinute?.toDouble()?.let { percent -> minuteFareWithExtraCharge?.let { it + it * percent / 100.0 } }
                                                isBaseFareUnavailable = true
                                            }

                                            // In a window that does not wrap, each minute adds the
                                            // whole raised minute rate.
                                            timeCost = if (minuteFareWithExtraCharge != null && timeCost != null) timeCost + minuteFareWithExtraCharge!! else null
                                        }
                                    }
                                }

                                // A null minute cost makes the whole time total null.
                                totalTimeCost = if (timeCost != null && totalTimeCost != null) totalTimeCost.plus(timeCost) else null
                            }
                            fractionFact =  minuteFareWithExtraCharge?.let { it * fractionFact!! }

                            // Removes the unused fraction of the last minute at the minute rate; a
                            // null minute rate makes the time total null.
                            totalTimeCost = minuteFareWithExtraCharge?.let { totalTimeCost?.minus(fractionFact!!) }
                        }
                        // If no window matched, the total is negative (0 − 0.5 × 2.2 = −1.1), so
                        // the plain cost applies: 15.5 × 2.2 = 34.1.
                        val finalPrice1 = if (totalTimeCost == null) null else if (totalTimeCost > 0) totalTimeCost else minuteFareWithExtraCharge?.let { timeInMin?.times(it) }
                        listOfCost.add(finalPrice1)
                    } else {
                        // Without time rules the time cost is minutes times the minute rate.
                        listOfCost.add(minuteFareWithExtraCharge?.let { timeInMin?.times(it) })
                    }

                    if (kmCharge != null && kmCharge.isNotEmpty()) { // Is KM charges exist

                        if (distanceInMeter != null) {
                            // E.g. 7.3 gives 8 units and an unused fraction of 0.7.
                            val ceilingValue = Math.ceil(distanceInMeter).toInt()
                            val fractionFact: Double? = (ceilingValue - distanceInMeter)
                            var totalKmCharges: Double? = 0.0
                            // Starts the deduction for the unused fraction of the last unit when
                            // the trip passes the free range; otherwise nothing is deducted.
                            var extDisFare: Double? = if (distanceInMeter > distanceRange) mileFareWithExtraCharge?.let { fractionFact!! * it } else 0.0
                            for (i in 1..ceilingValue) {
                                var extraKmFare: Double? = 0.0
                                // Units inside the free range cost nothing; the unit that crosses
                                // its edge pays only the part beyond it, e.g. range 2.5 charges
                                // unit 3 at 0.5 × rate.
                                if (i <= Math.ceil(distanceRange)) {
                                    val diff = distanceRange - i
                                    if (diff < 0)
                                        extraKmFare = mileFareWithExtraCharge?.let { -1 * diff * it }

                                } else {
                                    extraKmFare = mileFareWithExtraCharge

                                    for (kmC in kmCharge) {

                                        // Only rules whose chargeType is "2" are applied; all
                                        // others are ignored.
                                        if (kmC.chargeType.equals("2")) {
                                            if (kmC.minimumKm != null && kmC.maximumKm != null) {
                                                // When the whole trip falls inside this band, the
                                                // deduction is worked out again at the band's raised
                                                // unit rate.
                                                if (distanceInMeter >= kmC.minimumKm!! && distanceInMeter <= kmC.maximumKm!!) {
                                                    extDisFare = kmC.carPricePerMile?.toDouble()?.let { percent -> mileFareWithExtraCharge?.times(percent)?.div(100.0) }
                                                            ?.let { charge -> extraKmFare?.plus(charge) }
                                                            ?.let { fractionFact!! * it }
                                                }

                                                // A unit whose index falls inside the band costs the
                                                // unit rate plus the band's percentage of it.
                                                if (i >= kmC.minimumKm!! && i <= kmC.maximumKm!!) {
                                                    extraKmFare = kmC.carPricePerMile?.toDouble()?.let { percent -> mileFareWithExtraCharge?.times(percent)?.div(100.0) }
                                                            ?.let { charge -> extraKmFare?.plus(charge) }
                                                }
                                            }
                                        }
                                    }
                                }

                                totalKmCharges = if (extraKmFare != null && totalKmCharges != null) totalKmCharges + extraKmFare else null

                            }
                            // Sum of unit charges minus the deduction, e.g. 7.3 km at 1.1 with no
                            // range or bands: 8 × 1.1 − 0.7 × 1.1 = 8.03.
                            val finalPrice2 = if (extDisFare != null && totalKmCharges != null) totalKmCharges - extDisFare else null
                            listOfCost.add(finalPrice2)

                        }
                    } else {
                        // Without distance rules the distance cost is distance times the unit
                        // rate.
                        listOfCost.add(mileFareWithExtraCharge?.let { distanceInMeter?.times(it) })
                    }
                }


                // With charge rules, the distance cost at index 1 is used; when minute charges
                // count, extraCharge is applied as a percentage to both the time cost and the
                // distance cost.
                val fare = (if (listOfCost.isNotEmpty()) {
                    var finalPrice2 = listOfCost[1]
                    if (isToCalcMinCharge) {
                        val finalMinCost = listOfCost[0]
                        minuteFareWithExtraCharge = if (extraCharge != null && finalMinCost != null) finalMinCost + (finalMinCost * extraCharge / 100) else null
                        finalPrice2 = if (extraCharge == null) null else finalPrice2?.plus(finalPrice2 * extraCharge / 100)
                    }
                    finalPrice2
                } else {
                    // Without charge rules, the time cost is rate times minutes, and the distance
                    // cost uses the raw car.mileFare (empty gives 0.0, null gives null).
                    if (isToCalcMinCharge) minuteFareWithExtraCharge = timeInMin?.let { minutes -> minuteFareWithExtraCharge?.times(minutes) }
                    car.mileFare.let { if (it == null) null else if (it.isEmpty()) 0.0 else if (distanceInMeter != null) distanceInMeter * it.toDouble() else null }
                }).run {
                    // Adds the base fare, plus the time cost when minute charges count; any null
                    // part gives a null fare.
                    if (isToCalcMinCharge) {
                        val sTotal = if (sTotalBaseFare != null && minuteFareWithExtraCharge != null) minuteFareWithExtraCharge!! + sTotalBaseFare!! else null
                        if (sTotal != null && this != null) this + sTotal else null
                    } else {
                        if (this != null && sTotalBaseFare != null) sTotalBaseFare!! + this else null
                    }
                }

                // A null fare becomes 0.0.
                val total = if (fare != null) Math.round(fare).toDouble() else 0.0
                val afterExtraCharge = if (isToCalcMinCharge) {
                    // extra fare percentage of the total
                    farePercent?.times(total)?.div(100.0)
                } else {
                    // 30% extra
                    30 * total / 100
                }
                // E.g. total 100 with farePercent 15 gives 115; a null percentage makes the final
                // total 0.0.
                val finalTotal =  if(afterExtraCharge!=null) Math.round(total + afterExtraCharge).toDouble() else 0.0
                // The minimum fare defaults to 0.0 when absent; fareFactory turns the Fare into
                // the returned string.
                return finalTotal.run { fareFactory.getFare(Fare(total, finalTotal, car.minimumFare?.let { if (it.isNotEmpty()) it.toDouble() else 0.0 } ?: 0.0)) }

            } catch (e: Exception) {
                null
            }
        } else null
    }

    /**
     * Must be called before getBaseFare or getEstimate; it also passes the context on to alert.
     */
    fun init(context: Context) {
        this.context = context
        alert.init(context, null)
    }

}
