/*
 * Shows a horizontal strip of classified categories above a two-column grid of listings for the
 * selected category, with data fetched through a ShopsViewModel. init builds both adapters first,
 * then reads the categories from classifieds metadata. It restores the category remembered in the
 * view model, or falls back to the first one, and requests that category's products. Each request
 * removes the observers of the previous LiveData before observing the new one, so only the latest
 * category's results reach the grid. Category taps, product taps and the add button navigate to
 * other screens or record analytics events.
 */
package com.bravoro.android.ui.fragment.home.shops

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentClassifiedsBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.CategoriesAdapter
import com.bravoro.android.ui.adapter.ProductsAdapter
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ShopsViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.classifiedsMetadata.Category
import com.bravoro.network_module.models.response.metaDataResponse.ProductConditions
import com.bravoro.network_module.models.response.productsList.ClassifiedsListResponse
import com.bravoro.network_module.models.response.productsList.Data
import com.bravoro.network_module.repository.ResponseResult

class ClassifiedsFragment :BaseFragment() {

    /**
     * Scoped to the activity, so lastSelectedCategory outlives this fragment's view and can be
     * restored when the screen is rebuilt.
     */
    private val shopsViewModel by lazy {
        val factory = ShopsViewModel.ViewModelFactory()
        ViewModelProvider(
            requireActivity(),
            factory
        )[ShopsViewModel::class.java]
    }
    private var language:LanguageJson?=null
    private var errors:GenericErrors?=null
    private lateinit var mBinding:FragmentClassifiedsBinding
    private lateinit var categoriesAdapter :CategoriesAdapter
    private lateinit var productsAdapter :ProductsAdapter
    /**
     * Keeps the LiveData of the most recent request so the next request can detach its observers.
     */
    private var productsLiveData: LiveData<*>? = null
    override fun getFragmentLayout(): Int {
        return R.layout.fragment_classifieds
    }

    /**
     * Writes to mBinding, so it can only run after getViewBinding has assigned the lateinit
     * binding.
     */
    override fun setLanguageData() {
        language=LanguageHelper.getLanguageObject(requireContext())
        errors=language?.genericErrors
        language?.classifieds?.let {
            mBinding.tvEmptyState.text=getSafe(it.emptyStateTitle)
        }

    }

    override fun getViewBinding() {
        mBinding=(getBinding() as FragmentClassifiedsBinding)
    }

    override fun setListeners() {

        // The spinner is cleared at once because progress is shown through showLoader instead. The
        // refresh reloads the selected category and does nothing when none is selected.
        mBinding.swipeRefresh.setOnRefreshListener {
            mBinding.swipeRefresh.isRefreshing=false
            val selectedCategory=categoriesAdapter.getSelectedCategory()
            if(selectedCategory!=null) {
                getProductsList(selectedCategory)
            }
        }
        mBinding.fabAdd.setOnClickListener {
           val data= Bundle().apply {
               // The education link comes from classifieds metadata and may be null, in which case
               // a null string is stored under the key.
               putString(Enums.BundleKeys.START_EDUCATIONAL.key,getClassifiedsMetaData()?.sellerEducationLink)
            }
            findNavController().navigate(R.id.action_shopFragment_to_start_eduction,data)

        }
    }

    override fun init() {
        recordScreenVisit("SHOP_PREOWNED_SCREEN")
        setupAdapters()
        setUpCategories()
    }

