package com.bravoro.android.ui.fragment.home.booking

import android.view.View
import androidx.core.view.isVisible
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.DurationAdapter
import com.bravoro.android.ui.adapter.PurchasedPackagesAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.PayTabsHelper
import com.bravoro.android.utils.getBookingTimeInFormat
import com.bravoro.android.utils.getDateInFormat
import com.bravoro.android.utils.getTimeZoneName
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.bookingSummary.Duration
import com.bravoro.network_module.models.response.bookingSummary.Packages
import com.bravoro.network_module.models.response.bookingSummary.SplitPricing
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.getSafe
import com.bravoro.network_module.utils.TinyDB
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import java.util.Locale

class BookingSummaryFragment : BaseFragment(), View.OnClickListener, PaymentLauncher.PaymentResultCallback,
    CallbackPaymentInterface, OnPaymentResponseCallback {

    private lateinit var mBinding: FragmentBookingSummaryBinding
    private var selectedBookingCategory = 0
    private var isSplitPaymentVisible = false

    private lateinit var payTabsHelper: PayTabsHelper

    private var language: LanguageJson? = null
    private var courtId: Int? = null
    /**
     * Default player count, shown in tvCount at the end of setBookingResponse.
     */
    private var noOfPlayers = 2
    private var sports = ""


    private var checkoutType: Int? = null

    private var branchPartialPayment = false
    private var totalAmount: String? = null
    private var bookingSummaryResponse: BookingSummaryResponse? = null

    private var paymentState: Boolean? = null
    private var isTestClub: Boolean = false

    private var payableAmount: Double? = null
    private var splitPaymentAmount: String? = null

    private lateinit var purchasedPackagesAdapter: PurchasedPackagesAdapter
    private lateinit var durationsAdapter: DurationAdapter
    private var isFromMatch: Boolean = false

    private var splitPricingList: ArrayList<SplitPricing>? = null

    private var cloudinaryBaseUrl = ""

    internal var widthValue: String = ""
    internal var heightValue: String = ""

    internal var clubImage: String? = null
    private var clubName: String? = null


    /**
     * Fills the summary screen from the response. It must run after mBinding, payTabsHelper and
     * both adapters are assigned, since all four are lateinit.
     */
    private fun setBookingResponse(response: BookingSummaryResponse) {
        val tinyDB: TinyDB = TinyDB.getInstance()
        val selectedLang = tinyDB.getString(
            Enums.TinyDBKeys.SAVED_LANG.key,
            Constants.ENG_LANG
        )
        // The saved language drives day, date, time-zone and slot formatting, and it falls back to
        // English.
        val locale = Locale(selectedLang)
        // A missing booked date is rendered as the text "null" after the label, because of the
        // string template.
        mBinding.cusTitleView.setDesc(
            "${
                getString(
                    R.string.booked_on
                )
            }${
                response.summary?.bookedDate?.let {
                    getDateInFormat(
                        it,
                        "dd MMM yyyy"
                    )
                }
            }"
        )

        cloudinaryBaseUrl = getMetaData()?.cloudinaryBaseUrl.getSafe()
        courtId = response.summary?.bookingDetails?.courts?.id.getSafe()

        mBinding.cusThumbTitle.viewTreeObserver.addOnPreDrawListener(
            BookingSummaryPreDrawListener(mBinding, this)
        )

        val thumbnail = response.summary?.club?.thumbImg.getSafe()
        val bannerUrl = getImageUrl(thumbnail.getSafe(), height = heightValue, width = widthValue)

        mBinding.cusThumbTitle.setTitle(title = "${response.summary?.club?.title}")
        mBinding.cusThumbTitle.setThumbnailString(imageUrl = bannerUrl.getSafe())
        clubName = response.summary?.club?.title.toString()
        clubImage = response.summary?.club?.title.toString()

        val date = response.summary?.bookingDetails?.bookingDay?.let {
            getDateInFormat(
                dateString = it,
                outputPattern = "EEEE",
                locale = locale
            )
        }
        mBinding.cusIconTitle.setTitle("${date}")
        val bookingDate = response.summary?.bookingDetails?.bookingDate?.let {
            getDateInFormat(
                dateString = it,
                locale = locale
            )
        }
        val timeZone = getTimeZoneName(
            response.summary?.timezone,
            locale = locale
        )
        mBinding.tvTimeZone.text = timeZone
        mBinding.tvDate.text = bookingDate
        mBinding.cusIconTitleRight.setTitle(
            getBookingTimeInFormat(
                response.summary?.bookingDetails?.bookingSlot.toString(),
                locale = locale
            ).uppercase()
        )

        val currency = response.summary?.bookingDetails?.currency?.uppercase()
        mBinding.tvAED.text = currency
        mBinding.tvAmountReceived.text = response.summary?.bookingDetails?.amount

        // In Arabic the amount comes before the currency ("150 AED"); every other language puts
        // the currency first ("AED 150").
        if (selectedLang == Constants.ARAB_LANG) {
            mBinding.tvSecurityDeposit.text =
                StringBuilder().append(response.summary?.bookingDetails?.depositAmount)
                    .append(" ").append(currency).toString()
            mBinding.tvClubFee.text =
                StringBuilder().append(response.summary?.bookingDetails?.remainingAmount)
                    .append(" ").append(currency).toString()
            if (selectedBookingCategory == 1) {
                mBinding.splitAmountTv.text =
                    StringBuilder().append(response.summary?.bookingDetails?.splitPaymentAmount)
                        .append(" ")
                        .append(currency).toString()
            }
        } else {
            mBinding.tvSecurityDeposit.text =
                StringBuilder().append(currency).append(" ")
                    .append(response.summary?.bookingDetails?.depositAmount).toString()
            mBinding.tvClubFee.text =
                StringBuilder().append(currency).append(" ")
                    .append(response.summary?.bookingDetails?.remainingAmount).toString()
            if (selectedBookingCategory == 1) {
                mBinding.splitAmountTv.text =
                    StringBuilder().append(currency).append(" ")
                        .append(response.summary?.bookingDetails?.splitPaymentAmount).toString()
            }
        }

        val boo = language?.bookingSummary

        if (selectedBookingCategory == 1) {
            // With 3 friends and a split of 50 AED this reads "<remaining> 3 <playersWillAlso> AED
            // 50 <each>". The words come from the loaded language, and an empty string stands in
            // for any missing one.
            mBinding.msgTv.text = StringBuilder()
                .append(boo?.remaining.getSafe()).append(" ")
                .append(response.summary?.bookingDetails?.payForFriendCount.getSafe())
                .append(" ")
                .append(boo?.playersWillAlso.getSafe()).append(" ")
                .append(response.summary?.bookingDetails?.currency.getSafe()).append(" ")
                .append(response.summary?.bookingDetails?.splitPaymentAmount.getSafe())
                .append(" ")
                .append(boo?.each.getSafe())
                .toString()
        }

        // If several sports share the id, the last match wins. If none match, sports keeps its
        // earlier value.
        getMetaData()?.sports?.let { meta ->
            for (s in meta) {
                if (s.id == bookingSummaryResponse?.summary?.bookingDetails?.sportId) {
                    sports = s.value.getSafe()
                }
            }
        }

        mBinding.cusTimeTextView4.text = response.summary?.bookingDetails?.courts?.name

        // Category 1 uses checkout type 0 and always allows the court-upgrade click. Other
        // categories use type 1 and allow it only with allowPhysicalCourtBlock.
        if (selectedBookingCategory == 1) {
            checkoutType = 0
            mBinding.tvCourtType.text = response.summary?.bookingDetails?.courtType

            mBinding.cusTimeTextView4.setOnClickListener { onUpgradeCourtClick() }
            mBinding.cusIconTextTrainer.visibility = View.GONE
            mBinding.cusTimeTextView8.visibility = View.GONE

        } else {
            checkoutType = 1
            if (response.summary?.bookingDetails?.allowPhysicalCourtBlock == true) {
                mBinding.cusTimeTextView4.setOnClickListener { onUpgradeCourtClick() }
            } else {
                // Clearing the compound drawables removes the upgrade cue, because this view gets
                // no click listener in this case.
                mBinding.cusTimeTextView4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            mBinding.cusTimeTextView8.text = response.summary?.bookingDetails?.coach?.name
            mBinding.tvCourtType.visibility = View.GONE
            mBinding.cusIconTextTrainer.visibility = View.GONE
            mBinding.cusTimeTextView8.visibility = View.GONE
            mBinding.cusTimeTextView8.setOnClickListener { onUpgradeCoachClick() }
        }
        mBinding.cusTimeTextView5.text = sports

        val durations = response.summary?.bookingDetails?.durations
        if (!durations.isNullOrEmpty()) {
            try {
                // reversed() gives an ArrayList only for two or more items, so the cast can throw
                // for a single duration. The catch then passes the list in its received order.
                // Either way the list scrolls to the adapter's selected position.
                durationsAdapter.setListItems(durations.reversed() as ArrayList<Duration>)
                mBinding.rvDurations.scrollToPosition(durationsAdapter.selectedPosition)
            } catch (e: Exception) {
                durationsAdapter.setListItems(response.summary?.bookingDetails?.durations as ArrayList<Duration>)
                mBinding.rvDurations.scrollToPosition(durationsAdapter.selectedPosition)
            }

        }
        // Missing partial-payment, test-club and split-payment flags all count as false.
        branchPartialPayment = response.summary?.bookingDetails?.isPartialPayment == true
        togglePartialPaymentViews(branchPartialPayment)
        isTestClub = response.summary?.club?.testClub == true

        isSplitPaymentVisible = response.summary?.bookingDetails?.splitPayment == true
        checkSplitPayment(show = isSplitPaymentVisible)
        val purchasedPackages = response.summary?.packages
        // With no purchased packages, the payment mode is chosen here. Category 1 starts on split
        // payment when paymentState is true or the booking comes from a match, and a match also
        // pre-checks the public switch. Everything else starts on full payment.
        if (purchasedPackages.isNullOrEmpty()) {
            showPackages(show = false)
            mBinding.bPackages.visibility = View.GONE
            paymentState = getGenericViewModel().paymentState

            if (selectedBookingCategory == 1) {
                if (paymentState == true || isFromMatch) {
                    selectSplitPayment()
                    if (isFromMatch) {
                        mBinding.switchPublic.isChecked = true
                    }
                } else {
                    selectFullPayment()
                }
            } else {
                selectFullPayment()
            }
        } else {
            purchasedPackagesAdapter.setListItems(purchasedPackages as ArrayList<Packages>)
            purchasedPackagesAdapter.setBookingCategory(selectedBookingCategory)
            showPackages(show = true)
        }

        payableAmount = response.summary?.bookingDetails?.amount?.getSafe()?.toDouble()
        totalAmount = response.summary?.bookingDetails?.amount?.getSafe()
        if (payableAmount != null)
            payTabsHelper.setAmount(amount = payableAmount!!)

        // Only one set of payment options stays visible. Gateway 3 shows both HyperPay and mada,
        // and any value other than 2 or 3 falls back to the card option.
        when (response.summary?.bookingDetails?.paymentGateway) {
            // PayTabs
            2 -> {
                mBinding.paytabs.customRadioView.visibility = View.VISIBLE
                mBinding.cards.customRadioView.visibility = View.GONE
                mBinding.hyperpay.customRadioView.visibility = View.GONE
                mBinding.madaCard.customRadioView.visibility = View.GONE
            }
            // HyperPay
            3 -> {
                mBinding.hyperpay.customRadioView.visibility = View.VISIBLE
                mBinding.madaCard.customRadioView.visibility = View.VISIBLE

                mBinding.cards.customRadioView.visibility = View.GONE
                mBinding.paytabs.customRadioView.visibility = View.GONE
            }
            else -> {
                mBinding.hyperpay.customRadioView.visibility = View.GONE
                mBinding.madaCard.customRadioView.visibility = View.GONE

                mBinding.cards.customRadioView.visibility = View.VISIBLE
                mBinding.paytabs.customRadioView.visibility = View.GONE
            }
        }

        mBinding.tvAfterMidnight.isVisible = response.summary?.bookingDetails?.isAfterMidnight == true
        mBinding.cusTimeTextView6.text = response.summary?.rankingLevel.getSafe()
        mBinding.cusTimeTextView7.text = response.summary?.gender.getSafe()
        mBinding.tvCount.text = noOfPlayers.toString().getSafe()

        // A null splitPricing passes through the nullable cast, so splitPricingList is null and
        // not an empty list.
        splitPricingList = response.summary?.splitPricing as ArrayList<SplitPricing>?
    }
}
