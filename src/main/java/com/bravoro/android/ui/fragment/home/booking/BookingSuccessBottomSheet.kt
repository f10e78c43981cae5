/*
 * A bottom sheet shown after a booking succeeds. It reads the booking id, discount, split and
 * pay-for-myself flags, source and a parcelable booking detail from its arguments, sets localized
 * texts and logs a screen_view analytics event. Buttons open the booking detail, return home or
 * share the payment link, while a countdown navigates on its own when it ends. The timer is
 * cancelled in onPause and restarted from its full length in onResume. Most exits clear the
 * activity's ViewModelStore before moving on.
 */
package com.bravoro.android.ui.fragment.home.booking

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravoro.android.R
import com.bravoro.android.databinding.FragmentBookingSuccessBinding
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.handleShare
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB

class BookingSuccessBottomSheet : BottomSheetDialogFragment() {

    private lateinit var mBinding: FragmentBookingSuccessBinding
    /**
     * Booking id read from the BOOKING_DETAILS argument. Bundle.getInt gives 0 when the key is
     * absent, so this is null only when there are no arguments at all.
     */
    var bookingDetails: Int? = null
    var source: Int? = null
    private var bookingDetail: BookingSuccessResponse? = null
    /**
     * Becomes null, not false, when the fragment has no arguments, because of the safe call in
     * onViewCreated.
     */
    var isDiscounted: Boolean? = false
    private var isBookingSplit = false
    private var isPayForMySelf = false

    override fun getTheme(): Int {
        return R.style.bottom_sheet_menu_theme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Makes the dialog window transparent so only the inflated layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_booking_success, container, false
            )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val languageObject = LanguageHelper.getLanguageObject(requireContext())
        mBinding.apply {
            val bookingType = arguments?.getInt(Enums.BundleKeys.BOOKING_DETAILS.key)
            // If the language object or its bookingSuccess section is null, every text keeps its
            // layout default.
            languageObject?.bookingSuccess?.let {
                tvSuccess.text = getSafe(it.bookingSuccessful)
                tvDesc.text = getSafe(it.successDescCourt)
                bViewBooking.text = getSafe(it.viewBooking)
                bBackHome.text = getSafe(it.backHome)
                tvRedirected.text = getSafe(it.youWillBeRedirectedIn)
                bShareInvite.text = getSafe(it.shareInvite)
            }
        }

        bookingDetails = arguments?.getInt(Enums.BundleKeys.BOOKING_DETAILS.key)
        isDiscounted = arguments?.getBoolean("IS_DISCOUNTED_KEY")
        // A null booking id reaches analytics as the string "null", since toString is called on
        // the nullable Int.
        recordScreenVisit("BOOKING_SUCCESS_SCREEN", bookingId = bookingDetails.toString(), isDiscounted = isDiscounted)

        bookingDetail =
            arguments?.getParcelable(Enums.BundleKeys.BOOKING_DETAIL.key) as BookingSuccessResponse?

        isBookingSplit = arguments?.getBoolean(Enums.BundleKeys.BOOKING_SPLIT.key) == true
        isPayForMySelf = arguments?.getBoolean(Enums.BundleKeys.PAY_FOR_MYSELF.key) == true

        // Must run after isBookingSplit is read above, or the buttons would always take the
        // non-split layout.
        checkFromSplit()
        if (isPayForMySelf) {
            // INVISIBLE hides View Booking but keeps its space, so the other buttons do not shift.
            checkPayForMyself(isPayForMySelf)
        }

        // Read here but only used later by the Back Home listener and the timer's onFinish.
        source = arguments?.getInt(Enums.BundleKeys.SOURCE_PAY_FOR_FRIEND.key)

        view.findViewById<Button>(R.id.bViewBooking).setOnClickListener {
            val bundle = Bundle()
            bookingDetails?.let {
                bundle.putInt(
                    Enums.BundleKeys.BOOKING_ID.key,
                    it
                )
            }
            // Tells the detail screen it was opened from booking creation, whatever source this
            // sheet received.
            bundle.putInt(Enums.BundleKeys.SOURCE_PAY_FOR_FRIEND.key, Enums.SOURCES_BOOKING.CREATE_BOOKING.key)

            // Clearing the store calls onCleared on the activity's ViewModels and drops them, so
            // the next screens build fresh ones.
            requireActivity().viewModelStore.clear()
            findNavController().navigate(
                R.id.action_bookingSuccessBottomSheet_to_bookingDetailFragment,
                bundle
            )
        }

