/*
 * Declares the typed view fields for the language-change screen and the static entry points that
 * create them. Both inflate paths and bind resolve to the fragment_language_change layout. The
 * component overloads pass DataBindingUtil's default component through to ViewDataBinding, which
 * builds the concrete subclass for that layout and calls the protected constructor with the views
 * already looked up.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Typed view holder for fragment_language_change.
 */
public abstract class FragmentLanguageChangeBinding extends ViewDataBinding {
  @NonNull
  public final Button bUpdate;

  @NonNull
  public final RadioButton rbArabic;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioGroup rgLanguages;

  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextView tvDescHeading;

  /**
   * Only called by a subclass that has already matched every view; _localFieldCount sizes the base
   * class's table of watched observables, and the subclass for this layout passes 0.
   */
  protected FragmentLanguageChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bUpdate, RadioButton rbArabic, RadioButton rbEnglish,
      RadioGroup rgLanguages, View toolbarBack, TextView tvDescHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bUpdate = bUpdate;
    this.rbArabic = rbArabic;
    this.rbEnglish = rbEnglish;
    this.rgLanguages = rgLanguages;
    this.toolbarBack = toolbarBack;
    this.tvDescHeading = tvDescHeading;
  }

  @NonNull
  public static FragmentLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the root only supplies layout params; the new tree is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageChangeBinding>inflateInternal(inflater, R.layout.fragment_language_change, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated root gets no parent-derived layout params and comes back
    // detached.
    return ViewDataBinding.<FragmentLanguageChangeBinding>inflateInternal(inflater, R.layout.fragment_language_change, null, false, component);
  }

  public static FragmentLanguageChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from fragment_language_change; the layout id chooses which
    // binding class is built, and the cast narrows it to this type.
    return (FragmentLanguageChangeBinding)bind(component, view, R.layout.fragment_language_change);
  }
}
