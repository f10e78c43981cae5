/*
 * Holds the localized text for the ad-creation screen, read from a JSON language payload: screen
 * and section titles, input hints, validation error messages, button labels and the image picker
 * dialog options. Every value is a non-null String, including the images limit, so any number in
 * it reaches callers as text. The property cont carries the "continue" label, since continue is a
 * Kotlin hard keyword and cannot be a plain property name.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAd(
    @SerializedName("screen_title")val screenTitle: String,

    @SerializedName("condition_title")val conditionTitle: String,
    @SerializedName("contact_title")val contactTitle: String,

    @SerializedName("hint_brand") val hintBrand: String,
    @SerializedName("hint_category") val hintCategory: String,
    @SerializedName("hint_city")val hintCity: String,
    @SerializedName("hint_code")val hintCode: String,
    @SerializedName("hint_description")val hintDescription: String,
    @SerializedName("hint_item_name")val hintItemName: String,
    @SerializedName("hint_name")val hintName:  String,
    @SerializedName("hint_phone")val hintPhone: String,
    @SerializedName("hint_suggested_price")val hintSuggestedPrice: String,

    @SerializedName("images_limit")val imagesLimit: String,
    @SerializedName("images_title")val imagesTitle: String,

    @SerializedName("error_select_category") val errorSelectCategory: String,
    @SerializedName("error_select_brand") val errorSelectBrand: String,
    @SerializedName("error_select_city") val errorSelectCity: String,
    @SerializedName("error_select_condition") val errorSelectCondition: String,
    @SerializedName("error_enter_item_name") val errorEnterItemName: String,
    @SerializedName("error_enter_description") val errorEnterDescription: String,
    @SerializedName("error_enter_price") val errorEnterPrice: String,
    @SerializedName("error_enter_name") val errorEnterName: String,
    @SerializedName("error_enter_phone") val errorEnterPhoneNumber: String,
    @SerializedName("error_enter_phone_code") val errorEnterPhoneCode: String,
    @SerializedName("error_add_pictures") val errorAddPictures: String,

    @SerializedName("update") val update:  String,
    @SerializedName("continue") val cont: String,

    @SerializedName("dialog_edit_title")val dialogEditTitle: String,
    @SerializedName("dialog_set_cover")val dialogSetCover: String,
    @SerializedName("dialog_delete") val dialogDelete: String,
    @SerializedName("dialog_upload") val dialogUpload: String,
    @SerializedName("dialog_gallery")val dialogGallery: String,
    @SerializedName("dialog_camera")val dialogCamera: String,
    @SerializedName("dialog_formats")val dialogFormats: String,
    @SerializedName("cover_tag")val cover:  String
)
