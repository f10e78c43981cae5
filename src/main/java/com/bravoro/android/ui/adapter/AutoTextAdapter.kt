/*
 * Backs an autocomplete dropdown of clubs by keeping two lists: `allClubs`, the full set, and
 * `club`, the rows currently shown. The filter matches typed text against each club's search
 * keywords, ignoring case, and publishResults rewrites `club` from the matches. getCount, getItem
 * and getView all read `club`, so the dropdown shows only the latest filter result. Each row shows
 * the logo, search title and search subtitle.
 */
package com.bravoro.android.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import com.bravoro.android.R
import com.bravoro.android.utils.getSafe
import com.bravoro.android.utils.setImage
import com.bravoro.network_module.models.response.homeSimpleListing.Club
import java.util.ArrayList
import java.util.Locale

class AutoTextAdapter(private val mContext: Context, private val mLayoutResourceId: Int,
                  clubs: List<Club>) : ArrayAdapter<Club>(mContext, mLayoutResourceId, clubs) {

    /**
     * Rows on display; publishResults clears and refills it, and getCount, getItem and getItemId
     * read it instead of the list held by ArrayAdapter.
     */
    private val club: MutableList<Club> = ArrayList(clubs)
    /**
     * Full copy that the filter searches, so narrowing the text never loses clubs.
     */
    private var allClubs  = ArrayList(clubs)

    override fun getCount(): Int {
        return club.size
    }

    override fun getItem(position: Int): Club {
        return club[position]
    }

    override fun getItemId(position: Int): Long {
        // A club with a null id throws here.
        return club[position].id?.toLong()!!
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        if (view == null) {
            // The context must be an Activity, otherwise the cast throws.
            val inflater: LayoutInflater = (mContext as Activity).layoutInflater
            view = inflater.inflate(mLayoutResourceId, parent, false)
        }
        // A binding error is printed and the row is still returned, with whatever views were
        // filled before the error.
        try {
            val club: Club = getItem(position)
            val imgType: ImageView? = view?.findViewById(R.id.ivIcon) // get the reference of ImageView
            val tvName: TextView? = view?.findViewById(R.id.tvName) // get the reference of TextView
            val tvAddress: TextView? = view?.findViewById(R.id.tvAddress) // get the reference of TextView

                imgType?.setImage(club.logo.toString(), R.drawable.svg_placeholder_image)
                tvName?.text = club.searchTitle.getSafe()
            tvAddress?.text = club.searchSubtitle.getSafe()
        }
        catch (e:Exception){
            e.printStackTrace()
        }
        return view!!
    }

    /**
     * Custom Filter implementation for custom suggestions we provide.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The text written into the field when a suggestion is picked is the title, not the
             * search title shown in the row.
             */
            override fun convertResultToString(resultValue: Any): String {
                return (resultValue as Club).title!!
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (constraint != null) {
                    val suggestions = ArrayList<Club>()
                    for (club in allClubs) { // Iterate inside the list to check if the entered string matches any item of our list
                        // Substring match in the default locale, so keywords "Padel Center North"
                        // and typed text "cent" both lowercase and match; a club with null
                        // keywords never matches.
                        if (club.searchKeywords?.lowercase(Locale.getDefault())
                                ?.contains(constraint.toString().lowercase(Locale.getDefault())) == true) suggestions.add(club)
                    }
                    filterResults.values = suggestions
                    filterResults.count = suggestions.size
                    return filterResults
                } else {
                    // A null constraint yields empty results with count 0.
                    return filterResults
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // When a non-null constraint matches nothing, the list stays empty.
                club.clear()
                if (results.count > 0) {
                    for (`object` in results.values as List<*>) {
                        if (`object` is Club) {
                            club.add(`object`)
                        }
                    }
                    notifyDataSetChanged()
                } else if (constraint == null) { // no filter, add entire original list back in
                    club.addAll(allClubs)
                    notifyDataSetInvalidated()
                }
            }
        }
    }

}
