package com.bravoro.android.ui.adapter

/**
 * Category codes for the request list. The three values must stay distinct.
 */
const val REQUEST_NEW_CAT = 0
const val REQUEST_UPCOMING_CAT = 1
const val REQUEST_PAST_CAT = 2
