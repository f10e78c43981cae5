/*
 * Base class for screen fragments. It inflates a data-binding layout that the subclass picks, then
 * runs the subclass hooks in a fixed order: getViewModel in onCreate, and getViewBinding,
 * setLanguageData, init and setListeners in onViewCreated. UI requests such as loaders, keypad and
 * FAB are passed on to the host activity only when the host is a BaseActivity or a HomeActivity.
 * State shared across screens, such as metadata, the user and tokens, is read from and removed
 * through the TinyDB singleton, and analytics events are sent through the host's
 * FirebaseAnalytics.
 */
package com.bravoro.android.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.bravoro.android.ui.activity.AuthActivity
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.convertMapToBundle
import com.bravoro.android.utils.showNetworkError
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.classifiedsMetadata.ClassifiedsMetaDataResponse
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.metaDataResponse.MetaDataResponse
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import zendesk.android.Zendesk
import java.util.Date

abstract class BaseFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding
        protected set
    protected lateinit var className: String
    /**
     * Assigned only when the host is a BaseActivity. In any other host the record methods hit the
     * uninitialized property, and their catch blocks swallow the exception.
     */
    protected lateinit var firebaseAnalytics: FirebaseAnalytics
    protected lateinit var tinydb: TinyDB

    /**
     * Read from TinyDB once, on first access, and then kept for the life of this fragment. The as?
     * cast yields null if the stored object is missing or of another type.
     */
    val metaData: MetaDataResponse? by lazy {
        TinyDB.getInstance()
            .getObject(Enums.TinyDBKeys.META.key, MetaDataResponse::class.java) as? MetaDataResponse
    }

    /**
     * Also read once and kept. clearClassifiedsMetaData removes the stored copy but does not reset
     * a value already read here.
     */
    val classifiedsMetaData: ClassifiedsMetaDataResponse? by lazy {
        TinyDB.getInstance()
            .getObject(Enums.TinyDBKeys.CLASSIFIEDS_META.key, ClassifiedsMetaDataResponse::class.java)
                as ClassifiedsMetaDataResponse?
    }

    /**
     * The JvmName renames these functions so they do not clash with the getters the properties
     * already generate, such as getBinding().
     */
    @JvmName("readBinding")
    fun getBinding(): ViewDataBinding = binding

    @JvmName("readMetaData")
    fun getMetaData(): MetaDataResponse? = metaData

    @JvmName("readClassifiedsMetaData")
    fun getClassifiedsMetaData(): ClassifiedsMetaDataResponse? = classifiedsMetaData

    /**
     * Locale is set before analytics, and both run before getViewModel, so the subclass hook runs
     * with the language applied and tinydb ready.
     */
    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        className = javaClass.name
        tinydb = TinyDB.getInstance()
        setLanguage()
        setupGoogleAnalytics()
        getViewModel()
    }

    private fun setupGoogleAnalytics() {
        if (requireActivity() is BaseActivity)
            firebaseAnalytics = (requireActivity() as BaseActivity).analytics
    }

    private fun setLanguage() {
        // Falls back to Constants.ENG_LANG when no language has been saved.
        val language = TinyDB.getInstance().getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        if (requireActivity() is BaseActivity)
            (requireActivity() as BaseActivity).setLocale(language)
    }

    fun clearClassifiedsMetaData() {
        TinyDB.getInstance().remove(Enums.TinyDBKeys.CLASSIFIEDS_META.key)
    }

    abstract fun getFragmentLayout(): Int

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayout(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is fetched first so that the following hooks can use its views.
        getViewBinding()

        setLanguageData()

        init()

        setListeners()
    }

    abstract fun getViewModel()
    abstract fun getViewBinding()
    abstract fun setLanguageData()
    abstract fun init()
    abstract fun setListeners()

    /**
     * These helpers use the nullable activity, so a detached fragment or another host type simply
     * does nothing.
     */
    fun showLoader() {
        if (activity is BaseActivity)
            (activity as BaseActivity).showLoader()
    }

    fun hideLoader() {
        if (activity is BaseActivity)
            (activity as BaseActivity).hideLoader()
    }

    fun closeKeypad() {
        if (activity is BaseActivity)
            (activity as BaseActivity).closeKeypad()
    }

    /**
     * These helpers act only when the host is a HomeActivity and are no-ops in other hosts.
     */
    fun hideFab(it: Boolean) {
        if (activity is HomeActivity)
            (activity as HomeActivity).hideFab(it)
    }

    fun setProductFabVisible(it: Boolean) {
        if (activity is HomeActivity)
            (activity as HomeActivity).setProductFabVisible(it)
    }

    fun showFab(toggle: Boolean) {
        if (activity is HomeActivity)
            (activity as HomeActivity).showFab(toggle)
    }

    fun handleHomeBookingsDisplay() {
        if (activity is HomeActivity)
            (activity as HomeActivity).handleHomeBookingsDisplay()
    }

    fun showFabAndBottomNavForClubs(it: Boolean) {
        if (activity is HomeActivity)
            (activity as HomeActivity).showFabAndBottomNavForClubs(it)
    }

    fun homeNoSlotsSelected() {
        if (activity is HomeActivity)
            (activity as HomeActivity).homeNoSlotsSelected()
    }

    fun homeSlotsSelected() {
        if (activity is HomeActivity)
            (activity as HomeActivity).homeSlotsSelected()
    }

    /**
     * Stored credentials are cleared first. If the fragment is still attached, AuthActivity is
     * started and the current activity is finished; otherwise only the storage is cleared.
     */
    fun authenticationError() {
        clearTinyDb();
        val activity = activity
        activity?.let {
            val intent = Intent(it, AuthActivity::class.java)
            it.startActivity(intent)
            it.finish()
        }
    }

    /**
     * Removes only the token, user and name entries; cached metadata stays.
     */
    private fun clearTinyDb() {
        TinyDB.getInstance().remove(Enums.TinyDBKeys.TOKEN_USER.key)
        TinyDB.getInstance().remove(Enums.TinyDBKeys.USER.key)
        TinyDB.getInstance().remove(Enums.TinyDBKeys.NAME.key)
    }

    /**
     * The loader is hidden before any error is shown. The server message is used first, then the
     * errors list, then a generic text. requireContext throws if the fragment is detached.
     */
    fun showApiResponseErrors(it: ResponseGeneral<*>) {
        hideLoader()
        if (!it.message.isNullOrBlank()) {
            showNetworkError(requireContext(), listOf(it.message))
        } else if (!it.errors.isNullOrEmpty()) {
            showNetworkError(requireContext(), it.errors)

        } else {
            showNetworkError(requireContext(), listOf("Something Went Wrong!"))
        }
    }

    /**
     * user_id falls back to 0 when no user is stored or the user has no id.
     */
    fun recordScreenVisit(screenName: String = "") {
        try {
            val user = TinyDB.getInstance().getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java) as UserResponse?
            val bundle = Bundle()
            bundle.putString("screen_name", screenName)
            bundle.putLong("user_id", user?.id?.toLong() ?: 0)
            bundle.putString("flavor", "live")
            firebaseAnalytics.logEvent("screen_view", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null eventName is logged as an empty string. The user_id and flavor entries are added
     * after the map's own entries.
     */
    fun recordEvent(map: Map<String, Any?>, eventName: String? = "") {
        try {
            val user = TinyDB.getInstance().getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java) as UserResponse?
            val bundle = map.convertMapToBundle()
            bundle.putLong("user_id", user?.id?.toLong() ?: 0)
            bundle.putString("flavor", "live")
            firebaseAnalytics.logEvent(eventName ?: "", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The duration is in whole seconds, truncated by integer division. For example, startTime 1000
     * and endTime 4500 give 3. If no user with an id is stored, the exception is caught and no
     * event is sent.
     */
    fun recordScreenVisitDuration(
        screenName: String = "",
        startTime: Long = 0L,
        endTime: Long = 0L
    ) {
        try {
            val user = TinyDB.getInstance().getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java) as UserResponse?
            val date1: Date = Date(startTime)
            val date2: Date = Date(endTime)
            val difference: Long = (date2.time - date1.time) / 1000
            val bundle = Bundle()
            bundle.putLong("user_id", user!!.id!!.toLong())
            bundle.putLong("screen_duration", difference)
            bundle.putString("screen_name", screenName)
            bundle.putString("flavor", "live")
            firebaseAnalytics.logEvent("screen_time_spent", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Throws if the fragment is not attached, because of requireContext.
     */
    fun openZendeskChat() {

        Zendesk.getInstance().messaging.showMessaging(requireContext())
    }

}
