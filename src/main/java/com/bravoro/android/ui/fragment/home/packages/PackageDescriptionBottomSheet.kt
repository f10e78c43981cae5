/*
 * Shows one package's details in a bottom sheet and passes the user on to the package summary
 * screen. onCreateView inflates the binding over a transparent window background. onViewCreated
 * then reads the booking category, package, club id and branch id from the arguments, wires the
 * close and confirm buttons to onClick, and fills the views through setupUI when a package was
 * passed. On confirm, the stored ids and category are copied into a fresh Bundle for the
 * navigation action, so these fields must be set in onViewCreated before any click.
 */
package com.bravoro.android.ui.fragment.home.packages

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravoro.android.R
import com.bravoro.android.databinding.FragmentPackageBottomsheetBinding
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setVisible
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.packageListing.Package
import java.text.DecimalFormat

class PackageDescriptionBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentPackageBottomsheetBinding

    private var packageData: Package? = null

    var bookingDetails: BookingSuccessResponse? = null

    private var clubId: Int? = null

    private var branchId: Int? = null

    /**
     * Read from the "BOOKING_CATEGORY_KEY" argument; setupUI uses the per-booking label when this
     * is 1 and the per-coaching label for any other value, and onClick forwards it unchanged.
     */
    var selectedBookingCategory: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the dialog window's own background so only the inflated layout's background is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_package_bottomsheet,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val languageObject = LanguageHelper.getLanguageObject(requireContext())
        // requireArguments throws if the sheet was opened without arguments; a missing key gives
        // 0, which later picks the per-coaching wording.
        selectedBookingCategory = requireArguments().getInt("BOOKING_CATEGORY_KEY")
        // These texts are set only when both the language object and its clubDetails exist;
        // otherwise the layout's default text stays.
        languageObject?.clubDetails?.let { clubDetails ->
            mBinding.tvDescription.text = getSafe(clubDetails.description)
            mBinding.bConfirm.text = getSafe(languageObject.packageDetails.buyNow)
        }
        packageData =
            requireArguments().getParcelable(Enums.BundleKeys.PACKAGE_INFO.key)
        // Bundle.getInt returns 0 for a missing key, so clubId and branchId are never null after
        // this and 0 stands in for an absent id.
        clubId =
            requireArguments().getInt(Enums.BundleKeys.CLUB_ID.key)
        branchId =
            requireArguments().getInt(Enums.BundleKeys.BRANCH_ID.key)
        setClickListeners()
        // Without a parcelled package, setupUI is skipped and every package view keeps its layout
        // default.
        packageData?.let { setupUI(it) }
    }

    private fun setClickListeners() {
        mBinding.ivClose.setOnClickListener(this)
        mBinding.bConfirm.setOnClickListener(this)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivClose -> {
                dismiss()
            }
            R.id.bConfirm -> {
                findNavController().navigate(
                    R.id.action_packageDescription_to_PackageSummaryFragment,
                    Bundle().apply {
                        // The package id is left out of the bundle when the package or its id is
                        // null, so the summary screen then reads its own default for that key.
                        packageData?.id?.let { packageId ->
                            putInt(
                                Enums.BundleKeys.PACKAGE_ID.key, packageId
                            )
                        }
                        putInt(
                            Enums.BundleKeys.CLUB_ID.key,
                            getSafe(clubId)
                        )
                        putInt(
                            Enums.BundleKeys.BRANCH_ID.key,
                            getSafe(branchId)
                        )
                        // The booking category travels on under the same literal key it was read
                        // from in onViewCreated.
                        putInt("BOOKING_CATEGORY_KEY", selectedBookingCategory)
                    })
            }
        }
    }

    private fun setupUI(packages: Package) {
        val languageObject = LanguageHelper.getLanguageObject(requireContext())
        // The pattern groups digits and drops the fraction; for example, a price of 1234567
        // formats as "1,234,567", and the grouping separator follows the default locale.
        val packageAmount = DecimalFormat("#,###,###").format(getSafe(packages.price))

        //Set data to the UI
        mBinding.apply {
            tvTitle.text = getSafe(packages.title)
            tvDurationTime.text =
                "${packages.duration} ${getSafe(languageObject?.clubDetails?.min)}"
            tvAmount.text = getSafe(packageAmount)
            tvPackageUsage.text = getSafe(packages.packageUsage)
            tvCurrency.text = getSafe(packages.currencyCode)

            // The description text and its heading tvDescription are shown or hidden together, so
            // an empty description leaves no orphan heading.
            if (packages.description.isNullOrEmpty().not()) {
                setVisible(tvDescriptionDetails, true)
                setVisible(tvDescription, true)
                tvDescriptionDetails.text = getSafe(packages.description)
            } else {
                setVisible(tvDescriptionDetails, false)
                setVisible(tvDescription, false)
            }

            tvCurrencyOld.apply {
                // OR-ing keeps the view's existing paint flags and only adds strike-through,
                // marking this as the old currency and price.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }.text = getSafe(packages.currencyCode)

            tvAmountOld.apply {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }.text = getSafe(packages.packageOldPrice.toString())

            // Builds e.g. " <save> 5 USD <per booking>" from the discount and currency code, with
            // the per-booking label when selectedBookingCategory is 1 and the per-coaching label
            // otherwise.
            tvDiscount.text =
                " ${getSafe(languageObject?.clubDetails?.save)} ${packages.perBookingDiscount} ${packages.currencyCode} ${if (selectedBookingCategory == 1) getSafe(
                    languageObject?.clubDetails?.per_booking
                ) else getSafe(languageObject?.clubDetails?.per_coaching)}"
            tvExpiry.text = getSafe(packages.expiryDate)
            tvDuration.text = getSafe(languageObject?.clubDetails?.duration)
        }
    }

    /**
     * Both sheets in this package use this style.
     */
    override fun getTheme(): Int {
        return R.style.bottom_sheet_menu_theme
    }
}
