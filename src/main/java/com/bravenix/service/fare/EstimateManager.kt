/*
 * Starts a fare estimate by asking DistanceViewModel for the route between the pickup and drop
 * points. getEstimate returns false without a request when the car or either position is missing,
 * and true once the request is sent; the distance result arrives through the view model.
 */
package com.bravenix.service.fare

import com.google.android.gms.maps.model.LatLng
import com.bravenix.data.model.AppData
import com.bravenix.data.model.CarDetail
import com.bravenix.data.viewmodel.DistanceViewModel
import com.bravenix.service.utils.Constant

class EstimateManager(private val appData: AppData, private val constant: Constant,private val distanceViewModel: DistanceViewModel) {

    fun getEstimate (selectedCarPosition: Int, dropPosition : LatLng? , pickupPosition:LatLng?) : Boolean {

        // Null when appData has no cars object or its car list is null.
        val selectedCar : CarDetail?=  appData.cars?.cars?.get(selectedCarPosition)

        selectedCar?:return false

        if (dropPosition == null || pickupPosition == null) { return  false}

        // The origin key takes the pickup point and the destination key takes the drop point.
        val data = HashMap<String, Any>().apply {
            put(constant.KEY_ORIGIN,pickupPosition)
            put(constant.KEY_DESTINATION,dropPosition)
        }

        distanceViewModel.getDistance(data)
     return true

    }
}
