/*
 * Shows the purchase summary of one package and takes payment for it through one of four payment
 * rows. init reads the package, club, branch and booking-category arguments and fetches the
 * summary. setupUI then fills the labels, shows the rows that fit the package's gateway value and
 * loads the saved cards for that gateway. The rows behave as a single radio group whose choice is
 * kept in selectedPaymentMethod and saved to TinyDB. The purchase button picks a flow by the
 * checked row: a PayTabs saved-card buy or SDK payment, a HyperPay/mada checkout, or a buy request
 * that may hand off to Stripe. Each flow reports back through the callback interfaces this
 * fragment implements and, on success, ends in navigateToPackageSuccess. All flows share cartId,
 * packageSummary, clubId and branchId.
 */
package com.bravoro.android.ui.fragment.home.packages

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentPackagePurchaseSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.hyperpay.helper.PaymentHelper
import com.bravoro.android.hyperpay.helper_model.PaymentResponse
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.fragment.home.booking.CardListBottomSheet
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.Enums.PAYTABS_STATUS
import com.bravoro.android.utils.Enums.PAYTABS_TRANS_TYPE
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.PayTabsHelper
import com.bravoro.android.utils.PaymentsClickListener
import com.bravoro.android.utils.TAG
import com.bravoro.android.utils.disable
import com.bravoro.android.utils.enable
import com.bravoro.android.utils.getCardBrandDrawable
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.BookingsViewModel
import com.bravoro.android.viewmodel.PackagesViewModel
import com.bravoro.android.viewmodel.PaymentsViewModel
import com.bravoro.network_module.models.request.BuyPackageRequest
import com.bravoro.network_module.models.request.GenerateCheckoutRequest
import com.bravoro.network_module.models.request.GetPaymentMethodsRequest
import com.bravoro.network_module.models.request.PaymentLogRequest
import com.bravoro.network_module.models.request.RemoveCardRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.generateCheckout.GenerateCheckoutResponse
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.packageBuy.PackageBuyResponse
import com.bravoro.network_module.models.response.packageSummaryResponse.PackageSummary
import com.bravoro.network_module.models.response.packageSummaryResponse.PackageSummaryResponse
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.bravoro.network_module.models.response.paymentList.PaymentMethodsResponse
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

/**
 * The fragment serves as its own callback for four sources: view clicks, Stripe's PaymentLauncher
 * results, the PayTabs SDK (CallbackPaymentInterface), and PaymentHelper's HyperPay responses
 * (OnPaymentResponseCallback). It passes itself to each of them as the listener.
 */
