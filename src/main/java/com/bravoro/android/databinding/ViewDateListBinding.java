/*
 * Holds typed references to the views of the view_date_list layout, a custom checkable container
 * and three CheckedTextView rows for date, day and month, and offers factories to inflate that
 * layout or bind an existing view of it. The plain overloads pass the library's default binding
 * component to the deprecated ones, which call ViewDataBinding with the layout resource and cast
 * the result to this type.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomCheckableLinearLayout;

public abstract class ViewDateListBinding extends ViewDataBinding {
  public final CustomCheckableLinearLayout container;

  /**
   * CheckedTextView keeps its own checked state, so each of the three text views can show a
   * selected look separately from its text.
   */
  public final CheckedTextView tvDate;

  public final CheckedTextView tvDay;

  public final CheckedTextView tvMonth;

  /**
   * A subclass supplies the views positionally, so this parameter order must match how it hands
   * them over.
   */
  protected ViewDateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCheckableLinearLayout container, CheckedTextView tvDate,
      CheckedTextView tvDay, CheckedTextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  /**
   * With attachToParent false the parent only supplies layout parameters and the caller adds the
   * root.
   */
  public static ViewDateListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload with a parent ends here, so this is where view_date_list is tied to
   * this binding type.
   */
  @Deprecated
  public static ViewDateListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (ViewDateListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_date_list, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, returning an unattached root.
   */
  public static ViewDateListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDateListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewDateListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_date_list, null, false, component);
  }

  /**
   * The view must come from view_date_list, or the cast of the returned binding fails.
   */
  public static ViewDateListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDateListBinding bind(View view,
      Object component) {
    return (ViewDateListBinding)bind(component, view, R.layout.view_date_list);
  }
}
