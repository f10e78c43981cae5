/*
 * Builds the booking history binding from an inflated card. mapBindings fills thirteen slots by
 * view id, and the constructor casts and reorders them into the superclass fields. It then clears
 * the root card's tag before attaching the binding. The root needs no private field here because
 * the superclass already exposes it, and dirty state lives only in mDirtyFlags under the object's
 * lock.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravoro.android.R;

/**
 * Slot 0 is the root card, bookingCard.
 * No variables or expressions, so a rebind only clears the dirty flag.
 */
public class ItemBookingHistoryBindingImpl extends ItemBookingHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 12; no id may reuse slot 0, which belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateTv, 1);
        sViewsWithIds.put(R.id.dateMonthTv, 2);
        sViewsWithIds.put(R.id.cusThumbTitle, 3);
        sViewsWithIds.put(R.id.tvStatusInfo, 4);
        sViewsWithIds.put(R.id.titleCourtNameH, 5);
        sViewsWithIds.put(R.id.titleCourtName, 6);
        sViewsWithIds.put(R.id.titleSports, 7);
        sViewsWithIds.put(R.id.tvSports, 8);
        sViewsWithIds.put(R.id.titleBookingId, 9);
        sViewsWithIds.put(R.id.tvBookingId, 10);
        sViewsWithIds.put(R.id.tvBookingDesc, 11);
        sViewsWithIds.put(R.id.tvTimeInfo, 12);
    }

    public ItemBookingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBookingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: slot 3 (cusThumbTitle) goes
        // second and slot 12 (tvTimeInfo) goes last. A wrong index of the same view type would
        // still compile and silently swap two views.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root's tag, since the card comes from slot 0.
        this.bookingCard.setTag(null);
        // Attaches this binding to root so that later bind calls on that view find it.
        setRootTag(root);
        // Starts dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value; any nonzero value is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flag.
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

    @Override
    protected void executeBindings() {
        // Only the flag is cleared; none of the thirteen views is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
