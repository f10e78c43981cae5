/*
 * Concrete binding for fragment_add_product that finds its thirty-six child views once at
 * construction and then tracks only a dirty flag. The static map sends each view id to a slot
 * number, mapBindings fills an array of 37 slots, and slot 0 is the root ConstraintLayout. The
 * private constructor casts every slot and passes them to the superclass in that class's parameter
 * order, which differs from slot order. No variables or observed fields exist, so the rebind path
 * only resets the flag.
 */
package com.bravoro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public class FragmentAddProductBindingImpl extends FragmentAddProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is keyed by a numeric literal rather than an R.id constant; the constructor passes it
    // to the ivBack parameter.
    sViewsWithIds.put(2131297168, 1);
    sViewsWithIds.put(R.id.thumbnailTextView, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.nsScroll, 4);
    sViewsWithIds.put(R.id.tietCategory, 5);
    sViewsWithIds.put(R.id.etCategory, 6);
    sViewsWithIds.put(R.id.spCategory, 7);
    sViewsWithIds.put(R.id.tietBrand, 8);
    sViewsWithIds.put(R.id.etBrand, 9);
    sViewsWithIds.put(R.id.spBrand, 10);
    sViewsWithIds.put(R.id.tietItemName, 11);
    sViewsWithIds.put(R.id.etItemName, 12);
    sViewsWithIds.put(R.id.tietCity, 13);
    sViewsWithIds.put(R.id.etCity, 14);
    sViewsWithIds.put(R.id.spCity, 15);
    sViewsWithIds.put(R.id.tietSuggestedPrice, 16);
    sViewsWithIds.put(R.id.etSuggestedPrice, 17);
    sViewsWithIds.put(R.id.tvCurrency, 18);
    sViewsWithIds.put(R.id.titleCondition, 19);
    sViewsWithIds.put(R.id.HSVConditions, 20);
    sViewsWithIds.put(R.id.rgCondition, 21);
    sViewsWithIds.put(R.id.tietDescription, 22);
    sViewsWithIds.put(R.id.etDescription, 23);
    sViewsWithIds.put(R.id.titleImages, 24);
    sViewsWithIds.put(R.id.titleMaxImages, 25);
    sViewsWithIds.put(R.id.rvImages, 26);
    sViewsWithIds.put(R.id.titleContact, 27);
    sViewsWithIds.put(R.id.tietName, 28);
    sViewsWithIds.put(R.id.etName, 29);
    sViewsWithIds.put(R.id.tietCountryCode, 30);
    sViewsWithIds.put(R.id.etCountryCode, 31);
    sViewsWithIds.put(R.id.spCountryCode, 32);
    sViewsWithIds.put(R.id.tietPhone, 33);
    sViewsWithIds.put(R.id.etPhone, 34);
    // The resource name uses an underscore, but this slot (35) is passed to the bSendContainer
    // field.
    sViewsWithIds.put(R.id.bSend_container, 35);
    sViewsWithIds.put(R.id.bContinue, 36);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAddProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 37 slots: the root at 0 plus the thirty-six ids mapped above, numbered 1 to 36.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }
  private FragmentAddProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order comes from the superclass, so slot numbers jump around. The first argument is
    // bindings[20], from R.id.HSVConditions, then bindings[36] from R.id.bContinue. When adding or
    // moving a view, update the id map, this cast list and the superclass parameters together.
    super(bindingComponent, root, 0
        , (android.widget.HorizontalScrollView) bindings[20]
        , (android.widget.Button) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[31]
        , (com.google.android.material.textfield.TextInputEditText) bindings[23]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.TextInputEditText) bindings[29]
        , (com.google.android.material.textfield.TextInputEditText) bindings[34]
        , (com.google.android.material.textfield.TextInputEditText) bindings[17]
        , (android.widget.ImageView) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.RadioGroup) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (com.bravoro.android.ui.custom.ModSpinner) bindings[10]
        , (com.bravoro.android.ui.custom.ModSpinner) bindings[7]
        , (com.bravoro.android.ui.custom.ModSpinner) bindings[15]
        , (android.widget.Spinner) bindings[32]
        , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[30]
        , (com.google.android.material.textfield.TextInputLayout) bindings[22]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[28]
        , (com.google.android.material.textfield.TextInputLayout) bindings[33]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag; setRootTag then stores this binding on the root so a lookup from that
    // view returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and queues a rebind, so hasPendingBindings is true until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones starting value with one bit; any nonzero value counts as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reading the flag inside the same lock that invalidateAll and executeBindings use means a
      // concurrent write is never seen halfway.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps no reference to the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, so field updates never schedule a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; none of the thirty-six views is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
