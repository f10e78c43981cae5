/*
 * Holds the localized text strings for the profile-editing screen, filled by Gson from a JSON
 * object whose keys are given by each @SerializedName annotation; every entry is a plain String
 * with no logic attached.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * The JSON key comes from the annotation, not the property name, so a property can be renamed
 * freely while editing an annotation string changes which key is read; note completeProfileDesc
 * reads "redirect_message". Gson does not enforce Kotlin nullability, so a key missing from the
 * JSON can leave its property null despite the non-null String type.
 */
data class EditProfile(
    @SerializedName("change_number_requires_otp")
    val changeNumberRequiresOtp: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("city_selection_error")
    val citySelectionError: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("complete_form")
    val completeForm: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("instagram")
    val instagram: String,
    @SerializedName("no_profile_data_update")
    val noProfileDataUpdate: String,
    @SerializedName("optional")
    val optional: String,
    @SerializedName("otp_error")
    val otpError: String,
    @SerializedName("select_city")
    val selectCity: String,
    @SerializedName("select_country")
    val selectCountry: String,
    @SerializedName("select_expertise_level")
    val selectExpertiseLevel: String,
    @SerializedName("update")
    val update: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("valid_name")
    val validName: String,
    @SerializedName("valid_phone")
    val validPhone: String,
    @SerializedName("name_empty")
    val nameEmpty: String,
    @SerializedName("phone_empty")
    val phoneEmpty: String,
    @SerializedName("edit_title")
    val editTitle: String,
    @SerializedName("gender_error")
    val genderError: String,
    @SerializedName("code_error")
    val codeError: String,
    @SerializedName("redirect_message")
    val completeProfileDesc: String,
    @SerializedName("accept")
    val accept: String,
    @SerializedName("error")
    val error: String,
    @SerializedName("ranker_availability")
    val rankerAvailability: String,
    @SerializedName("trainer_availability")
    val trainerAvailability: String,
    @SerializedName("gender_info_msg")
    val genderInfoMsg: String,
    @SerializedName("copy_your_code")
    val copyYourCode: String
)
