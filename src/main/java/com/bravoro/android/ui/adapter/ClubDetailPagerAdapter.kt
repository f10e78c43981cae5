/*
 * Supplies a two-page ViewPager2: page 0 is a ClubDetailCourtsFragment and page 1 a
 * ClubDetailTrainerFragment. Both pages receive the club details and, when set, the branch id as
 * Bundle arguments. Each fragment copies these values only when it is created, so setClubsDetails
 * and setBranchId must run before the pager creates its pages. Later calls do not reach fragments
 * that already exist.
 */
package com.bravoro.android.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravoro.android.ui.fragment.home.clubs.ClubDetailCourtsFragment
import com.bravoro.android.ui.fragment.home.clubs.ClubDetailTrainerFragment
import com.bravoro.android.utils.Enums
import com.bravoro.network_module.models.response.clubDetails.ClubDetailsResponse

class ClubDetailPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

    private var branchId : Int? = null
    private var detail : ClubDetailsResponse? = null

    fun setClubsDetails(details: ClubDetailsResponse) {
        detail = details
        createFragment(1)
    }

    fun setBranchId(id: Int) {
        branchId = id
    }


    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {

        lateinit var fragment: Fragment
        val bundle = Bundle()
        if (position == 0) {
            fragment = ClubDetailCourtsFragment()
            bundle.putParcelable(Enums.BundleKeys.CLUBS_DETAILS.key, detail)
            // The branch key is written only after setBranchId has been called; otherwise it is
            // left out of the Bundle, with no default stored.
            branchId?.let { bundle.putInt(Enums.BundleKeys.CLUB_INFO.key,it) }
            fragment.arguments = bundle
        } else if (position == 1) {
            fragment = ClubDetailTrainerFragment()
            bundle.putParcelable(Enums.BundleKeys.CLUBS_DETAILS.key, detail)
            branchId?.let { bundle.putInt(Enums.BundleKeys.CLUB_INFO.key,it) }
            fragment.arguments = bundle
        } else {
            fragment = ClubDetailCourtsFragment()
            bundle.putInt("ABCD", position+1)
            fragment.arguments = bundle
        }
        return fragment
    }



}
