/*
 * Declares typed fields for seventeen views of the match-landing screen, among them containers, a
 * guideline, a NestedScrollView and two app custom views. Static factories inflate or bind
 * fragment_match_landing. Every factory ends in ViewDataBinding, which builds the concrete
 * subclass for this layout, looks up the views and hands them to the protected constructor in
 * field order. No bindable variables are declared, so callers work with the views through these
 * fields.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * The 17 views of fragment_match_landing that the code reaches, in alphabetical order.
 */
public abstract class FragmentMatchLandingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat beginnerCont;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contFind;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabChat;
    /**
     * A Guideline draws nothing and only positions constrained siblings, so code moves it with
     * setGuidelinePercent or its layout params.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline5;
    @NonNull
    public final android.widget.ImageView infoIcon;
    @NonNull
    public final android.widget.ImageView ivInfo;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rankingCont;
    /**
     * Typed as the app's CustomThumbnailTitleDescView despite the TextView-like name.
     */
    @NonNull
    public final com.bravoro.android.ui.custom.CustomThumbnailTitleDescView thumbnailTextView;
    /**
     * An ImageView here, whereas the language-change binding types its toolbarBack as plain View.
     */
    @NonNull
    public final android.widget.ImageView toolbarBack;
    @NonNull
    public final android.widget.TextView tvBeginner;
    @NonNull
    public final android.widget.TextView tvFindMatch;
    @NonNull
    public final android.widget.TextView tvHeadingChoose;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvReqRanking;

    /**
     * Seventeen views follow the count in alphabetical field order; same-typed neighbours, such as
     * the five TextViews or three LinearLayoutCompats, can be swapped without a compile error.
     */
    protected FragmentMatchLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat beginnerCont
        , androidx.appcompat.widget.LinearLayoutCompat contFind
        , androidx.constraintlayout.widget.ConstraintLayout contInfo
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabChat
        , androidx.constraintlayout.widget.Guideline guideline5
        , android.widget.ImageView infoIcon
        , android.widget.ImageView ivInfo
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.appcompat.widget.LinearLayoutCompat rankingCont
        , com.bravoro.android.ui.custom.CustomThumbnailTitleDescView thumbnailTextView
        , android.widget.ImageView toolbarBack
        , android.widget.TextView tvBeginner
        , android.widget.TextView tvFindMatch
        , android.widget.TextView tvHeadingChoose
        , android.widget.TextView tvInfo
        , android.widget.TextView tvReqRanking
    ) {
        // _localFieldCount sizes the base class's table of watched observables before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.beginnerCont = beginnerCont;
        this.contFind = contFind;
        this.contInfo = contInfo;
        this.container = container;
        this.fabChat = fabChat;
        this.guideline5 = guideline5;
        this.infoIcon = infoIcon;
        this.ivInfo = ivInfo;
        this.nestedScrollView = nestedScrollView;
        this.rankingCont = rankingCont;
        this.thumbnailTextView = thumbnailTextView;
        this.toolbarBack = toolbarBack;
        this.tvBeginner = tvBeginner;
        this.tvFindMatch = tvFindMatch;
        this.tvHeadingChoose = tvHeadingChoose;
        this.tvInfo = tvInfo;
        this.tvReqRanking = tvReqRanking;
    }

    @NonNull
    public static FragmentMatchLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component from DataBindingUtil, possibly null; with attachToRoot false, a given
        // root only lends layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Takes any component object; the layout id fixes which binding class is made.
        return ViewDataBinding.<FragmentMatchLandingBinding>inflateInternal(inflater, R.layout.fragment_match_landing, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Null parent and false: the tree comes back detached, with no parent-derived layout
        // params.
        return ViewDataBinding.<FragmentMatchLandingBinding>inflateInternal(inflater, R.layout.fragment_match_landing, null, false, component);
    }
    @NonNull
    public static FragmentMatchLandingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchLandingBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // For a view already inflated from fragment_match_landing; the cast narrows the result
        // from the base binding type.
        return (FragmentMatchLandingBinding)bind(component, view, R.layout.fragment_match_landing);
    }

}
