/*
 * Shows one club's detail screen. It fetches the club by the id in the fragment arguments, fills
 * the header, description and photo gallery, and hosts a two-page pager for courts and trainings
 * whose tab labels are styled by hand. The fetch is observed through the activity-scoped
 * ClubsViewModel. On a 2xx code, setClubDetails fills the views and initAdapter builds the pager
 * and gallery adapters, then posts the details back to that shared model. The open tab lives in
 * selectedViewPosition; it is saved to GenericViewModel on pause, restored in init and zeroed on
 * system back. Each contact icon turns one club field into an intent, and every intent is launched
 * through isHandlerAvailable.
 */
package com.bravoro.android.ui.fragment.home.clubs

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentClubDetailBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.ClubDetailPagerAdapter
import com.bravoro.android.ui.adapter.PhotoGalleryAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums.BundleKeys
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setImage
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ClubsViewModel
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.clubDetails.ClubDetailsResponse
import com.bravoro.network_module.models.response.clubDetails.ImageDataModel
import com.bravoro.network_module.models.response.metaDataResponse.City
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.stfalcon.imageviewer.StfalconImageViewer

/**
 * Acts as the one click listener for the back, contact, map and share icons; onClick dispatches on
 * the view id.
 */
class ClubDetailedFragment : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to the activity, so the same ClubsViewModel instance is shared with other fragments
     * of that activity; this fragment reads preSelectedDate from it, posts clubDetails to it and
     * clears its cache in onStop.
     */
    private val viewModel: ClubsViewModel by activityViewModels()
    /**
     * Built lazily with the activity as owner, so the saved tab index outlives this fragment's
     * view while the activity's ViewModelStore is kept.
     */
    private val genericViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            GenericViewModel.ViewModelFactory()
        ).get(GenericViewModel::class.java)
    }

    private lateinit var mBinding: FragmentClubDetailBinding
    private lateinit var clubsPagerAdapter: ClubDetailPagerAdapter
    private lateinit var photoGalleryAdapter: PhotoGalleryAdapter
    /**
     * Set from the arguments in init and passed on to the pager adapter in initAdapter.
     */
    private var branchId: Int? = null
    /**
     * Stays null until a 2xx response arrives, so an earlier tap passes null to the handlers; most
     * of them then show the not-configured message, while share still sends its intent with null
     * text.
     */
    private var club: ClubDetailsResponse? = null
    /**
     * 0 is the courts page and 1 the trainings page; these are the only positions changeSelection
     * styles.
     */
    private var selectedViewPosition: Int = 0
    /**
     * Read once when the fragment is constructed, so selectCourts and selectTrainings use the
     * language saved at that moment for icon placement.
     */
    val lang = TinyDB.getInstance()
        .getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
    /**
     * Filled by setLanguageData; getClubDetails shows its internetError text when offline.
     */
    private var errors: GenericErrors? = null
    private var language: LanguageJson? = null
    override fun getViewModel() {
        // Subscribes to slots with the fragment as lifecycle owner; the emitted values are not
        // used here.
        viewModel.slots.observe(this) { }
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentClubDetailBinding
    }

    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.tvDescHeading.text = getSafe(language?.clubDetails?.description)
        mBinding.tvCourt.text = getSafe(language?.clubDetails?.court)
        mBinding.tvTrainings.text = getSafe(language?.clubDetails?.training)
    }

    override fun init() {
        mBinding.connectionCont.visibility = View.GONE
        showFab(false)
        // Bundle.getInt returns 0 when the key is absent, and the result is stored as a non-null
        // Int, so the let branch below runs and starts the fetch with that id.
        val id = requireArguments().getInt(BundleKeys.CLUB_INFO.key)
        branchId = id
        branchId?.let { getClubDetails(it) } ?: findNavController().popBackStack()

        // Restores the tab saved in onPause; changeFragment posts the page switch 100 ms later
        // rather than switching synchronously.
        selectedViewPosition = genericViewModel.getStateClubDetailScreen()
        try {
            changeFragment(selectedViewPosition)
        } catch (ex: Exception) {
            ex.printStackTrace()
            showError(requireContext(), "Error:" + ex.localizedMessage)
        }
        // With swiping turned off, pages change only through the two tab labels.
        handleViewPager()
        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed. Both the field and the stored state are zeroed because onPause,
        // which runs as the fragment leaves, saves the field again; the next opening therefore
        // starts on courts.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    selectedViewPosition = 0
                    genericViewModel.saveStateClubDetailScreen(0)
                    findNavController().navigateUp()
                }
            }
        )
    }

    private fun handleViewPager() {
        mBinding.viewPager.isUserInputEnabled = false
    }

    override fun setListeners() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivPhone.setOnClickListener(this)
        mBinding.ivWhatsapp.setOnClickListener(this)
        mBinding.ivWeb.setOnClickListener(this)
        mBinding.ivFacebook.setOnClickListener(this)
        mBinding.ivMap.setOnClickListener(this)
        mBinding.ivSnapChat.setOnClickListener(this)
        mBinding.ivShare.setOnClickListener(this)

        // The tab labels only move the pager; styling follows from the page-change callback when
        // the pager reports the new position.
        mBinding.tvCourt.setOnClickListener {
            selectedViewPosition = 0
            changeFragment(0)
        }

        mBinding.tvTrainings.setOnClickListener {
            selectedViewPosition = 1
            changeFragment(1)
        }

        // onPageScrolled fires repeatedly while a page moves and reports the page at the left
        // edge. For example, moving from 0 to 1 reports position 0 until the scroll settles and
        // then 1, so the styling flips only at the end. The field is updated on each report as
        // well.
        requireView().findViewById<ViewPager2>(R.id.viewPager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    changeSelection(position)
                    selectedViewPosition = position
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            })
    }

    /**
     * Clears every ViewModel held by the activity's store, which includes the shared
     * ClubsViewModel and GenericViewModel, so the saved tab index is dropped too. The system back
     * callback in init keeps them and only zeroes the tab.
     */
    fun backPressed() {
        requireActivity().viewModelStore.clear()
        findNavController().navigateUp()
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_club_detail

    /**
     * All branches read fields of club, so before details load each handler receives null.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                backPressed()
            }
            R.id.ivPhone -> {
                handlePhone(club?.phoneNumber)
            }
            R.id.ivWhatsapp -> {
                handleWhatsapp(club?.whatsapp)
            }
            R.id.ivWeb -> {
                handleWeb(club?.website)
            }
            R.id.ivFacebook -> {
                handleInstagram(club?.instagram)
            }
            R.id.ivMap -> {
                handleMap(club?.map)
            }
            R.id.ivSnapChat -> {
                handleSnapChat(club?.snapChat)
            }
            R.id.ivShare -> {
                handleShare(club?.shareableUrl)
            }
        }
    }

    /**
     * Runs every time the fragment stops, including when the app only goes to the background, so
     * the shared cache is cleared then as well.
     */
    override fun onStop() {
        viewModel.clearCache()
        super.onStop()
    }

    /**
     * Saves the current tab so that init can restore it when the view is rebuilt.
     */
    override fun onPause() {
        super.onPause()
        genericViewModel.saveStateClubDetailScreen(selectedViewPosition)
    }

    private fun getClubDetails(clubInfo: Int) {
        // Connectivity is checked once per call; when offline only the error is shown and nothing
        // retries.
        if (isOnline(context)) {
            // Null when no date was preselected in the shared model; the request is still sent
            // with that null date.
            val date = viewModel.preSelectedDate?.date
            val clubDetailsRequest = ClubDetailsRequest()
            clubDetailsRequest.date = date
            // Each call adds a new observer with the fragment as owner. Pending shows the loader
            // and every other state hides it.
            viewModel.getClubDetails(clubInfo, clubDetailsRequest)
                .observe(this, Observer { responseResult ->
                    when (responseResult) {
                        is ResponseResult.Success<*> -> {
                            hideLoader()
                            val responseGeneral = responseResult.data as ResponseGeneral<*>
                            // A Success can still carry a non-2xx code. For example, 404 goes to
                            // showApiResponseErrors, while 201 is cast and shown; data is cast
                            // only inside 200..299.
                            when (responseGeneral.code) {
                                in 200..299 -> {
                                    setClubDetails(responseGeneral.data as ClubDetailsResponse)
                                }
                                else -> {
                                    showApiResponseErrors(responseGeneral)
                                }
                            }
                        }

                        is ResponseResult.Failure -> {
                            showNetworkError(
                                requireContext(),
                                listOf(responseResult.error.localizedMessage)
                            )
                            hideLoader()
                        }

                        is ResponseResult.ApiError -> {
                            showNetworkError(requireContext(), responseResult.generalResponse.errors)
                            hideLoader()
                        }

                        is ResponseResult.Pending -> {
                            showLoader()
                        }

                        is ResponseResult.Complete -> {
                            hideLoader()
                        }

                        else -> hideLoader()
                    }
                })
        } else {
            showError(requireContext(), getSafe(errors?.internetError))
        }
    }

    /**
     * Linear search of the metadata cities by id; returns null when metadata is absent, the list
     * is null or empty, or no city matches.
     */
    private fun getCity(city: Int): String? {
        val cities = getMetaData()?.cities
        if (!cities.isNullOrEmpty()) {
            (cities as ArrayList<City>).forEach {
                if (city == it.id) {
                    return it.name
                }
            }
        }
        return null
    }

    /**
     * Any exception while filling views is only printed, so a failure partway leaves the screen
     * partly filled with no message to the user.
     */
    private fun setClubDetails(details: ClubDetailsResponse) {
        try {
            club = details
            mBinding.tvDescription.setTrimMode(1);
            mBinding.tvDescription.setTrimLength(100);
            mBinding.tvDescription.setText(details.description)
            mBinding.thumbnailTextView.also {
                details.logo?.let { it1 ->
                    setImage(
                        it.mBinding.ivThumbnail,
                        it1, R.drawable.ic_setpoint_logo
                    )
                }
                it.mBinding.tvTitle.text = details.title
                // The numeric city id from the response is mapped to a display name through
                // getCity before being shown.
                it.desc = getSafe(details.city?.let { it1 -> getCity(it1) })
                it.setDescriptionVisible(true)
            }
            initAdapter(details)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Creates fresh pager and gallery adapters each time details arrive, replacing any earlier
     * ones on the views.
     */
    private fun initAdapter(details: ClubDetailsResponse) {
        clubsPagerAdapter = ClubDetailPagerAdapter(this@ClubDetailedFragment)
        photoGalleryAdapter= PhotoGalleryAdapter(getMetaData()?.cloudinaryBaseUrl?:"")
        // Registered before the adapters are attached, so the measured size reaches the gallery
        // adapter in the first pre-draw pass.
        setDisplayMetrics()
        // A null or empty gallery becomes one placeholder item with id 0 and the metadata default
        // image, and the dots are hidden. Tapping that item still leads to "Images not found",
        // because the click check reads details.imageGallery rather than the adapter list.
        if (details.imageGallery.isNullOrEmpty()) {
            val defaultImage = getMetaData()?.clubDefaultImage
            photoGalleryAdapter.setListItems(arrayListOf(ImageDataModel(0, defaultImage ?: "")))
            mBinding.dotsIndicator.visibility = View.GONE
        } else {
            photoGalleryAdapter.setListItems(details.imageGallery?.toCollection(ArrayList()))
            mBinding.dotsIndicator.visibility = View.VISIBLE
        }
        clubsPagerAdapter.setClubsDetails(details)
        // postValue delivers asynchronously on the main thread, and observers of the shared model
        // receive this same object.
        viewModel.clubDetails.postValue(details)

        branchId?.let {
            clubsPagerAdapter.setBranchId(it)
        }
        mBinding.viewPager.adapter = clubsPagerAdapter

        mBinding.rvPhotos.adapter = photoGalleryAdapter
        // The dots indicator follows the gallery pager, not the courts/trainings pager.
        mBinding.dotsIndicator.setViewPager2(mBinding.rvPhotos)
        photoGalleryAdapter.setItemClickListenerWithIndex { _, i ->
            if (details.imageGallery.isNullOrEmpty()) {
                showError(requireContext(), "Images not found")
            } else {
                // Opens the full-screen viewer over the whole gallery, starting at the tapped
                // index i. Each image URL is the metadata cloudinaryBaseUrl concatenated with the
                // image name and loaded through Glide.
                StfalconImageViewer.Builder<ImageDataModel>(
                    requireContext(),
                    details.imageGallery
                ) { view, image ->
                    Glide.with(requireContext())
                        .load(getMetaData()?.cloudinaryBaseUrl + image.imageName)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(view)
                }.withStartPosition(i)
                    .show()
                // The analytics event is recorded after the viewer is shown, once per tap that
                // opens it.
                recordGalleryOpen(details.id)
            }
        }
    }

    /**
     * The listener removes itself first, so it runs only once. It reads the measured size of
     * rvPhotos, converts both dimensions from px to dp and passes them to the adapter as strings.
     * Returning true lets that frame draw.
     */
    private fun setDisplayMetrics() {
        mBinding.rvPhotos.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {

                override fun onPreDraw(): Boolean {
                    mBinding.rvPhotos.viewTreeObserver.removeOnPreDrawListener(this)
                    val height = mBinding.rvPhotos.measuredHeight.toFloat()
                    val width = mBinding.rvPhotos.measuredWidth.toFloat()
                    photoGalleryAdapter.setWidth(getDpFromPx(width, requireContext()).toString())
                    photoGalleryAdapter.setHeight(getDpFromPx(height, requireContext()).toString())
                    return true
                }
            }
        )
    }

    /**
     * The courts label gets the selected background, the "s" icon and dark blue text; trainings
     * gets the unselected background, the "us" icon and grey. selectTrainings applies the mirror
     * image of this.
     */
    private fun selectCourts() {
        mBinding.tvCourt.setBackgroundResource(R.drawable.selected_white_background)
        mBinding.tvTrainings.setBackgroundResource(R.drawable.unselected_white_background)
        // For Arabic the icon goes in the right-hand slot to match right-to-left reading; for
        // every other language it goes on the left.
        if (lang == Constants.ARAB_LANG) {
            mBinding.tvCourt.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_s_court, 0
            )
            mBinding.tvTrainings.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_us_training, 0
            )
        } else {
            mBinding.tvCourt.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_s_court, 0, 0, 0
            )
            mBinding.tvTrainings.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_us_training, 0, 0, 0
            )
        }
        mBinding.tvCourt.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
        mBinding.tvTrainings.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.disclaimer_grey
            )
        )
    }

    private fun selectTrainings() {
        mBinding.tvCourt.setBackgroundResource(R.drawable.unselected_white_background)
        mBinding.tvTrainings.setBackgroundResource(R.drawable.selected_white_background)
        if (lang == Constants.ARAB_LANG) {
            mBinding.tvTrainings.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_s_training, 0
            )
            mBinding.tvCourt.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_us_court, 0
            )
        } else {
            mBinding.tvTrainings.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_s_training, 0, 0, 0
            )
            mBinding.tvCourt.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_us_court, 0, 0, 0
            )
        }
        mBinding.tvTrainings.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.dark_blue
            )
        )
        mBinding.tvCourt.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.disclaimer_grey
            )
        )
    }

    /**
     * Positions other than 0 and 1 are ignored, so the previous styling stays.
     */
    private fun changeSelection(position: Int) {
        when (position) {
            0 -> {
                selectCourts()
            }
            1 -> {
                selectTrainings()
            }
        }
    }

    /**
     * Handler() binds to the calling thread's looper, here the main thread. The switch runs 100 ms
     * later with a smooth scroll animation.
     */
    private fun changeFragment(position: Int) {
        val handler = Handler()
        handler.postDelayed({
            mBinding.viewPager.setCurrentItem(position, true)
        }, 100)
    }

    /**
     * A non-null link opens with any app that handles ACTION_VIEW; null shows the not-configured
     * message.
     */
    private fun handleFacebook(facebook: String?) {
        facebook?.let {
            val iFacebook = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            isHandlerAvailable(iFacebook)
        } ?: showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
    }

    private fun handleInstagram(instagram: String?) {
        instagram?.let {
            val iInstagram = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            isHandlerAvailable(iInstagram)
        } ?: showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
    }

    /**
     * The subject is fixed and the chooser is always shown; the intent is sent even when
     * shareMessage is null.
     */
    private fun handleShare(shareMessage: String?) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        val shareSubject = "Court Booker"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        startActivity(Intent.createChooser(sharingIntent, "Choose One"))
    }

    /**
     * The value is used both as the geo coordinates and as the query. For example, "25.2,55.3"
     * becomes "geo:25.2,55.3?q=25.2,55.3". The package is restricted to Google Maps, so without
     * that app startActivity throws and isHandlerAvailable reports it.
     */
    private fun handleMap(map: String?) {
        map?.let {
            val iMap = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$it?q=$it"))
            iMap.setPackage("com.google.android.apps.maps")
            isHandlerAvailable(iMap)
        } ?: showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but places no call, so no call
     * permission is needed.
     */
    private fun handlePhone(supportContact: String?) {
        supportContact?.let {
            val iPhone = Intent(Intent.ACTION_DIAL, Uri.parse("tel: $supportContact"))
            isHandlerAvailable(iPhone)
        } ?: showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
    }

    /**
     * The number is inserted into the send link as given, with empty message text. The intent is
     * restricted to the WhatsApp package, so without that app the launcher reports the no-app
     * error.
     */
    private fun handleWhatsapp(whatsapp: String?) {
        whatsapp?.let {
            val baseUrl = "https://api.whatsapp.com/send?phone=$it&text="
            val iWhatsapp = Intent(Intent.ACTION_VIEW)
            iWhatsapp.setPackage("com.whatsapp")
            iWhatsapp.data = Uri.parse(baseUrl)
            isHandlerAvailable(iWhatsapp)
        } ?: showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
    }

    /**
     * Restricted to the Snapchat package and wrapped in a chooser titled "Open Snapchat".
     */
    private fun handleSnapChat(snapChat: String?) {
        snapChat?.let {
            val iSnapChat = Intent(Intent.ACTION_VIEW)
            iSnapChat.type = "*/*"
            iSnapChat.setPackage("com.snapchat.android")
            iSnapChat.data = Uri.parse(it)
            val chooser = Intent.createChooser(iSnapChat, "Open Snapchat")
            isHandlerAvailable(chooser)
        } ?: showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
    }

    /**
     * No package is set, so the system picks any app that handles the link, such as a browser.
     */
    private fun handleWeb(link: String?) {
        link?.let {
            val iWeb = Intent(Intent.ACTION_VIEW)
            iWeb.data = Uri.parse(it)
            isHandlerAvailable(iWeb)
        } ?: showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
    }

    /**
     * Catches every exception from startActivity, not only a missing handler. Each one is reported
     * with the same no-app message and printed.
     */
    private fun isHandlerAvailable(intent: Intent) {
        // Shows an error when no installed app can handle the intent
        try {
            startActivity(intent)
        } catch (e: Exception) {
            showError(requireContext(), getSafe(language?.cancelBooking?.noAppInstalled))
            e.printStackTrace()
        }
    }

    /**
     * A null club id is recorded as 0 under the "gallery_open" event.
     */
    fun recordGalleryOpen(clubId: Int?) {
        recordEvent(mapOf("club_id" to (clubId ?: 0)), "gallery_open")
    }

}
