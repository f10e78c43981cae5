/*
 * Builds the club detail binding from an inflated view tree. mapBindings fills a 24-slot array
 * using the id table below, and the private constructor casts each slot into the matching
 * superclass field. It then clears the tags used for lookup, tags the root with this binding and
 * schedules a first rebind. With no variables or observables, the dirty flag only records whether
 * that scheduled pass has run, and executeBindings just resets it.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentClubDetailBindingImpl extends FragmentClubDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
      // Ids map to slots 2 to 23. Slot 0 is the layout root, and slot 1, which has no id entry, is
      // the container, found through its tag instead. The highest slot, 23, plus one gives the 24
      // passed to mapBindings.
      sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravoro.android.R.id.connectionCont, 2);
        sViewsWithIds.put(com.bravoro.android.R.id.ivShare2, 3);
        sViewsWithIds.put(com.bravoro.android.R.id.rvPhotos, 4);
        sViewsWithIds.put(com.bravoro.android.R.id.thumbnailTextView, 5);
        sViewsWithIds.put(com.bravoro.android.R.id.ivBack, 6);
        sViewsWithIds.put(com.bravoro.android.R.id.dotsIndicator, 7);
        sViewsWithIds.put(com.bravoro.android.R.id.ivDesc, 8);
        sViewsWithIds.put(com.bravoro.android.R.id.tvDescHeading, 9);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPackagesViewAll, 10);
        sViewsWithIds.put(com.bravoro.android.R.id.tvDescription, 11);
        sViewsWithIds.put(com.bravoro.android.R.id.llContacts, 12);
        sViewsWithIds.put(com.bravoro.android.R.id.ivPhone, 13);
        sViewsWithIds.put(com.bravoro.android.R.id.ivWhatsapp, 14);
        sViewsWithIds.put(com.bravoro.android.R.id.ivWeb, 15);
        sViewsWithIds.put(com.bravoro.android.R.id.ivFacebook, 16);
        sViewsWithIds.put(com.bravoro.android.R.id.ivMap, 17);
        sViewsWithIds.put(com.bravoro.android.R.id.ivSnapChat, 18);
        sViewsWithIds.put(com.bravoro.android.R.id.ivShare, 19);
        sViewsWithIds.put(com.bravoro.android.R.id.triggerCont, 20);
        sViewsWithIds.put(com.bravoro.android.R.id.tvCourt, 21);
        sViewsWithIds.put(com.bravoro.android.R.id.tvTrainings, 22);
        sViewsWithIds.put(com.bravoro.android.R.id.viewPager, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentClubDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentClubDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the superclass parameter types in order. For example, slot 16 is
        // ivFacebook and slot 17 is ivMap, both ImageView, so swapping them would compile and run
        // but put each view in the other's field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (com.bravoro.android.ui.custom.ReadMoreTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // Repeats the all-bits value the field initializer already set, so the dirty flag reads as
        // pending from the start of construction.
        this.mDirtyFlags = -1L;
        // The container's lookup tag is no longer needed once mapBindings has run, so it is
        // cleared, as is the root layout's tag below.
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can later be retrieved from that view. It is done
        // before invalidateAll so the tag exists when the rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to the single bit this class uses; requestRebind then schedules
                // executeBindings rather than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the class has no variable fields to
        // assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
