/*
 * Exposes the three text views of one court row as final fields and gives static ways to get a
 * binding for item_court_layout. Each inflate overload ends in inflateInternal and each bind
 * overload ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Views of item_court_layout, one court with its price difference (CourtAdapter).
 */
public abstract class ItemCourtLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCourt;

  @NonNull
  public final TextView tvCourtPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * _localFieldCount is how many observables the subclass watches; the implementation passes 0.
   */
  protected ItemCourtLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCourt, TextView tvCourtPrice, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourt = tvCourt;
    this.tvCourtPrice = tvCourtPrice;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemCourtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourtLayoutBinding>inflateInternal(inflater, R.layout.item_court_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes from XML are not applied.
    return ViewDataBinding.<ItemCourtLayoutBinding>inflateInternal(inflater, R.layout.item_court_layout, null, false, component);
  }

  @NonNull
  public static ItemCourtLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourtLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_court_layout.
    return (ItemCourtLayoutBinding)bind(component, view, R.layout.item_court_layout);
  }
}
