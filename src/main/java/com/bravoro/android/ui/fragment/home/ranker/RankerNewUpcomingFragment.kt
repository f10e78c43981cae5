/*
 * Shows one ranking request to a ranker and lets them accept it, decline it or go on to give a
 * ranking. init reads the request id and entry mode from the arguments and hides the container.
 * setupUI then asks RankerViewModel for the details and fills the views in a callback; the
 * container becomes visible only when a 2xx result arrives. The layout depends on two values:
 * rankingRequestType decides which booking fields show, and `from` (new, upcoming or past) decides
 * which button group shows and whether a countdown runs. rankingRequestId, from, address and
 * cloudinaryBaseUrl are fields so that click listeners set up later can reach values loaded
 * earlier.
 */
package com.bravoro.android.ui.fragment.home.ranker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentRankingNewUpcommingBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.copyToClipboard
import com.bravoro.android.utils.getBookingDateinLong
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getTimeZoneName
import com.bravoro.android.utils.runTimer
import com.bravoro.android.utils.safe
import com.bravoro.android.utils.setImage
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.RankerViewModel
import com.bravoro.network_module.models.request.DeclineRankingRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.rankerResponse.RankingRequestDetailsResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.TinyDB
import java.util.Locale
import com.bravoro.network_module.utils.Enums as NetworkEnums

class RankerNewUpcomingFragment : BaseFragment() {
    /**
     * Assigned in getViewBinding; any earlier access throws, because lateinit properties cannot be
     * read before assignment.
     */
    private lateinit var mBinding: FragmentRankingNewUpcommingBinding
    /**
     * Stays 0 when the arguments lack the key; the same id drives the detail fetch, accept/reject,
     * decline and the ranking-submit navigation.
     */
    private var rankingRequestId = 0L
    var language: LanguageJson? = null
    private val rankerViewModel: RankerViewModel by lazy {
        ViewModelProvider(requireActivity(), RankerViewModel.RankerViewModelFactory())[RankerViewModel::class.java]
    }
    var address: String? = null
    /**
     * Compared with Enums.RankingDetailTypes keys in setupUI and in the decline listener; 0 is the
     * default when the bundle has no value.
     */
    var from: Int = 0
    /**
     * Empty until init copies it from metaData; getImageUrl prefixes every image URL with it.
     */
    private var cloudinaryBaseUrl: String = ""
    /**
     * Filled from the image view's measured size inside the pre-draw listener; stays empty before
     * the first layout pass.
     */
    var widthValue: String = ""
    var heightValue: String = ""
    private var errors: GenericErrors? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Loads the localized texts and writes them to the static labels; field titles get a trailing
     * colon, while section headings, buttons and countdown units do not.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors

        val langModelUpcoming = language?.rankerList

