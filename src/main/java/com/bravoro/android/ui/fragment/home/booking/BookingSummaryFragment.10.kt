package com.bravoro.android.ui.fragment.home.booking

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Enums.BundleKeys.BOOKING_DETAIL
import com.bravoro.android.utils.Enums.BundleKeys.BOOKING_DETAILS
import com.bravoro.android.utils.Enums.BundleKeys.BOOKING_SPLIT
import com.bravoro.android.utils.Enums.BundleKeys.CARDS_LIST
import com.bravoro.android.utils.Enums.PAYTABS_STATUS
import com.bravoro.android.utils.PayTabsHelper
import com.bravoro.android.utils.PaymentsClickListener
import com.bravoro.android.utils.TAG
import com.bravoro.android.utils.disable
import com.bravoro.android.utils.getCardBrandDrawable
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.network_module.models.request.MarkAbandonedRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.bravoro.network_module.models.response.paymentList.PaymentMethodsResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.getSafe
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.Address
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import kotlinx.coroutines.launch

class BookingSummaryFragment : BaseFragment(), View.OnClickListener,
    PaymentLauncher.PaymentResultCallback,
    CallbackPaymentInterface, OnPaymentResponseCallback {
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    private var selectedPaymentOption = 0
    private var bookingDetails: BookingSuccessResponse? = null
    private var bookingSummaryResponse: BookingSummaryResponse? = null

    private var isDiscounted: Boolean = false

    private var isSplitPayment: Boolean = false


    internal fun navigateToBookingSuccess() {
        recordBooking(bookingDetails?.bookingId, selectedPaymentOption)
        hideLoader()
        val bundle = Bundle()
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
        getClubsViewModel().clearClubsFragmentState()
        getGenericViewModel().setPaymentState(false)
        getGenericViewModel().setFromMatch(false)
        findNavController().navigate(
            R.id.action_bookingSummaryFragment_to_bookingSuccessBottomSheet, bundle
        )
    }

    private var userData: UserResponse? = null
    private var paymentLauncher: PaymentLauncher? = null
    private var paymentSuccessful: Boolean = false
    private lateinit var mBinding: FragmentBookingSummaryBinding
    private var cardsList: PaymentMethodsResponse? = null
    private lateinit var payTabsHelper: PayTabsHelper
    private var selectedPayTabsCard: PaymentMethod? = null
    private var selectedPaymentMethod: PaymentMethod? = null

    private var selectedBookingCategory: Int = -1

    private var cardsFragment: CardListBottomSheet? = null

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


    private fun paymentConfiguration() {
        val configuration = PaymentConfiguration.getInstance(requireContext())
        paymentLauncher = PaymentLauncher.create(
            this, configuration.publishableKey, configuration.stripeAccountId, this
        )
    }

    private fun startStripeSdk(paymentMethodId: String, clientSecret: String?) {

        val confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodId(
            paymentMethodId, clientSecret = clientSecret.toString()
        )

        confirmParams.receiptEmail = getMetaData()?.ccEmail

        val phone = userData?.phoneCode + userData?.phone
        val address = Address(
            city = " ", country = " ", line1 = " ", line2 = " ", postalCode = " "
        )
        confirmParams.shipping = ConfirmPaymentIntentParams.Shipping(
            address = address, carrier = "", name = "", phone = phone, trackingNumber = ""
        )

        lifecycleScope.launch {
            paymentLauncher?.confirm(confirmParams)
        }
    }

    override fun onPaymentResult(paymentResult: PaymentResult) {
        handlePaymentResult(paymentResult)
    }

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

    private fun payTabsRecurringPayment(paytabsToken: String) {
        makePaytabsPayment(
            token = paytabsToken,
            transRef = null,
            method = 4,
            firstTime = false
        )
    }

    private fun firstTimePayTabsPayment() {
        if (mBinding.checkBox.isChecked) {
            bookingSummaryResponse?.summary?.bookingDetails?.isPartialPayment == true
            makeDraftBooking(true)
        } else {
            showErrorView(true)
        }
    }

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

    override fun onPaymentCancel() {
        if (requireContext().isOnline()) {
            val bookingId = bookingDetails?.bookingId
            val markAbandoned = MarkAbandonedRequest(bookingId)
            bookingId?.let {
                getBookingsViewModel().notifyPaymentCancelled(markAbandoned).observe(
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
}
