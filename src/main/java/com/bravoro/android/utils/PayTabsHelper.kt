/*
 * Turns a payment's amount, currency, cart details and payer details into a PayTabs SDK
 * configuration. The profile id and both keys sit in the companion, so every instance shares them
 * once they are set. The per-payment values live in each instance, and their setters must run
 * before getPaytabsConfig, which reads them all at once. Billing fields are fixed text apart from
 * the stored email, name and phone. Billing and shipping screens are hidden, and cards are
 * tokenised as merchant-mandatory with 32-digit hex tokens.
 */
package com.bravoro.android.utils

import android.util.Log
import com.payment.paymentsdk.PaymentSdkConfigBuilder
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenFormat
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType

class PayTabsHelper {
    /**
     * These credentials stay empty strings until their setters run, and every config built before
     * then carries empty values.
     */
    companion object{
        private var profileId: String = ""
        private var serverKey: String = ""
        private var clientKey: String = ""

        fun setServerKey(key: String) {
            serverKey = key
        }
        fun setClientKey(key: String) {
            clientKey = key
        }
        fun setProfileId(id : String){
            profileId = id
        }
    }

    /**
     * Stays 0.0 unless setAmount is called before the config is built.
     */
    private var amount: Double = 0.0
    private val locale: PaymentSdkLanguageCode = PaymentSdkLanguageCode.EN
    private val screenTitle: String = "PAYTABS"

    private var cartId: String = ""
    private var cartDesc: String = ""
    private var currency: String = ""
    private val merchantCountryCode: String = "sa"

    var TAG_PAYTABS: String = "TAG_PAYTABS"

    private val tokenFormat: PaymentSdkTokenFormat = PaymentSdkTokenFormat.Hex32Format()

    /**
     * Defaults come from Constants and apply whenever the matching setter is not called.
     */
    private var userName: String = Constants.PAYTABS
    private var phoneNumber = ""
    private var userEmail: String = Constants.PAYMENTS_CC


    /**
     * Reads the instance's fields at call time, so later setter calls only affect configs built
     * afterwards.
     */
    fun getPaytabsConfig(transType: Enums.PAYTABS_TRANS_TYPE): PaymentSdkConfigurationDetails {
        val builder = PaymentSdkConfigBuilder(profileId, serverKey, clientKey, amount, currency)
            .setCartDescription(cartDesc).setLanguageCode(locale).setBillingData(getBillingData())
            .setMerchantCountryCode(merchantCountryCode).setCartId(cartId).setTransactionType(getTransactionType(transType))
            .showBillingInfo(false).showShippingInfo(false).forceShippingInfo(false)
            .setTokenise(getTokeniseType(), tokenFormat).setScreenTitle(screenTitle)
        return builder.build()
    }

    fun setUserName(name: String) {
        this.userName = name
    }

    fun setPhoneNumber(number: String) {
        this.phoneNumber = number
    }

    fun setEmail(email: String) {
        this.userEmail = email
    }

    fun setAmount(amount: Double) {
        this.amount = amount
    }

    fun setCartId(id: String) {
        this.cartId = id
    }

    fun setCurrency(cur: String) {
        this.currency = cur
    }

    /**
     * Everything except email, name and phone is a fixed literal, so all payers share the same
     * billing address.
     */
    private fun getBillingData(): PaymentSdkBillingDetails {

        return PaymentSdkBillingDetails("Riyadh", "SA", this.userEmail, this.userName, this.phoneNumber, "KSA", "setpoint", "85030")
    }

    /**
     * Builds comma-separated key=value pairs in a fixed order, skipping null or blank values.
     * Every pair except slot_duration ends with a comma. With clubId 5, courtId 9 and all other
     * values null, the text is "club_id=5,court_id=9,".
     */
    fun setCartDescription(
        bookingId: String?,
        clubId: Int?,
        branchId: Int?,
        courtId: Int?,
        totalAmount: String?,
        bookingSlot: String?,
        partialPayment: Boolean?,
        bookingDate: String?,
        slotDuration: String?
    ) {
        val builder = StringBuilder()

        if (bookingDate != null) {
            builder.append("booking_date=${getDateInFormat(bookingDate,"yyyy-MM-dd")},")
        }
        if (clubId != null) {
            builder.append("club_id=${clubId},")
        }
        if (branchId != null) {
            builder.append("branch_id=${branchId},")
        }
        if (courtId != null) {
            builder.append("court_id=${courtId},")
        }
        if (!totalAmount.isNullOrBlank()) {
            builder.append("total_amount=${totalAmount},")
        }
        if (!bookingSlot.isNullOrBlank()) {
            builder.append("booking_slot=${bookingSlot},")
        }
        if (partialPayment != null) {
            builder.append("partial_payment=${partialPayment},")
        }
        if (!slotDuration.isNullOrBlank()) {
            builder.append("slot_duration=${slotDuration}")
        }
        cartDesc =builder.toString()
        Log.d("CART_DESC_TAG",cartDesc)
    }

    /**
     * Overload for a ready-made description; it replaces any text built by the other overload.
     */
    fun setCartDescription(cartDescription : String?){
        cartDesc =getSafe(cartDescription)
    }

    private fun getShippingData(): PaymentSdkShippingDetails {

        return PaymentSdkShippingDetails(
            "City",
            "ae",
            "email1@domain.com",
            "name ",
            "phone",
            "state",
            "address street",
            "zip"
        )
    }

    /**
     * Only SALE maps to a sale; every other PAYTABS_TRANS_TYPE value becomes an authorisation.
     */
    private fun getTransactionType(type : Enums.PAYTABS_TRANS_TYPE): PaymentSdkTransactionType {
        return if (type == Enums.PAYTABS_TRANS_TYPE.SALE)PaymentSdkTransactionType.SALE
        else PaymentSdkTransactionType.AUTH
    }

    private fun getTokeniseType(): PaymentSdkTokenise {

        return PaymentSdkTokenise.MERCHANT_MANDATORY
    }


}
