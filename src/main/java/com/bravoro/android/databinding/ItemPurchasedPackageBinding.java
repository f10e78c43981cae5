/*
 * Gives typed access to five views of the item_purchased_package layout: a ConstraintLayout, a
 * CardView, an ImageView and two TextViews. An instance comes from an inflate overload, which
 * creates views from R.layout.item_purchased_package, or from bind, which wraps an existing tree;
 * a subclass constructor then passes the views to the protected constructor, which stores them in
 * final fields. The overloads without a component argument supply the default binding component
 * and delegate to the deprecated ones. The root view is not among the public fields.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class ItemPurchasedPackageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPackage;

  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow alphabetical order of field name and are matched by position, so the two
   * TextViews tvExpiry and tvStatus can be swapped without a compile error.
   */
  protected ItemPurchasedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPackage, CardView cvPackage, ImageView ivSelected, TextView tvExpiry,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPackage = clPackage;
    this.cvPackage = cvPackage;
    this.ivSelected = ivSelected;
    this.tvExpiry = tvExpiry;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot false root only supplies layout params; the view is not added to it.
   */
  @NonNull
  public static ItemPurchasedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchasedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchasedPackageBinding>inflateInternal(inflater, R.layout.item_purchased_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchasedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchasedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPurchasedPackageBinding>inflateInternal(inflater, R.layout.item_purchased_package, null, false, component);
  }

  /**
   * Reuses views already inflated from item_purchased_package.
   */
  public static ItemPurchasedPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchasedPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPurchasedPackageBinding)bind(component, view, R.layout.item_purchased_package);
  }
}
