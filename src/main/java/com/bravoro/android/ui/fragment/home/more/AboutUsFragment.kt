/*
 * Shows an about page inside a WebView, reusing the terms-and-privacy layout. init takes the URL
 * from getMetaData() when it has one and otherwise uses the fallback field, then hands it to
 * openWebView. openWebView loads the page, sets up the WebView and attaches a client that keeps
 * every link inside the view and shows a loader while each page loads. The back icon navigates up.
 * onResume hides the floating button, and onPause applies the saved language again before the
 * fragment pauses.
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

class AboutUsFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentTermsPrivacyBinding
    /**
     * Fallback address, used when the metadata carries no about URL.
     */
    private val aboutUrl = "https://portal.example/en/about-us"

    override fun getViewModel() {}

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentTermsPrivacyBinding
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_terms_privacy

    override fun setLanguageData() {}

    override fun init() {
        // Track this screen view
        recordScreenVisit("ABOUT_US_SCREEN")
        // This local shadows the field of the same name, so the field can only be reached here as
        // this.aboutUrl.
        val aboutUrl = getMetaData()?.aboutUrl
        if (aboutUrl != null) {
            openWebView(aboutUrl)
        } else {
            // In this branch the local is null, so the elvis always resolves to the field's
            // fallback URL.
            openWebView(aboutUrl = aboutUrl ?: this.aboutUrl)
        }
    }

    override fun setListeners() {
        mBinding.let {
            // The back icon sits inside the included toolbar view, so it is looked up by id from
            // that view rather than from the binding.
            it.toolbarBack.findViewById<AppCompatImageView>(R.id.ivBack)
                .setOnClickListener(this)
        }
    }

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

        // Reads the saved language, or Constants.ENG_LANG when none is stored, and applies it
        // through the host activity. The cast requires the host to be a BaseActivity.
        val preferredLanguage: String = TinyDB.getInstance()
            .getString(
                Enums.TinyDBKeys.SAVED_LANG.key,
                Constants.ENG_LANG
            )
        (activity as BaseActivity).setLocale(preferredLanguage)
        super.onPause()
    }

    private fun openWebView(aboutUrl: String) {
        mBinding.let {
            it.wvTermsPolicy.loadUrl(aboutUrl)
            it.wvTermsPolicy.settings.javaScriptEnabled = true
            it.wvTermsPolicy.settings.domStorageEnabled = true
            if (it.wvTermsPolicy.canGoBack()) {
                it.wvTermsPolicy.goBack()
            }
            // The client is replaced each time openWebView runs, and it applies to all later loads
            // in this WebView.
            it.wvTermsPolicy.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Every navigation request is loaded again in this same WebView, and returning
                    // true marks it as handled, so links never leave the view for another app.
                    view?.loadUrl(request?.url.toString())
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Runs for each page start, including links loaded through the override above,
                    // so the loader appears on every navigation.
                    showLoader()
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    view?.apply {
                        // Any exception from hideLoader is only printed, so the WebView callback
                        // finishes and the super call still runs.
                        try {
                            hideLoader()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    super.onPageFinished(view, url)
                }
            }

            // Applies only to content that declares no charset of its own.
            it.wvTermsPolicy.settings.defaultTextEncodingName = "utf-8";
        }
    }
}
