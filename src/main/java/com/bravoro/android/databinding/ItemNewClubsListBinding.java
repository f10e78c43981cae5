/*
 * Gives typed, non-null access to the card root, the icon and three text views of
 * R.layout.item_new_clubs_list, and creates bindings for that layout. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with this layout id, and each bind overload reaches
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_new_clubs_list, one club on the home list (ClubsSimpleListAdapter); containerClub
 * is the root.
 */
public abstract class ItemNewClubsListBinding extends ViewDataBinding {
  /**
   * This is the root view itself: the concrete binding fills it from slot 0, which mapBindings
   * uses for the root.
   */
  @NonNull
  public final MaterialCardView containerClub;

  @NonNull
  public final ImageView ivIcon;

  /**
   * tvDistance and tvKms are separate views, so each is set on its own.
   */
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvKms;

  @NonNull
  public final TextView tvName;

  /**
   * The parameters are in alphabetical field order, and the concrete binding must match it when it
   * casts its slots. Three of them are TextViews, so swapped arguments would still compile but
   * would bind the wrong views.
   */
  protected ItemNewClubsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView containerClub, ImageView ivIcon, TextView tvDistance, TextView tvKms,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerClub = containerClub;
    this.ivIcon = ivIcon;
    this.tvDistance = tvDistance;
    this.tvKms = tvKms;
    this.tvName = tvName;
  }

  /**
   * Use this in an adapter: pass the parent with attachToRoot false so the card keeps its XML
   * layout params.
   */
  @NonNull
  public static ItemNewClubsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static ItemNewClubsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewClubsListBinding>inflateInternal(inflater, R.layout.item_new_clubs_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout params from the XML are not applied.
   */
  @NonNull
  public static ItemNewClubsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewClubsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewClubsListBinding>inflateInternal(inflater, R.layout.item_new_clubs_list, null, false, component);
  }

  /**
   * Binds an already inflated item_new_clubs_list view instead of inflating a new one.
   */
  @NonNull
  public static ItemNewClubsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the returned binding is cast to this type.
   */
  @Deprecated
  public static ItemNewClubsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewClubsListBinding)bind(component, view, R.layout.item_new_clubs_list);
  }
}
