/*
 * Hosts the home screen: a bottom navigation bar whose four tabs each swap a whole navigation
 * graph into the fHomeNav host. Which graph a tab gets depends on the cached user's ranker and
 * trainer flags and ranking level. On start it loads the stored user, language and location
 * client, relabels two tabs, records the user id in analytics and starts Zendesk messaging. It
 * then routes an incoming deep link URI or a "pnData" push payload to a destination, either by
 * selecting a tab, which runs the same tab listener, or by navigating with a bundle of ids. It
 * also keeps the server's FCM token current and gives fragments helpers to show or hide the bar,
 * switch tabs and store the user's location in SessionManager.
 */
package com.bravoro.android.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.bravoro.android.R
import com.bravoro.android.base.BaseActivity
import com.bravoro.android.databinding.ActivityHomeBinding
import com.bravoro.android.model.DeeplinkData
import com.bravoro.android.model.PushNotificationData
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DeeplinkHelper
import com.bravoro.android.utils.Enums.BundleKeys
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.SessionManager
import com.bravoro.android.utils.isLocationEnabled
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.network_module.models.request.UpdateFcmRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.metaDataResponse.City
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.android.utils.getSafe
import dagger.hilt.android.AndroidEntryPoint
import zendesk.android.Zendesk
import zendesk.messaging.android.DefaultMessagingFactory

@AndroidEntryPoint
class HomeActivity : BaseActivity() {
    lateinit var mBinding: ActivityHomeBinding
    /**
     * The first graph, home_clubs_navigation, is set in getViewBinding. Every tab tap replaces it,
     * and direct navigate calls resolve destination ids against whichever graph is current.
     */
    private lateinit var navController: NavController
    private val viewModel: GenericViewModel by viewModels()
    /**
     * Filled by setLanguage; tab titles read from it through getSafe, so a null language or
     * section does not stop the relabelling code from running.
     */
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    private var user: UserResponse? = null
    private var menu: Menu? = null
    /**
     * Assigned in init; doLocationWork reads it, so it must run after init.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Holds the last token emitted by Constants.FCM_TOKEN and is only written here.
     */
    private var FCM = ""
    override fun getActivityLayout() = R.layout.activity_home

    /**
     * Must run before any code touching mBinding or navController, because both are lateinit and
     * are assigned only here.
     */
    override fun getViewBinding() {
        mBinding = binding as ActivityHomeBinding
        navController = findNavController(R.id.fHomeNav)
        navController.setGraph(R.navigation.home_clubs_navigation)
    }

