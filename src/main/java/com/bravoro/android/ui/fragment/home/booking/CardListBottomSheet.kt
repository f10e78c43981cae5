/*
 * Shows a bottom sheet of payment methods taken from the fragment arguments, and reports the
 * user's choice, or a request to add a card, to the listener passed in the constructor.
 * onCreateView clears the dialog window's background and inflates the layout. onViewCreated then
 * applies localized labels, builds the adapter and fills it. The first method is preselected and
 * adapter taps replace the selection. Both buttons call the listener and then dismiss the sheet.
 */
package com.bravoro.android.ui.fragment.home.booking

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravoro.android.R
import com.bravoro.android.databinding.FragmentCardsBottomsheetBinding
import com.bravoro.android.ui.adapter.PaymentMethodsAdapter
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.PaymentsClickListener
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.bravoro.network_module.models.response.paymentList.PaymentMethodsResponse

class CardListBottomSheet(var clickListener: PaymentsClickListener? = null) : BottomSheetDialogFragment() {
    private lateinit var mBinding: FragmentCardsBottomsheetBinding
    private lateinit var paymentAdapter: PaymentMethodsAdapter
    /**
     * Null until a non-empty list arrives or a row is tapped; confirm reports it only when it is
     * set.
     */
    private var selectedPaymentMethod: PaymentMethod? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Done before inflation, so the dialog window draws nothing behind the inflated layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cards_bottomsheet, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the system recreates has no caller's listener, so it closes; the caller's
        // row opens it again.
        if (clickListener == null) return dismiss()
        val langObject = LanguageHelper.getLanguageObject(requireContext())
        // When the language object or its section is missing, both labels keep the text from the
        // layout.
        langObject?.cardsListBottomSheet?.let {
            mBinding.bConfirm.text = it.confirm.getSafe()
            mBinding.tvAddCard.text = it.addCard.getSafe()
        }
        // Must run before the list is set, because paymentAdapter is lateinit and calling
        // setListItems on it earlier would throw.
        setUpPaymentsMethods()
        val dataList = arguments?.getParcelable<PaymentMethodsResponse>(Enums.BundleKeys.CARDS_LIST.key)
        dataList?.let { setPaymentMethodsToList(it) }
    }

    private fun setPaymentMethodsToList(response: PaymentMethodsResponse?) {
        response?.paymentMethods?.let {
            if (it.isNotEmpty()) {
                // The cast requires the response to hold an ArrayList.
                val methods = it as ArrayList<PaymentMethod>
                paymentAdapter.setListItems(methods)
                // Preselects the first entry, so confirming without a tap reports it; an empty or
                // missing list leaves the selection null.
                selectedPaymentMethod = methods[0]
            }
        }
    }

    private fun setUpPaymentsMethods() {
        paymentAdapter = PaymentMethodsAdapter()
        mBinding.rvCards.adapter = paymentAdapter
        mBinding.rvCards.layoutManager = LinearLayoutManager(requireContext())
        paymentAdapter.callback = { selectedPaymentMethod = it }
        mBinding.bConfirm.setOnClickListener {
            // With no selection the listener is skipped, but the sheet still closes.
            selectedPaymentMethod?.let { clickListener?.onClick(it) }
            dismiss()
        }
        mBinding.tvAddCard.setOnClickListener {
            clickListener?.addCard()
            dismiss()
        }
    }

    override fun getTheme(): Int = R.style.bottom_sheet_menu_theme
}
