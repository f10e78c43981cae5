package com.bravoro.android.ui.fragment.home.booking

import android.view.View
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.showError
import com.bravoro.network_module.models.response.bookingSummary.Duration
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.bravoro.network_module.utils.getSafe
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

/**
 * Each payment outcome arrives through one of the implemented callback interfaces.
 * selectedPaymentOption and isMadaPay record which route started the payment.
 */
class BookingSummaryFragment : BaseFragment(), View.OnClickListener,
    PaymentLauncher.PaymentResultCallback, CallbackPaymentInterface, OnPaymentResponseCallback {
    private var language: LanguageJson? = null
    private lateinit var mBinding: FragmentBookingSummaryBinding
    private var selectedPaymentMethod: PaymentMethod? = null
    private var selectedPaymentOption: Int = 0
    private var isMadaPay = false
    private fun addCardOrMakePayment() {
        try {
            if (selectedPaymentMethod != null) {
                // Cash is matched by id before any radio button is read, so it wins even if a
                // gateway button is checked.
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
                    // Mada and plain HyperPay both call generateCheckoutHyperPay; only isMadaPay
                    // and option 8 tell them apart, so both are set before the call.
                    isMadaPay = true
                    selectedPaymentOption = 8
                    generateCheckoutHyperPay() // mada
                } else {
                    // A non-cash method with no gateway button checked is paid directly with mode
                    // 1.
                    makePayment(selectedPaymentMethod, 1)
                    selectedPaymentOption = 1
                }
            } else {
                showError(requireContext(), getSafe(language?.bookingSummary?.paymentError))
            }
        } catch (e: Exception) {
            // Failures are only printed; the user sees no error.
            e.printStackTrace()
        }
    }


    /**
     * Returns the id of the first duration flagged bookingDuration, or null if the list is null or
     * none is flagged.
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
     * Uses the same first-flagged rule as getSelectedDuration, so both return values from the same
     * item.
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

}
