/*
 * Shows a maintenance screen whose heading, description and countdown come from the localized
 * language data and the server's maintenance-mode response. init loads the language first, then
 * requests the maintenance status, then starts listening to the accelerometer. A Success result
 * with a 2xx code goes to handleMaintenanceMode, which starts a countdown when the end time is
 * still ahead. When the countdown finishes, restartsApp clears stored classifieds and language
 * data and restarts the app. In debuggable builds a shake does the same restart at once, after
 * setting the maintenance bypass token.
 */
package com.bravoro.android.ui.activity

import android.content.Context
import android.content.pm.ApplicationInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bravoro.android.R
import com.bravoro.android.base.BaseActivity
import com.bravoro.android.databinding.ActivityMaintanenceModeBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.convertMillisToMinSec
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.getTimeForMaintenanceMode
import com.bravoro.android.utils.getTimestampWithTimeZone
import com.bravoro.android.utils.isBookingPassed
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.maintenanceModeResponse.MaintenanceModeResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.newtork_module.Constants
import java.util.TimeZone
import kotlin.math.sqrt

class MaintenanceModeActivity : BaseActivity() {
    lateinit var mbinding: ActivityMaintanenceModeBinding
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    override fun getViewBinding() {
        mbinding = getBinding() as ActivityMaintanenceModeBinding
    }

    /**
     * Built lazily, so the ViewModel is only created when getMaintenanceMode first runs.
     */
    private val genericViewModel by lazy {
        ViewModelProvider(this, GenericViewModel.ViewModelFactory()).get(
            GenericViewModel::class.java
        )
    }

    override fun getActivityLayout() = R.layout.activity_maintanence_mode

    /**
     * setLanguage must run before getMaintenanceMode, because handleMaintenanceMode falls back to
     * language's maintenanceMode.headingDesc when the server sends no text.
     */
    override fun init() {
        setLanguage()
        getMaintenanceMode()
        setupGestures()
    }

    private fun setLanguage() {
        language = LanguageHelper.getLanguageObject(this)
        errors = language?.genericErrors
        mbinding.tvHeading.setText(language?.maintenanceMode?.heading.getSafe())
    }

