/*
 * Bottom sheet shown after an ad is saved. It fills its texts from the localized classifiedSuccess
 * strings and offers one button that navigates to the my ads screen. It reads an optional
 * BOOKING_DETAILS parcelable from its arguments into bookingDetails. It makes itself
 * non-cancelable, so that button is the way to leave.
 */
package com.bravoro.android.ui.fragment.home.myAds

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravoro.android.R
import com.bravoro.android.databinding.FragmentAdSuccessBinding
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse

class EditSuccessFragment : BottomSheetDialogFragment() {

    private lateinit var mBinding: FragmentAdSuccessBinding

    /**
     * Public and nullable; assigned in onViewCreated and stays null when there are no arguments or
     * the key is absent.
     */
    var bookingDetails: BookingSuccessResponse? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Makes the window background transparent so only the inflated layout's background is
        // drawn; skipped if dialog or its window is null.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ad_success, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Texts are set only when both the language object and classifiedSuccess exist; otherwise
        // the layout's default texts stay.
        LanguageHelper.getLanguageObject(requireContext())?.let {
            it.classifiedSuccess?.let { data ->
                mBinding.tvSuccess.text = getSafe(data.adSuccessful)
                mBinding.tvDesc.text = getSafe(data.successDesc)
                mBinding.bViewBooking.text = getSafe(data.viewAds)
                mBinding.titleSafetyTips.text = getSafe(data.titleSafetyTips)
                mBinding.tvNeverPay.text = getSafe(data.tvNeverPay)
                mBinding.tvPersonalInfo.text = getSafe(data.tvPersonalInfo)
                mBinding.tvAvoidExploitation.text = getSafe(data.tvAvoidExploitation)
                mBinding.tvProblem.text = getSafe(data.tvProblem)
                mBinding.tvContact.text = getSafe(data.tvContact)

            }
        }

        bookingDetails = arguments?.getParcelable(Enums.BundleKeys.BOOKING_DETAILS.key)

        mBinding.bViewBooking.setOnClickListener {
            findNavController().navigate(R.id.action_adSuccessBottomSheet_to_myAdsFragment)
        }

        // With isCancelable false, back presses and taps outside do not dismiss the sheet, leaving
        // the button as the exit.
        isCancelable = false

    }

    /**
     * Applies bottom_sheet_menu_theme to the dialog this fragment creates.
     */
    override fun getTheme(): Int = R.style.bottom_sheet_menu_theme

}
