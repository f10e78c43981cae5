/*
 * Wraps the booking title layout, whose single bound TextView is also its root, and offers static
 * inflate and bind methods for R.layout.item_booking_title. The public overloads pass the default
 * binding component to the deprecated ones, which call ViewDataBinding with the layout id.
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
 * Views of item_booking_title, a section title row; tvPastBookings is the root.
 */
public abstract class ItemBookingTitleBinding extends ViewDataBinding {
  /**
   * The same object that getRoot returns, so any change to this view changes the row's root.
   */
  @NonNull
  public final TextView tvPastBookings;

  protected ItemBookingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPastBookings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPastBookings = tvPastBookings;
  }

  /**
   * With attachToRoot false the parent only gives layout params; the caller adds the view.
   */
  @NonNull
  public static ItemBookingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookingTitleBinding>inflateInternal(inflater, R.layout.item_booking_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_* attributes on the TextView are ignored.
   */
  @NonNull
  public static ItemBookingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookingTitleBinding>inflateInternal(inflater, R.layout.item_booking_title, null, false, component);
  }

  /**
   * Returns the binding already attached to view, if any; otherwise it builds one.
   */
  @NonNull
  public static ItemBookingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Valid only for a view inflated from item_booking_title.
   */
  @Deprecated
  public static ItemBookingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookingTitleBinding)bind(component, view, R.layout.item_booking_title);
  }
}
