/*
 * Loads and displays the payment details of one ranking request, fetched by id, and lets the user
 * cancel it, add it to the device calendar, download its invoice and view the ranker's profile.
 * init reads the id and the origin flag from the arguments, hides the content, starts the fetch,
 * registers a local broadcast receiver for finished invoice downloads and installs a back handler.
 * A successful fetch stores the response in rankingPaymentDetailResponse and passes it to setupUI,
 * which fills the views and picks their visibility by request type and payment type. The calendar
 * action, the ranker bottom sheet and the club-name click read that stored response, so they only
 * see data after a successful fetch. Both back navigation and a successful cancel go through
 * handleBack.
 */
package com.bravoro.android.ui.fragment.home.match.ranking_request

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentRankingPaymentDetailsBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.DownloadFileBroadcastReceiver
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.FileUtils
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.addEventToCalendar
import com.bravoro.android.utils.copyToClipboard
import com.bravoro.android.utils.getCardBrandDrawable
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getRankingDateInFormat
import com.bravoro.android.utils.getTimeZoneName
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setImage
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.RankingViewModel
import com.bravoro.network_module.models.request.CancelRankingRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.rankingDetailResponse.RankingPaymentDetailResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.android.utils.getSafe
import java.util.Calendar
import java.util.Locale
import java.util.UUID

class RankingPaymentDetailsFragment : BaseFragment() {
    /**
     * Read from the arguments in init; getInt yields 0 when the key is missing, so this is null
     * only when there are no arguments at all, and then neither the fetch nor the cancel call
     * runs.
     */
    private var rankingId: Int? = null
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    /**
     * Set by setupUI only when the response has a non-empty invoice URL; the invoice click hands
     * it to startPDFDownload.
     */
    private var pdfUrl: String? = null

    /**
     * Last successful detail payload, stored before setupUI runs; addToCalendar, checkRankers and
     * the ranker bottom sheet all read it.
     */
    private var rankingPaymentDetailResponse: RankingPaymentDetailResponse? = null

