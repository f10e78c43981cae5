/*
 * Holds the contact form's localized text (title, field hints, empty-field and validity messages,
 * send label and success notice), each read by Gson from the JSON key given in its annotation.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection instead of calling this constructor, so a key missing from
 * the JSON is not rejected here despite the non-null String types.
 */
data class ContactUs(
        @SerializedName("contact_us_success") val contactUsSuccess: String,
        @SerializedName("email_empty") val emailEmpty: String,
        @SerializedName("phone_empty") val phoneEmpty: String,
        @SerializedName("email_hint") val emailHint: String,
        @SerializedName("phone_hint") val phoneHint: String,
        @SerializedName("message_empty") val messageEmpty: String,
        @SerializedName("message_hint") val messageHint: String,
        @SerializedName("name_hint") val nameHint: String,
        @SerializedName("send") val send: String,
        @SerializedName("coming_soon")val comingSoon: String,
        @SerializedName("name_empty")val nameEmpty : String,
        @SerializedName("valid_name") val validName: String,
        @SerializedName("valid_email") val validEmail: String,
        @SerializedName("contact_title")val contactTitle: String
)
