/*
 * Shows a list of ranking categories, each row holding the category name and a nested vertical
 * list of that category's items. Each bind builds a new KPIItemAdapter for the row, and any id and
 * float value it reports goes unchanged to the single callback given to this adapter. The
 * adapter-level isCalculated flag is copied into each nested adapter during binding, so changing
 * it only reaches rows bound afterwards.
 */
package com.bravoro.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemKpiCategoryBinding
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.models.response.rankerResponse.Item
import com.bravoro.network_module.models.response.rankerResponse.Ranking

class CategoryKPIAdapter(var context: Context,val callback: (id: Long, value: Float) -> Unit) : BaseRecyclerViewAdapter<CategoryKPIAdapter.CategoryKPIViewHolder, Ranking>() {

    inner class CategoryKPIViewHolder(var binding: ItemKpiCategoryBinding) : BaseViewHolder<Ranking>(binding.root) {
        override fun onBind(item: Ranking, position: Int) {
            binding.apply {

                // A fresh nested adapter and layout manager are attached on every bind, so a
                // recycled row never keeps the previous category's items or state.
                val kpiAdapter = KPIItemAdapter(false) { id, value ->
                    callback.invoke(id,value)
                }
                tvKPICatName.text = getSafe(item.name)

                rvKPIItems.apply {
                    adapter = kpiAdapter
                    layoutManager = LinearLayoutManager(this@CategoryKPIAdapter.context, LinearLayoutManager.VERTICAL, false)
                }

                kpiAdapter.apply {
                    // item.items must be an ArrayList at runtime, or this cast throws.
                    setListItems(item.items as ArrayList<Item>)
                    // The flag is set after the items and before notifyDataSetChanged, so the
                    // nested rows draw with the value current at bind time.
                    isCalculated = this@CategoryKPIAdapter.isCalculated
                    notifyDataSetChanged()
                }
            }
        }
    }
    var isCalculated = false
    override fun viewHolder(view: View, viewType: Int) =
        CategoryKPIViewHolder(
            ItemKpiCategoryBinding.inflate(
                LayoutInflater.from(view.context), view as ViewGroup, false
            )
        )

    override var layout: (viewType: Int) -> Int
        get() = { R.layout.item_kpi_category }
        set(value) {}


}
