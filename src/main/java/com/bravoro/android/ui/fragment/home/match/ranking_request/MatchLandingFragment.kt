/*
 * Drives the match landing screen, where a player opens their ranking list, starts a match search
 * or marks themselves as a beginner. The BaseFragment hooks fill labels from LanguageHelper, read
 * isFromMore from the arguments and the stored UserResponse from TinyDB, then set the visibility
 * of the back button and the beginner option from that user and from getMetaData. Click listeners
 * send the find-match tap to the KPIs screen, the match home screen or an alert, depending on the
 * user's enableMatchButton and showMatchContent flags. Confirming the beginner dialog sends a
 * request through the activity-scoped MatchViewModel, stores the returned user back into TinyDB
 * and re-runs the visibility check. Each resume sets the FAB hide flag from isFromMore, and each
 * pause sets it to true.
 */
package com.bravoro.android.ui.fragment.home.match.ranking_request

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentMatchLandingBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.disable
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setDownScaleAnimation
import com.bravoro.android.utils.setHtmlText
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.android.viewmodel.MatchViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.profileResponse.PlayerProfileResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.android.utils.getSafe

/**
 * Every exit from this screen goes through findNavController with fixed action ids, so the
 * fragment must be hosted in a navigation graph that defines those actions from this destination.
 */