    override fun setClickListeners() {
        getSafe(user?.rankingLevel)
        setFcmTokenChangeListener()
        // The listener reads user at tap time, not when it is registered. For example, a ranker
        // who is also a trainer gets trainer_navigation for iCommunity and ranker_navigation for
        // iMatch. A non-ranker trainer whose rankingLevel is "N/A" gets ranking_request_navigation
        // for iMatch, and match_making_navigation otherwise. iClubs, iMore and unknown ids map the
        // same way in every branch.
        mBinding.bottomNavigation.setOnItemSelectedListener { item ->
            when {
                // With user still null, neither flag equals true and null != "N/A" holds. Taps
                // then fall to the last non-ranker branch, giving training_navigation and
                // match_making_navigation.
                user?.isRanker == true -> {
                    when {
                        user?.isTrainer == true -> {
                            val graph = when (item.itemId) {
                                R.id.iClubs -> R.navigation.home_clubs_navigation
                                R.id.iCommunity -> R.navigation.trainer_navigation
                                R.id.iMatch -> R.navigation.ranker_navigation
                                R.id.iMore -> R.navigation.home_more_navigation
                                else -> R.navigation.home_clubs_navigation
                            }
                            navController.setGraph(graph)
                        }
                        else -> {
                            val graph = when (item.itemId) {
                                R.id.iClubs -> R.navigation.home_clubs_navigation
                                R.id.iCommunity -> R.navigation.training_navigation
                                R.id.iMatch -> R.navigation.ranker_navigation
                                R.id.iMore -> R.navigation.home_more_navigation
                                else -> R.navigation.home_clubs_navigation
                            }
                            navController.setGraph(graph)
                        }
                    }
                }
                else -> {
                    when {
                        user?.isTrainer == true -> {
                            // Only the exact string "N/A" routes iMatch to
                            // ranking_request_navigation; a null or any other level goes to match
                            // making.
                            if (user?.rankingLevel != "N/A") {
                                val graph = when (item.itemId) {
                                    R.id.iClubs -> R.navigation.home_clubs_navigation
                                    R.id.iCommunity -> R.navigation.trainer_navigation
                                    R.id.iMatch -> R.navigation.match_making_navigation
                                    R.id.iMore -> R.navigation.home_more_navigation
                                    else -> R.navigation.home_clubs_navigation
                                }
                                navController.setGraph(graph)
                            } else {
                                val graph = when (item.itemId) {
                                    R.id.iClubs -> R.navigation.home_clubs_navigation
                                    R.id.iCommunity -> R.navigation.trainer_navigation
                                    R.id.iMatch -> R.navigation.ranking_request_navigation
                                    R.id.iMore -> R.navigation.home_more_navigation
                                    else -> R.navigation.home_clubs_navigation
                                }
                                navController.setGraph(graph)
                            }
                        }
                        else -> {
                            if (user?.rankingLevel != "N/A") {
                                val graph = when (item.itemId) {
                                    R.id.iClubs -> R.navigation.home_clubs_navigation
                                    R.id.iCommunity -> R.navigation.training_navigation
                                    R.id.iMatch -> R.navigation.match_making_navigation
                                    R.id.iMore -> R.navigation.home_more_navigation
                                    else -> R.navigation.home_clubs_navigation
                                }
                                navController.setGraph(graph)
                            } else {
                                val graph = when (item.itemId) {
                                    R.id.iClubs -> R.navigation.home_clubs_navigation
                                    R.id.iCommunity -> R.navigation.training_navigation
                                    R.id.iMatch -> R.navigation.ranking_request_navigation
                                    R.id.iMore -> R.navigation.home_more_navigation
                                    else -> R.navigation.home_clubs_navigation
                                }
                                navController.setGraph(graph)
                            }
                        }
                    }
                }
            }
            // Returning true lets the bar mark the tapped item as selected.
            true
        }

        // Deep links arrive as intent data. The user is reloaded first, and when none is stored
        // restartApp runs and no navigation happens.
        intent?.data?.let {
            user = TinyDB.getInstance().getObject(TinyDBKeys.USER.key, UserResponse::class.java)
            if (user == null) {
                restartApp()
            } else {
                val deeplinkData = DeeplinkHelper.getDeeplinkData(it, this)
                // Navigation happens only when DeeplinkHelper maps the model id to a destination
                // id; a null result leaves the screen as it is.
                DeeplinkHelper.getDeeplinkPath(deeplinkData.modelId)?.let { navLocation ->
                    handleNavClick(navLocation, deeplink = deeplinkData)
                }
            }
        }

        // The as? cast yields null when the extra is missing or of another type. The payload?.let
        // below then skips routing even if a destination id comes back.
        val payload =
            intent.getSerializableExtra("pnData") as? PushNotificationData
        // Reloaded again so push routing and later taps see the stored user even when no deep link
        // was handled.
        user = TinyDB.getInstance().getObject(TinyDBKeys.USER.key, UserResponse::class.java)
        Log.d("receiveModelType", payload?.model_type.toString())
        DeeplinkHelper.getDeeplinkPath(payload?.model_type)
            ?.let { navLocation ->
                payload?.let { pnData ->
                    handlePnNavClick(navLocation, pnData)
                }
            }
    }

