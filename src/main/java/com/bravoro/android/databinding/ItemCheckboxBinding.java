/*
 * Exposes the single checkbox of the filter-choice item, plus the factories that either inflate
 * item_checkbox or attach to a view already inflated from it. All overloads end in
 * ViewDataBinding's layout-id paths, which pick the concrete subclass; the non-deprecated ones
 * differ only in using the default binding component.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Views of item_checkbox, one filter choice (CheckBoxAdapter, NestedCheckboxAdapter);
 * cbLocationItem is the root.
 */
public abstract class ItemCheckboxBinding extends ViewDataBinding {
  /**
   * Same object as getRoot(), so a listener or checked state set on it applies to the whole item
   * view.
   */
  @NonNull
  public final CheckBox cbLocationItem;

  protected ItemCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLocationItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLocationItem = cbLocationItem;
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the checkbox is added to root at once; false uses root only for
    // layout params, as RecyclerView items require.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckboxBinding>inflateInternal(inflater, R.layout.item_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckboxBinding>inflateInternal(inflater, R.layout.item_checkbox, null, false, component);
  }

  @NonNull
  public static ItemCheckboxBinding bind(@NonNull View view) {
    // The view must be a checkbox inflated from item_checkbox, since the layout id decides which
    // binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCheckboxBinding)bind(component, view, R.layout.item_checkbox);
  }
}
