package com.bravoro.android.ui.fragment.home.booking

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.network_module.models.request.DiscountCodeRequest
import com.bravoro.network_module.models.response.DiscountCodeResponse.DiscountCodeResponse
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.coachesResponse.Profile
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.getSafe
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

class BookingSummaryFragment : BaseFragment(), View.OnClickListener, PaymentLauncher.PaymentResultCallback,
    CallbackPaymentInterface, OnPaymentResponseCallback {

    private var clubName: String? = ""
    private var bookingSummaryResponse: BookingSummaryResponse? = null
    private var bookingDetails: BookingSuccessResponse? = null

    private var branchId:Int = 0
    private var selectedPriceId  = 0
    private var language: LanguageJson?=null
    private var errors: GenericErrors?=null
    private var selectedBookingCategory: Int=0
    private var isSplitPayment: Boolean=false

    /**
     * Builds a fresh bottom sheet on every call. When trainer or its contact is null, every social
     * icon stays visible with no click listener.
     */
    private fun showTrainerDetailsDialog(trainer: Profile?) {
        val bottomSheet = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        val view = layoutInflater.inflate(R.layout.fragment_trainer_details, null)
        // Logged when the sheet is built, before it is shown.
        recordScreenVisit("TRAINER_DETAIL_SCREEN")


        val ivTrainer: ImageView = view.findViewById(R.id.ivTrainer)
        val tvTrainerName: TextView = view.findViewById(R.id.tvTrainerName)
        val ivClubImage: ImageView = view.findViewById(R.id.ivClubImage)
        val tvClubName: TextView = view.findViewById(R.id.tvClubName)
        val tvAboutTrainer: TextView = view.findViewById(R.id.tvAboutTrainer)
        val tvTrainerPrice: TextView = view.findViewById(R.id.tvTrainerPrice)
        val tvTrainerDetails: TextView = view.findViewById(R.id.tvTrainerDetails)
        val ivFacebook: ImageView = view.findViewById(R.id.ivFacebook)
        val ivWhatsapp: ImageView = view.findViewById(R.id.ivWhatsapp)
        val ivInstagram: ImageView = view.findViewById(R.id.ivInstagram)
        val ivSnapChat: ImageView = view.findViewById(R.id.ivSnapChat)
        val ivPhone: ImageView = view.findViewById(R.id.ivPhone)
        val ivYoutube: ImageView = view.findViewById(R.id.ivYoutube)


        tvAboutTrainer.text = getSafe(language?.clubDetails?.aboutCoach)
        tvClubName.text = clubName
        ivClubImage.viewTreeObserver
            .addOnPreDrawListener(
                ClubImagePreDrawListener(ivClubImage, this)
            )
        // With a null trainer, the name, price and about views keep whatever the layout gives
        // them.
        trainer?.let { trainer ->

            tvTrainerName.text = getSafe(trainer.name)
            ivTrainer.viewTreeObserver
                .addOnPreDrawListener(
                    TrainerImagePreDrawListener(ivTrainer, this,trainer)
                )

            // With startAt "From", currency "SAR", price 150 and hr "hr", this reads "From SAR 150
            // /hr".
            tvTrainerPrice.text =
                "${getSafe(language?.clubDetails?.startAt)} ${getSafe(trainer.currency)} ${getSafe(
                    trainer.price
                )} /${getSafe(language?.clubDetails?.hr)}"
            tvTrainerDetails.text = getSafe(trainer.about)

            trainer.contact?.apply {
                // Blank and null links both hide the icon, so a hidden icon never reaches the
                // click listeners set below.
                if (fb.isNullOrBlank()) {
                    ivFacebook.visibility = View.GONE
                }

                if (instagram.isNullOrBlank()) {
                    ivInstagram.visibility = View.GONE
                }

                if (phone.isNullOrBlank()) {
                    ivPhone.visibility = View.GONE
                }

                if (snapchat.isNullOrBlank()) {
                    ivSnapChat.visibility = View.GONE
                }

                if (whatsapp.isNullOrBlank()) {
                    ivWhatsapp.visibility = View.GONE
                }

                if (youtube.isNullOrBlank()) {
                    ivYoutube.visibility = View.GONE
                }

                ivFacebook.setOnClickListener {
                    handleFacebook(getSafe(fb))
                }

                ivWhatsapp.setOnClickListener {
                    handleWhatsapp(getSafe(whatsapp))
                }

                ivInstagram.setOnClickListener {
                    handleInstagram(getSafe(instagram))
                }

                ivSnapChat.setOnClickListener {
                    handleSnapChat(
                        getSafe(snapchat)
                    )
                }
                ivPhone.setOnClickListener {
                    handlePhone(
                        getSafe(phone)
                    )
                }
                ivYoutube.setOnClickListener {
                    handleYoutube(
                        getSafe(youtube)
                    )

                }
            }

        }

        bottomSheet.setContentView(view)
        bottomSheet.show()
    }

    /**
     * Each social handler follows the same rule: a null link shows the not-configured error, and
     * otherwise the intent goes through isHandlerAvailable.
     */
    private fun handleFacebook(facebook: String?) {
        if (facebook != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(facebook))
            isHandlerAvailable(intent)
        }
        else {
            requireContext().showError(getSafe(language?.cancelBooking?.notConfigured))
        }
    }

    private fun handleInstagram(instagram: String?) {

        if (instagram != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(instagram))

            isHandlerAvailable(intent)
        }
        else {
            requireContext().showError(getSafe(language?.cancelBooking?.notConfigured))
        }
    }

    private fun handlePhone(supportContact: String?) {

        if (supportContact != null) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: $supportContact"))

            isHandlerAvailable(intent)
        }
        else {
            requireContext().showError(getSafe(language?.cancelBooking?.notConfigured))
        }
    }

    private fun handleWhatsapp(whatsapp: String?) {
        if (whatsapp != null) {
            // The number goes into the URL as given, with an empty prefilled text.
            val url = "https://api.whatsapp.com/send?phone=$whatsapp&text="
            val intent = Intent(Intent.ACTION_VIEW)
            // Pinning the package means only the WhatsApp app can take the intent. Without it,
            // startActivity fails and the no-app error is shown.
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse(url)

            isHandlerAvailable(intent)
        }
        else {
            requireContext().showError(getSafe(language?.cancelBooking?.notConfigured))
        }
    }

    private fun handleSnapChat(snapChat: String?) {
        if (snapChat != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.type = "*/*"

            intent.setPackage("com.snapchat.android")

            intent.data = Uri.parse(snapChat.toString())
            // The chooser is what gets started, so the user picks the target even when one app
            // matches.
            val chooser = Intent.createChooser(intent, "Open Snapchat")

            isHandlerAvailable(chooser)
        }
        else {
            requireContext().showError(getSafe(language?.cancelBooking?.notConfigured))
        }
    }

    private fun handleYoutube(link: String?) {
        if (link != null) {
            val youtubeIntent = Intent(Intent.ACTION_VIEW)
            youtubeIntent.data = Uri.parse(link)

            isHandlerAvailable(youtubeIntent)
        }
        else {
            requireContext().showError(getSafe(language?.cancelBooking?.notConfigured))
        }
    }

    // Starts the intent; shows a "no app installed" error when no activity can handle it.
    private fun isHandlerAvailable(intent: Intent) {
        // Catches every exception from startActivity, not just a missing handler, and shows the
        // same no-app message for all of them.
        try {
            startActivity(intent)

        } catch (e: Exception) {
            requireContext().showError(getSafe(language?.cancelBooking?.noAppInstalled))
            e.printStackTrace()
        }
    }



    private fun getDiscountCode(discountCode: String) {
        // When offline, no request is sent and no loader is shown.
        if (isOnline(context))
        {
            showLoader()
            // Date and slot are null until a booking summary has been loaded, and they are sent as
            // null then.
            val date = bookingSummaryResponse?.summary?.bookingDetails?.bookingDate
            val slot = bookingSummaryResponse?.summary?.bookingDetails?.bookingSlot
            // branchId, selectedPriceId and selectedBookingCategory go out as 0 if they were never
            // assigned.
            val request = DiscountCodeRequest(
                branchId = branchId,
                programPriceId = selectedPriceId,
                discountCode = discountCode,
                tryBookingClass = selectedBookingCategory,
                isSplitPayment =  isSplitPayment,
                bookingDate = date,
                bookingSlot = slot
            )
            // Observes with this fragment as the lifecycle owner, so results stop arriving once it
            // is destroyed.
            viewModel.getDiscountCode(
                request
            ).observe(this) { result ->
                when (result) {
                    is ResponseResult.Success -> {
                        // The loader is hidden before either branch, so an error message never
                        // appears over the loader.
                        hideLoader()

                        // These casts throw if the payload is not a ResponseGeneral wrapping a
                        // DiscountCodeResponse.
                        val responseData = result.data as ResponseGeneral<*>
                        // Only 2xx codes in the body count as success, even inside a Success
                        // result. Any other code shows the server message.
                        if (responseData.code in 200..299) {
                            val accessResponse = responseData.data as DiscountCodeResponse

                            setDiscountCode(
                                discountCodeResponse = accessResponse,
                                successMessage = getSafe(responseData.message),
                                discountCode = discountCode
                            )
                        } else {
                            setErrorState(getSafe(responseData.message))
                        }
                    }
                    is ResponseResult.Failure -> {
                        requireContext().showNetworkError(listOf(result.error.localizedMessage))
                        hideLoader()
                    }
                    is ResponseResult.ApiError -> {
                        requireContext().showNetworkError(result.generalResponse.errors)
                        hideLoader()
                    }
                    is ResponseResult.Pending -> {
                        // Pending shows the loader again, so it can reappear after the one shown
                        // above has been hidden.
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
            requireContext().showError(getSafe(errors?.internetError))
        }
    }
}
