/*
 * Reacts to a court picked in a bottom sheet dialog: only bookable courts close the dialog and are
 * stored on the fragment as the manual choice.
 */
package com.bravoro.android.ui.fragment.home.booking

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bravoro.network_module.models.response.courtsResponse.Court

internal class CourtSelectionHandler(
    private val dialog: BottomSheetDialog,
    private val fragment: BookingSummaryFragment
) : Function1<Court, Unit> {
    override fun invoke(court: Court) {
        // When isBookable is null or false, the tap is ignored and the dialog stays open.
        if (court.isBookable == true) {
            dialog.dismiss()
            fragment.isCourtSelected = true
            fragment.setManualCourtData(court)
            fragment.setRemoveState(true)
        }
    }
}
