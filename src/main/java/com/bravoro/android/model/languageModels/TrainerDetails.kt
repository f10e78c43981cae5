/*
 * Carries two nullable text strings, about_trainer and social_links, that Gson reads from JSON.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

data class TrainerDetails(
    @SerializedName("about_trainer")
    val aboutTrainer: String?,
    @SerializedName("social_links")
    val socialLinks: String?
)
