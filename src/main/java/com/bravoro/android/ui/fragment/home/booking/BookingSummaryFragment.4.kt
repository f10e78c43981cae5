package com.bravoro.android.ui.fragment.home.booking

import android.graphics.Paint
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.hyperpay.helper.PaymentHelper
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.DurationAdapter
import com.bravoro.android.ui.adapter.PurchasedPackagesAdapter
import com.bravoro.android.utils.Enums.BundleKeys
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.PayTabsHelper
import com.bravoro.android.utils.RecyclerViewItemDecorator
import com.bravoro.android.utils.setHtmlText
import com.bravoro.android.utils.setVisible
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.coachesResponse.Profile
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.paymentList.PaymentMethod
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.getSafe
import com.bravoro.network_module.utils.TinyDB
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

class BookingSummaryFragment : BaseFragment<FragmentBookingSummaryBinding>(),
    View.OnClickListener,
    PaymentLauncher.PaymentResultCallback, CallbackPaymentInterface, OnPaymentResponseCallback {

    private lateinit var mBinding: FragmentBookingSummaryBinding
    private lateinit var durationsAdapter: DurationAdapter
    private lateinit var purchasedPackagesAdapter: PurchasedPackagesAdapter
    private lateinit var payTabsHelper: PayTabsHelper
    private var selectedPaymentMethod: PaymentMethod? = null
    private var paymentHelper: PaymentHelper? = null
    private var language: LanguageJson? = null
    private var bookingSummaryResponse: BookingSummaryResponse? = null
    private var bookingDetails: BookingSuccessResponse? = null
    private var coachData: Profile? = null
    private var userData: UserResponse? = null
    private var selectedBookingCategory: Int = 0
    private var selectedPriceId: Int = 0
    private var coachId: Int = 0
    private var branchId: Int = 0
    private var errors: GenericErrors? = null
    private var paymentSuccessful = false
    private var isFromMatch = false

    private fun checkSplitPayment(show: Boolean) {
        with(mBinding) {
            if (show)
                splitGroup.setVisible(show)
            else
                splitGroup.setVisible(show)
        }
    }

    private fun setPayTabsValues(
        bookingId: String?,
        clubId: Int?,
        branchId: Int?,
        courtId: Int?,
        totalAmount: String?,
        bookingSlot: String?,
        partialPayment: Boolean?,
        bookingDate: String?,
        slotDuration: String?
    ) {
        payTabsHelper.setCartDescription(
            bookingId, clubId, branchId, courtId, totalAmount, bookingSlot, partialPayment,
            bookingDate, slotDuration
        )
    }

    private fun savePaymentMethod() {
        selectedPaymentMethod?.let {
            // The method is saved only when one is selected. A null selection leaves any
            // previously stored method in place.
            TinyDB.getInstance().putObject(Enums.TinyDBKeys.SAVED_PAYMENT_METHOD.key, it)
        }
    }

    override fun onResume() {
        super.onResume()
        hideFab(true)
        // Payment finished while the screen was away
        if (paymentSuccessful) {
            navigateToBookingSuccess()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag here means a success recorded before the screen paused is dropped.
        // Only a success set after this point, while the screen is away, triggers navigation in
        // the next onResume.
        paymentSuccessful = false
    }

    override fun getViewBinding() {
        mBinding = getBinding()
    }

    override fun setLanguageData() {

        // Bind textView values to language string
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        with(mBinding) {

            // Bundle.getInt returns 0 for a missing key, so any category other than 1 gets the
            // coach label. This runs before init() reads the same key again.
            selectedBookingCategory = arguments?.getInt("BOOKING_CATEGORY_KEY").getSafe()

            val bookingSummary = language?.bookingSummary
            // With no bookingSummary section, none of these labels are set, including the
            // bookingDetails-based ones below, and the layout defaults stay.
            if (bookingSummary != null) {
                cusTitleView.setTitle(bookingSummary.bookingSummary.getSafe())
                cusIconText.setTitle(bookingSummary.duration.getSafe())
                // Category 1 means a court booking and anything else a coach booking. The
                // thumbnail choice in init() follows the same rule, so change both together.
                if (selectedBookingCategory == 1)
                    cusIconTextCourt.setTitle(bookingSummary.court.getSafe())
                else
                    cusIconTextCourt.setTitle(bookingSummary.coach.getSafe())

                tvBillingDetail.text = bookingSummary.billingDetails.getSafe()
                tvSavedCards.text = bookingSummary.paymentMethods.getSafe()
                tvAmount.text = bookingSummary.amount.getSafe()
                textView3.text = bookingSummary.payNow.getSafe()
                textView5.text = bookingSummary.remainingBalance.getSafe()

                checkboxText.setHtmlText(bookingSummary.iHaveRead.getSafe())
                // OR-ing keeps the existing paint flags and only adds the underline.
                checkboxText.paintFlags = checkboxText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                errorView.setHtmlText(bookingSummary.pleaseAccept.getSafe())
                bConfirmBooking.text = bookingSummary.proceed.getSafe()
                tvPackagesTitle.text = bookingSummary.packagesTitle.getSafe()
                cards.tvAddCard.text = bookingSummary.addNewCard.getSafe()
                cards.tvCheckbox.text = bookingSummary.card.getSafe()
                cash.tvCheckbox.text = bookingSummary.cash.getSafe()
                paytabs.tvCheckbox.text = bookingSummary.card.getSafe()
                hyperpay.tvCheckbox.text = bookingSummary.card.getSafe()
                madaCard.tvCheckbox.text = bookingSummary.payWithMada.getSafe()
                paytabs.tvAddCard.text = bookingSummary.addNewCard.getSafe()
                tvAfterMidnight.text = bookingSummary.afterMidnight.getSafe()
                bConfirmPackage.text = bookingSummary.bookWithPackage.getSafe()
                bPayment.text = bookingSummary.continueWithoutPackage.getSafe()
                bPackages.text = bookingSummary.continueWithPackage.getSafe()
                tvPaymentType.text = bookingSummary.paymentType.getSafe()
                tvSplitPayment.text = bookingSummary.splitPayment.getSafe()
                tvFullPayment.text = bookingSummary.fullPayment.getSafe()
                splitTv.text = bookingSummary.youWillPay.getSafe()
                cusIconTextSports.setTitle(bookingSummary.sports.getSafe())
                tietDiscount.hint = bookingSummary.discountCode.getSafe()
                tvApply.text = bookingSummary.apply.getSafe()
                tvError.text = "This discount code can’t be used with this booking."
                tvPaymentSummary.text = bookingSummary.paymentSummary.getSafe()
                tvSubTotal.text = bookingSummary.subTotal.getSafe()
                tvDiscountPer.text = bookingSummary.flatDiscount.getSafe()
                tvPublic.text = language?.bookingDetails?.publicMatch.getSafe()
                cusIconTextRank.setTitle(language?.bookingDetails?.rank.getSafe())
                cusIconTextGender.setTitle(bookingSummary.courtFor.getSafe())
                tvPlayerCount.text = bookingSummary.noOfPlayer.getSafe()
            }
        }
    }

    override fun init() {
        mBinding.connectionCont.visibility = View.GONE
        hideViews()
        isFromMatch = getGenericViewModel().isFromMatch()
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, so this screen must always be opened with a bundle.
        requireArguments().let {
            bookingSummaryResponse =
                it.getParcelable(BundleKeys.BOOKING_REQUEST.key)
            // A missing price or coach id reads as 0, because Bundle.getInt defaults to 0.
            selectedPriceId = it.getInt(BundleKeys.SLOT_PRICE_ID.key)
            selectedBookingCategory = it.getInt("BOOKING_CATEGORY_KEY")
            coachId = it.getInt(BundleKeys.COACH_ID.key)
            // This must come after bookingSummaryResponse is assigned above. If any link in the
            // chain is null, the value comes from getSafe.
            branchId =
                bookingSummaryResponse?.summary?.bookingDetails?.branch_id.getSafe()
        }

        payTabsHelper = PayTabsHelper()

        recordScreenVisit("BOOKING_SUMMARY_SCREEN")

        // The nullable cast accepts a null result, so userData can be null when no user is stored.
        userData = TinyDB.getInstance()
            .getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java) as UserResponse?

        paymentConfiguration()

        setUpPaymentsMethods()

        // This uses the same category rule as the court/coach label in setLanguageData.
        if (selectedBookingCategory == 1)
            mBinding.cusIconTextCourt.setThumbnailRes(R.drawable.ic_new_court)
        else
            mBinding.cusIconTextCourt.setThumbnailRes(R.drawable.ic_couch_icon)

        mBinding.cusIconTextRank.setThumbnailRes(R.drawable.ic_rank_icon)
        mBinding.cusIconTextGender.setThumbnailRes(R.drawable.ic_gender_icon)
        mBinding.cusIconTextSports.setThumbnailRes(R.drawable.ic_sports_icon)

        with(mBinding) {
            cusTitleView.setDescriptionVisible(false)
            cusTitleView.setTitleTextStyle()
            cusThumbTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            rvDurations.also {
                durationsAdapter = DurationAdapter()
                it.adapter = durationsAdapter
                val linearLayoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL, false
                )
                // On a horizontal list, reverseLayout places the first item at the end edge, which
                // is the right in left-to-right layouts, so durations fill from that side.
                linearLayoutManager.reverseLayout = true
                it.layoutManager = linearLayoutManager
                val size = it.resources.getDimensionPixelSize(R.dimen.dp6)
                val itemDecorator =
                    RecyclerViewItemDecorator(size, RecyclerViewItemDecorator.VERTICAL)
                itemDecorator.setView(rvDurations)
                it.addItemDecoration(itemDecorator)
            }

            rvPackages.also {
                purchasedPackagesAdapter = PurchasedPackagesAdapter()
                it.adapter = purchasedPackagesAdapter
                it.layoutManager = LinearLayoutManager(requireContext())
                val size = it.resources.getDimensionPixelSize(R.dimen.dp6)
                val itemDecorator =
                    RecyclerViewItemDecorator(size, RecyclerViewItemDecorator.HORIZONTAL)
                itemDecorator.setView(rvPackages)
                it.addItemDecoration(itemDecorator)
            }
        }

        // Both confirm buttons start disabled whenever the view is set up.
        disableConfirmButton()
        disableConfirmPackageButton()

        genderCheck()

        paymentHelper = PaymentHelper(this, this)

        // With no booking response, the booking data, coachData and payment methods are never set,
        // and the screen keeps its initial state.
        bookingSummaryResponse?.let {
            setBookingResponse(it)
            coachData = it.summary?.bookingDetails?.coach
            it.summary?.bookingDetails?.paymentGateway
            getPaymentMethods(it)
        }

        // Passing the fragment as lifecycle owner removes this callback when the fragment is
        // destroyed. It also keeps the callback active only while the fragment is at least
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The payment state is reset before leaving, so the previous screen does not
                    // see a pending payment.
                    getGenericViewModel().setPaymentState(false)
                    findNavController().navigateUp()
                }
            })
    }

}
