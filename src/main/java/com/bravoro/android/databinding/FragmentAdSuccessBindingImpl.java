/*
 * Concrete binding for fragment_ad_success that locates thirteen child views once at construction
 * and then keeps only a dirty flag. The static id map sends each id to a slot in the array that
 * mapBindings fills; slot 0 is the root ConstraintLayout. The private constructor casts each slot
 * and passes it into the superclass in that class's parameter order. No variables or observed
 * fields exist, so a rebind only clears the flag.
 */
package com.bravoro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public class FragmentAdSuccessBindingImpl extends FragmentAdSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSuccess, 1);
    // This entry keys slot 2 by a numeric literal; the constructor passes that slot to the tvDesc
    // parameter.
    sViewsWithIds.put(2131298034, 2);
    sViewsWithIds.put(R.id.ivSuccess, 3);
    sViewsWithIds.put(R.id.titleSafetyTips, 4);
    sViewsWithIds.put(R.id.ivNeverPay, 5);
    sViewsWithIds.put(R.id.tvNeverPay, 6);
    sViewsWithIds.put(R.id.ivPersonalInfo, 7);
    sViewsWithIds.put(R.id.tvPersonalInfo, 8);
    sViewsWithIds.put(R.id.ivAvoidExploitation, 9);
    sViewsWithIds.put(R.id.tvAvoidExploitation, 10);
    sViewsWithIds.put(R.id.bViewBooking, 11);
    sViewsWithIds.put(R.id.tvProblem, 12);
    sViewsWithIds.put(R.id.tvContact, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAdSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 14 slots: the root plus the thirteen mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentAdSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument picks its slot by field, not by position in the id map. For example, the first
    // argument takes bindings[11], which is keyed by R.id.bViewBooking, and the last takes
    // bindings[1], keyed by R.id.tvSuccess.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on it, so a lookup from the
    // root view returns this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and queues a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones starting value with one bit; any nonzero value counts as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag without writing to any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
