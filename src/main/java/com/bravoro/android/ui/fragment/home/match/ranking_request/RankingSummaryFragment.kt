/*
 * Shows a ranking request's summary, lets the user pick one payment option from those the
 * request's payment gateway offers, and then creates the ranking on the server. init reads the
 * summary from the arguments, fills the views, fetches the saved cards for that gateway and
 * prepares a Stripe launcher, while setListeners wires radio rows that keep a single option
 * checked and mirror it in selectedPaymentMethod. Confirming needs both a selection and the ticked
 * terms box. A saved gateway 1 card, cash or a saved PayTabs card then creates the ranking
 * directly, while a first-time PayTabs card, HyperPay or mada first runs an SDK payment whose
 * callback creates it. Each successful creation goes through navigateToRankingSuccess, which
 * records an analytics event with selectedPaymentOption and opens the success screen; cartId, set
 * once in init, ties the PayTabs cart to the request.
 */
package com.bravoro.android.ui.fragment.home.match.ranking_request

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentRankingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.hyperpay.helper.PaymentHelper
import com.bravoro.android.hyperpay.helper_model.PaymentResponse
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.fragment.home.booking.CardListBottomSheet
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.PayTabsHelper
import com.bravoro.android.utils.PaymentsClickListener
import com.bravoro.android.utils.TAG
import com.bravoro.android.utils.copyToClipboard
import com.bravoro.android.utils.disable
import com.bravoro.android.utils.enable
import com.bravoro.android.utils.getBookingTimeInFormat
import com.bravoro.android.utils.getCardBrandDrawable
import com.bravoro.android.utils.getDateInFormat
import com.bravoro.android.utils.getTimeZoneName
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setHtmlText
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.BookingsViewModel
import com.bravoro.android.viewmodel.PaymentsViewModel
import com.bravoro.android.viewmodel.RankingViewModel
import com.bravoro.network_module.models.request.CreateRankingRequest
import com.bravoro.network_module.models.request.GenerateCheckoutRequest
import com.bravoro.network_module.models.request.GetPaymentMethodsRequest
import com.bravoro.network_module.models.request.RemoveCardRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.createRankingResponse.CreateRankingResponse
import com.bravoro.network_module.models.response.generateCheckout.GenerateCheckoutResponse
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.bravoro.network_module.models.response.paymentList.PaymentMethodsResponse
import com.bravoro.network_module.models.response.rankingSummaryResponse.RankingSummaryResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.android.utils.getSafe
import com.bravoro.newtork_module.Constants.SLOT_ALREADY_BOOKED_CODE
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.Address
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import kotlinx.coroutines.launch
import java.util.Locale

