/*
 * Holds typed references to the views of the view_custom_radio_button layout, a radio button with
 * a type image, text holder, card text and an add-card label, and provides factories to inflate
 * that layout or bind an existing view of it. The plain overloads pass the library's default
 * binding component on to the deprecated ones, which call ViewDataBinding with the layout resource
 * and cast the result. The nine view fields are set once by the protected constructor from views
 * the subclass looks up in its mapped array.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class ViewCustomRadioButtonBinding extends ViewDataBinding {
  public final ImageView brandImage;

  /**
   * Toggling this Group's visibility shows or hides all the views it references together within
   * the root ConstraintLayout.
   */
  public final Group cardDataGroup;

  /**
   * The subclass passes slot 0 of the mapped views here, so this field is the layout's root.
   */
  public final ConstraintLayout customRadioView;

  public final RadioButton radioButton;

  public final ConstraintLayout textHolder;

  public final TextView tvAddCard;

  public final TextView tvCardsData;

  public final TextView tvCheckbox;

  public final ImageView typeImage;

  /**
   * Views are matched by position, so this parameter order must agree with the casts the subclass
   * performs on its bindings array.
   */
  protected ViewCustomRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandImage, Group cardDataGroup, ConstraintLayout customRadioView,
      RadioButton radioButton, ConstraintLayout textHolder, TextView tvAddCard,
      TextView tvCardsData, TextView tvCheckbox, ImageView typeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandImage = brandImage;
    this.cardDataGroup = cardDataGroup;
    this.customRadioView = customRadioView;
    this.radioButton = radioButton;
    this.textHolder = textHolder;
    this.tvAddCard = tvAddCard;
    this.tvCardsData = tvCardsData;
    this.tvCheckbox = tvCheckbox;
    this.typeImage = typeImage;
  }

  /**
   * With attachToParent false the parent only gives layout parameters; the caller attaches the
   * returned root.
   */
  public static ViewCustomRadioButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads with a parent end here, tying view_custom_radio_button to this binding
   * type.
   */
  @Deprecated
  public static ViewCustomRadioButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (ViewCustomRadioButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_radio_button, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere.
   */
  public static ViewCustomRadioButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomRadioButtonBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewCustomRadioButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_radio_button, null, false, component);
  }

  /**
   * Fails on the cast if the view was not inflated from view_custom_radio_button.
   */
  public static ViewCustomRadioButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomRadioButtonBinding bind(View view,
      Object component) {
    return (ViewCustomRadioButtonBinding)bind(component, view, R.layout.view_custom_radio_button);
  }
}
