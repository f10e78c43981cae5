package com.bravoro.android.hyperpay.helper

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.oppwa.mobile.connect.checkout.meta.CheckoutSettings
import com.oppwa.mobile.connect.checkout.meta.CheckoutSkipCVVMode
import com.oppwa.mobile.connect.checkout.meta.CheckoutStorePaymentDetailsMode
import com.oppwa.mobile.connect.exception.PaymentError
import com.oppwa.mobile.connect.provider.Connect
import com.oppwa.mobile.connect.provider.Transaction
import com.oppwa.mobile.connect.provider.TransactionType
import com.bravoro.android.R
import com.bravoro.android.hyperpay.StartingActivityResult
import com.bravoro.android.hyperpay.builder.OnGettingResultBack
import com.bravoro.android.hyperpay.builder.OnPaymentResponseCallback
import com.bravoro.android.hyperpay.builder.PaymentBuilder
import com.bravoro.android.hyperpay.helper_model.PaymentErrorModel
import com.bravoro.android.hyperpay.helper_model.PaymentHelperModel
import com.bravoro.android.hyperpay.helper_model.PaymentResponse
import com.bravoro.android.hyperpay.helper_model.PaymentSuccessModel
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB

import java.util.HashSet
import java.util.Locale

/**
 * Builds the checkout request and also receives its result. The constructor registers this
 * instance with StartingActivityResult, so the outcome of launch() comes back through
 * onGettingResult and then goes to the caller's OnPaymentResponseCallback.
 */
class PaymentHelper : PaymentBuilder, OnGettingResultBack {

    private var mContext: Context? = null
    private var mPaymentModel: PaymentHelperModel ?=null
    /**
     * Callback that receives the payment result
     */
    private var mPaymentResponse: OnPaymentResponseCallback?=null
    private var mStartPayment: StartingActivityResult ?=null
    companion object{
        /**
         * create instance from PaymentHelper by initialize the mContext and activity for result
         * @param activity should be /AppCompatActivity/ not Activity
         * @param paymentCallback should be is called to return the payment result to the caller
         */
        fun Builder(activity: AppCompatActivity, paymentCallback: OnPaymentResponseCallback)  = PaymentHelper(activity, paymentCallback)

        fun Builder(fragment: Fragment, paymentCallback: OnPaymentResponseCallback)  = PaymentHelper(fragment, paymentCallback)
    }

    constructor(activity: AppCompatActivity, paymentCallback: OnPaymentResponseCallback){
        mContext = activity
        mPaymentModel = PaymentHelperModel()
        mPaymentResponse = paymentCallback
        createStartingActivity(activity)
    }

    constructor(fragment: Fragment, paymentCallback: OnPaymentResponseCallback){
        // requireContext() throws IllegalStateException if the fragment is not attached, so build
        // from a fragment only after it is attached.
        mContext = fragment.requireContext()
        mPaymentModel = PaymentHelperModel()
        mPaymentResponse = paymentCallback
        createStartingFragment(fragment)
    }

    override fun paymentType(paymentType: HashSet<String>) : PaymentBuilder{
        mPaymentModel?.payment_type = paymentType
        return this
    }

    override fun checkoutId(checkoutId: String) : PaymentBuilder{
        mPaymentModel?.checkout_id = checkoutId
        return this
    }

    override fun shopperResultUrl(shopperUrl: String) : PaymentBuilder{
        mPaymentModel?.shopper_url = shopperUrl
        return this
    }


    override fun testMode(testMode: Boolean) : PaymentBuilder{
        // true selects the TEST provider mode and false selects LIVE. If this is never called,
        // provider_mode keeps whatever default PaymentHelperModel gives it.
        mPaymentModel?.provider_mode = if(testMode) Connect.ProviderMode.TEST else Connect.ProviderMode.LIVE
        return this
    }

