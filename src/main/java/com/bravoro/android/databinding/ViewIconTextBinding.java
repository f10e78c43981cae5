/*
 * Declares the ivThumbnail and tvTitle fields for R.layout.view_icon_text and the static ways to
 * get a binding for it. The inflate overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call
 * ViewDataBinding.inflateInternal with this layout id. bind attaches a binding to an already
 * inflated view of this layout. The constructor only stores the views that a subclass has found.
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
 * Typed holder for the views with ids in R.layout.view_icon_text.
 */
public abstract class ViewIconTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTitle;

  protected ViewIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    // Both fields are final, so they cannot be changed after construction.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ViewIconTextBinding>inflateInternal(inflater, R.layout.view_icon_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result has no parent.
    return ViewDataBinding.<ViewIconTextBinding>inflateInternal(inflater, R.layout.view_icon_text, null, false, component);
  }

  public static ViewIconTextBinding bind(@NonNull View view) {
    // Uses the default component and returns a binding cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIconTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_icon_text hierarchy.
    return (ViewIconTextBinding)bind(component, view, R.layout.view_icon_text);
  }
}
