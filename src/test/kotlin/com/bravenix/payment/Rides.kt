package com.bravenix.payment

import com.bravenix.host.Host

/** The rider's dues on the back-end, by request id, with two decimals. */
@Suppress("UNCHECKED_CAST")
internal fun dues(email: String) = (Host.backend.user(email)["dues"] as Map<String, Any>).mapValues { "%.2f".format(it.value.toString().toDouble()) }

/** [email]'s session on the back-end (its newest sign-in). */
internal fun session(email: String) = Host.backend.user(email).let { mapOf("securetoken" to it["securetoken"].toString(), "userid" to it["userid"].toString()) }

/** A ride of [email]'s paid by [paymentType], booked over REST and driven by the driver through [steps]: its request id. */
internal fun ride(email: String, paymentType: String, steps: List<String> = listOf("accept", "arrive", "start", "end")): String {
    val id = Host.rest("bookingrequest", mapOf("pick_lat" to "37.7749", "pick_lon" to "-122.4194", "dest_lat" to "37.80", "dest_lon" to "-122.41",
        "car_id" to "101", "payment_type" to paymentType, "pickup_address" to "Market St"), session(email))["request_id"].asString
    for (step in steps) Host.backend.driver(step, mapOf("request_id" to id))
    return id
}

/** An earlier ride of [email]'s on Osta Pay, ended and rated, so unpaid: its request id and due. */
internal fun earlierUnpaidRide(email: String): Pair<String, String> {
    val id = ride(email, "12")
    Host.rest("rateandreview", mapOf("request_id" to id, "ratting" to "5"), session(email))
    return id to dues(email)[id]!!
}
