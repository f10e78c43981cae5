/*
 * Concrete binding for the notifications layout. Nine ids map to slots 1–9, and mapBindings fills
 * a 10-slot array with the root ConstraintLayout at slot 0. The constructor casts slots 1–9 into
 * the parent's fields and keeps the root in mboundView0. No variables or observed fields exist, so
 * invalidateAll and executeBindings only set and clear one dirty flag.
 */
package com.bravoro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oppwa.msa.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The imported R here is another package's class. The unqualified R.id.container resolves
        // there, while every app id is written in full as com.bravoro.android.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravoro.android.R.id.ivBack, 1);
        sViewsWithIds.put(com.bravoro.android.R.id.thumbnailTextView, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(com.bravoro.android.R.id.contInfo, 4);
        sViewsWithIds.put(com.bravoro.android.R.id.infoIcon, 5);
        sViewsWithIds.put(com.bravoro.android.R.id.tvInfo, 6);
        sViewsWithIds.put(com.bravoro.android.R.id.toggleCont, 7);
        sViewsWithIds.put(com.bravoro.android.R.id.tvNoti, 8);
        sViewsWithIds.put(com.bravoro.android.R.id.switchPublic, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not slot order. For example, bindings[4] is
        // contInfo and comes before bindings[3], the container; a type mismatch in any cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (SwitchCompat) bindings[9]
            , (CustomThumbnailTitleDescView) bindings[2]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root tag, tying this binding to the root, then invalidating must all happen
        // after the fields are set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variable needs its own bit.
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
        // Ignores the id and value and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views; clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
