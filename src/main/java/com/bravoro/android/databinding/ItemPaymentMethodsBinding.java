/*
 * Gives typed access to the item_payment_methods layout: a ConstraintLayout, an ImageView, a
 * RadioButton and a TextView. Instances come from the inflate overloads, which create the views
 * from R.layout.item_payment_methods, or from bind, which wraps views that already exist. A
 * subclass constructor supplies the views to the protected constructor, which keeps them in final
 * fields. The overloads without a component argument add the default binding component and
 * delegate to the deprecated ones, which hold the only references to the layout id.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class ItemPaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvCheckbox;

  /**
   * Views are passed in alphabetical order of field name; since ImageView, RadioButton and
   * TextView differ in type, a wrong order fails to compile rather than mixing them up.
   */
  protected ItemPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView paymentImage, RadioButton radioButton,
      TextView tvCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.paymentImage = paymentImage;
    this.radioButton = radioButton;
    this.tvCheckbox = tvCheckbox;
  }

  @NonNull
  public static ItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view gets layout params from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodsBinding>inflateInternal(inflater, R.layout.item_payment_methods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodsBinding>inflateInternal(inflater, R.layout.item_payment_methods, null, false, component);
  }

  /**
   * Wraps an existing item_payment_methods tree rather than inflating a new one.
   */
  public static ItemPaymentMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPaymentMethodsBinding)bind(component, view, R.layout.item_payment_methods);
  }
}
