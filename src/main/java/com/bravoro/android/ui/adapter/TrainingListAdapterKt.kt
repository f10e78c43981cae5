/*
 * Category codes that TrainingListAdapter.setListItems uses to pick each row's status views.
 */
package com.bravoro.android.ui.adapter

const val TRAINING_TODAY_CAT = 0
const val TRAINING_UPCOMING_CAT = 1
const val TRAINING_PAST_CAT = 2
