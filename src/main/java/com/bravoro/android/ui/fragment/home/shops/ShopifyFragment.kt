/*
 * Shows a market link from the fragment's arguments in a WebView, or the translated coming-soon
 * text when there is no usable link. The same blank check in init decides which of the two views
 * is visible and whether openWebView runs. mBinding is a lateinit field set in getViewBinding, so
 * setLanguageData, init and openWebView throw if they run before it.
 */
package com.bravoro.android.ui.fragment.home.shops

import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentShopifyBinding
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe

/**
 * The shop's market page: the market link ShopsPagerAdapter passes under SHOPIFY_LINK, shown in a
 * WebView. Without a link only the coming-soon text shows.
 */
class ShopifyFragment : BaseFragment() {

    private lateinit var mBinding: FragmentShopifyBinding

    private var language: LanguageJson? = null

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_shopify
    }

    override fun getViewModel() {
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentShopifyBinding
    }

    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        // A missing translation leaves the text empty instead of showing "null".
        mBinding.tvComingSoon.text = getSafe(language?.shop?.comingSoon)
    }

    override fun init() {
        recordScreenVisit("SHOP_MARKET_SCREEN")
        val url = arguments?.getString(Enums.BundleKeys.SHOPIFY_LINK.key)
        // Null, empty and whitespace-only links all count as none, so "  " shows the coming-soon
        // text and hides the WebView.
        mBinding.tvComingSoon.isVisible = url.isNullOrBlank()
        mBinding.wvShopify.isVisible = !url.isNullOrBlank()
        if (!url.isNullOrBlank()) {
            // The blank check smart-casts url to a non-null String.
            openWebView(url)
        }
    }

    override fun setListeners() {
    }

    override fun onResume() {
        super.onResume()
        hideFab(true)
    }

    /**
     * Links tapped inside the market page open in this same WebView.
     */
    private fun openWebView(url: String) {
        with(mBinding.wvShopify) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.defaultTextEncodingName = "utf-8"
            // With no client set at all, tapped links would be handed to another app instead of
            // loading here.
            webViewClient = WebViewClient()
            loadUrl(url)
        }
    }
}
