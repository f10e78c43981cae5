/*
 * Builds the view holder for the booking detail screen from an inflated view tree. mapBindings
 * walks the tree once and fills a 69-slot array, and the private constructor casts each slot to
 * its widget type and passes it to the superclass constructor by position. It then clears the tags
 * on the two views found by tag, records itself on the root, and marks itself dirty. The rebind
 * cycle in invalidateAll, hasPendingBindings and executeBindings only sets and clears one flag,
 * because setVariable stores nothing and executeBindings writes no view value.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public class FragmentBookingDetailBindingImpl extends FragmentBookingDetailBinding {

    /**
     * Null here, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. Views found by id take their
     * slot from this table. Slots 0 and 1 are absent, so they are filled from the layout's own
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 2 to 68 without gaps, which is 67 entries. Adding slots 0 and 1 gives the
        // 69 passed to mapBindings. A further id entry would need slot 69 and an array size of 70,
        // or its slot would lie outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connectionCont, 2);
        sViewsWithIds.put(R.id.toolbarBack, 3);
        sViewsWithIds.put(R.id.thumbnailTextView, 4);
        sViewsWithIds.put(R.id.bAddToCalendar, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.clBookingTimer, 7);
        sViewsWithIds.put(R.id.tvBookingDeadline, 8);
        sViewsWithIds.put(R.id.tvBookingTimer, 9);
        sViewsWithIds.put(R.id.clPaymentCountdownTimer, 10);
        sViewsWithIds.put(R.id.tvPaymentDeadline, 11);
        sViewsWithIds.put(R.id.tvPaymentTimer, 12);
        sViewsWithIds.put(R.id.cusThumbTitle, 13);
        sViewsWithIds.put(R.id.titleCourtNameH, 14);
        sViewsWithIds.put(R.id.titleCourtName, 15);
        sViewsWithIds.put(R.id.titleSports, 16);
        sViewsWithIds.put(R.id.tvSports, 17);
        sViewsWithIds.put(R.id.tvBookingDesc, 18);
        sViewsWithIds.put(R.id.tvCoachTitle, 19);
        sViewsWithIds.put(R.id.ivCoach, 20);
        sViewsWithIds.put(R.id.tvCoachName, 21);
        sViewsWithIds.put(R.id.coachInfoGroup, 22);
        sViewsWithIds.put(R.id.verticalLine, 23);
        sViewsWithIds.put(R.id.verticalLine2, 24);
        sViewsWithIds.put(R.id.tvAmount, 25);
        sViewsWithIds.put(R.id.clAmount, 26);
        sViewsWithIds.put(R.id.tvAED, 27);
        sViewsWithIds.put(R.id.tvAmountReceived, 28);
        sViewsWithIds.put(R.id.textView3, 29);
        sViewsWithIds.put(R.id.cardDetails, 30);
        sViewsWithIds.put(R.id.cardBrand, 31);
        sViewsWithIds.put(R.id.tvSecurityDeposit, 32);
        sViewsWithIds.put(R.id.tvSplitPayed, 33);
        sViewsWithIds.put(R.id.tvPlatform, 34);
        sViewsWithIds.put(R.id.textView5, 35);
        sViewsWithIds.put(R.id.tvClubFee, 36);
        sViewsWithIds.put(R.id.tvYouWillPay, 37);
        sViewsWithIds.put(R.id.tvPaymentStyleTitle, 38);
        sViewsWithIds.put(R.id.tvPaymentStyle, 39);
        sViewsWithIds.put(R.id.textView4, 40);
        sViewsWithIds.put(R.id.tvPaymentType, 41);
        sViewsWithIds.put(R.id.tvDiscountPerc, 42);
        sViewsWithIds.put(R.id.tvDisPayment, 43);
        sViewsWithIds.put(R.id.tvDiscountCode, 44);
        sViewsWithIds.put(R.id.tvDiscountCodeValue, 45);
        sViewsWithIds.put(R.id.tvCancellationPolicy, 46);
        sViewsWithIds.put(R.id.barrier, 47);
        sViewsWithIds.put(R.id.toggleCont, 48);
        sViewsWithIds.put(R.id.tvPublic, 49);
        sViewsWithIds.put(R.id.switchPublic, 50);
        sViewsWithIds.put(R.id.rankingCont, 51);
        sViewsWithIds.put(R.id.tvRankingLevel, 52);
        sViewsWithIds.put(R.id.tvLevel, 53);
        sViewsWithIds.put(R.id.handleCont, 54);
        sViewsWithIds.put(R.id.playersTitle, 55);
        sViewsWithIds.put(R.id.rvInvitedPlayers, 56);
        sViewsWithIds.put(R.id.tvAttachment, 57);
        sViewsWithIds.put(R.id.invoiceDownlaodCont, 58);
        sViewsWithIds.put(R.id.ivPdf, 59);
        sViewsWithIds.put(R.id.tvDownloadIvoice, 60);
        sViewsWithIds.put(R.id.ivDownload, 61);
        sViewsWithIds.put(R.id.infoPayBefore, 62);
        sViewsWithIds.put(R.id.infoIcon, 63);
        sViewsWithIds.put(R.id.tvSplitPayInfo, 64);
        sViewsWithIds.put(R.id.buttonsContainer, 65);
        sViewsWithIds.put(R.id.bAddPlayer, 66);
        sViewsWithIds.put(R.id.bCancelBooking, 67);
        sViewsWithIds.put(R.id.fabChat, 68);
    }

    /**
     * Public entry point. mapBindings returns the filled 69-slot array, which the private
     * constructor unpacks.
     */
    public FragmentBookingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array by position. The cast order must follow the superclass constructor's
     * parameter order, and each cast type must match the widget in the layout, or construction
     * fails with a ClassCastException. Example: R.id.tvBookingTimer maps to 9, so bindings[9] is
     * cast to TextView.
     */
    private FragmentBookingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which agrees with onFieldChange watching nothing.
        // Slot 0 holds the SwipeRefreshLayout and slot 1 the ConstraintLayout that is read back
        // below as mainCont.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[67]
            , (androidx.constraintlayout.widget.Barrier) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleView) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[68]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[54]
            , (android.widget.ImageView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[58]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[20]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[50]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        // mainCont and swipeRefresh were located through their binding tags, and clearing those
        // tags removes the markers once the references are held.
        this.mainCont.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can return it
        // instead of mapping the tree again.
        setRootTag(root);
        // Schedules the first rebind. It also replaces the all-ones starting value of mDirtyFlags
        // with the single bit 0x1.
        invalidateAll();
    }

    /**
     * Sets the only dirty bit under this object's lock, then asks for a rebind. hasPendingBindings
     * and executeBindings read or clear the same field under the same lock, so the three stay
     * consistent across threads.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because executeBindings is the
     * only place that sets mDirtyFlags back to 0.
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

    /**
     * Stores nothing and returns true for any variableId and value, so a caller never sees a
     * variable rejected.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, so no observed field ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the scheduled rebind fires. It writes no view property, and its only effect is
     * clearing the flags. After that, hasPendingBindings returns false until invalidateAll is
     * called again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
