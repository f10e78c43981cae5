/*
 * Shows a club branch's trainers for a chosen date, with a date strip, a duration picker, packages
 * and a female-only filter, and leads on to a booking summary. init reads the club detail and
 * branch id from the arguments, then initAdapter wires the four adapters and asks ClubsViewModel
 * for the first trainer listing. Every listing response passes through handleTrainersResult, which
 * fills the dates, trainers and durations and switches between the filled and empty layouts.
 * Tapping a date clears the trainer/slot choice and requests that date. Tapping a slot stores
 * selectedTrainer and selectedSlot and shows fabNext, which requests a booking summary and
 * navigates with it. The last tapped date, femaleOnly, lang and user are shared fields read by
 * every request, so refresh and the female switch repeat the current query.
 */
package com.bravoro.android.ui.fragment.home.clubs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentClubDetailTrainerBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.ClubsTrainerAdapter
import com.bravoro.android.ui.adapter.ClubsTrainerPackagesAdapter
import com.bravoro.android.ui.adapter.DateListAdapter
import com.bravoro.android.ui.adapter.DurationListAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.RecyclerViewItemDecorator
import com.bravoro.android.utils.getCurrentDateTime
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.utils.setVisible
import com.bravoro.android.viewmodel.ClubsViewModel
import com.bravoro.android.viewmodel.getTrainersListings
import com.bravoro.network_module.models.request.BookingSummaryRequest
import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.clubDetails.AvailableDate
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.bravoro.network_module.models.response.clubDetails.ClubDetailsResponse
import com.bravoro.network_module.models.response.clubDetails.Duration
import com.bravoro.network_module.models.response.coachesResponse.CoachesResponse
import com.bravoro.network_module.models.response.coachesResponse.Trainer
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.packageListing.Package
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.network_module.utils.getSafe

/**
 * fabNext reaches onClick because the fragment is passed as its View.OnClickListener.
 */
class ClubDetailTrainerFragment : BaseFragment(), View.OnClickListener {
    /**
     * True while the female switch is on and null when it is off, never false; it is copied into
     * every ClubDetailsRequest.
     */
    private var femaleOnly: Boolean? = null
    /**
     * Last AvailableDate the user tapped; while it is null, handleSwipeRefresh takes the
     * first-load path instead of the by-date path.
     */
    private var Date: AvailableDate? = null
    var detail: ClubDetailsResponse? = null
    /**
     * Bundle.getInt returns 0 for an absent key, so after init this holds a number and the
     * branchId?.let guards always run.
     */
    private var branchId: Int? = null
    private lateinit var mBinding: FragmentClubDetailTrainerBinding
    private lateinit var clubsTrainerAdapter: ClubsTrainerAdapter
    private lateinit var clubsTrainerPackagesAdapter: ClubsTrainerPackagesAdapter
    private lateinit var dateAdapter: DateListAdapter
    private lateinit var durationAdapter: DurationListAdapter
    private var cloudinaryBaseUrl: String = ""
    /**
     * Together with selectedTrainer, this must be non-null for makeBookingSummaryRequest to
     * proceed; resetSelections clears both.
     */
    var selectedSlot: AvailableSlot? = null
    /**
     * Index handed to dateAdapter.setSelectedDate; it keeps its previous value when a response
     * gives no better match.
     */
    var selectedDatePosition: Int = 0
    private var lang: String = ""
    var widthValue = ""
    var heightValue = ""
    override fun getFragmentLayout(): Int {
        return R.layout.fragment_club_detail_trainer
    }

    private var user: UserResponse? = null
    var selectedTrainer: Trainer? = null
    /**
     * Created on first access and scoped to this fragment through the factory.
     */
    private val viewModel: ClubsViewModel by lazy {
        ViewModelProvider(
            this,
            ClubsViewModel.ClubsViewModelFactory()
        ).get(ClubsViewModel::class.java)
    }
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    /**
     * Date string in Constants.DATEFORMAT; init sets it to today, and date taps overwrite it;
     * setAvailableDates(List) flags the entry equal to it.
     */
    var selectedDate: String = ""


