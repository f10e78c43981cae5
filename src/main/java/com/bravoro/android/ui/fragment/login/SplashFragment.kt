/*
 * Decides where the app goes after launch. It first loads metadata from the server and may hand
 * off to a forced update. Unless maintenance mode is on, it then routes onward: to the landing
 * screen on the first launch, otherwise by whether a user object is cached in TinyDB. A cached
 * user triggers a profile refresh that stores the fresh player and opens HomeActivity, while a
 * rejected profile clears the stored session, signs out of Firebase and opens AuthActivity. Every
 * exit reapplies the saved locale first, and the server results arrive through observers on the
 * activity-scoped GenericViewModel.
 */
package com.bravoro.android.ui.fragment.login

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.auth.FirebaseAuth
import com.bravoro.android.R
import com.bravoro.android.base.BaseActivity
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentSplashBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.Splash
import com.bravoro.android.ui.activity.AuthActivity
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.location.CurrentLocation
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.metaDataResponse.MetaDataResponse
import com.bravoro.network_module.models.response.profileResponse.PlayerProfileResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.getAndroidVersion
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.newtork_module.Constants as NetworkConstants
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each exit except the landing-fragment route starts a new activity and finishes the current one,
 * so the splash never stays on the back stack.
 */
class SplashFragment : BaseFragment() {

    /**
     * Assigned in getViewBinding, while setLanguageData and init both read it, so touching it
     * before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentSplashBinding
    /**
     * Forwarded under the USER_LOCATION key to both AuthActivity and the landing fragment.
     */
    private val userLocation: CurrentLocation? = null
    /**
     * Milliseconds the splash stays visible before it routes to the landing screen, or to auth
     * when no user is cached.
     */
    private val delayTime: Long = 2000
    /**
     * Supplies the generic and internet error texts, and stays null until setLanguageData has run.
     */
    private var errors: GenericErrors? = null
    /**
     * Created against requireActivity(), so other fragments of the same activity share this
     * instance and the metadata it handles.
     */
    private val genericViewModel: GenericViewModel by lazy {
        val factory = GenericViewModel.ViewModelFactory()
        ViewModelProvider(requireActivity(), factory)[GenericViewModel::class.java]
    }

    override fun getViewModel() {
        LanguageHelper.setUpRemoteConfig(requireActivity())
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentSplashBinding
    }

    override fun setListeners() {

    }

    /**
     * Applies the saved locale before reading the localized bundle; a null bundle leaves errors
     * null and sets the booking text to null.
     */
    override fun setLanguageData() {
        setLanguage()
        val languageDataJson = LanguageHelper.getLanguageObject(requireContext())
        errors = languageDataJson?.genericErrors
        val splashData: Splash? = languageDataJson?.splash
        val typeface = getTypeFace()
        mBinding.tvBooking.typeface = typeface
        mBinding.tvVersion.typeface = typeface
        mBinding.tvBooking.text = splashData?.bookingPadelCourts
    }


