/*
 * Gives typed access to eight views of the item_package_club layout: a CardView, a
 * ConstraintLayout and six text views, one of them an AppCompatTextView. An instance comes from an
 * inflate overload, which builds a new view tree from R.layout.item_package_club, or from bind,
 * which wraps a tree that already exists. Either way a subclass constructor hands the views to the
 * protected constructor, which stores them in final fields. Overloads without a component argument
 * pass the default binding component on to the deprecated ones, so the layout id is named in only
 * three places.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class ItemPackageClubBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPackage;

  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationUnit;

  @NonNull
  public final AppCompatTextView tvOffer;

  @NonNull
  public final TextView tvPackageName;

  /**
   * Parameters come in alphabetical order of field name and are matched only by position, so
   * swapping two TextView arguments still compiles but fills the wrong fields; _localFieldCount
   * tells the superclass how many observable fields it tracks.
   */
  protected ItemPackageClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPackage, CardView cvPackage, TextView tvAmount, TextView tvDescription,
      TextView tvDuration, TextView tvDurationUnit, AppCompatTextView tvOffer,
      TextView tvPackageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPackage = clPackage;
    this.cvPackage = cvPackage;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvDurationUnit = tvDurationUnit;
    this.tvOffer = tvOffer;
    this.tvPackageName = tvPackageName;
  }

  /**
   * With attachToRoot false the view is not added to root, but root still supplies layout params
   * for it.
   */
  @NonNull
  public static ItemPackageClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPackageClubBinding>inflateInternal(inflater, R.layout.item_package_club, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view has no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ItemPackageClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackageClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPackageClubBinding>inflateInternal(inflater, R.layout.item_package_club, null, false, component);
  }

  /**
   * Reuses views already inflated from item_package_club instead of creating new ones.
   */
  public static ItemPackageClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackageClubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPackageClubBinding)bind(component, view, R.layout.item_package_club);
  }
}
