/*
 * Shows one trainer's profile and lets the user pick a date, a duration and a time slot, then
 * turns that choice into a booking request. init reads the stored user and the trainer id, builds
 * the adapters, wires their click listeners and asks ClubsViewModel for details; setClubDetails
 * and setAdapterData then fill every list. A date tap fetches slots through getTrainerSlots into
 * setDurations, while a duration tap refills the time lists from data already held. Selections
 * live in this fragment's fields and in the activity-scoped view model (preSelectedDate,
 * preSelectedTrainerDuration, bookingSummaryRequest), which setAdapterData and setDurations read
 * to restore the last choice. Confirm runs verifyInputs, then placeBooking, and on success
 * navigates to the booking summary.
 */
package com.bravoro.android.ui.fragment.home.training

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentTrainerDetailBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.AvailableTimeListAdapter
import com.bravoro.android.ui.adapter.ClubsTrainerPackagesAdapter
import com.bravoro.android.ui.adapter.DateListAdapter
import com.bravoro.android.ui.adapter.MidnightListAdapter
import com.bravoro.android.ui.adapter.PhotoGalleryAdapter
import com.bravoro.android.ui.adapter.TrainerDurationAdapter
import com.bravoro.android.utils.Enums.BundleKeys
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.RecyclerViewItemDecorator
import com.bravoro.android.utils.disable
import com.bravoro.android.utils.enable
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getNextDate
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ClubsViewModel
import com.bravoro.android.viewmodel.getTrainerDetails
import com.bravoro.network_module.models.request.BookingSummaryRequest
import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.clubDetails.AvailableDate
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.bravoro.network_module.models.response.clubDetails.ImageDataModel
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.packageListing.Package
import com.bravoro.network_module.models.response.trainerDetailResponse.TrainerDetailsResponse
import com.bravoro.network_module.models.response.trainerDetailResponse.TrainerDuration
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.newtork_module.Constants
import com.stfalcon.imageviewer.StfalconImageViewer

class TrainerDetailFragment : BaseFragment(), View.OnClickListener {

    /**
     * Lateinit: reading it before getViewBinding assigns it throws
     * UninitializedPropertyAccessException, so every view access below depends on that call having
     * run.
     */
    private lateinit var mBinding: FragmentTrainerDetailBinding
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    /**
     * Read from TinyDB in init; its gender is compared with each slot's gender to decide which
     * slots are listed.
     */
    private var user: UserResponse? = null
    /**
     * Null only when the fragment has no arguments at all; with arguments but no TRAINER_ID key,
     * Bundle.getInt returns 0 and details are still requested for id 0.
     */
    private var trainerId: Int? = null
    private lateinit var dateAdapter: DateListAdapter
    private lateinit var durationAdapter: TrainerDurationAdapter
    private lateinit var timeAdapter: AvailableTimeListAdapter
    private lateinit var afterMidnightAdapter: MidnightListAdapter
    private lateinit var clubsTrainerPackagesAdapter: ClubsTrainerPackagesAdapter
    private lateinit var photoGalleryAdapter: PhotoGalleryAdapter
    /**
     * Set to true only in navigateToBookingSummary, so if init runs again on this instance after a
     * successful booking request, the confirm button starts enabled.
     */
    private var isButtonEnable = false
    /**
     * Text of the chosen slot; cleared whenever the date or duration changes and when the server
     * reports the slot as already booked.
     */
    private var selected_slot = ""
    private var selectedDate = ""
    /**
     * -1 means no duration chosen; a date tap resets it to -1 and a duration tap sets it to that
     * duration's id.
     */
    private var durationId = -1
    /**
     * Starts at 0 and is replaced on every slot tap; it is copied into the summary bundle only
     * when non-null.
     */
    private var selectedSlotPriceId: Int? = 0
    /**
     * Null until setClubDetails runs; click handlers, the booking request and the navigation
     * bundles all read ids, contacts and timezone from it.
     */
    internal var trainer: TrainerDetailsResponse? = null
    /**
     * Both the club logo and the trainer image pre-draw listeners write this pair, so each holds
     * the size of whichever of the two views was measured last, in dp as text.
     */
    internal var widthValue = ""
    internal var heightValue = ""
    /**
     * Only ever true or null, never false, so an unchecked switch sends no female filter to the
     * slot requests.
     */
    private var femaleOnly: Boolean? = null
    private var cloudinaryBaseUrl = ""
    /**
     * Scoped to the activity, so its cache and stored selections outlive this fragment while the
     * user visits the booking summary and returns.
     */
    private val clubsViewModel by activityViewModels<ClubsViewModel>()

