// Stand-in for country-picker-android (com.mukesh.countrypicker), which no registry here serves.
// Only the members the app calls. The countries are the ISO regions of java.util.Locale, named in
// English and sorted by name, with the dialling codes of the served libphonenumber; regions
// without a dialling code are left out.
package com.mukesh.countrypicker

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.mukesh.countrypicker.listeners.OnCountryPickerListener
import java.util.Locale

/**
 * This stub's Country holds only code, name and dial code; the library's Country also carries a
 * flag image resource.
 */
class Country(val code: String, val name: String, val dialCode: String) {
    override fun toString() = "$name ($dialCode)"
}

class CountryPicker private constructor(private val listener: OnCountryPickerListener?) {

    class Builder {
        private var listener: OnCountryPickerListener? = null

        /**
         * The context is ignored in this stub, whereas the library's builder keeps the context it
         * is given.
         */
        fun with(context: Context) = this
        fun listener(listener: OnCountryPickerListener) = apply { this.listener = listener }
        fun build() = CountryPicker(listener)
    }

    fun getCountryAtIndex(index: Int): Country = COUNTRIES[index]

    fun getCountryByISO(countryIsoCode: String): Country? =
        COUNTRIES.firstOrNull { it.code.equals(countryIsoCode, ignoreCase = true) }

    fun getCountryByName(countryName: String): Country? =
        COUNTRIES.firstOrNull { it.name.equals(countryName, ignoreCase = true) }

    fun getCountryByDialCode(dialCode: String): Country? =
        COUNTRIES.firstOrNull { it.dialCode == dialCode }

    fun showBottomSheet(activity: AppCompatActivity) {
        val dialog = BottomSheetDialog(activity)
        val list = ListView(activity)
        list.adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, COUNTRIES)
        list.setOnItemClickListener { _, _, position, _ ->
            listener?.onSelectCountry(COUNTRIES[position])
            dialog.dismiss()
        }
        dialog.setContentView(list)
        dialog.show()
    }

    companion object {
        private val COUNTRIES: List<Country> by lazy {
            val phoneUtil = PhoneNumberUtil.getInstance()
            Locale.getISOCountries()
                .mapNotNull { iso ->
                    val dial = phoneUtil.getCountryCodeForRegion(iso)
                    if (dial == 0) null
                    else Country(iso, Locale("", iso).getDisplayCountry(Locale.ENGLISH), "+$dial")
                }
                .sortedBy { it.name }
        }
    }
}