    /**
     * setLanguage runs first because the titles come from language, and user is loaded before the
     * menu work because both branches test its flags.
     */
    override fun init() {
        setLanguage()
        user = TinyDB.getInstance().getObject(TinyDBKeys.USER.key, UserResponse::class.java)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        recordUserId()
        setupZendesk()

        if (user?.isRanker == true) {
            // Uses the same isRanker test as the tab listener, so rankers see rankings wording and
            // icon here while everyone else sees match wording.
            mBinding.bottomNavigation.menu.getItem(2)?.icon =
                ContextCompat.getDrawable(this, R.drawable.ic_ranking_nav)
            mBinding.bottomNavigation.menu.getItem(2)?.title = getSafe(language?.navDrawer?.rankings)
        } else {
            mBinding.bottomNavigation.menu.getItem(2)?.icon =
                ContextCompat.getDrawable(this, R.drawable.ic_match_icon)
            mBinding.bottomNavigation.menu.getItem(2)?.title =
                getSafe(language?.matchLanding?.match)
        }
        // Both branches set the same icon; only the title differs, trainings for trainers and
        // trainers for everyone else.
        if (user?.isTrainer == true) {
            mBinding.bottomNavigation.menu.getItem(1)?.icon =
                ContextCompat.getDrawable(this, R.drawable.ic_s_training)
            mBinding.bottomNavigation.menu.getItem(1)?.title =
                getSafe(language?.navDrawer?.trainings)
        } else {
            mBinding.bottomNavigation.menu.getItem(1)?.icon =
                ContextCompat.getDrawable(this, R.drawable.ic_s_training)
            mBinding.bottomNavigation.menu.getItem(1)?.title =
                getSafe(language?.navDrawer?.trainers)
        }
    }

    override fun onClick(view: View?) {

    }

    /**
     * Routes a deep link destination id. Tab-level destinations select a tab so the tab listener
     * swaps the graph. Detail screens get a bundle with one Int key, chosen by screen and filled
     * from detailId; when detailId is null the bundle stays empty and the screen still opens.
     * Example: a club link with detailId 42 opens clubDetailedFragment with CLUB_INFO = 42.
     */
    private fun handleNavClick(navLocation: Int, deeplink: DeeplinkData) {
        when (navLocation) {
            R.id.rankingRequestListFragment -> {
                // goToTab(2) selects iMatch, which runs the tab listener and swaps the graph
                // instead of navigating within the current one.
                goToTab(2)
            }
            R.id.bookingDetailFragment -> {
                val bundle = Bundle()
                deeplink.detailId?.let { id -> bundle.putInt(BundleKeys.BOOKING_ID.key, id) }
                navController.navigate(
                    navLocation, bundle
                )
            }
            R.id.myOrderDetailsFragment2 -> {
                val bundle = Bundle()
                deeplink.detailId?.let { id -> bundle.putInt(BundleKeys.ORDER_ID.key, id) }
                navController.navigate(
                    navLocation, bundle
                )
            }
            R.id.clubDetailedFragment -> {
                val bundle = Bundle()
                deeplink.detailId?.let { id -> bundle.putInt(BundleKeys.CLUB_INFO.key, id) }
                navController.navigate(
                    navLocation, bundle
                )
            }
            R.id.payForFriendsFragment -> {
                val bundle = Bundle()
                // Uses BOOKING_ID, the same key as bookingDetailFragment, for the pay-for-friends
                // screen.
                deeplink.detailId?.let { id -> bundle.putInt(BundleKeys.BOOKING_ID.key, id) }
                navController.navigate(
                    navLocation, bundle
                )
            }
            R.id.productDetailsFragment -> {
                val bundle = Bundle()
                deeplink.detailId?.let { id -> bundle.putInt(BundleKeys.PRODUCT_ID.key, id) }
                navController.navigate(
                    navLocation, bundle
                )
            }
            R.id.trainerDetailFragment -> {
                val bundle = Bundle()
                deeplink.detailId?.let { id -> bundle.putInt(BundleKeys.TRAINER_ID.key, id) }
                navController.navigate(
                    navLocation, bundle
                )
            }
            R.id.myPackageDetailFragment -> {
                val bundle = Bundle()
                deeplink.detailId?.let { id -> bundle.putInt(BundleKeys.PACKAGE_ID.key, id) }
                navController.navigate(
                    navLocation, bundle
                )
            }
            R.id.trainerListingFragment -> {
                // Opens the trainer list with an empty bundle; detailId is not used here.
                val bundle = Bundle()
                navController.navigate(
                    navLocation, bundle
                )
            }
            R.id.bookingHistoryFragment -> {
                // Switching to iCommunity lets the tab listener choose trainer_navigation or
                // training_navigation from isTrainer.
                setBottomNav(R.id.iCommunity)
            }
            else -> {
                // Any other mapped id is opened without arguments. NavController throws
                // IllegalArgumentException when the id is not reachable from the current graph.
                navController.navigate(navLocation)
            }
        }
    }

