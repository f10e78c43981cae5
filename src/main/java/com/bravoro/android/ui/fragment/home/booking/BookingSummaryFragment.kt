/*
 * Shows the summary of a slot or coach booking taken from the fragment arguments, lets the user
 * pick full or split payment, a package, a discount code and a payment method, then creates the
 * booking and hands payment to the gateway the branch uses. init reads the BookingSummaryResponse,
 * and setBookingResponse and getPaymentMethods fill the screen from it. The confirm button runs
 * verifyBeforeApiCall, then isStillAvailable, then addCardOrMakePayment, which branches to
 * makePayment (Stripe or cash), makePaytabsPayment, generateCheckoutHyperPay or
 * makePackageBooking. Every route builds a BookingRequest from the same shared fields (courtId,
 * selectedPriceId, noOfPlayers, isSplitPayment, discountCodeId, isPublic), and every success ends
 * in navigateToBookingSuccess. init has to run before setListeners, because the listeners use
 * purchasedPackagesAdapter, which init creates.
 */
package com.bravoro.android.ui.fragment.home.booking

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.hyperpay.helper.PaymentHelper
import com.bravoro.android.hyperpay.helper_model.PaymentResponse
import com.bravoro.android.model.PurchasedPackageDummyModel
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.CourtAdapter
import com.bravoro.android.ui.adapter.DurationAdapter
import com.bravoro.android.ui.adapter.PurchasedPackagesAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Constants.ARAB_LANG
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums.BundleKeys
import com.bravoro.android.utils.Enums.BundleKeys.BOOKING_DETAIL
import com.bravoro.android.utils.Enums.BundleKeys.BOOKING_DETAILS
import com.bravoro.android.utils.Enums.BundleKeys.BOOKING_SPLIT
import com.bravoro.android.utils.Enums.BundleKeys.CARDS_LIST
import com.bravoro.android.utils.Enums.PAYTABS_STATUS
import com.bravoro.android.utils.Enums.PAYTABS_TRANS_TYPE
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.PayTabsHelper
import com.bravoro.android.utils.PaymentsClickListener
import com.bravoro.android.utils.RecyclerViewItemDecorator
import com.bravoro.android.utils.TAG
import com.bravoro.android.utils.disable
import com.bravoro.android.utils.enable
import com.bravoro.android.utils.getBookingTimeInFormat
import com.bravoro.android.utils.getCardBrandDrawable
import com.bravoro.android.utils.getDateInFormat
import com.bravoro.android.utils.getTimeZoneName
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setHtmlText
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.BookingsViewModel
import com.bravoro.android.viewmodel.ClubsViewModel
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.android.viewmodel.PaymentsViewModel
import com.bravoro.network_module.models.request.BookingRequest
import com.bravoro.network_module.models.request.CourtRequestModel
import com.bravoro.network_module.models.request.DiscountCodeRequest
import com.bravoro.network_module.models.request.GenerateCheckoutRequest
import com.bravoro.network_module.models.request.GetPaymentMethodsRequest
import com.bravoro.network_module.models.request.MarkAbandonedRequest
import com.bravoro.network_module.models.request.PaymentLogRequest
import com.bravoro.network_module.models.request.RemoveCardRequest
import com.bravoro.network_module.models.request.SlotStillAvailableRequest
import com.bravoro.network_module.models.response.DiscountCodeResponse.DiscountCodeResponse
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.bookingSummary.Duration
import com.bravoro.network_module.models.response.bookingSummary.Packages
import com.bravoro.network_module.models.response.bookingSummary.SplitPricing
import com.bravoro.network_module.models.response.coachesResponse.Profile
import com.bravoro.network_module.models.response.courtsResponse.Court
import com.bravoro.network_module.models.response.courtsResponse.CourtResponse
import com.bravoro.network_module.models.response.generateCheckout.GenerateCheckoutResponse
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.bravoro.network_module.models.response.paymentList.PaymentMethodsResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.utils.safe
import com.bravoro.newtork_module.Constants.SLOT_ALREADY_BOOKED_CODE
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.Address
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Summary screen for a booking. It also receives payment results from Stripe's PaymentLauncher,
 * the payment SDK's CallbackPaymentInterface and the HyperPay OnPaymentResponseCallback.
 * It creates the booking and then hands payment to one of several gateways.
 * Each payment outcome arrives through one of the implemented callback interfaces.
 * selectedPaymentOption and isMadaPay record which route started the payment.
 */
