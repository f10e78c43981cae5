/*
 * Shows the rankers for a chosen city and date and turns the user's pick into a ranking summary
 * request, then navigates to the summary screen. init reads the stored city, user, language and
 * visit flags from TinyDB and resolves the city through setupCities, which also builds the city
 * dropdown. It then requests rankers for that city and date and creates the date and ranker
 * adapters. getRankers observes matchViewModel and passes successful data to setupAdaptersData.
 * Adapter callbacks write the shared fields selectedDate, selectedSlot and rankers, and the
 * buttons use them to call rankingSummary, whose success opens the summary screen.
 */
package com.bravoro.android.ui.fragment.home.match.ranking_request

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentRankersListBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.DateListAdapter
import com.bravoro.android.ui.adapter.RankerListAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums.BundleKeys
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.RecyclerViewItemDecorator
import com.bravoro.android.utils.copyToClipboard
import com.bravoro.android.utils.getCurrentDateTime
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setImage
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.android.viewmodel.MatchViewModel
import com.bravoro.android.viewmodel.RankingViewModel
import com.bravoro.network_module.models.request.RankingSummaryRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.clubDetails.AvailableDate
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.metaDataResponse.MetaDataResponse
import com.bravoro.network_module.models.response.rankersListResponse.Ranker
import com.bravoro.network_module.models.response.rankersListResponse.RankerListResponse
import com.bravoro.network_module.models.response.rankingSummaryResponse.RankingSummaryResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.android.utils.getSafe
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

/**
 * Registered as the city PowerMenu's click listener in dropDown, so a tapped city comes back to
 * onItemClick with its index.
 */
class RankersListFragment : BaseFragment(), OnMenuItemClickListener<PowerMenuItem> {

