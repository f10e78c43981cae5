/*
 * Declares typed references to thirteen views of the fragment_clubs_list_parent layout, and static
 * factories that inflate or bind that layout. The views include a search field, a location
 * Spinner, a ViewPager2, a FrameLayout, two toggle images and a constraint Group. Every inflate
 * overload hands this layout's id to inflateInternal. The bind overloads cast the binding found
 * for an existing view. Overloads without a component pass DataBindingUtil's default component.
 * The protected constructor just stores the views a concrete subclass extracts, and none of the
 * fields is reassigned later.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomIconTitleView;

/**
 * Typed view holder for fragment_clubs_list_parent.
 */
public abstract class FragmentClubsListParentBinding extends ViewDataBinding {
  /**
   * Typed only as a plain View, so any specific widget methods need a cast first.
   */
  @NonNull
  public final View connectionCont;

  /**
   * A ConstraintLayout Group has no children. Setting its visibility applies to all the views it
   * references.
   */
  @NonNull
  public final Group groupListView;

  @NonNull
  public final ImageView ivGridView;

  @NonNull
  public final ImageView ivListView;

  @NonNull
  public final Spinner locationSpinner;

  /**
   * A FrameLayout that stacks its children. Content added to it at run time overlaps rather than
   * lines up.
   */
  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final RecyclerView rvSports;

  /**
   * AutoCompleteTextView shows suggestions only after an adapter is set, and only once the typed
   * text reaches its threshold.
   */
  @NonNull
  public final AutoCompleteTextView search;

  @NonNull
  public final CustomIconTitleView tvAddress;

  @NonNull
  public final CustomIconTitleView tvFilters;

  @NonNull
  public final CustomIconTitleView tvMap;

  @NonNull
  public final TextView tvViewToggleTitle;

  /**
   * ViewPager2 shows nothing until an adapter is set. Page changes are reported through registered
   * page-change callbacks.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The thirteen view parameters follow alphabetical field order, from connectionCont to
   * viewPager. Three share CustomIconTitleView and two share ImageView, so a subclass could swap
   * them without a compile error.
   */
  protected FragmentClubsListParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View connectionCont, Group groupListView, ImageView ivGridView,
      ImageView ivListView, Spinner locationSpinner, FrameLayout mapView, RecyclerView rvSports,
      AutoCompleteTextView search, CustomIconTitleView tvAddress, CustomIconTitleView tvFilters,
      CustomIconTitleView tvMap, TextView tvViewToggleTitle, ViewPager2 viewPager) {
    // Base state is set first: the component, the root and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionCont = connectionCont;
    this.groupListView = groupListView;
    this.ivGridView = ivGridView;
    this.ivListView = ivListView;
    this.locationSpinner = locationSpinner;
    this.mapView = mapView;
    this.rvSports = rvSports;
    this.search = search;
    this.tvAddress = tvAddress;
    this.tvFilters = tvFilters;
    this.tvMap = tvMap;
    this.tvViewToggleTitle = tvViewToggleTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentClubsListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, and attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubsListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class that inflateInternal creates, which makes the typed
    // return valid.
    return ViewDataBinding.<FragmentClubsListParentBinding>inflateInternal(inflater, R.layout.fragment_clubs_list_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubsListParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller gets a detached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubsListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag keep the inflated view unattached.
    return ViewDataBinding.<FragmentClubsListParentBinding>inflateInternal(inflater, R.layout.fragment_clubs_list_parent, null, false, component);
  }

  public static FragmentClubsListParentBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClubsListParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of fragment_clubs_list_parent, since bind receives that
    // layout id.
    return (FragmentClubsListParentBinding)bind(component, view, R.layout.fragment_clubs_list_parent);
  }
}
