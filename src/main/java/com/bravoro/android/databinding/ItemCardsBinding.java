/*
 * Exposes the card item layout, whose root CustomCardsView is its only bound view, with static
 * inflate and bind methods for R.layout.item_cards. Every overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id; the non-deprecated overloads just add the default
 * component.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomCardsView;

/**
 * Views of item_cards, one saved card (CardsAdapter); cardsView is the root.
 */
public abstract class ItemCardsBinding extends ViewDataBinding {
  /**
   * Also the layout root, so it is the view that getRoot returns.
   */
  @NonNull
  public final CustomCardsView cardsView;

  protected ItemCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCardsView cardsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsView = cardsView;
  }

  /**
   * With attachToRoot false the caller must add the view; the parent only supplies layout params.
   */
  @NonNull
  public static ItemCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardsBinding>inflateInternal(inflater, R.layout.item_cards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are ignored.
   */
  @NonNull
  public static ItemCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated target of the one-argument inflate; it fixes the parent to null and attachToRoot to
   * false.
   */
  @NonNull
  @Deprecated
  public static ItemCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardsBinding>inflateInternal(inflater, R.layout.item_cards, null, false, component);
  }

  /**
   * Reuses a binding already attached to view; otherwise it builds one.
   */
  @NonNull
  public static ItemCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_cards.
   */
  @Deprecated
  public static ItemCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardsBinding)bind(component, view, R.layout.item_cards);
  }
}
