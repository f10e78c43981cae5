/*
 * Binds classified product rows, each showing title, price with currency code, brand, a condition
 * label and a relative last-update time. The condition comes from the list given to setConditions,
 * and the cover URL from the base URL given to setCloudinaryBaseUrl. Both are read from
 * adapter-level state when used, so rows bound before those setters run get the not-available text
 * and a URL with no base prefix. The cover URL is built only after the cover view is measured,
 * from its size in dp and the first classified image path.
 */
package com.bravoro.android.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemProductsBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getDimensions
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.getTimeAgo
import com.bravoro.network_module.models.response.metaDataResponse.ProductConditions
import com.bravoro.network_module.models.response.productsList.Data

class ProductsAdapter : BaseRecyclerViewAdapter<ProductsAdapter.ViewHolder, Data>() {
    /**
     * Read when the pre-draw listener fires, not when the row binds; it stays empty until
     * setCloudinaryBaseUrl runs.
     */
    private var cloudinaryBaseUrl = ""
    /**
     * getCondition matches item.classifiedType against the ids in this list. setConditions keeps
     * the caller's list object rather than a copy.
     */
    private var conditions: ArrayList<ProductConditions> = arrayListOf()
    var callback: ((Int) -> Unit)? = null

    override var layout: (Int) -> Int
        get() = { R.layout.item_products }
        set(value) {}

    override fun viewHolder(view: View, viewType: Int): ViewHolder {
        // The view given by the base adapter is cast to ViewGroup and used as the inflation
        // parent, so it must be one. attachToRoot is false because the RecyclerView adds the row
        // itself.
        val itemBinding = ItemProductsBinding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup,
            false
        )

        return ViewHolder(itemBinding)
    }

    fun setConditions(productConditions: ArrayList<ProductConditions>) {
        conditions = productConditions
    }

    fun setCloudinaryBaseUrl(url: String) {
        cloudinaryBaseUrl = url
    }

    inner class ViewHolder(var binding: ItemProductsBinding) : BaseViewHolder<Data>(binding.root) {

        override fun onBind(item: Data, position: Int) {

            val languageObject =
                LanguageHelper.getLanguageObject(binding.root.context)

            binding.containerDuration.setBrandTitle(
                getSafe(
                    languageObject?.classifieds?.brand
                )
            )

            binding.containerDuration.setConditionTitle(
                getSafe(
                    languageObject?.classifieds?.condition
                )
            )

            // Only the first classifiedImages entry is used. The link stays empty when the list is
            // null or empty, or when that entry or its images string is null or blank.
            var imageLink = ""
            item.classifiedImages?.let {
                imageLink = if (it.isNotEmpty()) {
                    if (!it[0]?.images.isNullOrBlank()) {
                        it[0]?.images.toString()
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }

            binding.containerDuration.apply {
                // Build the cover URL once the image view has been measured
                val observer = mBinding.ivCover.viewTreeObserver
                // A new one-shot listener is added on every bind and captures this bind's
                // imageLink.
                observer.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        mBinding.ivCover.viewTreeObserver.removeOnPreDrawListener(this)
                        val finalHeight = mBinding.ivCover.measuredHeight
                        val finalWidth = mBinding.ivCover.measuredWidth
                        // Pixels become dp before the URL is built. Width goes in as dp1 and
                        // height as dp2, in getImageUrl's argument order.
                        val dp1 = finalWidth.toFloat().getDpFromPx(binding.root.context)
                            .toString()
                        val dp2 = finalHeight.toFloat().getDpFromPx(binding.root.context)
                            .toString()

                        val url = getImageUrl(imageLink, dp1, dp2)
                        Log.d("VIEWPAGER_DIMENSIONS_IW", url)
                        setCoverLink(url)
                        return true
                    }
                })
            }

            binding.containerDuration.apply {
                setTitle(getSafe(item.title))
                setLastUpdate(getLastUpdate(item.createdAt, item.updatedAt))
                setPrice("${item.price} ${getSafe(item.classifiedCurrency?.code)}")
                setBrandName(getSafe(item.classifiedBrand?.description?.title))
                setCondition(
                    getCondition(
                        item.classifiedType,
                        languageObject?.genericErrors
                    )
                )
            }
        }

        /**
         * Returns the value of the first condition whose id equals classifiedType; for example,
         * type 3 with an entry of id 3 and value New gives New. A null type, an empty list or no
         * match all give the notAvailable text.
         */
        private fun getCondition(classifiedType: Int?, genericErrors: GenericErrors?): String {
            classifiedType?.let {
                if (conditions.isNotEmpty()) {
                    return conditions.find { item -> item.id == classifiedType }?.value
                        ?: getSafe(genericErrors?.notAvailable)
                }
            }
            return getSafe(genericErrors?.notAvailable)
        }

        /**
         * Plain concatenation with no separator: base URL, then the segment getDimensions makes
         * from the dp width and height, then the image path.
         */
        private fun getImageUrl(
            imageLink: String,
            dp1: String,
            dp2: String,
        ): String {
            return cloudinaryBaseUrl + getDimensions(dp1, dp2) + imageLink
        }

        /**
         * Prefers updatedAt: createdAt 100 with updatedAt 200 formats 200, createdAt 100 with
         * updatedAt null formats 100, and both null give an empty string.
         */
        private fun getLastUpdate(createdAt: Int?, updatedAt: Int?): String {
            return when {
                createdAt == null && updatedAt == null -> ""
                updatedAt != null -> getTimeAgo(updatedAt)
                createdAt != null -> getTimeAgo(createdAt)
                else -> ""
            }
        }


    }
}
