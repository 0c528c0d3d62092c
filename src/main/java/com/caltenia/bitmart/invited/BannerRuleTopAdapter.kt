/*
 * Feeds a banner carousel with InvitationMode records. onCreateHolder inflates the top rule card,
 * and onBindView puts typeInvitation into the card content and typeWhen into the card extra, both
 * unformatted.
 */
package com.caltenia.bitmart.invited

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltenia.base.bean.InvitationMode
import com.caltenia.bitmart.R
import com.youth.banner.adapter.BannerAdapter

class BannerRuleTopAdapter(mDatas: List<InvitationMode>) : BannerAdapter<InvitationMode, BannerRuleTopAdapter.BannerViewHolder>(mDatas) {
    inner class BannerViewHolder(bannerView: View) : RecyclerView.ViewHolder(bannerView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_rule_top, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: InvitationMode?, position: Int, size: Int) {

        // A null holder throws here, and null data passes null text to both views. The views are
        // found again on each bind.
        holder!!.itemView.findViewById<TextView>(R.id.cardContent).text = data?.typeInvitation
        holder.itemView.findViewById<TextView>(R.id.cardExtra).text = data?.typeWhen
    }

}
