/*
 * Renders a list of rankers; each row shows an avatar, club details, a name and a nested list of
 * that ranker's bookable time slots. Images are sized after layout: a pre-draw callback reads the
 * view's measured size, converts it to dp and builds a URL from the stored base URL. A row's slots
 * come from its today and midnight groups, filtered by bookability, by whether the time has passed
 * and by the stored user's gender, with a divider slot between the groups. Tapping a slot marks
 * that ranker as the single selection and clears the previous one, while the book button reports
 * the ranker with no slot. Set selectedDate, timezone and language before rows bind, because
 * onBind reads them.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemRankerLayoutBinding
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.hasSlotPassed
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.rankersListResponse.Ranker
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB

class RankerListAdapter : BaseRecyclerViewAdapter<RankerListAdapter.ViewHolder, Ranker>() {

    /**
     * Called with the ranker, the tapped slot and the child adapter's slot date, but only for
     * slots whose duration, court and price ids are all set (not -1).
     */
    var rankerSlotClickListener: ((Ranker, AvailableSlot, String) -> Unit)? = null
    var rankerWithoutSlotClickListener: ((Ranker, String) -> Unit)? = null
    /**
     * Prefix of every image URL. Until setCloudinaryBaseUrl is called, getImageUrl returns a path
     * with no base.
     */
    private var cloudinaryBaseUrl: String = ""
    /**
     * Shared by all rows. Each pre-draw callback overwrites these with the dp size of the view it
     * just measured, right before it builds its own URL.
     */
    internal var widthValue: String = ""
    internal var heightValue: String = ""
    /**
     * Passed to every row's child adapter and used to decide whether today's slots have passed.
     */
    var selectedDate:String = ""
    var timezone:String = ""
    var language: LanguageJson? = null

    fun setCloudinaryBaseUrl(url:String){
        this.cloudinaryBaseUrl = url
    }
    /**
     * Joins the base URL, the size segment from ImageUtils.getDimensions, a slash and the link.
     * For example, base "B/", segment "S" and link "x.png" give "B/S/x.png".
     */
    internal fun getImageUrl(link:String, height: String, width: String): String{
        return cloudinaryBaseUrl + ImageUtils.getDimensions(height,width) + "/"+ link
    }
    inner class ViewHolder(var binding: ItemRankerLayoutBinding) :
        BaseViewHolder<Ranker>(binding.root) {
        override fun onBind(item: Ranker, position: Int) {
            val adapter = this@RankerListAdapter
            // Reads the stored user on every bind. If gender is null, only slots with gender 1
            // pass the gender filter.
            val user = TinyDB.getInstance()
                .getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java)
            val gender = user?.gender
            binding.btnBookSlot.text = language?.rankersListing?.bookWithoutTimeSlot.getSafe()
            // Measured sizes are zero before layout, so the URL is built in a pre-draw callback.
            // The callback removes itself first so that it runs only once.
            binding.ivRankerAvatar.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    binding.ivRankerAvatar.viewTreeObserver.removeOnPreDrawListener(this)
                    val height: Float? = binding.ivRankerAvatar.measuredHeight.toFloat()
                    val width: Float? = binding.ivRankerAvatar.measuredWidth.toFloat()
                    // toFloat never returns null, so these !! operators cannot throw.
                    widthValue = getDpFromPx(width!!, binding.root.context).toString()
                    heightValue = getDpFromPx(height!!, binding.root.context).toString()
                    val imageUrl = getImageUrl(item.profileImage.getSafe(),heightValue,widthValue)
                    binding.ivRankerAvatar.setImage(imageUrl.getSafe(), R.drawable.svg_profile_placeholder)

                    return true
                }
            })
            // Whether the club name is present decides whether the logo and name are shown.
            // INVISIBLE keeps their space in the row, where GONE would remove it.
            if(!item.club?.name.isNullOrEmpty()){
                binding.ivClubLogo.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        binding.ivRankerAvatar.viewTreeObserver.removeOnPreDrawListener(this)
                        val height: Float? = binding.ivClubLogo.measuredHeight.toFloat()
                        val width: Float? = binding.ivClubLogo.measuredWidth.toFloat()
                        widthValue = getDpFromPx(width!!, binding.root.context).toString()
                        heightValue = getDpFromPx(height!!, binding.root.context).toString()
                        val imageUrl = getImageUrl(item.club?.img.getSafe(),heightValue,widthValue)
                        binding.ivClubLogo.setImage(imageUrl.getSafe(), R.drawable.ic_setpoint_logo)

                        return true
                    }
                })
                binding.tvClubName.text = item.club?.name.getSafe().capitalize()
                binding.tvClubName.visibility = View.VISIBLE
                binding.ivClubLogo.visibility = View.VISIBLE
            }else{
                binding.tvClubName.visibility = View.INVISIBLE
                binding.ivClubLogo.visibility = View.INVISIBLE

            }



            binding.tvRankerName.text = item.name.getSafe().capitalize()

            // A new child adapter is made on every bind, so slot state from a recycled row does
            // not carry over.
            val availableTimeListAdapter = AvailableTimeListAdapter()
            availableTimeListAdapter.slotDate = selectedDate
            availableTimeListAdapter.timeZone = timezone
            availableTimeListAdapter.isUserBlocked = item.isBlocked ?: false
            availableTimeListAdapter.language = language
            binding.rvClubSlots.adapter = availableTimeListAdapter


            // Today's slots are kept only when bookable and not past for selectedDate in timezone.
            // A null slot time is checked as an empty string.
            val listOfSlots: ArrayList<AvailableSlot> =
                item.slots?.today?.filterTo(ArrayList()) {
                    it.isBookable.getSafe() && !hasSlotPassed(it.slot ?: "", adapter.selectedDate, adapter.timezone)
                } ?: arrayListOf()
            // Midnight slots with no date are kept on bookability alone. Dated ones are also
            // checked against their own date rather than selectedDate.
            val listOfSlotsMidnight: ArrayList<AvailableSlot> =
                item.slots?.midnight?.filterTo(ArrayList()) {
                    (if (it.date.isNullOrBlank()){it.isBookable.getSafe()}else{it.isBookable.getSafe() && !hasSlotPassed(it.slot ?: "", it.date.getSafe(), adapter.timezone) }) } ?: arrayListOf()



            // Slots with gender 1 pass for every user. Other slots pass only when their gender
            // equals the stored user's gender.
            fun getDesiredSlotAsPerGender(listOfSlots: ArrayList<AvailableSlot>):ArrayList<AvailableSlot>?{
                return listOfSlots.filterTo(ArrayList()) { it.gender == gender || it.gender == 1 }
            }


             when{
                 // The cases run in order. When both groups are empty, the empty state is shown.
                 // When exactly one group is empty, the next branch handles it. Otherwise both
                 // groups have slots.
                 listOfSlots.isNullOrEmpty()&&listOfSlotsMidnight.isNullOrEmpty() -> {
                    showEmptyState(true)
                 }
                 listOfSlots.isNullOrEmpty()||listOfSlotsMidnight.isNullOrEmpty() -> {
                    showEmptyState(false)
                    when {
                        listOfSlots.isNullOrEmpty() -> {
                            // When only midnight slots exist, the list starts with the divider.
                            // The empty state is shown if none of them match the user's gender.
                            val tempSlotsForMidNightSlot: ArrayList<AvailableSlot> = arrayListOf()
                            if(listOfSlotsMidnight.isNullOrEmpty()){
                                showEmptyState(true)
                            }else{
                                getDesiredSlotAsPerGender(listOfSlotsMidnight)?.apply {
                                    tempSlotsForMidNightSlot.addAll(this)
                                }
                                tempSlotsForMidNightSlot.add(0, getMidNightSeparatorSlot())
                                if(getDesiredSlotAsPerGender(listOfSlotsMidnight).isNullOrEmpty()){
                                    showEmptyState(true)
                                }else{
                                    availableTimeListAdapter.setListItems(tempSlotsForMidNightSlot)
                                }
                                availableTimeListAdapter.setListItems(tempSlotsForMidNightSlot)
                            }

                        }
                        listOfSlotsMidnight.isNullOrEmpty() -> {
                            // When only today's slots exist, no divider is added.
                            val tempSlots: ArrayList<AvailableSlot> = arrayListOf()
                            getDesiredSlotAsPerGender(listOfSlots)?.let { tempSlots.addAll(it) }
                            if(tempSlots.isNullOrEmpty()){
                                showEmptyState(true)
                            }else{
                                availableTimeListAdapter.setListItems(tempSlots)
                            }
                        }
                    }
                }else -> {
                    showEmptyState(false)
                    // The divider sits between the two groups: today [A] and midnight [B] give [A,
                    // divider, B]. The list is still set, but the empty state is shown when
                    // neither group has a gender match.
                    val tempSlotsOfBothType: ArrayList<AvailableSlot> = arrayListOf()
                        val filteredDesiredTodaySlots = getDesiredSlotAsPerGender(listOfSlots)
                        filteredDesiredTodaySlots?.let { tempSlotsOfBothType.addAll(it) }
                        tempSlotsOfBothType.add(getMidNightSeparatorSlot())
                        val filteredDeiredMidnightSlots = getDesiredSlotAsPerGender(listOfSlotsMidnight)
                        filteredDeiredMidnightSlots?.let { tempSlotsOfBothType.addAll(it) }
                        availableTimeListAdapter.setListItems(tempSlotsOfBothType)
                        if(filteredDesiredTodaySlots.isNullOrEmpty() && filteredDeiredMidnightSlots.isNullOrEmpty()){
                            showEmptyState(true)
                        }

                }

            }

            // Only one ranker in the whole list can be selected. The previously selected ranker is
            // cleared, along with its selected today and midnight slots, and its row is redrawn
            // before this row is marked.
            availableTimeListAdapter.setItemClickListener {
                val index = listItems.indexOf(listItems.firstOrNull { item -> item.isSelected })
                if (index != -1 && index != position) {
                    this@RankerListAdapter.listItems[index].isSelected = false
                    this@RankerListAdapter.listItems[index].slots?.today?.firstOrNull { item -> item.isSelected }?.isSelected =
                        false
                    this@RankerListAdapter.listItems[index].slots?.midnight?.firstOrNull { item -> item.isSelected }?.isSelected =
                        false
                    notifyItemChanged(index)
                }
                this@RankerListAdapter.listItems[position].isSelected = true
                // The divider slot carries -1 ids, so tapping it selects the row but fires no
                // callback.
                if(it.durationId!=-1 && it.courtId!=-1 && it.courtSlotPriceId!=-1)
                rankerSlotClickListener?.invoke(item,it,availableTimeListAdapter.slotDate)
                // After a selection, the club logo is requested again at the logo's current
                // measured size, and the club name is set again.
                binding.ivClubLogo.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        binding.ivRankerAvatar.viewTreeObserver.removeOnPreDrawListener(this)
                        val height: Float? = binding.ivClubLogo.measuredHeight.toFloat()
                        val width: Float? = binding.ivClubLogo.measuredWidth.toFloat()
                        widthValue = getDpFromPx(width!!, binding.root.context).toString()
                        heightValue = getDpFromPx(height!!, binding.root.context).toString()
                        val imageUrl = getImageUrl(item.club?.img.getSafe(),heightValue,widthValue)
                        binding.ivClubLogo.setImage(imageUrl.getSafe(), R.drawable.ic_setpoint_logo)
                        return true
                    }
                })
                binding.tvClubName.text = item.club?.name.getSafe().capitalize()

            }

            // Booking without a slot reports the adapter's selectedDate rather than the child
            // adapter's slot date.
            binding.btnBookSlot.setOnClickListener {
                rankerWithoutSlotClickListener?.invoke(item,adapter.selectedDate)
            }

        }

        //Shows the empty state instead of the slot list when no slot is available
        private fun showEmptyState(cond:Boolean){
            // When the list is hidden it becomes GONE, while a hidden empty view becomes INVISIBLE
            // and still keeps its space.
            binding.rvClubSlots.visibility =  if(!cond) View.VISIBLE else View.GONE
            binding.emptyState.visibility =  if(!cond) View.INVISIBLE else View.VISIBLE
        }

        /**
         * Builds the divider row between today's and midnight slots. Its -1 ids keep the click
         * handler from reporting it as a slot.
         */
        private fun getMidNightSeparatorSlot():AvailableSlot{
            return AvailableSlot(
                false, false, "", -1,
                -1, -1, -1, false, -1, -1,
                null, null, null, null, null
            )
        }

    }

    /**
     * The item is inflated with the parent and attachToRoot set to false, so the RecyclerView
     * attaches it. The view passed in must be a ViewGroup, or the cast throws.
     */
    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        val mBinding: ItemRankerLayoutBinding = ItemRankerLayoutBinding.inflate(
            LayoutInflater.from(
                view.context
            ), view as ViewGroup, false
        )
        return ViewHolder(mBinding)
    }

    /**
     * Every position uses the same layout, and the setter ignores any assigned value.
     */
    override var layout: (position: Int) -> Int
        get() = { R.layout.item_ranker_layout }
        set(value) {}


}
