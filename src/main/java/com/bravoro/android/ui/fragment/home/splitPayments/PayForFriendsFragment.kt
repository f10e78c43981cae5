/*
 * Lets the signed-in user pay the remaining share of a split booking, either the booking passed in
 * the arguments or one fetched by id. setViews fills the summary and hands the booking's gateway
 * value to setupPaymentViews, which shows the matching payment rows and loads stored methods for
 * that gateway. The pay button is routed by whichever radio row is checked. The card row calls
 * payRemaining and, when the server returns a Stripe payment method id, confirms it with
 * PaymentLauncher. The PayTabs row posts a saved token or opens the PayTabs card screen first, and
 * the HyperPay and mada rows request a checkout id, launch PaymentHelper, then post the returned
 * resource path. selectedPaymentMethod is shared by the radio listeners, card sheets and pay path,
 * and must be non-null before any payment is sent.
 */
package com.bravoro.android.ui.fragment.home.splitPayments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.R
import com.bravoro.android.base.BaseActivity
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentPayForFriendsBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.hyperpay.helper.PaymentHelper
import com.bravoro.android.hyperpay.helper_model.PaymentResponse
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.ui.fragment.home.booking.CardListBottomSheet
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums.BundleKeys
import com.bravoro.android.utils.Enums.PAYTABS_STATUS
import com.bravoro.android.utils.Enums.PAYTABS_TRANS_TYPE
import com.bravoro.android.utils.Enums.SOURCES_BOOKING
import com.bravoro.android.utils.TAG
import com.bravoro.android.utils.disable
import com.bravoro.android.utils.enable
import com.bravoro.android.utils.getBookingTimeInFormat
import com.bravoro.android.utils.getCardBrandDrawable
import com.bravoro.android.utils.getDateInFormat
import com.bravoro.android.utils.getTimeZoneName
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.PayTabsHelper
import com.bravoro.android.utils.PaymentsClickListener
import com.bravoro.android.viewmodel.BookingsViewModel
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.android.viewmodel.PaymentsViewModel
import com.bravoro.network_module.models.request.GenerateCheckoutRequest
import com.bravoro.network_module.models.request.GetPaymentMethodsRequest
import com.bravoro.network_module.models.request.PayForFriends
import com.bravoro.network_module.models.request.PaymentLogRequest
import com.bravoro.network_module.models.request.RemoveCardRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingList.Booking
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.coachesResponse.Profile
import com.bravoro.network_module.models.response.generateCheckout.GenerateCheckoutResponse
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.metaDataResponse.MetaDataResponse
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.bravoro.network_module.models.response.paymentList.PaymentMethodsResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.getAndroidVersion
import com.bravoro.network_module.utils.getSafe
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.newtork_module.Constants.FORCE_UPDATE
import com.bravoro.newtork_module.Constants.SLOT_ALREADY_BOOKED_CODE
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.Address
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Receives results from three payment SDKs. Stripe results arrive through onPaymentResult, PayTabs
 * results through onError and onPaymentFinish, and PaymentHelper results through
 * onPaymentResponseCallback. Each of these ends either in navigateToBookingSuccess or in an error
 * message.
 */
