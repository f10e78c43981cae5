/*
 * Shows a bottom sheet with a title and an HTML terms text, both chosen from the fragment's
 * arguments. onCreateView inflates the data-binding layout. onViewCreated then sets the localized
 * title and fills in the terms, so mBinding must already be inflated before either helper runs.
 * The RANKING_CONDITIONS flag only switches the title between the ranking policy and the booking
 * conditions text.
 */
package com.bravoro.android.ui.fragment.home.booking

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravoro.android.R
import com.bravoro.android.databinding.FragmentBookingConditionsBinding
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setHtmlText

class BookingConditionsBottomSheet : BottomSheetDialogFragment() {
    private lateinit var mBinding: FragmentBookingConditionsBinding
    private var isRanking = false

    override fun getTheme(): Int {
        return R.style.bottom_sheet_menu_theme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the dialog window background so that only the layout's own background shows
        // behind the sheet.
        dialog?.apply {
            window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_booking_conditions,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLanguageData()
        init()
    }


    private fun setLanguageData() {
        val language = LanguageHelper.getLanguageObject(requireContext())
        // A missing arguments bundle or an absent flag falls back to false, which selects the
        // booking conditions title.
        isRanking =
            arguments?.getBoolean(Enums.BundleKeys.RANKING_CONDITIONS.key) ?: false
        mBinding.tvTitle.text = if (isRanking) {
            getSafe(language?.bookingPolicy?.rankingPolicy)
        } else {
            getSafe(language?.bookingPolicy?.bookingConditions)
        }

    }

    private fun init() {
        // With no TERMS string, the text view keeps its layout content. Any exception thrown while
        // rendering the HTML is printed and swallowed, so the sheet still opens.
        try {
            val terms = arguments?.getString(Enums.BundleKeys.TERMS.key)
            terms?.let {
                mBinding.tvBookingConditions.setHtmlText(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