    /**
     * Shared by both timer methods and cancelled in onDestroy, so the tick callbacks never touch
     * the binding after the activity is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Creates a timer only when none is held, so calling it again while one runs changes nothing.
     */
    private fun startCountDownTimer(timerTime: Long) {
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(timerTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mbinding.tvPaymentTimer.text = millisUntilFinished.getTimeForMaintenanceMode(
                        binding.root.context,
                        language?.bookingDetails
                    )
                }

                override fun onFinish() {
                    restartsApp()
                }
            }
            countDownTimer?.start()
        }
    }

    override fun setClickListeners() {

    }

    override fun onClick(v: View?) {


    }

    /**
     * Unlike startCountDownTimer, this replaces any running timer, so only one countdown updates
     * tvPaymentTimer, once every 1000 ms.
     */
    fun timerStart(timeRemain: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeRemain, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val timer = millisUntilFinished.convertMillisToMinSec()
                findViewById<TextView>(R.id.tvPaymentTimer).text = timer
            }

            override fun onFinish() {
                // Resets the bypass token, so the restarted app does not carry the bypass set by
                // the shake gesture.
                Constants.BY_PASS_TOKEN = ""
                restartsApp()
            }
        }.start()
    }

    private var sensorManager: SensorManager? = null
    /**
     * Smoothed shake score: each reading adds the change in magnitude and then decays by 10%.
     */
    private var acceleration = 0f
    private var currentAcceleration = 0f
    private var lastAcceleration = 0f
    private fun setupGestures() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager!!.registerListener(
            sensorListener,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        // Seeding both magnitudes with gravity makes the first delta near zero for a phone at
        // rest, so start-up gives no false shake. The score of 10 then decays (10, 9, 8.1, ...)
        // without reaching the trigger.
        acceleration = 10f
        currentAcceleration = SensorManager.GRAVITY_EARTH
        lastAcceleration = SensorManager.GRAVITY_EARTH
    }

    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // Fetching x,y,z values
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            lastAcceleration = currentAcceleration
            // Getting current accelration value
            currentAcceleration = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
            val delta: Float = currentAcceleration - lastAcceleration
            // Example: from a score near 0, a reading jumping from 9.81 to 21 gives delta 11.19
            // and a score of about 11.2, which passes the threshold of 10.
            acceleration = acceleration * 0.9f + delta
            // In a debuggable build only, a shake vibrates and restarts the app with the
            // maintenance bypass token
            if (acceleration > 10 && applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                val vibrator =
                    getSystemService(VIBRATOR_SERVICE) as Vibrator
                if (vibrator.hasVibrator()) // Check if device has vibrator
                {
                    // VibrationEffect exists only from API 26, so older devices use the deprecated
                    // duration-only call.
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                1000,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        vibrator.vibrate(
                            1000
                        )
                    }
                }
                // Restart follows right after this, so the new process starts with the bypass
                // token set.
                Constants.BY_PASS_TOKEN = "BY_PASS_TOKEN_PLACEHOLDER"
                restartsApp()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

    /**
     * Re-registers after onPause removed the listener; sensorManager is null until setupGestures
     * has run.
     */
    override fun onResume() {
        sensorManager?.registerListener(
            sensorListener,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
        super.onResume()
    }

    override fun onPause() {
        sensorManager?.unregisterListener(sensorListener)
        super.onPause()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * When offline, no request is made and no countdown starts; only the internet error is shown.
     */
    private fun getMaintenanceMode() {
        if (isOnline()) {
            genericViewModel.getMaintenanceMode().observe(this@MaintenanceModeActivity) {

                when (it) {
                    is ResponseResult.Pending -> {
                        showLoader()
                    }

                    is ResponseResult.Success -> {
                        hideLoader()

                        val response =
                            it.data as ResponseGeneral<*>
                        // Codes outside 200..299 fall through with the loader already hidden and
                        // no other action.
                        when (response.code) {
                            in 200..299 -> {
                                handleMaintenanceMode(response.data as MaintenanceModeResponse)
                            }

                        }

                    }

                    is ResponseResult.Complete -> {
                        hideLoader()

                    }

                    else -> {
                        hideLoader()
                    }
                }


            }
        } else {
            showError(getString(R.string.internet_error))
        }
    }

    private fun handleMaintenanceMode(maintenanceModeResponse: MaintenanceModeResponse) {
        // Text from the server takes priority; null or empty text uses the localized description.
        if (!maintenanceModeResponse.maintainceModeText.isNullOrEmpty()) {
            mbinding.tvHeadingDesc.text =
                maintenanceModeResponse.maintainceModeText.getSafe()
        } else mbinding.tvHeadingDesc.setText(language?.maintenanceMode?.headingDesc.getSafe())

        // A non-numeric timestamp makes toLong throw; a missing one gives 0, which skips the
        // countdown.
        var issueTimeStamp: Long =
            if (!maintenanceModeResponse.maintainceModeTimestamp.isNullOrEmpty()) {
                maintenanceModeResponse.maintainceModeTimestamp.getSafe().toLong()
            } else 0L

        // Current Timestamp
        val currentTimeStamp = System.currentTimeMillis()
        val currentTimezone = TimeZone.getTimeZone("utc")
        if (issueTimeStamp > 0) {
            // Inside this branch the timestamp is non-empty, so the second case is always the one
            // chosen.
            val timezone =
                if (maintenanceModeResponse.maintainceModeTimestamp.isNullOrBlank()) TimeZone.getTimeZone(
                    "utc"
                ) else TimeZone.getTimeZone(
                    currentTimezone.toString()
                )
            val customCalendar =
                getTimestampWithTimeZone(issueTimeStamp, timezone)
            val isBookingEndTimeAlreadyPassed: Boolean =
                isBookingPassed(customCalendar, currentTimezone.toString())

            // An end time already in the past leaves the timer text as it is and starts no
            // countdown.
            if (!isBookingEndTimeAlreadyPassed) {
                // The server value is in seconds and System.currentTimeMillis is in milliseconds.
                // Example: a value 600 s ahead of now gives a timeGap of 600000 ms, a 10-minute
                // countdown.
                issueTimeStamp *= 1000
                val timeGap = issueTimeStamp - currentTimeStamp
                timerStart(timeGap)

            }

        }
    }

    private fun clearClassifiedsMetaData() {
        TinyDB.getInstance().remove(Enums.TinyDBKeys.CLASSIFIEDS_META.key)
    }

    /**
     * Clears the cached classifieds metadata and language data before BaseActivity.restartApp, so
     * the next launch loads them fresh.
     */
    fun restartsApp() {
        clearClassifiedsMetaData()
        LanguageHelper.clearLanguageData()
        restartApp()
    }
}
