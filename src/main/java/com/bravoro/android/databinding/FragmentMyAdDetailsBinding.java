/*
 * Declares typed handles to the ad details layout, thirty-four final view fields in all, plus
 * static inflate and bind helpers. The protected constructor takes the views in alphabetical order
 * of field name and stores each one unchanged, so the subclass that finds the views must cast and
 * pass them in exactly that order. Every helper ends in a base-class call carrying
 * R.layout.fragment_my_ad_details. The default DataBindingUtil component is used unless a
 * deprecated overload supplies one.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class FragmentMyAdDetailsBinding extends ViewDataBinding {
    /**
     * bEdit is the only Button, so it is the one field that is not an image, text, layout or plain
     * View handle.
     */
    @NonNull
    public final android.widget.Button bEdit;
    /**
     * contactImage uses the shape image library's CircularImageView, not android.widget.ImageView.
     */
    @NonNull
    public final com.github.siyamed.shapeimageview.CircularImageView contactImage;
    /**
     * contactInfoView, container and disapprovedView are all ConstraintLayouts, so a swapped cast
     * between them would not fail at runtime.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contactInfoView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView disapprovedIcon;
    @NonNull
    public final android.widget.TextView disapprovedReason;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout disapprovedView;
    /**
     * This class stores dotsIndicator and viewPager side by side but does not link them to each
     * other.
     */
    @NonNull
    public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator;
    /**
     * Both guidelines are ConstraintLayout Guideline helpers, which position other views and draw
     * nothing themselves.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView locationIcon;
    /**
     * seperator, seperator2 and viewSeperator are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final android.view.View seperator;
    @NonNull
    public final android.view.View seperator2;
    @NonNull
    public final android.widget.TextView tvAdViewCount;
    /**
     * Several fields come in pairs, such as tvBrand and tvBrandTitle or tvCategory and
     * tvCategoryTitle. Both members of a pair are TextViews, so the type system will not catch
     * them being swapped.
     */
    @NonNull
    public final android.widget.TextView tvBrand;
    @NonNull
    public final android.widget.TextView tvBrandTitle;
    @NonNull
    public final android.widget.TextView tvCategory;
    @NonNull
    public final android.widget.TextView tvCategoryTitle;
    @NonNull
    public final android.widget.TextView tvCondition;
    @NonNull
    public final android.widget.TextView tvConditionTitle;
    /**
     * tvContactCount and tvAdViewCount are TextViews, so any count shown in them must be turned
     * into text by the caller.
     */
    @NonNull
    public final android.widget.TextView tvContactCount;
    @NonNull
    public final android.widget.TextView tvContactName;
    @NonNull
    public final android.widget.TextView tvContactNumber;
    @NonNull
    public final android.widget.TextView tvContactTitle;
    /**
     * tvDescription is a ReadMoreTextView from the app's custom package, while tvDescriptionTitle
     * next to it is a plain TextView.
     */
    @NonNull
    public final com.bravoro.android.ui.custom.ReadMoreTextView tvDescription;
    @NonNull
    public final android.widget.TextView tvDescriptionTitle;
    @NonNull
    public final android.widget.TextView tvLastUpdate;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvProductDetailsTitle;
    @NonNull
    public final android.widget.TextView tvProductName;
    /**
     * viewPager is the androidx ViewPager, not ViewPager2.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final android.view.View viewSeperator;
    protected FragmentMyAdDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bEdit
        , com.github.siyamed.shapeimageview.CircularImageView contactImage
        , androidx.constraintlayout.widget.ConstraintLayout contactInfoView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView disapprovedIcon
        , android.widget.TextView disapprovedReason
        , androidx.constraintlayout.widget.ConstraintLayout disapprovedView
        , com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator
        , androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline2
        , android.widget.ImageView ivBack
        , android.widget.ImageView locationIcon
        , android.view.View seperator
        , android.view.View seperator2
        , android.widget.TextView tvAdViewCount
        , android.widget.TextView tvBrand
        , android.widget.TextView tvBrandTitle
        , android.widget.TextView tvCategory
        , android.widget.TextView tvCategoryTitle
        , android.widget.TextView tvCondition
        , android.widget.TextView tvConditionTitle
        , android.widget.TextView tvContactCount
        , android.widget.TextView tvContactName
        , android.widget.TextView tvContactNumber
        , android.widget.TextView tvContactTitle
        , com.bravoro.android.ui.custom.ReadMoreTextView tvDescription
        , android.widget.TextView tvDescriptionTitle
        , android.widget.TextView tvLastUpdate
        , android.widget.TextView tvLocation
        , android.widget.TextView tvPrice
        , android.widget.TextView tvProductDetailsTitle
        , android.widget.TextView tvProductName
        , androidx.viewpager.widget.ViewPager viewPager
        , android.view.View viewSeperator
    ) {
        // Forwards the local field count as given, then assigns all thirty-four fields in
        // declaration order. No argument is checked, so @NonNull here is a promise the caller must
        // keep.
        super(_bindingComponent, _root, _localFieldCount);
        this.bEdit = bEdit;
        this.contactImage = contactImage;
        this.contactInfoView = contactInfoView;
        this.container = container;
        this.disapprovedIcon = disapprovedIcon;
        this.disapprovedReason = disapprovedReason;
        this.disapprovedView = disapprovedView;
        this.dotsIndicator = dotsIndicator;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.ivBack = ivBack;
        this.locationIcon = locationIcon;
        this.seperator = seperator;
        this.seperator2 = seperator2;
        this.tvAdViewCount = tvAdViewCount;
        this.tvBrand = tvBrand;
        this.tvBrandTitle = tvBrandTitle;
        this.tvCategory = tvCategory;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvCondition = tvCondition;
        this.tvConditionTitle = tvConditionTitle;
        this.tvContactCount = tvContactCount;
        this.tvContactName = tvContactName;
        this.tvContactNumber = tvContactNumber;
        this.tvContactTitle = tvContactTitle;
        this.tvDescription = tvDescription;
        this.tvDescriptionTitle = tvDescriptionTitle;
        this.tvLastUpdate = tvLastUpdate;
        this.tvLocation = tvLocation;
        this.tvPrice = tvPrice;
        this.tvProductDetailsTitle = tvProductDetailsTitle;
        this.tvProductName = tvProductName;
        this.viewPager = viewPager;
        this.viewSeperator = viewSeperator;
    }

    /**
     * A non-null root with attachToRoot set to false lends only layout parameters. With it set to
     * true, the inflated view is also added to root.
     */
    @NonNull
    public static FragmentMyAdDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above but hands the given component to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentMyAdDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentMyAdDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_ad_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentMyAdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No-parent variant with an explicit component.
     */
    @NonNull
    @Deprecated
    public static FragmentMyAdDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentMyAdDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_ad_details, null, false, component);
    }
    /**
     * Binds a view that already exists, using the default component.
     */
    @NonNull
    public static FragmentMyAdDetailsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of the base-class bind for fragment_my_ad_details. The cast assumes the
     * view was inflated from that layout.
     */
    @NonNull
    @Deprecated
    public static FragmentMyAdDetailsBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (FragmentMyAdDetailsBinding)bind(component, view, R.layout.fragment_my_ad_details);
    }

}
