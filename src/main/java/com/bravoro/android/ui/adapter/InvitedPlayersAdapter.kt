/*
 * Lists the split-payment players of a booking in a RecyclerView and picks one of two row kinds
 * for each player. getItemViewType marks a player as paid only when paid is exactly true. The
 * layout lambda and viewHolder turn that type into a row binding, and the matching holder fills it
 * in. Paid rows show the photo, name, organizer tag and paid amount. Every other player gets a
 * share row, whose click uses the link passed to setLink. The image size fields are shared by all
 * paid rows and are written when a paid row's photo is first measured.
 */
package com.bravoro.android.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.databinding.ViewDataBinding

import com.bravoro.android.R
import com.bravoro.android.base.BaseRecyclerViewAdapter
import com.bravoro.android.base.BaseViewHolder
import com.bravoro.android.databinding.ItemInivteShareBinding
import com.bravoro.android.databinding.ItemInvitedPlayerBinding
import com.bravoro.android.utils.Constants
import com.bravoro.android.utils.Enums
import com.bravoro.android.utils.ImageUtils
import com.bravoro.android.utils.LanguageHelper
import com.bravoro.android.utils.getDpFromPx
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.handleShare
import com.bravoro.android.utils.setHtmlText
import com.bravoro.android.utils.setImage
import com.bravoro.android.utils.showError
import com.bravoro.network_module.models.response.bookingList.SplitPaymentPlayers
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB

import java.util.Locale

class InvitedPlayersAdapter(
    callingActivity: Activity
):
    BaseRecyclerViewAdapter<InvitedPlayersAdapter.ViewHolder, SplitPaymentPlayers>() {

    private val activity = callingActivity


    /**
     * Stays null until setLink is called, and a share click while it is null shows the generic
     * error instead of sharing.
     */
    private var shareLink : String? = null
    fun setLink(link : String) {
        shareLink = link
    }

    /**
     * Each read returns a new lambda, and the setter ignores its value, so this mapping cannot be
     * replaced; every type other than PAYMENT_PENDING maps to the paid-player row.
     */
    override var layout: (type: Int) -> Int
        get() {
        return { viewType ->
            if (viewType == Enums.PLAYER_VIEW_TYPE.PAYMENT_PENDING.key) {
                R.layout.item_inivte_share
            } else {
                R.layout.item_invited_player
            }
        }
        }
        set(value) {}

    override fun getItemViewType(position: Int): Int {
        // Only paid == true gives the paid row; paid = false and paid = null both yield
        // PAYMENT_PENDING and so the share row.
        return if (listItems[position].paid == true) Enums.PLAYER_VIEW_TYPE.PLAYER_PAID.key
            else Enums.PLAYER_VIEW_TYPE.PAYMENT_PENDING.key
    }

    override fun viewHolder(
        view: View,
        viewType: Int
    ): ViewHolder {
        // The given view is cast to ViewGroup and used only as the inflation parent, with
        // attachToRoot false so the RecyclerView attaches the row itself; unknown types fall back
        // to the share row, the same as the pending case.
        return when(viewType) {
            Enums.PLAYER_VIEW_TYPE.PLAYER_PAID.key -> {
                val binding = ItemInvitedPlayerBinding.inflate(
                    LayoutInflater.from(view.context),
                    view as ViewGroup,
                    false
                )
                UserAccountViewHolder(binding)
            }
            Enums.PLAYER_VIEW_TYPE.PAYMENT_PENDING.key -> {
                val binding = ItemInivteShareBinding.inflate(
                    LayoutInflater.from(view.context),
                    view as ViewGroup,
                    false
                )
                ShareViewHolder(binding)
            }

            else -> {
                val binding = ItemInivteShareBinding.inflate(
                    LayoutInflater.from(view.context),
                    view as ViewGroup,
                    false
                )
                ShareViewHolder(binding)
            }
        }
    }

    // cloudinary
    private var cloudinaryBaseUrl = ""
    fun setCloudinaryBaseUrl(url: String) {
        cloudinaryBaseUrl = url
    }

    /**
     * These are shared by every paid row: a measured image size is stored here in dp, and
     * getImageUrl reads it on the binds that follow.
     */
    var heightValue = ""
    var widthValue = ""
    /**
     * Joins the base URL, the dimension segment from ImageUtils and the image name; with base B,
     * segment D and image p.jpg the result is BD/p.jpg.
     */
    private fun getImageUrl(imageLink: String, height: String, width: String): String {
        return cloudinaryBaseUrl + ImageUtils.getDimensions(
            height,
            width
        ) + "/" + imageLink
    }

    var currency: String? = ""

    inner class UserAccountViewHolder(var itemBinding: ItemInvitedPlayerBinding) :
        ViewHolder(itemBinding) {
        override fun onBind(item: SplitPaymentPlayers, position: Int) {
            val languageObject = LanguageHelper.getLanguageObject(binding.root.context)
            val languageCode = TinyDB.getInstance()
                .getString(TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
            Locale(languageCode)
            itemBinding.apply {

                val vto: ViewTreeObserver = profileImage.viewTreeObserver
                // Runs once, just before the photo is next drawn, when its measured size is known;
                // it removes itself first so it does not fire on every frame, and returning true
                // lets that draw go ahead.
                vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        profileImage.viewTreeObserver.removeOnPreDrawListener(this)
                        val finalHeight = profileImage.measuredHeight
                        val finalWidth = profileImage.measuredWidth
                        widthValue = getDpFromPx(finalWidth.toFloat(), binding.root.context).toString()
                        heightValue = getDpFromPx(finalHeight.toFloat(), binding.root.context).toString()
                        return true
                    }
                })

                // image loading
                val path = getImageUrl(
                    getSafe(item.profileImage),
                    heightValue,
                    widthValue
                )

                profileImage.setImage(
                    path,
                    placeholder = R.drawable.svg_profile_placeholder
                )

                profileName.text = item.name

                // The star and the tag follow one rule: they are shown only when organizer is
                // exactly true and hidden for false or null.
                organizerStar.visibility = if (item.organizer == true) View.VISIBLE else View.GONE
                organizerTag.visibility = if (item.organizer == true) View.VISIBLE else View.GONE
                organizerTag.text = "(${getSafe(languageObject?.bookingDetails?.organizer)})"
                tvPaidAmount.text = "${getSafe(languageObject?.bookingDetails?.paid)} ${item.paidAmount}"

            }

        }
    }

    inner class ShareViewHolder(var itemBinding: ItemInivteShareBinding) :
        ViewHolder(itemBinding) {
        override fun onBind(item: SplitPaymentPlayers, position: Int) {
            val languageObject = LanguageHelper.getLanguageObject(binding.root.context)
            val languageCode = TinyDB.getInstance()
                .getString(TinyDBKeys.SAVED_LANG.key, Constants.ENG_LANG)
            Locale(languageCode)
            itemBinding.apply {
                tvShare.setHtmlText(getSafe(languageObject?.bookingDetails?.shareLink))
                tvShare.setOnClickListener {
                    shareLink?.let {
                        it.handleShare(activity)
                    } ?: run {
                        itemBinding.root.context.showError(getSafe(languageObject?.genericErrors?.somethingWentWrong))
                    }
                }
            }

        }
    }
    /**
     * Common base of both row holders, which keeps the binding so onBind can reach the root
     * context whatever the row type.
     */
    abstract inner class ViewHolder(var binding: ViewDataBinding) :
        BaseViewHolder<SplitPaymentPlayers>(binding.root)
}
