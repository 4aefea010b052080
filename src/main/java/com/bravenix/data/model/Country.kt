/*
 * Mutable country record with a nullable name, code and calling code.
 */
package com.bravenix.data.model

 data class Country(
     var name: String?,
     var code: String?,
     var callingCode: String?
)
