/*
 * Declares typed references to the nine views of the fragment_notifications layout, plus static
 * factories to create or attach a binding for it. The views are a back image, a header view, an
 * info row with icon and text, and a toggle row with a text and a SwitchCompat. Each inflate
 * overload ends in inflateInternal, and each bind ends in the base bind, always with the fixed
 * layout id. Overloads without a component use DataBindingUtil's default component.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contInfo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView ivBack;

  /**
   * A SwitchCompat, so checked-state listeners come from that widget class.
   */
  @NonNull
  public final SwitchCompat switchPublic;

  /**
   * Typed as the app's CustomThumbnailTitleDescView, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  @NonNull
  public final RelativeLayout toggleCont;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNoti;

  /**
   * Views are kept exactly as passed; a subclass must supply them in this parameter order, two
   * ConstraintLayouts first.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contInfo, ConstraintLayout container, ImageView infoIcon, ImageView ivBack,
      SwitchCompat switchPublic, CustomThumbnailTitleDescView thumbnailTextView,
      RelativeLayout toggleCont, TextView tvInfo, TextView tvNoti) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contInfo = contInfo;
    this.container = container;
    this.infoIcon = infoIcon;
    this.ivBack = ivBack;
    this.switchPublic = switchPublic;
    this.thumbnailTextView = thumbnailTextView;
    this.toggleCont = toggleCont;
    this.tvInfo = tvInfo;
    this.tvNoti = tvNoti;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for the fragment_notifications layout id to this type.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
