/*
 * Holds the custom date view of one date chip and gives static inflate and bind helpers for
 * item_date_list. The inflate overloads go through inflateInternal and the bind overloads go
 * through ViewDataBinding.bind. The ones with no component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.bravoro.android.ui.custom.CustomDateView;

/**
 * Views of item_date_list, one date chip (DateListAdapter); cilDate is the root.
 */
public abstract class ItemDateListBinding extends ViewDataBinding {
  @NonNull
  public final CustomDateView cilDate;

  /**
   * _localFieldCount is passed through; the implementation uses 0, so no observables are tracked.
   */
  protected ItemDateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomDateView cilDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cilDate = cilDate;
  }

  @NonNull
  public static ItemDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; false returns it unattached and
    // leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDateListBinding>inflateInternal(inflater, R.layout.item_date_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemDateListBinding>inflateInternal(inflater, R.layout.item_date_list, null, false, component);
  }

  @NonNull
  public static ItemDateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_date_list can be cast to this type here.
    return (ItemDateListBinding)bind(component, view, R.layout.item_date_list);
  }
}
