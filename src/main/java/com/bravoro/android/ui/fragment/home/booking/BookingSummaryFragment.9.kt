package com.bravoro.android.ui.fragment.home.booking

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.PaymentsClickListener
import com.bravoro.android.utils.enable
import com.bravoro.android.utils.getCardBrandDrawable
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.network_module.models.request.SlotStillAvailableRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.bookingSummary.Duration
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.bravoro.network_module.models.response.paymentList.PaymentMethodsResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.getSafe
import com.bravoro.newtork_module.Constants
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

class BookingSummaryFragment :
    BaseFragment(),
    View.OnClickListener,
    PaymentLauncher.PaymentResultCallback,
    CallbackPaymentInterface, OnPaymentResponseCallback {

    private lateinit var mBinding: FragmentBookingSummaryBinding
    private var selectedPaymentMethod: PaymentMethod? = null
    private var bookingSummaryResponse: BookingSummaryResponse? = null
    private var selectedPriceId: Int = 0
    private var selectedCard: PaymentMethod? = null
    private var cardsList: PaymentMethodsResponse? = null
    private var cardsFragment: CardListBottomSheet? = null
    private var bookingDetails: BookingSuccessResponse? = null
    private var errors: GenericErrors? = null
    private var branchId: Int = 0

    /**
     * Re-checks that the selected slot is still free right before paying, because it may have been
     * booked since the summary loaded. Only a 2xx code continues to the card or add-card flow.
     * Offline, no request is sent and only the internet error is shown.
     */
    private fun isStillAvailable() {
        if (requireContext().isOnline()) {
            // The durations list is cast to ArrayList. A null list passes through as null, and a
            // missing selection falls back through getSafe.
            val selectedDuration = getSelectedDuration(bookingSummaryResponse?.summary?.bookingDetails?.durations as ArrayList<Duration>?)
            // Every id and the date come from the loaded summary, so this must run only after
            // bookingSummaryResponse is set. Otherwise each field falls back to its getSafe
            // default.
            val requestData = SlotStillAvailableRequest(
                bookingDate = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate.getSafe(),
                bookingSlot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot.getSafe(),
                branchId = bookingSummaryResponse?.summary?.club?.branchId.getSafe(),
                clubId = bookingSummaryResponse?.summary?.club?.id.getSafe(),
                courtId = bookingSummaryResponse?.summary?.bookingDetails?.courts?.id.getSafe(),
                priceId = selectedPriceId,
                durationId = selectedDuration.getSafe()
            )
            // Pending shows the loader and every other state hides it, so the loader never stays
            // up after a final result.
            viewModel.isSlotStillAvailable(requestData).observe(this) {

                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val response = it.data as ResponseGeneral<*>
                        if (response.code in 200..299) {
                            addCardOrMakePayment()
                        } else {
                            // The slot was taken meanwhile, so leave the summary screen
                            if (response.code == Constants.SLOT_ALREADY_BOOKED_CODE) {
                                requireActivity().onBackPressed()
                            }
                            // The API errors are still shown after leaving the screen on an
                            // already-booked code.
                            showApiResponseErrors(response)
                        }
                    }

                    is ResponseResult.Pending -> showLoader()
                    is ResponseResult.Failure -> {
                        showNetworkError(this.requireContext(), listOf(it.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        showNetworkError(this.requireContext(), it.generalResponse.errors)
                        hideLoader()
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
    /**
     * Same availability check as isStillAvailable, but success goes to the first-time PayTabs
     * payment instead of the card flow. Changes to the request or the error handling should be
     * made in both.
     */
    private fun isStillAvailableforPaytabs() {
        if (requireContext().isOnline()) {
            val selectedDuration = getSelectedDuration(bookingSummaryResponse?.summary?.bookingDetails?.durations as ArrayList<Duration>?)
            val requestData = SlotStillAvailableRequest(
                bookingDate = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate.getSafe(),
                bookingSlot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot.getSafe(),
                branchId = bookingSummaryResponse?.summary?.club?.branchId.getSafe(),
                clubId = bookingSummaryResponse?.summary?.club?.id.getSafe(),
                courtId = bookingSummaryResponse?.summary?.bookingDetails?.courts?.id.getSafe(),
                priceId = selectedPriceId,
                durationId = selectedDuration.getSafe()
            )
            viewModel.isSlotStillAvailable(requestData).observe(this) {

                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val response = it.data as ResponseGeneral<*>
                        if (response.code in 200..299) {
                            firstTimePayTabsPayment()
                        } else {
                            // The slot was taken meanwhile, so leave the summary screen
                            if (response.code == Constants.SLOT_ALREADY_BOOKED_CODE) {
                                requireActivity().onBackPressed()
                            }
                            showApiResponseErrors(response)
                        }
                    }

                    is ResponseResult.Pending -> showLoader()
                    is ResponseResult.Failure -> {
                        showNetworkError(this.requireContext(), listOf(it.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        showNetworkError(this.requireContext(), it.generalResponse.errors)
                        hideLoader()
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
    /**
     * These four views hold the club fee and security deposit rows. They only apply to
     * partial-payment bookings.
     */
    private fun togglePartialPaymentViews(show: Boolean) {
        with(mBinding) {
            textView5.isVisible = show
            tvClubFee.isVisible = show
            textView3.isVisible = show
            tvSecurityDeposit.isVisible = show
        }
    }

    private fun showErrorView(visible: Boolean) {
        mBinding.errorView.isVisible = visible
        // Posted so the scroll runs after the error view's visibility change is laid out.
        // Scrolling at once could stop short of the newly shown view.
        mBinding.scrollView.post(Runnable {
            mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
        })
    }


    private fun enableConfirmButton() {
        enable(mBinding.bConfirmBooking, R.color.light_blue)
        // enable() sets the look only, so the button also has to be enabled here to take clicks.
        mBinding.bConfirmBooking.isEnabled = true
    }

    private fun enableConfirmPackageButton() {
        enable(mBinding.bConfirmPackage, R.color.light_blue)
        mBinding.bConfirmPackage.isEnabled = true
    }

    private fun showCardsFragment() {
        // A new sheet is built only when cardsFragment is null.
        if (cardsFragment == null) {
            val cardsFragmentCallback: PaymentsClickListener = object : PaymentsClickListener {
                override fun onClick(paymentMethod: PaymentMethod) {
                    // The picked card becomes the payment method only while the cards option is
                    // checked. selectedCard is always updated, so the choice is kept if the user
                    // switches to cards later.
                    if (mBinding.cards.radioButton.isChecked) {
                        selectedPaymentMethod = paymentMethod
                    }
                    selectedCard = paymentMethod
                    mBinding.cards.tvCardsData.text = getString(
                        R.string.card_number_short_plain,
                        paymentMethod.card?.last4
                    )
                    mBinding.cards.brandImage.setImageResource(
                        getCardBrandDrawable(paymentMethod.card?.brand)
                    )
                    savePaymentMethod()
                    // Fee and deposit rows are shown only for partial-payment bookings. A full
                    // payment leaves them as they were.
                    if (bookingSummaryResponse?.summary?.bookingDetails?.isPartialPayment == true) {
                        togglePartialPaymentViews(true)
                    }
                    handleDefaultSetting(paymentMethod)
                }

                override fun addCard() {
                    handleAddCardClick()
                }
            }
            val cardsSheet = CardListBottomSheet(cardsFragmentCallback)
            val bundle = Bundle()
            // The sheet reads its cards from this bundle key. A null cardsList is put as null.
            bundle.putParcelable(
                Enums.BundleKeys.CARDS_LIST.key,
                cardsList
            )
            cardsSheet.arguments = bundle
            cardsSheet.show(childFragmentManager, "BOOKING_SUMMARY_TO_CARDS_LIST")
        }
    }

}
