/*
 * Holds text strings read from JSON by Gson, each field bound to a snake_case key through
 * @SerializedName.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class TrainingListingModel(
    @SerializedName("training_time")
    val trainingTime: String?,

    @SerializedName("training_id")
    val trainingId: String?,

    @SerializedName("empty_state_trainings")
    val emptyStateTrainings: String?,

    @SerializedName("today")
    val today: String?,

    @SerializedName("upcoming")
    val upcoming: String?,

    @SerializedName("past")
    val past: String?,
)
