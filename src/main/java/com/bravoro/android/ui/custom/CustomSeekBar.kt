/*
 * Builds a stepped SeekBar with a row of text labels under it and places both into a LinearLayout
 * supplied by the caller. This is not a View itself. The constructor stores the context, step
 * count, label colour and, optionally, the FilterItem ranges. addSeekBar then creates the bar,
 * fills a ConstraintLayout with labels, chains the labels horizontally and replaces the parent's
 * children. Each label's text is the language object's htmlMins format filled with the matching
 * range value, with its leading characters enlarged and bolded. The bar and the label row stay in
 * fields so callers can reach them after addSeekBar.
 */
package com.bravoro.android.ui.custom

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.bravoro.android.R
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getSafe
import com.bravoro.network_module.models.response.filtersResponse.FilterItem
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB

class CustomSeekBar {
    var mContext: Context? = null
    /**
     * This is the number of steps and labels. The bar's max is one less, so bar positions and
     * label indices both run from 0 to maxCount - 1.
     */
    var maxCount = 0
    /**
     * This is a colour value, not a resource id, and it is passed straight to setTextColor.
     */
    var textColor = 0
    var mSeekLin: ConstraintLayout? = null
    var mSeekBar: SeekBar? = null

    constructor(context: Context, maxCount: Int, textColor: Int) {
        this.mContext = context
        this.maxCount = maxCount
        this.textColor = textColor
    }

    /**
     * addLabelsBelowSeekBar indexes this list by label position, so it needs at least maxCount
     * items. The three-argument constructor leaves it empty.
     */
    var ranges: ArrayList<FilterItem> = ArrayList()

    constructor(context: Context, maxCount: Int, ranges: ArrayList<FilterItem>, textColor: Int) {
        this.ranges = ranges
        this.mContext = context
        this.maxCount = maxCount
        this.textColor = textColor
    }


    fun addSeekBar(parent: LinearLayout) {
        parent.orientation = LinearLayout.VERTICAL

        // SeekBar
        mSeekBar = SeekBar(mContext)
        // For example, maxCount 5 gives a max of 4, which yields five positions, 0 to 4, one per
        // label.
        mSeekBar!!.max = maxCount - 1
        val seekBarParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        mSeekBar?.layoutParams = seekBarParams
        mSeekBar?.progressDrawable = mContext?.getDrawable(R.drawable.seekbar_progress)
        mSeekBar?.thumb = mContext?.getDrawable(R.drawable.custom_thumb)
        mSeekBar?.splitTrack = false

        mSeekLin = mContext?.let { ConstraintLayout(it) }
        // The padding values are raw pixels, not dp.
        mSeekLin?.setPadding(12, 10, 12, 0)
        // Layout params for the labels container
        val linParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linParams.setMargins(0, 0, 0, 0)
        linParams.gravity = Gravity.CENTER
        mSeekLin?.layoutParams = linParams
        // Adding labels below SeekBar
        val textViews = addLabelsBelowSeekBar()
        val constraintSet = ConstraintSet()
        constraintSet.clone(mSeekLin)
        // Because ConstraintSet.applyTo runs inside this call, the labels are positioned before
        // the container is attached to the parent.
        setConstraintLayoutChains(textViews, constraintSet)
        // Adding SeekBar and labels container to the parent LinearLayout
        parent.removeAllViews() // Remove existing views
        parent.addView(mSeekBar)
        parent.addView(mSeekLin)
    }

    private fun addLabelsBelowSeekBar(): ArrayList<TextView> {
        val language: LanguageJson? = mContext?.let { LanguageHelper.getLanguageObject(it) }
        val textViews = ArrayList<TextView>()
        for (i in 0 until maxCount) {

            val textView = mContext?.let { TextView(it) }
            val htmlString = language?.filters?.htmlMins?.let {
                // htmlMins is used as a format string, and the range value fills its single
                // placeholder.
                String.format(it, ranges[i].value.toString())
            }
            val spannableString = SpannableString(htmlString)
            // The span covers the first value.length characters of the formatted text, so it lines
            // up with the value only when the format starts with it. For example, a value of "10"
            // styles characters 0 and 1.
            spannableString.setSpan(
                RelativeSizeSpan(1.4f),
                0,
                ranges[i].value?.length.getSafe(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(
                    Typeface.BOLD
                ), 0, ranges[i].value?.length.getSafe(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textView?.text = spannableString

            // A plain float size on a TextView is read as sp.
            textView?.textSize = 14F

            textView?.typeface = getTypeFace()

            textView?.setTextColor(textColor)
            textView?.textAlignment = View.TEXT_ALIGNMENT_CENTER
            // A generated id is needed because ConstraintSet connects views only by id.
            textView?.id = View.generateViewId()

            textView?.layoutParams = getLayoutParams()

            mSeekLin?.addView(textView)
            if (textView != null) {
                textViews.add(textView)
            }
        }
        return textViews
    }

    private fun getTypeFace(): Typeface? {
        val savedLanguage = TinyDB.getInstance()
            .getString(Enums.TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
        // Only an exact match with the Arabic constant picks Cairo, and every other saved language
        // gets Gilroy.
        return if (savedLanguage == Constants.ARAB_LANG)
            mContext?.let { ResourcesCompat.getFont(it, R.font.cairo_medium) }
        else
            mContext?.let { ResourcesCompat.getFont(it, R.font.gilroy_medium) }
    }

    private fun getLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setConstraintLayoutChains(
        arrayList: ArrayList<TextView>,
        constraintSet: ConstraintSet
    ) {
        var lastView: TextView? = null
        // The first label is tied to the parent's left edge and each later label to the previous
        // label's right side. The last label is also tied to the parent's right edge.
        arrayList.forEachIndexed { index, textView ->
            if (index == 0) {
                //Connect left of first item with left of its parent
                constraintSet.connect(textView.id, ConstraintSet.LEFT, 0, ConstraintSet.LEFT)
            } else {
                // lastView is non-null here because it is set at the end of every earlier
                // iteration, and this branch runs only from index 1 on.
                constraintSet.connect(
                    textView.id,
                    ConstraintSet.LEFT,
                    lastView!!.id,
                    ConstraintSet.RIGHT
                )
            }

            //Connect right of last item with right of its parent
            if (index == arrayList.size - 1) {
                constraintSet.connect(textView.id, ConstraintSet.RIGHT, 0, ConstraintSet.RIGHT)
            }
            lastView = textView
        }
        // SPREAD_INSIDE pins the first and last labels to the parent edges and spreads the rest
        // evenly between them. With three labels, the middle one sits halfway between the outer
        // two.
        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            getViewIds(arrayList),
            null, ConstraintSet.CHAIN_SPREAD_INSIDE
        )
        // applyTo writes the collected constraints onto mSeekLin's children. Without it, the
        // connections and the chain would have no effect.
        constraintSet.applyTo(mSeekLin)
    }

    /**
     * The ids keep list order, which createHorizontalChain uses as the left-to-right order of the
     * chain.
     */
    private fun getViewIds(arrayList: ArrayList<TextView>): IntArray {
        val ids = IntArray(arrayList.size)
        for (i in arrayList.indices) {
            ids[i] = arrayList[i].id
        }
        return ids
    }


}