    /**
     * Caches the localized strings and the generic error texts that later error messages read.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.tvSelectDate.text = language?.clubDetails?.selectDate.getSafe()
        mBinding.tvAvailableTrainers.text = language?.clubDetails?.availableTrainers.getSafe()
        mBinding.tvPackagesHeading.text = language?.clubDetails?.packages.getSafe()
        mBinding.tvFemaleTitle.text = language?.clubDetails?.femaleOnly.getSafe()
        mBinding.tvEmptyState.text = language?.clubDetails?.noCoachingAvailable.getSafe()
        mBinding.tvEmptyStateDesc.text = language?.clubDetails?.emptyMessageCoach.getSafe()
        mBinding.tvSelectDuration.text = language?.clubDetails?.selectDuration.getSafe()


    }

    /**
     * The fields set here (selectedDate, cloudinaryBaseUrl, user, lang) must be ready before
     * initAdapter, because initAdapter sends the first request using lang and the user's gender,
     * and hands selectedDate to the trainer adapter.
     */
    override fun init() {
        recordScreenVisit("CLUB_DETAIL_TRAINER_SCREEN")
        detail = requireArguments().getParcelable(Enums.BundleKeys.CLUBS_DETAILS.key)
        branchId = requireArguments().getInt(Enums.BundleKeys.CLUB_INFO.key)
        this.selectedDate = getCurrentDateTime(Constants.DATEFORMAT)
        cloudinaryBaseUrl = getMetaData()?.cloudinaryBaseUrl.getSafe()
        // May be null when no user is stored; requests then take gender from getSafe on a null
        // value.
        user = TinyDB.getInstance().getObject(TinyDBKeys.USER.key, UserResponse::class.java)
        lang = TinyDB.getInstance().getString(TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        initAdapter()
    }

    private fun newDateSelected(selectedDate: String) {
        viewModel.clubsApiRequest?.value?.date = selectedDate

    }

    override fun getViewModel() {
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentClubDetailTrainerBinding
    }

    override fun setListeners() {
        mBinding.fabNext.setOnClickListener(this)
        mBinding.swipeRefresh.setOnRefreshListener {
            handleSwipeRefresh()
        }
        // Off stores null rather than false. The view model cache is cleared, then the refresh
        // re-requests the last tapped date, or the first-load date if none was tapped.
        mBinding.switchFemale.setOnCheckedChangeListener { _, isChecked ->
            this.femaleOnly = if (isChecked) true else null
            mBinding.ivFemaleIcon.visibility = if (femaleOnly == true) View.VISIBLE else View.GONE
            recordFemaleOnlySlots()
            viewModel.clearCache()
            handleSwipeRefresh()
        }
    }

    /**
     * Logs the toggle with the stored user's id, or 0 without a user; any exception is printed so
     * logging cannot break the switch.
     */
    private fun recordFemaleOnlySlots() {
        try {

            val user: UserResponse? = TinyDB.getInstance()
                .getObject(TinyDBKeys.USER.key, UserResponse::class.java)
            recordEvent(
                mapOf(
                    "user_id" to (user?.id ?: 0).toLong()
                ), "female_only_slot_selected"
            )
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Builds the adapters and layouts, sends the first listing request, then attaches the click
     * handlers for dates, packages and durations.
     */
    private fun initAdapter() {
        clubsTrainerPackagesAdapter = ClubsTrainerPackagesAdapter()
        dateAdapter = DateListAdapter()
        clubsTrainerAdapter = ClubsTrainerAdapter()
        durationAdapter = DurationListAdapter()
        clubsTrainerAdapter.setCloudinaryBaseUrl(getMetaData()?.cloudinaryBaseUrl.getSafe())
        mBinding.rvPackages.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = clubsTrainerPackagesAdapter
            val spacing = resources.getDimensionPixelSize(R.dimen.dp6)
            addItemDecoration(
                RecyclerViewItemDecorator(
                    spacing,
                    RecyclerViewItemDecorator.HORIZONTAL
                ).apply { setView(mBinding.rvPackages) }
            )
        }
        mBinding.rvDate.apply {
            // Holders of view type 0 are never kept in the shared pool, so date cells are inflated
            // anew instead of being reused.
            recycledViewPool.setMaxRecycledViews(0, 0)
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = dateAdapter
            // Left empty; date taps are handled by setItemClickListener further down.
            dateAdapter.callback = { }
            val spacing = resources.getDimensionPixelSize(R.dimen.dp6)
            addItemDecoration(
                RecyclerViewItemDecorator(
                    spacing,
                    RecyclerViewItemDecorator.HORIZONTAL
                ).apply { setView(mBinding.rvDate) }
            )
        }

        mBinding.rvDuration.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            adapter = durationAdapter
            durationAdapter.callback = { }
            val spacing = resources.getDimensionPixelSize(R.dimen.dp6)
            addItemDecoration(
                RecyclerViewItemDecorator(
                    spacing,
                    RecyclerViewItemDecorator.HORIZONTAL
                ).apply { setView(mBinding.rvDuration) }
            )
        }
        clubsTrainerAdapter.language = language
        clubsTrainerAdapter.isClubTrainer = true
        mBinding.rvAvailableTrainer.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            adapter = clubsTrainerAdapter
            // At this point this is still today's date from init.
            clubsTrainerAdapter.selectedDate = selectedDate
        }
        clubsTrainerAdapter.setItemClickListener {
            val bundle = Bundle()
            bundle.putInt(Enums.BundleKeys.TRAINER_ID.key, it.profile?.id.getSafe())
            findNavController().navigate(R.id.action_clubDetailedFragment_to_trainerDetailFragment, bundle)
        }
        // The third callback argument is ignored; only a slot tap makes fabNext appear.
        clubsTrainerAdapter.clubSlotClickListener = { trainer, slot, _ ->
            selectedTrainer = trainer
            selectedSlot = slot
            showFloatingButton(true)
        }
        // First load; Date is still null here.
        branchId?.let { getTrainersListings(it) }

        // A slot belongs to one date, so the old trainer/slot choice is cleared and fabNext hidden
        // before the new date is stored and requested.
        dateAdapter.setItemClickListener {
            resetSelections()
            selectedDate = it.date.getSafe()
            clubsTrainerAdapter.selectedDate = it.date.getSafe()
            Date = it
            branchId?.let { id -> getTrainersByDates(id, it) }
        }


        clubsTrainerPackagesAdapter.setItemClickListener {
            val bundle = Bundle()
            bundle.putParcelable(Enums.BundleKeys.PACKAGE_INFO.key, it)
            bundle.putInt(Enums.BundleKeys.CLUB_ID.key, detail?.id.getSafe())
            bundle.putInt(Enums.BundleKeys.BRANCH_ID.key, detail?.branchId.getSafe())
            // The same category value 2 is passed as BOOKING_CATEGORY_KEY here, in
            // makeBookingSummaryResult and in the summary request.
            bundle.putInt("BOOKING_CATEGORY_KEY", 2)
            findNavController().navigate(
                R.id.action_clubDetailedFragment_to_packageDescriptionBottomSheet,
                bundle
            )
            recordScreenVisit("PACKAGE_DESCRIPTION_SCREEN")
        }

        // Stores the duration for later screens, then redraws every trainer row with the new
        // durationId.
        durationAdapter.setItemClickListener {
            viewModel.preSelectedDuration = it
            clubsTrainerAdapter.durationId = it.id
            clubsTrainerAdapter.notifyDataSetChanged()
        }
    }

