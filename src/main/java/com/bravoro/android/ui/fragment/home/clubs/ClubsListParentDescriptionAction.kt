/*
 * A no-argument callback that runs an empty private action and yields Unit.
 */
package com.bravoro.android.ui.fragment.home.clubs

object ClubsListParentDescriptionAction : () -> Unit {
    override fun invoke() = performAction().let {

    }

    private fun performAction() {}
}
