/*
 * Collects card details, turns them into a Stripe PaymentMethod and then registers that method
 * with the backend through PaymentsViewModel. Every edit in the four input fields runs checkData,
 * which enables the pay button only while all four fields are non-empty. Tapping pay checks that
 * the card number and expiry are valid and builds the creation params. It then calls Stripe
 * asynchronously with the key stored in TinyDB, and passes the returned id and holder name to
 * addCard. The loader shown before the Stripe call is hidden again on the error, offline and
 * non-Pending result paths.
 */
package com.bravoro.stripe

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bravoro.android.R
import com.bravoro.android.base.BaseFragment
import com.bravoro.android.databinding.FragmentCardPaymentBinding
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.isOnline
import com.bravoro.android.utils.showError
import com.bravoro.android.utils.showNetworkError
import com.bravoro.android.viewmodel.PaymentsViewModel
import com.bravoro.network_module.repository.ResponseResult
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams

/**
 * Handles both the pay button and the toolbar back arrow through the single onClick below.
 */
class CardPaymentFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned only in payClick, so reading it before the first valid pay tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardParam: PaymentMethodCreateParams
    private lateinit var lifecycleOwner: LifecycleOwner
    private var isNewCard: Int? = null
    /**
     * Starts from the fragment arguments and is overwritten with the id Stripe returns in
     * onSuccess.
     */
    private var paymentMethodID: String? = null
    private lateinit var mBinding: FragmentCardPaymentBinding
    /**
     * Created on first access, which happens inside the Stripe success callback, and scoped to
     * this fragment.
     */
    private val paymentsViewModel by lazy {
        ViewModelProvider(this, PaymentsViewModel.PaymentsViewModelFactory()).get(
            PaymentsViewModel::class.java
        )
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_card_payment
    }

    override fun getViewBinding() {
        mBinding = binding as FragmentCardPaymentBinding
    }

    /**
     * Each watcher calls checkData in afterTextChanged, so the button state tracks every keystroke
     * in any field.
     */
    override fun setListeners() {
        mBinding.cardHolder.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkData()

            }
        })
        mBinding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkData()
                // Default icon while empty, otherwise the icon of the detected card brand
                if(mBinding.etCardNumber.text.isNullOrEmpty())
                    mBinding.tlCardNumber.setEndIconDrawable(R.drawable.ic_more)
                else
                    mBinding.tlCardNumber.setEndIconDrawable(mBinding.etCardNumber.cardBrand.icon)

            }
        })
        mBinding.etCvc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkData()

            }
        })
        mBinding.etExpiry.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkData()

            }
        })
        mBinding.payButton.setOnClickListener(this)
        mBinding.toolbarBack.findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)
    }

    override fun init() {
        // The fragment itself is the owner, so the addCard LiveData observer is removed only when
        // the fragment's own lifecycle is destroyed.
        lifecycleOwner = this
        // Bundle.getInt gives 0 when the key is missing, so this is null only when there are no
        // arguments at all.
        isNewCard = arguments?.getInt("IS_NEW_CARD")
        paymentMethodID = arguments?.getString("PAYMEND_METHOD_ID", null)
    }

    override fun setLanguageData() {

    }

    override fun getViewModel() {

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.payButton -> {
                payClick()
            }
            // The back arrow lives inside the included toolbar layout, hence the findViewById
            // lookup in setListeners.
            R.id.ivBack -> findNavController().popBackStack()
        }
    }

    private fun payClick() {
        // Stricter than checkData, which only tests for non-empty text. If this fails, nothing
        // happens and no message is shown.
        if (mBinding.etCardNumber.isCardNumberValid && !mBinding.etCvc.text.isNullOrEmpty() && mBinding.etExpiry.isDateValid) {
            showLoader()
            // A new Stripe client is built on each valid tap from the key stored under STRIPE_KEY.
            val stripe = Stripe(
                requireContext(),
                TinyDB.getInstance().getString(Enums.TinyDBKeys.STRIPE_KEY.key)
            )
            // Expiry month and year come from validatedDate, which the isDateValid check above has
            // already confirmed.
            cardParam = PaymentMethodCreateParams.create(
                (PaymentMethodCreateParams.Card.Builder()
                    .setNumber(mBinding.etCardNumber.text.toString())
                    .setExpiryMonth(mBinding.etExpiry.validatedDate?.month).setExpiryYear(
                        mBinding.etExpiry.validatedDate?.year
                    )
                    .setCvc(mBinding.etCvc.text.toString()).build()),
                PaymentMethod.BillingDetails.Builder().setName(mBinding.cardHolder.text.toString())
                    .build()
            )
            // Runs asynchronously. Exactly one of onSuccess or onError is called with the outcome.
            stripe.createPaymentMethod(cardParam, null, null, object :
                ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    Log.e("CardPaymentFragment", "stripe PaymentMethod is ${result.id}")
                    paymentMethodID = result.id
                    if (isOnline(context))
                        // Every successful tap adds a new observer to a fresh LiveData. The result
                        // drives the loader and navigation.
                        paymentsViewModel.addCard(paymentMethodID.getSafe(), mBinding.cardHolder.text.toString()).observe(lifecycleOwner) {
                            when (it) {
                                is ResponseResult.Success -> {
                                    hideLoader()
                                    // Success means the card was stored, so the screen closes and
                                    // returns to the previous destination.
                                    findNavController().popBackStack()
                                }
                                is ResponseResult.Failure -> {
                                    // Failure carries only an exception, so its message is wrapped
                                    // in a one-item list to match showNetworkError's list input.
                                    showNetworkError(requireContext(), listOf(it.error.localizedMessage))
                                    hideLoader()
                                }
                                is ResponseResult.ApiError -> {
                                    // ApiError carries the server's error list, which is passed
                                    // through unchanged.
                                    showNetworkError(requireContext(), it.generalResponse.errors)
                                    hideLoader()
                                }
                                is ResponseResult.Complete -> {
                                    hideLoader()
                                }
                                is ResponseResult.Pending -> showLoader()
                                else -> hideLoader()
                            }
                        } else {
                        // The loader was shown before the Stripe call, so it must be hidden here,
                        // or it would stay on screen while offline.
                        hideLoader()
                        Toast.makeText(
                            context,
                            getString(R.string.internet_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Reached when Stripe rejects the card data or the request fails, before the
                // backend is contacted.
                override fun onError(e: Exception) {
                    hideLoader()
                    Log.e("CardPaymentFragment", "stripe exception is ${e.message}")
                    showError(requireContext(), "Error= ${e.message}")
                }
            })
        }
    }

    /**
     * Tests only for non-empty text, not validity. For example, card number "4" with a CVC, expiry
     * and name entered enables the button, and payClick then rejects the tap.
     */
    private fun checkData(){
        if (mBinding.cardHolder.text.isNullOrEmpty().not()
            && mBinding.etCardNumber.text.isNullOrEmpty().not()
            && mBinding.etCvc.text.isNullOrEmpty().not()
            && mBinding.etExpiry.text.isNullOrEmpty().not()
        ) {
            mBinding.payButton.setEnabled(true);
            // Passing a null theme resolves the plain color resource without theme attributes.
            mBinding.payButton.setBackgroundColor(requireContext().resources.getColor(R.color.dark_blue,null))
        }else {
            mBinding.payButton.setEnabled(false);
            mBinding.payButton.setBackgroundColor(requireContext().resources.getColor(R.color.disabled_grey,null))
        }
    }
}
