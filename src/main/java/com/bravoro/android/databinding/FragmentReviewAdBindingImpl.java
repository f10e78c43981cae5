/*
 * Binds the review layout through a 30-slot array. The root ConstraintLayout sits at slot 0,
 * id-mapped views at 1 to 22 and 27 to 29, a RadioGroup at 23, and at 24 to 26 three nested
 * ViewCustomRadioButtonBinding objects from the included view_custom_radio_button layout. The
 * nested bindings cards, paytabs and cash are attached with setContainedBinding, and invalidation,
 * pending checks, lifecycle owner and execution then reach each of them. A whole-binding change in
 * one nested binding sets its own bit in mDirtyFlags (0x1, 0x2 or 0x4), while 0x8 marks this
 * binding's own invalidation.
 */
package com.bravoro.android.databinding;

import com.bravoro.android.R;
import com.bravoro.android.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentReviewAdBindingImpl extends FragmentReviewAdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 30 to match the mapBindings array. The entry says the view at slot 23 holds three
        // includes of view_custom_radio_button whose bindings go to slots 24, 25 and 26, which is
        // why slots 23 to 26 are absent from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(23, 
            new String[] {"view_custom_radio_button", "view_custom_radio_button", "view_custom_radio_button"},
            new int[] {24, 25, 26},
            new int[] {com.bravoro.android.R.layout.view_custom_radio_button,
                com.bravoro.android.R.layout.view_custom_radio_button,
                com.bravoro.android.R.layout.view_custom_radio_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 22 and 27 to 29; together with slot 0 and slots 23 to 26, this
        // accounts for all 30 slots.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.thumbnailTextView, 2);
        sViewsWithIds.put(R.id.connectionCont, 3);
        sViewsWithIds.put(R.id.nsScroll, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.rvImages, 6);
        sViewsWithIds.put(R.id.titleDetail, 7);
        sViewsWithIds.put(R.id.tvItemName, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.tvCategory, 10);
        sViewsWithIds.put(R.id.tvBrand, 11);
        sViewsWithIds.put(R.id.tvCondition, 12);
        sViewsWithIds.put(R.id.tvCity, 13);
        sViewsWithIds.put(R.id.seperator, 14);
        sViewsWithIds.put(R.id.titleDescription, 15);
        sViewsWithIds.put(R.id.tvDescription, 16);
        sViewsWithIds.put(R.id.titleContact, 17);
        sViewsWithIds.put(R.id.tvName, 18);
        sViewsWithIds.put(R.id.tvNumberTitle, 19);
        sViewsWithIds.put(R.id.tvNumber, 20);
        sViewsWithIds.put(R.id.titlePayment, 21);
        sViewsWithIds.put(R.id.tvPaymentInfo, 22);
        sViewsWithIds.put(R.id.group2, 27);
        sViewsWithIds.put(R.id.bSendContainer, 28);
        sViewsWithIds.put(R.id.bContinue, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentReviewAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the highest slot, 29, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentReviewAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives ViewDataBinding three local fields to track, matching the ids 0, 1 and 2
        // that onFieldChange handles. Slots 24 to 26 are cast to ViewCustomRadioButtonBinding
        // because mapBindings stores each include's binding there rather than a view.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[24]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[26]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[25]
            , (android.widget.RadioGroup) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.bravoro.android.ui.custom.ReadMoreTextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            );
        // Records this binding as the container of each nested binding.
        setContainedBinding(this.cards);
        setContainedBinding(this.paytabs);
        setContainedBinding(this.cash);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on rgPayments in the same way as on the root.
        this.rgPayments.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8) and leaves the three change bits clear. The nested
                // bindings are invalidated directly instead, and this happens before requestRebind
                // so the next pass includes them.
                mDirtyFlags = 0x8L;
        }
        cards.invalidateAll();
        paytabs.invalidateAll();
        cash.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here. For example, if only cash has
        // dirty flags while this binding's own flags are 0, the result is still true.
        if (cards.hasPendingBindings()) {
            return true;
        }
        if (paytabs.hasPendingBindings()) {
            return true;
        }
        if (cash.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The super call sets this binding's owner, and the three nested bindings then get the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        cards.setLifecycleOwner(lifecycleOwner);
        paytabs.setLifecycleOwner(lifecycleOwner);
        cash.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id, following the flag mapping below: 0 goes to cards, 1 to
        // paytabs and 2 to cash. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCards((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
            case 1 :
                return onChangePaytabs((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
            case 2 :
                return onChangeCash((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCards(com.bravoro.android.databinding.ViewCustomRadioButtonBinding Cards, int fieldId) {
        // Reacts only to BR._all, a change of the whole nested binding; any other fieldId returns
        // false. Starting from 0, a full change of cards leaves mDirtyFlags at 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaytabs(com.bravoro.android.databinding.ViewCustomRadioButtonBinding Paytabs, int fieldId) {
        // Same rule with bit 0x2: if the flags already hold 0x1 from cards, a full paytabs change
        // makes them 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCash(com.bravoro.android.databinding.ViewCustomRadioButtonBinding Cash, int fieldId) {
        // Bit 0x4; once all three nested bindings report changes the flags read 0x7, but a later
        // invalidateAll assigns 0x8 rather than OR-ing, so they become 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each nested binding runs its pending bindings on every pass, in the order cards,
        // paytabs, cash, after this binding's flags are cleared.
        executeBindingsOn(cards);
        executeBindingsOn(paytabs);
        executeBindingsOn(cash);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cards
        flag 1 (0x2L): paytabs
        flag 2 (0x4L): cash
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
