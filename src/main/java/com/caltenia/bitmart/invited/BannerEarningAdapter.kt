/*
 * Feeds a banner carousel with invite-award records, one page each: onCreateHolder inflates the
 * earnings page, and onBindView fills its title from the invite level and its amount from the
 * valid award sum. The holder keeps no view references, so each bind looks its views up again.
 */
package com.caltenia.bitmart.invited

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltenia.base.bean.InviteAward
import com.caltenia.base.util.MathUtil
import com.caltenia.bitmart.R
import com.youth.banner.adapter.BannerAdapter

class BannerEarningAdapter(mDatas: List<InviteAward>?) : BannerAdapter<InviteAward, BannerEarningAdapter.BannerViewHolder>(mDatas) {
    inner class BannerViewHolder(bannerView: View) : RecyclerView.ViewHolder(bannerView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_invited_earning_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: InviteAward?, position: Int, size: Int) {
        // A null holder throws here, and the title is set only when the context and its resources
        // can be reached.
        holder!!.itemView.context?.resources?.let { resources ->
            val title = when (data?.inviteLevel) {
                0 -> resources.getString(com.caltenia.base.R.string.page_invite_totalearnings)
                1 -> resources.getString(com.caltenia.base.R.string.page_invite_level1earnings)
                2 -> resources.getString(com.caltenia.base.R.string.page_invite_level2earnings)
                3 -> resources.getString(com.caltenia.base.R.string.page_invite_level3earnings)
                else -> ""
            }

            holder.itemView.findViewById<TextView>(R.id.title).text = title
        }
        // This is set outside the resources block, so it updates even when the title is skipped.
        // The sum is rounded to 2 decimal places and shown after a dollar sign.
        holder.itemView.findViewById<TextView>(R.id.amount)
            .text = "$" + data?.let { it2 -> MathUtil.roundByScaleSAndGlobal(it2.validAwardSum, 2) }
    }

}
