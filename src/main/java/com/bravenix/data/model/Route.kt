package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Route(
    @SerializedName("geocoded_waypoints") val geoCodedWayPoints: ArrayList<WayPoint>? = null,
    @SerializedName("routes") var routes: ArrayList<RouteData>? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("name") val driverName: String? = null,
    @SerializedName("angle") val angle: String? = null,
    @SerializedName("driver_userid") val driverId: String? = null,
    @SerializedName("car_type_id") val carType: String? = null,
    @SerializedName("latlong") val location: Location? = null,
    @SerializedName("polyline") val route: String? = null,
    @SerializedName("pickup_near_latlong") val pickupPosition:Location?=null,
    @SerializedName("destination_near_latlong") val dropPosition:Location?=null,
    var isSelected:Boolean=false
    ) : Parcelable {

    /**
     * Field order here is the wire format: createFromParcel reads in exactly this sequence, so any
     * added or reordered field must change both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable lists and objects are prefixed with a 1/0 flag so the reader knows whether a
        // size or body follows; skipping the flag would shift every later read.
        if (geoCodedWayPoints != null) {
            parcel.writeInt(1) // Indicates the list is not null
            parcel.writeInt(geoCodedWayPoints.size) // Write the size of the list
            for (waypoint in geoCodedWayPoints) {
                // Each element is written inline without its own flag, so elements are assumed
                // non-null.
                waypoint.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0) // Indicates the list is null
        }

        // Writing the routes list
        if (routes != null) {
            parcel.writeInt(1) // Indicates the list is not null
            // The property is a var, so it is re-read with !!; a concurrent set to null between
            // check and use would throw.
            parcel.writeInt(routes!!.size) // Write the size of the list
            for (route in routes!!) {
                parcel.writeParcelable(route, 0)
            }
        } else {
            parcel.writeInt(0) // Indicates the list is null
        }

        parcel.writeString(status)
        parcel.writeString(driverName)
        parcel.writeString(angle)
        parcel.writeString(driverId)
        parcel.writeString(carType)

        if (location != null) {
            parcel.writeInt(1) // Indicates the location is not null
            location.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0) // Indicates the location is null
        }

        parcel.writeString(route)

        // Do the same for pickupPosition and dropPosition
        if (pickupPosition != null) {
            parcel.writeInt(1) // Indicates pickupPosition is not null
            pickupPosition.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0) // Indicates pickupPosition is null
        }

        if (dropPosition != null) {
            parcel.writeInt(1) // Indicates dropPosition is not null
            dropPosition.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0) // Indicates dropPosition is null
        }

        // Booleans go as an int (1 or 0) and are read back with != 0.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable framework
     * looks up by reflection.
     */
    companion object CREATOR : Parcelable.Creator<Route> {
        override fun createFromParcel(parcel: Parcel): Route {
            val geoCodedWayPoints = if (parcel.readInt() != 0) {
                // The size is trusted from the parcel and used as the initial capacity; a
                // corrupted parcel could request a huge allocation.
                val size = parcel.readInt() // Read the size of the list
                ArrayList<WayPoint>(size).apply {
                    repeat(size) {
                        add(WayPoint.CREATOR.createFromParcel(parcel)) // Read each WayPoint
                    }
                }
            } else {
                null
            }

            // The routes block is read only after the waypoints block has been fully consumed,
            // matching the write order.
            val routes = if (parcel.readInt() != 0) {
                val size = parcel.readInt() // Read the size of the list
                ArrayList<RouteData>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable<RouteData>(RouteData::class.java.classLoader)!!) // Read each RouteData
                    }
                }
            } else {
                null
            }

            val status = parcel.readString()
            val driverName = parcel.readString()
            val angle = parcel.readString()
            val driverId = parcel.readString()
            val carType = parcel.readString()

            // Location, pickupPosition and dropPosition share the same flag-then-body layout, with
            // the route string between location and pickup.
            val location = if (parcel.readInt() != 0) {
                Location.CREATOR.createFromParcel(parcel) // Read Location object
            } else {
                null
            }

            val route = parcel.readString()

            val pickupPosition = if (parcel.readInt() != 0) {
                Location.CREATOR.createFromParcel(parcel) // Read pickupPosition object
            } else {
                null
            }

            val dropPosition = if (parcel.readInt() != 0) {
                Location.CREATOR.createFromParcel(parcel) // Read dropPosition object
            } else {
                null
            }

            val isSelected = parcel.readInt() != 0 // Read boolean

            return Route(
                geoCodedWayPoints,
                routes,
                status,
                driverName,
                angle,
                driverId,
                carType,
                location,
                route,
                pickupPosition,
                dropPosition,
                isSelected
            )
        }

        /**
         * The framework fills this array; elements start as null.
         */
        override fun newArray(size: Int): Array<Route?> {
            return arrayOfNulls(size)
        }
    }

}
