/*
 * Shows the user's saved payment cards in a list backed by the shared PaymentsViewModel. From this
 * screen the user can set a default card, open a card's details or see an add-card dialog. init
 * builds the adapter first and then fetches the methods when online. The observer then moves
 * between the loader, an error message, the empty state and the adapter's content according to the
 * ResponseResult variant it receives. Localized strings come from languageData, which
 * setLanguageData loads and which the adapter, the error messages and the dialog all read.
 */
package com.bravoro.android.ui.fragment.home.payments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentCardsListingBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.CardsAdapter
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.PaymentsViewModel
import com.bravoro.network_module.models.request.GetPaymentMethodsRequest
import com.bravoro.network_module.models.request.RemoveCardRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.bravoro.network_module.models.response.paymentList.PaymentMethodsResponse
import com.bravoro.network_module.repository.ResponseResult

class CardsFragment : BaseFragment(), View.OnClickListener {

    lateinit var mBinding: FragmentCardsListingBinding
    private var languageData: LanguageJson? = null
    /**
     * Scoped to the activity through requireActivity(), so fragments under the same activity get
     * the same PaymentsViewModel instance as this screen.
     */
    private val paymentsViewModel: PaymentsViewModel by lazy {
        ViewModelProvider(requireActivity(), PaymentsViewModel.PaymentsViewModelFactory()).get(
            PaymentsViewModel::class.java
        )
    }
    lateinit var adapter: CardsAdapter
    /**
     * Null until setLanguageData runs; every lookup uses a safe call, so a null here is handed to
     * getSafe as null.
     */
    private var errors: GenericErrors? = null

    override fun setLanguageData() {
        languageData = LanguageHelper.getLanguageObject(requireContext())
        errors = languageData?.genericErrors
        languageData?.cardsListing?.let { cardsListing ->
            mBinding.thumbnailTextView.title = getSafe(cardsListing.title)
            mBinding.bAdd.text = getSafe(cardsListing.addCard)
            mBinding.tvEmptyState.text = getSafe(cardsListing.emptyState)
        }
    }

    /**
     * The order matters: the lateinit adapter must exist before any result reaches
     * setPaymentMethodstoList.
     */
    override fun init() {
        recordScreenVisit("CARD_LISTING_SCREEN")
        setRecyclerView()
        getPaymentMethods()
    }

