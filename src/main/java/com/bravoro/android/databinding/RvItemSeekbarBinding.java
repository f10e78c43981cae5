/*
 * Declares the typed views of the seekbar list item, a CustomIconTitleView and a LinearLayout
 * named lin1, plus the static entry points. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.rv_item_seekbar, and the bind overloads end in
 * ViewDataBinding.bind with that id. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is passed. The constructor only stores the views supplied
 * by the subclass.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomIconTitleView;

/**
 * Typed holder for the views with ids in R.layout.rv_item_seekbar.
 */
public abstract class RvItemSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconTitleView cusIconTitle;

  @NonNull
  public final LinearLayout lin1;

  protected RvItemSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIconTitleView cusIconTitle, LinearLayout lin1) {
    // _localFieldCount sets how many observed objects the superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cusIconTitle = cusIconTitle;
    this.lin1 = lin1;
  }

  @NonNull
  public static RvItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false supplies layout params, but the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding made for it, typed by the
    // generic argument.
    return ViewDataBinding.<RvItemSeekbarBinding>inflateInternal(inflater, R.layout.rv_item_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no parent layout params are applied and the root is returned detached.
    return ViewDataBinding.<RvItemSeekbarBinding>inflateInternal(inflater, R.layout.rv_item_seekbar, null, false, component);
  }

  public static RvItemSeekbarBinding bind(@NonNull View view) {
    // A null default component is passed through unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only if the binding for view's layout is of this type.
   */
  @Deprecated
  public static RvItemSeekbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a rv_item_seekbar hierarchy.
    return (RvItemSeekbarBinding)bind(component, view, R.layout.rv_item_seekbar);
  }
}
