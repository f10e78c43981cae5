/*
 * Holds the five views of one player row, from photo and name to the organizer markers and amount,
 * and gives static helpers to inflate or bind item_invited_player. The inflate overloads go to
 * inflateInternal and the bind overloads go to ViewDataBinding.bind. Those without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of item_invited_player, one player who has paid (InvitedPlayersAdapter).
 */
public abstract class ItemInvitedPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView organizerStar;

  @NonNull
  public final TextView organizerTag;

  /**
   * CircleImageView draws the profile image cropped to a circle.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView tvPaidAmount;

  /**
   * Parameters come in alphabetical field order, and the subclass must follow that order when
   * passing its slots.
   */
  protected ItemInvitedPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView organizerStar, TextView organizerTag, CircleImageView profileImage,
      TextView profileName, TextView tvPaidAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.organizerStar = organizerStar;
    this.organizerTag = organizerTag;
    this.profileImage = profileImage;
    this.profileName = profileName;
    this.tvPaidAmount = tvPaidAmount;
  }

  @NonNull
  public static ItemInvitedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvitedPlayerBinding>inflateInternal(inflater, R.layout.item_invited_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvitedPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes from XML are not applied.
    return ViewDataBinding.<ItemInvitedPlayerBinding>inflateInternal(inflater, R.layout.item_invited_player, null, false, component);
  }

  @NonNull
  public static ItemInvitedPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitedPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_invited_player.
    return (ItemInvitedPlayerBinding)bind(component, view, R.layout.item_invited_player);
  }
}
