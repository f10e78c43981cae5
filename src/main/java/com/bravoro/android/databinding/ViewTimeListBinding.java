/*
 * Typed holder for the time-list layout: a root constraint layout wrapping a checkable linear
 * container that holds two checked text views, one for time and one for periods. bind attaches to
 * an already inflated hierarchy, and inflate creates one from this layout's resource. Overloads
 * without a component supply the default component and forward to the deprecated variants that
 * carry the layout id. A subclass locates the four views and passes them to the constructor.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomCheckableLinearLayout;

public abstract class ViewTimeListBinding
  extends ViewDataBinding
{
  @NonNull
  public final CustomCheckableLinearLayout container;
  @NonNull
  public final ConstraintLayout parentContainer;
  @NonNull
  public final CheckedTextView tvPeriods;
  @NonNull
  public final CheckedTextView tvTime;
  
  /**
   * Arguments are alphabetical by field name rather than in layout order, so a subclass must pass
   * each located view to the matching parameter.
   */
  protected ViewTimeListBinding(Object bindingComponent, View root, int localFieldCount, CustomCheckableLinearLayout container, ConstraintLayout parentContainer, CheckedTextView tvPeriods, CheckedTextView tvTime)
  {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.parentContainer = parentContainer;
    this.tvPeriods = tvPeriods;
    this.tvTime = tvTime;
  }
  
  public static ViewTimeListBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ViewTimeListBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The library resolves the binding for this view using the layout id given here, and the
    // result is cast to this type.
    return (ViewTimeListBinding)bind(component, view, R.layout.view_time_list);
  }
  
  @NonNull
  public static ViewTimeListBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ViewTimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ViewTimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // If attachToRoot is false, root only provides layout parameters and the caller adds the
    // returned root view.
    return (ViewTimeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_time_list, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ViewTimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Passes a null parent and false for attaching, so the result is detached and has no parent
    // layout parameters.
    return (ViewTimeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_time_list, null, false, component);
  }
}
