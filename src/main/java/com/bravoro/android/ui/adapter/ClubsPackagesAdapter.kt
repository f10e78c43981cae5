/*
 * Fills each row of a club package list from a Package model: price, per-booking discount, title,
 * description and duration go into text views, labelled with strings from a language object read
 * from the row's context. The package type then picks a colour theme for the card, the offer badge
 * and the title icon. viewHolder inflates a fresh ItemPackageClubBinding and wraps it in a
 * ViewHolder, whose onBind writes every view of that row.
 */
package com.bravoro.android.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemPackageClubBinding
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.models.response.packageListing.Package
import java.text.DecimalFormat

/**
 * Every row uses the same layout whatever view type is passed in, so all packages share one item
 * design and differ only through the theme chosen in onBind.
 */
class ClubsPackagesAdapter : BaseRecyclerViewAdapter<ClubsPackagesAdapter.ViewHolder, Package>() {

    // The layout is fixed; assigned values are ignored.
    override var layout: (Int) -> Int
        get() = { R.layout.item_package_club }
        set(value) {}

    /**
     * Keeping the binding on the holder lets onBind write straight to its views without looking
     * them up again on each bind.
     */
    inner class ViewHolder(var binding: ItemPackageClubBinding) :
        BaseViewHolder<Package>(binding.root) {

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun onBind(item: Package, position: Int) {

            binding.apply {

                // The language object and its sections are read with safe calls, so a missing
                // object or section does not throw here.
                val languageObject = LanguageHelper.getLanguageObject(root.context)
                // The pattern groups digits in threes and keeps no fraction digits, so a price of
                // 1234567 shows as 1,234,567 with the default locale's separator.
                var getPrice = DecimalFormat("#,###,###").format(item.price.getSafe())

                // Builds a two-line badge: for a save label "Save", currency "USD" and discount 5
                // the first line reads "Save USD 5", and the per-booking label goes on the second
                // line.
                tvOffer.text =
                    languageObject?.packageDetails?.save.getSafe() + " " + item.currencyCode +" "+ item.perBookingDiscount +"\n"+
                    languageObject?.clubDetails?.per_booking.getSafe()
                tvPackageName.text = item.title?.let { it.getSafe() }
                tvDescription.text = item.description.getSafe()
                // The amount line puts the currency code before the grouped price, as in "USD
                // 1,234,567".
                tvAmount.text = item.currencyCode.getSafe() + " " + getPrice.getSafe()
                tvDuration.text = item.duration.getSafe()
                // The duration number and its unit label are separate views, so the unit comes
                // from the language object while the number comes from the package.
                tvDurationUnit.text = languageObject?.clubDetails?.min.getSafe()

                // Each branch sets the same three things: card gradient, offer badge background
                // and title icon, so a reused row switches fully from one theme to another. A type
                // matching none of the constants leaves all three as the row last had them.
                when (item.packageType) {
                    Constants.GOLD -> {

                        clPackage.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.cards_background_gradient_gold
                        )
                        tvOffer.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.background_gold_offers
                        )
                        // The icon goes on the left of the name; passing 0 for top, right and
                        // bottom means no drawable there.
                        tvPackageName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold_icon,0,0,0)
                    }
                    Constants.SILVER -> {

                        clPackage.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.cards_background_gradient_silver
                        )
                        tvOffer.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.background_silver_offers
                        )
                        tvPackageName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_silver_icon,0,0,0)

                    }
                    Constants.BRONZE -> {

                        clPackage.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.cards_background_gradient_browns
                        )
                        tvOffer.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.background_browns_offers
                        )
                        tvPackageName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bronze_icon,0,0,0)

                    }
                    Constants.PURPLE -> {

                        clPackage.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.cards_background_gradient_purple
                        )
                        tvOffer.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.background_purple_offers
                        )
                        tvPackageName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_puple_court_icon,0,0,0)

                    }
                    Constants.BLUE -> {

                        clPackage.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.cards_background_gradient_three
                        )
                        tvOffer.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.background_blue_offers
                        )
                        tvPackageName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_blue_court_icon,0,0,0)

                    }
                    Constants.GREEN -> {

                        clPackage.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.cards_background_gradient_green
                        )
                        tvOffer.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.background_greenn_offers
                        )
                        tvPackageName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_green_court_icon,0,0,0)

                    }

                }
            }
        }

    }

    /**
     * The passed view is cast to ViewGroup to serve as the inflation parent, and attachToRoot is
     * false so the row is not added to it here.
     */
    override fun viewHolder(view: View, viewType: Int) =
        ItemPackageClubBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup, false)
            .let {
                ViewHolder(it)
            }
}
