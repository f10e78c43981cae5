/*
 * Lets the user switch between English and Arabic. The choice is applied locally at once, then
 * sent to the server, and the app either restarts or goes back to the earlier language. init reads
 * the saved language into previousLanguage and checks the matching radio button. onClick saves the
 * new choice through setLanguage, logs an event and calls updateLanguage. On a 200..299 response,
 * updateLanguage clears cached data and restarts the app; errors, exceptions and offline state
 * restore previousLanguage through setLanguage.
 */
package com.bravoro.android.ui.fragment.home.more

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bravoro.android.R
import com.bravoro.android.base.BaseActivity
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentLanguageChangeBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setSvgColor
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.TinyDB

class LanguageChangeFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentLanguageChangeBinding
    /**
     * Scoped to the activity through requireActivity(), so it is shared with other fragments of
     * the same activity; lazy delays creation until updateLanguage first uses it.
     */
    private val genericViewModel by lazy {
        ViewModelProvider(
            requireActivity(), GenericViewModel.ViewModelFactory()
        ).get(GenericViewModel::class.java)
    }
    /**
     * Set in init before any update, so it keeps the language that was active when the screen
     * opened; every failure path passes it back to setLanguage as the rollback value.
     */
    private var previousLanguage: String? = null
    private var selectedLanguage: Enums.LANGUAGES? = null

    /**
     * Filled by setLanguageData; if it stays null, the offline message falls back through
     * getSafe().
     */
    private var errors: GenericErrors? = null

    /**
     *  1. Fetching the previous language from SAVED_LANG (English by default).
     *  2. Checking the Arabic radio button if it is Arabic, otherwise the English one.
     */

    override fun init() {
        setUpToolbar()
        // The key comes from the network module's Enums, not the app's utils Enums; ENG_LANG is
        // returned when nothing has been stored yet.
        previousLanguage = TinyDB.getInstance().getString(
            com.bravoro.network_module.utils.Enums.TinyDBKeys.SAVED_LANG.key,
            Constants.ENG_LANG
        )
        // Any stored value other than ARAB_LANG, including the English default, checks the English
        // button.
        if (previousLanguage == Constants.ARAB_LANG)
            mBinding.rbArabic.isChecked = true
        else
            mBinding.rbEnglish.isChecked = true
    }

    override fun getViewBinding() {
        // The cast only succeeds if getFragmentLayout inflates fragment_language_change.
        mBinding = getBinding() as FragmentLanguageChangeBinding
    }

    override fun setListeners() {
        mBinding.bUpdate.setOnClickListener(this)
        // Going back only pops the stack, so a selection that was never submitted is not saved.
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Setting up the visibility of the toolbar heading with the color.
     * Setting up the back icon
     */
    private fun setUpToolbar() {
        with(mBinding.toolbarBack)
        {
            findViewById<TextView>(R.id.tvHeading).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvHeading).setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
            findViewById<AppCompatImageView>(R.id.ivBack).setSvgColor(
                R.color.white
            )
        }
    }

    override fun getViewModel() {}

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the FAB is hidden again when returning to this screen.
        hideFab(true)
    }

    /**
     * 1. Saving the value of the language in the SAVED_LANG
     * 2. Getting the current activity and calling the setLocale function.
     */
    private fun setLanguage(language: String) {
        // Saves the language for later reads of SAVED_LANG and applies it to the host activity;
        // the cast assumes the host is a BaseActivity.
        TinyDB.getInstance()
            .putString(com.bravoro.network_module.utils.Enums.TinyDBKeys.SAVED_LANG.key, language)
        (activity as BaseActivity).setLocale(language)
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_language_change
    }

    override fun setLanguageData() {
        // If this returns null, errors stays null and the views keep the text from the layout.
        val languageJson = LanguageHelper.getLanguageObject(requireContext())
        errors = languageJson?.genericErrors
        languageJson?.let { language ->
            language.changeLanguage?.let { languageObject ->
                mBinding.apply {
                    toolbarBack.findViewById<TextView>(R.id.tvHeading).text =
                        languageObject.languageSelection.getSafe()
                    tvDescHeading.text = languageObject.chooseLanguage.getSafe()
                    rbEnglish.text = languageObject.english.getSafe()
                    rbArabic.text = languageObject.arabic.getSafe()
                    bUpdate.text = languageObject.selectLanguage.getSafe()
                }
            }
        }
    }

    /**
     * Saves the selected language, records the selection and updates it on the server.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.bUpdate -> {
                // Every other state, including no button checked, is treated as English.
                if (mBinding.rgLanguages.checkedRadioButtonId == R.id.rbArabic) {
                    setLanguage(Constants.ARAB_LANG)
                    recordLanguageSelection(Constants.ARAB_LANG)
                } else {
                    setLanguage(Constants.ENG_LANG)
                    recordLanguageSelection(Constants.ENG_LANG)
                }

                // Runs after the local save, so any server failure has to undo that save with
                // previousLanguage.
                updateLanguage()
            }
        }
    }

    /**
     * Setting up to update the language on the server with the api call.
     */

    private fun updateLanguage() {
        // When offline, no request is made and the earlier language is restored at once.
        if (requireContext().isOnline()) {
            genericViewModel.updateLanguage().observe(this) { response ->
                when (response) {
                    is ResponseResult.Success<*> -> {
                        hideLoader()
                        try {
                            // A ClassCastException here is caught below, which restores the
                            // earlier language without showing a message.
                            val responseBody = response.data as ResponseGeneral<*>
                            when (responseBody.code) {
                                in 200..299 -> {
                                    // Cached classifieds metadata and language data are cleared
                                    // before restartApp, so the app starts again without them.
                                    clearClassifiedsMetaData()
                                    LanguageHelper.clearLanguageData()

                                    (activity as BaseActivity).restartApp()


                                }
                                else -> {
                                    // get(0) throws on an empty list; the catch below then
                                    // restores the language without showing an error.
                                    val errorMessage = responseBody.errors?.get(0)
                                    previousLanguage?.let { setLanguage(it) }
                                    errorMessage?.let {
                                        requireActivity().showError(it)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            previousLanguage?.let { setLanguage(it) }
                            e.printStackTrace()
                        }

                    }
                    is ResponseResult.Failure -> {
                        previousLanguage?.let { setLanguage(it) }
                        // localizedMessage can be null and is passed as the single list entry.
                        requireContext().showNetworkError(listOf(response.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        hideLoader()
                        previousLanguage?.let { setLanguage(it) }
                        // getOrNull avoids the empty-list exception possible in the Success
                        // branch.
                        val errorMessage = response.generalResponse.errors?.getOrNull(0)
                        errorMessage?.let {
                            requireActivity().showError(it)
                        }
                    }
                    is ResponseResult.Pending -> {
                        // Pending is the only state that shows the loader; Complete and other
                        // states hide it.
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
            previousLanguage?.let { setLanguage(it) }
            requireContext().showError(errors?.internetError.getSafe())
        }
    }

    private fun recordLanguageSelection(language: String) {
        // Maps any value other than ARAB_LANG to ENG_LANG, so the event records only these two
        // values.
        val languageString = if (language == Constants.ARAB_LANG) {
            Constants.ARAB_LANG
        } else {
            Constants.ENG_LANG
        }
        // Logged before the server call finishes, so the event is recorded even when the update
        // later fails and is rolled back.
        recordEvent(mapOf("language" to languageString), "language_select")
    }

}