class RankingSummaryFragment : BaseFragment(), PaymentLauncher.PaymentResultCallback, CallbackPaymentInterface,
    OnPaymentResponseCallback {
    /**
     * Parcel read from the arguments in init; every view and every request field is filled from
     * it, and a null summary leaves views on their getSafe defaults.
     */
    private var rankingSummary: RankingSummaryResponse? = null
    private var userData: UserResponse? = null
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    private lateinit var paymentHelper: PaymentHelper
    private lateinit var payTabsHelper: PayTabsHelper
    /**
     * Parsed from the summary's rankingAmount text in setupViews; stays null when the amount is
     * missing, in which case no amount is pushed into payTabsHelper there.
     */
    private var payableAmount: Double? = null
    /**
     * Current epoch milliseconds as text, set once in init, so one fragment instance keeps one
     * value; it is given both to the PayTabs SDK as the cart id and to every CreateRankingRequest.
     */
    private lateinit var cartId: String
    /**
     * Written by the one-shot pre-draw listeners with the last measured width of the title, club
     * logo or ranker image, as text; getImageUrl takes sizes in the same text form.
     */
    var widthValue = ""
    var heightValue = ""
    /**
     * When true the request is new, so bookingId stays null in every CreateRankingRequest.
     */
    private var isAddRequest = false
    private var isFromRanker: Boolean = false
    /**
     * Filled from the create-ranking response just before navigation, then read by
     * navigateToRankingSuccess for the event and the success screen's argument.
     */
    private var rankingRequestId: Int? = null
    /**
     * Bundle.getInt returns 0 when the key is absent, so an edit request without BOOKING_ID sends
     * 0 rather than null.
     */
    private var bookingId: Int? = null
    /**
     * Cached result of getPaymentMethods; both card bottom sheets receive this same object as
     * their list.
     */
    private var cardsList: PaymentMethodsResponse? = null
    private var cardsFragment: CardListBottomSheet? = null
    /**
     * The choice that confirm acts on and that savePaymentMethod persists; it is null until a row
     * is checked, and verifyBeforeApiCall refuses to proceed while it is null.
     */
    private var selectedPaymentMethod: PaymentMethod? = null
    /**
     * Remembered card for the saved-cards row, so re-checking that row restores it; the next field
     * does the same for the PayTabs row.
     */
    private var selectedCard: PaymentMethod? = null
    private var selectedPayTabsCard: PaymentMethod? = null
    private lateinit var mBinding: FragmentRankingSummaryBinding
    /**
     * onResume navigates to the success screen when this is true; onPause clears it, so it only
     * affects the very next resume.
     */
    private var paymentSuccessful = false
    private var cloudinaryBaseUrl: String = ""
    lateinit var paymentLauncher: PaymentLauncher
    /**
     * Numeric option recorded with the analytics event and sent as paymentType in the checkout
     * request: 4 PayTabs, 7 HyperPay, 8 mada, 1 saved card, 2 cash, and 0 before any confirm.
     */
    private var selectedPaymentOption = 0
    /**
     * Chooses the card brands in startCheckout and the method code in onPaymentResponseCallback (8
     * when true, 7 when false); set in addCardOrMakePayment before the checkout starts.
     */
    private var isMadaPay = false

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance; the two
     * view models below are scoped to this fragment. lazy defers creation to first use, after the
     * fragment is attached.
     */
    private val paymentsViewModel: PaymentsViewModel by lazy {
        ViewModelProvider(
            requireActivity(), PaymentsViewModel.PaymentsViewModelFactory()
        )[PaymentsViewModel::class.java]
    }

    private val rankingViewModel by lazy {
        ViewModelProvider(
            this, RankingViewModel.RankingViewModelFactory()
        )[RankingViewModel::class.java]
    }

    private val bookingViewModel: BookingsViewModel by lazy {
        ViewModelProvider(
            this,
            BookingsViewModel.BookingsViewModelFactory()
        )[BookingsViewModel::class.java]
    }

    /**
     * Fills every label from the language JSON and also keeps errors, whose internetError and
     * somethingWentWrong texts are shown later by getPaymentMethods and handleDefaultSetting.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        val lg = language?.rankingSummary

        mBinding.thumbnailTextView.setTitle(getSafe(lg?.rankingSummary))
        mBinding.bConfirmPayment.text = getSafe(lg?.confirmPayment)
        mBinding.tvRankingFee.text = getSafe(lg?.rankingFee)
        mBinding.cusIconTextCourt.setTitle(getSafe(lg?.court))
        mBinding.cusIconTextSports.setTitle(getSafe(lg?.sports))
        mBinding.cusIconTextGender.setTitle(getSafe(language?.editProfile?.gender))
        mBinding.tvSavedCards.text = getSafe(lg?.paymentMethod)
        mBinding.checkboxText.text = getSafe(lg?.tnc)

        mBinding.cards.tvAddCard.text = getSafe(lg?.addNewCard)
        mBinding.cards.tvCheckbox.text = getSafe(lg?.cardOption)

        mBinding.cash.tvCheckbox.text = getSafe(lg?.cash)
        mBinding.paytabs.tvCheckbox.text = getSafe(lg?.cardOption)
        mBinding.hyperpay.tvCheckbox.text = getSafe(lg?.cardOption)
        mBinding.madaCard.tvCheckbox.text = getSafe(language?.bookingSummary?.payWithMada)
        mBinding.paytabs.tvAddCard.text = getSafe(lg?.addNewCard)
        mBinding.errorView.setHtmlText(getSafe(language?.bookingSummary?.pleaseAccept))

    }

    /**
     * Order matters: both helpers are built before setupViews because setupViews pushes the amount
     * into payTabsHelper, and cartId is set before any request can be built.
     */
    override fun init() {
        recordScreenVisit("RANKING_SUMMARY_SCREEN")
        payTabsHelper = PayTabsHelper()
        // The fragment is passed twice; it implements OnPaymentResponseCallback, whose override
        // below handles the HyperPay and mada outcome.
        paymentHelper = PaymentHelper(this,this)
        rankingSummary = arguments?.getParcelable(Enums.BundleKeys.RANKING_SUMMARY.key)
        isAddRequest = arguments?.getBoolean(Enums.BundleKeys.ADD_REQUEST.key) == true
        // Defaults to false when the key is missing.
        isFromRanker = arguments?.getBoolean(Enums.BundleKeys.IS_FROM_RANKER.key, false) == true
        cloudinaryBaseUrl = getSafe(getMetaData()?.cloudinaryBaseUrl)
        // Only edit requests carry a booking id; for add requests it stays null.
        bookingId =
            if (!isAddRequest) arguments?.getInt(Enums.BundleKeys.BOOKING_ID.key) else null
        userData =
            TinyDB.getInstance().getObject(TinyDBKeys.USER.key, UserResponse::class.java) as UserResponse?
        cartId = System.currentTimeMillis().toString()
        setupViews(rankingSummary)
        setUpPaymentsMethods()
        paymentConfiguration()
        // May open a dialog whose No button leaves this screen before the user can pay.
        genderCheck()
        checkRankers()
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentRankingSummaryBinding
    }

    override fun setListeners() {

        // Confirm first validates selection and terms in verifyBeforeApiCall before any payment
        // starts.
        mBinding.bConfirmPayment.setOnClickListener { verifyBeforeApiCall() }
        mBinding.ivBack.setOnClickListener { findNavController().popBackStack() }
        mBinding.paytabs.tvAddCard.setOnClickListener { firstTimePayTabsPayment() }
        mBinding.paytabs.tvCardsData.setOnClickListener { showCardsFragmentForPayTabs() }

        // Unticking the terms box shows the error text and ticking it hides it, scrolling to the
        // bottom either way.
        mBinding.checkBox.setOnCheckedChangeListener { _, isChecked -> showErrorView(!isChecked) }

        // Group-level listener that only reacts to the cash id; the per-row radio buttons below
        // each uncheck the other four rows by hand and set selectedPaymentMethod themselves.
        mBinding.rgPayments.setOnCheckedChangeListener { _, i ->
            if (i == R.id.cash) {
                selectedPaymentMethod =
                    PaymentMethod(
                        card = null,
                        id = Constants.CASH_ID,
                        last4 = "",
                        showPrice = false,
                        paymentGateway = null,
                        paymentMethod = null,
                        isDefault = false
                    )
            }
        }
        // Unchecking a row fires its own listener with false, which does nothing, so only the
        // newly checked row sets the selection. With no remembered card, confirm is disabled and
        // selectedPaymentMethod keeps its previous value.
        mBinding.cards.radioButton.setOnCheckedChangeListener { _, b ->
            if (b) {
                mBinding.cash.radioButton.isChecked = false
                mBinding.paytabs.radioButton.isChecked = false
                mBinding.madaCard.radioButton.isChecked = false
                mBinding.hyperpay.radioButton.isChecked = false
                if (selectedCard != null) {
                    selectedPaymentMethod = selectedCard
                    enableConfirmButton()
                } else disableConfirmButton()
                savePaymentMethod()
            }

        }
        mBinding.cash.radioButton.setOnCheckedChangeListener { _, b ->
            if (b) {
                mBinding.cards.radioButton.isChecked = false
                mBinding.paytabs.radioButton.isChecked = false
                mBinding.madaCard.radioButton.isChecked = false
                mBinding.hyperpay.radioButton.isChecked = false
                selectedPaymentMethod = PaymentMethod(
                    card = null,
                    id = Constants.CASH_ID,
                    last4 = "",
                    showPrice = false,
                    paymentGateway = null,
                    paymentMethod = null,
                    isDefault = false
                )
                enableConfirmButton()
            }
        }
        // PayTabs row: restores the remembered PayTabs card as the selection, or disables confirm
        // when none was loaded or picked yet.
        mBinding.paytabs.radioButton.setOnCheckedChangeListener { _, b ->
            if (b) {
                mBinding.cards.radioButton.isChecked = false
                mBinding.cash.radioButton.isChecked = false
                mBinding.madaCard.radioButton.isChecked = false
                mBinding.hyperpay.radioButton.isChecked = false
                if (selectedPayTabsCard != null) {
                    selectedPaymentMethod = selectedPayTabsCard
                    enableConfirmButton()
                } else disableConfirmButton()
                savePaymentMethod()
            }

        }
        // HyperPay row: the selection is a marker with id HYPER_PAY and the summary's gateway, and
        // confirm is always enabled; addCardOrMakePayment reads the checked row rather than this
        // id.
        mBinding.hyperpay.radioButton.setOnCheckedChangeListener { _, b ->
            if (b) {
                mBinding.cards.radioButton.isChecked = false
                mBinding.paytabs.radioButton.isChecked = false
                mBinding.madaCard.radioButton.isChecked = false

                mBinding.cash.radioButton.isChecked = false
                    selectedPaymentMethod =
                        PaymentMethod(
                            card = null,
                            id = Constants.HYPER_PAY,
                            last4 = "",
                            showPrice = false,
                            paymentGateway = getSafe(rankingSummary?.summary?.rankingDetails?.paymentGateway),
                            paymentMethod = null,
                            isDefault = false
                        )
                    enableConfirmButton()

                savePaymentMethod()
            }

        }
        // mada row: same as HyperPay but with id MADA_CARD; the checked state later makes
        // addCardOrMakePayment set isMadaPay to true.
        mBinding.madaCard.radioButton.setOnCheckedChangeListener { _, b ->
            if (b) {
                mBinding.cards.radioButton.isChecked = false
                mBinding.paytabs.radioButton.isChecked = false
                mBinding.hyperpay.radioButton.isChecked = false

                mBinding.cash.radioButton.isChecked = false
                    selectedPaymentMethod =
                        PaymentMethod(
                            card = null,
                            id = Constants.MADA_CARD,
                            last4 = "",
                            showPrice = false,
                            paymentGateway = getSafe(rankingSummary?.summary?.rankingDetails?.paymentGateway),
                            paymentMethod = null,
                            isDefault = false
                        )
                    enableConfirmButton()

                savePaymentMethod()
            }

        }

        // Tapping the terms text opens the conditions sheet with the ranking's own conditions text
        // and the RANKING_CONDITIONS flag set.
        mBinding.checkboxText.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                Enums.BundleKeys.TERMS.key,
                rankingSummary?.summary?.rankingDetails?.rankingCondition
            )
            bundle.putBoolean(Enums.BundleKeys.RANKING_CONDITIONS.key, true)
            findNavController().navigate(
                R.id.action_rankingSummaryFragment_to_bookingConditionsBottomSheet, bundle
            )
        }

    }

    /**
     * Fills the summary card from the response, sets which payment rows exist, and starts the card
     * fetch for the request's gateway.
     */
    private fun setupViews(rankingSummary: RankingSummaryResponse?) {

        // Saved language, defaulting to ENG_LANG; the Locale built from it formats the date,
        // weekday, time and time zone below.
        val prefferedLang =
            TinyDB.getInstance().getString(TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        val locale = Locale(prefferedLang)

        mBinding.checkboxText.paintFlags = mBinding.checkboxText.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        //setting icons of text views
        mBinding.cusIconTextCourt.setThumbnailRes(R.drawable.ic_new_court)
        mBinding.cusIconTextSports.setThumbnailRes(R.drawable.ic_sports_icon)
        mBinding.cusIconTextGender.setThumbnailRes(R.drawable.ic_gender_icon)
        // INVISIBLE keeps the title laid out with its size, which the pre-draw listener below
        // reads.
        mBinding.cusThumbTitle.isInvisible = true

        //main data

        mBinding.cusThumbTitle.setTitle(
            getSafe(rankingSummary?.summary?.club?.title)
        )

        mBinding.clubNameTv.text = getSafe(rankingSummary?.summary?.club?.title)
        // An empty or null court name hides both the court value and its icon.
        if (rankingSummary?.summary?.rankingDetails?.courtName.isNullOrEmpty()) {
            mBinding.cusTimeTextView4.visibility = View.GONE
            mBinding.cusIconTextCourt.visibility = View.GONE
        } else {
            mBinding.cusTimeTextView4.text =
                getSafe(rankingSummary?.summary?.rankingDetails?.courtName)
        }
        // keeps the measured size of the title view once it is laid out
        mBinding.cusThumbTitle.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                // Removes itself first so it runs only on the first draw, and returns true so that
                // draw proceeds.
                override fun onPreDraw(): Boolean {
                    mBinding.cusThumbTitle.viewTreeObserver.removeOnPreDrawListener(this)
                    widthValue = mBinding.cusThumbTitle.width.toString()
                    heightValue = mBinding.cusThumbTitle.height.toString()
                    return true
                }
            }
        )
        // No club title leaves name and logo INVISIBLE, keeping their space; otherwise a second
        // one-shot listener on the title's observer stores the logo's size in the same two fields.
        if (rankingSummary?.summary?.club?.clubTitle.isNullOrEmpty()) {
            mBinding.tvClubName.visibility = View.INVISIBLE
            mBinding.ivClubLogo.visibility = View.INVISIBLE
        } else {
            // keeps the measured size of the club logo once it is laid out
            mBinding.cusThumbTitle.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        mBinding.cusThumbTitle.viewTreeObserver.removeOnPreDrawListener(this)
                        widthValue = mBinding.ivClubLogo.width.toString()
                        heightValue = mBinding.ivClubLogo.height.toString()
                        return true
                    }
                }
            )
            mBinding.tvClubName.text =
                getSafe(rankingSummary?.summary?.club?.clubTitle)
        }
        // A null rankingDate makes let return null, so the date text is cleared.
        mBinding.tvDate.text =
            rankingSummary?.summary?.rankingDetails?.rankingDate?.let {
                getDateInFormat(
                    it, locale
                )
            }
        mBinding.cusIconTitleRight.setTitle(
            getBookingTimeInFormat(
                rankingSummary?.summary?.rankingDetails?.rankingTime.toString(), locale
            ).uppercase()
        )
        mBinding.cusIconTitle.setTitle(
            rankingSummary?.summary?.rankingDetails?.rankingDay?.let {
                getDateInFormat(
                    it, "EEEE", locale
                )
            }.toString()
        )
        mBinding.tvTimeZone.text =
            getTimeZoneName(rankingSummary?.summary?.rankingDetails?.timezone, locale)
        mBinding.tvAED.text =
            rankingSummary?.summary?.rankingDetails?.currency?.uppercase()
        mBinding.tvAmountReceived.text =
            getSafe(rankingSummary?.summary?.rankingDetails?.rankingAmount)
        mBinding.cusTimeTextView5.text =
            getSafe(rankingSummary?.summary?.rankingDetails?.sport)
        mBinding.cusTimeTextView6.text = getSafe(rankingSummary?.summary?.gender)
        payableAmount =
            rankingSummary?.summary?.rankingDetails?.rankingAmount?.let { getSafe(it).toDouble() }
        payableAmount?.let { payTabsHelper.setAmount(it) }
        // A missing gateway defaults to 2: with null, the PayTabs row is shown and saved cards are
        // requested for gateway 2.
        val paymentGateway = rankingSummary?.summary?.rankingDetails?.paymentGateway ?: 2
        setRankingSummary(paymentGateway)
        getPaymentMethods(paymentGateway)

        val rankingRequestType = rankingSummary?.summary?.rankingDetails?.rankingRequestType
        // Types 2 and 3 hide the date and time block; hideViews additionally hides club name and
        // logo for type 3.
        if (rankingRequestType == 2 || rankingRequestType == 3) {
            hideViews(rankingRequestType)
        }
    }

    /**
     * Sets each row's starting icon and add-card/card-text visibility; setPaymentMethodsToList
     * flips them once the card list arrives. The PayTabs row starts with both visible.
     */
    private fun setUpPaymentsMethods() {
        with(mBinding.cards) {
            tvAddCard.visibility = View.GONE
            tvCardsData.visibility = View.GONE
            typeImage.setImageResource(R.drawable.ic_card_option)
        }
        with(mBinding.paytabs) {
            tvAddCard.visibility = View.VISIBLE
            tvCardsData.visibility = View.VISIBLE
            typeImage.setImageResource(R.drawable.ic_card_option)
        }
        with(mBinding.hyperpay) {
            tvAddCard.visibility = View.GONE
            tvCardsData.visibility = View.VISIBLE
            typeImage.setImageResource(R.drawable.ic_card_option)
        }
        with(mBinding.madaCard) {
            tvAddCard.visibility = View.GONE
            tvCardsData.visibility = View.VISIBLE
            typeImage.setImageResource(R.drawable.ic_card_option_mada)
        }
        with(mBinding.cash) {
            tvAddCard.visibility = View.GONE
            tvCardsData.visibility = View.GONE
            typeImage.setImageResource(R.drawable.ic_cash_icon)
        }
    }


    /**
     * Picks which rows are visible: 2 shows PayTabs only, 3 shows HyperPay and mada, any other
     * value (including 1) shows the saved-cards row. The cash row is not touched here, so its
     * visibility comes from the layout.
     */
    private fun setRankingSummary(paymentGateway: Int?) {
            if (paymentGateway == 2) {
                    mBinding.paytabs.customRadioView.visibility = View.VISIBLE
                    mBinding.cards.customRadioView.visibility = View.GONE
                    mBinding.hyperpay.customRadioView.visibility = View.GONE
                    mBinding.madaCard.customRadioView.visibility = View.GONE
            } else if (paymentGateway == 3) {
                    mBinding.paytabs.customRadioView.visibility = View.GONE
                    mBinding.cards.customRadioView.visibility = View.GONE
                    mBinding.hyperpay.customRadioView.visibility = View.VISIBLE
                    mBinding.madaCard.customRadioView.visibility = View.VISIBLE
            } else {
                    mBinding.cards.customRadioView.visibility = View.VISIBLE
                    mBinding.paytabs.customRadioView.visibility = View.GONE
                    mBinding.hyperpay.customRadioView.visibility = View.GONE
                    mBinding.madaCard.customRadioView.visibility = View.GONE
            }

    }

    /**
     * Builds the ranking from the summary fields, with getSafe filling in defaults. token is the
     * PayTabs SDK token on a first-time payment, or the saved card id on a repeat one (null for
     * cash). method is 4 for PayTabs, 1 for a gateway 1 card and 2 for cash.
     */
    private fun makePaytabsRanking(token: String?, method: Int, firstTime: Boolean) {
        val request = CreateRankingRequest(
            bookingId,
            cartId,
            getSafe(rankingSummary?.summary?.rankingDetails?.cityId),
            getSafe(rankingSummary?.summary?.club?.title),
            getSafe(rankingSummary?.summary?.rankingDetails?.courtName),
            getSafe(rankingSummary?.summary?.rankingDetails?.rankingDate),
            firstTime,
            method,
            getSafe(rankingSummary?.summary?.rankingDetails?.sportId),
            getSafe(rankingSummary?.summary?.rankingDetails?.rankingTime),
            token,
            getSafe(
                rankingSummary?.summary?.rankingDetails?.rankingRequestType
            ),
            getSafe(rankingSummary?.summary?.rankingDetails?.rankerId),
            getSafe(rankingSummary?.summary?.rankingDetails?.courtId),
            getSafe(rankingSummary?.summary?.rankingDetails?.courtSlotId),
            getSafe(rankingSummary?.summary?.rankingDetails?.durationId)
        )
        // Observed with the fragment as lifecycle owner; Pending shows the loader and every other
        // branch hides it.
        rankingViewModel.createRanking(request).observe(this) {
            when (it) {
                is ResponseResult.Success -> {
                    hideLoader()
                    val apiResult = it.data as ResponseGeneral<*>
                    // Only 2xx codes count as created; anything else shows the API errors, after
                    // first leaving the screen when the slot is already booked.
                    if (apiResult.code in 200..299) {
                        val data = apiResult.data as CreateRankingResponse
                        rankingRequestId = getSafe(data.rankingRequestId)
                        // The id is also stored in rankingRequestId, which
                        // navigateToRankingSuccess reads.
                        navigateToRankingSuccess(getSafe(data.rankingRequestId))

                    } else {
                        hideLoader()
                        if (apiResult.code == SLOT_ALREADY_BOOKED_CODE) {
                            requireActivity().onBackPressed()
                        }
                        showApiResponseErrors(apiResult)
                    }
                }
                is ResponseResult.Failure -> {
                    hideLoader()
                    showNetworkError(requireContext(), listOf(it.error.localizedMessage))
                }
                is ResponseResult.ApiError -> {
                    hideLoader()
                    showNetworkError(requireContext(), it.generalResponse.errors)
                }
                is ResponseResult.Complete -> {}
                is ResponseResult.Pending -> {
                    showLoader()
                }
                else -> hideLoader()
            }
        }

    }

    /**
     * Same request as makePaytabsRanking except the first-time flag is null; token is the HyperPay
     * resource path and method is 7 for HyperPay or 8 for mada.
     */
    private fun makeHyperpayRanking(token: String?,method: Int) {
        val request = CreateRankingRequest(
            bookingId,
            cartId,
            getSafe(rankingSummary?.summary?.rankingDetails?.cityId),
            getSafe(rankingSummary?.summary?.club?.title),
            getSafe(rankingSummary?.summary?.rankingDetails?.courtName),
            getSafe(rankingSummary?.summary?.rankingDetails?.rankingDate),
            null,
            method,
            getSafe(rankingSummary?.summary?.rankingDetails?.sportId),
            getSafe(rankingSummary?.summary?.rankingDetails?.rankingTime),
            token,
            getSafe(
                rankingSummary?.summary?.rankingDetails?.rankingRequestType
            ),
            getSafe(rankingSummary?.summary?.rankingDetails?.rankerId),
            getSafe(rankingSummary?.summary?.rankingDetails?.courtId),
            getSafe(rankingSummary?.summary?.rankingDetails?.courtSlotId),
            getSafe(rankingSummary?.summary?.rankingDetails?.durationId)
        )
        rankingViewModel.createRanking(request).observe(this) {
            when (it) {
                is ResponseResult.Success -> {
                    hideLoader()
                    val apiResult = it.data as ResponseGeneral<*>
                    // 2xx creates and navigates; other codes behave as in makePaytabsRanking,
                    // going back first on SLOT_ALREADY_BOOKED_CODE.
                    if (apiResult.code in 200..299) {
                        val data = apiResult.data as CreateRankingResponse
                        rankingRequestId = getSafe(data.rankingRequestId)
                        navigateToRankingSuccess(getSafe(data.rankingRequestId))

                    } else {
                        hideLoader()
                        if (apiResult.code == SLOT_ALREADY_BOOKED_CODE) {
                            requireActivity().onBackPressed()
                        }
                        showApiResponseErrors(apiResult)
                    }
                }
                is ResponseResult.Failure -> {
                    hideLoader()
                    showNetworkError(requireContext(), listOf(it.error.localizedMessage))
                }
                is ResponseResult.ApiError -> {
                    hideLoader()
                    showNetworkError(requireContext(), it.generalResponse.errors)
                }
                is ResponseResult.Complete -> {}
                is ResponseResult.Pending -> {
                    showLoader()
                }
                else -> hideLoader()
            }
        }

    }

    /**
     * Offline shows internetError and sends no request; otherwise the cards for this gateway
     * update the rows and are cached for the card sheets.
     */
    private fun getPaymentMethods(paymentGateway: Int) {
        val request = GetPaymentMethodsRequest(paymentGateway)
        if (isOnline(requireContext())) {
            paymentsViewModel.getPaymentMethods(
                request.paymentGateway
            ).observe(this@RankingSummaryFragment) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        // Unchecked cast of the generic body; a null data field reaches
                        // setPaymentMethodsToList as null, which counts as an empty list.
                        val data = it.data as ResponseGeneral<PaymentMethodsResponse>
                        val responseData = data.data as PaymentMethodsResponse?
                        setPaymentMethodsToList(
                            response = responseData,
                            cashBooking = 1,
                            paymentGateway = paymentGateway
                        )
                        cardsList = responseData
                    }

                    is ResponseResult.Failure -> {
                        showNetworkError(requireContext(), listOf(it.error.localizedMessage))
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
        } else requireContext().showError(getSafe(errors?.internetError))
    }

    /**
     * Chooses the row for the gateway. For gateways 1 and 2 an empty list shows the add-card link,
     * otherwise the default card is picked and its row checked; for 3 the HyperPay row is always
     * checked.
     */
    private fun setPaymentMethodsToList(response: PaymentMethodsResponse?, cashBooking: Int?, paymentGateway: Int?) {
        if (paymentGateway == 1) {
            if (response?.paymentMethods.isNullOrEmpty()) {
                mBinding.cards.tvAddCard.visibility = View.VISIBLE
                mBinding.cards.tvCardsData.visibility = View.GONE
            } else {
                mBinding.cards.tvAddCard.visibility = View.GONE
                mBinding.cards.tvCardsData.visibility = View.VISIBLE
                response?.paymentMethods?.let {
                    val cardsList: ArrayList<PaymentMethod> = response.paymentMethods as ArrayList
                    // Default card first, else the first one: with A (not default) and B (default)
                    // B is chosen; with neither marked, A.
                    val selectedCard = cardsList.firstOrNull { cards ->
                        cards.isDefault == true
                    } ?: cardsList[0]
                    // Assigned before the radio button is checked so its listener finds the card,
                    // makes it the selection and enables confirm.
                    this.selectedCard = selectedCard
                    val card = selectedCard.card
                    mBinding.cards.tvCardsData.text = getString(
                        R.string.card_number_short_plain,
                        card?.last4
                    )
                    mBinding.cards.brandImage.setImageResource(getCardBrandDrawable(card?.brand))
                    mBinding.cards.radioButton.isChecked = true
                }
            }
        }else if (paymentGateway == 2) {
            if (response?.paymentMethods.isNullOrEmpty()) {
                mBinding.paytabs.tvAddCard.visibility = View.VISIBLE
                mBinding.paytabs.tvCardsData.visibility = View.GONE
            } else {
                mBinding.paytabs.tvAddCard.visibility = View.GONE
                mBinding.paytabs.tvCardsData.visibility = View.VISIBLE
                response?.paymentMethods?.let {
                    val cardsList: ArrayList<PaymentMethod> = response.paymentMethods as ArrayList
                    val selectedCard = cardsList.firstOrNull { cards ->
                        cards.isDefault == true
                    } ?: cardsList[0]
                    // Same ordering as the saved-cards branch: remember the card, then check the
                    // row so its listener selects it.
                    selectedPayTabsCard = selectedCard
                    val card = selectedCard.card
                    mBinding.paytabs.tvCardsData.text = getString(
                        R.string.card_number_short_plain,
                        card?.last4
                    )
                    mBinding.paytabs.brandImage.setImageResource(getCardBrandDrawable(card?.brand))
                    mBinding.paytabs.radioButton.isChecked = true
                    enableConfirmButton()
                }
            }
        }else if (paymentGateway == 3) {
            // Both branches check HyperPay, whose listener selects it and enables confirm; the
            // card list itself is not shown for this gateway.
            if (response?.paymentMethods.isNullOrEmpty()) {
                mBinding.hyperpay.tvAddCard.visibility = View.GONE
                mBinding.hyperpay.tvCardsData.visibility = View.GONE
                mBinding.hyperpay.radioButton.isChecked = true
                mBinding.madaCard.tvAddCard.visibility = View.GONE
                mBinding.madaCard.tvCardsData.visibility = View.GONE
            } else {
                mBinding.hyperpay.tvAddCard.visibility = View.GONE
                mBinding.hyperpay.tvCardsData.visibility = View.GONE
                mBinding.hyperpay.radioButton.isChecked = true
                mBinding.madaCard.tvAddCard.visibility = View.GONE
                mBinding.madaCard.tvCardsData.visibility = View.GONE
                enableConfirmButton()
            }
        }
    }

    /**
     * Opens the card sheet with the cached list. Picking a card updates the row and selectedCard,
     * replaces the selection only while the cards row is checked, saves it and asks the server to
     * make it default.
     */
    private fun showCardsFragment() {
        if (cardsFragment == null) {
            val listener = object : PaymentsClickListener {
                override fun onClick(paymentMethod: PaymentMethod) {
                    if (mBinding.cards.radioButton.isChecked) {
                        this@RankingSummaryFragment.selectedPaymentMethod = paymentMethod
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
                    handleDefaultSetting(paymentMethod)
                }

                override fun addCard() {
                    handleAddCardClick()
                }
            }
            val sheet = CardListBottomSheet(listener)
            val bundle = Bundle()
            bundle.putParcelable(Enums.BundleKeys.CARDS_LIST.key, cardsList)
            sheet.arguments = bundle
            sheet.show(
                childFragmentManager,
                "BOOKING_SUMMARY_TO_CARDS_LIST"
            )
        }

    }
    /**
     * PayTabs variant of the card sheet: picking a card updates the PayTabs row without the
     * default-card call, and adding a card starts the first-time PayTabs payment.
     */
    private fun showCardsFragmentForPayTabs() {
        if (cardsFragment == null) {
            val listener = object : PaymentsClickListener {
                override fun onClick(paymentMethod: PaymentMethod) {
                    if (mBinding.paytabs.radioButton.isChecked) {
                        this@RankingSummaryFragment.selectedPaymentMethod = paymentMethod
                    }
                    selectedPayTabsCard = paymentMethod
                    mBinding.paytabs.tvCardsData.text = getString(
                        R.string.card_number_short_plain,
                        paymentMethod.card?.last4
                    )
                    mBinding.paytabs.brandImage.setImageResource(
                        getCardBrandDrawable(paymentMethod.card?.brand)
                    )
                    savePaymentMethod()
                }

                override fun addCard() {
                    firstTimePayTabsPayment()
                }
            }
            val sheet = CardListBottomSheet(listener)
            val bundle = Bundle()
            bundle.putParcelable(Enums.BundleKeys.CARDS_LIST.key, cardsList)
            sheet.arguments = bundle
            sheet.show(
                childFragmentManager, "BOOKING_SUMMARY_TO_CARDS_LIST"
            )
        }

    }
    /**
     * Persists the current selection under SAVED_PAYMENT_METHOD; does nothing while it is null.
     */
    private fun savePaymentMethod() {
        selectedPaymentMethod?.let {
            TinyDB.getInstance().putObject(
                TinyDBKeys.SAVED_PAYMENT_METHOD.key, it
            )
        }
    }

    /**
     * Sends the card id, wrapped in a RemoveCardRequest, to setDefaultCard; a null id sends
     * nothing, offline shows internetError, and a non-2xx code shows somethingWentWrong.
     */
    private fun handleDefaultSetting(paymentMethod: PaymentMethod?) {
        paymentMethod?.id?.let {
            val request = RemoveCardRequest(it)
            if (isOnline(requireContext())) {
                paymentsViewModel.setDefaultCard(request).observe(this@RankingSummaryFragment) {
                    when (it) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            val data = it.data as ResponseGeneral<*>
                            if (data.code !in 200..299) requireContext().showError(getSafe(errors?.somethingWentWrong))
                        }

                        is ResponseResult.Failure -> {
                            showNetworkError(requireContext(), listOf(it.error.localizedMessage))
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
            } else requireContext().showError(getSafe(errors?.internetError))
        }


    }

    /**
     * Opens the card entry screen so a new card can be added for the saved-cards row.
     */
    private fun handleAddCardClick() {
        findNavController().navigate(R.id.action_bookingSummaryFragment_to_cardPaymentFragment)
    }

    private fun showErrorView(boolean: Boolean) {
        if (boolean) mBinding.errorView.visibility = View.VISIBLE
        else mBinding.errorView.visibility = View.GONE
        // Posted so the scroll runs after the visibility change is laid out, bringing the bottom
        // error text into view.
        mBinding.scrollView.post {
            mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * A repeat payment creates the ranking at once with the saved card id; a first-time one
     * launches the SDK as a sale (type 2), and onPaymentFinish creates the ranking afterwards.
     */
    private fun makePaytabsPayment(token: String?, transRef: String?, method: Int, firstTime: Boolean) {
        if (!firstTime) makePaytabsRanking(token, method, false)
        else startPaytabsPayment(type = 2)
    }
    /**
     * With firstTime true the null token and method 4 are not used; the SDK is launched instead.
     */
    private fun makeDraftBooking(firstTime: Boolean) {
        makePaytabsPayment(null,null,4, firstTime)
    }

    /**
     * A missing selection shows paymentError; an unticked terms box shows the terms error; only
     * both present go on to payment.
     */
    private fun verifyBeforeApiCall() {
        if (selectedPaymentMethod != null) {
            if (mBinding.checkBox.isChecked) {
                addCardOrMakePayment()
            } else showErrorView(true)
        } else requireContext().showError(getSafe(language?.bookingSummary?.paymentError))
    }

    /**
     * PayTabs, HyperPay and mada start their payment; a saved gateway 1 card (method 1) and cash
     * (method 2) create the ranking directly. Exceptions are caught and printed so a tap cannot
     * crash the screen.
     */
    private fun addCardOrMakePayment() {
        try {
            if (selectedPaymentMethod == null){
                requireContext().showError(getSafe(language?.bookingSummary?.paymentError))
            }else if (mBinding.paytabs.radioButton.isChecked){
                // The saved PayTabs card id goes out as the token, creating the ranking directly
                // without the SDK.
                payTabsRecurringPayment(selectedPaymentMethod?.id)
                selectedPaymentOption = 4
            }else if (mBinding.hyperpay.radioButton.isChecked){
                isMadaPay = false
                // Set before the checkout call because generateCheckoutHyperPay sends it as
                // paymentType (7 here, 8 for mada).
                selectedPaymentOption = 7
                generateCheckoutHyperPay()
            }else if (mBinding.madaCard.radioButton.isChecked){
                isMadaPay = true
                selectedPaymentOption = 8
                generateCheckoutHyperPay()
            }else if (mBinding.cards.radioButton.isChecked){
                makePaytabsRanking(selectedPaymentMethod?.id, 1, false)
                selectedPaymentOption = 1
            }else if (mBinding.cash.radioButton.isChecked){
                makePaytabsRanking(null, 2, false)
                selectedPaymentOption = 2
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Repeat PayTabs payment: firstTime false routes straight to makePaytabsRanking with method 4.
     */
    private fun payTabsRecurringPayment(paytabsToken: String?) {
        makePaytabsPayment(paytabsToken,null, 4, false)
    }

    /**
     * Reached from the add-card link, which skips verifyBeforeApiCall, so the terms box is checked
     * here.
     */
    private fun firstTimePayTabsPayment() {
        if (mBinding.checkBox.isChecked) makeDraftBooking(true)
        else showErrorView(true)
    }

    /**
     * SDK errors are logged and shown in the single-button dialog; no ranking is created.
     */
    override fun onError(error: PaymentSdkError) {
        Log.d(payTabsHelper.TAG_PAYTABS, "onError: $error")
        showPayTabsError(getSafe(error.msg))
    }

    override fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails) {
        val paymentResult = paymentSdkTransactionDetails.paymentResult
        // Only the AUTHORIZED status creates the ranking, with the SDK token, method 4 and
        // firstTime true; any other status shows the SDK's response message.
        if (paymentResult?.responseStatus == Enums.PAYTABS_STATUS.AUTHORIZED.status) {
            //payment is authorized
            makePaytabsRanking(paymentSdkTransactionDetails.token, 4, true)
        } else showPayTabsError(getSafe(paymentResult?.responseMessage))
    }

    /**
     * Cancelling shows a message and logs; nothing is created and the selection stays.
     */
    override fun onPaymentCancel() {
        requireContext().showError("cancelled!")
        Log.d(payTabsHelper.TAG_PAYTABS, "onPaymentCancel:")
    }
    /**
     * Type 1 launches an authorisation and any other value a sale. Name and phone come from the
     * stored user, falling back to the metadata whatsapp number when the user phone is blank; the
     * email comes from metadata ccEmail.
     */
    private fun startPaytabsPayment(type: Int) {
        val paytabsType = if (type == 1) Enums.PAYTABS_TRANS_TYPE.AUTH else Enums.PAYTABS_TRANS_TYPE.SALE

        val userData =
            TinyDB.getInstance().getObject(TinyDBKeys.USER.key, UserResponse::class.java) as UserResponse?
        userData?.name?.let { payTabsHelper.setUserName(it) }
        val phone =
            if (!userData?.phone.isNullOrBlank()) "${userData?.phoneCode}${userData?.phone}"
            else getSafe(getMetaData()?.whatsapp)
        payTabsHelper.setPhoneNumber(phone)
        getMetaData()?.ccEmail?.let { payTabsHelper.setEmail(it) }
        payTabsHelper.setCartDescription(rankingSummary?.summary?.rankingDetails?.cartDescription)
        rankingSummary?.summary?.rankingDetails?.rankingAmount?.let { payTabsHelper.setAmount(it.toDouble()) }
        // Same cartId as the CreateRankingRequest built after the SDK reports success.
        payTabsHelper.setCartId(cartId)
        payTabsHelper.setCurrency(getSafe(rankingSummary?.summary?.rankingDetails?.currency))
        PaymentSdkActivity.startCardPayment(
            requireActivity(),
            payTabsHelper.getPaytabsConfig(paytabsType),
            this
        )
    }
    /**
     * Applies the enabled style colour and also sets isEnabled directly.
     */
    private fun enableConfirmButton() {
        enable(mBinding.bConfirmPayment, R.color.light_blue)
        mBinding.bConfirmPayment.isEnabled = true
    }

    private fun disableConfirmButton() {
        disable(mBinding.bConfirmPayment)
    }


    /**
     * Records the confirmation event, sets KPIS_CHECK and opens the success screen with
     * rankingRequestId as RANKING_ID.
     */
    private fun navigateToRankingSuccess(id: Int) {
        recordRequest(getSafe(rankingRequestId), selectedPaymentOption)
        TinyDB.getInstance().putBoolean(TinyDBKeys.KPIS_CHECK.key, true)
        val bundle = Bundle()
        bundle.putInt(Enums.BundleKeys.RANKING_ID.key, getSafe(rankingRequestId))
        findNavController().navigate(
            R.id.action_ranking_summary_fragment_to_ranking_success_fragment,
            bundle
        )
    }

    override fun onResume() {
        super.onResume()
        hideFab(true)
        // Navigates only while paymentSuccessful is true; onPause clears it.
        if (paymentSuccessful) navigateToRankingSuccess(getSafe(rankingRequestId))

    }

    override fun onPause() {
        super.onPause()
        paymentSuccessful = false
    }

    /**
     * PaymentConfiguration.getInstance needs PaymentConfiguration.init to have run first; the
     * launcher reports back to onPaymentResult on this fragment.
     */
    private fun paymentConfiguration() {
        val config = PaymentConfiguration.getInstance(requireContext())
        paymentLauncher = PaymentLauncher.create(
            this,
            config.publishableKey,
            config.stripeAccountId,
            this
        )

    }

    /**
     * Builds a Stripe confirm request for a payment method and client secret; toString turns a
     * null secret into the text null. Shipping carries the user phone with single-space address
     * fields.
     */
    private fun startStripeSdk(paymentMethodId: String, clientSecret: String?) {
        val confirmParams = ConfirmPaymentIntentParams
            .createWithPaymentMethodId(
                paymentMethodId = paymentMethodId,
                clientSecret = clientSecret.toString()
            )
        confirmParams.receiptEmail = getMetaData()?.ccEmail
        val phone = userData?.phoneCode + userData?.phone
        val address1 = Address(" ", " ", " ", " ", " ")
        confirmParams.shipping = ConfirmPaymentIntentParams.Shipping(
            address = address1,
            carrier = "", name = "", phone = phone, trackingNumber = ""
        )

        // confirm runs in the fragment's lifecycle scope; its outcome arrives at onPaymentResult.
        lifecycleScope.launch {
            paymentLauncher.confirm(confirmParams)
        }

    }

    override fun onPaymentResult(paymentResult: PaymentResult) {
        handlePaymentResult(paymentResult)
    }

    /**
     * Each outcome hides the loader and navigates to the success screen; canceled and failed first
     * show a message, and failed also logs the throwable's text, falling back to the localized
     * failed text.
     */
    private fun handlePaymentResult(paymentResult: PaymentResult) {
        when (paymentResult) {
            is PaymentResult.Completed -> {
                hideLoader()
                navigateToRankingSuccess(getSafe(rankingRequestId))
            }

            is PaymentResult.Canceled -> {
                hideLoader()
                requireContext().showError(getSafe(language?.bookingSummary?.paymentCancelled))
                navigateToRankingSuccess(getSafe(rankingRequestId))
            }

            is PaymentResult.Failed -> {
                hideLoader()
                requireContext().showError(getSafe(language?.bookingSummary?.failed))
                Log.d(
                    TAG,
                    paymentResult.throwable.localizedMessage ?: paymentResult.throwable.message
                    ?: getSafe(
                        language?.bookingSummary?.failed
                    )
                )
                navigateToRankingSuccess(getSafe(rankingRequestId))
            }
        }

    }
    /**
     * Single OK dialog titled with the metadata payment error title; the button does nothing
     * beyond closing.
     */
    private fun showPayTabsError(errorMessage: String) {
        val alert = DialogUtils(requireActivity())
        alert.showSingleButtonsDialog(
            getSafe(getMetaData()?.paymentErrorTitle),
            errorMessage,
            "OK",
            {},
            false
        )
    }
    /**
     * Event payload: ranking id 42 with option 4 gives ranking_request_id 42 and payment_method 4;
     * a null id is sent as 0.
     */
    private fun recordRequest(
        requestId: Int? = null,
        selectedPaymentOption: Int = 0
    ) {
        val data = mapOf(
            "ranking_request_id" to (requestId ?: 0),
            "payment_method" to selectedPaymentOption
        )
        recordEvent(data, "ranking_request_confirmed")
    }

    /**
     * Hides the date, weekday, time, time zone and court type; type 3 also hides the club name and
     * logo.
     */
    private fun hideViews(rankingRequestType: Int?) {
        mBinding.verticalLine.visibility = View.GONE
        mBinding.cusIconTitle.visibility = View.GONE
        mBinding.tvAfterMidnight.visibility = View.GONE
        mBinding.tvDate.visibility = View.GONE
        mBinding.cusIconTitleRight.visibility = View.GONE
        mBinding.tvTimeZone.visibility = View.GONE
        mBinding.tvCourtType.visibility = View.GONE
        if (rankingRequestType == 3) {
            mBinding.tvClubName.visibility = View.GONE
            mBinding.ivClubLogo.visibility = View.GONE
        }
    }

    private fun genderCheck() {
        // The dialog opens only when the stored user has showGenderRestriction set to true.
        if (userData?.showGenderRestriction == true) genderInfo()
    }

    /**
     * No goes back a screen; Yes opens profile editing so the gender can be filled in.
     */
    private fun genderInfo() {
        val dialog = DialogUtils(requireActivity())
        dialog.showTwoButtonsDialog(
            getSafe(language?.bookingSummary?.genderMissing),
            getSafe(language?.rankingSummary?.genderMissingMsg),
            getSafe(language?.rankerList?.no),
            getSafe(language?.rankerList?.yes),
            { findNavController().popBackStack() },
            {
                findNavController().navigate(
                    R.id.action_rankingSummaryFragment_to_editProfileFragment
                )
            },
            false
        )
    }

    private fun checkRankers() {
        // Only request types 2, 3 and 4 make the club name open the ranker sheet; other types
        // leave it with no click listener.
        if (rankingSummary?.summary?.rankingDetails?.rankingRequestType == 2
            || rankingSummary?.summary?.rankingDetails?.rankingRequestType == 3
            || rankingSummary?.summary?.rankingDetails?.rankingRequestType == 4
        ) {
            mBinding.clubNameTv.setOnClickListener {
                showRankerDetailBottomSheet()
            }
        } else return
    }

    /**
     * Builds the ranker sheet by hand from the summary's ranker; its continue button is hidden, so
     * only the close icon dismisses it.
     */
    private fun showRankerDetailBottomSheet() {
        val ranker = rankingSummary?.summary?.ranker
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        val view = layoutInflater.inflate(
            R.layout.ranker_detail_bottom_sheet_layout, null
        )

        recordScreenVisit("RANKER_DETAIL_BOTTOM_SHEET")

        val ivRanker = view.findViewById<ImageView>(R.id.ivRanker)
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        val tvRankerName = view.findViewById<TextView>(R.id.tvRankerName)
        val tvGender = view.findViewById<TextView>(R.id.tvGender)
        val tvAbout = view.findViewById<TextView>(R.id.tvAbout)
        val tvDetail = view.findViewById<TextView>(R.id.tvDetails)
        val tvGenderValue = view.findViewById<TextView>(R.id.tvGenderValue)
        val tvContact = view.findViewById<TextView>(R.id.tvContact)
        val tvContactValue = view.findViewById<TextView>(R.id.tvContactValue)
        val btnContinue = view.findViewById<Button>(R.id.bOkay)
        val ivInstagram = view.findViewById<ImageView>(R.id.ivInstagram)
        val ivYoutube = view.findViewById<ImageView>(R.id.ivYoutube)

        btnContinue.text = getSafe(language?.addRequestRanking?.continues)
        tvContact.text = getSafe(language?.rankersListing?.contact)
        tvGender.text = getSafe(language?.rankerList?.gender)
        tvAbout.text = getSafe(language?.rankersListing?.aboutRanker)
        tvRankerName.text = getSafe(ranker?.name)
        tvDetail.text = getSafe(ranker?.about)
        tvGenderValue.text = getSafe(ranker?.gender)
        tvContactValue.text = getSafe(ranker?.phone)

        // keeps the measured size of the ranker image once it is laid out
        ivRanker.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    ivRanker.viewTreeObserver.removeOnPreDrawListener(this)
                    widthValue = ivRanker.width.toString()
                    heightValue = ivRanker.height.toString()
                    return true
                }
            }
        )

        tvContactValue.setOnClickListener {
            // Tapping the phone copies the shown text with the PHONE_NUMBER label and a copied
            // message.
            requireContext().copyToClipboard(
                requireContext(),
                tvContactValue.text.toString(),
                label = "PHONE_NUMBER",
                msg = getSafe(language?.productDetails?.copied)
            )
        }
        // Blank links hide their icons; when socialLinks is null both icons keep their layout
        // visibility and get no click listener.
        ranker?.socialLinks?.let { socialLink ->
            if (socialLink.instagram.isNullOrBlank()) ivInstagram.visibility = View.GONE
            if (socialLink.youtube.isNullOrBlank()) ivYoutube.visibility = View.GONE
            ivInstagram.setOnClickListener {
                handleInstagram(getSafe(socialLink.instagram))
            }
            ivYoutube.setOnClickListener { handleYoutube(getSafe(socialLink.youtube)) }
        }
        btnContinue.visibility = View.GONE
        btnContinue.setOnClickListener { dialog.dismiss() }
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * A null link shows notConfigured; otherwise the link opens through an ACTION_VIEW intent.
     */
    private fun handleInstagram(instagram: String?) {
        if (instagram == null) {
            requireContext().showError(getSafe(language?.cancelBooking?.notConfigured))
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(instagram))
            isHandlerAvailable(intent)
        }
    }

    private fun handleYoutube(link: String?) {
        if (link == null) {
            requireContext().showError(getSafe(language?.cancelBooking?.notConfigured))
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            isHandlerAvailable(intent)
        }
    }

    /**
     * Any exception from startActivity, such as no app handling the link, is shown as
     * noAppInstalled instead of crashing.
     */
    private fun isHandlerAvailable(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            requireContext().showError(getSafe(language?.cancelBooking?.noAppInstalled))
            e.printStackTrace()
        }
    }
    /**
     * Only paymentType is set, from selectedPaymentOption (7 or 8); a 2xx reply starts the SDK
     * checkout with the returned checkout id, and other codes go back on SLOT_ALREADY_BOOKED_CODE
     * before showing errors.
     */
    private fun generateCheckoutHyperPay(){
        val request = GenerateCheckoutRequest(null, null, null, null, null, null, null, paymentType = selectedPaymentOption, null, null, null, null, null, null, null, null, null)
       bookingViewModel.generateCheckout(request).observe(this){
            when(it){
                is ResponseResult.Success ->{
                    hideLoader()
                    val data = it.data as ResponseGeneral<*>
                    if (data.code in 200..299){
                        val responseData = data.data as GenerateCheckoutResponse
                        startCheckout(responseData.checkout_id)
                    }
                    else{
                        hideLoader()
                        if (data.code == SLOT_ALREADY_BOOKED_CODE) {
                            requireActivity().onBackPressed()
                        }
                        showApiResponseErrors(data)
                    }
                }
                is ResponseResult.Failure ->{
                    hideLoader()
                    showNetworkError(requireContext(), listOf(it.error.localizedMessage))
                }
                is ResponseResult.ApiError ->{
                    hideLoader()
                    showNetworkError(requireContext(), it.generalResponse.errors)
                }
                is ResponseResult.Complete ->{}
                is ResponseResult.Pending ->{
                    showLoader()
                }
                else -> hideLoader()
            }
        }
    }
    private fun startCheckout(checkoutId: String?) {
        // mada checkout offers only the MADA brand; HyperPay offers VISA and MASTER.
        val paymentBrands:HashSet<String> = if(isMadaPay){
            hashSetOf("MADA")
        } else {
            hashSetOf("VISA","MASTER")
        }
        // A null checkout id launches nothing and shows no message.
        if (checkoutId != null) {
            paymentHelper
                .paymentType(paymentBrands)
                .checkoutId(checkoutId)
                .shopperResultUrl("${requireContext().packageName}://callback")
                .testMode(true).launch()
        }
    }

    override fun onPaymentResponseCallback(paymentResponse: PaymentResponse) {
    // Success creates the ranking with the resource path as token, using 8 for mada and 7
    // otherwise, and shows its message before the server answers.
    if(paymentResponse is PaymentResponse.PaymentSuccess) {
        val success = paymentResponse.resourcePath
        if(isMadaPay){
            makeHyperpayRanking(success,8)
        }else{
            makeHyperpayRanking(success,7)
        }
        requireContext().showError("Payment Successful")
    }else if(paymentResponse is PaymentResponse.PaymentFailed){
        requireContext().showError(getSafe(paymentResponse.paymentError?.error_message))
    }else{
        requireContext().showError("Payment Canceled")
        closeKeypad()
    }
    }

    /**
     * Joins the base URL, the dimension part built by ImageUtils.getDimensions, a slash and the
     * link; a null link ends the URL with the text null.
     */
    fun getImageUrl(imageLink: String?,height:String?,width:String?):String{
        return "${cloudinaryBaseUrl}${ImageUtils.getDimensions(height,width)}/${imageLink}"
    }

    override fun getViewModel() {
    }
    override fun getFragmentLayout(): Int {
        return R.layout.fragment_ranking_summary

    }


}
