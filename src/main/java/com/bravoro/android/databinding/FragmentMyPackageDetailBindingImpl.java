/*
 * Concrete binding for the package detail layout: it walks the inflated hierarchy once, places
 * every view with an id into an array slot, and hands those views to the abstract parent's
 * constructor. The layout has no variables or observable fields, so the rebinding cycle reduces to
 * a single dirty bit. The constructor sets that bit through invalidateAll, requestRebind schedules
 * executeBindings, and executeBindings clears it without touching any view. hasPendingBindings
 * reads the same bit, and each access to it happens inside a lock on the binding.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravoro.android.R;

public class FragmentMyPackageDetailBindingImpl extends FragmentMyPackageDetailBinding {

    /**
     * No included layouts exist, so this stays null and mapBindings has nothing to descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is kept for the
     * root ConstraintLayout, so the mapped indices run from 1 to 38.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.thumbnailTextView, 2);
        sViewsWithIds.put(R.id.refreshPackages, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.titlePackageDescription, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.tvClubNameH, 7);
        sViewsWithIds.put(R.id.tvClubName, 8);
        sViewsWithIds.put(R.id.tvPackageNameH, 9);
        sViewsWithIds.put(R.id.tvPackageName, 10);
        sViewsWithIds.put(R.id.tvPackageUsage, 11);
        sViewsWithIds.put(R.id.tvPackagePrice, 12);
        sViewsWithIds.put(R.id.tvPackageOldPrice, 13);
        sViewsWithIds.put(R.id.tvRemBookingH, 14);
        sViewsWithIds.put(R.id.tvRemBooking, 15);
        sViewsWithIds.put(R.id.tvDurationH, 16);
        sViewsWithIds.put(R.id.tvDuration, 17);
        sViewsWithIds.put(R.id.tvPurchasedOnH, 18);
        sViewsWithIds.put(R.id.tvPurchasedOn, 19);
        sViewsWithIds.put(R.id.tvExpiresH, 20);
        sViewsWithIds.put(R.id.tvExpiry, 21);
        sViewsWithIds.put(R.id.verticalLine, 22);
        sViewsWithIds.put(R.id.verticalLine2, 23);
        sViewsWithIds.put(R.id.tvAmount, 24);
        sViewsWithIds.put(R.id.clAmount, 25);
        sViewsWithIds.put(R.id.tvAED, 26);
        sViewsWithIds.put(R.id.tvAmountReceived, 27);
        sViewsWithIds.put(R.id.textView3, 28);
        sViewsWithIds.put(R.id.cardDetails, 29);
        sViewsWithIds.put(R.id.cardBrand, 30);
        sViewsWithIds.put(R.id.tvSecurityDeposit, 31);
        sViewsWithIds.put(R.id.tvAttachment, 32);
        sViewsWithIds.put(R.id.invoiceDownlaodCont, 33);
        sViewsWithIds.put(R.id.ivPdf, 34);
        sViewsWithIds.put(R.id.tvDownloadIvoice, 35);
        sViewsWithIds.put(R.id.ivDownload, 36);
        sViewsWithIds.put(R.id.barrier, 37);
        sViewsWithIds.put(R.id.bCancelPackage, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 39 is the array size: the root at slot 0 plus the 38 mapped views. Adding a view to the map
     * requires raising this count to the new highest slot plus one, or mapBindings has no room for
     * it.
     */
    public FragmentMyPackageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order. For example, the
     * first view, bCancelPackage, comes from slot 38 because R.id.bCancelPackage is mapped to 38
     * above. The 0 passed as _localFieldCount reflects that no observable fields are tracked.
     */
    private FragmentMyPackageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[38]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in sViewsWithIds and no
        // public field in the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then stores this binding on
        // the root, so a later lookup for that view finds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists because there is nothing else to track; any nonzero
                // value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Turns false once executeBindings has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever triggers a
        // rebind from here.
        return false;
    }



    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the dirty flags, so
        // hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
