/*
 * Holds the four views of the language-select screen that code touches, two of them the app's
 * CustomConstraintLayout, and offers static factories that inflate or bind
 * fragment_language_select. Each factory ends in ViewDataBinding, which creates the concrete
 * subclass for this layout and passes its looked-up views to the protected constructor. The
 * overloads differ only in parent, attach flag and component.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomConstraintLayout;

/**
 * Typed view holder for fragment_language_select.
 */
public abstract class FragmentLanguageSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextView tvLanguageTitle;

  @NonNull
  public final CustomConstraintLayout viewArabLang;

  @NonNull
  public final CustomConstraintLayout viewEngLang;

  protected FragmentLanguageSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnProceed, TextView tvLanguageTitle,
      CustomConstraintLayout viewArabLang, CustomConstraintLayout viewEngLang) {
    // _localFieldCount sizes the base class's table of watched observables; the four views are
    // assigned only after that setup.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.tvLanguageTitle = tvLanguageTitle;
    this.viewArabLang = viewArabLang;
    this.viewEngLang = viewEngLang;
  }

  @NonNull
  public static FragmentLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageSelectBinding>inflateInternal(inflater, R.layout.fragment_language_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached, with no parent-derived layout params.
    return ViewDataBinding.<FragmentLanguageSelectBinding>inflateInternal(inflater, R.layout.fragment_language_select, null, false, component);
  }

  public static FragmentLanguageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_language_select; the layout id selects which
    // binding class is built before the cast.
    return (FragmentLanguageSelectBinding)bind(component, view, R.layout.fragment_language_select);
  }
}
