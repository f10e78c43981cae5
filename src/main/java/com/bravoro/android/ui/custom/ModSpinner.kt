/*
 * A spinner that can notify a second listener from setSelection even when the selected position
 * doesn't change.
 */
package com.bravoro.android.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner

class ModSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    var listener: AdapterView.OnItemSelectedListener? = null

    // Notifies the listener on every selection, even when the position is unchanged
    override fun setSelection(position: Int) {
        super.setSelection(position)
        if (listener != null && listener != null) {
            // The callback gets a null parent and view and an id of 0, so the listener must rely
            // only on the position. Only the one-argument setSelection reaches it.
            listener?.onItemSelected(null, null, position, 0)
        }
    }

    fun setOnItemSelectedEvenIfUnchangedListener(listener: AdapterView.OnItemSelectedListener?) {
        this.listener = listener
    }
}
