/*
 * Supplies the concrete views for FragmentRankingNewUpcommingBinding: a static table maps each
 * view id to a slot, mapBindings fills an array of 59 slots from the root, and the private
 * constructor casts the slots into the parent constructor's arguments. The layout has no variables
 * or expressions, so the rebind cycle tracks a single dirty bit: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * The dirty flags start with all bits set, so a new binding reports pending work until its first
 * executeBindings.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRankingNewUpcommingBindingImpl extends FragmentRankingNewUpcommingBinding  {

    /**
     * No other layouts are included, so no included-layout information is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 is reserved for the
     * root, which is why the indices run from 1 to 58.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravoro.android.R.id.ivBack, 1);
        sViewsWithIds.put(com.bravoro.android.R.id.thumbnailTextView, 2);
        sViewsWithIds.put(com.bravoro.android.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.bravoro.android.R.id.container, 4);
        sViewsWithIds.put(com.bravoro.android.R.id.headerLayout, 5);
        sViewsWithIds.put(com.bravoro.android.R.id.tvRequestDetail, 6);
        sViewsWithIds.put(com.bravoro.android.R.id.iconIv, 7);
        sViewsWithIds.put(com.bravoro.android.R.id.clubNameTv, 8);
        sViewsWithIds.put(com.bravoro.android.R.id.cusThumbTitle, 9);
        sViewsWithIds.put(com.bravoro.android.R.id.titleClubNameH, 10);
        sViewsWithIds.put(com.bravoro.android.R.id.tvClubName, 11);
        sViewsWithIds.put(com.bravoro.android.R.id.titleCourtName, 12);
        sViewsWithIds.put(com.bravoro.android.R.id.tvCourtName, 13);
        sViewsWithIds.put(com.bravoro.android.R.id.titleSports, 14);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSports, 15);
        sViewsWithIds.put(com.bravoro.android.R.id.titleBookingId, 16);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBookingId, 17);
        sViewsWithIds.put(com.bravoro.android.R.id.titleBookingTime, 18);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBookingTime, 19);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBookingNull, 20);
        sViewsWithIds.put(com.bravoro.android.R.id.titlePreviousRanking, 21);
        sViewsWithIds.put(com.bravoro.android.R.id.tvScoreGrade, 22);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBookingDesc, 23);
        sViewsWithIds.put(com.bravoro.android.R.id.line, 24);
        sViewsWithIds.put(com.bravoro.android.R.id.containerTimer, 25);
        sViewsWithIds.put(com.bravoro.android.R.id.tvDaysRemain, 26);
        sViewsWithIds.put(com.bravoro.android.R.id.tvDay, 27);
        sViewsWithIds.put(com.bravoro.android.R.id.tvHoursRemain, 28);
        sViewsWithIds.put(com.bravoro.android.R.id.tvHour, 29);
        sViewsWithIds.put(com.bravoro.android.R.id.tsMinRemain, 30);
        sViewsWithIds.put(com.bravoro.android.R.id.tvMinRemain, 31);
        sViewsWithIds.put(com.bravoro.android.R.id.tvMinRemain2, 32);
        sViewsWithIds.put(com.bravoro.android.R.id.tvMin, 33);
        sViewsWithIds.put(com.bravoro.android.R.id.tsSecRemain, 34);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSecRemain, 35);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSecRemain2, 36);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSec, 37);
        sViewsWithIds.put(com.bravoro.android.R.id.line2, 38);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPlayerPersonalDetail, 39);
        sViewsWithIds.put(com.bravoro.android.R.id.rlTotalScore, 40);
        sViewsWithIds.put(com.bravoro.android.R.id.tvGenderTitle, 41);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPlayerGender, 42);
        sViewsWithIds.put(com.bravoro.android.R.id.rlPreRank, 43);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPreviousRankTitle, 44);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPrevRank, 45);
        sViewsWithIds.put(com.bravoro.android.R.id.rlContactDetail, 46);
        sViewsWithIds.put(com.bravoro.android.R.id.tvContactDetailTitle, 47);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPlayerPhone, 48);
        sViewsWithIds.put(com.bravoro.android.R.id.rlLocation, 49);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPlayerLocationTitle, 50);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPlayerLocation, 51);
        sViewsWithIds.put(com.bravoro.android.R.id.line3, 52);
        sViewsWithIds.put(com.bravoro.android.R.id.btnAccept, 53);
        sViewsWithIds.put(com.bravoro.android.R.id.btnDecline, 54);
        sViewsWithIds.put(com.bravoro.android.R.id.btnGiveRanking, 55);
        sViewsWithIds.put(com.bravoro.android.R.id.btnRankingHistory, 56);
        sViewsWithIds.put(com.bravoro.android.R.id.upcomingSwitchGroup, 57);
        sViewsWithIds.put(com.bravoro.android.R.id.newSwitchGroup, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks root and returns an array of 59 entries, one per id in
     * sViewsWithIds plus the root in slot 0, which the private constructor then unpacks.
     */
    public FragmentRankingNewUpcommingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Kept private so the array it receives always comes from mapBindings with the matching size
     * and slot layout.
     */
    private FragmentRankingNewUpcommingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. Arguments follow the
        // parent constructor's parameter order, not slot order: btnAccept comes first and is read
        // from slot 53, clubNameTv from slot 8. If the layout changes, the slot numbers here and
        // in sViewsWithIds must change together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[56]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[58]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[40]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextSwitcher) bindings[30]
            , (android.widget.TextSwitcher) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[57]
            );
        // Slot 0 holds the root, cast to ConstraintLayout; a root of any other type would fail
        // here with a ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag so it no longer holds the value it carried while the tree was
        // being mapped.
        this.mboundView0.setTag(null);
        // Associates this binding with root, so a later lookup for a binding on the same view can
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the lock on this object in every method that
        // touches it, because a rebind is requested in one place and executed later.
        synchronized(this) {
                // One bit suffices since there is only one state to track; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x1, so this returns true; once
            // executeBindings has set them to 0 it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist in this layout, so the value is not stored and true is returned for any
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Nothing is observed, so no change reported here ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, running the bindings updates no view; it only resets the
     * flags so hasPendingBindings turns false.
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
