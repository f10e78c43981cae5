/*
 * Holds typed references to the four views of the fragment_cout_selection_bottomsheet layout: a
 * close ImageView, the root ConstraintLayout, a RecyclerView and a heading TextView. Instances
 * come only from the static inflate and bind factories, which all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent(). A subclass hands the views to the
 * protected constructor, so each field is assigned once and stays fixed for the life of the
 * binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoro.android.R;

public abstract class FragmentCoutSelectionBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final RecyclerView rvCourt;

  @NonNull
  public final TextView tvHeading;

  /**
   * The subclass must pass the views in exactly this parameter order, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentCoutSelectionBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ConstraintLayout parentContainer,
      RecyclerView rvCourt, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.parentContainer = parentContainer;
    this.rvCourt = rvCourt;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static FragmentCoutSelectionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component from DataBindingUtil,
    // which is null when none has been registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoutSelectionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentCoutSelectionBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_cout_selection_bottomsheet, null, false, component);
  }

  @NonNull
  public static FragmentCoutSelectionBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoutSelectionBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_cout_selection_bottomsheet,
    // since the binding is looked up by that layout id.
    return (FragmentCoutSelectionBottomsheetBinding)bind(component, view, R.layout.fragment_cout_selection_bottomsheet);
  }

  @NonNull
  public static FragmentCoutSelectionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoutSelectionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCoutSelectionBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_cout_selection_bottomsheet, root, attachToRoot, component);
  }
}
