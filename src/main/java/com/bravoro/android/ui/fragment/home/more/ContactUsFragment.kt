/*
 * Shows a contact form and a list of contact links taken from app metadata, and sends the form
 * through ContactUsViewModel. setLanguageData fills the toolbar title, field hints and button text
 * from the stored language object. init tints the toolbar and fills the link list, and
 * setListeners routes the back and send buttons to onClick. Send runs formValidation, which stops
 * at the first bad field or else calls hitContactUsApi. That method observes the returned result
 * stream to show or hide the loader and report the outcome. Tapping a link opens it through an
 * ACTION_VIEW intent.
 */
package com.bravoro.android.ui.fragment.home.more

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentContactUsBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.ContactAdapter
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.isEmailValid
import com.bravoro.android.utils.isValid
import com.bravoro.android.utils.isValidName
import com.bravoro.android.utils.isValidNameLength
import com.bravoro.android.utils.isValidPhone
import com.bravoro.android.utils.setSvgColor
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ContactUsViewModel
import com.bravoro.network_module.models.request.ContactRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.metaDataResponse.ContactLinks
import com.bravoro.network_module.repository.ResponseResult

class ContactUsFragment : BaseFragment(), View.OnClickListener {
    private lateinit var mBinding: FragmentContactUsBinding
    /**
     * Generic error texts, set in setLanguageData; the offline message in hitContactUsApi reads
     * from here, and getSafe covers the case where it is still null.
     */
    private var errors: GenericErrors? = null
    private var language: LanguageJson? = null
    private lateinit var contactAdapter: ContactAdapter
    private val contactUsViewModel by viewModels<ContactUsViewModel> {
        ContactUsViewModel.ContactUsViewModelFactory()
    }

    override fun getViewBinding() {
        mBinding = getBinding() as FragmentContactUsBinding
    }

    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors

        // When the language object has no contactUs section the method returns here, so the
        // layout's own texts stay; errors has already been assigned above, so offline messages
        // still work.
        val lang = language?.contactUs ?: return
        with(mBinding) {
            // The heading TextView lives inside the included toolbar layout, so it is looked up by
            // id rather than reached through the binding.
            toolbarBack.findViewById<TextView>(R.id.tvHeading).text =
                lang.contactTitle.getSafe()
            tietName.hint = lang.nameHint.getSafe()
            textPhone.hint = lang.phoneHint.getSafe()
            tietEmail.hint= lang.emailHint.getSafe()
            tietMessage.hint = lang.messageHint.getSafe()
            bSend.text = lang.send.getSafe()
        }
    }

    override fun init() {
        recordScreenVisit("CONTACT_US_SCREEN")
        setUpToolbar()
        initAdapter()
    }

    override fun setListeners() {
        with(mBinding) {
            // The back icon and the send button share this fragment as listener; onClick tells
            // them apart by view id.
            val toolbar = toolbarBack.findViewById<AppCompatImageView>(R.id.ivBack)
            toolbar.setOnClickListener(this@ContactUsFragment)
            bSend.setOnClickListener(this@ContactUsFragment)
        }
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_contact_us
    }

    override fun getViewModel() {
    }

    /**
     * A null view or any other id matches no branch, so the click is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                closeKeypad()
                findNavController().navigateUp()
            }

            R.id.bSend -> {
                formValidation()
            }
        }
    }

    private fun handleWhatsapp() {
        if (!getMetaData()?.whatsapp.isNullOrBlank()) {
            val url = "https://api.whatsapp.com/send?phone=${getMetaData()?.whatsapp}" + "&text="
            val whatsAppIntent = Intent(Intent.ACTION_VIEW)
            whatsAppIntent.setPackage("com.whatsapp")
            whatsAppIntent.data = Uri.parse(url)
            isHandlerAvailable(whatsAppIntent)
        } else {
            showError(requireContext(), language?.contactUs?.comingSoon.getSafe())
        }
    }

    /**
     * A null or blank link shows the comingSoon text instead of launching. setPackage limits the
     * intent to the app named by the list item.
     */
    private fun handleTelegram(link: String?, packageName: String?) {
        if (!link.isNullOrBlank()) {
            val urlIntent = Intent(Intent.ACTION_VIEW)
            urlIntent.setPackage(packageName)
            urlIntent.data = Uri.parse(link)
            isHandlerAvailable(urlIntent)
        } else {
            showError(requireContext(), language?.contactUs?.comingSoon.getSafe())
        }
    }

    /**
     * No package is set here, so any app that can view the URI may open it.
     */
    private fun handleInstagram(link: String?) {
        if (!link.isNullOrBlank()) {
            val uri = Uri.parse(link)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            isHandlerAvailable(intent)
        } else {
            showError(requireContext(), language?.contactUs?.comingSoon.getSafe())

        }
    }

    private fun handleTwitter() {
        if (!getMetaData()?.twitter.isNullOrBlank()) {
            val uri = Uri.parse(getMetaData()?.twitter)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            isHandlerAvailable(intent)
        } else {
            showError(requireContext(), language?.contactUs?.comingSoon.getSafe())
        }
    }

    /**
     * Launches the intent directly. If starting it throws, for example when no installed activity
     * can handle it, the noAppInstalled text from the cancelBooking section is shown instead of a
     * crash.
     */
    private fun isHandlerAvailable(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            showError(requireContext(), language?.cancelBooking?.noAppInstalled.getSafe())
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        hideFab(true)
    }

    /**
     * The heading is made visible and, with the back icon, coloured white.
     */
    private fun setUpToolbar() {
        mBinding.toolbarBack.apply {
            findViewById<TextView>(R.id.tvHeading).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvHeading).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            setSvgColor(findViewById<AppCompatImageView>(R.id.ivBack), R.color.white)
        }
    }

    /**
     * Fields are checked in the fixed order name, phone, email, message, and only the first
     * failing one gets an error and focus. For example, with an empty name and a bad email, only
     * the name error is shown; after the user fixes it, the next send flags the email.
     */
    private fun formValidation() {
        val name = mBinding.etName.text.toString()
        val email = mBinding.etEmail.text.toString()
        val phone = mBinding.etPhone.text.toString()
        val message = mBinding.etMessage.text.toString()
        when {
            // This branch runs when isValidName fails or isValidNameLength returns true. The first
            // case shows nameEmpty, and a name that passes isValidName but trips the length check
            // shows validName.
            !isValidName(name) || isValidNameLength(name) -> {
                mBinding.etName.apply {
                    error = if (!isValidName(name)) {
                        language?.contactUs?.nameEmpty.getSafe()
                    } else {
                        language?.contactUs?.validName.getSafe()
                    }
                    requestFocus()
                }
            }

            !isValidPhone(phone) -> {
                mBinding.etPhone.apply {
                    error = language?.contactUs?.phoneEmpty.getSafe()
                    requestFocus()
                }
            }

            // An email that fails isValid shows emailEmpty. One that passes isValid but fails the
            // format check shows validEmail.
            !isValid(email) || !isEmailValid(email) -> {
                mBinding.etEmail.apply {
                    error = if (!isValid(email)) {
                        language?.contactUs?.emailEmpty.getSafe()
                    } else {
                        language?.contactUs?.validEmail.getSafe()
                    }
                    requestFocus()
                }
            }

            !isValid(message) -> {
                mBinding.etMessage.apply {
                    if (!isValid(message)) {
                        error = language?.contactUs?.messageEmpty.getSafe()
                    }
                    requestFocus()
                }
            }

            else -> {
                // Only reached when all four checks pass; the raw field texts are sent unchanged.
                hitContactUsApi(name, email, phone, message)
            }
        }
    }

    private fun hitContactUsApi(name: String, email: String, phone: String, message: String) {
        // Arguments are positional in the order email, message, phone, name. All four are strings,
        // so a wrong order would compile and silently send mixed-up fields.
        val contactRequest = ContactRequest(
            email,
            message,
            phone,
            name
        )
        // When offline, no request is made and only the internet error is shown. closeKeypad below
        // runs in both cases.
        if (isOnline(context)) {
            // Each send makes a new call and attaches a new observer, using this fragment as the
            // lifecycle owner. Every emitted state is handled below.
            contactUsViewModel.contactUs(contactRequest).observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        // Any failure while reading the response, such as the cast, is caught and
                        // printed. The loader has already been hidden, so the screen stays usable.
                        try {
                            val response = it.data as ResponseGeneral<*>
                            // A body code of 200 to 299, for example 201, counts as success: a
                            // message is shown and the screen is popped. Any other code, for
                            // example 400, falls to the error branch.
                            when (response.code) {
                                in 200 until 300 -> {
                                    showError(
                                        requireContext(), getString(R.string.contact_us_success)
                                    )
                                    findNavController().popBackStack()
                                }

                                else -> {
                                    // Only the first entry of the error list is shown; a null list
                                    // shows nothing.
                                    response.errors?.get(0)?.let { errors ->
                                        showError(requireActivity(), errors.toString())
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    is ResponseResult.Failure -> {
                        showNetworkError(requireContext(), listOf(it.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        hideLoader()
                        val response = it as ResponseResult.ApiError
                        // The API error already carries a parsed general response; as above, only
                        // its first error is shown.
                        response.generalResponse.errors?.get(0)?.let { errors ->
                            showError(requireActivity(), errors.toString())
                        }
                    }

                    is ResponseResult.Pending -> {
                        // Pending is the only state that shows the loader; every other state hides
                        // it.
                        showLoader()
                    }

                    is ResponseResult.Complete -> {
                        hideLoader()
                    }

                    else -> {
                        hideLoader()
                    }
                }
            }
        } else {
            showError(requireContext(), errors?.internetError.getSafe())
        }
        closeKeypad()
    }

    private fun initAdapter() {
        contactAdapter = ContactAdapter()
        // The adapter takes the link list from the metadata as an ArrayList before the adapter is
        // attached to the RecyclerView.
        contactAdapter.setListItems(getMetaData()?.contactLinks as ArrayList<ContactLinks>)
        mBinding.rvContacts.adapter = contactAdapter
        contactAdapter.setItemClickListener {
            // Clicks are dispatched on each item's value. Only "instagram" and "telegram" open
            // something, and any other value does nothing.
            when (it.value) {
                "instagram" -> {
                    handleInstagram(it.link)
                }

                "telegram" -> {
                    handleTelegram(it.link, it.packageName)
                }
            }
        }
    }
}
