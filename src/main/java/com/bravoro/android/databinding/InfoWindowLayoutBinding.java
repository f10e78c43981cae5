/*
 * Gives typed, non-null access to nine views of info_window_layout: two buttons, two image views,
 * a LinearLayout and four text views. inflate without a component passes DataBindingUtil's default
 * component on, and the component overloads call inflateInternal with R.layout.info_window_layout.
 * bind does the same for an already inflated tree and casts the result. The protected constructor
 * stores each view once in a final field.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Typed holder for the views with ids in R.layout.info_window_layout.
 */
public abstract class InfoWindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button directionBtn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ImageView nextIv;

  /**
   * A LinearLayout, so setting View.GONE on it hides every child it contains.
   */
  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  /**
   * Shows whatever text the caller sets; nothing in this class fills it.
   */
  @NonNull
  public final TextView tvKms;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters run in alphabetical order. directionBtn and nextBtn share the Button type, and
   * ivIcon and nextIv share ImageView, so passing either pair swapped compiles and runs but binds
   * the wrong view.
   */
  protected InfoWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button directionBtn, ImageView ivIcon, Button nextBtn, ImageView nextIv,
      LinearLayout parentContainer, TextView tvAddress, TextView tvDesc, TextView tvKms,
      TextView tvName) {
    // _localFieldCount is the number of observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.directionBtn = directionBtn;
    this.ivIcon = ivIcon;
    this.nextBtn = nextBtn;
    this.nextIv = nextIv;
    this.parentContainer = parentContainer;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvKms = tvKms;
    this.tvName = tvName;
  }

  @NonNull
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoWindowLayoutBinding>inflateInternal(inflater, R.layout.info_window_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and passes on to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout_ attributes are ignored and the view is
    // returned unattached.
    return ViewDataBinding.<InfoWindowLayoutBinding>inflateInternal(inflater, R.layout.info_window_layout, null, false, component);
  }

  public static InfoWindowLayoutBinding bind(@NonNull View view) {
    // Supplies the default component so callers can bind an inflated tree with just the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoWindowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a info_window_layout hierarchy.
    return (InfoWindowLayoutBinding)bind(component, view, R.layout.info_window_layout);
  }
}
