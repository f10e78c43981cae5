/*
 * Declares the typed view fields for the ranker detail bottom sheet layout and the static entry
 * points that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.ranker_detail_bottom_sheet_layout, and each bind
 * overload ends in ViewDataBinding.bind with the same id. The overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent(). The protected constructor only
 * stores the twelve views it is given, so the subclass decides which view lands in which field.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Typed holder for the views with ids in R.layout.ranker_detail_bottom_sheet_layout.
 */
public abstract class RankerDetailBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button bOkay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivRanker;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactValue;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvRankerName;

  protected RankerDetailBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bOkay, ImageView ivClose, ImageView ivInstagram,
      ImageView ivRanker, ImageView ivYoutube, TextView tvAbout, TextView tvContact,
      TextView tvContactValue, TextView tvDetails, TextView tvGender, TextView tvGenderValue,
      TextView tvRankerName) {
    // _localFieldCount sizes the superclass's table of observed objects; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bOkay = bOkay;
    this.ivClose = ivClose;
    this.ivInstagram = ivInstagram;
    this.ivRanker = ivRanker;
    this.ivYoutube = ivYoutube;
    this.tvAbout = tvAbout;
    this.tvContact = tvContact;
    this.tvContactValue = tvContactValue;
    this.tvDetails = tvDetails;
    this.tvGender = tvGender;
    this.tvGenderValue = tvGenderValue;
    this.tvRankerName = tvRankerName;
  }

  @NonNull
  public static RankerDetailBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params are applied to the new
    // root, but the root is not added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankerDetailBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding made for that layout,
    // typed here by the generic argument.
    return ViewDataBinding.<RankerDetailBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.ranker_detail_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RankerDetailBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankerDetailBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return ViewDataBinding.<RankerDetailBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.ranker_detail_bottom_sheet_layout, null, false, component);
  }

  public static RankerDetailBottomSheetLayoutBinding bind(@NonNull View view) {
    // getDefaultComponent returns null when no default component has been set, and that null is
    // passed on as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the binding built for view's layout is of this type.
   * ViewDataBinding.bind finds that binding through the layout id given here.
   */
  @Deprecated
  public static RankerDetailBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a ranker_detail_bottom_sheet_layout hierarchy.
    return (RankerDetailBottomSheetLayoutBinding)bind(component, view, R.layout.ranker_detail_bottom_sheet_layout);
  }
}
