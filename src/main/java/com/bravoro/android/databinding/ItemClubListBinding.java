/*
 * Gives typed access to the icon, name and description of a club row, and provides the factories
 * that inflate item_club_list or attach to a view inflated from it. Each overload ends in
 * ViewDataBinding's layout-id paths, which create the concrete subclass; the non-deprecated ones
 * only add the default binding component.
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

/**
 * Views of item_club_list, one club (ClubListAdapter).
 */
public abstract class ItemClubListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from the subclass, which passes the views already cast in this parameter order.
   */
  protected ItemClubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root now; false only takes root's layout params, which
    // RecyclerView rows need since the list attaches them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClubListBinding>inflateInternal(inflater, R.layout.item_club_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClubListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClubListBinding>inflateInternal(inflater, R.layout.item_club_list, null, false, component);
  }

  @NonNull
  public static ItemClubListBinding bind(@NonNull View view) {
    // Expects a view inflated from item_club_list; the layout id picks the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClubListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClubListBinding)bind(component, view, R.layout.item_club_list);
  }
}
