/*
 * Lets the user pick English or Arabic on two option views, with English highlighted when the
 * screen starts, and on Proceed applies that choice. The choice lives in selectedLanguage, which
 * the option clicks set and the Proceed handler reads. Proceed records an analytics event, stores
 * the language in TinyDB, switches the activity locale and clears LanguageHelper's data. If the
 * device is online it then sends a language update to the server and opens AuthActivity only on a
 * 2xx reply. Every other hook reads the lateinit mBinding, so getViewBinding has to run before
 * them.
 */
package com.bravoro.android.ui.fragment.login

import android.content.Intent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.bravoro.android.R
import com.bravoro.android.base.BaseActivity
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentLanguageSelectBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.ui.activity.AuthActivity
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums.LANGUAGES
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB

class LanguageSelectFragment : BaseFragment(), View.OnClickListener {
    private lateinit var mBinding: FragmentLanguageSelectBinding
    /**
     * Kept from setLanguageData so the offline branch of updateLanguage can show the localized
     * internet error.
     */
    private var errors: GenericErrors? = null
    /**
     * Stays null until init selects English; saving and recording treat any value other than ARAB
     * as English.
     */
    private var selectedLanguage: LANGUAGES? = null

    /**
     * Scoped to the activity, so this instance is shared with anything else in the same activity
     * that asks for GenericViewModel.
     */
    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            GenericViewModel.ViewModelFactory()
        )[GenericViewModel::class.java]
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_language_select
    }

    /**
     * Left empty because the view model is created lazily through genericViewModel.
     */
    override fun getViewModel() {
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentLanguageSelectBinding
    }

    override fun setLanguageData() {
        val data = LanguageHelper.getLanguageObject(requireContext())
        errors = data?.genericErrors
        val select = data?.languageSelect
        mBinding.btnProceed.text = select?.selectLanguage
        mBinding.tvLanguageTitle.text = select?.chooseLanguage
        mBinding.viewEngLang.title = select?.english.getSafe()
        mBinding.viewArabLang.title = select?.arabic.getSafe()
    }

    override fun init() {
        setEnglishLanguage()
        setArabicLanguage()
        // The highlight starts on English, whatever language was saved before.
        setSelection(LANGUAGES.ENG)
    }

    private fun setEnglishLanguage() {
        mBinding.viewEngLang.setImage(R.drawable.svg_english_language)
        mBinding.viewEngLang.setOnClickListener {
            setSelection(LANGUAGES.ENG)
        }

    }

    private fun setArabicLanguage() {
        mBinding.viewArabLang.setImage(R.drawable.svg_arabic_language)
        mBinding.viewArabLang.setOnClickListener {
           setSelection(LANGUAGES.ARAB)
        }
        // Only the Arabic option's label uses the Cairo font, whatever the current UI language is.
        mBinding.viewArabLang.mBinding.tvLanguage.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.cairo_regular)

    }

    override fun setListeners() {
        mBinding.btnProceed.setOnClickListener(this)
    }

    /**
     * Updates the stored choice and the highlight together so they always match.
     */
    private fun setSelection(data: LANGUAGES){
        selectedLanguage = data
        setSelectedView(data)
    }

    private fun setSelectedView(data: LANGUAGES) {
        when (data) {
            LANGUAGES.ENG -> {
                mBinding.viewEngLang.setSelection(true)
                mBinding.viewArabLang.setSelection(false)
            }

            LANGUAGES.ARAB -> {
                mBinding.viewEngLang.setSelection(false)
                mBinding.viewArabLang.setSelection(true)
            }

            else -> {

            }
        }

    }

    override fun onClick(view: View?) {
        // The fragment is the click listener, so the view id decides whether Proceed was pressed.
        if (view?.id == R.id.btnProceed) {
            // Recorded before saving, so the event holds the language selected at the moment of
            // the click.
            recordLanguageSelection()
            saveSelectedLanguage()
        }
    }

    private fun saveSelectedLanguage() {
        // If the host is not a BaseActivity, nothing is stored and the locale stays as it is, but
        // the data is still cleared and the server update still runs.
        if(activity is BaseActivity) {
            if(selectedLanguage == LANGUAGES.ARAB) {
                TinyDB.getInstance().putString(TinyDBKeys.SAVED_LANG.key, Constants.ARAB_LANG)
                (activity as BaseActivity).setLocale(Constants.ARAB_LANG)
            } else {
                TinyDB.getInstance().putString(TinyDBKeys.SAVED_LANG.key,Constants.ENG_LANG)
                (activity as BaseActivity).setLocale(Constants.ENG_LANG)
            }
        }
        LanguageHelper.clearLanguageData()
        updateLanguage()
    }

    private fun navigateToAuth() {
        activity?.let {
            it.startActivity(Intent(it,AuthActivity::class.java))
            it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            it.finish()
        }
    }

    private fun updateLanguage() {
        if (isOnline(requireContext())) {
            // Each Proceed press starts a new request and attaches a new observer to its result.
            genericViewModel.updateLanguage().observe(this){
                when(it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        try {
                            (it.data as ResponseGeneral<*>).let {
                                // A code such as 200 navigates; a code such as 400 shows the first
                                // server error, and a null errors list ends the block without any
                                // message.
                                if(it.code in 200..299) {
                                    navigateToAuth()
                                } else {
                                    val data = it.errors?.get(0)
                                        ?: return@let
                                    requireActivity().showError(data.toString())
                                }
                            }
                        } catch (e:Exception) {
                            // A failed cast, or an empty errors list that makes get(0) throw, ends
                            // up here and is only printed.
                            e.printStackTrace()
                        }
                    }
                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(listOf(it.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        hideLoader()
                        // Only the first API error is shown, and nothing is shown when the list is
                        // null.
                        val errors = it.generalResponse.errors?.get(0)
                        errors?.let {
                            requireActivity().showError(it.toString())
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
        } else {
            // Offline, no request is sent and the screen stays open, although the language has
            // already been stored and the locale already switched.
            requireContext().showError(errors?.internetError.getSafe())
        }
    }
    private fun recordLanguageSelection() {
        // Uses the same mapping as saveSelectedLanguage, so a null selection is reported as
        // English.
        val value = if(selectedLanguage == LANGUAGES.ARAB) {
            Constants.ARAB_LANG
        } else {
            Constants.ENG_LANG
        }
        recordEvent(mapOf("language" to value),"language_select")
    }
}
