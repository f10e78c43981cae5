/*
 * Shows trainer details in a bottom sheet: a localized "about" text and a row of contact icons.
 * Each icon tap builds an Intent for a browser, the dialer, WhatsApp or Snapchat. The Intent goes
 * to isHandlerAvailable, which starts it and shows a localized error if launching throws. The
 * language object is loaded in onViewCreated before any listener is set, so every handler can read
 * its error strings through null-safe calls.
 */
package com.bravoro.android.ui.fragment.home.trainer

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravoro.android.R
import com.bravoro.android.databinding.FragmentTrainerDetailsBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.showError

class TrainerDetailsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var mBinding: FragmentTrainerDetailsBinding

    /**
     * Replaces the default dialog theme with the bottom sheet menu style from resources.
     */
    override fun getTheme(): Int {
        return R.style.bottom_sheet_menu_theme
    }

    private var language: LanguageJson? = null
    private var errors: GenericErrors? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Makes the parentContainer background in the dialog window transparent; the safe calls
        // skip this when there is no dialog, window or matching view.
        dialog?.window?.let { window ->
            window.findViewById<ConstraintLayout>(R.id.parentContainer)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // attachToRoot is false because the fragment attaches the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_trainer_details, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loaded here rather than in onCreateView, so language and errors stay null until the view
        // exists; every later read goes through ?. and getSafe.
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors

        // language
        language?.trainerDetails?.apply {
            mBinding.tvAboutTrainer.text = getSafe(aboutTrainer)
        }


        // Listeners are set last, so a tap can only happen after the binding and language are
        // ready.
        setClickListeners()
    }

    /**
     * Each icon passes a fixed value to its handler; none of these calls passes null.
     */
    private fun setClickListeners(){
        mBinding.ivFacebook.setOnClickListener {
            handleFacebook("https://facebook.com")
        }
        mBinding.ivWhatsapp.setOnClickListener {
            handleWhatsapp("")
        }
        mBinding.ivInstagram.setOnClickListener {
            handleInstagram("")
        }
        mBinding.ivSnapChat.setOnClickListener {
            handleSnapChat("")
        }
        mBinding.ivPhone.setOnClickListener {
            handlePhone("")
        }
        mBinding.ivYoutube.setOnClickListener {
            handleYoutube("https://www.youtube.com/c/KingsandGenerals")
        }
    }

    private fun showFacebook(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
        mBinding.ivFacebook.visibility = if (show) VISIBLE else GONE
    }
    private fun showInstagram(show: Boolean) {
        mBinding.ivInstagram.visibility = if (show) VISIBLE else GONE
    }
    private fun showWhatsapp(show: Boolean) {
        mBinding.ivWhatsapp.visibility = if (show) VISIBLE else GONE
    }
    private fun showSnapchat(show: Boolean) {
        mBinding.ivSnapChat.visibility = if (show) VISIBLE else GONE
    }
    private fun showYoutube(show: Boolean) {
        mBinding.ivYoutube.visibility = if (show) VISIBLE else GONE
    }
    private fun showPhone(show: Boolean) {
        mBinding.ivPhone.visibility = if (show) VISIBLE else GONE
    }

    /**
     * The let block runs only for a non-null argument. Its result is the Unit from
     * isHandlerAvailable, which is non-null, so the elvis branch with notConfigured runs only when
     * the argument is null.
     */
    private fun handleFacebook(facebook: String?) {
        facebook?.let {
            val browserIntent =  Intent(Intent.ACTION_VIEW, Uri.parse(facebook))
            isHandlerAvailable(browserIntent)
        } ?: showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
    }

    private fun handleInstagram(instagram: String?) {
        instagram?.let {
            val browserIntent =  Intent(Intent.ACTION_VIEW, Uri.parse(instagram))
            isHandlerAvailable(browserIntent)
        } ?: showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
    }

    private fun handlePhone(supportContact: String?) {
        supportContact?.let {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: $supportContact"))
            isHandlerAvailable(intent)
        } ?: showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
    }

    private fun handleWhatsapp(whatsapp: String?) {
        whatsapp?.let {
            val intent =  Intent(Intent.ACTION_VIEW)
            // The number becomes the phone query parameter, and text is left empty.
            val url = "https://api.whatsapp.com/send?phone=$whatsapp&text="
            // Restricting the package means only that app may handle the Intent; if it is missing,
            // startActivity throws and isHandlerAvailable reports noAppInstalled.
            intent.`package` = "com.whatsapp"
            intent.data = Uri.parse(url)
            isHandlerAvailable(intent)
        } ?: showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
    }

    private fun handleSnapChat(snapChat: String?) {
        snapChat?.let {
            val sendIntent = Intent(Intent.ACTION_VIEW)
            sendIntent.type = "*/*"
            sendIntent.setPackage("com.snapchat.android")
            sendIntent.data = Uri.parse(snapChat)
            // The Intent is wrapped in a chooser titled "Open Snapchat", and the chooser is what
            // gets started.
            val shareIntent = Intent.createChooser(sendIntent, "Open Snapchat")
            isHandlerAvailable(shareIntent)
        } ?: showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
    }

    private fun handleYoutube(link: String?) {
        link?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            isHandlerAvailable(intent)
        } ?: showError(requireContext(), getSafe(language?.cancelBooking?.notConfigured))
    }

    /**
     * Despite its name, this returns nothing: it launches the Intent and, if that throws (for
     * example ActivityNotFoundException when nothing resolves), shows the noAppInstalled message
     * and prints the stack trace.
     */
    private fun isHandlerAvailable(intent: Intent) {
        try {
            startActivity(intent)
        } catch (exx: Exception) {
            showError(requireContext(), getSafe(language?.cancelBooking?.noAppInstalled))
            exx.printStackTrace()
        }
    }


}
