/*
 * Shows the FAQ page in a WebView. The address comes from metaData when it is present, and a fixed
 * fallback is used otherwise. getViewBinding must assign mBinding before init loads the page and
 * before setListeners connects the toolbar back icon to navigateUp. The fab stays hidden while the
 * screen is resumed. On pause, the saved TinyDB language, defaulting to Constants.ENG_LANG, is
 * applied again to the host activity.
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

@Suppress("NAME_SHADOWING")
class FaqFragment : BaseFragment(), View.OnClickListener {
    private lateinit var mBinding: FragmentTermsPrivacyBinding
    /**
     * This is the fallback used when metaData is null or its faqUrl is null.
     */
    private val faqUrl = "https://app.example/en/faq"
    override fun getFragmentLayout(): Int {
        return R.layout.fragment_terms_privacy
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentTermsPrivacyBinding
    }

    override fun init() {
        recordScreenVisit("FAQ_SCREEN")
       // The elvis branch runs only when the chain is null. openWebView returns Unit, which is not
       // null, so the page never loads twice.
       metaData?.faqUrl?.let{url ->
           openWebView(url)
       } ?: openWebView(faqUrl)
    }

    override fun setListeners() {
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)
    }

    override fun setLanguageData() {}

    override fun getViewModel() {

    }

    override fun onClick(view: View?) {
        when (view?.id) {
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
        // The host must be a BaseActivity, or this cast throws. The language is reapplied before
        // super.onPause runs.
        val language = TinyDB.getInstance().getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        (activity as BaseActivity).setLocale(language)
        super.onPause()
    }

    private fun openWebView(url: String){
        mBinding.wvTermsPolicy.apply {
            loadUrl(url)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            if (canGoBack()) {
                goBack()
            }
            webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Every link is loaded inside this same WebView. Returning true tells the
                    // WebView that the request has been handled.
                    view?.loadUrl(request?.url.toString())
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Each page start shows the loader, and the matching onPageFinished hides it,
                    // so a redirect chain toggles the loader once per page.
                    showLoader()
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    try {
                        view?.let { hideLoader() }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    super.onPageFinished(view, url)
                }
            }
            settings.defaultTextEncodingName = "utf-8"
        }
    }

}
