package com.bravoro.android.ui.fragment.home.booking

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.ui.adapter.PurchasedPackagesAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.bookingSummary.Packages
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

class BookingSummaryFragment : BaseFragment(), View.OnClickListener,
    PaymentLauncher.PaymentResultCallback, CallbackPaymentInterface, OnPaymentResponseCallback {

    private lateinit var mBinding: FragmentBookingSummaryBinding
    private var bookingSummaryResponse: BookingSummaryResponse? = null
    private var bookingDetails: BookingSuccessResponse? = null
    private var selectedPaymentMethod: PaymentMethod? = null

    private lateinit var purchasedPackagesAdapter: PurchasedPackagesAdapter
    private var selectedCard: PaymentMethod? = null
    private var selectedPackage: Packages? = null
    private var isPackageVisible: Boolean = false
    private var selectedPayTabsCard: PaymentMethod? = null
    private var isApply: Boolean = false
    private var isClear: Boolean = false

    override fun setListeners() {
        mBinding.toolbarBack.setOnClickListener(this)
        mBinding.bConfirmBooking.setOnClickListener(this)
        mBinding.bConfirmPackage.setOnClickListener(this)
        mBinding.bPackages.setOnClickListener(this)
        mBinding.bPayment.setOnClickListener(this)
        mBinding.cards.tvAddCard.setOnClickListener(this)
        mBinding.cards.tvCardsData.setOnClickListener(this)
        mBinding.paytabs.tvAddCard.setOnClickListener {
            firstTimePayTabsPayment()
        }
        mBinding.paytabs.tvCardsData.setOnClickListener {
            showCardsFragmentForPayTabs()
        }
        mBinding.checkboxText.setOnClickListener {

            val bundle = Bundle()
            // bookingConditions is null if the summary has not loaded yet, and the bundle then
            // carries null for the terms key.
            bundle.putString(Enums.BundleKeys.TERMS.key, bookingSummaryResponse?.summary?.bookingConditions)
            findNavController().navigate(
                R.id.action_bookingSummaryFragment_to_bookingConditionsBottomSheet2,
                bundle
            )
        }

        // An unchecked terms box shows the error view and checking it clears the error.
        mBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) showErrorView(false)
            else showErrorView(true)
        }

        // Cash hides the partial-payment views and any other checked id shows them, whatever the
        // booking allows.
        mBinding.rgPayments.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.cash) {
                // Cash has no stored record, so it is built locally from Constants.CASH_ID with
                // the other fields empty, null or false.
                selectedPaymentMethod = PaymentMethod(
                    null,
                    Constants.CASH_ID,
                    "",
                    false,
                    null,
                    null,
                    false
                )
                togglePartialPaymentViews(show = false)
            } else {
                togglePartialPaymentViews(show = true)
            }
        }

        // Each payment option sits in its own included layout, so only one can be selected because
        // every listener unchecks the other four by hand. Unchecking fires their listeners with
        // isChecked false, and those do nothing.
        mBinding.cards.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.cash.radioButton.isChecked = false
                mBinding.paytabs.radioButton.isChecked = false
                mBinding.hyperpay.radioButton.isChecked = false
                mBinding.madaCard.radioButton.isChecked = false
                // Confirm is enabled only once a saved card has been chosen; with no card
                // selected, confirm stays disabled and the previous selectedPaymentMethod is kept.
                selectedCard?.let {
                    selectedPaymentMethod = it
                    enableConfirmButton()
                } ?: disableConfirmButton()
                savePaymentMethod()
                // Partial-payment views are shown here only when the booking allows partial
                // payment.
                if (bookingSummaryResponse?.summary?.bookingDetails?.isPartialPayment == true) {
                    togglePartialPaymentViews(show = true)
                }
            }
        }

        mBinding.cash.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.cards.radioButton.isChecked = false
                mBinding.paytabs.radioButton.isChecked = false
                mBinding.hyperpay.radioButton.isChecked = false
                mBinding.madaCard.radioButton.isChecked = false
                selectedPaymentMethod = PaymentMethod(
                    null,
                    Constants.CASH_ID,
                    "",
                    false,
                    null,
                    null,
                    false
                )
                togglePartialPaymentViews(show = false)
                enableConfirmButton()
            }
        }

        mBinding.paytabs.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.cards.radioButton.isChecked = false
                mBinding.cash.radioButton.isChecked = false
                mBinding.madaCard.radioButton.isChecked = false
                mBinding.hyperpay.radioButton.isChecked = false
                selectedPayTabsCard?.let {
                    selectedPaymentMethod = it
                    enableConfirmButton()
                } ?: disableConfirmButton()
                savePaymentMethod()
                // Unlike the card option, PayTabs shows the partial-payment views only while the
                // package section is hidden.
                if (bookingSummaryResponse?.summary?.bookingDetails?.isPartialPayment == true && !isPackageVisible)
                    togglePartialPaymentViews(show = true)
            }
        }

        mBinding.hyperpay.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.cards.radioButton.isChecked = false
                mBinding.cash.radioButton.isChecked = false
                mBinding.paytabs.radioButton.isChecked = false
                mBinding.madaCard.radioButton.isChecked = false
                togglePartialPaymentViews(show = false)
                enableConfirmButton()
            }
        }

        mBinding.madaCard.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.cards.radioButton.isChecked = false
                mBinding.cash.radioButton.isChecked = false
                mBinding.paytabs.radioButton.isChecked = false
                mBinding.hyperpay.radioButton.isChecked = false
                togglePartialPaymentViews(show = false)
                enableConfirmButton()
            }
        }

        // Choosing a package only stores it and enables its confirm button.
        purchasedPackagesAdapter.setItemClickListener {
            selectedPackage = it
            enableConfirmPackageButton()
        }

        mBinding.apply{
            // Full or split is recorded only in which indicator is visible, not in a field.
            clFullPayment.setOnClickListener {
                ivFull.visibility = View.VISIBLE
                ivSplit.visibility = View.GONE
            }

            clSplitPayment.setOnClickListener {
                mBinding.ivFull.visibility = View.GONE
                mBinding.ivSplit.visibility = View.VISIBLE
            }
        }

        mBinding.etDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A code of four or more characters, ignoring surrounding spaces, is long enough
                // to apply. If a code is already applied, the button switches to its remove state
                // instead of showing apply.
                if (mBinding.etDiscount.text.toString().trim().length >= 4) {
                    if (isApply) {
                        mBinding.applyCont.visibility = View.GONE
                        setRemoveState(true)
                    } else {
                        mBinding.applyCont.visibility = View.VISIBLE
                    }
                }else {
                    // While isClear is set, shortening the text leaves the apply container and
                    // remove state unchanged.
                    if(!isClear) {
                        mBinding.applyCont.visibility = View.GONE
                        setRemoveState(false)
                    }
                }
            }

        })

        mBinding.apply {
            tvApply.setOnClickListener {
                viewModel.dispatchIdle()
                // One button both applies and removes a code, depending on isApply. Both calls
                // send the current field text and the same booking parameters.
                if (isApply) {
                    viewModel.removePromoCode(
                        selectedCategoryId,
                        locationId,
                        roomId,
                        packageId,
                        bookingDate,
                        category,
                        participantIds,
                        bookingPrice,
                        etDiscount.text.toString(),
                        bookingId
                    )
                } else {
                    viewModel.applyPromoCode(
                        selectedCategoryId,
                        locationId,
                        roomId,
                        packageId,
                        bookingDate,
                        category,
                        participantIds,
                        bookingPrice,
                        etDiscount.text.toString(),
                        bookingId
                    )
                }

            }
        }

        mBinding.switchPublic.setOnCheckedChangeListener { _, isChecked -> setBookingVisibility(isChecked) }

        mBinding.ivPlus.setOnClickListener {
            // Quantity is kept between 1 and 6 across both buttons. The total is recomputed from
            // scratch each time, so count 3 with totalPrice 150 shows "SAR 450".
            if (count > 1) {
                count -= 1
                mBinding.tvQuantity.text = count.toString()
                bookingPrice = count.times(totalPrice)
                // %d requires bookingPrice to be an integer type, or String.format throws at
                // runtime.
                mBinding.tvTotalPrice.text = String.format("SAR %d", bookingPrice)
            }
        }

        mBinding.ivMinus.setOnClickListener {
            if (count < 6) {
                count += 1
                mBinding.tvQuantity.text = count.toString()
                bookingPrice = count.times(totalPrice)
                mBinding.tvTotalPrice.text = String.format("SAR %d", bookingPrice)
            }
        }

    }

}
