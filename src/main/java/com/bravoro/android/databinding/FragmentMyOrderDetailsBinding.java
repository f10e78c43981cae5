/*
 * Declares typed, public references to the views of the fragment_my_order_details layout, plus
 * static entry points that create a binding for it. The inflate overloads inflate that layout and
 * the bind overloads wrap a view already inflated from it. All of them pass through
 * ViewDataBinding, which builds the concrete subclass and hands its views to the protected
 * constructor. Each field is final and set once there, so callers read views straight from the
 * binding instead of looking them up by id. No data variables are declared, so the binding only
 * exposes views.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;

/**
 * Abstract: inflate and bind return an instance of a concrete subclass that fills these fields, so
 * callers depend only on this type.
 */
public abstract class FragmentMyOrderDetailsBinding extends ViewDataBinding {
  /**
   * Fields are declared in name order, and the constructor takes them in that same order. Many
   * neighbours share a type, so a subclass that passes two views in swapped positions still
   * compiles but wires the wrong views.
   */
  @NonNull
  public final ImageView cardBrand;

  @NonNull
  public final ConstraintLayout clGrandTotal;

  @NonNull
  public final CircularImageView contactImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvTotalItems;

  /**
   * The three separators are typed as plain View, so only View methods such as setVisibility can
   * be used without a cast.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final View seperator2;

  @NonNull
  public final View seperator3;

  @NonNull
  public final TextView shippingAddress;

  @NonNull
  public final TextView shippingName;

  @NonNull
  public final TextView shippingNumber;

  /**
   * The view carrying this id in the layout must be this custom class, or the cast made while the
   * binding is built throws ClassCastException.
   */
  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  @NonNull
  public final TextView titleItems;

  @NonNull
  public final TextView titlePaymentMethod;

  @NonNull
  public final TextView titleShipping;

  @NonNull
  public final TextView titleShippingCharges;

  @NonNull
  public final TextView titleSubTotal;

  @NonNull
  public final TextView titleTax;

  @NonNull
  public final TextView titleTotal;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvShippingCharges;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the remaining
   * arguments are stored exactly as given, one per field.
   */
  protected FragmentMyOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardBrand, ConstraintLayout clGrandTotal, CircularImageView contactImage,
      ConstraintLayout container, ImageView ivBack, ImageView ivFacebook, ImageView ivPhone,
      ImageView ivWeb, ImageView ivWhatsapp, LinearLayout llContacts, NestedScrollView nestedScrollView,
      RecyclerView rvTotalItems, View seperator, View seperator2, View seperator3,
      TextView shippingAddress, TextView shippingName, TextView shippingNumber,
      CustomThumbnailTitleDescView thumbnailTextView, TextView titleItems, TextView titlePaymentMethod,
      TextView titleShipping, TextView titleShippingCharges, TextView titleSubTotal, TextView titleTax,
      TextView titleTotal, TextView tvContactName, TextView tvContactNumber, TextView tvContactTitle,
      TextView tvPaymentMethod, TextView tvShippingCharges, TextView tvSubTotal, TextView tvTag,
      TextView tvTax, TextView tvTotal) {
    // Java requires the base constructor to run before the fields are assigned; it keeps the root
    // view and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBrand = cardBrand;
    this.clGrandTotal = clGrandTotal;
    this.contactImage = contactImage;
    this.container = container;
    this.ivBack = ivBack;
    this.ivFacebook = ivFacebook;
    this.ivPhone = ivPhone;
    this.ivWeb = ivWeb;
    this.ivWhatsapp = ivWhatsapp;
    this.llContacts = llContacts;
    this.nestedScrollView = nestedScrollView;
    this.rvTotalItems = rvTotalItems;
    this.seperator = seperator;
    this.seperator2 = seperator2;
    this.seperator3 = seperator3;
    this.shippingAddress = shippingAddress;
    this.shippingName = shippingName;
    this.shippingNumber = shippingNumber;
    this.thumbnailTextView = thumbnailTextView;
    this.titleItems = titleItems;
    this.titlePaymentMethod = titlePaymentMethod;
    this.titleShipping = titleShipping;
    this.titleShippingCharges = titleShippingCharges;
    this.titleSubTotal = titleSubTotal;
    this.titleTax = titleTax;
    this.titleTotal = titleTotal;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.tvContactTitle = tvContactTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvShippingCharges = tvShippingCharges;
    this.tvSubTotal = tvSubTotal;
    this.tvTag = tvTag;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated tree is
   * added to root; otherwise root only supplies layout params for it.
   */
  @NonNull
  public static FragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id, binds the result and returns it typed generically;
    // the cast narrows it to this class.
    return (FragmentMyOrderDetailsBinding)ViewDataBinding.<FragmentMyOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static FragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyOrderDetailsBinding)ViewDataBinding.<FragmentMyOrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_order_details, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_my_order_details instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentMyOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static FragmentMyOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the layout id to the library, which returns the concrete binding for that
    // layout.
    return (FragmentMyOrderDetailsBinding)bind(component, view, R.layout.fragment_my_order_details);
  }
}
