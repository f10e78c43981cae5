/*
 * Exposes the image view of the contact item, plus factories that inflate item_contact or attach
 * to a view already inflated from it. All overloads end in ViewDataBinding's layout-id paths,
 * which create the concrete subclass; the non-deprecated ones differ only by using the default
 * binding component.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Views of item_contact, one contact link icon (ContactAdapter); ivContact is the root.
 */
public abstract class ItemContactBinding extends ViewDataBinding {
  /**
   * Same object as getRoot(), so images or click listeners set here apply to the whole item.
   */
  @NonNull
  public final ImageView ivContact;

  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContact = ivContact;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lends root's layout params only; RecyclerView items need that because the
    // list attaches them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View view) {
    // The view must be an image view inflated from item_contact, since the layout id decides which
    // binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
