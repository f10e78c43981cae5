/*
 * Groups Duration entries under a date given either as an Int or as a String. The constructor that
 * is called decides which field is set: the other keeps its default of 0 or the empty string.
 */
package com.bravoro.android.model

import com.bravoro.network_module.models.response.clubDetails.Duration

import java.util.ArrayList

class DurationsForDate {
    var dateString:String  = ""
    var durations:ArrayList<Duration> = ArrayList()
    var date = 0
    constructor(date : Int, durations:ArrayList<Duration>){
        this.date = date
        this.durations = durations
    }
    constructor(date : String, durations:ArrayList<Duration>){
        dateString = date
        this.durations = durations
    }
}
