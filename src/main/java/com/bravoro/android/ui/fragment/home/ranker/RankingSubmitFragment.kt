/*
 * Fetches the ranking request named by RANKING_ID through the activity-scoped RankerViewModel,
 * fills the header from it and hands the KPI categories to CategoryKPIAdapter. Each star change
 * comes back through the adapter's callback into scores. That map feeds both requests and the
 * redrawn rows. calculated holds the last calculation: whether it is set decides if the button
 * means Calculate or Recalculate, if the stars are locked, and what Submit sends. Every request's
 * result passes through handle, which drives the loader and unwraps the data of 2xx answers.
 */
package com.bravoro.android.ui.fragment.home.ranker

import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentRankingStarScreenBinding
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.CategoryKPIAdapter
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.safe
import com.bravoro.android.utils.setImage
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.RankerViewModel
import com.bravoro.network_module.models.request.CalculateScoreRequest
import com.bravoro.network_module.models.request.Score
import com.bravoro.network_module.models.request.SubmitScoreRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.rankerResponse.CalculateScoreResponse
import com.bravoro.network_module.models.response.rankerResponse.Ranking
import com.bravoro.network_module.models.response.rankerResponse.RankingRequestDetailsResponse
import com.bravoro.network_module.repository.ResponseResult

/**
 * The ranker's score screen: one star bar per KPI of the request's score sheet. Calculate sends
 * the stars and shows the total score and rank, and locks the stars; Recalculate unlocks them.
 * Submit sends the stars with the calculated total and rank. A ranked request (status 4), and the
 * player's own view from their list, only shows the stars given and the result.
 */
class RankingSubmitFragment : BaseFragment() {
    private lateinit var mBinding: FragmentRankingStarScreenBinding
    private lateinit var categoryKPIAdapter: CategoryKPIAdapter
    /**
     * Stays 0 when the argument is missing, and the details request is then sent with id 0.
     */
    private var rankingRequestId = 0L
    /**
     * True when the screen was opened from the player's own list. It switches the header to the
     * ranker and always selects the read-only view.
     */
    private var isRankingList = false
    var language: LanguageJson? = null
    private val rankerViewModel: RankerViewModel by lazy {
        ViewModelProvider(requireActivity(), RankerViewModel.RankerViewModelFactory())[RankerViewModel::class.java]
    }
    private var categories: List<Ranking> = emptyList()