    private fun getPaymentMethods() {
        // A null gateway is passed, and the request object only carries that value into
        // getPaymentMethods.
        val request = GetPaymentMethodsRequest(null)
        // When offline, no request is made and no loader is shown; only the internet error text
        // appears.
        if (requireContext().isOnline()) {
            showLoader()
            paymentsViewModel.getPaymentMethods(request.paymentGateway)
                .observe(this) {
                    when (it) {
                        is ResponseResult.Failure -> {
                            showNetworkError(requireContext(), listOf(it.error.localizedMessage))
                            hideLoader()
                        }
                        is ResponseResult.ApiError -> {
                            showNetworkError(requireContext(), it.generalResponse.errors)
                            hideLoader()
                        }
                        is ResponseResult.Success<*> -> {
                            hideLoader()
                            // Success carries an untyped payload, which is read as a general
                            // response wrapping PaymentMethodsResponse; its data may still be null
                            // and is handled in setPaymentMethodstoList.
                            val response = it.data as ResponseGeneral<PaymentMethodsResponse>
                            setPaymentMethodstoList(response.data)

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
            showError(requireContext(), getSafe(errors?.internetError))
        }
    }

    private fun setPaymentMethodstoList(data: PaymentMethodsResponse?) {
        // A null response and a null or empty list all lead to the empty state; for example, zero
        // cards hides rvCards and shows tvEmptyState.
        if (data == null || data.paymentMethods.isNullOrEmpty()) {
            showEmptyState(true)
            return
        }
        showEmptyState(false)
        adapter.setListItems(data.paymentMethods as ArrayList<PaymentMethod>)
    }

    /**
     * Keeps the list and the empty text mutually exclusive: true shows only the text, false shows
     * only the list.
     */
    private fun showEmptyState(show: Boolean) {
        mBinding.rvCards.visibility = if (show) View.GONE else View.VISIBLE
        mBinding.tvEmptyState.visibility = if (show) View.VISIBLE else View.GONE

    }

    private fun setRecyclerView() {
        adapter = CardsAdapter(requireContext(), mBinding.rvCards)
        // Read once here, so the adapter keeps whatever labels languageData held at this moment,
        // including null.
        adapter.cardsListing = languageData?.cardsListing
        adapter.defaultChangeListener = { paymentMethod ->
            handleDefaultSetting(paymentMethod)
        }
        // The row index is sent as the background value; for example, tapping the third card
        // passes 2 under CARD_BACKGROUND along with the card parcel.
        adapter.cardsClickListener = { item,index ->
            val args = Bundle()
            val backgroundRes = index
            args.putInt(Enums.BundleKeys.CARD_BACKGROUND.key, backgroundRes)
            args.putParcelable(Enums.BundleKeys.CARD_DETAILS.key, item)
            findNavController().navigate(
                R.id.action_cardsFragment_to_cardDetailsFragment,
                args
            )
        }
        mBinding.rvCards.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvCards.adapter = adapter
    }

    private fun handleDefaultSetting(paymentMethod: PaymentMethod?) {
        // The card id is wrapped in RemoveCardRequest; with a null card or null id the request is
        // null, run is skipped, and nothing happens.
        val request = paymentMethod?.id?.let { RemoveCardRequest(it) }
        request?.run {
            if (requireContext().isOnline()) {
                // Inside run, this refers to the request, so the lifecycle owner has to be named
                // as this@CardsFragment.
                paymentsViewModel.setDefaultCard(this)
                    .observe(this@CardsFragment) {
                        when (it) {
                            is ResponseResult.Failure -> {
                                showNetworkError(
                                    requireContext(),
                                    listOf(it.error.localizedMessage)
                                )
                                hideLoader()
                            }
                            is ResponseResult.ApiError -> {
                                showNetworkError(requireContext(), it.generalResponse.errors)
                                hideLoader()
                            }
                            is ResponseResult.Success<*> -> {
                                hideLoader()
                                val response = it.data as ResponseGeneral<*>
                                // A Success may still carry a failing code. Codes from 200 to 299
                                // pass silently, while 404, for example, shows the
                                // something-went-wrong text; the list is not reloaded in either
                                // case.
                                if (response.code !in 200..299) {
                                    showError(
                                        requireContext(),
                                        getSafe(errors?.somethingWentWrong)
                                    )
                                }
                            }
                            is ResponseResult.Pending -> {
                                // Here the loader appears only on Pending, whereas
                                // getPaymentMethods also shows it before observing.
                                showLoader()
                            }
                            else -> {
                                hideLoader()
                            }
                        }
                    }
            } else {
                showError(requireContext(), getSafe(errors?.internetError))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from card details hides the FAB again.
        hideFab(true)
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentCardsListingBinding
    }

    override fun setListeners() {
        mBinding.bAdd.setOnClickListener(this)
        // The back arrow lives inside the included toolbar view, so it is looked up by id rather
        // than through the binding.
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bAdd -> {
                showAddCardDialog()
            }
        }
    }

    private fun showAddCardDialog() {
        // Without cardsListing texts the add button does nothing; when they are present, the
        // dialog's only button runs an empty action.
        languageData?.cardsListing?.let {
            requireActivity().let { activity ->
                DialogUtils(activity).showSingleButtonsDialog(
                    getSafe(it.dialog_title),
                    getSafe(it.dialog_message),
                    getSafe(it.dialog_button),
                    {},
                    true
                )
            }
        }
    }

    /**
     * Left empty because paymentsViewModel is created lazily on first use.
     */
    override fun getViewModel() {
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_cards_listing
    }
}
