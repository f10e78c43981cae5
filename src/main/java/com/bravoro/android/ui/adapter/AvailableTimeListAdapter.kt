/*
 * Shows bookable time slots for one day in a RecyclerView, with two row types: time rows, and an
 * "after midnight" separator row that is recognised by five sentinel fields all set to -1. Only
 * one slot is selected at a time, tracked by each item's isSelected flag. Every selecting path
 * clears the previously selected item and notifies both positions. A time row can be tapped only
 * when its slot is bookable and has not passed. That check uses the item's own date when it has
 * one, else slotDate, and uses timeZone.
 */
package com.bravoro.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemMidnightBinding
import com.bravoro.android.databinding.ViewTimeListBinding
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.getBookingTimeInFormat
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.hasSlotPassed
import com.bravoro.network_module.models.response.clubDetails.AvailableSlot
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import java.util.Locale

class AvailableTimeListAdapter : BaseRecyclerViewAdapter<AvailableTimeListAdapter.ViewHolder, AvailableSlot>() {
    /**
     * Source of the separator row's text.
     */
    var language: LanguageJson? = null
    /**
     * Date used for the passed-slot check when an item has no date of its own.
     */
    var slotDate: String = ""
    var callback: ((Int) -> Unit)? = null
    /**
     * Passed to hasSlotPassed with each slot.
     */
    var timeZone: String? = null

    // The layout is fixed; assigned values are ignored.
    override var layout: (Int) -> Int
        get() = { R.layout.view_time_list }
        set(value) {}
    var isUserBlocked: Boolean = false

    /**
     * Returns null when nothing is selected.
     */
    fun getSelectedSlot(): AvailableSlot? {
        return listItems.firstOrNull { it.isSelected }
    }

    fun removeCheck(){
        // find gives null when nothing is selected, and indexOf(null) then gives -1, so nothing
        // changes.
        val index = listItems.indexOf(listItems.find { it.isSelected })
        if (index!=-1){
            listItems[index].isSelected=false
            notifyItemChanged(index)
        }
    }

    /**
     * Positions outside the list are ignored.
     */
    fun setSelectedSlot(position: Int) {
        if (position<0||position>=listItems.size)
            return
        val index = listItems.indexOf(listItems.find { it.isSelected })
        if (index!=-1){
            listItems[index].isSelected=false
            notifyItemChanged(index)
        }

        // The new slot is selected only if it is bookable, so picking a non-bookable slot just
        // clears the old selection.
        listItems[position].isSelected =
            listItems[position].isBookable.getSafe()
        notifyItemChanged(position)
    }

    fun setSlotDisabled(slot: String){
        // Matches the first item with that slot string and also drops its selection.
        val index = listItems.indexOf(listItems.find { it.slot == slot })
        if (index!=-1){
            listItems[index].isBookable =false
            listItems[index].isSelected=false
            notifyItemChanged(index)
        }

    }


    /**
     * Separator only when all five fields are -1; for example price 0 with the rest -1 gives a
     * normal time row (2).
     */
    override fun getItemViewType(position: Int): Int {
        return if (
            listItems[position].durationId == -1 &&
            listItems[position].courtId == -1 &&
            listItems[position].courtSlotPriceId == -1 &&
            listItems[position].courtSlotId == -1 &&
            listItems[position].price == -1
        ) 1 else 2
    }

    /**
     * The given view serves as the parent for inflating the binding.
     */
    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        return if (viewType == 1) {
            val itemBinding: ItemMidnightBinding = ItemMidnightBinding.inflate(
                LayoutInflater.from(view.context), view as ViewGroup, false
            )
            MidNightViewHolder(itemBinding)
        } else {
            val itemBinding: ViewTimeListBinding = ViewTimeListBinding.inflate(
                LayoutInflater.from(view.context), view as ViewGroup, false
            )
            TimeViewHolder(itemBinding)

        }
    }

    inner class TimeViewHolder(var itemBinding: ViewTimeListBinding) :
        ViewHolder(itemBinding) {
        override fun onBind(item: AvailableSlot, position: Int) {

            // The saved language, defaulting to Constants.ENG_LANG, sets the locale for formatting
            // the slot time on every bind.
            val sharedPref = TinyDB.getInstance()
            val lang = sharedPref.getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
            itemBinding.apply {
                val myLocale: Locale = Locale(lang)
                // The formatted time must contain a space; "10:30 pm" splits into "10:30" and
                // period "PM", and a string without a space makes boTime[1] throw.
                val boTime = getBookingTimeInFormat(item.slot ?: "", myLocale).split(" ")

                tvTime.text = boTime[0]
                tvPeriods.text=boTime[1].uppercase(Locale.ROOT)

                container.isChecked = item.isSelected

                // The listener is told before selection moves. layoutPosition is read at click
                // time because the bound position may be out of date by then.
                container.setOnClickListener {
                    itemClickListener?.invoke(item)
                    val index = listItems.indexOf(listItems.find { it.isSelected })
                    if (index!=-1){
                        listItems[index].isSelected=false
                        notifyItemChanged(index)
                    }

                    listItems[layoutPosition].isSelected = true
                    notifyItemChanged(layoutPosition)
                }

                try {
                    // The item's own date takes priority over slotDate.
                    if (item.date != null)
                        container.isEnabled =
                            item.isBookable.getSafe() && !hasSlotPassed(item.slot ?: "", item.date.getSafe(),timeZone)
                    else
                        container.isEnabled =
                            item.isBookable.getSafe() && !hasSlotPassed(item.slot ?: "", slotDate,timeZone)

                }catch (e:Exception){
                    if (item.date != null)
                        container.isEnabled =
                            item.isBookable.getSafe() && !hasSlotPassed(item.slot ?: "", item.date.getSafe(),timeZone)
                    else
                        container.isEnabled =
                            item.isBookable.getSafe() && !hasSlotPassed(item.slot ?: "", slotDate,timeZone)

                }

            }

        }
    }

    inner class MidNightViewHolder(var itemBinding: ItemMidnightBinding) :
        ViewHolder(itemBinding) {
        override fun onBind(item: AvailableSlot, position: Int) {

            itemBinding.apply {
                // getSafe covers a missing language or missing text.
                tvDesc.text = language?.clubs?.afterMidnight.getSafe()


            }

        }
    }

    /**
     * Common base so viewHolder can return either row type while keeping its binding.
     */
    abstract inner class ViewHolder(itemBinding: ViewDataBinding) :
        BaseViewHolder<AvailableSlot>(itemBinding.root) {

        var binding: ViewDataBinding

        init {
            binding = itemBinding
        }

    }
}
