/*
 * Holds non-null references to the product image and to the name, quantity and amount text views
 * of R.layout.item_order_items, and supplies static factories. The inflate overloads end in
 * ViewDataBinding.inflateInternal for that layout, and the bind overloads end in
 * ViewDataBinding.bind cast to this type. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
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
 * Views of item_order_items, one product line of an order (OrderItemsAdapter).
 */
public abstract class ItemOrderItemsBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so each refers to the same view for the
   * binding's whole life.
   */
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvAmountCurrency;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderQty;

  /**
   * The concrete binding passes views in this order, which is alphabetical by field name. The
   * three TextViews share a type, so a swapped argument would compile and bind the wrong view.
   */
  protected ItemOrderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, TextView tvAmountCurrency, TextView tvOrderName, TextView tvOrderQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvAmountCurrency = tvAmountCurrency;
    this.tvOrderName = tvOrderName;
    this.tvOrderQty = tvOrderQty;
  }

  /**
   * For adapter rows: the parent is given with attachToRoot false, so the row gets its XML layout
   * params without being added to the parent.
   */
  @NonNull
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form where the component is given explicitly instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderItemsBinding>inflateInternal(inflater, R.layout.item_order_items, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against one.
   */
  @NonNull
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the view is never attached.
   */
  @NonNull
  @Deprecated
  public static ItemOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderItemsBinding>inflateInternal(inflater, R.layout.item_order_items, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemOrderItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view belongs to item_order_items.
   */
  @Deprecated
  public static ItemOrderItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderItemsBinding)bind(component, view, R.layout.item_order_items);
  }
}
