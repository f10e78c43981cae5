/*
 * Builds the club detail courts binding from an inflated tree. mapBindings fills 25 slots from the
 * id table, and the private constructor casts them into the superclass fields. It then clears the
 * root's lookup tag, tags the root with this binding and schedules a first rebind. With no
 * variables or observable fields, the only state is a dirty flag that records whether that
 * scheduled pass has run.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentClubDetailCourtsBindingImpl extends FragmentClubDetailCourtsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
      // Ids fill slots 1 to 24 and slot 0 is the root, so mapBindings needs 25 slots. Unlike the
      // club detail binding, there is no separate root field, because the root itself is the
      // container.
      sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravoro.android.R.id.swipeRefresh, 1);
        sViewsWithIds.put(com.bravoro.android.R.id.nestedScrollView, 2);
        sViewsWithIds.put(com.bravoro.android.R.id.ivPackage, 3);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPackagesHeading, 4);
        sViewsWithIds.put(com.bravoro.android.R.id.rvPackages, 5);
        sViewsWithIds.put(com.bravoro.android.R.id.icSelectDate, 6);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSelectDate, 7);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPackagesViewAll, 8);
        sViewsWithIds.put(com.bravoro.android.R.id.rvDate, 9);
        sViewsWithIds.put(com.bravoro.android.R.id.icSelectDuration, 10);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSelectDuration, 11);
        sViewsWithIds.put(com.bravoro.android.R.id.rvDuration, 12);
        sViewsWithIds.put(com.bravoro.android.R.id.icAvailableTime, 13);
        sViewsWithIds.put(com.bravoro.android.R.id.tvAvailableTime, 14);
        sViewsWithIds.put(com.bravoro.android.R.id.ivFemaleIcon, 15);
        sViewsWithIds.put(com.bravoro.android.R.id.tvFemaleTitle, 16);
        sViewsWithIds.put(com.bravoro.android.R.id.switchFemale, 17);
        sViewsWithIds.put(com.bravoro.android.R.id.rvAvailableTime, 18);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSlotsEmptyState, 19);
        sViewsWithIds.put(com.bravoro.android.R.id.separator, 20);
        sViewsWithIds.put(com.bravoro.android.R.id.tvAfterMidnight, 21);
        sViewsWithIds.put(com.bravoro.android.R.id.rvAvailableTimeAfterMidnight, 22);
        sViewsWithIds.put(com.bravoro.android.R.id.midNightGroup, 23);
        sViewsWithIds.put(com.bravoro.android.R.id.bConfirmBooking, 24);
    }

    public FragmentClubDetailCourtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentClubDetailCourtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to container, so that field is the root view; the cast fails with
        // ClassCastException if the layout's root is not a ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            );
        this.mDirtyFlags = -1L;
        // Clears the root's lookup tag before setRootTag stores this binding on the same view.
        this.container.setTag(null);
        setRootTag(root);
        // Called last so the rebind request sees a fully built binding; the resulting pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches invalidateAll and executeBindings, which write the flag under the same
        // monitor, so a check from another thread sees the latest value.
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
        // Returns false for any field because nothing is observed; the super constructor was told
        // there are 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. After it, hasPendingBindings returns false until
        // invalidateAll sets bit 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
