/*
 * Lists the supported languages and marks the one saved in the session. When a row is tapped, it
 * saves that row's code, rebuilds the locale and notifies a LanguageCommunicator. Display names
 * and codes come from two parallel string arrays matched by index, so both must keep the same
 * order and length; the row count follows the names array. Its SessionManager, Constant and
 * LocaleManager are filled in by the app component during construction, before any row binds.
 */
package com.bravenix.service.locale.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.bravenix.R
import com.bravenix.service.SSBApp
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.locale.LocaleManager
import com.bravenix.service.locale.communicator.LanguageCommunicator
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import javax.inject.Inject

class LanguageAdapter(
    private val context: Context,
    private val languageCommunicator: LanguageCommunicator
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    private val languages: Array<String> by lazy {
        context.resources.getStringArray(R.array.supported_language_array)
    }

    val languageCodes: Array<String> by lazy {
        context.resources.getStringArray(R.array.supported_language_code_array)
    }

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var localeManager: LocaleManager

    init {
        // Must run in init so the lateinit fields are set before RecyclerView binds any row.
        SSBApp.ssbComponent.inject(this)
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_language, parent, false))
    }

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(position: Int) {
            view.setOnClickListener {
                sessionManager.setStringDetail(constant.KEY_DEFAULT_LANGUAGE, languageCodes[position])
                // The Context returned by setLocale is not used here.
                localeManager.setLocale(view.context)
                languageCommunicator.onLanguageSet()
            }
            view.findViewById<SpaxiTextView>(R.id.tvLanguage).text = languages[position]
            // This is checked on every bind, so rebinding the list after a tap moves the check
            // mark to the new choice.
            if (languageCodes[position] == sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)) {
                view.findViewById<CheckBox>(R.id.cbDefaultLanguage).visibility = View.VISIBLE
            } else {
                view.findViewById<CheckBox>(R.id.cbDefaultLanguage).visibility = View.GONE
            }
        }
    }

}
