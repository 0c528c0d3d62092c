/*
 * Feeds a banner carousel with invited-friend counts, one page per record. onBindView picks a
 * title from the invite level, shows the valid count after a localized label, and puts the total
 * count in the amount view. Views are found again on every bind because the holder stores none.
 */
package com.caltenia.bitmart.invited

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltenia.base.bean.InvitePeople
import com.caltenia.bitmart.R
import com.youth.banner.adapter.BannerAdapter

class BannerFriendsAdapter(mDatas: List<InvitePeople>) : BannerAdapter<InvitePeople, BannerFriendsAdapter.BannerViewHolder>(mDatas) {
    inner class BannerViewHolder(bannerView: View) : RecyclerView.ViewHolder(bannerView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_invited_friends_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: InvitePeople?, position: Int, size: Int) {
        // A null holder throws here, and the title and valid line are set only when resources can
        // be reached.
        holder!!.itemView.context?.resources?.let { resources ->
            val title = when (data?.inviteLevel) {
                0 -> resources.getString(com.caltenia.base.R.string.page_invite_totalfriends)
                1 -> resources.getString(com.caltenia.base.R.string.page_invite_level1friends)
                2 -> resources.getString(com.caltenia.base.R.string.page_invite_level2friends)
                3 -> resources.getString(com.caltenia.base.R.string.page_invite_level3friends)
                else -> ""
            }

            holder.itemView.findViewById<TextView>(R.id.title).text = title
            val validFormat = resources.getString(com.caltenia.base.R.string.page_invite_valid)
            // The label and count are joined by a colon, so a valid count of 3 shows as the label
            // followed by ":3".
            holder.itemView.findViewById<TextView>(R.id.valid).text =
                validFormat + ":" + data?.validCount.toString()
        }
        // This is set even without resources, and shows the total count as plain unformatted text.
        holder.itemView.findViewById<TextView>(R.id.amount).text = data?.totalCount.toString()
    }

}
