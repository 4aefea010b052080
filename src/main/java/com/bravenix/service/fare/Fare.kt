/*
 * Nullable values for an estimated fare, its range and the minimum fare.
 */
package com.bravenix.service.fare

data class Fare (val estimate :Double?,
                 val range :Double?,
                 val minimum:Double? )
