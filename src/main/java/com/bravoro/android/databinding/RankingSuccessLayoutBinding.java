/*
 * Provides the static inflate and bind entry points for the ranking success layout. Its binding
 * holds no view fields beyond what the superclass keeps. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.ranking_success_layout, and the bind overloads go
 * through ViewDataBinding.bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Binding for R.layout.ranking_success_layout, which has no views with ids.
 */
public abstract class RankingSuccessLayoutBinding extends ViewDataBinding {
  protected RankingSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no views to store, so only the superclass state is set up.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RankingSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params; the caller must add the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the binding that inflateInternal returns for this layout id.
    return ViewDataBinding.<RankingSuccessLayoutBinding>inflateInternal(inflater, R.layout.ranking_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RankingSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no layout params from a parent and is not attached
    // anywhere.
    return ViewDataBinding.<RankingSuccessLayoutBinding>inflateInternal(inflater, R.layout.ranking_success_layout, null, false, component);
  }

  public static RankingSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only if view's layout maps to a binding of this type.
   */
  @Deprecated
  public static RankingSuccessLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a ranking_success_layout hierarchy.
    return (RankingSuccessLayoutBinding)bind(component, view, R.layout.ranking_success_layout);
  }
}
