/*
 * Shows a list of Filter objects as rows of three kinds: nested checkbox lists, two-column
 * checkbox grids, or a seek bar, chosen from each Filter's numeric type. getItemViewType turns
 * that type into a view type, and viewHolder builds the matching binding and holder. Selection
 * state is kept on the FilterItem and City objects themselves through isSelected, plus
 * durationProgress for sliders. clearSelections and getSelections both walk listItems: the first
 * resets that state and redraws, the second turns it into a FiltersRequest.
 */
package com.bravoro.android.ui.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.RvItemCheckboxesBinding
import com.bravoro.android.databinding.RvItemNestedCheckboxesBinding
import com.bravoro.android.databinding.RvItemSeekbarBinding
import com.bravoro.android.model.filtersTempModels.FilterX
import com.bravoro.android.model.filtersTempModels.FiltersRequest
import com.bravoro.android.ui.custom.CustomSeekBar
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.models.response.filtersResponse.City
import com.bravoro.network_module.models.response.filtersResponse.Filter
import com.bravoro.network_module.models.response.filtersResponse.FilterItem

class FiltersAdapter : BaseRecyclerViewAdapter<FiltersAdapter.ViewHolder, Filter>() {

    // filter type 1 is nested checkboxes, 2 is checkboxes and 3 is the slider
    var durationProgress = 0
    var callback: ((Int) -> Unit)? = null
    val TAG = "DEBUGGING_SELECTION"

    /**
     * The getter returns a lambda from view type to layout id, with unknown types falling back to
     * the seekbar layout. The setter drops any value assigned, so this mapping cannot be replaced.
     */
    override var layout: (Int) -> Int
        get() {
            return {
                when (it) {
                    Enums.VIEWTYPES.CHECKBOX.type -> R.layout.rv_item_checkboxes
                    Enums.VIEWTYPES.NESTED.type -> R.layout.rv_item_nested_checkboxes
                    Enums.VIEWTYPES.SLIDER.type -> R.layout.rv_item_seekbar
                    else -> R.layout.rv_item_seekbar
                }
            }
        }
        set(value) {
        }

