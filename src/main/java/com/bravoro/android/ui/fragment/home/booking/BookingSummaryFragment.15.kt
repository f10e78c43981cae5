package com.bravoro.android.ui.fragment.home.booking

import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.showError
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.utils.getSafe
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

class BookingSummaryFragment : BaseFragment(),
    View.OnClickListener,
    PaymentLauncher.PaymentResultCallback, CallbackPaymentInterface,OnPaymentResponseCallback {

    private lateinit var mBinding: FragmentBookingSummaryBinding
    private var bookingSummaryResponse: BookingSummaryResponse? = null
    private var discountCode: String? = null
    private var discountCodeId: Int? = null
    private var payableAmount: Double? = null
    private var totalAmount: String? = null
    private var splitPaymentAmount: String? = null
    private var noOfPlayers: Int = 2
    private var payForFriendsCount: Int? = null
    private var bookingDetails: BookingSuccessResponse? = null
    private var selectedBookingCategory: Int = 0
    private var userData: UserResponse? = null
    private var language: LanguageJson? = null
    private var isClear: Boolean = false
    private var isError: Boolean = false
    private var isApply: Boolean = false
    private var isSplitPayment: Boolean = false
    private var isTrainer: Boolean = false
    internal var isCourtSelected: Boolean = false


    // Stops at the booking's training player limit
    private fun countPlus() {
        // With no training player limit in the response the comparison never matches, so the count
        // has no upper bound here.
        if (noOfPlayers == bookingSummaryResponse?.summary?.bookingDetails?.trainingPlayersCount) return

        noOfPlayers = noOfPlayers + 1
        mBinding.tvCount.setText(noOfPlayers.toString().getSafe())
        // The applied discount was priced for the old player count, so changing the count removes
        // it and clears the code field.
        if (isApply) {
            setRemoveState(true)
        }
        setTrainingSplitPricing(noOfPlayers)
    }

    /**
     * The count never drops below 2, since it only decreases from 3 or more.
     */
    private fun countMinus() {
        if (noOfPlayers >= 3) {
            noOfPlayers = noOfPlayers - 1
            if (isApply) {
                setRemoveState(true)
            }
            mBinding.tvCount.setText(noOfPlayers.toString().getSafe())
            setTrainingSplitPricing(noOfPlayers)
        }
    }

    // Clears the applied discount and restores the undiscounted amounts
    internal fun setRemoveState(isClean: Boolean = false) {
        mBinding.run {
            isApply = false
            tvApply.text = language?.bookingSummary?.apply.getSafe()
            isError = false
            tvApply.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_blue))
            etDiscount.inputType = InputType.TYPE_CLASS_TEXT
            paymentCont.visibility = View.GONE
            if (isClean) {
                etDiscount.text?.clear()
                isClear = true
            }
            mBinding.applyCont.visibility = View.GONE
            tvError.visibility = View.GONE
            tietDiscount.setHintTextColor(
                ContextCompat.getColorStateList(
                    requireContext(), R.color.divider_grey
                )
            )
            tietDiscount.setBoxStrokeColor(
                ContextCompat.getColor(
                    requireContext(), R.color.divider_grey
                )
            )
            // A selected court uses the locally held total and split amounts; otherwise the
            // amounts come straight from the summary response.
            if (isCourtSelected) {
                if (selectedBookingCategory == 1) {
                    payableAmount = totalAmount.getSafe().toDouble()

                    val summary = language?.bookingSummary
                    // Joins six parts with single spaces: remaining text, player count, "players
                    // will also" text, currency, split amount, "each" text.
                    msgTv.text =
                        "${summary?.remaining.getSafe()} ${payForFriendsCount.getSafe()} ${summary?.playersWillAlso.getSafe()} ${
                            bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()
                        } ${splitPaymentAmount.getSafe()} ${summary?.each.getSafe()}"
                    splitAmountTv.text =
                        "${bookingSummaryResponse?.summary?.bookingDetails?.currency} ${splitPaymentAmount.getSafe()}"
                    mBinding.tvAED.text = bookingSummaryResponse?.summary?.bookingDetails?.currency
                    mBinding.tvAmountReceived.text = totalAmount
                    // A split payment replaces the total set above, so this must run after that
                    // assignment.
                    if (isSplitPayment) {
                        payableAmount = splitPaymentAmount.getSafe().toDouble()
                    }
                } else {
                    if (!isCourtSelected) {
                        noOfPlayers = 2
                    }
                    setTrainingSplitPricing(noOfPlayers)
                }
                tietDiscount.error = null
                discountCode = null
                discountCodeId = null
                // isTrainer is reset before the error is shown, so the discount error for players
                // appears once per flagged removal.
                if (isTrainer) {
                    isTrainer = false
                    requireContext().showError(language?.bookingSummary?.discountErrorPlayer.getSafe())
                }
            } else {
                // payableAmount stays null when the response has no amount, rather than defaulting
                // to zero.
                payableAmount = if (bookingSummaryResponse?.summary?.bookingDetails?.amount != null) {
                    bookingSummaryResponse?.summary?.bookingDetails?.amount.getSafe().toDouble()
                } else {
                    null
                }
                if (selectedBookingCategory == 1) {
                    val summary = language?.bookingSummary
                    msgTv.text =
                        "${summary?.remaining.getSafe()} ${bookingSummaryResponse?.summary?.bookingDetails?.payForFriendCount.getSafe()} ${summary?.playersWillAlso.getSafe()} ${
                            bookingSummaryResponse?.summary?.bookingDetails?.currency.getSafe()
                        } ${bookingSummaryResponse?.summary?.bookingDetails?.splitPaymentAmount.getSafe()} ${summary?.each.getSafe()}"
                    splitAmountTv.text =
                        "${bookingSummaryResponse?.summary?.bookingDetails?.currency} ${bookingSummaryResponse?.summary?.bookingDetails?.splitPaymentAmount}"
                    mBinding.tvAED.text = bookingSummaryResponse?.summary?.bookingDetails?.currency
                    mBinding.tvAmountReceived.text = bookingSummaryResponse?.summary?.bookingDetails?.amount
                } else {
                    // Outside category 1 the training pricing is rebuilt for the minimum of 2
                    // players.
                    noOfPlayers = 2
                    setTrainingSplitPricing(2)
                }
                tietDiscount.error = null
                discountCode = null
                discountCodeId = null
                if (isTrainer) {
                    isTrainer = false
                    requireContext().showError(language?.bookingSummary?.discountErrorPlayer.getSafe())
                }
            }
        }
    }


    private fun genderCheck() {
        // A null flag or missing user data counts as no restriction, so no dialog is shown.
        if (userData?.showGenderRestriction == true) {
            genderInfo()
        }
    }

    private fun genderInfo() {
        // "No" leaves this screen and "yes" opens profile completion.
        DialogUtils(requireActivity()).showTwoButtonsDialog(
            language?.bookingSummary?.genderMissing.getSafe(),
            language?.bookingSummary?.genderMissingMsg.getSafe(),
            language?.rankerList?.no.getSafe(), language?.rankerList?.yes.getSafe(), {
                findNavController().popBackStack()
            }, {
                findNavController().navigate(
                    R.id.action_bookingSummaryFragment_to_CompleteProfileFragment
                )
            }, false
        )
    }

}
