/*
 * Typed handle for the fragment_add_product view tree, exposing thirty-six child views as final
 * fields. The fields cover several groups: nine TextInputEditText fields with nine TextInputLayout
 * fields of matching suffix, selector fields for brand, category, city and country code, a radio
 * group inside a horizontal scroller, an image list, titles, and a continue button. Static inflate
 * overloads build the tree, and bind wraps an existing view. The overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated ones. The
 * concrete subclass fills every parameter from slots that mapBindings returns.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;
import com.bravoro.android.ui.custom.ModSpinner;

public abstract class FragmentAddProductBinding extends ViewDataBinding {

  /**
   * The parameters follow the ASCII order of the field names, so HSVConditions comes before
   * bContinue because capitals sort before lowercase letters. Many arguments share one type (nine
   * TextInputEditText, nine TextInputLayout), so the subclass must cast its slots in exactly this
   * order, or views end up in the wrong fields without any compile error.
   */
  protected FragmentAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView HSVConditions, Button bContinue, ConstraintLayout bSendContainer,
      ConstraintLayout container, TextInputEditText etBrand, TextInputEditText etCategory,
      TextInputEditText etCity, TextInputEditText etCountryCode, TextInputEditText etDescription,
      TextInputEditText etItemName, TextInputEditText etName, TextInputEditText etPhone,
      TextInputEditText etSuggestedPrice, ImageView ivBack, NestedScrollView nsScroll,
      RadioGroup rgCondition, RecyclerView rvImages, ModSpinner spBrand, ModSpinner spCategory,
      ModSpinner spCity, Spinner spCountryCode, CustomThumbnailTitleDescView thumbnailTextView,
      TextInputLayout tietBrand, TextInputLayout tietCategory, TextInputLayout tietCity,
      TextInputLayout tietCountryCode, TextInputLayout tietDescription, TextInputLayout tietItemName,
      TextInputLayout tietName, TextInputLayout tietPhone, TextInputLayout tietSuggestedPrice,
      TextView titleCondition, TextView titleContact, TextView titleImages,
      TextView titleMaxImages, TextView tvCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HSVConditions = HSVConditions;
    this.bContinue = bContinue;
    this.bSendContainer = bSendContainer;
    this.container = container;
    this.etBrand = etBrand;
    this.etCategory = etCategory;
    this.etCity = etCity;
    this.etCountryCode = etCountryCode;
    this.etDescription = etDescription;
    this.etItemName = etItemName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSuggestedPrice = etSuggestedPrice;
    this.ivBack = ivBack;
    this.nsScroll = nsScroll;
    this.rgCondition = rgCondition;
    this.rvImages = rvImages;
    this.spBrand = spBrand;
    this.spCategory = spCategory;
    this.spCity = spCity;
    this.spCountryCode = spCountryCode;
    this.thumbnailTextView = thumbnailTextView;
    this.tietBrand = tietBrand;
    this.tietCategory = tietCategory;
    this.tietCity = tietCity;
    this.tietCountryCode = tietCountryCode;
    this.tietDescription = tietDescription;
    this.tietItemName = tietItemName;
    this.tietName = tietName;
    this.tietPhone = tietPhone;
    this.tietSuggestedPrice = tietSuggestedPrice;
    this.titleCondition = titleCondition;
    this.titleContact = titleContact;
    this.titleImages = titleImages;
    this.titleMaxImages = titleMaxImages;
    this.tvCurrency = tvCurrency;
  }

  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view detached for the caller to add.
    return ViewDataBinding.<FragmentAddProductBinding>inflateInternal(inflater, R.layout.fragment_add_product, null, false, component);
  }

  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; a non-null root gives LayoutInflater the parent
    // for layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root as a child.
    return ViewDataBinding.<FragmentAddProductBinding>inflateInternal(inflater, R.layout.fragment_add_product, root, attachToRoot, component);
  }

  public static FragmentAddProductBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the base class finds for fragment_add_product is of this
    // type.
    return (FragmentAddProductBinding) bind(component, view, R.layout.fragment_add_product);
  }

  /**
   * The field name begins with capitals and is used as written.
   */
  @NonNull
  public final HorizontalScrollView HSVConditions;

  @NonNull
  public final Button bContinue;

  /**
   * Holds a ConstraintLayout, as container does; the subclass fills this one from the slot keyed
   * by R.id.bSend_container.
   */
  @NonNull
  public final ConstraintLayout bSendContainer;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Each et field has a tiet field with the same suffix. For example, etBrand pairs with
   * tietBrand: the first is the editable text, the second is the TextInputLayout type.
   */
  @NonNull
  public final TextInputEditText etBrand;

  @NonNull
  public final TextInputEditText etCategory;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCountryCode;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etItemName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etSuggestedPrice;

  /**
   * Filled from the slot that the id map keys by a numeric literal rather than an R.id constant.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nsScroll;

  /**
   * The condition choices are a RadioGroup, which the HSVConditions scroller precedes in the id
   * map.
   */
  @NonNull
  public final RadioGroup rgCondition;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * Brand, category and city use the app's ModSpinner type, but spCountryCode is a plain Spinner.
   * Code that handles all four selectors together must allow for that difference.
   */
  @NonNull
  public final ModSpinner spBrand;

  @NonNull
  public final ModSpinner spCategory;

  @NonNull
  public final ModSpinner spCity;

  /**
   * Typed as android.widget.Spinner, so ModSpinner-specific calls are not available on it without
   * a cast.
   */
  @NonNull
  public final Spinner spCountryCode;

  /**
   * A custom app view type; its behaviour lives in com.bravoro.android.ui.custom.
   */
  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  /**
   * Each tiet field is a TextInputLayout; its matching et field holds the TextInputEditText with
   * the same suffix.
   */
  @NonNull
  public final TextInputLayout tietBrand;

  @NonNull
  public final TextInputLayout tietCategory;

  @NonNull
  public final TextInputLayout tietCity;

  @NonNull
  public final TextInputLayout tietCountryCode;

  @NonNull
  public final TextInputLayout tietDescription;

  @NonNull
  public final TextInputLayout tietItemName;

  @NonNull
  public final TextInputLayout tietName;

  @NonNull
  public final TextInputLayout tietPhone;

  @NonNull
  public final TextInputLayout tietSuggestedPrice;

  @NonNull
  public final TextView titleCondition;

  @NonNull
  public final TextView titleContact;

  @NonNull
  public final TextView titleImages;

  @NonNull
  public final TextView titleMaxImages;

  /**
   * A TextView that the id map lists right after etSuggestedPrice.
   */
  @NonNull
  public final TextView tvCurrency;
}
