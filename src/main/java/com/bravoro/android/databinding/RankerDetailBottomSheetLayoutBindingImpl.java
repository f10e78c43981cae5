/*
 * Binds the ranker detail bottom sheet's views to typed fields. The public constructor has
 * mapBindings fill a 13-slot array using sViewsWithIds. The private constructor passes twelve
 * casts to the superclass and keeps the NestedScrollView root in mboundView0. After construction,
 * mDirtyFlags is set by invalidateAll and stays set until executeBindings clears it. With no
 * variables, clearing the flag is all that a rebind does.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravoro.android.R;

/**
 * Binding with no variables. It only caches the views with ids and tracks a dirty flag.
 */
public class RankerDetailBottomSheetLayoutBindingImpl extends RankerDetailBottomSheetLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Shared, read-only lookup built once per class load: view id to array slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the ids take the next slots in layout order.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivRanker, 2);
        sViewsWithIds.put(R.id.tvRankerName, 3);
        sViewsWithIds.put(R.id.ivInstagram, 4);
        sViewsWithIds.put(R.id.ivYoutube, 5);
        sViewsWithIds.put(R.id.tvGender, 6);
        sViewsWithIds.put(R.id.tvGenderValue, 7);
        sViewsWithIds.put(R.id.tvContact, 8);
        sViewsWithIds.put(R.id.tvContactValue, 9);
        sViewsWithIds.put(R.id.tvAbout, 10);
        sViewsWithIds.put(R.id.tvDetails, 11);
        sViewsWithIds.put(R.id.bOkay, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public RankerDetailBottomSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve ids, so the slots run from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RankerDetailBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. bOkay, the first
        // argument, comes from slot 12, and tvRankerName, the last, comes from slot 3. If a slot
        // and its cast are mismatched, the wrong view goes into a field or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root. It has no entry in the id table, so it is kept here instead of in a
        // public field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared first; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending right after construction, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value counts as pending.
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

    // The layout declares no variables, so every id is accepted and nothing is bound.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable object is registered and no change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Done under the lock that guards every other access to the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
