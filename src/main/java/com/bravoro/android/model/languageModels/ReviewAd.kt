/*
 * Holds thirteen text strings read from one JSON object, with each property's key given by its
 * field-targeted SerializedName annotation. Unlike the two ranking models beside it, every
 * property here is a non-null String.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Moshi builds a generated adapter for this class from this annotation, while the SerializedName
 * keys serve Gson, and the JSON key "publish" fills the property btnContinue.
 */
@JsonClass(generateAdapter = true)
data class ReviewAd(
    @field:SerializedName("confirm_details")
    val confirmDetails: String,
    @field:SerializedName("title_product_detail")
    val titleProductDetail: String,
    @field:SerializedName("brand_title")
    val brandTitle: String,
    @field:SerializedName("category_title")
    val categoryTitle: String,
    @field:SerializedName("city_title")
    val cityTitle: String,
    @field:SerializedName("condition_title")
    val conditionTitle: String,
    @field:SerializedName("contact_title")
    val contactTitle: String,
    @field:SerializedName("description_title")
    val descriptionTitle: String,
    @field:SerializedName("item_name_title")
    val itemNameTitle: String,
    @field:SerializedName("name_title")
    val nameTitle: String,
    @field:SerializedName("number_title")
    val numberTitle: String,
    @field:SerializedName("price_title")
    val priceTitle: String,
    @field:SerializedName("publish")
    val btnContinue: String
)
