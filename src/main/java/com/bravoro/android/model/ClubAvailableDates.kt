/*
 * Holds one date entry as three strings: the date, its month and its week day.
 */
package com.bravoro.android.model

data class ClubAvailableDates(
    val date: String,
    val month: String,
    val weekDay: String
)
