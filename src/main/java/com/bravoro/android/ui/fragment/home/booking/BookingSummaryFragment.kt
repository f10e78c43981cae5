package com.bravoro.android.ui.fragment.home.booking

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.hyperpay.helper.PaymentHelper
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.CourtAdapter
import com.bravoro.android.ui.adapter.DurationAdapter
import com.bravoro.android.ui.adapter.PurchasedPackagesAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.PayTabsHelper
import com.bravoro.android.utils.getCardBrandDrawable
import com.bravoro.android.utils.showError
import com.bravoro.android.viewmodel.BookingsViewModel
import com.bravoro.android.viewmodel.ClubsViewModel
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.android.viewmodel.PaymentsViewModel
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.bookingSummary.Packages
import com.bravoro.network_module.models.response.bookingSummary.SplitPricing
import com.bravoro.network_module.models.response.coachesResponse.Profile
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.bravoro.network_module.models.response.paymentList.PaymentMethodsResponse
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.network_module.utils.getSafe
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

/**
 * Summary screen for a booking. It also receives payment results from Stripe's PaymentLauncher,
 * the payment SDK's CallbackPaymentInterface and the HyperPay OnPaymentResponseCallback.
 */
class BookingSummaryFragment : BaseFragment(), View.OnClickListener,
    PaymentLauncher.PaymentResultCallback, CallbackPaymentInterface,OnPaymentResponseCallback {

    private lateinit var mBinding: FragmentBookingSummaryBinding
    private var isPackageVisible: Boolean = false
    private var selectedPackage: Packages? = null
    private var purchasedPackagesAdapter: PurchasedPackagesAdapter? = null
    private var courtAdapter: CourtAdapter? = null
    private var splitPricingList: ArrayList<SplitPricing>? = null
    var isCourtSelected = false
    private var bookingDetails: BookingSuccessResponse? = null
    private var totalAmount: String? = null
    private var bookingSummaryResponse: BookingSummaryResponse? = null
    private var clubName: String? = null
    var clubImage: String? = null
    private var errors: GenericErrors? = null
    private var language: LanguageJson? = null
    private var isFromMatch = false
    private var selectedBookingCategory: Int = 0
    private var coachId = 0
    private var isTrainer: Boolean = false
    private var selectedPriceId: Int = 0
    private var branchId: Int = 0
    private var bookingType: Int? = null
    private var selectedCard: PaymentMethod? = null
    private var isDiscounted = false
    private var branchPaymentGateway: Int? = null
    private var userData: UserResponse? = null
    private var checkoutType: Int? = null
    private var selectedPaymentMethod: PaymentMethod? = null
    private var discountCodeId: Int? = null
    private var durationsAdapter: DurationAdapter? = null
    private var paymentSuccessful = false
    private var discountCode: String? = null
    private var courtId: Int? = null
    private var splitPaymentAmount: String? = null
    private var selectedPayTabsCard: PaymentMethod? = null
    private var payForFriendsCount: Int? = null
    private var payableAmount: Double? = null
    private var isSplitPaymentVisible: Boolean = false
    private var isSplitPayment: Boolean = false
    private var showSplitPaymentDialog: Boolean = true
    private var cardsList: PaymentMethodsResponse? = null
    private var cardsFragment: CardListBottomSheet? = null
    private var isApply: Boolean = false
    private var isError: Boolean = false
    private var isClear: Boolean = false
    private var paymentState: Boolean? = null
    private var sports: String = ""
    private var noOfPlayers = 2
    private var cloudinaryBaseUrl = ""
    var widthValue = ""
    var heightValue = ""
    /**
     * Scoped to this fragment, so its state is discarded with the fragment. The payments, clubs
     * and generic view models below use the activity as owner, so other fragments of the same
     * activity share them.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            BookingsViewModel.BookingsViewModelFactory()
        )[BookingsViewModel::class.java]
    }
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
    private val genericViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            GenericViewModel.ViewModelFactory()
        )[GenericViewModel::class.java]
    }
    /**
     * Read once when the fragment is constructed. A language change saved later is not seen by
     * this instance.
     */
    private val lang = TinyDB.getInstance().getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
    var paymentLauncher: PaymentLauncher? = null
    private var isTestClub: Boolean = false
    private var coachData: Profile? = null
    private var isPublic = false
    private var paymentHelper: PaymentHelper? = null
    private var selectedPaymentOption: Int = 0
    private var payTabsHelper: PayTabsHelper? = null
    private var isMadaPay: Boolean = false
    private var branchPartialPayment: Boolean = false


    private fun handleAddCardClick() {
        findNavController().navigate(R.id.action_bookingSummaryFragment_to_cardPaymentFragment)
    }

    /**
     * Sets the baseline look of every payment row before gateway data arrives. Only the PayTabs
     * row starts with its add-card link and card text visible. setPaymentMethodsToList then
     * overrides the row of the active gateway.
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
     * Fills only the row for the branch's gateway; any other gateway value leaves the rows as they
     * are. The confirm button is enabled here only when saved methods exist, which for cards and
     * PayTabs also means a card was preselected.
     */
    private fun setPaymentMethodsToList(
        response: PaymentMethodsResponse?,
        cashBooking: Int?,
        paymentGateway: Int?
    ) {
        // 1: cards, 2: PayTabs, 3: HyperPay
        when (paymentGateway) {
            // Card gateway. The chosen card goes into selectedCard, kept apart from
            // selectedPayTabsCard, so each gateway keeps its own selection.
            1 -> {
                if (!response?.paymentMethods.isNullOrEmpty()) {
                    mBinding.cards.apply {
                        tvAddCard.isVisible = false
                        tvCardsData.isVisible = true
                        val cardsList = response?.paymentMethods as ArrayList<PaymentMethod>
                        // A null isDefault counts as not default. With no default card the first
                        // one is used. Index 0 exists because this branch runs only for a
                        // non-empty list.
                        val defaultCard = cardsList.find { it.isDefault == true }
                            ?: cardsList[0]
                        selectedCard = defaultCard
                        tvCardsData.text =
                            getString(R.string.card_number_short_plain, defaultCard.card?.last4)
                        brandImage.setImageResource(getCardBrandDrawable(defaultCard.card?.brand))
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

            // PayTabs gateway, same selection rule as the card gateway, but stored in
            // selectedPayTabsCard.
            2 -> {
                if (!response?.paymentMethods.isNullOrEmpty()) {
                    mBinding.paytabs.apply {
                        tvAddCard.isVisible = false
                        tvCardsData.isVisible = true
                        val cardsList = response?.paymentMethods as ArrayList<PaymentMethod>
                        val defaultCard = cardsList.find { it.isDefault == true }
                            ?: cardsList[0]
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

            // HyperPay shows no card text in either case. Its radio is checked even with no saved
            // methods, but the confirm button is enabled only when methods exist.
            3 -> {
                if (!response?.paymentMethods.isNullOrEmpty()) {
                    mBinding.hyperpay.apply {
                        tvAddCard.isVisible = false
                        tvCardsData.isVisible = false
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
                        radioButton.isChecked = true
                    }
                    mBinding.madaCard.apply {
                        tvAddCard.isVisible = false
                        tvCardsData.isVisible = false
                    }
                }
            }
        }
        // Split payment always hides cash. Otherwise cash is shown only when cashBooking is
        // exactly 1, so null or any other value hides it.
        if (isSplitPayment) {
            mBinding.cash.customRadioView.isVisible = false
        } else {
            mBinding.cash.customRadioView.isVisible = cashBooking == 1
        }
    }
    /**
     * Checks run in this order. With no payment method chosen, only the payment error is shown and
     * the checkbox is not looked at. With a method chosen, the checkbox must be ticked before the
     * card or payment flow starts; otherwise the error view is shown.
     */
    private fun verifyBeforeApiCall() {
        selectedPaymentMethod?.let {
            if (mBinding.checkBox.isChecked) {
                addCardOrMakePayment()
            } else {
                showErrorView(true)
            }
        } ?: showError(requireContext(), language?.bookingSummary?.paymentError.getSafe())
    }


}
