/*
 * Typed handle for the fragment_ad_success view tree. It exposes thirteen child views as final
 * fields: one Button, three ImageViews, one AppCompatImageView and eight TextViews. Static inflate
 * overloads build the tree from the layout, and bind wraps an existing view. The overloads without
 * a component argument use DataBindingUtil's default component and forward to the deprecated ones
 * that take it. The concrete subclass matches each field to a view found by id and passes them all
 * into the constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class FragmentAdSuccessBinding extends ViewDataBinding {

  /**
   * The parameters are in alphabetical order of field name, and the subclass must cast its array
   * slots in this same order. Eight arguments are TextViews, so swapping two of them would still
   * compile but would bind the wrong view.
   */
  protected FragmentAdSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bViewBooking, ImageView ivAvoidExploitation, ImageView ivNeverPay,
      ImageView ivPersonalInfo, AppCompatImageView ivSuccess, TextView titleSafetyTips,
      TextView tvAvoidExploitation, TextView tvContact, TextView tvDesc, TextView tvNeverPay,
      TextView tvPersonalInfo, TextView tvProblem, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bViewBooking = bViewBooking;
    this.ivAvoidExploitation = ivAvoidExploitation;
    this.ivNeverPay = ivNeverPay;
    this.ivPersonalInfo = ivPersonalInfo;
    this.ivSuccess = ivSuccess;
    this.titleSafetyTips = titleSafetyTips;
    this.tvAvoidExploitation = tvAvoidExploitation;
    this.tvContact = tvContact;
    this.tvDesc = tvDesc;
    this.tvNeverPay = tvNeverPay;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvProblem = tvProblem;
    this.tvSuccess = tvSuccess;
  }

  @NonNull
  public static FragmentAdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root view.
    return ViewDataBinding.<FragmentAdSuccessBinding>inflateInternal(inflater, R.layout.fragment_ad_success, null, false, component);
  }

  @NonNull
  public static FragmentAdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, LayoutInflater uses it to build layout params; attachToRoot decides
    // whether the new view is also added to it.
    return ViewDataBinding.<FragmentAdSuccessBinding>inflateInternal(inflater, R.layout.fragment_ad_success, root, attachToRoot, component);
  }

  public static FragmentAdSuccessBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the base class finds for fragment_ad_success is of this
    // type.
    return (FragmentAdSuccessBinding) bind(component, view, R.layout.fragment_ad_success);
  }

  /**
   * Holds the booking button that the subclass passes in, taken from the slot for
   * R.id.bViewBooking.
   */
  @NonNull
  public final Button bViewBooking;

  @NonNull
  public final ImageView ivAvoidExploitation;

  @NonNull
  public final ImageView ivNeverPay;

  @NonNull
  public final ImageView ivPersonalInfo;

  /**
   * Typed as AppCompatImageView, unlike the three plain ImageViews, so callers can use the
   * AppCompat methods on this view without casting.
   */
  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final TextView titleSafetyTips;

  @NonNull
  public final TextView tvAvoidExploitation;

  @NonNull
  public final TextView tvContact;

  /**
   * Filled from slot 2, which the id map keys by a numeric literal rather than an R.id constant.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNeverPay;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvProblem;

  /**
   * Filled from slot 1, the first entry in the id map.
   */
  @NonNull
  public final TextView tvSuccess;
}
