/*
 * Binds the star-screen layout for its abstract parent, with no variables or data expressions. A
 * static table gives each view id a slot from 1 to 35. The constructor has mapBindings collect the
 * views into a 36-slot array, passes them to the parent in the parent's alphabetical parameter
 * order, and keeps slot 0 as the root ConstraintLayout. A dirty-flag word held under the instance
 * lock marks a pending pass. invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * only clears it.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oppwa.msa.R;

public class FragmentRankingStarScreenBindingImpl extends FragmentRankingStarScreenBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot index; a view whose id is absent here is not captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravoro.android.R.id.ivBack, 1);
        sViewsWithIds.put(com.bravoro.android.R.id.thumbnailTextView, 2);
        // The import makes unqualified R mean com.oppwa.msa.R here, so this container id comes
        // from that package, while every other entry names com.bravoro.android.R in full.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(com.bravoro.android.R.id.headerLayout, 4);
        sViewsWithIds.put(com.bravoro.android.R.id.tvRequestDetail, 5);
        sViewsWithIds.put(com.bravoro.android.R.id.iconIv, 6);
        sViewsWithIds.put(com.bravoro.android.R.id.clubNameTv, 7);
        sViewsWithIds.put(com.bravoro.android.R.id.cusThumbTitle, 8);
        sViewsWithIds.put(com.bravoro.android.R.id.titleClubNameH, 9);
        sViewsWithIds.put(com.bravoro.android.R.id.titleClubName, 10);
        sViewsWithIds.put(com.bravoro.android.R.id.titleCourtH, 11);
        sViewsWithIds.put(com.bravoro.android.R.id.tvCourt, 12);
        sViewsWithIds.put(com.bravoro.android.R.id.titleSports, 13);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSports, 14);
        sViewsWithIds.put(com.bravoro.android.R.id.titleBookingId, 15);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBookingId, 16);
        sViewsWithIds.put(com.bravoro.android.R.id.titleBookingTime, 17);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBookingTime, 18);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBookingNull, 19);
        sViewsWithIds.put(com.bravoro.android.R.id.titlePreviousRanking, 20);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPreviousRanking, 21);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBookingDesc, 22);
        sViewsWithIds.put(com.bravoro.android.R.id.line, 23);
        sViewsWithIds.put(com.bravoro.android.R.id.tvRankingKPIs, 24);
        sViewsWithIds.put(com.bravoro.android.R.id.rvCatKPIs, 25);
        sViewsWithIds.put(com.bravoro.android.R.id.line2, 26);
        sViewsWithIds.put(com.bravoro.android.R.id.rlTotalScore, 27);
        sViewsWithIds.put(com.bravoro.android.R.id.tvTotalScore, 28);
        sViewsWithIds.put(com.bravoro.android.R.id.tvScore, 29);
        sViewsWithIds.put(com.bravoro.android.R.id.rlTotalRank, 30);
        sViewsWithIds.put(com.bravoro.android.R.id.tvTotalRank, 31);
        sViewsWithIds.put(com.bravoro.android.R.id.tvRank, 32);
        sViewsWithIds.put(com.bravoro.android.R.id.line3, 33);
        sViewsWithIds.put(com.bravoro.android.R.id.btnReCalculate, 34);
        // 35 is the highest slot, and it sets the array size used below.
        sViewsWithIds.put(com.bravoro.android.R.id.btnSubmit, 35);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRankingStarScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is slot 35 plus one; slot 0 is taken by the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentRankingStarScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's first parameter is btnReCalculate, whose id is put at slot 34 above, so
        // bindings[34] comes first and btnSubmit at slot 35 follows. The 0 means no observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[33]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            );
        // The root view, found through its layout tag rather than through sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root, so a later lookup of the binding from that view returns it.
        setRootTag(root);
        // Must come after the field assignments; it replaces the field's all-bits-set starting
        // value with 1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; 1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first scheduled executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Ignores the id and value and always reports success.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the 0 field count passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
