/*
 * Shows one saved payment card passed in through the fragment arguments and lets the user make it
 * the default or delete it. init reads the card and a background drawable id, and setCardDetails
 * fills the shared card layout; a missing card disables both action buttons instead. Each action
 * builds a RemoveCardRequest from the card id, checks connectivity, then observes the result
 * returned by the activity-scoped PaymentsViewModel, showing the loader on Pending and hiding it
 * on every other outcome. getViewBinding must run before anything reads mBinding, because mBinding
 * is a lateinit cast of the base binding.
 */
package com.bravoro.android.ui.fragment.home.payments

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import android.view.View
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentCardDetailsBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.disable
import com.bravoro.android.utils.getCardBrandDrawable
import com.bravoro.android.utils.getExpiryDateInFormat
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.PaymentsViewModel
import com.bravoro.network_module.models.request.RemoveCardRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.bravoro.network_module.repository.ResponseResult

class CardDetailsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned only in getViewBinding, so any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentCardDetailsBinding

    /**
     * Both stay null until setLanguageData runs, and every text read from them is passed through
     * getSafe.
     */
    private var languageData: LanguageJson? = null
    private var errors: GenericErrors? = null

    /**
     * Stays null when the arguments hold no card; both request handlers then build no request and
     * do nothing.
     */
    private var cardItem: PaymentMethod? = null

    /**
     * Scoped to the activity, so the same instance is shared with other screens of that activity;
     * being lazy, its first access must happen while the fragment is attached.
     */
    private val paymentsViewModel: PaymentsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            PaymentsViewModel.PaymentsViewModelFactory()
        )[PaymentsViewModel::class.java]
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_card_details

    override fun setLanguageData() {
        languageData = LanguageHelper.getLanguageObject(requireContext())
        errors = languageData?.genericErrors

        mBinding.apply {
            languageData?.cardDetails?.let {

                // The expiry label is localised here, while its visibility is decided in
                // setCardDetails.
                cardLayout.mBinding.titleExpires.text = getSafe(it.expires)

                bMakeDefault.text = getSafe(it.makeDefault)
                bDeleteCard.text = getSafe(it.cardDelete)

            }
        }
    }

    override fun init() {
        arguments?.let {
            cardItem = it.getParcelable(Enums.BundleKeys.CARD_DETAILS.key)
            // getInt returns 0 when the key is absent.
            val resourceId = it.getInt(Enums.BundleKeys.CARD_BACKGROUND.key)

            // The buttons are disabled only when arguments exist but hold no card; with no
            // arguments at all, nothing here runs.
            cardItem?.let {
                setCardDetails(it, resourceId)
            } ?: kotlin.run {
                mBinding.bMakeDefault.disable()
                mBinding.bDeleteCard.disable()
            }

        }
    }

    private fun setCardDetails(item: PaymentMethod, resourceId: Int) {
        mBinding.apply {

            // tvTitle receives null when the card or its brand is null.
            tvTitle.text = item.card?.brand?.let { getSafe(it) }

            this.cardLayout.mBinding.cardsLayout.background =
                ContextCompat.getDrawable(this@CardDetailsFragment.binding.root.context, resourceId)
            cardLayout.setBrandImage(getCardBrandDrawable(item.card?.brand))
            cardLayout.setCardNumber(binding.root.context.getString(R.string.card_number_plain, item.card?.last4))
            // Both month and year must be present; otherwise the expiry label and its value are
            // both hidden. For example, expMonth 7 is passed on as the string "7", and any padding
            // is left to getExpiryDateInFormat.
            if (item.card?.expMonth != null && item.card?.expYear != null) {
                cardLayout.mBinding.expiryDate.visibility = View.VISIBLE
                cardLayout.mBinding.titleExpires.visibility = View.VISIBLE
                cardLayout.setExpiryDate(getExpiryDateInFormat(item.card?.expMonth.toString(),
                    item.card?.expYear.toString()))
            } else {
                cardLayout.mBinding.expiryDate.visibility = View.GONE
                cardLayout.mBinding.titleExpires.visibility = View.GONE
            }
            cardLayout.setHolderName(getSafe(item.cardHolderName))

            // This group is hidden on every card shown here.
            cardLayout.mBinding.group.visibility = View.GONE
            // A null isDefault leaves the indicator and the button untouched, and false has the
            // same effect through defaultSet.
            item.isDefault?.let {
                defaultSet(it)
            }
            // Gateway 2 shows the PayTabs logo, any other the Stripe logo
            when (item.paymentGateway) {
                2 -> cardLayout.mBinding.gatewayBrand.setImageResource(R.drawable.svg_paytab)
                else -> cardLayout.mBinding.gatewayBrand.setImageResource(R.drawable.svg_stripe_white)
            }
        }
    }

    /**
     * Only turns the default state on; it never hides the indicator or re-enables the button.
     */
    private fun defaultSet(b: Boolean) {
        if (b) {
            mBinding.apply {
                cardLayout.mBinding.defaultIndicator.visibility = View.VISIBLE
                bMakeDefault.disable()
            }
        }
    }

    /**
     * Left empty because paymentsViewModel is created lazily on first use.
     */
    override fun getViewModel() {
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentCardDetailsBinding
    }

    override fun setListeners() {
        mBinding.apply {

            bDeleteCard.setOnClickListener(this@CardDetailsFragment)
            bMakeDefault.setOnClickListener(this@CardDetailsFragment)
            toolbarBack.findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener { findNavController().popBackStack() }

        }
    }

    override fun onClick(view: View?) {
        // Clicks from any other view id are ignored.
        when (view?.id) {
            R.id.bDeleteCard -> {
                handleCardDelete()
            }

            R.id.bMakeDefault -> {
                handleDefaultSetting()
            }

            else -> {}
        }
    }

    private fun handleDefaultSetting() {
        // The default-card call reuses RemoveCardRequest, which here carries only the card id.
        val removeCardRequest = cardItem?.id?.let { RemoveCardRequest(it) }
        removeCardRequest?.let {
            if (requireContext().isOnline()) {
                // Observing with the fragment as owner ties the callback to the fragment's
                // lifecycle.
                paymentsViewModel.setDefaultCard(it).observe(this@CardDetailsFragment) { response ->
                    when (response) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            // Any status code from 200 to 299 counts as success; for example, 204
                            // marks the card default, while 300 shows the generic error. The cast
                            // throws if data is not a ResponseGeneral.
                            if ((response.data as ResponseGeneral<*>).code in 200..299) {
                                // Only the UI changes here; cardItem.isDefault keeps its old
                                // value.
                                defaultSet(true)
                            } else {
                                requireContext().showError(getSafe(errors?.somethingWentWrong))
                            }
                        }

                        is ResponseResult.Failure -> {
                            // The exception's message is wrapped in a one-element list to match
                            // showNetworkError's parameter.
                            requireContext().showNetworkError(listOf(response.error.localizedMessage))
                            hideLoader()
                        }

                        is ResponseResult.ApiError -> {
                            requireContext().showNetworkError(response.generalResponse.errors)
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
            } else {
                // When offline, a message is shown and no request is sent.
                requireContext().showError(getSafe(errors?.internetError))
            }
        }
    }

    private fun handleCardDelete() {
        val text = languageData?.cardDetails
        // The positive button runs deleteCardApiCall, and the negative button does nothing.
        DialogUtils(requireActivity()).showTwoButtonsDialog(
            getSafe(text?.deleteCard),
            getSafe(text?.deleteMessage),
            getSafe(text?.delete),
            getSafe(text?.cancel),
            { deleteCardApiCall() },
            {},
            true,
        )
    }

    private fun deleteCardApiCall() {
        val removeCardRequest = cardItem?.id?.let { RemoveCardRequest(it) }
        removeCardRequest?.let {
            if (requireContext().isOnline()) {
                paymentsViewModel.removeCard(it).observe(this@CardDetailsFragment) { response ->
                    when (response) {
                        is ResponseResult.Success -> {
                            hideLoader()
                            // Uses the same 200 to 299 range as handleDefaultSetting.
                            if ((response.data as ResponseGeneral<*>).code in 200..299) {
                                // The delete-card text is shown through showError as the
                                // confirmation message.
                                requireContext().showError(getSafe(languageData?.cardDetails?.deleteCard))
                                // Leaves the screen once the card is removed, so the removed card
                                // is no longer displayed.
                                findNavController().popBackStack()
                            } else {
                                requireContext().showError(getSafe(errors?.somethingWentWrong))
                            }
                        }

                        is ResponseResult.Failure -> {
                            requireContext().showNetworkError(listOf(response.error.localizedMessage))
                            hideLoader()
                        }

                        is ResponseResult.ApiError -> {
                            requireContext().showNetworkError(response.generalResponse.errors)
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
            } else {
                // As with setting the default, going offline only shows a message.
                requireContext().showError(getSafe(errors?.internetError))
            }
        }
    }
}
