/*
 * Shows a KPI web page with a consent checkbox and a confirm button, in one of two flows chosen by
 * the FIND_MATCH bundle flag. In the find-match flow it loads the match-making education link,
 * shows the bottom container and, on confirm, navigates to match home with MATCH_FAB set.
 * Otherwise it loads the KPI link, hides the bottom container and, on confirm, stores KPIS_CHECK
 * before opening the rankers list. The confirm button's state follows the checkbox.
 */
package com.bravoro.android.ui.fragment.home.match.ranking_request

import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentKpisBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.disable
import com.bravoro.android.utils.enable
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.android.utils.getSafe

class KpisFragment : BaseFragment() {
    private lateinit var mBinding: FragmentKpisBinding
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    /**
     * Re-read from the arguments in both setLanguageData and init, so neither hook depends on the
     * other running first.
     */
    private var isFromFindMatch: Boolean? = false

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_kpis
    }

    override fun getViewModel() {
    }

    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        val kpis = language?.kpis
        // With no arguments this yields null, and the == true check below then takes the ranking
        // branch.
        isFromFindMatch = arguments?.getBoolean(Enums.BundleKeys.FIND_MATCH.key, false)
        if (isFromFindMatch == true) {
            mBinding.btnAddReq.text = language?.matchLanding?.findAMatch.getSafe()
            mBinding.thumbnailTextView.setTitle(kpis?.heading.getSafe())
        } else {
            mBinding.btnAddReq.text = language?.rankingListing?.addRanking.getSafe()
            mBinding.thumbnailTextView.setTitle(kpis?.rankingKpis.getSafe())
        }
        mBinding.checkboxText.text = kpis?.disc.getSafe()
        // OR-ing the flag adds an underline while keeping the paint flags already set.
        mBinding.checkboxText.paintFlags = mBinding.checkboxText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
    override fun init() {
        // Written as true on every init, in both flows, before the checkbox is ever ticked.
        TinyDB.getInstance().putBoolean(TinyDBKeys.FIND_MATCH_CHECK.key, true)
        isFromFindMatch = arguments?.getBoolean(Enums.BundleKeys.FIND_MATCH.key, false)
        if (isFromFindMatch == true) {
            openWebView(getMetaData()?.match_making_education.getSafe())
            mBinding.contBottom.visibility = View.VISIBLE
        } else {
            // The two flows differ only in which metadata link is shown and whether the bottom
            // container is visible.
            openWebView(getMetaData()?.kpisLink.getSafe())
            mBinding.contBottom.visibility = View.GONE
        }
        // The checked-change listener only reacts to later toggles, so the button's starting state
        // is set here from the checkbox's current state.
        if (mBinding.checkBox.isChecked) {
            enableConfirmButton()
        } else {
            disableConfirmButton()
        }
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentKpisBinding
    }

    override fun setListeners() {
        mBinding.btnAddReq.setOnClickListener {
            // Checked again on click, so a tap while the box is unchecked does nothing.
            if (mBinding.checkBox.isChecked) {
                if (isFromFindMatch == true) {
                    val bundle = Bundle()
                    bundle.putBoolean(Enums.BundleKeys.MATCH_FAB.key, true)
                    findNavController().navigate(R.id.action_kpis_fragment_to_match_home_fragment, bundle)
                } else {
                    // KPIS_CHECK is stored only in the ranking flow, just before leaving this
                    // screen.
                    TinyDB.getInstance().putBoolean(TinyDBKeys.KPIS_CHECK.key, true)
                    findNavController().navigate(R.id.action_kpis_landing_fragment_to_rankers_list_fragment)
                }
            }
        }

        mBinding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        mBinding.checkBox.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                enableConfirmButton()
            } else {
                disableConfirmButton()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        hideFab(true)
    }

    private fun openWebView(url: String) {
        val webSettings = mBinding.kpiWebview
        webSettings.loadUrl(url)
        webSettings.settings.javaScriptEnabled = true
        webSettings.settings.domStorageEnabled = true
        // If the WebView already has history, it steps back one page.
        if (mBinding.kpiWebview.canGoBack()) {
            mBinding.kpiWebview.goBack()
        }
        webSettings.webViewClient = object : WebViewClient() {
            // Loads every requested link in this same WebView and returns true, so link taps stay
            // on this screen rather than going to an outside app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }

            // Shows the loader as each page starts, including pages reached through links.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                showLoader()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The loader is hidden only when a view is given, and any exception from
                // hideLoader is printed rather than thrown.
                if (view != null) {
                    try {
                        hideLoader()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                super.onPageFinished(view, url)
            }
        }
        webSettings.settings.defaultTextEncodingName = "utf-8"
    }

    private fun enableConfirmButton() {
        enable(mBinding.btnAddReq, R.color.light_blue)
        // Sets isEnabled explicitly after the styling helper, so the click listener can fire.
        mBinding.btnAddReq.isEnabled = true
    }

    private fun disableConfirmButton() {
        disable(mBinding.btnAddReq)
    }
}
