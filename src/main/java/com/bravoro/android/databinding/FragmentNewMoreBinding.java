/*
 * Holds typed references to the six views of the fragment_new_more layout: a container, a list,
 * two circular images and two text views. Static factories either inflate that layout or attach to
 * a view already inflated from it. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated ones that take one, which call inflateInternal
 * or the base bind with the fixed layout id.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bravoro.android.R;

public abstract class FragmentNewMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircularImageView ivFlag;

  @NonNull
  public final RecyclerView rvMore;

  /**
   * Despite its name, this field is a CircularImageView, not a text view.
   */
  @NonNull
  public final CircularImageView thumbnailTextView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views are stored as passed, in this parameter order; a subclass must cast and supply them in
   * the same order.
   */
  protected FragmentNewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CircularImageView ivFlag, RecyclerView rvMore,
      CircularImageView thumbnailTextView, TextView tvTitle, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivFlag = ivFlag;
    this.rvMore = rvMore;
    this.thumbnailTextView = thumbnailTextView;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentNewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding; with attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentNewMoreBinding>inflateInternal(inflater, R.layout.fragment_new_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a parent are applied to the inflated root.
    return ViewDataBinding.<FragmentNewMoreBinding>inflateInternal(inflater, R.layout.fragment_new_more, null, false, component);
  }

  public static FragmentNewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type for the fragment_new_more layout id.
    return (FragmentNewMoreBinding)bind(component, view, R.layout.fragment_new_more);
  }
}
