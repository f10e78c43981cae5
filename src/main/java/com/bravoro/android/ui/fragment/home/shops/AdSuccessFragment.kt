/*
 * Shows a non-dismissable bottom sheet after an ad is posted. It fills its texts and safety tips
 * from the stored language object, then reads an integer source from its arguments. Its one button
 * uses that source to pick a navigation target. The binding is set in onCreateView and must exist
 * before onViewCreated touches it.
 */
package com.bravoro.android.ui.fragment.home.shops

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

class AdSuccessFragment : BottomSheetDialogFragment() {

    private lateinit var mBinding: FragmentAdSuccessBinding
    private var source: Int? = null

    override fun getTheme(): Int {
        return R.style.bottom_sheet_menu_theme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the dialog window's background so only the inflated layout's own drawing is
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ad_success,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //localization
        val languageDto = LanguageHelper.getLanguageObject(requireContext())
        // If the language object or its classifiedSuccess section is null, every text keeps the
        // layout's default.
        languageDto?.let { it ->
            it.classifiedSuccess?.let {
                mBinding.tvSuccess.text = it.adSuccessful
                mBinding.tvDesc.text = it.successDesc
                mBinding.bViewBooking.text = it.viewAds

                // Safety Tips
                mBinding.titleSafetyTips.text = it.titleSafetyTips
                mBinding.tvNeverPay.text = it.tvNeverPay
                mBinding.tvPersonalInfo.text = it.tvPersonalInfo
                mBinding.tvAvoidExploitation.text = it.tvAvoidExploitation
                mBinding.tvProblem.text = it.tvProblem
                mBinding.tvContact.text = it.tvContact
            }
        }
        // Bundle.getInt returns 0 when the key is missing, so source is null only when the
        // fragment has no arguments at all.
        source = arguments?.getInt(Enums.BundleKeys.ADS_SOURCES.key)
        mBinding.bViewBooking.setOnClickListener {
            // Only the MY_ADS value leads to the ads list; SHOPS, null and any other value all go
            // to the shops screen.
            if(source != null && source == Enums.MY_ADS_SOURCE.MY_ADS.source)
                findNavController().navigate(R.id.action_adSuccessBottomSheet_to_myAds)
            else if(source != null && source == Enums.MY_ADS_SOURCE.SHOPS.source)
                findNavController().navigate(R.id.action_adSuccessBottomSheet_to_shopsFragment)
            else findNavController().navigate(R.id.action_adSuccessBottomSheet_to_shopsFragment)
        }
        // Back presses and taps outside the sheet cannot dismiss it.
        isCancelable = false

    }
}
