/*
 * Feeds a banner carousel with invite-rule records. onCreateHolder inflates the rule page, and
 * onBindView copies inviteLevel, inviteWhen, inviteAmount and inviteGet straight into four text
 * views without formatting.
 */
package com.caltenia.bitmart.invited

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltenia.base.bean.InviteRule
import com.caltenia.bitmart.R
import com.youth.banner.adapter.BannerAdapter

class BannerRuleAdapter(mDatas: List<InviteRule>) : BannerAdapter<InviteRule, BannerRuleAdapter.BannerViewHolder>(mDatas) {
    inner class BannerViewHolder(bannerView: View) : RecyclerView.ViewHolder(bannerView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_invite_rule, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: InviteRule?, position: Int, size: Int) {

        // A null holder throws here, and null data passes null to every view. Each view is looked
        // up again on every bind because the holder keeps no references.
        holder!!.itemView.findViewById<TextView>(R.id.ruleLevel).text = data?.inviteLevel
        holder.itemView.findViewById<TextView>(R.id.ruleWhen).text = data?.inviteWhen
        holder.itemView.findViewById<TextView>(R.id.ruleAmount).text = data?.inviteAmount
        holder.itemView.findViewById<TextView>(R.id.ruleGet).text = data?.inviteGet
    }

}
