/*
 * Runs the home clubs screen: a ViewPager2 whose page 0 is the grid and page 1 the list, with a
 * city dropdown, a sports strip, a club search box and a map that can replace the pager. init
 * drives setup. It reads the stored permission state, fills the city spinner from
 * GenericViewModel, and restores the saved city or waits for the current location to choose a
 * default. It then builds the sports adapter, the map and the search box. City and sport choices
 * go into ClubsViewModel, whose homeClubs LiveData feeds both the map markers in sortingLists and
 * the search suggestions. The saved city, the permission-denied flag and the tour guide counter
 * live in TinyDB, while the map/list mode and the selected city position live in the
 * activity-scoped view models.
 */
package com.bravoro.android.ui.fragment.home.clubs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.normal.TedPermission
import com.muddassir.connection_checker.ConnectionState
import com.muddassir.connection_checker.ConnectivityListener
import com.muddassir.connection_checker.checkConnection
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentClubsListParentBinding
import com.bravoro.android.databinding.InfoWindowLayoutBinding
import com.bravoro.android.model.homeStateManagement.HomeSavedFragmentState
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.ui.adapter.AutoTextAdapter
import com.bravoro.android.ui.adapter.HomeClubsPagerAdapter
import com.bravoro.android.ui.adapter.HomeSportsAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.SessionManager
import com.bravoro.android.utils.distanceInKm
import com.bravoro.android.utils.getCurrentDateTime
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.getTAG
import com.bravoro.android.utils.isLocationEnabled
import com.bravoro.android.utils.setImage
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.android.viewmodel.ClubsViewModel
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.network_module.models.request.ClubRequest
import com.bravoro.network_module.models.response.homeSimpleListing.Club
import com.bravoro.network_module.models.response.location.CurrentLocation
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.metaDataResponse.City
import com.bravoro.network_module.models.response.metaDataResponse.Sports
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Overrides the BaseFragment hooks getViewBinding, setListeners, setLanguageData, init,
 * getViewModel and getFragmentLayout. It also takes connectivity callbacks in onConnectionState
 * and the map callback in onMapReady. mBinding is assigned in getViewBinding, and every other
 * method that touches views reads it, so it must be set before they run.
 */
