/*
 * Bottom sheet shown after a ranking or ranking request is submitted, telling the user they will
 * be redirected. onViewCreated reads the isRanker flag and request id from the arguments, then
 * initViews picks the matching localized texts and starts a countdown; the arguments must be read
 * first because both the texts and the redirect branch on isRanker. When the countdown ends, or
 * bViewRanking is tapped, rankers go to HomeActivity tab 2 and everyone else navigates to the
 * ranking detail with the request id. Pausing cancels the countdown, and each view creation is
 * logged as a screen_view analytics event.
 */
package com.bravoro.android.ui.fragment.home.match.ranking_request

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravoro.android.R
import com.bravoro.android.databinding.FragmentRankingSuccessBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums.BundleKeys
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB

class RankingSuccessFragment : BottomSheetDialogFragment() {
    private lateinit var mBinding: FragmentRankingSuccessBinding
    /**
     * Nullable because the arguments may be absent; every check compares with == true, so null
     * behaves like false.
     */
    private var isRanker: Boolean? = false
    private var rankingRequestId: Int? = null

    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null

    override fun getTheme(): Int {
        return R.style.bottom_sheet_menu_theme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = DataBindingUtil.inflate<FragmentRankingSuccessBinding>(inflater, R.layout.fragment_ranking_success, container, false)
        return mBinding.root
    }

    private fun initViews() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        // The timer is a property built at construction, so it already exists here; its first tick
        // fires right away.
        countDownTimer.start()

        val success = language?.rankingSuccess
        if (isRanker == true) {
            mBinding.tvRedirected.text = success?.youWillBeRedirected.getSafe()
            mBinding.tvDesc.text = success?.descRanker.getSafe()
            mBinding.tvSuccess.text = success?.rankingSubmitted.getSafe()
            mBinding.bViewRanking.text = success?.viewRankingRequests.getSafe()
            mBinding.bBackHome.text = success?.backToHome.getSafe()
        } else {
            mBinding.tvRedirected.text = success?.youWillBeRedirected.getSafe()
            mBinding.tvDesc.text = success?.desc.getSafe()
            mBinding.tvSuccess.text = success?.rankingRequestSubmitted.getSafe()
            mBinding.bViewRanking.text = success?.viewRankingRequests.getSafe()
            mBinding.bBackHome.text = success?.backToHome.getSafe()
        }
    }

    private val countDownTimer = object : CountDownTimer(Constants.SUCCESS_COUNTDOWN, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the remaining time, e.g. 4500 ms shows as 4.
            mBinding.tvSeconds.text = getString(R.string.seconds, (millisUntilFinished / 1000).toString())
        }

        override fun onFinish() {
            // Same branching as the bViewRanking click, so the auto-redirect and the button end in
            // the same place.
            if (isRanker == true) {
                (requireActivity() as HomeActivity).goToTab(2)
            } else {
                val bundle = Bundle()
                bundle.putInt(BundleKeys.RANKING_ID.key, rankingRequestId.getSafe())
                findNavController().navigate(R.id.action_ranking_success_fragment_to_my_ranking_detail_fragment, bundle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isRanker = arguments?.getBoolean(TinyDBKeys.IS_RANKER_DETAIL.key, false)
        // Bundle.getInt yields 0 when the key is missing, and this is null only when there are no
        // arguments at all.
        rankingRequestId = arguments?.getInt(BundleKeys.RANKING_ID.key)
        initViews()
        initListeners()
        // A null id is logged as the text null.
        recordScreenVisit("RANKING_SUCCESS_SCREEN", rankingRequestId.toString())
    }

    private fun initListeners() {
        mBinding.bViewRanking.setOnClickListener {
            if (isRanker == true) {
                (requireActivity() as HomeActivity).goToTab(2)
            } else {
                val bundle = Bundle()
                bundle.putInt(BundleKeys.RANKING_ID.key, rankingRequestId.getSafe())
                findNavController().navigate(R.id.action_ranking_success_fragment_to_my_ranking_detail_fragment, bundle)
            }
        }

        mBinding.bBackHome.setOnClickListener {
            (requireActivity() as HomeActivity).goToTab(0)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Cancelling stops onFinish from navigating after the sheet has left the foreground.
            countDownTimer.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun recordScreenVisit(screenName: String = "", rankingId: String?) {
        try {
            val user  = TinyDB.getInstance().getObject(TinyDBKeys.USER.key, UserResponse::class.java)
            val bundle = Bundle()
            bundle.putString("screen_name", screenName)
            // If no user is stored or it has no id, the !! throws and the catch below skips the
            // event.
            bundle.putLong("user_id",user!!.id!!.toLong())
            bundle.putString("ranking_request_id",rankingId.toString())
            bundle.putString("flavor","live")

            val activity = activity
            // The event is logged only when hosted by HomeActivity, which holds the analytics
            // instance.
            if(activity is HomeActivity){
                activity!!.analytics.logEvent("screen_view", bundle)
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
