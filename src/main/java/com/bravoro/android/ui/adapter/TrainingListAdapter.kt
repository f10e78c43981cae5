/*
 * Binds a list of Trainings into RecyclerView rows using the item_rank_request_list layout, with
 * label text taken from the localized LanguageJson on each bind. The caller passes a category
 * together with the items through setListItems, and that category decides which status views every
 * row shows. setCloudinaryBaseUrl should be called before rows draw, because image URLs are built
 * from that base. Each ViewHolder formats the date and time with the training's own time zone,
 * waits for the icon's pre-draw pass to learn its measured size, and then requests a profile image
 * sized in dp.
 */
package com.bravoro.android.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemRankRequestListBinding
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getDateInFormat
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.getTimeZoneName
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.metaDataResponse.BookingStatusTag
import com.bravoro.network_module.models.response.trainingListingResponse.Trainings
import java.util.Locale

/**
 * The constructor's statusTagList is only read, searched by id to style the status label of past
 * trainings.
 */
class TrainingListAdapter(val statusTagList: List<BookingStatusTag>?) :
    BaseRecyclerViewAdapter<TrainingListAdapter.ViewHolder, Trainings>() {
    /**
     * Holds one of the TRAINING_*_CAT constants. It defaults to 0, which equals
     * TRAINING_TODAY_CAT, until setListItems sets it.
     */
    private var category: Int = 0

    /**
     * Overwritten on every bind with the object from LanguageHelper, so a value assigned from
     * outside lasts only until the next row binds.
     */
    var language: LanguageJson? = null
    /**
     * Language code used to build the Locale for month names and time-zone names.
     */
    var lang = "en"
    private var cloudinaryBaseUrl: String = ""

    /**
     * Shared by all holders: each pre-draw pass writes its measured icon size in dp here and then
     * builds its URL from it.
     */
    private var widthValue: String = ""
    private var heightValue: String = ""
    /**
     * Every view type maps to the same layout, and the setter ignores assignments.
     */
    override var layout: (Int) -> Int
        get() = {
            R.layout.item_rank_request_list
        }
        set(value) {}

    /**
     * The category is stored before the items go to the base adapter, so rows bound from this call
     * see the new category.
     */
    fun setListItems(category: Int, items: ArrayList<Trainings>) {
        this.category = category
        super.setListItems(items)
    }

    fun setCloudinaryBaseUrl(url: String) {
        this.cloudinaryBaseUrl = url
    }

    /**
     * With base "B", a size segment S from ImageUtils and link "p.jpg", the result is "B" + S +
     * "/p.jpg".
     */
    private fun getImageUrl(imageLink: String, height: String, width: String): String {
        return cloudinaryBaseUrl + ImageUtils.getDimensions(height, width) + "/" + imageLink
    }

    /**
     * The given view is used as the parent for layout params only, and the binding is not attached
     * to it.
     */
    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        val binding = ItemRankRequestListBinding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup?,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemRankRequestListBinding) :
        BaseViewHolder<Trainings>(binding.root) {
        override fun onBind(item: Trainings, position: Int) {
            binding.apply {
                // Built from lang on each bind, so a change to lang affects only rows bound
                // afterwards.
                val locale = Locale(lang)
                // Booking-id views are hidden on every row, whatever the category.
                binding.titleBookingId.visibility = View.GONE
                binding.tvBookingId.visibility = View.GONE
                binding.tvBookingNull.visibility = View.GONE
                language =
                    LanguageHelper.getLanguageObject(binding.root.context)
                titleClubNameH.text = "${language?.rankingListing?.clubName.getSafe()}:"
                titleSports.text = "${language?.rankingListing?.sport.getSafe()}:"
                titleBookingTime.text = "${language?.trainingListing?.trainingTime.getSafe()}:"
                titlePreviousRanking.text =
                    "${language?.rankingListing?.previousRanking.getSafe()}:"
                titleRankReqId.text = "${language?.trainingListing?.trainingId.getSafe()}:"
                val timeZone = item.timezone.getTimeZoneName(locale)
                // Month abbreviation and two-digit day are formatted separately from trainingDate,
                // each with the item's time zone and locale.
                val month = item.trainingDate.getSafe().getDateInFormat(
                    "MMM",
                    timezone = item.timezone.getSafe(),
                    locale = locale
                )
                val date = item.trainingDate.getSafe().getDateInFormat(
                    "dd",
                    timezone = item.timezone.getSafe(),
                    locale = locale
                )
                // A category outside the three constants matches no branch, and tvTimeInfo and
                // tvStatusInfo keep whatever state the recycled view had.
                when (category) {
                    TRAINING_TODAY_CAT -> {
                        binding.tvTimeInfo.visibility = View.GONE
                        binding.tvStatusInfo.visibility = View.GONE
                    }

                    TRAINING_UPCOMING_CAT -> {
                        binding.tvTimeInfo.visibility = View.GONE
                        binding.tvStatusInfo.visibility = View.GONE
                    }

                    TRAINING_PAST_CAT -> {
                        binding.tvTimeInfo.visibility = View.GONE
                        // The status label is visible only when statusTag is 5. Every other tag,
                        // including null, hides it.
                        binding.tvStatusInfo.visibility = if (item.statusTag == 5) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        // Text and colors are applied for any tag found in statusTagList, even
                        // when the label is hidden.
                        item.statusTag?.let {
                            getStatusWithColor(it)?.let { it1 -> handleTexts(it1) }
                        }
                    }
                }
                cusThumbTitle.setTitle(item.playerName.getSafe().capitalize())
                binding.clubNameTv.text = item.playerName.getSafe().capitalize()
                cusThumbTitle.setThumbnailString(item.playerProfile.getSafe())
                // Shows the time followed by the zone name in parentheses, for example "10:00
                // (GMT)".
                tvBookingTime.text = item.trainingTime.getSafe() + " (" + timeZone.getSafe() + ")"

                binding.titleClubName.text = "${item.clubName.getSafe()}"
                dateTv.text = date.getSafe()
                dateMonthTv.text = month.getSafe().uppercase()

                // Load the image once the view is measured so the request matches its size in dp
                val vto: ViewTreeObserver = binding.iconIv.viewTreeObserver
                // The listener removes itself on its first call, so the image is requested once
                // per bind. Returning true lets that frame draw.
                vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        binding.iconIv.viewTreeObserver.removeOnPreDrawListener(this)
                        val height: Float = binding.iconIv.measuredHeight.toFloat()
                        val width: Float = binding.iconIv.measuredWidth.toFloat()
                        widthValue = getDpFromPx(width, binding.root.context).toString()
                        heightValue = getDpFromPx(height, binding.root.context).toString()

                        val url = getImageUrl(
                            item.playerProfile.getSafe(),
                            heightValue,
                            widthValue
                        )
                        iconIv.setImage(
                            url,
                            R.drawable.svg_profile_placeholder
                        )

                        return true
                    }
                })

                binding.tvRankReqId.text = item.trainingId.toString().getSafe()
                // A null or empty level shows the localized "none" text instead.
                if (!item.level.isNullOrEmpty()) {
                    binding.tvPreviousRanking.text = item.level.toString().getSafe()
                } else {
                    binding.tvPreviousRanking.text = language?.rankingPaymentDetail?.none.getSafe()
                }

                binding.tvSports.text = item.sport.getSafe()

            }
        }

        /**
         * Returns the first tag whose id equals status. It returns null when the list is null or
         * empty, or when no tag matches.
         */
        private fun getStatusWithColor(status: Int): BookingStatusTag? {
            var bookingStatusTag: BookingStatusTag? = null

            if (!statusTagList.isNullOrEmpty()) {
                for (i in statusTagList as ArrayList<BookingStatusTag>) {
                    if (status == i.id) {
                        bookingStatusTag = i
                        break
                    }
                }
            }

            return bookingStatusTag
        }

        /**
         * Missing colors fall back to a white background and black text. A color string that
         * parseColor rejects throws; the exception is caught and printed, the text stays set and
         * any later color call is skipped.
         */
        private fun handleTexts(statusTag: BookingStatusTag) {
            try {
                binding.tvStatusInfo.text = statusTag.value
                binding.tvStatusInfo.setBackgroundColor(
                    Color.parseColor(
                        statusTag.color ?: "#FFFFFF"
                    )
                )
                binding.tvStatusInfo.setTextColor(
                    Color.parseColor(
                        statusTag.textColor ?: "#000000"
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
