/*
 * Holds the share text view of the invite row and provides static inflate and bind helpers for
 * item_inivte_share. The inflate overloads go to inflateInternal and the bind overloads go to
 * ViewDataBinding.bind. Those without a component add DataBindingUtil.getDefaultComponent().
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Views of item_inivte_share, the share-link row for an unpaid player (InvitedPlayersAdapter);
 * tvShare is the root.
 */
public abstract class ItemInivteShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShare;

  /**
   * The implementation passes 0 local fields, so the binding observes nothing.
   */
  protected ItemInivteShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShare = tvShare;
  }

  @NonNull
  public static ItemInivteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root immediately; false returns it unattached for the
    // caller to place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInivteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInivteShareBinding>inflateInternal(inflater, R.layout.item_inivte_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInivteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInivteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemInivteShareBinding>inflateInternal(inflater, R.layout.item_inivte_share, null, false, component);
  }

  @NonNull
  public static ItemInivteShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInivteShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_inivte_share.
    return (ItemInivteShareBinding)bind(component, view, R.layout.item_inivte_share);
  }
}