class PackageSummaryFragment : BaseFragment(), View.OnClickListener,
    PaymentLauncher.PaymentResultCallback, CallbackPaymentInterface, OnPaymentResponseCallback {

    /**
     * Assigned in getViewBinding; every view access below goes through it.
     */
    private lateinit var mBinding: FragmentPackagePurchaseSummaryBinding
    /**
     * Loaded in setLanguageData. Labels and error texts read from it through getSafe, so a missing
     * entry does not stop the screen.
     */
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null

    /**
     * Scoped to this fragment; serves the summary request and all buy-package requests.
     */
    private val packagesViewModel: PackagesViewModel by viewModels { PackagesViewModel.PackagesViewModelFactory() }
    /**
     * Scoped to the host activity through requireActivity, so it is shared with other fragments of
     * that activity. Because it is lazy, it is first built on the first payment-methods request.
     */
    private val paymentsViewModel: PaymentsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            PaymentsViewModel.PaymentsViewModelFactory()
        ).get(PaymentsViewModel::class.java)
    }

    /**
     * Set only when the summary call returns a 2xx code. Every payment flow reads packages from it
     * inside a let, so while it is null the purchase button does nothing.
     */
    private var packageSummary: PackageSummaryResponse? = null

    // stripe
    lateinit var paymentLauncher: PaymentLauncher
    private var paymentSuccessful = false
    /**
     * Stored by makePayment before the Stripe confirm starts, so that handlePaymentResult can
     * later read packageSaleId for the success screen.
     */
    private var packagePurchaseResponse: PackageBuyResponse? = null
    /**
     * branchId and clubId come from the arguments and go into every buy and checkout request.
     */
    private var branchId: Int? = null
    private var clubId: Int? = null
    /**
     * This field is distinct from the local of the same name in init. It is set only by
     * generateCheckoutHyperPay and read by buyPackageHyperPay, so the checkout must run before the
     * HyperPay buy.
     */
    private var packageId: Int? = null
    /**
     * Defaults to 0 when the argument is missing. It is forwarded to the success screen and to the
     * HyperPay checkout request.
     */
    private var selectedBookingCategory: Int = 0

    private lateinit var payTabsHelper: PayTabsHelper

    /**
     * A millisecond timestamp string made once per init. The same value is sent to PayTabs and to
     * every buy request made from this screen.
     */
    private lateinit var cartId: String

    /**
     * Holds the payment choice of whichever row is checked. While it is null, the purchase button
     * shows the paymentError message instead of paying.
     */
    private var selectedPaymentMethod: PaymentMethod? = null
    /**
     * The saved card shown in the cards row: the default card, otherwise the first card in the
     * fetched list.
     */
    private var selectedCard: PaymentMethod? = null
    private var cardsFragment: CardListBottomSheet? = null
    /**
     * The last payment-methods response. It is handed to the card-list bottom sheet so the list
     * does not have to be fetched again.
     */
    private var cardsList: PaymentMethodsResponse? = null
    /**
     * Scoped to this fragment and used here only to generate the HyperPay checkout.
     */
    private val bookingViewModel: BookingsViewModel by lazy {
        ViewModelProvider(
            this,
            BookingsViewModel.BookingsViewModelFactory()
        ).get(BookingsViewModel::class.java)
    }

    // userData
    private var userData: UserResponse? = null

    /**
     * The PayTabs card shown in the paytabs row. It is kept even while another row is checked, so
     * that re-checking the paytabs row restores it.
     */
    private var selectedPayTabsCard: PaymentMethod? = null

    private lateinit var paymentHelper: PaymentHelper

    /**
     * Set by the purchase button before the checkout starts. startCheckout and
     * onPaymentResponseCallback read it later to choose the card brands and the payment code, so
     * it must not change between those calls.
     */
    private var isMadaPay: Boolean = false

    /**
     * Set to 7 for the hyperpay row and 8 for the mada row, and sent as the payment option in the
     * checkout request.
     */
    private var selectedPaymentOption: Int = 0

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_package_purchase_summary
    }

    override fun getViewModel() {
    }

    /**
     * getBinding returns the untyped binding from the base class; the cast fixes it to this
     * screen's layout.
     */
    override fun getViewBinding() {
        this.mBinding = getBinding() as FragmentPackagePurchaseSummaryBinding
    }

    /**
     * Fills the static labels from the packageSummary section of the language JSON. Inside run the
     * receiver is that section, so the mada label uses this@PackageSummaryFragment to reach the
     * bookingSummary section. If language or its packageSummary is null, no label in the block is
     * set.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        this.language?.packageSummary?.run {
            with(mBinding) {
                cusTitleView.setTitle(getSafe(bookingSummary))
                titlePackageDescription.text = getSafe(description)
                tvClubNameH.text = getSafe(clubName)
                tvPaymentMethods.text = getSafe(paymentMethods)
                tvAmount.text = getSafe(totalAmount)
                tvDurationH.text = getSafe(duration)
                cards.tvAddCard.text = getSafe(addNewCard)
                cards.tvCheckbox.text = getSafe(card)
                madaCard.tvCheckbox.text = getSafe(this@PackageSummaryFragment.language?.bookingSummary?.payWithMada)
                paytabs.tvCheckbox.text = getSafe(card)
                hyperpay.tvCheckbox.text = getSafe(card)
                paytabs.tvAddCard.text = getSafe(addNewCard)
                bPurchasePackage.text = getSafe(purchasePackage)
                tvExpiresH.text = getSafe(expireOn)
                tvDiscountH.text = getSafe(discount)
                tvPackageNameH.text = getSafe(packageName)
            }
        }
    }

    /**
     * Order matters here: the Stripe launcher, the PayTabs and HyperPay helpers, the user and
     * cartId all exist before the summary request starts. Later callbacks can therefore use them
     * without checks.
     */
    override fun init() {
        recordScreenVisit("PACKAGE_SUMMARY_SCREEN")
        paymentConfiguration()
        payTabsHelper = PayTabsHelper()
        paymentHelper = PaymentHelper(this, this)
        userData = TinyDB.getInstance().getObject(
            TinyDBKeys.USER.key,
            UserResponse::class.java
        )
        cartId = System.currentTimeMillis().toString()

        // Sets the rows' fixed look before any data arrives. setPaymentMethodsToList later
        // overrides the add-card and card-text visibility for the active gateway.
        setUpPaymentsMethods()

        // Bundle.getInt returns 0 for a missing key, so this is null only when there are no
        // arguments at all. With arguments but no id, the summary is requested for 0.
        val packageId = arguments?.getInt(Enums.BundleKeys.PACKAGE_ID.key)
        selectedBookingCategory = arguments?.getInt("BOOKING_CATEGORY_KEY", 0) ?: 0
        clubId = arguments?.getInt(Enums.BundleKeys.CLUB_ID.key)
        branchId = arguments?.getInt(Enums.BundleKeys.BRANCH_ID.key)
        packageId.run {
            if (this != null) {
                getPackageSummary(this)
            }
        }
    }

    /**
     * Wires the toolbar and purchase button to onClick and the PayTabs card text and add-card link
     * to their flows. It also makes the four radio buttons act as one group.
     */
    override fun setListeners() {
        with(mBinding) {
            toolbarBack.setOnClickListener(this@PackageSummaryFragment)
            paytabs.tvCardsData.setOnClickListener { showCardsFragmentForPayTabs() }
            paytabs.tvAddCard.setOnClickListener { firstTimePayTabsPayment() }
            bPurchasePackage.setOnClickListener(this@PackageSummaryFragment)
            // The four radio buttons sit in separate row layouts, so the group is enforced by
            // hand. Checking one unchecks the others, and those unchecks fire listeners that act
            // only when isChecked is true, so they do nothing.
            cards.radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    paytabs.radioButton.isChecked = false
                    madaCard.radioButton.isChecked = false
                    hyperpay.radioButton.isChecked = false
                    // The cards row can pay only with a card picked from the fetched list. With
                    // none, the button is disabled and selectedPaymentMethod keeps its previous
                    // value.
                    if (selectedCard != null) {
                        selectedPaymentMethod = selectedCard
                        enableConfirmButton()
                    } else {
                        disableConfirmButton()
                    }
                    // Saved even when the choice did not change, so TinyDB always holds the latest
                    // checked method.
                    savePaymentMethod()
                }
            }
            paytabs.radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    cards.radioButton.isChecked = false
                    madaCard.radioButton.isChecked = false
                    hyperpay.radioButton.isChecked = false
                    if (selectedPayTabsCard != null) {
                        selectedPaymentMethod = selectedPayTabsCard
                        enableConfirmButton()
                    } else {
                        disableConfirmButton()
                    }
                    savePaymentMethod()
                }
            }

            hyperpay.radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    cards.radioButton.isChecked = false
                    paytabs.radioButton.isChecked = false
                    madaCard.radioButton.isChecked = false
                    // HyperPay has no saved card, so a PaymentMethod is built from
                    // Constants.HYPER_PAY and the package's gateway. This always enables the
                    // button.
                    selectedPaymentMethod = PaymentMethod(
                        null,
                        Constants.HYPER_PAY,
                        "",
                        false,
                        getSafe(packageSummary?.packages?.paymentGateway),
                        null,
                        false
                    )
                    enableConfirmButton()
                    savePaymentMethod()
                }
            }

            madaCard.radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    cards.radioButton.isChecked = false
                    paytabs.radioButton.isChecked = false
                    hyperpay.radioButton.isChecked = false
                    // Same as the hyperpay row but with Constants.MADA_CARD. The mada flag itself
                    // is set only when the purchase button is pressed.
                    selectedPaymentMethod = PaymentMethod(
                        null,
                        Constants.MADA_CARD,
                        "",
                        false,
                        getSafe(packageSummary?.packages?.paymentGateway),
                        null,
                        false
                    )
                    enableConfirmButton()
                    savePaymentMethod()
                }
            }
        }
    }

    /**
     * Only the toolbar back button and the purchase button are routed here; the other views have
     * their own lambdas.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbarBack -> {
                findNavController().navigateUp()
            }

            R.id.bPurchasePackage -> {
                addCardOrMakePayment()
            }
        }
    }

    /**
     * Picks the flow from which radio button is checked, not from the content of
     * selectedPaymentMethod. Any exception thrown while starting a flow is printed and swallowed,
     * so the screen stays as it was.
     */
    private fun addCardOrMakePayment() {
        try {
            if (selectedPaymentMethod != null) {
                if (mBinding.paytabs.radioButton.isChecked) {
                    // The saved PayTabs card's id is passed on as the token for a buy request
                    // without opening the SDK.
                    payTabsRecurringPayment(selectedPaymentMethod?.id)
                } else if (mBinding.hyperpay.radioButton.isChecked) {
                    isMadaPay = false
                    // The option code set here (7 for hyperpay, 8 for mada) matches the code that
                    // onPaymentResponseCallback picks from isMadaPay after payment.
                    selectedPaymentOption = 7
                    packageSummary?.packages?.let { generateCheckoutHyperPay(it) }
                } else if (mBinding.madaCard.radioButton.isChecked) {
                    isMadaPay = true
                    selectedPaymentOption = 8
                    packageSummary?.packages?.let { generateCheckoutHyperPay(it) }
                } else {
                    // Reached only for the cards row. The chosen card's id goes out as the token
                    // with payment method 1, and makePayment decides from the reply whether Stripe
                    // must confirm.
                    packageSummary?.packages?.let { makePayment(false, it, 1, selectedPaymentMethod?.id  , cartId) }

                }
            } else {
                // A null selection can reach here when the cards or paytabs row is checked without
                // a card loaded.
                showError(
                    requireContext(),
                    getSafe(language?.bookingSummary?.paymentError)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /*
        PACKAGES SUMMARY API
     */

    override fun onResume() {
        super.onResume()
        // Called on every resume, so returning from the payment SDKs hides the floating button
        // again.
        hideFab(true)
    }

    /**
     * Hides the loader first because the Stripe and checkout flows leave it visible on completion.
     * The booking category is forwarded so the success sheet receives the same argument this
     * screen got.
     */
    private fun navigateToPackageSuccess(packageId: Int?) {
        hideLoader()
        val bundle = Bundle().apply {
            putInt(Enums.BundleKeys.PACKAGE_ID.key, getSafe(packageId))
            putInt("BOOKING_CATEGORY_KEY", selectedBookingCategory)
        }
        findNavController().navigate(
            R.id.action_packageSummaryFragment_to_packageSuccessBottomSheet,
            bundle
        )
    }

    private fun navigationSuccess() {
    }


    /**
     * Observes the summary request. Pending shows the loader; a 2xx code stores the summary and
     * builds the UI, and any other outcome shows its first error. When offline, no request is made
     * and the internet error is shown.
     */
    private fun getPackageSummary(packageId: Int) {
        if (isOnline(context)) {
            packagesViewModel.getPackageSummary(packageId)
                .observe(this) { response ->
                    when (response) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            try {
                                val responseData =
                                    response.data as ResponseGeneral<*>

                                // A Success result can still carry a non-2xx code in its body, so
                                // the code is checked again here.
                                if (responseData.code in 200..299) {
                                    packageSummary =
                                        responseData.data as PackageSummaryResponse
                                    setupUI(packageSummary?.packages)


                                } else {
                                    // Only the first error of the list is shown; an empty or null
                                    // list shows nothing.
                                    responseData.errors?.get(0)?.let {
                                        showError(requireActivity(), it.toString())
                                    }
                                }
                            } catch (e: Exception) {
                                // A failed cast or a UI error is only printed, which leaves the
                                // screen without a summary or payment rows.
                                e.printStackTrace()
                            }

                        }

                        is ResponseResult.Failure -> {
                            showNetworkError(
                                requireContext(),
                                listOf(response.error.localizedMessage)
                            )
                            hideLoader()
                        }

                        is ResponseResult.ApiError -> {
                            hideLoader()
                            val apiErrors = response.generalResponse.errors
                            apiErrors?.get(0)?.let {
                                showError(requireActivity(), it.toString())
                            }
                        }

                        is ResponseResult.Pending -> showLoader()
                        is ResponseResult.Complete -> hideLoader()
                        else -> hideLoader()
                    }
                }
        } else {
            showError(
                requireContext(),
                getSafe(errors?.internetError)
            )
        }
        // Runs whether or not the request was sent.
        closeKeypad()
    }

    /**
     * Fills the package labels and then starts the payment part. For example, duration 60 shows
     * "60 Min", and price 100 with code SAR shows "SAR 100".
     */
    private fun setupUI(packageSummary: PackageSummary?) = with(mBinding) {
        tvPackageName.text = getSafe(packageSummary?.title)
        tvPackageUsage.text = getSafe(packageSummary?.packageUsage)
        tvDuration.text = getSafe(packageSummary?.duration).plus(" Min")
        tvExpiry.text = getSafe(packageSummary?.expiryDate)
        tvDiscount.text =
            getSafe(packageSummary?.currencyCode) + " " + getSafe(packageSummary?.discount.toString())
        tvPackagePrice.text = "${packageSummary?.currencyCode} ${packageSummary?.price}"
        tvPackageOldPrice.text =
            "${getSafe(packageSummary?.currencyCode)} ${getSafe(packageSummary?.packageOldPrice)}"
        // OR-ing the strike-through flag keeps the view's other paint flags intact.
        tvPackageOldPrice.paintFlags =
            Paint.STRIKE_THRU_TEXT_FLAG or tvPackageOldPrice.paintFlags
        tvAED.text = getSafe(packageSummary?.currencyCode)
        tvAmountReceived.text = getSafe(packageSummary?.price.toString())
        tvClubName.text = getSafe(packageSummary?.club)
        // A missing summary or gateway falls back to 2, which shows the PayTabs row and loads
        // PayTabs cards.
        val paymentGateway = packageSummary?.paymentGateway ?: 2
        getPaymentMethods(paymentGateway)
        setPackageSummary(paymentGateway)
    }

    /**
     * Only one group of rows is visible per gateway: 2 shows paytabs, 3 shows hyperpay and mada,
     * and any other value, 1 included, shows the cards row.
     */
    private fun setPackageSummary(paymentGateway: Int?) {
        when (paymentGateway) {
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
    }

    /**
     * Sets only visibility and icons. Which rows appear at all is decided later by
     * setPackageSummary.
     */
    private fun setUpPaymentsMethods() = with(mBinding) {
        with(cards) {
            tvAddCard.visibility = View.GONE
            tvCardsData.visibility = View.GONE
            typeImage.setImageResource(R.drawable.ic_card_option)
        }

        with(paytabs) {
            tvAddCard.visibility = View.VISIBLE
            tvCardsData.visibility = View.VISIBLE
            typeImage.setImageResource(R.drawable.ic_card_option)
        }

        with(hyperpay) {
            tvAddCard.visibility = View.GONE
            tvCardsData.visibility = View.VISIBLE
            typeImage.setImageResource(R.drawable.ic_card_option)
        }
        with(madaCard) {
            tvAddCard.visibility = View.GONE
            tvCardsData.visibility = View.VISIBLE
            typeImage.setImageResource(R.drawable.ic_card_option_mada)
        }
    }

    /**
     * Loads the saved payment methods for the gateway and hands them to setPaymentMethodsToList.
     * The response is also kept in cardsList for the bottom sheet. When offline, only the internet
     * error is shown.
     */
    private fun getPaymentMethods(paymentGateway: Int) {
        val getPaymentMethodsRequest = GetPaymentMethodsRequest(paymentGateway)

        if (isOnline(requireContext())) {
            paymentsViewModel.getPaymentMethods(getPaymentMethodsRequest.paymentGateway)
                .observe(this) { response ->
                    when (response) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            // The data may be null; setPaymentMethodsToList treats null like an
                            // empty list.
                            val data = (response.data as ResponseGeneral<*>).data as PaymentMethodsResponse?
                            setPaymentMethodsToList(data, 1, paymentGateway)
                            cardsList = data
                        }

                        is ResponseResult.Failure -> {
                            showNetworkError(
                                requireContext(),
                                listOf(response.error.localizedMessage)
                            )
                            hideLoader()
                        }

                        is ResponseResult.ApiError -> {
                            val apiErrors = response.generalResponse.errors
                            showNetworkError(requireContext(), apiErrors)
                            hideLoader()
                        }

                        else -> hideLoader()
                    }
                }
        } else {
            showError(
                requireContext(),
                getSafe(errors?.internetError)
            )
        }
    }

    /**
     * Fills the row for the given gateway from the fetched methods. The card is assigned before
     * its radio button is checked, because the check fires the listener that copies the card into
     * selectedPaymentMethod and saves it.
     */
    private fun setPaymentMethodsToList(
        response: PaymentMethodsResponse?,
        cashBooking: Int?,
        paymentGateway: Int?
    ) {
        when (paymentGateway) {
            1 -> {
                // Without saved cards, only the add-card link shows, no row is checked and the
                // button keeps its state.
                if (response?.paymentMethods.isNullOrEmpty()) {
                    mBinding.cards.tvAddCard.visibility = View.VISIBLE
                    mBinding.cards.tvCardsData.visibility = View.GONE

                } else {
                    mBinding.cards.tvAddCard.visibility = View.GONE
                    mBinding.cards.tvCardsData.visibility = View.VISIBLE
                    selectedCard =
                        response?.paymentMethods?.firstOrNull { it.isDefault == true } ?: response?.paymentMethods?.first()
                    mBinding.cards.tvCardsData.text = getString(
                        R.string.card_number_short_plain,
                        selectedCard?.card?.last4
                    )
                    mBinding.cards.brandImage.setImageResource(getCardBrandDrawable(selectedCard?.card?.brand))
                    mBinding.cards.radioButton.isChecked = true
                    enableConfirmButton()
                }
            }

            2 -> {
                if (response?.paymentMethods.isNullOrEmpty()) {
                    mBinding.paytabs.tvAddCard.visibility = View.VISIBLE
                    mBinding.paytabs.tvCardsData.visibility = View.GONE
                } else {
                    mBinding.paytabs.tvAddCard.visibility = View.GONE
                    mBinding.paytabs.tvCardsData.visibility = View.VISIBLE
                    // Same selection rule as for the cards row, applied to the PayTabs card.
                    selectedPayTabsCard =
                        response?.paymentMethods?.firstOrNull { it.isDefault == true } ?: response?.paymentMethods?.first()
                    mBinding.paytabs.tvCardsData.text = getString(
                        R.string.card_number_short_plain,
                        selectedPayTabsCard?.card?.last4
                    )
                    mBinding.paytabs.brandImage.setImageResource(getCardBrandDrawable(selectedPayTabsCard?.card?.brand))
                    mBinding.paytabs.radioButton.isChecked = true
                    enableConfirmButton()
                }
            }

            // Gateway 3 has no card picker. Checking the hyperpay row runs its listener, which
            // builds the HyperPay method and enables the button whatever the response holds.
            3 -> {
                mBinding.hyperpay.tvAddCard.visibility = View.GONE
                mBinding.hyperpay.tvCardsData.visibility = View.GONE
                mBinding.hyperpay.radioButton.isChecked = true
                mBinding.madaCard.tvAddCard.visibility = View.GONE
                mBinding.madaCard.tvCardsData.visibility = View.GONE
                if (!response?.paymentMethods.isNullOrEmpty()) {
                    enableConfirmButton()
                }
            }
        }
    }

    private fun handleDefaultSetting(paymentMethod: PaymentMethod?) {
        val removeCardRequest = paymentMethod?.id?.let { RemoveCardRequest(it) }
        if (removeCardRequest != null) {
            if (isOnline(requireContext())) {
                paymentsViewModel.setDefaultCard(removeCardRequest)
                    .observe(this) { response ->
                        when (response) {
                            is ResponseResult.Success -> {
                                hideLoader()
                                val responseData =
                                    response.data as ResponseGeneral<*>
                                when (responseData.code) {
                                    in 200..299 -> {
                                    }

                                    else -> {
                                        showError(
                                            requireContext(),
                                            getSafe(errors?.somethingWentWrong)
                                        )
                                    }
                                }
                            }

                            is ResponseResult.Failure -> {
                                showNetworkError(
                                    requireContext(),
                                    listOf(response.error.localizedMessage)
                                )
                                hideLoader()
                            }

                            is ResponseResult.ApiError -> {
                                val apiErrors = response.generalResponse.errors
                                showNetworkError(requireContext(), apiErrors)
                                hideLoader()
                            }

                            is ResponseResult.Pending -> showLoader()
                            else -> hideLoader()
                        }
                    }
            } else {
                showError(
                    requireContext(),
                    getSafe(errors?.internetError)
                )
            }
        }
    }


    /**
     * firstTime opens the PayTabs SDK with type 2, which startPaytabsPayment turns into a SALE.
     * Otherwise it sends a buy request with the given token as payment method 4 without opening
     * the SDK.
     */
    private fun makePaytabsPayment(
        token: String?,
        transRef: String?,
        method: Int,
        firstTime: Boolean
    ) = if (firstTime) {
        startPaytabsPayment(2)
    } else {
        packageSummary?.packages?.let { buyPackage(false, it, 4, token, cartId) }
    }

    /**
     * Buy request used by both PayTabs paths. A 2xx code opens the success sheet with the returned
     * packageSaleId, any other code shows a generic error, and when offline nothing is sent.
     */
    private fun buyPackage(
        newCard: Boolean,
        packagesSummary: PackageSummary?,
        paymentMethod: Int,
        token: String?,
        cartId: String
    ) {
        val request = BuyPackageRequest(
            branchId,
            cartId,
            clubId,
            newCard,
            packagesSummary?.id,
            paymentMethod,
            token
        )
        if (isOnline(requireContext())) {
            packagesViewModel.buyPackage(request).observe(this) { response ->
                when (response) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val responseData =
                            response.data as ResponseGeneral<PackageBuyResponse?>
                        when (responseData.code) {
                            in 200..299 -> {
                                navigateToPackageSuccess(responseData.data?.packageSaleId)
                            }

                            else -> {
                                showError(
                                    requireContext(),
                                    getSafe(errors?.somethingWentWrong)
                                )
                            }
                        }
                    }

                    is ResponseResult.Failure -> {
                        showNetworkError(
                            requireContext(),
                            listOf(response.error.localizedMessage)
                        )
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        val apiErrors = response.generalResponse.errors
                        showNetworkError(requireContext(), apiErrors)
                        hideLoader()
                    }

                    is ResponseResult.Pending -> showLoader()
                    else -> hideLoader()
                }
            }
        } else {
            showError(
                requireContext(),
                getSafe(errors?.internetError)
            )
        }
    }

    /**
     * Buy request for the cards row. When a 2xx reply names a paymentMethod, the purchase is
     * finished by Stripe with that id and the reply's client secret. Otherwise the purchase is
     * already done and the success sheet opens.
     */
    private fun makePayment(
        newCard: Boolean,
        packagesSummary: PackageSummary?,
        paymentMethod: Int,
        token: String?,
        cartId: String
    ) {
        val request = BuyPackageRequest(
            branchId,
            cartId,
            clubId,
            newCard,
            packagesSummary?.id,
            paymentMethod,
            token
        )
        packagesViewModel.buyPackage(request).observe(this) { response ->
            when (response) {
                is ResponseResult.Success -> {
                    val responseData =
                        response.data as ResponseGeneral<PackageBuyResponse>
                    when (responseData.code) {
                        in 200..299 -> {
                            // The loader stays up through the Stripe confirm and is hidden in
                            // handlePaymentResult or navigateToPackageSuccess.
                            showLoader()
                            packagePurchaseResponse = responseData.data
                            responseData.data?.paymentMethod?.let {
                                startStripeSdk(
                                    it,
                                    responseData.data?.clientSecret
                                )
                            } ?: run {
                                navigateToPackageSuccess(responseData.data?.packageSaleId)
                            }

                        }

                        else -> {
                            hideLoader()
                            // When the server reports the slot as taken, the screen pops back, and
                            // the API errors are still shown afterwards.
                            if (responseData.code == SLOT_ALREADY_BOOKED_CODE) {
                                requireActivity().onBackPressed()
                            }
                            showApiResponseErrors(responseData)
                        }
                    }
                }

                is ResponseResult.Failure -> {
                    hideLoader()
                    showNetworkError(
                        requireContext(),
                        listOf(response.error.localizedMessage)
                    )
                }

                is ResponseResult.ApiError -> {
                    hideLoader()
                    showNetworkError(requireContext(), response.generalResponse.errors)
                }

                // the loader stays visible on completion
                is ResponseResult.Complete -> Unit

                is ResponseResult.Pending -> showLoader()

                else -> hideLoader()

            }
        }
    }

    /**
     * Final buy request after a HyperPay or mada payment. The token is the resource path from the
     * payment response, the new-card flag is sent as null, and the package id comes from the field
     * set by generateCheckoutHyperPay.
     */
    private fun buyPackageHyperPay(paymentMethod: Int, token: String?) {
        val request = BuyPackageRequest(
            branchId,
            cartId,
            clubId,
            null,
            packageId,
            paymentMethod,
            token
        )
        if (isOnline(requireContext())) {
            packagesViewModel.buyPackage(request).observe(this) { response ->
                when (response) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val responseData =
                            response.data as ResponseGeneral<PackageBuyResponse?>
                        when (responseData.code) {
                            in 200..299 -> {
                                navigateToPackageSuccess(responseData.data?.packageSaleId)
                            }

                            else -> {
                                showError(
                                    requireContext(),
                                    getSafe(errors?.somethingWentWrong)
                                )
                            }
                        }
                    }

                    is ResponseResult.Failure -> {
                        showNetworkError(
                            requireContext(),
                            listOf(response.error.localizedMessage)
                        )
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        val apiErrors = response.generalResponse.errors
                        showNetworkError(requireContext(), apiErrors)
                        hideLoader()
                    }

                    is ResponseResult.Pending -> showLoader()

                    else -> hideLoader()
                }
            }
        } else {
            showError(
                requireContext(),
                getSafe(errors?.internetError)
            )
        }

    }

    /**
     * Sets isEnabled explicitly after the enable helper, so the button is clickable as well as
     * styled.
     */
    private fun enableConfirmButton() {
        enable(mBinding.bPurchasePackage, R.color.light_blue)
        mBinding.bPurchasePackage.isEnabled = true
    }

    private fun disableConfirmButton() {
        disable(mBinding.bPurchasePackage)
    }

    /**
     * Opens the saved-card sheet for PayTabs with the cached cardsList, which may be null when no
     * methods were loaded.
     */
    private fun showCardsFragmentForPayTabs() {
        if (cardsFragment == null) {
            val listener: PaymentsClickListener = object : PaymentsClickListener {
                override fun onClick(paymentMethod: PaymentMethod) {
                    // The pick becomes the active payment method only while the paytabs row is
                    // checked. selectedPayTabsCard is always updated, so checking the row later
                    // uses the picked card.
                    if (mBinding.paytabs.radioButton.isChecked)
                        selectedPaymentMethod = paymentMethod
                    selectedPayTabsCard = paymentMethod
                    mBinding.paytabs.tvCardsData.text = getString(
                        R.string.card_number_short_plain,
                        paymentMethod.card?.last4
                    )
                    mBinding.paytabs.brandImage.setImageResource(getCardBrandDrawable(paymentMethod.card?.brand))
                    savePaymentMethod()
                }

                // Adding a card from the sheet starts the same first-time PayTabs SDK payment as
                // the add-card link.
                override fun addCard() {
                    firstTimePayTabsPayment()
                }

            }
            val cardsSheet = CardListBottomSheet(listener)
            Bundle().apply {
                putParcelable(Enums.BundleKeys.CARDS_LIST.key, cardsList)
            }.run {
                cardsSheet.arguments = this
            }
            cardsSheet.show(
                childFragmentManager
                , "BOOKING_SUMMARY_TO_CARDS_LIST"
            )
        }
    }

    /**
     * With a null selection nothing is written, so the earlier saved method stays in TinyDB.
     */
    private fun savePaymentMethod() {
        selectedPaymentMethod?.let {
            TinyDB.getInstance().putObject(TinyDBKeys.SAVED_PAYMENT_METHOD.key, it)
        }
    }

    /**
     * Builds the Stripe launcher from the publishable key and account id in Stripe's shared
     * PaymentConfiguration, with this fragment receiving the results.
     */
    private fun paymentConfiguration() {
        val stripe = PaymentConfiguration.getInstance(requireContext())
        paymentLauncher = PaymentLauncher.create(
            this,
            stripe.publishableKey,
            stripe.stripeAccountId,
            this
        )
    }

    /**
     * Confirms the server-created payment intent with the chosen payment method. The receipt email
     * comes from app metadata. Shipping carries only the user's phone code and number; its address
     * fields are single spaces.
     */
    private fun startStripeSdk(paymentMethodId: String, clientSecret: String?) {
        val params = ConfirmPaymentIntentParams.createWithPaymentMethodId(
            paymentMethodId,
            clientSecret.toString()
        )
        params.receiptEmail = getMetaData()?.ccEmail
        val phoneNumber = userData?.phoneCode.plus(userData?.phone)
        val address = Address(" ", " ", " ", " ", " ")
        val shipping = ConfirmPaymentIntentParams.Shipping(
            address,
            "",
            "",
            phoneNumber,
            ""
        )
        params.shipping = shipping
        // confirm is launched in lifecycleScope, so it is tied to the fragment's lifecycle.
        lifecycleScope.launch {
            paymentLauncher.confirm(params)
        }

    }

    override fun onPaymentResult(paymentResult: PaymentResult) {
        handlePaymentResult(paymentResult)
    }

    /**
     * Completed opens the success sheet with the sale id stored by makePayment. Canceled and
     * Failed show a localized message, and the failure's message is also logged.
     */
    private fun handlePaymentResult(paymentResult: PaymentResult) {
        when (paymentResult) {
            is PaymentResult.Completed -> {
                hideLoader()
                navigateToPackageSuccess(packagePurchaseResponse?.packageSaleId)
            }

            is PaymentResult.Canceled -> {
                hideLoader()
                showError(
                    requireContext(),
                    getSafe(language?.bookingSummary?.paymentCancelled)
                )
            }

            is PaymentResult.Failed -> {
                hideLoader()
                showError(
                    requireContext(),
                    getSafe(language?.bookingSummary?.failed)
                )
                Log.d(
                    TAG,
                    paymentResult.throwable.localizedMessage
                        ?: paymentResult.throwable.message
                        ?: getSafe(
                            language?.bookingSummary?.failed
                        )
                )
            }
        }
    }


    /**
     * Passes the token with firstTime false, so makePaytabsPayment sends a buy request instead of
     * opening the SDK.
     */
    private fun payTabsRecurringPayment(paytabsToken: String?) {
        makePaytabsPayment(
            paytabsToken,
            null,
            4,
            false
        )
    }

    /**
     * Passes firstTime true, which ends in startPaytabsPayment(2) and opens the PayTabs card
     * screen.
     */
    private fun firstTimePayTabsPayment() {
        makeDraftBooking(true)
    }

    /**
     * PayTabs SDK error: the message is logged and shown in the payment error dialog.
     */
    override fun onError(error: PaymentSdkError) {
        Log.d(payTabsHelper.TAG_PAYTABS, "onError: $error")
        showPayTabsError(getSafe(error.msg))
    }

    /**
     * Only an AUTHORIZED status leads to a buy request, sent with newCard true and the token the
     * SDK returned. Every other status shows the SDK's response message in the error dialog.
     */
    override fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails) {
        if (paymentSdkTransactionDetails.paymentResult?.responseStatus == PAYTABS_STATUS.AUTHORIZED.status) {
            packageSummary?.packages?.let {
                buyPackage(
                    true,
                    it,
                    4,
                    paymentSdkTransactionDetails.token,
                    cartId
                )
            }
        } else {
            showPayTabsError(
                getSafe(
                    paymentSdkTransactionDetails.paymentResult?.responseMessage
                )
            )
        }
    }

    override fun onPaymentCancel() {
        showError(requireContext(), "cancelled!")
        Log.d(payTabsHelper.TAG_PAYTABS, "onPaymentCancel:")
    }

    /**
     * Type 1 gives an AUTH transaction and any other type gives SALE. The helper's setters must
     * run before getPaytabsConfig reads them. The helper lives for the whole screen, so a value
     * skipped here (for example a null name or price) keeps whatever an earlier call set.
     */
    private fun startPaytabsPayment(type: Int) {
        val transactionType =
            if (type == 1) PAYTABS_TRANS_TYPE.AUTH else PAYTABS_TRANS_TYPE.SALE

        val localUser = TinyDB.getInstance()
            .getObject<UserResponse>(TinyDBKeys.USER.key, UserResponse::class.java)

        localUser?.name?.let {
            payTabsHelper.setUserName(it)
        }
        // A blank stored phone falls back to the WhatsApp number from metadata. Otherwise the
        // phone code and number are joined, for example "+966" and "500000000" give
        // "+966500000000".
        payTabsHelper.setPhoneNumber(
            if (localUser?.phone.isNullOrBlank()) getSafe(getMetaData()?.whatsapp) else localUser?.phoneCode + localUser?.phone)
        getMetaData()?.ccEmail?.let {
            payTabsHelper.setEmail(it)
        }
        // cart details
        payTabsHelper.setCartDescription(packageSummary?.packages?.cartDescription)
        packageSummary?.packages?.price?.let {
            payTabsHelper.setAmount(it.toDouble())
        }

        payTabsHelper.setCartId(cartId)
        payTabsHelper.setCurrency(getSafe(packageSummary?.packages?.currencyCode))

        PaymentSdkActivity.startCardPayment(
            requireActivity(),
            payTabsHelper.getPaytabsConfig(transactionType), this
        )
    }


    /**
     * Routes through makePaytabsPayment with no token. With firstTime true this opens the SDK.
     */
    private fun makeDraftBooking(firstTime: Boolean) {
        makePaytabsPayment(
            null,
            null,
            4,
            firstTime
        )
    }

    private fun uploadPaymentLogs(bookingId: Int?, response: String) {
        val request = PaymentLogRequest(bookingId, Constants.PAYTABS_LOG_EVENT, response)
        paymentsViewModel.uploadPaymentLog(request).observe(this) {
            when (it) {
                is ResponseResult.Success -> {
                    val responseData =
                        it.data as ResponseGeneral<*>
                    when (responseData.code) {
                        in 200..299 -> {
                        }

                        else -> {
                            hideLoader()
                            // go back when the slot is already booked
                            if (responseData.code == SLOT_ALREADY_BOOKED_CODE)
                                requireActivity().onBackPressed()
                            showApiResponseErrors(responseData)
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

                is ResponseResult.Pending -> showLoader()

                else -> hideLoader()
            }
        }
    }

    private fun uploadErrorPaymentLogs(bookingId: Int, response: String) {
        val request = PaymentLogRequest(bookingId, Constants.PAYTABS_LOG_EVENT, response)
        paymentsViewModel.uploadPaymentLog(request).observe(this) {
            when (it) {
                is ResponseResult.Success -> {
                    val responseData =
                        it.data as ResponseGeneral<*>
                    when (responseData.code) {
                        in 200..299 -> {
                        }

                        else -> {
                            hideLoader()
                            // go back when the slot is already booked
                            if (responseData.code == SLOT_ALREADY_BOOKED_CODE)
                                requireActivity().onBackPressed()
                            showApiResponseErrors(responseData)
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

                is ResponseResult.Complete -> hideLoader()
                is ResponseResult.Pending -> showLoader()

                else -> hideLoader()
            }
        }
    }

    /**
     * Shows a one-button dialog titled from metadata, whose button does nothing but close it.
     */
    private fun showPayTabsError(errorMessage: String?) {
        val utils = DialogUtils(requireActivity())
        utils.showSingleButtonsDialog(
            getSafe(
                getMetaData()?.paymentErrorTitle
            ),
            getSafe(errorMessage), "OK", {}, false
        )
    }

    /**
     * Starts the HyperPay checkout with the brands that fit the checked row: MADA alone for mada,
     * VISA and MASTER otherwise. A null checkout id launches nothing.
     */
    private fun startCheckout(checkoutId: String?) {

        val paymentBrands = if (isMadaPay) {
            hashSetOf("MADA")
        } else hashSetOf(
            "VISA",
            "MASTER"
        )

        checkoutId?.run {
            paymentHelper.paymentType(paymentBrands)
                .checkoutId(checkoutId)
                .shopperResultUrl("${requireContext().packageName}://callback")
                .testMode(true)
                .launch()
        }
    }

    /**
     * On success, the purchase is completed with a buy request carrying code 8 for mada or 7 for
     * HyperPay and the resource path as token, and a success message is shown at the same time.
     * Failures show the gateway's message, and any other response is treated as a cancel.
     */
    override fun onPaymentResponseCallback(paymentResponse: PaymentResponse) {
        when (paymentResponse) {
            is PaymentResponse.PaymentSuccess -> {
                val resourcePath = paymentResponse.resourcePath
                if (isMadaPay) {
                    buyPackageHyperPay(8, resourcePath)
                } else {
                    buyPackageHyperPay(7, resourcePath)
                }
                showError(
                    requireContext(), "Payment Successful"
                )
            }

            is PaymentResponse.PaymentFailed -> {
                showError(
                    requireContext(), getSafe(paymentResponse.paymentError?.error_message)
                )
            }

            else -> {
                showError(
                    requireContext(), "Payment Canceled"
                )
                closeKeypad()
            }
        }
    }


    /**
     * Records the package id for buyPackageHyperPay and asks the server for a HyperPay checkout id
     * with the chosen option and booking category. A 2xx code opens the checkout, and on Complete
     * the loader stays up until the checkout result arrives.
     */
    private fun generateCheckoutHyperPay(packagesSummary: PackageSummary) {
        packageId = packagesSummary.id
        val request = GenerateCheckoutRequest(
            null,
            null,
            clubId,
            null,
            branchId,
            null,
            null,
            selectedPaymentOption,
            selectedBookingCategory,
            null,
            null,
            null,
            null,
            null,
            packagesSummary.id,
            3,
            null
        )
        bookingViewModel.generateCheckout(request).observe(this) { response ->
            when (response) {
                is ResponseResult.Success -> {
                    hideLoader()
                    val responseData =
                        response.data as ResponseGeneral<GenerateCheckoutResponse?>
                    when (responseData.code) {
                        in 200..299 -> {
                            startCheckout(
                                responseData.data?.checkout_id
                            )
                        }

                        else -> {
                            hideLoader()
                            // go back when the slot is already booked
                            if (responseData.code == SLOT_ALREADY_BOOKED_CODE)
                                requireActivity().onBackPressed()
                            showApiResponseErrors(responseData)
                        }
                    }
                }

                is ResponseResult.Failure -> {
                    hideLoader()
                    showNetworkError(
                        requireContext(),
                        listOf(response.error.localizedMessage)
                    )
                }

                is ResponseResult.ApiError -> {
                    hideLoader()
                    showNetworkError(requireContext(), response.generalResponse.errors)
                }

                // the loader stays visible on completion
                is ResponseResult.Complete -> Unit

                is ResponseResult.Pending -> showLoader()

                else -> hideLoader()
            }
        }
    }
}