    private lateinit var mBinding: FragmentRankingPaymentDetailsBinding
    /**
     * Prefix for image URLs built in getImageUrl; filled from metadata in init, before any image
     * is requested.
     */
    private var cloudinaryBaseUrl = ""
    /**
     * Shared by both pre-draw listeners (club icon and ranker photo), so these hold the dp size
     * measured by whichever listener ran last.
     */
    internal var widthValue =""
    internal var heightValue =""

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider, so repeated
     * fetches reuse one ViewModel.
     */
    private val rankingViewModel: RankingViewModel by lazy {
        ViewModelProvider(
            this,
            RankingViewModel.RankingViewModelFactory(),
        )[RankingViewModel::class.java]
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_ranking_payment_details

    /**
     * Left empty because the ViewModel comes from the lazy property above.
     */
    override fun getViewModel() {}
    /**
     * Chooses where handleBack goes: pop the back stack when true, otherwise switch HomeActivity
     * to its first tab.
     */
    private var isFromListing: Boolean = false
    /**
     * Keeps the language object and its genericErrors in fields for later use by setupUI, the
     * dialogs, the bottom sheet and the offline messages, and sets the static labels; the
     * detail-row headings get a trailing ":".
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        val legalHeading = language?.rankingPaymentDetail

        mBinding.bAddToCalendar.text = getSafe(legalHeading?.addToCalendar)
        mBinding.titleCourtNameH.text = getSafe(legalHeading?.courtName) + ":"
        mBinding.titleSportNameH.text = getSafe(legalHeading?.sport) + ":"
        mBinding.titleBookingIdNameH.text = getSafe(legalHeading?.bookingId) + ":"
        mBinding.titleBookingDateNameH.text = getSafe(legalHeading?.rankingDate) + ":"
        mBinding.titlePreRankingNameH.text = getSafe(legalHeading?.previousRanking) + ":"
        // The fee label comes from the rankingSummary section and the paid label from
        // bookingDetails, not from rankingPaymentDetail.
        mBinding.tvAmount.text = getSafe(language?.rankingSummary?.rankingFee)
        mBinding.tvPaymentStyleTitle.text = getSafe(legalHeading?.paymentType)
        mBinding.tvPaymentMethod.text = getSafe(legalHeading?.paymentMethod)
        mBinding.tvPaid.text = getSafe(language?.bookingDetails?.paid)
        mBinding.tvAttachment.text = getSafe(legalHeading?.attachment)
        mBinding.tvDownloadIvoice.text = getSafe(legalHeading?.downloadInvoice)
        mBinding.bCancelRanking.text = getSafe(legalHeading?.cancelRanking)
        mBinding.btnRanking.text = getSafe(legalHeading?.prepareForRanking)
    }

    override fun init() {
        recordScreenVisit("RANKING_PAYMENT_DETAILS")
        // Missing key gives 0 here, so a fetch with id 0 is still attempted.
        rankingId = arguments?.getInt(Enums.BundleKeys.RANKING_ID.key)
        isFromListing = arguments?.getBoolean(Enums.BundleKeys.RANKING_LIST.key, false) ?: false
        // Shown up front; setupUI hides it again unless the response says isCancellable is true.
        mBinding.bCancelRanking.visibility = View.VISIBLE
        cloudinaryBaseUrl = getSafe(getMetaData()?.cloudinaryBaseUrl)
        getRanking(rankingId)
        // The container stays INVISIBLE until a Success response makes it visible; the offline,
        // Failure and ApiError paths leave it hidden.
        hideViews()

        // Registered once per view; onDestroyView unregisters the same receiver object.
        receivedBroadcast()
        // Owned by the fragment's lifecycle, so the callback is removed with it; system back and
        // the toolbar arrow both end in handleBack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            },
        )
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentRankingPaymentDetailsBinding
    }

    override fun setListeners() {
        mBinding.ivBack.setOnClickListener {
            handleBack()
        }
        // This container is visible only after showPdf(true), which happens together with setting
        // pdfUrl.
        mBinding.invoiceDownlaodCont.setOnClickListener {
            startPDFDownload(pdfUrl.toString())
        }

        // The pull spinner is cleared at once; progress is shown instead by showLoader when the
        // request reports Pending.
        mBinding.refreshRankings.setOnRefreshListener {
            mBinding.refreshRankings.isRefreshing = false
            getRanking(rankingId)
        }

        mBinding.bAddToCalendar.setOnClickListener {
            addToCalendar()
        }
        mBinding.bCancelRanking.setOnClickListener {
            showDialog()
        }
        mBinding.fabChat.setOnClickListener {
            openZendeskChat()
        }
        mBinding.btnRanking.setOnClickListener {
            // Opens the KPIs screen; the button is visible only for upcoming rankings.
            findNavController().navigate(R.id.action_ranking_pay_details_fragment_to_kpis_fragment)
        }
    }

    /**
     * Observes the detail request: Pending shows the loader and every other state hides it.
     * Success makes the container visible even for a non-2xx code; only a code in 200..299 stores
     * the payload and calls setupUI, anything else goes to showApiResponseErrors. With a null id
     * nothing happens.
     */
    private fun getRanking(rankingsId: Int?) {
        if (isOnline(requireContext())) {
            rankingsId?.let {
                rankingViewModel.getRankingDetail(rankingId = it)
                    .observe(this) { res ->
                        when (res) {
                            is ResponseResult.Success -> {
                                hideLoader()
                                mBinding.container.visibility = View.VISIBLE
                                val data =
                                    res.data as ResponseGeneral<*>
                                // For example, code 200 or 204 fills the screen, while 404 shows
                                // the API errors over an empty container.
                                if (data.code in 200..299) {
                                    // Unchecked cast of the payload; the stored object is then
                                    // passed non-null to setupUI.
                                    rankingPaymentDetailResponse =
                                        data.data as RankingPaymentDetailResponse
                                    setupUI(rankingPaymentDetailResponse!!)
                                } else {
                                    showApiResponseErrors(data)
                                }
                            }

                            is ResponseResult.Failure -> {
                                showNetworkError(
                                    requireContext(),
                                    listOf(res.error.localizedMessage),
                                )
                                hideLoader()
                            }

                            is ResponseResult.ApiError -> {
                                showNetworkError(requireContext(), res.generalResponse.errors)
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
            }
        } else {
            // When offline only a message is shown; pulling to refresh calls this again.
            showError(requireContext(), getSafe(errors?.internetError))
        }
    }

    /**
     * Same state handling as getRanking; a 2xx result leaves the screen through handleBack, so the
     * user is not left on a cancelled ranking.
     */
    private fun cancelRanking(rankingsId: Int) {
        if (isOnline(requireContext())) {
            CancelRankingRequest(rankingId = rankingsId)
            rankingViewModel.cancelRanking(rankingsId)
                .observe(this) { res ->
                    when (res) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            val data = res.data as ResponseGeneral<*>
                            if (data.code in 200..299) {
                                handleBack()
                            } else {
                                showApiResponseErrors(data)
                            }
                        }

                        is ResponseResult.Failure -> {
                            showNetworkError(requireContext(), listOf(res.error.localizedMessage))
                            hideLoader()
                        }

                        is ResponseResult.ApiError -> {
                            showNetworkError(requireContext(), res.generalResponse.errors)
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
     * Fills every detail row from the response. Rules applied later in this method override
     * earlier ones: cash payment hides the card and amount views set just above it, and
     * checkRankers runs last so it sees the stored response.
     */
    private fun setupUI(rankingPaymentDetailResponse: RankingPaymentDetailResponse) {
        mBinding.thumbnailTextView.setTitleTextStyle()
        // The saved app language, English by default; its Locale drives the date formatting and
        // the time-zone name.
        val lang = TinyDB.getInstance().getString(
            TinyDBKeys.SAVED_LANG.key,
            Constants.ENG_LANG,
        )
        val locale = Locale(lang)

        // Only Arabic switches the club header to right-to-left; other languages keep the layout
        // default.
        if (lang == Constants.ARAB_LANG
        ) {
            mBinding.cusThumbTitle.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        // Appended in parentheses after the request date below, giving text of the form "<date>
        // (<zone name>)".
        val formattedDate = getTimeZoneName(rankingPaymentDetailResponse.cityTimezone, locale)

        // Produces "<localized ranking label> #<request id>", e.g. "Ranking #42".
        mBinding.thumbnailTextView.setTitle("${getSafe(language?.rankingPaymentDetail?.ranking)} #${getSafe(rankingPaymentDetailResponse.rankingRequestId)}")

        mBinding.thumbnailTextView.setDesc(
            getRankingDateInFormat(getSafe(rankingPaymentDetailResponse.rankingCreatedAt), locale),
        )

        mBinding.cusThumbTitle.setTitle(getSafe(rankingPaymentDetailResponse.clubName))
        mBinding.clubNameTv.text = getSafe(rankingPaymentDetailResponse.clubName)

        // The icon's size is known only once it has been measured, so the URL is built in a
        // pre-draw callback. The listener removes itself first so it runs once, converts the
        // measured pixels to dp and asks getImageUrl for an image sized to fit.
        mBinding.iconIv.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mBinding.iconIv.viewTreeObserver.removeOnPreDrawListener(this)

                val heightPx = mBinding.iconIv.measuredHeight.toFloat()
                val widthPx = mBinding.iconIv.measuredWidth.toFloat()

                heightValue = heightPx.getDpFromPx(binding.root.context).toString()
                widthValue = widthPx.getDpFromPx(binding.root.context).toString()

                val imageUrl = getImageUrl(getSafe(rankingPaymentDetailResponse.clubImage), heightValue, widthValue)

                setImage(mBinding.iconIv, imageUrl, R.drawable.ic_setpoint_logo)

                // Returning true lets the pending draw go ahead.
                return true
            }
        })
        // An empty court name hides both the heading and the value instead of showing a blank row.
        if (rankingPaymentDetailResponse.courtName.isNullOrEmpty()) {
            mBinding.titleCourtName.visibility = View.GONE
            mBinding.titleCourtNameH.visibility = View.GONE
        } else {
            mBinding.titleCourtName.text = getSafe(rankingPaymentDetailResponse.courtName)
        }
        mBinding.titleSportName.text = getSafe(rankingPaymentDetailResponse.sport)
        // Request types 2, 3 and 4 hide the booking-id row. Type 2 hides the date heading and then
        // shows it again, so it ends with heading and date visible; type 3 hides heading and date;
        // type 4 shows both. Every other type shows the booking id and the date.
        when (rankingPaymentDetailResponse.rankingRequestType) {
            2 -> {
                mBinding.titleBookingDateNameH.visibility = View.GONE
                mBinding.titleBookingIdName.visibility = View.GONE
                mBinding.titleBookingIdNameH.visibility = View.GONE
                mBinding.titleBookingDateNameH.visibility = View.VISIBLE
                mBinding.titleBookingIdName.text = "N/A"
                mBinding.titleBookingDateNull.text = "N/A"
                mBinding.titleBookingDateNull.visibility = View.GONE
                mBinding.titleBookingDateName.text = getSafe(rankingPaymentDetailResponse.rankingRequestDate) + " ($formattedDate)"
                mBinding.titleBookingDateName.visibility = View.VISIBLE
            }

            3 -> {
                mBinding.titleBookingDateNameH.visibility = View.GONE
                mBinding.titleBookingIdName.visibility = View.GONE
                mBinding.titleBookingIdNameH.visibility = View.GONE
                mBinding.titleBookingDateNameH.visibility = View.GONE
                mBinding.titleBookingIdName.text = "N/A"

                mBinding.titleBookingDateNull.text = "N/A"
                mBinding.titleBookingDateNull.visibility = View.GONE
                mBinding.titleBookingDateName.text = getSafe(rankingPaymentDetailResponse.rankingRequestDate) + " ($formattedDate)"
                mBinding.titleBookingDateName.visibility = View.GONE
            }

            4 -> {
                mBinding.titleBookingDateNameH.visibility = View.VISIBLE
                mBinding.titleBookingIdName.visibility = View.GONE
                mBinding.titleBookingIdNameH.visibility = View.GONE
                mBinding.titleBookingDateNull.text = "N/A"
                mBinding.titleBookingDateNull.visibility = View.GONE
                mBinding.titleBookingDateName.text = getSafe(rankingPaymentDetailResponse.rankingRequestDate) + " ($formattedDate)"
                mBinding.titleBookingDateName.visibility = View.VISIBLE
            }

            else -> {
                // With no booking id the row shows the localized fallback label from
                // rankingPaymentDetail instead of a number.
                if (rankingPaymentDetailResponse.bookingId != null) {

                    mBinding.titleBookingIdName.text =
                        getSafe(rankingPaymentDetailResponse.bookingId.toString())
                } else {
                    mBinding.titleBookingIdName.text = getSafe(language?.rankingPaymentDetail?.outsideSetpointClubs)
                }
                mBinding.titleBookingDateNull.text = "N/A"
                mBinding.titleBookingDateNull.visibility = View.GONE
                mBinding.titleBookingDateName.text = getSafe(rankingPaymentDetailResponse.rankingRequestDate) + " ($formattedDate)"
                mBinding.titleBookingDateName.visibility = View.VISIBLE
            }
        }
        // Payment style always shows the full-payment label, whatever the response holds.
        mBinding.tvPaymentStyle.text = getSafe(language?.rankingPaymentDetail?.fullPayment)

        // An empty score level shows the localized "none" label, otherwise the level itself.
        if (rankingPaymentDetailResponse.scoreLevel.isNullOrEmpty()) {
            mBinding.titlePreRankingName.text =
                getSafe(language?.rankingPaymentDetail?.none)
        } else {
            mBinding.titlePreRankingName.text = getSafe(rankingPaymentDetailResponse.scoreLevel)
        }
        mBinding.tvAED.text = getSafe(rankingPaymentDetailResponse.currency)
        mBinding.tvAmountReceived.text = getSafe(rankingPaymentDetailResponse.totalAmount)
        mBinding.tvPaymentType.text = getSafe(rankingPaymentDetailResponse.paymentTypeString)
        // Currency and amount joined by one space, e.g. "AED" and "150" give "AED 150".
        mBinding.tvPaidAmount.text =
            getSafe(rankingPaymentDetailResponse.currency) + " " + getSafe(rankingPaymentDetailResponse.totalAmount)

        // The card row appears only when the last four digits are non-blank, formatted through the
        // card_number_plain string resource.
        if (!rankingPaymentDetailResponse.last4.isNullOrBlank()) {
            mBinding.cardDetails.visibility = View.VISIBLE
            mBinding.cardDetails.text =
                getString(R.string.card_number_plain, rankingPaymentDetailResponse.last4)
        }

        // Brand icon shown only for a non-blank brand; getCardBrandDrawable maps the brand to a
        // drawable resource.
        rankingPaymentDetailResponse.cardBrand?.let {
            if (it.isNotBlank()) {
                mBinding.cardBrand.visibility = View.VISIBLE
                val cardRes = getCardBrandDrawable(rankingPaymentDetailResponse.cardBrand)
                mBinding.cardBrand.setImageResource(cardRes)
            }
        }
        // The invoice section and pdfUrl are set together, so the download click only exists when
        // a URL was received.
        if (!rankingPaymentDetailResponse.invoiceDownloadUrl.isNullOrEmpty()) {
            showPdf(true)
            pdfUrl = getSafe(rankingPaymentDetailResponse.invoiceDownloadUrl)
        } else {
            showPdf(false)
        }

        if (rankingPaymentDetailResponse.isCancellable == true) {
            mBinding.bCancelRanking.visibility = View.VISIBLE
        } else {
            mBinding.bCancelRanking.visibility = View.GONE
        }
        // Cash payments hide the paid label, card number, brand icon and paid amount, overriding
        // the visibility set above.
        if (rankingPaymentDetailResponse.paymentType == Constants.CASH_BOOKING) {
            mBinding.tvPaid.visibility = View.GONE
            mBinding.cardDetails.visibility = View.GONE
            mBinding.cardBrand.visibility = View.GONE
            mBinding.tvPaidAmount.visibility = View.GONE
        }
        // The prepare-for-ranking button shows only when isUpcoming is true; null hides it.
        if (rankingPaymentDetailResponse.isUpcoming == true) {
            mBinding.btnRanking.visibility = View.VISIBLE
        } else {
            mBinding.btnRanking.visibility = View.GONE
        }

        // Runs after the response field is set, since checkRankers reads it rather than the
        // parameter.
        checkRankers()
    }

    /**
     * The divider, heading and download container are always toggled together.
     */
    private fun showPdf(show: Boolean) {
        setVisible(mBinding.viewBottom, show)
        setVisible(mBinding.tvAttachment, show)
        setVisible(mBinding.invoiceDownlaodCont, show)
    }

    /**
     * Builds a calendar event from the stored response: the title comes from a string resource
     * with request id and club name. The timestamp is in seconds and is multiplied by 1000 for
     * milliseconds, e.g. 120 becomes 120000. The duration slot is passed as text, falling back to
     * "30" when empty, and the time zone is the device default's toString().
     */
    private fun addToCalendar() {
        val title = getString(
            R.string.calendar_ranking_title,
            getSafe(rankingPaymentDetailResponse?.rankingRequestId),
            getSafe(rankingPaymentDetailResponse?.club?.name),
        )
        val eStartTime: Long = getSafe(rankingPaymentDetailResponse?.rankingTimestamp).toLong() * 1000
        val duration: String =
            if (rankingPaymentDetailResponse?.rankingRequestDurationSlot.isNullOrEmpty().not()) {
                getSafe(rankingPaymentDetailResponse?.rankingRequestDurationSlot).toString()
            } else {
                "30"
            }
        addEventToCalendar(
            requireContext(),
            eStartTime,
            duration,
            title,
            "",
            null,
            Calendar.getInstance().timeZone.toString(),
        )
    }

    /**
     * Mirrors how the screen was reached: a list entry pops back, any other entry switches
     * HomeActivity to tab 0, which requires the host activity to be HomeActivity.
     */
    private fun handleBack() {
        if (isFromListing) {
            findNavController().popBackStack()
        } else {
            (requireActivity() as HomeActivity).goToTab(0)
        }
    }

    /**
     * "No" does nothing; "Yes" cancels only when rankingId is non-null. The dialog can be
     * dismissed without choosing.
     */
    private fun showDialog() {
        DialogUtils(requireActivity()).showTwoButtonsDialog(
            getSafe(language?.rankerList?.cancelRanking),
            getSafe(language?.rankerList?.cancelRankingMessage),
            getSafe(language?.rankerList?.no),
            getSafe(language?.rankerList?.yes),
            {},
            {
                rankingId?.let { cancelRanking(it) }
            },
            cancellable = true,
        )
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume so the FAB stays hidden after returning from other screens.
        hideFab(true)
    }

    override fun onDestroyView() {
        // Unregisters before super, pairing with receivedBroadcast in init, so the receiver does
        // not outlive the view.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiverDownloadPDF)
        super.onDestroyView()
    }

    private fun hideViews() {
        // INVISIBLE rather than GONE keeps the layout's space while the details load.
        mBinding.container.visibility = View.INVISIBLE
    }

    /**
     * Shows the loader and asks FileUtils for a download under a unique "Invoice <UUID>" name.
     * Only an id above -1 registers a DownloadFileBroadcastReceiver for the system DownloadManager
     * completion action, tagged with that id; the loader is hidden when the local "PDF Url"
     * broadcast reaches receiverDownloadPDF.
     */
    private fun startPDFDownload(pdfDownloadUrl: String) {
        showLoader()
        val fileUtils = FileUtils()
        val id = fileUtils.downloadFile(requireActivity(), pdfDownloadUrl, "Invoice " + UUID.randomUUID())
        if (id > -1L) {
            val downloadFileBroadcastReceiver =
                DownloadFileBroadcastReceiver()
            downloadFileBroadcastReceiver.downloadId = id
            requireContext().registerReceiver(
                downloadFileBroadcastReceiver,
                IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            )
        }
    }

    /**
     * The action string "PDF Url" must match the one the local broadcast is sent with, or the
     * finished-download dialog never appears.
     */
    private fun receivedBroadcast() {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            receiverDownloadPDF,
            IntentFilter("PDF Url"),
        )
    }

    /**
     * A single receiver object, so the same instance is registered and later unregistered.
     */
    private val receiverDownloadPDF: BroadcastReceiver =
        object : BroadcastReceiver() {
            // Hides the loader and reads the file URI and media type from the "pdfUri" and
            // "mediaType" extras. The dialog appears only while the fragment still has an
            // activity; "view" opens the file only when a URI was present.
            override fun onReceive(context: Context, intent: Intent?) {
                hideLoader()
                val pdfUrl = intent?.getStringExtra("pdfUri")
                val mediaType = intent?.getStringExtra("mediaType")

                if (activity != null) {
                    DialogUtils(requireActivity()).showTwoButtonsDialog(
                        getSafe(language?.bookingDetails?.pdfDownloadHead),
                        getSafe(language?.bookingDetails?.pdfDownloadMsg),
                        getSafe(language?.bookingDetails?.pdfCancel),
                        getSafe(language?.bookingDetails?.viewInvoice),
                        {},
                        {
                            if (pdfUrl != null) {
                                FileUtils().openFile(
                                    TedPermissionProvider.context,
                                    Uri.parse(pdfUrl),
                                    mediaType,
                                )
                            }
                        },
                        cancellable = false,
                    )
                }
            }
        }

    /**
     * Only request types 2, 3 and 4 make the club name open the ranker sheet; other types get no
     * click listener here.
     */
    private fun checkRankers() {
        if (rankingPaymentDetailResponse?.rankingRequestType == 2 || rankingPaymentDetailResponse?.rankingRequestType == 3 || rankingPaymentDetailResponse?.rankingRequestType == 4) {
            mBinding.clubNameTv.setOnClickListener {
                showRankerDetailBottomSheet()
            }
        }
    }

    /**
     * Inflated with a null parent, which is why the InflateParams lint check is suppressed;
     * BottomSheetDialog provides the container through setContentView.
     */
    @SuppressLint("InflateParams")
    private fun showRankerDetailBottomSheet() {
        val ranker = rankingPaymentDetailResponse?.ranker

        val sheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        val view = layoutInflater.inflate(R.layout.ranker_detail_bottom_sheet_layout, null)
        // Logged each time the sheet is opened, separately from the screen visit in init.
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

        // Same one-shot measure-then-load pattern as the club icon, but with the profile
        // placeholder as fallback.
        ivRanker.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                ivRanker.viewTreeObserver.removeOnPreDrawListener(this)

                val heightPx = ivRanker.measuredHeight.toFloat()
                val widthPx = ivRanker.measuredWidth.toFloat()

                // Overwrites the same width and height fields the club icon listener used.
                heightValue = heightPx.getDpFromPx(binding.root.context).toString()
                widthValue = widthPx.getDpFromPx(binding.root.context).toString()

                val imageUrl = getImageUrl(getSafe(ranker?.profileImage), heightValue, widthValue)

                setImage(ivRanker, getSafe(imageUrl), R.drawable.svg_profile_placeholder)

                return true
            }
        })

        // Tapping the phone number copies its shown text under the "PHONE_NUMBER" label with the
        // localized copied message.
        tvContactValue.setOnClickListener {
            copyToClipboard(
                requireContext(), requireContext(), tvContactValue.text.toString(), "PHONE_NUMBER",
                getSafe(language?.productDetails?.copied),
            )
        }
        // A blank Instagram or YouTube link hides its icon; when socialLinks itself is null,
        // neither icon is hidden nor given a click listener.
        ranker?.socialLinks?.let { socialLink ->
            if (socialLink.instagram.isNullOrBlank()) {
                ivInstagram.visibility = View.GONE
            }
            if (socialLink.youtube.isNullOrBlank()) {
                ivYoutube.visibility = View.GONE
            }
            ivInstagram.setOnClickListener {
                handleInstagram(getSafe(socialLink.instagram))
            }
            ivYoutube.setOnClickListener {
                handleYoutube(getSafe(socialLink.youtube))
            }
        }

        // The continue button is hidden, so the close icon is the sheet's own dismiss control.
        bOkay.visibility = View.GONE
        bOkay.setOnClickListener {
            sheetDialog.dismiss()
        }
        ivClose.setOnClickListener {
            sheetDialog.dismiss()
        }
        sheetDialog.setContentView(view)
        sheetDialog.show()
    }

    /**
     * A non-null link opens through an ACTION_VIEW intent; null shows the not-configured message.
     */
    private fun handleInstagram(instagramLink: String?) {
        instagramLink?.let { instagram ->
            isHandlerAvailable(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(instagram),
                ),
            )
        } ?: showError(
            requireContext(),
            getSafe(language?.cancelBooking?.notConfigured),
        )
    }

    /**
     * Same as handleInstagram, with the URI set on the intent's data inside apply.
     */
    private fun handleYoutube(nativeFormat: String?) {
        nativeFormat?.let { format ->
            isHandlerAvailable(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(format)
                },
            )
        } ?: showError(
            requireContext(),
            getSafe(language?.cancelBooking?.notConfigured),
        )
    }

    /**
     * startActivity throws when no installed app can handle the intent; the catch turns that into
     * the no-app-installed message rather than a crash.
     */
    private fun isHandlerAvailable(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            showError(requireContext(), getSafe(language?.cancelBooking?.noAppInstalled))
            e.printStackTrace()
        }
    }
    /**
     * Joins base URL, size segment and image path with no separator between the first two: base
     * "B", size "S" and link "club.png" give "BS/club.png".
     */
    internal fun getImageUrl(
        imageLink: String?,
        height: String,
        width: String,
    ): String {
        val size = ImageUtils.getDimensions(height, width)
        return "$cloudinaryBaseUrl$size/$imageLink"
    }
}
