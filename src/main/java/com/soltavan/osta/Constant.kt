/*
 * String keys, internal to the module, named for intent extras.
 */
package com.soltavan.osta

internal const val INTENT_CALL_BACK: String = "intent_call_back"
internal const val INTENT_DATA: String = "intent_data"
internal const val INTENT_IS_FOR_TOPUP: String = "intent_is_for_topup"
