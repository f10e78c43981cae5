/*
 * Exposes the views of the item_my_ad layout as final public fields: a Button, an ImageButton, the
 * product ImageView and five TextViews for name, price, currency, location and expiry. Each static
 * inflate or bind method routes to ViewDataBinding with R.layout.item_my_ad. The binding it
 * returns has filled these fields through the protected constructor, so a holder can set text and
 * listeners on them directly.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Views of item_my_ad, one approved ad of the user (MyAdsListingAdapter).
 */
public abstract class ItemMyAdBinding extends ViewDataBinding {
  @NonNull
  public final Button bMarkSold;

  @NonNull
  public final ImageButton bPause;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvProductCurrency;

  @NonNull
  public final TextView tvProductLocation;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Each reference is stored once and never reassigned, so the fields stay valid for the binding's
   * lifetime.
   */
  protected ItemMyAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bMarkSold, ImageButton bPause, ImageView ivProduct, TextView tvExpiry,
      TextView tvProductCurrency, TextView tvProductLocation, TextView tvProductName,
      TextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bMarkSold = bMarkSold;
    this.bPause = bPause;
    this.ivProduct = ivProduct;
    this.tvExpiry = tvExpiry;
    this.tvProductCurrency = tvProductCurrency;
    this.tvProductLocation = tvProductLocation;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @NonNull
  public static ItemMyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one; the four-argument
    // overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAdBinding>inflateInternal(inflater, R.layout.item_my_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout params from a future parent are
    // not applied at this point.
    return ViewDataBinding.<ItemMyAdBinding>inflateInternal(inflater, R.layout.item_my_ad, null, false, component);
  }

  @NonNull
  public static ItemMyAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The Object component is forwarded unchanged to ViewDataBinding.bind along with the
    // item_my_ad id.
    return (ItemMyAdBinding)bind(component, view, R.layout.item_my_ad);
  }
}
