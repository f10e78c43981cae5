/*
 * Collects a ranking request (city, club, court, sport, date and time), validates it and sends it
 * through RankingViewModel, opening the ranking summary screen when the server answers with a 2xx
 * code. init fills the city dropdown and preselects default city and sport from metadata, and
 * setListeners wires the date and time pickers, the sport menu and the Continue button. Sport
 * choices live in two lists filled side by side, which onItemClick reads by the tapped position.
 * The time picker depends on the date string the date picker stores, so a date must be chosen
 * first. The two watcher classes at the end only clear field errors as the user types.
 */
package com.bravoro.android.ui.fragment.home.match.ranking_request

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentAddRankingRequestBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.DialogUtils
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.viewmodel.RankingViewModel
import com.bravoro.network_module.models.request.RankingSummaryRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.metaDataResponse.City
import com.bravoro.network_module.models.response.rankingSummaryResponse.RankingSummaryResponse
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.newtork_module.Constants
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements OnMenuItemClickListener so that the PowerMenu built in dropDown reports taps straight
 * to onItemClick.
 */
class AddRankingRequestFragment : BaseFragment(), OnMenuItemClickListener<PowerMenuItem> {

    private lateinit var mBinding: FragmentAddRankingRequestBinding
    /**
     * Assigned only in dropDown, and onItemClick dismisses it, so the menu must be built before
     * any item can be tapped.
     */
    lateinit var powerMenu: PowerMenu
    /**
     * Titles shown in the sport menu; onItemClick reads the title at the tapped position and takes
     * the id from sportIdList at that same position.
     */
    private var sportList = ArrayList<PowerMenuItem>()
    private var sportIdList = ArrayList<Int>()
    /**
     * Chooses which branch of onItemClick handles a menu tap; the sport field's click handler sets
     * it to false.
     */
    private var isCity = false
    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null
    /**
     * Holds the date picked in dd-MM-yyyy form; timePicker checks it to decide whether the chosen
     * time may lie in the past.
     */
    private var date: String? = null
    private var currentSelectedDate: Long? = null
    private var sportId: Int? = null
    private var cityId: Int? = null
    private var sports: String? = null
    private var cityList = ArrayList<PowerMenuItem>()
    /**
     * Lazily created and scoped to this fragment through the factory, so the request runs only
     * when Continue passes validation.
     */
    private val rankingViewModel: RankingViewModel by lazy {
        ViewModelProvider(
            this,
            RankingViewModel.RankingViewModelFactory()
        )[RankingViewModel::class.java]
    }
    var lang = "en"
    /**
     * Built once from lang when the fragment is created, so changing lang later does not change
     * the locale used by String.format.
     */
    val locale = Locale(lang)
    
    override fun getViewModel() {

    }

    /**
     * Fills hints and labels from the localized language object, with getSafe on every value, and
     * keeps genericErrors for the offline message in rankingSummary.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        val data = language?.addRequestRanking
        mBinding.thumbnailTextView.title = data?.addRankingRequest.getSafe()
        mBinding.tietCity.hint = data?.city.getSafe()
        mBinding.tietClubName.hint = data?.clubName.getSafe()
        mBinding.tietCourtName.hint = data?.courtName.getSafe()
        mBinding.tietSportName.hint = data?.sport.getSafe()
        mBinding.tietDate.hint = data?.date.getSafe()
        mBinding.tietTime.hint = data?.time.getSafe()
        mBinding.tvOptional.text = data?.optional.getSafe()
        mBinding.bContinue.text = data?.continues.getSafe()
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_add_ranking_request
    }

    /**
     * setupDefaultStates runs after the city adapter is set, so the default city and sport
     * overwrite the field text and set cityId and sportId.
     */
    override fun init() {
        recordScreenVisit("ADD_RANKING_REQUEST_OTHER_CLUBS")
        initViews()
        setupAutoTextView()
        setupDefaultStates()
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentAddRankingRequestBinding
    }