class PayForFriendsFragment : BaseFragment(), PaymentLauncher.PaymentResultCallback,
    CallbackPaymentInterface, OnPaymentResponseCallback {
    /**
     * Assigned only in getViewBinding; every other member reads it, so touching it before that
     * hook runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentPayForFriendsBinding
    /**
     * Created in init. startPaytabsPayment fills it with user, amount, cart and currency values
     * before asking it for the SDK configuration.
     */
    private lateinit var payTabsHelper: PayTabsHelper
    /**
     * Comes from the arguments or from getBookingDetails. While it is null, the payment methods
     * build no request body, so pressing pay sends nothing.
     */
    var bookingDetails: Booking? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there are no arguments
     * at all. For example, arguments holding only BOOKING_DETAILS still yield 0 here.
     */
    private var bookingId: Int? = null
    /**
     * Holds the last list returned by getPaymentMethods. Both card bottom sheets receive it as
     * their CARDS_LIST argument.
     */
    private var cardsList: PaymentMethodsResponse? = null
    /**
     * The card shown in the plain cards row. Its radio listener copies it into
     * selectedPaymentMethod.
     */
    private var selectedCard: PaymentMethod? = null
    /**
     * The card shown in the PayTabs row. Its id is later sent as the recurring token in
     * payTabsRecurringPayment.
     */
    private var selectedPayTabsCard: PaymentMethod? = null
    /**
     * The method the pay path acts on. The radio listeners and sheet clicks set it,
     * savePaymentMethod persists it, and addCardOrMakePayment refuses to continue while it is
     * null.
     */
    private var selectedPaymentMethod: PaymentMethod? = null
    /**
     * Tested for null before a card sheet opens; no code in this class assigns it.
     */
    private var cardsFragment: CardListBottomSheet? = null
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    /**
     * When true, init skips metaApiHit and the booking fetch, and onViewCreated performs the fetch
     * instead.
     */
    private var isFromSearch = false

    /**
     * Copied from the booking in setViews and forwarded unchanged to the success screen.
     */
    private var isPayForMySelf = false
    /**
     * Set in addCardOrMakePayment: 4 for the PayTabs row, 7 for HyperPay and 8 for mada.
     * generateCheckoutHyperPay sends it as a request field.
     */
    private var selectedPaymentOption: Int = 0
    /**
     * Chooses both the card brands offered in startCheckout and the type sent after a HyperPay
     * success. It has to be set before generateCheckoutHyperPay runs, because both readers see it
     * only later.
     */
    private var isMadaPay = false
    /**
     * Read once from TinyDB in init. setViews and startStripeSdk use it, while startPaytabsPayment
     * reads the stored user again.
     */
    private var userData: UserResponse? = null
    /**
     * Built in init from this fragment. HyperPay outcomes come back through
     * onPaymentResponseCallback, which this class implements.
     */
    private lateinit var paymentHelper: PaymentHelper

    /**
     * Scoped to this fragment, so its requests and LiveData are dropped along with the fragment.
     * The lazy delegate creates it on first access.
     */
    private val bookingsViewModel: BookingsViewModel by lazy {
        ViewModelProvider(this, BookingsViewModel.BookingsViewModelFactory()).get(
            BookingsViewModel::class.java
        )
    }
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * cached data.
     */
    private val paymentsViewModel: PaymentsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            PaymentsViewModel.PaymentsViewModelFactory()
        ).get(PaymentsViewModel::class.java)
    }

    /**
     * Also activity-scoped. metaApiHit passes its parsed metadata back through handleMetaResponse.
     */
    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            GenericViewModel.ViewModelFactory()
        ).get(GenericViewModel::class.java)
    }

    /**
     * Created in paymentConfiguration during init. Confirm calls go through ?., so they do nothing
     * while it is still null.
     */
    var paymentLauncher: PaymentLauncher? = null
    /**
     * Reloads the language object on every call. The whole block is skipped when the payForFriends
     * section is missing, and the layout then keeps its default texts.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        language?.payForFriends?.let {
            mBinding.cards.tvCheckbox.text = it.creditDebitCard.getSafe()
            mBinding.cards.tvAddCard.text = it.addNewCard.getSafe()
            mBinding.paytabs.tvCheckbox.text = it.creditDebitCard.getSafe()
            mBinding.paytabs.tvAddCard.text = it.addNewCard.getSafe()
            mBinding.tvTitle.text = it.paymentMethod.getSafe()
            mBinding.thumbnailTextView.setTitle(it.confirmPayment.getSafe())
            mBinding.cusIconText.setTitle(language?.bookingSummary?.duration.getSafe())
            mBinding.cusIconTextSports.setTitle(language?.bookingSummary?.sports.getSafe())
            mBinding.cusIconTextRank.setTitle(language?.bookingDetails?.rank.getSafe())
            mBinding.cusIconTextGender.setTitle(language?.bookingSummary?.courtFor.getSafe())
            mBinding.tvAmount.text = it.yourShare.getSafe()
            mBinding.hyperpay.tvCheckbox.text = it.creditDebitCard.getSafe()
            mBinding.madaCard.tvCheckbox.text = language?.bookingSummary?.payWithMada.getSafe()
        }
    }

    /**
     * Order matters here. Helpers and the Stripe launcher are created before the booking is shown,
     * and the pay button starts disabled. Then one of three things happens: a passed booking is
     * shown at once, an id triggers metadata and detail fetches (unless isFromSearch), or the
     * screen closes when there are no arguments. For example, BOOKING_ID 57 with FROM_SEARCH false
     * runs metaApiHit and getBookingDetails(57).
     */
    override fun init() {
        // Stays invisible until setViews finishes, so a failed fetch leaves the summary hidden.
        mBinding.mainViewCont.visibility = View.INVISIBLE
        showLoader()
        payTabsHelper = PayTabsHelper()
        setListeners()
        // PaymentHelper is built before any HyperPay checkout can start; startCheckout uses it
        // without a null check.
        paymentHelper = PaymentHelper(this,this)
        userData =
            TinyDB.getInstance().getObject(TinyDBKeys.USER.key, UserResponse::class.java)
        bookingDetails = arguments?.getParcelable(BundleKeys.BOOKING_DETAILS.key)
        bookingId = arguments?.getInt(BundleKeys.BOOKING_ID.key)
        isFromSearch =
            arguments?.getBoolean(BundleKeys.FROM_SEARCH.key) == true
        // PaymentLauncher.create registers for an activity result with this fragment, so it runs
        // here during setup rather than when pay is tapped.
        paymentConfiguration()
        // Sets each row's starting visibility and icon. setupPaymentViews and
        // setPaymentMethodsToList change these later, once the gateway is known.
        setUpPaymentsMethods()
        // The button is re-enabled only by a radio listener or by setPaymentMethodsToList, once a
        // usable method is selected.
        disableConfirmButton()
        if (bookingDetails != null) {
            this.setViews(bookingDetails!!)
        } else {
            // Because of the getInt default, an argument bundle without BOOKING_ID arrives here as
            // id 0 and still takes the fetch path.
            if (bookingId != null) {
                if (!isFromSearch) {
                    metaApiHit()
                    this.getBookingDetails(bookingId!!)
                }
            } else {
                findNavController().navigateUp()
            }
        }
        // getImageUrl prefixes every image link with this value; it stays empty if the metadata is
        // not loaded.
        cloudinaryBaseUrl = getMetaData()?.cloudinaryBaseUrl.getSafe()
    }

    /**
     * Fills the summary from the booking and then starts the follow-up work. That work is loading
     * payment rows, checking whether to navigate away, and deciding on the restriction dialogs.
     * Only after all of that is the content shown and the loader hidden.
     */
    private fun setViews(bookingDetails: Booking) {
        // Dates and times are formatted in the saved app language, defaulting to ENG_LANG, and not
        // in the device locale.
        val daTimeLocale = Locale(
            TinyDB.getInstance()
                .getString(TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        )
        mBinding.bPay.text = language?.payForFriends?.pay.getSafe()
        mBinding.cusThumbTitle.setTitle(bookingDetails.title.getSafe())
        // The listener removes itself on the first pre-draw, so the size is recorded once per call
        // to setViews.
        val vto = mBinding.cusThumbTitle.viewTreeObserver
        // Measures the title thumbnail once it is laid out
        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mBinding.cusThumbTitle.viewTreeObserver.removeOnPreDrawListener(this)
                widthValue = mBinding.cusThumbTitle.measuredWidth.toString()
                heightValue = mBinding.cusThumbTitle.measuredHeight.toString()
                // Returning true lets the current frame draw; false would cancel it.
                return true
            }
        })
        mBinding.cusThumbTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        // Only a category equal to 1 shows the court icon and label. A null or any other value,
        // for example 2, falls into the coach branch.
        if (bookingDetails.bookingCategory?.equals(1) != true) {
            mBinding.cusIconTextCourt.setThumbnailRes(R.drawable.ic_couch_icon)
            mBinding.cusIconTextCourt.setTitle(language?.bookingSummary?.coach.getSafe())
        } else {
            mBinding.cusIconTextCourt.setThumbnailRes(R.drawable.ic_new_court)
            mBinding.cusIconTextCourt.setTitle(language?.bookingSummary?.court.getSafe())
        }
        mBinding.cusIconTextSports.setThumbnailRes(R.drawable.ic_sports_icon)
        mBinding.cusIconTextRank.setThumbnailRes(R.drawable.ic_rank_icon)
        mBinding.cusIconTextGender.setThumbnailRes(R.drawable.ic_gender_icon)
        mBinding.cusIconText.setThumbnailRes(R.drawable.ic_new_duration)
        mBinding.tvAmountReceived.text = bookingDetails.splitPaymentRemainingAmount.getSafe()
        mBinding.tvAED.text = bookingDetails.currency.getSafe()
        // When bookingDate is null the let is skipped and getSafe receives null.
        mBinding.tvDate.text =
            bookingDetails.bookingDate?.let {
                it.getDateInFormat(
                    daTimeLocale
                )
            }.getSafe()
        // The slot is turned into text before formatting, and the formatted time is shown in upper
        // case.
        mBinding.cusIconTitleRight.setTitle(
            getBookingTimeInFormat(
                bookingDetails.bookingSlot.toString(),
                daTimeLocale
            ).uppercase()
        )
        mBinding.tvDesc.text = bookingDetails.splitPaymentDescription.getSafe()
        val timeZone = bookingDetails.timezone.getTimeZoneName(daTimeLocale)
        mBinding.tvTimeZone.text = timeZone
        // Joins the duration and the minutes label with one space, for example "60" and "min" give
        // "60 min".
        mBinding.tvDuration.text =
            bookingDetails.bookingDuration.getSafe() + " " + language?.matchHome?.min.getSafe()
        mBinding.cusTimeTextView4.text = bookingDetails.courtName.getSafe()
        // For category 1 the court name set just above is kept. Any other category replaces it
        // with the coach name and makes it open the trainer dialog.
        if (bookingDetails.bookingCategory == 1) {
            mBinding.cusTimeTextView4.text = bookingDetails.courtName.getSafe()
        } else {
            mBinding.cusTimeTextView4.text = bookingDetails.coachName.getSafe()
            mBinding.cusTimeTextView4.setOnClickListener {
                showTrainerDetailsDialog(bookingDetails.coach)
            }
        }

        // Looks up the sport name in the metadata list. If several entries match sportId, the last
        // one wins; if none match, the text is left unchanged.
        getMetaData()?.sports?.filter { it.id == bookingDetails.sportId }?.forEach {
            mBinding.cusTimeTextView5.text = it.value.getSafe()
        }

        mBinding.cusTimeTextView6.text = bookingDetails.rankingLevel.getSafe()
        mBinding.cusTimeTextView7.text = bookingDetails.gender.getSafe()
        // With no gateway, setupPaymentViews is not called. The payment rows then keep their
        // starting state, no stored methods are loaded, and pay stays disabled.
        bookingDetails.gateway?.let { setupPaymentViews(it) }
        mBinding.cusIconTitle.setTitle(bookingDetails.bookingDay.getSafe())
        isPayForMySelf = bookingDetails.isPayForMyself == true
        // May navigate to another screen before the remaining lines run; those lines still execute
        // on this fragment.
        navigationCheck(bookingDetails)
        // The gender restriction dialog takes priority. The eligibility dialog below is considered
        // only when the user has no restriction flag.
        if (userData?.showGenderRestriction == true) {
            genderInfo()
        } else {
            // A booking with visibility 1 whose eligibility is null or false shows a dialog whose
            // only button pops this screen.
            if (bookingDetails.visibility == 1) {
                if (bookingDetails.isEligibleForMatch != true) {
                    //SHOW DIALOG
                    showDialog()
                }
            }
        }
        mBinding.mainViewCont.visibility = View.VISIBLE
        hideLoader()
    }

    // If else checks partial payment remaining and if user invited to book or not
    private fun navigationCheck(booking: Booking?) {
        // Cases: payment remaining with an invitee who is not the organizer opens booking details;
        // payment remaining for an organizer stays here. With nothing remaining (false or null),
        // an invitee opens booking details and everyone else is sent to home tab 0. Example:
        // remaining true, partner true, organizer null goes to booking details.
        val isPartialPaymentRemaining = booking?.isPaymentRemaining
        val isInviteeForBooking = booking?.isPlayerPartner
        val isOrganizer = booking?.isOrganizer
        // Inside apply, this is the bundle being built, so the navigate calls below carry the keys
        // put just before them.
        val bundle = Bundle().apply {
            if (isPartialPaymentRemaining == true) {
                if (isInviteeForBooking == true && !(isOrganizer == true)) {
                    putParcelable(BundleKeys.PAST_BOOKING.key, booking)
                    putInt(
                        BundleKeys.SOURCE_PAY_FOR_FRIEND.key,
                        SOURCES_BOOKING.CREATE_BOOKING.key
                    )
                    findNavController().navigate(
                        R.id.action_payForFriends_to_bookingDetailFragment,
                        this
                    )
                }
            } else {
                if (isInviteeForBooking == true) {
                    putParcelable(BundleKeys.PAST_BOOKING.key, booking)
                    putInt(
                        BundleKeys.SOURCE_PAY_FOR_FRIEND.key,
                        SOURCES_BOOKING.CREATE_BOOKING.key
                    )
                    findNavController().navigate(
                        R.id.action_payForFriends_to_bookingDetailFragment,
                        this
                    )
                } else {
                    (requireActivity() as HomeActivity).goToTab(0)
                }
            }
        }
    }

    /**
     * The cast holds only while getFragmentLayout returns the layout this binding class was
     * generated from.
     */
    override fun getViewBinding() {
        mBinding = getBinding() as FragmentPayForFriendsBinding
    }

    /**
     * The radio rows are kept exclusive by hand. Unchecking another row fires that row's listener
     * too, but each listener first reads its own button's state, so the unchecked row returns
     * without side effects.
     */
    override fun setListeners() {
        mBinding.cards.tvAddCard.setOnClickListener {
        }
        mBinding.cards.tvCardsData.setOnClickListener {
            showCardsFragment()
        }
        mBinding.bPay.setOnClickListener {
            payForFriend()
        }
        mBinding.paytabs.tvAddCard.setOnClickListener {
            firstTimePayTabsPayment()
        }
        mBinding.paytabs.tvCardsData.setOnClickListener {
            showCardsFragmentForPayTabs()
        }
        mBinding.toolbarBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Example: checking this row while selectedCard is null disables pay, but
        // savePaymentMethod still runs and stores whatever method was selected before.
        mBinding.cards.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mBinding.cards.radioButton.isChecked) {
                mBinding.paytabs.radioButton.isChecked = false
                if (selectedCard != null) {
                    selectedPaymentMethod = selectedCard as PaymentMethod
                    enableConfirmButton()
                } else {
                    disableConfirmButton()
                }
                savePaymentMethod()
            }
        }
        mBinding.paytabs.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mBinding.paytabs.radioButton.isChecked) {
                mBinding.cards.radioButton.isChecked = false
                if (selectedPayTabsCard != null) {
                    // Unlike the cards row, the PayTabs choice is not forced through a cast; a
                    // null card just keeps pay disabled.
                    selectedPaymentMethod = selectedPayTabsCard
                    enableConfirmButton()
                } else {
                    disableConfirmButton()
                }
                savePaymentMethod()
            }
        }
        mBinding.hyperpay.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mBinding.hyperpay.radioButton.isChecked) {
                mBinding.cards.radioButton.isChecked = false
                mBinding.paytabs.radioButton.isChecked = false
                mBinding.madaCard.radioButton.isChecked = false
                // This is not a stored card. It only marks the HyperPay choice, so that
                // selectedPaymentMethod is non-null as addCardOrMakePayment requires, and it
                // records the booking's gateway.
                val hyperPayObj = PaymentMethod(
                    null,
                    Constants.HYPER_PAY,
                    "",
                    false,
                    bookingDetails?.gateway.getSafe(),
                    null,
                    false
                )
                selectedPaymentMethod = hyperPayObj
                // No saved card is needed for this row, so pay is enabled at once.
                enableConfirmButton()
                savePaymentMethod()
            }
        }
        mBinding.madaCard.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mBinding.madaCard.radioButton.isChecked) {
                mBinding.cards.radioButton.isChecked = false
                mBinding.paytabs.radioButton.isChecked = false
                mBinding.hyperpay.radioButton.isChecked = false
                // Same placeholder as the HyperPay row, but tagged with MADA_CARD so the choice
                // can be told apart once stored.
                val hyperPayObj = PaymentMethod(
                    null,
                    Constants.MADA_CARD,
                    "",
                    false,
                    bookingDetails?.gateway.getSafe(),
                    null,
                    false
                )
                selectedPaymentMethod = hyperPayObj
                enableConfirmButton()
                savePaymentMethod()
            }
        }
    }

    /**
     * Gateway 2 shows only the PayTabs row, and 3 shows the HyperPay and mada rows. Any other
     * value, 1 included, shows the plain cards row. The same value then selects which stored
     * methods to fetch, for example 3 shows two rows and loads gateway 3 methods.
     */
    private fun setupPaymentViews(gatway: Int) {
        when (gatway) {
            2 -> {
                mBinding.paytabs.customRadioView.visibility = View.VISIBLE
                mBinding.cards.customRadioView.visibility = View.GONE
                mBinding.hyperpay.customRadioView.visibility = View.GONE
                mBinding.madaCard.customRadioView.visibility = View.GONE
            }
            3 -> {
                mBinding.paytabs.customRadioView.visibility = View.GONE
                mBinding.cards.customRadioView.visibility = View.GONE
                mBinding.hyperpay.customRadioView.visibility = View.VISIBLE
                mBinding.madaCard.customRadioView.visibility = View.VISIBLE
            }
            else -> {
                mBinding.cards.customRadioView.visibility = View.VISIBLE
                mBinding.paytabs.customRadioView.visibility = View.GONE
                mBinding.hyperpay.customRadioView.visibility = View.GONE
                mBinding.madaCard.customRadioView.visibility = View.GONE
            }
        }
        getPaymentMethods(gatway)
    }

    /**
     * The view models are lazy properties, so this hook has nothing to create.
     */
    override fun getViewModel() {

    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_pay_for_friends
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the floating button is hidden again after returning from
        // another screen.
        this.hideFab(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only when init neither received a booking nor requested one, i.e. when the screen
        // came from search. A successful response runs setViews and navigationCheck.
        if (userData?.showGenderRestriction != true && bookingDetails == null && isFromSearch) {
            bookingId?.let {
                getBookingDetails(it)
            }
        }
    }

    /**
     * The first checked row wins, in the order PayTabs, cards, mada, HyperPay. With no row
     * checked, nothing happens. Mada and HyperPay both pass 3.
     */
    private fun payForFriend() {
        if (mBinding.paytabs.radioButton.isChecked) {
            splitPaymentPayForFriend(2)
        } else if (mBinding.cards.radioButton.isChecked) {
            splitPaymentPayForFriend(1)
        } else if (mBinding.madaCard.radioButton.isChecked) {
            splitPaymentPayForFriend(3)
        } else if (mBinding.hyperpay.radioButton.isChecked) {
            splitPaymentPayForFriend(3)
        }
    }

    /**
     * Values 1, 2 and 3 all reach addCardOrMakePayment, which looks at the radio rows again to
     * pick the real path. Any other value does nothing.
     */
    private fun splitPaymentPayForFriend(paymentType: Int) {
        when (paymentType) {
            1 -> {
                run {
                    addCardOrMakePayment()
                }
            }
            2 -> {
                run {
                    addCardOrMakePayment()
                }
            }
            3 -> {
                run {
                    addCardOrMakePayment()
                }
            }
        }
    }

    // -----------------------x-----------------------
// BOOKING DETAILS API

    private fun getBookingDetails(bookingId: Int) {
        // Observed through viewLifecycleOwner, so results that arrive after the view is destroyed
        // are not delivered. On Failure or ApiError, only the error and loader are handled, and
        // the summary stays invisible.
        if (requireContext().isOnline()) {
            bookingsViewModel.getBookingDetailsV2(bookingId).observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val resObj = it.data as ResponseGeneral<*>
                        when (resObj.code) {
                            in 200..299 -> {
                                // A 2xx response must carry a Booking; setViews then runs
                                // navigationCheck with the fresh data.
                                bookingDetails = resObj.data as Booking
                                setViews(bookingDetails!!)
                                // Leaves only this observer lambda, not getBookingDetails.
                                return@observe
                            }
                            else -> {
                                // A non-2xx code shows the server errors and moves the user to
                                // home tab 0 instead of showing a partial screen.
                                showApiResponseErrors(resObj)
                                (requireActivity() as HomeActivity).goToTab(0)
                            }
                        }
                    }
                    is ResponseResult.Failure -> {
                        showNetworkError(
                            requireContext(),
                            listOf(it.error.localizedMessage)
                        )
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        showNetworkError(requireContext(), it.generalResponse.errors)
                        hideLoader()
                    }
                    is ResponseResult.Pending -> {
                        // Pending is the only state that shows the loader; every other state hides
                        // it.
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
            showError(requireContext(), errors?.internetError.getSafe())
        }
    }

    /**
     * META API CALL TO GET DATA FROM META API
     */
    private fun metaApiHit() {
        // The metadata is requested in the saved language, defaulting to ENG_LANG. Unlike the
        // booking fetch, it is observed with the fragment itself as lifecycle owner.
        val lang = TinyDB.getInstance()
            .getString(TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)

        if (activity.isOnline()) {
            genericViewModel.metaData(lang)
                .observe(this) {
                    when (it) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            try {
                                val resObj = it.data as ResponseGeneral<*>
                                when (resObj.code) {
                                    in 200..299 -> {
                                        // This cast runs only for a 2xx code. Null or differently
                                        // typed data throws and lands in the catch below.
                                        val response = resObj.data as MetaDataResponse
                                        // If the installed version string is not numeric, toInt
                                        // below throws NumberFormatException, which the
                                        // surrounding catch prints.
                                        val androidVersion = getAndroidVersion(requireContext())
                                        // A forced update is shown only when the server flag
                                        // equals FORCE_UPDATE and the server version is higher.
                                        // Example: server 40 and installed "38" gives 40 > 38, so
                                        // the update screen opens and the metadata is not stored.
                                        if (resObj.androidUpdateAvailable == FORCE_UPDATE &&
                                            resObj.androidVersion.getSafe() > androidVersion
                                                .getSafe().toInt()
                                        ) {
                                            (requireActivity() as BaseActivity).handleSplashForceUpdate()
                                        } else {
                                            genericViewModel.handleMetaResponse(response)
                                        }
                                    }
                                    else -> {
                                        // Only the first server error is shown, and nothing is
                                        // shown when the list is null or empty.
                                        val errors = resObj.errors?.get(0)
                                        if (errors != null) {
                                            showError(requireActivity(), errors.toString())
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        is ResponseResult.Failure -> {
                            showNetworkError(
                                requireContext(),
                                listOf(it.error.localizedMessage)
                            )
                            hideLoader()
                        }
                        is ResponseResult.ApiError -> {
                            hideLoader()
                            val errors = it.generalResponse.errors?.get(0)
                            if (errors != null) {
                                showError(requireActivity(), errors.toString())
                            }
                        }
                        is ResponseResult.Pending -> {
                            // Unlike the other requests, Pending hides the loader here, so this
                            // call never shows one of its own.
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
            showError(requireActivity(), errors?.internetError.getSafe())
        }
    }

//-----------------------x-----------------------
//  STRIPE INTEGRATION

    private fun paymentConfiguration() {
        // getInstance expects PaymentConfiguration.init to have run earlier in the app. The key
        // and account id it returns are passed into the launcher.
        val config = PaymentConfiguration.getInstance(requireContext())
        paymentLauncher = PaymentLauncher.create(
            this,
            config.publishableKey,
            config.stripeAccountId,
            this
        )
    }

    /**
     * The server supplies both the payment method id and the client secret. The receipt email
     * comes from metadata, and the shipping block carries placeholder address fields plus the
     * user's phone code followed by the number.
     */
    private fun startStripeSdk(paymentMethodId: String, clientSecret: String?) {
        val params = ConfirmPaymentIntentParams.createWithPaymentMethodId(
            paymentMethodId = paymentMethodId,
            clientSecret = clientSecret.toString()
        )
        params.receiptEmail = getMetaData()?.ccEmail
        params.shipping =
            ConfirmPaymentIntentParams.Shipping(
                Address(" ", " ", " ", " ", " "),
                "",
                "",
                phone = userData?.phoneCode + userData?.phone,
                ""
            )
        // confirm starts the Stripe flow; the outcome comes back later through onPaymentResult,
        // not as a return value.
        lifecycleScope.launch {
            paymentLauncher?.confirm(params)
        }
    }

    override fun onPaymentResult(paymentResult: PaymentResult) {
        handlePaymentResult(paymentResult)
    }

    /**
     * Completed goes straight to the success screen. Canceled and Failed hide the loader and show
     * a localized message. For Failed, the log takes the localized message first, then the raw
     * message, then the translated failure text.
     */
    private fun handlePaymentResult(paymentResult: PaymentResult) {
        when (paymentResult) {
            is PaymentResult.Completed -> {
                navigateToBookingSuccess()
            }
            is PaymentResult.Canceled -> {
                hideLoader()
                showError(requireContext(), language?.bookingSummary?.paymentCancelled.getSafe())
            }
            is PaymentResult.Failed -> {
                hideLoader()
                showError(requireContext(), language?.bookingSummary?.failed.getSafe())
                Log.d(
                    TAG,
                    paymentResult.throwable.localizedMessage
                        ?: paymentResult.throwable.message
                        ?: language?.bookingSummary?.failed.getSafe()
                )
            }
        }
    }

//-----------------------x-----------------------
// PAY REMAINING API

    // COMMON PAYMENT API CALL
    private fun makePayment(id: PaymentMethod?, type: Int) {
        // A request is built only when the booking has a reference. Otherwise obj stays null and
        // nothing is sent or shown. The id passed is the selected card's stored id.
        var obj: PayForFriends? = null
        bookingDetails?.bookingReference?.let { bookingRef ->
            obj = PayForFriends(
                type,
                id?.id,
                null,
                false,
                bookingRef,
                bookingDetails?.cartId
            )
        }
        obj?.let {
            bookingsViewModel.payRemaining(it).observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        val resObj =
                            it.data as ResponseGeneral<*>
                        when (resObj.code) {
                            in 200..299 -> {
                                // The loader stays up through the Stripe confirmation and is
                                // hidden only by the Canceled or Failed result.
                                showLoader()
                                val response = resObj.data as BookingSuccessResponse
                                val paymentMethod = response.paymentMethod
                                // A payment method id in the response means the card still needs
                                // client-side confirmation. Without one, the server has already
                                // settled the payment and the success screen opens.
                                if (paymentMethod != null) {
                                    startStripeSdk(
                                        paymentMethodId = paymentMethod,
                                        clientSecret = response.clientSecret
                                    )
                                } else {
                                    hideLoader()
                                    navigateToBookingSuccess()
                                }
                            }
                            else -> {
                                hideLoader()
                                showApiResponseErrors(resObj)
                            }
                        }
                    }
                    is ResponseResult.Failure -> {
                        hideLoader()
                        showNetworkError(
                            requireContext(),
                            listOf(it.error.localizedMessage)
                        )
                    }
                    is ResponseResult.ApiError -> {
                        hideLoader()
                        showNetworkError(
                            requireContext(),
                            it.generalResponse.errors
                        )
                    }
                    is ResponseResult.Pending -> {
                        showLoader()
                    }
                    is ResponseResult.Complete -> {
                    }
                    else -> {
                        hideLoader()
                    }
                }
            }
        }
    }

//-----------------------x-----------------------
// PAYTABS INTEGRATION

    /**
     * PAYMENT API CALL BUT WITH RECURRRING TOKEN PROVIDED FROM PAYTABS SDK
     * its called in case that user select same card using paytabs SDK
     */
    private fun payTabsRecurringPayment(paytabsToken: String?) {
        // The saved PayTabs method id is sent as the token, with first set to false, which
        // separates it from the token-from-SDK call made in onPaymentFinish.
        makePaytabsPayment(
            tokenId = paytabsToken,
            id = null,
            type = 4,
            false
        )
    }

    /**
     * Starts the PayTabs SDK for a first-time card payment.
     */
    private fun firstTimePayTabsPayment() {
        // Opens the PayTabs card screen through makeDraftBooking; the result arrives in
        // onPaymentFinish or onError.
        val amountMandatory = bookingDetails?.partialPayment?.toInt()
        makeDraftBooking(true)
    }

    /**
     * The SDK error is uploaded only when metadata enables PayTabs logging and the booking has a
     * reference. The SDK's message is always shown in a dialog.
     */
    override fun onError(error: PaymentSdkError) {
        Log.d(payTabsHelper.TAG_PAYTABS, "onError: $error")
        if (getMetaData()?.logPayTabs == true) {
            if (bookingDetails?.bookingReference != null) {
                bookingDetails?.bookingReference?.let {
                    uploadErrorPaymentLogs(it, error.toString())
                }
            }
        }
        showPayTabsError(error.msg.getSafe())
    }

    /**
     * The raw transaction details are logged when logging is enabled. Only an AUTHORIZED status
     * sends the returned token to the server with first set to true; any other status shows the
     * SDK's response message.
     */
    override fun onPaymentFinish(paymentData: PaymentSdkTransactionDetails) {
        if (getMetaData()?.logPayTabs == true) {
            uploadPaymentLogs(bookingDetails?.bookingReference, paymentData.toString())
        }
        if (paymentData.paymentResult?.responseStatus == PAYTABS_STATUS.AUTHORIZED.status) {
            // Handle successful payment here
            hideLoader() // Hide the loader
            paymentSuccessful = true // Set your flag indicating payment success
            makePaytabsPayment(
                paymentData.token ?: null,
                id = null,
                type = 4,
                true
            ) // Call your function to update booking status on the server
        } else {
            showPayTabsError(paymentData.paymentResult?.responseMessage.getSafe())
        }


    }

    /**
     * Set to true when PayTabs reports an authorized payment.
     */
    private var paymentSuccessful = false;
    /**
     * The booking reference goes under BOOKING_DETAILS as an Int and is left out when the
     * reference is null. The source and pay-for-myself flags are always added.
     */
    private fun navigateToBookingSuccess() {
        val bundle = Bundle().apply {
            bookingDetails?.let {
                if (it.bookingReference != null) {
                    putInt(BundleKeys.BOOKING_DETAILS.key, it.bookingReference!!)
                }
            }
            putInt(BundleKeys.SOURCE_PAY_FOR_FRIEND.key, Constants.PAY_FOR_FRIENDS)
            putBoolean(BundleKeys.PAY_FOR_MYSELF.key, isPayForMySelf)
        }

        findNavController().navigate(
            R.id.action_payForFriends_to_bookingSuccessFragment,
            bundle
        )
    }

    /**
     * gatewayMandatory 1 selects an AUTH transaction and any other value selects SALE. The user is
     * read again from TinyDB; when the stored phone is null or blank, the metadata whatsapp value
     * is sent as the phone instead.
     */
    private fun startPaytabsPayment(
        gatewayMandatory: Int,
        res: Booking,
    ) {
        val paytabsGateway =
            if (gatewayMandatory == 1) PAYTABS_TRANS_TYPE.AUTH else PAYTABS_TRANS_TYPE.SALE
        val user =
            TinyDB.getInstance()
                .getObject(TinyDBKeys.USER.key, UserResponse::class.java)
        if (user != null) {
            if (user.name != null)
                payTabsHelper.setUserName(user.name!!)

        }

        val phoneNumber = if (user?.phone.isNullOrBlank()) {
            getMetaData()?.whatsapp.getSafe()
        } else {
            user?.phoneCode + user?.phone
        }
        payTabsHelper.setPhoneNumber(phoneNumber)
        getMetaData()?.let {
            if (it.ccEmail != null) {
                payTabsHelper.setEmail(it.ccEmail!!)
            }
        }
        payTabsHelper.setCartDescription(res.cartDescription)
        // The amount charged is the remaining split share, not the full booking price, and it is
        // set only when that share is present.
        res.splitPaymentRemainingAmount?.let {
            payTabsHelper.setAmount(it.toDouble())
        }
        if (res.cartId != null) {
            payTabsHelper.setCartId(res.cartId!!)
        }
        // Currency is read from bookingDetails rather than res; the one caller passes
        // bookingDetails as res, so both are the same object.
        if (bookingDetails?.currency != null)
            payTabsHelper.setCurrency(bookingDetails?.currency.toString())

        // Opens the PayTabs card screen over the activity, with this fragment receiving
        // onPaymentFinish or onError.
        PaymentSdkActivity.startCardPayment(
            requireActivity(),
            payTabsHelper.getPaytabsConfig(paytabsGateway),
            this
        )

    }

    /**
     * A partialPayment of 1 maps to 1 and so to an AUTH transaction. Any other value, null
     * included, maps to 2 and so to SALE. Nothing starts when bookingDetails is null.
     */
    private fun makeDraftBooking(isFirstTime: Boolean) {
        val amount = bookingDetails?.partialPayment
        val gatewayMandatory = if (amount == 1) 1 else 2
        bookingDetails?.let {
            startPaytabsPayment(gatewayMandatory, it)
        }
    }

//-----------------------x-----------------------
// LOGGING PAYTABS PAYMENT

    private fun uploadPaymentLogs(bookingId: Int?, response: String) {
        // Posts a PayTabs log event. A 2xx code is ignored, and a non-2xx code shows the errors,
        // also going back first when the slot-taken code comes back. Its Pending and Complete
        // states drive the shared loader alongside the payment request that onPaymentFinish starts
        // right after.
        val paymentLogRequest = PaymentLogRequest(
            bookingId,
            Constants.PAYTABS_LOG_EVENT,
            response
        )
        bookingsViewModel.uploadPaymentLog(paymentLogRequest).observe(this) {
            when (it) {
                is ResponseResult.Success -> {
                    val resObj = it.data as ResponseGeneral<*>
                    when (resObj.code) {
                        in 200..299 -> {
                        }
                        else -> {
                            hideLoader()
                            // SLOT_ALREADY_BOOKED_CODE closes this screen before the errors are
                            // shown.
                            if (resObj.code == SLOT_ALREADY_BOOKED_CODE) {
                                requireActivity().onBackPressed()
                            }
                            showApiResponseErrors(resObj)
                        }
                    }
                }
                is ResponseResult.Failure -> {
                    hideLoader()
                    showNetworkError(
                        requireContext(),
                        listOf(it.error.localizedMessage)
                    )
                }
                is ResponseResult.ApiError -> {
                    hideLoader()
                    showNetworkError(requireContext(), it.generalResponse.errors)
                }
                is ResponseResult.Complete -> {
                    hideLoader()
                }
                is ResponseResult.Pending -> {
                    showLoader()
                }
                else -> {
                    hideLoader()
                }
            }
        }
    }

    /**
     * Same handling as uploadPaymentLogs, but the booking id is non-null because onError checks
     * the reference before calling it.
     */
    private fun uploadErrorPaymentLogs(bookingId: Int, response: String) {
        val paymentLogRequest = PaymentLogRequest(
            bookingId,
            Constants.PAYTABS_LOG_EVENT,
            response
        )
        bookingsViewModel.uploadPaymentLog(paymentLogRequest).observe(this) {
            when (it) {
                is ResponseResult.Success -> {
                    val resObj = it.data as ResponseGeneral<*>
                    when (resObj.code) {
                        in 200..299 -> {
                        }
                        else -> {
                            hideLoader()
                            if (resObj.code == SLOT_ALREADY_BOOKED_CODE) {
                                requireActivity().onBackPressed()
                            }
                            showApiResponseErrors(resObj)
                        }
                    }
                }
                is ResponseResult.Failure -> {
                    hideLoader()
                    showNetworkError(
                        requireContext(),
                        listOf(it.error.localizedMessage)
                    )
                }
                is ResponseResult.ApiError -> {
                    hideLoader()
                    showNetworkError(requireContext(), it.generalResponse.errors)
                }
                is ResponseResult.Complete -> {
                    hideLoader()
                }
                is ResponseResult.Pending -> {
                    showLoader()
                }
                else -> {
                    hideLoader()
                }
            }
        }
    }

    /**
     * Shows the message in a single-button dialog titled with the metadata's payment error title.
     * Its button runs an empty action.
     */
    private fun showPayTabsError(errorMessage: String) {
        val dialog = DialogUtils(requireActivity())
        dialog.showSingleButtonsDialog(
            getMetaData()?.paymentErrorTitle.getSafe(),
            errorMessage,
            "OK",
            { },
            false
        )
    }

//-----------------------x-----------------------
//  COMMON CARD INTEGRATION

    private fun getPaymentMethods(gateway: Int) {
        // Observed through viewLifecycleOwner. Success is handled without a code check, and
        // whatever data came back is handed to setPaymentMethodsToList before cardsList is
        // updated.
        val getPayments = GetPaymentMethodsRequest(gateway)
        if (requireContext().isOnline()) {
            paymentsViewModel.getPaymentMethods(getPayments.paymentGateway)
                .observe(viewLifecycleOwner) {
                    when (it) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            val resObj = it.data as ResponseGeneral<PaymentMethodsResponse>
                            // Must run with the same gateway that was requested; that value alone
                            // picks which row receives the list.
                            setPaymentMethodsToList(
                                resObj.data as PaymentMethodsResponse?,
                                gateway
                            )
                            cardsList = resObj.data as PaymentMethodsResponse?
                        }

                        is ResponseResult.Failure -> {
                            showNetworkError(
                                requireContext(),
                                listOf(it.error.localizedMessage)
                            )
                            hideLoader()
                        }
                        is ResponseResult.ApiError -> {
                            showNetworkError(requireContext(), it.generalResponse.errors)
                            hideLoader()
                        }
                        else -> {
                            hideLoader()
                        }
                    }
                }
        } else {
            showError(requireContext(), errors?.internetError.getSafe())
        }
    }

    /**
     * Starting state before any list arrives: the cards row hides both its add link and its card
     * text, while the PayTabs row shows both.
     */
    private fun setUpPaymentsMethods() {
        mBinding.cards.apply {
            tvAddCard.visibility = View.GONE
            tvCardsData.visibility = View.GONE
            this.typeImage.setImageResource(R.drawable.ic_card_option)
        }

        mBinding.paytabs.apply {
            tvAddCard.visibility = View.VISIBLE
            tvCardsData.visibility = View.VISIBLE
            this.typeImage.setImageResource(R.drawable.ic_card_option)
        }


        mBinding.hyperpay.apply {

            tvAddCard.visibility = View.GONE
            tvCardsData.visibility = View.VISIBLE
            this.typeImage.setImageResource(R.drawable.ic_card_option)
        }

        mBinding.madaCard.apply {

            tvAddCard.visibility = View.GONE
            tvCardsData.visibility = View.VISIBLE
            this.typeImage.setImageResource(R.drawable.ic_card_option_mada)
        }
    }

    /**
     * Fills the row that matches the gateway. For 1 and 2, the default card is the first with
     * isDefault true, otherwise the first entry; [A, B] with B default picks B, and [A, B] with no
     * default picks A. Gateways other than 1, 2 and 3 change nothing.
     */
    private fun setPaymentMethodsToList(
        res: PaymentMethodsResponse?,
        paymentGateway: Int?
    ) {
        when (paymentGateway) {
            1 -> {
                if (res != null && !res.paymentMethods.isNullOrEmpty()) {
                    mBinding.cards.apply {
                        tvAddCard.visibility = View.GONE
                        tvCardsData.visibility = View.VISIBLE
                        val defaultCard =
                            res.paymentMethods?.firstOrNull { it.isDefault == true }
                                ?: res.paymentMethods?.get(0)
                        // Assigned before the radio below is checked, so its listener finds this
                        // card and enables pay.
                        selectedCard = defaultCard
                        tvCardsData.text =
                            getString(
                                R.string.card_number_short_plain,
                                defaultCard?.card?.last4
                            )
                        brandImage.setImageResource(defaultCard?.card?.brand.getCardBrandDrawable())
                        // Checking the radio fires the listener set in setListeners, which copies
                        // the card into selectedPaymentMethod and stores it.
                        radioButton.isChecked = true
                    }
                } else {
                    mBinding.cards.apply {
                        tvAddCard.visibility = View.VISIBLE
                        tvCardsData.visibility = View.GONE
                    }
                }
            }
            2 -> {
                if (res != null && !res.paymentMethods.isNullOrEmpty()) {
                    mBinding.paytabs.apply {
                        tvAddCard.visibility = View.GONE
                        tvCardsData.visibility = View.VISIBLE
                        val defaultCard =
                            res.paymentMethods?.firstOrNull { it.isDefault == true }
                                ?: res.paymentMethods?.get(0)
                        selectedPayTabsCard = defaultCard
                        tvCardsData.text =
                            getString(
                                R.string.card_number_short_plain,
                                defaultCard?.card?.last4
                            )
                        brandImage.setImageResource(defaultCard?.card?.brand.getCardBrandDrawable())
                        radioButton.isChecked = true
                        // Pay is also enabled directly here, in addition to the radio listener.
                        enableConfirmButton()
                    }
                } else {
                    mBinding.paytabs.apply {
                        tvAddCard.visibility = View.VISIBLE
                        tvCardsData.visibility = View.GONE
                    }
                }
            }
            3 -> {
                if (res != null && !res.paymentMethods.isNullOrEmpty()) {
                    mBinding.hyperpay.apply {
                        tvAddCard.visibility = View.GONE
                        tvCardsData.visibility = View.GONE
                        // With a non-empty list, checking HyperPay fires its listener, which
                        // builds the placeholder method and enables pay.
                        radioButton.isChecked = true
                    }
                    mBinding.madaCard.apply {
                        tvAddCard.visibility = View.GONE
                        tvCardsData.visibility = View.GONE
                    }
                    enableConfirmButton()
                } else {
                    mBinding.hyperpay.apply {
                        tvAddCard.visibility = View.GONE
                        tvCardsData.visibility = View.GONE
                        // The empty-list branch still checks HyperPay, so the listener enables pay
                        // even when no stored methods came back.
                        radioButton.isChecked = true
                    }
                    mBinding.madaCard.apply {
                        tvAddCard.visibility = View.GONE
                        tvCardsData.visibility = View.GONE
                    }
                }
            }
        }

    }

    private fun disableConfirmButton() {
        disable(mBinding.bPay)
    }

    private fun enableConfirmButton() {
        enable(mBinding.bPay, R.color.light_blue)
        mBinding.bPay.isEnabled = true

    }

    /**
     * onClick always updates the PayTabs row. It changes selectedPaymentMethod only when that row
     * is checked, so savePaymentMethod may store the earlier choice. Adding a card opens the
     * PayTabs SDK.
     */
    private fun showCardsFragmentForPayTabs() {
        if (cardsFragment == null) {
            val listener = object : PaymentsClickListener {
                override fun onClick(data: PaymentMethod) {
                    if (mBinding.paytabs.radioButton.isChecked) {
                        selectedPaymentMethod = data
                    }
                    selectedPayTabsCard = data
                    mBinding.paytabs.tvCardsData.text =
                        getString(
                            R.string.card_number_short_plain,
                            data.card?.last4
                        )
                    mBinding.paytabs.brandImage.setImageResource(data.card?.brand.getCardBrandDrawable())

                    savePaymentMethod()
                }

                override fun addCard() {
                    firstTimePayTabsPayment()
                }
            }
            val sheet = CardListBottomSheet(listener)
            val bundleData = Bundle().apply {
                // The sheet reads the list from its arguments, so cardsList has to be loaded
                // before the sheet is opened.
                putParcelable(BundleKeys.CARDS_LIST.key, cardsList)
            }
            sheet.arguments = bundleData
            sheet.show(childFragmentManager, "BOOKING_SUMMARY_TO_CARDS_LIST")
        }
    }

    /**
     * A null selection is not written, so the previously stored method stays in TinyDB.
     */
    private fun savePaymentMethod() {
        if (selectedPaymentMethod != null) {
            TinyDB.getInstance()
                .putObject(TinyDBKeys.SAVED_PAYMENT_METHOD.key, selectedPaymentMethod!!)
        }
    }

    /**
     * Same flow as the PayTabs sheet, but a chosen card is also made default on the server, and
     * adding a card opens the card payment screen.
     */
    private fun showCardsFragment() {
        if (cardsFragment == null) {
            val listener = object : PaymentsClickListener {
                override fun onClick(data: PaymentMethod) {
                    if (mBinding.cards.radioButton.isChecked) {
                        selectedPaymentMethod = data
                    }
                    selectedCard = data
                    mBinding.cards.tvCardsData.text =
                        getString(
                            R.string.card_number_short_plain,
                            data.card?.last4
                        )
                    mBinding.cards.brandImage.setImageResource(data.card?.brand.getCardBrandDrawable())

                    savePaymentMethod()
                    handleDefaultSetting(data)
                }

                override fun addCard() {
                    handleAddCardClick()
                }
            }
            val sheet = CardListBottomSheet(listener)
            val bundleData = Bundle().apply {
                putParcelable(BundleKeys.CARDS_LIST.key, cardsList)
            }
            sheet.arguments = bundleData
            sheet.show(childFragmentManager, "BOOKING_SUMMARY_TO_CARDS_LIST")
        }
    }

    /**
     * The chosen card's id is wrapped in a RemoveCardRequest and sent to setDefaultCard. A card
     * without an id sends nothing. A 2xx code is silent, and any other code shows a generic error.
     */
    private fun handleDefaultSetting(data: PaymentMethod?) {
        var obj: RemoveCardRequest? = null
        data?.id?.let {
            obj = RemoveCardRequest(it)
        }

        obj?.let {
            if (requireContext().isOnline()) {
                paymentsViewModel.setDefaultCard(it).observe(this) {
                    when (it) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            val resObj = it.data as ResponseGeneral<*>
                            when (resObj.code) {
                                in 200..299 -> {
                                }
                                else -> {
                                    showError(requireContext(), errors?.somethingWentWrong.getSafe())
                                }
                            }
                        }

                        is ResponseResult.Failure -> {
                            showNetworkError(
                                requireContext(),
                                listOf(it.error.localizedMessage)
                            )
                            hideLoader()
                        }
                        is ResponseResult.ApiError -> {
                            showNetworkError(requireContext(), it.generalResponse.errors)
                            hideLoader()
                        }
                        is ResponseResult.Pending -> {
                            showLoader()
                        }
                        else -> {
                            hideLoader()
                        }
                    }
                }
            } else {
                showError(requireContext(), errors?.internetError.getSafe())
            }
        }
    }

    private fun handleAddCardClick() {
        findNavController().navigate(R.id.action_payForFriends_to_cardPaymentFragment)
    }

    /**
     * Sends the PayTabs token or stored id with the first-time flag. Both 2xx outcomes open the
     * success screen, and a slot-taken code closes this screen before the errors are shown.
     */
    private fun makePaytabsPayment(
        tokenId: String?,
        id: String?,
        type: Int,
        first: Boolean
    ) {
        var obj: PayForFriends? = null
        bookingDetails?.bookingReference?.let { bookingRef ->
            obj = PayForFriends(
                type,
                id,
                tokenId,
                first,
                bookingRef,
                bookingDetails?.cartId
            )
        }
        obj?.let {
            bookingsViewModel.payRemaining(it).observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val resObj =
                            it.data as ResponseGeneral<*>
                        when (resObj.code) {
                            in 200..299 -> {
                                val response =
                                    resObj.data as BookingSuccessResponse
                                if (first) {
                                    navigateToBookingSuccess()
                                } else {
                                    navigateToBookingSuccess()
                                }
                            }
                            else -> {
                                hideLoader()
                                if (resObj.code == SLOT_ALREADY_BOOKED_CODE) {
                                    requireActivity().onBackPressed()
                                }
                                showApiResponseErrors(resObj)
                            }
                        }
                    }
                    is ResponseResult.Failure -> {
                        hideLoader()
                        showNetworkError(
                            requireContext(),
                            listOf(it.error.localizedMessage)
                        )
                    }
                    is ResponseResult.ApiError -> {
                        hideLoader()
                        showNetworkError(
                            requireContext(),
                            it.generalResponse.errors
                        )
                    }
                    is ResponseResult.Pending -> {
                        showLoader()
                    }
                    is ResponseResult.Complete -> {
                    }
                    else -> {
                        hideLoader()
                    }
                }
            }
        }
    }


    /**
     * Sends the resource path returned by PaymentHelper as the token, with no card id and no
     * first-time flag. A 2xx code opens the success screen.
     */
    private fun makeHyperPayPayment(
        tokenId: String?,
        type: Int?
    ) {
        var obj: PayForFriends? = null
        bookingDetails?.bookingReference?.let { bookingRef ->
            obj = PayForFriends(
                type,
                null,
                tokenId,
                null,
                bookingRef,
                bookingDetails?.cartId
            )
        }
        obj?.let {
            bookingsViewModel.payRemaining(it).observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val resObj =
                            it.data as ResponseGeneral<*>
                        when (resObj.code) {
                            in 200..299 -> {
                                val response =
                                    resObj.data as BookingSuccessResponse

                                navigateToBookingSuccess()

                            }
                            else -> {
                                hideLoader()
                                if (resObj.code == SLOT_ALREADY_BOOKED_CODE) {
                                    requireActivity().onBackPressed()
                                }
                                showApiResponseErrors(resObj)
                            }
                        }
                    }
                    is ResponseResult.Failure -> {
                        hideLoader()
                        showNetworkError(
                            requireContext(),
                            listOf(it.error.localizedMessage)
                        )
                    }
                    is ResponseResult.ApiError -> {
                        hideLoader()
                        showNetworkError(
                            requireContext(),
                            it.generalResponse.errors
                        )
                    }
                    is ResponseResult.Pending -> {
                        showLoader()
                    }
                    is ResponseResult.Complete -> {
                    }
                    else -> {
                        hideLoader()
                    }
                }
            }
        }
    }

    /**
     * Repeats the null check that addCardOrMakePayment already makes before the same call.
     */
    private fun verifyBeforeApiCall() {
        if (selectedPaymentMethod != null) {
            addCardOrMakePayment()
        } else {
            showError(requireContext(), language?.bookingSummary?.paymentError.getSafe())
        }
    }

    /**
     * Chooses the path by radio state in the order PayTabs, HyperPay, mada, cards. A null
     * selection shows the payment error, and a checked but unknown state does nothing.
     */
    private fun addCardOrMakePayment() {
        try {
            if (selectedPaymentMethod != null) {
                if (mBinding.paytabs.radioButton.isChecked) {

                    payTabsRecurringPayment(selectedPaymentMethod?.id)
                    // Assigned after the PayTabs call, which does not read it; only
                    // generateCheckoutHyperPay sends this value.
                    selectedPaymentOption = 4

                } else if (mBinding.hyperpay.radioButton.isChecked) {
                    // Both values are set before the checkout request, which sends
                    // selectedPaymentOption immediately and later relies on isMadaPay in
                    // startCheckout and the callback.
                    isMadaPay = false
                    selectedPaymentOption = 7
                    generateCheckoutHyperPay()

                } else if (mBinding.madaCard.radioButton.isChecked) {
                    isMadaPay = true
                    selectedPaymentOption = 8

                    generateCheckoutHyperPay()
                } else if (mBinding.cards.radioButton.isChecked) {
                    makePayment(selectedPaymentMethod, 1)
                }
            } else {
                showError(requireContext(), language?.bookingSummary?.paymentError.getSafe())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing is shown when the bookingDetails language section is missing. The OK button pops
     * this screen off the back stack.
     */
    private fun showDialog() {
        language?.bookingDetails?.let {
            DialogUtils(requireActivity()).showSingleButtonsDialog(
                it.reqDeclined.getSafe(),
                it.dialogDesc.getSafe(),
                it.ok.getSafe(),
                { findNavController().popBackStack() },
                false
            )
        }
    }

  //Gender warning info
    private fun genderInfo() {
        // "No" pops this screen and "yes" opens profile editing. The dialog is shown from setViews
        // instead of the eligibility dialog.
        DialogUtils(requireActivity()).showTwoButtonsDialog(
            language?.bookingSummary?.genderMissing.getSafe(),
            language?.bookingSummary?.genderMissingMsg.getSafe(),
            language?.rankerList?.no.getSafe(),
            language?.rankerList?.yes.getSafe(),
            { findNavController().popBackStack() },
            {
                findNavController().navigate(R.id.action_payForFriends_to_editProfileFragment)
            },
            false
        )
    }

// TRAINER DETAILS DIALOG

    private fun showTrainerDetailsDialog(trainer: Profile?) {
        // Builds a bottom sheet from the trainer layout and records a screen visit. A contact icon
        // is hidden when its value is null or blank. If trainer or contact is null, all icons stay
        // visible without click handlers.
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        val view: View = layoutInflater.inflate(R.layout.fragment_trainer_details, null)
        recordScreenVisit("TRAINER_DETAIL_SCREEN")

        val ivTrainer = view.findViewById<ImageView>(R.id.ivTrainer)
        val tvTrainerName = view.findViewById<TextView>(R.id.tvTrainerName)
        val ivClubImage = view.findViewById<ImageView>(R.id.ivClubImage)
        val tvClubName = view.findViewById<TextView>(R.id.tvClubName)
        val tvAboutTrainer = view.findViewById<TextView>(R.id.tvAboutTrainer)
        val tvTrainerPrice = view.findViewById<TextView>(R.id.tvTrainerPrice)

        val tvTrainerDetails = view.findViewById<TextView>(R.id.tvTrainerDetails)
        val ivFacebook = view.findViewById<ImageView>(R.id.ivFacebook)
        val ivWhatsapp = view.findViewById<ImageView>(R.id.ivWhatsapp)
        val ivInstagram = view.findViewById<ImageView>(R.id.ivInstagram)
        val ivSnapChat = view.findViewById<ImageView>(R.id.ivSnapChat)
        val ivPhone = view.findViewById<ImageView>(R.id.ivPhone)
        val ivYoutube = view.findViewById<ImageView>(R.id.ivYoutube)

        tvAboutTrainer.text = language?.clubDetails?.aboutCoach.getSafe()
        tvClubName.text = bookingDetails?.title.getSafe()
        // Measures the club image once it is laid out
        ivClubImage.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                ivClubImage.viewTreeObserver.removeOnPreDrawListener(this)
                widthValue = ivClubImage.measuredWidth.toString()
                heightValue = ivClubImage.measuredHeight.toString()
                return true
            }
        })

        if (trainer != null) {
            tvTrainerName.text = trainer.name.getSafe()
            // Measures the trainer image once it is laid out
            ivTrainer.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    ivTrainer.viewTreeObserver.removeOnPreDrawListener(this)
                    widthValue = ivTrainer.measuredWidth.toString()
                    heightValue = ivTrainer.measuredHeight.toString()
                    return true
                }
            })
            // Example: startAt "Starts at", currency "AED", price 150 and hr "hr" give "Starts at
            // AED 150 /hr".
            tvTrainerPrice.text =
                "${language?.clubDetails?.startAt.getSafe()} ${trainer.currency.getSafe()} ${trainer.price.getSafe()} /" + language?.clubDetails?.hr.getSafe()
            tvTrainerDetails.text = trainer.about.getSafe()

            trainer.contact?.let { contact ->
                if (contact.fb.isNullOrBlank()) {
                    ivFacebook.visibility = View.GONE
                }
                if (contact.instagram.isNullOrBlank()) {
                    ivInstagram.visibility = View.GONE
                }
                if (contact.phone.isNullOrBlank()) {
                    ivPhone.visibility = View.GONE
                }
                if (contact.snapchat.isNullOrBlank()) {
                    ivSnapChat.visibility = View.GONE
                }
                if (contact.whatsapp.isNullOrBlank()) {
                    ivWhatsapp.visibility = View.GONE
                }
                if (contact.youtube.isNullOrBlank()) {
                    ivYoutube.visibility = View.GONE
                }

                ivFacebook.setOnClickListener { handleFacebook(contact.fb.getSafe()) }
                ivWhatsapp.setOnClickListener { handleWhatsapp(contact.whatsapp.getSafe()) }
                ivInstagram.setOnClickListener { handleInstagram(contact.instagram.getSafe()) }
                ivSnapChat.setOnClickListener { handleSnapChat(contact.snapchat.getSafe()) }
                ivPhone.setOnClickListener { handlePhone(contact.phone.getSafe()) }
                ivYoutube.setOnClickListener { handleYoutube(contact.youtube.getSafe()) }
            }
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Opens the stored value as a view link. The null branch shows the not-configured message
     * instead.
     */
    private fun handleInstagram(insta: String?) {
        if (insta == null)
            showError(requireContext(), language?.cancelBooking?.notConfigured.getSafe())
        else {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(insta)
            isHandlerAvailable(openURL)
        }
    }

    private fun handlePhone(supportContact: String?) {
        if (supportContact == null)
            showError(requireContext(), language?.cancelBooking?.notConfigured.getSafe())
        else {
            val intent = Intent(Intent.ACTION_DIAL)
            // Uses ACTION_DIAL, which fills in the dialer without placing the call.
            intent.data = Uri.parse("tel: $supportContact")
            isHandlerAvailable(intent)
        }
    }

    private fun handleWhatsapp(whatsapp: String?) {
        if (whatsapp == null) {
            showError(requireContext(), language?.cancelBooking?.notConfigured.getSafe())
        } else {
            val sendIntent = Intent(Intent.ACTION_VIEW)
            val url = "https://api.whatsapp.com/send?phone=$whatsapp&text="
            // The package is pinned, so only that app may open the link; without it startActivity
            // throws and isHandlerAvailable shows the no-app message.
            sendIntent.setPackage("com.whatsapp")
            sendIntent.data = Uri.parse(url)
            isHandlerAvailable(sendIntent)
        }
    }

    private fun handleSnapChat(snapChat: String?) {
        if (snapChat == null) {
            showError(requireContext(), language?.cancelBooking?.notConfigured.getSafe())
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.type = "*/*"
            intent.setPackage("com.snapchat.android")
            intent.data = Uri.parse(snapChat.toString())
            // The intent is wrapped in a chooser titled for the user before being started.
            val openSnapchat = Intent.createChooser(intent, "Open Snapchat")
            isHandlerAvailable(openSnapchat)
        }
    }

    private fun handleYoutube(link: String?) {
        if (link == null) {
            showError(requireContext(), language?.cancelBooking?.notConfigured.getSafe())
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            isHandlerAvailable(intent)
        }
    }

    /**
     * Any exception from startActivity, such as ActivityNotFoundException, is caught and shows the
     * no-app-installed message.
     */
    private fun isHandlerAvailable(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            showError(requireContext(), language?.cancelBooking?.noAppInstalled.getSafe())
            e.printStackTrace()
        }
    }

    private fun handleFacebook(fbId: String?) {
        if (fbId == null) {
            showError(requireContext(), language?.cancelBooking?.notConfigured.getSafe())
        } else {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(fbId)
            isHandlerAvailable(openURL)
        }
    }

    private fun startCheckout(checkoutId: String?) {
        val types = if (isMadaPay)
            hashSetOf("MADA")
        else
            hashSetOf("VISA", "MASTER")
        checkoutId?.let {
            paymentHelper
                .paymentType(types)
                .checkoutId(it)
                .shopperResultUrl(requireContext().packageName + "://callback")
                .testMode(true)
                .launch()
        }

    }

    /**
     * A success posts the resource path to the server, using type 8 after a mada checkout and 7
     * otherwise. A failure shows the gateway's error text, and any other response shows a cancel
     * message and closes the keyboard.
     */
    override fun onPaymentResponseCallback(
        paymentResponse: PaymentResponse
    ) {
        when (paymentResponse) {
            is PaymentResponse.PaymentSuccess -> {
                // Success Response
                val resourcePath = paymentResponse.resourcePath

                if (isMadaPay) {
                    makeHyperPayPayment(
                        tokenId = resourcePath,
                        type = 8
                    )
                } else {
                    makeHyperPayPayment(
                        tokenId = resourcePath,
                        type = 7
                    )
                }

                showError(
                    requireContext(),
                    "Payment Successful"
                )

            }
            is PaymentResponse.PaymentFailed -> {
                // Failed Response
                showError(
                    requireContext(),
                    paymentResponse.paymentError?.error_message.getSafe()
                )

            }
            else -> {
                // Cancelled Response
                showError(
                    requireContext(),
                    "Payment Canceled"
                )
                closeKeypad()

            }
        }
    }


    /**
     * Sends selectedPaymentOption and the booking reference in a checkout request. A 2xx code
     * passes the returned checkout id to startCheckout. A slot-taken code closes the screen before
     * the errors are shown.
     */
    private fun generateCheckoutHyperPay() {
        val generateCheckoutRequest = GenerateCheckoutRequest(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            selectedPaymentOption,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            4,
            bookingDetails?.bookingReference.getSafe()
        )

        bookingsViewModel.generateCheckout(generateCheckoutRequest).observe(this) { checkoutRes ->
            when (checkoutRes) {
                is ResponseResult.Success -> {
                    hideLoader()
                    val generateCheckoutResponse =
                        checkoutRes.data as ResponseGeneral<*>
                    when (generateCheckoutResponse.code) {
                        in 200..299 -> {
                            // The data is cast directly to GenerateCheckoutResponse, so a 2xx
                            // response must carry that type.
                            startCheckout((generateCheckoutResponse.data as GenerateCheckoutResponse).checkout_id)
                        }
                        else -> {
                            hideLoader()
                            if (generateCheckoutResponse.code == SLOT_ALREADY_BOOKED_CODE) {
                                requireActivity().onBackPressed()
                            }
                            showApiResponseErrors(generateCheckoutResponse)
                        }
                    }
                }
                is ResponseResult.Failure -> {
                    hideLoader()
                    showNetworkError(
                        requireContext(),
                        listOf(checkoutRes.error.localizedMessage)
                    )

                }

                is ResponseResult.ApiError -> {
                    hideLoader()
                    showNetworkError(requireContext(), checkoutRes.generalResponse.errors)
                }

                is ResponseResult.Pending -> {
                    showLoader()
                }
                is ResponseResult.Complete -> {
                }
                else -> {
                    hideLoader()
                }
            }
        }
    }

    /**
     * Filled from metadata at the end of init; getImageUrl uses it as the URL prefix.
     */
    private var cloudinaryBaseUrl = ""
    /**
     * Written by each pre-draw listener, so they hold the size of whichever view was measured most
     * recently.
     */
    var widthValue = ""
    var heightValue = ""
    /**
     * Joins the base URL, the segment ImageUtils.getDimensions builds from height and width, a
     * slash, and the link. With base B, segment D and link L, the result is B + D + "/" + L.
     */
    fun getImageUrl(imageLink: String?, height: String?, width: String?): String {
        return "$cloudinaryBaseUrl${ImageUtils.getDimensions(height, width)}/$imageLink"
    }

    /**
     * This override performs no action, so a cancel reported through it sends no request and shows
     * no message.
     */
    override fun onPaymentCancel() {

    }

}
