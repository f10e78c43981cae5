/*
 * Shows the community screen: inflates fragment_community, casts the base binding to its own type
 * and leaves the init, language, listener and view-model hooks empty.
 */
package com.bravoro.android.ui.fragment.home.community

import androidx.lifecycle.ViewModelProvider
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentCommunityBinding
import com.bravoro.android.viewmodel.GenericViewModel

class CommunityFragment: BaseFragment() {

    private lateinit var mBinding: FragmentCommunityBinding
    override fun getFragmentLayout(): Int {
        return R.layout.fragment_community
    }

    override fun getViewBinding() {
       mBinding=getBinding() as FragmentCommunityBinding
    }

    override fun init() {
    }

    override fun setLanguageData() {
    }

    override fun setListeners() {
    }

    override fun getViewModel() {
    }

    /**
     * Obtained from the activity-scoped ViewModelProvider, so the instance is shared with the host
     * activity; lazy delays creation until first use.
     */
    private val genericViewModel by lazy {
        ViewModelProvider(requireActivity(), GenericViewModel.ViewModelFactory()).get(
            GenericViewModel::class.java
        )
    }

    override fun onResume() {
        super.onResume()
        // Passes false to hideFab, where the KPI screen passes true.
        hideFab(false)
    }

}
