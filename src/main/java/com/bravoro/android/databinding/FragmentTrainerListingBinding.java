/*
 * Declares typed, non-null references to the views of the fragment_trainer_listing layout, along
 * with static factories that create a binding for it. The inflate overloads inflate that layout
 * resource, while bind wraps a view that already holds it. Each overload without a component
 * argument forwards DataBindingUtil's default component to the deprecated overload that takes one.
 * The protected constructor receives every view from a concrete subclass and assigns each one once
 * to a final field.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomIconTitleView;

/**
 * Fields are public and final, so callers read views directly and none of them changes after
 * construction.
 */
public abstract class FragmentTrainerListingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it on
   * this one field shows or hides all its members together.
   */
  @NonNull
  public final Group emptyState;

  @NonNull
  public final FloatingActionButton fabNext;

  /**
   * Like emptyState, this is a Group whose visibility is applied to each view it references.
   */
  @NonNull
  public final Group fillState;

  /**
   * A Guideline draws nothing and only positions constrained views; moving it at runtime shifts
   * every view anchored to it.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AppCompatImageView icAvailableTime;

  @NonNull
  public final AppCompatImageView icSelectDate;

  @NonNull
  public final AppCompatImageView icSelectDuration;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final ImageView ivFemaleIcon;

  @NonNull
  public final AppCompatImageView ivPackage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is called, so whatever
   * starts a refresh must also end it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAvailableTrainer;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final SwitchCompat switchFemale;

  @NonNull
  public final ConstraintLayout topCont;

  @NonNull
  public final TextView tvAvailableTrainers;

  /**
   * Typed as CustomIconTitleView rather than TextView, despite the tv prefix.
   */
  @NonNull
  public final CustomIconTitleView tvCity;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvEmptyStateDesc;

  @NonNull
  public final TextView tvFemaleTitle;

  @NonNull
  public final TextView tvPackagesHeading;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectDuration;

  /**
   * Parameters follow alphabetical field order and are stored unchanged. Many share a type
   * (TextView, RecyclerView, AppCompatImageView), so a subclass passing them in another order
   * would still compile but bind the wrong views. _localFieldCount is handed to ViewDataBinding as
   * the number of observed fields.
   */
  protected FragmentTrainerListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, Group emptyState,
      FloatingActionButton fabNext, Group fillState, Guideline guideline5,
      AppCompatImageView icAvailableTime, AppCompatImageView icSelectDate,
      AppCompatImageView icSelectDuration, ImageView ivBack, ImageView ivEmptyState,
      ImageView ivFemaleIcon, AppCompatImageView ivPackage, NestedScrollView nestedScrollView,
      SwipeRefreshLayout refreshLayout, RecyclerView rvAvailableTrainer, RecyclerView rvDate,
      RecyclerView rvDuration, RecyclerView rvPackages, SwitchCompat switchFemale,
      ConstraintLayout topCont, TextView tvAvailableTrainers, CustomIconTitleView tvCity,
      TextView tvEmptyState, TextView tvEmptyStateDesc, TextView tvFemaleTitle,
      TextView tvPackagesHeading, TextView tvSelectDate, TextView tvSelectDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyState = emptyState;
    this.fabNext = fabNext;
    this.fillState = fillState;
    this.guideline5 = guideline5;
    this.icAvailableTime = icAvailableTime;
    this.icSelectDate = icSelectDate;
    this.icSelectDuration = icSelectDuration;
    this.ivBack = ivBack;
    this.ivEmptyState = ivEmptyState;
    this.ivFemaleIcon = ivFemaleIcon;
    this.ivPackage = ivPackage;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rvAvailableTrainer = rvAvailableTrainer;
    this.rvDate = rvDate;
    this.rvDuration = rvDuration;
    this.rvPackages = rvPackages;
    this.switchFemale = switchFemale;
    this.topCont = topCont;
    this.tvAvailableTrainers = tvAvailableTrainers;
    this.tvCity = tvCity;
    this.tvEmptyState = tvEmptyState;
    this.tvEmptyStateDesc = tvEmptyStateDesc;
    this.tvFemaleTitle = tvFemaleTitle;
    this.tvPackagesHeading = tvPackagesHeading;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectDuration = tvSelectDuration;
  }

  /**
   * Uses the default component. root gives the inflated views their layout params, and with
   * attachToRoot true it also becomes their parent.
   */
  @NonNull
  public static FragmentTrainerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.fragment_trainer_listing to inflateInternal together with the caller's
   * component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentTrainerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainerListingBinding>inflateInternal(inflater, R.layout.fragment_trainer_listing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentTrainerListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the overload above, but takes the component explicitly and never attaches the result to a
   * parent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrainerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainerListingBinding>inflateInternal(inflater, R.layout.fragment_trainer_listing, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentTrainerListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and the view to ViewDataBinding.bind and casts the returned binding to
   * this type.
   */
  @Deprecated
  public static FragmentTrainerListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrainerListingBinding)bind(component, view, R.layout.fragment_trainer_listing);
  }
}
