/*
 * Concrete binding for the orders list layout. mapBindings uses the static id table to walk the
 * inflated tree into a nine-slot array. The private constructor casts those slots into the
 * parent's fields and keeps the root ConstraintLayout privately. One dirty bit tracks a pending
 * bind pass: invalidateAll sets it, and executeBindings clears it without writing to any view,
 * since no expressions are bound.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyOrdersListBindingImpl extends FragmentMyOrdersListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids fill slots 1 to 8. The ids for slots 1 and 2 must sit on an
        // ImageView and a CustomThumbnailTitleDescView to match the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravoro.android.R.id.ivBack, 1);
        sViewsWithIds.put(com.bravoro.android.R.id.thumbnailTextView, 2);
        sViewsWithIds.put(com.bravoro.android.R.id.refreshOrders, 3);
        sViewsWithIds.put(com.oppwa.msa.R.id.container, 4);
        sViewsWithIds.put(com.bravoro.android.R.id.rvMyAds, 5);
        sViewsWithIds.put(com.bravoro.android.R.id.ivEmptyState, 6);
        sViewsWithIds.put(com.bravoro.android.R.id.tvEmptyState, 7);
        sViewsWithIds.put(com.bravoro.android.R.id.emptyState, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyOrdersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is slot 0 for the root plus the eight ids in the table; it must grow with
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from argument order: container comes first but reads slot 4, and
     * emptyState reads slot 8.
     */
    private FragmentMyOrdersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Order matters: the root tag is cleared, this binding is stored on the root, and only
        // then is the first pass scheduled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until the first executeBindings, because the field starts with every bit set
     * and invalidateAll leaves 0x1.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag without touching any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
