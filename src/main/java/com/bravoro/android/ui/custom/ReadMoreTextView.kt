/*
 * Keeps the caller's whole text in fullText and passes only a rendered version of it to the
 * superclass, so the view's visible text is either the full text or the trimmed text plus a link.
 * Every change of mode, length or text goes through showText again. The appended ClickableSpan
 * flips expanded and renders once more, and LinkMovementMethod is what lets those spans receive
 * taps.
 */
package com.bravoro.android.ui.custom

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows long text cut short with a "Read more" link, which expands it ("Read
 * less" folds it again). In length mode (1) the cut is after trimLength characters.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var trimMode = TRIM_MODE_LENGTH
    private var trimLength = DEFAULT_TRIM_LENGTH
    private var fullText: CharSequence = ""
    private var expanded = false

    init {
        movementMethod = LinkMovementMethod.getInstance()
        // TextView's constructor set the layout's text before the fields above were initialised.
        fullText = super.getText()
        showText()
    }

    fun setTrimMode(trimMode: Int) {
        this.trimMode = trimMode
        showText()
    }

    fun setTrimLength(trimLength: Int) {
        this.trimLength = trimLength
        showText()
    }

    /**
     * New text always starts folded. It is stored before rendering, so later mode or length
     * changes re-trim the latest text.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        fullText = text ?: ""
        expanded = false
        showText()
    }

    private fun showText() {
        // Any mode but 1, or a text no longer than trimLength, shows whole with no link. For
        // example, with trimLength 100 a 150-character text shows characters 0 to 99, then "...
        // Read more".
        val shown = if (trimMode != TRIM_MODE_LENGTH || fullText.length <= trimLength) {
            fullText
        } else if (expanded) {
            SpannableStringBuilder(fullText).append(" ").appendLink(READ_LESS)
        } else {
            SpannableStringBuilder(fullText, 0, trimLength).append("... ").appendLink(READ_MORE)
        }
        // The superclass setter is called so that the rendered form does not overwrite fullText
        // through the override above.
        super.setText(shown, BufferType.SPANNABLE)
    }

    private fun SpannableStringBuilder.appendLink(label: String): SpannableStringBuilder {
        val start = length
        append(label)
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The span is created again on every render, so each tap switches between the
                // trimmed and the full form.
                expanded = !expanded
                showText()
            }
        }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    companion object {
        const val TRIM_MODE_LENGTH = 1
        private const val DEFAULT_TRIM_LENGTH = 240
        private const val READ_MORE = "Read more"
        private const val READ_LESS = "Read less"
    }
}