    // The first matching branch wins, so the later duplicate branches are never reached.
    private fun handlePnNavClick(navLocation: Int, pushNotificationData: PushNotificationData) {
        // Unlike deep links, the ids come from the payload. Bookings and the ranking pay and
        // submit screens read model_id, while orders, clubs and products read detailType as the
        // id. Example: a payload with detailType 7 routed to productDetailsFragment opens it with
        // PRODUCT_ID = 7.
        when (navLocation) {
            R.id.rankingRequestListFragment -> {
                // Selecting iMatch through setBottomNav triggers the tab listener, so the graph
                // still depends on the user's flags, e.g. ranker_navigation for a ranker.
                setBottomNav(R.id.iMatch)
            }
            R.id.trainerListingFragment -> {
                setBottomNav(R.id.iCommunity)
            }
            R.id.bookingDetailFragment -> {
                val bundle = Bundle()
                // The outer let always runs; the inner id?.let leaves the bundle empty when
                // model_id is null, and navigation still happens.
                pushNotificationData.model_id.let { id ->
                    id?.let { bookingId ->
                        bundle.putInt(
                            BundleKeys.BOOKING_ID.key,
                            bookingId
                        )
                    }
                }
                navController.navigate(
                    navLocation, bundle
                )
            }
            R.id.myOrderDetailsFragment2 -> {
                val bundle = Bundle()
                pushNotificationData.detailType.let { id ->
                    id?.let { orderId ->
                        bundle.putInt(
                            BundleKeys.ORDER_ID.key,
                            orderId
                        )
                    }
                }
                navController.navigate(
                    navLocation, bundle
                )
            }
            R.id.clubDetailedFragment -> {
                val bundle = Bundle()
                pushNotificationData.detailType.let { id ->
                    id?.let { clubId ->
                        bundle.putInt(
                            BundleKeys.CLUB_INFO.key,
                            clubId
                        )
                    }
                }
                navController.navigate(
                    navLocation, bundle
                )
            }
            R.id.productDetailsFragment -> {
                val bundle = Bundle()
                pushNotificationData.detailType.let { id ->
                    id?.let { productId ->
                        bundle.putInt(
                            BundleKeys.PRODUCT_ID.key,
                            productId
                        )
                    }
                }
                navController.navigate(
                    navLocation, bundle
                )
            }
            R.id.rankersListFragment -> {
                // Opens the rankers list with no arguments.
                navController.navigate(
                    navLocation
                )
            }
            R.id.trainerListingFragment -> {
                if (user?.isTrainer == true) {
                    val bundle = Bundle()
                    bundle.putBoolean(BundleKeys.TRAINER_FROM_MORE.key, true)
                    navController.navigate(
                        navLocation, bundle
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putBoolean(BundleKeys.TRAINER_FROM_MORE.key, false)
                    navController.navigate(
                        navLocation, bundle
                    )
                }
            }
            R.id.bookingHistoryFragment -> {
                // Same tab switch as on the deep link path; the graph picked for iCommunity
                // depends on isTrainer.
                setBottomNav(R.id.iCommunity)
            }
            R.id.rankingPayDetailsFragment -> {
                // RANKING_ID is put as an Int here but as a Long for rankingSubmitFragment below,
                // so each screen must read the matching type.
                val bundle = Bundle()
                pushNotificationData.model_id.let { id ->
                    id?.let { rankingId ->
                        bundle.putInt(
                            BundleKeys.RANKING_ID.key,
                            rankingId
                        )
                    }
                }
                navController.navigate(
                    navLocation, bundle
                )
            }
            R.id.rankingSubmitFragment -> {
                val bundle = Bundle()
                pushNotificationData.model_id.let { id ->
                    id?.let { rankingId ->
                        bundle.putLong(
                            BundleKeys.RANKING_ID.key,
                            rankingId.toLong()
                        )
                        // RANKING_LIST is set only inside the model_id check, so a payload without
                        // model_id opens the submit screen with an empty bundle.
                        bundle.putBoolean(
                            BundleKeys.RANKING_LIST.key, true
                        )
                    }
                }
                navController.navigate(
                    navLocation, bundle
                )
            }
            R.id.rankingRequestListFragment -> {
                val bundle = Bundle()
                pushNotificationData.detailType.let { id ->
                    id?.let { rankingId ->
                        bundle.putInt(
                            BundleKeys.RANKING_ID.key,
                            rankingId
                        )
                    }
                }
                navController.navigate(
                    navLocation, bundle
                )
            }
            else -> {
                // Any other mapped id is opened without arguments against the current graph.
                navController.navigate(navLocation)
            }
        }
    }

    /**
     * Setting selectedItemId on a BottomNavigationView runs its item-selected listener, so this
     * has the same effect as a user tap.
     */
    private fun setBottomNav(navId: Int) {
        mBinding.bottomNavigation.selectedItemId = navId
    }

    /**
     * Each token emitted by Constants.FCM_TOKEN stores it and starts a new updateFcmToken request,
     * with a new observer tied to this activity's lifecycle. Every result branch ends with
     * hideLoader, and errors are shown through showError or showNetworkError.
     */
    private fun setFcmTokenChangeListener() {
        Constants.FCM_TOKEN.observe(this) {
            FCM = it
            viewModel.updateFcmToken(UpdateFcmRequest(it)).observe(this)
            { response ->
                when (response) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        try {
                            // The cast throws ClassCastException when data is another type; the
                            // catch only prints it, and no message is shown.
                            val general = response.data as ResponseGeneral<*>
                            // A Success whose body carries a code outside 200..299, for example
                            // 422, is still treated as an error, and its first listed error is
                            // shown.
                            if (general.code !in 200..299) {
                                general.errors?.get(0)?.let { e -> showError(e.toString()) }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    is ResponseResult.Failure -> {
                        // Only the throwable's localized message is passed on, wrapped in a
                        // one-item list.
                        showNetworkError(
                            listOf(
                                response.error.localizedMessage
                            )
                        )
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        hideLoader()
                        // The API error's first listed error is shown; when errors is null nothing
                        // is shown.
                        response.generalResponse.errors?.get(0)
                            ?.let { it1 -> showError(it1.toString()) }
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
        }
    }

    fun setProductFabVisible(toggle: Boolean) {
    }

    /**
     * Passing true hides the bar and false shows it. The try/catch swallows the
     * UninitializedPropertyAccessException thrown if mBinding is not yet bound; the helpers below
     * use the same guard.
     */
    fun hideFab(hide: Boolean) {
        try {
            mBinding.bottomNavigation.setVisible(!hide)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes toogle straight through: true shows the bar and false hides it.
     */
    fun showFabAndBottomNavForClubs(toogle: Boolean) {
        try {
            mBinding.bottomNavigation.setVisible(toogle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showFab(toggle: Boolean) {
        try {
            mBinding.bottomNavigation.setVisible(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always shows the bar; homeNoSlotsSelected and homeSlotsSelected below do exactly the same.
     */
    fun handleHomeBookingsDisplay() {
        try {
            mBinding.bottomNavigation.setVisible(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun homeNoSlotsSelected() {
        try {
            mBinding.bottomNavigation.setVisible(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun homeSlotsSelected() {
        try {
            mBinding.bottomNavigation.setVisible(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Positions 0 to 3 map to iClubs, iCommunity, iMatch and iMore, and any other value is
     * ignored. Each valid position runs the tab listener through selectedItemId.
     */
    fun goToTab(position: Int) {
        when (position) {
            0 -> mBinding.bottomNavigation.selectedItemId = R.id.iClubs
            1 -> mBinding.bottomNavigation.selectedItemId = R.id.iCommunity
            2 -> mBinding.bottomNavigation.selectedItemId = R.id.iMatch
            3 -> mBinding.bottomNavigation.selectedItemId = R.id.iMore
        }
    }

    fun doLocationWork() {
        // Fine or coarse permission must already be granted. This method never requests
        // them, and without either it does nothing.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // lastLocation returns the provider's cached fix and can succeed with a null result. A
            // failed task is treated as null too, and both cases set isUserLocation to false
            // without changing any stored coordinates.
            mFusedLocationClient.lastLocation.addOnCompleteListener {
                val location = if (it.isSuccessful) it.result else null
                if (location != null) {
                    Log.d("latlng: ", "${location.latitude}, ${location.longitude}")
                    // The coordinates are stored before the flag is set to true, so readers that
                    // check isUserLocation find a location already in place.
                    SessionManager.Singleton.INSTANCE.setUserLocation(
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                    SessionManager.Singleton.INSTANCE.isUserLocation = true
                    location.latitude

                } else {
                    SessionManager.Singleton.INSTANCE.isUserLocation = false
                }
            }
        }
    }

    private fun setLanguage() {
        // errors is taken from the same language object, so both stay null when LanguageHelper
        // returns none.
        language = LanguageHelper.getLanguageObject(this)
        errors = language?.genericErrors
    }

    private fun getSavedCity(): City? {
        // Reads the city saved under SAVED_CITY, the only source of the fallback coordinates used
        // below.
        return TinyDB.getInstance().getObject(TinyDBKeys.SAVED_CITY.key, City::class.java)
    }

    /**
     * Writes rather than returns. Only when location services are off does it store the saved
     * city's centre; when there is no saved city, or a coordinate is missing, that part falls back
     * to 0.0, e.g. LatLng(0.0, 0.0). When location is on, nothing is written, leaving
     * doLocationWork to supply the fix.
     */
    fun getCentralizedLatLng() {
        val savedCity = getSavedCity()
        if (!isLocationEnabled()) {
            SessionManager.Singleton.INSTANCE.setUserLocation(
                LatLng(
                    savedCity?.centralizedLatLng?.lat ?: 0.0,
                    savedCity?.centralizedLatLng?.lng ?: 0.0
                )
            )
        }
    }

    private fun recordUserId() {
        // Reads the stored user afresh instead of the user field, so it does not depend on the
        // earlier load in init.
        val user = TinyDB.getInstance().getObject(TinyDBKeys.USER.key, UserResponse::class.java)
        firebaseAnalytics
            .setUserId(getSafe(user?.id).toString())
    }

    private fun setupZendesk() {
        // The channel id comes from getMetaData().zendeskChannelIdAndroid through getSafe. Both
        // callbacks only log, so a failed initialization leaves the screen running without
        // messaging.
        Zendesk.initialize(
            this,
            getSafe(getMetaData().zendeskChannelIdAndroid),
            {
                Log.i("IntegrationApplication", "Initialization successful")
            },
            { error ->
                Log.e("IntegrationApplication", "Initialization failed", error)
            },
            DefaultMessagingFactory()
        )
    }
}
