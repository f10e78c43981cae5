/*
 * Spinner adapter that shows one row per string in countryNames. Each row uses the string as the
 * code text and, when showImages is true, shows a flag drawable found from that string through
 * getCountryFlagResId.
 */
package com.bravoro.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bravoro.android.R
import com.bravoro.android.utils.getCountryFlagResId

class CountryCodeAdapter(applicationContext: Context?, var countryNames: ArrayList<String>?, var showImages: Boolean) : BaseAdapter() {
    var context: Context? = applicationContext
    var inflter: LayoutInflater = LayoutInflater.from(applicationContext)

    override fun getCount(): Int {
        // A null list counts as empty, so the spinner shows no rows.
        return countryNames?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call with no parent, and convertView is not reused.
        val view = inflter.inflate(R.layout.item_country_code_spinner, null)
        val ivCountryFlag = view.findViewById<View>(R.id.ivCountryflag) as ImageView
        val tvCountryCode = view.findViewById<View>(R.id.tvCountryCode) as TextView
        tvCountryCode.text = countryNames?.get(position) ?: ""
        if (showImages) {
            // The same string shown as text is the key for the flag lookup; when there is no
            // result or no context, the flag is left empty.
            val resourceId = countryNames?.get(position)?.let { getCountryFlagResId(it) }
            ivCountryFlag.setImageDrawable(context?.let {
                if (resourceId != null) {
                    ContextCompat.getDrawable(it, resourceId)
                } else {
                    null
                }
            })
        } else {
            // Cleared explicitly so the row shows no flag when images are off.
            ivCountryFlag.setImageDrawable(null)
        }
        return view
    }

    /**
     * Items and ids are not exposed here, so callers must map a selected position back to
     * countryNames themselves.
     */
    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0L
    }
}
