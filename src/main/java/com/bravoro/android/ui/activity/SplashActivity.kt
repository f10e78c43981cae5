/*
 * Supplies the splash layout to BaseActivity and keeps its binding; init, clicks and the click
 * listener setup do nothing here.
 */
package com.bravoro.android.ui.activity

import android.view.View
import com.bravoro.android.R
import com.bravoro.android.base.BaseActivity
import com.bravoro.android.databinding.ActivitySplashBinding

class SplashActivity : BaseActivity() {
    private var mBinding: ActivitySplashBinding? = null
    override fun getViewBinding() {
        // Nullable cast, so a missing binding leaves mBinding null instead of throwing.
        mBinding = getBinding() as ActivitySplashBinding?
    }

    override fun getActivityLayout(): Int {
        return R.layout.activity_splash
    }

    override fun init() {
    }

    override fun setClickListeners() {

    }

    override fun onClick(v: View?) {
    }
}
