package com.bravoro.android.ui.fragment.home.booking

import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.network_module.utils.safe
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

class BookingSummaryFragment : BaseFragment(), View.OnClickListener, PaymentLauncher.PaymentResultCallback, CallbackPaymentInterface, OnPaymentResponseCallback {
    private lateinit var mBinding: FragmentBookingSummaryBinding
    private var language: LanguageJson? = null
    private var isError =false
    private var isApply =false


    /**
     * A null error is shown through safe.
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
        // Typing into the discount field is turned off while the error is shown.
        mBinding.etDiscount.inputType = InputType.TYPE_NULL
        // The apply button is relabelled with the remove text.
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
        // A blank but non-null error keeps the field in its error state, so the box stroke turns
        // red while the actual message shows in tvError.
        mBinding.tietDiscount.error = "    "
    }

}
