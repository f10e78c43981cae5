/*
 * Declares typed, public references to the eight identified views of the fragment_my_orders_list
 * layout. Its inflate and bind entry points all route through ViewDataBinding to a concrete
 * subclass. That subclass passes the views into the protected constructor, which stores each one
 * once in a final field, so callers reach the list, the refresh layout and the empty-state views
 * directly.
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

public abstract class FragmentMyOrdersListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides all of them together.
   */
  @NonNull
  public final Group emptyState;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmptyState;

  /**
   * Nothing in this binding sets its refresh listener or refreshing state; callers must do that.
   */
  @NonNull
  public final SwipeRefreshLayout refreshOrders;

  @NonNull
  public final RecyclerView rvMyAds;

  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Arguments arrive in field-name order. ivBack and ivEmptyState are adjacent ImageView
   * parameters, so swapping them would compile but bind the wrong views.
   */
  protected FragmentMyOrdersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Group emptyState, ImageView ivBack, ImageView ivEmptyState,
      SwipeRefreshLayout refreshOrders, RecyclerView rvMyAds,
      CustomThumbnailTitleDescView thumbnailTextView, TextView tvEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyState = emptyState;
    this.ivBack = ivBack;
    this.ivEmptyState = ivEmptyState;
    this.refreshOrders = refreshOrders;
    this.rvMyAds = rvMyAds;
    this.thumbnailTextView = thumbnailTextView;
    this.tvEmptyState = tvEmptyState;
  }

  @NonNull
  public static FragmentMyOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether root receives the inflated tree or
    // only lends layout params to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentMyOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyOrdersListBinding)ViewDataBinding.<FragmentMyOrdersListBinding>inflateInternal(inflater, R.layout.fragment_my_orders_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentMyOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyOrdersListBinding)ViewDataBinding.<FragmentMyOrdersListBinding>inflateInternal(inflater, R.layout.fragment_my_orders_list, null, false, component);
  }

  @NonNull
  public static FragmentMyOrdersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentMyOrdersListBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the layout id to the library, which returns the concrete binding for that
    // layout.
    return (FragmentMyOrdersListBinding)bind(component, view, R.layout.fragment_my_orders_list);
  }
}