class MatchLandingFragment :
    BaseFragment() {
    /**
     * Assigned in getViewBinding from the base class binding, and setLanguageData, init and
     * setListeners all use it, so getViewBinding must run before them.
     */
    private lateinit var mBinding: FragmentMatchLandingBinding
    /**
     * Tracks whether the info toggle last showed contInfo. It starts false, so the first tap on
     * ivInfo animates the panel and shows it.
     */
    private var isInfoVisible = false
    /**
     * Scoped to the activity, so the instance and its state are shared with other fragments of
     * that activity and outlive a recreation of this fragment. Because it is created lazily, the
     * first access must come after the fragment is attached.
     */
    private val matchViewModel: MatchViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            MatchViewModel.MatchViewModelFactory()
        ).get(MatchViewModel::class.java)
    }
    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            GenericViewModel.ViewModelFactory()
        ).get(GenericViewModel::class.java)
    }

    private var errors: GenericErrors? = null
    private var language: LanguageJson? = null
    /**
     * Read from TinyDB in init and replaced after a successful beginner request. Every check
     * compares its flags with == true or == false, so a null user or a null flag takes the
     * fallback branch in each case.
     */
    private var user: UserResponse? = null
    private var kpisCheck: Boolean = false
    /**
     * Filled from the MATCH_FAB argument. It decides whether viewCheck shows the back button and
     * which value onResume passes to hideFab.
     */
    private var isFromMore: Boolean = false

    override fun getFragmentLayout() = R.layout.fragment_match_landing

    override fun setLanguageData() {
        // Fills language and errors, which the dialogs and the offline message read later, so
        // those fields stay null until this hook has run.
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        val data = language?.matchLanding

        mBinding.thumbnailTextView.title = getSafe(data?.ranking)
        mBinding.tvHeadingChoose.text = getSafe(data?.chooseAnOption)
        mBinding.tvFindMatch.text = getSafe(data?.findAMatch)
        mBinding.tvReqRanking.text = getSafe(data?.requestRanking)
        mBinding.tvBeginner.text = getSafe(data?.imABeginner)
    }

    override fun getViewModel() {
    }

    override fun init() {
        // A missing bundle or missing key gives false, which keeps the back button hidden and
        // makes onResume pass false to hideFab.
        isFromMore = arguments?.getBoolean(Enums.BundleKeys.MATCH_FAB.key, false) ?: false
        user = TinyDB.getInstance()
            .getObject(TinyDBKeys.USER.key, UserResponse::class.java)
        viewCheck()
        // This runs after viewCheck and hides beginnerCont when user?.isBeginner is false.
        // Otherwise the enableBeginnerLink check decides whether it is shown.
        checkButtonDisable()
        // The info panel text is HTML taken from the metadata matchEducation field, and the ivInfo
        // toggle shows or hides it later.
        mBinding.tvInfo.setHtmlText(getSafe(getMetaData()?.matchEducation))

        mBinding.fabChat.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.light_blue)
        )

        kpisCheck = TinyDB.getInstance().getBoolean(TinyDBKeys.KPIS_CHECK.key, false)

        //user must have a profile picture , if not, show an alert dialog
        if (user?.profileImageExist == false) {
            // Only an explicit false opens the dialog. A null user or a null profileImageExist
            // skips it.
            showValidationDialog()
        }
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentMatchLandingBinding
    }

    override fun setListeners() {
        TinyDB.getInstance().getBoolean(TinyDBKeys.FIND_MATCH_CHECK.key, false)
        mBinding.rankingCont.setOnClickListener {
            // This is the same destination that the single button in findMatchAlert opens.
            findNavController().navigate(R.id.action_match_landing_fragment_to_my_ranking_list_fragment)
        }

        // Find match click
        mBinding.contFind.setOnClickListener {
            // For example, enableMatchButton true with showMatchContent true goes to the KPIs
            // screen with FIND_MATCH=true. enableMatchButton true with showMatchContent false or
            // null goes to match home with MATCH_FAB=true. enableMatchButton false or null,
            // including a null user, shows findMatchAlert.
            if (user?.enableMatchButton == true) {
                // top player case, he can directly send kpis
                if (user?.showMatchContent == true) {
                    val bundle = Bundle()
                    bundle.putBoolean(Enums.BundleKeys.FIND_MATCH.key, true)
                    findNavController().navigate(
                        R.id.action_match_landing_fragment_to_kpis_fragment,
                        bundle
                    )
                }
                // not a top player
                else {
                    val bundle = Bundle()
                    // Match home receives MATCH_FAB=true, the same key this fragment reads into
                    // isFromMore.
                    bundle.putBoolean(Enums.BundleKeys.MATCH_FAB.key, true)
                    findNavController().navigate(
                        R.id.action_match_landing_fragment_to_match_home_fragment,
                        bundle
                    )
                }
            } else {
                findMatchAlert()
            }

        }

        // Toolbar back
        mBinding.toolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // ImabeginnerClick
        mBinding.beginnerCont.setOnClickListener {
            showDialog()
        }

        // FAB
        mBinding.fabChat.setOnClickListener {
            openZendeskChat()
        }

        // Info
        mBinding.ivInfo.setOnClickListener {
            if (isInfoVisible) {
                isInfoVisible = false
                // INVISIBLE, unlike GONE, keeps the panel's layout space, so the views around it
                // do not shift when it is toggled.
                mBinding.contInfo.visibility = View.INVISIBLE
            } else {
                // The scale animation starts on the panel before it is made visible. Only showing
                // is animated, and hiding happens at once.
                setDownScaleAnimation(mBinding.contInfo)
                mBinding.contInfo.visibility = View.VISIBLE
                isInfoVisible = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a pushed screen restores the flag that onPause
        // had forced to true.
        if (isFromMore)
            hideFab(true)
        else hideFab(false)
    }

    override fun onPause() {
        super.onPause()
        // Always true, whatever the value of isFromMore.
        hideFab(true)
    }

    private fun showValidationDialog() {
        // The first lambda sends the player to tab 0 of HomeActivity and the second opens profile
        // editing. The cast means the host activity must be a HomeActivity.
        DialogUtils(requireActivity()).showTwoButtonsDialog(
            getSafe(language?.matchLanding?.profileHead),
            getSafe(language?.matchLanding?.profileMsg),
            getSafe(language?.rankerList?.no),
            getSafe(language?.rankerList?.yes),
            {
                // no
                (requireActivity() as HomeActivity).goToTab(0)
            },
            {
                // yes
                findNavController().navigate(R.id.action_match_landing_fragment_to_editProfileFragment)
            },
            false
        )
    }

    // add beginner level
    private fun addBeginnerLevel() {
        // check network
        if (isOnline(requireContext())) {
            // Results arrive as a series of ResponseResult states. Pending shows the loader, and
            // every other state hides it.
            matchViewModel.addBeginnerLevel().observe(this@MatchLandingFragment) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val response = (it.data as ResponseGeneral<*>)
                        // Any code from 200 to 299 counts as success; for example, 201 stores the
                        // returned user. A code such as 400 or 500 only reaches
                        // showApiResponseErrors.
                        when (response.code) {
                            in 200..299 -> {
                                val resp = response.data as UserResponse
                                TinyDB.getInstance()
                                    .putObject(TinyDBKeys.USER.key, resp)
                                // Reading the user back from TinyDB keeps the user field equal to
                                // the stored copy. checkButtonDisable then hides the beginner
                                // option if the returned user has isBeginner false.
                                user = TinyDB.getInstance()
                                    .getObject(TinyDBKeys.USER.key, UserResponse::class.java)
                                checkButtonDisable()
                                showApiResponseErrors(response)
                            }

                            else -> {
                                showApiResponseErrors(response)
                            }
                        }
                    }
                    is ResponseResult.Failure -> {
                        // The exception's localizedMessage is wrapped in a one-item list for
                        // showNetworkError.
                        showNetworkError(
                            requireContext(),
                            listOf(it.error.localizedMessage)
                        )
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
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
            // When offline, no request is sent and the localized internetError text is shown
            // instead.
            showError(requireContext(), getSafe(errors?.internetError))
        }
    }

    private fun getUserProfile() {
        //check network
        if (isOnline(requireContext())) {
            genericViewModel.getPlayerProfile().observe(this@MatchLandingFragment) {
                when (it is ResponseResult.Success) {
                    true -> {
                        hideLoader()
                        try {
                            val response = (it as ResponseResult.Success<*>).data
                                    as ResponseGeneral<*>

                            when (response.code) {
                                in 200..299 -> {
                                    val data: PlayerProfileResponse =
                                        (response.data) as PlayerProfileResponse
                                    if (data.player != null)
                                        TinyDB.getInstance()
                                            .putObject(TinyDBKeys.USER.key, data.player)
                                    disable(mBinding.beginnerCont)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> {
                        when (it) {
                            is ResponseResult.Failure -> {
                                showNetworkError(
                                    requireContext(),
                                    listOf(it.error.localizedMessage)
                                )
                                hideLoader()
                            }
                            is ResponseResult.ApiError -> {
                                //API Errors
                                hideLoader()
                                it.generalResponse.errors?.get(0)?.let { it1 ->
                                    showError(
                                        requireActivity(),
                                        it1
                                    )
                                }
                            }
                            is ResponseResult.Pending -> {
                                hideLoader()
                            }
                            is ResponseResult.Complete -> {
                                hideLoader()
                            }
                            else -> {
                                hideLoader()
                            }
                        }
                    }
                }
            }

        } else {
            //Internet Connection Error
            showError(requireContext(), getSafe(errors?.internetError))

        }
    }

    private fun showDialog() {
        // The labels here go in yes-then-no order, the reverse of showValidationDialog. The first
        // lambda, which sends the beginner request, sits in the yes position, and the second
        // lambda does nothing.
        DialogUtils(requireActivity()).showTwoButtonsDialog(
            getSafe(language?.matchLanding?.beginnerHead),
            getSafe(language?.matchLanding?.beginnerMsg),
            getSafe(language?.rankerList?.yes),
            getSafe(language?.rankerList?.no),
            {
                //value 1
                addBeginnerLevel()
            },
            {
                // value 2
            },
            false
        )
    }

    private fun viewCheck() {

        // The back button appears only when the screen was opened with MATCH_FAB set. Otherwise it
        // is removed from the layout.
        if (isFromMore) mBinding.toolbarBack.visibility = View.VISIBLE
        else mBinding.toolbarBack.visibility = View.GONE

        // to check if a player can click on I'M beginner
        if (getMetaData()?.enableBeginnerLink== true) {
            // Null metadata or an enableBeginnerLink that is false or null removes the beginner
            // option. After that, checkButtonDisable can hide it but never show it without this
            // flag.
            mBinding.beginnerCont.visibility = View.VISIBLE
        } else {
            mBinding.beginnerCont.visibility = View.GONE
        }
    }

    /**
     * Only an explicit false hides the beginner option. A null user or a null isBeginner shows it
     * only when the metadata enables the beginner link.
     */
    private fun checkButtonDisable() {

        //hide beginner option when isBeginner is false
        if (user?.isBeginner == false) {
            mBinding.beginnerCont.visibility = View.GONE
        } else if (getMetaData()?.enableBeginnerLink == true) {
            mBinding.beginnerCont.visibility = View.VISIBLE
        }

    }

    private fun findMatchAlert() {
        val data = language?.matchLanding
        // The one button carries the requestRanking text and opens the ranking list, so a player
        // without match access is pointed toward asking for a ranking.
        DialogUtils(requireActivity()).showSingleButtonsDialog(
            getSafe(data?.alert),
            getSafe(data?.findMatchAlertMsg),
            getSafe(data?.requestRanking),
            { findNavController().navigate(R.id.action_match_landing_fragment_to_my_ranking_list_fragment) },
            true
        )

    }
}
