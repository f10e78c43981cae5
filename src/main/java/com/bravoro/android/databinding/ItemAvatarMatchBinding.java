/*
 * Exposes the single circular image view of the avatar item layout, plus the static inflate and
 * bind entry points for R.layout.item_avatar_match. The public overloads fill in the default
 * binding component and delegate to the deprecated forms that take a component, which call into
 * ViewDataBinding with the layout id.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of item_avatar_match, one participant avatar in a match row (MatchAvatarAdapter).
 */
public abstract class ItemAvatarMatchBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 by the subclass; the root FrameLayout is not exposed here.
   */
  @NonNull
  public final CircleImageView ivIcon;

  protected ItemAvatarMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * attachToRoot true adds the new view to root at once; false uses root only for layout params.
   */
  @NonNull
  public static ItemAvatarMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarMatchBinding>inflateInternal(inflater, R.layout.item_avatar_match, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are ignored.
   */
  @NonNull
  public static ItemAvatarMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvatarMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarMatchBinding>inflateInternal(inflater, R.layout.item_avatar_match, null, false, component);
  }

  /**
   * Reuses a binding already attached to view; otherwise it builds one over the existing views.
   */
  @NonNull
  public static ItemAvatarMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_avatar_match.
   */
  @Deprecated
  public static ItemAvatarMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAvatarMatchBinding)bind(component, view, R.layout.item_avatar_match);
  }
}
