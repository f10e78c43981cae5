/*
 * Declares the seven view handles of the fragment_ranking_success layout and the static inflate
 * and bind entry points for it. Inflation goes through ViewDataBinding.inflateInternal with that
 * layout id, and binding an existing view goes through ViewDataBinding.bind. The overloads without
 * a component argument supply DataBindingUtil's default component.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class FragmentRankingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button bBackHome;

  @NonNull
  public final Button bViewRanking;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRedirected;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvSuccess;

  /**
   * The parameter order, bBackHome first and tvSuccess last, is the order in which the subclass
   * must pass its views.
   */
  protected FragmentRankingSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bBackHome, Button bViewRanking, AppCompatImageView ivSuccess,
      TextView tvDesc, TextView tvRedirected, TextView tvSeconds, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bBackHome = bBackHome;
    this.bViewRanking = bViewRanking;
    this.ivSuccess = ivSuccess;
    this.tvDesc = tvDesc;
    this.tvRedirected = tvRedirected;
    this.tvSeconds = tvSeconds;
    this.tvSuccess = tvSuccess;
  }

  @NonNull
  public static FragmentRankingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingSuccessBinding>inflateInternal(inflater, R.layout.fragment_ranking_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingSuccessBinding>inflateInternal(inflater, R.layout.fragment_ranking_success, null, false, component);
  }

  public static FragmentRankingSuccessBinding bind(@NonNull View view) {
    // The view must be the root of fragment_ranking_success.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's result to this type for the given layout id.
    return (FragmentRankingSuccessBinding)bind(component, view, R.layout.fragment_ranking_success);
  }
}
