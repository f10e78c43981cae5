/*
 * Typed entry points for fragment_card_payment, exposing a card-holder text field, Stripe's card
 * number, expiry and CVC fields, the layout wrapping the card number, a pay button and a back
 * view. Each field is non-null and is set once in the constructor by the concrete subclass. All
 * inflate and bind overloads reach ViewDataBinding with this layout's id, and those without a
 * component argument supply DataBindingUtil's default one.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;

/**
 * Typed view holder for fragment_card_payment.
 */
public abstract class FragmentCardPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText cardHolder;

  @NonNull
  public final CardNumberEditText etCardNumber;

  @NonNull
  public final CvcEditText etCvc;

  @NonNull
  public final ExpiryDateEditText etExpiry;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextInputLayout tlCardNumber;

  /**
   * Held as a plain View, so callers see only View methods on it.
   */
  @NonNull
  public final View toolbarBack;

  /**
   * Parameters arrive in alphabetical field order, and the subclass picks each one from its mapped
   * slot; for example, etCardNumber comes from slot 4.
   */
  protected FragmentCardPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText cardHolder, CardNumberEditText etCardNumber, CvcEditText etCvc,
      ExpiryDateEditText etExpiry, Button payButton, TextInputLayout tlCardNumber,
      View toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolder = cardHolder;
    this.etCardNumber = etCardNumber;
    this.etCvc = etCvc;
    this.etExpiry = etExpiry;
    this.payButton = payButton;
    this.tlCardNumber = tlCardNumber;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentCardPaymentBinding>inflateInternal(inflater, R.layout.fragment_card_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and LayoutInflater applies no
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentCardPaymentBinding>inflateInternal(inflater, R.layout.fragment_card_payment, null, false, component);
  }

  public static FragmentCardPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_card_payment layout for the cast to succeed.
    return (FragmentCardPaymentBinding)bind(component, view, R.layout.fragment_card_payment);
  }
}
