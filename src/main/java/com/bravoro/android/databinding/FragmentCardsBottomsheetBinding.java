/*
 * Typed entry points for fragment_cards_bottomsheet, exposing a confirm Button, a RecyclerView for
 * cards and an add-card TextView, each set once by the subclass constructor. Every inflate and
 * bind overload ends in ViewDataBinding with this layout's id. The forms without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoro.android.R;

/**
 * Typed view holder for fragment_cards_bottomsheet.
 */
public abstract class FragmentCardsBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final Button bConfirm;

  /**
   * This class only holds the list view; it sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvAddCard;

  /**
   * _localFieldCount is the number of observable fields the base class will track.
   */
  protected FragmentCardsBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bConfirm, RecyclerView rvCards, TextView tvAddCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bConfirm = bConfirm;
    this.rvCards = rvCards;
    this.tvAddCard = tvAddCard;
  }

  @NonNull
  public static FragmentCardsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardsBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_cards_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and without layout parameters from a parent.
    return ViewDataBinding.<FragmentCardsBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_cards_bottomsheet, null, false, component);
  }

  public static FragmentCardsBottomsheetBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_cards_bottomsheet layout; the generic result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardsBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardsBottomsheetBinding)bind(component, view, R.layout.fragment_cards_bottomsheet);
  }
}
