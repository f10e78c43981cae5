/*
 * Pairs a list of TrainerDuration entries with a date that one constructor takes as an Int and the
 * other as a String.
 */
package com.bravoro.android.model

import com.bravoro.network_module.models.response.trainerDetailResponse.TrainerDuration

import java.util.ArrayList

class TrainerDurationForDate {
    var date: Int = 0
    var dateString: String = ""
    var durations: ArrayList<TrainerDuration> = ArrayList()

    /**
     * Leaves dateString empty; the given list is stored by reference, not copied.
     */
    constructor(date: Int, durations: ArrayList<TrainerDuration>) {
        this.durations = durations
        this.date = date
    }

    /**
     * Leaves date at its default of 0 and keeps the given list itself.
     */
    constructor(date: String, durations: ArrayList<TrainerDuration>) {
        this.dateString = date
        this.durations = durations
    }
}
