/*
 * Wraps the item_midnight layout, whose only view is the root TextView tvDesc, in a typed binding
 * and supplies static ways to create it. The inflate overloads either let the caller choose a
 * parent and attachToRoot or inflate detached, and both bind overloads wrap an already inflated
 * view. All of them pass R.layout.item_midnight to ViewDataBinding, so the returned object exposes
 * tvDesc.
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
 * Views of item_midnight, the after-midnight separator among slots (AvailableTimeListAdapter,
 * MidnightListAdapter); tvDesc is the root.
 */
public abstract class ItemMidnightBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  /**
   * When ItemMidnightBindingImpl builds this binding, tvDesc and _root are the same view.
   */
  protected ItemMidnightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemMidnightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMidnightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMidnightBinding>inflateInternal(inflater, R.layout.item_midnight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMidnightBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting the parent yields a detached TextView, because the two-argument overload passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMidnightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMidnightBinding>inflateInternal(inflater, R.layout.item_midnight, null, false, component);
  }

  @NonNull
  public static ItemMidnightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMidnightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMidnightBinding)bind(component, view, R.layout.item_midnight);
  }
}
