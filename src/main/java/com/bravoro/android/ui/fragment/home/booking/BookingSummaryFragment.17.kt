package com.bravoro.android.ui.fragment.home.booking

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentBookingSummaryBinding
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.CourtAdapter
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.RecyclerViewItemDecorator
import com.bravoro.android.utils.showNetworkError
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.courtsResponse.Court
import com.bravoro.network_module.models.response.courtsResponse.CourtResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.safe
import com.bravoro.newtork_module.Constants
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

/**
 * Acts as the result receiver for three payment flows: the Stripe launcher, the payment SDK
 * callback and the HyperPay builder callback.
 */
class BookingSummaryFragment : BaseFragment(), View.OnClickListener, PaymentLauncher.PaymentResultCallback,
    CallbackPaymentInterface, OnPaymentResponseCallback {

    private var cloudinaryBaseUrl = ""
    private lateinit var mBinding: FragmentBookingSummaryBinding
    private var courtId: Int? = null
    private var selectedPriceId = 0
    private var language: LanguageJson? = null

    private var bookingSummaryResponse: BookingSummaryResponse? = null
    private lateinit var courtAdapter: CourtAdapter
    private var bookingDetails: BookingSuccessResponse? = null
    private var totalAmount: String? = null
    private var payForFriendsCount: Int? = null
    private var splitPaymentAmount: String? = null

    private var payableAmount: Double? = null
    /**
     * Only category 1 makes a court pick update the price, split amount and court label.
     */
    private var selectedBookingCategory: Int = 0

    // Shows the court picker when the courts request succeeds, errors otherwise.
    private fun handleCourtsResult(result: ResponseResult<*>?) {

        when (result) {
            is ResponseResult.Success<*> -> {
                hideLoader()
                // This cast throws ClassCastException if data is not a ResponseGeneral.
                val apiResponse = result.data as ResponseGeneral<*>
                // Only 2xx codes count as success; any other code goes to the error branch even
                // though the request itself succeeded.
                if (apiResponse.code in 200..299) {
                    val courtResponse = apiResponse.data as CourtResponse

                    showCourt(courtResponse)
                }
                else {
                    hideLoader()
                    // An already-booked slot pops this screen before its errors are shown.
                    if (apiResponse.code == Constants.SLOT_ALREADY_BOOKED_CODE) {
                        requireActivity().onBackPressed()
                    }
                    showApiResponseErrors(apiResponse)
                }
            }
            is ResponseResult.Failure -> {
                hideLoader()
                showNetworkError(requireContext(), listOf(result.error.localizedMessage))
            }
            is ResponseResult.ApiError -> {
                hideLoader()
                showNetworkError(requireContext(), result.generalResponse.errors)
            }
            is ResponseResult.Complete -> {

            }
            is ResponseResult.Pending -> {
                // Pending shows the loader, and Complete leaves it as it is.
                showLoader()
            }
            else -> {
                hideLoader()
            }
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_booking_summary
    }

    fun getImageUrl(imageLink: String, height: String, width: String): String {
        val dimensions = ImageUtils.getDimensions(height, width)
        // No separator is added between the base URL and the dimension segment, so the base must
        // already end with one.
        val imageUrl = cloudinaryBaseUrl + dimensions + "/" + imageLink
        return imageUrl
    }

    private fun showCourt(courtResponse: CourtResponse) {
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        val view: View = layoutInflater.inflate(
            R.layout.fragment_cout_selection_bottomsheet, null
        )
        // This is recorded each time the sheet opens.
        recordScreenVisit("COURT_LIST_BOTTOM_SHEET")

        val rvCourt = view.findViewById<View>(R.id.rvCourt) as RecyclerView
        val tvTitle = view.findViewById<View>(R.id.dialogtitle) as TextView
        val ivClose = view.findViewById<View>(R.id.ivClose) as ImageView
        tvTitle.text = language?.bookingSummary?.changeYourCourt.safe


        courtAdapter = CourtAdapter()
        // Null passes this cast, but a non-null list that is not an ArrayList throws
        // ClassCastException.
        courtAdapter.listItems = courtResponse.courts as ArrayList<Court>?
        courtAdapter.currency = bookingSummaryResponse?.summary?.bookingDetails?.currency.safe
        courtAdapter.currentCourtId = courtId

        rvCourt.adapter = courtAdapter
        rvCourt.layoutManager = LinearLayoutManager(
            requireContext()
        )
        val decorator =
            RecyclerViewItemDecorator(
                rvCourt.resources.getDimensionPixelSize(R.dimen.dp6),
                RecyclerViewItemDecorator.VERTICAL
            )
        decorator.setView(rvCourt)
        rvCourt.addItemDecoration(decorator)
        courtAdapter.setItemClickListener { court ->
            dialog.dismiss()
            setManualCourtData(court)
        }

        ivClose.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.show()
    }


    fun setManualCourtData(court: Court?) {
        if (selectedBookingCategory == 1) {
            mBinding.cusTimeTextView4.text = court?.courtName.safe
            selectedPriceId = court?.courtSlotPriceId.safe
        }

        // The court id is updated for every category, while the label and price id change only for
        // category 1.
        courtId = court?.courtId.safe
        mBinding.apply {
            val summaryObj = language?.bookingSummary

            if(selectedBookingCategory == 1) {

                totalAmount = court?.courtSlotPrice.safe
                payForFriendsCount = court?.payForFriendsCount.safe.toInt()
                splitPaymentAmount = court?.splitPaymentAmount.safe


                tvAED.text = bookingSummaryResponse?.summary?.bookingDetails?.currency.safe
                tvAmountReceived.text = totalAmount.safe


                payableAmount = totalAmount.safe.toDouble()

                msgTv.text =
                    summaryObj?.remaining.safe + " " +
                            payForFriendsCount + " " + summaryObj?.playersWillAlso.safe + " "  + bookingSummaryResponse?.summary?.bookingDetails?.currency.safe + " "+ splitPaymentAmount + " "+summaryObj?.each.safe
                splitAmountTv.text =
                            splitPaymentAmount + " "+bookingSummaryResponse?.summary?.bookingDetails?.currency.safe


                // This replaces the total set above, so after a category 1 pick the payable amount
                // is the per-player split, not the court price.
                payableAmount = splitPaymentAmount.safe.toDouble()

            }
        }
    }


    private fun hideViews() {
        mBinding.apply {
            cusIconTextRank.visibility = View.GONE
            cusTimeTextView6.visibility = View.GONE
            cusIconTextTrainer.visibility = View.GONE
            cusTimeTextView8.visibility = View.GONE

        }

    }

    override fun getViewModel() {

    }

}
