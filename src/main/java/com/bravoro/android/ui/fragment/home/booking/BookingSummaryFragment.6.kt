package com.bravoro.android.ui.fragment.home.booking

import android.view.View
import android.widget.CompoundButton
import androidx.navigation.fragment.findNavController
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.bookingSummary.Packages
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.bravoro.network_module.utils.getSafe
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

class BookingSummaryFragment : BaseFragment(), View.OnClickListener, PaymentLauncher.PaymentResultCallback,
    CallbackPaymentInterface, OnPaymentResponseCallback {
    private lateinit var mBinding: FragmentBookingSummaryBinding
    private var language: LanguageJson? = null
    private var showSplitPaymentDialog = true
    private val lang: String = ""
    private var bookingSummaryResponse: BookingSummaryResponse? = null
    private var bookingDetails: BookingSuccessResponse? = null
    private var isApply = false
    private var selectedPaymentMethod: PaymentMethod? = null
    private var discountCode: String? = null


    private var isPublic = false


    private var payableAmount: Double? = null
    private var selectedPackage: Packages? = null
    private var isCourtSelected = false
    private var totalAmount: String? = null
    private var isSplitPayment = false
    private var paymentState: Boolean? = false
    private var errors: GenericErrors? = null
    var selectedBookingCategory = 0
    var isFromMatch = false
    private var isPackageVisible: Boolean = false
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbarBack -> {
                // Leaving the screen resets the shared payment state so it does not carry into the
                // next booking.
                genericViewModel.setPaymentState(false)
                findNavController().navigateUp()
            }

            R.id.bConfirmBooking -> {
                verifyBeforeApiCall()
            }

            R.id.bPackages -> {
                showPackages(true)
                setRemoveState(true)
            }

            R.id.bPayment -> {
                showPackages(false)
                // Split payment is offered only for booking category 1, and only when the shared
                // payment state is already true or the booking comes from a match; every other
                // case falls back to full payment.
                if(selectedBookingCategory == 1) {
                    if(paymentState == true || isFromMatch) {
                        selectSplitPayment()
                        // A booking from a match starts with the public switch on.
                        if(isFromMatch) {
                            mBinding.switchPublic.isChecked = true
                        }
                    }else{
                        selectFullPayment()
                    }
                }else{
                    selectFullPayment()
                }
            }

            R.id.bConfirmPackage -> {
                // A package booking needs a chosen package; without one only a generic error is
                // shown.
                selectedPackage?.let {
                    makePackageBooking(it)
                }
                    ?: showError(requireContext(), getSafe(errors?.somethingWentWrong))

            }

            R.id.tvCardsData -> {
                showCardsFragment()
            }

            R.id.tvAddCard -> {
                handleAddCardClick()
            }
        }
    }

    private fun selectFullPayment() {
        val binding = mBinding
        isSplitPayment = false
        binding.msgTv.setVisible(false)
        binding.splitTv.setVisible(false)
        binding.splitAmountTv.setVisible(false)
        binding.playerCountCont.visibility = View.GONE
        // Cash option is only offered when the booking allows cash payment
        if (bookingSummaryResponse?.summary?.bookingDetails?.cashBooking == 1) {
            binding.cash.customRadioView.visibility = View.VISIBLE
        }
        binding.toggleCont.visibility = View.GONE
        // Full payment cannot be public, so any earlier public choice is dropped here.
        isPublic = false
        binding.clFullPayment.setSelected(true)
        binding.clSplitPayment.setSelected(false)
        if (isCourtSelected) {
            binding.tvAmountReceived.text = getSafe(totalAmount)
            payableAmount = getSafe(totalAmount).toDouble()
        } else {
            binding.tvAmountReceived.text = getSafe(bookingSummaryResponse?.summary?.bookingDetails?.amount)
            payableAmount = getSafe(bookingSummaryResponse?.summary?.bookingDetails?.amount).toDouble()
        }
        // setCompoundDrawablesWithIntrinsicBounds takes (left, top, right, bottom), so the icon
        // goes on the right for Arabic and on the left otherwise.
        if (getLang() == Constants.ARAB_LANG) {
            binding.tvFullPayment.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                com.bravoro.android.R.drawable.ic_full_payment,
                0
            )
            binding.tvSplitPayment.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                com.bravoro.android.R.drawable.ic_un_split_payment,
                0
            )
        } else {
            binding.tvFullPayment.setCompoundDrawablesWithIntrinsicBounds(
                com.bravoro.android.R.drawable.ic_full_payment,
                0,
                0,
                0
            )
            binding.tvSplitPayment.setCompoundDrawablesWithIntrinsicBounds(
                com.bravoro.android.R.drawable.ic_un_split_payment,
                0,
                0,
                0
            )
        }
        // Clears the shared split-payment state so the Payment tab reopens on full payment.
        genericViewModel.setPaymentState(false)
    }

    private fun onFullPaymentClick(binding: FragmentBookingSummaryBinding, view: View) {
        selectFullPayment()
        setRemoveState(true)
        mBinding.tvAED.text = getSafe(bookingSummaryResponse?.summary?.bookingDetails?.currency)
        // Unlike selectFullPayment(), this uses the court total only for booking category 1.
        if (selectedBookingCategory == 1 && isCourtSelected) {
            binding.tvAmountReceived.text = getSafe(totalAmount)
            payableAmount = getSafe(totalAmount).toDouble()
        } else {
            binding.tvAmountReceived.text = getSafe(bookingSummaryResponse?.summary?.bookingDetails?.amount)
            payableAmount = getSafe(bookingSummaryResponse?.summary?.bookingDetails?.amount).toDouble()
        }
    }

    private fun onSplitPaymentClick(view: View) {
        selectSplitPayment()
        setRemoveState(true)

        // The split-payment education dialog shows at most once per fragment instance; the flag is
        // cleared before showing, so later split clicks skip it.
        if (bookingSummaryResponse?.summary?.bookingDetails?.splitPaymentEducationPopup == true && showSplitPaymentDialog) {
            showSplitPaymentDialog = false
            val summary = language?.bookingSummary
            DialogUtils(requireActivity()).showSingleButtonsDialog(
                getSafe(summary?.dialogTitle),
                getSafe(bookingSummaryResponse?.summary?.bookingDetails?.splitPaymentEducationMessage),
                getSafe(summary?.okay),
                {},
                false
            )
        }
    }


    private fun onHyperPayChecked(button: CompoundButton, checked: Boolean) {
        if (checked) {
            mBinding.cards.radioButton.isChecked = false
            mBinding.cash.radioButton.isChecked = false
            mBinding.paytabs.radioButton.isChecked = false
            mBinding.madaCard.radioButton.isChecked = false
            // The payment options are separate radio views, so checking one must clear the others
            // here; HyperPay is then recorded as a PaymentMethod using the booking's gateway.
            selectedPaymentMethod = PaymentMethod(null, Constants.HYPER_PAY, "", false, getSafe(bookingSummaryResponse?.summary?.bookingDetails?.paymentGateway), null, false)
            enableConfirmButton()
            savePaymentMethod()

            // Partial-payment views open only when the booking allows partial payment and the
            // package list is hidden.
            if (bookingSummaryResponse?.summary?.bookingDetails?.isPartialPayment == true && !isPackageVisible) {
                togglePartialPaymentViews(true)
            }
        }
    }

    private fun onMadaCardChecked(button: CompoundButton, checked: Boolean) {
        if (checked) {
            mBinding.cards.radioButton.isChecked = false
            mBinding.cash.radioButton.isChecked = false
            mBinding.paytabs.radioButton.isChecked = false
            mBinding.hyperpay.radioButton.isChecked = false
            // Same exclusive selection as HyperPay, recorded with the MADA_CARD type.
            selectedPaymentMethod = PaymentMethod(null, Constants.MADA_CARD, "", false, getSafe(bookingSummaryResponse?.summary?.bookingDetails?.paymentGateway), null, false)
            enableConfirmButton()
            savePaymentMethod()

            if (bookingSummaryResponse?.summary?.bookingDetails?.isPartialPayment == true && !isPackageVisible) {
                togglePartialPaymentViews(true)
            }
        }
    }

    private fun onApplyDiscountClick(binding: FragmentBookingSummaryBinding, view: View) {
        // isApply switches this button between applying a code and removing the applied one.
        if (!isApply) {
            closeKeypad()
            discountCode = getSafe("${binding.etDiscount.text}")
            discountCode?.let {
                getDiscountCode(it)
            }
        } else {
            setRemoveState(true)
        }
    }

    private fun onPublicChanged(
        button: CompoundButton,
        checked: Boolean,
    ) {
        // isPublic follows the switch and is read when the booking is confirmed.
        isPublic = checked
    }

    private fun onPlusClick(view: View) {
        countPlus()
    }

    private fun onMinusClick(view: View) {
        countMinus()
    }

    fun getLang(): String {
        return lang

    }


}
