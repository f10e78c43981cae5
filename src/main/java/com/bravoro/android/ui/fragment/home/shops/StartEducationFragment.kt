/*
 * Shows the seller education page in a WebView and lets the user accept it, which opens the
 * add-product screen, or reject it, which pops back. The URL comes from the START_EDUCATIONAL
 * argument, or otherwise from classifiedsMetaData's sellerEducationLink. If neither exists,
 * nothing loads and OK stays disabled, because only the WebView client's onPageFinished enables
 * it. The ads source from the arguments is forwarded to the add-product screen.
 */
package com.bravoro.android.ui.fragment.home.shops

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentStartEducationBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.viewmodel.ShopsViewModel

class StartEducationFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentStartEducationBinding

    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null

    private val shopsViewModel by lazy {
        ViewModelProvider(requireActivity(), ShopsViewModel.ViewModelFactory()
        ).get(ShopsViewModel::class.java)
    }

    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors

        with(mBinding) {
            language?.sellerEducationalScreen?.apply {
                // Both button texts come from the sellerEducationalScreen section and skip
                // getSafe, unlike ShopFragment's labels.
                bOk.text = accept
                bCancel.text = reject
            }
        }
    }

    override fun init() {

        // A visit is recorded under this fixed screen name each time init runs.
        recordScreenVisit("ADS_START_EDUCATION_SCREEN")

        // OK stays disabled until the page has finished loading
        mBinding.bOk.isEnabled = false

        // getInt returns 0 for a missing key, so source is null only when there are no arguments
        // at all.
        source = arguments?.getInt(Enums.BundleKeys.ADS_SOURCES.key)

        // Plain let rather than ?.let, so the block runs even for a null URL and the elvis chooses
        // the metadata fallback.
        arguments?.getString(Enums.BundleKeys.START_EDUCATIONAL.key).let { url ->
            this.url = url
            url?.let { openWebView(it) } ?: run {
                classifiedsMetaData?.sellerEducationLink?.let {
                    openWebView(it)
                }
            }
        }
    }

    override fun getViewModel() {
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_start_education
    }

    private var source: Int? = null

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentStartEducationBinding
    }

    override fun setListeners() {
        mBinding.bOk.setOnClickListener(this)
        mBinding.bCancel.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        hideFab(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bOk -> {
                val bundle = Bundle()
                // The source is forwarded under the same key, so the add-product screen reads it
                // exactly as it arrived here.
                source?.let {
                    bundle.putInt(Enums.BundleKeys.ADS_SOURCES.key, getSafe(it))
                }
                findNavController().navigate(
                    R.id.action_startEducationFragment_to_addProductFragment,
                    bundle
                )
            }
            R.id.bCancel -> {
                findNavController().popBackStack()
            }
        }
    }

    private var url: String? = ""

    /**
     * Turns on JavaScript and DOM storage and installs a client that keeps every navigation inside
     * this WebView.
     */
    private fun openWebView(url: String) {
        with(mBinding.wvEducationalScreen) {
            loadUrl(url)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            if (canGoBack()) goBack()
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true after loading the URL manually keeps links in this WebView
                    // instead of handing them to another app.
                    view?.loadUrl(request?.url.toString())
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // The loader is shown for every page start, including links followed through
                    // shouldOverrideUrlLoading.
                    showLoader()
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // OK is enabled on the first finished load and never disabled again.
                    mBinding.bOk.isEnabled = true
                    if (view != null) {
                        // Any exception from hideLoader is printed instead of propagating out of
                        // the WebView callback.
                        try {
                            hideLoader()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    super.onPageFinished(view, url)
                }
            }
            // UTF-8 is used for pages that do not declare their own encoding.
            settings.defaultTextEncodingName = "utf-8"
        }
    }
}