    /**
     * The view is cast to ViewGroup and used only as the inflation parent, with attachToParent
     * false, so the returned holder's root is not added to it here. Unknown view types get a
     * slider holder, matching the layout fallback.
     */
    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        return when (viewType) {
            Enums.VIEWTYPES.SLIDER.type -> SliderViewHolder(
                RvItemSeekbarBinding.inflate(
                    LayoutInflater.from(view.context),
                    view as ViewGroup,
                    false
                )
            )
            Enums.VIEWTYPES.CHECKBOX.type -> CheckboxViewHolder(
                RvItemCheckboxesBinding.inflate(
                    LayoutInflater.from(view.context),
                    view as ViewGroup,
                    false
                )
            )
            Enums.VIEWTYPES.NESTED.type -> NestedViewHolder(
                RvItemNestedCheckboxesBinding.inflate(
                    LayoutInflater.from(view.context),
                    view as ViewGroup,
                    false
                )
            )
            else -> SliderViewHolder(
                RvItemSeekbarBinding.inflate(
                    LayoutInflater.from(view.context),
                    view as ViewGroup,
                    false
                )
            )
        }
    }

    /**
     * Type 1 maps to nested, 2 to checkbox and 3 to slider. Any other type returns 4, which goes
     * to the else branches of layout and viewHolder unless 4 equals one of the enum's type values.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listItems[position].type) {
            1 -> Enums.VIEWTYPES.NESTED.type
            3 -> Enums.VIEWTYPES.SLIDER.type
            2 -> Enums.VIEWTYPES.CHECKBOX.type
            else -> 4
        }
    }

    /**
     * Shared base that lets the adapter be typed over one holder class while each subclass binds
     * its own generated binding.
     */
    abstract inner class ViewHolder(var binding: ViewDataBinding) :
        BaseViewHolder<Filter>(binding.root)

    inner class SliderViewHolder(var itemBinding: RvItemSeekbarBinding) : ViewHolder(itemBinding) {
        override fun onBind(item: Filter, position: Int) {
            itemBinding.apply {
                cusIconTitle.setTitle(item.title.toString())
                cusIconTitle.setThumbnailString(item.img)
                cusIconTitle.setBackgroundColorId(R.color.white)
                cusIconTitle.setTextColorId(R.color.dark_blue)
                cusIconTitle.setTitleTextStyle()
                if (!item.filterItems.isNullOrEmpty()) {
                    // The seek bar gets one step per FilterItem, so a seek bar position is used
                    // directly as an index into filterItems.
                    val seekBars = item.filterItems?.size?.let { size ->
                        CustomSeekBar(
                            itemBinding.root.context,
                            size,
                            item.filterItems as ArrayList<FilterItem>,
                            Color.DKGRAY
                        )
                    }
                    seekBars?.addSeekBar(itemBinding.lin1)
                    seekBars?.mSeekBar?.setOnSeekBarChangeListener(object :
                        SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                            // Converts position to item id. With ids [5, 9, 12], moving to
                            // position 1 stores 9. The listener is attached before progress is
                            // restored below, so restoring it fires this callback and stores the
                            // same id again.
                            durationProgress =
                                (item.filterItems as ArrayList<FilterItem>)[p1].id ?: 0
                        }

                        override fun onStartTrackingTouch(p0: SeekBar?) {

                        }

                        override fun onStopTrackingTouch(p0: SeekBar?) {

                        }

                    })
                    // Reverse of the listener, from stored id to index: with ids [5, 9, 12] and
                    // durationProgress 12 this gives 2. When no id matches, for example 0 after
                    // clearing, find returns null and indexOf gives -1.
                    val progress = item.filterItems?.indexOf(
                        item.filterItems?.find { it.id == durationProgress })

                    seekBars?.mSeekBar?.progress = progress.getSafe()
                }
            }

        }

    }

    inner class CheckboxViewHolder(var itemBinding: RvItemCheckboxesBinding) : ViewHolder(itemBinding) {
        override fun onBind(item: Filter, position: Int) {
            // A new child adapter is made on every bind. getSelections reads isSelected from the
            // FilterItem objects in listItems, not from this adapter.
            val checkBoxAdapter = CheckBoxAdapter()
            itemBinding.apply {
                cusIconTitle.setTitle(item.title.toString())
                cusIconTitle.setBackgroundColorId(R.color.white)
                cusIconTitle.setTextColorId(R.color.dark_blue)
                cusIconTitle.setTitleTextStyle()
                cusIconTitle.setThumbnailString(item.img)
                // When filterItems is null or empty the child list is left untouched, so a
                // recycled row keeps whatever adapter and items it was last given.
                if (!item.filterItems.isNullOrEmpty()) {
                    checkBoxAdapter.setListItems(item.filterItems as ArrayList<FilterItem>)
                    rvCheckboxes.adapter = checkBoxAdapter
                    rvCheckboxes.layoutManager =
                        GridLayoutManager(itemBinding.root.context, 2)
                }
            }

        }

    }

    inner class NestedViewHolder(var itemBinding: RvItemNestedCheckboxesBinding) :
        ViewHolder(itemBinding) {
        override fun onBind(item: Filter, position: Int) {
            val nestedAdapter = FiltersNestedCheckBoxAdapter()
            itemBinding.apply {
                cusIconTitle.setTitle(item.title.toString())
                cusIconTitle.setThumbnailString(item.img)
                cusIconTitle.setBackgroundColorId(R.color.white)
                cusIconTitle.setTextColorId(R.color.dark_blue)
                cusIconTitle.setTitleTextStyle()

                if (!item.filterItems.isNullOrEmpty()) {
                    nestedAdapter.setListItems(item.filterItems as ArrayList<FilterItem>)
                    rvCheckboxes.adapter = nestedAdapter
                    rvCheckboxes.layoutManager =
                        LinearLayoutManager(itemBinding.root.context)

                }
            }
        }

    }

    /**
     * Only selected items are visited, so cities under an unselected item keep their isSelected
     * flags. durationProgress is reset as soon as any type-3 filter is met. notifyDataSetChanged
     * rebinds every row, so sliders re-read the cleared value.
     */
    fun clearSelections() {
        listItems.forEach { filter ->
            if (!filter.filterItems.isNullOrEmpty()) {
                (filter.filterItems as ArrayList<FilterItem>).forEach {
                    if (it.isSelected) {
                        it.isSelected = false
                        if (!it.cities.isNullOrEmpty()) {
                            (it.cities as ArrayList<City>).forEach { location ->
                                if (location.isSelected) {
                                     location.isSelected = false
                                }
                            }
                        }
                    }
                }
            }
            if (durationProgress != 0 && filter.type == 3) {
                durationProgress = 0
            }
        }
        notifyDataSetChanged()
    }

    /**
     * A selected item that has cities adds one FilterX per selected city. Otherwise it adds a
     * single FilterX for itself. A type-3 filter adds one more when durationProgress is nonzero.
     */
    fun getSelections(): FiltersRequest {
        val filtersRequest = FiltersRequest()
        listItems.forEach { filter ->
            if (!filter.filterItems.isNullOrEmpty()) {
                (filter.filterItems as ArrayList<FilterItem>).forEach {
                    if (it.isSelected) {
                        if (!it.cities.isNullOrEmpty()) {
                            (it.cities as ArrayList<City>).forEach { location ->
                                if (location.isSelected) {
                                    location.value?.also { value -> Log.d(TAG, value) }
                                    filtersRequest.filters.add(
                                        FilterX().apply {
                                            // City entries are named by the item's key and carry
                                            // the city id, while plain items are named by the
                                            // parent filter's key.
                                            name = it.key.toString()
                                            value = location.id
                                        }
                                    )
                                }
                            }
                        } else {
                            it.value?.also { value -> Log.d(TAG, value) }
                            filtersRequest.filters.add(
                                FilterX().apply {
                                    name = filter.key.toString()
                                    // The value falls back from the item id to its key read as an
                                    // integer, then to 0. An item with a null id and key "12"
                                    // sends 12. A key that is not an integer makes toInt throw
                                    // NumberFormatException.
                                    value = it.id ?: it.key?.toInt() ?: 0
                                }
                            )
                        }

                    }
                }
            }
            // Every type-3 filter adds the same shared durationProgress, so two slider filters
            // both send the one stored id under their own keys.
            if (durationProgress != 0 && filter.type == 3) {
                filter.title?.also { Log.d(TAG, it) }
                Log.d(TAG, durationProgress.toString())
                filtersRequest.filters.add(
                    FilterX().apply {
                        name = filter.key.toString()
                        value = durationProgress
                    }
                )
            }
        }
        return filtersRequest
    }
}
