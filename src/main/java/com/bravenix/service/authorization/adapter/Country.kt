/*
 * An adapter that lists countries as "name (calling code)" rows and narrows them by a typed query.
 * It keeps the full list in countries and shows filteredCountries; CountryFilter searches the full
 * list and publishResults swaps in the result, then notifies the view. Tapping a row sends that
 * country's calling code to RxBus and, when one was given, to the DialogCommunicator.
 */
package com.bravenix.service.authorization.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.hwangjr.rxbus.RxBus
import com.bravenix.R
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.custom.SpaxiTextView
import java.util.Locale

class Country(private val context: Context,
              private val rowLayout: Int,
              private var countries: ArrayList<com.bravenix.data.model.Country>
              ,private val dialogCommunicator: DialogCommunicator? = null

) : BaseAdapter(), Filterable {
    private var countryFilter: CountryFilter? = null
    /**
     * Backs getCount and getView. It starts as a copy of the full list and is replaced as a whole
     * on each filter result, so countries stays the source every search runs against.
     */
    private var filteredCountries : ArrayList<com.bravenix.data.model.Country> = ArrayList()

    init {
        filteredCountries.addAll(countries)
    }

    //region <<<< ------ OVERRIDDEN FUNCTIONS ------ >>>> @Overridden

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getCount(): Int {
        return filteredCountries.size
    }

    override fun getFilter(): Filter {
        // Created on first request, and the same instance is returned after that.
        if (countryFilter == null) {
            countryFilter = CountryFilter()
        }
        return countryFilter as CountryFilter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        // A recycled row is reused as is. Otherwise the layout is inflated with no parent.
        val view = convertView ?: LayoutInflater.from(context).inflate(rowLayout, null)

        val country = filteredCountries[position]

        val textView = view.findViewById<SpaxiTextView>(R.id.textName)

        // For example, name "Chile" with calling code "56" shows "Chile (56)".
        textView.text = java.lang.String.format(Locale.ENGLISH, "%s (%s)", country.name, country.callingCode)
        // The listener is set again on every bind, so a recycled row always reports the country it
        // shows now.
        view.setOnClickListener {
            RxBus.get().post("message_country_adapter_item_click", country.callingCode)
            dialogCommunicator?.onSuccess(DialogData(callingCode = country.callingCode))


        }
        return view
    }

    //endregion <<<< ------ OVERRIDDEN FUNCTIONS ------ >>>>

    //region <<<< ------ CUSTOM FILTER ------ >>>> @Filter

    inner class CountryFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            var constraint = constraint
            val results = FilterResults()

            // The query is lowercased and trimmed first. A blank or whitespace-only query falls
            // through to the else branch and restores the full list.
            if (constraint.toString().toLowerCase().trim().isNotEmpty()) {
                constraint = constraint.toString().toLowerCase().trim()

                val filterList = ArrayList<com.bravenix.data.model.Country>()
                for (country in countries) {
                    // A country matches when the query appears anywhere in its lowercased name or
                    // code; "ch" matches the name "Chile" and the code "ch". The `or` evaluates
                    // both sides, and `!!` throws if either value is null.
                    if (country.name!!.toLowerCase().contains(constraint) or country.code!!.toLowerCase().contains(constraint)) {
                        filterList.add(country)
                    }
                }
                results.count = filterList.size
                results.values = filterList
            } else {
                synchronized(this) {
                    results.values = countries
                    results.count = countries.size
                }
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // A non-empty result calls notifyDataSetChanged; an empty one calls
            // notifyDataSetInvalidated.
            filteredCountries = filterResults!!.values as ArrayList<com.bravenix.data.model.Country>
            if (filterResults.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    //endregion <<<< ------ CUSTOM FILTER ------ >>>>

}
