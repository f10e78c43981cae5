/*
 * Typed handle for the custom_marker_layout view tree that exposes its marker image and its name
 * text as final fields. A caller gets an instance in one of two ways: inflating the layout through
 * a static inflate overload, or wrapping an already inflated view with bind. Each overload without
 * a component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. The concrete subclass in this package finds the two child views and
 * passes them into the constructor.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class CustomMarkerLayoutBinding extends ViewDataBinding {

  /**
   * The subclass calls this after it has located both child views. The local field count goes to
   * the base class, which sizes its table of watched observable fields from it.
   */
  protected CustomMarkerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarker, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarker = ivMarker;
    this.tvName = tvName;
  }

  @NonNull
  public static CustomMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new tree is attached to nothing, so the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<CustomMarkerLayoutBinding>inflateInternal(inflater, R.layout.custom_marker_layout, null, false, component);
  }

  @NonNull
  public static CustomMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses the root only to build
    // layout params for the new view and does not add it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomMarkerLayoutBinding>inflateInternal(inflater, R.layout.custom_marker_layout, root, attachToRoot, component);
  }

  public static CustomMarkerLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMarkerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the base class finds for custom_marker_layout is of this
    // type.
    return (CustomMarkerLayoutBinding) bind(component, view, R.layout.custom_marker_layout);
  }

  /**
   * Holds the marker image view, set once in the constructor.
   */
  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final TextView tvName;
}
