/*
 * Contract for rules that turn a fare estimate into display text.
 */
package com.bravenix.service.fare.rule

interface Fare {

    fun getFare(): String

}
