/*
 * Declares typed fields for R.layout.view_icon_title_desc, namely the ConstraintLayout
 * clTitleDesc, ivThumbnail and tvTitle, and the static ways to get a binding for it. Each inflate
 * overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), which then calls ViewDataBinding.inflateInternal with
 * this layout id. bind does the same for a view that is already inflated. The constructor stores
 * the three views that a subclass has found.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Typed holder for the views with ids in R.layout.view_icon_title_desc.
 */
public abstract class ViewIconTitleDescBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleDesc;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTitle;

  protected ViewIconTitleDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleDesc, ImageView ivThumbnail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three fields are final and set only by this constructor.
    this.clTitleDesc = clTitleDesc;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewIconTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the hierarchy; attachToRoot true adds it to root.
    return ViewDataBinding.<ViewIconTitleDescBinding>inflateInternal(inflater, R.layout.view_icon_title_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIconTitleDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached hierarchy.
    return ViewDataBinding.<ViewIconTitleDescBinding>inflateInternal(inflater, R.layout.view_icon_title_desc, null, false, component);
  }

  public static ViewIconTitleDescBinding bind(@NonNull View view) {
    // Forwards with the default component; the cast below fails for a view from another layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIconTitleDescBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_icon_title_desc hierarchy.
    return (ViewIconTitleDescBinding)bind(component, view, R.layout.view_icon_title_desc);
  }
}
