/*
 * Shows the details of one booking and the actions that can be taken on it. init takes a Booking
 * parcel from the arguments, or failing that a booking id, and fetches fresh data through
 * BookingsViewModel. Each successful fetch replaces bookingDetailsItem and runs setViews again,
 * which sets the texts and the visibility of the payment, split-payment, coach, discount and
 * public-match sections from the booking's fields. Clicks lead to navigation, dialogs or further
 * view model calls (cancel, make public), whose LiveData results are observed with the fragment as
 * lifecycle owner. Two countdown timers and a local broadcast receiver are held in fields: onPause
 * cancels the payment timer and onResume rebuilds it, while onDestroyView releases the booking
 * timer and the receiver.
 */
package com.bravoro.android.ui.fragment.home.booking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingDetailBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.ui.adapter.InvitedPlayersAdapter
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView
import com.bravoro.android.ui.custom.CustomThumbnailTitleView
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.DownloadFileBroadcastReceiver
import com.bravoro.android.utils.FileUtils
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.addEventToCalendar
import com.bravoro.android.utils.getBookingDateInFormat
import com.bravoro.android.utils.getBookingDateinLong
import com.bravoro.android.utils.getBookingHoldTimeInLong
import com.bravoro.android.utils.getBookingTimeInFormat
import com.bravoro.android.utils.getCardBrandDrawable
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getHoldTimeInFormat
import com.bravoro.android.utils.getTimeInFuture
import com.bravoro.android.utils.getTimeZoneName
import com.bravoro.android.utils.getTimestampWithTimeZone
import com.bravoro.android.utils.isBookingPassed
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setHtmlText
import com.bravoro.android.utils.setImage
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.BookingsViewModel
import com.bravoro.network_module.models.request.CancelBookingRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingList.Booking
import com.bravoro.network_module.models.response.bookingList.SplitPaymentPlayers
import com.bravoro.network_module.models.response.coachesResponse.Profile
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.getSafe
import com.bravoro.network_module.utils.TinyDB

import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Implements View.OnClickListener so that the toolbar back, cancel, calendar, add-player and
 * cancellation-policy views share the single onClick below, which dispatches on the view id. The
 * other views get their own lambdas in setListeners.
 */
class BookingDetailFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in getViewBinding from the base class binding. Because it is lateinit, any access
     * before that assignment throws UninitializedPropertyAccessException. setViews also works
     * inside binding.apply and looks some views up by id.
     */
    lateinit var mBinding: FragmentBookingDetailBinding
    /**
     * Payment hold countdown of the split-payment section. startCountDownTimer builds a new timer
     * only while this field is null, so onResume sets it to null before rebuilding. A non-null
     * value in onResume is also what shows that a countdown had been started.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Countdown to the start of a coach booking. Like the payment timer, it is created only when
     * the field is null, so it runs once per view; onDestroyView cancels and clears it.
     */
    private var bookingCountDownTimer: CountDownTimer? = null
    /**
     * Kept so that onDestroyView can unregister the same receiver instance that receivedBroadcast
     * registered with LocalBroadcastManager in init.
     */
    private var pdfReceiver: BroadcastReceiver? = null
    /**
     * Read from the SOURCE_PAY_FOR_FRIEND argument. Bundle.getInt yields 0 when the key is absent,
     * and null arguments leave the field null. handleBack compares it with the CREATE_BOOKING key
     * to choose between the home tab and popping the back stack.
     */
    private var source: Int? = null
    /**
     * Set only when no Booking parcel was passed. handleSwipeRefresh falls back to it while
     * bookingDetailsItem has no reference.
     */
    private var bookingReference: Int? = null
    /**
     * Taken from the booking in setViews. An empty value hides the attachment row, so the download
     * click can only be reached after a non-empty URL has been set.
     */
    var invoiceUrl: String? = null
    /**
     * Generic error texts from the language object. The offline branch of each API method shows
     * internetError from here.
     */
    private var errors: GenericErrors? = null
    /**
     * Set in onPause and cleared at the next onResume, or when getBookingDetails receives a 2xx
     * response. While it is true, the public switch listener does nothing.
     */
    private var isFromBack = false
    /**
     * Loaded in setLanguageData and read for most labels, dialogs and formatted messages in this
     * fragment. The lookups go through safe calls on the object and its sections.
     */
    var language: LanguageJson? = null
    /**
     * The booking being shown. It starts as the parcel, if there is one, and is replaced by each
     * 2xx fetch. Click handlers, the switch listener and onResume read it at the moment they run,
     * so they act on the latest data.
     */
    private var bookingDetailsItem: Booking? = null
    /**
     * Created by setAdapterForInvitees in init before setViews is first called. setViews and
     * setClubBookingData then push the payment link, the image base URL and the player list into
     * it.
     */
    private lateinit var invitedPlayersAdapter: InvitedPlayersAdapter
    /**
     * Set from the metadata in setClubBookingData, before that method registers its pre-draw
     * listener. getImageUrl puts it in front of every image path it builds.
     */
    private var cloudinaryBaseUrl: String = ""
    /**
     * Name of the booking's sport, looked up by sportId in the metadata sports list. When no entry
     * matches, the previous value stays, which is empty at first.
     */
    var sports: String = ""
    /**
     * Width and height of cusThumbTitle in dp, as strings, written by the pre-draw listeners and
     * passed to getImageUrl. The club thumbnail and the trainer dialog both write them, so the
     * last listener to run wins.
     */
    var widthValue: String = ""
    var heightValue: String = ""
    /**
     * True only when the booking's payForFriends is exactly true; null counts as false. In
     * setViews it decides whether the split-payment block and the add-player button can appear.
     */
    private var isPayForFriend: Boolean = false
    private var isSplitPayment: Boolean = false

    /**
     * Created on first access with this fragment as ViewModelStoreOwner. While the fragment
     * exists, the same BookingsViewModel instance is returned across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, BookingsViewModel.BookingsViewModelFactory())[BookingsViewModel::class.java]
    }
    /**
     * Read once when the fragment is constructed, with ENG_LANG as the default. Only the
     * percentage discount format compares it with ARAB_LANG; setViews reads the saved language
     * again on each call to build its Locale.
     */
    val lang = TinyDB.getInstance()
        .getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)

    /**
     * The cast throws ClassCastException if the base class inflated a different binding type.
     */
    override fun getViewBinding() {
        mBinding = getBinding() as FragmentBookingDetailBinding
    }

    /**
     * Nothing is needed here, because the view model is the lazy property above.
     */
    override fun getViewModel() {
    }

    override fun getFragmentLayout() = R.layout.fragment_booking_detail

    /**
     * Applies the localized labels. tvLevel starts as "N/A" and is replaced by the booking's
     * rankingLevel each time setViews runs. The sports label takes its text from the
     * bookingSummary section, with a colon appended.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        language?.bookingDetails?.apply {
            mBinding.bAddToCalendar.text = addToCalendar.getSafe()
            mBinding.tvAmount.text = amount.getSafe()
            mBinding.textView3.text = paid.getSafe()
            mBinding.textView5.text = remainingAmount.getSafe()
            mBinding.textView4.text = paymentMethod.getSafe()
            mBinding.tvCancellationPolicy.setHtmlText(iHaveRead.getSafe())
            mBinding.bAddPlayer.text = payForFriend.getSafe()
            mBinding.bCancelBooking.text = cancelBooking.getSafe()
            mBinding.titleCourtNameH.text = courtName.getSafe()
            mBinding.playersTitle.text = players.getSafe()
            mBinding.tvPaymentStyleTitle.text = paymentType.getSafe()
            mBinding.tvPaymentDeadline.text = remainingTimePay.getSafe()
            mBinding.tvBookingDeadline.text = startIn.getSafe()
            mBinding.tvCoachTitle.text = coach.getSafe()
            mBinding.titleSports.text =
                language?.bookingSummary?.sports.getSafe() + ":"
            mBinding.tvDownloadIvoice.text = downloadInvoice.getSafe()
            mBinding.tvAttachment.text = attachment.getSafe()
            mBinding.tvDiscountCode.text = language?.bookingSummary?.discountCode.getSafe()
            mBinding.tvPublic.text = publicMatch.getSafe()
            mBinding.tvRankingLevel.text = rank.getSafe()
            mBinding.tvLevel.text = "N/A"
        }
    }

    /**
     * Order matters here. The adapter must exist before setViews runs, because setViews and
     * setClubBookingData call into the lateinit invitedPlayersAdapter. With a parcel, the screen
     * renders from it at once and then refreshes by its reference. Without one, data appears only
     * after a fetch succeeds, which is when mainCont is made visible.
     */
    override fun init() {
        mBinding.connectionCont.visibility = View.GONE
        setUpCustomTextColors()
        // The one-argument getParcelable returns null when the key is missing, and that sends init
        // down the booking-id path below.
        bookingDetailsItem = this.arguments?.getParcelable(
            com.bravoro.android.utils.Enums.BundleKeys.PAST_BOOKING
            .key
        )

        // Logged before any fetch. When the screen was opened with only an id, bookingDetailsItem
        // is still null here, so booking_id comes from getSafe on a null reference.
        recordEvent(
            mapOf(
                "screen_name" to "BOOKING_DETAIL_SCREEN", "booking_id" to bookingDetailsItem?.bookingReference.getSafe()
            ), "screen_view"
        )


        source = this.arguments?.getInt(com.bravoro.android.utils.Enums.BundleKeys.SOURCE_PAY_FOR_FRIEND.key)
        setAdapterForInvitees()
        bookingDetailsItem?.let { safeBooking ->
            setViews(safeBooking)
            getBookingDetails(safeBooking.bookingReference.getSafe())
        } ?: run {
            // Bundle.getInt gives 0 for a missing key, so a missing id still triggers a fetch,
            // with id 0.
            bookingReference = this.arguments?.getInt(com.bravoro.android.utils.Enums.BundleKeys.BOOKING_ID.key)
            getBookingDetails(bookingReference.getSafe())
        }

        // Registered with the fragment as lifecycle owner. The callback intercepts back presses
        // only while the fragment is at least started, and it is removed when the fragment is
        // destroyed. Back presses then go through handleBack instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            })
        // Registers the receiver for the local "PDF Url" broadcast, which opens the invoice
        // dialog. onDestroyView unregisters it.
        receivedBroadcast()
    }

    override fun setListeners() {
        mBinding.toolbarBack.setOnClickListener(this)
        mBinding.bCancelBooking.setOnClickListener(this)
        mBinding.bAddToCalendar.setOnClickListener(this)
        mBinding.bAddPlayer.setOnClickListener(this)
        mBinding.tvCancellationPolicy.setOnClickListener(this)
        mBinding.swipeRefresh.setOnRefreshListener {
            // The swipe spinner is stopped at once. Progress is shown instead by the loader that
            // the fetch's Pending state raises.
            mBinding.swipeRefresh.isRefreshing = false
            handleSwipeRefresh()
        }
        // Starts the invoice download. The loader shown by startPDFDownload is hidden by
        // pdfReceiver when the local broadcast arrives.
        mBinding.invoiceDownlaodCont.setOnClickListener {
            startPDFDownload(invoiceUrl.toString())
        }

        // Setting isChecked from inside this listener calls it again only if the state actually
        // changes, so forcing the value here settles after one extra call. While isFromBack is
        // true (from a pause until the screen resumes or fresh details arrive), every change, from
        // the user or from code, is ignored.
        mBinding.switchPublic.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isFromBack) {
                // This handles a booking whose visibility is not 1. With sportId 1, turning the
                // switch on opens the requirements sheet, which turns the switch back off until
                // the server agrees; turning it off does nothing more. With any other sport, the
                // switch is forced off.
                if (bookingDetailsItem?.visibility != 1) {
                    if (bookingDetailsItem?.sportId == 1) {
                        if (isChecked) {
                            matchRequirementsBottomSheet()
                        }
                    } else {
                        mBinding.switchPublic.isChecked = false
                    }
                }
                // A booking with visibility 1 is already public, so the switch is held on and
                // cannot be turned off from here.
                if (bookingDetailsItem?.visibility == 1) {
                    mBinding.switchPublic.isChecked = true
                }
            }
        }
        mBinding.fabChat.setOnClickListener { openZendeskChat() }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbarBack -> {
                handleBack()
            }
            R.id.bCancelBooking -> {
                // If isCancellable is true, the user is asked to confirm and the cancel API is
                // then called directly. If it is false or null, the cancel-booking bottom sheet
                // opens with the whole booking instead.
                if (bookingDetailsItem?.isCancellable == true) confirmCancelBooking(bookingDetailsItem?.isRefundable)
                else cancelBooking()
            }

            R.id.bAddToCalendar -> {
                addToCalendar()
            }

            // The pay-for-friend screen receives only the booking reference, under the same
            // BOOKING_ID key that this fragment reads in init.
            R.id.bAddPlayer -> {
                val bundle = Bundle().apply {
                    putInt(
                        com.bravoro.android.utils.Enums.BundleKeys.BOOKING_ID.key,
                        bookingDetailsItem?.bookingReference.getSafe()
                    )
                }
                findNavController().navigate(
                    R.id.action_bookingDetailFragment_to_payForFriendsFragment,
                    bundle
                )
            }

            // Opens the booking-conditions sheet with the booking's cancellation policy text.
            R.id.tvCancellationPolicy -> {
                handleBookingConditions()
            }
        }
    }

    /**
     * hideFab(true) runs on every resume. Clearing isFromBack here turns the public switch
     * listener back on after a pause.
     */
    override fun onResume() {
        super.onResume()
        hideFab(true)
        isFromBack = false
        mBinding.connectionCont.visibility = View.GONE
        // CountDownTimer.start() counts again from the duration given at construction, measured
        // from now, not from where it was cancelled in onPause, so the timer is built again from
        // the hold time.
        countDownTimer?.let {
            countDownTimer = null
            setPaymentCountDown(bookingDetailsItem?.bookingSlotHoldTime, bookingDetailsItem?.timezone)
        }
    }

    /**
     * isFromBack is set before the pause completes, so switch changes made while the screen is
     * paused are ignored. The payment timer is cancelled but kept in its field, which is what
     * tells onResume to rebuild it.
     */
    override fun onPause() {
        isFromBack = true
        try {
            countDownTimer?.cancel()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onPause()
    }

    /**
     * Releases what belongs to the view: the coach booking timer and the local invoice receiver.
     * Both fields are set to null so that a new view starts without them.
     */
    override fun onDestroyView() {
        bookingCountDownTimer?.cancel()
        bookingCountDownTimer = null
        pdfReceiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
        pdfReceiver = null
        super.onDestroyView()
    }

    /**
     * Each call attaches a new observer, owned by the fragment, to the LiveData returned by
     * getBookingDetailsV2. A 2xx Success replaces bookingDetailsItem, shows mainCont, turns the
     * switch listener back on and renders again. Other codes go to showApiResponseErrors. When
     * offline, only the internet error is shown and nothing is requested.
     */
    private fun getBookingDetails(bookingId: Int) {
        if (requireContext().isOnline()) {
            viewModel.getBookingDetailsV2(bookingId).observe(this) { it ->
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        // The cast expects the response to be a ResponseGeneral and, on a 2xx, its
                        // data to be a Booking. Anything else throws ClassCastException.
                        val generalResponse = it.data as ResponseGeneral<*>
                        if (generalResponse.code in 200..299) {
                            bookingDetailsItem = generalResponse.data as Booking
                            mBinding.mainCont.visibility = View.VISIBLE
                            bookingDetailsItem?.let { booking ->
                                isFromBack = false
                                setViews(booking)
                            }
                        } else {
                            showApiResponseErrors(generalResponse)
                        }
                    }
                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(
                            listOf(it.error.localizedMessage)
                        )
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        requireContext().showNetworkError(it.generalResponse.errors)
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
     * Sends the cancellation for the given reference. On a 2xx, a localized message is shown and
     * handleBack leaves the screen. Other codes, failures and API errors keep the user here and
     * show an error.
     */
    private fun callCancelBookingApi(bookingReference: Int) {
        if (requireContext().isOnline()) {
            val bookingRequest = CancelBookingRequest(bookingReference)
            viewModel.cancelBooking(bookingRequest).observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val generalResponse = it.data as ResponseGeneral<*>

                        if (generalResponse.code in 200..299) {
                            requireContext().showError(
                                language?.bookingDetails?.cardDeleted.getSafe()
                            )
                            handleBack()
                        } else {
                            showApiResponseErrors(generalResponse)
                        }
                    }

                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(
                            listOf(it.error.localizedMessage)
                        )
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        requireContext().showNetworkError(
                            it.generalResponse.errors
                        )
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
     * Asks the server to make the booking a public match. A 2xx shows a confirmation and fetches
     * again, so the switch is then set from the server's visibility. A 422 shows the server's
     * message in a dialog. Any other code, a failure or an API error opens the ranking dialog.
     * Both dialogs turn the switch off first.
     */
    private fun toggleServerCall(bookingId: Int) {
        if (requireContext().isOnline()) {
            viewModel.markPublic(bookingId).observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val generalResponse = it.data as ResponseGeneral<*>
                        if (generalResponse.code in 200..299) {
                            requireContext().showError(
                                language?.bookingDetails?.matchIsNowPublic.getSafe()
                            )
                            handleSwipeRefresh()
                        } else if (generalResponse.code == 422) {
                            // The server's message is shown unchanged in a dialog that cannot be
                            // cancelled.
                            val messages = generalResponse.message
                            showErrorDialog(messages.getSafe())
                        } else {
                            showToggleDialog()
                        }
                    }

                    is ResponseResult.Failure -> {
                        showToggleDialog()
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        showToggleDialog()
                        requireContext().showNetworkError(
                            it.generalResponse.errors
                        )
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
     * Must run before the first setViews. The adapter receives the hosting activity as its
     * context.
     */
    private fun setAdapterForInvitees() {
        invitedPlayersAdapter = InvitedPlayersAdapter(
            requireActivity()
        )
        mBinding.rvInvitedPlayers.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvInvitedPlayers.adapter = invitedPlayersAdapter
    }

    /**
     * Renders one booking. The steps run in order, and later steps can override earlier visibility
     * choices. The upcoming check drives the cancel, policy and calendar views. Then come the
     * payment rows by payment type, the coach or club sections by category, and the split-payment
     * rows by upcoming state, pay-for-friend and booking type. Finally, the organizer check hides
     * invitee-only actions. It is called with the parcel in init and again after each successful
     * fetch.
     */
    private fun setViews(bookingDetails: Booking) {
        invoiceUrl = bookingDetails.invoiceDownloadUrl.getSafe()
        isPayForFriend = (bookingDetails.payForFriends == true)
        binding.apply {
            // Read again on each call. The saved language code becomes the Locale for the dates,
            // times and zone name on this screen.
            val storedLang = TinyDB.getInstance()
                .getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
            val locale = Locale(storedLang)
            // true while the booked slot has not started yet
            val isUpcoming = !bookingDetails.bookingSlot.toString().isBookingPassed(
                bookingDetails.bookingDate.toString(), bookingDetails.timezone
            )
            // isUpcoming is passed as the visibility flag, so cancel, cancellation policy and
            // add-to-calendar appear only while the slot is still ahead.
            bookingPassed(isUpcoming)

            // paymentType 6 is the one value that hides the amount label and its container; any
            // other value shows both.
            if (bookingDetails.paymentType != 6) {
                setVisible(requireView().findViewById<TextView>(R.id.tvAmount), true)
                setVisible(requireView().findViewById<ConstraintLayout>(R.id.clAmount), true)
            } else {
                setVisible(requireView().findViewById<TextView>(R.id.tvAmount), false)
                setVisible(requireView().findViewById<ConstraintLayout>(R.id.clAmount), false)
            }
            setClubBookingData(bookingDetails, locale)

            mBinding.tvPaymentType.text = bookingDetails.paymentTypeString

            // Looks up the booking type's display text in the metadata. No match, or missing
            // metadata, gives null here.
            val bookingType =
                metaData?.bookingTypes?.find { it.id == bookingDetails.bookingType }?.value
            mBinding.tvPaymentStyle.text = bookingType.getSafe()

            requireView().findViewById<TextView>(R.id.tvAED).text = bookingDetails.currency.getSafe()

            requireView().findViewById<TextView>(R.id.tvAmountReceived).text =
                bookingDetails.totalAmount

            // Card payments through any of the four listed types show the card rows.
            // partialPayment 1 shows the remaining-amount rows: club fee shows the remaining
            // amount, security deposit shows the deposit, and youWillPay fills the localized
            // template, so a template "%s" with remaining 50 and currency USD reads "50 USD".
            // Other partialPayment values hide the remaining rows and show the total, or the
            // discounted amount when a discount type is set. Non-card payments hide all of these
            // rows.
            if (bookingDetails.paymentType in
                listOf(
                    Constants.CARD_BOOKING, Constants.PAYTABS_CARD_BOOKING,
                    Constants.HYPERPAY_CARD_BOOKING, Constants.HYPERPAY_MADA_BOOKING
                )
            ) {
                if (bookingDetails.partialPayment == 1) {
                    mBinding.apply {
                        textView3.visibility = View.VISIBLE
                        textView5.visibility = View.VISIBLE
                        // The card number line and the brand icon appear only for a non-blank
                        // lastFour or cardBrand. Otherwise their visibility is left as it was.
                        bookingDetails.lastFour?.let {
                            if (it.isNotBlank()) {
                                cardDetails.visibility = View.VISIBLE
                                cardDetails.text = getString(
                                    R.string.card_number_plain,
                                    bookingDetails.lastFour
                                )
                            }
                        }
                        bookingDetails.cardBrand?.let {
                            if (it.isNotBlank()) {
                                cardBrand.visibility = View.VISIBLE
                                val cardBrandDrawable = bookingDetails.cardBrand.getCardBrandDrawable()
                                cardBrand.setImageResource(cardBrandDrawable)
                            }
                        }
                        tvClubFee.text = bookingDetails.currency + " " + bookingDetails.remainingAmount
                        tvSecurityDeposit.text = bookingDetails.currency + " " + bookingDetails.depositAmount
                        tvYouWillPay.text = language?.bookingDetails?.youWillPay?.let {
                            String.format(
                                it, (bookingDetails.remainingAmount.toString()
                                    .getSafe() + " " + bookingDetails.currency.getSafe())
                            )
                        }
                    }

                } else {
                    mBinding.apply {
                        tvClubFee.visibility = View.GONE
                        textView5.visibility = View.GONE
                        tvYouWillPay.visibility = View.GONE
                        textView3.visibility = View.VISIBLE

                        bookingDetails.lastFour?.let {
                            if (it.isNotBlank()) {
                                cardDetails.visibility = View.VISIBLE
                                cardDetails.text = getString(
                                    R.string.card_number_plain,
                                    bookingDetails.lastFour
                                )
                            }
                        }
                        bookingDetails.cardBrand?.let {
                            if (it.isNotBlank()) {
                                cardBrand.visibility = View.VISIBLE
                                val cardBrandDrawable = bookingDetails.cardBrand.getCardBrandDrawable()
                                cardBrand.setImageResource(cardBrandDrawable)
                            }
                        }
                        if (bookingDetails.discountType.isNullOrEmpty()) {
                            tvSecurityDeposit.text = bookingDetails.currency + " " + bookingDetails.totalAmount
                        } else {
                            tvSecurityDeposit.text = bookingDetails.currency + " " + bookingDetails.discountedAmount
                        }
                    }
                }

            } else hidePartialPaymentViews()

            // Status 2 hides cancel, policy, calendar and youWillPay again after the upcoming
            // check; setVisible receives false for each of them.
            if (bookingDetails.bookingStatus == 2) {
                setVisible(mBinding.bCancelBooking, bookingDetails.bookingStatus != 2)
                setVisible(mBinding.tvCancellationPolicy, bookingDetails.bookingStatus != 2)
                setVisible(mBinding.bAddToCalendar, bookingDetails.bookingStatus != 2)
                setVisible(mBinding.tvYouWillPay, bookingDetails.bookingStatus != 2)
            }
            // bookingCategory 2 is the coach case, which shows the booking start countdown and the
            // coach info. Any other category hides the countdown container and the coach group.
            if (bookingDetails.bookingCategory == 2) {
                showCoachData(true)
                setCoachBookingViews(bookingDetails)
            } else {
                showBookingCountDownTimer(false)
                showCoachData(false)
            }

            // The invited players list and its title appear only for SPLIT bookings.
            showPlayersInfo(bookingDetails.bookingType == com.bravoro.android.utils.Enums.PAYMENT_TYPE.SPLIT.key)

            if (invoiceUrl.isNullOrEmpty()) {
                mBinding.tvAttachment.visibility = View.GONE
                mBinding.invoiceDownlaodCont.visibility = View.GONE
            } else {
                mBinding.tvAttachment.visibility = View.VISIBLE
                mBinding.invoiceDownlaodCont.visibility = View.VISIBLE
            }

            // The payment link is given to the adapter only when it is present. The player list is
            // always replaced, with an empty list when the booking has no players.
            bookingDetails.split_payment_link?.let { invitedPlayersAdapter.setLink(it) }
            setInvitedPlayersData(
                getInvitedPlayers(
                    bookingDetails
                )
            )

            // This branch handles an upcoming booking whose status is not 2, in three cases.
            // Without pay-for-friend, the split rows, the payment timer and the add-player button
            // are hidden. With pay-for-friend on a non-SPLIT booking, only the split rows are
            // hidden. With pay-for-friend on a SPLIT booking, the add-player button, the timer and
            // the split rows are shown and filled.
            if (isUpcoming && bookingDetails.bookingStatus != 2) {
                if (!isPayForFriend) {
                    setSplitPaymentFieldsVisibility(false)
                    showPaymentCountDownTimer(false)
                    requireView().findViewById<Button>(R.id.bAddPlayer).visibility = View.GONE
                } else if (bookingDetails.bookingType != com.bravoro.android.utils.Enums.PAYMENT_TYPE.SPLIT.key) {
                    setSplitPaymentFieldsVisibility(false)
                } else {
                    requireView().findViewById<Button>(R.id.bAddPlayer).visibility =
                        if (isPayForFriend) View.VISIBLE else View.GONE
                    showSplitPaymentInfo(isPayForFriend)
                    // The timer is shown only when reservationHoldingTime is positive and its
                    // moment, read in the booking's zone, has not passed. The count then runs to
                    // bookingSlotHoldTime. A null or non-positive holding time, a moment that has
                    // passed, or a missing bookingSlotHoldTime hides it.
                    bookingDetails.reservationHoldingTime?.let { holdTime ->
                        if (holdTime > 0) {
                            // When the zone is blank, the id "utc" is used for the timestamp
                            // conversion, while isBookingPassed still receives the raw timezone
                            // value.
                            val timeZone = if (bookingDetails.timezone.isNullOrBlank()) {
                                TimeZone.getTimeZone("utc")
                            } else {
                                TimeZone.getTimeZone(bookingDetails.timezone)
                            }
                            if (isBookingPassed(
                                    getTimestampWithTimeZone(holdTime.toLong(), timeZone), bookingDetails.timezone
                                )
                            ) {
                                showPaymentCountDownTimer(false)
                            } else {
                                showPaymentCountDownTimer(true)
                                bookingDetails.bookingSlotHoldTime?.let {
                                    setPaymentCountDown(
                                        it, bookingDetails.timezone
                                    )
                                } ?: showPaymentCountDownTimer(false)
                            }
                        } else showPaymentCountDownTimer(false)
                    } ?: showPaymentCountDownTimer(false)
                    // Shows the split rows, which also makes infoPayBefore visible. The info-text
                    // block below runs after this call and decides that view's final state. Club
                    // fee shows the remaining balance, and tvSplitPayed shows the amount already
                    // paid by split.
                    setSplitPaymentFieldsVisibility(true)
                    requireView().findViewById<TextView>(R.id.tvClubFee).text =
                        bookingDetails.currency.getSafe() + " " + bookingDetails.remainingBalance
                            .getSafe() + " "
                    mBinding.tvSplitPayed.text = bookingDetails.currency + " " + bookingDetails.splitPaymentPaidAmount
                        .getSafe()
                    // Without a hold time, or when the formatted text comes back null or blank,
                    // the pay-before info is hidden. Otherwise its HTML text is set.
                    bookingDetails.bookingSlotHoldTime?.let {
                        val splitPaymentInfo =
                            getSplitPaymentInfoText(
                                it, bookingDetails.timezone.getSafe(), locale
                            )
                        if (splitPaymentInfo.isNullOrBlank()) {
                            showSplitPaymentInfo(false)
                        } else {
                            showSplitPaymentInfo(true)
                            mBinding.tvSplitPayInfo.setHtmlText(splitPaymentInfo.getSafe())
                        }
                    } ?: run {
                        showSplitPaymentInfo(false)

                    }

                }
            } else {
                // Past bookings and status 2 bookings never show the split rows, the payment timer
                // or add-player. A SPLIT booking still shows what was paid by split, in place of
                // the security deposit.
                setSplitPaymentFieldsVisibility(false)
                if (bookingDetails.bookingType == com.bravoro.android.utils.Enums.PAYMENT_TYPE.SPLIT.key) {
                    requireView().findViewById<TextView>(R.id.tvSplitPayed).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvSecurityDeposit).visibility = View.GONE
                    mBinding.tvSplitPayed.text =
                        bookingDetails.currency + " " + bookingDetails.splitPaymentPaidAmount.getSafe()
                }
                showPaymentCountDownTimer(false)
                requireView().findViewById<Button>(R.id.bAddPlayer).visibility = View.GONE
            }

            // Runs after the branches above and overrides them: a non-organizer loses add-player,
            // cancel, the pay-before info and the public toggle. A null isOrganizer leaves
            // everything as it was set.
            bookingDetails.isOrganizer?.let { isOrganizer ->
                inviteeCheck(isOrganizer)
            }

            // The listener is replaced on every setViews call, so the dialog shows the coach from
            // the latest booking.
            mBinding.tvCoachName.setOnClickListener {
                showTrainerDetailsDialog(bookingDetails.coach)
            }
            // With no discount type, all four discount views are hidden. Flat shows the discount
            // amount with the flat label. Percentage also appends the value, with the sign first
            // in Arabic: discountValue 10 gives "(%10)" there and "(10%)" otherwise. Other types
            // show the views and the coupon code but leave the label and amount texts as they
            // were.
            if (bookingDetails.discountType.isNullOrEmpty()) {

                mBinding.tvDiscountPerc.visibility = View.GONE
                mBinding.tvDisPayment.visibility = View.GONE
                mBinding.tvDiscountCode.visibility = View.GONE
                mBinding.tvDiscountCodeValue.visibility = View.GONE
            } else {
                mBinding.tvDiscountPerc.visibility = View.VISIBLE
                mBinding.tvDisPayment.visibility = View.VISIBLE
                mBinding.tvDiscountCode.visibility = View.VISIBLE
                mBinding.tvDiscountCodeValue.visibility = View.VISIBLE
                mBinding.tvDiscountCodeValue.text = bookingDetails.couponCode.getSafe()
                when (bookingDetails.discountType) {
                    Constants.DISCOUNT_TYPE_FLAT -> {
                        mBinding.tvDisPayment.text = "- ${bookingDetails.currency.getSafe()}" +
                                " ${bookingDetails.discountAmount.getSafe()}"
                        mBinding.tvDiscountPerc.text =
                            language?.bookingSummary?.flatDiscount.getSafe()
                    }

                    Constants.DISCOUNT_TYPE_PERCENTAGE -> {
                        if (lang.equals(Constants.ARAB_LANG))
                            mBinding.tvDiscountPerc.text =
                                language?.bookingSummary?.flatDiscount.getSafe() + " (%" + bookingDetails.discountValue.getSafe() + ")"
                        else mBinding.tvDiscountPerc.text =
                            language?.bookingSummary?.flatDiscount.getSafe() + " (" + bookingDetails.discountValue.getSafe() + "%)"
                        mBinding.tvDisPayment.text = "- ${bookingDetails.currency.getSafe()}" +
                                " ${bookingDetails.discountAmount.getSafe()}"
                    }
                }

            }
            // Syncs the switch with the server. When the state changes, the listener runs too. For
            // visibility 1 it sets true again, which changes nothing. For any other value the new
            // state is false, which the listener leaves off. So this sync does not open the
            // requirements sheet.
            mBinding.switchPublic.isChecked =
                if (bookingDetails.visibility == 1)
                    true
                else
                    false
            // Replaces the "N/A" placeholder set in setLanguageData.
            mBinding.tvLevel.text = bookingDetails.rankingLevel.getSafe()
            if (bookingDetails.platformFeeMsg.isNullOrEmpty()) mBinding.tvPlatform.visibility = View.GONE
            else mBinding.tvPlatform.visibility = View.VISIBLE
            mBinding.tvPlatform.text = bookingDetails.platformFeeMsg.getSafe()
        }
    }

    /**
     * Replaces the adapter's items with the given list.
     */
    private fun setInvitedPlayersData(splitPaymentPlayers: ArrayList<SplitPaymentPlayers>) {
        invitedPlayersAdapter.setListItems(splitPaymentPlayers)
    }

    /**
     * Fills the header card and the description: the booking number title (or a plain title when
     * the reference is null), the booked-at date, court name, sport, the formatted date line and
     * the thumbnail. The thumbnail URL needs the view's measured size, so it is built in a
     * one-time pre-draw listener.
     */
    private fun setClubBookingData(
        bookingDetails: Booking, locale: Locale
    ) {
        val bookingRef = bookingDetails.bookingReference
        requireView().findViewById<CustomThumbnailTitleDescView>(R.id.thumbnailTextView).apply {
            bookingRef?.let {
                setTitle(getString(R.string.booking_num, bookingRef.toString()))
            } ?: setTitle(getString(R.string.booking))

            // A null bookedAt sets an empty description and does not call setDescriptionVisible.
            bookingDetails.bookedAt?.let { booked_at ->

                setDesc(getBookingDateInFormat(booked_at, locale))
                setDescriptionVisible(true)
            } ?: setDesc("")
        }

        metaData?.sports?.forEach { sport ->
            if (sport.id == bookingDetails.sportId) {
                sports = sport.value.getSafe()
            }
        }

        requireView().findViewById<TextView>(R.id.titleCourtName).text =
            bookingDetails.courtName.getSafe()

        requireView().findViewById<TextView>(R.id.tvSports).text = sports

        requireView().findViewById<CustomThumbnailTitleDescView>(R.id.thumbnailTextView)
            .setTitleTextStyle()

        // The date is formatted only when a timezone is present; otherwise bookingDate stays null.
        val bookingDate = bookingDetails.timezone?.let { timezone ->
            getBookingDateInFormat(
                bookingDetails.bookingDate.toString(),
                timezone,
                locale
            )
        }
        val bookingTime =
            getBookingTimeInFormat(bookingDetails.bookingSlot.toString(), locale)
        // The template receives four values in this order: date, time, duration and zone name. A
        // template asking for more than four values would throw MissingFormatArgumentException
        // from String.format.
        val bookingDesc =
            language?.bookingDetails?.bookingDateDesc.getSafe()?.let { bookingDateStr ->
                String.format(
                    bookingDateStr, bookingDate.toString(), bookingTime.toString(),
                    bookingDetails.bookingDuration?.toString(),
                    getTimeZoneName(bookingDetails.timezone, locale)
                )
            }

        mBinding.tvBookingDesc.setHtmlText(bookingDesc)
        cloudinaryBaseUrl = getMetaData()?.cloudinaryBaseUrl.getSafe()
        invitedPlayersAdapter.setCloudinaryBaseUrl(cloudinaryBaseUrl)
        val viewTreeObserver =
            requireView().findViewById<CustomThumbnailTitleView>(R.id.cusThumbTitle).viewTreeObserver
        // Runs once, just before the next draw, after layout has measured cusThumbTitle. The
        // listener removes itself first, so later frames do not rebuild the URL, and returning
        // true lets that frame draw. Sizes are converted from pixels to dp before they go into the
        // URL.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                requireView().findViewById<CustomThumbnailTitleView>(R.id.cusThumbTitle).viewTreeObserver.removeOnPreDrawListener(
                    this
                )
                val height =
                    requireView().findViewById<CustomThumbnailTitleView>(R.id.cusThumbTitle).measuredHeight
                val width =
                    requireView().findViewById<CustomThumbnailTitleView>(R.id.cusThumbTitle).measuredWidth
                widthValue = getDpFromPx(width.toFloat(), binding.root.context).toString()
                heightValue = getDpFromPx(height.toFloat(), binding.root.context).toString()
                val imageUrl =
                    getImageUrl(bookingDetails.thumbImg.getSafe(), heightValue, widthValue)
                requireView().findViewById<CustomThumbnailTitleView>(R.id.cusThumbTitle)
                    .setThumbnailString(imageUrl.getSafe())
                return true
            }
        })
        requireView().findViewById<CustomThumbnailTitleView>(R.id.cusThumbTitle)
            .setTitle(bookingDetails.title.toString())

    }

    /**
     * Starts the coach booking countdown to the date plus the slot, in the booking's zone. Any
     * exception from building or starting the timer is printed, and the container has already been
     * made visible by then. The thumbnail is then handled by CoachThumbPreDrawListener on
     * cusThumbTitle.
     */
    private fun setCoachBookingViews(bookingDetails: Booking) {
        showBookingCountDownTimer(true)
        try {
            setBookingCountDown(bookingDetails.bookingDate + " " + bookingDetails.bookingSlot,
                                bookingDetails.timezone
                                )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        showCoachInfo(true)
        mBinding.tvCoachName.text = bookingDetails.coachName.getSafe()
        val viewTreeObserver = mBinding.cusThumbTitle.viewTreeObserver
        viewTreeObserver.addOnPreDrawListener(
            CoachThumbPreDrawListener(
                mBinding, this, bookingDetails
            )
        )
    }

    /**
     * When source is CREATE_BOOKING, back goes to the home tab. Any other value pops back to the
     * previous screen.
     */
    private fun handleBack() {
        if (source != com.bravoro.android.utils.Enums.SOURCES_BOOKING.CREATE_BOOKING.key) {
            toList()
        } else toHome()
    }

    /**
     * Outside HomeActivity, nothing happens.
     */
    private fun toHome() {
        val activity = requireActivity()
        if (activity is HomeActivity) activity.goToTab(0)
    }

    private fun toList() {
        findNavController().popBackStack()
    }

    /**
     * The null check keeps a single timer. Callers must clear the field to start over, as onResume
     * does.
     */
    private fun startCountDownTimer(timerTime: Long) {
        if (countDownTimer == null) {
            countDownTimer = PaymentCountDownTimer(timerTime, this).apply { this.start() }
        }
    }

    /**
     * getTimeInFuture turns the hold time in the given zone into the length passed to
     * PaymentCountDownTimer. A null hold time hides the payment countdown container.
     */
    private fun setPaymentCountDown(slotHoldTime: String?, timeZone: String?) {
        slotHoldTime?.let {
            val timeStampTimer = getTimeInFuture(it, timeZone)
            startCountDownTimer(timeStampTimer)
        } ?: run {
            mBinding.clPaymentCountdownTimer.visibility = View.GONE
        }
    }

    private fun showPaymentCountDownTimer(show: Boolean) {
        mBinding.clPaymentCountdownTimer.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * Works like the payment variant, but for the coach booking timer; a null time hides its
     * container.
     */
    private fun setBookingCountDown(slotHoldTime: String?, timeZone: String?) {
        slotHoldTime?.let {
            val timeStampTimer = getTimeInFuture(it, timeZone)
            startBookingCountDownTimer(timeStampTimer)
        } ?: run {
            mBinding.clBookingTimer.visibility = View.GONE

        }
    }

    private fun startBookingCountDownTimer(timerTime: Long) {
        if (bookingCountDownTimer == null) {
            bookingCountDownTimer = BookingCountDownTimer(timerTime, this).apply { this.start() }
        }
    }

    private fun showBookingCountDownTimer(show: Boolean) {
        mBinding.clBookingTimer.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The flag is used as the visibility for cancel, policy and calendar; setViews passes
     * isUpcoming.
     */
    private fun bookingPassed(bookingPassed: Boolean) {
        mBinding.apply {
            setVisible(bCancelBooking, bookingPassed)
            setVisible(tvCancellationPolicy, bookingPassed)
            setVisible(bAddToCalendar, bookingPassed)
        }
    }

    /**
     * Only a false flag acts; true leaves the views as setViews set them.
     */
    private fun inviteeCheck(check: Boolean) {
        if (!check) {
            mBinding.apply {
                bAddPlayer.visibility = View.GONE
                bCancelBooking.visibility = View.GONE
                infoPayBefore.visibility = View.GONE
                toggleCont.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the shown booking's reference first and falls back to the id argument; when both are
     * null, nothing is fetched. It is also called after a successful make-public call to load the
     * booking again.
     */
    fun handleSwipeRefresh() {
        bookingDetailsItem?.bookingReference?.let { getBookingDetails(it) } ?: bookingReference?.let {
            getBookingDetails(it)
        }

    }


    /**
     * Fills the split-payment info template with the hold time in the booking's zone, formatted as
     * "dd MMM hh:mm a" in the given locale, for example "05 Mar 04:30 PM" in English. Any
     * exception, including one from the format call, is printed and null is returned, and setViews
     * then hides the info.
     */
    private fun getSplitPaymentInfoText(
        bookingSlotHoldTime: String, timeZone: String, locale: Locale
    ): String? {
        var splitPayInfo: String? = null
        try {
            splitPayInfo = language?.bookingDetails?.splitPaymentsInfo?.let {
                String.format(
                    it,
                    getHoldTimeInFormat(
                        getBookingHoldTimeInLong(
                            bookingSlotHoldTime, timeZone
                        ),
                        "dd MMM hh:mm a", locale
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return splitPayInfo

    }

    /**
     * A null or empty list gives a new empty list. Otherwise the booking's own list is cast and
     * handed to the adapter.
     */
    private fun getInvitedPlayers(booking: Booking): ArrayList<SplitPaymentPlayers> {
        return if (booking.splitPaymentPlayers.isNullOrEmpty()) arrayListOf()
        else booking.splitPaymentPlayers as ArrayList<SplitPaymentPlayers>
    }

    /**
     * The coach group takes the place of the court-name title and value: showing one hides the
     * other.
     */
    private fun showCoachInfo(show: Boolean) {
        requireView().findViewById<Group>(R.id.coachInfoGroup).visibility =
            if (show) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.titleCourtNameH).visibility =
            if (show) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(R.id.titleCourtName).visibility =
            if (show) View.GONE else View.VISIBLE
    }

    /**
     * Changes only the coach group. setCoachBookingViews also calls showCoachInfo to swap the
     * court-name views.
     */
    private fun showCoachData(show: Boolean) {
        mBinding.coachInfoGroup.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showSplitPaymentInfo(show: Boolean) {
        mBinding.infoPayBefore.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The security deposit row does the opposite of the other rows. The public toggle shows only
     * for bookingCategory 1 with split payment; every other category hides it.
     */
    private fun setSplitPaymentFieldsVisibility(splitPayment: Boolean) {
        mBinding.infoPayBefore.visibility = if (splitPayment) View.VISIBLE else View.GONE
        mBinding.tvSplitPayed.visibility = if (splitPayment) View.VISIBLE else View.GONE
        mBinding.tvSecurityDeposit.visibility = if (!splitPayment) View.VISIBLE else View.GONE

        mBinding.textView5.visibility = if (splitPayment) View.VISIBLE else View.GONE
        mBinding.tvClubFee.visibility = if (splitPayment) View.VISIBLE else View.GONE
        mBinding.rankingCont.visibility = if (splitPayment) View.VISIBLE else View.GONE
        mBinding.toggleCont.visibility =
            if (bookingDetailsItem?.bookingCategory == 1) {
                if (splitPayment) View.VISIBLE else View.GONE
            } else View.GONE

    }

    private fun showPlayersInfo(show: Boolean) {
        requireView().findViewById<RecyclerView>(R.id.rvInvitedPlayers).visibility =
            if (show) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.playersTitle).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * Hides each row tied to card or partial payment, including the security deposit.
     */
    private fun hidePartialPaymentViews() {
        mBinding.tvClubFee.visibility = View.GONE
        mBinding.textView5.visibility = View.GONE
        mBinding.tvYouWillPay.visibility = View.GONE
        mBinding.tvSecurityDeposit.visibility = View.GONE
        mBinding.textView3.visibility = View.GONE
        mBinding.cardDetails.visibility = View.GONE
        mBinding.cardBrand.visibility = View.GONE
    }

    /**
     * Reaches into the custom view's children by id to set a white background and a black_grey
     * title colour.
     */
    private fun setUpCustomTextColors() {
        mBinding.cusThumbTitle.findViewById<ConstraintLayout>(R.id.clContainer)
            .setBackgroundColor(
                ContextCompat.getColor(requireActivity(), R.color.white)
            )
        mBinding.cusThumbTitle.findViewById<TextView>(R.id.tvTitle)
            .setTextColor(ContextCompat.getColor(requireActivity(), R.color.black_grey))
    }

    /**
     * Accept calls the cancel API with the reference of the booking shown at that moment; reject
     * runs ConfirmCancelBookingAction. language?.bookingDetails.let runs even when the section is
     * null, and each lookup inside is null-safe.
     */
    private fun confirmCancelBooking(refundable: Boolean?) {
        language?.bookingDetails.let { booking ->
            DialogUtils(requireActivity()).showTwoButtonsDialog(
                title = booking?.cancelBooking.getSafe(),
                message = booking?.deleteMessage.getSafe(),
                buttonOneText = booking?.accept.getSafe(),
                buttonTwoText = booking?.reject.getSafe(),
                buttonOneCallback = {
                    bookingDetailsItem?.bookingReference?.let {
                        callCancelBookingApi(it)
                    }
                },
                buttonTwoCallback = ConfirmCancelBookingAction,
                cancellable = true
            )
        }
    }

    /**
     * When the policy text is null, the key is stored with a null value.
     */
    private fun handleBookingConditions() {
        val bundle = Bundle().apply {
            putString(
                com.bravoro.android.utils.Enums.BundleKeys.TERMS.key,
                bookingDetailsItem?.cancellationPolicy

            )
        }
        findNavController().navigate(
            R.id.action_bookingDetailFragment_to_bookingConditionsBottomSheet,
            bundle
        )
    }

    /**
     * The event title combines the reference with the branch name, or with the booking title when
     * there is no branch name. Duration, date and slot must all be present, or no event is added.
     * The start time is the date plus the slot in the booking's zone, and the description falls
     * back to the setpoint string.
     */
    private fun addToCalendar() {
        val branchName: String? = (bookingDetailsItem?.branchName
            ?: bookingDetailsItem?.title)
        val calendarTitle =
            getString(R.string.calendar_title, bookingDetailsItem?.bookingReference.toString(), branchName)
        bookingDetailsItem?.bookingDuration?.let { duration ->
            bookingDetailsItem?.bookingDate?.let { bookingDate ->
                val timeInMilisec = bookingDetailsItem?.bookingSlot?.let { bookingSlot ->
                    getBookingDateinLong(bookingSlot, bookingDate, bookingDetailsItem?.timezone)
                }
                timeInMilisec?.let {
                    requireContext().addEventToCalendar(
                        it,
                        duration,
                        calendarTitle,
                        bookingDetailsItem?.description ?: getString(R.string.setpoint),
                        bookingDetailsItem?.address,
                        bookingDetailsItem?.timezone
                    )
                }
            }
        }

    }

    /**
     * Passes the whole booking to the cancel sheet under the literal key "booking".
     */
    private fun cancelBooking() {
        val bookingDetails = Bundle().apply { putParcelable("booking", bookingDetailsItem) }
        findNavController().navigate(
            R.id.action_bookingDetailFragment_to_cancelBookingBottomSheet,
            bookingDetails
        )

    }

    /**
     * Builds a new sheet on each call. The trainer image size comes from this fragment's
     * cusThumbTitle at its next pre-draw, which also overwrites widthValue and heightValue. A null
     * trainer leaves every text except the about label unset, and a null contact leaves the
     * contact icons as inflated.
     */
    private fun showTrainerDetailsDialog(trainer: Profile?) {
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.SheetDialog
        )
        val view = layoutInflater.inflate(
            R.layout.fragment_trainer_details, null
        )
        recordScreenVisit("TRAINER_DETAIL_SCREEN")
        val ivTrainer = view.findViewById<ImageView>(R.id.ivTrainer)
        val tvTrainerName = view.findViewById<TextView>(R.id.tvTrainerName)
        val ivClubImage = view.findViewById<ImageView>(R.id.ivClubImage)
        val tvClubName = view.findViewById<TextView>(R.id.tvClubName)
        val aboutTrainer = view.findViewById<TextView>(R.id.tvAboutTrainer)
        val tvTrainerPrice = view.findViewById<TextView>(R.id.tvTrainerPrice)
        val tvTrainerDetails = view.findViewById<TextView>(R.id.tvTrainerDetails)
        val ivFacebook = view.findViewById<ImageView>(R.id.ivFacebook)
        val ivWhatsapp = view.findViewById<ImageView>(R.id.ivWhatsapp)
        val ivInstagram = view.findViewById<ImageView>(R.id.ivInstagram)
        val ivSnapChat = view.findViewById<ImageView>(R.id.ivSnapChat)
        val ivPhone = view.findViewById<ImageView>(R.id.ivPhone)
        val ivYoutube = view.findViewById<ImageView>(R.id.ivYoutube)

        aboutTrainer.text = language?.clubDetails?.aboutCoach.getSafe()
        trainer?.let {
            tvTrainerName.text = trainer.name.getSafe()
            val viewTreeObserver =
                requireView().findViewById<CustomThumbnailTitleView>(R.id.cusThumbTitle).viewTreeObserver
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    requireView().findViewById<CustomThumbnailTitleView>(R.id.cusThumbTitle).viewTreeObserver.removeOnPreDrawListener(
                        this
                    )
                    val height =
                        requireView().findViewById<CustomThumbnailTitleView>(R.id.cusThumbTitle).measuredHeight
                    val width =
                        requireView().findViewById<CustomThumbnailTitleView>(R.id.cusThumbTitle).measuredWidth
                    widthValue = getDpFromPx(width.toFloat(), binding.root.context).toString()
                    heightValue = getDpFromPx(height.toFloat(), binding.root.context).toString()

                    val imageUrl = getImageUrl(trainer.image.getSafe(), heightValue, widthValue)
                    ivTrainer.setImage(imageUrl.getSafe(), R.drawable.svg_profile_placeholder)
                    return true
                }
            })
            // Built as start label, currency, price, " /" and hour label. For example, labels S
            // and H with currency USD and price 40 give "S USD 40 /H".
            tvTrainerPrice.text =
                language?.clubDetails?.startAt.getSafe() + " " + trainer.currency.getSafe() + " " + trainer.price.getSafe() + " /" + language?.clubDetails?.hr.getSafe()
            tvTrainerDetails.text = trainer.about.getSafe()

            // Icons for blank contacts are hidden. Click listeners are set on all six icons, but a
            // hidden icon cannot be tapped.
            trainer.contact?.apply {
                if (fb.isNullOrBlank()) ivFacebook.visibility = View.GONE
                if (instagram.isNullOrBlank()) ivInstagram.visibility = View.GONE
                if (phone.isNullOrBlank()) ivPhone.visibility = View.GONE
                if (snapchat.isNullOrBlank()) ivSnapChat.visibility = View.GONE
                if (whatsapp.isNullOrBlank()) ivWhatsapp.visibility = View.GONE
                if (youtube.isNullOrBlank()) ivYoutube.visibility = View.GONE

                ivFacebook.setOnClickListener {
                    handleFacebook(fb.getSafe())
                }
                ivWhatsapp.setOnClickListener {
                    handleWhatsapp(whatsapp.getSafe())
                }
                ivInstagram.setOnClickListener {
                    handleInstagram(instagram.getSafe())
                }
                ivSnapChat.setOnClickListener {
                    handleSnapChat(snapchat.getSafe())
                }
                ivPhone.setOnClickListener {
                    handlePhone(phone.getSafe())
                }
                ivYoutube.setOnClickListener {
                    handleYoutube(youtube.getSafe())
                }
            }

        }
        dialog.apply {
            setContentView(view)
            show()
        }
    }

    /**
     * Each social handler follows one pattern: null shows notConfigured; otherwise an intent is
     * built and started through isHandlerAvailable, which reports a missing app.
     */
    private fun handleInstagram(instagram: String?) {
        instagram?.let {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(instagram.getSafe())
            )
            isHandlerAvailable(intent)
        } ?: requireContext()
            .showError(language?.cancelBooking?.notConfigured.getSafe())
    }

    private fun handlePhone(supportContact: String?) {
        supportContact?.let {
            // ACTION_DIAL opens the dialer with the number and does not place a call.
            val intent =
                Intent(Intent.ACTION_DIAL, Uri.parse("tel: $it"))
            isHandlerAvailable(intent)
        } ?: requireContext()
            .showError(language?.cancelBooking?.notConfigured.getSafe())
    }

    private fun handleWhatsapp(whatsapp: String?) {
        whatsapp?.let {
            // setPackage limits the intent to the WhatsApp package. If that app is not installed,
            // startActivity throws and isHandlerAvailable shows noAppInstalled.
            val url = "https://api.whatsapp.com/send?phone=$it&text="
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse(url)
            isHandlerAvailable(intent)
        } ?: requireContext()
            .showError(language?.cancelBooking?.notConfigured.getSafe())
    }

    private fun handleSnapChat(snapChat: String?) {
        snapChat?.let {
            var intent = Intent(Intent.ACTION_VIEW)
            intent.type = "*/*"
            intent.setPackage("com.snapchat.android")
            intent.data = Uri.parse(snapChat.getSafe())
            // The intent, limited to the Snapchat package, is wrapped in a chooser titled "Open
            // Snapchat" before it is started.
            intent = Intent.createChooser(intent, "Open Snapchat")
            isHandlerAvailable(intent)
        } ?: requireContext()
            .showError(language?.cancelBooking?.notConfigured.getSafe())
    }

    private fun handleYoutube(link: String?) {
        link?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            isHandlerAvailable(intent)
        } ?: requireContext()
            .showError(language?.cancelBooking?.notConfigured.getSafe())
    }

    /**
     * Starts the intent. Any exception, such as ActivityNotFoundException when no app can handle
     * it, shows noAppInstalled instead of crashing.
     */
    private fun isHandlerAvailable(intent: Intent) {
        try {
            startActivity(intent)
        } catch (ex: Exception) {
            requireContext()
                .showError(language?.cancelBooking?.noAppInstalled.getSafe())
            ex.printStackTrace()
        }
    }

    private fun handleFacebook(facebook: String?) {
        facebook?.let {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(facebook)
            )
            isHandlerAvailable(intent)
        } ?: requireContext()
            .showError(language?.cancelBooking?.notConfigured.getSafe())
    }

    private fun showToggle(show: Boolean) {
        mBinding.apply {
            setVisible(toggleCont, !show)
        }
    }

    /**
     * Turns the switch off first, then explains the missing ranking. The single button opens the
     * match flow with MATCH_FAB set to true.
     */
    private fun showToggleDialog() {
        mBinding.switchPublic.isChecked = false
        DialogUtils(requireActivity())
            .showSingleButtonsDialog(title = language?.bookingDetails?.youCanNot.getSafe(),
                                     message = language?.bookingDetails?.youDontHave.getSafe(),
                                     buttonOneText = language?.bookingDetails?.requestForRanking.getSafe(),
                                     buttonOneCallback = {
                                         val bundle = Bundle().apply {
                                             putBoolean(com.bravoro.android.utils.Enums.BundleKeys.MATCH_FAB
                                                        .key, true)
                                         }
                                         findNavController().navigate(R.id.action_bookingDetailFragment_to_match_sub_navigation2,
                                                                      bundle
                                                                      )

                                     },
                                     cancellable = true
                                     )
    }

    private fun selectCategoryBottomSheet() {
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.SheetDialog
        )
        val view = layoutInflater.inflate(
            R.layout.select_category_bottom_sheet_dialog, null
        )
        val tvMyBooking = view.findViewById<TextView>(R.id.tvMyBooking)
        val tvOtherClubs = view.findViewById<TextView>(R.id.tvOtherClubs)
        val selectCategory = view.findViewById<TextView>(R.id.tvSelectBookings)
        val secondTextView = view.findViewById<TextView>(R.id.tvSubText)

        val category = language?.selectCategory
        selectCategory.text = category?.selectBookings.getSafe()
        secondTextView.text = category?.disc.getSafe()
        tvMyBooking.text = category?.fromMyBooking.getSafe()
        tvOtherClubs.text = category?.otherClubs.getSafe()
        tvMyBooking.setOnClickListener {
            dialog.dismiss()
            findNavController().navigate(R.id.action_bookingDetailFragment_to_my_booking_fragment)

        }
        tvOtherClubs.setOnClickListener {
            dialog.dismiss()
            findNavController().navigate(R.id.action_bookingDetailFragment_to_add_ranking_request_fragment)
        }
        dialog.apply {
            setContentView(view)
            show()
        }

    }

    /**
     * The switch is turned off before the sheet opens, so it stays off unless the server later
     * reports the booking as public. The rank rows are hidden, and the level range and message
     * come from the booking. Only OK calls toggleServerCall; dismissing the sheet leaves the
     * booking private.
     */
    private fun matchRequirementsBottomSheet() {
        mBinding.switchPublic.isChecked = false
        val dialog = BottomSheetDialog(
            requireContext(), R.style.SheetDialog
        )
        val view = layoutInflater.inflate(
            R.layout.match_reuirements_bottom_sheet_dialog, null
        )
        val tvRankH = view.findViewById<TextView>(R.id.tvRankH)
        val tvLevelH = view.findViewById<TextView>(R.id.tvLevelH)
        val tvMatchHeading = view.findViewById<TextView>(R.id.tvSelectBookings)
        val tvRank = view.findViewById<TextView>(R.id.tvRank)
        val tvLevel = view.findViewById<TextView>(R.id.tvLevel)
        val tvRankingLevelMsg = view.findViewById<TextView>(R.id.tvRankingLevelMsg)

        val bConfirmation = view.findViewById<TextView>(R.id.bOk)

        tvRank.visibility = View.GONE
        tvRankH.visibility = View.GONE

        val details = language?.bookingDetails
        tvMatchHeading.text = details?.matchHeading.getSafe()
        tvRankH.text = details?.rank.getSafe()
        tvLevelH.text = details?.level.getSafe()
        bConfirmation.text = details?.ok.getSafe()
        tvRank.text = bookingDetailsItem?.rankingGrade.getSafe()
        tvLevel.text = bookingDetailsItem?.rankingLevelRange.getSafe()
        tvRankingLevelMsg.text = bookingDetailsItem?.rankingLevelMsg.getSafe()
        bConfirmation.setOnClickListener {
            dialog.dismiss()
            bookingDetailsItem?.bookingReference
                ?.let { toggleServerCall(it) }

        }

        dialog.apply {
            setContentView(view)
            show()
        }


    }

    /**
     * Cannot be cancelled, so the user must confirm with OK, which runs ShowErrorDialogAction. The
     * switch is reset to off first.
     */
    private fun showErrorDialog(message: String) {
        mBinding.switchPublic.isChecked = false
        DialogUtils(requireActivity())
            .showSingleButtonsDialog(title = "",
                                     message = message,
                                     buttonOneText = language?.bookingDetails?.ok.getSafe(),
                                     buttonOneCallback = ShowErrorDialogAction,
                                     cancellable = false
                                     )
    }

    /**
     * The file is named "Invoice " plus a random UUID, so each download gets a different name. A
     * non-negative id means the download was queued, and a DownloadFileBroadcastReceiver holding
     * that id is then registered for the system DOWNLOAD_COMPLETE broadcast. The loader shown here
     * is hidden in pdfReceiver's onReceive.
     */
    private fun startPDFDownload(pdfDownloadUrl: String) {
        showLoader()
        val downloadId = FileUtils().downloadFile(
            requireActivity(), pdfDownloadUrl,
            "Invoice " + UUID.randomUUID()
        )
        if (downloadId > -1) {
            val receiver = DownloadFileBroadcastReceiver()
            receiver.downloadId = downloadId
            requireContext().registerReceiver(
                receiver,
                IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
            )
        }
    }


    /**
     * Listens on the app-local "PDF Url" action, so only broadcasts sent through
     * LocalBroadcastManager in this process arrive.
     */
    private fun receivedBroadcast() {
        val receiver = getReceiverDownloadPDF()
        pdfReceiver = receiver
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
            receiver, IntentFilter("PDF Url")
        )
    }

    /**
     * Reads the file location and media type from the pdfUri and mediaType extras and offers to
     * open the file. The loader is hidden in every case, but the dialog appears only while the
     * fragment is attached to an activity.
     */
    private fun getReceiverDownloadPDF(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                hideLoader()
                val filePath = intent?.getStringExtra("pdfUri")
                val mediaType = intent?.getStringExtra("mediaType")
                activity?.let {
                    DialogUtils(it).showTwoButtonsDialog(
                        title = language?.bookingDetails?.pdfDownloadHead.getSafe(),
                        message = language?.bookingDetails?.pdfDownloadMsg.getSafe(),
                        buttonOneText = language?.bookingDetails?.pdfCancel.getSafe(),
                        buttonTwoText = language?.bookingDetails?.viewInvoice.getSafe(),
                        buttonOneCallback = ReceiverDownloadPdfOnReceiveAction,
                        buttonTwoCallback = OpenDownloadedFileAction(filePath, mediaType),
                        cancellable = false
                    )
                }
            }
        }
    }

    /**
     * Joins the base URL, the dimension segment from ImageUtils.getDimensions (height first, then
     * width), a slash and the image path. No separator is added after the base URL.
     */
    fun getImageUrl(imageLink: String, height: String, width: String): String {
        return cloudinaryBaseUrl + ImageUtils
            .getDimensions(height, width) + "/" + imageLink


    }
}
