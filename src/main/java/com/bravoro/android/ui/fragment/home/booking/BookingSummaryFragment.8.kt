package com.bravoro.android.ui.fragment.home.booking

import android.view.View
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.network_module.models.request.BookingRequest
import com.bravoro.network_module.models.request.RemoveCardRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.bookingSummary.Duration
import com.bravoro.network_module.models.response.bookingSummary.Packages
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.getSafe
import com.bravoro.newtork_module.Constants as NetworkConstants
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

class BookingSummaryFragment : BaseFragment(), View.OnClickListener, PaymentLauncher.PaymentResultCallback,
    CallbackPaymentInterface, OnPaymentResponseCallback {
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    private var bookingSummaryResponse: BookingSummaryResponse? = null
    private var selectedBookingCategory: Int = 0
    private var selectedPaymentMethod: PaymentMethod? = null
    private var branchId = 0
    private var courtId: Int? = null
    private var coachId: Int = 0
    private var selectedPriceId = 0
    private var bookingDetails: BookingSuccessResponse? = null
    private var isSplitPayment = false
    private var discountCodeId: Int? = null
    private var isPublic = false
    private var noOfPlayers: Int = 2
    private var isTestClub = false
    internal var isCourtSelected: Boolean = false

    private fun makePackageBooking(pack: Packages?) {
            val bookingDate = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate
            // Kotlin's nullable toString() turns a missing slot into the text "null", so the
            // request then carries "null" rather than no value.
            val bookingSlot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot.toString()
            val clubId = bookingSummaryResponse?.summary?.club?.id.getSafe()
            // The durations list must be an ArrayList or null here. Any other List type makes this
            // cast throw before a request is built.
            val durationID = getSelectedDuration(bookingSummaryResponse?.summary?.bookingDetails?.durations as ArrayList<Duration>?)
            // With no booking date no request is built, and the method returns without a call, a
            // loader or an error message.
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
                    paymentType = 6,
                    packageId = pack?.packageId,
                    selectedBookingCategory = selectedBookingCategory,
                    coachId = coachId,
                    isSplitPayment = isSplitPayment,
                    discountId = discountCodeId,
                    isPublic = isPublic,
                    isCourtSelected = isCourtSelected,
                    playersCount = noOfPlayers
                )
            }
            bookingRequest?.let {
                getViewModel().makeBooking(it).observe(this) { result ->
                    val response = result

                    when (result) {
                        is ResponseResult.Success -> {
                            val generalResponse = (response as ResponseResult.Success<ResponseGeneral<*>>).data
                            // A Success result still counts as a booking only when the body code
                            // is 200 to 299 inclusive. Any other code goes to the error branch
                            // below.
                            if (generalResponse.code in 200..299) {
                                showLoader()
                                bookingDetails = (generalResponse.data as BookingSuccessResponse)
                                // On the cash path the loader shown just above is not hidden
                                // before navigating. The non-cash paths hide it first.
                                if (selectedPaymentMethod?.id == Constants.CASH_ID) {
                                    navigateToBookingSuccess()
                                } else {
                                    // A test club does not go straight to the success screen. It
                                    // first shows the test-club notice, whose button then
                                    // navigates.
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
                                // When the slot is already booked, the screen is popped first and
                                // the API errors are shown afterwards, on the screen the user
                                // returns to.
                                if (generalResponse.code == NetworkConstants.SLOT_ALREADY_BOOKED_CODE){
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

    /**
     * Button action for the test-club notice shown after a package booking.
     */
    private fun packageBookingDialogAction() {
        navigateToBookingSuccess()
    }

    /**
     * Creates the booking carrying the payment token and transaction reference. paymentMethod is
     * sent as the payment type. isFirstTime decides whether a successful booking starts a payment
     * or ends the flow.
     */
    private fun makePaytabsPayment(token: String, transactionReference: String, paymentMethod: Int, isFirstTime: Boolean) {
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
                paymentType = paymentMethod,
                isFirstTime = isFirstTime,
                startPaymentToken = token,
                transactionReference = transactionReference,
                selectedBookingCategory = selectedBookingCategory,
                coachId = coachId,
                isSplitPayment = isSplitPayment,
                discountId = discountCodeId,
                isPublic = isPublic,
                isCourtSelected = isCourtSelected,
                playersCount = noOfPlayers
                )
        }
        bookingRequest?.let {
            getViewModel().makeBooking(it).observe(this) { result ->
                val response = result
                when (result) {
                    is ResponseResult.Success -> {
                        // The loader is hidden as soon as any Success arrives, whatever its body
                        // code.
                        hideLoader()
                        val generalResponse = (response as ResponseResult.Success<ResponseGeneral<*>>).data
                        if (generalResponse.code in 200..299) {
                            bookingDetails = (generalResponse.data as BookingSuccessResponse)

                            // For a test club only the notice is shown, and no payment is started,
                            // whatever the value of isFirstTime.
                            if (isTestClub){
                                DialogUtils(requireActivity()).showSingleButtonsDialog(
                                    language?.bookingSummary?.attention.getSafe(),
                                    language?.bookingSummary?.testClubInfo.getSafe(),
                                    language?.bookingSummary?.ok.getSafe(),
                                    ::paytabsDialogAction,
                                    false,
                                )
                            }else{
                                // On the first call the created booking is handed to the payment
                                // step. On a later call the booking counts as paid and the flow
                                // ends.
                                if (isFirstTime){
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
                            if (generalResponse.code == NetworkConstants.SLOT_ALREADY_BOOKED_CODE){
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

    /**
     * Button action for the test-club notice on the card payment path.
     */
    private fun paytabsDialogAction() {
        navigateToBookingSuccess()
    }

    /**
     * Sends the given payment method's id to the default-card endpoint. A null method or id sends
     * nothing and shows nothing.
     */
    private fun handleDefaultSetting(paymentMethod: PaymentMethod?) {
        val removeCardRequest = paymentMethod?.id?.let { RemoveCardRequest(paymentId = it) }
        removeCardRequest?.let {
            // This is the only call in this file that checks connectivity first. When offline,
            // just the internet error is shown.
            if (isOnline(requireContext())) {
                getPaymentsViewModel().setDefaultCard(it).observe(this) { result ->
                    val response = result
                    when (result) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            val generalResponse = (response as ResponseResult.Success<ResponseGeneral<*>>).data
                            // A successful body code shows nothing, and any other code shows a
                            // generic message instead of the API errors.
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
     * Handles the booking result for the other payment path with the same rules as above: a body
     * code of 200 to 299 counts as booked, and a slot-taken code pops the screen before the errors
     * are shown.
     */
    private fun handleHyperPayResult(result: ResponseResult) {
        when (result) {
            is ResponseResult.Success -> {
                val generalResponse = (result as ResponseResult.Success<ResponseGeneral<*>>).data
                if (generalResponse.code in 200..299) {
                    showLoader()
                    bookingDetails = (generalResponse.data as BookingSuccessResponse)
                    // The loader shown just above stays up while the test-club notice is
                    // displayed. Only navigation or an error hides it.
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
                    if (generalResponse.code == NetworkConstants.SLOT_ALREADY_BOOKED_CODE){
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

    /**
     * Button action for the test-club notice on this payment path.
     */
    private fun hyperPayDialogAction() {
        navigateToBookingSuccess()
    }
}
