/*
 * Supplies a ViewPager2 with three pages, ActiveAdsListingFragment, PendingAdsListingFragment and
 * AdsHistoryListingFragment, at positions 0, 1 and 2.
 */
package com.bravoro.android.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravoro.android.ui.fragment.home.myAds.ActiveAdsListingFragment
import com.bravoro.android.ui.fragment.home.myAds.AdsHistoryListingFragment
import com.bravoro.android.ui.fragment.home.myAds.PendingAdsListingFragment

class MyAdsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {

        return when (position) {
            0 -> {
                ActiveAdsListingFragment()

            }
            1 -> {
                PendingAdsListingFragment()
            }
            2 -> {
                AdsHistoryListingFragment()
            }
            else -> {
                // ViewPager2 requests only positions below getItemCount, so this branch just
                // completes the when expression.
                ActiveAdsListingFragment()
            }
        }
    }
}
