/*
 * Typed handle for fragment_landing: a DotsIndicator, two ImageViews, a TextView and an
 * androidx.viewpager ViewPager (not ViewPager2) are public final fields set once in the protected
 * constructor. Static inflate overloads build the hierarchy from R.layout.fragment_landing, and
 * bind overloads attach to an existing root. Overloads without a component fall back to
 * DataBindingUtil's default component and delegate to the deprecated full forms.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravoro.android.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Typed view holder for fragment_landing.
 */
public abstract class FragmentLandingBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are passed in alphabetical field order, dotsIndicator first and viewPager last.
   */
  protected FragmentLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, ImageView ivBack, ImageView ivNext, TextView tvSkip,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the top view is returned unattached and without container layout parameters.
    return ViewDataBinding.<FragmentLandingBinding>inflateInternal(inflater, R.layout.fragment_landing, null, false, component);
  }

  public static FragmentLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of a hierarchy inflated from fragment_landing.
    return (FragmentLandingBinding)bind(component, view, R.layout.fragment_landing);
  }
}
