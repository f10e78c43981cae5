/*
 * Gives typed, non-null access to the views of one layout, and builds itself in one of two ways:
 * by inflating that layout fresh through the inflate overloads, or by attaching to a root already
 * inflated from it through bind. Both routes hand the layout's resource id to the data binding
 * library. The library picks the concrete subclass for that id and fills the public final fields
 * through the protected constructor. The fields are final, so each keeps the view it was given for
 * the life of the binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;

public abstract class FragmentAddRankingRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button bContinue;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownMenu;

  @NonNull
  public final TextInputEditText etClubName;

  @NonNull
  public final TextInputEditText etCourtName;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etSportName;

  @NonNull
  public final TextInputEditText etTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  /**
   * The tiet fields are TextInputLayout containers, not text editors, so they have no text of
   * their own to read. The entered text lives in the TextInputEditText fields and in dropdownMenu,
   * while hints and setError belong to these containers.
   */
  @NonNull
  public final TextInputLayout tietCity;

  @NonNull
  public final TextInputLayout tietClubName;

  @NonNull
  public final TextInputLayout tietCourtName;

  @NonNull
  public final TextInputLayout tietDate;

  @NonNull
  public final TextInputLayout tietSportName;

  @NonNull
  public final TextInputLayout tietTime;

  @NonNull
  public final TextView tvOptional;

  /**
   * Arguments must arrive in exactly the field order. Five TextInputEditText and six
   * TextInputLayout parameters sit side by side, so swapping two still compiles but leaves, for
   * example, etDate holding the view meant for etTime. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected FragmentAddRankingRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bContinue, ConstraintLayout container,
      MaterialAutoCompleteTextView dropdownMenu, TextInputEditText etClubName,
      TextInputEditText etCourtName, TextInputEditText etDate, TextInputEditText etSportName,
      TextInputEditText etTime, ImageView ivBack, NestedScrollView scrollView,
      CustomThumbnailTitleDescView thumbnailTextView, TextInputLayout tietCity,
      TextInputLayout tietClubName, TextInputLayout tietCourtName, TextInputLayout tietDate,
      TextInputLayout tietSportName, TextInputLayout tietTime, TextView tvOptional) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bContinue = bContinue;
    this.container = container;
    this.dropdownMenu = dropdownMenu;
    this.etClubName = etClubName;
    this.etCourtName = etCourtName;
    this.etDate = etDate;
    this.etSportName = etSportName;
    this.etTime = etTime;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.thumbnailTextView = thumbnailTextView;
    this.tietCity = tietCity;
    this.tietClubName = tietClubName;
    this.tietCourtName = tietCourtName;
    this.tietDate = tietDate;
    this.tietSportName = tietSportName;
    this.tietTime = tietTime;
    this.tvOptional = tvOptional;
  }

  /**
   * Uses the default component from DataBindingUtil. Per LayoutInflater rules, root only supplies
   * layout parameters unless attachToRoot is true, in which case the new view is also added to it
   * as a child.
   */
  @NonNull
  public static FragmentAddRankingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRankingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRankingRequestBinding>inflateInternal(inflater, R.layout.fragment_add_ranking_request, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_* attributes on the layout's root element have nothing to resolve
   * against and are not applied. Use the overload taking a root when they matter.
   */
  @NonNull
  public static FragmentAddRankingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRankingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRankingRequestBinding>inflateInternal(inflater, R.layout.fragment_add_ranking_request, null, false, component);
  }

  /**
   * Expects view to be the root of a hierarchy inflated from this same layout. The layout id
   * passed below selects the binding class, and the cast assumes that match.
   */
  public static FragmentAddRankingRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRankingRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddRankingRequestBinding)bind(component, view, R.layout.fragment_add_ranking_request);
  }
}
