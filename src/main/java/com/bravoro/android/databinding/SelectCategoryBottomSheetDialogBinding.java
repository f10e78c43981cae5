/*
 * Holds typed references to the views of the category-selection bottom sheet layout and offers
 * static factories that create or attach such a binding. Each plain inflate or bind overload
 * passes the library's default binding component to its deprecated counterpart, which hands the
 * select_category_bottom_sheet_dialog resource to ViewDataBinding and casts the result to this
 * type. The view fields are set once by the protected constructor, which the concrete subclass
 * calls after locating each view in the inflated tree.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class SelectCategoryBottomSheetDialogBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so a binding always points at
   * the views of the one layout instance it was created for.
   */
  public final LinearLayoutCompat contFind;

  public final ImageView ivIndicator;

  public final LinearLayoutCompat rankingCont;

  public final TextView tvHeading;

  public final TextView tvMyBooking;

  public final TextView tvOtherClubs;

  public final TextView tvSubText;

  /**
   * Views arrive by position, so this argument order must match the order in which the subclass
   * casts them out of its mapped view array.
   */
  protected SelectCategoryBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat contFind, ImageView ivIndicator,
      LinearLayoutCompat rankingCont, TextView tvHeading, TextView tvMyBooking,
      TextView tvOtherClubs, TextView tvSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contFind = contFind;
    this.ivIndicator = ivIndicator;
    this.rankingCont = rankingCont;
    this.tvHeading = tvHeading;
    this.tvMyBooking = tvMyBooking;
    this.tvOtherClubs = tvOtherClubs;
    this.tvSubText = tvSubText;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the caller must add the
   * returned root itself.
   */
  public static SelectCategoryBottomSheetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument deprecated overload, so the layout
   * resource is named in only these places.
   */
  @Deprecated
  public static SelectCategoryBottomSheetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (SelectCategoryBottomSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_category_bottom_sheet_dialog, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root into a container.
   */
  public static SelectCategoryBottomSheetDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCategoryBottomSheetDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return (SelectCategoryBottomSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_category_bottom_sheet_dialog, null, false, component);
  }

  /**
   * The view must have been inflated from select_category_bottom_sheet_dialog, otherwise the cast
   * to this binding type fails.
   */
  public static SelectCategoryBottomSheetDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCategoryBottomSheetDialogBinding bind(View view,
      Object component) {
    return (SelectCategoryBottomSheetDialogBinding)bind(component, view, R.layout.select_category_bottom_sheet_dialog);
  }
}
