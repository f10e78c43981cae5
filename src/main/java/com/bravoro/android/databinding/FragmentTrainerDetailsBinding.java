/*
 * Declares typed, non-null fields for the views of the fragment_trainer_details layout, along with
 * static factories that produce a binding for that layout. The inflate variants inflate the layout
 * resource, and the bind variants wrap a view that is already inflated. Each overload without a
 * component passes DataBindingUtil's default component to the deprecated overload that takes one.
 * A concrete subclass supplies the views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bravoro.android.R;

/**
 * Fields are public and final, so each one points at the same view object for the binding's
 * lifetime.
 */
public abstract class FragmentTrainerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout childContainer;

  @NonNull
  public final CircularImageView ivClubImage;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSnapChat;

  @NonNull
  public final CircularImageView ivTrainer;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final TextView tvAboutTrainer;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvTrainerDetails;

  @NonNull
  public final TextView tvTrainerName;

  @NonNull
  public final TextView tvTrainerPrice;

  /**
   * Parameters follow alphabetical field order and are stored unchanged. Several neighbours share
   * a type (ImageView, TextView), so passing them in a different order would still compile but
   * wire the wrong views. _localFieldCount goes to ViewDataBinding as the number of observed
   * fields.
   */
  protected FragmentTrainerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout childContainer, CircularImageView ivClubImage, ImageView ivFacebook,
      ImageView ivInstagram, ImageView ivPhone, ImageView ivSnapChat, CircularImageView ivTrainer,
      ImageView ivWhatsapp, ImageView ivYoutube, LinearLayout llContacts,
      ConstraintLayout parentContainer, TextView tvAboutTrainer, TextView tvClubName,
      TextView tvTrainerDetails, TextView tvTrainerName, TextView tvTrainerPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childContainer = childContainer;
    this.ivClubImage = ivClubImage;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivPhone = ivPhone;
    this.ivSnapChat = ivSnapChat;
    this.ivTrainer = ivTrainer;
    this.ivWhatsapp = ivWhatsapp;
    this.ivYoutube = ivYoutube;
    this.llContacts = llContacts;
    this.parentContainer = parentContainer;
    this.tvAboutTrainer = tvAboutTrainer;
    this.tvClubName = tvClubName;
    this.tvTrainerDetails = tvTrainerDetails;
    this.tvTrainerName = tvTrainerName;
    this.tvTrainerPrice = tvTrainerPrice;
  }

  /**
   * Uses the default component. root supplies layout params, and when attachToRoot is true it also
   * becomes the parent of the inflated views.
   */
  @NonNull
  public static FragmentTrainerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_trainer_details through ViewDataBinding.inflateInternal with the
   * given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentTrainerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainerDetailsBinding>inflateInternal(inflater, R.layout.fragment_trainer_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as passing a null root and false for attachToRoot.
   */
  @NonNull
  public static FragmentTrainerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainerDetailsBinding>inflateInternal(inflater, R.layout.fragment_trainer_details, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static FragmentTrainerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id along with the view to ViewDataBinding.bind and casts the result to this
   * binding type.
   */
  @Deprecated
  public static FragmentTrainerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrainerDetailsBinding)bind(component, view, R.layout.fragment_trainer_details);
  }
}
