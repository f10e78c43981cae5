/*
 * Shows a three-slide onboarding pager and then sends the user to language selection.
 * setLanguageData builds the SliderAdapter with localized headings, and init attaches it to the
 * ViewPager, so setLanguageData must run before init. A page-change listener keeps mCurrentPage in
 * sync and toggles the back and skip controls. It also rebinds the next button so that on the last
 * slide it navigates instead of paging.
 */
package com.bravoro.android.ui.fragment.login

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentLandingBinding
import com.bravoro.android.ui.adapter.SliderAdapter
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe

class LandingFragment : BaseFragment(), View.OnClickListener {
    private lateinit var viewPager: ViewPager
    private lateinit var sliderAdapter: SliderAdapter
    private lateinit var mBinding: FragmentLandingBinding
    /**
     * Mirrors the selected page; updated only in onPageSelected, and used by the next and back
     * buttons to compute their target.
     */
    private var mCurrentPage: Int = 0
    override fun getViewModel() {

    }

    override fun getViewBinding() {
        mBinding = binding as FragmentLandingBinding
    }

    override fun setLanguageData() {
        val language = LanguageHelper.getLanguageObject(requireContext())

        sliderAdapter = SliderAdapter(requireActivity())
        // The length of this array decides which position counts as the last slide in
        // onPageSelected; with three headings that is position 2.
        sliderAdapter.slideHeadings = arrayOf(
            language?.landingScreen?.bestEnvironment.getSafe(),
            language?.landingScreen?.realTimeBooking.getSafe(),
            language?.landingScreen?.secureForFemales.getSafe()
        )
        sliderAdapter.slideDescription = arrayOf(
                language?.landingScreen?.bookPadelTennis.getSafe(),
                language?.landingScreen?.bookPadelTennis.getSafe(),
                language?.landingScreen?.bookPadelTennis.getSafe()
        )
        mBinding.tvSkip.text = language?.landingScreen?.skip.getSafe()
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_landing

    override fun init() {

        viewPager = mBinding.viewPager
        viewPager.adapter = sliderAdapter
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener)

        mBinding.dotsIndicator.setViewPager(viewPager)

    }

    override fun setListeners() {
        mBinding.tvSkip.setOnClickListener(this)
        mBinding.ivNext.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        // ivNext reaches this branch only until a page is selected, because onPageSelected
        // replaces its click listener.
        when (v?.id) {
            R.id.tvSkip -> {
                navigateToAuth()
            }
            R.id.ivNext -> {
                viewPager.currentItem = mCurrentPage + 1
            }
            R.id.ivBack -> {
                // On page 0 this asks for -1; ViewPager clamps out-of-range items, so the pager
                // stays on the first slide.
                viewPager.currentItem = mCurrentPage - 1
            }
        }

    }

    private fun navigateToAuth() {
        findNavController().navigate(R.id.action_landingFragment_to_languageSelectFragment)
    }

    /**
     * Created with the fragment and registered in init.
     */
    private var viewPagerPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            mCurrentPage = position

            if (position == 0) {
                mBinding.ivBack.visibility = View.GONE
                mBinding.tvSkip.visibility = View.VISIBLE
                // Replaces the listener from setListeners, so from here on ivNext bypasses
                // onClick.
                mBinding.ivNext.setOnClickListener { viewPager.currentItem = mCurrentPage + 1 }
            } else if (position == sliderAdapter.slideHeadings.size - 1) {
                // With three slides, selecting position 2 lands here: back is shown and skip is
                // hidden but still takes up space.
                mBinding.ivBack.visibility = View.VISIBLE
                mBinding.tvSkip.visibility = View.INVISIBLE
                // On the last slide "next" leaves the onboarding
                if (position == sliderAdapter.slideHeadings.lastIndex) {
                    // Restored to paging by the other branches when the user swipes back.
                    mBinding.ivNext.setOnClickListener { navigateToAuth() }
                }
            } else {
                mBinding.ivBack.visibility = View.VISIBLE
                mBinding.tvSkip.visibility = View.VISIBLE
                mBinding.ivNext.setOnClickListener { viewPager.currentItem = mCurrentPage + 1 }
            }
        }

        override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
        }

        override fun onPageScrollStateChanged(arg0: Int) {
        }
    }

}
