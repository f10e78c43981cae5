/*
 * Declares the ivThumbnail and tvTitle fields for R.layout.view_ic_text and the static ways to get
 * a binding for it. Each inflate overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), which then calls ViewDataBinding.inflateInternal with
 * this layout id. bind does the same for a view that is already inflated. The constructor stores
 * the views that a subclass has found.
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
 * Typed holder for the views with ids in R.layout.view_ic_text.
 */
public abstract class ViewIcTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTitle;

  protected ViewIcTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and set only here, from the views the subclass passes in.
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewIcTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIcTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ViewIcTextBinding>inflateInternal(inflater, R.layout.view_ic_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIcTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIcTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned hierarchy is detached.
    return ViewDataBinding.<ViewIcTextBinding>inflateInternal(inflater, R.layout.view_ic_text, null, false, component);
  }

  public static ViewIcTextBinding bind(@NonNull View view) {
    // Forwards with the default component; the cast below fails if the view comes from another
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIcTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_ic_text hierarchy.
    return (ViewIcTextBinding)bind(component, view, R.layout.view_ic_text);
  }
}
