/*
 * Data model holding one optional, mutable address Result on top of Standard.
 */
package com.bravenix.data.model

import com.bravenix.service.address.Result

data class Destination(var address: Result? = null) :
    Standard()
