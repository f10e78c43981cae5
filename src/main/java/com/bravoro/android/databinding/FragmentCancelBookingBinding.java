/*
 * Declares the typed view references for the cancel booking layout and the static ways to get a
 * binding for it: inflate a new view tree from R.layout.fragment_cancel_booking, or bind a tree
 * that already exists. A concrete subclass supplies every view to the constructor, and the plain
 * overloads pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * All ten view fields are final and set once in the constructor, so they cannot be replaced later.
 */
public abstract class FragmentCancelBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBook;

  @NonNull
  public final TextView ivCancelPolicyContent;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final TextView tvCancelBooking;

  @NonNull
  public final TextView tvCancellationPolicy;

  /**
   * _localFieldCount goes straight to the parent and sets how many observed fields it tracks; the
   * ten views are stored by position, so a subclass must pass them in exactly this order.
   */
  protected FragmentCancelBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBook, TextView ivCancelPolicyContent, ImageView ivEmail, ImageView ivFacebook,
      ImageView ivMap, ImageView ivPhone, ImageView ivWhatsapp, LinearLayout llContacts,
      TextView tvCancelBooking, TextView tvCancellationPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBook = cancelBook;
    this.ivCancelPolicyContent = ivCancelPolicyContent;
    this.ivEmail = ivEmail;
    this.ivFacebook = ivFacebook;
    this.ivMap = ivMap;
    this.ivPhone = ivPhone;
    this.ivWhatsapp = ivWhatsapp;
    this.llContacts = llContacts;
    this.tvCancelBooking = tvCancelBooking;
    this.tvCancellationPolicy = tvCancellationPolicy;
  }

  @NonNull
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With no parent the tree is inflated unattached, so no parent layout parameters are applied
    // to its root.
    return ViewDataBinding.<FragmentCancelBookingBinding>inflateInternal(inflater, R.layout.fragment_cancel_booking, null, false, component);
  }

  @NonNull
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCancelBookingBinding>inflateInternal(inflater, R.layout.fragment_cancel_booking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelBookingBinding bind(@NonNull View view, Object component) {
    // The view should be the root of a fragment_cancel_booking tree; the cast relies on the
    // parent's bind returning a binding for that layout.
    return (FragmentCancelBookingBinding)bind(component, view, R.layout.fragment_cancel_booking);
  }
}
