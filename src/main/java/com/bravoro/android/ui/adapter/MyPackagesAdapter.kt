/*
 * Binds each MyPackage to an item_my_package row: a remaining-bookings progress ring, a formatted
 * price with its currency code, booking counts, expiry and duration text, and a package image. The
 * adapter supplies a single layout and builds holders through ItemMyPackageBinding, and the base
 * adapter then calls onBind for each item. Inside onBind, the saved language from TinyDB decides
 * whether label or value comes first for expiry and duration, and the labels come from
 * LanguageHelper's language object. The package type picks a local drawable, which Glide loads
 * with the adapter's context. Every view the row shows is written on each bind, so a recycled
 * holder carries nothing over.
 */
package com.bravoro.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemMyPackageBinding
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.models.response.myPackageResponse.MyPackage
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import java.text.DecimalFormat
import java.util.Locale

/**
 * The constructor's context is used only for the Glide requests in onBind. Text and colours are
 * resolved from the views' own contexts instead.
 */
class MyPackagesAdapter(var context: Context) :
    BaseRecyclerViewAdapter<MyPackagesAdapter.ViewHolder, MyPackage>() {
    /**
     * The getter ignores the view type and returns item_my_package for every row. The setter
     * discards any value assigned to it, so reading layout always gives this one resource.
     */
    override var layout: (Int) -> Int
        get() = { R.layout.item_my_package }
        set(value) {
        }

    /**
     * Creates a holder around a newly inflated ItemMyPackageBinding. The viewType argument is not
     * used, since every row has the same layout.
     */
    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        // The incoming view is cast to ViewGroup and passed as the parent, with attachToRoot set
        // to false. The inflater uses it for layout parameters, and the binding's root is returned
        // unattached for RecyclerView to add.
        return ViewHolder(ItemMyPackageBinding.inflate(LayoutInflater.from(view.context), view as ViewGroup?, false))
    }

    /**
     * Declared inner so that the Glide calls in onBind can reach the adapter's context field.
     */
    inner class ViewHolder(var binding: ItemMyPackageBinding) :
        BaseViewHolder<MyPackage>(binding.root) {
        /**
         * The position argument is not used. The row's content depends only on the item, the saved
         * language and the language object.
         */
        override fun onBind(item: MyPackage, position: Int) {
            with(binding) {

                // The language object is read on every bind. Each label below goes through a ?.
                // chain, because this object or its packageDetails may be null.
                val languageModel = LanguageHelper.getLanguageObject(root.context)
                // The saved language code decides the Arabic and non-Arabic ordering further down.
                // Constants.ENG_LANG is passed to TinyDB as the fallback value.
                val language = TinyDB.getInstance().getString(Enums.TinyDBKeys.SAVED_LANG.key,
                    Constants.ENG_LANG
                )

                val currentLanguage = Locale(language)
                // Define a DecimalFormat object with the comma separator
                val formatter = DecimalFormat("#,###,###")
                // Format the integer using the format() method
                val price = formatter.format(item.price.getSafe())

                // The ring shows the share of bookings left, in the alert colour at 30 percent or
                // less. Both are set on every bind, so a recycled holder keeps neither.
                circularProgressBar.progress = if (item.usageCount.getSafe() > 0)
                    // The remaining share is computed as a float percentage. For example, 3
                    // remaining of 10 gives 30f, and 4 of 10 gives 40f. When usageCount is 0 or
                    // below, the division is skipped and progress is 0f.
                    item.remainingCount.getSafe() * 100f / item.usageCount.getSafe() else 0f
                // The colour is chosen from the progress value just assigned, so it must be set
                // after progress. For example, 30f and 0f both get the alert colour, while 40f
                // gets light blue.
                circularProgressBar.progressBarColor =
                    ContextCompat.getColor(
                        circularProgressBar.context,
                        if (circularProgressBar.progress <= 30f) R.color.color_alert_progress_bar
                        else R.color.light_blue
                    )

                // The currency code goes in its own view, apart from the formatted number.
                tvCurrency.setText(item.currencyCode.getSafe())

                // The price string was already formatted above, so it is shown exactly as
                // DecimalFormat produced it.
                tvPrice.setText(price.getSafe())

                // Shows the total as text such as "/10", alongside the remaining count written
                // into tvBookings.
                binding.tvTotalBooking.setText("/" + item.usageCount.getSafe())

                // Only tvExpiry and tvDuration differ between the two branches. The booking label
                // and count are written identically in both.
                if (language == Constants.ARAB_LANG) {
                    // The label gets a trailing space, so it reads as a prefix to whatever follows
                    // it in the layout.
                    binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                        .getSafe() + " "
                    )
                    // The remaining count is converted to a string here and placed in a separate
                    // view from its label.
                    binding.tvBookings.setText(item.remainingCount.toString().getSafe())

                    // In Arabic the date comes first, then " :", then the label. If languageModel,
                    // packageDetails or expireOn is null, getSafe replaces the null label.
                    binding.tvExpiry.setText(
                        item.expiryDate.getSafe() + " :" + languageModel?.packageDetails?.expireOn
                            .getSafe()
                    )
                    // The Arabic branch puts the duration label first, followed by a space and
                    // then item.duration.
                    binding.tvDuration.setText(
                        languageModel?.packageDetails?.min.getSafe() + " " + item.duration
                            .getSafe()
                    )
                } else {
                    // This matches the Arabic branch, because the booking label's position does
                    // not depend on language.
                    binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                        .getSafe() + " "
                    )
                    // This is the same count text the Arabic branch writes.
                    binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    // The label comes first, then ": ", then the date. If the label chain is null,
                    // getSafe replaces the null label.
                    binding.tvExpiry.setText(
                        languageModel?.packageDetails?.expireOn.getSafe() + ": " + item.expiryDate
                            .getSafe(),
                    )
                    // Outside Arabic, the duration comes first, then a space, then the label from
                    // packageDetails.min.
                    binding.tvDuration.setText(
                        item.duration.getSafe() + " " + languageModel?.packageDetails?.min
                            .getSafe()
                    )
                }

                // Only the drawable differs by package type. Each branch sets tvLeftBookings and
                // tvBookings to the same values already set above. If no type matches, ivPackage
                // is cleared, so a recycled row does not keep the image it showed last.
                if (item.packageType == Constants.GOLD) {
                    if (language == Constants.ARAB_LANG) {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    } else {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    }

                    // Glide loads a local drawable into ivPackage with centerCrop. Because the
                    // request is tied to the adapter's context rather than to the view, it follows
                    // that context's lifecycle.
                    Glide.with(context).load(R.drawable.ic_gold_package)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                        .into(binding.ivPackage)
                } else if (item.packageType == Constants.SILVER) {
                    if (language == Constants.ARAB_LANG) {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    } else {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    }

                    // The silver type maps to its own drawable, loaded in the same way as gold.
                    Glide.with(context).load(R.drawable.ic_silver_package)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                        .into(binding.ivPackage)
                } else if (item.packageType == Constants.BRONZE) {
                    if (language == Constants.ARAB_LANG) {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    } else {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    }

                    // The bronze type loads ic_bronze_package with the same cache strategy and
                    // crop.
                    Glide.with(context).load(R.drawable.ic_bronze_package)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                        .into(binding.ivPackage)
                } else if (item.packageType == Constants.PURPLE) {
                    if (language == Constants.ARAB_LANG) {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    } else {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    }

                    // The purple type loads ic_purple_package.
                    Glide.with(context).load(R.drawable.ic_purple_package)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                        .into(binding.ivPackage)
                } else if (item.packageType == Constants.GREEN) {
                    if (language == Constants.ARAB_LANG) {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    } else {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    }

                    // The green type loads ic_green_package, which the BASIC branch below also
                    // uses.
                    Glide.with(context).load(R.drawable.ic_green_package)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                        .into(binding.ivPackage)
                } else if (item.packageType == Constants.BLUE) {
                    if (language == Constants.ARAB_LANG) {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    } else {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    }

                    // The blue type loads ic_blue_package, which the STANDARD branch below also
                    // uses.
                    Glide.with(context).load(R.drawable.ic_blue_package)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                        .into(binding.ivPackage)
                }  else if (item.packageType == Constants.BASIC) {
                    if (language == Constants.ARAB_LANG) {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    } else {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    }

                    // The BASIC type has no drawable of its own and shows the green package image.
                    Glide.with(context).load(R.drawable.ic_green_package)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                        .into(binding.ivPackage)
                } else if (item.packageType == Constants.STANDARD) {
                    if (language == Constants.ARAB_LANG) {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    } else {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    }

                    // The STANDARD type shows the same blue image as BLUE.
                    Glide.with(context).load(R.drawable.ic_blue_package)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                        .into(binding.ivPackage)
                } else if (item.packageType == Constants.PRO) {
                    if (language == Constants.ARAB_LANG) {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    } else {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    }

                    // The PRO type is the only one that uses ic_light_blue.
                    Glide.with(context).load(R.drawable.ic_light_blue)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                        .into(binding.ivPackage)
                } else if (item.packageType == Constants.RED) {
                    if (language == Constants.ARAB_LANG) {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    } else {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    }

                    // The red type loads ic_red_package.
                    Glide.with(context).load(R.drawable.ic_red_package)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                        .into(binding.ivPackage)
                } else if (item.packageType == Constants.YELLOW) {
                    if (language == Constants.ARAB_LANG) {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    } else {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    }

                    // The yellow type loads ic_yellow_package.
                    Glide.with(context).load(R.drawable.ic_yellow_package)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                        .into(binding.ivPackage)
                } else if (item.packageType == Constants.PINK) {
                    if (language == Constants.ARAB_LANG) {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    } else {
                        binding.tvLeftBookings.setText(languageModel?.packageDetails?.bookingLeft
                            .getSafe() + " "
                        )
                        binding.tvBookings.setText(item.remainingCount.toString().getSafe())
                    }

                    // The pink type loads ic_pink__package, with the resource name used as it
                    // stands.
                    Glide.with(context).load(R.drawable.ic_pink__package)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                        .into(binding.ivPackage)
                } else {
                    // Glide's clear cancels any load still pending for ivPackage and removes its
                    // current image. This prevents a row with an unmatched packageType from
                    // showing another package's picture.
                    Glide.with(context).clear(binding.ivPackage)
                }

            }


        }
    }
}