    /** The stars given, by score item id, in the order they were first given. */
    private val scores = LinkedHashMap<Long, Float>()
    /**
     * Null until a calculation succeeds, and null again after Recalculate. Submit is visible only
     * while it is set.
     */
    private var calculated: CalculateScoreResponse? = null
    /**
     * Prefixed to a dimensions segment and the image path when the header picture is loaded.
     */
    private var cloudinaryBaseUrl: String = ""

    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        val rankerList = language?.rankerList
        mBinding.tvRequestDetail.text = rankerList?.requestDetails.safe
        // Each header label gets a trailing colon, for example "Club name" becomes "Club name:".
        mBinding.titleClubNameH.text = language?.rankingListing?.clubName.safe + ":"
        mBinding.titleCourtH.text = language?.rankingListing?.courtName.safe + ":"
        mBinding.titleSports.text = language?.rankingListing?.sport.safe + ":"
        mBinding.titleBookingId.text = language?.rankingListing?.bookingId.safe + ":"
        mBinding.titleBookingTime.text = language?.rankingPaymentDetail?.rankingDate.safe + ":"
        mBinding.titlePreviousRanking.text = language?.rankingPaymentDetail?.previousRanking.safe + ":"
        mBinding.tvRankingKPIs.text = rankerList?.rankingKpis.safe
        mBinding.tvTotalScore.text = rankerList?.totalScore.safe
        mBinding.tvTotalRank.text = rankerList?.level.safe
        mBinding.btnReCalculate.text = rankerList?.calculate.safe
        mBinding.btnSubmit.text = rankerList?.submitRanking.safe
    }

    override fun init() {
        recordScreenVisit("RANKING_SUBMIT")
        showFabAndBottomNavForClubs(false)
        // The getLong default covers a missing key, and the elvis covers missing arguments.
        rankingRequestId = arguments?.getLong(Enums.BundleKeys.RANKING_ID.key, 0L) ?: 0L
        isRankingList = arguments?.getBoolean(Enums.BundleKeys.RANKING_LIST.key, false) ?: false
        cloudinaryBaseUrl = metaData?.cloudinaryBaseUrl.safe
        // A star change overwrites that item's entry, so Calculate turns on only when every item
        // has an entry. For example, categories with 3 and 2 items need 5 ids; changing one item
        // twice still counts once.
        categoryKPIAdapter = CategoryKPIAdapter(requireContext()) { id, value ->
            scores[id] = value
            mBinding.btnReCalculate.isEnabled = scores.size == itemCount()
        }
        mBinding.rvCatKPIs.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvCatKPIs.adapter = categoryKPIAdapter
        // INVISIBLE keeps the layout's space while the content is hidden; it becomes visible only
        // after the details arrive.
        mBinding.container.visibility = View.INVISIBLE
        getDetails()
    }

    override fun getViewModel() {
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentRankingStarScreenBinding
    }

    override fun setListeners() {
        mBinding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
        mBinding.btnReCalculate.setOnClickListener {
            // Calculate sends a request. Recalculate sends nothing: it only clears the result and
            // unlocks the stars, and the scores given so far are kept.
            if (calculated == null) calculateScore() else showResult(null)
        }
        mBinding.btnSubmit.setOnClickListener {
            submitScore()
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_ranking_star_screen
    }

    /**
     * A category whose items are null counts 0, for example 3, null and 2 give 5.
     */
    private fun itemCount() = categories.sumOf { it.items?.size ?: 0 }

    /** Each star count goes out as whole-number text. */
    private fun scoreList() = scores.map { (id, value) -> Score(id.toInt(), value.toInt().toString()) }

    /** The categories with the stars given so far, so that rows bound again keep them. */
    private fun withStars() = categories.map { category ->
        category.copy(items = category.items?.map { item -> item.copy(value = item.id?.let { scores[it] }?.toInt()?.toString() ?: item.value) })
    }

    private fun setDetails(response: RankingRequestDetailsResponse) {
        // The title reads, for example, "Ranking request #42".
        mBinding.thumbnailTextView.setTitle(language?.rankerList?.rankingRequest.safe + " #" + response.rankingRequestId.safe)
        // The player sees their ranker, the ranker sees the player.
        val name = if (isRankingList) response.rankerName else response.playerName
        val image = if (isRankingList) response.rankerImage else response.playerImage
        mBinding.clubNameTv.text = name.safe
        mBinding.cusThumbTitle.setTitle(name.safe)
        mBinding.cusThumbTitle.setThumbnailString(image.safe)
        // The picture URL needs the view's measured size, which exists only at layout. The
        // listener removes itself on the first pre-draw, so the image loads once, and returning
        // true lets that draw go ahead.
        mBinding.iconIv.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mBinding.iconIv.viewTreeObserver.removeOnPreDrawListener(this)
                // The measured pixels are turned into dp before they go into the dimensions
                // segment.
                val height = getDpFromPx(mBinding.iconIv.measuredHeight.toFloat(), binding.root.context)
                val width = getDpFromPx(mBinding.iconIv.measuredWidth.toFloat(), binding.root.context)
                mBinding.iconIv.setImage(
                    "$cloudinaryBaseUrl${ImageUtils.getDimensions(height.toString(), width.toString())}/${image.safe}",
                    R.drawable.svg_profile_placeholder
                )
                return true
            }
        })
        // A null or empty club or court name shows "N/A".
        mBinding.titleClubName.text = if (response.clubName.isNullOrEmpty()) "N/A" else response.clubName.safe
        mBinding.tvCourt.text = if (response.courtName.isNullOrEmpty()) "N/A" else response.courtName.safe
        mBinding.tvSports.text = response.sport.safe
        // A null booking id shows the outside-clubs label instead.
        mBinding.tvBookingId.text = response.bookingId?.toString() ?: language?.rankingPaymentDetail?.outsideSetpointClubs.safe
        mBinding.tvBookingTime.text = response.rankingDate.safe + " " + response.rankingTimeslot.safe
        mBinding.tvBookingNull.visibility = View.GONE
        mBinding.tvBookingDesc.visibility = View.GONE
        mBinding.tvPreviousRanking.text =
            if (response.scoreLevel.isNullOrEmpty()) language?.rankingPaymentDetail?.none.safe else response.scoreLevel.safe

        // The categories are replaced here, while any stars already in scores are kept.
        categories = response.scoreDetails?.ranking.orEmpty()
        // In this branch the adapter shows the server's categories as they came, not withStars,
        // and both buttons are hidden, so no scores are ever sent.
        if (response.status == 4 || isRankingList) {
            // Already ranked: the stars given and the result, nothing to send.
            categoryKPIAdapter.isCalculated = true
            categoryKPIAdapter.setListItems(categories)
            categoryKPIAdapter.notifyDataSetChanged()
            mBinding.tvScore.text = response.scoreDetails?.totalScore.safe
            mBinding.tvRank.text = response.scoreDetails?.rank.safe
            mBinding.btnReCalculate.visibility = View.GONE
            mBinding.btnSubmit.visibility = View.GONE
        } else {
            // Otherwise the screen starts open: no result, and Calculate enabled only once all
            // items have stars.
            showResult(null)
        }
    }

    /**
     * With a result, the stars lock and the total, rank and Submit show; without one (at first and
     * on Recalculate), the stars open again and Calculate waits for every item to have a star.
     */
    private fun showResult(result: CalculateScoreResponse?) {
        calculated = result
        categoryKPIAdapter.isCalculated = result != null
        // withStars is used so that rows rebound for the locked or unlocked state keep the stars
        // given.
        categoryKPIAdapter.setListItems(withStars())
        categoryKPIAdapter.notifyDataSetChanged()
        val resultVisibility = if (result != null) View.VISIBLE else View.GONE
        mBinding.rlTotalScore.visibility = resultVisibility
        mBinding.rlTotalRank.visibility = resultVisibility
        mBinding.btnSubmit.visibility = resultVisibility
        mBinding.tvScore.text = result?.totalScore.safe
        mBinding.tvRank.text = result?.rank.safe
        mBinding.btnReCalculate.text =
            if (result != null) language?.rankerList?.reCalculate.safe else language?.rankerList?.calculate.safe
        // For example, with 5 items and 4 starred, Calculate stays disabled; while a result is
        // shown, Recalculate is always enabled.
        mBinding.btnReCalculate.isEnabled = result != null || scores.size == itemCount()
    }

    private fun getDetails() {
        // The fragment is the lifecycle owner, so updates stop once the fragment is destroyed.
        rankerViewModel.getRankingRequestDetails(rankingRequestId).observe(this) {
            handle(it) { data ->
                mBinding.container.visibility = View.VISIBLE
                setDetails(data as RankingRequestDetailsResponse)
            }
        }
    }

    private fun calculateScore() {
        // The scores go out in the order each item was first starred.
        rankerViewModel.calculateScore(CalculateScoreRequest(scoreList(), rankingRequestId)).observe(this) {
            handle(it) { data -> showResult(data as CalculateScoreResponse) }
        }
    }

    private fun submitScore() {
        // The stars are locked while a result is shown, so the scores sent are the ones the total
        // and rank were calculated from.
        val request = SubmitScoreRequest(scoreList(), calculated?.totalScore, calculated?.rank, rankingRequestId)
        rankerViewModel.submitScore(request).observe(this) {
            handle(it) { _ ->
                // Back to the inbox the request was opened from.
                if (!findNavController().popBackStack(R.id.rankingRequestListFragment, false)) {
                    findNavController().navigateUp()
                }
            }
        }
    }

    /** Runs onSuccess with the data of a 2xx answer; shows the server's message for any other. */
    private fun handle(result: ResponseResult<*>, onSuccess: (Any?) -> Unit) {
        // Pending shows the loader. Every other state hides it, including any state not named
        // here.
        when (result) {
            is ResponseResult.Success -> {
                hideLoader()
                val general = result.data as ResponseGeneral<*>
                // A non-2xx answer only shows its message in a toast, and onSuccess is not called.
                if (general.code in 200..299) {
                    onSuccess(general.data)
                } else {
                    Toast.makeText(requireContext(), general.message.safe, Toast.LENGTH_SHORT).show()
                }
            }
            is ResponseResult.Failure -> {
                hideLoader()
                // A transport failure has no server body, so the exception's message is shown as
                // the only error.
                requireContext().showNetworkError(listOf(result.error.localizedMessage))
            }
            is ResponseResult.ApiError -> {
                hideLoader()
                requireContext().showNetworkError(result.generalResponse.errors)
            }
            is ResponseResult.Pending -> showLoader()
            else -> hideLoader()
        }
    }
}
