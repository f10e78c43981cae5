/*
 * Exposes the single duration text view of the view_court_number layout and provides static
 * factories for inflating that layout or binding an existing view of it. The non-deprecated
 * overloads add the library's default binding component and delegate to the deprecated ones, which
 * ask ViewDataBinding to inflate or bind and cast the result to this type.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class ViewCourtNumberBinding extends ViewDataBinding {
  public final TextView tvDuration;

  /**
   * The subclass passes the view it found at slot 1 of the mapped array; the field is final and
   * fixed for the binding's life.
   */
  protected ViewCourtNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDuration = tvDuration;
  }

  /**
   * When attachToParent is false the parent only provides layout parameters and the returned root
   * is not yet in the hierarchy.
   */
  public static ViewCourtNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourtNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (ViewCourtNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_court_number, parent, attachToParent, component);
  }

  /**
   * Inflates without any parent, leaving the caller to attach the root.
   */
  public static ViewCourtNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCourtNumberBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewCourtNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_court_number, null, false, component);
  }

  /**
   * The view must come from view_court_number, otherwise the cast of the returned binding fails.
   */
  public static ViewCourtNumberBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both bind overloads end here, so the layout resource for binding is named only in this method.
   */
  @Deprecated
  public static ViewCourtNumberBinding bind(View view,
      Object component) {
    return (ViewCourtNumberBinding)bind(component, view, R.layout.view_court_number);
  }
}
