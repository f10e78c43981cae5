/*
 * Offers simple checks for form input, covering non-empty tests, length limits and an email
 * pattern.
 */
package com.bravoro.android.utils

import java.util.regex.Pattern

var expression =
    "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"

fun isValid(str: String?): Boolean {
    return str != null && str.isNotEmpty()
}

fun isValidName(name: String?): Boolean {
    if (name != null && name.isNotEmpty()) {
        return true
    }
    return false
}

fun isMaxLengthExceeded(name: String, maxLength: Int): Boolean {
    if (name.length <= maxLength) {
        return false
    }
    return true
}


fun isEmailValid(email: String): Boolean {
    // matches() needs the whole string to fit the pattern, not just part of it.
    val pattern = Pattern.compile(expression)
    val matcher = pattern.matcher(email)
    return matcher.matches()
}

fun isValidPhone(phone: String?): Boolean {
    return phone != null && phone.isNotEmpty()
}

fun isValidNameLength(text: String): Boolean {
    return text.length < 3
}

fun isValidPasswordLength(text: String): Boolean {
    return text.length >= 6
}

fun isValidPhoneLength(text: String): Boolean {
    return text.length > 11
}
