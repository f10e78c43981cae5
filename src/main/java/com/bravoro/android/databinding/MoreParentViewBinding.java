/*
 * Exposes the views of R.layout.more_parent_view as non-null fields: two LinearLayouts, an arrow
 * image and a thumbnail image, a title and a nested RecyclerView. The static inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind cast to this type. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravoro.android.R;

/**
 * Typed holder for the views with ids in R.layout.more_parent_view.
 */
public abstract class MoreParentViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contParent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout rootCont;

  /**
   * Like every field here, it is final, so the binding keeps the same RecyclerView instance for
   * its whole life.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in alphabetical field order. ivArrow and ivThumbnail share a type, as do
   * contParent and rootCont, so swapped arguments would compile but bind the wrong views.
   */
  protected MoreParentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contParent, ImageView ivArrow, ImageView ivThumbnail, LinearLayout rootCont,
      RecyclerView rvChild, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contParent = contParent;
    this.ivArrow = ivArrow;
    this.ivThumbnail = ivThumbnail;
    this.rootCont = rootCont;
    this.rvChild = rvChild;
    this.tvTitle = tvTitle;
  }

  /**
   * For list rows: when attachToRoot is false, layout params are resolved against the parent
   * without attaching the view.
   */
  @NonNull
  public static MoreParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static MoreParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreParentViewBinding>inflateInternal(inflater, R.layout.more_parent_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout params go unused.
   */
  @NonNull
  public static MoreParentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the view is neither given a parent nor attached.
   */
  @NonNull
  @Deprecated
  public static MoreParentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreParentViewBinding>inflateInternal(inflater, R.layout.more_parent_view, null, false, component);
  }

  /**
   * Wraps an existing more_parent_view hierarchy, using the default component.
   */
  public static MoreParentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreParentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a more_parent_view hierarchy.
    return (MoreParentViewBinding)bind(component, view, R.layout.more_parent_view);
  }
}