    /**
     * Keeps the language object and its generic errors for messages shown later, then sets every
     * fixed label; a missing text is passed through getSafe before use.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.bConfirmBooking.text = language?.clubDetails?.confirmBooking.getSafe()
        mBinding.tvSelectDate.text = language?.clubDetails?.selectDate.getSafe()
        mBinding.tvSelectDuration.text = language?.clubDetails?.selectDuration.getSafe()
        mBinding.tvAvailableTime.text = language?.clubDetails?.availableTime.getSafe()
        mBinding.tvAfterMidnight.text = language?.clubDetails?.afterMidnight.getSafe()
        mBinding.tvSlotsEmptyState.text = language?.clubDetails?.noSlotsFound.getSafe()
        mBinding.tvFemaleTitle.text = language?.clubDetails?.femaleOnly.getSafe()
        mBinding.tvPackagesHeading.text = language?.clubDetails?.packages.getSafe()
        mBinding.tvPackagesViewAll.text = language?.clubDetails?.viewPackages.getSafe()
    }

    /**
     * Order matters: adapters must exist before setAdapterClickListeners attaches to them, and
     * both must exist before details arrive and setAdapterData fills them.
     */
    override fun init() {
        mBinding.connectionCont.visibility = View.GONE
        user =
            TinyDB.getInstance().getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java) as UserResponse?
        trainerId = arguments?.getInt(BundleKeys.TRAINER_ID.key)
        // Cached once here for getImageUrl; the gallery adapter and viewer read the base URL from
        // metadata again on their own.
        cloudinaryBaseUrl = getMetaData()?.cloudinaryBaseUrl.getSafe()