class ClubsListParentFragment : BaseFragment(), View.OnClickListener, ConnectivityListener,
    OnMapReadyCallback {
    /**
     * Lazy, so requireActivity is only called when a dialog is first shown, which must happen
     * while the fragment is attached.
     */
    private val dialogUtils by lazy { DialogUtils(requireActivity() as Activity) }
    /**
     * Local copy of clubsViewModel.isMapView, set by callMapView and callListView. The tvMap click
     * reads it to decide which way to toggle.
     */
    private var isMapView: Boolean = false
    /**
     * Parallel to listOfCities and to the spinner rows: index i of citiesId is the id of the city
     * named at index i of listOfCities. Both lists are rebuilt in setupCustomSpinner.
     */
    private var citiesId: ArrayList<Int>? = null
    var listOfCities: ArrayList<String>? = null
    private var user: UserResponse? = null
    /**
     * Centre of the city picked in the spinner, with 0.0 for any missing coordinate. onMapReady
     * animates the camera here when it is already set.
     */
    private var cityLatLng: LatLng? = null
    /**
     * Assigned only by the spinner listener or by restoreSavedCity. Reading it before either has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedCity: City
    private lateinit var clubsPagerAdapter: HomeClubsPagerAdapter
    private lateinit var homeSportsAdapter: HomeSportsAdapter
    private lateinit var mBinding: FragmentClubsListParentBinding
    private lateinit var unitsAdapter: ArrayAdapter<String>

    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Both stay null until setLanguageData runs, which is why every text read from them goes
     * through getSafe.
     */
    private var errors: GenericErrors? = null
    private var language: LanguageJson? = null
    /**
     * True while the map zoom is below 10. getBitmapFromView then hides the club name on each
     * marker, so markers drawn at low zoom show only the pin.
     */
    private var isHideTitle = false

    /**
     * Scoped to the activity's ViewModelStore, so its state (last screen, tour guide flag, cancel
     * flag) is shared with other fragments of that activity and outlives this fragment's view.
     */
    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(
            requireActivity() as ViewModelStoreOwner,
            GenericViewModel.ViewModelFactory()
        ).get(GenericViewModel::class.java)
    }
    /**
     * Loaded from TinyDB in init. When true, getLocation skips the explanation dialog and just
     * reports that no permission is held.
     */
    private var permissionDenied: Boolean = false
    /**
     * Activity-scoped like genericViewModel, so homeClubs, isMapView, selectedCityPosition and the
     * saved requests persist across returns to this screen.
     */
    private val clubsViewModel: ClubsViewModel by lazy {
        ViewModelProvider(
            requireActivity() as ViewModelStoreOwner,
            ClubsViewModel.ClubsViewModelFactory()
        ).get(ClubsViewModel::class.java)
    }

    /**
     * 0 means the grid page and 1 the list page. It is written by the icon clicks, by page scrolls
     * and by the restore in init.
     */
    private var selectedViewPosition = 0
    /**
     * Empty means no date was restored. saveApiRequest then uses today's date in dateFormat, for
     * example "2024-05-01" style yyyy-MM-dd text.
     */
    private var selectedDate = ""
    private var dateFormat = "yyyy-MM-dd"
    /**
     * Id of the selected sport, or null until initAdapter finds a default sport or the user taps
     * one. sortingLists treats 0 as every sport.
     */
    private var sportsType: Int? = null


    /**
     * Passed to TedPermission in requestPermissions. On a grant it fetches the location through
     * HomeActivity when attached, or else through the fused client. It stores the outcome in
     * TinyDB, so the next init reads it into permissionDenied.
     */
    var permissionlistener: PermissionListener = object : PermissionListener {
        override fun onPermissionGranted() {
            if (activity != null) {
                getLocationDataFromActivity()
            } else {
                getLocationDataFromFragment()
            }
            TinyDB.getInstance().putBoolean(Constants.PERMISSION_DENIED, false)
        }

        override fun onPermissionDenied(deniedPermissions: List<String>) {
            // Setting value rather than postValue means observers of locPermission get the denial
            // at once.
            clubsViewModel.locPermission.value = false
            TinyDB.getInstance().putBoolean(Constants.PERMISSION_DENIED, true)
        }
    }

    /**
     * Does nothing when the host is not a HomeActivity.
     */
    fun getLocationDataFromActivity() {
        if (activity is HomeActivity) {
            (activity as HomeActivity).doLocationWork()
        }
    }

    /**
     * Reads the fused client's last known location, which can be absent. A failed task or a null
     * result marks isUserLocation false, so the spinner listener falls back to the city centre.
     * locPermission is posted false right away, before the task completes.
     */
    fun getLocationDataFromFragment() {
        mFusedLocationClient!!.lastLocation
            .addOnCompleteListener { task: Task<Location?> ->
                val location = if (task.isSuccessful) task.result else null
                if (location != null) {
                    val lat = location.latitude
                    val lng = location.longitude
                    Log.d("latlng: ", "$lat, $lng")
                    // The shared session location is later read by showClubs for the distance
                    // text.
                    SessionManager.INSTANCE.userLocation = LatLng(location.latitude, location.longitude)
                    SessionManager.INSTANCE.isUserLocation = true
                } else {
                    SessionManager.INSTANCE.isUserLocation = false
                }
            }
        clubsViewModel.locPermission.postValue(false)
    }

    /**
     * Raised when the user taps tvAddress and, in getCityId, after a default city is chosen. The
     * next onItemSelected treats the pick as the user's choice: it sends a new home request and
     * records the city event, then lowers the flag. Selections made in code while it is false only
     * save the city.
     */
    var userSelect = false


    /**
     * Null until onMapReady. Every use goes through map?. so calls made before the map is ready do
     * nothing.
     */
    private var map: GoogleMap? = null
    /**
     * Holds only the most recently added marker. The sport click removes it, and the same click
     * also clears the whole map.
     */
    private var marker: Marker? = null
    /**
     * The clubs currently drawn on the map, after the sport filter. Rebuilt on every homeClubs
     * emission.
     */
    private var markerList: ArrayList<Club> = ArrayList()


    override fun getViewBinding() {
        mBinding = getBinding() as FragmentClubsListParentBinding
    }

    override fun setListeners() {
        // Brings both view icons above overlapping siblings so they are drawn on top and receive
        // taps.
        mBinding.ivListView.bringToFront()
        mBinding.ivGridView.bringToFront()

        mBinding.tvFilters.setOnClickListener {
            findNavController().navigate(
                R.id.action_clubsListingParentFragment_to_filtersFragment
            )
        }

        // selectedViewPosition is set before changeFragment because changeFragment posts that
        // field, not its argument, to homeStates.
        mBinding.ivListView.setOnClickListener {
            selectedViewPosition = 1
            this.changeFragment(1)
            recordScreenVisit("POWER_LISTING_SCREEN")
        }


        mBinding.ivGridView.setOnClickListener {
            selectedViewPosition = 0
            this.changeFragment(0)
            recordScreenVisit("CLUB_LISTING_SCREEN")
        }

        // onPageScrolled fires for swipes and for setCurrentItem alike. position is the leftmost
        // visible page, so during a drag from page 1 toward 0 the icons already switch to the
        // grid.
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int,
            ) {
                changeSelection(position)
                selectedViewPosition = position
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
        // Asks parent views not to intercept the pager's touch events, so horizontal swipes reach
        // the pager.
        mBinding.viewPager.requestDisallowInterceptTouchEvent(true)

        // One button toggles both ways. Its title and icon are swapped by callMapView and
        // callListView to show the other mode.
        mBinding.tvMap.setOnClickListener {
            if (!isMapView) {
                callMapView()
            } else {
                callListView()
            }
        }
    }

    override fun setLanguageData() {
        // errors is taken from the same language object, so both are null if the language file
        // could not be loaded.
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.tvMap.setTitle(getSafe(language?.clubs?.map))
        mBinding.tvFilters.setTitle(getSafe(language?.clubs?.filters))
        mBinding.tvViewToggleTitle.text = getSafe(language?.clubs?.selectedClubsInArea)
        mBinding.search.hint = getSafe(language?.clubs?.searchHint)
    }

    override fun init() {
        // The client must exist before getLocationDataFromFragment runs, which happens only from
        // the permission listener.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // The no-connection banner starts hidden and is shown only by onConnectionState.
        mBinding.connectionCont.visibility = View.GONE

        // Swiping is allowed only when the metadata flag is on. Even then, homeClicked can switch
        // user input on and off later.
        if (getMetaData()?.enableHomeSwipe == true) {
            setObservers()
        } else mBinding.viewPager.isUserInputEnabled = false


        permissionDenied = TinyDB.getInstance().getBoolean(Constants.PERMISSION_DENIED, false)

        val homeState: HomeSavedFragmentState? = clubsViewModel.homeState

        // Only the saved date is taken from the home state. A missing state gives an empty string,
        // which means today's date.
        selectedDate = getSafe(homeState?.selectedDate)

        // setupCustomSpinner must run before the city restore below, because that code reads
        // citiesId and listOfCities, which it fills.
        getLocation()
        setupCustomSpinner()
        setupToolbar()
        recordScreenVisit("HOME_SCREEN")


        // The adapter is always created but attached only when a city is already saved. Otherwise
        // getCityId attaches it once a current location result arrives.
        this.clubsPagerAdapter =
            HomeClubsPagerAdapter(childFragmentManager, this.lifecycle)
        if (isCitySaved()) {
            mBinding.viewPager.adapter = this.clubsPagerAdapter
            mBinding.viewPager.offscreenPageLimit = 3
        }

        // Restores the page the user last viewed from the activity-scoped view model, so returning
        // to home reopens grid or list as before.
        selectedViewPosition = genericViewModel.getLastViewedScreen()

        /** Restore the last viewed page, grid or list  */
        try {
            this.changeFragment(position = selectedViewPosition)
            if (selectedViewPosition == 0) {
                recordScreenVisit("CLUB_LISTING_SCREEN")
            } else {
                recordScreenVisit("POWER_LISTING_SCREEN")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            requireContext().showError("Error:" + e.localizedMessage)
        }

        // All metadata cities marked default. This is empty or null when none is marked, and then
        // the fallback branches below do nothing.
        val defaultCity = getMetaData()?.cities?.filter { it.isDefault == true }

        // Without a saved city, the dropdown and the request wait for the current location in
        // getCityId. With one, the saved id is looked up in citiesId. For example, citiesId [3, 7,
        // 9] and saved id 7 give index 1, so saveApiRequest(7) runs. When the id is missing, each
        // default city found by name is shown and requested instead.
        if (!isCitySaved()) {
            getCityId(citiesId = this.citiesId)
        } else {
            val savedCity = getSavedCity()
            if (citiesId?.isNotEmpty() == true) {
                val position = citiesId?.indexOf(savedCity?.id)
                if (position != null && position != -1) {
                    // The element read back equals the saved city id, so this sends the request
                    // for the saved city.
                    citiesId?.get(position)?.let { saveApiRequest(it) }
                } else {
                    defaultCity?.forEach {
                        val savedCityId = listOfCities?.indexOf(it.name) ?: null
                        savedCityId?.let {
                            setDropDown(position = it)
                            citiesId?.get(it)?.let { it1 -> saveApiRequest(it1) }
                        }
                    }
                }
            } else {
                defaultCity?.forEach {
                    val savedCityId = listOfCities?.indexOf(it.name) ?: null
                    savedCityId?.let {
                        setDropDown(position = it)
                        citiesId?.get(it)?.let { it1 -> saveApiRequest(it1) }
                    }
                }
            }
        }

        // A saved city is restored only if its id is still among the metadata cities. A city
        // dropped from the metadata keeps whatever title the branch above set.
        if (isCitySaved()) {
            val savedCity = getSavedCity()
            if (savedCity != null) {
                if (checkCityExistsInList(savedCity)) {
                    /**
                     * Restore the city from the saved one in database, as default
                     * we will load the saved one
                     */
                    restoreSavedCity()
                }
            }
        }

        // The user is read back from TinyDB as stored at login. It is null when nothing is stored,
        // and then neither the profile redirect nor the tour guide applies.
        user = TinyDB.getInstance().getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java)
            as UserResponse?
        if (user?.redirectToProfile == true) {
            val bundle = Bundle().apply {
                putBoolean(
                    com.bravoro.android.utils.Enums.BundleKeys.REDIRECT_TO_PROFILE.key,
                    user?.redirectToProfile == true
                )
            }
            findNavController().navigate(
                R.id.action_clubsListingParentFragment_to_CompleteProfileFragment, bundle
            )
        } else {
            // The count is read before checkTourGuideAllowed changes anything. For example, a
            // stored 0 becomes 1 once the guide is shown.
            val tourGuideCount = TinyDB.getInstance()
                .getInt(Enums.TinyDBKeys.SHOW_TOUR_GUIDE_COUNT.key)

            // checkTourGuideAllowed also sets genericViewModel.showTourGuide, so the guide can
            // start at most once per activity view model, however often init runs.
            if (checkTourGuideAllowed()) {
                TinyDB.getInstance().putBoolean(Enums.TinyDBKeys.SHOW_TOUR_GUIDE.key, false)
                TinyDB.getInstance()
                    .putInt(Enums.TinyDBKeys.SHOW_TOUR_GUIDE_COUNT.key, tourGuideCount + 1)
                showTourGuide(getBoldTypeFace(), getReqularTypeFace())
            }
        }


        /** Initializing the Sports Adapter for showing sports at the top of the listing  */
        initAdapter()

        /** Connection observer for listening the internet connection  */
        checkConnection()
        // The mode comes from clubsViewModel, because the isMapView field starts false each time
        // the fragment is created.
        if (clubsViewModel.isMapView) {
            callMapView()
        } else {
            callListView()
        }

        /** Setup the map  */
        setupMap()

        /** Returning value from Autotextview that is been implemented for search in Toolbar  */
        setupAutoTextView()

        // map is non-null here only if onMapReady has already run. Otherwise onMapReady draws the
        // markers itself once the map arrives.
        map?.let { mMap ->
            sportsType?.let { sportsType ->
                sortingLists(
                    mMap,
                    sportsType
                )
            }
        }
    }

    /**
     * CONNECTED hides the banner. SLOW and every other state show it.
     */
    override fun onConnectionState(state: ConnectionState) {
        when (state) {
            ConnectionState.CONNECTED -> {
                mBinding.connectionCont.setVisible(false)
            }
            ConnectionState.SLOW -> {
                mBinding.connectionCont.setVisible(true)
            }
            else -> {
                mBinding.connectionCont.setVisible(true)
            }
        }
    }

    private fun setObservers() {
        // Observed with the fragment itself as owner, not viewLifecycleOwner, so the observer
        // lasts as long as the fragment.
        genericViewModel.homeClicked.observe(this) {
            mBinding.viewPager.isUserInputEnabled = it
        }
    }

    override fun getViewModel() {}

    override fun onResume() {
        super.onResume()
        showFabAndBottomNavForClubs(true)
        // The search text is cleared on every resume, so a query typed before leaving the screen
        // is not kept.
        mBinding.search.setText("")
    }

    override fun onPause() {
        super.onPause()
    }

    private fun setupToolbar() {
        mBinding.tvAddress.setHomeTextStyle()
        mBinding.tvAddress.setThumbnailRes(R.drawable.ic_new_location_pin)
        mBinding.tvMap.setHomeTextStyle()
        mBinding.tvMap.setThumbnailRes(R.drawable.ic_map_icon)
        mBinding.tvFilters.setHomeTextStyle()
        mBinding.tvFilters.setThumbnailRes(R.drawable.ic_filter_icon)
    }

    /**
     * Builds the parallel id and name lists from genericViewModel.getCityList and binds the names
     * to the spinner. The visible tvAddress label forwards taps to the spinner. Any exception
     * during setup is printed, and the spinner may then be left without an adapter.
     */
    private fun setupCustomSpinner() {
        try {
            /** Retrieving all the cities in a list  */
            val citiesList = genericViewModel.getCityList()
            citiesId = ArrayList()
            listOfCities = ArrayList()
            citiesId?.clear()
            listOfCities?.clear()
            for (city in citiesList) {
                citiesId?.add(getSafe(city.id))
                listOfCities?.add(getSafe(city.name))
            }


            // The adapter wraps listOfCities itself, so row i of the spinner matches citiesId[i].
            unitsAdapter = ArrayAdapter<String>(
                requireContext(),
                R.layout.spinner_item,
                listOfCities ?: ArrayList()
            )
            mBinding.locationSpinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                // Runs for every spinner selection, whether from the user or from setSelection in
                // code. It updates the label and saves the chosen city to TinyDB. It sets the
                // session location fallback and the camera, then redraws markers. Only when
                // userSelect is raised does it also send a new home request.
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    duration: Long,
                ) {
                    Log.d("LOCATIONSPINNER", "Counting api calls")
                    // listOfCities is built by the same loop as citiesList, so this position also
                    // indexes it.
                    mBinding.tvAddress.setTitle(listOfCities?.get(position).toString())
                    if (userSelect) {
                        citiesId?.get(position)?.let {
                            newCitySelected(it)
                            recordCityChanged(listOfCities?.get(position).toString())
                        }
                        userSelect = false
                    }

                    // Stored in the activity view model so other screens can see which spinner row
                    // is active.
                    clubsViewModel.selectedCityPosition = position
                    // Guards the index into citiesList before reading the city.
                    if (citiesList.size > position) {
                        selectedCity = citiesList[position]
                        saveCity(selectedCity)


                        // Two cases fall back to the city centre: no device location has been
                        // stored, or location services are off. For example, with isUserLocation
                        // true and services off, the user location becomes the city centre.
                        // Otherwise the device location is kept.
                        if (!SessionManager.INSTANCE.isUserLocation) {
                            SessionManager.INSTANCE.userLocation =
                                LatLng(
                                    selectedCity.centralizedLatLng?.lat ?: 0.0,
                                    selectedCity.centralizedLatLng?.lng ?: 0.0
                                )
                        } else if (!requireActivity().isLocationEnabled()) {
                            SessionManager.INSTANCE.userLocation =
                                LatLng(
                                    selectedCity.centralizedLatLng?.lat ?: 0.0,
                                    selectedCity.centralizedLatLng?.lng ?: 0.0
                                )
                        }


                        // Missing centre coordinates become 0.0, so the camera would then aim at
                        // latitude 0, longitude 0.
                        cityLatLng = LatLng(
                            selectedCity.centralizedLatLng?.lat ?: 0.0,
                            selectedCity.centralizedLatLng?.lng ?: 0.0
                        )


                        // Zoom 10 equals the threshold in onMapReady's camera listener, where a
                        // zoom of 10 or more shows club names. Markers for the new city therefore
                        // carry titles.
                        map?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(cityLatLng!!, 10f)
                        )

                        mBinding.search.setText("")
                        // Redraws markers for the current sport, since homeClubs is expected to
                        // change with the new city.
                        map?.let {
                            sportsType?.let { sportsType ->
                                sortingLists(
                                    it, sportsType
                                )
                            }
                        }
                    }

                    // This block runs after the steps above. Any exception in it is printed and
                    // swallowed, so the selection handler does not throw from here.
                    try {
                        Log.d("LOCATIONSPINNER", "Counting api calls")
                        mBinding.tvAddress.setTitle(listOfCities?.get(position).toString())
                        if (userSelect) {
                            citiesId?.get(position)?.let {
                                newCitySelected(it)
                                recordCityChanged(listOfCities?.get(position).toString())
                            }
                            userSelect = false
                        }

                        clubsViewModel.selectedCityPosition = position
                        if (citiesList.size > position) {
                            selectedCity = citiesList[position]
                            saveCity(selectedCity)

                            if (!SessionManager.INSTANCE.isUserLocation) {
                                SessionManager.INSTANCE.userLocation =
                                    LatLng(
                                        selectedCity.centralizedLatLng?.lat ?: 0.0,
                                        selectedCity.centralizedLatLng?.lng ?: 0.0
                                    )
                            }
                        }
                        mBinding.search.setText("")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }
            mBinding.locationSpinner.adapter = unitsAdapter
            // tvAddress is the visible city control. Tapping it marks the next selection as the
            // user's own and opens the spinner.
            mBinding.tvAddress.setOnClickListener {
                userSelect = true
                mBinding.locationSpinner.performClick()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The argument is a city id, not a position. It becomes the city of the home request in
     * clubsViewModel.
     */
    private fun newCitySelected(it: Int) {
        clubsViewModel.updateHomeApiRequest(it)
    }

    /**
     * Stored as an object under SAVED_CITY. getSavedCity reads it back, and isCitySaved tests for
     * it.
     */
    private fun saveCity(city: City) {
        TinyDB.getInstance().putObject(Enums.TinyDBKeys.SAVED_CITY.key, city)
    }

    /**
     * Only the label changes. The spinner selection itself is not moved.
     */
    private fun setDropDown(position: Int) {
        mBinding.tvAddress.setTitle(listOfCities?.get(position).toString())
    }

    /**
     * The parameter carries a city id, as every caller passes an element of citiesId. It stores a
     * full ClubRequest for that city and date, then updates the home request with the same id.
     */
    private fun saveApiRequest(position: Int) {
        val filterDate =
            if (selectedDate == "") getCurrentDateTime(dateFormat) else selectedDate
        clubsViewModel.saveClubsApiRequest(getClubsRequest(position, filterDate))
        clubsViewModel.updateHomeApiRequest(position)
    }

    /**
     * With no filters in clubsViewModel, the request holds only the city and the date. Otherwise
     * court_tag_type values go to tagList, court_type values to typeList, and the duration_id
     * value becomes the last argument. For example, filters court_type=2, court_tag_type=5 and
     * duration_id=90 give tags [5], types [2] and 90.
     */
    private fun getClubsRequest(position: Int, filterDate: String): ClubRequest {
        val filtersRequest = clubsViewModel.filtersRequest

        val tagList = ArrayList<Int>()
        val typeList = ArrayList<Int>()

        val city = position
        if (filtersRequest?.filters?.isNotEmpty() == true) {
            filtersRequest.filters.forEach { x ->
                if (x.name == "court_tag_type") {
                    tagList.add(x.value)
                } else if (x.name == "court_type") {
                    typeList.add(x.value)
                }
            }
            val cityFilter = filtersRequest.filters.find { x ->
                x.name == "city_id"
            }
            // find returns the first match or null, so with no duration filter the request gets a
            // null duration.
            val longestDuration = filtersRequest.filters.find { x ->
                x.name == "duration_id"
            }
            return ClubRequest(
                city, filterDate,
                tagList, typeList,
                longestDuration?.value
            )
        }
        return ClubRequest(city, filterDate)
    }

    /**
     * True whenever any City object is stored under SAVED_CITY, whether or not it still exists in
     * the metadata.
     */
    private fun isCitySaved(): Boolean {
        return getSavedCity() != null
    }

    private fun getSavedCity(): City? {
        return TinyDB.getInstance().getObject(Enums.TinyDBKeys.SAVED_CITY.key, City::class.java)
            as City?
    }

    /**
     * Finds the spinner row of a city id and shows its name. An unknown id falls back to the first
     * city's name when the list is non-empty. setSelection then moves the spinner, which can fire
     * onItemSelected and save the city again.
     */
    private fun restoreCity(selectedCity: Int) {
        val position = citiesId?.indexOf(selectedCity)
        if (listOfCities != null) {
            if (listOfCities?.isNotEmpty() == true) {
                // For example, citiesId [3, 7, 9] and id 9 give position 2, so the label reads
                // listOfCities[2]. An id not in the list gives -1, and the first name is shown.
                if (position != null && position >= 0 && listOfCities!!.size > position) {
                    mBinding.tvAddress.setTitle(listOfCities!![position])
                } else {
                    mBinding.tvAddress.setTitle(listOfCities!![0])
                }
            }
        } else {
            mBinding.tvAddress.setTitle(listOfCities?.get(0).toString())
        }

        position?.let {
            mBinding.locationSpinner.setSelection(it)
        }
    }

    /**
     * Also sets selectedCity before the spinner moves, so code reading selectedCity right after
     * init sees the saved city.
     */
    private fun restoreSavedCity() {
        getSavedCity()?.let {
            selectedCity = it
            it.id?.let { it1 -> restoreCity(it1) }
        }
    }

    /**
     * Compares ids against the metadata cities, not against the spinner lists. A saved city
     * missing from the metadata counts as absent.
     */
    private fun checkCityExistsInList(cityItem: City): Boolean {
        val cityExistInList = getMetaData()?.cities?.firstOrNull {
            it.id == cityItem.id
        }
        return cityExistInList != null
    }

    /**
     * Observes clubsViewModel.getCurrentLocation and shows or hides the loader on Pending and
     * Complete. When a CurrentLocation arrives or any other value is emitted, the default metadata
     * cities are what fill the dropdown and the request. The location content itself is not read
     * here.
     */
    private fun getCityId(citiesId: ArrayList<Int>?) {
        try {
            clubsViewModel.getCurrentLocation().observe(this) {
                val city = getMetaData()?.cities?.filter { it.isDefault == true }
                if (city != null) {
                    for (places in city) {
                        val cityName = places.name
                    }
                }


                // The LiveData emits both ResponseResult states and CurrentLocation values, so the
                // branches match on the runtime type of each emission.
                when (it) {
                    is ResponseResult.Pending -> {
                        showLoader()
                    }
                    is ResponseResult.Complete -> {
                        hideLoader()
                    }
                    is CurrentLocation -> {
                        // Set the default city in the dropdown on current location
                        if (listOfCities != null && listOfCities!!.isNotEmpty()) {
                            // Each default city whose name appears in listOfCities gets the label,
                            // the spinner row and a request. The pager adapter is attached in
                            // either branch.
                            city?.forEachIndexed { index, s ->
                                val item = listOfCities?.indexOf(s.name) ?: null
                                // indexOf gives -1 for a name not in the spinner list, and the
                                // else branch then scans every default city again by name.
                                if (item != null && item != -1) {
                                    setDropDown(position = item)
                                    clubsViewModel.selectedCityPosition = item
                                    mBinding.locationSpinner.setSelection(item)
                                    citiesId?.get(item)?.let { itc -> saveApiRequest(itc) }
                                    // Raised after setSelection, so a selection callback that runs
                                    // afterwards treats the city as chosen and sends
                                    // newCitySelected.
                                    userSelect = true
                                    // Attached here because init skipped the adapter when no city
                                    // was saved.
                                    mBinding.viewPager.adapter = this.clubsPagerAdapter
                                    mBinding.viewPager.offscreenPageLimit = 3
                                } else {
                                    city.forEach { d ->
                                        val index = listOfCities?.indexOf(d.name) ?: -1
                                        if (index != -1) {
                                            setDropDown(position = index)
                                            citiesId?.get(index)?.let { it1 -> saveApiRequest(it1) }
                                        }
                                    }
                                    mBinding.viewPager.adapter = this.clubsPagerAdapter
                                    mBinding.viewPager.offscreenPageLimit = 3
                                }
                            }

                        } else {
                            // With an empty or null spinner list there are no rows to select, so
                            // only the label and the request are set for each default city found.
                            city?.forEach {
                                val position = listOfCities?.indexOf(it.name) ?: null
                                position?.let {
                                    setDropDown(position = it)
                                    citiesId?.get(it)?.let { it1 -> saveApiRequest(it1) }
                                }
                            }
                        }
                    }
                    else -> {
                        hideLoader()
                        city?.forEach {
                            val position = listOfCities?.indexOf(it.name) ?: null
                            position?.let {
                                setDropDown(position = it)
                                citiesId?.get(it)?.let { it1 -> saveApiRequest(it1) }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Positions other than 0 and 1 leave both icons unchanged.
     */
    private fun changeSelection(position: Int) {
        mBinding.apply {
            if (position == 0) {
                ivGridView.isSelected = true
                ivListView.isSelected = false
            } else if (position == 1) {
                ivGridView.isSelected = false
                ivListView.isSelected = true
            }
        }
    }

    /**
     * The filters button shows only away from the grid page, so it is visible on the list page.
     * homeStates receives selectedViewPosition, which callers set first. The page switch runs 100
     * ms later with smooth scrolling.
     */
    private fun changeFragment(position: Int) {
        mBinding.tvFilters.isVisible = position != 0
        genericViewModel.homeStates?.postValue(selectedViewPosition)
        /** Short delay before switching the page, for a smooth transition of the pager */
        Handler().postDelayed({
            mBinding.viewPager.setCurrentItem(position, true)
        }, 100)
    }

    /**
     * The steps show in a chain: grid icon, then list icon, then, if enableHomeSwipe is on, swipe
     * right and swipe left. Each step is shown from the previous one's onDismiss. Nothing appears
     * when language or its tourGuide section is null.
     */
    private fun showTourGuide(titleTypeface: Typeface?, textTypeface: Typeface?) {
        showGridViewTutorial(titleTypeface, textTypeface)
    }

    private fun showGridViewTutorial(titleTypeface: Typeface?, textTypeface: Typeface?) {
        language?.tourGuide?.let {
            GuideView.Builder(requireContext())
                .setTitle(getSafe(it.onlyClubs))
                .setContentText(getSafe(it.tapGridViewMessage))
                .setTargetView(mBinding.ivGridView)
                .setContentTypeFace(textTypeface)
                .setTitleTypeFace(titleTypeface)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(object : GuideListener {
                    override fun onDismiss(view: View) {
                        showListViewTutorial(titleTypeface, textTypeface)
                    }
                })
                .build()
                .show()
        }
    }

    private fun showListViewTutorial(titleTypeface: Typeface?, textTypeface: Typeface?) {
        language?.tourGuide?.let {
            GuideView.Builder(requireContext())
                .setTitle(getSafe(it.clubsWithTimeslots))
                .setContentText(getSafe(it.tapListViewMessage))
                .setTargetView(mBinding.ivListView)
                .setContentTypeFace(textTypeface)
                .setTitleTypeFace(titleTypeface)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(object : GuideListener {
                    override fun onDismiss(view: View) {
                        if (getMetaData()?.enableHomeSwipe == true) {
                            showSwipeRightTutorial(titleTypeface, textTypeface)
                        }
                    }
                })
                .build()
                .show()
        }
    }

    private fun showSwipeRightTutorial(titleTypeface: Typeface?, textTypeface: Typeface?) {
        language?.tourGuide?.let {
            GuideView.Builder(requireContext())
                .setTitle(getSafe(it.swipeRight))
                .setContentText(getSafe(it.swipeRightMessage))
                .setTargetView(mBinding.viewPager)
                .setContentTypeFace(textTypeface)
                .setTitleTypeFace(titleTypeface)
                .setPointerType(PointerType.none)
                .setDismissType(DismissType.targetView)
                .setGuideListener(object : GuideListener {
                    // Closing this step starts the swipe-left step and taps the grid icon, so the
                    // pager moves to page 0 under the new guide.
                    override fun onDismiss(view: View) {
                        showSwipeLeftTutorial(titleTypeface, textTypeface)
                        mBinding.ivGridView.performClick()
                    }
                })
                .build()
                .show()
        }
    }

    private fun showSwipeLeftTutorial(titleTypeface: Typeface?, textTypeface: Typeface?) {
        language?.tourGuide?.let {
            GuideView.Builder(requireContext())
                .setTitle(getSafe(it.swipeLeft))
                .setContentText(getSafe(it.swipeLeftMessage))
                .setTargetView(mBinding.viewPager)
                .setContentTypeFace(textTypeface)
                .setTitleTypeFace(titleTypeface)
                .setPointerType(PointerType.none)
                .setDismissType(DismissType.targetView)
                .setGuideListener(object : GuideListener {
                    override fun onDismiss(view: View) {
                        // The last step ends by tapping the list icon, so the tour leaves the user
                        // on page 1.
                        mBinding.ivListView.performClick()
                    }
                })
                .build()
                .show()
        }
    }

    /**
     * Returns true only on the first call per genericViewModel, and only when the user has
     * showTourGuide on. When user.tourGuideCount is 1, the guide is allowed while the stored count
     * is 0. Otherwise it is allowed while the count is 0 or 1. With init adding one per showing,
     * that allows one showing in the first case and two in the second, for example 0 to 1, then 1
     * to 2, then refused.
     */
    private fun checkTourGuideAllowed(): Boolean {
        if (!genericViewModel.showTourGuide) {
            // The flag is set before the user checks, so a later call in the same view model
            // returns false even if this one also did.
            genericViewModel.showTourGuide = true
            if (user?.showTourGuide == true) {
                val isTourGuideOne = user?.tourGuideCount == 1
                if (isTourGuideOne) {
                    val tourGuideCount = TinyDB.getInstance()
                        .getInt(Enums.TinyDBKeys.SHOW_TOUR_GUIDE_COUNT.key)
                    return tourGuideCount == 0
                } else {
                    val tourGuideCount = TinyDB.getInstance()
                        .getInt(Enums.TinyDBKeys.SHOW_TOUR_GUIDE_COUNT.key)
                    return tourGuideCount in 0..1
                }
            }
        }
        return false
    }

    /**
     * An unset language is read as English. Only the Arabic code picks the cairo fonts, and every
     * other value gets gilroy.
     */
    private fun getBoldTypeFace(): Typeface? {
        return if (TinyDB.getInstance()
                .getString(
                    Enums.TinyDBKeys
                        .SAVED_LANG.key,
                    Constants.ENG_LANG
                ) == Constants.ARAB_LANG
        )
            ResourcesCompat.getFont(requireContext(), R.font.cairo_bold)
        else
            ResourcesCompat.getFont(requireContext(), R.font.gilroy_bold)
    }

    private fun getReqularTypeFace(): Typeface? {
        return if (TinyDB.getInstance()
                .getString(
                    Enums.TinyDBKeys
                        .SAVED_LANG.key,
                    Constants.ENG_LANG
                ) == Constants.ARAB_LANG
        )
            ResourcesCompat.getFont(requireContext(), R.font.cairo_regular)
        else
            ResourcesCompat.getFont(requireContext(), R.font.gilroy_regular)
    }

    /**
     * The name is trimmed and lowercased before sending, so " Main City " is recorded as "main
     * city".
     */
    fun recordCityChanged(cityName: String = "") {
        recordEvent(
            mapOf("city" to cityName.trim().lowercase()),
            "city_location_changed"
        )
    }


    /**
     * Marks the default sport, fills the strip with every metadata sport and sets what a sport tap
     * does. If several sports are marked default, the last one wins, because each match overwrites
     * checkedPosition and sportsType.
     */
    private fun initAdapter() {
        this.homeSportsAdapter = HomeSportsAdapter()
        val list = ArrayList<Sports>()
        getMetaData()?.sports?.forEachIndexed { index, sport ->
            if (sport.isDefault != true) return@forEachIndexed
            // The index is into the full metadata list, which is also what the adapter receives,
            // so the checked row matches.
            homeSportsAdapter.checkedPosition = index
            sportsType = sport.id
            clubsViewModel.selectedSportType.postValue(sport.id)
        }
        getMetaData()?.sports?.let { list.addAll(it) }
        homeSportsAdapter.setListItems(list)
        mBinding.rvSports.adapter = homeSportsAdapter
        // A tap publishes the sport to the grid and list pages through selectedSportType, updates
        // sportsType, clears the map and the last marker, and redraws markers filtered by the new
        // id.
        homeSportsAdapter.setItemClickListener {
            /** Returning back the selected sport to all fragment of home, for grid and list view for filtering it here  */
            clubsViewModel.selectedSportType.postValue(it.id)
            sportsType = it.id
            /** For logic of map view, sorting lists and filling map  */
            map?.clear()
            marker?.remove()
            map?.let { it1 ->
                it.id?.let { id ->
                    sortingLists(
                        it1,
                        id
                    )
                }
            }
        }

    }

    /**hide map view or show map view*/
    private fun mapViewHandle(flag: Boolean) {
        // The list group and the map are always in opposite states: true shows the map and hides
        // the list, false does the reverse.
        if (flag) {
            mBinding.groupListView.visibility = View.GONE
        } else {
            mBinding.groupListView.visibility = View.VISIBLE
        }
        mBinding.mapView.setVisible(flag)
    }

    /** Switching to the map view and changing title and icon of the map/list button   */
    private fun callMapView() {
        // The event carries the saved city name, or an empty string when no city is saved.
        recordEvent(
            mapOf("city" to (getSavedCity()?.name ?: "")),
            "map_opened"
        )
        // Kept in the view model as well as the field, so init can reopen the same mode when the
        // fragment is created again.
        clubsViewModel.isMapView = true
        mBinding.tvMap.setTitle(getSafe(language?.clubs?.list))
        mBinding.tvMap.setThumbnailRes(R.drawable.ic_list_icon)
        isMapView = true
        // The button now offers the list, since the map is showing.
        mapViewHandle(true)
    }

    /** Switching to the list view and changing title and icon of the map/list button   */
    private fun callListView() {
        // Unlike callMapView, no event is recorded when going back to the list.
        clubsViewModel.isMapView = false
        mBinding.tvMap.setThumbnailRes(R.drawable.ic_map_icon)
        mBinding.tvMap.setTitle(getSafe(language?.clubs?.map))
        isMapView = false
        mapViewHandle(false)
    }

    /**
     * Setting up the map, adding fragment for map
     */
    private fun setupMap() {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
    }


    /**
     * isMyLocationEnabled throws without a location permission, so it is set only when one of the
     * permissions is granted. The style, camera move, markers and zoom listener are set either way.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Stores the map so later spinner and sport changes can redraw it. It applies the raw
        // style, moves to cityLatLng when known, and draws markers for the current sport. It then
        // adds the zoom listener that redraws when the zoom crosses 10.
        map = googleMap
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
        }

        try {
            val success =
                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        R.raw.style_json
                    )
                )
            // setMapStyle returns false when the style JSON cannot be parsed. A missing resource
            // throws instead and lands in the catch.
            if (!success) {
                Log.e(getTAG(), "Style parsing failed.")
            }
        } catch (e: java.lang.Exception) {
            Log.e(getTAG(), "Can't find style. Error: ", e)
        }

        // These two latches make each crossing of zoom 10 redraw once. For example, zoom 12
        // redraws with titles and sets isClearMinus. Zoom 11 does nothing. Zoom 9 sets isHideTitle
        // and redraws without titles. Zoom 11 again redraws with titles.
        var isClearMinus = false
        var isClearPlus = false
        cityLatLng?.let {
            // The camera moves over 600 ms with no completion callback.
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 10f), 600, null)
        }

        sportsType?.let { sportsId ->
            sortingLists(googleMap, sportsId)
        }

        googleMap.setOnCameraMoveListener {
            val cameraPosition = googleMap.cameraPosition
            // Both bounds are 10, so zoom exactly 10 takes the first branch and the else-if only
            // sees zoom below 10.
            val minZoomExpected = 10f
            val maxZoomExpected = 10f
            if (cameraPosition.zoom >= minZoomExpected) {
                isHideTitle = false
                /*if logic is to avoid this call again every time whenever
                a change in zoom will take place */
                if (!isClearMinus) {
                    isClearMinus = true
                    isClearPlus = false
                    sportsType?.let { type ->
                        sortingLists(googleMap, type)
                    }
                }
            } else if (cameraPosition.zoom <= maxZoomExpected) {
                isHideTitle = true
                /*if logic is to avoid this call again every time whenever
                a change in zoom will take place */
                if (!isClearPlus) {
                    isClearPlus = true
                    isClearMinus = false
                    sportsType?.let { type ->
                        sortingLists(googleMap, type)
                    }
                }
            }
        }

    }

    /**
     * This function is used to call when sport id is changed. It clears the map
     * and draws the club markers for the selected sport.
     */
    private fun sortingLists(mMap: GoogleMap, sportsId: Int) {
        // Clears the map and markerList, then subscribes to homeClubs for this sportsId. It sets
        // the marker click handler, which opens the club sheet for the tapped club.
        markerList.clear()
        mMap.clear()

        // Each call replaces the previous observer on homeClubs that has this fragment as owner,
        // so only the latest sportsId is kept. On every emission the observer clears markerList
        // and the map and redraws, so the markers always follow the latest club list.
        clubsViewModel.homeClubs.removeObservers(this)
        // Each call removes the earlier observers that have this fragment as owner and adds a new
        // one. Because the same owner is used, these observers stop with the fragment, not with
        // its view.
        clubsViewModel.homeClubs.observe(this) {
            /*clearig the lists and map in every state*/
            markerList.clear()
            mMap.clear()
            // Unsponsored clubs are added before sponsored ones. A null emission leaves the list
            // empty, and every marker is then cleared.
            markerList.apply {
                it?.let {
                    if (!it.unsponsored.isNullOrEmpty()) {
                        /*adding all lists value into a common list which is markerList, we need it when there is any
                        * change in search and when user clicked on grid viw*/
                        addAll(it.unsponsored!!)
                    }
                    if (!it.sponsored.isNullOrEmpty()) {
                        /*adding all lists value into a common list which is markerList, we need it when there is any
                        * change in search and when user clicked on grid viw*/
                        addAll(it.sponsored!!)
                    }
                }
                val newSportsList = mutableListOf<Club>()
                // sportsId 0 keeps every club. Otherwise only clubs whose sportId equals it stay.
                // For example, clubs with sportId 1, 2 and null and sportsId 2 keep only the one
                // with 2.
                if (sportsId == 0) {
                    newSportsList.addAll(markerList)
                } else {
                    newSportsList.addAll(
                        markerList.filter {
                            it.sportId != null && it.sportId == sportsId
                        }
                    )
                }
                // The cast holds on the JVM because mutableListOf creates an ArrayList.
                markerList = newSportsList as ArrayList<Club>

                /* draw map marker for available clubs*/
                if (markerList.isNotEmpty()) {
                    for (clubs in markerList) {
                        // Both coordinates must be present. A club missing either gets no marker,
                        // and marker becomes null for that pass.
                        val position = clubs.latitude?.let { lat ->
                            clubs.longitude?.let { lng ->
                                LatLng(
                                    lat,
                                    lng
                                )
                            }
                        }
                        marker = if (position != null) {
                            mMap.addMarker(
                                MarkerOptions()
                                    .position(position)
                                    .icon(
                                        this@ClubsListParentFragment.getBitmapFromView(
                                            getSafe(
                                                clubs.title
                                            )
                                        )?.let {
                                            BitmapDescriptorFactory.fromBitmap(
                                                it
                                            )
                                        }
                                    )
                            )
                        } else null

                        // The club is stored as the tag so the click listener can open its sheet
                        // without a lookup.
                        marker?.tag = clubs
                    }
                }
            }
        }

        mMap.isIndoorEnabled = true
        // Returning false keeps the map's default marker click handling. The sheet for the tagged
        // club opens 500 ms later.
        mMap.setOnMarkerClickListener {
            if (it.tag is Club) {
                Handler().postDelayed({ showClubs(it.tag as Club) }, 500)
            }
            return@setOnMarkerClickListener false
        }
    }

    /**
     * Shows a bottom sheet with the club's name, logo, hours, address and distance. The arrow, the
     * book button and the whole card each close the sheet and open the club detail screen. The
     * directions button hands off to handleMap. Any exception while building the sheet is printed
     * and no sheet appears.
     */
    private fun showClubs(clubs: Club) {
        try {
            val bottomSheetDialog =
                BottomSheetDialog(requireContext(), R.style.bottom_sheet_menu_theme)
            val bottomSheetBinding = DataBindingUtil.inflate<InfoWindowLayoutBinding>(
                layoutInflater, R.layout.info_window_layout, null, false
            )
            recordEvent(mapOf("club_id" to clubs.id), "club_marker_sheet_open")
            bottomSheetBinding.tvName.text = getSafe(clubs.title)
            bottomSheetBinding.ivIcon.setImage(getSafe(clubs.logo), R.drawable.svg_placeholder_image)
            bottomSheetBinding.nextBtn.text = getSafe(language?.clubs?.bookNow)
            bottomSheetBinding.directionBtn.text = getSafe(language?.clubs?.openInMap)
            bottomSheetBinding.tvDesc.text =
                getSafe(language?.clubs?.hours) + ": " + getSafe(clubs.openingTime)
            bottomSheetBinding.tvAddress.text = getSafe(clubs.address)
            // distanceInKm is rounded to a whole number with roundToLong, for example 3.6 becomes
            // "4Km". A missing user location or club coordinate counts as 0.0.
            bottomSheetBinding.tvKms.text = buildString {
                append(
                    distanceInKm(
                        SessionManager.INSTANCE.userLocation?.latitude ?: 0.0,
                        SessionManager.INSTANCE.userLocation?.longitude ?: 0.0,
                        clubs.latitude ?: 0.0,
                        clubs.longitude ?: 0.0
                    ).roundToLong()
                )
                append("Km")
            }
            bottomSheetBinding.nextIv.setOnClickListener {
                bottomSheetDialog.dismiss()
                val bundle = Bundle().apply {
                    // A null branchId leaves the bundle empty, and the detail screen then gets no
                    // CLUB_INFO key.
                    clubs.branchId?.let {
                        putInt(com.bravoro.android.utils.Enums.BundleKeys.CLUB_INFO.key, it)
                    }
                }
                findNavController().navigate(
                    R.id.action_clubsListingParentFragment_to_clubDetailedFragment, bundle
                )
            }
            bottomSheetBinding.nextBtn.setOnClickListener {
                bottomSheetDialog.dismiss()
                val bundle = Bundle().apply {
                    clubs.branchId?.let {
                        putInt(com.bravoro.android.utils.Enums.BundleKeys.CLUB_INFO.key, it)
                    }
                }
                findNavController().navigate(
                    R.id.action_clubsListingParentFragment_to_clubDetailedFragment, bundle
                )
            }

            bottomSheetBinding.parentContainer.setOnClickListener {
                bottomSheetDialog.dismiss()
                val bundle = Bundle().apply {
                    clubs.branchId?.let {
                        putInt(com.bravoro.android.utils.Enums.BundleKeys.CLUB_INFO.key, it)
                    }
                }
                findNavController().navigate(
                    R.id.action_clubsListingParentFragment_to_clubDetailedFragment, bundle
                )
            }

            bottomSheetBinding.directionBtn.setOnClickListener {
                handleMap(clubs.title, clubs.latitude, clubs.longitude)
            }

            bottomSheetDialog.setContentView(bottomSheetBinding.root)
            bottomSheetDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a geo: URI from the club's coordinates and title and sends it to one maps app
     * package. A null title shows the not-configured message instead of opening anything.
     */
    private fun handleMap(title: String?, lat: Double?, lng: Double?) {
        if (title != null) {
            // %f prints six decimals. For example, lat 24.7 and lng 46.7 give
            // "geo:24.700000,46.700000?q=" followed by the URI-encoded title.
            val uri = String.format(
                Locale.US,
                "geo:%f,%f?q=%s", lat, lng, Uri.encode(title)
            )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // Limits the intent to that one package, so startActivity throws
            // ActivityNotFoundException when that app is not installed.
            intent.setPackage("com.google.android.apps.maps")
            isHandlerAvailable(intent)
        } else requireContext().showError(
            getSafe(language?.cancelBooking?.notConfigured)
        )
    }

    /**
     * Starts the activity and turns any exception, such as no matching app, into the
     * no-app-installed error message.
     */
    private fun isHandlerAvailable(
        intent: Intent,
    ) {
        try {
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            requireContext().showError(
                getSafe(language?.cancelBooking?.noAppInstalled)
            )
            e.printStackTrace()
        }
    }

    /**
     * Appears only when both the heading and the description exist. OK clears isCancel and opens
     * the system location settings. Cancel sets isCancel, so getLocation will not show this dialog
     * again while the view model lives.
     */
    private fun showAlertDialog() {
        language?.home?.headingDesc?.let { getSafe(it) }?.let { description ->
            language?.home?.heading?.let { getSafe(it) }?.let { heading ->
                dialogUtils.showTwoButtonsDialog(
                    heading,
                    description,
                    getSafe(language?.packageSummary?.ok).uppercase(),
                    getSafe(language?.cardDetails?.cancel).uppercase(),
                    {
                        genericViewModel.isCancel = false
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(intent)
                    },
                    {
                        genericViewModel.isCancel = true
                    },
                    false
                )
            }
        }
    }

    /**
     * Shown only when both text fields exist. OK starts the permission request. Cancelling the
     * dialog runs cancelCallback, which getLocation uses to fetch location through the activity.
     */
    private fun showDescriptionDialog(
        cancelCallback: () -> Unit = {},
    ) {
        language?.home?.headingDesc?.let { getSafe(it) }?.let { description ->
            language?.home?.heading?.let { getSafe(it) }?.let { heading ->
                dialogUtils.showSingleButtonsDialog(
                    heading,
                    description,
                    getSafe(language?.packageSummary?.ok).uppercase(),
                    {
                        requestPermissions()
                    },
                    true
                ).setOnCancelListener {
                    cancelCallback()
                }
            }
        }
    }

    /**
     * Asks for coarse and fine location together. The result reaches permissionlistener, which
     * records it in TinyDB.
     */
    private fun requestPermissions() {
        TedPermission.create()
            .setPermissionListener(permissionlistener)
            .setDeniedMessage(
                """If you reject permission, you can not use this service

Please turn on permissions at [Setting] > [Permission]"""
            )
            .setPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .check()
    }


    /**
     * Four cases. Location services on and permission held: fetch through the activity. Services
     * on, no permission and not denied before: explain and then ask. Services on, no permission
     * and denied before: report no permission. Services off: report no permission and show the
     * settings dialog, unless the user cancelled it earlier.
     */
    private fun getLocation() {
        if (requireActivity().isLocationEnabled()) {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!permissionDenied) {
                    showDescriptionDialog {
                        getLocationDataFromActivity()
                    }
                } else {
                    clubsViewModel.locPermission.value = false
                }
            } else {
                getLocationDataFromActivity()
            }
        } else {
            clubsViewModel.locPermission.value = false

            if (!genericViewModel.isCancel) {
                showAlertDialog()
            }
        }
    }

    /**
     * Renders the marker layout into a bitmap for a map icon. The name label is hidden when
     * isHideTitle is set, so zooming below 10 gives smaller, title-less markers.
     */
    private fun getBitmapFromView(text: String?): Bitmap? {
        val inflater = requireActivity().layoutInflater

        val view = inflater.inflate(R.layout.custom_marker_layout, null)

        val markerIv = view.findViewById<View>(R.id.ivMarker) as? ImageView

        val name = view.findViewById<View>(R.id.tvName) as? TextView
        name?.text = getSafe(text)
        if (isHideTitle) {
            name?.visibility = View.GONE
        } else {
            name?.visibility = View.VISIBLE
        }


        markerIv?.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_marker_icon
            )
        )
        // measure(0, 0) passes unspecified specs, so the view takes its natural wrap-content size.
        // layout then gives it that size before drawing.
        view.measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        // ARGB_8888 keeps transparency, so areas outside the pin and label show the map
        // underneath.
        val returnedBitmap = Bitmap.createBitmap(
            view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
        val drawable = view.background
        // The background is drawn first and the view on top, into the same canvas.
        drawable.draw(canvas)
        view.draw(canvas)
        return returnedBitmap
    }

    private fun showText(latLngList: List<LatLng>, googleMap: GoogleMap, text: String?) {
        val builder = LatLngBounds.Builder()
        for (point in latLngList) {
            builder.include(point)
        }

        val options: GroundOverlayOptions =
            GroundOverlayOptions()
                .positionFromBounds(builder.build())
        googleMap.addGroundOverlay(
            options.image(BitmapDescriptorFactory.fromBitmap(getBitmapFromView(text)!!))
                .zIndex(100f)
        )

    }

    /**
     * Observes homeClubs with viewLifecycleOwner, so suggestions stop when the view is destroyed.
     * Each emission rebuilds the full club list and a new adapter. Picking a suggestion opens the
     * club detail with its branchId.
     */
    private fun setupAutoTextView() {
        val autoTextList = ArrayList<Club>()
        clubsViewModel.homeClubs.observe(viewLifecycleOwner) {
            autoTextList.clear()
            autoTextList.apply {
                it?.let {
                    if (!it.unsponsored.isNullOrEmpty()) {
                        addAll(it.unsponsored!!)
                    }
                    if (!it.sponsored.isNullOrEmpty()) {
                        addAll(it.sponsored!!)
                    }
                }
            }

            // A new adapter is made on every emission, so the click handler below always reads
            // from the current list.
            val autoTextAdapter = AutoTextAdapter(
                requireContext(),
                R.layout.search_dropdown_layout,
                autoTextList
            )
            mBinding.search.setAdapter(autoTextAdapter)
            mBinding.search.setOnItemClickListener { adapterView, view, i, l ->
                val selectedClub = autoTextAdapter.getItem(i)
                val bundle = Bundle().apply {
                    selectedClub.branchId?.let {
                        putInt(com.bravoro.android.utils.Enums.BundleKeys.CLUB_INFO.key, it)
                    }
                }

                findNavController().navigate(
                    R.id.action_clubsListingParentFragment_to_clubDetailedFragment,
                    bundle
                )
            }

        }
    }

    /**
     * Layout inflated for this fragment, whose binding getViewBinding casts to
     * FragmentClubsListParentBinding.
     */
    override fun getFragmentLayout(): Int {
        return R.layout.fragment_clubs_list_parent
    }

    override fun onClick(p0: View?) {}

}
