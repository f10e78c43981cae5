/*
 * Runs the home clubs screen: a toolbar with a city picker, a map or list toggle and a filters
 * button, a two-page ViewPager2 for the grid and list child pages, a sports strip, a search box
 * and a map of club markers. init builds everything in a fixed order: it reads the stored city,
 * permission flag and sport, saves the first clubs request, selects a page, may show the tour
 * guide, and asks for the map asynchronously. The shared state cityId, selectedDate and the last
 * filters request is turned into a ClubRequest and saved on the activity-scoped ClubsViewModel.
 * That view model's homeClubs LiveData feeds both the map markers in sortingLists and the search
 * dropdown. init uses mBinding, so getViewBinding has to run before it.
 */
package com.bravoro.android.ui.fragment.home.clubs

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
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
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.ui.adapter.AutoTextAdapter
import com.bravoro.android.ui.adapter.HomeClubsPagerAdapter
import com.bravoro.android.ui.adapter.HomeSportsAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.SessionManager
import com.bravoro.android.utils.TAG
import com.bravoro.android.utils.distanceInKm
import com.bravoro.android.utils.getCurrentDateTime
import com.bravoro.android.utils.isLocationEnabled
import com.bravoro.android.utils.setImage
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.android.viewmodel.ClubsViewModel
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.network_module.models.request.ClubRequest
import com.bravoro.network_module.models.response.homeSimpleListing.Club
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.metaDataResponse.City
import com.bravoro.network_module.models.response.metaDataResponse.Sports
import com.bravoro.network_module.utils.Enums
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.utils.TinyDB
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

import java.util.Locale

import kotlin.math.roundToLong

import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType

/**
 * Acts as the PowerMenu item listener for the city choice, a View click listener with an empty
 * handler, the connectivity listener for the offline banner, and the map-ready callback.
 */
