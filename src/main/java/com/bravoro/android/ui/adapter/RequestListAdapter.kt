/*
 * Binds ranking-request rows with a player thumbnail, club, sport, request id, previous ranking
 * and a date badge, using labels from the language object loaded on each bind. One adapter-wide
 * category, set through setListItems(category, list), decides the extra line: nothing for new
 * requests, a countdown for upcoming ones and a colored status tag for past ones.
 * rankingRequestType then decides which booking fields and date parts appear. The player icon URL
 * is built in a pre-draw listener once the icon is measured. It joins the base URL from
 * setCloudinaryBaseUrl with a dimension segment and the image path.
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
import com.bravoro.android.utils.getTimeForCountdownTimer
import com.bravoro.android.utils.getTimeInFuture
import com.bravoro.android.utils.getTimeZoneName
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.metaDataResponse.RankingRequestStatusTag
import com.bravoro.network_module.models.response.rankerResponse.RankingRequestModel
import java.util.ArrayList
import java.util.Locale

/**
 * Category codes passed to setListItems. onBind switches on them to choose between the countdown
 * text, the status tag or neither.
 */
const val REQUEST_NEW_CAT = 0
const val REQUEST_UPCOMING_CAT = 1
const val REQUEST_PAST_CAT = 2

/**
 * statusTagList supplies the tags getStatusWithColor searches for past requests, and it may be
 * null.
 */
