/*
 * Holds the views of the club filter card: icon, name and description labels, the slot list, and
 * an empty-state container with its message. Factories either inflate item_club_filter_list or
 * attach to a view inflated from it, and all of them route through ViewDataBinding's layout-id
 * paths, which create the concrete subclass. Nothing here fills or shows the views; callers set
 * adapters, texts and visibility themselves.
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

/**
 * Views of item_club_filter_list, one club with its bookable slots.
 */
public abstract class ItemClubFilterListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, as are the five fields below; the binding never changes which
   * views they point to.
   */
  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Nothing here sets its adapter; the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvClubSlots;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoSlots;

  protected ItemClubFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyState, ImageView ivIcon, RecyclerView rvClubSlots, TextView tvDesc,
      TextView tvName, TextView tvNoSlots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.ivIcon = ivIcon;
    this.rvClubSlots = rvClubSlots;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNoSlots = tvNoSlots;
  }

  @NonNull
  public static ItemClubFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component path; pass attachToRoot false when the card goes into a RecyclerView,
    // which adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClubFilterListBinding>inflateInternal(inflater, R.layout.item_club_filter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClubFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClubFilterListBinding>inflateInternal(inflater, R.layout.item_club_filter_list, null, false, component);
  }

  @NonNull
  public static ItemClubFilterListBinding bind(@NonNull View view) {
    // For a view already inflated from item_club_filter_list; the layout id selects the binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClubFilterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClubFilterListBinding)bind(component, view, R.layout.item_club_filter_list);
  }
}