        mBinding.titleClubNameH.text = language?.rankingListing?.clubName.safe + ":"
        mBinding.titleCourtName.text = language?.rankingListing?.courtName.safe + ":"
        mBinding.titleSports.text = language?.rankingListing?.sport.safe + ":"
        mBinding.titleSports.text = language?.rankingListing?.sport.safe + ":"
        mBinding.titleBookingId.text = language?.rankingListing?.bookingId.safe + ":"
        mBinding.titleBookingTime.text = language?.rankingPaymentDetail?.bookingDate.safe + ":"
        mBinding.tvGenderTitle.text = langModelUpcoming?.gender.safe + ":"
        mBinding.tvPreviousRankTitle.text = language?.rankingPaymentDetail?.previousRanking.safe + ":"
        mBinding.titlePreviousRanking.text = language?.rankingPaymentDetail?.previousRanking.safe + ":"
        mBinding.tvContactDetailTitle.text = langModelUpcoming?.contactDetail.safe + ":"
        mBinding.tvPlayerLocationTitle.text = langModelUpcoming?.location.safe + ":"
        mBinding.tvRequestDetail.text = langModelUpcoming?.requestDetails.safe
        mBinding.tvPlayerPersonalDetail.text = langModelUpcoming?.personalDetails.safe
        mBinding.btnGiveRanking.text = langModelUpcoming?.giveRanking.safe
        mBinding.btnAccept.text = langModelUpcoming?.accept.safe
        mBinding.btnAccept.text = langModelUpcoming?.accept.safe
        mBinding.btnDecline.text = langModelUpcoming?.decline.safe
        mBinding.tvDay.text = langModelUpcoming?.days.safe
        mBinding.tvHour.text = langModelUpcoming?.hours.safe
        mBinding.tvMin.text = langModelUpcoming?.minutes.safe
        mBinding.tvSec.text = langModelUpcoming?.seconds.safe
    }

    /**
     * Does its work only when arguments exist; with none, no fetch starts and the container is
     * never hidden.
     */
    override fun init() {
        recordScreenVisit("RANKER_NEW_UPCOMING_DETAILS")
        arguments?.let {
            rankingRequestId = it.getLong(Enums.BundleKeys.RANKING_ID.key, 0L)
            from = it.getInt(Enums.BundleKeys.FROM.key, 0)
            showFabAndBottomNavForClubs(false)

            // Taken before setupUI so that the image URL built after layout already has its base.
            cloudinaryBaseUrl = metaData?.cloudinaryBaseUrl.safe
            setupUI()
            hideViews()
        }
    }

    /**
     * Keeps stale or empty fields out of view until getDataFromServer sets the container visible
     * on a 2xx result.
     */
    private fun hideViews() {
        mBinding.container.visibility = View.INVISIBLE
    }

    override fun getViewModel() {
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentRankingNewUpcommingBinding
    }

    /**
     * The accept and decline listeners are not set here; setDataForNewListing attaches them once
     * the details have loaded.
     */
    override fun setListeners() {
        mBinding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Passes the same request id on, so the submit screen works on the request shown here.
        mBinding.btnGiveRanking.setOnClickListener {
            val bundle = Bundle()
            bundle.putLong(Enums.BundleKeys.RANKING_ID.key, rankingRequestId)
            findNavController().navigate(
                R.id.action_rankingNewUpcomingFragment_to_rankingSubmitFragment, bundle
            )
        }
        mBinding.tvPlayerPhone.setOnClickListener {
            requireContext().copyToClipboard(
                requireContext(),
                mBinding.tvPlayerPhone.text.toString(),
                "PHONE_NUMBER",
                language?.productDetails?.copied.safe,
            )
        }
        // The swipe spinner stops at once; progress then shows through showLoader/hideLoader while
        // setupUI fetches again.
        mBinding.refreshLayout.setOnRefreshListener() {
            mBinding.refreshLayout.isRefreshing = false
            setupUI()
        }
        // address is null until a fetch succeeds, so a tap before that goes to handleMap's error
        // branch.
        mBinding.tvPlayerLocation.setOnClickListener {
            handleMap(address)
        }
    }

    /**
     * Every field below is set inside the success callback, so a failed or non-2xx fetch leaves
     * the previous values in place.
     */
    private fun setupUI() {
        getDataFromServer { response ->

            val savedLang = TinyDB.getInstance().getString(
                NetworkEnums.TinyDBKeys.SAVED_LANG.key,
                Constants.ENG_LANG
            )

            // The saved app language falls back to Constants.ENG_LANG and picks the locale for the
            // timezone name shown beside dates.
            val langLocale = Locale(savedLang)
            mBinding.thumbnailTextView.setTitle(language?.rankerList?.rankingRequest.safe + " #" + response.rankingRequestId.safe)
            val timeZoneName = getTimeZoneName(response.cityTimezone, langLocale)
            // Type 2, 3 and 4 requests hide the booking id; only the else branch shows it, or the
            // "outside clubs" text when bookingId is null. Type 3 also hides the booking time and
            // its title, while types 2 and 4 show the request date followed by the timezone name
            // in parentheses.
            when (response.rankingRequestType) {
                2 ->
                {
                    mBinding.tvClubName.text =
                        if (response.clubName.isNullOrEmpty()) "N/A" else response.clubName.safe
                    mBinding.tvBookingId.text = "N/A"
                    mBinding.tvBookingId.visibility = View.GONE
                    mBinding.titleBookingId.visibility = View.GONE
                    mBinding.tvBookingNull.text = "N/A"
                    mBinding.tvBookingNull.visibility = View.GONE
                    mBinding.tvBookingTime.visibility = View.VISIBLE
                    mBinding.tvBookingTime.text =
                        response.rankingRequestDate.safe + " (" + timeZoneName + ")"
                }
                3 -> {
                    mBinding.tvClubName.text =
                        if (response.clubName.isNullOrEmpty()) "N/A" else response.clubName.safe
                    mBinding.tvBookingId.text = "N/A"
                    mBinding.tvBookingId.visibility = View.GONE
                    mBinding.titleBookingId.visibility = View.GONE
                    mBinding.tvBookingNull.visibility = View.GONE
                    mBinding.tvBookingTime.visibility = View.GONE
                    mBinding.titleBookingTime.visibility = View.GONE
                }
                4 -> {
                    mBinding.tvClubName.text =
                        if (response.clubName.isNullOrEmpty()) "N/A" else response.clubName.safe
                    mBinding.tvBookingId.text = "N/A"
                    mBinding.tvBookingId.visibility = View.GONE
                    mBinding.titleBookingId.visibility = View.GONE

                    mBinding.tvBookingNull.visibility = View.GONE
                    mBinding.tvBookingTime.visibility = View.VISIBLE
                    mBinding.tvBookingTime.text =
                        response.rankingRequestDate.safe + " (" + timeZoneName + ")"
                }
                else -> {
                    mBinding.tvClubName.text =
                        if (response.clubName.isNullOrEmpty()) "N/A" else response.clubName.safe
                    if (response.bookingId != null) {
                        mBinding.tvBookingId.text = response.bookingId.toString()
                    } else {
                        mBinding.tvBookingId.text =
                            language?.rankingPaymentDetail?.outsideSetpointClubs.safe
                    }
                    mBinding.tvBookingNull.visibility = View.GONE
                    mBinding.tvBookingTime.visibility = View.VISIBLE
                    mBinding.tvBookingTime.text =
                        response.rankingRequestDate.safe + " (" + timeZoneName + ")"
                }
            }
            // The court row is hidden for every request type.
            mBinding.tvCourtName.visibility = View.GONE
            mBinding.titleCourtName.visibility = View.GONE

            mBinding.tvSports.text = response.sport
            // A null or empty score level shows the localized "none" text.
            if (response.scoreLevel.isNullOrEmpty()) {
                mBinding.tvScoreGrade.text = language?.rankingPaymentDetail?.none.safe
            } else {
                mBinding.tvScoreGrade.text = response.scoreLevel.safe
            }

            // Each gender entry whose id matches playerGender writes its value; with no match the
            // view keeps its earlier text.
            metaData?.genders?.forEach() { item ->
                if (item.id == response.playerGender) {
                    mBinding.tvPlayerGender.text = item.value.safe
                }
            }
            mBinding.tvPlayerPhone.text = response.playerContact.safe
            mBinding.tvPlayerLocation.text = response.address.safe
            // Stored so the location click can open a map; after a load it is never null, because
            // it goes through safe like the text view.
            address = response.address.safe
            // The player name is shown with its first character upper-cased in both the thumbnail
            // title and the name text.
            mBinding.cusThumbTitle.setTitle(response.playerName.safe.capitalize())
            mBinding.clubNameTv.text = response.playerName.safe.capitalize()

            mBinding.cusThumbTitle.setThumbnailString(response.playerImage.safe)

            // The image size is only known after layout, so the URL is built just before the first
            // draw, when measured sizes exist.
            mBinding.iconIv.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removed first so the listener runs only once per registration; returning
                    // true lets this frame draw.
                    mBinding.iconIv.viewTreeObserver.removeOnPreDrawListener(this)
                    val dpHeight =
                        getDpFromPx(
                            mBinding.iconIv.measuredHeight.toFloat(),
                            binding.root.context
                        )
                    val dpWidth =
                        getDpFromPx(
                            mBinding.iconIv.measuredWidth.toFloat(),
                            binding.root.context
                        )
                    widthValue = dpWidth.toString()
                    heightValue = dpHeight.toString()
                    val photoUrl =
                        getImageUrl(response.playerImage.safe, heightValue, widthValue)

                    mBinding.iconIv.setImage(photoUrl.safe, R.drawable.svg_profile_placeholder)
                    return true
                }
            })

            // NEW shows the accept/decline group. UPCOMING shows its own group and also arms the
            // countdown. PAST changes nothing here.
            if (from == Enums.RankingDetailTypes.NEW.key) {
                mBinding.newSwitchGroup.visibility = View.VISIBLE
                mBinding.upcomingSwitchGroup.visibility = View.GONE
                setDataForNewListing()
            } else if (from == Enums.RankingDetailTypes.UPCOMING.key) {
                mBinding.upcomingSwitchGroup.visibility = View.VISIBLE
                mBinding.newSwitchGroup.visibility = View.GONE
                mBinding.btnRankingHistory.visibility = View.GONE
                // In upcoming mode, decline is offered only for request types 2 and 3.
                mBinding.btnDecline.visibility =
                    if (response.rankingRequestType == 2 || response.rankingRequestType == 3) View.VISIBLE else View.GONE
                setDataForNewListing()
                // A null rankingRequestDuration gives a null timestamp, and the countdown is then
                // skipped.
                val timeStamp = response.rankingRequestDuration?.getBookingDateinLong(response.cityTimezone.safe)
                setDataForUpcomingListing(timeStamp)
            } else if (from == Enums.RankingDetailTypes.PAST.key) {
                //Hide view accroding to your requirement
            }
        }
    }

    private fun checkScreenIsUpcoming() {
    }

    /**
     * Past timestamps only set the button; future ones start runTimer, whose callback value is
     * split into days, hours, minutes and seconds.
     */
    internal fun setDataForUpcomingListing(timeStamp: Long?) {
        val locale = Locale("en")
        context?.let { con ->
            if (timeStamp != null && checkIfTimePassed(timeStamp)) {
                mBinding.btnGiveRanking.visibility = View.VISIBLE
            } else {
                mBinding.btnGiveRanking.visibility = View.VISIBLE
                // The safe call means a null timestamp starts no timer, and the countdown views
                // keep their layout values.
                timeStamp?.runTimer { ms, isFinish ->
                    val sec = ms / 1000
                    val min = sec / 60
                    val hours = min / 60
                    val days = hours / 24

                    // Seconds go through a text switcher with slide animations, so each tick
                    // slides in while the other fields change in place.
                    mBinding.tsSecRemain.setInAnimation(con, android.R.anim.slide_in_left)
                    mBinding.tsSecRemain.setOutAnimation(con, android.R.anim.slide_out_right)

                    // The fixed English locale keeps the digits ASCII and zero-padded to two
                    // places whatever the app language.
                    mBinding.tvDaysRemain.text = String.format(locale, "%02d", days)
                    mBinding.tvHoursRemain.text = String.format(locale, "%02d", hours % 24)
                    mBinding.tvMinRemain.text = String.format(locale, "%02d", min % 60)
                    mBinding.tsSecRemain.setText(String.format(locale, "%02d", sec % 60))

                    if (isFinish) {
                        mBinding.btnGiveRanking.visibility = View.VISIBLE
                    }
                }
            }

        }
    }

    /**
     * Uses a strict comparison, so a timestamp equal to the current millisecond still counts as
     * not passed.
     */
    private fun checkIfTimePassed(timeStamp: Long): Boolean {
        val currentTime = System.currentTimeMillis()

        return if (currentTime > timeStamp) {
            true
        } else {
            false
        }
    }

    /**
     * Runs for both new and upcoming modes; what decline does depends on `from` when the button is
     * tapped, not when this runs.
     */
    internal fun setDataForNewListing() {
        mBinding.btnAccept.setOnClickListener {
            // The Long id is narrowed with toInt, which keeps only its low 32 bits.
            doAcceptRejectRequest(rankingRequestId.toInt(), isAccepted = true)
        }
        mBinding.btnDecline.setOnClickListener {
            // In upcoming mode decline calls the dedicated decline endpoint with no confirmation;
            // in other modes it asks first and then sends a rejection through doRequestAction.
            if (Enums.RankingDetailTypes.UPCOMING.key == from) {
                declineRequest(rankingRequestId.toInt())
            } else {
                showDialog()
            }
        }
    }

    /**
     * The callback runs only for a Success whose code is 2xx. Failure and ApiError show the error
     * text and hide the loader, and Pending shows it. Each call observes a fresh LiveData tied to
     * this fragment's lifecycle.
     */
    private fun getDataFromServer(callback: (it: RankingRequestDetailsResponse) -> Unit) {
        rankerViewModel.getRankingRequestDetails(rankingRequestId)
            .observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        // The payload is assumed to be a ResponseGeneral wrapping
                        // RankingRequestDetailsResponse; any other type makes the cast throw.
                        val general = it.data as ResponseGeneral<RankingRequestDetailsResponse>
                        if (general.code in 200..299) {
                            val response = general.data as RankingRequestDetailsResponse
                            // The loader is hidden and the container shown before the callback, so
                            // the views become visible while they are being filled.
                            hideLoader()
                            mBinding.container.visibility = View.VISIBLE
                            callback(response)
                        }
                    }
                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(listOf(it.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        requireContext().showNetworkError(it.generalResponse.errors)
                        hideLoader()
                    }
                    is ResponseResult.Pending -> {
                        showLoader()
                    }
                    else -> {
                        hideLoader()
                    }
                }

            }
    }

    /**
     * Serves both accept and reject. On a 2xx result it leaves the screen, then toasts "accepted"
     * or "declined" according to isAccepted.
     */
    private fun doAcceptRejectRequest(rankingRequestId: Int, isAccepted: Boolean) {
        rankerViewModel.doRequestAction(rankingRequestId, isAccepted)
            .observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        // The payload's generic type is not checked, only its status code.
                        if ((it.data as ResponseGeneral<*>).code in 200..299) {
                            findNavController().navigateUp()
                            val text =
                                when {
                                    isAccepted -> {
                                        language?.rankerList?.requestAccepted
                                    }
                                    else -> {
                                        language?.rankerList?.requestDeclined
                                    }
                                }
                            Toast.makeText(
                                requireContext(),
                                text.safe,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(listOf(it.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        requireContext().showNetworkError(it.generalResponse.errors)
                        hideLoader()
                    }
                    is ResponseResult.Pending -> {
                        showLoader()
                    }
                    else -> {
                        hideLoader()
                    }
                }
            }


    }

    /**
     * Sends the id in a DeclineRankingRequest. On 2xx it toasts the server's own message rather
     * than a localized string, then navigates back.
     */
    private fun declineRequest(rankingRequestId: Int) {
        val request = DeclineRankingRequest(rankingRequestId)

        rankerViewModel.declineRequest(
            request
        ).observe(this) {
            when (it) {
                is ResponseResult.Success -> {
                    val general = it.data as ResponseGeneral<*>
                    if (general.code in 200..299) {
                        Toast.makeText(
                            requireContext(),
                            general.message.safe,
                            Toast.LENGTH_SHORT
                        ).show()
                        findNavController().navigateUp()
                    }
                }
                is ResponseResult.Failure -> {
                    requireContext().showNetworkError(listOf(it.error.localizedMessage))
                    hideLoader()
                }
                is ResponseResult.ApiError -> {
                    requireContext().showNetworkError(it.generalResponse.errors)
                    hideLoader()
                }
                is ResponseResult.Pending -> {
                    showLoader()
                }
                else -> {
                    hideLoader()
                }
            }
        }
    }

    /**
     * Confirms a decline from the new-listing mode. "Yes" (button one) sends a reject, while "No"
     * and outside taps do nothing, since the dialog is cancellable.
     */
    private fun showDialog() {
        val langModelUpcoming = language?.rankerList
        val dialogUtils = DialogUtils(requireActivity())
        dialogUtils.showTwoButtonsDialog(
            title = langModelUpcoming?.areYouSure.safe,
            message = langModelUpcoming?.areYouSureYou.safe,
            buttonTwoText = langModelUpcoming?.no.safe,
            buttonOneText = langModelUpcoming?.yes.safe,
            buttonTwoCallback = {

            },
            buttonOneCallback = {
                doAcceptRejectRequest(rankingRequestId.toInt(), isAccepted = false)
            },
            cancellable = true
        )
    }

    /**
     * A null address shows the "not configured" error instead of opening a map.
     */
    private fun handleMap(title: String?) {
        if (title != null) {
            // The address is appended after formatting so '%' in it is not read as a format specifier
            val uri = String.format(Locale.US, "geo:%f,%f?q=", 0.0, 0.0) + Uri.encode(title)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // Limited to one maps package; if that package is not installed, startActivity throws
            // and the error path below runs.
            intent.setPackage("com.google.android.apps.maps")
            isHandlerAvailable(intent)
        } else {
            requireContext().showError(language?.cancelBooking?.notConfigured.safe)
        }
    }

    /**
     * Despite the name, it does not check first: it just tries to start the activity and shows the
     * "no app installed" error on any exception.
     */
    private fun isHandlerAvailable(mapIntent: Intent) {
        try {
            startActivity(mapIntent)
        } catch (e: Exception) {
            requireContext().showError(language?.cancelBooking?.noAppInstalled.safe)
            e.printStackTrace()
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_ranking_new_upcomming
    }

    //Image Size Handle
    fun getImageUrl(
        image: String, imageHeight: String, imageWidth: String
    ): String {
        // The URL is the base, then the dimension segment from ImageUtils for the measured dp
        // height and width, then a slash and the image path; an empty base yields a URL that
        // starts with the dimensions.
        return "$cloudinaryBaseUrl${ImageUtils.getDimensions(imageHeight, imageWidth)}/$image"
    }
}
