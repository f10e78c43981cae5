/*
 * Supplies the two pages of a ViewPager2 shop screen: a classifieds page at position 0 and a
 * Shopify page at position 1. createFragment builds a new fragment for each page and passes its
 * input through an arguments Bundle. setShopLink must run before the second page is created,
 * because the link is copied into that page's bundle at creation time.
 */
package com.bravoro.android.ui.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.bravoro.android.ui.fragment.home.shops.ClassifiedsFragment
import com.bravoro.android.ui.fragment.home.shops.ShopifyFragment
import com.bravoro.android.utils.Enums

class ShopsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private var shopLink: String? = null
    private var showShopify = false

    fun setShopifyVisible(show: Boolean) {
        showShopify = show
    }

    fun setShopLink(link: String) {
        shopLink = link
    }

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                val fragment = ClassifiedsFragment()
                fragment.arguments = Bundle().apply {
                    // The stored number is position + 1, so the first page receives 1.
                    putInt("ABCD", position + 1)
                }
                fragment
            }
            1 -> {
                val fragment = ShopifyFragment()
                fragment.arguments = Bundle().apply {
                    // If setShopLink was never called, shopLink is still null and the bundle
                    // stores null under this key.
                    putString(Enums.BundleKeys.SHOPIFY_LINK.key,shopLink)
                }
                fragment
            }
            else -> {
                val fragment = ClassifiedsFragment()
                fragment.arguments = Bundle().apply {
                    putInt("ABCD", position + 1)
                }
                fragment
            }
        }
    }
}
