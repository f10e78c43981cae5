/*
 * Declares typed references to the seven views of the clubs home layout, plus static factories
 * that create or attach a binding for that layout. Every inflate overload ends in inflateInternal
 * with the fixed fragment_new_clubs_home id, and the bind pair ends in the base class bind with
 * the same id. The overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated ones. Fields are final and set once in the constructor, so a binding's view
 * references never change after creation.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravoro.android.R;

public abstract class FragmentNewClubsHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClubsListing;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RecyclerView rvClubs;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvEmptyStateText;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will track. Each
   * view argument is stored as given, so a subclass must pass the views in exactly this parameter
   * order.
   */
  protected FragmentNewClubsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClubsListing, ImageView ivEmptyState, LinearLayout llEmptyState,
      RecyclerView rvClubs, SwipeRefreshLayout swipeRefresh, TextView tvEmptyState,
      TextView tvEmptyStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClubsListing = clClubsListing;
    this.ivEmptyState = ivEmptyState;
    this.llEmptyState = llEmptyState;
    this.rvClubs = rvClubs;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyState = tvEmptyState;
    this.tvEmptyStateText = tvEmptyStateText;
  }

  @NonNull
  public static FragmentNewClubsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewClubsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewClubsHomeBinding>inflateInternal(inflater, R.layout.fragment_new_clubs_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewClubsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the layout's root layout params are not resolved against any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewClubsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument deprecated overload, with the parent fixed to null and
    // attaching off.
    return ViewDataBinding.<FragmentNewClubsHomeBinding>inflateInternal(inflater, R.layout.fragment_new_clubs_home, null, false, component);
  }

  public static FragmentNewClubsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewClubsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type; the view passed in is expected to be the root of
    // fragment_new_clubs_home.
    return (FragmentNewClubsHomeBinding)bind(component, view, R.layout.fragment_new_clubs_home);
  }
}
