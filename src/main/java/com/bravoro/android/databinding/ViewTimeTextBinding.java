/*
 * Provides typed access to the two text views of the time-text layout, a duration and a minutes
 * label. Callers bind an existing view or inflate the layout; the overloads without a component
 * pass the default one and forward to deprecated forms that name the layout id. The root view is
 * not exposed as a field.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class ViewTimeTextBinding
  extends ViewDataBinding
{
  @NonNull
  public final TextView tvDuration;
  @NonNull
  public final TextView tvMin;
  
  /**
   * The subclass finds both text views before this runs, so each final field is set once.
   */
  protected ViewTimeTextBinding(Object bindingComponent, View root, int localFieldCount, TextView tvDuration, TextView tvMin)
  {
    super(bindingComponent, root, localFieldCount);
    this.tvDuration = tvDuration;
    this.tvMin = tvMin;
  }
  
  public static ViewTimeTextBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ViewTimeTextBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The library resolves the binding for this view using the layout id given here, and the
    // result is cast to this type.
    return (ViewTimeTextBinding)bind(component, view, R.layout.view_time_text);
  }
  
  @NonNull
  public static ViewTimeTextBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ViewTimeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ViewTimeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned root view.
    return (ViewTimeTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_time_text, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ViewTimeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates without a parent, so the root stays detached and gets no parent layout parameters.
    return (ViewTimeTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_time_text, null, false, component);
  }
}
