/*
 * Builds the "More" screen: a list of parent menu entries, some with child entries, whose titles
 * come from the language object. The list goes to NewMoreViewAdapter, and taps are routed by
 * parentId and childId to navigation actions, Zendesk messaging or the logout flow. init needs
 * mBinding from getViewBinding and the language from setLanguageData beforehand; otherwise the
 * lateinit binding throws or the menu is built empty. A pre-draw listener measures the thumbnail
 * view and loads a profile image URL sized to it. Logout observes the shared view model; on
 * success or API error it signs out, clears stored session keys, resets the API client and opens
 * AuthActivity.
 */
package com.bravoro.android.ui.fragment.home.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentNewMoreBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.model.moreViewModel.MoreChildData
import com.bravoro.android.model.moreViewModel.MoreParentData
import com.bravoro.android.ui.activity.AuthActivity
import com.bravoro.android.ui.adapter.NewMoreViewAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums.BundleKeys
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.SessionManager
import com.bravoro.android.utils.getDpFromPx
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
import com.bravoro.network_module.utils.Enums.RetrofitBaseUrl
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.network_module.utils.getSafe
import zendesk.android.Zendesk

class MoreNewFragment : BaseFragment(), View.OnClickListener{
    /**
     * Holds the menu entries that addData rebuilds; addData returns this same list object, and
     * setupAdapter hands it to the adapter.
     */
    private val moreData = mutableListOf<MoreParentData>()
    private lateinit var moreViewAdapter: NewMoreViewAdapter
    private lateinit var mBinding: FragmentNewMoreBinding
    /**
     * Stays null until setLanguageData runs; while it is null, addData adds no entries and the
     * menu is empty.
     */
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    private var user: UserResponse? = null
    /**
     * The view model is scoped to the activity and built through its factory, so fragments of the
     * same activity share one instance; the lazy delegate creates it on first use in logout.
     */
    private val genericViewModel by lazy {
        ViewModelProvider(requireActivity(), GenericViewModel.ViewModelFactory())
            .get(GenericViewModel::class.java)
    }
    /**
     * Prefix for every profile image URL built by getImageUrl; init fills it from metaData.
     */
    private var cloudinaryBaseUrl: String = ""
    /**
     * Thumbnail width and height in dp, stored as strings. They stay empty until the first
     * pre-draw pass measures the view.
     */
    private var widthValue: String = ""
    private var heightValue: String = ""

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_new_more
    }

    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
    }

    override fun getViewModel() {}

    override fun init() {
        setupAdapter()
        recordScreenVisit("MORE_SCREEN")
        // The stored user may be absent, so the name and later the profile image are read through
        // null-safe calls and getSafe.
        user = TinyDB.getInstance().getObject(TinyDBKeys.USER.key, UserResponse::class.java)
        cloudinaryBaseUrl = metaData?.cloudinaryBaseUrl.getSafe()
        with(user) {
            mBinding.tvTitle.text = this?.name.getSafe()
        }

        mBinding.tvVersion.text = getString(R.string.version, "1.2.2")
        // The thumbnail's measured size is only known after layout, so the image URL is built in
        // the first pre-draw callback rather than here.
        mBinding.thumbnailTextView.viewTreeObserver.addOnPreDrawListener(
            object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first, so the measuring and image loading run
                    // once instead of on every redraw.
                    mBinding.thumbnailTextView.viewTreeObserver.removeOnPreDrawListener(
                        this
                    )

                    val height: Float = mBinding.thumbnailTextView?.measuredHeight!!.toFloat()
                    val width: Float = mBinding.thumbnailTextView?.measuredWidth!!.toFloat()

                    // Measured sizes are in pixels; getDpFromPx converts them with the root
                    // context, and the results go to getImageUrl in height-then-width order.
                    widthValue = getDpFromPx(width,binding.root?.context!!).toString()
                    heightValue = getDpFromPx(height,binding.root?.context!!).toString()
                    val image = getImageUrl(user?.profileImage.getSafe(), heightValue, widthValue)
                    mBinding.thumbnailTextView.setImage(
                        image, R.drawable.ic_setpoint_logo
                    )

                    // Returning true lets the current draw pass go ahead.
                    return true
                }
            })
        // The language flag is set once during init from the saved language setting.
        setLocaleImage()

    }

    override fun getViewBinding() {
        mBinding = binding as FragmentNewMoreBinding
    }

    override fun setListeners() {
        mBinding.ivFlag.setOnClickListener {
            // Tapping the flag opens the language change screen, the only listener this method
            // installs.
            findNavController().navigate(R.id.action_moreFragment_to_language_change_fragment)
        }

    }

    override fun onClick(v: View) {

    }

    // Parent ids: 0 shop, 1 account, 2 bookings, 3 ranking, 4 packages,
    // 5 e-commerce, 6 support, 7 logout, 8 trainers
    private fun addData(): List<MoreParentData> {
        // Clearing first keeps repeated calls from appending a second copy of every entry.
        moreData.clear()
       // Entries are added only when both the language object and its more section exist. Here it
       // is the whole LanguageJson, used for titles from other sections, and more is its more
       // section.
       language?.let {  it.more?.let {  more ->
           moreData.add(
               MoreParentData(
                   0,
                   language?.shop?.shop.getSafe(),
                   1,
                   isExpanded = false
              )
           )
           // Entries are added in the order 0, 2, 3, 8, 4, 5, 6, 1, 7, so the ids do not match
           // list positions. The tap handlers therefore match on parentId, not on index.
           moreData.add(
               MoreParentData(
                   2,
                   more.bookingHistory.getSafe(),
                   1,
                   isExpanded = false
              )
           )

           moreData.add(
               MoreParentData(
                   3,
                   it.matchLanding?.ranking.getSafe(),
                   1,
                   isExpanded = false
              )
           )

           moreData.add(
               MoreParentData(
                   8,
                   it.navDrawer?.trainers.getSafe(),
                   1,
                   isExpanded = false
              )
           )

           moreData.add(
               MoreParentData(
                   4,
                   it.packageDetails?.myPackage.getSafe(),
                   1,
                   isExpanded = false
              )
           )
           // Child ids here are added as 0, 2, 1 (shop, ads, orders). The child handler maps 1 to
           // orders and 2 to ads, following the ids rather than the order.
           moreData.add(
               MoreParentData(
                   5,
                   more.ecommerce.getSafe(),
                   1,
                   mutableListOf<MoreChildData>(
                       MoreChildData(
                           0,
                           it.shop?.shop.getSafe(),
                           5
                       ),
                       MoreChildData(
                           2,
                           more.myAds.getSafe(),
                           5
                       ),
                       MoreChildData(
                           1,
                           more.myOrders.getSafe(),
                           5
                       ),
                   ),
                   false,
                   isHaveChild = true
               )
           )


           moreData.add(
               MoreParentData(
                   6,
                   more.support.getSafe(),
                   1,
                   mutableListOf<MoreChildData>(
                       MoreChildData(
                           0,
                           more.liveChatSupport.getSafe(),
                           6
                       ),
                       MoreChildData(
                           1,
                           more.faq.getSafe(),
                           6
                       ),
                       MoreChildData(
                           2,
                           more.termsPrivacy.getSafe(),
                           6
                       ),
                       MoreChildData(
                           3,
                           more.aboutUs.getSafe(),
                           6
                       ),
                       MoreChildData(
                           4,
                           more.contactUs.getSafe(),
                           6
                       ),
                   ),
                   false,
                   isHaveChild = true
               )
           )

           moreData.add(
               MoreParentData(
                   1,
                   more.profile.getSafe(),
                   1,
                   mutableListOf<MoreChildData>(
                       MoreChildData(
                           0,
                           more.editProfile.getSafe(),
                           1
                       ),
                       MoreChildData(
                           1,
                           more.manageCards.getSafe(),
                           1
                       ),
                       MoreChildData(
                           2,
                           more.notifications.getSafe(),
                           1
                       ),
                   ),
                   false,
                   isHaveChild = true
               )
           )

           moreData.add(
               MoreParentData(
                   7,
                   more.logout.getSafe(),
                   1,
                   isExpanded = false
              )
           )

           // An entry whose parentId equals the stored menu state starts expanded. For example, a
           // state of 6 opens the support group. If no id matches, every entry stays collapsed.
           val menuState = SessionManager.Singleton.INSTANCE.getMenuState()
           moreData.forEach {
               if (it.parentId == menuState) {
                   it.isExpanded = true
               }
           }
       }
       }
        return moreData
    }
    private fun setupAdapter(){
        moreViewAdapter = NewMoreViewAdapter()
        // The menu is built here, during init, so the language must already be loaded when
        // setupAdapter runs.
        moreViewAdapter.setListItems(addData() as ArrayList<MoreParentData>)
        mBinding.rvMore.adapter = moreViewAdapter
        // Parent ids 1, 5 and 6 have no branch in this when, so a tap on those group headers
        // triggers no navigation from this handler.
        moreViewAdapter.onItemParentListener { it ->
            when (it.parentId) {
                0 -> {
                    findNavController().navigate(R.id.action_moreFragment_to_shopFragment)
                }
                3 -> {
                    val bundle = Bundle()
                    // Ranking and bookings open sub-navigation graphs with a boolean flag in the
                    // bundle, under their own keys.
                    bundle.putBoolean(BundleKeys.MATCH_FAB.key, true)
                    findNavController().navigate(
                        R.id.action_moreFragment_to_match_sub_navigation2,
                        bundle
                    )
                }
                2 -> {
                    val bundle = Bundle()
                    bundle.putBoolean(BundleKeys.BOOKINGS_FAB.key, true)
                    findNavController().navigate(
                        R.id.action_moreFragment_to_booking_list_sub_navigation2,
                        bundle
                    )
                }

                4 -> {
                    findNavController().navigate(R.id.action_moreFragment_to_MyPackagesFragment)
                }
                7 -> {
                    logout()
                }

                8->{
                    val bundle = Bundle()
                    // Trainers also passes a boolean flag, under the TRAINER_FROM_MORE key, to the
                    // trainings destination.
                    bundle.putBoolean(BundleKeys.TRAINER_FROM_MORE.key, true)
                    findNavController().navigate(
                        R.id.action_moreFragment_to_trainings,
                        bundle
                    )
                }
            }


        }
        // Child taps are resolved in two steps: first parentId picks the group (1 account, 5
        // e-commerce, 6 support), then childId picks the destination within it.
        moreViewAdapter.onItemChildListener { it ->
            when (it.parentId) {
                1 -> {
                    when (it.childId) {
                        0 -> {
                            findNavController().navigate(R.id.action_moreFragment_to_editProfileFragment)
                        }
                        1 -> {
                            findNavController().navigate(R.id.action_moreFragment_to_cardsFragment)
                        }
                        2 -> {
                            findNavController().navigate(R.id.action_moreFragment_to_notificationFragment)
                        }
                    }
                }
                5 -> {
                    when (it.childId) {
                        0 -> {
                            findNavController().navigate(R.id.action_moreFragment_to_shopFragment)
                        }
                        1 -> {
                            findNavController().navigate(R.id.action_moreFragment_to_MyOrdersFragment)
                        }
                        2 -> {
                            findNavController().navigate(R.id.action_moreFragment_to_MyAdsFragment)
                        }
                    }
                }
                6 -> {
                    when (it.childId) {
                        0 -> {
                            // Live chat shows Zendesk messaging over the current context instead
                            // of navigating inside the app.
                            zendeskChat()
                        }
                        1 -> {
                            findNavController().navigate(R.id.action_moreFragment_to_FaqFragment)
                        }
                        2 -> {
                            findNavController().navigate(R.id.action_moreFragment_to_termsPrivacyFragment)
                        }
                        3 -> {
                            findNavController().navigate(R.id.action_moreFragment_to_aboutUsFragment)
                        }
                        4 -> {
                            findNavController().navigate(R.id.action_moreFragment_to_contactUsFragment)
                        } }
                }
            }


        }
    }
    private fun setLocaleImage() {
        // The saved language defaults to the English constant. Only an exact match with the Arabic
        // constant shows the Arabic flag; any other value shows the English one.
        if (TinyDB.getInstance()?.getString(TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG) == Constants.ARAB_LANG) {
            mBinding.ivFlag.loadImage(R.drawable.svg_arabic_language)

        } else {
            mBinding.ivFlag.loadImage(R.drawable.svg_english_language)

        }
    }
    private fun logout() {
        // Without a connection no request is made, and the internet error text from the language
        // errors is shown instead.
        if (requireContext().isOnline()) {

            // The fragment itself is the lifecycle owner, so updates stop when the fragment is
            // destroyed. Pending shows the loader, and the other branches hide it.
            genericViewModel.logout().observe(this, {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        try {
                            val response: ResponseGeneral<*> =
                                it.data as ResponseGeneral<*>
                            // Only a response code from 200 to 299 counts as a successful logout;
                            // any other code shows the first returned error.
                            if (response.code in 200..299) {
                                // Clearing storage and leaving the screen wait for FirebaseUI's
                                // sign-out to complete, so navigation happens only after that task
                                // finishes.
                                AuthUI.getInstance()
                                    .signOut(requireContext())
                                    .addOnCompleteListener {
                                        clearDB()

                                        navigateToAuth()
                                    }
                            } else {
                                response.errors?.get(0)
                                    ?.let { it1 -> showError(requireActivity(), it1.toString()) }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    is ResponseResult.Failure -> {
                        // A transport failure shows its localized message; the session is not
                        // cleared, so the user stays signed in.
                        showNetworkError(
                            requireContext(),
                            listOf(it.error.localizedMessage)
                        )
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        // On an API error the stored session keys are cleared as well, and the
                        // auth screen is opened once the FirebaseUI sign-out completes.
                        AuthUI.getInstance()
                            .signOut(requireContext())
                            .addOnCompleteListener {
                                clearDB()

                                navigateToAuth()
                            }
                        hideLoader()
                        // The message shown is the first error in the general response, if there
                        // is one.
                        val errorResponse = it as ResponseResult.ApiError
                        val errorModel = errorResponse.generalResponse
                        errorModel.errors?.firstOrNull()?.let { it1 ->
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
            })
        } else showError(requireContext(), errors?.internetError.getSafe())
    }

    private fun signOutOfGoogle() {
    }

    private fun clearDB() {
        // Removes the stored name, user, token and tour-guide keys, so the next launch finds no
        // saved session.
        TinyDB.getInstance()?.remove(TinyDBKeys.NAME.key)
        TinyDB.getInstance()?.remove(TinyDBKeys.USER.key)
        TinyDB.getInstance()?.remove(TinyDBKeys.TOKEN_USER.key)
        TinyDB.getInstance()?.remove(TinyDBKeys.NAME.key)
        TinyDB.getInstance()?.remove(TinyDBKeys.SHOW_TOUR_GUIDE.key)
        TinyDB.getInstance()?.remove(TinyDBKeys.SHOW_TOUR_GUIDE_COUNT.key)
        // The old API interface is destroyed before a new Retrofit instance for BASE_URL is
        // requested and passed to ApiRepository. Later calls then go through the new instance.
        RetrofitBuilder.destroyApiInterface()
        ApiRepository.setApi(RetrofitBuilder.getRetrofitInstance(RetrofitBaseUrl.BASE_URL))
        try {
            // The Firebase sign-out runs inside try, so an exception here is printed and does not
            // stop the navigation that follows clearDB.
            FirebaseAuth.getInstance().signOut()
            signOutOfGoogle()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    private fun navigateToAuth() {
        // When the fragment is detached, activity is null and nothing happens. Otherwise
        // AuthActivity starts and the host activity finishes, so Back cannot return to this
        // screen.
        activity?.apply {
            startActivity(Intent(this, AuthActivity::class.java))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // hideFab is called with false on every resume, including returns from the screens this
        // menu opens.
        hideFab(false)
    }

    private fun zendeskChat() {
        val messaging = Zendesk.instance.messaging
        messaging.showMessaging(requireContext())
    }
    private fun getImageUrl(imageLink: String, height: String, width: String): String {
        // The URL is the concatenation base + dimension segment + "/" + image. With base B,
        // segment D and image "a.jpg" the result is "BD/a.jpg"; an empty image name leaves the URL
        // ending in "/".
        return cloudinaryBaseUrl + ImageUtils.getDimensions(height, width) + "/" + imageLink
    }

}
