/*
 * Holds a person's name, phone code, phone number and country ISO code, all empty by default.
 */
package com.bravoro.android.model

class AutoFillModel {
    var name = ""
    var phoneCode = ""
    var phone = ""
    var countryAlphaISO = ""
}
