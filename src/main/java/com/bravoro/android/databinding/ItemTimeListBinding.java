/*
 * Binds a layout whose root is a single CustomAvailableTimeView, exposed as containerTime, and
 * offers static factories to inflate that layout or attach to an existing view. Every path
 * resolves to a base-class call keyed on R.layout.item_time_list. Overloads without a component
 * use DataBindingUtil's default.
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
import com.bravoro.android.ui.custom.CustomAvailableTimeView;

public abstract class ItemTimeListBinding extends ViewDataBinding {
  @NonNull
  public final CustomAvailableTimeView containerTime;

  protected ItemTimeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAvailableTimeView containerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only field, set once from the root view the subclass resolves.
    this.containerTime = containerTime;
  }

  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is also added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemTimeListBinding>inflateInternal(inflater, R.layout.item_time_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view detached.
    return ViewDataBinding.<ItemTimeListBinding>inflateInternal(inflater, R.layout.item_time_list, null, false, component);
  }

  @NonNull
  public static ItemTimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind produces the binding for this layout id, and the result is cast to this type.
    return (ItemTimeListBinding)bind(component, view, R.layout.item_time_list);
  }
}