    private fun showFloatingButton(show: Boolean) {
        if (show) {
            mBinding.fabNext.show()
        } else {
            mBinding.fabNext.hide()
        }
    }

    /**
     * Runs on each date tap and on each first-load response, so fabNext cannot start a booking
     * with a slot from an earlier listing.
     */
    private fun resetSelections() {
        selectedTrainer = null
        selectedSlot = null
        showFloatingButton(false)
    }

    /**
     * setCoachesData calls this after checkNoTrainersAvailable, so when isCoach is true,
     * checkFemaleOnly decides the switch's final visibility. A false or null isCoach shows the
     * empty state and hides the packages and female controls.
     */
    private fun checkHaveCoaching(coaches: CoachesResponse) {
        if (coaches.isCoach == true) {
            mBinding.fillState.visibility = View.VISIBLE
            mBinding.emptyState.visibility = View.GONE
            checkFemaleOnly(coaches)
            checkHavingPackages(coaches)
        } else {
            mBinding.fillState.visibility = View.GONE
            mBinding.emptyState.visibility = View.VISIBLE
            mBinding.ivPackage.visibility = View.GONE
            mBinding.tvPackagesHeading.visibility = View.GONE
            mBinding.rvPackages.visibility = View.GONE
            mBinding.switchFemale.visibility = View.GONE
            mBinding.tvFemaleTitle.visibility = View.GONE
        }
    }

