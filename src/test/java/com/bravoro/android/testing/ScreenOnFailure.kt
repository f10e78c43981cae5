package com.bravoro.android.testing

import org.junit.rules.TestWatcher
import org.junit.runner.Description

/** A test rule: a failing test prints what the screen of the phone it was given showed. */
class ScreenOnFailure : TestWatcher() {

    var phone: Phone? = null

    override fun failed(e: Throwable?, description: Description?) {
        phone?.let { println(it.report()) }
    }
}
