/*
 * Supplies country data: a country list read through CountryDbFileReader, and the dial code for
 * the SIM's country looked up in the countryList.json asset. Both are exposed as cold Observables.
 * Their work runs on whichever thread subscribes, and it runs again on each subscription.
 */
package com.bravenix.service.utils

import android.content.Context
import android.telephony.TelephonyManager

import com.bravenix.data.local.helper.CountryDbFileReader

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.InputStream
import java.nio.charset.Charset

import org.json.JSONArray
import org.json.JSONObject

class Country(
    private var context: Context,
    private var countryDbFileReader: CountryDbFileReader
) {
    /**
     * Reads the whole asset in one read call into a buffer sized by available(), then decodes it
     * as UTF-8.
     */
    private fun getCountryFromJson(): String {
        val inputStream: InputStream = context.assets.open("countryList.json")
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        return String(buffer, Charset.forName("UTF-8"))
    }

    private fun getSimCountry(): String {
        val tm: TelephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // An ISO country code such as "us". It is empty when the SIM does not report one, and an
        // empty code selects the else branch below.
        return tm.simCountryIso
    }

    fun getCountriesFromDb(): Observable<ArrayList<com.bravenix.data.model.Country>> {
        return Observable.create(object : ObservableOnSubscribe<ArrayList<com.bravenix.data.model.Country>> {
            override fun subscribe(observableEmitter: ObservableEmitter<ArrayList<com.bravenix.data.model.Country>>) {
                observableEmitter.onNext(countryDbFileReader.getCountries())
                observableEmitter.onComplete()
            }
        })
    }

    fun getCountryCode(): Observable<String> {
        return Observable.create(object : ObservableOnSubscribe<String> {
            override fun subscribe(observableEmitter: ObservableEmitter<String>) {
                val cn: String = getSimCountry()
                val countryJson: String = getCountryFromJson()
                val jsonArray = JSONArray(countryJson)
                if (cn.isNotEmpty()) {
                    val objects = ArrayList<JSONObject>()
                    // An empty array gives the range 0..-1, so no objects are collected.
                    for (i in 0..(jsonArray.length() - 1)) {
                        objects.add(jsonArray.optJSONObject(i))
                    }
                    for (jsonObject in objects) {

                        // Case is ignored because the SIM code is lowercase. If no entry matches,
                        // nothing is emitted and the stream completes.
                        if (cn.equals(jsonObject.optString("code"), true)) {
                            // After the first match the stream is complete; the emitter drops
                            // later matches in the loop and the onComplete below.
                            observableEmitter.onNext(jsonObject.optString("dial_code"))
                            observableEmitter.onComplete()
                        }
                    }
                    observableEmitter.onComplete()
                } else {
                    observableEmitter.onNext("+1" + true)
                    observableEmitter.onComplete()
                }

            }
        })
    }
}
