/*
 * Activity on BaseActivity that supplies the activity_auth layout and stores its binding; init,
 * click setup and onClick do nothing.
 */
package com.bravoro.android.ui.activity

import android.view.View
import com.bravoro.android.R
import com.bravoro.android.base.BaseActivity
import com.bravoro.android.databinding.ActivityAuthBinding

class AuthActivity : BaseActivity() {
    /**
     * Reading this before getViewBinding runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityAuthBinding

    override fun getActivityLayout(): Int = R.layout.activity_auth

    override fun getViewBinding() {
        // The cast throws ClassCastException if getBinding() returns anything other than an
        // ActivityAuthBinding.
        mBinding = getBinding() as ActivityAuthBinding
    }

    override fun init() {

    }

    override fun setClickListeners() {

    }

    override fun onClick(v: View?) {

    }

}
