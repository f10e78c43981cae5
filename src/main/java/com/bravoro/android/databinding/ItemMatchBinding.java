/*
 * Holds typed, non-null references to the eight views of the item_match layout, a CircleImageView,
 * a RecyclerView and six TextViews, and offers static factories that inflate or bind that layout.
 * Every inflate and bind overload ends in a ViewDataBinding helper keyed by R.layout.item_match.
 * The binding built there fills these fields once through the protected constructor, so callers
 * read the views directly instead of searching by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravoro.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of item_match, one open match (MatchAdapter).
 */
public abstract class ItemMatchBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvKms;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimer;

  /**
   * _localFieldCount sizes the slots for observed fields; ItemMatchBindingImpl passes 0 because it
   * observes nothing.
   */
  protected ItemMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivIcon, RecyclerView rvAvatar, TextView tvDuration, TextView tvKms,
      TextView tvLevel, TextView tvName, TextView tvTime, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rvAvatar = rvAvatar;
    this.tvDuration = tvDuration;
    this.tvKms = tvKms;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchBinding>inflateInternal(inflater, R.layout.item_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated row is not attached and takes no
    // layout params from a parent; the caller adds it later.
    return ViewDataBinding.<ItemMatchBinding>inflateInternal(inflater, R.layout.item_match, null, false, component);
  }

  @NonNull
  public static ItemMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(View) reaches here with the default component, and the result is cast to this type.
    return (ItemMatchBinding)bind(component, view, R.layout.item_match);
  }
}
