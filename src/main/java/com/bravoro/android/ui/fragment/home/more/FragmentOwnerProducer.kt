/*
 * A producer that always returns the fragment passed to its constructor.
 */
package com.bravoro.android.ui.fragment.home.more

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
