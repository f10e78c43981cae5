/*
 * Application subclass that, on creation, stores itself for static access and initializes Firebase
 * and the network module, while Stripe is configured later through initStripe with a
 * caller-supplied key.
 */
package com.bravoro.android

import android.app.Application
import com.google.firebase.FirebaseApp
import com.bravoro.network_module.NetworkModule
import com.stripe.android.PaymentConfiguration
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
@Suppress("unused", "UNUSED", "UNUSED_PARAMETER")
class SetPoint : Application() {
    override fun onCreate() {
        super.onCreate()

        // Must be set before anything reads application, or the lateinit access throws.
        mApplicationClass = this
        FirebaseApp.initializeApp(this)

        NetworkModule.networkModule.initialize(applicationContext)

    }

    fun initStripe(stripeKey: String) = PaymentConfiguration.init(applicationContext, stripeKey)


    override fun onLowMemory() {
        super.onLowMemory()
    }

    companion object {
        private lateinit var mApplicationClass: SetPoint

        /**
         * The first read caches the instance for good.
         */
        @JvmStatic
        val application: SetPoint by lazy {
            mApplicationClass
        }
    }

}