        initAdapter()
        setAdapterClickListeners()
        // No details request is made when trainerId is null, leaving the lists empty.
        trainerId?.let {
            getTrainerDetails(it)
        }
        if (isButtonEnable) {
            enableButton()
        } else {
            disableButton()
        }
    }

    /**
     * Left empty because the view model is obtained lazily through activityViewModels.
     */
    override fun getViewModel() {}


    override fun getFragmentLayout(): Int {
        return R.layout.fragment_trainer_detail
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentTrainerDetailBinding
    }

    /**
     * The contact and share icons all route through onClick; confirm, refresh and the female
     * switch get their own lambdas.
     */
    override fun setListeners() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivPhone.setOnClickListener(this)
        mBinding.ivWhatsapp.setOnClickListener(this)
        mBinding.ivWeb.setOnClickListener(this)
        mBinding.ivInstagram.setOnClickListener(this)
        mBinding.ivMap.setOnClickListener(this)
        mBinding.ivSnapChat.setOnClickListener(this)
        mBinding.ivShare.setOnClickListener(this)
        mBinding.bConfirmBooking.setOnClickListener {
            verifyInputsAndPlaceBooking()
        }

        // A pull to refresh reloads only the slots of the selected date, not the whole trainer
        // profile.
        mBinding.swipeRefresh.setOnRefreshListener {
            handleSwipeRefresh()
        }

        // Unchecking stores null rather than false; the cache is cleared first so the refresh
        // cannot reuse slots fetched under the other filter, then handleSwipeRefresh reloads the
        // selected date.
        mBinding.switchFemale.setOnCheckedChangeListener { _, isChecked ->
            femaleOnly = if (isChecked) true else null
            mBinding.ivFemaleIcon.visibility = if (femaleOnly == true) View.VISIBLE else View.GONE
            clubsViewModel.clearCache()
            handleSwipeRefresh()
        }
    }

    /**
     * Creates every adapter and attaches each to its list; the lists stay empty until
     * setAdapterData or setDurations fills them.
     */
    private fun initAdapter() {
        dateAdapter = DateListAdapter()
        durationAdapter = TrainerDurationAdapter()
        timeAdapter = AvailableTimeListAdapter()
        afterMidnightAdapter = MidnightListAdapter()
        clubsTrainerPackagesAdapter = ClubsTrainerPackagesAdapter()
        // Falls back to an empty base URL when no metadata is available.
        photoGalleryAdapter = PhotoGalleryAdapter(getMetaData()?.cloudinaryBaseUrl ?: "")
        // Registered here so the pager's first measured size reaches the photo adapter before it
        // draws images.
        setDisplayMetrics()

        mBinding.rvPackages.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = clubsTrainerPackagesAdapter
            // Each list gets its own decorator bound to that same list, spaced by the dp6 or dp16
            // dimension.
            addItemDecoration(
                RecyclerViewItemDecorator(
                    resources.getDimensionPixelSize(R.dimen.dp6),
                    RecyclerViewItemDecorator.HORIZONTAL,
                ).apply {
                    setView(mBinding.rvPackages)
                },
            )
        }

        mBinding.rvDate.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = dateAdapter
            // Left as a no-op; date selection is handled by the listener set in
            // setAdapterClickListeners.
            dateAdapter.callback = { }
            addItemDecoration(
                RecyclerViewItemDecorator(
                    resources.getDimensionPixelSize(R.dimen.dp6),
                    RecyclerViewItemDecorator.HORIZONTAL,
                ).apply {
                    setView(mBinding.rvDate)
                },
            )
        }

        mBinding.rvDuration.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = durationAdapter
            durationAdapter.callback = { }
            addItemDecoration(
                RecyclerViewItemDecorator(
                    resources.getDimensionPixelSize(R.dimen.dp6),
                    RecyclerViewItemDecorator.HORIZONTAL,
                ).apply {
                    setView(mBinding.rvDuration)
                },
            )
        }

        mBinding.rvAvailableTime.apply {
            // Four slots per row; the after-midnight grid below uses the same layout.
            layoutManager = GridLayoutManager(requireActivity(), 4, RecyclerView.VERTICAL, false)
            adapter = timeAdapter
            timeAdapter.callback = { }
            addItemDecoration(
                RecyclerViewItemDecorator(
                    resources.getDimensionPixelSize(R.dimen.dp16),
                    RecyclerViewItemDecorator.VERTICAL,
                ).apply {
                    setView(mBinding.rvAvailableTime)
                },
            )
        }

        mBinding.rvAvailableTimeAfterMidnight.apply {
            layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
            adapter = afterMidnightAdapter
            afterMidnightAdapter.callback = { }
            addItemDecoration(
                RecyclerViewItemDecorator(
                    resources.getDimensionPixelSize(R.dimen.dp16),
                    RecyclerViewItemDecorator.VERTICAL,
                ).apply {
                    setView(mBinding.rvAvailableTimeAfterMidnight)
                },
            )
        }

        mBinding.rvPhotos.apply {
            adapter = photoGalleryAdapter
            // The dots follow the photo pager, so rvPhotos must be a ViewPager2 for setViewPager2
            // to accept it.
            mBinding.dotsIndicator.setViewPager2(mBinding.rvPhotos)
        }
    }

    /**
     * Every user selection on the lists flows through these listeners, which keep the fragment
     * fields and the view model in step with the adapters.
     */
    private fun setAdapterClickListeners() {
        // Opens the package bottom sheet with the trainer's id under the CLUB_ID key, its branch
        // id and booking category 1, then records the screen visit.
        clubsTrainerPackagesAdapter.setItemClickListener { pkg ->
            val bundle = Bundle().apply {
                putParcelable(BundleKeys.PACKAGE_INFO.key, pkg)
                putInt(BundleKeys.CLUB_ID.key, trainer?.id.getSafe())
                putInt(BundleKeys.BRANCH_ID.key, trainer?.branchId.getSafe())
                putInt("BOOKING_CATEGORY_KEY", 1)
            }
            findNavController().navigate(
                R.id.action_trainerDetailFragment_to_packageDescriptionBottomSheet,
                bundle,
            )
            recordScreenVisit("PACKAGE_DESCRIPTION_SCREEN")
        }

        // Stored in the view model so setDurations can reselect this duration after a later date
        // change or refresh.
        durationAdapter.setItemClickListener {
            clubsViewModel.preSelectedTrainerDuration = it

            if (!it.today.isNullOrEmpty()) {
                // Keeps a slot when its gender equals the user's or equals 1; with user gender 2,
                // slots of gender 2 and 1 stay and any other is dropped.
                timeAdapter.setListItems(it.today?.filter { availableSlot -> availableSlot.gender == user?.gender || availableSlot.gender == 1 } as ArrayList<AvailableSlot>)
            } else {
                timeAdapter.setListItems(ArrayList())
            }
            // A null midnight list stays null through the nullable cast, which lands in the branch
            // that hides the midnight group.
            val midnightSlots = it.midnight?.filter { availableSlot -> availableSlot.gender == user?.gender || availableSlot.gender == 1 } as ArrayList<AvailableSlot>?
            if (!midnightSlots.isNullOrEmpty()) {
                mBinding.midNightGroup.visibility = View.VISIBLE
                afterMidnightAdapter.setListItems(midnightSlots)
            } else {
                afterMidnightAdapter.setListItems(ArrayList())
                mBinding.midNightGroup.visibility = View.GONE
            }
            // Given the unfiltered lists; checkSlots applies the same gender test itself.
            checkSlots(it.today, it.midnight)
            durationId = it.id
            selected_slot = ""
        }

        // selectedDate must be set before getDurationsForDate, because setDurations stores the
        // fetched durations in the cache under selectedDate.
        dateAdapter.setItemClickListener {
            selectedDate = it.date ?: ""
            timeAdapter.slotDate = it.date.toString()
            afterMidnightAdapter.slotDate = it.date.toString()
            getDurationsForDate(it)
            selected_slot = ""
            durationId = -1
        }

        // Clears the after-midnight check so only one of the two grids holds a selection at a
        // time.
        timeAdapter.setItemClickListener {
            removeCheckFromAfterMidnightTime()
            selected_slot = it.slot.toString()
            selectedSlotPriceId = it.courtSlotPriceId
            enableButton()
        }

        // Mirror of the regular-time listener: clears the regular grid's check before taking this
        // slot.
        afterMidnightAdapter.setItemClickListener {
            removeCheckFromRegularTime()
            selected_slot = it.slot.toString()
            selectedSlotPriceId = it.courtSlotPriceId
            enableButton()
        }

        // Opens a full-screen viewer over the trainer's gallery starting at the tapped page,
        // loading each image from the metadata base URL plus its name through Glide.
        photoGalleryAdapter.setItemClickListenerWithIndex { _, position ->
            if (!trainer?.imageGallery.isNullOrEmpty()) {
                StfalconImageViewer.Builder<ImageDataModel>(
                    requireContext(),
                    trainer?.imageGallery,
                ) { view, image ->
                    Glide.with(requireContext())
                        .load("${getMetaData()?.cloudinaryBaseUrl}${image.imageName}")
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(view)
                }
                    .withStartPosition(position)
                    .show()
                recordGalleryOpen(trainer?.id)
            } else {
                // Reached when the pager shows only the default image that setAdapterData puts in
                // place of an empty gallery.
                requireContext().showError("Images not found")
            }
        }
    }

    /**
     * Fills gallery, dates, female switch, durations, slots and packages from one details
     * response, restoring earlier choices from the view model where they match.
     */
    private fun setAdapterData(clubDetails: TrainerDetailsResponse) {
        val galleryImages = clubDetails.imageGallery
        // With no gallery the pager gets one item built from the metadata default image with id 0,
        // and the dots are hidden since there is nothing to page.
        if (galleryImages.isNullOrEmpty()) {
            val defaultImage = getMetaData()?.trainerDefaultImage ?: ""
            photoGalleryAdapter.setListItems(arrayListOf(ImageDataModel(0, defaultImage)))
            mBinding.dotsIndicator.visibility = View.GONE
        } else {
            photoGalleryAdapter.setListItems(ArrayList(galleryImages))
            mBinding.dotsIndicator.visibility = View.VISIBLE
        }

        if (!clubDetails.availableDates.isNullOrEmpty()) {
            dateAdapter.setListItems(clubDetails.availableDates as ArrayList<AvailableDate>)
            // The server's isSelected flag wins; otherwise the last date equal to preSelectedDate
            // is used.
            val defaultSelectedValue = clubDetails.availableDates?.firstOrNull { it.isSelected }
            val selectedDatePosition =
                if (defaultSelectedValue == null) {
                    // coerceAtLeast turns -1 into 0; with dates [d1, d2, d3] and preSelectedDate
                    // d2 the index is 1, with no match it is the first date.
                    clubDetails.availableDates?.indexOfLast { it.date == clubsViewModel.preSelectedDate?.date }?.coerceAtLeast(0) ?: 0
                } else {
                    clubDetails.availableDates?.indexOf(defaultSelectedValue).getSafe()
                }
            dateAdapter.setSelectedDate(selectedDatePosition)
            // Both time adapters get the selected date's text, or empty when that date is null.
            clubDetails.availableDates?.let { dates ->
                timeAdapter.slotDate = dates[selectedDatePosition].date ?: ""
                afterMidnightAdapter.slotDate = dates[selectedDatePosition].date ?: ""
            }
        }

        // A null blocked flag is treated as not blocked for both grids.
        timeAdapter.isUserBlocked = clubDetails.isBlocked ?: false
        afterMidnightAdapter.isUserBlocked = clubDetails.isBlocked ?: false

        // The switch and its title appear only when the trainer offers female-only slots; the icon
        // stays hidden until the switch is turned on.
        if (clubDetails.femaleOnlySlots == true) {
            mBinding.switchFemale.visibility = View.VISIBLE
            mBinding.tvFemaleTitle.visibility = View.VISIBLE
            mBinding.ivFemaleIcon.visibility = View.GONE
        } else {
            mBinding.switchFemale.visibility = View.GONE
            mBinding.tvFemaleTitle.visibility = View.GONE
            mBinding.ivFemaleIcon.visibility = View.GONE
        }

        if (!clubDetails.durations.isNullOrEmpty()) {
            durationAdapter.setListItems(clubDetails.durations as ArrayList<TrainerDuration>)
            var selectedDurationPosition = durationAdapter.selectedDurationPosition
            // On a first visit, with no cached request, the isDefault duration is chosen; after
            // returning from the summary the isSelected one is chosen instead.
            val defaultSelectedValue = if (clubsViewModel.bookingSummaryRequest == null) {
                (clubDetails.durations as ArrayList<TrainerDuration>).firstOrNull { it.isDefault == true }
            } else {
                (clubDetails.durations as ArrayList<TrainerDuration>).firstOrNull { it.isSelected }
            }
            // Without such a duration, the one whose id equals the cached request's durationId is
            // used; with no match the adapter's current selectedDurationPosition is kept.
            if (defaultSelectedValue == null) {
                clubDetails.durations?.forEachIndexed { index, durationItem ->
                    if (durationItem.id == clubsViewModel.bookingSummaryRequest?.durationId) {
                        selectedDurationPosition = index
                    }
                }
            } else {
                selectedDurationPosition = clubDetails.durations?.indexOf(defaultSelectedValue)!!
                clubDetails.durations?.indexOf(defaultSelectedValue).getSafe()
            }
            durationAdapter.setSelectedDuration(selectedDurationPosition)

            timeAdapter.timeZone = clubDetails.timezone
            // The selected duration's today slots are gender-filtered before being listed.
            if (!clubDetails.durations!![selectedDurationPosition].today.isNullOrEmpty()) {
                val todaySlots = (clubDetails.durations!![selectedDurationPosition].today as ArrayList<AvailableSlot>).filter { availableSlot -> availableSlot.gender == user?.gender || availableSlot.gender == 1 } as ArrayList<AvailableSlot>
                timeAdapter.setListItems(todaySlots)
                // When returning with a cached request, the slot equal to its bookingSlot is
                // checked again, but only if it is still bookable.
                if (clubsViewModel.bookingSummaryRequest != null) {
                    val selectedTime = todaySlots.firstOrNull { time ->
                        time.slot == clubsViewModel.bookingSummaryRequest?.bookingSlot
                    }
                    selectedTime?.let {
                        if (selectedTime.isBookable.getSafe()) {
                            timeAdapter.setSelectedSlot(todaySlots.indexOf(selectedTime))
                        }
                    }
                }
            } else {
                timeAdapter.setListItems(ArrayList())
            }

            afterMidnightAdapter.timeZone = clubDetails.timezone
            // Same restore for midnight slots; with none left after filtering, only the midnight
            // group is hidden.
            clubDetails.durations?.let { durationList ->
                val midnightSlots = durationList[selectedDurationPosition].midnight?.filter { availableSlot -> availableSlot.gender == user?.gender || availableSlot.gender == 1 } as ArrayList<AvailableSlot>?
                if (!midnightSlots.isNullOrEmpty()) {
                    mBinding.midNightGroup.visibility = View.VISIBLE
                    afterMidnightAdapter.setListItems(midnightSlots)
                    if (clubsViewModel.bookingSummaryRequest != null) {
                        val selectedTime = midnightSlots.firstOrNull { time ->
                            time.slot == clubsViewModel.bookingSummaryRequest?.bookingSlot
                        }
                        selectedTime?.let {
                            if (selectedTime.isBookable.getSafe()) {
                                afterMidnightAdapter.setSelectedSlot(
                                    midnightSlots.indexOf(selectedTime),
                                )
                            }
                        }
                    }
                } else {
                    mBinding.midNightGroup.visibility = View.GONE
                }
                checkSlots(
                    durationList[selectedDurationPosition].today,
                    durationList[selectedDurationPosition].midnight,
                )
            }
        }
        // Packages are handled last; an empty or null list hides the package section.
        checkHavingPackages(clubDetails.packages)
    }

    private fun checkSlots(
        todaySlots: List<AvailableSlot>?,
        afterMidnightSlots: List<AvailableSlot>?,
    ) {
        // The empty state shows only when neither list holds a slot whose gender equals the stored
        // user's gender or equals 1.
        val isEmpty = todaySlots?.any { it.gender == user?.gender || it.gender == 1 } != true
            && afterMidnightSlots?.any { it.gender == user?.gender || it.gender == 1 } != true
        // Example: user gender 3, today holds one slot of gender 2 and midnight is null, so
        // neither any() is true and the empty state shows.
        showSlotsEmptyState(isEmpty)
    }

    private fun showSlotsEmptyState(show: Boolean) {
        mBinding.tvSlotsEmptyState.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Any exception here is printed and swallowed, leaving the views that were not yet set as they
     * were.
     */
    private fun setClubDetails(clubDetails: TrainerDetailsResponse) {
        try {
            trainer = clubDetails
            // The description is trimmed at 100 characters in the trim mode given.
            mBinding.tvDescription.setTrimMode(1)
            mBinding.tvDescription.setTrimLength(100)
            mBinding.tvDescription.text = clubDetails.about.getSafe()
            mBinding.tvTrainer.text = clubDetails.name.getSafe()
            mBinding.tvClubName.text = clubDetails.club?.name.getSafe()

            // The listener removes itself before reading sizes so it runs only once; returning
            // true lets this draw go ahead.
            mBinding.ivClubLogo.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        mBinding.ivClubLogo.viewTreeObserver.removeOnPreDrawListener(this)
                        heightValue = mBinding.ivClubLogo.measuredHeight.toFloat().getDpFromPx(requireContext()).toString()
                        widthValue = mBinding.ivClubLogo.measuredWidth.toFloat().getDpFromPx(requireContext()).toString()
                        return true
                    }
                },
            )
            mBinding.ivTrainer.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        mBinding.ivTrainer.viewTreeObserver.removeOnPreDrawListener(this)
                        heightValue = mBinding.ivTrainer.measuredHeight.toFloat().getDpFromPx(requireContext()).toString()
                        widthValue = mBinding.ivTrainer.measuredWidth.toFloat().getDpFromPx(requireContext()).toString()
                        return true
                    }
                },
            )
            setAdapterData(clubDetails)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Each result type from the view model is handled here: Pending shows the loader, Complete
     * hides it, and any other value is cast to a durations list.
     */
    private fun getDurationsForDate(it: AvailableDate) {
        clubsViewModel.getTrainerSlots(trainer, it.date ?: "", femaleOnly).observe(this) { response ->
            when (response) {
                is ResponseResult.Pending -> {
                    showLoader()
                }
                is ResponseResult.Complete -> {
                    hideLoader()
                }
                else -> {
                    val durations = response as ArrayList<TrainerDuration>
                    setDurations(durations)
                }
            }
        }
    }

    /**
     * The list is cached under selectedDate, an empty list when null, so a later request for that
     * date can be answered from the cache.
     */
    private fun setDurations(durations: ArrayList<TrainerDuration>?) {
        clubsViewModel.cacheTrainerDurations(selectedDate, durations ?: ArrayList())
        if (!durations.isNullOrEmpty()) {
            // A duration the user picked earlier wins; otherwise the first one marked selected or
            // default is used.
            val durationItem = if (clubsViewModel.preSelectedTrainerDuration != null) {
                durations.firstOrNull { it.id == clubsViewModel.preSelectedTrainerDuration?.id }
            } else {
                durations.firstOrNull { it.isSelected || it.isDefault == true }
            }
            durationAdapter.setListItems(durations)
            val selectedDurationIndex =
                durations.indexOfFirst { it.id == durationItem?.id }
            durationAdapter.setSelectedDuration(selectedDurationIndex)
            // A null durationItem leaves both time grids empty.
            if (durationItem != null && !durationItem.today.isNullOrEmpty()) {
                timeAdapter.setListItems(durationItem.today?.filter { it.gender == user?.gender || it.gender == 1 } as ArrayList<AvailableSlot>)
            } else {
                timeAdapter.setListItems(ArrayList())
            }
            val midnightSlots = durationItem?.midnight?.filter { it.gender == user?.gender || it.gender == 1 } as ArrayList<AvailableSlot>?
            if (!midnightSlots.isNullOrEmpty()) {
                mBinding.midNightGroup.visibility = View.VISIBLE
                afterMidnightAdapter.setListItems(midnightSlots)
            } else {
                afterMidnightAdapter.setListItems(ArrayList())
                mBinding.midNightGroup.visibility = View.GONE
            }
            checkSlots(durationItem?.today, durationItem?.midnight)
        } else {
            // No durations for this date: every list is emptied and the empty state shown
            // directly.
            durationAdapter.setListItems(ArrayList())
            showSlotsEmptyState(true)
            timeAdapter.setListItems(ArrayList())
            afterMidnightAdapter.setListItems(ArrayList())
            mBinding.midNightGroup.visibility = View.GONE
        }
    }

    /**
     * With null or no packages, heading, list and icon are hidden; otherwise the list is filled.
     */
    private fun checkHavingPackages(packagesData: List<Package>?) {
        if (packagesData.isNullOrEmpty()) {
            mBinding.tvPackagesHeading.setVisible(false)
            mBinding.rvPackages.setVisible(false)
            mBinding.ivPackage.setVisible(false)
        } else {
            setPackages(packagesData)
        }
    }

    private fun setPackages(packages: List<Package>?) {
        // Copies into a fresh list so the adapter never holds the response's own list.
        val packageList = ArrayList<Package>()
        packageList.clear()
        packages?.let { packageList.addAll(it) }
        clubsTrainerPackagesAdapter.setListItems(packageList)
    }

    /**
     * The pull spinner is stopped at once and the loader shown by Pending is used instead; nothing
     * is fetched when no date is selected.
     */
    private fun handleSwipeRefresh() {
        mBinding.swipeRefresh.isRefreshing = false
        val date = dateAdapter.getSelectedDate()?.date
        date?.let {
            clubsViewModel.getTrainerSlotsOnRefresh(trainer, it, femaleOnly).observe(this) { response ->
                when (response) {
                    is ResponseResult.Pending -> {
                        showLoader()
                    }
                    is ResponseResult.Complete -> {
                        hideLoader()
                    }
                    else -> {
                        val durations = response as ArrayList<TrainerDuration>
                        setDurations(durations)
                    }
                }
            }
        }
    }

    /**
     * Kept in the view model so setAdapterData can restore the same duration and slot when the
     * user comes back.
     */
    private fun cacheState(bookingSummaryRequest: BookingSummaryRequest) {
        clubsViewModel.bookingSummaryRequest = bookingSummaryRequest
    }

    /**
     * Only runs online; the stored preSelectedDate, which may be null, goes in the request so
     * details come back for the date chosen before.
     */
    private fun getTrainerDetails(trainerId: Int) {
        if (context.isOnline()) {
            val date = clubsViewModel.preSelectedDate?.date
            val data = ClubDetailsRequest().apply { this.date = date }
            clubsViewModel.getTrainerDetails(trainerId, data).observe(this) { response ->
                when (response) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val general = response.data as ResponseGeneral<*>
                        // Any 2xx code inside a Success is treated as valid details; other codes
                        // are shown as API errors.
                        if (general.code in 200..299) {
                            setClubDetails(clubDetails = general.data as TrainerDetailsResponse)
                        } else {
                            showApiResponseErrors(general)
                        }
                    }
                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(listOf(response.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        requireContext().showNetworkError(response.generalResponse.errors)
                        hideLoader()
                    }

                    is ResponseResult.Pending -> {
                        showLoader()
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
            requireContext().showError(errors?.internetError.getSafe())
        }
    }

    /**
     * Shows the loader before the request, since the first observed value may arrive only after
     * the call is made.
     */
    private fun placeBooking(bookingRequest: BookingSummaryRequest) {
        if (context.isOnline()) {
            showLoader()
            clubsViewModel.getBookingSummary(bookingRequest).observe(this) { response ->
                when (response) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val general = response.data as ResponseGeneral<*>
                        // The request is cached before navigating so the restore in setAdapterData
                        // can find it on return.
                        if (general.code in 200..299) {
                            cacheState(bookingRequest)
                            val bookingSummaryObject = general.data as BookingSummaryResponse
                            navigateToBookingSummary(bookingSummaryObject)
                        } else if (general.code == Constants.SLOT_ALREADY_BOOKED_CODE) {
                            selected_slot = ""
                            timeAdapter.setSlotDisabled(bookingRequest.bookingSlot.getSafe())
                            showApiResponseErrors(general)
                        } else {
                            showApiResponseErrors(general)
                        }
                    }
                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(listOf(response.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        requireContext().showNetworkError(response.generalResponse.errors)
                        hideLoader()
                    }

                    is ResponseResult.Pending -> {
                        showLoader()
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
            requireContext().showError(errors?.internetError.getSafe())
        }
    }

    /**
     * Measures the photo pager once before its first draw and passes its size to the gallery
     * adapter in dp as text.
     */
    private fun setDisplayMetrics() {
        mBinding.rvPhotos.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    mBinding.rvPhotos.viewTreeObserver.removeOnPreDrawListener(this)
                    val height = mBinding.rvPhotos.measuredHeight.toFloat()
                    val width = mBinding.rvPhotos.measuredWidth.toFloat()
                    photoGalleryAdapter.setWidth(width.getDpFromPx(requireContext()).toString())
                    photoGalleryAdapter.setHeight(height.getDpFromPx(requireContext()).toString())
                    return true
                }
            },
        )
    }

    /**
     * A null trainer id is recorded as 0.
     */
    private fun recordGalleryOpen(trainerId: Int?) {
        val detailsJson =
            mapOf("trainer_id" to (trainerId ?: 0))
        recordEvent(detailsJson, "trainer_gallery_open")
    }

    /**
     * Marks the button as enabled for a later init and stores the selected date in the view model
     * so returning reloads the same date.
     */
    private fun navigateToBookingSummary(bookingSummaryObject: BookingSummaryResponse) {
        isButtonEnable = true
        val bundle = Bundle()
        selectedSlotPriceId?.let { bundle.putInt(BundleKeys.SLOT_PRICE_ID.key, it) }
        // BRANCH_ID is written here and again below only when branchId is non-null, so the second
        // write wins whenever a branch id exists.
        bundle.putInt(BundleKeys.BRANCH_ID.key, trainer?.branchId.getSafe())
        bundle.putParcelable(BundleKeys.BOOKING_REQUEST.key, bookingSummaryObject)
        // Category 2 here, against 1 in the package flow; the same 2 goes into the request built
        // by verifyInputs.
        bundle.putInt("BOOKING_CATEGORY_KEY", 2)
        trainer?.let { bundle.putInt(BundleKeys.COACH_ID.key, it.id) }
        trainer?.branchId?.let {
            bundle.putInt(BundleKeys.BRANCH_ID.key, it)
        }
        clubsViewModel.preSelectedDate = dateAdapter.getSelectedDate()
        findNavController().navigate(
            R.id.action_trainerDetailFragment_to_bookingSummaryFragment,
            bundle,
        )
    }

    private fun removeCheckFromAfterMidnightTime() {
        afterMidnightAdapter.removeCheck()
    }

    private fun removeCheckFromRegularTime() {
        timeAdapter.removeCheck()
    }

    private fun disableButton() {
        mBinding.bConfirmBooking.disable()
    }

    /**
     * enable() sets the look with light_blue; isEnabled is also set so taps go through.
     */
    private fun enableButton() {
        mBinding.bConfirmBooking.enable(R.color.light_blue)
        mBinding.bConfirmBooking.isEnabled = true
    }

    /**
     * A null request means some selection is missing, and the incompleteForm message is shown.
     */
    private fun verifyInputsAndPlaceBooking() {
        val bookingSummaryRequest = verifyInputs()
        if (bookingSummaryRequest != null) {
            placeBooking(bookingSummaryRequest)
        } else {
            requireContext().showError(language?.clubDetails?.incompleteForm.getSafe())
        }
    }

    /**
     * Returns null unless a duration, a slot and a date are all selected; a null trainer passes
     * the id check because null differs from -1.
     */
    private fun verifyInputs(): BookingSummaryRequest? {
        var bookingSummaryRequest: BookingSummaryRequest? = null
        if (trainer?.id != -1) {
            val duration = durationAdapter.selectedDuration
            // A regular-time slot is preferred; the after-midnight slot is used only when none is
            // checked in the regular grid.
            val timeSlot = timeAdapter.getSelectedSlot() ?: afterMidnightAdapter.getSelectedSlot()
            // Slots after midnight belong to the day following the selected date
            val dateString =
                if (afterMidnightAdapter.getSelectedSlot() != null) {
                    dateAdapter.getSelectedDate()?.date?.let { date ->
                        getNextDate(date, trainer?.timezone)
                    }
                } else {
                    dateAdapter.getSelectedDate()?.date
                }
            if (dateString != null && duration != null && timeSlot != null) {
                // dateString only gates the build; the request's date comes from the chosen slot,
                // with the club id falling back to 0.
                bookingSummaryRequest =
                    BookingSummaryRequest(
                        timeSlot.date,
                        timeSlot.slot,
                        trainer?.club?.id ?: 0,
                        duration.id,
                        timeSlot.courtId,
                        trainer?.club?.branchId.getSafe(),
                        timeSlot.courtSlotPriceId,
                        2,
                        trainer?.id,
                        timeSlot.courtSlotId.getSafe(),
                    )
            }
        }

        return bookingSummaryRequest
    }

    override fun onResume() {
        super.onResume()
        // Hides the floating button each time the screen returns to the foreground.
        hideFab(true)
    }

    /**
     * The slot cache is keyed by date alone, so it is dropped whenever the fragment stops; another
     * trainer opened later never gets this trainer's cached slots.
     */
    override fun onStop() {
        clubsViewModel.clearCache()
        super.onStop()
    }

    /**
     * With trainer still null each handler receives null and shows its not-configured message,
     * except share, which opens the chooser with no text.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                backPressed()
            }
            R.id.ivPhone -> handlePhone(trainer?.contact?.phone)
            R.id.ivWhatsapp -> handleWhatsapp(trainer?.contact?.whatsapp)
            R.id.ivWeb -> handleWeb(trainer?.contact?.website)
            R.id.ivInstagram -> handleInstagram(trainer?.contact?.instagram)
            R.id.ivMap -> handleMap(trainer?.map)
            R.id.ivSnapChat -> handleSnapChat(trainer?.contact?.snapchat)
            R.id.ivShare -> handleShare(trainer?.shareableUrl)
            else -> {}
        }
    }

    /**
     * Clearing the activity's view model store drops every view model in it, including the slot
     * cache and stored selections, before leaving the screen.
     */
    fun backPressed() {
        requireActivity().viewModelStore.clear()
        findNavController().navigateUp()
    }

    /**
     * A null link shows the not-configured message; otherwise the link is opened as a view intent.
     */
    private fun handleFacebook(facebook: String?) {
        if (facebook != null) {
            this.isHandlerAvailable(Intent(Intent.ACTION_VIEW, Uri.parse(facebook)))
        } else {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    private fun handleInstagram(instagram: String?) {
        if (instagram != null) {
            this.isHandlerAvailable(Intent(Intent.ACTION_VIEW, Uri.parse(instagram)))
        } else {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    /**
     * Plain-text share through the system chooser, with a fixed subject and the trainer's
     * shareable URL as body.
     */
    private fun handleShare(shareMessage: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "Club Booking",
        )
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            shareMessage,
        )
        startActivity(Intent.createChooser(shareIntent, "Choose One"))
    }

    /**
     * The map value is used as both the geo coordinates and the query, and the intent is limited
     * to the Google Maps package; if that app is missing, startActivity throws and
     * isHandlerAvailable shows a message.
     */
    private fun handleMap(map: String?) {
        if (map != null) {
            val gmmIntentUri = Uri.parse("geo:$map?q=$map")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            this.isHandlerAvailable(mapIntent)
        } else {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
     */
    private fun handlePhone(supportContact: String?) {
        if (supportContact != null) {
            this.isHandlerAvailable(Intent(Intent.ACTION_DIAL, Uri.parse("tel: $supportContact")))
        } else {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    /**
     * Builds a send link for the number with empty text and limits it to the WhatsApp package.
     */
    private fun handleWhatsapp(whatsapp: String?) {
        if (whatsapp != null) {
            val whatsappLink = "https://api.whatsapp.com/send?phone=$whatsapp&text="
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse(whatsappLink)
            this.isHandlerAvailable(intent)
        } else {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    /**
     * The stored value is used as the link itself, limited to the Snapchat package and wrapped in
     * a chooser.
     */
    private fun handleSnapChat(snapChat: String?) {
        if (snapChat != null) {
            val snapCodeLink =
                snapChat
            val intent = Intent(Intent.ACTION_VIEW)
            intent.type = "*/*"
            intent.setPackage("com.snapchat.android")
            intent.data = Uri.parse(snapCodeLink)
            val finalIntent = Intent.createChooser(intent, "Open Snapchat")
            this.isHandlerAvailable(finalIntent)
        } else {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    /**
     * Any non-null link is opened with ACTION_VIEW by whichever app handles it.
     */
    private fun handleWeb(link: String?) {
        if (link != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            this.isHandlerAvailable(intent)
        } else {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    /**
     * Starts the intent and, on any exception such as no matching app, shows the noAppInstalled
     * message instead of crashing.
     */
    private fun isHandlerAvailable(intent: Intent) {
        return try {
            this.startActivity(intent)
        } catch (error: Exception) {
            requireContext().showError(language?.cancelBooking?.noAppInstalled.getSafe())
            error.printStackTrace()
        }
    }

    /**
     * If ImageUtils.getDimensions returns X, the result is cloudinaryBaseUrl + X + "/" +
     * imageLink; a null link appears as the text "null".
     */
    internal fun getImageUrl(
        imageLink: String?,
        height: String?,
        width: String?,
    ): String {
        return cloudinaryBaseUrl + ImageUtils.getDimensions(height, width) + "/" + imageLink
    }
}
