/*
 * Shows a bottom popup that lists the given AddressBean entries, with bound entries (non-empty
 * address) first, and routes a tap on each row. onCreate sorts the list, sizes the panel, and
 * registers the BRV row type, click handlers and per-row binding. A tap dismisses the popup first.
 * Upays or Walletpay rows then run findWithDrawChannels, which requests the withdraw channels and
 * opens a web page for the channel whose name and rate type match. Other bound rows open the
 * withdraw page, and unbound rows do nothing more. Two MMKV integer flags decide whether a row
 * shows its status label or its go-to-bind group.
 */
package com.caltenia.base.views

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.bean.ChannelBean
import com.caltenia.base.databinding.BaseCountrySelectBinding
import com.caltenia.base.databinding.BaseSymbolBindItemBinding
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.showLoading
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class SymbolBindPopupView(con: Context, val title: String, var regionLists: List<AddressBean>) :
    BottomPopupView(con) {

    var con = con
    /**
     * Stays null until onCreate binds the inflated popupImplView, which is why later uses go
     * through safe calls.
     */
    var binding: BaseCountrySelectBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.base_country_select
    }

    override fun onCreate() {
        super.onCreate()

        binding = BaseCountrySelectBinding.bind(popupImplView)
        val deltaRelative = findViewById<RelativeLayout>(R.id.deltaRelative)

        val list = mutableListOf<AddressBean>()
        // The two filters split the list without reordering either group, so [A(empty), B(addr),
        // C(addr)] becomes [B, C, A].
        list.addAll(regionLists.filter { !it.address.isNullOrEmpty() })
        list.addAll(regionLists.filter { it.address.isNullOrEmpty() })

        // The two filters split regionLists completely, so this size equals the size of the sorted
        // list.
        val size = regionLists.size
        KtUtils.setPopHeight(size, deltaRelative)

        val rv = findViewById<RecyclerView>(R.id.rv)

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener { dismiss() }
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        rv.linear().setup {
            addType<AddressBean>(R.layout.base_symbol_bind_item)

            onClick(R.id.tv_bind) {
                ARouter.getInstance().build("/wallet/BindAddressListActivity").navigation()
                dismiss()
            }
            onClick(R.id.item) {
                // The popup is dismissed before anything else, so every tap closes it even when
                // the row leads nowhere.
                dismiss()
                val addressBean = getModel<AddressBean>()
                // The Upays/Walletpay branch comes first, so those symbols look up channels even
                // when their address is empty.
                when {
                    ///提现页面
                    addressBean.symbol.equals("Upays", true) || addressBean.symbol.equals("Walletpay",true) -> {
                        lifecycle.performOn {
                            findWithDrawChannels(addressBean.symbol, addressBean.rateType)
                        }
                    }

                    // An unbound row that is not Upays or Walletpay only closes the popup.
                    addressBean.address.isNullOrEmpty() -> {}
                    else -> {
                        ARouter.getInstance().build("/wallet/withDrawNewActivity")
                            .withSerializable("serializable_key", addressBean)
                            .navigation()
                    }
                }


            }
            onBind {
                //需要拿到每一个布局进行设置
                val viewBinding = getBinding<BaseSymbolBindItemBinding>()
                val addressBean = getModel<AddressBean>()
                viewBinding.ivIcon.loadImage(addressBean.logo)
                /**
                 * 高级的颜色矩阵，类似于PS的饱和度
                 */
                val colorMatrix = ColorMatrix()
                // Saturation 0 draws the icon in grayscale to mark an unbound row, and 1 leaves
                // its colours unchanged.
                if (addressBean.address.isNullOrEmpty()) {
                    colorMatrix.setSaturation(0F)
                } else {
                    colorMatrix.setSaturation(1F)
                }

                /**
                 * 颜色矩阵的滤镜
                 */
                val paint = ColorMatrixColorFilter(colorMatrix)
                viewBinding.ivIcon.setColorFilter(paint)

                // For example, symbol "USDT" with rateType "TRC20" is shown as "USDT(TRC20)", and
                // an empty or null rateType shows only "USDT".
                val symbol = if (addressBean.rateType.isNullOrEmpty()) addressBean.symbol else {
                    addressBean.symbol + "(${addressBean.rateType})"
                }
                viewBinding.tvSymbol.text = symbol

                // The status label is shown only when the flag equals 1 and the row has an
                // address.
                viewBinding.tvStatus.visibility =
                    if (mmkv().decodeInt("appWhenNoBindAddressBindFlag") != 1 || addressBean.address.isNullOrEmpty()) View.GONE else View.VISIBLE
                // This group needs an empty address while the status label needs a non-empty one,
                // so a row never shows both.
                viewBinding.groupToBind.visibility =
                    if (mmkv().decodeInt("appNoBindAddressForwardButton") == 1 && addressBean.address.isNullOrEmpty()) View.VISIBLE else View.GONE
                // The text is set even while the label is hidden, so it is already correct when
                // the flag changes.
                viewBinding.tvStatus.text = if (addressBean.address.isNullOrEmpty()) {
                    con.getString(R.string.base_not_bind)
                } else {
                    con.getString(R.string.base_binded)
                }
                viewBinding.tvStatus.isSelected = !addressBean.address.isNullOrEmpty()
                viewBinding.tvSymbol.setTextColor(
                    if (addressBean.address.isNullOrEmpty()) {
                        con.getColor(R.color.base_a4a6c2)
                    } else {
                        con.getColor(R.color.base_black)
                    }
                )
            }
            //初始化样式——通过 setup
        }.models = list
        binding?.ivClose?.onClick {
            dismiss()
        }
    }

    /**
     * The opt-in is required because typeOf(...).javaType is experimental in the standard library.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun findWithDrawChannels(symbol: String?, rateType: String?) {
        // On a request error nothing is emitted and no page opens; a transport failure is shown in
        // a toast (server errors are toasted by CalteNiaResponseParser, 429 deliberately not).
        RxHttp.get("/forerest/withdraw/channels")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<List<ChannelBean>>(typeOf<List<ChannelBean>>().javaType))
            .catch {
                // If the error has no message, its toString() is shown instead.
                if (it !is ParseException) Toast.makeText(con, it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
            }.showLoading { channelBeans ->
            channelBeans.forEach {
                // Both matches ignore case, and Kotlin's nullable equals treats two nulls as
                // equal, so a null rateType matches a channel whose rateType is null.
                it.channels.forEach { channel ->
                    if (channel.name.equals(
                            symbol,
                            true
                        ) && channel.rateType.equals(rateType, true)
                    ) {
                        // The web page gets the fixed "withdraw" string, the country of the group
                        // that holds the channel, and the channel itself as a serializable extra.
                        ARouter.getInstance().build("/wallet/WebActivity")
                            .withString("string_key", "withdraw")
                            .withString("string_key1", it.country)
                            .withSerializable("serializable_key", channel)
                            .navigation()
                        // only the first matching channel is opened
                        return@showLoading
                    }
                }
            }
        }

    }
}
