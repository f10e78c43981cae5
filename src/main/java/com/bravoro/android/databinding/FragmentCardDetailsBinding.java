/*
 * Declares typed references to the seven views of the card details layout, among them a
 * CircularImageView and the app's CustomCardsView, plus the static inflate and bind methods that
 * build a binding for R.layout.fragment_card_details. A concrete subclass passes every view to the
 * protected constructor, which stores each one once in a final field.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomCardsView;

public abstract class FragmentCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button bDeleteCard;

  @NonNull
  public final Button bMakeDefault;

  @NonNull
  public final CustomCardsView cardLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircularImageView ivThumbnail;

  /**
   * Typed only as View, so a caller needs a cast to use any widget-specific method.
   */
  @NonNull
  public final View toolbarBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The seven views are stored by parameter position, so a subclass must pass them in this order;
   * _localFieldCount only reaches the parent.
   */
  protected FragmentCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bDeleteCard, Button bMakeDefault, CustomCardsView cardLayout,
      ConstraintLayout container, CircularImageView ivThumbnail, View toolbarBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bDeleteCard = bDeleteCard;
    this.bMakeDefault = bMakeDefault;
    this.cardLayout = cardLayout;
    this.container = container;
    this.ivThumbnail = ivThumbnail;
    this.toolbarBack = toolbarBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which the deprecated overload takes explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, null, false, component);
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same default component as the single-argument overload, here with an explicit parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding bind(@NonNull View view, Object component) {
    // Casts the parent's bind result for this layout; the view passed in should be the root of a
    // fragment_card_details tree.
    return (FragmentCardDetailsBinding)bind(component, view, R.layout.fragment_card_details);
  }
}
