/*
 * Connects the booking summary layout to typed view fields. A static table maps layout ids to
 * slots of a 95-entry array, and five copies of view_custom_radio_button included inside the radio
 * group at slot 2 get slots 4 to 8. The constructor fills that array with mapBindings, hands the
 * typed views to the parent class and links the five included bindings as children. A long of
 * dirty bits, one per child plus one for a full refresh, is set by invalidateAll and
 * onFieldChange, read by hasPendingBindings and cleared by executeBindings, which then runs each
 * child's pending work.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravoro.android.BR;

/**
 * Apart from the inherited view fields, its own state is two root-level layouts and the dirty
 * bits; the five included radio-button bindings are watched as local fields 0 to 4.
 */
public class FragmentBookingSummaryBindingImpl extends FragmentBookingSummaryBinding {

    /**
     * Says which slot holds the parent view of the includes and which slots and layout resources
     * the included children take, so mapBindings can create a child binding for each of them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout id to the slot in the bindings array where mapBindings stores the view
     * carrying that id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 95 is the size of the bindings array, slots 0 to 94, with 94 the highest slot used
        // below; it must match the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(95);
        // Slot 2 is the parent view; the three arrays line up by position, so the first name, slot
        // 4 and the first resource id describe one child, and so on up to slot 8, which means all
        // three arrays must have the same length.
        sIncludes.setIncludes(2, 
            new String[] {"view_custom_radio_button", "view_custom_radio_button", "view_custom_radio_button", "view_custom_radio_button", "view_custom_radio_button"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.bravoro.android.R.layout.view_custom_radio_button, com.bravoro.android.R.layout.view_custom_radio_button,
                com.bravoro.android.R.layout.view_custom_radio_button, com.bravoro.android.R.layout.view_custom_radio_button,
                com.bravoro.android.R.layout.view_custom_radio_button});
        // Slots 0 to 2 and 4 to 8 are absent from this table: 0 and 1 are the two root-level
        // layouts, 2 is the radio group and 4 to 8 belong to the includes, so the ids start at
        // slot 3 and go on from 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravoro.android.R.id.connectionCont, 3);
        sViewsWithIds.put(com.bravoro.android.R.id.toolbarBack, 9);
        sViewsWithIds.put(com.bravoro.android.R.id.cusTitleView, 10);
        sViewsWithIds.put(com.bravoro.android.R.id.cus_clock, 11);
        sViewsWithIds.put(com.bravoro.android.R.id.scrollView, 12);
        sViewsWithIds.put(com.bravoro.android.R.id.clDarkBlue, 13);
        sViewsWithIds.put(com.bravoro.android.R.id.guideline3, 14);
        sViewsWithIds.put(com.bravoro.android.R.id.circularImage, 15);
        sViewsWithIds.put(com.bravoro.android.R.id.vertical_line, 16);
        sViewsWithIds.put(com.bravoro.android.R.id.cusIconTitle, 17);
        sViewsWithIds.put(com.bravoro.android.R.id.tvAfterMidnight, 18);
        sViewsWithIds.put(com.bravoro.android.R.id.tvEnd, 19);
        sViewsWithIds.put(com.bravoro.android.R.id.cusIconTitleRight, 20);
        sViewsWithIds.put(com.bravoro.android.R.id.tvTimeZone, 21);
        sViewsWithIds.put(com.bravoro.android.R.id.tvCourtType, 22);
        sViewsWithIds.put(com.bravoro.android.R.id.verticalLine2, 23);
        sViewsWithIds.put(com.bravoro.android.R.id.cusIconText, 24);
        sViewsWithIds.put(com.bravoro.android.R.id.rvDurations, 25);
        sViewsWithIds.put(com.bravoro.android.R.id.cusIconTextCourt, 26);
        sViewsWithIds.put(com.bravoro.android.R.id.cusTimeTextView4, 27);
        sViewsWithIds.put(com.bravoro.android.R.id.cusIconTextSports, 28);
        sViewsWithIds.put(com.bravoro.android.R.id.cusTimeTextView5, 29);
        sViewsWithIds.put(com.bravoro.android.R.id.cusIconTextRank, 30);
        sViewsWithIds.put(com.bravoro.android.R.id.cusTimeTextView6, 31);
        sViewsWithIds.put(com.bravoro.android.R.id.cusIconTextGender, 32);
        sViewsWithIds.put(com.bravoro.android.R.id.cusTimeTextView7, 33);
        sViewsWithIds.put(com.bravoro.android.R.id.cusIconTextTrainer, 34);
        sViewsWithIds.put(com.bravoro.android.R.id.cusTimeTextView8, 35);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBillingDetail, 36);
        sViewsWithIds.put(com.bravoro.android.R.id.tvBillingAddress, 37);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPaymentType, 38);
        sViewsWithIds.put(com.bravoro.android.R.id.paymentTypesCont, 39);
        sViewsWithIds.put(com.bravoro.android.R.id.clFullPayment, 40);
        sViewsWithIds.put(com.bravoro.android.R.id.tvFullPayment, 41);
        sViewsWithIds.put(com.bravoro.android.R.id.clSplitPayment, 42);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSplitPayment, 43);
        sViewsWithIds.put(com.bravoro.android.R.id.groupPaymentstype, 44);
        sViewsWithIds.put(com.bravoro.android.R.id.toggleCont, 45);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPublic, 46);
        sViewsWithIds.put(com.bravoro.android.R.id.switchPublic, 47);
        sViewsWithIds.put(com.bravoro.android.R.id.playerCountCont, 48);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPlayerCount, 49);
        sViewsWithIds.put(com.bravoro.android.R.id.ivMinus, 50);
        sViewsWithIds.put(com.bravoro.android.R.id.tvCount, 51);
        sViewsWithIds.put(com.bravoro.android.R.id.ivPlus, 52);
        sViewsWithIds.put(com.bravoro.android.R.id.discountCont, 53);
        sViewsWithIds.put(com.bravoro.android.R.id.tietDiscount, 54);
        sViewsWithIds.put(com.bravoro.android.R.id.etDiscount, 55);
        sViewsWithIds.put(com.bravoro.android.R.id.applyCont, 56);
        sViewsWithIds.put(com.bravoro.android.R.id.tvApply, 57);
        sViewsWithIds.put(com.bravoro.android.R.id.tvError, 58);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSavedCards, 59);
        sViewsWithIds.put(com.bravoro.android.R.id.viewBottom, 60);
        sViewsWithIds.put(com.bravoro.android.R.id.paymentCont, 61);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPaymentSummary, 62);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSubTotal, 63);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSubAmount, 64);
        sViewsWithIds.put(com.bravoro.android.R.id.tvDiscountPer, 65);
        sViewsWithIds.put(com.bravoro.android.R.id.tvDiscountPerAmount, 66);
        sViewsWithIds.put(com.bravoro.android.R.id.viewDis, 67);
        sViewsWithIds.put(com.bravoro.android.R.id.textView6, 68);
        sViewsWithIds.put(com.bravoro.android.R.id.customNonLoginBar, 69);
        sViewsWithIds.put(com.bravoro.android.R.id.textView, 70);
        sViewsWithIds.put(com.bravoro.android.R.id.textView4, 71);
        sViewsWithIds.put(com.bravoro.android.R.id.payCont, 72);
        sViewsWithIds.put(com.bravoro.android.R.id.textView3, 73);
        sViewsWithIds.put(com.bravoro.android.R.id.splitTv, 74);
        sViewsWithIds.put(com.bravoro.android.R.id.textView2, 75);
        sViewsWithIds.put(com.bravoro.android.R.id.splitAmountTv, 76);
        sViewsWithIds.put(com.bravoro.android.R.id.msgCont, 77);
        sViewsWithIds.put(com.bravoro.android.R.id.textView5, 78);
        sViewsWithIds.put(com.bravoro.android.R.id.msgFullCont, 79);
        sViewsWithIds.put(com.bravoro.android.R.id.msgTv, 80);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPackagesTitle, 81);
        sViewsWithIds.put(com.bravoro.android.R.id.rvPackages, 82);
        sViewsWithIds.put(com.bravoro.android.R.id.groupPackages, 83);
        sViewsWithIds.put(com.bravoro.android.R.id.groupPayments, 84);
        sViewsWithIds.put(com.bravoro.android.R.id.checkBoxAndText, 85);
        sViewsWithIds.put(com.bravoro.android.R.id.checkBox, 86);
        sViewsWithIds.put(com.bravoro.android.R.id.checkboxText, 87);
        sViewsWithIds.put(com.bravoro.android.R.id.errorView, 88);
        sViewsWithIds.put(com.bravoro.android.R.id.splitGroup, 89);
        sViewsWithIds.put(com.bravoro.android.R.id.clButtons, 90);
        sViewsWithIds.put(com.bravoro.android.R.id.bConfirmBooking, 91);
        sViewsWithIds.put(com.bravoro.android.R.id.bPackages, 92);
        sViewsWithIds.put(com.bravoro.android.R.id.bConfirmPackage, 93);
        sViewsWithIds.put(com.bravoro.android.R.id.bPayment, 94);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Second root-level layout at slot 1; it has no entry in the id table, so mapBindings locates
     * it by its tag, which the constructor then clears.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the view tree under root once, filling the 95-slot array from the id table
     * and tags and creating the included child bindings; the private constructor then consumes
     * that array.
     */
    public FragmentBookingSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads one slot by index, so the slot numbers must agree with the static tables or
     * a cast fails or the wrong view lands in a field; the 5 given to the parent is the number of
     * local fields that onFieldChange switches on.
     */
    private FragmentBookingSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.Button) bindings[91]
            , (android.widget.Button) bindings[93]
            , (android.widget.Button) bindings[92]
            , (android.widget.Button) bindings[94]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[4]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[8]
            , (android.widget.CheckBox) bindings[86]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.TextView) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.view.View) bindings[3]
            , (com.bravoro.android.ui.custom.CustomIconTextView) bindings[24]
            , (com.bravoro.android.ui.custom.CustomIconTextView) bindings[26]
            , (com.bravoro.android.ui.custom.CustomIconTextView) bindings[32]
            , (com.bravoro.android.ui.custom.CustomIconTextView) bindings[30]
            , (com.bravoro.android.ui.custom.CustomIconTextView) bindings[28]
            , (com.bravoro.android.ui.custom.CustomIconTextView) bindings[34]
            , (com.bravoro.android.ui.custom.CustomIconTitleView) bindings[17]
            , (com.bravoro.android.ui.custom.CustomIconTitleView) bindings[20]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[10]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.TextView) bindings[88]
            , (com.google.android.material.textfield.TextInputEditText) bindings[55]
            , (androidx.constraintlayout.widget.Group) bindings[83]
            , (androidx.constraintlayout.widget.Group) bindings[84]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[6]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.TextView) bindings[80]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[39]
            , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[76]
            , (androidx.constraintlayout.widget.Group) bindings[89]
            , (android.widget.TextView) bindings[74]
            , (androidx.appcompat.widget.SwitchCompat) bindings[47]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[78]
            , (com.google.android.material.textfield.TextInputLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[67]
            );
        // Registers each included binding as contained in this one so this binding drives its
        // rebinding; paytabs is registered a few lines below, after the root layouts are stored.
        setContainedBinding(this.cards);
        setContainedBinding(this.cash);
        setContainedBinding(this.hyperpay);
        setContainedBinding(this.madaCard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker mapBindings used to find this view; the same is done for slot 1 and
        // the radio group.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.paytabs);
        this.rgPayments.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks this binding and every child dirty and schedules the first pass, so all five
        // includes get bound even though this class writes no values itself.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and all five children, then schedules one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this replaces it rather than ORing, leaving
                // only bit 5 (0x20), the bit with no child of its own, until a child reports a
                // change.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated outside the lock, after this binding's own flag is set.
        cards.invalidateAll();
        paytabs.invalidateAll();
        hyperpay.invalidateAll();
        madaCard.invalidateAll();
        cash.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame lead to one pass.
        requestRebind();
    }

    /**
     * Returns true if any own bit is set or any child has pending work; the first true ends the
     * search, and with no flags anywhere the result is false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read of the flags; the child checks run outside it.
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
     * This layout declares no variables, so any id and value are dropped and the method reports
     * true every time, without storing anything or requesting a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The owner is set on this binding first, then given to all five children so each included
     * binding observes under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cards.setLifecycleOwner(lifecycleOwner);
        this.paytabs.setLifecycleOwner(lifecycleOwner);
        this.hyperpay.setLifecycleOwner(lifecycleOwner);
        this.madaCard.setLifecycleOwner(lifecycleOwner);
        this.cash.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects the included binding in the order 0 hyperpay, 1 paytabs, 2 cash, 3
     * madaCard, 4 cards; an id outside 0 to 4 falls through and returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHyperpay((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
            case 1 :
                return onChangePaytabs((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
            case 2 :
                return onChangeCash((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
            case 3 :
                return onChangeMadaCard((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
            case 4 :
                return onChangeCards((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole child (BR._all) counts: it ORs in bit 0 (0x1) and returns true so
     * a rebind is requested, while any narrower field id leaves the flags alone and returns false.
     */
    private boolean onChangeHyperpay(com.bravoro.android.databinding.ViewCustomRadioButtonBinding HyperpayObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeHyperpay, with bit 1 (0x2).
     */
    private boolean onChangePaytabs(com.bravoro.android.databinding.ViewCustomRadioButtonBinding PaytabsObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 2 (0x4).
     */
    private boolean onChangeCash(com.bravoro.android.databinding.ViewCustomRadioButtonBinding CashObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 3 (0x8).
     */
    private boolean onChangeMadaCard(com.bravoro.android.databinding.ViewCustomRadioButtonBinding MadaCardObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 4 (0x10); if cards and then cash both report BR._all, the flags become
     * 0x10 | 0x4 = 0x14 until the next pass.
     */
    private boolean onChangeCards(com.bravoro.android.databinding.ViewCustomRadioButtonBinding CardsObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every dirty bit under the lock without reading them, since this layout binds no
     * expressions of its own, then runs each included binding's pending work in the order cards,
     * paytabs, hyperpay, madaCard, cash; a child change after the clear sets its bit again and
     * asks for another pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cards);
        executeBindingsOn(paytabs);
        executeBindingsOn(hyperpay);
        executeBindingsOn(madaCard);
        executeBindingsOn(cash);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Hyperpay
        flag 1 (0x2L): Paytabs
        flag 2 (0x4L): Cash
        flag 3 (0x8L): MadaCard
        flag 4 (0x10L): Cards
        flag 5 (0x20L): null
    flag mapping end*/
}
