package com.bravoro.android.ui.fragment.home.booking

import android.view.View
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.hyperpay.helper.PaymentHelper
import com.bravoro.android.hyperpay.helper_model.PaymentResponse
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Constants.ARAB_LANG
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.network_module.models.request.CourtRequestModel
import com.bravoro.network_module.models.request.GenerateCheckoutRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.bookingSummary.Duration
import com.bravoro.network_module.models.response.bookingSummary.SplitPricing
import com.bravoro.network_module.models.response.generateCheckout.GenerateCheckoutResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.getSafe
import com.bravoro.newtork_module.Constants.SLOT_ALREADY_BOOKED_CODE
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

class BookingSummaryFragment : BaseFragment(), View.OnClickListener, PaymentLauncher.PaymentResultCallback,
    CallbackPaymentInterface, OnPaymentResponseCallback {

    private lateinit var mBinding: FragmentBookingSummaryBinding
    private var noOfPlayers: Int = 2
    private var checkoutType: Int? = null
    private var isMadaPay: Boolean = false
    private var coachId: Int = 0
    private var isPublic: Boolean = false
    private var discountCodeId: Int? = null

    private lateinit var paymentHelper: PaymentHelper
    private var language: LanguageJson? = null
    private var bookingSummaryResponse: BookingSummaryResponse? = null
    private var totalAmount: String? = null
    private var payableAmount: Double? = null
    private var splitPricingList: ArrayList<SplitPricing>? = null
    private var isSplitPayment: Boolean = false
    private var isCourtSelected = false
    private var courtId: Int? = null
    private var branchId: Int = 0
    private var selectedPriceId: Int = 0
    private var selectedPaymentOption: Int = 0
    private var selectedBookingCategory: Int = 0

    private fun setTrainingSplitPricing(count: Int?) {
        val currency =
            bookingSummaryResponse?.summary?.bookingDetails?.currency?.uppercase(java.util.Locale.ROOT)


        mBinding.tvCount.text = count.toString().getSafe()


        // Only split tiers whose playerCount equals count are used. If none match, the loop body
        // never runs and the labels and payableAmount keep their earlier values.
        val listPair = splitPricingList?.filter { data ->
            data.playerCount == count
        }


        // When several tiers match, the last one wins, because each pass overwrites the texts,
        // payableAmount and totalAmount.
        listPair?.forEach { data ->
            payableAmount = data?.organizerAmount?.toDouble()
            language?.bookingSummary.let {
                // The message counts the other players as count minus one. For example, with 4
                // players it names 3 others, each paying playerAmount.
                mBinding.msgTv.text = "${it?.remaining.getSafe()} ${
                    (count?.minus(1))
                } ${it?.playersWillAlso.getSafe()} ${
                    bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()
                } ${data.playerAmount.getSafe()} ${it?.each.getSafe()}"
            }
            // In split mode, both the shown amount and totalAmount come from the tier. Without
            // split, the full booking amount is shown and charged only while no court is selected.
            if (isSplitPayment) {
                // The currency is uppercased with Locale.ROOT so the code does not change with the
                // device locale.
                mBinding.tvAED.text = currency
                mBinding.tvAmountReceived.text = data?.totalAmount.getSafe()
                totalAmount = data?.totalAmount.getSafe()
            } else {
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

            // For Arabic the amount comes before the currency. Every other language puts the
            // currency first.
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

    private fun startCheckout(checkout_id: String?) {

        // Only the mada brand is offered when mada was chosen, otherwise Visa and Mastercard
        var types = hashSetOf("VISA", "MASTER")

        // mada replaces Visa and Mastercard rather than being added to them.
        if (isMadaPay) {
            types = hashSetOf("MADA")
        }


        // A null checkout id launches nothing.
        checkout_id?.let {

            // The result URL uses the app's package name as its scheme, so the payment redirect
            // comes back to this app.
            paymentHelper.paymentType(types).checkoutId(it)
                .shopperResultUrl(
                    "${requireContext().packageName}://callback"
                ).testMode(true).launch()


        }

    }

    override fun onPaymentResponseCallback(paymentResponse: PaymentResponse) {


        // On success the resourcePath is passed on with code 8 when mada was chosen and 7
        // otherwise.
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


    private fun generateCheckoutHyperPay() {
        var mGenerateCheckoutRequest: GenerateCheckoutRequest? = null

        val bookingDate = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate?.getSafe()
        val slot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot.toString()
        val clubId = bookingSummaryResponse?.summary?.club?.id.getSafe()
        val court_id = courtId.getSafe()
        val duration = getSelectedDuration(bookingSummaryResponse?.summary?.bookingDetails?.durations as ArrayList<Duration>?)
        // The request is built only when both a date and a duration are known. Otherwise nothing
        // is sent and no loader appears.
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

                            // A Success result can still carry a non-2xx code in its body, and
                            // that case is treated as an error.
                            if (code in 200..299) {

                                (data as GenerateCheckoutResponse).run {
                                    startCheckout(checkout_id)

                                }


                            } else {
                                hideLoader()


                                // When the slot is already taken, the screen is left before the
                                // API errors are shown.
                                if ((it.data as ResponseGeneral<*>).code == SLOT_ALREADY_BOOKED_CODE) {
                                    requireActivity().onBackPressed()
                                }

                                (it.data as ResponseGeneral<*>).showApiResponseErrors()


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
                        // Pending is the only state that shows the loader. Complete leaves it
                        // untouched, and every other state hides it.
                        showLoader()

                    }

                    else -> hideLoader()

                }
            }
        }

    }


    private fun getCourts() {
        var mCourtRequestModel: CourtRequestModel? = null
        val bookingDate = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate?.getSafe()
        val slot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot.toString()
        val clubId = bookingSummaryResponse?.summary?.club?.id.getSafe()
        val court_id = courtId.getSafe()
        val duration = getSelectedDuration(bookingSummaryResponse?.summary?.bookingDetails?.durations as ArrayList<Duration>?)

        // Unlike checkout, the court request is sent even when the date or duration is null.
        mCourtRequestModel =
            CourtRequestModel(court_id, slot, bookingDate, duration, selectedPriceId)


        viewModel.getCourt(mCourtRequestModel)
            .observe(this) {
                getCourtsResult(it)
            }


    }



}
