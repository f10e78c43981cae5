/*
 * Binds the ranking list item layout. A static table assigns 23 view ids to array slots. The
 * constructor resolves the views once and passes them to the parent's final fields. A dirty flag
 * tracks pending rebinds. No variable or observable field is bound, so a rebind only clears the
 * flag.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRankingListBindingImpl extends ItemRankingListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 23 go to ids, and slot 0 to the root card, so mapBindings needs 24 entries.
        // The guideline has an id and so gets its own slot, 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravoro.android.R.id.dateTv, 1);
        sViewsWithIds.put(com.bravoro.android.R.id.dateMonthTv, 2);
        sViewsWithIds.put(com.bravoro.android.R.id.viewV, 3);
        sViewsWithIds.put(com.bravoro.android.R.id.iconIv, 4);
        sViewsWithIds.put(com.bravoro.android.R.id.clubNameTv, 5);
        sViewsWithIds.put(com.bravoro.android.R.id.cusThumbTitle, 6);
        sViewsWithIds.put(com.bravoro.android.R.id.nextIndicator, 7);
        sViewsWithIds.put(com.bravoro.android.R.id.titleCourtNameH, 8);
        sViewsWithIds.put(com.bravoro.android.R.id.titleSports, 9);
        sViewsWithIds.put(com.bravoro.android.R.id.titleRankingReqIdH, 10);
        sViewsWithIds.put(com.bravoro.android.R.id.titleBookingIdH, 11);
        sViewsWithIds.put(com.bravoro.android.R.id.titleBookingTimeH, 12);
        sViewsWithIds.put(com.bravoro.android.R.id.titlePreRankingH, 13);
        sViewsWithIds.put(com.bravoro.android.R.id.guideline, 14);
        sViewsWithIds.put(com.bravoro.android.R.id.titleCourtName, 15);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSports, 16);
        sViewsWithIds.put(com.bravoro.android.R.id.tvReqRankingId, 17);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBookingId, 18);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBookingTime, 19);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBookingNull, 20);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPreRanking, 21);
        sViewsWithIds.put(com.bravoro.android.R.id.line, 22);
        sViewsWithIds.put(com.bravoro.android.R.id.tvStatusInfo, 23);
    }

    public ItemRankingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 24-slot array by walking the inflated tree. Each slot is either the root or a
        // view listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemRankingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order: guideline is
        // sixth from slot 14 and tvStatusInfo comes from slot 23. A new view needs an id entry, a
        // larger array size and an argument in the matching position.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[3]
            );
        // Clears the root card's tag after mapping, attaches this binding to the root, then marks
        // everything dirty once all fields are set.
        this.bookingCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 overwrites the all-ones initial value; any nonzero value means a rebind is
                // pending. The lock keeps the value consistent across threads.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: 0x1 after construction gives true; 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the only effect of a rebind; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
