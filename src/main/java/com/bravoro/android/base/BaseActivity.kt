/*
 * Supplies a shared base for screens. onCreate sets up storage, localized update texts and
 * analytics, and registers a local broadcast receiver for API failure events. It then inflates the
 * subclass's data-binding layout and calls the subclass hooks in a fixed order. The receiver turns
 * each failure code into a logout, an update dialog, a note dialog or the maintenance screen, and
 * onDestroy unregisters it. Subclasses also get a reusable progress loader, keypad hiding, locale
 * switching and a restart helper.
 */
package com.bravoro.android.base

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.kaopiz.kprogresshud.KProgressHUD
import com.bravoro.android.R
import com.bravoro.android.model.languageModels.AppUpdate
import com.bravoro.android.ui.activity.AuthActivity
import com.bravoro.android.ui.activity.MaintenanceModeActivity
import com.bravoro.android.ui.activity.SplashActivity
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.models.response.metaDataResponse.MetaDataResponse
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.newtork_module.Constants
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Subclasses provide the layout id and three setup hooks. onCreate calls them only after binding,
 * tinydb, appUpdate and firebaseAnalytics are assigned, so the hooks can use all four.
 */
@AndroidEntryPoint
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var tinydb: TinyDB
    /**
     * Filled by DataBindingUtil.setContentView in onCreate. The protected setter still lets a
     * subclass replace it.
     */
    lateinit var binding: ViewDataBinding
        protected set
    /**
     * Stays null until the first showLoader call, which builds the HUD once and reuses it
     * afterwards.
     */
    var loader: KProgressHUD? = null
    private var isLoaderClose: Boolean = false
    /**
     * Lazy, so the helper is built on first use, after the activity exists.
     */
    private val dialogUtils: DialogUtils by lazy {
        DialogUtils(this@BaseActivity)
    }

    /**
     * Used as the button label of the special-note dialog. While it is null, the label falls back
     * to "OK".
     */
    private var specialNote: String? = null
    /**
     * Localized texts for the update dialogs, read in onCreate. Each field goes through getSafe
     * before it reaches a dialog.
     */
    private var appUpdate: AppUpdate? = null

    // Receiver instance that was registered, kept so the same one can be unregistered
    private var apiFailureReceiver: BroadcastReceiver? = null

    /**
     * Read from TinyDB under the META key on first access and then cached. The non-null cast
     * throws if the stored object comes back null.
     */
    val metaData: MetaDataResponse by lazy {
        TinyDB.getInstance()
            .getObject(Enums.TinyDBKeys.META.key, MetaDataResponse::class.java) as MetaDataResponse
    }

    /**
     * The property getters already produce getBinding/getMetaData on the JVM. The JvmName gives
     * these explicit functions different JVM names so the signatures do not clash.
     */
    @JvmName("readBinding")
    fun getBinding(): ViewDataBinding = binding

    @JvmName("readMetaData")
    fun getMetaData(): MetaDataResponse = metaData

    /**
     * The returned resource id is passed straight to DataBindingUtil.setContentView.
     */
    abstract fun getActivityLayout(): Int
    abstract fun getViewBinding()
    abstract fun setClickListeners()
    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tinydb = TinyDB.getInstance()
        val languageObject = LanguageHelper.getLanguageObject(this)
        appUpdate = languageObject?.appUpdate
        firebaseAnalytics = Firebase.analytics
        // The receiver is registered before the layout and hooks run, so broadcasts sent during
        // init are already handled.
        registerLocalBroadcastReceiver()
        binding = DataBindingUtil.setContentView(this, getActivityLayout())
        getViewBinding()
        setClickListeners()
        init()
    }

    /*
    * this will register local broadcast receiver
    * for api failure events
    * */
    private fun registerLocalBroadcastReceiver() {
        // The same instance is kept in apiFailureReceiver because unregistering needs that exact
        // object.
        val receiver = getReceiverApiFailureListener()
        apiFailureReceiver = receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiver,
            IntentFilter("broadcast_action_api_failure")
        )
    }

    /*
    * this will unregister local broadcast receiver
    * */
    private fun unregisterLocalBroadcastReceiver() {
        // let skips the call when nothing is registered. Clearing the field afterwards makes a
        // repeated call a no-op.
        apiFailureReceiver?.let {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(it)
        }
        apiFailureReceiver = null
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops the receiver from starting activities or
        // dialogs for a screen that is going away.
        unregisterLocalBroadcastReceiver()
        super.onDestroy()
    }

    /*
    * this will return true if user is logged in
    * else will return false
    * */
    fun isUserLoggedIn() =
        TinyDB.getInstance().getString(Enums.TinyDBKeys.TOKEN_USER.key).isNotEmpty()

    /**
     * This will show the progress loader
     * Creates the loader first if it is not created yet
     */
    fun showLoader() {
        // setCancellable(false) keeps the back key from dismissing the HUD. The custom view from
        // getLoaderView replaces the built-in spinner graphic.
        if (loader == null) {
            loader = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCustomView(getLoaderView())
                .setCancellable(false)
                .setAnimationSpeed(1)
                .setDimAmount(0.5f)
        }
        // Any exception from show is printed instead of crashing the screen.
        try {
            loader?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getLoaderView(): View {
        val view = ImageView(this)
        // The cast below requires spin_animation to be a frame animation; any other drawable type
        // throws ClassCastException. The animation is started before the view is attached to the
        // HUD.
        view.setBackgroundResource(R.drawable.spin_animation)

        val frameAnimation: AnimationDrawable =
            view.background as AnimationDrawable
        frameAnimation.start()
        return view
    }

    val analytics: FirebaseAnalytics
        get() = firebaseAnalytics

    /**
     * Will hide loader only if loader is visible
     */
    fun hideLoader() {
        try {
            // Dismiss runs only while the HUD is showing, so calling hideLoader with no loader, or
            // twice, does nothing.
            if (loader != null && loader?.isShowing == true) {
                loader?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    * This will close keypad if opened
    * */
    fun closeKeypad() {
        // Without a focused view there is no window token to pass, so nothing is hidden.
        val view: View? = this.currentFocus
        if (view != null) {
            val imm: InputMethodManager? = getSystemService(
                INPUT_METHOD_SERVICE
            ) as? InputMethodManager?
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    fun getReceiverApiFailureListener(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (null != intent) {
                    try {
                        // Missing extras fall back to 0, false and null respectively.
                        val code = intent.getIntExtra(
                            "api_broadcast_error_key_code",
                            0
                        )
                        val flag = intent.getBooleanExtra(
                            "api_broadcast_error_key_flag",
                            false
                        )
                        val versionCode = intent.getIntExtra(
                            "api_broadcast_updated_version_code",
                            0
                        )
                        val msg = intent.getStringExtra("api_broadcast_error_key_msg")
                        // At most one of these code branches runs. The flag check below is
                        // independent and runs after whichever branch matched.
                        if (code == Constants.AUTH_CODE) {
                            // The token, user and name keys are removed before AuthActivity
                            // starts, then this activity finishes.
                            clearTinyDb()
                            val intentAuth = Intent(this@BaseActivity, AuthActivity::class.java)
                            // Clears the task so only one login screen remains, however many
                            // activities receive this broadcast.
                            intentAuth.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intentAuth)
                            finish()
                        } else if (code == Constants.SOFT_UPDATE) {
                            // Both update codes go to checkUpdate with the code itself, and
                            // checkUpdate chooses which dialog to show.
                            checkUpdate(code, versionCode)
                        } else if (code == Constants.FORCE_UPDATE) {
                            checkUpdate(code, versionCode)
                        } else if (code == Constants.SPECIAL_NOTE) {
                            showSpecialNote(msg)
                        } else if (code == Constants.MAINTENANCE_MODE) {
                            val intentMaintenance =
                                Intent(this@BaseActivity, MaintenanceModeActivity::class.java)
                            // finishAffinity closes this activity and the ones below it in the
                            // task, leaving the maintenance screen.
                            intentMaintenance.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intentMaintenance)
                            finishAffinity()
                        }
                        // Keyed on the boolean extra rather than the code, so it can open the
                        // maintenance screen even after one of the code branches above has run.
                        if (flag == Constants.MAINTENANCE_MODE_FLAG) {
                            val intentMaintenance =
                                Intent(this@BaseActivity, MaintenanceModeActivity::class.java)
                            intentMaintenance.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            startActivity(intentMaintenance)
                            finishAffinity()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun showSpecialNote(msg: String?) {
        // Builds a fresh DialogUtils instead of the lazy field. A null message goes through
        // getSafe, and the button callback does nothing.
        DialogUtils(this).showWebViewDialog(
            getSafe(msg), (specialNote ?: "OK"), {}, false
        )
    }

    /**
     * Only these three keys are cleared. Other stored values, such as META, remain.
     */
    private fun clearTinyDb() {
        TinyDB.getInstance().remove(Enums.TinyDBKeys.TOKEN_USER.key)
        TinyDB.getInstance().remove(Enums.TinyDBKeys.USER.key)
        TinyDB.getInstance().remove(Enums.TinyDBKeys.NAME.key)
    }

    /**
     * Shows the force-update dialog directly, skipping the version and flag checks in checkUpdate.
     */
    fun handleSplashForceUpdate() {
        showForceUpdateDialog()
    }

    private fun showForceUpdateDialog() {
        // The only action offered is going to the store. There is no dismiss callback.
        dialogUtils.showForceUpdateDialog(
            getSafe(appUpdate?.updateDialogTitle),
            getSafe(appUpdate?.mUpdateApp),
            getSafe(appUpdate?.update),
            {
                navigateToPlayStore()
            }, false
        )
    }

    private fun showSoftUpdateDialog() {

        // The second button's callback is empty, so choosing dismiss just closes the dialog.
        dialogUtils.showTwoButtonsDialog(
            getSafe(appUpdate?.updateDialogTitle),
            getSafe(appUpdate?.mUpdateApp),
            getSafe(appUpdate?.update),
            getSafe(appUpdate?.dismiss),
            {
                navigateToPlayStore()
            },
            {
            }, true
        )
    }

    /**
     * The market: URI opens the store app. If no app handles it, ActivityNotFoundException
     * triggers the web URL below. If that also has no handler, the exception propagates to the
     * caller.
     */
    private fun navigateToPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.packageName)
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + this.packageName)
                )
            )
        }
    }

    /**
     * Returns false when updatedVersionCode is not above 74 or the showUpdateDialog flag is
     * already false. On SplashActivity it returns true without showing anything or clearing the
     * flag. On any other screen it clears the flag, then shows the force dialog and returns false,
     * or shows the soft dialog and returns true. Any other code returns true with no dialog.
     * Example: checkUpdate(FORCE_UPDATE, 80) with the flag true on a non-splash screen shows the
     * force dialog and returns false, and a second call returns false silently.
     */
    fun checkUpdate(updateAvailable: Int, updatedVersionCode: Int): Boolean {
        return if (updatedVersionCode > 74 && com.bravoro.android.utils.Constants.showUpdateDialog) {
            if (this !is SplashActivity) {
                com.bravoro.android.utils.Constants.showUpdateDialog = false
                if (updateAvailable == Constants.FORCE_UPDATE) {
                    showForceUpdateDialog()
                    false
                } else {
                    if (updateAvailable == Constants.SOFT_UPDATE) {
                        showSoftUpdateDialog()
                    }
                    true
                }
            } else {
                true
            }
        } else {
            false
        }
    }

    /**
     * Sets both the JVM default locale and this activity's resource configuration. Views that are
     * already inflated keep their current text.
     */
    fun setLocale(lang: String) {
        val myLocale = Locale(lang)
        val res = resources
        val conf = res.configuration
        Locale.setDefault(myLocale)
        conf.setLocale(myLocale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationContext(conf)
        }
        res.updateConfiguration(conf, res.displayMetrics)
    }

    /**
     * Starts from SplashActivity again. finishAffinity removes this activity and those below it in
     * the task, so back does not return to the old screens.
     */
    fun restartApp() {
        startActivity(Intent(this, SplashActivity::class.java))
        finishAffinity()
    }
}
