/*
 * Binds a list of trainers into rows, each showing name, club, sport, price, three images sized to
 * their views, and a nested AvailableTimeListAdapter of bookable time slots. The host sets
 * timeZone, selectedDate, language, durationId, the Cloudinary base URL and the listeners before
 * rows are bound. On each bind, onBind reads the stored user, picks the slot group matching
 * durationId and filters its slots by gender, bookability and whether the time has passed. It then
 * fills the inner list with today's slots, a separator and the midnight slots, or shows an empty
 * message. Tapping a slot moves the row selection and forwards the trainer, slot and date to
 * clubSlotClickListener.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemClubsTrainerBinding
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getBookingDateInFormat
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.hasSlotPassed
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.bravoro.network_module.models.response.coachesResponse.Trainer
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import java.util.Locale

class ClubsTrainerAdapter : BaseRecyclerViewAdapter<ClubsTrainerAdapter.ViewHolder, Trainer>() {
    /**
     * timeZone and selectedDate are read during every bind, both for the inner adapter and for
     * hasSlotPassed, so they must be set before the list is filled.
     */
    var timeZone: String = ""
    var selectedDate: String = ""
    var language: LanguageJson? = null
    /**
     * Chooses which entry of each trainer's slots supplies the today and midnight lists; while it
     * is null, only entries whose id is also null match.
     */
    var durationId: Int? = null
    /**
     * Receives the trainer, the tapped slot and the inner adapter's slotDate, which is
     * selectedDate as it was when the row was bound.
     */
    var clubSlotClickListener: ((Trainer, AvailableSlot, String) -> Unit)? = null
    var slotsTouchListener: ((Int) -> Unit)? = null
    private var cloudinaryBaseUrl: String = ""
    /**
     * When true, onBind hides the sport, club and divider views; nothing in onBind makes them
     * visible again.
     */
    var isClubTrainer = false

    /**
     * Every view type maps to the same row layout, and assignments to this property are ignored.
     */
    override var layout: (Int) -> Int
        get() = { R.layout.item_clubs_trainer }
        set(value) {}

    /**
     * The view passed in is used as the parent and cast to ViewGroup, so it must be one;
     * attachToRoot is false so the RecyclerView attaches the row itself.
     */
    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemClubsTrainerBinding.inflate(
                LayoutInflater.from(view.context),
                view as ViewGroup,
                false
            )
        )
    }

    fun setCloudinaryBaseUrl(url: String) {
        cloudinaryBaseUrl = url
    }

    /**
     * Builds base URL + ImageUtils.getDimensions(height, width) + "/" + imageLink; note that
     * height is passed before width.
     */
    private fun getImageUrl(imageLink: String?, height: String, width: String): String {
        return cloudinaryBaseUrl + ImageUtils.getDimensions(height, width) + "/" + imageLink
    }

    /**
     * Shared by all three pre-draw listeners in every row; each listener overwrites both values
     * and uses them at once, so they only hold the last computed size.
     */
    internal var widthValue = ""
    internal var heightValue = ""

    inner class ViewHolder(
        var binding: ItemClubsTrainerBinding
    ) : BaseViewHolder<Trainer>(binding.root) {

        override fun onBind(item: Trainer, position: Int) {
            // The stored user is read on every bind; its gender drives both slot filters below.
            val user: UserResponse? = TinyDB.getInstance()
                .getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java)
            val userGender = user?.gender
            with(binding) {
                if (isClubTrainer) {
                    ivSportsLogo.visibility = View.GONE
                    tvSportsName.visibility = View.GONE
                    ivClubLogo.visibility = View.GONE
                    tvClubName.visibility = View.GONE
                    view2.visibility = View.GONE
                }
                tvName.text = item.profile?.name.getSafe()
                tvClubName.text = item.profile?.club?.name.getSafe()
                tvSportsName.text = item.profile?.sport?.name.getSafe()
                tvPrice.text = "${item.profile?.currency} ${item.profile?.price}+"
                // Waits for the first pre-draw so ivIcon has a measured size, removes itself so it
                // runs only once, converts the pixel size to dp strings and requests an image of
                // that size.
                ivIcon.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        ivIcon.viewTreeObserver.removeOnPreDrawListener(this)
                        widthValue = ivIcon.measuredWidth.toFloat()
                            .getDpFromPx(binding.root.context).toString()
                        heightValue = ivIcon.measuredHeight.toFloat()
                            .getDpFromPx(binding.root.context).toString()
                        val url =
                            getImageUrl(
                                item.profile?.image.getSafe(),
                                heightValue,
                                widthValue
                            )
                        ivIcon.setImage(url, R.drawable.svg_profile_placeholder)
                        return true
                    }
                })

                // Registered on, and removed from, ivIcon's observer like the others, but it
                // measures ivClubLogo and loads the club image into it.
                ivIcon.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        ivIcon.viewTreeObserver.removeOnPreDrawListener(this)
                        widthValue = ivClubLogo.measuredWidth.toFloat()
                            .getDpFromPx(binding.root.context).toString()
                        heightValue = ivClubLogo.measuredHeight.toFloat()
                            .getDpFromPx(binding.root.context).toString()
                        val url =
                            getImageUrl(
                                item.profile?.club?.img.getSafe(),
                                heightValue,
                                widthValue
                            )
                        ivClubLogo.setImage(url, R.drawable.svg_profile_placeholder)
                        return true
                    }
                })

                // Same pattern for the sport logo: ivSportsLogo's measured size in dp sets the
                // requested image dimensions.
                ivIcon.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        ivIcon.viewTreeObserver.removeOnPreDrawListener(this)
                        widthValue = ivSportsLogo.measuredWidth.toFloat()
                            .getDpFromPx(binding.root.context).toString()
                        heightValue = ivSportsLogo.measuredHeight.toFloat()
                            .getDpFromPx(binding.root.context).toString()
                        val url =
                            getImageUrl(
                                item.profile?.sport?.img.getSafe(),
                                heightValue,
                                widthValue
                            )
                        ivSportsLogo.setImage(url, R.drawable.svg_profile_placeholder)
                        return true
                    }
                })
                // A fresh inner adapter is created on each bind and gets the current date, time
                // zone and language copied into it.
                val adapter = AvailableTimeListAdapter()
                adapter.slotDate = selectedDate
                adapter.timeZone = timeZone
                adapter.language = language
                rvClubSlots.adapter = adapter
                // If several slot groups share durationId, the two forEach loops keep only the
                // last group's today and midnight lists.
                val trainerTodaySlot =
                    item.slots?.filter { it.id == durationId }
                var todayAvailableSlots: ArrayList<AvailableSlot>? = null
                trainerTodaySlot?.forEach {
                    todayAvailableSlots = it.today as ArrayList<AvailableSlot>?
                }
                var midNightAvailableSlots: ArrayList<AvailableSlot>? = null
                trainerTodaySlot?.forEach {
                    midNightAvailableSlots = it.midnight as ArrayList<AvailableSlot>?
                }

                // Today's slots are checked against selectedDate, while midnight slots use their
                // own date. A midnight slot with a blank date is kept whenever it is bookable and
                // its gender matches. Slots are kept when their gender equals the stored user's or
                // is 1. With no stored user, userGender is null, so only slots with gender 1 or a
                // null gender remain.
                val todaySlots = todayAvailableSlots?.filter {
                    (it.gender == userGender || it.gender == 1) &&
                    it.isBookable.getSafe() && !hasSlotPassed(
                        it.slot.getSafe(),
                        selectedDate.getSafe(),
                        timeZone.getSafe()
                    )
                } as ArrayList<AvailableSlot>?

                val midNightSlots = midNightAvailableSlots?.filter {
                    // Three cases: a gender mismatch is dropped, a dated slot must be bookable and
                    // not yet passed on its own date, and an undated slot only needs to be
                    // bookable.
                    if (it.gender != userGender && it.gender != 1) {
                        false
                    } else if (!it.date.isNullOrBlank()) {
                        it.isBookable.getSafe() && !hasSlotPassed(
                            it.slot.getSafe(),
                            it.date.getSafe(),
                            timeZone.getSafe()
                        )
                    } else {
                        it.isBookable.getSafe()
                    }
                } as ArrayList<AvailableSlot>?

                if (todaySlots.isNullOrEmpty() && midNightSlots.isNullOrEmpty()) {
                    setEmptyState(item)
                    showEmptyState(true)
                } else {
                    showEmptyState(false)
                    val midNightSlot = getMidNightSeparatorSlot()
                    if (!todaySlots.isNullOrEmpty() && !midNightSlots.isNullOrEmpty()) {
                        val fullAvailableSlots = ArrayList<AvailableSlot>()
                        todaySlots?.let { fullAvailableSlots.addAll(it) }
                        fullAvailableSlots.add(midNightSlot)
                        midNightSlots?.let { fullAvailableSlots.addAll(it) }
                        adapter.setListItems(fullAvailableSlots)
                    } else if (!todaySlots.isNullOrEmpty()) {
                        val fullAvailableSlots = ArrayList<AvailableSlot>()
                        todaySlots?.let { fullAvailableSlots.addAll(it) }
                        adapter.setListItems(fullAvailableSlots)
                    } else if (!midNightSlots.isNullOrEmpty()) {
                        val fullAvailableSlots = ArrayList<AvailableSlot>()
                        fullAvailableSlots.add(midNightSlot)
                        midNightSlots?.let { fullAvailableSlots.addAll(it) }
                        adapter.setListItems(fullAvailableSlots)
                    } else {
                        setEmptyState(item)
                        showEmptyState(true)
                    }
                }
                // Selection state lives on the outer Trainer items, so only one trainer row is
                // marked selected at a time across the list.
                adapter.setItemClickListener {
                    val list = getListItems()
                    // Finds the first row already marked selected, or -1 if none is.
                    val index = list.indexOf(list.firstOrNull { it.isSelected })
                    // When a different row was selected, it is cleared, along with the today and
                    // midnight slots of its matching duration group, and redrawn;
                    // notifyItemChanged runs once per cleared slot for the same index.
                    if (index != -1 && index != position) {
                        list[index].isSelected = false
                        val previousTodaySlots =
                            list[index].slots?.find { it.id == durationId }?.today
                        previousTodaySlots?.forEach {
                            it.isSelected = false
                            notifyItemChanged(index)
                        }
                        val previousMidNightSlots =
                            list[index].slots?.find { it.id == durationId }?.midnight
                        previousMidNightSlots?.forEach {
                            it.isSelected = false
                            notifyItemChanged(index)
                        }
                    }

                    // position is the value captured at bind time, so it refers to this row as it
                    // was when bound.
                    list[position].isSelected = true
                    // Only slots whose durationId, courtId and courtSlotPriceId are all different
                    // from -1 reach the listener.
                    if (it.durationId != -1 && it.courtId != -1 && it.courtSlotPriceId != -1)
                        clubSlotClickListener?.invoke(item, it, adapter.slotDate)
                }
            }
        }

        /**
         * Builds a message of the localized text followed by selectedDate, formatted in timeZone
         * with a Locale taken from the saved language, which defaults to Constants.ENG_LANG; the
         * next-day hint and arrow are hidden.
         */
        private fun setEmptyState(item: Trainer) {
            val languageJson =
                LanguageHelper.getLanguageObject(binding.root.context)
            val selectedLanguage =
                TinyDB.getInstance()
                    .getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
            val bookingDate = getBookingDateInFormat(
                selectedDate,
                timeZone,
                Locale(selectedLanguage)
            )

            binding.tvNoSlots.text =
                "${languageJson?.clubs?.noSlotsAvailableOnDate} $bookingDate"
            binding.tvViewNext.visibility = View.GONE
            binding.ivArrow.visibility = View.GONE
        }

        // Placeholder entry placed between today's slots and the after-midnight ones
        private fun getMidNightSeparatorSlot(): AvailableSlot {
            // Arguments are positional; the -1 values, blank string and nulls fill every field of
            // the entry with an unset value.
            return AvailableSlot(
                false, false, "", -1, -1, -1, -1, false, -1, -1,
                null, null, null, null, null
            )
        }

        /**
         * Swaps the slot list and the empty message; both use INVISIBLE rather than GONE, so the
         * hidden view still takes up its space in the layout.
         */
        private fun showEmptyState(isShow: Boolean) {
            with(binding) {
                if (!isShow) {
                    emptyState.visibility = View.INVISIBLE
                    rvClubSlots.visibility = View.VISIBLE
                } else {
                    emptyState.visibility = View.VISIBLE
                    rvClubSlots.visibility = View.INVISIBLE
                }
            }
        }
    }
}
