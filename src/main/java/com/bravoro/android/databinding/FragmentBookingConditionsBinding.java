/*
 * Gives typed, non-null access to the two id'd text views of one layout, and builds itself either
 * by inflating that layout or by attaching to a root already inflated from it. Each route hands
 * the layout's resource id to the data binding library. The library builds the matching subclass
 * and fills both fields through the protected constructor.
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

public abstract class FragmentBookingConditionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookingConditions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both parameters are TextView, so swapping them still compiles yet puts the view meant for
   * tvTitle into tvBookingConditions. The order must match the field order.
   */
  protected FragmentBookingConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBookingConditions, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookingConditions = tvBookingConditions;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentBookingConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingConditionsBinding>inflateInternal(inflater, R.layout.fragment_booking_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The returned root is detached, and its
    // layout_* attributes are not applied.
    return ViewDataBinding.<FragmentBookingConditionsBinding>inflateInternal(inflater, R.layout.fragment_booking_conditions, null, false, component);
  }

  public static FragmentBookingConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so view must be the root of this same layout for the
    // cast to hold.
    return (FragmentBookingConditionsBinding)bind(component, view, R.layout.fragment_booking_conditions);
  }
}
