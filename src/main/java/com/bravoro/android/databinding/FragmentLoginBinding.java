/*
 * Declares typed fields for the login screen's nineteen id'd views, plus a bindable Fragment
 * variable and static factories for fragment_login. The factories inflate or bind the layout
 * through ViewDataBinding, which builds the concrete subclass and passes in the views it found.
 * The subclass implements setFragment, the only writer of the variable, while getFragment reads
 * the same protected field.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bravoro.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed view holder for fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button bSignIn;

  @NonNull
  public final CheckBox cbKeep;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View connectionCont;

  @NonNull
  public final TextInputEditText etCountryCode;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final ImageView ivApple;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final LinearLayout lNewUser;

  /**
   * The tiet fields are TextInputLayout wrappers kept apart from the et TextInputEditText fields:
   * text is read from the et fields, while TextInputLayout is where Material shows hints and
   * errors.
   */
  @NonNull
  public final TextInputLayout tietCountryCode;

  @NonNull
  public final TextInputLayout tietName;

  @NonNull
  public final TextInputLayout tietPhone;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextView tvSignInWith;

  @NonNull
  public final TextView tvSignUpFast;

  @NonNull
  public final TextView tvWelcomeBack;

  /**
   * Bindable: the subclass's setter writes it and getFragment returns it; it stays null until
   * setFragment is called.
   */
  @Bindable
  protected Fragment mFragment;

  /**
   * Views arrive in alphabetical order of field name, not layout order; the subclass maps each
   * layout slot onto this order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSignIn, CheckBox cbKeep, View connectionCont, TextInputEditText etCountryCode,
      TextInputEditText etEmail, TextInputEditText etPhone, FloatingActionButton fabChat,
      ImageView ivApple, ImageView ivFacebook, ImageView ivGoogle, LinearLayout lNewUser,
      TextInputLayout tietCountryCode, TextInputLayout tietName, TextInputLayout tietPhone,
      TextView tvForgotPassword, TextView tvNewUser, TextView tvSignInWith, TextView tvSignUpFast,
      TextView tvWelcomeBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSignIn = bSignIn;
    this.cbKeep = cbKeep;
    this.connectionCont = connectionCont;
    this.etCountryCode = etCountryCode;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.fabChat = fabChat;
    this.ivApple = ivApple;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.lNewUser = lNewUser;
    this.tietCountryCode = tietCountryCode;
    this.tietName = tietName;
    this.tietPhone = tietPhone;
    this.tvForgotPassword = tvForgotPassword;
    this.tvNewUser = tvNewUser;
    this.tvSignInWith = tvSignInWith;
    this.tvSignUpFast = tvSignUpFast;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  /**
   * Implemented by the subclass, which stores the value in mFragment; setVariable reaches it
   * through the BR.fragment id.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view is returned detached, with no parent-derived layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from fragment_login; the layout id chooses the binding
    // class built before the cast.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
