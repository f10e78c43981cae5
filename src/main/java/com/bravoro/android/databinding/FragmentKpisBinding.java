/*
 * Typed handle for fragment_kpis: public final fields expose a Button, a CheckBox, a TextView, a
 * LinearLayout, an ImageView, a WebView and a CustomThumbnailTitleDescView, set once by the
 * protected constructor. Static inflate methods create the hierarchy from R.layout.fragment_kpis
 * and bind methods wrap an existing root; shorter overloads add DataBindingUtil's default
 * component before calling the deprecated full forms.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;

/**
 * Typed view holder for fragment_kpis.
 */
public abstract class FragmentKpisBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddReq;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView checkboxText;

  @NonNull
  public final LinearLayout contBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView kpiWebview;

  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  /**
   * Views arrive in alphabetical field order, so btnAddReq comes first although the id table gives
   * it slot 7.
   */
  protected FragmentKpisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddReq, CheckBox checkBox, TextView checkboxText, LinearLayout contBottom,
      ImageView ivBack, WebView kpiWebview, CustomThumbnailTitleDescView thumbnailTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddReq = btnAddReq;
    this.checkBox = checkBox;
    this.checkboxText = checkboxText;
    this.contBottom = contBottom;
    this.ivBack = ivBack;
    this.kpiWebview = kpiWebview;
    this.thumbnailTextView = thumbnailTextView;
  }

  @NonNull
  public static FragmentKpisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKpisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentKpisBinding>inflateInternal(inflater, R.layout.fragment_kpis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKpisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKpisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the top view is returned unattached.
    return ViewDataBinding.<FragmentKpisBinding>inflateInternal(inflater, R.layout.fragment_kpis, null, false, component);
  }

  public static FragmentKpisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKpisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of a hierarchy inflated from fragment_kpis.
    return (FragmentKpisBinding)bind(component, view, R.layout.fragment_kpis);
  }
}
