/*
 * Builds the concrete binding for the more screen. A nineteen-entry id table feeds mapBindings,
 * which fills a twenty-slot array with the root ConstraintLayout in slot 0. The private
 * constructor casts the other slots to the types FragmentMoreBinding expects and passes them in
 * that class's parameter order. A one-bit dirty flag under this instance's lock tracks whether a
 * binding pass is still pending.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravoro.android.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbers 1 to 19 with the root at 0 give the array size of 20 passed to mapBindings. A
        // new view needs the next free number, a larger size, and a cast.
        sViewsWithIds.put(R.id.thumbnailTextView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivFlag, 3);
        // This id is read from the com.oppwa.msa R class, not the app's R, and fills slot 4.
        sViewsWithIds.put(com.oppwa.msa.R.id.container, 4);
        sViewsWithIds.put(R.id.icTvShop, 5);
        sViewsWithIds.put(R.id.icTvEditProfile, 6);
        sViewsWithIds.put(R.id.icTvMyPackages, 7);
        sViewsWithIds.put(R.id.icTvBookingHistory, 8);
        sViewsWithIds.put(R.id.icTvMatch, 9);
        sViewsWithIds.put(R.id.icTvMyAds, 10);
        sViewsWithIds.put(R.id.icTvMyOrders, 11);
        sViewsWithIds.put(R.id.icTvCards, 12);
        sViewsWithIds.put(R.id.tvNotification, 13);
        sViewsWithIds.put(R.id.icFaq, 14);
        sViewsWithIds.put(R.id.icTvTermsCondition, 15);
        sViewsWithIds.put(R.id.icAboutUs, 16);
        sViewsWithIds.put(R.id.icTvContactUs, 17);
        sViewsWithIds.put(R.id.icTvLogout, 18);
        sViewsWithIds.put(R.id.tvVersion, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the superclass, not by slot. container at slot 4 comes first, and
        // icAboutUs, which is slot 16 in the table, is the second argument, matching
        // FragmentMoreBinding's second parameter. tvVersion at slot 19 comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.bravoro.android.ui.custom.CustomIconTextViewMore) bindings[16]
            , (com.bravoro.android.ui.custom.CustomIconTextViewMore) bindings[14]
            , (com.bravoro.android.ui.custom.CustomIconTextViewMore) bindings[8]
            , (com.bravoro.android.ui.custom.CustomIconTextViewMore) bindings[12]
            , (com.bravoro.android.ui.custom.CustomIconTextViewMore) bindings[17]
            , (com.bravoro.android.ui.custom.CustomIconTextViewMore) bindings[6]
            , (com.bravoro.android.ui.custom.CustomIconTextViewMore) bindings[18]
            , (com.bravoro.android.ui.custom.CustomIconTextViewMore) bindings[9]
            , (com.bravoro.android.ui.custom.CustomIconTextViewMore) bindings[10]
            , (com.bravoro.android.ui.custom.CustomIconTextViewMore) bindings[11]
            , (com.bravoro.android.ui.custom.CustomIconTextViewMore) bindings[7]
            , (com.bravoro.android.ui.custom.CustomIconTextViewMore) bindings[5]
            , (com.bravoro.android.ui.custom.CustomIconTextViewMore) bindings[15]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[3]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[1]
            , (com.bravoro.android.ui.custom.CustomIconTextViewMore) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag read during mapping, stores this binding on the root view, and then
        // queues the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. This replaces the all-ones initial value once the
                // constructor calls invalidateAll.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use for
            // writing it.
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
        // No fields are observed, matching the 0 local field count passed to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated during a binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
