/*
 * Binds the rank-request list item layout. A static table assigns each of 24 view ids an array
 * slot. The constructor resolves those views once and passes them to the parent class, which holds
 * them as fields. One dirty-flag field records whether a rebind is pending. No variables or
 * observable fields reach the views, so a rebind only clears that flag.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRankRequestListBindingImpl extends ItemRankRequestListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 of the bindings array holds the root view. The ids take
        // slots 1 to 24, so mapBindings needs an array of 25 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravoro.android.R.id.dateTv, 1);
        sViewsWithIds.put(com.bravoro.android.R.id.dateMonthTv, 2);
        sViewsWithIds.put(com.bravoro.android.R.id.viewV, 3);
        sViewsWithIds.put(com.bravoro.android.R.id.iconIv, 4);
        sViewsWithIds.put(com.bravoro.android.R.id.clubNameTv, 5);
        sViewsWithIds.put(com.bravoro.android.R.id.cusThumbTitle, 6);
        sViewsWithIds.put(com.bravoro.android.R.id.nextIndicator, 7);
        sViewsWithIds.put(com.bravoro.android.R.id.titleClubNameH, 8);
        sViewsWithIds.put(com.bravoro.android.R.id.titleClubName, 9);
        sViewsWithIds.put(com.bravoro.android.R.id.titleSports, 10);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSports, 11);
        sViewsWithIds.put(com.bravoro.android.R.id.titleRankReqId, 12);
        sViewsWithIds.put(com.bravoro.android.R.id.tvRankReqId, 13);
        sViewsWithIds.put(com.bravoro.android.R.id.titleBookingId, 14);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBookingId, 15);
        sViewsWithIds.put(com.bravoro.android.R.id.titleBookingTime, 16);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBookingTime, 17);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBookingNull, 18);
        sViewsWithIds.put(com.bravoro.android.R.id.titlePreviousRanking, 19);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPreviousRanking, 20);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBookingDesc, 21);
        sViewsWithIds.put(com.bravoro.android.R.id.line, 22);
        sViewsWithIds.put(com.bravoro.android.R.id.tvTimeInfo, 23);
        sViewsWithIds.put(com.bravoro.android.R.id.tvStatusInfo, 24);
    }

    public ItemRankRequestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 25-slot array. The root goes into slot
        // 0, and each view whose id is in sViewsWithIds goes into its mapped slot, for example
        // tvStatusInfo into slot 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemRankRequestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, then each slot cast to the type the parent constructor
        // expects at that position. Arguments follow the parent's parameter order, not slot order:
        // bindings[5] comes second. A new view therefore needs an id entry, a larger array size in
        // mapBindings and an argument here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[3]
            );
        // Clears the root card's tag, which is no longer needed once mapBindings has read it.
        this.bookingCard.setTag(null);
        // Attaches this binding to the root view so the binding library can later return it for
        // that view.
        setRootTag(root);
        // Runs last, after every view field is set, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing 0x1 replaces the all-ones initial value; any nonzero value means a rebind is
        // pending. The lock keeps this write consistent with hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, and is called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction the flag is 0x1, so this returns true; after
        // executeBindings it is 0 and the method returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing anything, so no variable reaches the
        // views.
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
