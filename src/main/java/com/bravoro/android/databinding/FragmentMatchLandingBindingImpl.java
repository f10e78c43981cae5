/*
 * Binds the views of the match landing layout to one object. A static table gives each view id a
 * slot number. The public constructor has the base class fill an 18-slot array from the root view.
 * The private constructor passes slots 1 to 17 to the superclass and keeps slot 0 as the root
 * ConstraintLayout. A single dirty flag records whether a binding pass is queued: invalidateAll
 * sets it, and executeBindings clears it without pushing any value into the views.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravoro.android.R;

public class FragmentMatchLandingBindingImpl extends FragmentMatchLandingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers run from 1 to 17 with no gaps, and slot 0 is kept for the root, which is
        // why the array size passed to mapBindings is 18. Adding a view needs three matching
        // changes: a new number here, a larger size, and a new cast in the constructor.
        sViewsWithIds.put(R.id.toolbarBack, 1);
        sViewsWithIds.put(R.id.thumbnailTextView, 2);
        // This id is read from the com.oppwa.msa R class, not the app's own R, but it still fills
        // slot 3, which the constructor casts to ConstraintLayout.
        sViewsWithIds.put(com.oppwa.msa.R.id.container, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.tvHeadingChoose, 5);
        sViewsWithIds.put(R.id.ivInfo, 6);
        sViewsWithIds.put(R.id.contInfo, 7);
        sViewsWithIds.put(R.id.infoIcon, 8);
        sViewsWithIds.put(R.id.tvInfo, 9);
        sViewsWithIds.put(R.id.contFind, 10);
        sViewsWithIds.put(R.id.tvFindMatch, 11);
        sViewsWithIds.put(R.id.rankingCont, 12);
        sViewsWithIds.put(R.id.tvReqRanking, 13);
        sViewsWithIds.put(R.id.beginnerCont, 14);
        sViewsWithIds.put(R.id.tvBeginner, 15);
        sViewsWithIds.put(R.id.guideline5, 16);
        sViewsWithIds.put(R.id.fabChat, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMatchLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMatchLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered with the base class. The casts follow the superclass
        // parameter order, not slot order, so slot 14 is passed first and slot 1 (toolbarBack)
        // comes second to last. A slot cast to the wrong view type throws ClassCastException here,
        // at construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root. setRootTag then stores this binding on
        // the root view, and invalidateAll queues the first binding pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here. The field's all-ones starting value is replaced by
                // this value when the constructor calls invalidateAll.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock on this instance guards mDirtyFlags, so a flag set by invalidateAll on one
        // thread is seen by this check or by executeBindings on another.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing anything.
        return true;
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
