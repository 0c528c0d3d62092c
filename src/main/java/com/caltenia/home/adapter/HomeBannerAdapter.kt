/*
 * Feeds banner records to the carousel. Each page loads its image from UrlHandle.pictureUrl plus
 * urlImg, and a tap may open the invite screen through ARouter. Navigation happens only for the
 * listed urlType values and only after setSuccess(true); until then taps do nothing. The flag is
 * read when the tap happens, so a later setSuccess call also affects pages that are already bound.
 */
package com.caltenia.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.bean.Record
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.onClick
import com.caltenia.home.R
import com.youth.banner.adapter.BannerAdapter

/**
 * 首页轮播图适配器
 *
 */
class HomeBannerAdapter(list: MutableList<Record>) :
    BannerAdapter<Record, HomeBannerAdapter.BannerViewHolder>(list) {
    /**
     * Gate for banner taps; it is false by default, so taps are ignored until setSuccess(true) is
     * called.
     */
    var isSuccessLocal: Boolean = false

    var list: MutableList<Record> = list

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val inflate = LayoutInflater.from(parent?.context)
            .inflate(R.layout.home_adater_main_banner, parent, false)
        return BannerViewHolder(inflate)
    }

    override fun onBindView(holder: BannerViewHolder?, data: Record?, position: Int, size: Int) {

        // The banner library's callback may pass a null holder or record, and either one being
        // null leaves the page unbound.
        holder?.let {
            data?.let {
                GlideUtil.load(
                    holder.imageView,
                    UrlHandle.pictureUrl + data.urlImg,
                    true,
                    4f,
                    false
                )
                holder.imageView.onClick {
                    when (data.urlType) {
                        // Any other urlType, such as 1, matches no branch of the when, so the tap
                        // does nothing.
                        2, 3, 7, 10, 11, 12, 13, 14, 15 -> {

                            if (!isSuccessLocal) {
                                return@onClick
                            }

                            val url = "/wallet/WebActivity"

                            if (url.isEmpty()) {
                                return@onClick
                            }

                            ARouter.getInstance().build("/app_main/InviteActivity")
                                .navigation()
                        }
                    }
                }
            }

        }
    }

    fun setSuccess(success: Boolean) {
        isSuccessLocal = success
    }

    /**
     * Holds the single image view, looked up once for each inflated page.
     */
    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var imageView: ImageView

        init {
               imageView = view.findViewById(R.id.ivMainBanner)
        }
    }


}
