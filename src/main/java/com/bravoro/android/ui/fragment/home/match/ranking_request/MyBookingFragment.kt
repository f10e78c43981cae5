/*
 * Shows the signed-in user's booking history and opens a ranking summary for a tapped booking.
 * init fetches bookings through rankingViewModel and builds the adapter, and setBookingsToList
 * shows either the list or an empty state. A tap on a booking sends its booking reference to
 * rankingSummary, and a successful reply goes to navigateToRankingSummary. getViewBinding must run
 * before setLanguageData, init or setListeners, because each of them uses the lateinit mBinding.
 * The adapter must exist before a bookings result is applied, because setBookingsToList writes
 * into it.
 */
package com.bravoro.android.ui.fragment.home.match.ranking_request

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentMyBookingBinding
import com.bravoro.android.model.languageModels.BookingList
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.MyBookingsAdapter
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setHtmlText
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.BookingsViewModel
import com.bravoro.android.viewmodel.RankingViewModel
import com.bravoro.network_module.models.request.RankingSummaryRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingList.Booking
import com.bravoro.network_module.models.response.rankingMyBookings.MyBookingResponse
import com.bravoro.network_module.models.response.rankingSummaryResponse.RankingSummaryResponse
import com.bravoro.network_module.repository.ResponseResult

class MyBookingFragment : BaseFragment() {

    /**
     * Null until setLanguageData runs, so the offline message reads it through a null-safe chain
     * with getSafe.
     */
    private var errors: GenericErrors? = null
    private var language: LanguageJson? = null

    /**
     * Lazy, so the ViewModel is only created on first use, with this fragment as its
     * ViewModelProvider owner.
     */
    private val bookingsViewModel: BookingsViewModel by lazy {
        ViewModelProvider(this, BookingsViewModel.BookingsViewModelFactory())[BookingsViewModel::class.java]
    }

