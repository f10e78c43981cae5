/*
 * Shows the details of one order. init reads an order id from the fragment arguments and, when the
 * device is online, observes ShopsViewModel.getOrderDetails, with the loader following each result
 * state. A response with a 2xx code is stored in orderData and written into the views by
 * setOrderData, which ends by styling the status tag through setStatus and setStatusDesign.
 * Contact icons and the phone text appear only for seller fields that are not blank. Their click
 * handlers turn those fields into dial, WhatsApp, browser or clipboard actions, reading orderData,
 * which is assigned only after a successful response.
 */
package com.bravoro.android.ui.fragment.home.my_orders

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.text.ClipboardManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentMyOrderDetailsBinding
import com.bravoro.android.model.languageModels.GenericErrors
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.ui.adapter.OrderItemsAdapter
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getCardBrandDrawable
import com.bravoro.android.utils.getOrderDate
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.setImage
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.ShopsViewModel
import com.bravoro.network_module.models.response.MyOrdersDetailsResponse.Item
import com.bravoro.network_module.models.response.MyOrdersDetailsResponse.MyOrdersDetailsResponse
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.TinyDB
import java.util.Locale

/**
 * Implements View.OnClickListener itself, so every contact view registered in setListeners is
 * routed to the single onClick dispatcher by view id.
 */
class MyOrderDetailsFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in getViewBinding from the base class binding. Every other method reads views
     * through it, so it must be set before setListeners, setLanguageData or init touch the layout.
     */
    private lateinit var mBinding: FragmentMyOrderDetailsBinding
    /**
     * Taken from the language object in setLanguageData. Supplies the internet and generic error
     * texts used in getOrderDetails and onClick.
     */
    private var errors: GenericErrors? = null
    private var language: LanguageJson? = null
    /**
     * Holds the last successful response. onClick reads seller contact fields from it, so it has
     * no value until getOrderDetails has received a 2xx code.
     */
    private lateinit var orderData: MyOrdersDetailsResponse

    /**
     * Creates the adapter empty. setOrderData fills it later, once the response arrives.
     */
    private fun setAdapter() {
        itemsAdapter = OrderItemsAdapter()
        mBinding.rvTotalItems.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvTotalItems.adapter = itemsAdapter
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_my_order_details
    override fun getViewModel() {}
    override fun getViewBinding() {
        mBinding = getBinding() as FragmentMyOrderDetailsBinding
    }

    override fun setListeners() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivPhone.setOnClickListener(this)
        mBinding.ivWhatsapp.setOnClickListener(this)
        mBinding.ivWeb.setOnClickListener(this)
        mBinding.ivFacebook.setOnClickListener(this)
        mBinding.tvContactNumber.setOnClickListener(this)
    }

    /**
     * Fills the static section titles from the localized language JSON. If orderDetails is null,
     * the titles keep their layout text. setOrderData later overwrites titleTax and
     * titleShippingCharges with values that carry order data.
     */
    override fun setLanguageData() {
        language = LanguageHelper.getLanguageObject(requireContext())
        errors = language?.genericErrors
        mBinding.apply {
            language?.orderDetails?.let { orderDetails ->
                tvContactTitle.text = getSafe(orderDetails.titleSeller)
                titleShipping.text = getSafe(orderDetails.titleShipping)
                titleItems.text = getSafe(orderDetails.titleItems)
                titleSubTotal.text = getSafe(orderDetails.subTotal)
                titleShippingCharges.text = getSafe(orderDetails.shipping)
                titlePaymentMethod.text = getSafe(orderDetails.paymentMethod)
                titleTotal.text = getSafe(orderDetails.totalPaid)
                titleTax.text = getSafe(orderDetails.tax)
            }
        }
    }

    /**
     * Records the visit, then builds the adapter before any request can deliver data into it.
     * Without an ORDER_ID argument, no request is made and the screen stays unfilled.
     */
    override fun init() {
        recordScreenVisit("MY_ORDER_DETAIL_SCREEN")
        setAdapter()
        // arguments?.getInt yields null only when there are no arguments. A bundle without the key
        // gives the Bundle default of 0, and 0 is then requested as an order id.
        val orderId = arguments?.getInt(Enums.BundleKeys.ORDER_ID.key)
        orderId?.let {
            getOrderDetails(it)
        }
    }

    /**
     * Scoped to the activity, so this fragment shares the ShopsViewModel instance with other
     * fragments of the same activity. It is created on first access.
     */
    private val shopsViewModel: ShopsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ShopsViewModel.ViewModelFactory() as ViewModelProvider.Factory
        )[ShopsViewModel::class.java]
    }
    private lateinit var itemsAdapter: OrderItemsAdapter

    /**
     * Hides the activity's floating button each time the screen becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        hideFab(true)
    }

    /**
     * Dispatches by view id. The contact branches pass possibly null seller fields to the handle
     * methods, which show the notConfigured message on null.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                findNavController().popBackStack()
            }

            R.id.ivPhone -> {
                handlePhone(orderData.seller?.phone)
            }

            R.id.ivWhatsapp -> {
                handleWhatsapp(orderData.seller?.whatsapp)
            }

            R.id.ivWeb -> {
                handleWeb(orderData.seller?.website)
            }

            R.id.ivFacebook -> {
                handleFacebook(orderData.seller?.facebook)
            }

            // Tapping the phone text copies the number. A null phone shows the generic error
            // instead. setOrderData only makes this view visible when the phone is not blank.
            R.id.tvContactNumber -> {
                orderData.seller?.phone?.let {
                    copyNumber(it)
                } ?: run {
                    showError(
                        requireContext(),
                        getSafe(errors?.somethingWentWrong)
                    )
                }
            }
        }
    }

    /**
     * The observer is tied to the fragment's lifecycle. Pending shows the loader, and every other
     * state hides it. Offline, no request is made and only the internet error is shown.
     */
    private fun getOrderDetails(orderId: Int) {
        if (requireContext().isOnline()) {
            shopsViewModel.getOrderDetails(
                orderId
            ).observe(this) {
                when (it) {
                    is ResponseResult.Success -> {
                        hideLoader()
                        val responseData = it.data as ResponseGeneral<*>
                        // Only codes 200 to 299 count as success. For example, 201 fills the
                        // screen, while 404 inside a Success wrapper goes to
                        // showApiResponseErrors.
                        when (responseData.code) {
                            in 200..299 -> {
                                orderData = responseData.data as MyOrdersDetailsResponse
                                setOrderData(orderData)
                            }

                            else -> {
                                showApiResponseErrors(responseData)
                            }
                        }
                    }

                    is ResponseResult.Failure -> {
                        // Transport failures carry a Throwable, so its localized message is
                        // wrapped in a one-element list for showNetworkError.
                        showNetworkError(requireContext(), listOf(it.error.localizedMessage))
                        hideLoader()
                    }

                    is ResponseResult.ApiError -> {
                        showNetworkError(requireContext(), it.generalResponse.errors)
                        hideLoader()
                    }

                    is ResponseResult.Pending -> {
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
            showError(
                requireContext(),
                getSafe(errors?.internetError)
            )
        }
    }

    /**
     * Runs inside order.apply, so bare names such as currency, subtotal and seller refer to the
     * response's fields.
     */
    private fun setOrderData(order: MyOrdersDetailsResponse) {
        order.apply {
            mBinding.thumbnailTextView.setTitle(getSafe(orderId))
            mBinding.thumbnailTextView.setDescriptionVisible(true)

            // Builds the date locale from the language code saved in TinyDB, falling back to
            // Constants.ENG_LANG when none is stored.
            val locale = Locale(
                TinyDB.getInstance().getString(
                    com.bravoro.network_module.utils.Enums.TinyDBKeys.SAVED_LANG.key,
                    Constants.ENG_LANG
                )
            )

            mBinding.thumbnailTextView.setDesc(getSafe(createdAt?.run {
                getOrderDate(
                    this,
                    locale,
                    getSafe(language?.orderDetails?.orderOn)
                )
            }))

            // Shadows the response's currency with a local value. Each amount below is then
            // formatted as currency, a space and the number, e.g. "USD" and 12.5 give "USD 12.5".
            val currency = getSafe(currency)

            mBinding.tvContactName.text = getSafe(seller?.name)
            mBinding.contactImage.setImage(
                getSafe(seller?.image),
                R.drawable.svg_profile_placeholder
            )

            mBinding.shippingName.text = getSafe(deliveredTo?.name)
            mBinding.shippingNumber.text = getSafe(deliveredTo?.contactNo)
            mBinding.shippingAddress.text = getSafe(deliveredTo?.deliveryAddress)

            mBinding.tvSubTotal.text = currency.plus(" ").plus(getSafe(subtotal.toString()))
            // Replaces the localized tax title from setLanguageData with type and rate, e.g. "VAT"
            // and "15%" give "VAT (15%)".
            mBinding.titleTax.text = getSafe(taxType).plus(" ").plus("(").plus(getSafe(taxRate))
                .plus(")")
            mBinding.tvTax.text = currency.plus(" ").plus(getSafe(taxAmount.toString()))

            // Appends the shipping method in parentheses to the localized shipping label, e.g.
            // "Shipping (Express)".
            mBinding.titleShippingCharges.text =
                getSafe(language?.orderDetails?.shipping).plus(" ").plus("(")
                    .plus(getSafe(shippingMethod)).plus(")")
            mBinding.tvShippingCharges.text = currency.plus(" ").plus(getSafe(shipping.toString()))

            mBinding.tvPaymentMethod.text = getSafe(ccLastDigit.toString())
            // The card brand icon is only ever made visible here, never hidden. A blank payment
            // method leaves its layout visibility as it is.
            if (!paymentMethod.isNullOrBlank()) {
                mBinding.cardBrand.visibility = View.VISIBLE
                mBinding.cardBrand.setImageResource(getCardBrandDrawable(paymentMethod))
            }
            mBinding.tvTotal.text = currency.plus(" ").plus(getSafe(totalAmount.toString()))

            // Passes the raw response currency to the adapter, not the local currency value above.
            itemsAdapter.setCurrency(order.currency)
            // An empty or null item list leaves the adapter's contents unchanged. The cast assumes
            // the list is an ArrayList.
            items?.let {
                if (it.isNotEmpty()) {
                    itemsAdapter.setListItems(it as ArrayList<Item>)
                }
            }

            // Each contact view below is shown only when its seller field is not blank, so onClick
            // normally sees non-null values for visible icons.
            if (!seller?.phone.isNullOrBlank()) {
                mBinding.tvContactNumber.text = getSafe(seller?.phone)
                mBinding.tvContactNumber.visibility = View.VISIBLE
            } else {
                mBinding.tvContactNumber.visibility = View.GONE
            }

            mBinding.ivFacebook.visibility =
                if (!seller?.facebook.isNullOrBlank()) View.VISIBLE else View.GONE
            mBinding.ivWeb.visibility =
                if (!seller?.website.isNullOrBlank()) View.VISIBLE else View.GONE
            mBinding.ivPhone.visibility =
                if (!seller?.phone.isNullOrBlank()) View.VISIBLE else View.GONE
            mBinding.ivWhatsapp.visibility =
                if (!seller?.whatsapp.isNullOrBlank()) View.VISIBLE else View.GONE

            setStatus(status)
        }
    }

    /**
     * Maps a status string to its label, text colour and background tint. A status that matches
     * none of the four cases keeps an empty label and white colours.
     */
    private fun setStatus(status: String?) {
        var status2 = ""
        var color = requireContext().let { ContextCompat.getColor(it, R.color.white) }
        var list = requireContext().let { ContextCompat.getColorStateList(it, R.color.white) }
        when (status) {
            Enums.ORDER_STATUS.Cancelled.status -> {
                status2 = getSafe(language?.orderDetails?.cancelled)
                color =
                    requireContext().let { ContextCompat.getColor(it, R.color.color_cancelled) }
                list = requireContext().let {
                    ContextCompat.getColorStateList(
                        it,
                        R.color.bg_color_cancelled
                    )
                }
            }

            Enums.ORDER_STATUS.Delivered.status -> {
                status2 = getSafe(language?.orderDetails?.delivered)
                color =
                    requireContext().let { ContextCompat.getColor(it, R.color.color_delivered) }
                list = requireContext().let {
                    ContextCompat.getColorStateList(
                        it,
                        R.color.bg_color_delivered
                    )
                }
            }

            Enums.ORDER_STATUS.Paid.status -> {
                status2 = getSafe(language?.orderDetails?.paid)
                color = requireContext().let { ContextCompat.getColor(it, R.color.color_paid) }
                list = requireContext().let { ContextCompat.getColorStateList(it, R.color.bg_color_paid) }
            }

            // Unlike the other branches, the pending label comes from the ordersList section and
            // the colours are resolved through the binding's root context.
            Enums.ORDER_STATUS.Pending.status -> {
                status2 = getSafe(language?.ordersList?.pending)
                color = getBinding().root.context.let { ContextCompat.getColor(it, R.color.color_pending) }
                list = getBinding().root.context.let { ContextCompat.getColorStateList(it, R.color.bg_color_pending) }
            }
        }
        setStatusDesign(
            status2,
            color,
            list
        )
    }

    /**
     * The tint list is applied even when null. The text colour is only set when a colour is given.
     */
    private fun setStatusDesign(status: String, color: Int?, list: ColorStateList?) {
        mBinding.tvTag.text = getSafe(status)
        mBinding.tvTag.backgroundTintList = list
        color?.let { mBinding.tvTag.setTextColor(it) }
    }

    /**
     * Opens the link with ACTION_VIEW. A null link shows the notConfigured message, while a blank
     * one is still parsed and launched.
     */
    private fun handleFacebook(link: String?) {
        link?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            isHandlerAvailable(intent)
        } ?: kotlin.run {
            showError(
                requireContext(),
                getSafe(
                    language?.cancelBooking?.notConfigured
                )
            )
        }
    }

    /**
     * Opens the dialer with the number filled in, rather than placing the call.
     */
    private fun handlePhone(number: String?) {
        number?.let {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel: $number"))
            isHandlerAvailable(intent)
        } ?: kotlin.run {
            showError(
                requireContext(),
                getSafe(
                    language?.cancelBooking?.notConfigured
                )
            )
        }
    }

    /**
     * Targets the com.whatsapp package with the api.whatsapp.com send URL and an empty text
     * parameter, e.g. number 123 gives phone=123&text=.
     */
    private fun handleWhatsapp(number: String?) {
        number?.let {
            val url = "https://api.whatsapp.com/send?phone=$it&text="
            val i = Intent(Intent.ACTION_VIEW)
            i.setPackage("com.whatsapp")
            i.data = Uri.parse(url)
            isHandlerAvailable(i)
        } ?: kotlin.run {
            showError(
                requireContext(),
                getSafe(
                    language?.cancelBooking?.notConfigured
                )
            )
        }
    }

    /**
     * Opens the seller website in any app that handles ACTION_VIEW for the parsed URI.
     */
    private fun handleWeb(number: String?) {
        number?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(it)
            isHandlerAvailable(intent)
        } ?: kotlin.run {
            showError(
                requireContext(),
                getSafe(
                    language?.cancelBooking?.notConfigured
                )
            )
        }
    }

    /**
     * Starts the intent directly. Any exception, such as no activity being able to handle it,
     * shows the noAppInstalled message and prints the stack trace.
     */
    private fun isHandlerAvailable(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            showError(
                requireContext(),
                getSafe(
                    language?.cancelBooking?.noAppInstalled
                )
            )
            e.printStackTrace()
        }
    }

    /**
     * Copies the number and then shows the localized copied text through showError.
     */
    private fun copyNumber(number: String) {
        // Devices before Honeycomb only offer the legacy text clipboard
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard: ClipboardManager = requireContext().getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            clipboard.text = number
            showError(
                requireContext(),
                getSafe(
                    language?.productDetails?.copied
                )
            )
        } else {
            // On API 11 and later, the number goes into a plain-text ClipData labelled
            // PHONE_NUMBER.
            val clipboard: android.content.ClipboardManager? =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = ClipData.newPlainText(
                "PHONE_NUMBER",
                number
            )
            clipboard?.setPrimaryClip(clip)
            showError(
                requireContext(),
                getSafe(
                    language?.productDetails?.copied
                )
            )
        }
    }
}
