/*
 * Bottom sheet that shows the cancellation text for a booking passed in its arguments, along with
 * contact icons. onViewCreated runs setLanguageData and then init, which fills the texts from the
 * booking's HTML fields and, for the package-detail case, hides the contacts and shows a localized
 * message instead. Each icon handler builds an intent from one booking field and passes it to
 * isHandlerAvailable, which starts it and shows a "no app installed" error if that fails. When a
 * field is null, the handler shows the localized "not configured" error instead. Screen visits are
 * logged as an analytics event through the host HomeActivity.
 */
package com.bravoro.android.ui.fragment.home.more

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravoro.android.R
import com.bravoro.android.databinding.FragmentCancelBookingBinding
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.activity.HomeActivity
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setHtmlText
import com.bravoro.android.utils.setVisible
import com.bravoro.android.utils.showError
import com.bravoro.network_module.models.response.bookingList.Booking
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB

class CancelBookingBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentCancelBookingBinding
    private var booking: Booking? = null
    private var language: LanguageJson? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background leaves only the inflated layout's own background visible
        // around the sheet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_booking, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: language must be loaded before init, because checkIsFromPackageDetail
        // reads ifYouWant from it.
        setLanguageData()
        init()
    }

    private fun setLanguageData(){
        language = LanguageHelper.getLanguageObject(requireContext())
        val cancelBookingLang = language?.cancelBooking
        cancelBookingLang?.let {
            // Set only when the language object has a cancelBooking section; otherwise the
            // layout's text stays.
            mBinding.cancelBook.text = it.cancellationPolicy.getSafe()
        }
    }
    override fun getTheme(): Int = R.style.bottom_sheet_menu_theme

    private fun init(){
        try{
            // Null when the argument is missing, in which case every contact handler falls through
            // to the "not configured" error.
            booking = arguments?.getParcelable("booking")
            recordScreenVisit("CANCEL_BOOKING_SCREEN", "")

            // The booking's HTML replaces the layout text, and a null field leaves the view as it
            // is.
            booking?.cancelBooking?.also{ mBinding.tvCancelBooking.setHtmlText(it)}
            booking?.cancellationPolicy?.also { mBinding.ivCancelPolicyContent.setHtmlText(it)}

            // Booking from PackageDetail
            val isFromPackageDetail = arguments?.getBoolean("isFromPackageDetail", false)
            // getBoolean defaults to false, so this is null only when the sheet has no arguments
            // bundle at all.
            if (isFromPackageDetail != null) {
                checkIsFromPackageDetail( isFromPackageDetail)
            }
        } catch (e:Exception){
            // A failure here is only printed; the click listeners below are still attached.
            e.printStackTrace()
        }

        mBinding.let {it.ivPhone.setOnClickListener(this)
            it.ivWhatsapp.setOnClickListener(this)
            it.ivEmail.setOnClickListener(this)
            it.ivFacebook.setOnClickListener(this)
            it.ivMap.setOnClickListener(this)
        }

    }

    // Hides contact details when opened from the package detail screen
    private fun checkIsFromPackageDetail(isFromPackageDetail: Boolean) {
            // When false, the contacts and the booking's cancellation texts stay as init set them.
            if (isFromPackageDetail){
                mBinding.llContacts.setVisible(false)
                mBinding.tvCancelBooking.setVisible(false)
                // Replaces the booking's policy HTML with the localized message, shown through
                // getSafe.
                val ifYouWantMsg = language?.cancelBooking?.ifYouWant
                mBinding.ivCancelPolicyContent.text = ifYouWantMsg.getSafe()
            }
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.ivPhone -> handlePhone()
            R.id.ivWhatsapp -> handleWhatsapp()
            R.id.ivEmail -> handleEmail()
            R.id.ivFacebook -> handleFacebook()
            R.id.ivMap -> handleMap()
        }
    }

    private fun handlePhone(){
        booking?.supportContact?.let {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: $it"))
            isHandlerAvailable(intent)
        } ?: run {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    private fun handleWhatsapp(){
       booking?.whatsapp?.let {
           // Builds a send link with the number and an empty message. setPackage restricts the
           // intent to the WhatsApp app, so without that app startActivity throws and the error
           // toast appears.
           val url = "https://api.whatsapp.com/send?phone=$it&text="
           val i = Intent(Intent.ACTION_VIEW)
           i.setPackage("com.whatsapp")
           i.setData(Uri.parse(url))
          isHandlerAvailable(i)
       } ?: run {
           requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
       }
    }

    private fun handleEmail(){
        booking?.email?.let {
            // The SENDTO action with a mailto URI limits the choice to apps that handle email.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data =  Uri.parse("mailto:$it")
            }
            isHandlerAvailable(intent)
        } ?: run {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }
    private fun handleFacebook(){
        booking?.facebook?.let {
            // The stored value is used as the URI unchanged, so any app that can view that URI may
            // open it.
            isHandlerAvailable(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        } ?: run {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    private fun handleMap(){
        booking?.map?.let {
            // Prefixes the stored value, so "25.2,55.3" becomes geo:25.2,55.3. The intent is
            // restricted to the Google Maps package.
            val gmmIntentUri = Uri.parse("geo:${it}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            isHandlerAvailable(mapIntent)
        } ?: run {
            requireContext().showError(language?.cancelBooking?.notConfigured.getSafe())
        }
    }

    /**
     * Launches the intent directly and treats any exception from startActivity as "no app
     * installed".
     */
    private fun isHandlerAvailable(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            requireContext().showError(language?.cancelBooking?.noAppInstalled.getSafe())
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
    }
    // Logs a screen_view event for the current user
    fun recordScreenVisit(screenName:String="", bookingId: String?) {
        try {
            // If no user or user id is stored, the !! below throws. The catch then prints the
            // error and no event is logged.
            val userResponse = TinyDB.getInstance().getObject(Enums.TinyDBKeys.USER.key, UserResponse::class.java)
            val bundle = Bundle()
            bundle.putString("screen_name", screenName)
            // The stored id is converted with toLong, so the event carries a numeric user_id.
            bundle.putLong("user_id", userResponse!!.id!!.toLong())
            bundle.putString("booking_id", bookingId ?: "")
            // The flavor value is fixed to "live" for every event from this sheet.
            bundle.putString("flavor", "live")
            (activity as? HomeActivity)?.analytics?.logEvent("screen_view", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
