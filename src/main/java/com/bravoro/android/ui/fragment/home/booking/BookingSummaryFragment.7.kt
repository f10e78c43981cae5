package com.bravoro.android.ui.fragment.home.booking

import android.view.View
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.network_module.models.request.BookingRequest
import com.bravoro.network_module.models.request.GetPaymentMethodsRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.bookingSummary.Duration
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.bravoro.network_module.models.response.paymentList.PaymentMethodsResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.getSafe
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

/**
 * Booking summary screen that creates the booking and then hands payment to one of several
 * gateways, so it receives the result callbacks of the Stripe launcher, the payment SDK interface
 * and the HyperPay builder.
 */
class BookingSummaryFragment : BaseFragment(), View.OnClickListener,
    PaymentLauncher.PaymentResultCallback, CallbackPaymentInterface,
    OnPaymentResponseCallback {
    private lateinit var mBinding: FragmentBookingSummaryBinding

    private var cardsList: PaymentMethodsResponse? = null
    private var selectedPaymentMethod: PaymentMethod? = null
    private var errors: GenericErrors? = null
    private var bookingDetails: BookingSuccessResponse? = null
    private var bookingSummaryResponse: BookingSummaryResponse? = null
    private var language: LanguageJson? = null

    private var selectedBookingCategory: Int = 0
    private var selectedPriceId: Int = 0
    private var isCourtSelected: Boolean = false
    private var courtId: Int? = null
    private var isTestClub: Boolean = false
    private var coachId: Int = 0

    private var branchId: Int = 0
    private var discountCodeId: Int? = null

    private var isSplitPayment: Boolean = false
    private var isPublic: Boolean = false
    /**
     * Only used for pricing when the booking is not category 1; split selection resets it to 2.
     */
    private var noOfPlayers: Int = 2

    private fun selectSplitPayment() {
        isSplitPayment = true
        mBinding.msgTv.setVisible(true)
        mBinding.splitTv.setVisible(true)
        mBinding.splitAmountTv.setVisible(true)
        mBinding.tvSecurityDeposit.setVisible(false)
        mBinding.textView3.setVisible(false)
        // Split payment cannot be cash, so a cash selection is dropped and the cash option hidden;
        // otherwise the booking would go out as split with the cash method.
        if (mBinding.cash.radioButton.isChecked) {
            selectedPaymentMethod = null
        }
        mBinding.cash.radioButton.isChecked = false
        mBinding.cash.customRadioView.visibility = View.GONE

        mBinding.clSplitPayment.isSelected = true
        mBinding.clFullPayment.isSelected = false

        // Category 1 shows the toggle instead of a player count; every other category prices the
        // split by players, starting again from 2.
        if (selectedBookingCategory == 1) {
            mBinding.toggleCont.visibility = View.VISIBLE
            mBinding.playerCountCont.visibility = View.GONE
        } else {
            mBinding.toggleCont.visibility = View.INVISIBLE
            mBinding.playerCountCont.visibility = View.VISIBLE
            noOfPlayers = 2
            setTrainingSplitPricing(noOfPlayers)
        }

        // In Arabic the icons go on the right-hand side (third argument) to match right-to-left
        // layout; other languages put them on the left.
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
        genericViewModel.setPaymentState(true)
    }

    private fun getPaymentMethods(bookingSummaryResponse: BookingSummaryResponse) {
        // Falls back to gateway 1 when the summary carries no gateway.
        val paymentGateway: Int = bookingSummaryResponse.summary?.bookingDetails?.paymentGateway ?: 1
        val request = GetPaymentMethodsRequest(paymentGateway = paymentGateway)
        // When offline no request is made; only the internet error is shown.
        if (requireContext().isOnline()) {
            paymentsViewModel.getPaymentMethods(request.paymentGateway).observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val data = (it.data as ResponseGeneral<PaymentMethodsResponse>).data
                        val cashBooking = bookingSummaryResponse.summary?.bookingDetails?.cashBooking
                        // The summary's cash flag is passed so the list can decide on the cash
                        // option for this gateway.
                        setPaymentMethodsToList(data, cashBooking, paymentGateway)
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

    private fun makePayment(id: PaymentMethod?, method: Int) {

        // get bookingRequest object from bookingSummary
        val bookingRequest = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate?.let {
            val bookingDate = it
            val bookedSlot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot
            val bookingSlot = bookedSlot.toString()
            val club = bookingSummaryResponse?.summary?.club?.id.getSafe()
            val branchId = branchId
            // With no selected duration the request carries 0 minutes.
            val duration = getSelectedDuration(bookingSummaryResponse?.summary?.bookingDetails?.durations as ArrayList<Duration>?)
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
                        // A Success result can still carry a non-2xx code, which is handled as an
                        // error below.
                        if (code in 200..299) {
                            // The loader stays up while moving on to the success screen or the
                            // card step.
                            showLoader()
                            val response = general.data as BookingSuccessResponse
                            bookingDetails = response
                            // Whether to skip the card step depends on the fragment's
                            // selectedPaymentMethod, not on the id argument.
                            if (selectedPaymentMethod?.id == Constants.CASH_ID) {
                                navigateToBookingSuccess()
                            } else {
                                // Test clubs never open the Stripe sheet; they get an information
                                // dialog and go straight to the success screen.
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
                                        isTestClubPayment = false
                                    ) }

                                }
                            }
                        } else {
                            hideLoader()
                            // When the slot is already taken the screen is popped before the
                            // errors are shown, so the user is back at slot selection.
                            if (general.code == com.bravoro.newtork_module.Constants.SLOT_ALREADY_BOOKED_CODE) {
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
                        // Pending only turns the loader on; Complete leaves it as the earlier
                        // state set it.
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
     * makeHyperPayPaymentResult instead of inline.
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
                    makeHyperPayPaymentResult(this, response)
                }
        }
    }

}
