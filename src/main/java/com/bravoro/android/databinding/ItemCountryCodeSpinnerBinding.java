/*
 * Holds the flag image and code label of one country-code row, and supplies the factories that
 * inflate item_country_code_spinner or attach to a view inflated from it. Every overload ends in
 * ViewDataBinding's layout-id paths, which create the concrete subclass, so this type is never
 * constructed directly.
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

import com.bravoro.android.R;

/**
 * Views of item_country_code_spinner, one country code with its flag (CountryCodeAdapter).
 */
public abstract class ItemCountryCodeSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCountryflag;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Subclass-only; the two views come in already cast, in this parameter order, and are fixed for
   * the binding's lifetime.
   */
  protected ItemCountryCodeSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCountryflag, TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountryflag = ivCountryflag;
    this.tvCountryCode = tvCountryCode;
  }

  @NonNull
  public static ItemCountryCodeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCodeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryCodeSpinnerBinding>inflateInternal(inflater, R.layout.item_country_code_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryCodeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCodeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCountryCodeSpinnerBinding>inflateInternal(inflater, R.layout.item_country_code_spinner, null, false, component);
  }

  @NonNull
  public static ItemCountryCodeSpinnerBinding bind(@NonNull View view) {
    // Expects a view inflated from item_country_code_spinner; the layout id picks the binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryCodeSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCountryCodeSpinnerBinding)bind(component, view, R.layout.item_country_code_spinner);
  }
}
