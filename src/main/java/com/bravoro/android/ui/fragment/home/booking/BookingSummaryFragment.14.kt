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
import com.bravoro.android.utils.Constants
import com.bravoro.network_module.models.response.DiscountCodeResponse.DiscountCodeResponse
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.utils.getSafe
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

class BookingSummaryFragment : BaseFragment(),
    View.OnClickListener,
    PaymentLauncher.PaymentResultCallback,
    CallbackPaymentInterface, OnPaymentResponseCallback {

    private lateinit var mBinding: FragmentBookingSummaryBinding

    private var totalAmount: String? = null
    private var splitPaymentAmount: String? = null
    private var discountCodeId: Int? = null

    private var isDiscounted = false

    private var noOfPlayers = 2

    private var payableAmount: Double? = null

    private var bookingDetails: BookingSuccessResponse? = null

    private var bookingSummaryResponse: BookingSummaryResponse? = null
    private var selectedBookingCategory = 0
    private var isTrainer = false
    private var isApply = false
    private var language: LanguageJson? = null

    // Shows the applied discount and updates the amounts and the split-payment text from the discount response.
    private fun setDiscountCode(
        discountCodeResponse: DiscountCodeResponse,
        successMessage: String?,
        discountCode: String?,
    ) {
        isApply = true
        mBinding.apply {
            tvError.setTextColor(ContextCompat.getColor(requireContext(),R.color.light_blue))
            tvError.visibility = View.VISIBLE
            tvApply.text = language?.bookingSummary?.remove.getSafe()
            tvError.text = successMessage.getSafe()
            tvError.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_correct_icon, 0, 0, 0)
            tvApply.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_disapproved
                )
            )
            // This locks the code field while a discount is applied; tvApply now reads as the
            // remove action.
            etDiscount.inputType = InputType.TYPE_NULL

            tietDiscount.setHintTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.light_blue
                )
            )
            tietDiscount.boxStrokeColor = ContextCompat.getColor(
                requireContext(),
                R.color.light_blue
            )
            paymentCont.visibility = View.VISIBLE

            // With an empty discountType, the field is still locked and styled as applied and
            // isApply is true, but no amount is recalculated.
            if (!discountCodeResponse.discountType.isNullOrEmpty()) {
                if (discountCodeResponse.discountType == Constants.DISCOUNT_TYPE_FLAT) {
                    // The discount amount is shown with a leading minus, for example "- AED 20"
                    // for a flat discount of 20.
                    tvDiscountPerAmount.text =
                        "- ${bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()} " +
                                discountCodeResponse.discountAmount.getSafe()
                    tvDiscountPer.text = language?.bookingSummary?.flatDiscount.getSafe()
                }else if (discountCodeResponse.discountType == Constants.DISCOUNT_TYPE_PERCENTAGE) {
                    // For Arabic, the percent sign goes before the value, so 10 shows as "(%10)"
                    // instead of "(10%)".
                    if ((getLang() == Constants.ARAB_LANG)){
                        tvDiscountPer.text = "${language?.bookingSummary?.flatDiscount.getSafe()} (%" +
                                "${discountCodeResponse.discountValue.getSafe()})"
                    }else{
                        tvDiscountPer.text = "${language?.bookingSummary?.flatDiscount.getSafe()} (" +
                                "${discountCodeResponse.discountValue.getSafe()}%)"
                    }
                    tvDiscountPerAmount.text =
                        "- ${bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()} " +
                                discountCodeResponse.discountAmount.getSafe()
                }
                // Category 1 takes its totals and split amount directly from the discount
                // response. Other categories take them from the matching splitPricing row.
                if (selectedBookingCategory == 1) {
                    tvSubAmount.text =
                        "${bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()} $totalAmount"
                    tvAED.text = bookingSummaryResponse?.summary?.bookingDetails?.currency
                    tvAmountReceived.text = discountCodeResponse.totalAmount.getSafe()
                    payableAmount = discountCodeResponse.totalAmount.getSafe().toDouble()

                    val summary = language?.bookingSummary

                    // The player count here comes from the booking summary's payForFriendCount,
                    // not from noOfPlayers.
                    mBinding.msgTv.text =
                        summary?.remaining.getSafe()
                            .plus(" ")
                            .plus(bookingSummaryResponse?.summary?.bookingDetails?.payForFriendCount.getSafe())
                            .plus(" ")
                            .plus(summary?.playersWillAlso.getSafe())
                            .plus(" ")
                            .plus(
                                bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()
                            )
                            .plus(" ")
                            .plus(discountCodeResponse.splitPaymentAmount.getSafe())
                            .plus(" ")
                            .plus(summary?.eachAfterDiscount.getSafe()
                            )

                    splitAmountTv.text = bookingSummaryResponse?.summary?.bookingDetails?.currency
                        .plus(" ")
                        .plus(discountCodeResponse.splitPaymentAmount.getSafe())
                    isTrainer = false
                } else {
                    // Only split-pricing rows whose playerCount equals noOfPlayers are used. If
                    // none match, or splitPricing is null, the amounts and flags below keep their
                    // earlier values. If several match, the last one wins.
                    val splitPricing = discountCodeResponse.splitPricing?.filter {
                        it.playerCount == noOfPlayers
                    }
                    splitPricing?.forEach {
                        // An empty splitPaymentAmount means there is no split, so the whole
                        // discounted total is payable here.
                        if (discountCodeResponse.splitPaymentAmount.isNullOrEmpty()) {
                            tvSubAmount.text =
                                "${bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()} ${bookingSummaryResponse?.summary?.bookingDetails?.amount.getSafe()}"
                            tvAED.text = bookingSummaryResponse?.summary?.bookingDetails?.currency
                            tvAmountReceived.text = discountCodeResponse.totalAmount.getSafe()
                            payableAmount = discountCodeResponse.totalAmount.getSafe().toDouble()
                        } else {
                            val summary = language?.bookingSummary

                            mBinding.msgTv.text =
                                summary?.remaining.getSafe()
                                .plus(" ")
                                    .plus(it.playerCount?.minus(1).getSafe())
                                    .plus(" ")
                                    .plus(summary?.playersWillAlso.getSafe())
                                    .plus(" ")
                                    .plus(bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe())
                                    .plus(" ")
                                    .plus(it.playerAmount.getSafe())
                                    .plus(" ")
                                    .plus(summary?.eachAfterDiscount.getSafe()
                                    )
                            splitAmountTv.text = "${bookingSummaryResponse?.summary?.bookingDetails?.currency
                            } ${it.organizerAmount.getSafe()}"
                            // Only the organizer's share is charged here; the other players'
                            // shares appear only in msgTv.
                            payableAmount = it.organizerAmount.getSafe().toDouble()
                            tvAED.text = bookingSummaryResponse?.summary?.bookingDetails?.currency
                            tvAmountReceived.text = it.totalAmount.getSafe()
                            tvSubAmount.text = "${bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()} ${it.subTotal.getSafe()}"
                            // isTrainer becomes true only on this split path. The category 1 path
                            // always resets it to false.
                            isTrainer = true
                        }
                    }
                }

                discountCodeId = discountCodeResponse.couponCodeId.getSafe()
                // isDiscounted is only ever set to true here and is never cleared in this method.
                if (discountCodeId != null) {
                    isDiscounted = true
                }


            }
        }
        // This runs even when discountType is empty and no amounts changed.
        recordEvent(mapOf("discount" to discountCode), "discount_applied")
    }

}
