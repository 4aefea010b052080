/*
 * Chooses one of four fare-text rules from two boolean resources, one for rounding and one for
 * showing the minimum fare, and returns that rule's text.
 */
package com.bravenix.service.fare.rule

import android.content.Context
import com.bravenix.R

class FareFactory (private val context: Context){

    /**
     * Each combination maps to one rule: both true gives RoundMinimum, rounding only gives Round,
     * minimum only gives Minimum, and neither gives Standard; the resources are read anew on every
     * call.
     */
    fun getFare(fare: com.bravenix.service.fare.Fare): String {
        return if (context.resources.getBoolean(R.bool.is_to_show_round_amount_in_fare_estimate) && context.resources.getBoolean(R.bool.is_to_show_minimum_fare_value_in_estimate)) {
            RoundMinimum(fare,context).getFare()
        } else if (context.resources.getBoolean(R.bool.is_to_show_round_amount_in_fare_estimate) && !context.resources.getBoolean(R.bool.is_to_show_minimum_fare_value_in_estimate)){
            Round(fare,context).getFare()
        } else if (!context.resources.getBoolean(R.bool.is_to_show_round_amount_in_fare_estimate) && context.resources.getBoolean(R.bool.is_to_show_minimum_fare_value_in_estimate)){
            Minimum(fare,context).getFare()
        } else if (!context.resources.getBoolean(R.bool.is_to_show_round_amount_in_fare_estimate) && !context.resources.getBoolean(R.bool.is_to_show_minimum_fare_value_in_estimate)){
            Standard(fare,context).getFare()
        } else {
            Standard(fare,context).getFare()
        }
    }
}