    /**
     * Picks Cairo Medium for Arabic and Gilroy Medium for any other saved language, treating a
     * missing setting as English.
     */
    private fun getTypeFace(): Typeface? {
        val currentLanguage = TinyDB.getInstance().getString(TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        return if (currentLanguage == Constants.ARAB_LANG) {
            ResourcesCompat.getFont(requireContext(), R.font.cairo_medium)
        } else {
            ResourcesCompat.getFont(requireContext(), R.font.gilroy_medium)
        }
    }


    /**
     * Hides the connection container and starts the metadata request, which drives all later
     * navigation.
     */
    override fun init() {
        mBinding.connectionCont.visibility = View.GONE
        getCityId()
        mBinding.tvVersion.text = getString(R.string.version, "1.2.2")
    }

    /**
     * Runs in lifecycleScope, so the delay and the navigation after it are cancelled if the
     * fragment is destroyed first.
     */
    private fun splashNavigation() {
        lifecycleScope.launch {
            val userInfo: UserResponse? = TinyDB.getInstance().getObject(TinyDBKeys.USER.key, UserResponse::class.java)
            TinyDB.getInstance().getString(TinyDBKeys.TOKEN_USER.key)
            // A stored user means an earlier login, so its profile is refreshed before the
            // dashboard opens.
            if (userInfo != null) {
                getUserProfile()
            } else {
                delay(delayTime)
                navigateToAuth()
            }
        }
    }

    /**
     * The cast assumes the host extends BaseActivity; any other host, or no host, makes it throw.
     */
    private fun setLanguage() {
        val savedLanguage = TinyDB.getInstance().getString(TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        (activity as BaseActivity).setLocale(savedLanguage)
    }

    /**
     * Starts HomeActivity with a slide animation and finishes the current activity, and does
     * nothing once the fragment is detached.
     */
    private fun navigateToDashboard() {
        setLanguage()
        activity?.let {
            it.startActivity(Intent(it, HomeActivity::class.java))
            it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            it.finish()
        }
    }

    /**
     * Same hand-off as navigateToDashboard but to AuthActivity, adding the fromSplash flag and the
     * location extra.
     */
    private fun navigateToAuth() {
        setLanguage()
        activity?.let {
            val intent = Intent(it, AuthActivity::class.java)
            intent.putExtra("fromSplash", true)
            intent.putExtra(TinyDBKeys.USER_LOCATION.key, userLocation)
            it.startActivity(intent)
            it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            it.finish()
        }
    }


    private fun navigate() {
        setLanguage()
        // The flag is cleared at once, so a later launch takes splashNavigation even if this one
        // is interrupted during the delay.
        if (TinyDB.getInstance().getBoolean(IS_FIRST_TIME_LAUNCH)) {
            TinyDB.getInstance().putBoolean(IS_FIRST_TIME_LAUNCH, false)
            // The Handler post is not tied to the lifecycle; view?.post skips navigation if the
            // view is gone when the delay ends.
            Handler(Looper.getMainLooper()).postDelayed({
                val bundle = Bundle()
                bundle.putSerializable(TinyDBKeys.USER_LOCATION.key, userLocation)
                view?.post {
                    findNavController().navigate(R.id.action_splashFragment_to_landingFragment, bundle)
                }
            }, delayTime)
        } else {
            splashNavigation()
        }
    }

    /**
     * Requests metadata in the saved language. Only a 2xx code is acted on, and any exception
     * inside the success branch ends in the generic error message. That includes a failed cast,
     * and a null maintenance flag hitting !!.
     */
    private fun metaApiHit() {
        val language = TinyDB.getInstance().getString(TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        if (activity.isOnline()) {
            genericViewModel.metaData(language).observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        try {
                            val responseGeneral = it.data as ResponseGeneral<*>
                            val code = responseGeneral.code
                            // The server code is checked apart from transport success; for
                            // example, a Success carrying code 404 shows its first error entry
                            // instead of routing.
                            if (code in 200..299) {
                                val response = responseGeneral.data as MetaDataResponse
                                val androidVersion = getAndroidVersion(requireContext())
                                val isForUpdateAvailable = responseGeneral.androidUpdateAvailable
                                val forceUpdateAvailable = NetworkConstants.FORCE_UPDATE

                                // A forced update is only required when the server version is newer than the installed one
                                if (isForUpdateAvailable != null && isForUpdateAvailable == forceUpdateAvailable) {
                                    // Versions are compared as integers. For example, a server
                                    // value of 123 against an installed "122" (parsed to 122)
                                    // triggers the forced update. Installed version text that is
                                    // not a plain integer makes parseInt throw, and the catch
                                    // below prints it and shows an error.
                                    val responseVersion = responseGeneral.androidVersion.getSafe()
                                    val currentVersion = Integer.parseInt(androidVersion.getSafe())
                                    if (responseVersion > currentVersion) {
                                        (requireActivity() as BaseActivity).handleSplashForceUpdate()
                                    } else {
                                        // Metadata goes to the view model before routing; with
                                        // maintenance mode on, nothing navigates from here.
                                        genericViewModel.handleMetaResponse(response)
                                        if (!responseGeneral.enabledMaintenanceMode!!)
                                            navigate()
                                    }
                                } else {
                                    // Reached when the update flag is null or differs from
                                    // FORCE_UPDATE, so no version comparison happens.
                                    genericViewModel.handleMetaResponse(response)
                                    if (!responseGeneral.enabledMaintenanceMode!!)
                                        navigate()
                                }
                            } else {
                                // Only the first error is shown; an empty list makes get(0) throw,
                                // and the catch turns that into the generic message.
                                val error = responseGeneral.errors?.get(0)
                                if (error != null) {
                                    requireActivity().showError(error.toString())
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            requireActivity().showError(errors?.somethingWentWrong.getSafe())
                        }
                    }

                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(listOf(it.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        hideLoader()
                        val error = it.generalResponse.errors?.get(0)
                        if (error != null) {
                            requireActivity().showError(error.toString())
                        }
                    }

                    is ResponseResult.Pending -> {
                        // Every non-Success state only hides the loader, apart from the error
                        // display in Failure and ApiError.
                        hideLoader()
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
            // Offline, the error is shown and this method routes nowhere.
            requireActivity().showError(errors?.internetError.getSafe())
        }
    }

    private fun getCityId() {
        metaApiHit()
    }

    /**
     * Refreshes the cached player. A transport Failure still opens the dashboard with the cached
     * session, while a non-2xx code or an ApiError clears the session and goes to auth.
     */
    private fun getUserProfile() {

        if (requireContext().isOnline()) {
            genericViewModel.getPlayerProfile().observe(this) {

                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        try {
                            val responseGeneral = it.data as ResponseGeneral<*>
                            val code = responseGeneral.code
                            if (code in 200..299) {
                                val response = responseGeneral.data as PlayerProfileResponse
                                val player = response.player
                                // A missing player keeps the previously stored user, but still
                                // enters the dashboard.
                                if (player != null) {
                                    TinyDB.getInstance().putObject(TinyDBKeys.USER.key, player)
                                }
                                navigateToDashboard()
                            } else {
                                handlePlayerFailure()
                            }
                        } catch (e: Exception) {
                            // Parsing exceptions are treated like success and keep the cached
                            // session.
                            e.printStackTrace()
                            navigateToDashboard()
                        }
                    }

                    is ResponseResult.Failure -> {
                        // Network failures keep the cached session and go to the dashboard.
                        requireContext().showNetworkError(listOf(it.error.localizedMessage))
                        hideLoader()
                        navigateToDashboard()
                    }

                    is ResponseResult.ApiError -> {
                        hideLoader()
                        val error = it.generalResponse.errors?.get(0)
                        if (error != null) {
                            requireActivity().showError(error.toString())
                        }
                        handlePlayerFailure()
                    }

                    is ResponseResult.Pending -> {
                        hideLoader()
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
            // Offline with a cached user, the error is shown and nothing navigates from here.
            requireContext().showError(errors?.internetError.getSafe())
        }
    }

    /**
     * Erases the stored name, user and token so the next launch takes the no-user path, then signs
     * out of Firebase. A sign-out exception is only logged, so the move to auth still happens.
     */
    private fun handlePlayerFailure() {
        TinyDB.getInstance().remove(TinyDBKeys.NAME.key)
        TinyDB.getInstance().remove(TinyDBKeys.USER.key)
        TinyDB.getInstance().remove(TinyDBKeys.TOKEN_USER.key)
        TinyDB.getInstance().remove(TinyDBKeys.NAME.key)

        try {
            FirebaseAuth.getInstance().signOut()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        navigateToAuth()
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_splash
    }
}
