/*
 * Exposes the views of the fragment_product_details layout as final public fields, and provides
 * static factories that inflate the layout or attach to an existing view of it. Each factory
 * passes the layout id and a binding component to ViewDataBinding, which creates the concrete
 * subclass and supplies every view through the protected constructor. No field here is an included
 * binding. Besides framework widgets, it holds a BlurView, a DotsIndicator, a CircularImageView, a
 * ReadMoreTextView and a ViewPager, which callers drive through those types' own methods. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bravoro.android.R;
import com.bravoro.android.ui.custom.ReadMoreTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import eightbitlab.com.blurview.BlurView;

/**
 * Holds view references only; any rebinding logic belongs to the subclass that the base inflation
 * creates.
 */
public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button bCall;

  @NonNull
  public final Button bShowContact;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout clBlur;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CircularImageView contactImage;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Page indicator from an external library; it shows page dots only after being attached, through
   * its own API, to a pager such as viewPager.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final View gradientView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final View seperator;

  @NonNull
  public final View seperator2;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionTitle;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvContactTitle;

  /**
   * Typed as ReadMoreTextView rather than TextView, so that class's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final ReadMoreTextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDetailsTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views resolved by a subclass; super records the component, the root and the count of
   * observed local fields. Every later parameter is positional, and several share a type (fifteen
   * are plain TextView), so a caller must pass them in exactly this order.
   */
  protected FragmentProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bCall, Button bShowContact, BlurView blurView,
      ConstraintLayout clBlur, ConstraintLayout clContact, ConstraintLayout clParent,
      CircularImageView contactImage, ConstraintLayout container, DotsIndicator dotsIndicator,
      View gradientView, Guideline guideline1, Guideline guideline2, ImageView ivBack,
      ImageView locationIcon, View seperator, View seperator2, TextView tvBrand,
      TextView tvBrandTitle, TextView tvCategory, TextView tvCategoryTitle, TextView tvCondition,
      TextView tvConditionTitle, TextView tvContactName, TextView tvContactNumber,
      TextView tvContactTitle, ReadMoreTextView tvDescription, TextView tvDescriptionTitle,
      TextView tvLastUpdate, TextView tvLocation, TextView tvPrice, TextView tvProductDetailsTitle,
      TextView tvProductName, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCall = bCall;
    this.bShowContact = bShowContact;
    this.blurView = blurView;
    this.clBlur = clBlur;
    this.clContact = clContact;
    this.clParent = clParent;
    this.contactImage = contactImage;
    this.container = container;
    this.dotsIndicator = dotsIndicator;
    this.gradientView = gradientView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivBack = ivBack;
    this.locationIcon = locationIcon;
    this.seperator = seperator;
    this.seperator2 = seperator2;
    this.tvBrand = tvBrand;
    this.tvBrandTitle = tvBrandTitle;
    this.tvCategory = tvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCondition = tvCondition;
    this.tvConditionTitle = tvConditionTitle;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.tvContactTitle = tvContactTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvLastUpdate = tvLastUpdate;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvProductDetailsTitle = tvProductDetailsTitle;
    this.tvProductName = tvProductName;
    this.viewPager = viewPager;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the fragment_product_details layout id; the component is
    // forwarded unchanged and may be null.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, letting the base class return or create the
   * binding tied to that root.
   */
  public static FragmentProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind being asked for this class's own layout id.
    return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