class RequestListAdapter(val statusTagList: List<RankingRequestStatusTag>?) :
    BaseRecyclerViewAdapter<RequestListAdapter.RankingViewHolder, RankingRequestModel>() {
    /**
     * Shared by every row, so the whole list renders under one category at a time.
     */
    private var category: Int = 0
    var language: LanguageJson? = null
    /**
     * Language code turned into the Locale used for the time zone name and date formatting in
     * onBind.
     */
    var lang = "en"
    private var cloudinaryBaseUrl = ""
    /**
     * These are adapter-level, not per row: each pre-draw listener overwrites them with its own
     * icon's size in dp just before building that row's URL.
     */
    var widthValue = ""
    var heightValue = ""

    private var rankingStatusTag: ArrayList<RankingRequestStatusTag> = arrayListOf()

    // Every row uses the same layout; assigned values are ignored.
    override var layout: (Int) -> Int
        get() = { R.layout.item_rank_request_list }
        set(value) {}

    inner class RankingViewHolder(var binding: ItemRankRequestListBinding) :
        BaseViewHolder<RankingRequestModel>(binding.root) {


        override fun onBind(item: RankingRequestModel, position: Int) {
            val loc = Locale(lang)
            language = LanguageHelper.getLanguageObject(binding.root.context)
            binding.titleClubNameH.text = "${getSafe(language?.rankingListing?.clubName)}:"
            binding.titleSports.text = "${getSafe(language?.rankingListing?.sport)}:"
            binding.titleBookingId.text = "${getSafe(language?.rankingListing?.bookingId)}:"
            binding.titleBookingTime.text = "${getSafe(language?.rankingListing?.bookingTime)}:"
            binding.titlePreviousRanking.text = "${getSafe(language?.rankingListing?.previousRanking)}:"
            binding.titleRankReqId.text = "${getSafe(language?.rankingListing?.rankingRequestId)}:"

            val timeZone =
                getTimeZoneName(getSafe(item.cityTimezone), loc)

            // Both date parts come from rankingDate in the item's cityTimezone with the chosen
            // locale. MMM feeds the month label, uppercased below, and dd feeds the day, which
            // despite its name is what dateTime holds.
            val dateMonth = getDateInFormat(
                getSafe(item.rankingDate),
                "MMM",
                getSafe(item.cityTimezone),
                loc
            )
            val dateTime = getDateInFormat(
                getSafe(item.rankingDate),
                "dd",
                getSafe(item.cityTimezone),
                loc
            )

            // Each of the three category branches sets both views' visibility, so a recycled row
            // does not carry over another category's countdown or status.
            when (category) {
                REQUEST_NEW_CAT -> {
                    binding.tvTimeInfo.visibility = View.GONE
                    binding.tvStatusInfo.visibility = View.GONE
                }

                REQUEST_UPCOMING_CAT -> {
                    binding.tvTimeInfo.visibility = View.VISIBLE
                    binding.tvStatusInfo.visibility = View.GONE

                    // The countdown text is computed once per bind from rankingDateTime in the
                    // city time zone.
                    val difference = getTimeInFuture(
                        item.rankingDateTime.toString(),
                        item.cityTimezone
                    )
                    binding.tvTimeInfo.text =
                        getTimeForCountdownTimer(difference, binding.root.context, language?.bookingList)
                }

                REQUEST_PAST_CAT -> {
                    binding.tvTimeInfo.visibility = View.GONE
                    // A null status, or an id not found in statusTagList, hides the status label;
                    // otherwise handleTexts fills it.
                    val statusTag = item.status?.let { status -> getStatusWithColor(status) }
                    binding.tvStatusInfo.visibility = if (statusTag != null) View.VISIBLE else View.GONE
                    statusTag?.let { handleTexts(it) }
                }


            }

            // Every branch sets the club name, the booking id, booking time and date views, and
            // hides tvBookingNull, because a recycled row may have shown another request type.
            // Types 2, 3 and 4 show N/A for a missing club name.
            when (item.rankingRequestType) {
                2 -> {
                    if (item.clubName.isNullOrEmpty()) {
                        binding.titleClubName.text = "N/A"
                    } else {
                        binding.titleClubName.text = getSafe(item.clubName)
                    }
                    binding.tvBookingId.visibility = View.GONE
                    binding.titleBookingId.visibility = View.GONE
                    binding.tvBookingNull.text = "N/A"
                    binding.tvBookingNull.visibility = View.GONE
                    binding.tvBookingTime.visibility= View.GONE
                    binding.titleBookingTime.visibility= View.GONE
                    binding.dateTv.text = getSafe(dateTime)
                    binding.dateMonthTv.text =
                        getSafe(dateMonth).uppercase(Locale.ROOT)

                }
                // Type 3 hides the booking fields like type 2, but it also blanks both parts of
                // the date badge.
                3 -> {
                    if (item.clubName.isNullOrEmpty()) {
                        binding.titleClubName.text = "N/A"
                    } else {
                        binding.titleClubName.text = getSafe(item.clubName)
                    }
                    binding.tvBookingId.visibility = View.GONE
                    binding.titleBookingId.visibility = View.GONE
                    binding.tvBookingId.text = "N/A"
                    binding.tvBookingNull.text = "N/A"
                    binding.tvBookingNull.visibility = View.GONE
                    binding.tvBookingTime.visibility= View.GONE
                    binding.titleBookingTime.visibility= View.GONE
                    binding.dateTv.text = ""
                    binding.dateMonthTv.text =
                        ""
                }
                // Type 4 differs from type 2 only in showing the booking time, as rankingTime
                // followed by the time zone name in parentheses.
                4 -> {
                    if (item.clubName.isNullOrEmpty()) {
                        binding.titleClubName.text = "N/A"
                    } else {
                        binding.titleClubName.text = getSafe(item.clubName)
                    }
                    binding.tvBookingId.text = "N/A"
                    binding.tvBookingId.visibility = View.GONE
                    binding.titleBookingId.visibility = View.GONE
                    binding.tvBookingNull.text = "N/A"
                    binding.tvBookingNull.visibility = View.GONE
                    binding.tvBookingTime.visibility = View.VISIBLE
                    binding.titleBookingTime.visibility = View.VISIBLE
                    binding.tvBookingTime.text =
                        "${getSafe(item.rankingTime)} (${getSafe(timeZone)})"
                    binding.dateTv.text = getSafe(dateTime)
                    binding.dateMonthTv.text =
                        getSafe(dateMonth).uppercase(Locale.ROOT)
                }
                else -> {
                    binding.titleClubName.text = getSafe(item.clubName)
                    // A null bookingId shows the outsideSetpointClubs label in place of an id.
                    if (item.bookingId == null) {
                        binding.tvBookingId.text =
                            getSafe(language?.rankingPaymentDetail?.outsideSetpointClubs)
                    } else {
                        binding.tvBookingId.text = getSafe(item.bookingId).toString()
                    }
                    // Recycled rows may have hidden these for another request type
                    binding.tvBookingId.visibility = View.VISIBLE
                    binding.titleBookingId.visibility = View.VISIBLE
                    binding.titleBookingTime.visibility = View.VISIBLE
                    binding.tvBookingNull.visibility = View.GONE
                    binding.tvBookingTime.visibility = View.VISIBLE
                    binding.tvBookingTime.text = "${getSafe(item.rankingTime)} (${getSafe(timeZone)})"
                    binding.dateTv.text = getSafe(dateTime)
                        binding.dateMonthTv.text = getSafe(dateMonth).uppercase(Locale.ROOT)
                }

            }
            // The player name fills both the thumbnail title and the name text with its first
            // letter capitalized. The thumbnail string gets the raw playerImage value.
            binding.cusThumbTitle.title = getSafe(item.playerName).capitalize()
            binding.clubNameTv.text = getSafe(item.playerName).capitalize()
            binding.cusThumbTitle.setThumbnailString(getSafe(item.playerImage))
            // The icon's size is only measured by draw time, so its URL is built here, and a new
            // listener is added on each bind.
            binding.iconIv.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Remove after the first run so it doesn't fire forever
                        binding.iconIv.viewTreeObserver.removeOnPreDrawListener(this)
                        val h = binding.iconIv.measuredHeight.toFloat()
                        val w = binding.iconIv.measuredWidth.toFloat()

                        widthValue = getDpFromPx(w, context = binding.root.context).toString()
                        heightValue = getDpFromPx(h, context = binding.root.context).toString()
                        // Height is passed before width to match getImageUrl's parameter order.
                        // The profile placeholder drawable is handed to setImage along with the
                        // URL.
                        binding.iconIv.setImage(
                            getImageUrl(
                                getSafe(item.playerImage),
                                heightValue,
                                widthValue
                            ),
                            R.drawable.svg_profile_placeholder
                        )
                        return true
                    }
                }
            )

            binding.tvRankReqId.text = getSafe(item.rankingRequestId.toString())

            // A null or empty scoreLevel shows the localized none label.
            if(item.scoreLevel.isNullOrEmpty()){
                binding.tvPreviousRanking.text = getSafe(language?.rankingPaymentDetail?.none)
            } else {
                binding.tvPreviousRanking.text = getSafe(item.scoreLevel)
            }


            binding.tvSports.text = getSafe(item.sport)

        }

        /**
         * Linear scan that returns the first tag whose id equals status. For example, status 2
         * with tags of ids 1 and 2 returns the second tag. A null or empty list, or no match,
         * gives null.
         */
        private fun getStatusWithColor(status: Int): RankingRequestStatusTag? {
            if (!statusTagList.isNullOrEmpty()) {
                for (tag in statusTagList as ArrayList<RankingRequestStatusTag>) {
                    if (status == tag.id) {
                        return tag
                    }
                }
            }
            return null
        }

        /**
         * The text is set before the colors, so if Color.parseColor throws on a malformed color
         * string, the label keeps its text and the exception is only printed. Missing colors
         * default to a white background and black text.
         */
        private fun handleTexts(statusTag: RankingRequestStatusTag) {
            try {
                binding.tvStatusInfo.text = statusTag.value
                binding.tvStatusInfo.setBackgroundColor(
                    Color.parseColor
                        (statusTag.color ?: "#FFFFFF")
                )
                binding.tvStatusInfo.setTextColor(
                    Color.parseColor
                        (statusTag.textColor ?: "#000000")
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

    }

    /**
     * Stores the category before calling the base setListItems, so any binding that call triggers
     * already sees the new category.
     */
    fun setListItems(category: Int, list: ArrayList<RankingRequestModel>) {
        this.category = category
        setListItems(list)
    }


    override fun viewHolder(view: View, viewType: Int): RankingViewHolder {
        // The view from the base adapter is cast to ViewGroup and used as the inflation parent
        // without attaching, so the RecyclerView adds the row itself.
        return RankingViewHolder(
            ItemRankRequestListBinding.inflate(
                LayoutInflater.from(
                    view.context
                ), view as ViewGroup, false
            )
        )
    }

    fun setCloudinaryBaseUrl(url: String) {
        cloudinaryBaseUrl = url
    }

    /**
     * Joins the base URL, the ImageUtils dimension segment, then a slash before the image link.
     */
    internal fun getImageUrl(imageLink: String?, height: String?, width: String?): String {
        return cloudinaryBaseUrl + ImageUtils.getDimensions(height, width) + "/" + imageLink
    }
}
