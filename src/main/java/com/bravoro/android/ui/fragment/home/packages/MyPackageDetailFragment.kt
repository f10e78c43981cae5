/*
 * Shows one purchased package, lets the user cancel it, and lets them download and open its
 * invoice PDF. init reads the package id from the arguments and calls getPackageDetail, which
 * observes the view model's result. A 2xx response goes to setupUI, which fills the views, stores
 * invoiceUrl and shows or hides the invoice section. Tapping download calls startPDFDownload,
 * which queues the file and registers a DownloadFileBroadcastReceiver. A local receiver for the
 * "PDF Url" action hides the loader and offers to open the file; it is registered in init and
 * removed in onDestroyView. mbinding is lateinit, so getViewBinding must run before any method
 * that touches views.
 */
package com.bravoro.android.ui.fragment.home.packages

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentMyPackageDetailBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.DownloadFileBroadcastReceiver
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.FileUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getCardBrandDrawable
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.PackagesViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.packageDetailResponse.PackageDetailResponse
import com.bravoro.network_module.models.response.packageDetailResponse.PackagesDetail
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.network_module.utils.getSafe
import java.text.DecimalFormat
import java.util.Locale
import java.util.UUID

class MyPackageDetailFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned only in getViewBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mbinding: FragmentMyPackageDetailBinding
    /**
     * Built by the view model's own factory and scoped to this fragment through the viewModels
     * delegate.
     */
    private val packagesViewModel: PackagesViewModel by viewModels { PackagesViewModel.PackagesViewModelFactory() }
    /**
     * Stays null until setLanguageData runs; every read goes through getSafe, so a missing text
     * becomes the getSafe fallback instead of a crash.
     */
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    /**
     * Kept after init so pull-to-refresh can request the same package again.
     */
    var packageId: Int? = null
    /**
     * Set only when a response carries a non-empty invoice link. The download click passes
     * invoiceUrl.toString(), so a null here reaches FileUtils as the text "null".
     */
    var invoiceUrl: String? = null
    /**
     * Holds the exact local receiver instance so onDestroyView can unregister what init
     * registered.
     */
    private var pdfReceiver: BroadcastReceiver? = null

    /**
     * Fills the fixed labels from the package-details texts; the invoice and attachment labels
     * come from the booking-details section instead.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        language?.packageDetails?.let {
            mbinding.thumbnailTextView.setTitle(it.packageDetail.getSafe())
            mbinding.titlePackageDescription.text = it.description.getSafe()
            mbinding.textView3.text = it.paid.getSafe()
            mbinding.bCancelPackage.text = it.cancel.getSafe()
            mbinding.tvClubNameH.text = it.clubName.getSafe()
            mbinding.tvDurationH.text = it.duration.getSafe()
            mbinding.tvPurchasedOnH.text = it.purchasedOn.getSafe()
            mbinding.tvExpiresH.text = it.expireOn.getSafe()
            mbinding.tvAmount.text = it.amount.getSafe()
            mbinding.tvPackageNameH.text = it.packageName.getSafe()
            mbinding.tvDownloadIvoice.text=language?.bookingDetails?.downloadInvoice.getSafe()
            mbinding.tvAttachment.text=language?.bookingDetails?.attachment.getSafe()
        }
    }

    override fun init() {
        // Bundle.getInt gives 0 when the key is absent, so packageId is null only when there are
        // no arguments at all.
        packageId = arguments?.getInt(Enums.BundleKeys.PACKAGE_ID.key)
        packageId?.let {
            getPackageDetail(it)
        }
        // Runs on every init, and onDestroyView undoes it each time, so registrations do not pile
        // up.
        receivedBroadcast()
    }

    override fun getViewBinding() {
        mbinding = getBinding() as FragmentMyPackageDetailBinding
    }

    override fun setListeners() {
        mbinding.apply {
            bCancelPackage.setOnClickListener(this@MyPackageDetailFragment)
        }
        // Back pops this screen off the navigation stack.
        mbinding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // A view keeps only one click listener, so this lambda replaces the fragment listener set
        // just above.
        mbinding.bCancelPackage.setOnClickListener {
            cancelBooking()
        }
        mbinding.invoiceDownlaodCont.setOnClickListener {
            startPDFDownload(invoiceUrl.toString())
        }

        mbinding.refreshPackages.setOnRefreshListener {
            // The swipe spinner is cleared at once, and the loader driven by the Pending state
            // shows progress instead.
            mbinding.refreshPackages.isRefreshing=false
            packageId?.let {
                getPackageDetail(it)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        hideFab(true)
    }

    override fun onDestroyView() {
        // Unregisters before super.onDestroyView, while requireContext still has an attached
        // fragment.
        pdfReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        pdfReceiver = null
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (view?.id) {
            R.id.bCancelPackage -> {
                cancelBooking()
            }
        }
    }

    /**
     * Get details as per package id
     */
    private fun getPackageDetail(packageId: Int) {
        // When offline, nothing is observed and only the internetError text is shown.
        if (context.isOnline()) {
            // The fragment itself is the lifecycle owner, so updates stop once it is destroyed.
            packagesViewModel.getPackageDetail(packageId).observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        try {
                            (it.data as ResponseGeneral<*>).let {
                                // Only codes 200 through 299 fill the screen; any other code shows
                                // just the first error in the list.
                                if (it.code in 200..299) {
                                    val packageResponse = it.data as PackageDetailResponse
                                    setupUI(packageResponse.packages)
                                } else {
                                    it.errors?.get(0)?.let { it1 ->
                                        showError(requireActivity(), it1.toString())
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            // An exception from the casts above is printed and swallowed, so the
                            // views keep their old values.
                            ex.printStackTrace()
                        }
                    }
                    is ResponseResult.Failure -> {
                        // A transport failure passes the exception's localized message as a
                        // one-item list.
                        showNetworkError(
                            requireContext(),
                            listOf(it.error.localizedMessage)
                        )
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        hideLoader()
                        it.generalResponse.errors?.get(0)?.let { it1 ->
                            showError(requireActivity(), it1.toString())
                        }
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
        } else
            showError(requireContext(), errors?.internetError.getSafe())

        // Closes the keypad in both the online and offline branches.
        closeKeypad()
    }

    /**
     * Set values to UI
     */
    private fun setupUI(packagesDetail: PackagesDetail?) {
        // Groups thousands with no fraction digits, using the default locale's symbols; for
        // example, 1500 formats as "1,500".
        val decim = DecimalFormat("#,###,###")

        // Uses the saved language, or ENG_LANG when none is stored; the value picks the order of
        // amount and currency below.
        val langCode = TinyDB.getInstance().getString(
            TinyDBKeys.SAVED_LANG.key,
            Constants.ENG_LANG
        )
        Locale(langCode)

        val langCurrentPkgPrice =
            decim.format(packagesDetail?.price.getSafe())

        mbinding.tvDesc.text = packagesDetail?.description.getSafe()
        mbinding.tvClubName.text = packagesDetail?.club.getSafe()
        mbinding.tvPackageUsage.text = packagesDetail?.packageUsage.getSafe()
        mbinding.tvPackageName.text = packagesDetail?.title.getSafe()
        // Shows remaining over total; for example, 3 left of 10 reads "3/10".
        mbinding.tvRemBooking.text =
            "${packagesDetail?.remainingCount.getSafe()}/${packagesDetail?.usageCount.getSafe()}"
        // Appends " Min" as a literal, whatever the chosen language.
        mbinding.tvDuration.text = packagesDetail?.duration.getSafe() + " Min"
        mbinding.tvPurchasedOn.text = packagesDetail?.purchasedAt.getSafe()
        mbinding.tvExpiry.text = packagesDetail?.expiryDate.getSafe()
        mbinding.tvAED.text = packagesDetail?.currencyCode.getSafe()
        mbinding.tvAmountReceived.text = langCurrentPkgPrice.getSafe()
        // This method only ever shows the card row; it never hides it, so a row shown on an
        // earlier load stays visible.
        if (packagesDetail?.paymentCardLast4.getSafe().isNotBlank()) {
            mbinding.cardDetails.visibility = View.VISIBLE
            mbinding.cardDetails.setText(
                getString(
                    R.string.card_number_plain,
                    "${packagesDetail?.paymentCardLast4.getSafe()}"
                )
            )
        }

        // The brand icon follows the same show-only rule, and getCardBrandDrawable maps the brand
        // to a drawable.
        if (packagesDetail?.paymentCardBrand.getSafe().isNotBlank()) {
            mbinding.cardBrand.visibility = View.VISIBLE
            mbinding.cardBrand.setImageResource(
                getCardBrandDrawable(
                    packagesDetail?.paymentCardBrand
                )
            )
        }


        val langCurrentPackageOldPrice =
            packagesDetail?.packageOldPrice.getSafe()

        // Arabic puts the currency after the amount ("1,500 AED"); other languages put it first
        // ("AED 1,500"). tvSecurityDeposit uses the unformatted price, while tvPackagePrice uses
        // the grouped one.
        if (langCode == Constants.ARAB_LANG) {
            mbinding.tvSecurityDeposit.text =
                "${packagesDetail?.price.getSafe()} ${packagesDetail?.currencyCode.getSafe()}"
            mbinding.tvPackageOldPrice.text =
                "${langCurrentPackageOldPrice} ${packagesDetail?.currencyCode.getSafe()}"
            // ORing in the flag keeps the existing paint flags and adds strike-through, so the old
            // price appears crossed out.
            mbinding.tvPackageOldPrice.paintFlags =
                mbinding.tvPackageOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            mbinding.tvPackagePrice.text =
                "${langCurrentPkgPrice} ${packagesDetail?.currencyCode.getSafe()}"
        } else {
            mbinding.tvSecurityDeposit.text =
                "${packagesDetail?.currencyCode.getSafe()} ${packagesDetail?.price.getSafe()}"
            mbinding.tvPackageOldPrice.text =
                "${packagesDetail?.currencyCode.getSafe()} ${langCurrentPackageOldPrice}"
            mbinding.tvPackageOldPrice.paintFlags =
                mbinding.tvPackageOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            mbinding.tvPackagePrice.text =
                "${packagesDetail?.currencyCode.getSafe()} ${langCurrentPkgPrice}"
        }

        // The button is visible only when isCancellable is exactly true; a false or null value
        // hides it.
        if (packagesDetail?.isCancellable == true)
            mbinding.bCancelPackage.setVisible(true)
        else
            mbinding.bCancelPackage.setVisible(false)

        // Category 1 uses the remaining-booking label and category 2 the remaining-coaching label;
        // any other value leaves the header text unchanged.
        when (packagesDetail?.packageCategory) {
            1 -> {
                mbinding.tvRemBookingH.text =
                    language?.packageDetails?.remainingBooking.getSafe()
            }
            2 -> {
                mbinding.tvRemBookingH.text =
                    language?.packageDetails?.remainingCoaching.getSafe()
            }
        }

        // A null or empty link hides the invoice section, and invoiceUrl keeps whatever value it
        // already had.
        if (packagesDetail?.invoiceDownloadUrl.isNullOrEmpty())
            checkDownloadUrl(false)
        else {
            invoiceUrl = packagesDetail?.invoiceDownloadUrl.getSafe()
            checkDownloadUrl(true)
        }

    }

    /**
     * Cancel the booking
     */
    private fun cancelBooking() {
        val bundle = Bundle()
        // Sends the bottom sheet a flag telling it that it was opened from the package detail
        // screen.
        bundle.putBoolean("isFromPackageDetail", true)
        findNavController().navigate(
            R.id.action_packageDetailFragment_to_cancelBookingBottomSheet,
            bundle
        )
    }

    /**
     * One flag switches both the attachment label and the download container together.
     */
    private fun checkDownloadUrl(checkUrl: Boolean) {
        mbinding.tvAttachment.setVisible(checkUrl)
        mbinding.invoiceDownlaodCont.setVisible(checkUrl)
    }

    private fun startPDFDownload(pdfDownloadUrl: String) {
        // The loader stays up until the local "PDF Url" handler hides it.
        showLoader()
        // Adding a random UUID to the title gives each download of the same invoice a distinct
        // name.
        val downloadFile = FileUtils().downloadFile(
            requireActivity(),
            pdfDownloadUrl,
            "Invoice ${UUID.randomUUID()}"
        )
        // A negative id means no download id came back, so no completion receiver is registered.
        if (downloadFile > -1) {
            val receiver = DownloadFileBroadcastReceiver()
            // Stores the download id on the receiver before registering it for the system-wide
            // ACTION_DOWNLOAD_COMPLETE broadcast.
            receiver.downloadId = downloadFile
            requireContext().registerReceiver(
                receiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }
    }

    //========================================= Broadcasts ================================================================================================
    /**
     * Get broadcast for pdf download
     */

    private fun receivedBroadcast() {
        // Keeps the instance so onDestroyView can unregister the same object.
        val receiver = getReceiverDownloadPDF()
        pdfReceiver = receiver
        LocalBroadcastManager
            .getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("PDF Url"))
    }

    private fun getReceiverDownloadPDF(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // Hides the loader first, even when the fragment has no activity and no dialog
                // follows.
                hideLoader()

                // Both extras may be null when the sender leaves them out.
                val pdfUri = intent?.getStringExtra("pdfUri")
                val mediaType = intent?.getStringExtra("mediaType")

                // requireActivity throws when the fragment is detached, so the dialog is shown
                // only while an activity exists.
                if (activity != null) {
                    DialogUtils(requireActivity()).showTwoButtonsDialog(
                        title = language?.bookingDetails?.pdfDownloadHead.getSafe(),
                        message = language?.bookingDetails?.pdfDownloadMsg.getSafe(),
                        buttonOneText = language?.bookingDetails?.pdfCancel.getSafe(),
                        buttonTwoText = language?.bookingDetails?.viewInvoice.getSafe(),
                        {},
                        {
                            // The first button does nothing; the second button opens the file only
                            // when a URI string was received.
                            pdfUri?.let {
                                FileUtils().openFile(
                                    TedPermissionProvider.context,
                                    Uri.parse(
                                        pdfUri
                                    ), mediaType
                                )
                            }
                        },
                        false
                    )
                }

            }
        }
    }


    /**
     * Left empty because the view model comes from the delegate on the field.
     */
    override fun getViewModel() {
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_my_package_detail
    }
}
