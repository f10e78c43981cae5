/*
 * Declares typed references to the eight views of the fragment_classifieds layout that carry ids,
 * and static factories that produce a binding from that layout. The inflate overloads delegate to
 * inflateInternal with this layout's resource id. The bind overloads cast the result of binding an
 * existing view. The overloads without a component argument fall through to their deprecated
 * counterparts with DataBindingUtil's default component. The protected constructor just records
 * views a concrete subclass supplies, and none of the fields is reassigned afterwards.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravoro.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed view holder for fragment_classifieds.
 */
public abstract class FragmentClassifiedsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView baseScrollView;

  /**
   * A ConstraintLayout Group holds no children of its own. Changing its visibility applies the
   * same visibility to every view it references.
   */
  @NonNull
  public final Group emptyState;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * A pull gesture on this layout notifies its refresh listener. The spinner stays visible until
   * setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * The view parameters follow alphabetical field order. Two RecyclerViews sit next to each other,
   * so a swap in a subclass would still compile.
   */
  protected FragmentClassifiedsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView baseScrollView, Group emptyState, FloatingActionButton fabAdd,
      ImageView ivEmptyState, RecyclerView rvCategories, RecyclerView rvProducts,
      SwipeRefreshLayout swipeRefresh, TextView tvEmptyState) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseScrollView = baseScrollView;
    this.emptyState = emptyState;
    this.fabAdd = fabAdd;
    this.ivEmptyState = ivEmptyState;
    this.rvCategories = rvCategories;
    this.rvProducts = rvProducts;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyState = tvEmptyState;
  }

  @NonNull
  public static FragmentClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot decides whether the inflated view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding class is returned, so it must stay
    // fragment_classifieds for the cast type to match.
    return ViewDataBinding.<FragmentClassifiedsBinding>inflateInternal(inflater, R.layout.fragment_classifieds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifiedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifiedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the view is created detached.
    return ViewDataBinding.<FragmentClassifiedsBinding>inflateInternal(inflater, R.layout.fragment_classifieds, null, false, component);
  }

  public static FragmentClassifiedsBinding bind(@NonNull View view) {
    // Binds with the default component for callers that only hold an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifiedsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of fragment_classifieds, since bind is told that
    // layout's id.
    return (FragmentClassifiedsBinding)bind(component, view, R.layout.fragment_classifieds);
  }
}