    private lateinit var mBinding: FragmentRankersListBinding
    private lateinit var dateAdapter: DateListAdapter
    private lateinit var rankerListAdapter: RankerListAdapter
    /**
     * Built by dropDown inside setupCities; the tvAddress click calls setupCities before
     * showAsDropDown, so the menu is rebuilt each time it is opened.
     */
    lateinit var powerMenu: PowerMenu
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    /**
     * Filled in the same loop as citiesId, so a dropdown position is used as an index into both
     * lists.
     */
    private val cityList: ArrayList<PowerMenuItem> = ArrayList()
    private var citiesId: ArrayList<Int>? = null
    /**
     * Count read from TinyDB in init; the info dialog opens on its own while this is below 3.
     */
    private var infoDialogCount = 0
    /**
     * Comes from HOME_CITY_ID. setupCities treats null or 0 as no city yet and replaces it with a
     * real id, which is then saved back.
     */
    private var cityId: Int? = null
    private var user: UserResponse? = null
    private var lang: String = ""
    /**
     * Date in the dateFormat pattern, today's date at first. Date taps change it, and it is sent
     * with every ranker reload and summary request.
     */
    var selectedDate: String = ""
    private var selectedRanker: Ranker? = null
    /**
     * Set by a slot tap and cleared by resetSelections when the date changes; fabNext refuses to
     * continue while it is null.
     */
    private var selectedSlot: AvailableSlot? = null
    var dateString = ""
    var dateFormat = "yyyy-MM-dd"
    private var bookWithoutSlot = false
    /**
     * Prefix for getImageUrl, read from the metadata in init.
     */
    private var cloudinaryBaseUrl = ""
    /**
     * Measured size of the bottom sheet image in dp, stored as strings by its pre-draw listener
     * and used to build the image URL.
     */
    internal var widthValue: String = ""
    internal var heightValue: String = ""
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; lazy,
     * so it is created on first use.
     */
    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(requireActivity(), GenericViewModel.ViewModelFactory())[GenericViewModel::class.java]
    }
    private val matchViewModel: MatchViewModel by lazy {
        ViewModelProvider(requireActivity(), MatchViewModel.MatchViewModelFactory())[MatchViewModel::class.java]
    }
    /**
     * Scoped to this fragment, unlike the two view models above, so it is released with the
     * fragment.
     */
    private val rankingViewModel: RankingViewModel by lazy {
        ViewModelProvider(this, RankingViewModel.RankingViewModelFactory())[RankingViewModel::class.java]
    }
    /**
     * Read in init before RANKERS_SCREEN is set to true there, so it only reflects earlier visits.
     */
    private var isSecondVisit = false
    /**
     * The ranker of the last tapped slot, sent with fabNext; resetSelections clears selectedRanker
     * but leaves this field set.
     */
    var rankers: Ranker? = null

    /**
     * Nothing to do here because the three view models are created by their lazy delegates.
     */
    override fun getViewModel() {}

    /**
     * Loads the localized strings once; errors supplies the offline message that getRankers and
     * rankingSummary show.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        val rankersListing = language?.rankersListing
        mBinding.bAuto.text = getSafe(rankersListing?.autoSelectRanker)
        mBinding.tvHeading.text = getSafe(rankersListing?.setpointRankers)
        mBinding.tvEmptyState.text = getSafe(rankersListing?.emptyStateRankers)
    }

    /**
     * The order matters: the date must be set before the first request, and setupCities must run
     * before getRankers so the request uses the resolved city.
     */
    override fun init() {
        selectedDate = getCurrentDateTime(dateFormat)
        // Falls back to a second call only if the first result was empty; otherwise it equals
        // selectedDate.
        dateString = selectedDate.ifEmpty { getCurrentDateTime(dateFormat) }
        setupToolbar()
        val metaData: MetaDataResponse? = getMetaData()
        this@RankersListFragment.cloudinaryBaseUrl = getSafe(metaData?.cloudinaryBaseUrl)
        cityId = TinyDB.getInstance().getInt(TinyDBKeys.HOME_CITY_ID.key)
        isSecondVisit = TinyDB.getInstance().getBoolean(TinyDBKeys.RANKERS_SCREEN.key, false)
        user = TinyDB.getInstance().getObject(TinyDBKeys.USER.key, UserResponse::class.java)
        lang = TinyDB.getInstance().getString(TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        // May replace cityId with the default or first city, so the request on the next line uses
        // that value.
        setupCities()
        cityId?.let { getRankers(it, dateString) }
        infoDialogCount = TinyDB.getInstance().getInt(TinyDBKeys.RANKERS_INFO.key)
        // The dialog's button saves infoDialogCount + 1, so stored counts 0, 1 and 2 open it
        // automatically, and once it has been acknowledged three times it only opens from
        // ivInfoRanker.
        if (infoDialogCount < 3) {
            showInfoDialog()
        }

        // Marked only after isSecondVisit has been read, so the first visit still sees false.
        TinyDB.getInstance().putBoolean(TinyDBKeys.RANKERS_SCREEN.key, true)
        setupRvAdapters()
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentRankersListBinding
    }

    override fun setListeners() {
        // Rebuilds the city list and the menu on each tap, so the menu width follows tvAddress as
        // it is measured at that moment.
        mBinding.tvAddress.setOnClickListener {
            setupCities()
            powerMenu.showAsDropDown(mBinding.tvAddress)
        }
        // Reloads for the current city and selectedDate. The spinner is cleared at once, and the
        // loader shown by the Pending state marks progress instead.
        mBinding.swipeRefresh.setOnRefreshListener {
            cityId?.let { cityId ->
                getRankers(cityId, selectedDate)
            }
            mBinding.swipeRefresh.isRefreshing = false
        }
        mBinding.bAuto.setOnClickListener {
            // Auto-select sends request type 3 with no ranker, slot or slot id.
            rankingSummary(null, 3, null, null)
        }
        mBinding.ivInfoRanker.setOnClickListener {
            showInfoDialog()
        }
        mBinding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Sends type 4 with the ranker and slot from the last slot tap. With no slot selected, it
        // only shows an error.
        mBinding.fabNext.setOnClickListener {
            selectedSlot?.let { slot ->
                rankingSummary(rankers, 4, slot.slot, slot.slotId)
            } ?: showError(requireContext(), "No Slot Selected")
        }

    }

    /**
     * Styles the tvAddress view, which also serves as the city picker.
     */
    private fun setupToolbar() =
        mBinding.tvAddress.apply {
            setHomeTextStyle()
            setThumbnailRes(R.drawable.ic_new_location_pin)
        }

    /**
     * Width is copied from tvAddress.measuredWidth when the menu is built; item clicks go to
     * onItemClick through this.
     */
    private fun dropDown(list: ArrayList<PowerMenuItem>) {
        powerMenu =
                PowerMenu.Builder(requireContext())
                    .addItemList(list)
                    .setWidth(mBinding.tvAddress.measuredWidth)
                    .setAnimation(MenuAnimation.FADE)
                    .setMenuRadius(20f)
                    .setDividerHeight(5)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
                    .setDivider(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.divider_grey)))
                    .setTextGravity(Gravity.CENTER)
                    .setTextTypeface(Typeface.create("gilroy_regular", Typeface.NORMAL))
                    .setSelectedTextColor(getResources().getColor(R.color.black_grey, null))
                    .setMenuColor(getResources().getColor(R.color.white, null))
                    .setOnMenuItemClickListener(this)
                    .build()
    }

    /**
     * Resolves cityId against the city list and shows its name. Unset: the default city is used,
     * or with several defaults the last one, since the loop overwrites; with none, the first city,
     * so the list must not be empty. Set: only a matching city updates the title, and with no
     * match the title and id stay as they were. Every branch that finds a city saves its id to
     * HOME_CITY_ID.
     */
    private fun setupCities() {
        val cities = genericViewModel.getCityList()
        val defaultCity = cities.filter { it.isDefault == true }
        when {
            this.cityId == null || this.cityId == 0 -> {
                if (defaultCity.isNotEmpty()) {
                    defaultCity.forEach { city ->
                        mBinding.tvAddress.title = city.name.toString()
                        this.cityId = city.id
                        this.cityId?.let { TinyDB.getInstance().putInt(TinyDBKeys.HOME_CITY_ID.key, it) }
                    }
                } else {
                    mBinding.tvAddress.title = cities[0].name.toString()
                    this.cityId = cities[0].id
                    this.cityId?.let { TinyDB.getInstance().putInt(TinyDBKeys.HOME_CITY_ID.key, it) }
                }
            }
            else -> {
                cities.filter {
                    it.id == this.cityId
                }.forEach { city ->
                    mBinding.tvAddress.title = getSafe(city.name)
                    this.cityId = city.id
                    this.cityId?.let { TinyDB.getInstance().putInt(TinyDBKeys.HOME_CITY_ID.key, it) }
                }
            }
        }
        // Both lists are rebuilt from scratch so repeated calls do not append duplicates and
        // positions start again at 0.
        citiesId = arrayListOf()
        cityList.clear()
        cities.forEach {
            cityList.add(PowerMenuItem(it.name))
            it.id?.let { id ->
                citiesId?.add(id)
            }
        }
        dropDown(cityList)
    }

    /**
     * Takes the title and id at the tapped position, saves the id and reloads with the current
     * selectedDate; a slot selection made earlier is not reset here.
     */
    override fun onItemClick(position: Int, item: PowerMenuItem?) {
        mBinding.tvAddress.title = cityList[position].title.toString()
        cityId = citiesId?.get(position)
        cityId?.let { TinyDB.getInstance().putInt(TinyDBKeys.HOME_CITY_ID.key, it) }
        cityId?.let { getRankers(it, selectedDate) }
        powerMenu.dismiss()
    }

    /**
     * Requests only when online; otherwise it shows the internet error and the list stays
     * unchanged. The loader appears through the Pending state and is hidden by every other state.
     * A success with a code in 200..299 and non-null data fills the adapters; any other code goes
     * to showApiResponseErrors.
     */
    private fun getRankers(cityId: Int, date: String) {
        if (isOnline(requireContext())) {
            matchViewModel.getRanker(cityId, date, lang, getSafe(user?.gender)).observe(
                this
            ) { response ->
                when (response) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        // Unchecked cast; the view model is expected to deliver this generic type
                        // for the ranker call.
                        val apiSuccessResponse = response.data as ResponseGeneral<RankerListResponse>
                        when (apiSuccessResponse.code) {
                            in 200..299 -> {
                                apiSuccessResponse.data?.let {
                                    setupAdaptersData(it)
                                }
                            }
                            else -> showApiResponseErrors(apiSuccessResponse)
                        }
                    }
                    is ResponseResult.Failure -> {
                        showNetworkError(requireContext(), listOf(response.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        showNetworkError(requireContext(), response.generalResponse.errors)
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
            showError(requireContext(), getSafe(errors?.internetError))
        }
    }

    /**
     * Shared by the auto button (type 3), booking without a slot (type 2) and fabNext (type 4). It
     * builds the request from cityId, selectedDate, the type, the ranker id and the slot values,
     * leaving the other fields null.
     */
    private fun rankingSummary(
        ranker: Ranker?,
        rankingReqType: Int,
        slot: String?,
        slotId: Int?
    ) {
        if (isOnline(context)) {
            val rankingSummaryRequest =
                RankingSummaryRequest(
                    null, cityId, null, null,
                    selectedDate, rankingReqType, null, null,
                    ranker?.id, slot, slotId
                )
            // Shown at once here, unlike getRankers, and hidden again by every state except
            // Pending.
            showLoader()
            rankingViewModel.rankingSummary(rankingSummaryRequest).observe(
                this
            ) { response ->
                when (response) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        // Cast as ResponseGeneral<*>, and the data field is then cast to the
                        // summary type before navigating.
                        val apiSuccessResponse = response.data as ResponseGeneral<*>
                        when (apiSuccessResponse.code) {
                            in 200..299 -> {
                                val rankingSummaryResponse: RankingSummaryResponse =
                                    apiSuccessResponse.data as RankingSummaryResponse
                                navigateToRankingSummary(rankingSummaryResponse)
                            }
                            else -> showApiResponseErrors(apiSuccessResponse)
                        }
                    }
                    is ResponseResult.Failure -> {
                        showNetworkError(requireContext(), listOf(response.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        showNetworkError(requireContext(), response.generalResponse.errors)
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
            showError(requireContext(), getSafe(errors?.internetError))
        }
    }

    /**
     * Creates both adapters and wires their callbacks back into this fragment's selection fields.
     */
    private fun setupRvAdapters() {
        rankerListAdapter = RankerListAdapter()
        dateAdapter = DateListAdapter()
        val metaData: MetaDataResponse? = getMetaData()
        rankerListAdapter.setCloudinaryBaseUrl(getSafe(metaData?.cloudinaryBaseUrl))
        mBinding.rvDates.apply {
            adapter = dateAdapter
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            val itemDecorator =
                RecyclerViewItemDecorator(resources.getDimensionPixelSize(R.dimen.dp6), RecyclerViewItemDecorator.HORIZONTAL)
            itemDecorator.setView(mBinding.rvDates)
            addItemDecoration(itemDecorator)
        }
        // A new date clears the slot selection and hides fabNext first. Otherwise a slot from the
        // previous date could still be sent with the new selectedDate.
        dateAdapter.setItemClickListener {
            resetSelections()
            selectedDate = it.date.toString()
            rankerListAdapter.selectedDate = it.date.toString()
            cityId?.let { cityId ->
                getRankers(cityId, selectedDate)
            }
        }
        mBinding.rvRanker.apply {
            adapter = rankerListAdapter
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            val itemDecorator =
                RecyclerViewItemDecorator(resources.getDimensionPixelSize(R.dimen.dp6), RecyclerViewItemDecorator.HORIZONTAL)
            itemDecorator.setView(mBinding.rvDates)
            addItemDecoration(itemDecorator)
        }
        // Tapping a ranker row opens the detail sheet; it does not select a slot.
        rankerListAdapter.setItemClickListener {
            showRankerDetailBottomSheet(it)
        }
        // Stores the ranker and slot and shows fabNext; nothing is requested until fabNext is
        // tapped.
        rankerListAdapter.rankerSlotClickListener = { ranker, slot, _ ->
            rankers = ranker
            selectedRanker = ranker
            selectedSlot = slot
            showFloatingButton(true)
        }
        // Booking without a slot requests a type 2 summary straight away, with no slot or slot id.
        rankerListAdapter.rankerWithoutSlotClickListener = { ranker, _ ->
            bookWithoutSlot = true
            rankingSummary(ranker, 2, null, null)
        }
    }

    /**
     * A null or empty ranker list only switches to the empty state; the ranker adapter keeps its
     * old items, hidden.
     */
    private fun setupAdaptersData(rankersListResponse: RankerListResponse) {
        if (rankersListResponse.rankers.isNullOrEmpty()) {
            showEmptyState(true)
        } else {
            showEmptyState(false)
            rankerListAdapter.language = language
            rankerListAdapter.timezone = getSafe(rankersListResponse.timezone)
            rankerListAdapter.setListItems(rankersListResponse.rankers as ArrayList<Ranker>)
        }
        // Marks the date whose string equals selectedDate before the list reaches the adapter.
        // Matching is plain string equality, so a date in another format than dateFormat leaves no
        // date selected.
        rankersListResponse.dates?.firstOrNull {
            it.date == selectedDate
        }?.apply {
            selected = true
        }
        rankersListResponse.dates?.let { dateAdapter.setListItems(it as ArrayList<AvailableDate>) }
        // The ranker adapter only gets selectedDate when the response has at least one date.
        rankersListResponse.dates?.takeIf { it.isNotEmpty() }?.let {
            rankerListAdapter.selectedDate = selectedDate
        }
    }

    /**
     * Passes the summary and IS_FROM_RANKER true so the next screen knows it was opened from this
     * list.
     */
    private fun navigateToRankingSummary(rankingSummaryResponse: RankingSummaryResponse) =
        findNavController().navigate(
            R.id.action_ranker_list_fragment_to_ranking_summary_fragment,
            bundleOf(
                BundleKeys.RANKING_SUMMARY.key to rankingSummaryResponse,
                BundleKeys.IS_FROM_RANKER.key to true,
            ),
        )

    /**
     * The button saves infoDialogCount + 1, but the field is not updated in memory, so
     * acknowledging several times in one visit saves the same number.
     */
    private fun showInfoDialog() =
        DialogUtils(requireActivity()).showSingleButtonsDialog(
            getSafe(language?.rankersListing?.headingInfo),
            getSafe(language?.rankersListing?.messageInfo),
            getSafe(language?.rankersListing?.buttonInfo),
            {
                TinyDB.getInstance().putInt(TinyDBKeys.RANKERS_INFO.key, infoDialogCount + 1)
            },
            false,
        )

    /**
     * Builds and shows a bottom sheet with the ranker's name, about text, gender, phone and social
     * links; every text goes through getSafe, so a null ranker still opens the sheet.
     */
    private fun showRankerDetailBottomSheet(ranker: Ranker?) {
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        val view = layoutInflater.inflate(R.layout.ranker_detail_bottom_sheet_layout, null)
        recordScreenVisit("RANKER_DETAIL_BOTTOM_SHEET")
        val ivRanker = view.findViewById<ImageView>(R.id.ivRanker)
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        val tvRankerName = view.findViewById<TextView>(R.id.tvRankerName)
        val tvGender = view.findViewById<TextView>(R.id.tvGender)
        val tvAbout = view.findViewById<TextView>(R.id.tvAbout)
        val tvDetails = view.findViewById<TextView>(R.id.tvDetails)
        val tvGenderValue = view.findViewById<TextView>(R.id.tvGenderValue)
        val tvContact = view.findViewById<TextView>(R.id.tvContact)
        val tvContactValue = view.findViewById<TextView>(R.id.tvContactValue)
        val bOkay = view.findViewById<Button>(R.id.bOkay)
        val ivInstagram = view.findViewById<ImageView>(R.id.ivInstagram)
        val ivYoutube = view.findViewById<ImageView>(R.id.ivYoutube)
        bOkay.text = getSafe(language?.addRequestRanking?.continues)
        tvContact.text = getSafe(language?.rankersListing?.contact)
        tvGender.text = getSafe(language?.rankerList?.gender)
        tvAbout.text = getSafe(language?.rankersListing?.aboutRanker)
        tvRankerName.text = getSafe(ranker?.name)
        tvDetails.text = getSafe(ranker?.about)
        tvGenderValue.text = getSafe(ranker?.gender)
        tvContactValue.text = getSafe(ranker?.phone)
        // The image URL needs the measured size of the view, so it is loaded once layout is done
        ivRanker.apply {
            // The listener removes itself first so it runs once; returning true lets that first
            // draw go ahead.
            viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        viewTreeObserver.removeOnPreDrawListener(this)
                        val height = ivRanker.measuredHeight
                        val width = ivRanker.measuredWidth
                        // Pixels are turned into dp before they go into the URL. Each dimension is
                        // stored in the fragment fields, so a later sheet overwrites them.
                        widthValue = getDpFromPx(width.toFloat(), binding.root.context).toString()
                        heightValue = getDpFromPx(height.toFloat(), binding.root.context).toString()
                        val imageUrl = getImageUrl(getSafe(ranker?.profileImage), heightValue, widthValue)
                        setImage(ivRanker, getSafe(imageUrl), R.drawable.svg_profile_placeholder)
                        return true
                    }
                },
            )
        }
        // Tapping the phone number copies the shown text to the clipboard and shows the copied
        // message.
        tvContactValue.setOnClickListener {
            copyToClipboard(
                requireContext(),
                requireContext(),
                tvContactValue.text.toString(),
                "PHONE_NUMBER",
                getSafe(language?.productDetails?.copied)
            )
        }
        // With a null ranker or no socialLinks, both icons stay visible but get no click listener.
        ranker?.let {
            it.socialLinks?.let { socialLinks ->
                if (socialLinks.instagram.isNullOrBlank()) ivInstagram.visibility = View.GONE
                if (socialLinks.youtube.isNullOrBlank()) ivYoutube.visibility = View.GONE
                ivInstagram.setOnClickListener {
                    handleInstagram(getSafe(socialLinks.instagram))
                }
                ivYoutube.setOnClickListener {
                    handleYoutube(getSafe(socialLinks.youtube))
                }
            }
        }
        // The okay button stays hidden, which leaves ivClose as the sheet's visible close button.
        bOkay.visibility = View.GONE
        bOkay.setOnClickListener {
            dialog.dismiss()
        }
        ivClose.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * A null link shows the notConfigured message; otherwise it opens the parsed URI through
     * isHandlerAvailable.
     */
    private fun handleInstagram(instagram: String?) {
        instagram?.let {
            val instagramIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            isHandlerAvailable(instagramIntent)
        } ?: run {
            showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
        }
    }
    /**
     * Same flow as handleInstagram, with the URI set on the intent after it is created.
     */
    private fun handleYoutube(link: String?) {
        link?.let {
            val youtubeIntent = Intent(Intent.ACTION_VIEW)
            youtubeIntent.data = (Uri.parse(it))
            isHandlerAvailable(youtubeIntent)
        } ?: run {
            showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
        }
    }

    /**
     * Starts the intent directly. Any exception, such as ActivityNotFoundException when nothing
     * can open the link, is caught and shows noAppInstalled.
     */
    private fun isHandlerAvailable(openLinkIntent: Intent) {
        try {
            startActivity(openLinkIntent)
        } catch (e: Exception) {
            showError(requireContext(), getSafe(language?.cancelBooking?.noAppInstalled))
            e.printStackTrace()
        }
    }

    /**
     * Shows exactly one of the ranker list and the empty state view.
     */
    private fun showEmptyState(show: Boolean) {
        mBinding.rvRanker.setVisible(!show)
        mBinding.llEmptyState.setVisible(show)
    }

    /**
     * Clears the slot choice and hides fabNext so it cannot submit a stale slot.
     */
    private fun resetSelections() {
        selectedRanker = null
        selectedSlot = null
        showFloatingButton(false)
    }

    private fun showFloatingButton(show: Boolean) =
        if (show) {
            mBinding.fabNext.show()
        } else {
            mBinding.fabNext.hide()
        }

    /**
     * Joins the base URL, the size segment from ImageUtils.getDimensions and the image path. For
     * example, base "B", segment "D" and link "p.jpg" give "BD/p.jpg".
     */
    internal fun getImageUrl(imageLink: String, height: String, width: String): String =
        "$cloudinaryBaseUrl${ImageUtils.getDimensions(height, width)}/$imageLink"
    /**
     * Layout that BaseFragment inflates for this screen.
     */
    override fun getFragmentLayout() = R.layout.fragment_rankers_list
}
