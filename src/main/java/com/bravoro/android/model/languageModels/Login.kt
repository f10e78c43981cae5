/*
 * Holds the text shown on the sign-in and sign-up screens, which Gson fills from a JSON object by
 * matching each snake_case key in @SerializedName to its camelCase property.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String, but Gson sets fields by reflection rather than through this
 * constructor. A key missing from the JSON therefore leaves its property null at runtime, and
 * reading it fails only at the point of use.
 */
data class Login(
    @SerializedName("coming_soon")
    val comingSoon: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("forgot_password")
    val forgotPassword: String,
    @SerializedName("invalid_auth_token")
    val invalidAuthToken: String,
    @SerializedName("is_empty")
    val isEmpty: String,
    @SerializedName("keep_me_signed_in")
    val keepMeSignedIn: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_empty")
    val nameEmpty: String,
    @SerializedName("new_user")
    val newUser: String,
    @SerializedName("or_continue_with")
    val orContinueWith: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("phone_empty")
    val phoneEmpty: String,
    @SerializedName("sign_in")
    val signIn: String,
    @SerializedName("sign_up_fast")
    val signUpFast: String,
    @SerializedName("valid_name")
    val validName: String,
    @SerializedName("valid_phone")
    val validPhone: String,
    @SerializedName("welcome")
    val welcome: String,
    @SerializedName("welcome_back")
    val welcomeBack: String
)