    private val rankingViewModel: RankingViewModel by lazy {
        ViewModelProvider(this, RankingViewModel.RankingViewModelFactory())[RankingViewModel::class.java]
    }
    private lateinit var mBinding : FragmentMyBookingBinding
    private lateinit var myBookingsAdapter: MyBookingsAdapter

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_my_booking
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentMyBookingBinding
    }

    /**
     * Loads the localized texts once, then fills the title and empty-state text only when the
     * language object has a bookingList section.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors

        val bookingList : BookingList? = language?.bookingList
        bookingList?.let {
            mBinding.thumbnailTextView.title = it.bookings.getSafe()

            mBinding.tvEmptyState.text = it.bookingHistoryEmptyState.getSafe()
        }
    }

    /**
     * Left empty because both view models are lazy fields that are created on first access.
     */
    override fun getViewModel() {}

    override fun init() {

        recordScreenVisit("RANKING_REQUEST_MY_BOOKINGS")
        getBookingHistory()

        initAdapter()
    }

    override fun setListeners() {
        mBinding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The spinner is stopped at once, so a refresh shows progress only through the loader that
        // the Pending state opens.
        mBinding.refreshKpis.setOnRefreshListener {
            mBinding.refreshKpis.isRefreshing = false
            getBookingHistory()
        }
    }

    private fun initAdapter(){
        // The status tags and the whole metaData both come from metaData, so both are null when it
        // is null.
        myBookingsAdapter = MyBookingsAdapter(metaData?.bookingStatusTags)
        myBookingsAdapter.metaData = metaData

        mBinding.rvBookings.adapter = myBookingsAdapter

        // Only the booking reference is sent, and every other request field is null; the lambda
        // parameter is a Booking despite its name.
        myBookingsAdapter.setItemClickListener { bookingId ->
            rankingSummary(RankingSummaryRequest(bookingId.bookingReference.getSafe(), null, null, null, null, null, null, null, null, null, null))
        }
    }

    private fun getBookingHistory(){
        // When offline, no request is made and only the localized internet error is shown.
        if (isOnline(requireContext())) {
            // Each call, including each pull-to-refresh, requests again and adds another observer
            // tied to this fragment.
            rankingViewModel.getRankingBooking().observe(this) {

                when (it) {

                    is ResponseResult.Success -> {
                        hideLoader()
                        val response = it.data as ResponseGeneral<*>

                        // A Success wrapper can still carry a failure code: for example, code 404
                        // goes to showApiResponseErrors, while 200 fills the list.
                        if (response.code in 200..299) {
                            setBookingsToList(response.data as MyBookingResponse)
                        } else {
                            showApiResponseErrors(response)
                        }
                    }

                    is ResponseResult.Failure -> {
                        //api call failed
                        showNetworkError(requireContext(), listOf(it.error.localizedMessage))
                        hideLoader()

                    }

                    is ResponseResult.ApiError -> {
                        //some error generated by backend
                        showNetworkError(requireContext(), it.generalResponse.errors)
                        hideLoader()
                    }

                    is ResponseResult.Pending -> {
                        // Only Pending opens the loader, and every other state closes it.
                        showLoader()
                    }

                    is ResponseResult.Complete -> {
                        hideLoader()
                    }
                    else -> {
                        hideLoader()
                    }
                }
            }
        } else {
            showError(requireContext(), errors?.internetError.getSafe())
        }
    }

    private fun rankingSummary(rankingSummaryRequest: RankingSummaryRequest) {

        if (isOnline(context)) {
            // Unlike getBookingHistory, the loader is opened before observing rather than waiting
            // for Pending.
            showLoader()
            rankingViewModel.rankingSummary(rankingSummaryRequest).observe(this) {

                when (it) {

                    is ResponseResult.Success -> {
                        hideLoader()
                        val response = it.data as ResponseGeneral<*>

                        if (response.code in 200..299) {
                            val rankingSummaryResponse = response.data as RankingSummaryResponse
                            // Navigation happens only when the request carried a non-null
                            // bookingId, and that same id is passed on to the summary screen.
                            rankingSummaryRequest.bookingId?.let { bookingId ->
                                navigateToRankingSummary(
                                    rankingSummaryResponse, bookingId
                                )
                            }
                        } else {
                            showApiResponseErrors(response)
                        }
                    }

                    is ResponseResult.Failure -> {
                        //api call failed
                        showNetworkError(requireContext(), listOf(it.error.localizedMessage))
                        hideLoader()

                    }

                    is ResponseResult.ApiError -> {
                        //some error generated by backend
                        showNetworkError(requireContext(), it.generalResponse.errors)
                        hideLoader()
                    }

                    is ResponseResult.Pending -> {
                        showLoader()
                    }

                    is ResponseResult.Complete -> {
                        hideLoader()
                    }
                    else -> {
                        hideLoader()
                    }
                }
            }
        } else {
            showError(requireContext(), errors?.internetError.getSafe())
        }
    }

    private fun setBookingsToList(bookingListResponse: MyBookingResponse?) {

        // A null response, a null list or an empty list all hide the RecyclerView and show the
        // empty-state image and text.
        if(bookingListResponse?.bookings.isNullOrEmpty()){
            mBinding.rvBookings.visibility = View.GONE
            mBinding.ivEmptyState.visibility = View.VISIBLE
            mBinding.tvEmptyState.visibility = View.VISIBLE
        } else {
            mBinding.rvBookings.visibility = View.VISIBLE
            mBinding.ivEmptyState.visibility = View.GONE
            mBinding.tvEmptyState.visibility = View.GONE
            // The list is cast to ArrayList to fit the adapter's listItems type, and it replaces
            // whatever the adapter held before.
            myBookingsAdapter.listItems = bookingListResponse?.bookings as ArrayList<Booking>
        }

        // The education text is set whether the list is empty or not.
        setHtmlText(mBinding.tvInfo, metaData?.bookingEducation.getSafe())
    }

    private fun navigateToRankingSummary(rankingSummaryResponse: RankingSummaryResponse, bookingId: Int){
        val bundle = Bundle()
        // The keys come from Enums.BundleKeys, so the summary screen reads the same keys.
        bundle.putParcelable(Enums.BundleKeys.RANKING_SUMMARY.key, rankingSummaryResponse)
        bundle.putInt(Enums.BundleKeys.BOOKING_ID.key, bookingId)

        findNavController().navigate(R.id.action_my_booking_fragment_to_ranking_summary_fragment, bundle)
    }
}