        view.findViewById<Button>(R.id.bBackHome).setOnClickListener {
            requireActivity().viewModelStore.clear()
            // Pay-for-friends only switches to tab 0; any other source first navigates to the
            // clubs filters screen and then switches tabs.
            if (source == Constants.PAY_FOR_FRIENDS) {
                (requireActivity() as HomeActivity).goToTab(0)
            } else {
                findNavController().navigate(R.id.action_bookingSuccessBottomSheet_to_clubsFiltersFragment)
                (requireActivity() as HomeActivity).goToTab(0)
            }
        }
        // Back presses and outside taps no longer dismiss the sheet, so it closes only through a
        // button or the timer.
        this.setCancelable(false)
        countDownTimer.start()

        // The link is captured once here, so the share listener keeps this value even if
        // bookingDetail changes later.
        val paymentLink = getSafe(bookingDetail?.paymentLink)
        view.findViewById<Button>(R.id.bShareInvite).setOnClickListener {
            handleShare(paymentLink, requireActivity())
        }
    }

    /**
     * Split bookings show Share Invite in place of Back Home, so exactly one of the two is ever
     * visible.
     */
    private fun checkFromSplit() {
        if (isBookingSplit) {
            mBinding.bBackHome.visibility = View.GONE
            mBinding.bShareInvite.visibility = View.VISIBLE
        } else {
            mBinding.bBackHome.visibility = View.VISIBLE
            mBinding.bShareInvite.visibility = View.GONE
        }
    }

    private fun checkPayForMyself(isPayForMySelf: Boolean) {
        if (isPayForMySelf) {
            mBinding.bViewBooking.visibility = View.INVISIBLE
        } else {
            mBinding.bViewBooking.visibility = View.VISIBLE
        }
    }

    // Shows the remaining seconds, then redirects when finished
    private val countDownTimer = object : CountDownTimer(Constants.SUCCESS_COUNTDOWN, 1000) {
        // Integer division truncates, so 4999 ms left shows as 4.
        override fun onTick(millisUntilFinished: Long) {
            requireView().findViewById<TextView>(R.id.tvSeconds).text =
                getString(R.string.seconds, (millisUntilFinished / 1000).toString())
        }

        // Pay-for-myself goes to clubs filters unless the source is PAY_FOR_FRIENDS, which instead
        // clears the store and opens tab 0. Otherwise it opens booking detail like View Booking,
        // but without a source entry in the bundle.
        override fun onFinish() {
            if (isPayForMySelf) {
                if (source == null || source != Constants.PAY_FOR_FRIENDS) {
                    findNavController().navigate(R.id.action_bookingSuccessBottomSheet_to_clubsFiltersFragment)
                } else {
                    requireActivity().viewModelStore.clear()
                    (requireActivity() as HomeActivity).goToTab(0)
                }
            } else {
                val bundle = Bundle()
                bookingDetails?.let {
                    bundle.putInt(
                        Enums.BundleKeys.BOOKING_ID.key,
                        it
                    )
                }
                requireActivity().viewModelStore.clear()
                findNavController().navigate(
                    R.id.action_bookingSuccessBottomSheet_to_bookingDetailFragment,
                    bundle
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first prevents a second run alongside the one started in onViewCreated and
        // restarts the full countdown on every resume.
        countDownTimer.cancel()
        countDownTimer.start()
    }

    override fun onPause() {
        super.onPause()
        try {
            // Stops onFinish from navigating while the sheet is paused.
            countDownTimer.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up the stored user in TinyDB and sends screen name, user id, booking id and a fixed
     * flavor. The event is sent only when hosted in HomeActivity, and any failure is printed and
     * swallowed, so nothing is logged.
     */
    fun recordScreenVisit(screenName: String = "", bookingId: String?, isDiscounted: Boolean? = false) {
        try {
            val user = TinyDB.getInstance()
                .getObject(TinyDBKeys.USER.key, UserResponse::class.java) as UserResponse
            val bundle = Bundle()
            bundle.putString("screen_name", screenName) // Screen name
            // A null user id throws here and lands in the catch below, so the event is skipped.
            bundle.putLong("user_id", user.id!!.toLong()) // User id
            bundle.putString("booking_id", bookingId.orEmpty())
            bundle.putString("flavor", "live") // Flavor
            if (activity is HomeActivity) {
                (activity as HomeActivity).analytics.logEvent("screen_view", bundle)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
