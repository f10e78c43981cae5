/*
 * Creates the edit-profile binding by walking the inflated root once with mapBindings into a
 * 42-slot array, then passes those slots to the parent constructor, each cast to its view type.
 * Slot 0 holds the root and slots 1 to 41 hold the views keyed in sViewsWithIds. The root is kept
 * privately in mboundView0 rather than in a public field. There are no variables or observed
 * fields, so the dirty flag only tracks whether a rebind is pending, and executeBindings clears it
 * without touching any view.
 */
package com.bravoro.android.databinding;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

@RestrictTo(LIBRARY_GROUP)
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view id to array slot. The slots run from 1 to 41 with no gaps, and mapBindings is asked
   * for 42 slots to cover them plus the root in slot 0. Adding a view needs a new entry with the
   * next slot, a larger count in the constructor and a matching constructor argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbarBack, 1);
    sViewsWithIds.put(com.oppwa.msa.R.id.container, 2);
    sViewsWithIds.put(R.id.nsScroll, 3);
    sViewsWithIds.put(R.id.ivThumbnail, 4);
    sViewsWithIds.put(R.id.tietName, 5);
    sViewsWithIds.put(R.id.etName, 6);
    sViewsWithIds.put(2131298021, 7);
    sViewsWithIds.put(R.id.tietCountryCode, 8);
    sViewsWithIds.put(R.id.etCountryCode, 9);
    sViewsWithIds.put(R.id.spCountryCode, 10);
    sViewsWithIds.put(R.id.tietPhone, 11);
    sViewsWithIds.put(R.id.etPhone, 12);
    sViewsWithIds.put(R.id.tvPhoneInfo, 13);
    sViewsWithIds.put(R.id.tietCountry, 14);
    sViewsWithIds.put(R.id.etCountryName, 15);
    sViewsWithIds.put(R.id.spCountryName, 16);
    sViewsWithIds.put(R.id.tietCity, 17);
    sViewsWithIds.put(R.id.etCity, 18);
    sViewsWithIds.put(R.id.spCity, 19);
    sViewsWithIds.put(R.id.tietInstagram, 20);
    sViewsWithIds.put(R.id.etInstagram, 21);
    sViewsWithIds.put(R.id.titleGender, 22);
    sViewsWithIds.put(R.id.titleGenderOptional, 23);
    sViewsWithIds.put(R.id.ivInfoGender, 24);
    sViewsWithIds.put(R.id.rgGender, 25);
    sViewsWithIds.put(R.id.titleExpertise, 26);
    sViewsWithIds.put(R.id.titleExpertiseOptional, 27);
    sViewsWithIds.put(R.id.rgExpertise, 28);
    sViewsWithIds.put(R.id.rankingCont, 29);
    sViewsWithIds.put(R.id.tvRankingLevel, 30);
    sViewsWithIds.put(R.id.tvLevel, 31);
    sViewsWithIds.put(R.id.rankerCont, 32);
    sViewsWithIds.put(R.id.tvRankerAvailability, 33);
    sViewsWithIds.put(R.id.switchRanker, 34);
    sViewsWithIds.put(R.id.trainerCont, 35);
    sViewsWithIds.put(R.id.tvTrainerAvailability, 36);
    sViewsWithIds.put(R.id.switchTrainer, 37);
    sViewsWithIds.put(R.id.groupPhoneNumber, 38);
    sViewsWithIds.put(R.id.bSend_container, 39);
    sViewsWithIds.put(R.id.bSend, 40);
    sViewsWithIds.put(R.id.bDelete, 41);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Public entry point for a root already inflated from fragment_edit_profile; the private
   * constructor receives the mapped array.
   */
  public FragmentEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  private FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order. For example, bDelete takes
    // slot 41 and bSend slot 40, matching their entries in sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[41]
        , (android.widget.Button) bindings[40]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[21]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[38]
        , (android.widget.ImageView) bindings[24]
        , (com.github.siyamed.shapeimageview.CircularImageView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.RadioGroup) bindings[28]
        , (android.widget.RadioGroup) bindings[25]
        , (com.bravoro.android.ui.custom.ModSpinner) bindings[19]
        , (android.widget.Spinner) bindings[10]
        , (com.bravoro.android.ui.custom.ModSpinner) bindings[16]
        , (androidx.appcompat.widget.SwitchCompat) bindings[34]
        , (androidx.appcompat.widget.SwitchCompat) bindings[37]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.view.View) bindings[1]
        , (android.widget.RelativeLayout) bindings[35]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[36]
        );
    // Slot 0 is the root ConstraintLayout; it has no counterpart in the parent class, so it is
    // held here.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag mapBindings relied on, and setRootTag then records this binding on the
    // root so DataBindingUtil.getBinding can return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the one flag bit; setting it before requestRebind marks a full pass as due.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones starting value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every id without storing the value, since the layout declares no
      // variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag. There are no expressions to evaluate, so views keep whatever values
      // other code sets on them.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