    /**
     * Only fabNext is handled; exceptions thrown while building the summary request are printed.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fabNext -> {
                try {
                    makeBookingSummaryRequest()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }
    }

    /**
     * Flags the entry whose date equals selectedDate directly on the response objects before
     * handing them to the adapter. With dates [d0, d1, d2] and selectedDate equal to d1, only d1
     * gets isSelected; with no match, none is flagged.
     */
    private fun setAvailableDates(datesList: List<AvailableDate>?) {
        if (!datesList.isNullOrEmpty()) {
            if (selectedDate != null) {
                clubsTrainerAdapter.selectedDate = selectedDate
            }
            datesList.find { it.date == selectedDate }?.isSelected = true
            dateAdapter.setListItems(datesList as ArrayList<AvailableDate>)
        }
    }


    /**
     * Builds the trainer bottom sheet by hand from fragment_trainer_details. Both images are
     * loaded by pre-draw listeners given this fragment. Each blank contact hides its icon; when
     * contact is null, every icon stays visible and gets no click listener.
     */
    private fun showTrainerDetailsDialog(trainer: Trainer) {
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        val contentView =
            layoutInflater.inflate(R.layout.fragment_trainer_details, null)
        recordScreenVisit("TRAINER_DETAIL_SCREEN")
        val ivTrainer = contentView.findViewById<ImageView>(R.id.ivTrainer)
        val tvTrainerName = contentView.findViewById<TextView>(R.id.tvTrainerName)
        val ivClubImage = contentView.findViewById<ImageView>(R.id.ivClubImage)
        val tvClubName = contentView.findViewById<TextView>(R.id.tvClubName)
        val tvAboutTrainer = contentView.findViewById<TextView>(R.id.tvAboutTrainer)
        val tvTrainerPrice = contentView.findViewById<TextView>(R.id.tvTrainerPrice)
        val tvTrainerDetails = contentView.findViewById<TextView>(R.id.tvTrainerDetails)
        val ivFacebook = contentView.findViewById<ImageView>(R.id.ivFacebook)
        val ivWhatsapp = contentView.findViewById<ImageView>(R.id.ivWhatsapp)
        val ivInstagram = contentView.findViewById<ImageView>(R.id.ivInstagram)
        val ivSnapChat = contentView.findViewById<ImageView>(R.id.ivSnapChat)
        val ivPhone = contentView.findViewById<ImageView>(R.id.ivPhone)
        val ivYoutube = contentView.findViewById<ImageView>(R.id.ivYoutube)
        tvAboutTrainer.text = language?.clubDetails?.aboutCoach.getSafe()

        tvClubName.text = detail?.title.getSafe()
        // Load the image once the view has been measured
        ivClubImage.viewTreeObserver.addOnPreDrawListener(ClubImagePreDrawListener(ivClubImage, this))
        tvTrainerName.text = trainer.profile?.name.getSafe()
        ivTrainer.viewTreeObserver.addOnPreDrawListener(TrainerImagePreDrawListener(ivTrainer, this, trainer))

        // With startAt "From", currency "AED", price 100 and hr "hr", this yields "From AED 100
        // /hr".
        tvTrainerPrice.text =
            language?.clubDetails?.startAt.getSafe() + " ${trainer.profile?.currency.getSafe()} " + trainer.profile?.price.getSafe() + " /" + language?.clubDetails?.hr.getSafe()
        tvTrainerDetails.text = trainer.profile?.about.getSafe()
        trainer.profile?.contact?.let { contact ->
            if (contact.fb.isNullOrBlank())
                ivFacebook.visibility = View.GONE
            if (contact.instagram.isNullOrBlank()) ivInstagram.visibility = View.GONE
            if (contact.phone.isNullOrBlank()) ivPhone.visibility = View.GONE
            if (contact.snapchat.isNullOrBlank()) ivSnapChat.visibility = View.GONE
            if (contact.whatsapp.isNullOrBlank()) ivWhatsapp.visibility = View.GONE
            if (contact.youtube.isNullOrBlank()) ivYoutube.visibility = View.GONE
            ivFacebook.setOnClickListener { handleFacebook(contact.fb.getSafe()) }
            ivWhatsapp.setOnClickListener { handleWhatsapp(contact.whatsapp.getSafe()) }
            ivInstagram.setOnClickListener { handleInstagram(contact.instagram.getSafe()) }
            ivSnapChat.setOnClickListener { handleSnapChat(contact.snapchat.getSafe()) }
            ivPhone.setOnClickListener { handlePhone(contact.phone.getSafe()) }
            ivYoutube.setOnClickListener { handleYoutube(contact.youtube.getSafe()) }
        }
        dialog.setContentView(contentView)
        dialog.show()
    }

