/*
 * Declares typed references to the eighteen views of the package bottom sheet layout, plus static
 * factories to inflate it or attach to an existing view. The views include current and old amounts
 * with their currencies, discount, duration, expiry, usage and description texts, a confirm
 * button, a close image, two guidelines and a separator. Each inflate overload ends in
 * inflateInternal and each bind in the base bind, always with fragment_package_bottomsheet.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.ReadMoreTextView;

public abstract class FragmentPackageBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final Button bConfirm;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, but they are held here
   * like the other views.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountOld;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyOld;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as the app's ReadMoreTextView rather than TextView, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final ReadMoreTextView tvDescriptionDetails;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvPackageUsage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * The eighteen views are stored in the same order they are declared here; a subclass must pass
   * them in exactly this order, starting with bConfirm and ending with viewSeparator.
   */
  protected FragmentPackageBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bConfirm, Guideline guideline6, Guideline guideline7,
      ImageView ivClose, ImageView ivDuration, TextView tvAmount, TextView tvAmountOld,
      TextView tvCurrency, TextView tvCurrencyOld, TextView tvDescription,
      ReadMoreTextView tvDescriptionDetails, TextView tvDiscount, TextView tvDuration,
      TextView tvDurationTime, TextView tvExpiry, TextView tvPackageUsage, TextView tvTitle,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bConfirm = bConfirm;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.ivClose = ivClose;
    this.ivDuration = ivDuration;
    this.tvAmount = tvAmount;
    this.tvAmountOld = tvAmountOld;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyOld = tvCurrencyOld;
    this.tvDescription = tvDescription;
    this.tvDescriptionDetails = tvDescriptionDetails;
    this.tvDiscount = tvDiscount;
    this.tvDuration = tvDuration;
    this.tvDurationTime = tvDurationTime;
    this.tvExpiry = tvExpiry;
    this.tvPackageUsage = tvPackageUsage;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static FragmentPackageBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the sheet's root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentPackageBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_package_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPackageBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentPackageBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_package_bottomsheet, null, false, component);
  }

  public static FragmentPackageBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type; the view is expected to be the root of
    // fragment_package_bottomsheet.
    return (FragmentPackageBottomsheetBinding)bind(component, view, R.layout.fragment_package_bottomsheet);
  }
}
