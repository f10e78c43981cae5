/*
 * Supplies the pages of a ViewPager2. The first page is a NewClubsHomeFragment and the second a
 * ClubsPowerListingFragment, each created new whenever the pager asks for that position.
 */
package com.bravoro.android.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravoro.android.ui.fragment.home.clubs.ClubsPowerListingFragment
import com.bravoro.android.ui.fragment.home.clubs.NewClubsHomeFragment

class HomeClubsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        // Fixed at two pages, so the pager requests positions 0 and 1 only.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> NewClubsHomeFragment()
            1 -> {
                ClubsPowerListingFragment()
            }
            else -> {
                val fragment = NewClubsHomeFragment()
                val args = Bundle()
                args.putInt("ABCD", position + 1)
                fragment.arguments = args
                fragment
            }
        }
    }
}