    /**
     * A null link shows notConfigured; anything else is opened as a VIEW intent through
     * isHandlerAvailable.
     */
    private fun handleFacebook(facebook: String?) {
        facebook?.let {
            isHandlerAvailable(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        } ?: requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
    }

    private fun handleInstagram(instagram: String?) {
        instagram?.let {
            isHandlerAvailable(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        } ?: requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
    }

    private fun handlePhone(supportContact: String?) {
        supportContact?.let {
            // The dial URI is built as "tel: " followed by the number.
            isHandlerAvailable(Intent(Intent.ACTION_DIAL, Uri.parse("tel: $it")))
        } ?: requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
    }

    /**
     * Pinned to the WhatsApp package; without that app installed, startActivity throws and
     * isHandlerAvailable shows noAppInstalled.
     */
    private fun handleWhatsapp(whatsapp: String?) {
        whatsapp?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            val url = "https://api.whatsapp.com/send?phone=$it&text="
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse(url)
            isHandlerAvailable(intent)
        } ?: requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
    }

    /**
     * Pinned to the Snapchat package and wrapped in a chooser titled "Open Snapchat".
     */
    private fun handleSnapChat(snapChat: String?) {
        snapChat?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.type = "*/*"
            intent.setPackage("com.snapchat.android")
            intent.data = Uri.parse(it.toString())
            isHandlerAvailable(Intent.createChooser(intent, "Open Snapchat"))
        } ?: requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
    }

