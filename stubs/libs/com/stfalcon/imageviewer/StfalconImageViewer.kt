// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer), which no registry here serves.
// Only the members the app calls: a full-screen dialog that pages through the images, each
// loaded into its ImageView by the caller's loader, starting at the given position.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class StfalconImageViewer<T> private constructor(private val builder: Builder<T>) {

    fun interface ImageLoader<T> {
        fun loadImage(imageView: ImageView, image: T)
    }

    class Builder<T>(
        internal val context: Context,
        internal val images: List<T>?,
        internal val imageLoader: ImageLoader<T>
    ) {
        internal var startPosition = 0

        fun withStartPosition(position: Int) = apply { startPosition = position }

        fun build() = StfalconImageViewer(this)

        fun show(): StfalconImageViewer<T> = build().also { it.show() }
    }

    fun show() {
        val images = builder.images.orEmpty()
        val pager = ViewPager2(builder.context)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Each page here is a plain ImageView, so it has no pinch-to-zoom and no
            // swipe-to-dismiss as the library has. The dialog closes only with the back button.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                builder.imageLoader.loadImage(holder.itemView as ImageView, images[position])

            override fun getItemCount() = images.size
        }
        pager.setCurrentItem(builder.startPosition, false)
        Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(pager)
            show()
        }
    }
}
