/*
 * Shows the user's ranking requests as one scrolling list split into upcoming and past sections,
 * and sends each tap to the screen that fits the request's status. init builds the adapter and
 * then starts the fetch. setListeners reads the lateinit adapter, so initAdapter must run before
 * it. The fetch observes the view model's result, toggles the loader, and passes a 2xx payload to
 * setRankingsToList, which shows either an empty state or header rows followed by items.
 * setLanguageData fills language and errors, which the section titles and the offline message read
 * later.
 */
package com.bravoro.android.ui.fragment.home.match.ranking_request

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentMyRankingListBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.MyRankingAdapter
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.RankingViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.myRankingResponse.MyRankingResponse
import com.bravoro.network_module.models.response.myRankingResponse.Requests
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.android.utils.getSafe

class MyRankingListFragment : BaseFragment() {

    private lateinit var mBinding: FragmentMyRankingListBinding
    /**
     * Created on first access, which happens in getRankingListing, and scoped to this fragment
     * through the factory.
     */
    private val rankingViewModel: RankingViewModel by lazy {
        ViewModelProvider(
            this,
            RankingViewModel.RankingViewModelFactory()
        ).get(RankingViewModel::class.java)
    }
    private lateinit var myRankingAdapter: MyRankingAdapter
    /**
     * Stays null until setLanguageData runs, so every read goes through safe calls.
     */
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_my_ranking_list
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentMyRankingListBinding
    }

    override fun getViewModel() {
    }

    override fun setListeners() {
        // Accessing the lateinit adapter throws UninitializedPropertyAccessException if
        // initAdapter has not run yet.
        myRankingAdapter.setItemClickListener { item ->

            // status 4 opens the submit screen, every other status the payment details
            when (item.status) {
                // This branch writes the id under RANKING_ID as a Long, while the else branch
                // writes an Int under the same key. Each destination therefore has to read the
                // type its own branch writes.
                4 -> {
                    val bundle = Bundle()
                    bundle.putLong(
                        Enums.BundleKeys.RANKING_ID.key,
                        item.rankingRequestId.getSafe().toLong()
                    )
                    bundle.putBoolean(Enums.BundleKeys.RANKING_LIST.key, true)
                    findNavController().navigate(
                        R.id.action_my_ranking_listing_fragment_to_add_ranking_submit_fragment,
                        bundle
                    )
                }
                else -> {
                    val bundle = Bundle()
                    bundle.putInt(
                        Enums.BundleKeys.RANKING_ID.key,
                        item.rankingRequestId.getSafe()
                    )
                    bundle.putBoolean(Enums.BundleKeys.RANKING_LIST.key, true)
                    findNavController().navigate(
                        R.id.action_my_ranking_listing_fragment_to_ranking_payment_detail_fragment,
                        bundle
                    )
                }
            }
        }

        mBinding.ivBack.setOnClickListener { findNavController().navigateUp() }

        // pull to refresh
        mBinding.refreshRankings.setOnRefreshListener {
            // The swipe spinner is cleared right away; from here on, progress shows through
            // showLoader and hideLoader driven by the result states.
            mBinding.refreshRankings.isRefreshing = false
            getRankingListing()
        }

        mBinding.bAddNewRanking.setOnClickListener {
            findNavController().navigate(
                R.id.action_my_ranking_listing_landing_fragment_to_rankers_list_fragment,

            )

        }
        mBinding.fabChat.setOnClickListener {
            openZendeskChat()
        }

    }

    override fun init() {
        recordScreenVisit("MY_RANKING_LIST")
        initAdapter()

        getRankingListing()
    }


    private fun initAdapter() {
        // Status tags and the image base URL come from metadata; if metadata is null, the adapter
        // receives null tags.
        myRankingAdapter = MyRankingAdapter(getMetaData()?.rankingStatusTags)
        myRankingAdapter.setCloudinaryBaseUrl(getMetaData()?.cloudinaryBaseUrl.getSafe())
        mBinding.rvRanking.adapter = myRankingAdapter
    }

    /**
     * A header row is a Requests built with all nineteen constructor arguments null, carrying only
     * a title and a type. getRankingList passes type 1 for both section headers.
     */
    private fun getTitleObject(type: Int, title: String?): Requests {
        val requests = Requests(
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null
        )
        requests.itemTitle = title
        requests.itemType = type
        return requests
    }

    /**
     * Each section gets its header only when that list is non-empty. For example, two upcoming and
     * zero past gives [upcoming header, u1, u2]; when both are null or empty, the result is an
     * empty list.
     */
    private fun getRankingList(
        upComing: List<Requests>?,
        pastBooking: List<Requests>?
    ): ArrayList<Requests> {

        val arrayList: ArrayList<Requests> = ArrayList()

        if (!upComing.isNullOrEmpty()) {
            arrayList.add(
                getTitleObject(
                    1,
                    language?.rankingListing?.upcomingRankings.getSafe()
                )
            )
            arrayList.addAll(upComing)
        }

        if (!pastBooking.isNullOrEmpty()) {
            arrayList.add(
                getTitleObject(
                    1,
                    language?.rankingListing?.pastRanking.getSafe()
                )
            )
            arrayList.addAll(pastBooking)
        }

        return arrayList
    }

    private fun setRankingsToList(myBookingItem: MyRankingResponse?) {
        // The empty state shows only when both lists are null or empty, and also when the response
        // itself is null, because the safe calls then yield null for both.
        if (myBookingItem?.pastRankings.isNullOrEmpty() && myBookingItem?.upcomingRankings.isNullOrEmpty()) {
            mBinding.rvRanking.visibility = View.GONE
            mBinding.ivEmptyState.visibility = View.VISIBLE
            mBinding.tvEmptyState.visibility = View.VISIBLE
        } else {
            mBinding.rvRanking.visibility = View.VISIBLE
            mBinding.ivEmptyState.visibility = View.GONE
            mBinding.tvEmptyState.visibility = View.GONE

            myRankingAdapter.setListItems(
                getRankingList(
                    myBookingItem?.upcomingRankings,
                    myBookingItem?.pastRankings
                )
            )
        }
    }

    private fun getRankingListing() {
        if (requireContext().isOnline()) {

            // observe uses this fragment as the lifecycle owner, so callbacks arrive only while it
            // is active, and each call to getRankingListing registers another observer.
            rankingViewModel.getRanking().observe(this) { mResult: ResponseResult<*>? ->
                when (mResult) {
                    is ResponseResult.Complete -> hideLoader()
                    is ResponseResult.Pending -> showLoader()
                    is ResponseResult.Failure -> {
                        showNetworkError(requireContext(), listOf(mResult.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        showNetworkError(
                            requireContext(),
                            mResult.generalResponse.errors
                        )
                        hideLoader()

                    }
                    is ResponseResult.Success<*> -> {
                        hideLoader()
                        // A Success is expected to carry a ResponseGeneral, and the cast throws
                        // ClassCastException otherwise.
                        val mData = mResult.data as ResponseGeneral<*>
                        // The range is inclusive, so code 204 fills the list while 300 or 400 goes
                        // to showApiResponseErrors.
                        when (mData.code) {
                            in 200..299 -> {
                                setRankingsToList(mData.data as MyRankingResponse)
                            }
                            else -> {
                                showApiResponseErrors(mData)
                            }
                        }
                    }
                    else -> {
                        // This branch covers a null result and any other ResponseResult subtype,
                        // so the loader never stays visible.
                        hideLoader()
                    }
                }

            }

        } else {
            // When offline, no request is made. The message comes from errors, which is null until
            // setLanguageData has run.
            showError(requireContext(), errors?.internetError.getSafe())
        }
    }

    /**
     * Select category
     * */
    private fun selectCategoryBottomSheet() {
        // Builds a sheet with two choices, booking from the user's own bookings or from other
        // clubs, each leading to a different destination.
        val bottomSheetDialog =
            BottomSheetDialog(
                requireContext(), R.style.SheetDialog
            )
        // The view is inflated with a null parent; setContentView attaches it to the dialog later.
        val bottomSheet: View =
            layoutInflater.inflate(
                R.layout.select_category_bottom_sheet_dialog, null
            )

        val tvMyBooking: TextView = bottomSheet.findViewById(R.id.tvMyBooking)
        val tvOtherClubs: TextView = bottomSheet.findViewById(R.id.tvOtherClubs)
        val textSelectCategory: TextView = bottomSheet.findViewById(R.id.textSelectCategory)
        val tvSubText: TextView = bottomSheet.findViewById(R.id.tvSubText)

        //set language
        val category = language?.selectCategory
        textSelectCategory.text = category?.selectBookings.getSafe()
        tvSubText.text = category?.disc.getSafe()
        tvMyBooking.text = category?.fromMyBooking.getSafe()
        tvOtherClubs.text = category?.otherClubs.getSafe()

        tvMyBooking.setOnClickListener {
            // Dismissing before navigating keeps the sheet from staying shown over the next
            // destination.
            bottomSheetDialog.dismiss()
            findNavController().navigate(R.id.action_my_ranking_listing_fragment_to_my_booking_fragment)
        }

        tvOtherClubs.setOnClickListener {
            bottomSheetDialog.dismiss()
            findNavController().navigate(R.id.action_my_ranking_listing_fragment_to_add_ranking_request_fragment)
        }

        bottomSheetDialog.setContentView(bottomSheet)
        bottomSheetDialog.show()

    }

    override fun setLanguageData() {

        // Loads the language object for the current context and caches it with its generic errors,
        // for text set later in the list build and the offline message.
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.thumbnailTextView.setTitle(language?.rankingListing?.myRanking.getSafe())
        mBinding.tvEmptyState.text = language?.rankingListing?.noRankingRequestFound.getSafe()
        mBinding.bAddNewRanking.text = language?.rankingListing?.addRanking.getSafe()

    }


}