class BookingSummaryFragment : BaseFragment(), View.OnClickListener,
    PaymentLauncher.PaymentResultCallback, CallbackPaymentInterface,OnPaymentResponseCallback {

    /**
     * View binding assigned by getViewBinding; because it is lateinit, any access before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentBookingSummaryBinding
    /**
     * True while the package list replaces the payment options; the PayTabs, HyperPay and mada
     * listeners then do not show the partial-payment rows again.
     */
    private var isPackageVisible: Boolean = false
    /**
     * Package last tapped in the package list; bConfirmPackage books with it and shows an error
     * while it is still null.
     */
    private var selectedPackage: Packages? = null
    private lateinit var purchasedPackagesAdapter: PurchasedPackagesAdapter
    private lateinit var courtAdapter: CourtAdapter
    /**
     * Per-player-count split prices from the summary response; setTrainingSplitPricing filters
     * this list by the chosen count to get the organizer and per-player amounts.
     */
    private var splitPricingList: ArrayList<SplitPricing>? = null
    /**
     * When true, the full-payment and discount-removal paths read amounts from totalAmount (set by
     * a court pick) instead of the amount in the original summary response.
     */
    var isCourtSelected = false
    /**
     * Booking returned by makeBooking; its bookingId drives the success screen, analytics, PayTabs
     * cart id, payment logs and the abandoned-payment call.
     */
    private var bookingDetails: BookingSuccessResponse? = null
    /**
     * Total shown for the booking as a string; it starts as the response amount and is replaced by
     * a manual court pick or, in split mode, by setTrainingSplitPricing.
     */
    private var totalAmount: String? = null
    private var bookingSummaryResponse: BookingSummaryResponse? = null
    private var clubName: String? = null
    var clubImage: String? = null
    private var errors: GenericErrors? = null
    private var language: LanguageJson? = null
    private var isFromMatch = false
    /**
     * Booking category from the "BOOKING_CATEGORY_KEY" argument; 1 gives the court layout with
     * public/split options, any other value gives the coach layout with a player counter.
     */
    private var selectedBookingCategory: Int = 0
    private var coachId = 0
    private var isTrainer: Boolean = false
    /**
     * Court slot price id sent with every booking, availability, discount and checkout request; a
     * court picked in category 1 replaces it.
     */
    private var selectedPriceId: Int = 0
    private var branchId: Int = 0
    private var bookingType: Int? = null
    /**
     * Card shown on the card-gateway row; the cards radio listener copies it into
     * selectedPaymentMethod, so it must be set before that radio is checked.
     */
    private var selectedCard: PaymentMethod? = null
    /**
     * Passed to the success sheet as "IS_DISCOUNTED_KEY" once a coupon id has been stored.
     */
    private var isDiscounted = false
    private var branchPaymentGateway: Int? = null
    private var userData: UserResponse? = null
    /**
     * Sent in the HyperPay checkout request; setBookingResponse sets 0 for category 1 and 1 for
     * every other category.
     */
    private var checkoutType: Int? = null
    /**
     * Method the booking is paid with; null makes verifyBeforeApiCall and addCardOrMakePayment
     * show the payment error, and the cash, HyperPay and mada rows put synthetic PaymentMethod
     * objects here with CASH_ID, HYPER_PAY or MADA_CARD as the id.
     */
    private var selectedPaymentMethod: PaymentMethod? = null
    /**
     * Coupon id from a successful discount lookup, sent with every booking and checkout request;
     * setRemoveState sets it back to null.
     */
    private var discountCodeId: Int? = null
    private lateinit var durationsAdapter: DurationAdapter
    /**
     * Set by the PayTabs callbacks while the SDK activity is in front; onResume navigates to
     * success when it finds it true, and onPause clears it.
     */
    private var paymentSuccessful = false
    private var discountCode: String? = null
    /**
     * Court id for the booking, first from the summary response, then from a court picked in the
     * picker sheet; getSafe turns a missing id into a default value.
     */
    private var courtId: Int? = null
    /**
     * Per-friend split amount of a manually picked court; setRemoveState uses it to rebuild the
     * split text after a discount is removed.
     */
    private var splitPaymentAmount: String? = null
    /**
     * Saved PayTabs card; its id is passed as the token for recurring PayTabs payments.
     */
    private var selectedPayTabsCard: PaymentMethod? = null
    private var payForFriendsCount: Int? = null
    /**
     * Amount the user pays now; it is recomputed on every switch between full and split,
     * player-count change, discount change and court pick, and it is passed to the PayTabs helper.
     */
    private var payableAmount: Double? = null
    /**
     * Whether the branch allows split payment; showPackages uses it to decide whether the split
     * group comes back after the package list closes.
     */
    private var isSplitPaymentVisible: Boolean = false
    /**
     * True while split payment is selected; it is sent as isSplit in every request and hides the
     * cash option.
     */
    private var isSplitPayment: Boolean = false
    /**
     * Lets the split-payment education popup appear only on the first split tap for this fragment
     * instance.
     */
    private var showSplitPaymentDialog: Boolean = true
    /**
     * Saved payment methods from getPaymentMethods, passed to both card-list sheets as the
     * CARDS_LIST argument.
     */
    private var cardsList: PaymentMethodsResponse? = null
    /**
     * Both card-list sheets are opened only while this is null.
     */
    private var cardsFragment: CardListBottomSheet? = null
    /**
     * True after a discount is applied or rejected; the Apply button then acts as Remove, and the
     * text watcher keeps applyCont hidden.
     */
    private var isApply: Boolean = false
    private var isError: Boolean = false
    /**
     * Set once setRemoveState clears the code field; after that, text shorter than four characters
     * no longer hides applyCont or resets the discount.
     */
    private var isClear: Boolean = false
    /**
     * Copy of genericViewModel.paymentState taken when there are no packages; true means split
     * payment was last chosen, so category 1 opens in split mode.
     */
    private var paymentState: Boolean? = null
    private var sports: String = ""
    /**
     * Default player count, shown in tvCount at the end of setBookingResponse.
     * Only used for pricing when the booking is not category 1; split selection resets it to 2.
     */
    private var noOfPlayers = 2
    /**
     * Image host prefix used by getImageUrl; setBookingResponse fills it from metadata before the
     * banner URL is built.
     */
    private var cloudinaryBaseUrl = ""
    /**
     * Width and height strings passed to ImageUtils.getDimensions when the club banner URL is
     * built; both are public so that other classes can set them.
     */
    var widthValue = ""
    var heightValue = ""
    /**
     * Scoped to this fragment, so its LiveData and request state live only as long as this screen.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BookingsViewModel.BookingsViewModelFactory()
        )[BookingsViewModel::class.java]
    }
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    private val paymentsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            PaymentsViewModel.PaymentsViewModelFactory()
        )[PaymentsViewModel::class.java]
    }
    private val clubsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ClubsViewModel.ClubsViewModelFactory()
        )[ClubsViewModel::class.java]
    }
    /**
     * Activity-scoped state shared across screens; paymentState and isFromMatch are read here and
     * reset on back navigation and on success.
     */
    private val genericViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            GenericViewModel.ViewModelFactory()
        )[GenericViewModel::class.java]
    }
    /**
     * Saved language read once when the fragment is constructed; getLang and
     * setTrainingSplitPricing use this value and never reread it.
     */
    private val lang = TinyDB.getInstance().getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
    var paymentLauncher: PaymentLauncher? = null
    /**
     * When true, no real charge is started after the booking is created; a test-club dialog
     * appears instead and leads to the success screen.
     */
    private var isTestClub: Boolean = false
    private var coachData: Profile? = null
    private var isPublic = false
    private lateinit var paymentHelper: PaymentHelper
    /**
     * Route code recorded with analytics and sent in the HyperPay checkout request: 1 card, 2
     * cash, 4 PayTabs, 7 HyperPay, 8 mada.
     */
    private var selectedPaymentOption: Int = 0
    private lateinit var payTabsHelper: PayTabsHelper
    /**
     * Set by addCardOrMakePayment; it decides which card brands the checkout offers and which
     * gateway id (8 or 7) goes with the HyperPay token.
     */
    private var isMadaPay: Boolean = false
    /**
     * Partial-payment flag of the branch from the summary; showPackages uses it to restore the
     * pay-now and remaining rows after the package list closes.
     */
    private var branchPartialPayment: Boolean = false


    /**
     * Opens the card entry screen; both the cards row and the card-list sheet's addCard use it.
     */
    private fun handleAddCardClick() {
        findNavController().navigate(R.id.action_bookingSummaryFragment_to_cardPaymentFragment)
    }

    /**
     * Puts the five payment rows into their state before the saved cards load; only the PayTabs
     * row shows both the add-card link and the card text, and the mada row gets its own icon.
     */
    private fun setUpPaymentsMethods() {
        mBinding.cards.apply {
            tvAddCard.isVisible = false
            tvCardsData.isVisible = false
            typeImage.setImageResource(R.drawable.ic_card_option)
        }
        mBinding.paytabs.apply {
            tvAddCard.isVisible = true
            tvCardsData.isVisible = true
            typeImage.setImageResource(R.drawable.ic_card_option)
        }
        mBinding.hyperpay.apply {
            tvAddCard.isVisible = false
            tvCardsData.isVisible = true
            typeImage.setImageResource(R.drawable.ic_card_option)
        }
        mBinding.madaCard.apply {
            tvAddCard.isVisible = false
            tvCardsData.isVisible = false
            typeImage.setImageResource(R.drawable.ic_card_option_mada)
        }
        mBinding.cash.apply {
            tvAddCard.isVisible = false
            tvCardsData.isVisible = false
            typeImage.setImageResource(R.drawable.ic_cash_icon)
        }
    }

    /**
     * Fills the payment row of the branch's gateway from the saved cards and shows cash only when
     * cashBooking is 1 and split is off. For gateway 1 with cards [A(isDefault=false),
     * B(isDefault=true)], B is shown and selected; with [A, C], neither default, A is picked.
     */
    private fun setPaymentMethodsToList(
        response: PaymentMethodsResponse?,
        cashBooking: Int?,
        paymentGateway: Int?
    ) {
        // 1: cards, 2: PayTabs, 3: HyperPay
        when (paymentGateway) {
            1 -> {
                // isNullOrEmpty covers both a null response and an empty list, so cardsList[0]
                // below always has an element.
                if (!response?.paymentMethods.isNullOrEmpty()) {
                    mBinding.cards.apply {
                        tvAddCard.isVisible = false
                        tvCardsData.isVisible = true
                        val cardsList = response?.paymentMethods as ArrayList<PaymentMethod>
                        val defaultCard = cardsList.find { it.isDefault == true }
                            ?: cardsList[0]
                        // Must run before radioButton is checked below, because the cards radio
                        // listener copies selectedCard into selectedPaymentMethod.
                        selectedCard = defaultCard
                        tvCardsData.text =
                            getString(R.string.card_number_short_plain, defaultCard.card?.last4)
                        brandImage.setImageResource(getCardBrandDrawable(defaultCard.card?.brand))
                        // Checking the radio runs its listener, which unchecks the other rows,
                        // sets selectedPaymentMethod and saves it.
                        radioButton.isChecked = true
                        enableConfirmButton()
                    }
                } else {
                    mBinding.cards.apply {
                        tvAddCard.isVisible = true
                        tvCardsData.isVisible = false
                    }
                }
            }

            2 -> {
                if (!response?.paymentMethods.isNullOrEmpty()) {
                    mBinding.paytabs.apply {
                        tvAddCard.isVisible = false
                        tvCardsData.isVisible = true
                        val cardsList = response?.paymentMethods as ArrayList<PaymentMethod>
                        val defaultCard = cardsList.find { it.isDefault == true }
                            ?: cardsList[0]
                        // Set before the PayTabs radio is checked, for the same reason as the
                        // cards row: the PayTabs listener reads selectedPayTabsCard.
                        selectedPayTabsCard = defaultCard
                        tvCardsData.text =
                            getString(R.string.card_number_short_plain, defaultCard.card?.last4)
                        brandImage.setImageResource(getCardBrandDrawable(defaultCard.card?.brand))
                        radioButton.isChecked = true
                        enableConfirmButton()
                    }
                } else {
                    mBinding.paytabs.apply {
                        tvAddCard.isVisible = true
                        tvCardsData.isVisible = false
                    }
                }
            }

            3 -> {
                if (!response?.paymentMethods.isNullOrEmpty()) {
                    mBinding.hyperpay.apply {
                        tvAddCard.isVisible = false
                        tvCardsData.isVisible = false
                        // HyperPay uses no saved card text; checking the radio runs
                        // onHyperPayChecked, which builds the synthetic HYPER_PAY method.
                        radioButton.isChecked = true
                        enableConfirmButton()
                    }
                    mBinding.madaCard.apply {
                        tvAddCard.isVisible = false
                        tvCardsData.isVisible = false
                    }
                } else {
                    mBinding.hyperpay.apply {
                        tvAddCard.isVisible = false
                        tvCardsData.isVisible = false
                        // With no saved methods the HyperPay row is still checked; its listener
                        // enables the confirm button, so both branches end with HyperPay selected.
                        radioButton.isChecked = true
                    }
                    mBinding.madaCard.apply {
                        tvAddCard.isVisible = false
                        tvCardsData.isVisible = false
                    }
                }
            }
        }
        // Cash is never offered with split payment; otherwise it appears only when the booking
        // allows cash (cashBooking == 1).
        if (isSplitPayment) {
            mBinding.cash.customRadioView.isVisible = false
        } else {
            mBinding.cash.customRadioView.isVisible = cashBooking == 1
        }
    }
    /**
     * Checks run in order: a payment method must be chosen, then the terms checkbox must be
     * ticked, and only then is the slot rechecked on the server before any payment starts.
     */
    private fun verifyBeforeApiCall() {
        selectedPaymentMethod?.let {
            if (mBinding.checkBox.isChecked) {
                isStillAvailable()
            } else {
                showErrorView(true)
            }
        } ?: showError(requireContext(), language?.bookingSummary?.paymentError.getSafe())
    }


    /**
     * Picks the payment route from selectedPaymentMethod and the checked radio. Cash is tested
     * first by id; the last branch treats anything else as the card gateway (gateway id 1).
     * selectedPaymentOption and isMadaPay are set before generateCheckoutHyperPay, which sends
     * selectedPaymentOption in its request.
     */
    private fun addCardOrMakePayment() {
        try {
            if (selectedPaymentMethod != null) {
                if (selectedPaymentMethod?.id == Constants.CASH_ID) {
                    makePayment(null, 2)
                    isMadaPay = false
                    selectedPaymentOption = 2
                } else if (mBinding.paytabs.radioButton.isChecked) {
                    isMadaPay = false
                    payTabsRecurringPayment(selectedPaymentMethod?.id)
                    selectedPaymentOption = 4
                } else if (mBinding.hyperpay.radioButton.isChecked) {
                    isMadaPay = false
                    selectedPaymentOption = 7
                    generateCheckoutHyperPay()
                } else if (mBinding.madaCard.radioButton.isChecked) {
                    isMadaPay = true
                    selectedPaymentOption = 8
                    generateCheckoutHyperPay() // mada
                } else {
                    makePayment(selectedPaymentMethod, 1)
                    selectedPaymentOption = 1
                }
            } else {
                showError(requireContext(), getSafe(language?.bookingSummary?.paymentError))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns the id of the first duration flagged bookingDuration, or null when the list is null
     * or none is flagged; for [30(false), 60(true), 90(true)] it returns the id of 60.
     */
    private fun getSelectedDuration(durations: ArrayList<Duration>?): Int? {
        if (durations != null) {
            for (item in durations) {
                if (item.bookingDuration) {
                    return item.id
                }
            }
        }
        return null
    }

    /**
     * Same search as getSelectedDuration, returning the flagged duration's value string instead of
     * its id.
     */
    private fun getSelectedSlotDuration(durations: ArrayList<Duration>?): String? {
        if (durations != null) {
            for (item in durations) {
                if (item.bookingDuration) {
                    return item.value
                }
            }
        }
        return null
    }


    /**
     * Copies the summary response into the header, date, time, amounts, court or coach rows and
     * payment-mode choices, and sets several shared fields (courtId, totalAmount, payableAmount,
     * isTestClub, branchPartialPayment, splitPricingList). init calls it after the adapters and
     * payTabsHelper exist.
     */
    private fun setBookingResponse(response: BookingSummaryResponse) {
        val tinyDB: TinyDB = TinyDB.getInstance()
        // Language is read from TinyDB again here to build the Locale used for day, date, time and
        // time-zone formatting.
        val selectedLang = tinyDB.getString(
            Enums.TinyDBKeys.SAVED_LANG.key,
            Constants.ENG_LANG
        )
        val locale = Locale(selectedLang)
        mBinding.cusTitleView.setDesc(
            "${
                getString(
                    R.string.booked_on
                )
            }${
                response.summary?.bookedDate?.let {
                    getDateInFormat(
                        it,
                        "dd MMM yyyy"
                    )
                }
            }"
        )

        // Must be set before getImageUrl runs a few lines below, because the URL is built from
        // this prefix.
        cloudinaryBaseUrl = getMetaData()?.cloudinaryBaseUrl.getSafe()
        courtId = response.summary?.bookingDetails?.courts?.id.getSafe()

        mBinding.cusThumbTitle.viewTreeObserver.addOnPreDrawListener(
            ThumbTitleSizeListener(mBinding, this)
        )

        val thumbnail = response.summary?.club?.thumbImg.getSafe()
        val bannerUrl = getImageUrl(thumbnail.getSafe(), height = heightValue, width = widthValue)

        mBinding.cusThumbTitle.setTitle(title = "${response.summary?.club?.title}")
        mBinding.cusThumbTitle.setThumbnailString(imageUrl = bannerUrl.getSafe())
        // clubName is shown later in the trainer details sheet.
        clubName = response.summary?.club?.title.toString()
        clubImage = response.summary?.club?.title.toString()

        // "EEEE" gives the full day name in the saved locale, which becomes the title of
        // cusIconTitle.
        val date = response.summary?.bookingDetails?.bookingDay?.let {
            getDateInFormat(
                dateString = it,
                outputPattern = "EEEE",
                locale = locale
            )
        }
        mBinding.cusIconTitle.setTitle("${date}")
        val bookingDate = response.summary?.bookingDetails?.bookingDate?.let {
            getDateInFormat(
                dateString = it,
                locale = locale
            )
        }
        val timeZone = getTimeZoneName(
            response.summary?.timezone,
            locale = locale
        )
        mBinding.tvTimeZone.text = timeZone
        mBinding.tvDate.text = bookingDate
        mBinding.cusIconTitleRight.setTitle(
            getBookingTimeInFormat(
                response.summary?.bookingDetails?.bookingSlot.toString(),
                locale = locale
            ).uppercase()
        )

        // Uppercased currency is reused in the deposit, club-fee and split strings below.
        val currency = response.summary?.bookingDetails?.currency?.uppercase()
        mBinding.tvAED.text = currency
        mBinding.tvAmountReceived.text = response.summary?.bookingDetails?.amount

        // Arabic puts the amount before the currency and other languages put the currency first,
        // so a deposit of 50 with currency AED reads "50 AED" in Arabic and "AED 50" otherwise.
        if (selectedLang == Constants.ARAB_LANG) {
            mBinding.tvSecurityDeposit.text =
                StringBuilder().append(response.summary?.bookingDetails?.depositAmount)
                    .append(" ").append(currency).toString()
            mBinding.tvClubFee.text =
                StringBuilder().append(response.summary?.bookingDetails?.remainingAmount)
                    .append(" ").append(currency).toString()
            if (selectedBookingCategory == 1) {
                mBinding.splitAmountTv.text =
                    StringBuilder().append(response.summary?.bookingDetails?.splitPaymentAmount)
                        .append(" ")
                        .append(currency).toString()
            }
        } else {
            mBinding.tvSecurityDeposit.text =
                StringBuilder().append(currency).append(" ")
                    .append(response.summary?.bookingDetails?.depositAmount).toString()
            mBinding.tvClubFee.text =
                StringBuilder().append(currency).append(" ")
                    .append(response.summary?.bookingDetails?.remainingAmount).toString()
            if (selectedBookingCategory == 1) {
                mBinding.splitAmountTv.text =
                    StringBuilder().append(currency).append(" ")
                        .append(response.summary?.bookingDetails?.splitPaymentAmount).toString()
            }
        }

        val boo = language?.bookingSummary

        // Split message for court bookings: remaining text, friend count, "players will also"
        // text, currency, per-friend amount and "each", all joined with spaces.
        if (selectedBookingCategory == 1) {
            mBinding.msgTv.text = StringBuilder()
                .append(boo?.remaining.getSafe()).append(" ")
                .append(response.summary?.bookingDetails?.payForFriendCount.getSafe())
                .append(" ")
                .append(boo?.playersWillAlso.getSafe()).append(" ")
                .append(response.summary?.bookingDetails?.currency.getSafe()).append(" ")
                .append(response.summary?.bookingDetails?.splitPaymentAmount.getSafe())
                .append(" ")
                .append(boo?.each.getSafe())
                .toString()
        }

        // The metadata sport whose id matches the summary's sportId names the sport; it compares
        // against bookingSummaryResponse, which init sets to the same object passed in here.
        getMetaData()?.sports?.let { meta ->
            for (s in meta) {
                if (s.id == bookingSummaryResponse?.summary?.bookingDetails?.sportId) {
                    sports = s.value.getSafe()
                }
            }
        }

        mBinding.cusTimeTextView4.text = response.summary?.bookingDetails?.courts?.name

        // Court bookings let the user change the court from the court row, and the trainer rows
        // stay hidden.
        if (selectedBookingCategory == 1) {
            checkoutType = 0
            mBinding.tvCourtType.text = response.summary?.bookingDetails?.courtType

            mBinding.cusTimeTextView4.setOnClickListener { getCourts() }
            mBinding.cusIconTextTrainer.visibility = View.GONE
            mBinding.cusTimeTextView8.visibility = View.GONE

        } else {
            checkoutType = 1
            // Other categories can change the court only when allowPhysicalCourtBlock is true;
            // otherwise the row's compound drawables are removed.
            if (response.summary?.bookingDetails?.allowPhysicalCourtBlock == true) {
                mBinding.cusTimeTextView4.setOnClickListener { getCourts() }
            } else {
                mBinding.cusTimeTextView4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            mBinding.cusTimeTextView8.text = response.summary?.bookingDetails?.coach?.name
            mBinding.tvCourtType.visibility = View.GONE
            mBinding.cusIconTextTrainer.visibility = View.GONE
            mBinding.cusTimeTextView8.visibility = View.GONE
            mBinding.cusTimeTextView8.setOnClickListener { showTrainerDetailsDialog(coachData) }
        }
        mBinding.cusTimeTextView5.text = sports

        // Durations are set in reversed order because the list's layout manager uses
        // reverseLayout; when casting the reversed copy to ArrayList throws, the catch sets the
        // list in its original order.
        val durations = response.summary?.bookingDetails?.durations
        if (!durations.isNullOrEmpty()) {
            try {
                durationsAdapter.setListItems(durations.reversed() as ArrayList<Duration>)
                mBinding.rvDurations.scrollToPosition(durationsAdapter.getSelectedPosition())
            } catch (e: Exception) {
                durationsAdapter.setListItems(response.summary?.bookingDetails?.durations as ArrayList<Duration>)
                mBinding.rvDurations.scrollToPosition(durationsAdapter.getSelectedPosition())
            }

        }
        // The pay-now and remaining rows follow the branch's partial-payment flag until a payment
        // row changes them.
        branchPartialPayment = response.summary?.bookingDetails?.isPartialPayment == true
        togglePartialPaymentViews(branchPartialPayment)
        isTestClub = response.summary?.club?.testClub == true

        isSplitPaymentVisible = response.summary?.bookingDetails?.splitPayment == true
        checkSplitPayment(show = isSplitPaymentVisible)
        // With no packages, the payment mode is chosen at once: category 1 restores split when it
        // was last used or when the user came from a match (which also turns on public), and
        // everything else starts in full payment.
        val purchasedPackages = response.summary?.packages
        if (purchasedPackages.isNullOrEmpty()) {
            showPackages(show = false)
            mBinding.bPackages.visibility = View.GONE
            paymentState = genericViewModel.paymentState

            if (selectedBookingCategory == 1) {
                if (paymentState == true || isFromMatch) {
                    selectSplitPayment()
                    if (isFromMatch) {
                        mBinding.switchPublic.isChecked = true
                    }
                } else {
                    selectFullPayment()
                }
            } else {
                selectFullPayment()
            }
        } else {
            // With packages, the package list is shown first; bPayment later closes it and picks
            // the payment mode by the same rules as above.
            purchasedPackagesAdapter.setListItems(purchasedPackages as ArrayList<Packages>)
            purchasedPackagesAdapter.bookingCategory = selectedBookingCategory
            showPackages(show = true)
        }

        payableAmount = response.summary?.bookingDetails?.amount?.getSafe()?.toDouble()
        totalAmount = response.summary?.bookingDetails?.amount?.getSafe()
        if (payableAmount != null)
            payTabsHelper.setAmount(amount = payableAmount!!)

        // Only the rows of the branch's gateway are shown: PayTabs for 2, HyperPay plus mada for
        // 3, the card row for any other value including null.
        when (response.summary?.bookingDetails?.paymentGateway) {
            // PayTabs
            2 -> {
                mBinding.paytabs.customRadioView.visibility = View.VISIBLE
                mBinding.cards.customRadioView.visibility = View.GONE
                mBinding.hyperpay.customRadioView.visibility = View.GONE
                mBinding.madaCard.customRadioView.visibility = View.GONE
            }
            // HyperPay
            3 -> {
                mBinding.hyperpay.customRadioView.visibility = View.VISIBLE
                mBinding.madaCard.customRadioView.visibility = View.VISIBLE

                mBinding.cards.customRadioView.visibility = View.GONE
                mBinding.paytabs.customRadioView.visibility = View.GONE
            }
            else -> {
                mBinding.hyperpay.customRadioView.visibility = View.GONE
                mBinding.madaCard.customRadioView.visibility = View.GONE

                mBinding.cards.customRadioView.visibility = View.VISIBLE
                mBinding.paytabs.customRadioView.visibility = View.GONE
            }
        }

        // Shows the after-midnight notice only when the summary flags the slot as after midnight.
        mBinding.tvAfterMidnight.isVisible = response.summary?.bookingDetails?.isAfterMidnight == true
        mBinding.cusTimeTextView6.text = response.summary?.rankingLevel.getSafe()
        mBinding.cusTimeTextView7.text = response.summary?.gender.getSafe()
        // noOfPlayers is 2 here unless split selection already changed it.
        mBinding.tvCount.text = noOfPlayers.toString().getSafe()

        // Kept for setTrainingSplitPricing; a non-ArrayList list would make this cast throw.
        splitPricingList = response.summary?.splitPricing as ArrayList<SplitPricing>?
    }


    /**
     * Shows or hides splitGroup to match show.
     */
    private fun checkSplitPayment(show: Boolean) {
        with(mBinding) {
            if (show)
                splitGroup.setVisible(show)
            else
                splitGroup.setVisible(show)
        }
    }

    /**
     * Passes the booking fields straight through to payTabsHelper.setCartDescription in the same
     * order.
     */
    private fun setPayTabsValues(
        bookingId: String?,
        clubId: Int?,
        branchId: Int?,
        courtId: Int?,
        totalAmount: String?,
        bookingSlot: String?,
        partialPayment: Boolean?,
        bookingDate: String?,
        slotDuration: String?
    ) {
        payTabsHelper.setCartDescription(
            bookingId, clubId, branchId, courtId, totalAmount, bookingSlot, partialPayment,
            bookingDate, slotDuration
        )
    }

    /**
     * Stores the current method in TinyDB under SAVED_PAYMENT_METHOD; nothing is written while
     * selectedPaymentMethod is null.
     */
    private fun savePaymentMethod() {
        selectedPaymentMethod?.let {
            TinyDB.getInstance().putObject(Enums.TinyDBKeys.SAVED_PAYMENT_METHOD.key, it)
        }
    }

    /**
     * The PayTabs callbacks only set paymentSuccessful; navigation waits until this fragment is
     * resumed again.
     */
    override fun onResume() {
        super.onResume()
        hideFab(true)
        // Payment finished while the screen was away
        if (paymentSuccessful) {
            navigateToBookingSuccess()
        }
    }

    /**
     * Clearing here means only a flag raised while the fragment is paused (for example, with the
     * PayTabs activity in front) survives to the next onResume.
     */
    override fun onPause() {
        super.onPause()
        paymentSuccessful = false
    }

    /**
     * Casts the base class binding; the layout comes from getFragmentLayout.
     */
    override fun getViewBinding() {
        mBinding = getBinding() as FragmentBookingSummaryBinding
    }

    /**
     * Sets every label from the language JSON; nothing is set when bookingSummary is missing, and
     * a missing string becomes the getSafe default.
     */
    override fun setLanguageData() {

        // Bind textView values to language string
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        with(mBinding) {

            // Read here as well as in init because the court or coach title below depends on the
            // category.
            selectedBookingCategory = arguments?.getInt("BOOKING_CATEGORY_KEY").getSafe()

            val bookingSummary = language?.bookingSummary
            if (bookingSummary != null) {
                cusTitleView.setTitle(bookingSummary.bookingSummary.getSafe())
                cusIconText.setTitle(bookingSummary.duration.getSafe())
                if (selectedBookingCategory == 1)
                    cusIconTextCourt.setTitle(bookingSummary.court.getSafe())
                else
                    cusIconTextCourt.setTitle(bookingSummary.coach.getSafe())

                tvBillingDetail.text = bookingSummary.billingDetails.getSafe()
                tvSavedCards.text = bookingSummary.paymentMethods.getSafe()
                tvAmount.text = bookingSummary.amount.getSafe()
                textView3.text = bookingSummary.payNow.getSafe()
                textView5.text = bookingSummary.remainingBalance.getSafe()

                checkboxText.setHtmlText(bookingSummary.iHaveRead.getSafe())
                // Adds underline to the existing paint flags so the terms text looks like a link;
                // tapping it opens the booking conditions.
                checkboxText.paintFlags = checkboxText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                errorView.setHtmlText(bookingSummary.pleaseAccept.getSafe())
                bConfirmBooking.text = bookingSummary.proceed.getSafe()
                tvPackagesTitle.text = bookingSummary.packagesTitle.getSafe()
                cards.tvAddCard.text = bookingSummary.addNewCard.getSafe()
                cards.tvCheckbox.text = bookingSummary.card.getSafe()
                cash.tvCheckbox.text = bookingSummary.cash.getSafe()
                paytabs.tvCheckbox.text = bookingSummary.card.getSafe()
                hyperpay.tvCheckbox.text = bookingSummary.card.getSafe()
                madaCard.tvCheckbox.text = bookingSummary.payWithMada.getSafe()
                paytabs.tvAddCard.text = bookingSummary.addNewCard.getSafe()
                tvAfterMidnight.text = bookingSummary.afterMidnight.getSafe()
                bConfirmPackage.text = bookingSummary.bookWithPackage.getSafe()
                bPayment.text = bookingSummary.continueWithoutPackage.getSafe()
                bPackages.text = bookingSummary.continueWithPackage.getSafe()
                tvPaymentType.text = bookingSummary.paymentType.getSafe()
                tvSplitPayment.text = bookingSummary.splitPayment.getSafe()
                tvFullPayment.text = bookingSummary.fullPayment.getSafe()
                splitTv.text = bookingSummary.youWillPay.getSafe()
                cusIconTextSports.setTitle(bookingSummary.sports.getSafe())
                tietDiscount.hint = bookingSummary.discountCode.getSafe()
                tvApply.text = bookingSummary.apply.getSafe()
                // Fixed English text that stays until setErrorState or setDiscountCode replaces it
                // with the server message.
                tvError.text = "This discount code can’t be used with this booking."
                tvPaymentSummary.text = bookingSummary.paymentSummary.getSafe()
                tvSubTotal.text = bookingSummary.subTotal.getSafe()
                tvDiscountPer.text = bookingSummary.flatDiscount.getSafe()
                tvPublic.text = language?.bookingDetails?.publicMatch.getSafe()
                cusIconTextRank.setTitle(language?.bookingDetails?.rank.getSafe())
                cusIconTextGender.setTitle(bookingSummary.courtFor.getSafe())
                tvPlayerCount.text = bookingSummary.noOfPlayer.getSafe()
            }
        }
    }

    /**
     * Reads the arguments, sets up helpers, adapters and the Stripe launcher, fills the screen
     * from the response, loads saved cards and installs the back handler. setBookingResponse needs
     * payTabsHelper and durationsAdapter, so both are created before it runs.
     */
    override fun init() {
        mBinding.connectionCont.visibility = View.GONE
        hideViews()
        // Taken from the activity-scoped view model; navigateToBookingSuccess resets it to false.
        isFromMatch = genericViewModel.isFromMatch
        // requireArguments throws IllegalStateException when the fragment was opened without
        // arguments.
        requireArguments().let {
            bookingSummaryResponse =
                it.getParcelable(BundleKeys.BOOKING_REQUEST.key)
            selectedPriceId = it.getInt(BundleKeys.SLOT_PRICE_ID.key)
            selectedBookingCategory = it.getInt("BOOKING_CATEGORY_KEY")
            coachId = it.getInt(BundleKeys.COACH_ID.key)
            // Branch id comes from the summary and is sent with booking, discount and checkout
            // requests.
            branchId =
                bookingSummaryResponse?.summary?.bookingDetails?.branch_id.getSafe()
        }

        // Created before setBookingResponse, which calls payTabsHelper.setAmount.
        payTabsHelper = PayTabsHelper()

        recordScreenVisit("BOOKING_SUMMARY_SCREEN")

        // Signed-in user from TinyDB; genderCheck reads its restriction flag, and the Stripe
        // shipping block uses its phone.
        userData = TinyDB.getInstance()
            .getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java) as UserResponse?

        paymentConfiguration()

        // Sets the initial row state before setBookingResponse and getPaymentMethods change it.
        setUpPaymentsMethods()

        if (selectedBookingCategory == 1)
            mBinding.cusIconTextCourt.setThumbnailRes(R.drawable.ic_new_court)
        else
            mBinding.cusIconTextCourt.setThumbnailRes(R.drawable.ic_couch_icon)

        mBinding.cusIconTextRank.setThumbnailRes(R.drawable.ic_rank_icon)
        mBinding.cusIconTextGender.setThumbnailRes(R.drawable.ic_gender_icon)
        mBinding.cusIconTextSports.setThumbnailRes(R.drawable.ic_sports_icon)

        with(mBinding) {
            cusTitleView.setDescriptionVisible(false)
            cusTitleView.setTitleTextStyle()
            cusThumbTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            // The adapter must exist before setBookingResponse calls setListItems on it.
            rvDurations.also {
                durationsAdapter = DurationAdapter()
                it.adapter = durationsAdapter
                val linearLayoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL, false
                )
                linearLayoutManager.reverseLayout = true
                it.layoutManager = linearLayoutManager
                val size = it.resources.getDimensionPixelSize(R.dimen.dp6)
                val itemDecorator =
                    RecyclerViewItemDecorator(size, RecyclerViewItemDecorator.VERTICAL)
                itemDecorator.setView(rvDurations)
                it.addItemDecoration(itemDecorator)
            }

            rvPackages.also {
                purchasedPackagesAdapter = PurchasedPackagesAdapter()
                it.adapter = purchasedPackagesAdapter
                it.layoutManager = LinearLayoutManager(requireContext())
                val size = it.resources.getDimensionPixelSize(R.dimen.dp6)
                val itemDecorator =
                    RecyclerViewItemDecorator(size, RecyclerViewItemDecorator.HORIZONTAL)
                itemDecorator.setView(rvPackages)
                it.addItemDecoration(itemDecorator)
            }
        }

        // Both confirm buttons start disabled; a payment row or package selection enables them.
        disableConfirmButton()
        disableConfirmPackageButton()

        // May show a dialog that leaves this screen or opens profile completion before any
        // payment.
        genderCheck()

        // The fragment is both the host and the OnPaymentResponseCallback that receives HyperPay
        // results.
        paymentHelper = PaymentHelper(this, this)

        // Cards are requested after the screen is filled, so setPaymentMethodsToList can check
        // rows whose visibility setBookingResponse already chose.
        bookingSummaryResponse?.let {
            setBookingResponse(it)
            coachData = it.summary?.bookingDetails?.coach
            it.summary?.bookingDetails?.paymentGateway
            getPaymentMethods(it)
        }

        // The back handler resets paymentState, so the next summary opens in full payment unless
        // the user came from a match.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    genericViewModel.paymentState = false
                    findNavController().navigateUp()
                }
            })
    }


    /**
     * Attaches click, check and text listeners; payment rows act as one exclusive group by
     * unchecking each other in their own listeners.
     */
    override fun setListeners() {
        mBinding.toolbarBack.setOnClickListener(this)
        mBinding.bConfirmBooking.setOnClickListener(this)
        mBinding.bConfirmPackage.setOnClickListener(this)
        mBinding.bPackages.setOnClickListener(this)
        mBinding.bPayment.setOnClickListener(this)
        mBinding.cards.tvAddCard.setOnClickListener(this)
        mBinding.cards.tvCardsData.setOnClickListener(this)
        // The PayTabs add-card link starts the first-time PayTabs flow (draft booking, then card
        // entry in the SDK) rather than the card entry screen.
        mBinding.paytabs.tvAddCard.setOnClickListener {
            firstTimePayTabsPayment()
        }
        mBinding.paytabs.tvCardsData.setOnClickListener {
            showCardsFragmentForPayTabs()
        }
        mBinding.checkboxText.setOnClickListener {

            val bundle = Bundle()
            bundle.putString(BundleKeys.TERMS.key, bookingSummaryResponse?.summary?.bookingConditions)
            findNavController().navigate(
                R.id.action_bookingSummaryFragment_to_bookingConditionsBottomSheet2,
                bundle
            )
        }

        // Unticking the terms box shows the acceptance error; ticking hides it.
        mBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) showErrorView(false)
            else showErrorView(true)
        }

        // Choosing the cash item also sets the synthetic cash method here and hides the pay-now
        // and remaining rows; any other item shows them.
        mBinding.rgPayments.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.cash) {
                selectedPaymentMethod = PaymentMethod(
                    null,
                    Constants.CASH_ID,
                    "",
                    false,
                    null,
                    null,
                    false
                )
                togglePartialPaymentViews(show = false)
            } else {
                togglePartialPaymentViews(show = true)
            }
        }

        // Unchecking the other radios runs their listeners with isChecked false, which do nothing,
        // so only this branch changes state. Without a saved card the confirm button is disabled.
        mBinding.cards.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.cash.radioButton.isChecked = false
                mBinding.paytabs.radioButton.isChecked = false
                mBinding.hyperpay.radioButton.isChecked = false
                mBinding.madaCard.radioButton.isChecked = false
                selectedCard?.let {
                    selectedPaymentMethod = it
                    enableConfirmButton()
                } ?: disableConfirmButton()
                savePaymentMethod()
                // Partial rows come back only when the booking uses partial payment, since cash
                // may have hidden them.
                if (bookingSummaryResponse?.summary?.bookingDetails?.isPartialPayment == true) {
                    togglePartialPaymentViews(show = true)
                }
            }
        }

        // Cash is always confirmable, so the button is enabled without a card; the partial rows
        // are hidden.
        mBinding.cash.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.cards.radioButton.isChecked = false
                mBinding.paytabs.radioButton.isChecked = false
                mBinding.hyperpay.radioButton.isChecked = false
                mBinding.madaCard.radioButton.isChecked = false
                selectedPaymentMethod = PaymentMethod(
                    null,
                    Constants.CASH_ID,
                    "",
                    false,
                    null,
                    null,
                    false
                )
                togglePartialPaymentViews(show = false)
                enableConfirmButton()
            }
        }

        // Same pattern as the cards row, using the saved PayTabs card; the partial rows stay
        // hidden while packages are shown.
        mBinding.paytabs.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.cards.radioButton.isChecked = false
                mBinding.cash.radioButton.isChecked = false
                mBinding.madaCard.radioButton.isChecked = false
                mBinding.hyperpay.radioButton.isChecked = false
                selectedPayTabsCard?.let {
                    selectedPaymentMethod = it
                    enableConfirmButton()
                } ?: disableConfirmButton()
                savePaymentMethod()
                if (bookingSummaryResponse?.summary?.bookingDetails?.isPartialPayment == true && !isPackageVisible)
                    togglePartialPaymentViews(show = true)
            }
        }

        mBinding.hyperpay.radioButton.setOnCheckedChangeListener { button, isChecked -> onHyperPayChecked(button, isChecked) }

        mBinding.madaCard.radioButton.setOnCheckedChangeListener { button, isChecked -> onMadaCardChecked(button, isChecked) }

        // A package tap only stores it and enables the package confirm button; booking starts on
        // bConfirmPackage.
        purchasedPackagesAdapter.setItemClickListener {
            selectedPackage = it
            enableConfirmPackageButton()
        }

        mBinding.apply{
            clFullPayment.setOnClickListener { onFullPaymentClick(mBinding, it) }

            clSplitPayment.setOnClickListener { onSplitPaymentClick(it) }
        }

        // Shows applyCont once the trimmed code has four or more characters and no discount is
        // applied: "AB1" keeps it hidden and "SAVE10" shows it. Shorter text resets the discount
        // only until the field has been cleared once.
        mBinding.etDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (mBinding.etDiscount.text.toString().trim().length >= 4) {
                    if (isApply) {
                        mBinding.applyCont.visibility = View.GONE
                        setRemoveState(true)
                    } else {
                        mBinding.applyCont.visibility = View.VISIBLE
                    }
                }else {
                    if(!isClear) {
                        mBinding.applyCont.visibility = View.GONE
                        setRemoveState(false)
                    }
                }
            }

        })

        mBinding.apply {
            tvApply.setOnClickListener { onApplyDiscountClick(mBinding, it) }
        }

        // Only records the switch; isPublic is sent with the next booking or checkout request and
        // reset by selectFullPayment.
        mBinding.switchPublic.setOnCheckedChangeListener { button, isChecked -> onPublicChanged(button, isChecked) }

        mBinding.ivPlus.setOnClickListener { onPlusClick(it) }

        mBinding.ivMinus.setOnClickListener { onMinusClick(it) }

    }


    /**
     * Handles the buttons and card-row views that use this fragment as their click listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Resets the shared split state the same way as the system back handler.
            R.id.toolbarBack -> {
                genericViewModel.paymentState = false
                findNavController().navigateUp()
            }

            R.id.bConfirmBooking -> {
                verifyBeforeApiCall()
            }

            // Opening the package list also clears any applied discount and the code field.
            R.id.bPackages -> {
                showPackages(true)
                setRemoveState(true)
            }

            // Closing the package list chooses the payment mode by the same rules
            // setBookingResponse uses when there are no packages.
            R.id.bPayment -> {
                showPackages(false)
                if(selectedBookingCategory == 1) {
                    if(paymentState == true || isFromMatch) {
                        selectSplitPayment()
                        if(isFromMatch) {
                            mBinding.switchPublic.isChecked = true
                        }
                    }else{
                        selectFullPayment()
                    }
                }else{
                    selectFullPayment()
                }
            }

            // Books with the selected package, or shows the generic error when none was tapped.
            R.id.bConfirmPackage -> {
                selectedPackage?.let {
                    makePackageBooking(it)
                }
                    ?: showError(requireContext(), getSafe(errors?.somethingWentWrong))

            }

            // Only the card-gateway row sends these ids here; the PayTabs row's views have their
            // own lambdas.
            R.id.tvCardsData -> {
                showCardsFragment()
            }

            R.id.tvAddCard -> {
                handleAddCardClick()
            }
        }
    }

    /**
     * Switches to full payment: hides split texts and the player counter, shows cash when the
     * booking allows it, turns public off and resets payableAmount to the full amount.
     */
    private fun selectFullPayment() {
        val binding = mBinding
        isSplitPayment = false
        binding.msgTv.setVisible(false)
        binding.splitTv.setVisible(false)
        binding.splitAmountTv.setVisible(false)
        binding.playerCountCont.visibility = View.GONE
        // Cash option is only offered when the booking allows cash payment
        if (bookingSummaryResponse?.summary?.bookingDetails?.cashBooking == 1) {
            binding.cash.customRadioView.visibility = View.VISIBLE
        }
        binding.toggleCont.visibility = View.GONE
        isPublic = false
        binding.clFullPayment.setSelected(true)
        binding.clSplitPayment.setSelected(false)
        if (isCourtSelected) {
            binding.tvAmountReceived.text = getSafe(totalAmount)
            payableAmount = getSafe(totalAmount).toDouble()
        } else {
            binding.tvAmountReceived.text = getSafe(bookingSummaryResponse?.summary?.bookingDetails?.amount)
            payableAmount = getSafe(bookingSummaryResponse?.summary?.bookingDetails?.amount).toDouble()
        }
        // In Arabic the icons go in the right slot, otherwise in the left; the arguments are left,
        // top, right, bottom.
        if (getLang() == Constants.ARAB_LANG) {
            binding.tvFullPayment.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                com.bravoro.android.R.drawable.ic_full_payment,
                0
            )
            binding.tvSplitPayment.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                com.bravoro.android.R.drawable.ic_un_split_payment,
                0
            )
        } else {
            binding.tvFullPayment.setCompoundDrawablesWithIntrinsicBounds(
                com.bravoro.android.R.drawable.ic_full_payment,
                0,
                0,
                0
            )
            binding.tvSplitPayment.setCompoundDrawablesWithIntrinsicBounds(
                com.bravoro.android.R.drawable.ic_un_split_payment,
                0,
                0,
                0
            )
        }
        // Stored in the shared view model so the next summary opens in full payment.
        genericViewModel.paymentState = false
    }

    /**
     * Runs selectFullPayment, clears any discount, then sets the amount again; because this runs
     * after setRemoveState, these lines decide the final payableAmount, using totalAmount only for
     * category 1 with a picked court.
     */
    private fun onFullPaymentClick(binding: FragmentBookingSummaryBinding, view: View) {
        selectFullPayment()
        setRemoveState(true)
        mBinding.tvAED.text = getSafe(bookingSummaryResponse?.summary?.bookingDetails?.currency)
        if (selectedBookingCategory == 1 && isCourtSelected) {
            binding.tvAmountReceived.text = getSafe(totalAmount)
            payableAmount = getSafe(totalAmount).toDouble()
        } else {
            binding.tvAmountReceived.text = getSafe(bookingSummaryResponse?.summary?.bookingDetails?.amount)
            payableAmount = getSafe(bookingSummaryResponse?.summary?.bookingDetails?.amount).toDouble()
        }
    }

    /**
     * Switches to split and clears any discount; the education popup appears only on the first
     * split tap, and only when the booking asks for it.
     */
    private fun onSplitPaymentClick(view: View) {
        selectSplitPayment()
        setRemoveState(true)

        if (bookingSummaryResponse?.summary?.bookingDetails?.splitPaymentEducationPopup == true && showSplitPaymentDialog) {
            showSplitPaymentDialog = false
            val summary = language?.bookingSummary
            DialogUtils(requireActivity()).showSingleButtonsDialog(
                getSafe(summary?.dialogTitle),
                getSafe(bookingSummaryResponse?.summary?.bookingDetails?.splitPaymentEducationMessage),
                getSafe(summary?.okay),
                {},
                false
            )
        }
    }


    /**
     * Builds a HyperPay method whose gateway field is the booking's paymentGateway; the partial
     * rows come back only when packages are not shown.
     */
    private fun onHyperPayChecked(button: CompoundButton, checked: Boolean) {
        if (checked) {
            mBinding.cards.radioButton.isChecked = false
            mBinding.cash.radioButton.isChecked = false
            mBinding.paytabs.radioButton.isChecked = false
            mBinding.madaCard.radioButton.isChecked = false
            selectedPaymentMethod = PaymentMethod(null, Constants.HYPER_PAY, "", false, getSafe(bookingSummaryResponse?.summary?.bookingDetails?.paymentGateway), null, false)
            enableConfirmButton()
            savePaymentMethod()

            if (bookingSummaryResponse?.summary?.bookingDetails?.isPartialPayment == true && !isPackageVisible) {
                togglePartialPaymentViews(true)
            }
        }
    }

    /**
     * Same as the HyperPay row but with MADA_CARD as the id; addCardOrMakePayment tells the two
     * apart by which radio is checked.
     */
    private fun onMadaCardChecked(button: CompoundButton, checked: Boolean) {
        if (checked) {
            mBinding.cards.radioButton.isChecked = false
            mBinding.cash.radioButton.isChecked = false
            mBinding.paytabs.radioButton.isChecked = false
            mBinding.hyperpay.radioButton.isChecked = false
            selectedPaymentMethod = PaymentMethod(null, Constants.MADA_CARD, "", false, getSafe(bookingSummaryResponse?.summary?.bookingDetails?.paymentGateway), null, false)
            enableConfirmButton()
            savePaymentMethod()

            if (bookingSummaryResponse?.summary?.bookingDetails?.isPartialPayment == true && !isPackageVisible) {
                togglePartialPaymentViews(true)
            }
        }
    }

    /**
     * While a discount or an error is shown, the button removes it and clears the field; otherwise
     * it hides the keyboard and looks up the typed code.
     */
    private fun onApplyDiscountClick(binding: FragmentBookingSummaryBinding, view: View) {
        if (!isApply) {
            closeKeypad()
            discountCode = getSafe("${binding.etDiscount.text}")
            discountCode?.let {
                getDiscountCode(it)
            }
        } else {
            setRemoveState(true)
        }
    }

    private fun onPublicChanged(
        button: CompoundButton,
        checked: Boolean,
    ) {
        isPublic = checked
    }

    private fun onPlusClick(view: View) {
        countPlus()
    }

    private fun onMinusClick(view: View) {
        countMinus()
    }

    /**
     * Returns the language captured at construction, not the current TinyDB value.
     */
    fun getLang(): String {
        return lang

    }


    /**
     * Switches to split: cash is removed, the deposit rows are hidden, and category 1 shows the
     * public toggle while other categories show the player counter reset to 2 and priced for two
     * players.
     */
    private fun selectSplitPayment() {
        isSplitPayment = true
        mBinding.msgTv.setVisible(true)
        mBinding.splitTv.setVisible(true)
        mBinding.splitAmountTv.setVisible(true)
        mBinding.tvSecurityDeposit.setVisible(false)
        mBinding.textView3.setVisible(false)
        // Dropping a cash selection leaves no method, so confirm shows the payment error until
        // another row is picked.
        if (mBinding.cash.radioButton.isChecked) {
            selectedPaymentMethod = null
        }
        mBinding.cash.radioButton.isChecked = false
        mBinding.cash.customRadioView.visibility = View.GONE

        mBinding.clSplitPayment.isSelected = true
        mBinding.clFullPayment.isSelected = false

        if (selectedBookingCategory == 1) {
            mBinding.toggleCont.visibility = View.VISIBLE
            mBinding.playerCountCont.visibility = View.GONE
        } else {
            mBinding.toggleCont.visibility = View.INVISIBLE
            mBinding.playerCountCont.visibility = View.VISIBLE
            noOfPlayers = 2
            setTrainingSplitPricing(noOfPlayers)
        }

        if (getLang() == Constants.ARAB_LANG) {
            mBinding.tvFullPayment.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_un_full_payment_icon,
                0
            )
            mBinding.tvSplitPayment.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_split_payment,
                0
            )

        } else {
            mBinding.tvFullPayment.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_un_full_payment_icon,
                0,
                0,
                0
            )
            mBinding.tvSplitPayment.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_split_payment,
                0,
                0,
                0
            )
        }
        // Stored so that later visits and bPayment restore split mode.
        genericViewModel.paymentState = true
    }

    /**
     * Loads saved cards for the branch's gateway (1 when the response has none) and fills the
     * rows; when offline only the internet error is shown and the rows keep their initial state.
     */
    private fun getPaymentMethods(bookingSummaryResponse: BookingSummaryResponse) {
        val paymentGateway: Int = bookingSummaryResponse.summary?.bookingDetails?.paymentGateway ?: 1
        val request = GetPaymentMethodsRequest(paymentGateway = paymentGateway)
        if (requireContext().isOnline()) {
            paymentsViewModel.getPaymentMethods(request.paymentGateway).observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val data = (it.data as ResponseGeneral<PaymentMethodsResponse>).data
                        val cashBooking = bookingSummaryResponse.summary?.bookingDetails?.cashBooking
                        setPaymentMethodsToList(data, cashBooking, paymentGateway)
                        // Kept so the card-list sheets receive the same list.
                        cardsList = data
                    }
                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(listOf(it.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        requireContext().showNetworkError(it.generalResponse.errors)
                        hideLoader()
                    }
                    else -> hideLoader()
                }
            }
        } else {
            requireContext().showError(errors?.internetError.getSafe())
        }
    }

    /**
     * Creates the booking for cash (method 2) or the card gateway (method 1). Nothing is sent when
     * the summary has no booking date. A 2xx result goes to success for cash, to test-club
     * handling, or to Stripe confirmation using the returned payment method and client secret.
     */
    private fun makePayment(id: PaymentMethod?, method: Int) {

        // get bookingRequest object from bookingSummary
        val bookingRequest = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate?.let {
            val bookingDate = it
            val bookedSlot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot
            val bookingSlot = bookedSlot.toString()
            val club = bookingSummaryResponse?.summary?.club?.id.getSafe()
            val branchId = branchId
            // The flagged duration id, sent as durationMinutes; 0 when none is flagged.
            val duration = getSelectedDuration(bookingSummaryResponse?.summary?.bookingDetails?.durations as ArrayList<Duration>?)
            val price = selectedPriceId
            // Card id of the chosen method; null for cash because addCardOrMakePayment passes no
            // method there.
            val paymentMode = id?.id
            val bookingCategory = selectedBookingCategory
            val split = isSplitPayment
            val bookingLocationId = courtId.getSafe()
            BookingRequest(
                bookingDate = bookingDate,
                bookingSlot = bookingSlot,
                clubId = club,
                locationId = bookingLocationId,
                branchId = branchId,
                durationMinutes = duration ?: 0,
                price = price,
                paymentModeId = paymentMode,
                paymentGatewayId = method,
                bookingCategory = bookingCategory,
                coachId = coachId,
                isSplit = split,
                discountCodeId = discountCodeId,
                isPublic = isPublic,
                noOfPlayers = noOfPlayers,
                isCourtSelected = isCourtSelected
            )
        }
        bookingRequest?.let { request ->
            viewModel.makeBooking(request).observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        val general = it.data as ResponseGeneral<*>
                        val code = general.code
                        if (code in 200..299) {
                            // The loader stays up while Stripe confirms; handlePaymentResult hides
                            // it.
                            showLoader()
                            val response = general.data as BookingSuccessResponse
                            bookingDetails = response
                            if (selectedPaymentMethod?.id == Constants.CASH_ID) {
                                navigateToBookingSuccess()
                            } else {
                                if (!isTestClub) {
                                    response.paymentMethod?.let { paymentMethod ->
                                        startStripeSdk(
                                            paymentMethod,
                                            response.clientSecret
                                        )

                                    }

                                } else {
                                    hideLoader()
                                    requireActivity().let { activity -> DialogUtils(activity).showSingleButtonsDialog(
                                        title = language?.bookingSummary?.attention.getSafe(),
                                        message = language?.bookingSummary?.testClubInfo.getSafe(),
                                        language?.bookingSummary?.ok.getSafe(),
                                        { navigateToBookingSuccess() },
                                        cancellable = false
                                    ) }

                                }
                            }
                        } else {
                            hideLoader()
                            // A slot taken meanwhile sends the user back from the summary before
                            // the server errors are shown.
                            if (general.code == SLOT_ALREADY_BOOKED_CODE) {
                                requireActivity().onBackPressed()
                            }
                            showApiResponseErrors(general)
                        }

                    }
                    is ResponseResult.Failure -> {
                        hideLoader()
                        requireContext().showNetworkError(listOf(it.error.localizedMessage))
                    }
                    is ResponseResult.ApiError -> {
                        hideLoader()
                        requireContext().showNetworkError(it.generalResponse.errors)
                    }
                    is ResponseResult.Pending -> {
                        showLoader()
                    }
                    is ResponseResult.Complete -> {

                    }
                    else -> hideLoader()
                }
            }
        }

    }

    /**
     * Same request as makePayment, plus the HyperPay token; the result is handled by
     * handleHyperPayResult instead of inline.
     */
    private fun makeHyperPayPayment(id: PaymentMethod?, method: Int, tokenId: String?) {
        // get bookingRequest object from bookingSummary
        val bookingRequest = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate?.let {
            val bookingDate = it
            val bookedSlot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot
            val bookingSlot = bookedSlot.toString()
            val club = bookingSummaryResponse?.summary?.club?.id.getSafe()
            val branchId = branchId
            val duration =
                getSelectedDuration(bookingSummaryResponse?.summary?.bookingDetails?.durations as ArrayList<Duration>?)
            val price = selectedPriceId
            val paymentMode = id?.id
            val bookingCategory = selectedBookingCategory
            val split = isSplitPayment
            val bookingLocationId = courtId.getSafe()
            BookingRequest(
                bookingDate = bookingDate,
                bookingSlot = bookingSlot,
                clubId = club,
                locationId = bookingLocationId,
                branchId = branchId,
                durationMinutes = duration ?: 0,
                price = price,
                paymentModeId = paymentMode,
                paymentGatewayId = method,
                token = tokenId,
                bookingCategory = bookingCategory,
                coachId = coachId,
                isSplit = split,
                discountCodeId = discountCodeId,
                isPublic = isPublic,
                noOfPlayers = noOfPlayers,
                isCourtSelected = isCourtSelected,

                )
        }

        bookingRequest?.let { request ->
            viewModel.makeBooking(request)
                .observe(this) { response ->
                    handleHyperPayResult(response)
                }
        }
    }


    /**
     * Books with a package using gateway id 6 and packageId; no card charge follows, so a 2xx
     * result goes straight to success, or through the test-club dialog first. Nothing is sent
     * without a booking date.
     */
    private fun makePackageBooking(pack: Packages?) {
            val bookingDate = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate
            val bookingSlot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot.toString()
            val clubId = bookingSummaryResponse?.summary?.club?.id.getSafe()
            val durationID = getSelectedDuration(bookingSummaryResponse?.summary?.bookingDetails?.durations as ArrayList<Duration>?)
            val bookingRequest = bookingDate?.let {
                BookingRequest(
                    it,
                    bookingSlot,
                    clubId,
                    courtId.getSafe(),
                    branchId,
                    durationID ?: 0,
                    selectedPriceId,
                    // Package bookings are sent with payment type 6
                    paymentGatewayId = 6,
                    packageId = pack?.packageId,
                    bookingCategory = selectedBookingCategory,
                    coachId = coachId,
                    isSplit = isSplitPayment,
                    discountCodeId = discountCodeId,
                    isPublic = isPublic,
                    isCourtSelected = isCourtSelected,
                    noOfPlayers = noOfPlayers
                )
            }
            bookingRequest?.let {
                viewModel.makeBooking(it).observe(this) { result ->
                    val response = result

                    when (result) {
                        is ResponseResult.Success -> {
                            val generalResponse = (response as ResponseResult.Success<ResponseGeneral<*>>).data
                            // Codes 200 through 299 count as success; any other code is shown as
                            // an API error.
                            if (generalResponse.code in 200..299) {
                                showLoader()
                                bookingDetails = (generalResponse.data as BookingSuccessResponse)
                                if (selectedPaymentMethod?.id == Constants.CASH_ID) {
                                    navigateToBookingSuccess()
                                } else {
                                    if (!isTestClub) {
                                        hideLoader()
                                        navigateToBookingSuccess()
                                    } else {
                                        hideLoader()
                                        DialogUtils(requireActivity()).showSingleButtonsDialog(
                                            language?.bookingSummary?.attention.getSafe(),
                                            language?.bookingSummary?.testClubInfo.getSafe(),
                                            language?.bookingSummary?.ok.getSafe(),
                                            ::packageBookingDialogAction,
                                            false,
                                        )
                                    }
                                }
                            } else {
                                hideLoader()
                                if (generalResponse.code == SLOT_ALREADY_BOOKED_CODE){
                                    requireActivity().onBackPressed()
                                }
                                showApiResponseErrors(generalResponse)
                            }
                        }

                        is ResponseResult.Failure -> {
                            hideLoader()
                            showNetworkError(requireContext(), listOf(result.error.localizedMessage))
                        }

                        is ResponseResult.ApiError -> {
                            hideLoader()
                            showNetworkError(requireContext(), result.generalResponse.errors)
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

    }

    private fun packageBookingDialogAction() {
        navigateToBookingSuccess()
    }

    /**
     * Creates a PayTabs booking with gateway id 4. Recurring payments pass the saved card token
     * and go to success on 2xx; first-time payments pass no token and then open the PayTabs SDK
     * for the returned booking. A test club shows the dialog instead of either.
     */
    private fun makePaytabsPayment(token: String?, transactionReference: String?, paymentMethod: Int, isFirstTime: Boolean) {
        val bookingDate = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate
        val bookingSlot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot.toString()
        val clubId = bookingSummaryResponse?.summary?.club?.id.getSafe()
        val durationID = getSelectedDuration(bookingSummaryResponse?.summary?.bookingDetails?.durations as ArrayList<Duration>?)
        val bookingRequest = bookingDate?.let {
            BookingRequest(
                it,
                bookingSlot,
                clubId,
                courtId.getSafe(),
                branchId,
                durationID ?: 0,
                selectedPriceId,
                paymentGatewayId = paymentMethod,
                isFirstTime = isFirstTime,
                token = token,
                transactionReference = transactionReference,
                bookingCategory = selectedBookingCategory,
                coachId = coachId,
                isSplit = isSplitPayment,
                discountCodeId = discountCodeId,
                isPublic = isPublic,
                isCourtSelected = isCourtSelected,
                noOfPlayers = noOfPlayers
                )
        }
        bookingRequest?.let {
            viewModel.makeBooking(it).observe(this) { result ->
                val response = result
                when (result) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val generalResponse = (response as ResponseResult.Success<ResponseGeneral<*>>).data
                        if (generalResponse.code in 200..299) {
                            bookingDetails = (generalResponse.data as BookingSuccessResponse)

                            if (isTestClub){
                                DialogUtils(requireActivity()).showSingleButtonsDialog(
                                    language?.bookingSummary?.attention.getSafe(),
                                    language?.bookingSummary?.testClubInfo.getSafe(),
                                    language?.bookingSummary?.ok.getSafe(),
                                    ::paytabsDialogAction,
                                    false,
                                )
                            }else{
                                if (isFirstTime){
                                    // startPaytabsPayment uses AUTH for type 1 and SALE otherwise,
                                    // so a partial booking only authorizes the card.
                                    val isPartial = bookingSummaryResponse?.summary?.bookingDetails?.isPartialPayment
                                    // Partial payments start with type 1, full payments with type 2
                                    startPaytabsPayment(
                                        if (isPartial == true) 1 else 2,
                                        bookingDetails!!
                                    )
                                }else{
                                    navigateToBookingSuccess()
                                }
                            }
                        } else {
                            hideLoader()
                            if (generalResponse.code == SLOT_ALREADY_BOOKED_CODE){
                                requireActivity().onBackPressed()
                            }
                            showApiResponseErrors(generalResponse)
                        }
                    }
                    is ResponseResult.Failure -> {
                        hideLoader()
                        showNetworkError(requireContext(), listOf(result.error.localizedMessage))
                    }
                    is ResponseResult.ApiError -> {
                        hideLoader()
                        showNetworkError(requireContext(), result.generalResponse.errors)
                    }
                    is ResponseResult.Complete -> { }
                    is ResponseResult.Pending -> {
                        showLoader()
                    }
                    else -> {
                        hideLoader()
                    }
                }
            }
        }

    }

    private fun paytabsDialogAction() {
        navigateToBookingSuccess()
    }

    /**
     * Marks the picked card as default on the server, sending its id in a RemoveCardRequest; only
     * failures are shown, and no request is made when the method has no id.
     */
    private fun handleDefaultSetting(paymentMethod: PaymentMethod?) {
        val removeCardRequest = paymentMethod?.id?.let { RemoveCardRequest(it) }
        removeCardRequest?.let {
            if (isOnline(requireContext())) {
                paymentsViewModel.setDefaultCard(it).observe(this) { result ->
                    val response = result
                    when (result) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            val generalResponse = (response as ResponseResult.Success<ResponseGeneral<*>>).data
                            if (generalResponse.code !in 200..299){
                                showError(requireContext(),errors?.somethingWentWrong.getSafe())
                            }

                        }

                        is ResponseResult.Failure -> {
                            showNetworkError(requireContext(), listOf(result.error.localizedMessage))
                            hideLoader()
                        }

                        is ResponseResult.ApiError -> {
                            showNetworkError(requireContext(), result.generalResponse.errors)
                            hideLoader()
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
            } else {
                showError(requireContext(), errors?.internetError.getSafe())
            }
        }
    }

    /**
     * Handles the booking result after HyperPay has returned a token: a 2xx result goes to success
     * or the test-club dialog, and the slot-taken code sends the user back before errors are
     * shown.
     */
    private fun handleHyperPayResult(result: ResponseResult<*>) {
        when (result) {
            is ResponseResult.Success -> {
                val generalResponse = (result as ResponseResult.Success<ResponseGeneral<*>>).data
                if (generalResponse.code in 200..299) {
                    showLoader()
                    bookingDetails = (generalResponse.data as BookingSuccessResponse)
                    if (isTestClub){
                        DialogUtils(requireActivity()).showSingleButtonsDialog(
                            language?.bookingSummary?.attention.getSafe(),
                            language?.bookingSummary?.testClubInfo.getSafe(),
                            language?.bookingSummary?.ok.getSafe(),
                            ::hyperPayDialogAction,
                            false,
                        )
                    }else{
                        navigateToBookingSuccess()
                    }
                } else {
                    hideLoader()
                    if (generalResponse.code == SLOT_ALREADY_BOOKED_CODE){
                        requireActivity().onBackPressed()
                    }
                    showApiResponseErrors(generalResponse)
                }
            }
            is ResponseResult.Failure -> {
                hideLoader()
                showNetworkError(requireContext(), listOf(result.error.localizedMessage))
            }
            is ResponseResult.ApiError -> {
                hideLoader()
                showNetworkError(requireContext(), result.generalResponse.errors)
            }
            is ResponseResult.Complete -> { }
            is ResponseResult.Pending -> {
                showLoader()
            }
            else -> {
                hideLoader()
            }
        }
    }

    private fun hyperPayDialogAction() {
        navigateToBookingSuccess()
    }


    /**
     * Rechecks that the slot is still free right before payment and continues to
     * addCardOrMakePayment only on a 2xx code; when offline only the internet error is shown.
     */
    private fun isStillAvailable() {
        if (requireContext().isOnline()) {
            val selectedDuration = getSelectedDuration(bookingSummaryResponse?.summary?.bookingDetails?.durations as ArrayList<Duration>?)
            val requestData = SlotStillAvailableRequest(
                bookingDate = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate.getSafe(),
                bookingSlot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot.getSafe(),
                branchId = bookingSummaryResponse?.summary?.club?.branchId.getSafe(),
                clubId = bookingSummaryResponse?.summary?.club?.id.getSafe(),
                courtId = bookingSummaryResponse?.summary?.bookingDetails?.courts?.id.getSafe(),
                courtSlotPriceId = selectedPriceId,
                durationId = selectedDuration.getSafe()
            )
            viewModel.isSlotStillAvailable(requestData).observe(this) {

                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val response = it.data as ResponseGeneral<*>
                        if (response.code in 200..299) {
                            addCardOrMakePayment()
                        } else {
                            // The slot was taken meanwhile, so leave the summary screen
                            if (response.code == SLOT_ALREADY_BOOKED_CODE) {
                                requireActivity().onBackPressed()
                            }
                            showApiResponseErrors(response)
                        }
                    }

                    is ResponseResult.Pending -> showLoader()
                    is ResponseResult.Failure -> {
                        showNetworkError(this.requireContext(), listOf(it.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        showNetworkError(this.requireContext(), it.generalResponse.errors)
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
     * Same availability check as isStillAvailable, but a free slot continues straight into the
     * first-time PayTabs flow.
     */
    private fun isStillAvailableforPaytabs() {
        if (requireContext().isOnline()) {
            val selectedDuration = getSelectedDuration(bookingSummaryResponse?.summary?.bookingDetails?.durations as ArrayList<Duration>?)
            val requestData = SlotStillAvailableRequest(
                bookingDate = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate.getSafe(),
                bookingSlot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot.getSafe(),
                branchId = bookingSummaryResponse?.summary?.club?.branchId.getSafe(),
                clubId = bookingSummaryResponse?.summary?.club?.id.getSafe(),
                courtId = bookingSummaryResponse?.summary?.bookingDetails?.courts?.id.getSafe(),
                courtSlotPriceId = selectedPriceId,
                durationId = selectedDuration.getSafe()
            )
            viewModel.isSlotStillAvailable(requestData).observe(this) {

                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val response = it.data as ResponseGeneral<*>
                        if (response.code in 200..299) {
                            firstTimePayTabsPayment()
                        } else {
                            // The slot was taken meanwhile, so leave the summary screen
                            if (response.code == SLOT_ALREADY_BOOKED_CODE) {
                                requireActivity().onBackPressed()
                            }
                            showApiResponseErrors(response)
                        }
                    }

                    is ResponseResult.Pending -> showLoader()
                    is ResponseResult.Failure -> {
                        showNetworkError(this.requireContext(), listOf(it.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        showNetworkError(this.requireContext(), it.generalResponse.errors)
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
     * Shows or hides the pay-now and remaining-balance labels and amounts together.
     */
    private fun togglePartialPaymentViews(show: Boolean) {
        with(mBinding) {
            textView5.isVisible = show
            tvClubFee.isVisible = show
            textView3.isVisible = show
            tvSecurityDeposit.isVisible = show
        }
    }

    /**
     * The scroll is posted so it runs after the error view's visibility change is laid out,
     * bringing the bottom of the form into view.
     */
    private fun showErrorView(visible: Boolean) {
        mBinding.errorView.isVisible = visible
        mBinding.scrollView.post(Runnable {
            mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
        })
    }


    /**
     * Tints the button through the enable helper and also sets isEnabled so clicks are accepted.
     */
    private fun enableConfirmButton() {
        enable(mBinding.bConfirmBooking, R.color.light_blue)
        mBinding.bConfirmBooking.isEnabled = true
    }

    private fun enableConfirmPackageButton() {
        enable(mBinding.bConfirmPackage, R.color.light_blue)
        mBinding.bConfirmPackage.isEnabled = true
    }

    /**
     * Opens the saved-card sheet for the card gateway; a pick updates the row, saves the method
     * and marks the card as default on the server.
     */
    private fun showCardsFragment() {
        if (cardsFragment == null) {
            val cardsFragmentCallback: PaymentsClickListener = object : PaymentsClickListener {
                override fun onClick(paymentMethod: PaymentMethod) {
                    // selectedPaymentMethod changes only if the cards row is the active one;
                    // selectedCard is always updated, so checking the row later uses the new card.
                    if (mBinding.cards.radioButton.isChecked) {
                        selectedPaymentMethod = paymentMethod
                    }
                    selectedCard = paymentMethod
                    mBinding.cards.tvCardsData.text = getString(
                        R.string.card_number_short_plain,
                        paymentMethod.card?.last4
                    )
                    mBinding.cards.brandImage.setImageResource(
                        getCardBrandDrawable(paymentMethod.card?.brand)
                    )
                    savePaymentMethod()
                    if (bookingSummaryResponse?.summary?.bookingDetails?.isPartialPayment == true) {
                        togglePartialPaymentViews(true)
                    }
                    handleDefaultSetting(paymentMethod)
                }

                override fun addCard() {
                    handleAddCardClick()
                }
            }
            val cardsSheet = CardListBottomSheet(cardsFragmentCallback)
            val bundle = Bundle()
            bundle.putParcelable(
                BundleKeys.CARDS_LIST.key,
                cardsList
            )
            cardsSheet.arguments = bundle
            cardsSheet.show(childFragmentManager, "BOOKING_SUMMARY_TO_CARDS_LIST")
        }
    }


    /**
     * Records the booking event, passes the booking id, details, category, discount and split
     * flags to the success sheet, and resets the shared club, split and match state so the next
     * booking starts clean.
     */
    internal fun navigateToBookingSuccess() {
        recordBooking(bookingDetails?.bookingId, selectedPaymentOption)
        hideLoader()
        val bundle = Bundle()
        // The id is added only when present; the full BookingSuccessResponse is added even when
        // null.
        bookingDetails?.bookingId?.let {
            bundle.putInt(BOOKING_DETAILS.key, it)
        }
        bundle.putParcelable(BOOKING_DETAIL.key, bookingDetails)
        bundle.putInt(
            "BOOKING_CATEGORY_KEY", selectedBookingCategory
        ) // Pass the selected category to the BottomSheetFragment
        bundle.putBoolean(
            "IS_DISCOUNTED_KEY", isDiscounted
        )

        if (isSplitPayment) {

            bundle.putBoolean(BOOKING_SPLIT.key, true)
        } else {
            bundle.putBoolean(BOOKING_SPLIT.key, false)

        }
        clubsViewModel.clearClubsFragmentState()
        genericViewModel.paymentState = false
        genericViewModel.isFromMatch = false
        findNavController().navigate(
            R.id.action_bookingSummaryFragment_to_bookingSuccessBottomSheet, bundle
        )
    }


    /**
     * Saved-card sheet for PayTabs; a pick changes the PayTabs row only, and adding a card starts
     * the first-time PayTabs flow.
     */
    private fun showCardsFragmentForPayTabs() {
        if (cardsFragment == null) {
            val sheet = CardListBottomSheet(object : PaymentsClickListener {
                override fun onClick(paymentMethod: PaymentMethod) {
                    if (mBinding.paytabs.radioButton.isChecked) selectedPaymentMethod =
                        paymentMethod
                    selectedPayTabsCard = paymentMethod
                    mBinding.paytabs.tvCardsData.text = getString(
                        R.string.card_number_short_plain, paymentMethod.card?.last4
                    )
                    mBinding.paytabs.brandImage.setImageResource(
                        paymentMethod.card?.brand.getCardBrandDrawable()
                    )
                    savePaymentMethod()
                    if (bookingSummaryResponse?.summary?.bookingDetails?.isPartialPayment == true) {
                        togglePartialPaymentViews(true)
                    }
                }

                override fun addCard() {
                    firstTimePayTabsPayment()
                }
            })
            sheet.arguments = Bundle().apply {
                putParcelable(CARDS_LIST.key, cardsList)
            }
            sheet.show(
                childFragmentManager, "BOOKING_SUMMARY_TO_CARDS_LIST"
            )
        }
    }


    private fun disableConfirmButton() {
        mBinding.bConfirmBooking.disable()
    }

    private fun disableConfirmPackageButton() {
        mBinding.bConfirmPackage.disable()
    }


    /**
     * Creates the Stripe PaymentLauncher from the app's PaymentConfiguration with this fragment as
     * result callback; init calls it before any booking can return a client secret.
     */
    private fun paymentConfiguration() {
        val configuration = PaymentConfiguration.getInstance(requireContext())
        paymentLauncher = PaymentLauncher.create(
            this, configuration.publishableKey, configuration.stripeAccountId, this
        )
    }

    /**
     * Confirms the Stripe payment intent with the card id and client secret returned by the
     * booking; the receipt goes to the metadata ccEmail, and shipping carries only the user's
     * phone with placeholder address fields.
     */
    private fun startStripeSdk(paymentMethodId: String, clientSecret: String?) {

        val confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodId(
            paymentMethodId, clientSecret = clientSecret.toString()
        )

        confirmParams.receiptEmail = getMetaData()?.ccEmail

        // Phone code and number are concatenated with no separator.
        val phone = userData?.phoneCode + userData?.phone
        val address = Address(
            city = " ", country = " ", line1 = " ", line2 = " ", postalCode = " "
        )
        confirmParams.shipping = ConfirmPaymentIntentParams.Shipping(
            address = address, carrier = "", name = "", phone = phone, trackingNumber = ""
        )

        // confirm runs in lifecycleScope, so it is tied to this fragment's lifecycle; its result
        // arrives in onPaymentResult.
        lifecycleScope.launch {
            paymentLauncher?.confirm(confirmParams)
        }
    }

    override fun onPaymentResult(paymentResult: PaymentResult) {
        handlePaymentResult(paymentResult)
    }

    /**
     * Completed goes to success; Canceled and Failed hide the loader and show a message, and
     * Failed also logs the throwable's message.
     */
    private fun handlePaymentResult(paymentResult: PaymentResult) {
        when (paymentResult) {

            is PaymentResult.Completed -> {
                hideLoader()
                navigateToBookingSuccess()
            }

            is PaymentResult.Canceled -> {
                hideLoader()
                requireContext().showError(
                    language?.bookingSummary?.paymentCancelled.getSafe()
                )
            }

            is PaymentResult.Failed -> {
                hideLoader()
                requireContext().showError(language?.bookingSummary?.failed.getSafe())
                Log.d(
                    TAG,
                    paymentResult.throwable.localizedMessage ?: paymentResult.throwable.message
                    ?: language?.bookingSummary?.failed.getSafe()
                )
            }
        }
    }

    /**
     * Passes the saved card id as the PayTabs token and marks the payment as recurring, so no SDK
     * screen opens.
     */
    private fun payTabsRecurringPayment(paytabsToken: String?) {
        makePaytabsPayment(
            token = paytabsToken,
            transactionReference = null,
            paymentMethod = 4,
            isFirstTime = false
        )
    }

    /**
     * Requires the terms checkbox before creating the draft booking that opens the PayTabs card
     * screen.
     */
    private fun firstTimePayTabsPayment() {
        if (mBinding.checkBox.isChecked) {
            bookingSummaryResponse?.summary?.bookingDetails?.isPartialPayment == true
            makeDraftBooking(true)
        } else {
            showErrorView(true)
        }
    }

    /**
     * PayTabs SDK error callback: logs the error, uploads it when metadata enables PayTabs
     * logging, and always shows the error dialog.
     */
    override fun onError(error: PaymentSdkError) {
        Log.d(payTabsHelper.TAG_PAYTABS, "onError: " + error)
        if (getMetaData()?.logPayTabs == true) {
            bookingDetails?.bookingId?.let {
                uploadErrorPaymentLogs(it, error.toString())
            } ?: run {
                paymentSuccessful = true
            }
            showPayTabsError(error.msg.getSafe())
        } else {
            showPayTabsError(error.msg.getSafe())
        }

    }

    /**
     * Uploads the full transaction details when logging is on; an AUTHORIZED status only sets
     * paymentSuccessful, and onResume then navigates.
     */
    override fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails) {
        val logPayTabs = getMetaData()?.logPayTabs == true
        if (logPayTabs) {
            uploadPaymentLogs(
                bookingDetails?.bookingId, paymentSdkTransactionDetails.toString()
            )
        }
        if (paymentSdkTransactionDetails.paymentResult?.responseStatus == PAYTABS_STATUS.AUTHORIZED.status) {
            paymentSuccessful = true
        } else {
            showPayTabsError(paymentSdkTransactionDetails.paymentResult?.responseMessage.getSafe())
        }
    }

    /**
     * Tells the server the booking was abandoned when the user cancels in the PayTabs SDK; nothing
     * is sent when no booking was created.
     */
    override fun onPaymentCancel() {
        if (requireContext().isOnline()) {
            val bookingId = bookingDetails?.bookingId
            val markAbandoned = MarkAbandonedRequest(bookingId)
            bookingId?.let {
                viewModel.notifyPaymentCancelled(markAbandoned).observe(
                    this@BookingSummaryFragment
                ) { resultResponse ->
                    when (resultResponse) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            val result =
                                resultResponse.data as ResponseGeneral<*>
                            if (result.code !in 200..299) {
                                showApiResponseErrors(
                                    result
                                )
                            }
                        }

                        is ResponseResult.Failure -> {
                            hideLoader()
                            requireContext().showNetworkError(
                                listOf(
                                    resultResponse.error.localizedMessage
                                )
                            )
                        }

                        is ResponseResult.ApiError -> {
                            hideLoader()
                            requireContext().showNetworkError(resultResponse.generalResponse.errors)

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
        } else requireContext().showError(errors?.internetError.getSafe())
    }


    /**
     * Start Paytabs Payment
     */
    private fun startPaytabsPayment(
        type: Int,
        res: BookingSuccessResponse
    ) {
        // Type 1 only authorizes the card, every other type charges it directly
        val transType = if (type == 1) {
            PAYTABS_TRANS_TYPE.AUTH
        } else {
            PAYTABS_TRANS_TYPE.SALE
        }

        // User name and phone are read again from TinyDB; when the phone is blank, the metadata
        // whatsapp number is used instead.
        val user = TinyDB.getInstance()
            .getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java)
        user?.name?.let { payTabsHelper.setUserName(it) }
        payTabsHelper.setPhoneNumber(
            if (!user?.phone.isNullOrBlank()) user?.phoneCode + user?.phone else getSafe(
                getMetaData()?.whatsapp
            )
        )


        getMetaData()?.ccEmail?.let {
            payTabsHelper.setEmail(it)
        }
        // The cart description, amount and cart id come from the booking response, so
        // payableAmount is replaced by the server's amount here.
        payTabsHelper.setCartDescription(res.cartDescription)
        payableAmount =
            res.amount?.let { getSafe(it).toDouble() }
        payableAmount?.let { payTabsHelper.setAmount(it) }
        res.bookingId?.let { payTabsHelper.setCartId("$it") }
        bookingSummaryResponse?.summary?.bookingDetails?.currency?.let {
            payTabsHelper.setCurrency(
                it
            )
        }

        // Opens the PayTabs card screen with this fragment as callback; onPaymentFinish, onError
        // or onPaymentCancel receive the outcome.
        PaymentSdkActivity.startCardPayment(
            requireActivity() as Activity,
            payTabsHelper.getPaytabsConfig(transType), this
        )
    }

    /**
     * Make draft booking
     */
    private fun makeDraftBooking(firstTime: Boolean) {
        // Draft booking for PayTabs: gateway 4, no token and no transaction reference.
        makePaytabsPayment(null, null, 4, firstTime)
    }

    /**
     * Upload payment logs
     */
    private fun uploadPaymentLogs(bookingId: Int?, response: String?) {
        // Sends the PayTabs transaction text for the booking; only failures and non-2xx codes
        // reach the user.
        val request = PaymentLogRequest(
            bookingId = bookingId,
            event = Constants.PAYTABS_LOG_EVENT,
            response = response
        )
        // A Fragment is a LifecycleOwner, so the cast always succeeds and the observer follows
        // this fragment's lifecycle.
        viewModel.uploadPaymentLog(request).observe(this as LifecycleOwner) {
            when (it) {
                is ResponseResult.Failure -> {
                    hideLoader()
                    showNetworkError(requireContext(), listOf(it.error.localizedMessage))
                }
                is ResponseResult.ApiError -> {
                    hideLoader()
                    showNetworkError(requireContext(), it.generalResponse.errors)
                }
                is ResponseResult.Success -> {
                    val general = it.data as ResponseGeneral<*>
                    if (general.code !in 200..299) {
                        hideLoader()
                        //Slot already booked
                        if (general.code == SLOT_ALREADY_BOOKED_CODE) {
                            requireActivity().onBackPressed()
                        }
                        showApiResponseErrors(general)
                    }
                }
                is ResponseResult.Pending -> showLoader()
                is ResponseResult.Complete -> hideLoader()
                else -> hideLoader()
            }
        }
    }

    /**
     * Upload payment error logs
     */
    private fun uploadErrorPaymentLogs(bookingId: Int, response: String) {
        // Same upload as uploadPaymentLogs, but only called with a known booking id.
        val request = PaymentLogRequest(
            bookingId = bookingId,
            event = Constants.PAYTABS_LOG_EVENT,
            response = response
        )
        viewModel.uploadPaymentLog(request).observe(this as LifecycleOwner) {
            when (it) {
                is ResponseResult.Failure -> {
                    hideLoader()
                    showNetworkError(requireContext(), listOf(it.error.localizedMessage))
                }
                is ResponseResult.ApiError -> {
                    hideLoader()
                    showNetworkError(requireContext(), it.generalResponse.errors)
                }
                is ResponseResult.Success -> {
                    val general = it.data as ResponseGeneral<*>
                    if (general.code !in 200..299) {
                        hideLoader()
                        //Slot already booked
                        if (general.code == SLOT_ALREADY_BOOKED_CODE) {
                            requireActivity().onBackPressed()
                        }
                        showApiResponseErrors(general)
                    }
                }

                is ResponseResult.Pending -> showLoader()
                is ResponseResult.Complete -> hideLoader()
                else -> hideLoader()
            }
        }
    }

    /**
     * Show payment error
     */
    private fun showPayTabsError(errorMessage: String) {
        // Blocking dialog with the metadata error title and a fixed "OK" button; it cannot be
        // cancelled by tapping outside.
        DialogUtils(requireActivity() as Activity).showSingleButtonsDialog(
            title = getSafe(getMetaData()?.paymentErrorTitle),
            message = errorMessage,
            buttonOneText = "OK",
            buttonOneCallback = {},
            cancellable = false
        )
    }


    /**
     * Builds four identical PurchasedPackageDummyModel entries from fixed values.
     */
    private fun getDummyPackages(): ArrayList<PurchasedPackageDummyModel> {
        val list: ArrayList<PurchasedPackageDummyModel> = arrayListOf()
        for (x in 0 until 4) {
            list.add(
                PurchasedPackageDummyModel(
                    false, "90", "Minutes",
                    "7", "10", "12/07/2022", "SAR", "200"
                )
            )
        }
        return list
    }


    /**
     * Show Packages UI
     */
    private fun showPackages(show: Boolean) {
        // The package list and the payment options are mutually exclusive; the discount field
        // shows only with the payment options.
        mBinding.groupPackages.isVisible = show
        mBinding.bConfirmPackage.isVisible = show
        mBinding.bPayment.isVisible = show
        mBinding.discountCont.setVisible(!show)
        mBinding.groupPayments.isVisible = !show

        // Closing the package list restores the partial rows of the branch and the split group
        // when the branch allows split; opening it hides the split group.
        if (!show) {
            isPackageVisible = show
            togglePartialPaymentViews(branchPartialPayment)
            if (isSplitPaymentVisible)
                checkSplitPayment(isSplitPaymentVisible)

        } else {
            isPackageVisible = show
            checkSplitPayment(!show)
        }
        mBinding.bConfirmBooking.isVisible = !show
        mBinding.bPackages.isVisible = !show


    }


    /**
     * record booking
     */
    private fun recordBooking(bookingId: Int? = null, selectedPaymentOption: Int = 0) {
        // A missing booking id is recorded as 0.
        val map = mapOf(
            "booking_id" to (bookingId ?: 0),
            "payment_method" to selectedPaymentOption
        )
        recordEvent(map, "booking_confirmed")
    }


    /**
     * Builds a bottom sheet with the coach's name, price per hour, about text and contact icons;
     * icons for blank contacts are hidden, and the rest open the matching app or page.
     */
    private fun showTrainerDetailsDialog(trainer: Profile?) {
        val bottomSheet = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        val view = layoutInflater.inflate(R.layout.fragment_trainer_details, null)
        recordScreenVisit("TRAINER_DETAIL_SCREEN")


        val ivTrainer: ImageView = view.findViewById(R.id.ivTrainer)
        val tvTrainerName: TextView = view.findViewById(R.id.tvTrainerName)
        val ivClubImage: ImageView = view.findViewById(R.id.ivClubImage)
        val tvClubName: TextView = view.findViewById(R.id.tvClubName)
        val tvAboutTrainer: TextView = view.findViewById(R.id.tvAboutTrainer)
        val tvTrainerPrice: TextView = view.findViewById(R.id.tvTrainerPrice)
        val tvTrainerDetails: TextView = view.findViewById(R.id.tvTrainerDetails)
        val ivFacebook: ImageView = view.findViewById(R.id.ivFacebook)
        val ivWhatsapp: ImageView = view.findViewById(R.id.ivWhatsapp)
        val ivInstagram: ImageView = view.findViewById(R.id.ivInstagram)
        val ivSnapChat: ImageView = view.findViewById(R.id.ivSnapChat)
        val ivPhone: ImageView = view.findViewById(R.id.ivPhone)
        val ivYoutube: ImageView = view.findViewById(R.id.ivYoutube)


        tvAboutTrainer.text = getSafe(language?.clubDetails?.aboutCoach)
        tvClubName.text = clubName
        // The club image size listener gets the view and this fragment.
        ivClubImage.viewTreeObserver
            .addOnPreDrawListener(
                ClubImageSizeListener(ivClubImage, this)
            )
        trainer?.let { trainer ->

            tvTrainerName.text = getSafe(trainer.name)
            ivTrainer.viewTreeObserver
                .addOnPreDrawListener(
                    TrainerImageSizeListener(ivTrainer, this,trainer)
                )

            // Price line reads "start at", currency, price, then "/" and the hour text, for
            // example "from AED 150 /hr".
            tvTrainerPrice.text =
                "${getSafe(language?.clubDetails?.startAt)} ${getSafe(trainer.currency)} ${getSafe(
                    trainer.price
                )} /${getSafe(language?.clubDetails?.hr)}"
            tvTrainerDetails.text = getSafe(trainer.about)

            trainer.contact?.apply {
                if (fb.isNullOrBlank()) {
                    ivFacebook.visibility = View.GONE
                }

                if (instagram.isNullOrBlank()) {
                    ivInstagram.visibility = View.GONE
                }

                if (phone.isNullOrBlank()) {
                    ivPhone.visibility = View.GONE
                }

                if (snapchat.isNullOrBlank()) {
                    ivSnapChat.visibility = View.GONE
                }

                if (whatsapp.isNullOrBlank()) {
                    ivWhatsapp.visibility = View.GONE
                }

                if (youtube.isNullOrBlank()) {
                    ivYoutube.visibility = View.GONE
                }

                ivFacebook.setOnClickListener {
                    handleFacebook(getSafe(fb))
                }

                ivWhatsapp.setOnClickListener {
                    handleWhatsapp(getSafe(whatsapp))
                }

                ivInstagram.setOnClickListener {
                    handleInstagram(getSafe(instagram))
                }

                ivSnapChat.setOnClickListener {
                    handleSnapChat(
                        getSafe(snapchat)
                    )
                }
                ivPhone.setOnClickListener {
                    handlePhone(
                        getSafe(phone)
                    )
                }
                ivYoutube.setOnClickListener {
                    handleYoutube(
                        getSafe(youtube)
                    )

                }
            }

        }

        bottomSheet.setContentView(view)
        bottomSheet.show()
    }

    /**
     * Opens the link with ACTION_VIEW; isHandlerAvailable shows noAppInstalled when no app can
     * open it.
     */
    private fun handleFacebook(facebook: String?) {
        if (facebook != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(facebook))
            isHandlerAvailable(intent)
        }
        else {
            requireContext().showError(getSafe(language?.cancelBooking?.notConfigured))
        }
    }

    private fun handleInstagram(instagram: String?) {

        if (instagram != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(instagram))

            isHandlerAvailable(intent)
        }
        else {
            requireContext().showError(getSafe(language?.cancelBooking?.notConfigured))
        }
    }

    private fun handlePhone(supportContact: String?) {

        if (supportContact != null) {
            // Opens the dialer with the number prefilled; the user still has to place the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: $supportContact"))

            isHandlerAvailable(intent)
        }
        else {
            requireContext().showError(getSafe(language?.cancelBooking?.notConfigured))
        }
    }

    private fun handleWhatsapp(whatsapp: String?) {
        if (whatsapp != null) {
            // Builds a WhatsApp send link with the number and empty text, limited to the
            // com.whatsapp package.
            val url = "https://api.whatsapp.com/send?phone=$whatsapp&text="
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse(url)

            isHandlerAvailable(intent)
        }
        else {
            requireContext().showError(getSafe(language?.cancelBooking?.notConfigured))
        }
    }

    private fun handleSnapChat(snapChat: String?) {
        // Targets the Snapchat package and wraps the intent in a chooser titled "Open Snapchat".
        if (snapChat != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.type = "*/*"

            intent.setPackage("com.snapchat.android")

            intent.data = Uri.parse(snapChat.toString())
            val chooser = Intent.createChooser(intent, "Open Snapchat")

            isHandlerAvailable(chooser)
        }
        else {
            requireContext().showError(getSafe(language?.cancelBooking?.notConfigured))
        }
    }

    private fun handleYoutube(link: String?) {
        if (link != null) {
            val youtubeIntent = Intent(Intent.ACTION_VIEW)
            youtubeIntent.data = Uri.parse(link)

            isHandlerAvailable(youtubeIntent)
        }
        else {
            requireContext().showError(getSafe(language?.cancelBooking?.notConfigured))
        }
    }

    // Starts the intent; shows a "no app installed" error when no activity can handle it.
    private fun isHandlerAvailable(intent: Intent) {
        try {
            startActivity(intent)

        } catch (e: Exception) {
            requireContext().showError(getSafe(language?.cancelBooking?.noAppInstalled))
            e.printStackTrace()
        }
    }


    /**
     * Sends the typed code with branch, price id, category, split flag, date and slot; a 2xx
     * result applies the discount, any other code shows the server message through setErrorState.
     */
    private fun getDiscountCode(discountCode: String) {
        // A null context counts as offline through the isOnline helper.
        if (isOnline(context))
        {
            showLoader()
            val date = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate
            val slot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot
            val request = DiscountCodeRequest(
                branchId = branchId,
                courtSlotPriceId = selectedPriceId,
                couponCode = discountCode,
                bookingCategory = selectedBookingCategory,
                splitPayment =  isSplitPayment,
                bookingDate = date,
                bookingSlot = slot
            )
            viewModel.getDiscountCode(
                request
            ).observe(this) { result ->
                when (result) {
                    is ResponseResult.Success -> {
                        hideLoader()

                        val responseData = result.data as ResponseGeneral<*>
                        if (responseData.code in 200..299) {
                            val accessResponse = responseData.data as DiscountCodeResponse

                            setDiscountCode(
                                discountCodeResponse = accessResponse,
                                successMessage = getSafe(responseData.message),
                                discountCode = discountCode
                            )
                        } else {
                            setErrorState(getSafe(responseData.message))
                        }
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
                    else -> {
                        hideLoader()
                    }
                }
            }
        } else {
            requireContext().showError(getSafe(errors?.internetError))
        }
    }


    /**
     * Locks the field and turns Apply into Remove, so the next tap clears the code; a non-null
     * blank error turns the input box outline red without showing visible text.
     */
    private fun setErrorState(error: String?) {

        mBinding.tvError.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_disapproved
            )
        )
        mBinding.tvError.visibility = View.VISIBLE
        mBinding.tvError.text = error.safe
        mBinding.tvError.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_icon, 0, 0, 0)
        mBinding.etDiscount.inputType = InputType.TYPE_NULL
        mBinding.tvApply.text = language?.bookingSummary?.remove.safe
        isApply = true
        isError = true
        mBinding.tvApply.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_disapproved
            )
        )
        mBinding.tietDiscount.setBoxStrokeErrorColor(
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.color_disapproved
            )
        )
        mBinding.tietDiscount.error = "    "
    }


    // Shows the applied discount and updates the amounts and the split-payment text from the discount response.
    private fun setDiscountCode(
        discountCodeResponse: DiscountCodeResponse,
        successMessage: String?,
        discountCode: String?,
    ) {
        // Shows the success message, locks the field, and, when the response has a discount type,
        // rewrites the discount row, amounts and split text and stores the coupon id.
        isApply = true
        mBinding.apply {
            tvError.setTextColor(ContextCompat.getColor(requireContext(),R.color.light_blue))
            tvError.visibility = View.VISIBLE
            tvApply.text = language?.bookingSummary?.remove.getSafe()
            tvError.text = successMessage.getSafe()
            tvError.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_correct_icon, 0, 0, 0)
            tvApply.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_disapproved
                )
            )
            etDiscount.inputType = InputType.TYPE_NULL

            tietDiscount.setHintTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.light_blue
                )
            )
            tietDiscount.boxStrokeColor = ContextCompat.getColor(
                requireContext(),
                R.color.light_blue
            )
            paymentCont.visibility = View.VISIBLE

            // With no discount type, only the success styling is applied, and no amounts or coupon
            // id change.
            if (!discountCodeResponse.discountType.isNullOrEmpty()) {
                if (discountCodeResponse.discountType == Constants.DISCOUNT_TYPE_FLAT) {
                    tvDiscountPerAmount.text =
                        "- ${bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()} " +
                                discountCodeResponse.discountAmount.getSafe()
                    tvDiscountPer.text = language?.bookingSummary?.flatDiscount.getSafe()
                }else if (discountCodeResponse.discountType == Constants.DISCOUNT_TYPE_PERCENTAGE) {
                    // Percentage label: a value "10" reads "(10%)" in English and "(%10)" in
                    // Arabic.
                    if ((getLang() == Constants.ARAB_LANG)){
                        tvDiscountPer.text = "${language?.bookingSummary?.flatDiscount.getSafe()} (%" +
                                "${discountCodeResponse.discountValue.getSafe()})"
                    }else{
                        tvDiscountPer.text = "${language?.bookingSummary?.flatDiscount.getSafe()} (" +
                                "${discountCodeResponse.discountValue.getSafe()}%)"
                    }
                    tvDiscountPerAmount.text =
                        "- ${bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()} " +
                                discountCodeResponse.discountAmount.getSafe()
                }
                // Court bookings show the pre-discount total as the subtotal, the discounted total
                // as the amount, and the discounted per-friend amount in the split text.
                if (selectedBookingCategory == 1) {
                    tvSubAmount.text =
                        "${bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()} $totalAmount"
                    tvAED.text = bookingSummaryResponse?.summary?.bookingDetails?.currency
                    tvAmountReceived.text = discountCodeResponse.totalAmount.getSafe()
                    payableAmount = discountCodeResponse.totalAmount.getSafe().toDouble()

                    val summary = language?.bookingSummary

                    mBinding.msgTv.text =
                        summary?.remaining.getSafe()
                            .plus(" ")
                            .plus(bookingSummaryResponse?.summary?.bookingDetails?.payForFriendCount.getSafe())
                            .plus(" ")
                            .plus(summary?.playersWillAlso.getSafe())
                            .plus(" ")
                            .plus(
                                bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()
                            )
                            .plus(" ")
                            .plus(discountCodeResponse.splitPaymentAmount.getSafe())
                            .plus(" ")
                            .plus(summary?.eachAfterDiscount.getSafe()
                            )

                    splitAmountTv.text = bookingSummaryResponse?.summary?.bookingDetails?.currency
                        .plus(" ")
                        .plus(discountCodeResponse.splitPaymentAmount.getSafe())
                    isTrainer = false
                } else {
                    // Other categories use the split price entries for the current player count;
                    // with noOfPlayers 3, only entries with playerCount 3 are used.
                    val splitPricing = discountCodeResponse.splitPricing?.filter {
                        it.playerCount == noOfPlayers
                    }
                    splitPricing?.forEach {
                        // An empty split amount means the discount covers the full booking, so
                        // only totals change; otherwise the organizer amount becomes payable and
                        // the message uses playerCount minus one friends.
                        if (discountCodeResponse.splitPaymentAmount.isNullOrEmpty()) {
                            tvSubAmount.text =
                                "${bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()} ${bookingSummaryResponse?.summary?.bookingDetails?.amount.getSafe()}"
                            tvAED.text = bookingSummaryResponse?.summary?.bookingDetails?.currency
                            tvAmountReceived.text = discountCodeResponse.totalAmount.getSafe()
                            payableAmount = discountCodeResponse.totalAmount.getSafe().toDouble()
                        } else {
                            val summary = language?.bookingSummary

                            mBinding.msgTv.text =
                                summary?.remaining.getSafe()
                                .plus(" ")
                                    .plus(it.playerCount?.minus(1).getSafe())
                                    .plus(" ")
                                    .plus(summary?.playersWillAlso.getSafe())
                                    .plus(" ")
                                    .plus(bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe())
                                    .plus(" ")
                                    .plus(it.playerAmount.getSafe())
                                    .plus(" ")
                                    .plus(summary?.eachAfterDiscount.getSafe()
                                    )
                            splitAmountTv.text = "${bookingSummaryResponse?.summary?.bookingDetails?.currency
                            } ${it.organizerAmount.getSafe()}"
                            payableAmount = it.organizerAmount.getSafe().toDouble()
                            tvAED.text = bookingSummaryResponse?.summary?.bookingDetails?.currency
                            tvAmountReceived.text = it.totalAmount.getSafe()
                            tvSubAmount.text = "${bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()} ${it.subTotal.getSafe()}"
                            // Recorded so that removing this discount later shows
                            // discountErrorPlayer.
                            isTrainer = true
                        }
                    }
                }

                // Stored for the next booking request; a non-null id marks the booking as
                // discounted for the success sheet.
                discountCodeId = discountCodeResponse.couponCodeId.getSafe()
                if (discountCodeId != null) {
                    isDiscounted = true
                }


            }
        }
        recordEvent(mapOf("discount" to discountCode), "discount_applied")
    }


    // Stops at the booking's training player limit
    private fun countPlus() {
        // For example, with trainingPlayersCount 4 and noOfPlayers 4 nothing happens; with 3 it
        // becomes 4, and the discount is removed because split prices depend on the count.
        if (noOfPlayers == bookingSummaryResponse?.summary?.bookingDetails?.trainingPlayersCount) return

        noOfPlayers = noOfPlayers + 1
        mBinding.tvCount.setText(noOfPlayers.toString().getSafe())
        if (isApply) {
            setRemoveState(true)
        }
        setTrainingSplitPricing(noOfPlayers)
    }

    /**
     * The counter never goes below 2: 3 becomes 2, and at 2 nothing changes; an applied discount
     * is removed before repricing.
     */
    private fun countMinus() {
        if (noOfPlayers >= 3) {
            noOfPlayers = noOfPlayers - 1
            if (isApply) {
                setRemoveState(true)
            }
            mBinding.tvCount.setText(noOfPlayers.toString().getSafe())
            setTrainingSplitPricing(noOfPlayers)
        }
    }

    // Clears the applied discount and restores the undiscounted amounts
    internal fun setRemoveState(isClean: Boolean = false) {
        // Resets the field and button to Apply and hides the discount summary; isClean also
        // empties the field and sets isClear. Amounts are then rebuilt from the picked court
        // (isCourtSelected) or from the summary, and coupon state is cleared in both cases.
        mBinding.run {
            isApply = false
            tvApply.text = language?.bookingSummary?.apply.getSafe()
            isError = false
            tvApply.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_blue))
            etDiscount.inputType = InputType.TYPE_CLASS_TEXT
            paymentCont.visibility = View.GONE
            if (isClean) {
                etDiscount.text?.clear()
                isClear = true
            }
            mBinding.applyCont.visibility = View.GONE
            tvError.visibility = View.GONE
            tietDiscount.setHintTextColor(
                ContextCompat.getColorStateList(
                    requireContext(), R.color.divider_grey
                )
            )
            tietDiscount.setBoxStrokeColor(
                ContextCompat.getColor(
                    requireContext(), R.color.divider_grey
                )
            )
            // Court-pick case: category 1 rebuilds the totals and split text from totalAmount and
            // splitPaymentAmount, and uses the split amount as payable when split is selected.
            if (isCourtSelected) {
                if (selectedBookingCategory == 1) {
                    payableAmount = totalAmount.getSafe().toDouble()

                    val summary = language?.bookingSummary
                    msgTv.text =
                        "${summary?.remaining.getSafe()} ${payForFriendsCount.getSafe()} ${summary?.playersWillAlso.getSafe()} ${
                            bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()
                        } ${splitPaymentAmount.getSafe()} ${summary?.each.getSafe()}"
                    splitAmountTv.text =
                        "${bookingSummaryResponse?.summary?.bookingDetails?.currency} ${splitPaymentAmount.getSafe()}"
                    mBinding.tvAED.text = bookingSummaryResponse?.summary?.bookingDetails?.currency
                    mBinding.tvAmountReceived.text = totalAmount
                    if (isSplitPayment) {
                        payableAmount = splitPaymentAmount.getSafe().toDouble()
                    }
                } else {
                    if (!isCourtSelected) {
                        noOfPlayers = 2
                    }
                    setTrainingSplitPricing(noOfPlayers)
                }
                tietDiscount.error = null
                discountCode = null
                discountCodeId = null
                if (isTrainer) {
                    isTrainer = false
                    requireContext().showError(language?.bookingSummary?.discountErrorPlayer.getSafe())
                }
            } else {
                // Without a court pick, payable returns to the summary amount, or null when the
                // summary has none.
                payableAmount = if (bookingSummaryResponse?.summary?.bookingDetails?.amount != null) {
                    bookingSummaryResponse?.summary?.bookingDetails?.amount.getSafe().toDouble()
                } else {
                    null
                }
                if (selectedBookingCategory == 1) {
                    val summary = language?.bookingSummary
                    msgTv.text =
                        "${summary?.remaining.getSafe()} ${bookingSummaryResponse?.summary?.bookingDetails?.payForFriendCount.getSafe()} ${summary?.playersWillAlso.getSafe()} ${
                            bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()
                        } ${bookingSummaryResponse?.summary?.bookingDetails?.splitPaymentAmount.getSafe()} ${summary?.each.getSafe()}"
                    splitAmountTv.text =
                        "${bookingSummaryResponse?.summary?.bookingDetails?.currency} ${bookingSummaryResponse?.summary?.bookingDetails?.splitPaymentAmount}"
                    mBinding.tvAED.text = bookingSummaryResponse?.summary?.bookingDetails?.currency
                    mBinding.tvAmountReceived.text = bookingSummaryResponse?.summary?.bookingDetails?.amount
                } else {
                    // Non-court categories go back to two players and their split pricing.
                    noOfPlayers = 2
                    setTrainingSplitPricing(2)
                }
                tietDiscount.error = null
                discountCode = null
                discountCodeId = null
                if (isTrainer) {
                    isTrainer = false
                    requireContext().showError(language?.bookingSummary?.discountErrorPlayer.getSafe())
                }
            }
        }
    }


    /**
     * Shows the gender dialog only when the stored user has showGenderRestriction set to true.
     */
    private fun genderCheck() {
        if (userData?.showGenderRestriction == true) {
            genderInfo()
        }
    }

    /**
     * Non-cancellable dialog: the first button pops back from the summary and the second opens
     * profile completion.
     */
    private fun genderInfo() {
        DialogUtils(requireActivity()).showTwoButtonsDialog(
            language?.bookingSummary?.genderMissing.getSafe(),
            language?.bookingSummary?.genderMissingMsg.getSafe(),
            language?.rankerList?.no.getSafe(), language?.rankerList?.yes.getSafe(), {
                findNavController().popBackStack()
            }, {
                findNavController().navigate(
                    R.id.action_bookingSummaryFragment_to_CompleteProfileFragment
                )
            }, false
        )
    }


    /**
     * Reprices split for a player count: for count 3 with an entry {playerCount 3, organizerAmount
     * 40, playerAmount 40, totalAmount 120}, payable becomes 40, the message says 2 other players
     * pay 40 each, and split mode shows 120 as the amount. With no matching entry only tvCount
     * changes.
     */
    private fun setTrainingSplitPricing(count: Int?) {
        val currency =
            bookingSummaryResponse?.summary?.bookingDetails?.currency?.uppercase(java.util.Locale.ROOT)


        mBinding.tvCount.text = count.toString().getSafe()


        val listPair = splitPricingList?.filter { data ->
            data.playerCount == count
        }


        listPair?.forEach { data ->
            payableAmount = data?.organizerAmount?.toDouble()
            language?.bookingSummary.let {
                mBinding.msgTv.text = "${it?.remaining.getSafe()} ${
                    (count?.minus(1))
                } ${it?.playersWillAlso.getSafe()} ${
                    bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()
                } ${data.playerAmount.getSafe()} ${it?.each.getSafe()}"
            }
            if (isSplitPayment) {
                mBinding.tvAED.text = currency
                mBinding.tvAmountReceived.text = data?.totalAmount.getSafe()
                totalAmount = data?.totalAmount.getSafe()
            } else {
                // In full payment without a court pick, the shown and payable amounts go back to
                // the summary amount even though the split texts were updated.
                if (!isCourtSelected) {
                    mBinding.tvAED.text =
                        bookingSummaryResponse?.summary?.bookingDetails?.currency
                    mBinding.tvAmountReceived.text =
                        bookingSummaryResponse?.summary?.bookingDetails?.amount
                    payableAmount =
                        bookingSummaryResponse?.summary?.bookingDetails?.amount.getSafe()
                            .toDouble()
                }
            }

            // Arabic puts the organizer amount before the currency, as in the other amount labels.
            if (lang == ARAB_LANG) {
                mBinding.splitAmountTv.text =
                    "${data?.organizerAmount.getSafe()} ${
                        bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()
                    }"

            } else {
                mBinding.splitAmountTv.text =
                    "${
                        bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()
                    } ${data?.organizerAmount.getSafe()}"

            }


        }


    }

    /**
     * Launches the HyperPay checkout for the given id; mada limits the brands to MADA, otherwise
     * VISA and MASTER are offered, and nothing starts when the id is null.
     */
    private fun startCheckout(checkout_id: String?) {

        // Only the mada brand is offered when mada was chosen, otherwise Visa and Mastercard
        var types = hashSetOf("VISA", "MASTER")

        if (isMadaPay) {
            types = hashSetOf("MADA")
        }


        checkout_id?.let {

            // The shopper result URL is the app package name followed by "://callback", so the
            // checkout can return to the app.
            paymentHelper.paymentType(types).checkoutId(it)
                .shopperResultUrl(
                    "${requireContext().packageName}://callback"
                ).testMode(true).launch()


        }

    }

    /**
     * On success the HyperPay resourcePath is sent as the booking token with gateway 8 for mada or
     * 7 for card; failures show the gateway error, and any other response counts as cancelled.
     */
    override fun onPaymentResponseCallback(paymentResponse: PaymentResponse) {


        if (paymentResponse is PaymentResponse.PaymentSuccess) {

            val data = paymentResponse.resourcePath
            if (isMadaPay) {
                makeHyperPayPayment(null, 8, data)
            } else {
                makeHyperPayPayment(null, 7, data)

            }
            requireContext().showError("Payment Successful")


        } else if (paymentResponse is PaymentResponse.PaymentFailed) {

            requireContext().showError(paymentResponse.paymentError?.error_message.getSafe())

        } else {
            requireContext().showError("Payment Canceled")
            closeKeypad()

        }
    }


    /**
     * Asks the server for a HyperPay checkout id for the current booking fields; nothing is sent
     * unless both the booking date and a selected duration exist. selectedPaymentOption is already
     * 7 or 8 here, because addCardOrMakePayment sets it first.
     */
    private fun generateCheckoutHyperPay() {
        var mGenerateCheckoutRequest: GenerateCheckoutRequest? = null

        val bookingDate = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate?.getSafe()
        val slot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot.toString()
        val clubId = bookingSummaryResponse?.summary?.club?.id.getSafe()
        val court_id = courtId.getSafe()
        val duration = getSelectedDuration(bookingSummaryResponse?.summary?.bookingDetails?.durations as ArrayList<Duration>?)
        if (bookingDate != null && duration != null) {
            mGenerateCheckoutRequest = GenerateCheckoutRequest(
                bookingDate,
                slot,
                clubId,
                court_id,
                branchId,
                duration,
                selectedPriceId,
                selectedPaymentOption,
                selectedBookingCategory,
                coachId,
                isSplitPayment,
                discountCodeId,
                isPublic, noOfPlayers,
                null,
                checkoutType,
                null

            )
        }

        mGenerateCheckoutRequest?.let {
            viewModel.generateCheckout(it).observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        (it.data as ResponseGeneral<*>).run {

                            if (code in 200..299) {

                                (data as GenerateCheckoutResponse).run {
                                    // Runs inside GenerateCheckoutResponse, so checkout_id is that
                                    // response's field.
                                    startCheckout(checkout_id)

                                }


                            } else {
                                hideLoader()


                                if ((it.data as ResponseGeneral<*>).code == SLOT_ALREADY_BOOKED_CODE) {
                                    requireActivity().onBackPressed()
                                }

                                showApiResponseErrors(it.data as ResponseGeneral<*>)


                            }

                        }


                    }

                    is ResponseResult.Failure -> {
                        hideLoader()
                        requireContext().showNetworkError(listOf(it.error.localizedMessage))

                    }

                    is ResponseResult.ApiError -> {
                        hideLoader()
                        requireContext().showNetworkError(it.generalResponse.errors)

                    }

                    is ResponseResult.Complete -> {

                    }

                    is ResponseResult.Pending -> {
                        showLoader()

                    }

                    else -> hideLoader()

                }
            }
        }

    }


    /**
     * Requests the courts available for the current court, slot, date, duration and price id;
     * handleCourtsResult handles the result.
     */
    private fun getCourts() {
        var mCourtRequestModel: CourtRequestModel? = null
        val bookingDate = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate?.getSafe()
        val slot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot.toString()
        val clubId = bookingSummaryResponse?.summary?.club?.id.getSafe()
        val court_id = courtId.getSafe()
        val duration = getSelectedDuration(bookingSummaryResponse?.summary?.bookingDetails?.durations as ArrayList<Duration>?)

        mCourtRequestModel =
            CourtRequestModel(court_id, slot, bookingDate, duration, selectedPriceId)


        viewModel.getCourt(mCourtRequestModel)
            .observe(this) {
                handleCourtsResult(it)
            }


    }


    // Shows the court picker when the courts request succeeds, errors otherwise.
    private fun handleCourtsResult(result: ResponseResult<*>?) {

        when (result) {
            is ResponseResult.Success<*> -> {
                hideLoader()
                val apiResponse = result.data as ResponseGeneral<*>
                if (apiResponse.code in 200..299) {
                    val courtResponse = apiResponse.data as CourtResponse

                    showCourt(courtResponse)
                }
                else {
                    hideLoader()
                    // A taken slot sends the user back before the errors are shown, as in the
                    // booking handlers.
                    if (apiResponse.code == SLOT_ALREADY_BOOKED_CODE) {
                        requireActivity().onBackPressed()
                    }
                    showApiResponseErrors(apiResponse)
                }
            }
            is ResponseResult.Failure -> {
                hideLoader()
                showNetworkError(requireContext(), listOf(result.error.localizedMessage))
            }
            is ResponseResult.ApiError -> {
                hideLoader()
                showNetworkError(requireContext(), result.generalResponse.errors)
            }
            is ResponseResult.Complete -> {

            }
            is ResponseResult.Pending -> {
                showLoader()
            }
            else -> {
                hideLoader()
            }
        }
    }

    /**
     * Layout inflated by the base fragment for this screen.
     */
    override fun getFragmentLayout(): Int {
        return R.layout.fragment_booking_summary
    }

    /**
     * Joins the base URL, the dimension segment and the link with no separator between base and
     * dimensions; base "B", dimensions "D" and link "x.jpg" give "BD/x.jpg".
     */
    fun getImageUrl(imageLink: String, height: String, width: String): String {
        val dimensions = ImageUtils.getDimensions(height, width)
        val imageUrl = cloudinaryBaseUrl + dimensions + "/" + imageLink
        return imageUrl
    }

    /**
     * Bottom-sheet court picker; the adapter receives the currency and the current courtId, and
     * CourtSelectionHandler receives the dialog and this fragment as the click handler.
     */
    private fun showCourt(courtResponse: CourtResponse) {
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        val view: View = layoutInflater.inflate(
            R.layout.fragment_cout_selection_bottomsheet, null
        )
        recordScreenVisit("COURT_LIST_BOTTOM_SHEET")

        val rvCourt = view.findViewById<View>(R.id.rvCourt) as RecyclerView
        val tvTitle = view.findViewById<View>(R.id.tvHeading) as TextView
        val ivClose = view.findViewById<View>(R.id.ivClose) as ImageView
        tvTitle.text = language?.bookingSummary?.changeYourCourt.safe


        courtAdapter = CourtAdapter()
        courtAdapter.setListItems(courtResponse.courts)
        courtAdapter.currency = bookingSummaryResponse?.summary?.bookingDetails?.currency.safe
        courtAdapter.currentCourtId = courtId

        rvCourt.adapter = courtAdapter
        rvCourt.layoutManager = LinearLayoutManager(
            requireContext()
        )
        val decorator =
            RecyclerViewItemDecorator(
                rvCourt.resources.getDimensionPixelSize(R.dimen.dp6),
                RecyclerViewItemDecorator.VERTICAL
            )
        decorator.setView(rvCourt)
        rvCourt.addItemDecoration(decorator)
        courtAdapter.setItemClickListener(CourtSelectionHandler(dialog, this))

        ivClose.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.show()
    }


    fun setManualCourtData(court: Court?) {
        if (selectedBookingCategory == 1) {
            mBinding.cusTimeTextView4.text = court?.courtName.safe
            selectedPriceId = court?.courtSlotPriceId.safe
        }

        courtId = court?.courtId.safe
        mBinding.apply {
            val summaryObj = language?.bookingSummary

            if(selectedBookingCategory == 1) {

                totalAmount = court?.courtSlotPrice.safe
                payForFriendsCount = court?.payForFriendsCount.safe.toInt()
                splitPaymentAmount = court?.splitPaymentAmount.safe


                tvAED.text = bookingSummaryResponse?.summary?.bookingDetails?.currency.safe
                tvAmountReceived.text = totalAmount.safe


                // Set from the total first and then from splitPaymentAmount a few lines below; the
                // later assignment is the value that remains.
                payableAmount = totalAmount.safe.toDouble()

                msgTv.text =
                    summaryObj?.remaining.safe + " " +
                            payForFriendsCount + " " + summaryObj?.playersWillAlso.safe + " "  + bookingSummaryResponse?.summary?.bookingDetails?.currency.safe + " "+ splitPaymentAmount + " "+summaryObj?.each.safe
                splitAmountTv.text =
                            splitPaymentAmount + " "+bookingSummaryResponse?.summary?.bookingDetails?.currency.safe


                payableAmount = splitPaymentAmount.safe.toDouble()

            }
        }
    }


    /**
     * Hides the rank and trainer rows at start; setBookingResponse only hides the trainer rows
     * again and does not show them.
     */
    private fun hideViews() {
        mBinding.apply {
            cusIconTextRank.visibility = View.GONE
            cusTimeTextView6.visibility = View.GONE
            cusIconTextTrainer.visibility = View.GONE
            cusTimeTextView8.visibility = View.GONE

        }

    }

    /**
     * Left empty; the view models are created lazily by the properties above.
     */
    override fun getViewModel() {

    }
}
