/*
 * Shows the terms and privacy page inside a WebView. init records a screen visit and loads the
 * terms URL from getMetaData(), or the fixed termsUrl when that value is null. Every link the page
 * follows is loaded in the same WebView, and a loader is shown when each page starts and hidden
 * when it finishes. onPause reapplies the language saved in TinyDB to the activity's locale before
 * the fragment leaves the screen.
 */
package com.bravoro.android.ui.fragment.home.more

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import com.bravoro.android.R
import com.bravoro.android.base.BaseActivity
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentTermsPrivacyBinding
import com.bravoro.android.utils.Constants
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB

class TermsPrivacyFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentTermsPrivacyBinding
    /**
     * Used only when the metadata gives no terms URL.
     */
    private val termsUrl = "https://portal.example/terms-and-conditions"

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_terms_privacy
    }

    override fun getViewModel() {}

    override fun getViewBinding() {
        mBinding = super.getBinding() as FragmentTermsPrivacyBinding
    }

    override fun init() {
        recordScreenVisit("TERMS_PRIVACY_SCREEN")
        // Only a null URL falls back to termsUrl. Any other string from the metadata is loaded as
        // it is.
        val url: String? = getMetaData()?.termsUrl
        if (url != null) {
            openWebView(url)
        } else {
            openWebView(termsUrl)
        }
    }

    override fun setListeners() {
        mBinding
            .toolbarBack
            .findViewById<AppCompatImageView>(R.id.ivBack)
            .setOnClickListener(this)
    }

    /**
     * Handles clicks on the toolbar's back icon, which was registered in setListeners.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        hideFab(true)
    }

    override fun onPause() {
        // Reads the language code saved under SAVED_LANG, falling back to Constants.ENG_LANG. It
        // casts the activity to BaseActivity so it can apply that code as the locale.
        val langCode = TinyDB.getInstance().getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        (activity as BaseActivity).setLocale(langCode)
        super.onPause()
    }

    private fun openWebView(url: String) {
        val webView = mBinding.wvTermsPolicy
        webView.loadUrl(url)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Steps back one page whenever the WebView already has history, before the client is
        // attached.
        if (webView.canGoBack()) {
            webView.goBack()
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true after loading the request URL keeps every link inside this
                // WebView instead of passing it to another app.
                view?.loadUrl(request?.url.toString())
                return true
            }
            // Runs for each page load, including followed links, so the loader appears for every
            // navigation.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                showLoader()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Hides the loader only when a WebView is present. Any exception from hideLoader
                // is printed rather than rethrown, so the page still finishes normally.
                if (view != null)
                    try {
                        hideLoader()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                super.onPageFinished(view, url)
            }
        }
        webView.settings.defaultTextEncodingName = "utf-8"
    }

    override fun setLanguageData() {
    }

}
