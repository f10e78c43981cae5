/*
 * Holds typed references to the views of the fragment_my_ranking_list layout: a button, a floating
 * action button, a RecyclerView inside a SwipeRefreshLayout, a title view, an image view and a
 * text view. The static inflate and bind methods are the only entry points; they resolve the
 * layout id and defer to ViewDataBinding. The overloads without a component argument use
 * DataBindingUtil's default one. There is no Group here, so the image and text views are separate
 * fields and their visibility is set one at a time.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;

public abstract class FragmentMyRankingListBinding extends ViewDataBinding {
  @NonNull
  public final Button bAddNewRanking;

  @NonNull
  public final ConstraintLayout container;

  /**
   * FloatingActionButton comes from the Material Components library, not from the platform widget
   * set.
   */
  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final SwipeRefreshLayout refreshRankings;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Resolved views are assigned in this parameter order, and a subclass must pass them in the same
   * order because each argument is matched by position.
   */
  protected FragmentMyRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bAddNewRanking, ConstraintLayout container, FloatingActionButton fabChat,
      ImageView ivBack, ImageView ivEmptyState, SwipeRefreshLayout refreshRankings,
      RecyclerView rvRanking, CustomThumbnailTitleDescView thumbnailTextView,
      TextView tvEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bAddNewRanking = bAddNewRanking;
    this.container = container;
    this.fabChat = fabChat;
    this.ivBack = ivBack;
    this.ivEmptyState = ivEmptyState;
    this.refreshRankings = refreshRankings;
    this.rvRanking = rvRanking;
    this.thumbnailTextView = thumbnailTextView;
    this.tvEmptyState = tvEmptyState;
  }

  @NonNull
  public static FragmentMyRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRankingListBinding>inflateInternal(inflater, R.layout.fragment_my_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal receives a null root and false attachToRoot, so no parent layout parameters
    // apply to the inflated views.
    return ViewDataBinding.<FragmentMyRankingListBinding>inflateInternal(inflater, R.layout.fragment_my_ranking_list, null, false, component);
  }

  public static FragmentMyRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_my_ranking_list, and the cast narrows the base
    // ViewDataBinding result to this type.
    return (FragmentMyRankingListBinding)bind(component, view, R.layout.fragment_my_ranking_list);
  }
}
