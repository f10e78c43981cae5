/*
 * Holds the five views of the item_my_order layout, the product ImageView and TextViews for
 * currency, amount, order id and tag, as final fields of an abstract binding. Static inflate and
 * bind methods, with or without a DataBindingComponent, all resolve through ViewDataBinding using
 * R.layout.item_my_order. Each returns a binding whose fields were filled once by the protected
 * constructor.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Views of item_my_order, one shop order (MyOrdersAdapter).
 */
public abstract class ItemMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTag;

  /**
   * _root is the layout's root view and _localFieldCount sizes the observer slots;
   * ItemMyOrderBindingImpl passes 0 since nothing is observed.
   */
  protected ItemMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, TextView tvCurrency, TextView tvOrderAmount, TextView tvOrderId,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvCurrency = tvCurrency;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row, because this path ends in inflateInternal with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, null, false, component);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_my_order, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyOrderBinding)bind(component, view, R.layout.item_my_order);
  }
}
