/*
 * Implements the pay-for-friends binding: it locates every view by slot, wires four included
 * radio-button bindings as children, and forwards lifecycle, invalidation and rebinding to them.
 * The constructor runs mapBindings over a 38-slot array, built from an id-to-slot table (slots 6
 * to 37) and an include table that puts four radio-button layouts at slots 2 to 5 under slot 1;
 * slot 0 is the root layout. All state is one mDirtyFlags word guarded by synchronized(this):
 * onFieldChange sets one bit per child, invalidateAll sets bit 4, and executeBindings clears the
 * word before running each child's pending bindings. The class holds no variables, so no view of
 * its own is updated.
 */
package com.bravoro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravoro.android.BR;
import com.bravoro.android.R;

public class FragmentPayForFriendsBindingImpl extends FragmentPayForFriendsBinding {
  /**
   * Include table: under slot 1 it places four view_custom_radio_button layouts in slots 2, 3, 4
   * and 5, which the constructor reads as cards, paytabs, hyperpay and madaCard.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table for views that have an id and are not includes; static because it depends
   * only on the layout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // 38 is the highest slot (37, bPay) plus one; adding a slot means raising this count and the
    // 38 passed to mapBindings together.
    sIncludes = new ViewDataBinding.IncludedLayouts(38);
    sIncludes.setIncludes(1, 
            new String[] {"view_custom_radio_button", "view_custom_radio_button", "view_custom_radio_button", "view_custom_radio_button"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.view_custom_radio_button,
                R.layout.view_custom_radio_button,
                R.layout.view_custom_radio_button,
                R.layout.view_custom_radio_button});
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots in the bindings array.
    sViewsWithIds.put(R.id.toolbarBack, 6);
    sViewsWithIds.put(R.id.thumbnailTextView, 7);
    sViewsWithIds.put(R.id.scrollView, 8);
    sViewsWithIds.put(R.id.mainViewCont, 9);
    sViewsWithIds.put(R.id.clDarkBlue, 10);
    sViewsWithIds.put(R.id.guideline3, 11);
    sViewsWithIds.put(R.id.cusThumbTitle, 12);
    sViewsWithIds.put(R.id.vertical_line, 13);
    sViewsWithIds.put(R.id.cusIconTitle, 14);
    sViewsWithIds.put(R.id.tvAfterMidnight, 15);
    sViewsWithIds.put(R.id.tvDate, 16);
    sViewsWithIds.put(R.id.cusIconTitleRight, 17);
    sViewsWithIds.put(R.id.tvTimeZone, 18);
    sViewsWithIds.put(R.id.tvCourtType, 19);
    sViewsWithIds.put(R.id.verticalLine2, 20);
    sViewsWithIds.put(R.id.cusIconText, 21);
    sViewsWithIds.put(R.id.tvDuration, 22);
    sViewsWithIds.put(R.id.cusIconTextCourt, 23);
    sViewsWithIds.put(R.id.cusTimeTextView4, 24);
    sViewsWithIds.put(R.id.cusIconTextSports, 25);
    sViewsWithIds.put(R.id.cusTimeTextView5, 26);
    sViewsWithIds.put(R.id.cusIconTextRank, 27);
    sViewsWithIds.put(R.id.cusTimeTextView6, 28);
    sViewsWithIds.put(R.id.cusIconTextGender, 29);
    sViewsWithIds.put(R.id.cusTimeTextView7, 30);
    sViewsWithIds.put(R.id.tvTitle, 31);
    sViewsWithIds.put(R.id.tvAmount, 32);
    sViewsWithIds.put(R.id.clAmount, 33);
    sViewsWithIds.put(R.id.tvAED, 34);
    sViewsWithIds.put(R.id.tvAmountReceived, 35);
    sViewsWithIds.put(R.id.tvDesc, 36);
    sViewsWithIds.put(R.id.bPay, 37);
  }

  /**
   * Root ConstraintLayout from slot 0; it has no id entry, so it is kept here rather than in a
   * public field.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): hyperpay
      flag 1 (0x2L): paytabs
      flag 2 (0x4L): madaCard
      flag 3 (0x8L): cards
      flag 4 (0x10L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root and fills a 38-element array, locating views with ids through
   * sViewsWithIds and included layouts through sIncludes.
   */
  public FragmentPayForFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }

  private FragmentPayForFriendsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 4 as the local field count, matching localFieldId values 0 to 3 in onFieldChange.
    // Each bindings[n] cast must agree with the slot tables; for example bPay is slot 37 and cards
    // is slot 2.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[37]
        , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.bravoro.android.ui.custom.CustomIconTextView) bindings[21]
        , (com.bravoro.android.ui.custom.CustomIconTextView) bindings[23]
        , (com.bravoro.android.ui.custom.CustomIconTextView) bindings[29]
        , (com.bravoro.android.ui.custom.CustomIconTextView) bindings[27]
        , (com.bravoro.android.ui.custom.CustomIconTextView) bindings[25]
        , (com.bravoro.android.ui.custom.CustomIconTitleView) bindings[14]
        , (com.bravoro.android.ui.custom.CustomIconTitleView) bindings[17]
        , (com.bravoro.android.ui.custom.CustomThumbnailTitleView) bindings[12]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[30]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[4]
        , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.bravoro.android.databinding.ViewCustomRadioButtonBinding) bindings[3]
        , (android.widget.RadioGroup) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[31]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[20]
        );
    // Makes this binding the container of each child, so a child's rebind requests are driven from
    // here rather than scheduled on their own.
    setContainedBinding(this.cards);
    setContainedBinding(this.hyperpay);
    setContainedBinding(this.madaCard);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that let mapping find this view, now that the view is held in a field.
    this.mboundView0.setTag(null);
    setContainedBinding(this.paytabs);
    this.rgPayments.setTag(null);
    // Tags the root with this binding so a later bind on the same view returns this instance.
    setRootTag(root);
    // Replaces the initial all-ones mDirtyFlags (-1) with 0x10 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs 0x10, dropping any child bits, because each child is invalidated
    // directly next and will be fully re-executed.
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    cards.invalidateAll();
    paytabs.invalidateAll();
    hyperpay.invalidateAll();
    madaCard.invalidateAll();
    // Schedules executeBindings instead of running it, so several invalidations in a row collapse
    // into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding's own bits are set or any child has pending work; the child checks
    // matter because a child invalidated directly leaves mDirtyFlags unchanged.
    synchronized(this) {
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is held here, so nothing is stored and every id reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwards the owner to each child so whatever they observe follows the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    cards.setLifecycleOwner(lifecycleOwner);
    paytabs.setLifecycleOwner(lifecycleOwner);
    hyperpay.setLifecycleOwner(lifecycleOwner);
    madaCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps local field ids to children: 0 hyperpay, 1 paytabs, 2 madaCard, 3 cards. This differs
    // from the slot order (cards 2, paytabs 3, hyperpay 4, madaCard 5). Any other id is reported
    // as unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeHyperpay((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
      case 1 :
        return onChangePaytabs((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
      case 2 :
        return onChangeMadaCard((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
      case 3 :
        return onChangeCards((com.bravoro.android.databinding.ViewCustomRadioButtonBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-binding change (BR._all) marks the child dirty; any other fieldId returns false
   * and leaves the flags alone. For example, after invalidateAll set 0x10, an _all change on
   * hyperpay ORs in 0x1, giving 0x11.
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
  /**
   * Same rule as onChangeHyperpay, using bit 0x2.
   */
  private boolean onChangePaytabs(com.bravoro.android.databinding.ViewCustomRadioButtonBinding Paytabs, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule, using bit 0x4.
   */
  private boolean onChangeMadaCard(com.bravoro.android.databinding.ViewCustomRadioButtonBinding MadaCard, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule, using bit 0x8.
   */
  private boolean onChangeCards(com.bravoro.android.databinding.ViewCustomRadioButtonBinding Cards, int fieldId) {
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
    // The flags are zeroed under the lock before the children run, so a child change that arrives
    // during the pass sets a fresh bit instead of being wiped.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings in place, in the order cards, paytabs, hyperpay,
    // madaCard.
    executeBindingsOn(cards);
    executeBindingsOn(paytabs);
    executeBindingsOn(hyperpay);
    executeBindingsOn(madaCard);
  }
}
