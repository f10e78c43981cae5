/*
 * Offers typed references to the nine views of the item_my_package layout: a CircularProgressBar,
 * the package ImageView and seven TextViews for bookings, currency, duration, expiry, left
 * bookings, price and total booking. The static inflate overloads create the layout under an
 * optional parent or detached, and the bind overloads wrap an existing view. Every one passes
 * R.layout.item_my_package to ViewDataBinding, whose returned binding has set all nine final
 * fields through the protected constructor.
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
import com.mikhaylopez.circularprogressbar.CircularProgressBar;

/**
 * Views of item_my_package, one purchased package (MyPackagesAdapter).
 */
public abstract class ItemMyPackageBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final TextView tvBookings;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvLeftBookings;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalBooking;

  /**
   * Stores each view once; the fields are final, so a binding keeps the same views for its whole
   * life.
   */
  protected ItemMyPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar circularProgressBar, ImageView ivPackage, TextView tvBookings,
      TextView tvCurrency, TextView tvDuration, TextView tvExpiry, TextView tvLeftBookings,
      TextView tvPrice, TextView tvTotalBooking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
    this.ivPackage = ivPackage;
    this.tvBookings = tvBookings;
    this.tvCurrency = tvCurrency;
    this.tvDuration = tvDuration;
    this.tvExpiry = tvExpiry;
    this.tvLeftBookings = tvLeftBookings;
    this.tvPrice = tvPrice;
    this.tvTotalBooking = tvTotalBooking;
  }

  @NonNull
  public static ItemMyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent from DataBindingUtil is used when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyPackageBinding>inflateInternal(inflater, R.layout.item_my_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot yield a detached view that the caller must add itself.
    return ViewDataBinding.<ItemMyPackageBinding>inflateInternal(inflater, R.layout.item_my_package, null, false, component);
  }

  @NonNull
  public static ItemMyPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards the given component and this layout id to ViewDataBinding.bind and casts the
    // result.
    return (ItemMyPackageBinding)bind(component, view, R.layout.item_my_package);
  }
}