class ClubParentFragment : BaseFragment(), OnMenuItemClickListener<PowerMenuItem?>,
    View.OnClickListener, ConnectivityListener, OnMapReadyCallback {
    /**
     * Built by dropDown, which setupCities calls. onItemClick dismisses it after a city is chosen.
     */
    private lateinit var powerMenu: PowerMenu
    private lateinit var mBinding: FragmentClubsListParentBinding
    /**
     * Filled by setLanguageData. The tour guide and the location dialogs show nothing while it, or
     * the strings they need, are null.
     */
    private var language: LanguageJson? = null
    private lateinit var clubsPagerAdapter: HomeClubsPagerAdapter
    /**
     * Tracks which mode tvMap toggles to next. callMapView and callListView copy it into
     * clubsViewModel.isMapView.
     */
    private var isMapView = false
    /**
     * Assigned only in onItemClick, so reading it before the user picks a city from the menu
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedCity: City
    var listOfCities: ArrayList<String>? = null
    var userSelect = false
    /**
     * Set by the camera move listener in onMapReady and read by getBitmapFromView, which then
     * drops the club name from each marker icon.
     */
    private var isHideTitle = false


    /**
     * Lazy, because requireActivity only works once the fragment is attached.
     */
    private val dialogUtils: DialogUtils by lazy {
        DialogUtils(requireActivity())
    }
    private var errors: GenericErrors? = null
    /**
     * Scoped to the activity, so the last viewed screen, the tour guide flag and isCancel outlive
     * this fragment's view.
     */
    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            GenericViewModel.ViewModelFactory()
        )[GenericViewModel::class.java]
    }
    /**
     * Also activity-scoped. The filters screen and the child pages share homeClubs,
     * filtersRequest, selectedSportType and isFromFilter through it.
     */
    private val clubsViewModel: ClubsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ClubsViewModel.ClubsViewModelFactory()
        )[ClubsViewModel::class.java]
    }

    /**
     * Pager page index: 0 is the grid page and 1 is the list page.
     */
    private var selectedViewPosition: Int = 0

    private lateinit var homeSportsAdapter: HomeSportsAdapter

    /**
     * Empty means no chosen date, and saveApiRequest then uses today formatted with dateFormat.
     */
    private var selectedDate = ""
    private var dateFormat = "yyyy-MM-dd"
    /**
     * These three lists are rebuilt together by setupCities. A menu position from onItemClick
     * indexes citiesList, cityList and citiesId alike.
     */
    private var citiesList = ArrayList<City>()
    private var cityList = ArrayList<PowerMenuItem>()
    private var citiesId: ArrayList<Int>? = null
    private var unitsAdapter: ArrayAdapter<String>? = null
    /**
     * null or 0 counts as no city chosen, and setupCities then falls back to a default city.
     */
    private var cityId: Int? = null
    /**
     * Sport id used to filter markers in sortingLists. 0 keeps every club, and null means no
     * markers are drawn until a sport is set.
     */
    private var sportsType: Int? = null
    private var cityName:String? = null
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private var marker: Marker? = null
    /**
     * Stays null until onMapReady runs.
     */
    private var map: GoogleMap? = null
    private var cityLatLng: LatLng? = null
    /**
     * Replaced on every homeClubs emission with the clubs shown as markers.
     */
    private var markerList = ArrayList<Club>()
    private var user: UserResponse? = null
    private var cloudinaryBaseUrl = ""
    private var widthValue = ""
    private var heightValue = ""
    /**
     * Loaded from TinyDB in init. When true, getLocation skips the explanation dialog and reports
     * no permission right away.
     */
    private var permissionDenied = false

    /**
     * Result handler for requestPermissions. Both outcomes write PERMISSION_DENIED to TinyDB, so
     * the next init knows whether to ask again.
     */
    var permissionlistener: PermissionListener = object : PermissionListener {
        override fun onPermissionGranted() {

            // With an activity attached, location work goes through HomeActivity. Without one, the
            // fused client is queried directly.
            if (activity != null) {
                getLocationDataFromActivity()
            } else {
                getLocationDataFromFragment()
            }
            TinyDB.getInstance().putBoolean(Constants.PERMISSION_DENIED, false)
        }

        override fun onPermissionDenied(deniedPermissions: List<String>) {
            // Uses setValue, so this must run on the main thread, where TedPermission delivers its
            // result.
            clubsViewModel.locPermission.value = false
            TinyDB.getInstance().putBoolean(Constants.PERMISSION_DENIED, true)
        }
    }

    /**
     * Left empty because both view models are created lazily by the properties above.
     */
    override fun getViewModel() {

    }

    /**
     * Loads the localized text for the toolbar items, the area title and the search hint. The
     * errors field is filled here for later use.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        this.mBinding.tvMap.title = getSafe(language?.clubs?.map)

        this.mBinding.tvFilters.title = getSafe(language?.clubs?.filters)

        this.mBinding.tvViewToggleTitle.text = getSafe(language?.clubs?.selectedClubsInArea)
        this.mBinding.search.hint = getSafe(language?.clubs?.searchHint)

    }

    override fun init() {
        recordScreenVisit("HOME_SCREEN")
        // Used by getImageUrl as the prefix of every built image address.
        cloudinaryBaseUrl = getSafe(getMetaData()?.cloudinaryBaseUrl)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // The offline banner starts hidden. checkConnection then reports states to
        // onConnectionState, which shows or hides it.
        mBinding.connectionCont.isVisible = false
        checkConnection(this)
        // Swiping between pages is turned off unless metadata enables it. The icons still change
        // pages because setCurrentItem works while user input is disabled.
        if (getMetaData()?.enableHomeSwipe == true) {
        } else {
            mBinding.viewPager.isUserInputEnabled = false
        }

        // Must be read before getLocation, which uses it to decide whether to prompt.
        permissionDenied = TinyDB.getInstance().getBoolean(Constants.PERMISSION_DENIED, false)
        val homeState = clubsViewModel.homeState
        // An empty string here makes saveApiRequest fall back to today's date.
        selectedDate = getSafe(homeState?.selectedDate)
        clubsPagerAdapter =
            HomeClubsPagerAdapter(childFragmentManager, lifecycle)
        // setupCities treats a stored 0 like a missing city and replaces it with the default or
        // first city.
        cityId = TinyDB.getInstance().getInt(Enums.TinyDBKeys.HOME_CITY_ID.key)
        // Runs before initAdapter, so the first clubs request is saved with the chosen city before
        // the sport is selected.
        setupCities()
        setupToolbar()
        getLocation()
        // Sets sportsType from the default sport, which onMapReady needs later to draw markers.
        initAdapter()
        mBinding.viewPager.adapter = clubsPagerAdapter
        // Keeps both pages and their state alive while the user moves between them.
        mBinding.viewPager.offscreenPageLimit = 3
        // Coming back from filters always opens the list page (1). Otherwise the last page stored
        // in genericViewModel is used.
        val pos = if (clubsViewModel.isFromFilter == true) {
            1
        } else {
            genericViewModel.getLastViewedScreen()
        }
        this.selectedViewPosition = pos

        // changeFragment only posts a delayed page change, so this catch covers only the
        // synchronous part and shows the message as an error.
        try {
            changeFragment(pos)
            if (selectedViewPosition == 0) {
                recordScreenVisit("CLUB_LISTING_SCREEN")
            } else {
                recordScreenVisit("POWER_LISTING_SCREEN")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showError(requireContext(), "Error:" + ex.localizedMessage)
        }
        user =
            TinyDB.getInstance().getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java)

        // A user who must complete their profile is sent there, and the tour guide is skipped for
        // this visit.
        if (user?.redirectToProfile == true) {
            val bundle = Bundle()
            bundle.putBoolean(
                com.bravoro.android.utils.Enums.BundleKeys.REDIRECT_TO_PROFILE.key,
                user?.redirectToProfile == true
            )
            findNavController().navigate(
                R.id.action_clubsListingParentFragment_to_CompleteProfileFragment,
                bundle
            )
        } else {
            // Read before checkTourGuideAllowed and written back one higher, so each showing uses
            // up one of the allowed runs.
            val tourGuideCount =
                TinyDB.getInstance().getInt(Enums.TinyDBKeys.SHOW_TOUR_GUIDE_COUNT.key)
            if (checkTourGuideAllowed()) {

                TinyDB.getInstance().putBoolean(Enums.TinyDBKeys.SHOW_TOUR_GUIDE.key, false)
                TinyDB.getInstance().putInt(
                    Enums.TinyDBKeys.SHOW_TOUR_GUIDE_COUNT.key,
                    tourGuideCount + 1
                )
                showTourGuide(getBoldTypeFace(), getReqularTypeFace())
            }
        }
        // Asynchronous: onMapReady is called later, once the map is ready.
        setupMap()
        // map is non-null here only if this fragment instance already received a map from an
        // earlier onMapReady.
        if (map != null && sportsType != null) {
            sortingLists(map!!, sportsType!!)
        }
        setupAutoTextView()
    }

    override fun getViewBinding() {
        // The base class supplies the inflated binding, and it is cast to this layout's type.
        mBinding = binding as FragmentClubsListParentBinding
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_clubs_list_parent
    override fun setListeners() {


        // Rebuilding the menu on every tap picks up tvAddress's current measured width, which may
        // still be 0 when init builds it. It also saves the clubs request again for the current
        // city.
        mBinding.tvAddress.setOnClickListener {
            setupCities()
            powerMenu.showAsDropDown(mBinding.tvAddress)
        }
        // Keeps both view icons above any views that overlap them in the layout.
        mBinding.ivListView.bringToFront()
        mBinding.ivGridView.bringToFront()

        mBinding.tvFilters.setOnClickListener {
            findNavController().navigate(R.id.action_clubsListingParentFragment_to_filtersFragment)
        }
        mBinding.ivListView.setOnClickListener {

            // The list icon selects page 1. isFromFilter is left as it is, unlike the grid icon.
            selectedViewPosition = 1
            changeFragment(1)
            recordScreenVisit("POWER_LISTING_SCREEN")
        }
        mBinding.ivGridView.setOnClickListener {
            selectedViewPosition = 0
            changeFragment(0)
            // Leaving the list page ends the filter session, so a later init falls back to the
            // last viewed screen.
            clubsViewModel.isFromFilter = false
            recordScreenVisit("CLUB_LISTING_SCREEN")

        }
        // onPageScrolled fires on every frame of a drag and gives the left page's index. The
        // highlight and selectedViewPosition therefore stay on page 0 until the scroll reaches
        // page 1.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Log.e("TEST","ALI: $position, $positionOffset, $positionOffsetPixels")
                changeSelection(position)
                selectedViewPosition = position
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

        })


        mBinding.viewPager.requestDisallowInterceptTouchEvent(true)
        // Each tap switches between map and list mode based on isMapView.
        mBinding.tvMap.setOnClickListener {
            if (!isMapView) {
                callMapView()
            } else {
                callListView()
            }
        }

    }

    /**
     * Picks the home city and builds the dropdown. With no stored city, the default city is used,
     * or the first city if none is default. For example, cityId 0 and the cities [A default, B]
     * give A, which is stored under HOME_CITY_ID and saved as the request. The fallback to the
     * first city needs a non-empty city list.
     */
    private fun setupCities() {
        citiesList = genericViewModel.getCityList()
        val defaultCity = citiesList.filter { it.isDefault == true }
        if (cityId == null||cityId==0) {
            if(defaultCity.isNotEmpty()) {
                // If several cities are marked default, each one overwrites the title and id, so
                // the last one wins. The request is then saved once, after the loop.
                defaultCity.forEach { city->
                    mBinding.tvAddress.title = city.name+""
                    cityId = city.id
                    cityId?.let {
                        TinyDB.getInstance()
                            .putInt(Enums.TinyDBKeys.HOME_CITY_ID.key, it)
                    }
                }
                cityId?.let { saveApiRequest(it) }
            }
            else{
                mBinding.tvAddress.title = citiesList[0].name+""
                cityId = citiesList[0].id
                cityId?.let {
                    TinyDB.getInstance()
                        .putInt(Enums.TinyDBKeys.HOME_CITY_ID.key, it)
                }
                cityId?.let { saveApiRequest(it) }
            }

        } else {
            // With a stored id, the matching city only updates the title and MATCH_CITY_ID. If no
            // city matches, the title is left as it was and no request is saved.
            val selectedCity = citiesList.filter { it.id == cityId }
            selectedCity.forEach {city->
                    mBinding.tvAddress.title = getSafe(city.name)
                    cityId = city.id
                    cityId?.let {
                        TinyDB.getInstance()
                            .putInt(Enums.TinyDBKeys.MATCH_CITY_ID.key, it)
                    }
                // Without a device location, the city's centre becomes the user location. A
                // missing centre gives 0.0 for latitude and longitude.
                if (!SessionManager.Singleton.INSTANCE.isUserLocation)
                    SessionManager.Singleton.INSTANCE.setUserLocation(LatLng(city.centralizedLatLng?.lat?:0.0,city.centralizedLatLng?.lng?:0.0))
                cityId?.let { saveApiRequest(it) }
            }

        }
        // Rebuilt from scratch on every call, so repeated taps never add duplicate menu entries.
        citiesId = arrayListOf()
        citiesId?.clear()
        cityList.clear()
        for (city in citiesList) {
            cityList.add(PowerMenuItem(city.name))
            city.id?.let { citiesId?.add(it) }
        }
        dropDown(cityList)
    }

    /**
     * position comes from the menu built out of citiesList, so the same index is used in all three
     * parallel lists.
     */
    override fun onItemClick(position: Int, item: PowerMenuItem?) {
        selectedCity = this.citiesList[position]
        mBinding.tvAddress.title = cityList[position].title.toString()
        cityId = citiesId?.get(position)
        cityId?.let {
            TinyDB.getInstance().putInt(Enums.TinyDBKeys.HOME_CITY_ID.key, it)
        }
        // Fills in the city centre as the user location, unless a device location has already been
        // stored.
        if (!SessionManager.Singleton.INSTANCE.isUserLocation)
            SessionManager.Singleton.INSTANCE.setUserLocation(LatLng(selectedCity.centralizedLatLng?.lat?:0.0,selectedCity.centralizedLatLng?.lng?:0.0))
        // The home request in the view model is updated with the new city before the clubs request
        // is saved for it.
        cityId?.let {
            newCitySelected(it)
        }
        cityId?.let {
            saveApiRequest(it)
        }
        cityName = cityList[position].title.toString()
        // The analytics event gets the menu title. recordCityChanged trims it and lowercases it.
        recordCityChanged(cityList[position].title.toString())
        powerMenu.dismiss()
    }

    private fun setupToolbar() {
        mBinding.tvAddress.setHomeTextStyle()
        mBinding.tvAddress.setThumbnailRes(R.drawable.ic_new_location_pin)
        mBinding.tvMap.setHomeTextStyle()
        mBinding.tvMap.setThumbnailRes(R.drawable.ic_map_icon)
        mBinding.tvFilters.setHomeTextStyle()
        mBinding.tvFilters.setThumbnailRes(R.drawable.ic_filter_icon)
    }

    private fun newCitySelected(callId: Int) {
        clubsViewModel.updateHomeApiRequest(callId)
    }

    /**
     * The width is read from tvAddress when the menu is built, and the fragment is set as the item
     * listener, so clicks reach onItemClick.
     */
    @SuppressLint("ResourceAsColor")
    private fun dropDown(cityList: ArrayList<PowerMenuItem>) {
        powerMenu = PowerMenu.Builder(requireContext())
            .addItemList(cityList)
            .setWidth(mBinding.tvAddress.measuredWidth)
            .setAnimation(MenuAnimation.FADE)
            .setMenuRadius(20F)
            .setDividerHeight(5)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            .setDivider(ColorDrawable(ContextCompat.getColor(requireContext(),R.color.divider_grey)))
            .setTextGravity(Gravity.CENTER)
            .setTextTypeface(Typeface.create("gilroy_regular", Typeface.NORMAL))
            .setSelectedTextColor(resources.getColor(R.color.black_grey, null))
            .setMenuColor(resources.getColor(R.color.white, null))
            .setOnMenuItemClickListener(this)
            .build()
    }

    /**
     * Saves the clubs request for the city. For example, with selectedDate empty, today's date in
     * yyyy-MM-dd form is used.
     */
    private fun saveApiRequest(cityId: Int) {
        val date = if (selectedDate == "")
            getCurrentDateTime(dateFormat) else selectedDate
        clubsViewModel.saveClubsApiRequest(
            getClubsRequest(
                cityId,
                date
            )
        )
    }

    /**
     * Builds the clubs request from the last filters request. For example, the filters court_type
     * 3, court_tag_type 5, court_type 4 and duration_id 2 give tag ids [5], type ids [3, 4] and
     * duration 2. The cityId argument is always the city sent, and only the first duration_id
     * entry counts.
     */
    private fun getClubsRequest(cityId: Int, date: String): ClubRequest {

        val lastRequest = clubsViewModel.filtersRequest
        val courtTagTypeIds = arrayListOf<Int>()
        val courtTypeIds = arrayListOf<Int>()
        lastRequest?.let {
            val filters = lastRequest.filters
            if (!filters.isNullOrEmpty()) {
                filters.forEach {
                    if (it.name == "court_tag_type") {
                        courtTagTypeIds.add(it.value)
                    }
                    else if (it.name == "court_type") {
                        courtTypeIds.add(it.value)
                    }
                }
                val cityFilter = filters.find { it.name == "city_id" }
                val durationId = filters.find { it.name == "duration_id" }

                return ClubRequest(
                    cityId,
                    date,
                    courtTagTypeIds,
                    courtTypeIds,
                    durationId?.value
                )
            }


        }
        // Reached when there is no filters request or its list is empty, so only the city and the
        // date are sent.
        return ClubRequest(
            cityId,
            date
        )
    }

    /**
     * Only positions 0 and 1 change the icon highlight. Any other value leaves it unchanged.
     */
    private fun changeSelection(position: Int) {
        when (position) {
            0 -> {
                mBinding.ivGridView.isSelected = true
                mBinding.ivListView.isSelected = false

            }
            1 -> {
                mBinding.ivGridView.isSelected = false
                mBinding.ivListView.isSelected = true

            }
        }

    }

    /**
     * Filters are shown only on the list page, and the page is posted to homeStates for observers.
     */
    private fun changeFragment(pos: Int) {
        mBinding.tvFilters.isVisible = pos != 0
        genericViewModel.homeStates?.postValue(pos)

        // The smooth page change is delayed by 100 ms on the calling thread's looper. A position
        // set right before this can therefore still be overridden by later scroll callbacks.
        Handler().postDelayed({
            mBinding.viewPager.setCurrentItem(pos, true)
        }, 100)

    }

    /**
     * Starts a chain in which dismissing one guide opens the next: grid view, then list view, then
     * swipe right and swipe left.
     */
    private fun showTourGuide(titleTypeface: Typeface?, textTypeface: Typeface?) {
        showGridViewTutorial(titleTypeface, textTypeface)
    }

    /**
     * Shows nothing when language or its tourGuide section is null, and the whole chain then
     * stops.
     */
    private fun showGridViewTutorial(titleTypeface: Typeface?, textTypeface: Typeface?) {
        if (language != null) {
            language?.tourGuide?.let {
                GuideView.Builder(requireContext())
                    .setTitle(getSafe(it.onlyClubs))
                    .setContentText(getSafe(it.tapGridViewMessage))
            }?.let {
                it.setTargetView(mBinding.ivGridView)
                    .setContentTypeFace(textTypeface)
                    .setTitleTypeFace(titleTypeface)
                    .setDismissType(DismissType.anywhere)
                    .setGuideListener {
                        showListViewTutorial(titleTypeface, textTypeface)
                    }.build().show()
            }
        }
    }

    private fun showListViewTutorial(titleTypeface: Typeface?, textTypeface: Typeface?) {
        if (language != null) {
            language?.tourGuide?.let {
                GuideView.Builder(requireContext())
                    .setTitle(getSafe(it.clubsWithTimeslots))
                    .setContentText(getSafe(it.tapListViewMessage))
            }?.let {
                it.setTargetView(mBinding.ivListView)
                    .setContentTypeFace(textTypeface)
                    .setTitleTypeFace(titleTypeface)
                    .setDismissType(DismissType.anywhere)
                    .setGuideListener {
                        // The swipe guides follow only when home swiping is enabled in metadata.
                        if (getMetaData()?.enableHomeSwipe == true) {
                            showSwipeRightTutorial(titleTypeface, textTypeface)
                        }
                    }.build().show()
            }
        }
    }

    private fun showSwipeRightTutorial(titleTypeface: Typeface?, textTypeface: Typeface?) {
        if (language != null) {
            language?.tourGuide?.let {
                GuideView.Builder(requireContext())
                    .setTitle(getSafe(it.swipeRight))
                    .setContentText(getSafe(it.swipeRightMessage))
            }?.let {
                it.setTargetView(mBinding.viewPager)
                    .setContentTypeFace(textTypeface)
                    .setTitleTypeFace(titleTypeface)
                    .setPointerType(PointerType.none)
                    .setDismissType(DismissType.targetView)
                    .setGuideListener {
                        // After the swipe-right guide, the grid icon is clicked to move to page 0.
                        // The swipe-left guide then ends by clicking the list icon to move to page
                        // 1.
                        showSwipeLeftTutorial(titleTypeface, textTypeface)
                        mBinding.ivGridView.performClick()
                    }.build().show()
            }
        }
    }

    private fun showSwipeLeftTutorial(titleTypeface: Typeface?, textTypeface: Typeface?) {
        if (language != null) {
            language?.tourGuide?.let {
                GuideView.Builder(requireContext())
                    .setTitle(getSafe(it.swipeLeft))
                    .setContentText(getSafe(it.swipeLeftMessage))
            }?.let {
                it.setTargetView(mBinding.viewPager)
                    .setContentTypeFace(textTypeface)
                    .setTitleTypeFace(titleTypeface)
                    .setPointerType(PointerType.none)
                    .setDismissType(DismissType.targetView)
                    .setGuideListener {
                        mBinding.ivListView.performClick()
                    }.build().show()
            }
        }
    }

    /**
     * Allows the guide at most once per activity-scoped view model, because the flag is set on the
     * first call whatever the result. For example, if the server's tourGuideCount is 1, the guide
     * shows only while the stored count is 0. Otherwise it shows while the stored count is 0 or 1,
     * so at most twice given the increment in init.
     */
    private fun checkTourGuideAllowed(): Boolean {
        if (!genericViewModel.showTourGuide) {
            genericViewModel.showTourGuide = true

            if (user?.showTourGuide == true) {
                val isOne = user?.tourGuideCount == 1
                if (isOne) {
                    val tourGuideCount =
                        TinyDB.getInstance().getInt(Enums.TinyDBKeys.SHOW_TOUR_GUIDE_COUNT.key)
                    if (tourGuideCount == 0) {
                        return true
                    }
                } else {
                    val tourGuideCount =
                        TinyDB.getInstance().getInt(Enums.TinyDBKeys.SHOW_TOUR_GUIDE_COUNT.key)
                    if (tourGuideCount in 0..1) {
                        return true
                    }
                }
            }

        }

        return false
    }

    /**
     * Uses Cairo fonts when the saved language is Arabic and Gilroy fonts otherwise. English is
     * the default when nothing is saved.
     */
    private fun getBoldTypeFace(): Typeface? {
        val lang = TinyDB.getInstance()
            .getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        return if (lang == Constants.ARAB_LANG) {
            ResourcesCompat.getFont(requireContext(), R.font.cairo_bold)
        } else {
            ResourcesCompat.getFont(requireContext(), R.font.gilroy_bold)
        }
    }

    private fun getReqularTypeFace(): Typeface? {
        val lang = TinyDB.getInstance()
            .getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        return if (lang == Constants.ARAB_LANG) {
            ResourcesCompat.getFont(requireContext(), R.font.cairo_regular)
        } else {
            ResourcesCompat.getFont(requireContext(), R.font.gilroy_regular)
        }
    }
    /**
     * For example, " New City " is sent as "new city" in the city_location_changed event.
     */
    private fun recordCityChanged(cityName: String = "") {
        val params = mapOf(
            "city" to cityName.trim().lowercase()
        )
        recordEvent(params, "city_location_changed")
    }
    override fun onClick(v: View?) {

    }

    /**
     * The default sport becomes the checked item and the current sportsType, and it is posted to
     * the view model. If several sports are default, the last one wins. If none is, sportsType
     * stays null.
     */
    private fun initAdapter() {
        homeSportsAdapter = HomeSportsAdapter()
        homeSportsAdapter.setCloudinaryBaseUrl(getSafe(getMetaData()?.cloudinaryBaseUrl))
        val tempList = arrayListOf<Sports>()
        getMetaData()?.sports?.forEachIndexed { index, sports ->
            if (sports.isDefault != true) return@forEachIndexed
            homeSportsAdapter.checkedPosition = index
            sportsType = sports.id
            clubsViewModel.selectedSportType.postValue(sports.id)
        }

        // The adapter gets its own copy of the metadata sports, or an empty list when there are
        // none.
        tempList.addAll( getMetaData()?.sports ?: arrayListOf())
        homeSportsAdapter.setListItems(tempList)
        mBinding.rvSports.adapter = homeSportsAdapter
        // Tapping a sport posts it, clears all map drawings and redraws the markers filtered by
        // the new id. The redraw happens only once a map exists.
        homeSportsAdapter.setItemClickListener{
           clubsViewModel.selectedSportType.postValue(it.id)
            sportsType = it.id
            map?.clear()
            marker?.remove()
            if(map!=null){
                it.id?.let { id -> sortingLists(map!!, id) }
            }
        }
    }

    /**
     * Map mode hides the list group and shows the map view, and list mode does the reverse.
     */
    private fun mapViewHandle(show: Boolean) {
        if (show) {
            this.mBinding.groupListView.visibility = View.GONE
        } else {
            this.mBinding.groupListView.visibility = View.VISIBLE
        }
        this.mBinding.mapView.setVisible(show)
    }

    /**
     * Logs map_opened with the city name picked in this fragment, or an empty string if none was
     * picked.
     */
    private fun callMapView() {
        this.recordEvent(
            mapOf(
                "city" to (cityName ?: "")
            ), "map_opened"
        )
        this.clubsViewModel.isMapView = true
        val title = language?.clubs?.list
        mBinding.tvMap.setTitle(getSafe(title))

        mBinding.tvMap.setThumbnailRes(R.drawable.ic_list_icon)
        this.isMapView = true
        mapViewHandle(true)

    }

    /**
     * Undoes callMapView: the map icon and title come back and the list group is shown again.
     */
    private fun callListView() {
        clubsViewModel.isMapView = false
        mBinding.tvMap.setThumbnailRes(R.drawable.ic_map_icon)
        this.mBinding.tvMap.setTitle(getSafe(language?.clubs?.map))
        this.isMapView = false
        mapViewHandle(false)
    }

    /**
     * The nullable cast means that if the map fragment is missing from the layout, onMapReady is
     * never called and no markers appear.
     */
    private fun setupMap() {
        (childFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // Either fine or coarse permission is enough. isMyLocationEnabled throws a
        // SecurityException without one, so it is enabled only with permission; the style,
        // camera and markers are set up either way.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            //Enabling the current location button
            map?.isMyLocationEnabled = true
        }
        // A style that fails to parse, or a missing resource, is only logged, and the map keeps
        // its default look.
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            val success = map?.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.style_json
                )
            )
            if (success != true) {
                Log.e(TAG, "Style parsing failed.")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Can't find style. Error: ", e)
        }

        // Animates to zoom level 10 over 600 ms, but only when a city position has been set.
        cityLatLng?.let {
            val cameraPosition  = CameraUpdateFactory.newLatLngZoom(it, 10f)
            cameraPosition?.let { it1 -> map?.animateCamera(it1, 600, null) }
        }
        sportsType?.let {
            if (map != null) {
                sortingLists(map!!, it)
            }
        }

        // Each flag records that the redraw for one side of zoom 10 has already happened. Both
        // start false, so the first camera move always redraws once.
        var isClearPlus = false
        var isClearMinus = false
        // Marker titles are hidden below zoom level 10 and the markers are redrawn once per crossing
        googleMap.setOnCameraMoveListener {
            val cameraPosition: CameraPosition = googleMap.cameraPosition

            // For example, moving from zoom 12 to 11 does not redraw again, while moving down to
            // 9.5 hides the titles and redraws once. Exactly 10 counts as the titled side.
            if (cameraPosition.zoom >= 10f) {
                isHideTitle = false
                if (!isClearMinus) {
                    isClearMinus = true
                    isClearPlus = false
                    sportsType?.let { sortingLists(googleMap, it) }
                }
            } else if (cameraPosition.zoom <= 10f) {
                isHideTitle = true
                if (!isClearPlus) {
                    isClearMinus = false
                    isClearPlus = true
                    sportsType?.let { sortingLists(googleMap, it) }
                }
            }
        }
    }

    /**
     * Draws club markers for one sport. The map is cleared at once, and the observer redraws as
     * soon as homeClubs holds a value, since LiveData delivers its current value to a new
     * observer.
     */
    private fun sortingLists(mMap: GoogleMap, sportId: Int) {
        markerList.clear()
        mMap.clear()
        // Each emission clears the map and markerList and redraws every marker from the latest
        // clubs, so the map shows only the newest list. The observer is bound to this fragment's
        // lifecycle, not the view's, and earlier ones are removed so only one stays active.
        clubsViewModel.homeClubs.removeObservers(this)
        clubsViewModel.homeClubs.observe(this) { it ->
            markerList.clear()
            mMap.clear()
            if (it != null) {
                if (!it.unsponsored.isNullOrEmpty()) {
                    // Unsponsored clubs are added before sponsored ones, so sponsored markers are
                    // drawn last.
                    markerList.addAll(it.unsponsored!!)
                }
                if (!it.sponsored.isNullOrEmpty()) {
                    markerList.addAll(it.sponsored!!)
                }
            }
            // sportId 0 keeps every club. Any other id keeps only clubs whose sportId matches.
            markerList = if (sportId == 0) {
                ArrayList(markerList)
            } else {
                ArrayList(markerList.filter { club -> club.sportId == sportId })
            }
            if (markerList.isNotEmpty()) {
                for (club in markerList) {
                    val latitude = club.latitude
                    val longitude = club.longitude
                    // Clubs with a missing latitude or longitude get no marker.
                    val latLng = if (latitude != null && longitude != null) {
                        LatLng(latitude, longitude)
                    } else {
                        null
                    }
                    // The marker field ends up holding the last marker added. The sport click
                    // listener removes only that one, after clearing the map.
                    marker = latLng?.let { it1 ->
                        val markerOptions = MarkerOptions().position(it1)
                        val bitmap = getBitmapFromView(getSafe(club.title))
                        markerOptions.icon(
                            bitmap?.let { bmp -> BitmapDescriptorFactory.fromBitmap(bmp) }
                        )

                        mMap.addMarker(markerOptions)
                    }
                    // Storing the club as the tag lets the click listener open its sheet.
                    marker?.tag = club
                }

            }
        }
        mMap.setIndoorEnabled(true)
        // Opens the club sheet 500 ms after a tap. Returning false keeps the map's default tap
        // behaviour of centring on the marker.
        mMap.setOnMarkerClickListener(GoogleMap.OnMarkerClickListener {
            if (it.tag is Club) {
                val handler = Handler()
                handler.postDelayed({
                    (it.tag as? Club)?.let { it1 -> showClubs(it1) }
                }, 500)
            }
            return@OnMarkerClickListener false
        })

    }

    /**
     * Shows a bottom sheet with the club's name, logo, opening time, address and distance. Any
     * failure while building it is printed and no sheet appears.
     */
    private fun showClubs(clubs: Club) {
        try {
            val dialog =
                BottomSheetDialog(
                    requireContext(),
                    R.style.bottom_sheet_menu_theme
                )
            val layoutInflater = layoutInflater
            val binding = DataBindingUtil.inflate<InfoWindowLayoutBinding>(
                layoutInflater,
                R.layout.info_window_layout,
                null,
                false
            )
            this.recordEvent(mapOf(
                "club_id" to clubs.id
            ), "club_marker_sheet_open")

            binding.tvName.text = getSafe(clubs.title)
            binding.ivIcon.setImage(
                getSafe(clubs.logo),
                R.drawable.svg_placeholder_image
            )
            binding.nextBtn.text = getSafe(language?.clubs?.bookNow)
            binding.directionBtn.text = getSafe(language?.clubs?.openInMap)
            binding.tvDesc.text =
                getSafe(language?.clubs?.hours).toString() + ": " + getSafe(clubs.openingTime)
            binding.tvAddress.text = getSafe(clubs.address)
            // The distance from the session user location to the club is rounded to whole
            // kilometres, with 0.0 used for any missing coordinate. For example, 12.6 shows as
            // "13Km".
            binding.tvKms.text = (SessionManager.Singleton.INSTANCE.getUserLocation()?.latitude ?: 0.0).distanceInKm(
                                    ( SessionManager.Singleton.INSTANCE.getUserLocation()?.longitude?:0.0),
                                    (clubs.latitude ?: 0.0),
                                    (clubs.longitude ?: 0.0)).roundToLong().toString()+"Km"

            // The arrow, the button and the whole card all close the sheet and open the club
            // details. A null branchId gives an empty bundle.
            binding.nextIv.setOnClickListener {

                dialog.dismiss()
                val bundle = Bundle().apply {
                    clubs.branchId?.let { putInt(com.bravoro.android.utils.Enums.BundleKeys.CLUB_INFO.key, it) }
                }
                findNavController().navigate(
                    R.id.action_clubsListingParentFragment_to_clubDetailedFragment,
                    bundle
                )
            }
            binding.nextBtn.setOnClickListener {
                dialog.dismiss()
                val bundle = Bundle().apply {
                    clubs.branchId?.let { putInt(com.bravoro.android.utils.Enums.BundleKeys.CLUB_INFO.key, it) }
                }
                findNavController().navigate(
                    R.id.action_clubsListingParentFragment_to_clubDetailedFragment,
                    bundle
                )
            }
            binding.parentContainer.setOnClickListener {
                dialog.dismiss()
                val bundle = Bundle().apply {
                    clubs.branchId?.let { putInt(com.bravoro.android.utils.Enums.BundleKeys.CLUB_INFO.key, it) }
                }
                findNavController().navigate(
                    R.id.action_clubsListingParentFragment_to_clubDetailedFragment,
                    bundle
                )
            }
            // Opens the club in the maps app and leaves the sheet open.
            binding.directionBtn.setOnClickListener {
                handleMap(clubs.title, clubs.latitude, clubs.longitude)
            }
            dialog.setContentView(binding.root)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleMap(title: String?, lat: Double?, lng: Double?) {
        // Without a title no map request is built, and a not-configured error is shown instead.
        if (title == null) {
            showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
        } else {

            // %f receives lat and lng in Locale.US. For example, 25.2 and 55.3 give
            // "geo:25.200000,55.300000?q=" with the URI-encoded title appended after it.
            val locationRequest = "geo:%f,%f?q="
            // The title is appended after formatting so that '%' in it is not read as a format specifier
            val requestLatLng = String.format(Locale.US, locationRequest, lat, lng) + Uri.encode(title)
            // Restricted to the Google Maps app package. isHandlerAvailable shows the no-app
            // message if it cannot be started.
            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(requestLatLng))
            mapIntent.setPackage("com.google.android.apps.maps")
            isHandlerAvailable(mapIntent)
        }

    }

/**
 * Renders the marker layout into a bitmap. The view is measured without limits, laid out at its
 * measured size, and its background and then its children are drawn onto a transparent ARGB
 * canvas. The layout root needs a background, because view.background is assigned to a non-null
 * Drawable.
 */
private fun getBitmapFromView(text: String?): Bitmap? {
    var view: View? = null
    val inflater = requireActivity().layoutInflater
    view = inflater.inflate(R.layout.custom_marker_layout, null)
    val ivMarker = view.findViewById<View>(R.id.ivMarker) as? ImageView
    val tvName = view.findViewById<View>(R.id.tvName) as? TextView
    tvName?.text = getSafe(text)

    // Driven by the zoom listener, so labels disappear when zoomed out below 10.
    if (isHideTitle) {
        tvName?.visibility = View.GONE
    } else {
        tvName?.visibility = View.VISIBLE

    }
    ivMarker?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_marker_icon))
    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    view.buildDrawingCache()
    val bitmap = Bitmap.createBitmap(
        view.measuredWidth, view.measuredHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN)
    val drawable: Drawable = view.background
    drawable.draw(canvas)
    view.draw(canvas)
    return bitmap
}

    /**
     * The offline banner is hidden only when CONNECTED. SLOW and every other state show it.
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

    /**
     * Shown when location services are off. OK opens location settings and clears isCancel. Cancel
     * sets isCancel, so getLocation stops showing this dialog while the activity-scoped view model
     * lives.
     */
    private fun showAlertDialog() {
        val headingDesc = language?.home?.headingDesc
        val heading = language?.home?.heading
        if (headingDesc != null && heading != null) {
            dialogUtils.showTwoButtonsDialog(
                getSafe(heading),
                getSafe(headingDesc),
                getSafe(language?.packageSummary?.ok).uppercase(Locale.ROOT),
                getSafe(language?.cardDetails?.cancel).uppercase(
                    Locale.ROOT
                ),
                {
                    genericViewModel.isCancel = false
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).also {
                        startActivity(
                            it
                        )
                    }
                },
                {

                    genericViewModel.isCancel = true

                },
                false
            )
        }


    }

    /**
     * Explains location use before the system prompt. OK starts requestPermissions, and cancelling
     * runs cancelCallback. Nothing appears if the heading strings are missing.
     */
    private fun showDescriptionDialog(cancelCallback: ()->Unit = {}){
        val headingDesc = language?.home?.headingDesc
        val heading = language?.home?.heading
        if (headingDesc != null && heading != null) {
            dialogUtils.showSingleButtonsDialog(
                getSafe(heading),
                getSafe(headingDesc),
                getSafe(language?.packageSummary?.ok).uppercase(Locale.ROOT),
                {
                    requestPermissions()
                }, true
            ).setOnCancelListener {
                cancelCallback.invoke()
            }
        }
    }

    /**
     * Asks for coarse and fine location together. permissionlistener receives the result.
     */
    private fun requestPermissions() {

        TedPermission.create()
            .setPermissionListener(permissionlistener)
            .setDeniedMessage("If you reject permission, you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
            .setPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .check()
    }

     /**
      * Does nothing unless the host is HomeActivity, which does the location work itself.
      */
     fun getLocationDataFromActivity() {
        if(activity is HomeActivity){
            (activity as HomeActivity).doLocationWork()
        }
    }

    /**
     * Reached only after permission is granted. locPermission is posted false right away,
     * before lastLocation completes.
     */
    @SuppressLint("MissingPermission")
    fun getLocationDataFromFragment() {
        mFusedLocationClient.lastLocation
            .addOnCompleteListener { task ->
                val location: Location? = if (task.isSuccessful) task.result else null
                if (location != null) {
                    Log.d("latlng: ","${location.latitude}, ${location.longitude}")
                    SessionManager.Singleton.INSTANCE.setUserLocation(
                        LatLng(location.latitude,location.longitude)
                    )
                    // Setting this true stops setupCities and onItemClick from overwriting the
                    // device location with a city centre.
                    SessionManager.Singleton.INSTANCE.isUserLocation = true
                    location.latitude
                } else {
                    SessionManager.Singleton.INSTANCE.isUserLocation = false
                }
            }
        clubsViewModel.locPermission.postValue(false)
    }

    /**
     * With location services on and neither permission granted, the explanation dialog appears
     * unless the user denied it before, in which case no permission is posted right away. With a
     * permission granted, the activity fetches the location. With services off, no permission is
     * posted and the settings dialog is shown unless it was cancelled earlier.
     */
    private fun getLocation() {
       if (isLocationEnabled(requireActivity())) {
           if (ActivityCompat.checkSelfPermission(
               requireContext(),
               Manifest.permission.ACCESS_FINE_LOCATION
           ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
               requireContext(),
               Manifest.permission.ACCESS_COARSE_LOCATION
           ) != PackageManager.PERMISSION_GRANTED) {
               if (!permissionDenied) {
                   showDescriptionDialog {
                       getLocationDataFromActivity()
                   }
               }else{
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
     * Stretches a rendered label across the bounds of every point, with zIndex 100 keeping it
     * above other overlays. LatLngBounds.Builder.build throws on an empty list, so at least one
     * point is required.
     */
    private fun showText(latLngList: List<LatLng>, googleMap: GoogleMap, text: String?) {
        val bld = LatLngBounds.Builder()
        for (latLng in latLngList) {
            bld.include(latLng)
        }
        val opt = GroundOverlayOptions().positionFromBounds(bld.build())
        val bitmap = getBitmapFromView(text)

        googleMap.addGroundOverlay(
            opt.image(BitmapDescriptorFactory.fromBitmap(bitmap!!))
                .zIndex(100f)
        )
    }

    /**
     * Bound to the view lifecycle. Each emission rebuilds the dropdown from unsponsored and then
     * sponsored clubs, and picking a suggestion opens that club's details with its branchId.
     */
    private fun setupAutoTextView(){
        val list = ArrayList<Club>()
        clubsViewModel.homeClubs.observe(viewLifecycleOwner) { it ->
            list.clear()
            if (it != null) {
                if (!it.unsponsored.isNullOrEmpty()) {
                    list.addAll(it.unsponsored!!)
                }
                if (!it.sponsored.isNullOrEmpty()) {
                    list.addAll(it.sponsored!!)
                }
            }
            val adapter = AutoTextAdapter(requireContext(), R.layout.search_dropdown_layout, list)
            mBinding.search.setAdapter(adapter)
            mBinding.search.setOnItemClickListener { parent, view, position, id ->
                val selectedItem = adapter.getItem(position)
                val courtInfo = Bundle().apply {
                    selectedItem.branchId?.let { putInt(com.bravoro.android.utils.Enums.BundleKeys.CLUB_INFO.key, it) }
                }
                findNavController().navigate(
                    R.id.action_clubsListingParentFragment_to_clubDetailedFragment,
                    courtInfo
                )
            }
        }
    }
    override fun onResume() {
        super.onResume()
        showFabAndBottomNavForClubs(true)
        // Clears any query left over from before the user navigated away.
        this.mBinding.search.setText("")

    }
    /**
     * Joins the base address, the dimension segment from ImageUtils and the image path, with a
     * slash before the path.
     */
    private fun getImageUrl(imageLink: String, height: String, width: String): String {
        return cloudinaryBaseUrl + ImageUtils.getDimensions(height, width) + "/" + imageLink
    }
    /**
     * Any failure to start the intent, such as no app to handle it, shows the no-app message.
     */
    private fun isHandlerAvailable(intent: Intent){
        try{
            startActivity(intent)
        }catch(ex:Exception){
            showError(requireContext(), getSafe(language?.cancelBooking?.noAppInstalled))
            ex.printStackTrace()

        }
    }
    override fun onPause() {
        super.onPause()
        // Ends the filter session, so the next init opens the last viewed page unless filters set
        // the flag again.
        this.clubsViewModel.isFromFilter = false
    }
}
