/*
 * Holds typed references to the views of the fragment_my_packages layout: a RecyclerView inside a
 * SwipeRefreshLayout, a title view, an image view, and a constraint Group alongside an image and
 * two texts. Instances come only from the static inflate and bind methods, which resolve the
 * layout id and defer to ViewDataBinding. The overloads without a component argument supply
 * DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;

public abstract class FragmentMyPackagesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group applies one visibility change to every view it references, so a
   * single call shows or hides them together.
   */
  @NonNull
  public final Group emptyState;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final SwipeRefreshLayout refreshPackages;

  @NonNull
  public final RecyclerView rvMyPackages;

  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvEmptyStateDesc;

  /**
   * Views arrive already resolved and are assigned in this parameter order. The subclass passes
   * them positionally, so its argument order has to match.
   */
  protected FragmentMyPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Group emptyState, ImageView ivBack, ImageView ivEmptyState,
      SwipeRefreshLayout refreshPackages, RecyclerView rvMyPackages,
      CustomThumbnailTitleDescView thumbnailTextView, TextView tvEmptyState,
      TextView tvEmptyStateDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyState = emptyState;
    this.ivBack = ivBack;
    this.ivEmptyState = ivEmptyState;
    this.refreshPackages = refreshPackages;
    this.rvMyPackages = rvMyPackages;
    this.thumbnailTextView = thumbnailTextView;
    this.tvEmptyState = tvEmptyState;
    this.tvEmptyStateDesc = tvEmptyStateDesc;
  }

  @NonNull
  public static FragmentMyPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot follows LayoutInflater rules and adds the
    // view to root only when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPackagesBinding>inflateInternal(inflater, R.layout.fragment_my_packages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot are fixed here, so the root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentMyPackagesBinding>inflateInternal(inflater, R.layout.fragment_my_packages, null, false, component);
  }

  public static FragmentMyPackagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPackagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view from fragment_my_packages instead of inflating a new one; the
    // cast narrows the base result to this type.
    return (FragmentMyPackagesBinding)bind(component, view, R.layout.fragment_my_packages);
  }
}
