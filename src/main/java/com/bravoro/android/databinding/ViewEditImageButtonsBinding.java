/*
 * Gives a typed binding for R.layout.view_edit_image_buttons, a layout with no views that carry
 * ids, so the class holds no view fields. Its inflate overloads either inflate the layout through
 * ViewDataBinding.inflateInternal or, when no component is given, forward with
 * DataBindingUtil.getDefaultComponent(). bind attaches a binding to a view inflated elsewhere and
 * casts the result to this type.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Binding for R.layout.view_edit_image_buttons, which has no views with ids.
 */
public abstract class ViewEditImageButtonsBinding extends ViewDataBinding {
  protected ViewEditImageButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only passes the component, root and field count up; there are no views to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewEditImageButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditImageButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which hierarchy is inflated; attachToRoot true adds it to root.
    return ViewDataBinding.<ViewEditImageButtonsBinding>inflateInternal(inflater, R.layout.view_edit_image_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditImageButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditImageButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a view hierarchy not attached to any parent.
    return ViewDataBinding.<ViewEditImageButtonsBinding>inflateInternal(inflater, R.layout.view_edit_image_buttons, null, false, component);
  }

  public static ViewEditImageButtonsBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditImageButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_edit_image_buttons hierarchy.
    return (ViewEditImageButtonsBinding)bind(component, view, R.layout.view_edit_image_buttons);
  }
}
