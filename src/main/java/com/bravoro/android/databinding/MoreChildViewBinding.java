/*
 * Gives typed, non-null access to the LinearLayout container, the thumbnail and the title of
 * R.layout.more_child_view, and offers static factories for the binding. The inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Typed holder for the views with ids in R.layout.more_child_view.
 */
public abstract class MoreChildViewBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, since the concrete binding fills it from slot 0.
   */
  @NonNull
  public final LinearLayout contChild;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already cast by the concrete binding, in this parameter order.
   */
  protected MoreChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contChild, ImageView ivThumbnail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contChild = contChild;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
  }

  /**
   * With a parent and attachToRoot false, the layout params from the XML root are applied without
   * attaching the view.
   */
  @NonNull
  public static MoreChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static MoreChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreChildViewBinding>inflateInternal(inflater, R.layout.more_child_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved.
   */
  @NonNull
  public static MoreChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the view is never attached.
   */
  @NonNull
  @Deprecated
  public static MoreChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreChildViewBinding>inflateInternal(inflater, R.layout.more_child_view, null, false, component);
  }

  /**
   * Binds a view already inflated from more_child_view, using the default component.
   */
  public static MoreChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreChildViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a more_child_view hierarchy.
    return (MoreChildViewBinding)bind(component, view, R.layout.more_child_view);
  }
}
