/*
 * Feeds a classic ViewPager with welcome slides, each inflated from the fragment_welcome layout
 * and filled with the image, heading and description for its position. The page count comes from
 * slideHeadings, so the caller fills the text arrays before the pager asks for pages.
 * instantiateItem adds the view to the container and returns that same view as the page key, which
 * isViewFromObject compares by identity and destroyItem removes.
 */
package com.bravoro.android.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter

import com.bravoro.android.R

class SliderAdapter(private val context: Context) : PagerAdapter() {
    private val slidesImages = arrayOf(
        R.drawable.ic_racket, R.drawable.ic_racket, R.drawable.ic_racket
    )
    var slideHeadings = arrayOf<String>()

    var slideDescription = arrayOf<String>()
    lateinit var layoutInflater: LayoutInflater
    override fun getCount(): Int {
        return slideHeadings.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.fragment_welcome, container, false)
        val rackImage = view.findViewById<AppCompatImageView>(R.id.ivRacket)
        val heading = view.findViewById<TextView>(R.id.tvHeading)
        val description = view.findViewById<TextView>(R.id.tvDescription)
        // One position indexes all three arrays, so slideDescription needs at least as many
        // entries as slideHeadings, and only three images exist.
        rackImage.setImageResource(slidesImages[position])
        heading.text = slideHeadings[position]
        description.text = slideDescription[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }
}
