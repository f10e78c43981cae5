/*
 * Exposes typed, final references to the 41 id-bearing views of the fragment_edit_profile layout.
 * These include six TextInputEditText inputs with six TextInputLayouts, three spinners, two radio
 * groups, two switches, two buttons, three RelativeLayouts and ten TextViews. The static inflate
 * and bind factories are the only way in, and each resolves to ViewDataBinding.inflateInternal or
 * bind with the fragment_edit_profile id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes every view to the protected
 * constructor, so fields are set once. The root ConstraintLayout has no public field here.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravoro.android.R;
import com.bravoro.android.ui.custom.ModSpinner;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button bDelete;

  @NonNull
  public final Button bSend;

  @NonNull
  public final ConstraintLayout bSendContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCountryCode;

  @NonNull
  public final TextInputEditText etCountryName;

  @NonNull
  public final TextInputEditText etInstagram;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once.
   */
  @NonNull
  public final Group groupPhoneNumber;

  @NonNull
  public final ImageView ivInfoGender;

  /**
   * Typed as the shapeimageview CircularImageView rather than ImageView, so callers get that
   * class's API without a cast.
   */
  @NonNull
  public final CircularImageView ivThumbnail;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RelativeLayout rankerCont;

  @NonNull
  public final RelativeLayout rankingCont;

  /**
   * rgExpertise and rgGender are RadioGroups, so at most one button in each can be checked at a
   * time.
   */
  @NonNull
  public final RadioGroup rgExpertise;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * spCity and spCountryName are the app's ModSpinner type, while spCountryCode below is a plain
   * Spinner.
   */
  @NonNull
  public final ModSpinner spCity;

  @NonNull
  public final Spinner spCountryCode;

  @NonNull
  public final ModSpinner spCountryName;

  /**
   * switchRanker and switchTrainer are SwitchCompat toggles, and isChecked gives their on/off
   * state.
   */
  @NonNull
  public final SwitchCompat switchRanker;

  @NonNull
  public final SwitchCompat switchTrainer;

  /**
   * Each tiet* field is a Material TextInputLayout, which shows hint and error text. The editable
   * inputs are the et* TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout tietCity;

  @NonNull
  public final TextInputLayout tietCountry;

  @NonNull
  public final TextInputLayout tietCountryCode;

  @NonNull
  public final TextInputLayout tietInstagram;

  @NonNull
  public final TextInputLayout tietName;

  @NonNull
  public final TextInputLayout tietPhone;

  @NonNull
  public final TextView titleExpertise;

  @NonNull
  public final TextView titleExpertiseOptional;

  @NonNull
  public final TextView titleGender;

  @NonNull
  public final TextView titleGenderOptional;

  /**
   * Typed only as View, so any toolbar-specific call needs a cast.
   */
  @NonNull
  public final View toolbarBack;

  @NonNull
  public final RelativeLayout trainerCont;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPhoneInfo;

  @NonNull
  public final TextView tvRankerAvailability;

  @NonNull
  public final TextView tvRankingLevel;

  @NonNull
  public final TextView tvTrainerAvailability;

  /**
   * Parameters follow alphabetical field order, and the subclass passes its array slots in this
   * same positional order. Changing the order here without changing the subclass in step assigns
   * views to the wrong fields.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bDelete, Button bSend, ConstraintLayout bSendContainer, ConstraintLayout container,
      TextInputEditText etCity, TextInputEditText etCountryCode, TextInputEditText etCountryName,
      TextInputEditText etInstagram, TextInputEditText etName, TextInputEditText etPhone,
      Group groupPhoneNumber, ImageView ivInfoGender, CircularImageView ivThumbnail,
      NestedScrollView nsScroll, RelativeLayout rankerCont, RelativeLayout rankingCont,
      RadioGroup rgExpertise, RadioGroup rgGender, ModSpinner spCity, Spinner spCountryCode,
      ModSpinner spCountryName, SwitchCompat switchRanker, SwitchCompat switchTrainer,
      TextInputLayout tietCity, TextInputLayout tietCountry, TextInputLayout tietCountryCode,
      TextInputLayout tietInstagram, TextInputLayout tietName, TextInputLayout tietPhone,
      TextView titleExpertise, TextView titleExpertiseOptional, TextView titleGender,
      TextView titleGenderOptional, View toolbarBack, RelativeLayout trainerCont,
      TextView tvCopyCode, TextView tvLevel, TextView tvPhoneInfo, TextView tvRankerAvailability,
      TextView tvRankingLevel, TextView tvTrainerAvailability) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDelete = bDelete;
    this.bSend = bSend;
    this.bSendContainer = bSendContainer;
    this.container = container;
    this.etCity = etCity;
    this.etCountryCode = etCountryCode;
    this.etCountryName = etCountryName;
    this.etInstagram = etInstagram;
    this.etName = etName;
    this.etPhone = etPhone;
    this.groupPhoneNumber = groupPhoneNumber;
    this.ivInfoGender = ivInfoGender;
    this.ivThumbnail = ivThumbnail;
    this.nsScroll = nsScroll;
    this.rankerCont = rankerCont;
    this.rankingCont = rankingCont;
    this.rgExpertise = rgExpertise;
    this.rgGender = rgGender;
    this.spCity = spCity;
    this.spCountryCode = spCountryCode;
    this.spCountryName = spCountryName;
    this.switchRanker = switchRanker;
    this.switchTrainer = switchTrainer;
    this.tietCity = tietCity;
    this.tietCountry = tietCountry;
    this.tietCountryCode = tietCountryCode;
    this.tietInstagram = tietInstagram;
    this.tietName = tietName;
    this.tietPhone = tietPhone;
    this.titleExpertise = titleExpertise;
    this.titleExpertiseOptional = titleExpertiseOptional;
    this.titleGender = titleGender;
    this.titleGenderOptional = titleGenderOptional;
    this.toolbarBack = toolbarBack;
    this.trainerCont = trainerCont;
    this.tvCopyCode = tvCopyCode;
    this.tvLevel = tvLevel;
    this.tvPhoneInfo = tvPhoneInfo;
    this.tvRankerAvailability = tvRankerAvailability;
    this.tvRankingLevel = tvRankingLevel;
    this.tvTrainerAvailability = tvTrainerAvailability;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component from DataBindingUtil,
    // which is null when none has been registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent and attachToRoot false, the caller must place the returned
    // root itself.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_edit_profile, because the binding
    // is looked up by that layout id.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is also
    // added to it. A null root makes attachToRoot irrelevant.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }
}
