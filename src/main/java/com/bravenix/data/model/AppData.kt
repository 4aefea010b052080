/*
 * Mutable holder for car lists, a surcharge percentage, restrictions, dashboard and wallet-link
 * state; fields start null or false.
 */
package com.bravenix.data.model

import com.bravenix.service.dashboard.Dashboard

data class AppData(
    var cars: Car? = null,
    var scheduleCars: ArrayList<CarDetail>? = null,
    var extraChargePercentage: Int? = null,
    var restrictions: Restrictions? = null,
    var dashboard: Dashboard? = null,
    var isWalletLinked: Boolean = false
)
