package com.bravoro.network_module

import android.content.Context

/**
 * The network module's hold on the application: SetPoint initializes it once, and the Retrofit
 * clients and TinyDB read the context from here.
 */
class NetworkModule private constructor() {

    lateinit var context: Context
        private set

    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }

    companion object {
        val networkModule = NetworkModule()
    }
}
