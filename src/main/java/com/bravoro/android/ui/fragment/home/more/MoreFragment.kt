/*
 * Builds the account "more" menu, where each row is titled from the language object, navigates to
 * another screen on tap, or logs the user out. mBinding is lateinit, so getViewBinding must assign
 * it before setLanguageData, init, setListeners or any click handler reads it. init fills the
 * header from the user object saved in TinyDB and picks the flag image from the saved language.
 * Every row shares onClick as its listener, which maps the view id to a navigation action. Logout
 * goes through GenericViewModel; on success or an API error, clearDB wipes the stored session and
 * navigateToAuth replaces the activity with AuthActivity.
 */
package com.bravoro.android.ui.fragment.home.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentMoreBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.ui.activity.AuthActivity
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums.BundleKeys
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.loadImage
import com.bravoro.android.utils.setImage
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.repository.RetrofitBuilder
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.Enums.RetrofitBaseUrl
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB

class MoreFragment : BaseFragment(), View.OnClickListener {
    /**
     * Scoped to the activity rather than the fragment, so every fragment of the same activity that
     * asks for GenericViewModel this way gets the same instance.
     */
    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            GenericViewModel.ViewModelFactory()
        ).get(GenericViewModel::class.java)
    }
    private lateinit var mBinding: FragmentMoreBinding
    /**
     * Filled by setLanguageData; if that never ran or the language object is null, the offline
     * message in logout is built from null.
     */
    private var errors: GenericErrors? = null
    private var user: UserResponse? = null
    override fun getFragmentLayout(): Int {
        return R.layout.fragment_more
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentMoreBinding
    }

    /**
     * If the language object or its more section is null, no title is set and the rows keep
     * whatever text the layout gives them.
     */
    override fun setLanguageData() {
        val languageObject = LanguageHelper.getLanguageObject(requireContext())
        errors = languageObject?.genericErrors
        mBinding.apply {
            languageObject?.more?.let {
                icTvEditProfile.setTitle(it.editProfile.getSafe())
                icTvBookingHistory.setTitle(it.bookingHistory.getSafe())
                icTvTermsCondition.setTitle(it.termsPrivacy.getSafe())
                icAboutUs.setTitle(it.aboutUs.getSafe())
                icTvMyAds.setTitle(it.myAds.getSafe())
                icFaq.setTitle(it.faq.getSafe())
                icTvContactUs.setTitle(it.liveChatSupport.getSafe())
                icTvLogout.setTitle(it.logout.getSafe())
                icTvCards.setTitle(it.manageCards.getSafe())
                icTvMyOrders.setTitle(it.myOrders.getSafe())
                // Shop, packages and match titles come from other sections of the language object,
                // but they are still only set when the more section exists; matchLanding is read
                // null-safely, shop and packageDetails are not.
                icTvShop.setTitle(languageObject.shop.shop.getSafe())
                icTvMyPackages.setTitle(languageObject.packageDetails.myPackage.getSafe())
                icTvMatch.setTitle(languageObject.matchLanding?.match.getSafe())
                tvNotification.setTitle(it.notifications.getSafe())
            }
        }
    }

    override fun init() {
        // Returns null when no user was stored, and then the header name comes from getSafe on
        // null and no profile image is loaded.
        user = TinyDB.getInstance()
            .getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java) as UserResponse?
        recordScreenVisit("MORE_SCREEN")
        mBinding.tvTitle.text = user?.name.getSafe()
        mBinding.tvVersion.text = getString(R.string.version, "1.2.2")
        // The placeholder drawable is passed only when a URL exists; with no URL the thumbnail is
        // left as the layout draws it.
        user?.profileImage?.let { url ->
            mBinding.thumbnailTextView.setImage(
                url,
                R.drawable.ic_setpoint_logo
            )
        }
        setLocaleImage()
    }
    private fun setLocaleImage(){
        // Falls back to ENG_LANG when nothing is saved, so only an exact ARAB_LANG match shows the
        // Arabic flag and any other value shows the English one.
        if (TinyDB.getInstance()
                .getString(key = TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG) == Constants.ARAB_LANG
        ) {
            mBinding.ivFlag.loadImage(R.drawable.svg_arabic_language)
        } else {
            mBinding.ivFlag.loadImage(R.drawable.svg_english_language)
        }
    }

    override fun getViewModel() {
    }

    override fun setListeners() {
        mBinding.apply {
            icTvEditProfile.setOnClickListener(this@MoreFragment)
            icTvBookingHistory.setOnClickListener(this@MoreFragment)
            icTvMatch.setOnClickListener(this@MoreFragment)
            icTvTermsCondition.setOnClickListener(this@MoreFragment)
            icAboutUs.setOnClickListener(this@MoreFragment)
            icTvContactUs.setOnClickListener(this@MoreFragment)
            icTvLogout.setOnClickListener(this@MoreFragment)
            icTvCards.setOnClickListener(this@MoreFragment)
            ivFlag.setOnClickListener(this@MoreFragment)
            icFaq.setOnClickListener(this@MoreFragment)
            icTvMyAds.setOnClickListener(this@MoreFragment)
            icTvShop.setOnClickListener(this@MoreFragment)
            icTvMyOrders.setOnClickListener(this@MoreFragment)
            icTvMyPackages.setOnClickListener(this@MoreFragment)
            tvNotification.setOnClickListener(this@MoreFragment)
        }
    }

    /**
     * A null view or an unlisted id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.icTvEditProfile -> findNavController().navigate(R.id.action_moreFragment_to_editProfileFragment)
            R.id.icTvBookingHistory -> {
                val bundle = Bundle()
                // The bookings and match sub-graphs each receive a true flag under their own key,
                // which the destination can read from its arguments.
                bundle.putBoolean(BundleKeys.BOOKINGS_FAB.key, true)
                findNavController().navigate(R.id.action_moreFragment_to_booking_list_sub_navigation2, bundle)
            }
            R.id.icTvMatch -> {
                val bundle = Bundle()
                bundle.putBoolean(BundleKeys.MATCH_FAB.key, true)
                findNavController().navigate(R.id.action_moreFragment_to_match_sub_navigation2, bundle)
            }
            R.id.icTvCards -> findNavController().navigate(R.id.action_moreFragment_to_cardsFragment)
            R.id.icAboutUs -> findNavController().navigate(R.id.action_moreFragment_to_aboutUsFragment)
            R.id.icTvTermsCondition -> findNavController().navigate(R.id.action_moreFragment_to_termsPrivacyFragment)
            R.id.icTvContactUs -> openZendeskChat()
            R.id.icTvLogout -> logout()
            R.id.ivFlag -> findNavController().navigate(R.id.action_moreFragment_to_language_change_fragment)
            R.id.icFaq -> findNavController().navigate(R.id.action_moreFragment_to_FaqFragment)
            R.id.icTvMyAds -> findNavController().navigate(R.id.action_moreFragment_to_MyAdsFragment)
            R.id.icTvShop -> findNavController().navigate(R.id.action_moreFragment_to_shopFragment)
            R.id.icTvMyOrders -> findNavController().navigate(R.id.action_moreFragment_to_MyOrdersFragment)
            R.id.icTvMyPackages -> findNavController().navigate(R.id.action_moreFragment_to_MyPackagesFragment)
            R.id.tvNotification -> findNavController().navigate(R.id.action_moreFragment_to_notificationFragment)
        }
    }

    private fun signOutOfGoogle() {
    }

    /**
     * Removes the cached user, name, token and tour-guide keys; the saved language is kept, so the
     * flag choice survives logout.
     */
    private fun clearDB() {
        TinyDB.getInstance().remove(TinyDBKeys.NAME.key)
        TinyDB.getInstance().remove(TinyDBKeys.USER.key)
        TinyDB.getInstance().remove(TinyDBKeys.TOKEN_USER.key)
        TinyDB.getInstance().remove(TinyDBKeys.NAME.key)
        TinyDB.getInstance().remove(TinyDBKeys.SHOW_TOUR_GUIDE.key)
        TinyDB.getInstance().remove(TinyDBKeys.SHOW_TOUR_GUIDE_COUNT.key)
        // Rebuilds the shared ApiRepository.api against BASE_URL after the token key is gone, so
        // later calls go through a new instance instead of the one used while signed in.
        RetrofitBuilder.destroyApiInterface()
        ApiRepository.api = RetrofitBuilder.getRetrofitInstance(RetrofitBaseUrl.BASE_URL)
        // Failures here are only printed, so the caller still goes on to navigateToAuth.
        try {
            FirebaseAuth.getInstance().signOut()
            signOutOfGoogle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun navigateToAuth() {
        // Does nothing if the fragment is already detached; finishing the current activity keeps
        // Back from returning to this menu after logout.
        activity?.let {
            val navigate = Intent(it,
                AuthActivity::class.java)
            it?.startActivity(navigate)
            it?.finish()
        }
    }

    private fun logout() {
        // Offline, no request is sent and the stored session stays untouched; only the localized
        // internet error is shown.
        if (isOnline(requireContext())) {
            // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
            genericViewModel.logout().observe(this) {
                when (it) {
                    is ResponseResult.Pending -> {
                        showLoader()
                    }
                    is ResponseResult.Success -> {
                        hideLoader()
                        try {
                            // A cast failure or an error while showing the message lands in the
                            // catch below and is only printed, leaving the loader hidden and the
                            // session intact.
                            val responseGeneral = it.data as ResponseGeneral<*>
                            // Any 2xx code, e.g. 200 or 204, counts as success; a body code such
                            // as 401 arrives here as a Success result but only shows its first
                            // error.
                            if (responseGeneral.code in 200..299) {
                                // The complete listener fires whether or not the sign-out task
                                // succeeds, so the local session is cleared and AuthActivity
                                // opened in both cases.
                                AuthUI.getInstance().signOut(requireContext()).addOnCompleteListener {
                                    clearDB()
                                    navigateToAuth()
                                }
                            } else {
                                responseGeneral.errors?.get(0).let { it1 ->
                                    it1?.let { it2 ->
                                        showError(
                                            requireActivity(),
                                            it2.toString()
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    is ResponseResult.Complete -> {
                        hideLoader()
                    }
                    is ResponseResult.Failure -> {
                        // A transport failure neither clears the session nor navigates, so the
                        // user stays on this screen still logged in.
                        showNetworkError(requireContext(), listOf(it.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        // An API error still wipes the stored session, so only the first error is
                        // shown and the auth screen is opened.
                        clearDB()
                        hideLoader()
                        val responseGeneral = it.generalResponse
                        responseGeneral.errors?.firstOrNull().let { it1 ->
                            it1?.let { it2 ->
                                showError(
                                    requireActivity(),
                                    it2.toString()
                                )
                            }
                        }
                        navigateToAuth()

                    }
                    else -> {
                        hideLoader()
                    }
                }
            }
        } else {
            showError(
                requireContext(),
                errors?.internetError.getSafe()
            )
        }
    }

    /**
     * Runs on every return to this screen, so the FAB state is set again after coming back from
     * any destination opened in onClick.
     */
    override fun onResume() {
        super.onResume()
        this.hideFab(false)
    }
}
