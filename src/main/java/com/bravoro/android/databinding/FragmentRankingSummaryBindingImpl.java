/*
 * Binds the fragment_ranking_summary view tree to the abstract binding's fields and coordinates
 * five included radio-button bindings that sit inside the payment RadioGroup. A static table tells
 * mapBindings which array slot each view goes into. The private constructor then casts those slots
 * into the parent's fields and links each included binding as a child. One dirty-flag word,
 * guarded by synchronizing on this, records which child reported a whole-object change.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * five children, because this binding sets no view values of its own.
 */
package com.bravoro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.BR;

public class FragmentRankingSummaryBindingImpl extends FragmentRankingSummaryBinding {

    /**
     * Describes which array slots are filled by inflating included layouts rather than by ordinary
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 43 slots in total: slot 0 is the root, slot 1 is rgPayments, slots 2 to 6 are the
        // included rows, and slots 7 to 42 are the id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // The five includes all live under slot 1, the RadioGroup. They use the same layout but
        // take slots 2 to 6, which the constructor reads as cards 2, paytabs 3, hyperpay 4,
        // madaCard 5 and cash 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_custom_radio_button", "view_custom_radio_button", "view_custom_radio_button", "view_custom_radio_button", "view_custom_radio_button"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.bravoro.android.R.layout.view_custom_radio_button, com.bravoro.android.R.layout.view_custom_radio_button,
                com.bravoro.android.R.layout.view_custom_radio_button, com.bravoro.android.R.layout.view_custom_radio_button,
                com.bravoro.android.R.layout.view_custom_radio_button});
        // Maps each view's resource id to its slot, so mapBindings can place the view while
        // walking the tree. An id missing here would leave its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravoro.android.R.id.ivBack, 7);
        sViewsWithIds.put(com.bravoro.android.R.id.thumbnailTextView, 8);
        sViewsWithIds.put(com.bravoro.android.R.id.container, 9);
        sViewsWithIds.put(com.bravoro.android.R.id.scrollView, 10);
        sViewsWithIds.put(com.bravoro.android.R.id.clDarkBlue, 11);
        sViewsWithIds.put(com.bravoro.android.R.id.guideline3, 12);
        sViewsWithIds.put(com.bravoro.android.R.id.cusThumbTitle, 13);
        sViewsWithIds.put(com.bravoro.android.R.id.iconIv, 14);
        sViewsWithIds.put(com.bravoro.android.R.id.clubNameTv, 15);
        sViewsWithIds.put(com.bravoro.android.R.id.ivClubLogo, 16);
        sViewsWithIds.put(com.bravoro.android.R.id.tvClubName, 17);
        sViewsWithIds.put(com.bravoro.android.R.id.vertical_line, 18);
        sViewsWithIds.put(com.bravoro.android.R.id.cusIconTitle, 19);
        sViewsWithIds.put(com.bravoro.android.R.id.tvAfterMidnight, 20);
        sViewsWithIds.put(com.bravoro.android.R.id.tvDate, 21);
        sViewsWithIds.put(com.bravoro.android.R.id.cusIconTitleRight, 22);
        sViewsWithIds.put(com.bravoro.android.R.id.tvTimeZone, 23);
        sViewsWithIds.put(com.bravoro.android.R.id.tvCourtType, 24);
        sViewsWithIds.put(com.bravoro.android.R.id.verticalLine2, 25);
        sViewsWithIds.put(com.bravoro.android.R.id.cusIconTextCourt, 26);
        sViewsWithIds.put(com.bravoro.android.R.id.cusTimeTextView4, 27);
        sViewsWithIds.put(com.bravoro.android.R.id.cusIconTextSports, 28);
        sViewsWithIds.put(com.bravoro.android.R.id.cusTimeTextView5, 29);
        sViewsWithIds.put(com.bravoro.android.R.id.cusIconTextGender, 30);
        sViewsWithIds.put(com.bravoro.android.R.id.cusTimeTextView6, 31);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSavedCards, 32);
        sViewsWithIds.put(com.bravoro.android.R.id.viewBottom, 33);
        sViewsWithIds.put(com.bravoro.android.R.id.tvRankingFee, 34);
        sViewsWithIds.put(com.bravoro.android.R.id.clAmount, 35);
        sViewsWithIds.put(com.bravoro.android.R.id.tvAED, 36);
        sViewsWithIds.put(com.bravoro.android.R.id.tvAmountReceived, 37);
        sViewsWithIds.put(com.bravoro.android.R.id.checkBoxAndText, 38);
        sViewsWithIds.put(com.bravoro.android.R.id.checkBox, 39);
        sViewsWithIds.put(com.bravoro.android.R.id.checkboxText, 40);
        sViewsWithIds.put(com.bravoro.android.R.id.errorView, 41);
        sViewsWithIds.put(com.bravoro.android.R.id.bConfirmPayment, 42);
    }
    /**
     * Root ConstraintLayout from slot 0. The abstract class keeps it only here, not as a public
     * field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns a 43-element array filled according to
     * sIncludes and sViewsWithIds.
     */
    public FragmentRankingSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentRankingSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves one observed-field slot for each included binding. Each cast index must match
        // the slot given for that view in the static tables, or the wrong view lands in a field.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[42]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[2]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[6]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.bravoro.android.ui.custom.CustomIconTextView) bindings[26]
            , (com.bravoro.android.ui.custom.CustomIconTextView) bindings[30]
            , (com.bravoro.android.ui.custom.CustomIconTextView) bindings[28]
            , (com.bravoro.android.ui.custom.CustomIconTitleView) bindings[19]
            , (com.bravoro.android.ui.custom.CustomIconTitleView) bindings[22]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[5]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[33]
            );
        // Marks the child as contained by this binding, so its rebind requests go through this one
        // instead of being scheduled separately.
        setContainedBinding(this.cards);
        setContainedBinding(this.cash);
        setContainedBinding(this.hyperpay);
        setContainedBinding(this.madaCard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the placeholder tag that mapBindings used to locate the root. setRootTag below
        // then stores this binding on the root so bind(view) can find it later.
        this.mboundView0.setTag(null);
        setContainedBinding(this.paytabs);
        // rgPayments carries a placeholder tag of its own, because it is the parent of the
        // includes. The tag is cleared once the view is resolved.
        this.rgPayments.setTag(null);
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones once super returns. This call
        // replaces that value with the single invalidate bit and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Overwrites any earlier bits with 0x20, the bit tied to no child, so the next pass runs even
     * if no child has reported a change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated as well, because the parent pass only calls executeBindingsOn
        // on each child and cannot refresh their views otherwise.
        cards.invalidateAll();
        paytabs.invalidateAll();
        hyperpay.invalidateAll();
        madaCard.invalidateAll();
        cash.invalidateAll();
        // Schedules executeBindings rather than running it at once. Several changes before the
        // next frame are merged into one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any child still has work. Children are
     * checked in turn, and the method stops at the first one with work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag word is read under the lock. Child checks run outside it, so this
            // binding never holds its lock while calling into a child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cards.hasPendingBindings()) {
            return true;
        }
        if (paytabs.hasPendingBindings()) {
            return true;
        }
        if (hyperpay.hasPendingBindings()) {
            return true;
        }
        if (madaCard.hasPendingBindings()) {
            return true;
        }
        if (cash.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and value and stores nothing. This class holds no variable fields,
     * so there is nothing to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The base class keeps the owner for this binding's own observers. Each child gets the same
     * owner, so its observed data starts and stops with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cards.setLifecycleOwner(lifecycleOwner);
        paytabs.setLifecycleOwner(lifecycleOwner);
        hyperpay.setLifecycleOwner(lifecycleOwner);
        madaCard.setLifecycleOwner(lifecycleOwner);
        cash.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observed-field slot, from 0 to 4, matching flags 0x1 to 0x10. Any other
     * id returns false, and no rebind is requested for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHyperpay((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
            case 1 :
                return onChangeCash((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
            case 2 :
                return onChangePaytabs((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
            case 3 :
                return onChangeMadaCard((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
            case 4 :
                return onChangeCards((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole object changed, sets the bit and returns true, which lets
     * the base class request a rebind. A change to a single property returns false and is ignored
     * here.
     */
    private boolean onChangeHyperpay(com.bravoro.android.databinding.ViewCustomRadioButtonBinding Hyperpay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCash(com.bravoro.android.databinding.ViewCustomRadioButtonBinding Cash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaytabs(com.bravoro.android.databinding.ViewCustomRadioButtonBinding Paytabs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMadaCard(com.bravoro.android.databinding.ViewCustomRadioButtonBinding MadaCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCards(com.bravoro.android.databinding.ViewCustomRadioButtonBinding Cards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the children run. A change reported during the pass then sets fresh
     * bits and leads to another rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each call runs that child's pending bindings in place, in a fixed order that does not
        // depend on which bit was set.
        executeBindingsOn(cards);
        executeBindingsOn(paytabs);
        executeBindingsOn(hyperpay);
        executeBindingsOn(madaCard);
        executeBindingsOn(cash);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hyperpay
        flag 1 (0x2L): cash
        flag 2 (0x4L): paytabs
        flag 3 (0x8L): madaCard
        flag 4 (0x10L): cards
        flag 5 (0x20L): null
    flag mapping end*/
}
