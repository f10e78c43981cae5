/*
 * Declares typed references to the views of the fragment_cards_listing layout, plus static
 * factories that inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * this layout's resource id. The bind overloads wrap a view that already exists. The overloads
 * without a component argument pass DataBindingUtil's default component to the variants marked
 * deprecated. The constructor only stores views that a concrete subclass has already found and
 * cast, so the five public fields are set once and never reassigned.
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
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;

/**
 * Typed view holder for fragment_cards_listing.
 */
public abstract class FragmentCardsListingBinding extends ViewDataBinding {
  @NonNull
  public final Button bAdd;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * The view parameters come in alphabetical field order. A subclass passes its mapped views in
   * exactly this order, and swapping two of the same type would compile but point the fields at
   * the wrong views.
   */
  protected FragmentCardsListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bAdd, RecyclerView rvCards, CustomThumbnailTitleDescView thumbnailTextView,
      View toolbarBack, TextView tvEmptyState) {
    // The base class keeps the component, the root and the local field count, which sizes its
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bAdd = bAdd;
    this.rvCards = rvCards;
    this.thumbnailTextView = thumbnailTextView;
    this.toolbarBack = toolbarBack;
    this.tvEmptyState = tvEmptyState;
  }

  @NonNull
  public static FragmentCardsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The new view is attached to root only when attachToRoot is
    // true, and otherwise root serves just for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardsListingBinding>inflateInternal(inflater, R.layout.fragment_cards_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardsListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the inflated view unattached.
    return ViewDataBinding.<FragmentCardsListingBinding>inflateInternal(inflater, R.layout.fragment_cards_listing, null, false, component);
  }

  public static FragmentCardsListingBinding bind(@NonNull View view) {
    // Uses the default component, so callers that hold only a view can bind it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardsListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind check the view and choose the binding class. The cast therefore only
    // holds when the view is the root of fragment_cards_listing.
    return (FragmentCardsListingBinding)bind(component, view, R.layout.fragment_cards_listing);
  }
}
