/*
 * Typed entry points for activity_maintanence_mode, exposing three TextViews: tvHeading,
 * tvHeadingDesc and tvPaymentTimer. Every inflate and bind overload leads to ViewDataBinding with
 * this layout's id. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated form that takes one.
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
 * Typed view holder for activity_maintanence_mode.
 */
public abstract class ActivityMaintanenceModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHeadingDesc;

  @NonNull
  public final TextView tvPaymentTimer;

  /**
   * The concrete subclass supplies the three views in declaration order, taken from its mapped
   * slots 1, 2 and 3.
   */
  protected ActivityMaintanenceModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeading, TextView tvHeadingDesc, TextView tvPaymentTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeading = tvHeading;
    this.tvHeadingDesc = tvHeadingDesc;
    this.tvPaymentTimer = tvPaymentTimer;
  }

  @NonNull
  public static ActivityMaintanenceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the inflater build the root's layout parameters; attachToRoot true also adds
    // the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintanenceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintanenceModeBinding>inflateInternal(inflater, R.layout.activity_maintanence_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintanenceModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintanenceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the view is returned detached and the caller adds it.
    return ViewDataBinding.<ActivityMaintanenceModeBinding>inflateInternal(inflater, R.layout.activity_maintanence_mode, null, false, component);
  }

  public static ActivityMaintanenceModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintanenceModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityMaintanenceModeBinding)bind(component, view, R.layout.activity_maintanence_mode);
  }
}
