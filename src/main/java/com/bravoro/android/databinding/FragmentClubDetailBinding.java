/*
 * Declares typed view handles for the club detail layout and the static factories that create them
 * from fragment_club_detail. Each inflate overload without a component fetches DataBindingUtil's
 * default component and forwards to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal with the layout id. bind works the same way over a view that is
 * already inflated. A concrete subclass locates each view and hands it to the protected
 * constructor, which stores it in a final field, so callers read views from these fields instead
 * of looking them up by id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;
import com.bravoro.android.ui.custom.ReadMoreTextView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public abstract class FragmentClubDetailBinding extends ViewDataBinding {
  @NonNull
  public final View connectionCont;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDesc;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare2;

  @NonNull
  public final ImageView ivSnapChat;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final ViewPager2 rvPhotos;

  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  @NonNull
  public final LinearLayout triggerCont;

  @NonNull
  public final TextView tvCourt;

  @NonNull
  public final TextView tvDescHeading;

  @NonNull
  public final ReadMoreTextView tvDescription;

  @NonNull
  public final TextView tvPackagesViewAll;

  @NonNull
  public final TextView tvTrainings;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the views in a fixed parameter order, and the subclass must pass them in exactly this
   * order. Several ImageView parameters share a type, so a swap would cast without error but leave
   * views in the wrong fields.
   */
  protected FragmentClubDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View connectionCont, ConstraintLayout container, SpringDotsIndicator dotsIndicator,
      AppCompatImageView ivBack, AppCompatImageView ivDesc, ImageView ivFacebook, ImageView ivMap,
      ImageView ivPhone, ImageView ivShare, ImageView ivShare2, ImageView ivSnapChat, ImageView ivWeb,
      ImageView ivWhatsapp, LinearLayout llContacts, ViewPager2 rvPhotos,
      CustomThumbnailTitleDescView thumbnailTextView, LinearLayout triggerCont, TextView tvCourt,
      TextView tvDescHeading, ReadMoreTextView tvDescription, TextView tvPackagesViewAll,
      TextView tvTrainings, ViewPager2 viewPager) {
    // The local field count tells the superclass how many observable fields it must watch; the
    // club detail subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionCont = connectionCont;
    this.container = container;
    this.dotsIndicator = dotsIndicator;
    this.ivBack = ivBack;
    this.ivDesc = ivDesc;
    this.ivFacebook = ivFacebook;
    this.ivMap = ivMap;
    this.ivPhone = ivPhone;
    this.ivShare = ivShare;
    this.ivShare2 = ivShare2;
    this.ivSnapChat = ivSnapChat;
    this.ivWeb = ivWeb;
    this.ivWhatsapp = ivWhatsapp;
    this.llContacts = llContacts;
    this.rvPhotos = rvPhotos;
    this.thumbnailTextView = thumbnailTextView;
    this.triggerCont = triggerCont;
    this.tvCourt = tvCourt;
    this.tvDescHeading = tvDescHeading;
    this.tvDescription = tvDescription;
    this.tvPackagesViewAll = tvPackagesViewAll;
    this.tvTrainings = tvTrainings;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. Either way, root, if given,
    // supplies layout params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClubDetailBinding>inflateInternal(inflater, R.layout.fragment_club_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and its layout_
    // attributes are not turned into layout params, so the caller must add it to a parent itself.
    return ViewDataBinding.<FragmentClubDetailBinding>inflateInternal(inflater, R.layout.fragment_club_detail, null, false, component);
  }

  public static FragmentClubDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentClubDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding; this cast throws ClassCastException
    // if that binding is of another type.
    return (FragmentClubDetailBinding)bind(component, view, R.layout.fragment_club_detail);
  }
}
