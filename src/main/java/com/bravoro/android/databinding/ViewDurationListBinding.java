/*
 * Declares the typed view fields for R.layout.view_duration_list and the static ways to get a
 * binding for it. Each inflate overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(), which then calls
 * ViewDataBinding.inflateInternal with the layout id. bind works the same way for a view that is
 * already inflated. The constructor only stores the two TextViews that a subclass has located.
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
 * Typed holder for the views with ids in R.layout.view_duration_list.
 */
public abstract class ViewDurationListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  protected ViewDurationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final, so they are fixed for the life of the binding once the subclass
    // supplies them.
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewDurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ViewDurationListBinding>inflateInternal(inflater, R.layout.view_duration_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDurationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view hierarchy.
    return ViewDataBinding.<ViewDurationListBinding>inflateInternal(inflater, R.layout.view_duration_list, null, false, component);
  }

  public static ViewDurationListBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the overload below fails if the view belongs to
    // another layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDurationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_duration_list hierarchy.
    return (ViewDurationListBinding)bind(component, view, R.layout.view_duration_list);
  }
}
