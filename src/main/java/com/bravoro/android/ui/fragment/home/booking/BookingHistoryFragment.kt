/*
 * Shows the user's bookings as one list, with upcoming entries first and past entries second, and
 * lets the user look up a single booking by its id. The BaseFragment hooks bind the view and load
 * localized text, then init builds the adapter and starts the bookings request. Each observed
 * ResponseResult either toggles the loader, shows an error or fills the list. A booking found by
 * search goes through navigationCheck, whose payment and role flags pick the payment screen, the
 * detail screen or a return to tab 0. The adapter copies the language object only when setupRvs
 * runs, so it sees whatever setLanguageData had loaded by then.
 */
package com.bravoro.android.ui.fragment.home.booking

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingHistoryBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.ui.adapter.BookingListAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.BookingsViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingList.Booking
import com.bravoro.network_module.models.response.bookingList.BookingListResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.TinyDB

class BookingHistoryFragment: BaseFragment(), View.OnClickListener {

    private lateinit var bookingHistoryAdapter: BookingListAdapter
    private lateinit var mBinding: FragmentBookingHistoryBinding
    /**
     * Created on first access through the factory and scoped to this fragment, so later accesses
     * reuse the same instance.
     */
    private val bookingsViewModel by lazy {
        ViewModelProvider(this, BookingsViewModel.BookingsViewModelFactory()).get(
            BookingsViewModel::class.java
        )
    }
    /**
     * Stays null until setLanguageData runs; while null, every text lookup falls back through
     * getSafe.
     */
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null

    /**
     * Left empty; the ViewModel is created lazily by bookingsViewModel instead.
     */
    override fun getViewModel() {

    }

    override fun getViewBinding() {
        // The cast expects getBinding to return this layout's binding; any other binding type
        // throws ClassCastException.
        mBinding = getBinding() as FragmentBookingHistoryBinding
    }

    /**
     * Both empty-state views get the same bookingHistoryEmptyState text. If the language object or
     * its bookingList is null, the views keep their layout text.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        language?.bookingList?.let {
            mBinding.thumbnailTextView.setTitle(it.bookings.getSafe())
            mBinding.tvEmptyState.text = it.bookingHistoryEmptyState.getSafe()
            mBinding.tvEmptyStatePast.text = it.bookingHistoryEmptyState.getSafe()

            mBinding.bSearch.text = it.search.getSafe()
        }
    }

    override fun init() {
        mBinding.connectionCont.visibility = View.GONE
        // A missing arguments bundle or a missing key gives false. That case is treated as opening
        // from home: handleHomeBookingsDisplay runs and the back arrow is hidden. Opening from the
        // FAB calls hideFab(true) and leaves the back arrow visible.
        val fromFab = arguments?.getBoolean(Enums.BundleKeys.BOOKINGS_FAB.key) == true
        if (fromFab)
            hideFab(true)
        else {
            handleHomeBookingsDisplay()
            mBinding.toolbarBack.visibility = View.GONE
        }
        // Saved language code, defaulting to Constants.ENG_LANG, which is handed to the adapter.
        val lang = TinyDB.instance.getString(
            com.bravoro.network_module.utils.Enums.TinyDBKeys.SAVED_LANG.key,
            Constants.ENG_LANG
        )
        setupRvs(lang)
        mBinding.thumbnailTextView.setDesc("")
        recordScreenVisit("BOOKING_HISTORY_SCREEN")
        getBookingHistory()

    }

    private fun setupRvs(lang: String) {
        // Status tags and the Cloudinary base URL come from metaData, which may be null; a null
        // URL becomes the getSafe fallback.
        bookingHistoryAdapter = BookingListAdapter(requireContext(), metaData?.bookingStatusTags)
        bookingHistoryAdapter.setCloudinaryBaseUrl(metaData?.cloudinaryBaseUrl.getSafe())
        bookingHistoryAdapter.lang = lang
        bookingHistoryAdapter.language = language
        bookingHistoryAdapter.metaData = metaData

        // Both empty-state views start hidden. Later only tvEmptyStatePast is toggled by
        // showEmptyState, so tvEmptyState stays hidden.
        mBinding.tvEmptyState.visibility = View.GONE
        mBinding.tvEmptyStatePast.visibility = View.GONE

        mBinding.rvBookingHistory.adapter = bookingHistoryAdapter
        val manager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        manager.isAutoMeasureEnabled = false
        mBinding.rvBookingHistory.layoutManager = manager

        // The tapped Booking is parcelled under PAST_BOOKING and opened in the booking detail
        // screen.
        bookingHistoryAdapter.setItemClickListener {
            val bundle = Bundle()
            bundle.putParcelable(Enums.BundleKeys.PAST_BOOKING.key, it)
            findNavController().navigate(R.id.action_bookingHistoryFragment_to_bookingDetailFragment, bundle)
        }
    }

    /**
     * When offline, this shows the localized internet error and sends no request. When online,
     * each call, including each swipe refresh, adds an observer with this fragment as lifecycle
     * owner to whatever getBookings returns.
     */
    private fun getBookingHistory() {

        if (isOnline(requireContext())) {

            bookingsViewModel.getBookings().observe(this) {

                val responseBookings = it

                // A Success whose code is 200..299 casts data to BookingListResponse; any other
                // code goes to showApiResponseErrors. Pending is the only state that shows the
                // loader, and every other state hides it.
                if (responseBookings is ResponseResult.Success) {
                    val response = responseBookings.data as ResponseGeneral<*>
                    hideLoader()
                    if (response.code in 200..299) {
                        setBookingsToList(response.data as BookingListResponse)
                    } else {
                        showApiResponseErrors(response)
                    }
                } else if (responseBookings is ResponseResult.Failure) {

                    // A Failure wraps the throwable's localized message in a one-item list so it
                    // fits showNetworkError.
                    showNetworkError(requireContext(), listOf(responseBookings.error.localizedMessage))

                    hideLoader()
                } else if (responseBookings is ResponseResult.ApiError) {

                    showNetworkError(requireContext(), responseBookings.generalResponse.errors)

                    hideLoader()
                } else if (responseBookings is ResponseResult.Pending) {
                    showLoader()
                } else if (responseBookings is ResponseResult.Complete) {
                    hideLoader()
                }
                else {
                    hideLoader()
                }

            }


        } else {
            showError(requireContext(), errors?.internetError.getSafe())
        }
    }