    override fun launch() {
        // If no language has been saved, this falls back to Constants.ENG_LANG. The same string is
        // later used as the checkout locale.
        val lang =
            TinyDB.getInstance().getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        Locale(lang)
        /**
         * CheckoutSettings is a "Data" class which means it is used only to store the data. You'll use this class to create a "Request/Params"
         * -> this class will create using [checkout_id][mPaymentModel.checkout_id] and also the [supported payment types][mPaymentModel.payment_type] and [providerMode][mPaymentModel.provider_mode]
         * -> it is only created when a provider mode has been set
         */
        val checkoutSettings: CheckoutSettings? = mPaymentModel?.provider_mode?.let {
            CheckoutSettings(getSafe(mPaymentModel?.checkout_id), mPaymentModel?.payment_type, it)
        }
        /**
         * -> setShopperResultUrl: this method will specify the custom scheme that used to redirect the shopper back to the app after completing the redirect-based payments.
         * The @parameter "mPaymentModel?.shopper_url" is the custom scheme used to redirect the shopper back to the app after completing the redirect-based payments.
         */
        checkoutSettings?.shopperResultUrl = getSafe(mPaymentModel?.shopper_url)
/**
 * ->setStorePaymentDetailsMode: ALWAYS stores the payment details for further payments
 */
        checkoutSettings?.storePaymentDetailsMode = CheckoutStorePaymentDetailsMode.ALWAYS
        // Stored cards skip the CVV prompt. Cards are stored because the storePaymentDetailsMode
        // line above sets ALWAYS.
        checkoutSettings?.skipCVVMode = CheckoutSkipCVVMode.FOR_STORED_CARDS
        checkoutSettings?.themeResId = R.style.CustomCheckoutTheme
        checkoutSettings?.locale = lang

/**
 * createCheckoutActivityIntent: returns the Intent that opens the checkout UI with these settings
 */
        var intent: Intent? = null
        // With no settings (provider_mode null) or no context, intent stays null. launch() then
        // returns without opening checkout or calling the callback.
        if (checkoutSettings != null) {
            intent = mContext?.let { checkoutSettings.createCheckoutActivityIntent(it) }
        }
        try {
/**
 * launches the checkout through the activity launcher, falling back to the fragment launcher on failure
 */
            if (intent != null){
                mStartPayment?.launchResultActivity(intent)
            }
        } catch (e: Exception) {
            if (intent != null) {
                // Exceptions thrown by this fallback are not caught and propagate to the caller of
                // launch().
                mStartPayment?.launchResultFragment(intent)
            }
        }
    }



    private fun createStartingActivity(activity: AppCompatActivity) {
        mStartPayment = StartingActivityResult(this)
        mStartPayment?.initActivityResult(activity)
    }

    private fun createStartingFragment(fragment: Fragment) {
        mStartPayment = StartingActivityResult(this)
        mStartPayment?.initFragmentResult(fragment)
    }

    override fun onGettingResult(request: Int, data: Intent?) {
        var error: PaymentError? = null
        // Codes other than 100, 101 and 102 are ignored, and no response reaches the callback.
        when (request) {
            100 -> {
                /* transaction completed */
                val transaction =
                    data?.getParcelableExtra<Transaction>("com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_TRANSACTION")

                val resourcePath =
                    data?.getStringExtra("com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_RESOURCE_PATH")
                // Missing data still reports success, with a null resourcePath. Only a SYNC
                // transaction maps to SYNC. A null transaction or any other type is reported as
                // ASYNC. resourcePath is passed both inside the model and as a separate argument.
                mPaymentResponse?.onPaymentResponseCallback(PaymentResponse.PaymentSuccess(PaymentSuccessModel(resourcePath, if (transaction?.transactionType == TransactionType.SYNC) PaymentSuccessModel.EnumTransactionType.SYNC else PaymentSuccessModel.EnumTransactionType.ASYNC), resourcePath))

                Log.d("resource_path", resourcePath.toString())
            }

            101 -> {
                mPaymentResponse?.onPaymentResponseCallback(PaymentResponse.PaymentCanceled)
                /* shopper canceled the checkout process */
            }

            102 -> {
                 // If data or the extra is missing, error is null. errorCode.toString() then
                 // yields the text "null", and the info and message fields are null.
                 error =
                    data?.getParcelableExtra("com.oppwa.mobile.connect.checkout.dialog.CHECKOUT_RESULT_ERROR")
                Log.d("error_details", getSafe(error?.errorInfo))
                mPaymentResponse?.onPaymentResponseCallback(
                    PaymentResponse.PaymentFailed(
                        PaymentErrorModel(
                            error?.errorCode.toString(),
                            error?.errorInfo, error?.errorMessage
                        )
                    )
                )
                /* error occurred */
            }
        }
    }

    /**
     * Checks whether the scheme of the given intent matches the app's package name.
     */

    private fun hasCallBackScheme(intent: Intent): Boolean {
        val scheme: String? = intent.scheme
        return scheme == mContext?.packageName
    }
}
