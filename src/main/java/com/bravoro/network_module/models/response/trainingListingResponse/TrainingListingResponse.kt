/*
 * Groups trainings into past, today and upcoming lists, none of them nullable.
 */
package com.bravoro.network_module.models.response.trainingListingResponse

data class TrainingListingResponse(
    val past_trainings: List<Trainings>,
    val today_trainings: List<Trainings>,
    val upcoming_trainings: List<Trainings>
)
