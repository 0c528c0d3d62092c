/*
 * Feeds a banner carousel with Record items, drawing each one either as a trader-application card
 * or as a remote image. onCreateHolder inflates one shared item layout, and its holder caches the
 * image view and two optional containers. onBindView chooses the mode from isCustomer and wires
 * that mode's click action. Image clicks lead to an invite screen only after setSuccess(true) has
 * been called. getCustomerBean builds a placeholder record for the list.
 */
package com.caltenia.home.activity.followbet.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.bean.Record
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.visible
import com.caltenia.home.R
import com.caltenia.home.activity.followbet.ApplyTraderActivity
import com.youth.banner.adapter.BannerAdapter

class FollowBetBannerAdapter(var list: List<Record>) : BannerAdapter<Record, FollowBetBannerAdapter.FollowBannerViewHolder>(
    list
) {

    /**
     * imageView is non-null and set in init; constraintBanner and cardTrader are nullable, so the
     * ?. calls on them do nothing if the layout lacks those ids.
     */
    inner class FollowBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var imageView: ImageView

        init {
            imageView = view.findViewById(R.id.ivFollowBanner)
        }

        var constraintBanner: ConstraintLayout? = view.findViewById<ConstraintLayout>(R.id.constraintBanner)
        var cardTrader: CardView? = view.findViewById<CardView>(R.id.cardTrader)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): FollowBannerViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.home_item_follow_bet_banner, parent, false)
        return FollowBannerViewHolder(view)
    }

    /**
     * The banner library passes a nullable holder and data, and nothing is bound if either is
     * null. Each branch sets the visibility of both the card container and the image, so a
     * recycled holder never keeps the other mode's state.
     */
    override fun onBindView(holder: FollowBannerViewHolder?, data: Record?, position: Int, size: Int) {
        holder?.let { hol ->
            data?.let { record ->
                if(record.isCustomer){
                    hol.constraintBanner?.visible()
                    hol.imageView.gone()
                    hol.cardTrader?.onClick {
                        // The context is taken from the card view when it is clicked, not when the
                        // row is bound.
                        hol.cardTrader?.context?.let { context ->
                            context.startActivity(Intent(context, ApplyTraderActivity::class.java))
                        }
                    }
                }else{
                    hol.constraintBanner?.gone()
                    hol.imageView.visible()
                    // The full image URL is the global pictureUrl prefix joined with the record's
                    // relative urlImg.
                    GlideUtil.load(hol.imageView, UrlHandle.pictureUrl + record.urlImg, true, 20f, false)
                    hol.imageView.onClick {
                        // The listener reads isSuccessLocal at click time, so a later setSuccess
                        // call also affects rows that are already bound. For example, a urlType of
                        // 3 can navigate, while 4 does nothing.
                        if (record.urlType in listOf(2,3,7,10,11,12,13,14,15)){
                            if(isSuccessLocal && "/wallet/WebActivity".length != 0){
                                ARouter.getInstance().build("/app_main/InviteActivity").navigation()
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Defaults to false, and until it changes image clicks never navigate.
     */
    var isSuccessLocal = false
    fun setSuccess(isSuccess: Boolean){
        isSuccessLocal = isSuccess
    }
    /**
     * Each call returns a new Record with zero or empty values and a final true flag.
     */
    fun getCustomerBean():Record{
        return Record(0L, 0L, 0L, "", 0, "", 0, "", 0L, 0, "", "", 0, true)
    }
}