    /**
     * Passing true hides the list and shows the past empty-state text; passing false does the
     * reverse.
     */
    private fun showEmptyState(show: Boolean) {
        mBinding.rvBookingHistory.visibility = if (show) View.GONE else View.VISIBLE
        mBinding.tvEmptyStatePast.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setListeners() {
        mBinding.toolbarBack.setOnClickListener(this)

        mBinding.swipeBookings.setOnRefreshListener {
            // The swipe spinner is cleared at once; during the reload, progress is shown by the
            // loader that Pending triggers.
            mBinding.swipeBookings.isRefreshing = false
            getBookingHistory()
        }

        mBinding.bSearch.setOnClickListener {
            showBookingIdDialog()
        }

        mBinding.fabChat.setOnClickListener {
            openZendeskChat()
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbarBack -> findNavController().navigateUp()
        }
    }

    /**
     * Nothing opens if the language has no bookingList. The callback converts the entered text
     * with toInt, so it expects whole-number text; any other input makes toInt throw
     * NumberFormatException.
     */
    private fun showBookingIdDialog() {
        language?.bookingList?.let {
            DialogUtils(requireActivity()).showSearchBookingDialog(
                it.enterBookingId.getSafe(),
                it.search.getSafe(),
                {it1 ->
                    Log.d("BookingId", it1)
                    getBookingDetails(it1.toInt())
                },
                false
            )
        }
    }

    /**
     * Follows the same state handling as getBookingHistory, except that a 2xx payload is a single
     * Booking passed to navigationCheck.
     */
    private fun getBookingDetails(bookingId: Int) {
        if (isOnline(requireContext())) {

           bookingsViewModel.getBookingDetailsV2(bookingId).observe(this) {
                val booking = it
                if (booking is ResponseResult.Success) {
                    val response = booking.data as ResponseGeneral<*>
                    hideLoader()
                    if (response.code in 200..299) {
                        navigationCheck(response.data as Booking)
                    } else {
                        showApiResponseErrors(response)
                    }
                } else if (booking is ResponseResult.Failure) {

                    showNetworkError(requireContext(), listOf(booking.error.localizedMessage))

                    hideLoader()

                } else if (booking is ResponseResult.ApiError) {

                    showNetworkError(requireContext(), booking.generalResponse.errors)

                    hideLoader()
                } else if (booking is ResponseResult.Pending) {
                    showLoader()
                } else if (booking is ResponseResult.Complete) {
                    hideLoader()
                }
                else {
                    hideLoader()
                }

            }


        } else {
            showError(requireContext(), errors?.internetError.getSafe())
        }
    }

    /**
     * BOOKING_ID is added only when bookingReference is non-null, and FROM_SEARCH is always true
     * here.
     */
    private fun navigateToPaymentDetail(booking: Booking) {
        val navBundle = Bundle()
        booking.bookingReference?.let { navBundle.putInt(Enums.BundleKeys.BOOKING_ID.key, it) }
        navBundle.putParcelable(Enums.BundleKeys.BOOKING_DETAILS.key, booking)
        navBundle.putBoolean(Enums.BundleKeys.FROM_SEARCH.key, true)
        findNavController().navigate(
            R.id.action_bookingHistoryFragment_to_payForFriendsFragment,
            navBundle
        )
    }

    /**
     * Null flags count as false. With payment remaining: a partner who is the organizer goes to
     * payment; a partner who is not the organizer goes to detail with source CREATE_BOOKING; a
     * non-partner goes to payment only if isPayForMyself is true. With no payment remaining, only
     * a partner reaches detail. Every other case switches to tab 0 and shows bookingNotFound.
     * Example: remaining=true, partner=null, payForMyself=true leads to the payment screen.
     */
    private fun navigationCheck(booking: Booking?) {

        val remainingPayment = booking?.isPaymentRemaining
        val isPlayerPartner = booking?.isPlayerPartner
        val isOrganizer = booking?.isOrganizer
        val payForMyself = booking?.isPayForMyself == true

        val bundle = Bundle()

        if (remainingPayment == true) {
            if (isPlayerPartner == true) {
                if (isOrganizer == true)
                    // booking is non-null here because remainingPayment can only be true when
                    // booking is non-null.
                    navigateToPaymentDetail(booking!!)
                else {
                    bundle.putParcelable(Enums.BundleKeys.PAST_BOOKING.key, booking)
                    bundle.putInt(Enums.BundleKeys.SOURCE_PAY_FOR_FRIEND.key,Enums.SOURCES_BOOKING.CREATE_BOOKING.key)
                    findNavController().navigate(
                        R.id.action_bookingHistoryFragment_to_bookingDetailFragment,
                        bundle
                    )
                }
            } else {
                if (payForMyself)
                    navigateToPaymentDetail(booking!!)
                else {
                    (requireActivity() as HomeActivity).goToTab(0)
                    showError(
                        requireContext(),
                        language?.bookingList?.bookingNotFound.getSafe()
                    )
                }
            }
        } else {
            if (isPlayerPartner != true) {
                (requireActivity() as HomeActivity).goToTab(0)
                showError(
                    requireContext(),
                    language?.bookingList?.bookingNotFound.getSafe()
                )
            } else {
                bundle.putParcelable(Enums.BundleKeys.PAST_BOOKING.key, booking)
                bundle.putInt(Enums.BundleKeys.SOURCE_PAY_FOR_FRIEND.key, Enums.SOURCES_BOOKING.CREATE_BOOKING.key)
                findNavController().navigate(
                    R.id.action_bookingHistoryFragment_to_bookingDetailFragment,
                    bundle
                )
            }
        }
    }

    private fun setBookingsToList(data: BookingListResponse?) {
        // A null response, or one with both lists null or empty, shows the empty state and leaves
        // the adapter's previous items untouched.
        if (data?.pastBookings.isNullOrEmpty() && data?.upcomingBookings.isNullOrEmpty()) {
            showEmptyState(true)
            return
        }

        showEmptyState(false)
        bookingHistoryAdapter.setListItems(getBookingsList(data?.upcomingBookings, data?.pastBookings))

    }


    /**
     * Each non-empty group is preceded by a header entry, and an empty group gets none. Example: 2
     * upcoming and 0 past give [upcoming header, b1, b2], which is 3 entries.
     */
    private fun getBookingsList(
        upComing: List<Booking>?,
        pastBooking: List<Booking>?
    ): ArrayList<Booking> {
        val bookingsList = arrayListOf<Booking>()

        if (!upComing.isNullOrEmpty()) {
            bookingsList.add(getTitleObject(1, language?.bookingList?.upcomingBookings.getSafe()))
            bookingsList.addAll(upComing)
        }
        if (!pastBooking.isNullOrEmpty()) {
            bookingsList.add(getTitleObject(1, language?.bookingList?.pastBookings.getSafe()))
            bookingsList.addAll(pastBooking)
        }

        return bookingsList
    }

    /**
     * A header is a blank Booking with only itemTitle and itemType set; both callers pass type 1.
     */
    private fun getTitleObject(type: Int, title: String?): Booking {
        val booking = Booking()
        booking.itemTitle = title
        booking.itemType = type
        return booking
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_booking_history
    }

}
