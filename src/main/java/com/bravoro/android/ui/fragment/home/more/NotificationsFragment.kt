/*
 * Shows a switch that mirrors whether the system lets this app post notifications, plus a hint
 * container (contInfo) that is visible only while they are off. The switch state is never stored;
 * init, onResume and the listener all read it fresh from NotificationManagerCompat. Turning the
 * switch on asks for POST_NOTIFICATIONS through requestPermissionLauncher on API 33 and above, or
 * opens the app's system notification settings on older versions. The launcher result then sets
 * the switch. onResume re-syncs the switch with the listener detached, so returning from settings
 * never starts the request flow by itself.
 */
package com.bravoro.android.ui.fragment.home.more

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.firebase.ui.auth.AuthUI
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentNotificationsBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.getTAG
import com.bravoro.android.utils.showError

class NotificationsFragment : BaseFragment() {

    private lateinit var mBinding: FragmentNotificationsBinding

    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null


    override fun getFragmentLayout(): Int {
        return R.layout.fragment_notifications
    }

    override fun getViewModel() {}


    /**
     * Loads the language object through LanguageHelper and fills the label, info text and title
     * from its notification section. language is kept because the switch listener reads its alert
     * text later.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        val noti = language?.notification
        mBinding.tvNoti.setText( noti?.allowNotification.getSafe())
        mBinding.tvInfo.setText(noti?.turnOnNotifications.getSafe())
        mBinding.thumbnailTextView.setTitle(noti?.notifications.getSafe())
    }

    override fun init() {
        // Runs the system check on every call. When notifications are already allowed the hint
        // container is hidden, and it is shown otherwise.
        mBinding.switchPublic.isChecked = checkNotificationEnable()

        if(checkNotificationEnable())
            mBinding.contInfo.visibility = View.GONE
        else
            mBinding.contInfo.visibility = View.VISIBLE
    }

    override fun getViewBinding() {
        mBinding = super.getBinding() as FragmentNotificationsBinding
    }

    override fun setListeners() {
        // When notifications are already enabled, every toggle is forced back to checked and an
        // alert is shown, so the switch cannot turn them off from here. Otherwise only a change to
        // checked starts the enable flow, and unchecking does nothing.
        mBinding.switchPublic.setOnCheckedChangeListener { button, isCheck ->
            if (checkNotificationEnable()) {
                mBinding.switchPublic.isChecked =  true
                mBinding.contInfo.visibility = View.GONE
                requireContext().showError(language?.notification?.notificationAlert.getSafe())
            } else if (isCheck) {

                // From API 33, and when the codename is not "S", the POST_NOTIFICATIONS runtime
                // permission is checked and requested; otherwise the system notification settings
                // for this app are opened.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && "S" != Build.VERSION.CODENAME) {
                    // With the permission already granted there is nothing to request, so the
                    // switch just stays checked.
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {

                        // Permission granted, proceed with posting notifications
                        mBinding.switchPublic.isChecked =  true
                        Log.e(getTAG(), "onCreate: PERMISSION GRANTED")
                    } else {
                        // Permission is not granted, request it
                        if (shouldShowRequestPermissionRationale(
                                Manifest.permission.POST_NOTIFICATIONS)) {

                            // Both the rationale branch and the direct branch launch the same
                            // request. The result arrives in requestPermissionLauncher's callback.
                            requestPermissionLauncher.launch( Manifest.permission.POST_NOTIFICATIONS)

                        } else {
                            // No rationale needed, request the permission directly
                            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }

                    }
                } else{
                    // Below API 33 there is no runtime notification permission to request, so the
                    // app's notification settings page is the only way to turn them on.
                    if(!checkNotificationEnable()){
                        openNotificationSettings()
                    }
                }
            }
        }
        // The back icon pops this fragment off the navigation back stack.
        mBinding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }



    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, as the Activity Result API requires. A denied result unchecks the switch and, when
     * the system no longer shows the dialog, opens the notification settings for this app.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            mBinding.switchPublic.isChecked =  true
            mBinding.contInfo.visibility = View.GONE
        } else {
            mBinding.switchPublic.isChecked = false
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                openNotificationSettings()
            }
        }
    }

    /**
     * Builds an intent for the system's per-app notification settings, targeted at this app's
     * package name taken from AuthUI's application context. FLAG_ACTIVITY_NEW_TASK starts the
     * settings screen as a separate task.
     */
    private fun openNotificationSettings() {
        val intent = Intent()
            .setAction("android.settings.APP_NOTIFICATION_SETTINGS")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("android.provider.extra.APP_PACKAGE", AuthUI.getApplicationContext().getPackageName())
        startActivity(intent)
    }
    /**
     * Queries the system each time it is called. It returns false when the user has blocked this
     * app's notifications, whether through the permission or through settings.
     */
    private fun checkNotificationEnable(): Boolean {
        return NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
    }

    override fun onResume() {
        super.onResume()
        hideFab(true)
        // The listener is removed before isChecked is set, so syncing the switch does not run the
        // request or alert logic. setListeners then attaches it again, along with the back click
        // listener.
        mBinding.switchPublic.setOnCheckedChangeListener(null)
        mBinding.switchPublic.isChecked = checkNotificationEnable()
        setListeners()
        // Covers changes the user made in system settings while away from this screen.
        if(checkNotificationEnable())
            mBinding.contInfo.visibility = View.GONE
        else
            mBinding.contInfo.visibility = View.VISIBLE
    }
}