    override fun setListeners() {
        mBinding.apply {
            val binding = this
            bContinue.setOnClickListener {
                if (validation()) {
                    // Arguments are positional: the city id comes from the dropdown or default,
                    // the sport id from the menu or default, and the remaining values are raw
                    // field text.
                    rankingSummary(RankingSummaryRequest(
                        null,
                        cityId,
                        etClubName.text.toString(),
                        etCourtName.text.toString(),
                        etDate.text.toString(),
                        1,
                        etTime.text.toString(),
                        sportId,
                        null,
                        null,
                        null
                    ))
                }
            }

            etDate.setOnClickListener {
                datePicker()
            }
            etTime.setOnClickListener {
                // A time is accepted only once a date exists, because timePicker's past-time check
                // is based on the stored date.
                if (binding.etDate.text.isNullOrEmpty()) {
                    showError(requireContext(), language?.addRequestRanking?.pleaseSelectDate.getSafe())
                } else {
                    timePicker()
                }
            }

            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }

            // The menu is rebuilt on every tap: sports with id 0 are skipped, and for a null id
            // the title is still added while return@forEach skips only the id.
            etSportName.setOnClickListener {
                isCity = false
                sportList.clear()
                getMetaData()?.matchSports?.forEach {
                    if (it.id != 0) {
                        sportList.add(PowerMenuItem(it.value))
                        val id: Int = it.id ?: return@forEach
                        sportIdList.add(id)
                    }
                }
                dropDown(sportList)
                powerMenu.showAsDropDown(mBinding.etSportName)

            }
        }

    }

    private fun initViews() {
        mBinding.etClubName.addTextChangedListener(ClubNameWatcher(mBinding))
        mBinding.etCourtName.addTextChangedListener(CourtNameWatcher(mBinding))
        mBinding.etTime.setText("")
    }

    /**
     * Opens on today's date; picking a date clears any chosen time, because that time was checked
     * against the earlier date.
     */
    private fun datePicker() {
        var year: Int
        var month: Int
        var day: Int
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            requireContext(), R.style.DatePickerDialog,
            { view, year, monthOfYear, dayOfMonth ->
                mBinding.etTime.text?.clear()
                mBinding.tietDate.error = null
                // Calendar months start at 0, hence the +1; for example 5 March 2025 gives
                // "05-03-2025", the same pattern isDate parses.
                date = String.format(locale, "%02d-%02d-%d", dayOfMonth, monthOfYear + 1, year)
                mBinding.etDate.setText(date)
            },
            year,
            month,
            day
        )
        // Subtracting one second keeps today selectable while blocking every earlier day.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    /**
     * The start hour and minute are read before currentTime moves back one hour, so the dialog
     * opens at now while the check allows times up to an hour in the past.
     */
    private fun timePicker() {
        val currentTime = Calendar.getInstance()
        val startHour = currentTime.get(Calendar.HOUR_OF_DAY)
        val startMinute = currentTime.get(Calendar.MINUTE)
        currentTime.add(Calendar.HOUR_OF_DAY, -1)
        val selectedTime = Calendar.getInstance()
        TimePickerDialog(
            requireContext(), R.style.DatePickerDialog,
            { _, hourOfDay, minute ->
                selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay)
                selectedTime.set(Calendar.MINUTE, minute)
                // isDate is true once the chosen day's midnight has passed, which here means
                // today; for example at 15:30 the limit is 14:30, so 14:00 shows timeValidation
                // and 14:45 becomes "02:45 PM".
                if ( date != null && isDate(this.date.toString())) {
                    if (selectedTime.timeInMillis >= currentTime.timeInMillis) {
                        mBinding.tietTime.error = null
                        mBinding.etTime.setText(
                            String.format(
                                locale,
                                "%02d:%02d %s",
                                if (hourOfDay % 12 == 0) 12 else hourOfDay % 12, minute,
                                if (hourOfDay < 12) "AM" else "PM"
                            )
                        )
                    } else {
                        showError(
                            requireContext(),
                            language?.addRequestRanking?.timeValidation.getSafe()
                        )
                    }
                } else {
                    // Any later date accepts any time; the 12-hour form maps hour 0 to "12 AM", 12
                    // to "12 PM" and 13 to "01 PM".
                    mBinding.tietTime.error = null
                    mBinding.etTime.setText(
                        String.format(
                            locale,
                            "%02d:%02d %s",
                            if (hourOfDay % 12 == 0) 12 else hourOfDay % 12, minute,
                            if (hourOfDay < 12) "AM" else "PM"
                        )
                    )
                }

            },
            startHour, startMinute, false
        ).show()
    }

    //MARK: Drop Down To show City and sport
    private fun dropDown(list: ArrayList<PowerMenuItem>) {
        // Rebuilt on each call and replaces the previous menu, sized to the sport field's measured
        // width, with this fragment as the click listener.
        powerMenu = PowerMenu.Builder(requireContext())
            .addItemList(list)
            .setWidth(mBinding.etSportName.measuredWidth)
            .setAnimation(MenuAnimation.FADE)
            .setMenuRadius(20F)
            .setDividerHeight(5)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_blue))
            .setDivider(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.divider_grey)))
            .setTextGravity(Gravity.CENTER)
            .setTextTypeface(Typeface.create("gilroy_regular", Typeface.NORMAL))
            .setSelectedTextColor(resources.getColor(R.color.black_grey, null))
            .setMenuColor(resources.getColor(R.color.white, null))
            .setOnMenuItemClickListener(this)
            .build()
    }

    /**
     * The sport branch copies title and id from the two lists at the tapped position and keeps the
     * title in sports for the validation dialog.
     */
    override fun onItemClick(position: Int, item: PowerMenuItem) {
        if (isCity) {
            mBinding.tietCity.error = null
            // Whenever a country has a city whose countryId equals Constants.COUNTRY_ID, cityId is
            // taken from that country's city list at the tapped position, so the last such country
            // decides.
            getMetaData()?.countriesList?.forEach { countries ->
                countries.cities.forEach {
                    if (it.countryId == Constants.COUNTRY_ID) {
                        cityId = countries.cities[position].id
                    }
                }
            }

        } else {
            mBinding.tietSportName.error = null
            mBinding.etSportName.setText(sportList[position].title)
            sportId = sportIdList[position]
            sports = sportList[position].title as String
        }
        powerMenu.dismiss()
    }

    /**
     * Checks club, sport, date and time in that order and stops at the first empty field, setting
     * the error on its layout; city and court are not checked.
     */
    private fun validation(): Boolean {
        if (mBinding.etClubName.text.isNullOrEmpty()) {
            mBinding.tietClubName.error = language?.addRequestRanking?.pleaseEnterClubName.getSafe()
            return false
        }

        if (mBinding.etSportName.text.isNullOrEmpty()) {
            mBinding.tietSportName.error = language?.addRequestRanking?.pleaseSelectSport.getSafe()
            return false
        }

        if (mBinding.etDate.text.isNullOrEmpty()) {
            mBinding.tietDate.error = language?.addRequestRanking?.pleaseSelectDate.getSafe()
            return false
        }

        if (mBinding.etTime.text.isNullOrEmpty()) {
            mBinding.tietTime.error = language?.addRequestRanking?.pleaseSelectTime.getSafe()
            return false
        }

        // Only sport id 1 goes through; any other sport shows a dialog built as "<spNotProvide>
        // <sport name> <sport label in lowercase>" and blocks the request.
        if (sportId != 1) {
            DialogUtils(requireActivity()).showSingleButtonsDialog(
                "",
                "${language?.addRequestRanking?.spNotProvide.getSafe()} $sports ${
                    language?.addRequestRanking?.sport.getSafe().lowercase()
                }",
                language?.bookingSummary?.ok.getSafe(),
                {},
                true
            )
            return false
        }

        return true
    }

    /**
     * When offline, only the internet error is shown and no request is made.
     */
    private fun rankingSummary(rankingSummaryRequest: RankingSummaryRequest) {
        if (isOnline(context)) {
            showLoader()
            // Observed with the fragment itself as lifecycle owner; every branch except Pending
            // hides the loader.
            rankingViewModel.rankingSummary(rankingSummaryRequest).observe(this) { result ->

                if (result is ResponseResult.Success) {
                    hideLoader()
                    (result.data as ResponseGeneral<*>).apply {
                        // Even a Success result is checked again, and a code outside 200..299 goes
                        // to showApiResponseErrors instead of navigating.
                        if (this.code in 200..299) {
                            navigateToRankingSummary(this.data as RankingSummaryResponse)
                        } else {
                            showApiResponseErrors(this)
                        }
                    }
                } else if (result is ResponseResult.Failure) {
                    showNetworkError(requireContext(), listOf(result.error.localizedMessage))
                    hideLoader()
                } else if (result is ResponseResult.ApiError) {
                    showNetworkError(requireContext(), result.generalResponse.errors)
                    hideLoader()
                } else if (result is ResponseResult.Pending) {
                    showLoader()
                } else if (result is ResponseResult.Complete) {
                    hideLoader()
                } else
                    hideLoader()
            }
        } else {
            showError(requireContext(), errors?.internetError.getSafe())
        }
    }

    /**
     * Passes the parsed summary as a parcelable, along with ADD_REQUEST set to true, to the
     * summary destination.
     */
    private fun navigateToRankingSummary(rankingSummaryResponse: RankingSummaryResponse) {
        val bundle = Bundle()
        bundle.putParcelable(
            Enums.BundleKeys.RANKING_SUMMARY.key,
            rankingSummaryResponse
        )
        bundle.putBoolean(Enums.BundleKeys.ADD_REQUEST.key, true)
        findNavController().navigate(
            R.id.action_add_ranking_request_fragment_to_ranking_summary_fragment,
            bundle
        )
    }

    /**
     * Parses with the device's default locale and time zone, giving midnight of the chosen day; a
     * string that cannot be parsed throws ParseException.
     */
    @Throws(ParseException::class)
    private fun isDate(date: String?): Boolean {
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        val d = sdf.parse(date)
        // For example, "05-03-2025" checked at 10:00 that day is true, while any later day is
        // false.
        return System.currentTimeMillis() > d.time
    }

    /**
     * Shows city names in the dropdown; on selection cityId is found by matching the field text
     * against names, so if two cities share a name the last one wins.
     */
    private fun setupAutoTextView() {
        val metaList = mutableListOf<City>()
        metaList.clear()
        getMetaData()?.cities?.forEach {
            // Each call adds to the cityList field, which is never cleared here.
            cityList.add(PowerMenuItem(it.name))
            metaList.add(it)
        }
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            metaList.map { it.name })
        mBinding.dropdownMenu.setAdapter(adapter)
        mBinding.dropdownMenu.setOnItemClickListener { _, _, _, _ ->
            val selectedValue = mBinding.dropdownMenu.text.toString()
            metaList.forEach {
                if (it.name == selectedValue) {
                    cityId = it.id.getSafe()
                }
            }
        }
    }

    private fun setupDefaultStates() {
        // These local lists hide the cityList and sportList fields, which stay untouched.
        val cityList = getMetaData()?.cities?.filter {
            it.isDefault == true
        }

        // If several cities are marked default, the last one sets both the text and cityId; the
        // sport loop below behaves the same way.
        cityList?.forEach {
            mBinding.dropdownMenu.setText(it.name.getSafe())
            cityId = it.id.getSafe()
        }
        val sportList = getMetaData()?.matchSports?.filter {
            it.isDefault == true
        }
        sportList?.forEach {
            mBinding.etSportName.setText(it.value.getSafe())
            sportId = it.id.getSafe()
            sports = it.value.getSafe()
        }
    }
}

// Clears the club name error once the field is edited.
private class ClubNameWatcher(private val binding: FragmentAddRankingRequestBinding) : TextWatcher {
    /**
     * Only afterTextChanged does anything; the other two callbacks exist because TextWatcher
     * requires them.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.tietClubName.error = null
    }
}

// Clears the court name error once the field is edited.
private class CourtNameWatcher(private val binding: FragmentAddRankingRequestBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Runs after every change, including programmatic setText, so any court name error disappears
     * at the first edit.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.tietCourtName.error = null
    }
}
