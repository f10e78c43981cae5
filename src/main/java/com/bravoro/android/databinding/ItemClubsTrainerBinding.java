/*
 * Holds the thirteen views of the trainer card. They are the icon, name and price; the sport logo
 * and name; a slot list with its empty-state container and message; tvViewNext with its arrow;
 * view2; and the club logo and name. Factories inflate item_clubs_trainer or attach to a view
 * inflated from it, and all of them route through ViewDataBinding's layout-id paths, which create
 * the concrete subclass. The binding sets no content itself, so adapters, images, texts and
 * visibility come from callers.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoro.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of item_clubs_trainer, one trainer with slots, sport and club (ClubsTrainerAdapter).
 */
public abstract class ItemClubsTrainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ImageView ivArrow;

  /**
   * ivClubLogo and ivIcon are CircleImageView, an ImageView subclass that draws a circular crop,
   * so the usual image setters apply.
   */
  @NonNull
  public final CircleImageView ivClubLogo;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivSportsLogo;

  @NonNull
  public final RecyclerView rvClubSlots;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoSlots;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSportsName;

  @NonNull
  public final TextView tvViewNext;

  /**
   * Declared as a plain View, so only View methods such as visibility are reachable without a
   * cast.
   */
  @NonNull
  public final View view2;

  /**
   * Thirteen views in alphabetical order; the subclass must pass them in exactly this order.
   */
  protected ItemClubsTrainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyState, ImageView ivArrow, CircleImageView ivClubLogo,
      CircleImageView ivIcon, ImageView ivSportsLogo, RecyclerView rvClubSlots, TextView tvClubName,
      TextView tvName, TextView tvNoSlots, TextView tvPrice, TextView tvSportsName,
      TextView tvViewNext, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.ivArrow = ivArrow;
    this.ivClubLogo = ivClubLogo;
    this.ivIcon = ivIcon;
    this.ivSportsLogo = ivSportsLogo;
    this.rvClubSlots = rvClubSlots;
    this.tvClubName = tvClubName;
    this.tvName = tvName;
    this.tvNoSlots = tvNoSlots;
    this.tvPrice = tvPrice;
    this.tvSportsName = tvSportsName;
    this.tvViewNext = tvViewNext;
    this.view2 = view2;
  }

  @NonNull
  public static ItemClubsTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot false suits a RecyclerView card, which the list attaches
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubsTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClubsTrainerBinding>inflateInternal(inflater, R.layout.item_clubs_trainer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClubsTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card's own layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubsTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClubsTrainerBinding>inflateInternal(inflater, R.layout.item_clubs_trainer, null, false, component);
  }

  @NonNull
  public static ItemClubsTrainerBinding bind(@NonNull View view) {
    // The view must come from item_clubs_trainer; the layout id selects the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClubsTrainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClubsTrainerBinding)bind(component, view, R.layout.item_clubs_trainer);
  }
}
