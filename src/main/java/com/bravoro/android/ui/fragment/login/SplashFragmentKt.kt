/*
 * Holds the TinyDB key for the first-launch flag that SplashFragment reads.
 */
@file:JvmName("SplashFragmentKt")

package com.bravoro.android.ui.fragment.login

const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"
