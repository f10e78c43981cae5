/*
 * Confirms a finished package purchase in a bottom sheet that cannot be dismissed, then moves on
 * to the package details when a button is tapped or when a countdown ends. onCreateView reads the
 * booking category before inflating, and onViewCreated fills the localized texts, reads the
 * package id, wires both buttons and starts the timer. The timer rewrites a seconds label on each
 * tick and, on finish, takes the same navigation as the view-package button. onPause cancels the
 * timer.
 */
package com.bravoro.android.ui.fragment.home.packages

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravoro.android.R
import com.bravoro.android.databinding.FragmentPackagePurchaseBottomsheetBinding
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe

class PackageSuccessBottomSheet : BottomSheetDialogFragment() {
    private lateinit var mBinding: FragmentPackagePurchaseBottomsheetBinding

    private var packageId: Int? = null

    /**
     * A value of 1 selects the court success text in onViewCreated; any other value selects the
     * coach text.
     */
    private var selectedBookingCategory: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Falls back to 0 when there are no arguments or the key is absent.
        selectedBookingCategory = arguments?.getInt("BOOKING_CATEGORY_KEY", 0) ?: 0
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_package_purchase_bottomsheet,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val languageObject = LanguageHelper.getLanguageObject(requireContext())
        languageObject?.packageSuccess?.apply {
            mBinding.tvSuccess.text = getSafe(bookingSuccessful)
            mBinding.tvDesc.text = if (selectedBookingCategory == 1)
                getSafe(successDescCourt) else getSafe(
                this.successDescCoach
            )
            mBinding.bViewPackage.text = getSafe(viewPackage)
            mBinding.bBackHome.text = getSafe(backHome)
            mBinding.tvRedirected.text = getSafe(youWillBeRedirectedIn)
        }
        // Null only when the sheet has no arguments; a missing key alone gives 0.
        packageId = arguments?.getInt(Enums.BundleKeys.PACKAGE_ID.key)
        mBinding.bViewPackage.setOnClickListener {
            findNavController().navigate(
                R.id.action_packageSuccessBottomSheet_to_PackageDetailFragment,
                Bundle().apply {
                    putInt(
                        Enums.BundleKeys.PACKAGE_ID.key,
                        getSafe(packageId)
                    )
                })
        }

        mBinding.bBackHome.setOnClickListener {
            findNavController().navigate(
                R.id.action_packageSuccessBottomSheet_to_clubsFiltersFragment
            )
        }

        // Blocks back-press and outside-tap dismissal, so the sheet is left only through a button
        // or the countdown's navigation.
        isCancelable = false
        // Started only after the views and listeners exist, because onTick writes to this
        // fragment's view.
        countDownTimer.start()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Stops both the ticks and the automatic navigation while paused; nothing in this
            // class starts the timer again on resume.
            countDownTimer.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getTheme(): Int {
        return R.style.bottom_sheet_menu_theme
    }

    /**
     * Created with the fragment; runs for Constants.SUCCESS_COUNTDOWN milliseconds and ticks once
     * per 1000 ms.
     */
    private val countDownTimer =
        object : CountDownTimer(Constants.SUCCESS_COUNTDOWN, 1000L) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4999 ms left shows as 4; view!! throws if the
                // fragment's view is already gone when a tick arrives.
                view!!.findViewById<TextView>(R.id.tvSeconds).text =
                    getString(
                        R.string.seconds,
                        ((millisUntilFinished / 1000).toString())
                    )
            }

            // Uses the same action and package-id bundle as the view-package button.
            override fun onFinish() {
                findNavController().navigate(
                    R.id.action_packageSuccessBottomSheet_to_PackageDetailFragment, Bundle().apply {
                        putInt(
                            Enums.BundleKeys.PACKAGE_ID.key,
                            getSafe(packageId)
                        )
                    })
            }
        }
}
