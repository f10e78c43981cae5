/*
 * Concrete binding for the purchase summary layout. It maps the inflated tree into 27 slots,
 * including four copies of the view_custom_radio_button sub-layout that get their own nested
 * bindings, and hands them to the superclass. Those four children (cards, paytabs, hyperpay,
 * madaCard) are local fields 0 to 3, each with its own dirty bit, and bit 0x10 marks this binding
 * itself. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
 * the four children in that same order, so a rebind of the parent also runs the children's pending
 * bindings.
 */
package com.bravoro.android.databinding;

import com.bravoro.android.R;
import com.bravoro.android.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentPackagePurchaseSummaryBindingImpl extends FragmentPackagePurchaseSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 slots: the root at 0, mapped views at 1 to 20 and 26, the include container at 21,
        // and the four included roots at 22 to 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The view in slot 21 holds four includes of view_custom_radio_button, stored in slots 22
        // to 25. mapBindings creates a child binding for each of them.
        sIncludes.setIncludes(21, 
            new String[] {"view_custom_radio_button", "view_custom_radio_button", "view_custom_radio_button", "view_custom_radio_button"},
            new int[] {22, 23, 24, 25},
            new int[] {com.bravoro.android.R.layout.view_custom_radio_button,
                com.bravoro.android.R.layout.view_custom_radio_button,
                com.bravoro.android.R.layout.view_custom_radio_button,
                com.bravoro.android.R.layout.view_custom_radio_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBack, 1);
        sViewsWithIds.put(R.id.cusTitleView, 2);
        sViewsWithIds.put(R.id.titlePackageDescription, 3);
        sViewsWithIds.put(R.id.tvClubNameH, 4);
        sViewsWithIds.put(R.id.tvClubName, 5);
        sViewsWithIds.put(R.id.tvPackageNameH, 6);
        sViewsWithIds.put(R.id.tvPackageName, 7);
        sViewsWithIds.put(R.id.tvPackageUsage, 8);
        sViewsWithIds.put(R.id.tvPackagePrice, 9);
        sViewsWithIds.put(R.id.tvPackageOldPrice, 10);
        sViewsWithIds.put(R.id.tvDurationH, 11);
        sViewsWithIds.put(R.id.tvDuration, 12);
        sViewsWithIds.put(R.id.tvExpiresH, 13);
        sViewsWithIds.put(R.id.tvExpiry, 14);
        sViewsWithIds.put(R.id.tvDiscountH, 15);
        sViewsWithIds.put(R.id.tvDiscount, 16);
        sViewsWithIds.put(R.id.tvAmount, 17);
        sViewsWithIds.put(R.id.tvAED, 18);
        sViewsWithIds.put(R.id.tvAmountReceived, 19);
        sViewsWithIds.put(R.id.tvPaymentMethods, 20);
        // The purchase button takes slot 26 because slots 21 to 25 are already taken by the
        // include container and its includes.
        sViewsWithIds.put(R.id.bPurchasePackage, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPackagePurchaseSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentPackagePurchaseSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local fields, one per child binding. From the casts below, cards
        // is slot 22, paytabs 23, hyperpay 24 and madaCard 25.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[26]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[22]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[2]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[24]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[25]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            );
        // Makes this binding the container of each child, so a child's rebind request goes through
        // this binding.
        setContainedBinding(this.cards);
        setContainedBinding(this.paytabs);
        setContainedBinding(this.hyperpay);
        setContainedBinding(this.madaCard);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        // Clears the tags the layout gave the root and the include container, before setRootTag
        // records this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView21.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the self bit 0x10. The children mark themselves dirty through their
                // own invalidateAll calls below.
                mDirtyFlags = 0x10L;
        }
        cards.invalidateAll();
        paytabs.invalidateAll();
        hyperpay.invalidateAll();
        madaCard.invalidateAll();
        // Called after the children are invalidated, so the single scheduled pass sees all of them
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if any child has unbound changes. For example,
        // flags 0 here with paytabs dirty gives true.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child, so every child observes under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        cards.setLifecycleOwner(lifecycleOwner);
        paytabs.setLifecycleOwner(lifecycleOwner);
        hyperpay.setLifecycleOwner(lifecycleOwner);
        madaCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 are cards, paytabs, hyperpay and madaCard. Any other id, and any
        // field change the handlers ignore, returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCards((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
            case 1 :
                return onChangePaytabs((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
            case 2 :
                return onChangeHyperpay((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
            case 3 :
                return onChangeMadaCard((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCards(com.bravoro.android.databinding.ViewCustomRadioButtonBinding Cards, int fieldId) {
        // Only a whole-binding change (BR._all) marks the child dirty. A specific field id returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaytabs(com.bravoro.android.databinding.ViewCustomRadioButtonBinding Paytabs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHyperpay(com.bravoro.android.databinding.ViewCustomRadioButtonBinding Hyperpay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, hyperpay reporting BR._all when the flags are 0x0 leaves 0x4
                    // here, so hasPendingBindings turns true.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears all five bits under the lock before the children run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings from inside this pass, in the order cards, paytabs,
        // hyperpay, madaCard.
        executeBindingsOn(cards);
        executeBindingsOn(paytabs);
        executeBindingsOn(hyperpay);
        executeBindingsOn(madaCard);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cards
        flag 1 (0x2L): paytabs
        flag 2 (0x4L): hyperpay
        flag 3 (0x8L): madaCard
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
