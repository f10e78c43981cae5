/*
 * Binds the views of the trainer detail layout into typed fields so callers don't look them up by
 * id. A static table maps each view id to a slot in an array, and mapBindings fills that array
 * from the inflated root. The private constructor casts the slots to the superclass's widget types
 * and keeps slots 0 and 1, which are not in the table, as its own two containers. One dirty-flag
 * long, guarded by synchronizing on this, tracks a pending rebind: invalidateAll sets it and
 * executeBindings clears it, since nothing is bound here.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTrainerDetailBindingImpl extends FragmentTrainerDetailBinding {

    /**
     * Null because no included layouts are mapped; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slots run from 2 to 43, and
     * slots 0 and 1 are absent, which gives the 44 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravoro.android.R.id.connectionCont, 2);
        sViewsWithIds.put(com.bravoro.android.R.id.rvPhotos, 3);
        sViewsWithIds.put(com.bravoro.android.R.id.dotsIndicator, 4);
        sViewsWithIds.put(com.bravoro.android.R.id.ivBack, 5);
        sViewsWithIds.put(com.bravoro.android.R.id.swipeRefresh, 6);
        // This entry reads its id from another package's R class; the view with that id lands in
        // slot 7 and is cast to ConstraintLayout.
        sViewsWithIds.put(com.oppwa.msa.R.id.container, 7);
        sViewsWithIds.put(com.bravoro.android.R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.bravoro.android.R.id.ivTrainer, 9);
        sViewsWithIds.put(com.bravoro.android.R.id.tvTrainer, 10);
        sViewsWithIds.put(com.bravoro.android.R.id.ivClubLogo, 11);
        sViewsWithIds.put(com.bravoro.android.R.id.tvClubName, 12);
        sViewsWithIds.put(com.bravoro.android.R.id.tvDescription, 13);
        sViewsWithIds.put(com.bravoro.android.R.id.llContacts, 14);
        sViewsWithIds.put(com.bravoro.android.R.id.ivPhone, 15);
        sViewsWithIds.put(com.bravoro.android.R.id.ivWhatsapp, 16);
        sViewsWithIds.put(com.bravoro.android.R.id.ivWeb, 17);
        sViewsWithIds.put(com.bravoro.android.R.id.ivInstagram, 18);
        sViewsWithIds.put(com.bravoro.android.R.id.ivMap, 19);
        sViewsWithIds.put(com.bravoro.android.R.id.ivSnapChat, 20);
        sViewsWithIds.put(com.bravoro.android.R.id.ivShare, 21);
        sViewsWithIds.put(com.bravoro.android.R.id.ivPackage, 22);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPackagesHeading, 23);
        sViewsWithIds.put(com.bravoro.android.R.id.rvPackages, 24);
        sViewsWithIds.put(com.bravoro.android.R.id.icSelectDate, 25);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSelectDate, 26);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPackagesViewAll, 27);
        sViewsWithIds.put(com.bravoro.android.R.id.rvDate, 28);
        sViewsWithIds.put(com.bravoro.android.R.id.icSelectDuration, 29);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSelectDuration, 30);
        sViewsWithIds.put(com.bravoro.android.R.id.rvDuration, 31);
        sViewsWithIds.put(com.bravoro.android.R.id.icAvailableTime, 32);
        sViewsWithIds.put(com.bravoro.android.R.id.tvAvailableTime, 33);
        sViewsWithIds.put(com.bravoro.android.R.id.ivFemaleIcon, 34);
        sViewsWithIds.put(com.bravoro.android.R.id.tvFemaleTitle, 35);
        sViewsWithIds.put(com.bravoro.android.R.id.switchFemale, 36);
        sViewsWithIds.put(com.bravoro.android.R.id.rvAvailableTime, 37);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSlotsEmptyState, 38);
        sViewsWithIds.put(com.bravoro.android.R.id.separator, 39);
        sViewsWithIds.put(com.bravoro.android.R.id.tvAfterMidnight, 40);
        sViewsWithIds.put(com.bravoro.android.R.id.rvAvailableTimeAfterMidnight, 41);
        sViewsWithIds.put(com.bravoro.android.R.id.midNightGroup, 42);
        sViewsWithIds.put(com.bravoro.android.R.id.bConfirmBooking, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both containers are held only in this class, not in the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * The array must exist before this(...) runs, and Java requires this(...) to be the first
     * statement, so mapBindings is called inline as its argument.
     */
    public FragmentTrainerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order, so slot 43 (the Button)
     * comes first; a wrong index or type fails with ClassCastException. The leading 0 is the
     * number of observed local fields.
     */
    private FragmentTrainerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[43]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.view.View) bindings[39]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (com.bravoro.android.ui.custom.ReadMoreTextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            );
        // Slots 0 and 1 have no id entry and are found through their view tags; once captured,
        // each tag is set to null.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures one rebind pass is requested even though there is nothing to apply.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 1 under the lock that hasPendingBindings and executeBindings also
     * take; requestRebind runs outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example 1 right after invalidateAll, and false once
     * executeBindings has reset the flags to 0.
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
     * Stores nothing and returns true for any id and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means no field change triggers a rebind, which matches the zero field count
     * given to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; no view is touched, so views keep what the layout set.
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
