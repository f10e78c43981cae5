/*
 * Gives typed access to the item_products layout, whose one bound view is a CustomProductsView
 * held in containerDuration. The inflate overloads create it from R.layout.item_products, while
 * bind wraps a view that already exists; in both cases a subclass passes the view to the protected
 * constructor. Overloads without a component argument fill in the default binding component and
 * delegate to the deprecated ones.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomProductsView;

public abstract class ItemProductsBinding extends ViewDataBinding {
  @NonNull
  public final CustomProductsView containerDuration;

  /**
   * The single view is stored once and never replaced.
   */
  protected ItemProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomProductsView containerDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDuration = containerDuration;
  }

  /**
   * With attachToRoot false the view takes layout params from root without being added to it.
   */
  @NonNull
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductsBinding>inflateInternal(inflater, R.layout.item_products, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductsBinding>inflateInternal(inflater, R.layout.item_products, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_products.
   */
  public static ItemProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductsBinding)bind(component, view, R.layout.item_products);
  }
}
