/*
 * Holds the views of fragment_contact_us: a Button, four TextInputEditTexts, four
 * TextInputLayouts, a RecyclerView and a plain View, assigned once through the protected
 * constructor. Static inflate methods build the hierarchy from the layout resource and bind
 * methods wrap an existing root. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated versions, which do the work.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoro.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed view holder for fragment_contact_us.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button bSend;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextInputLayout textPhone;

  @NonNull
  public final TextInputLayout tietEmail;

  @NonNull
  public final TextInputLayout tietMessage;

  @NonNull
  public final TextInputLayout tietName;

  @NonNull
  public final View toolbarBack;

  /**
   * The eleven view arguments follow alphabetical field order, which differs from their slot order
   * in the layout, so callers match this parameter list exactly.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bSend, TextInputEditText etEmail, TextInputEditText etMessage,
      TextInputEditText etName, TextInputEditText etPhone, RecyclerView rvContacts,
      TextInputLayout textPhone, TextInputLayout tietEmail, TextInputLayout tietMessage,
      TextInputLayout tietName, View toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSend = bSend;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rvContacts = rvContacts;
    this.textPhone = textPhone;
    this.tietEmail = tietEmail;
    this.tietMessage = tietMessage;
    this.tietName = tietName;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view is returned unattached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    // Delegates with the default component, the same route the inflate overloads take.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of a hierarchy inflated from fragment_contact_us.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
