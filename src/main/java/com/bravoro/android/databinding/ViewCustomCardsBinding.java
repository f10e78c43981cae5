/*
 * Holds typed references to the views of the view_custom_cards layout, covering a brand image,
 * holder name, number, expiry and default-card controls, and provides factories that inflate that
 * layout or bind an existing view of it. The plain overloads add the library's default binding
 * component and delegate to the deprecated ones, which call into ViewDataBinding with the layout
 * resource and cast the result. All eleven view fields are assigned once by the protected
 * constructor, which the concrete subclass calls with views taken from its mapped array.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class ViewCustomCardsBinding extends ViewDataBinding {
  public final ImageView brandImage;

  public final TextView cardHolderName;

  public final TextView cardNumber;

  /**
   * The subclass fills this from slot 0 of the mapped views, so it is the layout's root container
   * rather than a child view.
   */
  public final ConstraintLayout cardsLayout;

  public final ImageView defaultIndicator;

  /**
   * A SwitchCompat, so callers read and change a checked state here rather than text.
   */
  public final SwitchCompat defaultSwitch;

  public final TextView expiryDate;

  public final ImageView gatewayBrand;

  /**
   * As a ConstraintLayout Group, changing its visibility applies to every view it references
   * inside the root layout.
   */
  public final Group group;

  public final TextView titleDefault;

  public final TextView titleExpires;

  /**
   * Arguments are taken by position, so their order must match the order in which the subclass
   * casts them from the bindings array.
   */
  protected ViewCustomCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandImage, TextView cardHolderName, TextView cardNumber,
      ConstraintLayout cardsLayout, ImageView defaultIndicator, SwitchCompat defaultSwitch,
      TextView expiryDate, ImageView gatewayBrand, Group group, TextView titleDefault,
      TextView titleExpires) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImage;
    this.cardHolderName = cardHolderName;
    this.cardNumber = cardNumber;
    this.cardsLayout = cardsLayout;
    this.defaultIndicator = defaultIndicator;
    this.defaultSwitch = defaultSwitch;
    this.expiryDate = expiryDate;
    this.gatewayBrand = gatewayBrand;
    this.group = group;
    this.titleDefault = titleDefault;
    this.titleExpires = titleExpires;
  }

  /**
   * With attachToParent false the parent only supplies layout parameters and the caller adds the
   * root itself.
   */
  public static ViewCustomCardsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every three- and four-argument inflate call ends here, so this is where the view_custom_cards
   * resource is tied to this binding type.
   */
  @Deprecated
  public static ViewCustomCardsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (ViewCustomCardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_cards, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is returned unattached.
   */
  public static ViewCustomCardsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomCardsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewCustomCardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_cards, null, false, component);
  }

  /**
   * The given view must have been inflated from view_custom_cards or the cast of the result fails.
   */
  public static ViewCustomCardsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomCardsBinding bind(View view,
      Object component) {
    return (ViewCustomCardsBinding)bind(component, view, R.layout.view_custom_cards);
  }
}
