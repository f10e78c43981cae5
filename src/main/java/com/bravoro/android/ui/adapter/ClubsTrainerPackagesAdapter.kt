/*
 * Fills each package card in a club or trainer package list with the package's offer, title,
 * description, formatted price and duration. The discount and minute labels come from the language
 * object that LanguageHelper returns for the view's context. ViewHolder.onBind writes the texts
 * first, then picks a look from packageType: the card gradient, the offer badge background and the
 * start icon beside the name. A holder can be bound again to a different package, so every branch
 * sets all three, and the fallback branch restores the badge and icon captured when the holder was
 * created.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemPackageClubBinding
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.network_module.models.response.packageListing.Package

import java.text.DecimalFormat

/**
 * Item type is Package, and every position uses the same layout and the same ViewHolder.
 */
class ClubsTrainerPackagesAdapter :
    BaseRecyclerViewAdapter<ClubsTrainerPackagesAdapter.ViewHolder, Package>() {

    // Fixed layout; assigned values are ignored
    override var layout: (Int) -> Int
        get() = { R.layout.item_package_club }
        set(value) {}

    /**
     * The view argument is cast to ViewGroup and used only as the parent for inflation with
     * attachToRoot false. The binding's root gets layout params from it but is not added to it,
     * and a view that is not a ViewGroup makes the cast throw.
     */
    override fun viewHolder(view: View, viewType: Int) = ViewHolder(
        ItemPackageClubBinding.inflate(
            LayoutInflater.from(view.context), view
                    as ViewGroup, false
        )
    )

    inner class ViewHolder(var binding: ItemPackageClubBinding) :
        BaseViewHolder<Package>(binding.root) {

        // Captured once per holder, before any onBind changes it, so the fallback branch can put
        // back the badge drawable that item_package_club was inflated with.
        private val defaultOfferBackground = binding.tvOffer.background
        // Array of four drawables in the order start/left, top, end/right, bottom, read from the
        // inflated layout; the fallback passes them back in the same order.
        private val defaultNameIcons = binding.tvPackageName.compoundDrawables

        // The language object is fetched on every bind, so the labels follow the context's current
        // language.
        override fun onBind(item: Package, position: Int) {
            // Set package data
            val languageObject = LanguageHelper.getLanguageObject(binding.root.context)
            // The pattern has no fraction digits, so the price shows as a whole number with the
            // default locale's grouping separators. For example, 1234567 becomes "1,234,567" in an
            // English locale and 2500.6 becomes "2,501". The result is already a String.
            val decimalFormat = DecimalFormat("#,###,###").format(item.price.getSafe())
            binding.apply {
                // The badge shows the currency, the discount amount and the localized discount
                // word on one line, and the localized per-booking label on the next. With currency
                // AED and discount 10, the first line starts "AED 10 ".
                tvOffer.text = item.currencyCode + " " + item.perBookingDiscount + " " +
                        languageObject?.clubDetails?.Discount.getSafe() + "\n" +
                        languageObject?.clubDetails?.per_booking.getSafe()
                tvPackageName.text = item.title?.getSafe()
                tvDescription.text = item.description.getSafe()
                // Currency and the grouped amount are joined with a space, for example "AED
                // 2,500".
                tvAmount.text = item.currencyCode.getSafe() + " " + decimalFormat.getSafe()
                tvDuration.text = item.duration.getSafe()
                // Only the unit label comes from the language object; tvDuration holds the raw
                // duration value.
                tvDurationUnit.text = languageObject?.clubDetails?.min.getSafe()
                // Set background according to package type
                if (item.packageType == Constants.BASIC) {
                    clPackage.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.card_background_gradient_four
                    )
                    tvOffer.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.background_green_offers
                    )
                    // Sets the start icon only: the zeros leave top, end and bottom empty, and the
                    // drawable is sized to its intrinsic bounds.
                    tvPackageName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_basic_icon,
                        0,
                        0,
                        0
                    )
                } else if (item.packageType == Constants.STANDARD) {
                    clPackage.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.cards_background_gradient_two
                    )
                    tvOffer.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.background_blue_offer
                    )
                    tvPackageName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_standard_icon,
                        0,
                        0,
                        0
                    )
                } else if (item.packageType == Constants.PRO) {
                    clPackage.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.cards_background_gradient_three
                    )
                    tvOffer.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.background_sky_blue_offer
                    )
                    tvPackageName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_pro_icon,
                        0,
                        0,
                        0
                    )
                } else if (item.packageType == Constants.RED) {
                    clPackage.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.card_background_gradient_red
                    )
                    tvOffer.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.background_red_offer
                    )
                    tvPackageName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_red_trainer_icon,
                        0,
                        0,
                        0
                    )
                } else if (item.packageType == Constants.YELLOW) {
                    clPackage.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.card_background_gradient_yellow
                    )
                    tvOffer.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.background_yellow_offer
                    )
                    tvPackageName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_yellow_trainer_icon,
                        0,
                        0,
                        0
                    )
                } else if (item.packageType == Constants.PINK) {
                    clPackage.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.card_background_gradient_pink
                    )
                    tvOffer.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.background_pink_offer
                    )
                    tvPackageName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_pink_trainer_icon,
                        0,
                        0,
                        0
                    )
                } else {
                    // Unmatched types get the default gradient. The offer background and name
                    // icon go back to the ones the layout was inflated with.
                    clPackage.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.cards_background_gradient_one
                    )
                    tvOffer.background = defaultOfferBackground
                    // setCompoundDrawables keeps the bounds the saved drawables already had,
                    // rather than resizing them to intrinsic bounds as the other branches do.
                    tvPackageName.setCompoundDrawables(
                        defaultNameIcons[0],
                        defaultNameIcons[1],
                        defaultNameIcons[2],
                        defaultNameIcons[3]
                    )
                }
            }
        }
    }
}
