/*
 * Binds the payment-details layout to the view fields of its abstract parent, with no data
 * expressions. A static table maps each view id to a slot in an array. The constructor has
 * mapBindings fill that array from the inflated tree, passes the slots to the parent constructor
 * in the parent's parameter order, and keeps slot 0, the root ConstraintLayout. One dirty-flag
 * word, guarded by the instance lock, records whether a binding pass is pending. invalidateAll
 * sets it, and executeBindings clears it without touching any view.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravoro.android.R;

public class FragmentRankingPaymentDetailsBindingImpl extends FragmentRankingPaymentDetailsBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings walks only this
     * layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes in the bindings array; slot 0 is kept for the
     * root view, and a view whose id is missing here is not captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.thumbnailTextView, 2);
        sViewsWithIds.put(com.bravoro.android.R.id.bAddToCalendar, 3);
        sViewsWithIds.put(com.bravoro.android.R.id.refreshRankings, 4);
        // Unqualified R in this file is com.bravoro.android.R, so this one id comes from
        // com.oppwa.msa.R. The layout's container view must carry that id to be found.
        sViewsWithIds.put(com.oppwa.msa.R.id.container, 5);
        // Slots run from 1 to 41 without gaps or repeats. Adding a view needs a new slot here, a
        // larger array size in the constructor, and a matching argument in the parent call.
        sViewsWithIds.put(com.bravoro.android.R.id.iconIv, 6);
        sViewsWithIds.put(com.bravoro.android.R.id.clubNameTv, 7);
        sViewsWithIds.put(R.id.cusThumbTitle, 8);
        sViewsWithIds.put(com.bravoro.android.R.id.titleCourtNameH, 9);
        sViewsWithIds.put(com.bravoro.android.R.id.titleCourtName, 10);
        sViewsWithIds.put(com.bravoro.android.R.id.titleSportNameH, 11);
        sViewsWithIds.put(com.bravoro.android.R.id.titleSportName, 12);
        sViewsWithIds.put(com.bravoro.android.R.id.titleBookingIdNameH, 13);
        sViewsWithIds.put(com.bravoro.android.R.id.titleBookingIdName, 14);
        sViewsWithIds.put(com.bravoro.android.R.id.titleBookingDateNameH, 15);
        sViewsWithIds.put(com.bravoro.android.R.id.titleBookingDateName, 16);
        sViewsWithIds.put(com.bravoro.android.R.id.titleBookingDateNull, 17);
        sViewsWithIds.put(com.bravoro.android.R.id.titlePreRankingNameH, 18);
        sViewsWithIds.put(com.bravoro.android.R.id.titlePreRankingName, 19);
        sViewsWithIds.put(com.bravoro.android.R.id.verticalLine2, 20);
        sViewsWithIds.put(com.bravoro.android.R.id.tvAmount, 21);
        sViewsWithIds.put(com.bravoro.android.R.id.clAmount, 22);
        sViewsWithIds.put(com.bravoro.android.R.id.tvAED, 23);
        sViewsWithIds.put(com.bravoro.android.R.id.tvAmountReceived, 24);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPaymentStyleTitle, 25);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPaymentStyle, 26);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPaymentMethod, 27);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPaymentType, 28);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPaid, 29);
        sViewsWithIds.put(com.bravoro.android.R.id.cardDetails, 30);
        sViewsWithIds.put(com.bravoro.android.R.id.cardBrand, 31);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPaidAmount, 32);
        sViewsWithIds.put(com.bravoro.android.R.id.viewBottom, 33);
        sViewsWithIds.put(com.bravoro.android.R.id.tvAttachment, 34);
        sViewsWithIds.put(com.bravoro.android.R.id.invoiceDownlaodCont, 35);
        sViewsWithIds.put(com.bravoro.android.R.id.ivPdf, 36);
        sViewsWithIds.put(com.bravoro.android.R.id.tvDownloadIvoice, 37);
        sViewsWithIds.put(com.bravoro.android.R.id.ivDownload, 38);
        sViewsWithIds.put(com.bravoro.android.R.id.btnRanking, 39);
        sViewsWithIds.put(com.bravoro.android.R.id.bCancelRanking, 40);
        sViewsWithIds.put(com.bravoro.android.R.id.fabChat, 41);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRankingPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 42 is the highest slot, 41, plus one; a smaller size would make mapBindings
        // index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentRankingPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first
        // view passed is slot 3 (bAddToCalendar), the second is slot 40. The 0 tells the parent
        // there are no observable local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[39]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[41]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[33]
            );
        // Slot 0 holds the layout root, which mapBindings finds without an entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // this object.
        setRootTag(root);
        // Runs after every field is set, so the scheduled pass never sees an unset view; it also
        // replaces the field's all-bits-set starting value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings run, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and any value, null included, stores nothing, and reports the
            // variable as handled.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written, so a binding pass leaves every view's
            // content untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
