package com.bravenix.service.date

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Class and Method for handle Date.
 * 1. Convert date (yyyy-MM-dd hh:mm a) to GMT (yyyy-MM-dd hh:mm a)
 * 2. Convert Am/Pm to 24/Hour
 * 3. Covert date to 24 hours to Am/Pm(hh:mm a)
 * 4. Get day
 * 5. Get hour
 * Hold logic or handle all basic operation for convert Date.
 */
class DateUtil {

    /**
     * Get all data for chunk.
     * Split all data in date format(yyyy,mm,dd,hh,mm)
     */
    fun splitDate(date: String?): DateChunks? {
        return try {
            var dateChunks: DateChunks? = null
            val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
            // A null or unparsable string throws here, and the catch below turns it into a null
            // result.
            val date1 = inputFormat.parse(date)
            val calendar = Calendar.getInstance()
            calendar.time = date1
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DATE)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val min = calendar.get(Calendar.MINUTE)
            dateChunks = DateChunks(year,month,day,hour,min)
            dateChunks
        } catch (pe: Exception) {
            null
        }
    }

    fun convertDateToGmt(date: String): String {
        val tz: TimeZone
        var outPutFormat: DateFormat
        var outDate = ""
        tz = Calendar.getInstance().timeZone//get your local time zone.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
        // The input is read as device local time and written in UTC. For example, 10:00 AM at
        // UTC+5:30 gives 04:30 AM.
        inputFormat.timeZone = tz
        try {
            val date1 = inputFormat.parse(date)
            outPutFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
            outPutFormat.timeZone = TimeZone.getTimeZone("UTC")
            //you can get seconds by adding :ss to it
            outDate = outPutFormat.format(date1)
        } catch (pe: ParseException) {
            // On a parse failure the empty string is returned.
            pe.printStackTrace()
        }
        return outDate
    }

    /**
     * Convert Am/Pm to 24/Hour
     * convert format (hh:mm a)
     */
    fun convertTo24HoursFromAmPm(time: String?): String {
        return try {
            val date24Format: DateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            val date12Format: DateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            // "02:30 PM" becomes "14:30"; text that fails to parse gives "".
            date24Format.format(date12Format.parse(time))
        } catch (pe: ParseException) {
            ""
        }
    }

    /**
     * Convert 24 hours or time to Am/Pm.
     */
    fun convertToAmPm(hourTime: Int, minute: Int): String {
        // Minutes are not zero-padded, so 14 and 5 give "14:5". Number parsing accepts this and
        // returns "02:05 PM".
        val time = "$hourTime:$minute"
        return try {
            val date24Format: DateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            val dt: Date = date24Format.parse(time)
            val date12Format: DateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            date12Format.format(dt)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Get current system date.
     * Convert date in format 'E'
     */
    @SuppressLint("SimpleDateFormat")
    fun getDay(): String {
        // "E" with the English locale gives the short day name, such as "Mon".
        val dateFormat = SimpleDateFormat("E",Locale.ENGLISH)
        val date = Date()
        return dateFormat.format(date)
    }

    /**
     * GEt Hour of System.
     * @return hour.
     */
    fun getHour(): Int {
        val c = Calendar.getInstance()
        c.time = Date()
        return c[Calendar.HOUR_OF_DAY]
    }
}
