package com.bravoro.android.ui.fragment.home.booking

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.model.PurchasedPackageDummyModel
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums.PAYTABS_TRANS_TYPE
import com.bravoro.android.utils.PayTabsHelper
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showNetworkError
import com.bravoro.network_module.models.request.PaymentLogRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.network_module.utils.getSafe
import com.bravoro.newtork_module.Constants.SLOT_ALREADY_BOOKED_CODE
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

class BookingSummaryFragment : BaseFragment(), View.OnClickListener,
    PaymentLauncher.PaymentResultCallback, CallbackPaymentInterface, OnPaymentResponseCallback {

    private lateinit var mBinding: FragmentBookingSummaryBinding
    private var bookingSummaryResponse: BookingSummaryResponse? = null

    private var bookingDetails: BookingSuccessResponse? = null


    private var isSplitPaymentVisible = false
    private lateinit var payTabsHelper: PayTabsHelper
    private var branchPartialPayment = false
    private var payableAmount: Double? = null

    private var isPackageVisible = false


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

        val user = TinyDB.getInstance()
            .getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java)
        user?.name?.let { payTabsHelper.setUserName(it) }
        // The user's phone code and number are used when a number is present. Otherwise the
        // WhatsApp number from the metadata is used.
        payTabsHelper.setPhoneNumber(
            if (!user?.phone.isNullOrBlank()) user?.phoneCode + user?.phone else getSafe(
                getMetaData()?.whatsapp
            )
        )


        getMetaData()?.ccEmail?.let {
            payTabsHelper.setEmail(it)
        }
        payTabsHelper.setCartDescription(res.cartDescription)
        // This is overwritten on every call. It becomes null when the response has no amount, and
        // then no amount is passed to the helper here.
        payableAmount =
            res.amount?.let { getSafe(it).toDouble() }
        payableAmount?.let { payTabsHelper.setAmount(it) }
        // The booking id, as text, is the cart id.
        res.bookingId?.let { payTabsHelper.setCartId("$it") }
        // The currency comes from the loaded summary, not from the booking response. It is skipped
        // if the summary is not loaded yet.
        bookingSummaryResponse?.summary?.bookingDetails?.currency?.let {
            payTabsHelper.setCurrency(
                it
            )
        }

        PaymentSdkActivity.startCardPayment(
            requireActivity() as Activity,
            payTabsHelper.getPaytabsConfig(transType), this
        )
    }

    /**
     * Make draft booking
     */
    private fun makeDraftBooking(firstTime: Boolean) {
        // A draft goes through the PayTabs payment path with both nullable arguments null and type
        // 4.
        makePaytabsPayment(null, null, 4, firstTime)
    }

    /**
     * Upload payment logs
     */
    private fun uploadPaymentLogs(bookingId: Int?, response: String?) {
        val request = PaymentLogRequest(
            bookingId = bookingId,
            event = Constants.PAYTABS_LOG_EVENT,
            response = response
        )
        // Each call adds a new observer to the LiveData it gets back, tied to the fragment's
        // lifecycle.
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
                    // A Success result can still carry a non-2xx code, so it is handled as an
                    // error here and the loader is hidden.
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
        val request = PaymentLogRequest(
            bookingId = bookingId,
            event = Constants.PAYTABS_LOG_EVENT,
            response = response
        )
        // Same handling as uploadPaymentLogs, but the booking id and response must not be null.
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
        // The dialog's callback does nothing, so pressing the button only closes it.
        DialogUtils(requireActivity() as Activity).showSingleButtonsDialog(
            title = getSafe(getMetaData()?.paymentErrorTitle),
            subTitle = errorMessage,
            actionText = "OK",
            callback = {},
            isFinish = false
        )
    }


    private fun getDummyPackages(): ArrayList<PurchasedPackageDummyModel> {
        val list: ArrayList<PurchasedPackageDummyModel> = arrayListOf()
        // This builds four identical placeholder entries.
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
        // The package views and the payment views are shown in turn: showing one group hides the
        // other.
        mBinding.groupPackages.isVisible = show
        mBinding.bConfirmPackage.isVisible = show
        mBinding.bPayment.isVisible = show
        mBinding.discountCont.setVisible(!show)
        mBinding.groupPayments.isVisible = !show

        if (!show) {
            // The flag is updated before the partial and split payment views are reapplied.
            isPackageVisible = show
            togglePartialPaymentViews(branchPartialPayment)
            // Split payment is shown again only if it was visible before the packages were opened.
            if (isSplitPaymentVisible)
                checkSplitPayment(isSplitPaymentVisible)

        } else {
            isPackageVisible = show
            // While packages are shown, split payment is always hidden.
            checkSplitPayment(!show)
        }
        mBinding.bConfirmBooking.isVisible = !show
        mBinding.bPackages.isVisible = !show


    }


    /**
     * record booking
     */
    private fun recordBooking(bookingId: Int? = null, selectedPaymentOption: Int = 0) {
        val map = mapOf(
            "booking_id" to (bookingId ?: 0),
            "payment_method" to selectedPaymentOption
        )
        recordEvent(map, "booking_confirmed")
    }


}
