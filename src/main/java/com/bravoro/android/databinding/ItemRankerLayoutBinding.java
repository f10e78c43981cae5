/*
 * Holds final references to the ten views of the ranker item layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate and
 * bind overload ends in one of two base-class calls keyed on R.layout.item_ranker_layout. The
 * overloads without a component argument supply DataBindingUtil's default component. A concrete
 * subclass fills the view fields through the protected constructor.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoro.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRankerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBookSlot;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final CircleImageView ivClubLogo;

  @NonNull
  public final CircleImageView ivRankerAvatar;

  @NonNull
  public final RecyclerView rvClubSlots;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvRankerName;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Each field is final and assigned once here from views the subclass has already found, so the
   * references stay the same for the life of the binding.
   */
  protected ItemRankerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBookSlot, CardView card, ConstraintLayout emptyState, CircleImageView ivClubLogo,
      CircleImageView ivRankerAvatar, RecyclerView rvClubSlots, TextView tvClubName,
      TextView tvRankerName, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookSlot = btnBookSlot;
    this.card = card;
    this.emptyState = emptyState;
    this.ivClubLogo = ivClubLogo;
    this.ivRankerAvatar = ivRankerAvatar;
    this.rvClubSlots = rvClubSlots;
    this.tvClubName = tvClubName;
    this.tvRankerName = tvRankerName;
    this.view = view;
    this.view2 = view2;
  }

  @NonNull
  public static ItemRankerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller adds the view later.
    return ViewDataBinding.<ItemRankerLayoutBinding>inflateInternal(inflater, R.layout.item_ranker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent, as the two-argument component overload
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and no parent-derived
    // layout parameters until the caller adds it.
    return ViewDataBinding.<ItemRankerLayoutBinding>inflateInternal(inflater, R.layout.item_ranker_layout, null, false, component);
  }

  @NonNull
  public static ItemRankerLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from item_ranker_layout, for example a recycled list item,
    // rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind produces the binding for the given view using this layout id, and the result
    // is cast to this type.
    return (ItemRankerLayoutBinding)bind(component, view, R.layout.item_ranker_layout);
  }
}
