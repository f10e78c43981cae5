/*
 * Shows an entry screen of the Match flow where the user chooses between a list of rankers and a
 * request built from bookings. getViewBinding must assign the lateinit mBinding before any other
 * method touches the views. init reads a stored flag and sets the booking entry from metadata, and
 * setLanguageData fills the labels. setListeners wires the navigation. The language object kept by
 * setLanguageData is read again when the bookings bottom sheet is built, so the sheet shares the
 * screen's localized texts.
 */
package com.bravoro.android.ui.fragment.home.match.ranking_request

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentMatchSubLandingBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.disable
import com.bravoro.android.utils.enable
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.viewmodel.GenericViewModel
import com.bravoro.android.viewmodel.MatchViewModel
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.android.utils.getSafe

class MatchSubLandingFragment : BaseFragment() {
    private lateinit var mBinding: FragmentMatchSubLandingBinding
    private var language : LanguageJson? = null
    private var errors : GenericErrors? = null

    /**
     * Scoped to the hosting activity, so fragments of that activity get the same instance; it is
     * created only on first access.
     */
    private val matchViewModel: MatchViewModel by lazy {
        ViewModelProvider(requireActivity(), MatchViewModel.MatchViewModelFactory()).get(
            MatchViewModel::class.java
        )
    }
    private val genericViewModel: GenericViewModel by lazy {
        ViewModelProvider(requireActivity(), GenericViewModel.ViewModelFactory()).get(
            GenericViewModel::class.java
        )
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_match_sub_landing
    }

    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        // The block runs even when matchLanding is null, so each label then receives getSafe
        // applied to null.
        language?.matchLanding.also {
            mBinding.thumbnailTextView.setTitle(getSafe(it?.match))
            mBinding.tvHeadingChoose.text = getSafe(it?.chooseAnOption)
            mBinding.tvRanker.text = getSafe(it?.byRanker)
            mBinding?.tvFromBooking?.text = getSafe(it?.fromBookings)
        }
    }

    /**
     * Filled in init and kept for the life of this fragment instance.
     */
    private var kpisCheck = false
    override fun init() {
        // Reads false when the key has never been stored.
        kpisCheck = TinyDB.getInstance().getBoolean(Enums.TinyDBKeys.KPIS_CHECK.key,false)
        buttonVisibility()
    }

    override fun getViewModel() {}

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentMatchSubLandingBinding
    }

    override fun onResume() {
        super.onResume()
        // The Match tab's first screen shows the bottom navigation again, as a summary hides it.
        hideFab(false)
    }

    override fun setListeners() {
        mBinding.bookingCont.setOnClickListener {
            selectCategoryBottomSheet()

        }

        mBinding.contRanker.setOnClickListener {
            findNavController().navigate(R.id.action_match_sub_landing_fragment_to_rankers_list_fragment)
        }

        mBinding.toolbarBack.setOnClickListener{
            findNavController().popBackStack()
        }

    }

    // The booking option is only usable when the metadata enables it
    private fun buttonVisibility(){
        // Comparing with true treats a null metadata object or a null flag as off.
        if (getMetaData()?.showRankingBookingButton == true){
            mBinding.bookingCont.visibility = View.VISIBLE
            enable(mBinding.bookingCont, R.color.aphrodite_aqua)
        }
        else  {
            // INVISIBLE keeps the entry's layout space, so the ranker option and the heading do
            // not shift. Disabling it stops taps on the hidden view as well.
            mBinding.bookingCont.visibility = View.INVISIBLE
            disable(mBinding.bookingCont)
        }
    }

    private fun selectCategoryBottomSheet(
    ) {
        val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        var view: View? = null
        // Inflated with no parent because the dialog supplies the container through
        // setContentView.
        view = layoutInflater.inflate(R.layout.select_category_bottom_sheet_dialog, null)
        val tvMyBooking = view.findViewById<TextView>(R.id.tvMyBooking)
        val tvOtherClubs = view.findViewById<TextView>(R.id.tvOtherClubs)
        val tvSubTitle = view.findViewById<TextView>(R.id.tvSelectBookings)
        // The variable names are crossed relative to the ids. The selectBookings text goes to the
        // view with id tvSelectBookings, and the disc text goes to the view with id tvSubText.
        val tvSelectBookings = view.findViewById<TextView>(R.id.tvSubText)

        language?.selectCategory.also {
            tvSubTitle.text = getSafe(it?.selectBookings)
            tvSelectBookings.text = getSafe(it?.disc)
            tvMyBooking.text = getSafe(it?.fromMyBooking)
            tvOtherClubs.text = getSafe(it?.otherClubs)
        }
        tvMyBooking.setOnClickListener {
            // Dismissing first keeps the sheet from staying open over the next destination.
            dialog.dismiss()
            findNavController().navigate(R.id.action_match_sub_landing_fragment_to_my_booking_fragment)
        }
        tvOtherClubs.setOnClickListener {
            dialog.dismiss()
            findNavController().navigate(R.id.action_match_sub_landing_fragment_to_add_ranking_request_fragment)
        }
        dialog.setContentView(view)
        dialog.show()
    }

}