    private fun getProductsList(category: Category){
        // When offline, only the internet error is shown, and the current grid and empty state
        // stay as they were.
        if(isOnline(requireContext())) {
            // Without this, a slower response for a previously tapped category could still arrive
            // and overwrite the grid after the user switched categories.
            productsLiveData?.removeObservers(viewLifecycleOwner)
            val liveData = shopsViewModel.getProducts(category.id)
            productsLiveData = liveData
            liveData.observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val general = it.data as ResponseGeneral<*>
                        // The transport succeeded, but the body carries its own code. For example,
                        // 201 fills the grid, while 404 goes to showApiResponseErrors.
                        when (general.code) {
                            in 200..299 -> {
                                // A null classified or data field becomes null here, which
                                // setProductsData shows as the empty state.
                                setProductsData((general.data as ClassifiedsListResponse).classified?.data)
                            }

                            else -> showApiResponseErrors(general)
                        }
                    }

                    is ResponseResult.Failure -> {
                        showNetworkError(
                            requireContext(),
                            listOf(it.error.localizedMessage)
                        )
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        showNetworkError(requireContext(), it.generalResponse.errors)
                        hideLoader()
                    }

                    is ResponseResult.Pending -> showLoader()

                    is ResponseResult.Complete -> hideLoader()

                    else -> {
                        hideLoader()
                    }

                }
            }
        }else
        requireContext().showError(getSafe(errors?.internetError))
    }

    /**
     * Both a null list and an empty list show the empty-state view and leave the adapter's
     * previous items untouched.
     */
    private fun setProductsData(data: List<Data>?) {
        if (data.isNullOrEmpty()){
            showEmptyState(true)
            return
        }else{
            showEmptyState(false)
        }
        // The cast requires the parsed list to be an ArrayList at runtime.
        productsAdapter.setListItems(data as ArrayList<Data>)
    }

    /**
     * The empty-state view and the product grid are always toggled as opposites.
     */
    private fun showEmptyState(show: Boolean) {
        mBinding.emptyState.visibility = if (show) View.VISIBLE else View.GONE
        mBinding.rvProducts.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the FAB is hidden each time the screen
        // returns.
        hideFab(true)
    }


    /**
     * Requires setupAdapters to have created categoriesAdapter. With category ids [4, 7, 9] and a
     * remembered id of 9, index 2 is selected and category 9 is loaded. With a remembered id of 5,
     * index 0 is selected and category 4 is loaded. An empty or missing list loads nothing.
     */
    private fun setUpCategories(){
        getClassifiedsMetaData()?.categories?.let {
            if (!it.isNullOrEmpty()) {
                categoriesAdapter.setListItems(it as ArrayList<Category>)
                val lastPositionCategory=it.find { category->
                     category.id==shopsViewModel.lastSelectedCategory?.id
                }
                var toSelectPosition=if(lastPositionCategory!=null) it.indexOf(lastPositionCategory) else -1
                if(toSelectPosition==-1){
                    toSelectPosition=0
                }
                categoriesAdapter.setSelectedCategory(toSelectPosition)

                // The fallback to the first category does not write lastSelectedCategory, so the
                // remembered value stays unchanged until the user taps a category.
                if(lastPositionCategory!=null){
                    getProductsList(lastPositionCategory)
                }else{
                    getProductsList(it[0])
                }

            }
        }
    }

    private fun setupAdapters(){
        categoriesAdapter=CategoriesAdapter()
        mBinding.rvCategories.adapter=categoriesAdapter
        mBinding.rvCategories.layoutManager=LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,false)
        // The selection is stored in the view model before loading, so a later rebuild of the
        // screen restores this category.
        categoriesAdapter.setItemClickListener {
            shopsViewModel.lastSelectedCategory=it
            getProductsList(it)
            recordCatergoryChanged(it.title?:"")
        }
        productsAdapter=ProductsAdapter()
        // Condition names from general metadata are handed to the products adapter, and the same
        // list is searched by getCondition.
        getMetaData()?.productConditions?.let {
            if (!it.isNullOrEmpty()) {
                productsAdapter.setConditions(it as ArrayList<ProductConditions>)
            }
        }
        getMetaData()?.cloudinaryBaseUrl?.let { baseUrl ->
            productsAdapter.setCloudinaryBaseUrl(baseUrl)
            categoriesAdapter.setCloudinaryBaseUrl(baseUrl)
        }
        mBinding.rvProducts.adapter=productsAdapter
        mBinding.rvProducts.layoutManager=GridLayoutManager(requireContext(),2)
        productsAdapter.setItemClickListener {
            val data=Bundle().apply {
                // The product id is put in the bundle only when it is non-null, otherwise the
                // details screen receives a bundle without it.
                it.id?.let { id ->
                    putInt(Enums.BundleKeys.PRODUCT_ID.key,id)
                }
            }
            findNavController().navigate(R.id.action_shopFragment_to_productDetailsScreen,data)
            // Analytics receive the brand title or an empty string, the resolved condition text,
            // no category and the price, which may be null.
            recordItemClickedEvent(it.classifiedBrand?.description?.title?:"",getCondition(it.classifiedType,language?.genericErrors),null,it.price)
        }
    }

    /**
     * Maps a classified type to its condition label by matching ids. For example, type 2 with
     * conditions [{1, New}, {2, Used}] gives Used. A null type, missing or empty metadata, or no
     * matching id all give the notAvailable text.
     */
    private fun getCondition(classifiedType: Int?, errors: GenericErrors?):String {
        if(classifiedType==null)
         return getSafe(errors?.notAvailable)
        else {
            getMetaData()?.productConditions?.let {
                if (!it.isNullOrEmpty()) {
                    val condition= it.find { condition ->
                        condition.id==classifiedType
                    }
                    condition?.let { value->
                        return value.value
                    } ?:kotlin.run {
                        return getSafe(errors?.notAvailable)
                    }

                }
            }
            return getSafe(errors?.notAvailable)
        }
    }

    private fun recordItemClickedEvent(
        brand:String,
        condition:String,
        category: String?,
        itemPrice:Int?
    ){
        // The category value is always null from the only caller, and a null price is passed
        // through as null.
        val data= mapOf(
            "shop_item_brand" to brand,
            "shop_item_condition" to condition,
            "shop_item_category" to category,
            "shop_item_PRICE" to itemPrice
        )
        recordEvent(data, "classified_item_detail_clicked")
    }
    private fun recordCatergoryChanged(
        name:String,
    ){
        // A category without a title is recorded with an empty name.
        val data= mapOf(
            "shop_category_name" to name
        )
        recordEvent(data, "classified_category_clicked")
    }

    override fun getViewModel() {

    }


}