    private fun handleYoutube(link: String?) {
        link?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(it)
            isHandlerAvailable(intent)
        } ?: requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
    }

    /**
     * Starts the activity directly and returns nothing; any exception, not only a missing handler,
     * shows noAppInstalled.
     */
    private fun isHandlerAvailable(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            requireContext().showError(language?.cancelBooking?.noAppInstalled.getSafe())
            e.printStackTrace()
        }
    }


    /**
     * This is the first load. The date comes from the view model's preselected trainer date and
     * may be null. femaleOnly is sent as in getTrainersByDates.
     */
    private fun getTrainersListings(branchId: Int) {
        if (context.isOnline()) {
            val date = viewModel.preSelectedDateTrainer?.date
            // Gender comes from the stored user and lang from the saved language, the same as in
            // getTrainersByDates.
            val request = ClubDetailsRequest().apply {
                this.date = date
                this.femaleOnly = this@ClubDetailTrainerFragment.femaleOnly
                lang = this@ClubDetailTrainerFragment.lang
                gender = user?.gender.getSafe()
            }
            // The observer is bound to the fragment's lifecycle rather than the view's.
            viewModel.getTrainersListings(branchId, request).observe(this) {
                getTrainersListingsResult(it)
            }
        } else {
            // When offline, only an error is shown; no loader appears.
            requireContext().showError(errors?.internetError.getSafe())
        }
    }

    /**
     * true marks a first load: the date strip is rebuilt and the trainer/slot choice is reset.
     */
    private fun getTrainersListingsResult(result: ResponseResult<*>) {
        handleTrainersResult(result, true)
    }

    /**
     * Same request as the first load, except that the date comes from the tapped AvailableDate.
     */
    private fun getTrainersByDates(branchId: Int, date: AvailableDate) {
        if (context.isOnline()) {
            val previousDate = viewModel.preSelectedDateTrainer
            previousDate?.date
            val request = ClubDetailsRequest().apply {
                this.date = date.date
                this.femaleOnly = this@ClubDetailTrainerFragment.femaleOnly
                lang = this@ClubDetailTrainerFragment.lang
                gender = user?.gender.getSafe()
            }
            viewModel.getTrainersListings(branchId, request).observe(this) {
                getTrainersByDatesResult(it)
            }

        } else requireContext().showError(errors?.internetError.getSafe())

    }

    /**
     * false leaves the date strip's selected position and the trainer/slot choice alone; the date
     * tap has already reset them.
     */
    private fun getTrainersByDatesResult(result: ResponseResult<*>) {
        handleTrainersResult(result, false)

    }

    /**
     * On a 2xx Success, dates are flagged first, then trainers and durations are filled. When
     * getAvailableDates is true, setAvailableDates(coaches) then runs; since the list version has
     * already flagged the entry matching selectedDate, the stored selectedDatePosition is kept
     * whenever such a match exists. Example: on first load today is index 0 and flagged, so
     * position 0 stays.
     */
    private fun handleTrainersResult(
        result: ResponseResult<*>,
        getAvailableDates: Boolean
    ) {
        when (result) {
            is ResponseResult.Success<*> -> {
                hideLoader()
                // A Success must carry a ResponseGeneral whose data is a CoachesResponse; any
                // other type fails the cast.
                val data = result.data as ResponseGeneral<*>
                // A Success with a code outside 200..299 is shown through showApiResponseErrors
                // and leaves the views unchanged.
                if (data.code in (200..299)) {
                    val coaches = data.data as CoachesResponse
                    coaches.availableDates?.let {
                        setAvailableDates(it)
                    }
                    if (getAvailableDates)
                        resetSelections()
                    setCoachesData(coaches)
                    setDurationData(coaches)
                    if (getAvailableDates) {
                        setAvailableDates(coaches = coaches)
                    }
                } else showApiResponseErrors(data)
            }
            is ResponseResult.Failure -> {
                requireContext().showNetworkError(
                    listOf(
                        result.error.localizedMessage
                    )
                )
                hideLoader()
            }
            is ResponseResult.ApiError -> {
                requireContext().showNetworkError(
                    result.generalResponse.errors
                )
                hideLoader()
            }
            is ResponseResult.Pending -> {
                // Pending shows the loader; every other branch hides it.
                showLoader()
            }
            is ResponseResult.Complete -> {
                hideLoader()
            }
            else -> hideLoader()
        }
    }

    private fun makeBookingSummaryRequest() {
        // Local copies let the nullable vars smart-cast inside the check.
        val selectedTrainer = selectedTrainer
        val selectedSlot = selectedSlot
        if (selectedTrainer != null && selectedSlot != null) {
            // Positional arguments: slot date, slot, club id, duration id, court id, branch id,
            // slot price id, category 2, coach profile id, court slot id.
            val request = BookingSummaryRequest(
                selectedSlot.date,
                selectedSlot.slot,
                detail?.id.getSafe(),
                selectedSlot.durationId.getSafe(),
                selectedSlot.courtId.getSafe(),
                detail?.branchId.getSafe(),
                selectedSlot.courtSlotPriceId.getSafe(),
                2,
                selectedTrainer.profile?.id,
                selectedSlot.courtSlotId.getSafe()
            )
            // Connectivity is checked only after the request is built; without both selections,
            // the incomplete error is shown instead.
            if (requireContext().isOnline()) {
                viewModel.getBookingSummary(request).observe(this) {
                    makeBookingSummaryResult(it)
                }
            } else requireContext().showError(errors?.internetError.getSafe())

        } else requireContext().showError(errors?.incomplete.getSafe())
    }

    /**
     * On 2xx, bundles the slot price id, category 2 and the summary, adds the branch and coach ids
     * only when they are non-null, and navigates to the booking summary.
     */
    private fun makeBookingSummaryResult(result: ResponseResult<*>?) {
        when (result) {
            is ResponseResult.Success<*> -> {
                hideLoader()
                val data = result.data as ResponseGeneral<*>
                if (data.code in (200..299)) {
                    val bookingSummary = data.data as BookingSummaryResponse
                    val bundle = Bundle().apply {
                        putInt(Enums.BundleKeys.SLOT_PRICE_ID.key, selectedSlot?.courtSlotPriceId.getSafe())
                        putInt("BOOKING_CATEGORY_KEY", 2)
                        putParcelable(Enums.BundleKeys.BOOKING_REQUEST.key, bookingSummary)
                        detail?.branchId?.let { putInt(Enums.BundleKeys.BRANCH_ID.key, it) }
                        selectedTrainer?.profile?.id?.let { putInt(Enums.BundleKeys.COACH_ID.key, it) }
                    }
                    findNavController().navigate(R.id.action_clubDetailedFragment_to_bookingSummaryFragment, bundle)
                } else showApiResponseErrors(data)
            }
            is ResponseResult.Failure -> {
                requireContext().showNetworkError(listOf(result.error.localizedMessage))
                hideLoader()
            }
            is ResponseResult.ApiError -> {
                requireContext().showNetworkError(result.generalResponse.errors)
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
    }

    /**
     * The adapter's list is replaced only when trainers is non-empty; an empty response leaves the
     * old rows in the adapter but hides the RecyclerView. The time zone is set before the items so
     * rows bind with it.
     */
    private fun setCoachesData(coaches: CoachesResponse) {
        if (!coaches.trainers.isNullOrEmpty()) {
            clubsTrainerAdapter.timeZone = coaches.timezone.getSafe()
            clubsTrainerAdapter.setListItems(coaches.trainers as ArrayList<Trainer>)
        }
        checkNoTrainersAvailable(coaches)
        checkHaveCoaching(coaches)

    }

    /**
     * Picks the selected duration. Without a stored bookingSummaryRequest, the first isDefault
     * entry wins; with one, the first isSelected entry wins. If neither matches, the entry whose
     * id equals bookingSummaryRequest.durationId wins, or else the adapter's own position.
     * Example: [A, B(default), C] with no summary request gives position 1 and B's id.
     */
    private fun setDurationData(coaches: CoachesResponse) {

        if (!coaches.durations.isNullOrEmpty()) {
            durationAdapter.setListItems(coaches.durations as ArrayList<Duration>)
            var selectedDurationPosition = durationAdapter.getSelectedDurationPosition()
            val duration =
                if (!coaches.durations.isNullOrEmpty()) {
                    if (viewModel.bookingSummaryRequest == null) (coaches.durations as ArrayList<Duration>).find { it.isDefault == true } else (coaches.durations as ArrayList<Duration>).find { it.isSelected }
                } else null
            // When bookingSummaryRequest is null, this loop matches nothing and the adapter's
            // position stays.
            if (duration == null) coaches.durations?.forEachIndexed { index, it ->
                if (viewModel.bookingSummaryRequest != null && it.id == viewModel.bookingSummaryRequest?.durationId) {
                    selectedDurationPosition = index
                }
            } else selectedDurationPosition = coaches.durations?.indexOf(duration).getSafe()
            durationAdapter.setSelectedDuration(selectedDurationPosition)
            // The position indexes durations directly, so it must lie within the list; the
            // adapter's value is used unchanged when nothing matched.
            clubsTrainerAdapter.durationId = (coaches.durations as ArrayList<Duration>)[selectedDurationPosition].id
            clubsTrainerAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Shows the list and heading only when trainers exist; the female controls are left for
     * checkFemaleOnly to show again.
     */
    private fun checkNoTrainersAvailable(coaches: CoachesResponse) {
        if (coaches.trainers.isNullOrEmpty()) {
            mBinding.rvAvailableTrainer.visibility = View.GONE
            mBinding.tvAvailableTrainers.visibility = View.GONE
            mBinding.ivFemaleIcon.visibility = View.GONE
            mBinding.tvFemaleTitle.visibility = View.GONE
            mBinding.switchFemale.visibility = View.GONE

        } else {
            mBinding.rvAvailableTrainer.visibility = View.VISIBLE
            mBinding.tvAvailableTrainers.visibility = View.VISIBLE
        }
    }


    /**
     * Hides or shows only the switch and its title; ivFemaleIcon follows the switch listener
     * instead.
     */
    private fun checkFemaleOnly(coaches: CoachesResponse) {
        if (coaches.femaleOnlySlots == true) {
            mBinding.switchFemale.visibility = View.VISIBLE
            mBinding.tvFemaleTitle.visibility = View.VISIBLE
        } else {
            mBinding.switchFemale.visibility = View.GONE
            mBinding.tvFemaleTitle.visibility = View.GONE
        }

    }

    /**
     * If some date already arrives flagged isSelected, the stored selectedDatePosition (initially
     * 0) is kept. Otherwise it becomes the index whose date equals viewModel.preSelectedDate,
     * keeping the old value when nothing matches.
     */
    private fun setAvailableDates(coaches: CoachesResponse?) {
        if (!coaches?.availableDates.isNullOrEmpty()) {
            // Items are set before setSelectedDate so the position applies to the new list.
            dateAdapter.setListItems(coaches?.availableDates as ArrayList<AvailableDate>)
            val slotPosition = coaches?.availableDates?.find { it.isSelected }
            // Example: no entry is flagged and preSelectedDate matches index 2, so
            // selectedDatePosition becomes 2.
            if (slotPosition == null) coaches?.availableDates?.forEachIndexed { index, it ->
                if (it.date == viewModel.preSelectedDate?.date) selectedDatePosition = index
            }
            dateAdapter.setSelectedDate(selectedDatePosition)
        }

    }

    /**
     * The pull spinner stops at once; the loader reports progress instead. A tapped date is
     * re-requested; otherwise the first-load path runs with preSelectedDateTrainer's date.
     */
    private fun handleSwipeRefresh() {
        mBinding.swipeRefresh.isRefreshing = false
        val date = Date
        if (date != null)
            branchId?.let { getTrainersByDates(it, date) }
        else branchId?.let { getTrainersListings(it) }
    }

    private fun navigateToBookingSummary(bookingSummaryObject: BookingSummaryResponse) {
        // Stores the strip's current date, which getTrainersListings reads as its first-load date.
        viewModel.preSelectedDateTrainer = dateAdapter.getSelectedDate()

    }

    /**
     * Null or empty packages hide the three package views; otherwise the adapter gets a copy of
     * the list.
     */
    private fun checkHavingPackages(coaches: CoachesResponse?) {
        if (coaches?.packages.isNullOrEmpty()) {
            mBinding.tvPackagesHeading.setVisible(false)
            mBinding.rvPackages.setVisible(false)
            mBinding.ivPackage.setVisible(false)
        } else setPackages(coaches)

    }

    private fun setPackages(coaches: CoachesResponse?) {
        val packages = ArrayList<Package>()
        packages.clear()
        coaches?.packages?.let { packages.addAll(it) }
        clubsTrainerPackagesAdapter.setListItems(packages)
    }

    /**
     * Concatenates the base URL, ImageUtils.getDimensions(height, width), "/" and the link; for
     * example base "B", dimensions "D" and link "x.jpg" give "BD/x.jpg".
     */
    fun getImageUrl(imageLink: String, height: String, width: String): String {
        return cloudinaryBaseUrl + ImageUtils.getDimensions(height, width) + "/" + imageLink
    }


}
