/*
 * Binds one wallet record row in a BRV list: it reads the WithDrawDetailBean model from the view
 * holder, maps its numeric type and tag to a localized title, an optional subtitle, a sign marker
 * and a text color, and writes a styled label and a formatted amount into the row binding.
 * SymbolRecordBind implements Function1<BindingViewHolder, Unit>, so it can be supplied wherever a
 * (BindingViewHolder) -> Unit callback is expected. It keeps only the SymbolDetailActivity for
 * string and resource lookups and carries no state between calls. Each call runs once, top to
 * bottom: the type/tag `when` fills local variables, SpanUtils joins title, subtitle, creation
 * time and sometimes an arrow icon, and a last branch picks the amount text and color. The
 * per-type marker and color are kept only when the marker is "!" and the amount is negative;
 * otherwise both are derived again from the amount's sign.
 */
package com.caltenia.wallet.activity

import android.text.TextUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.BindingAdapter
import com.caltenia.base.bean.WithDrawDetailBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.wallet.databinding.WalletSymbolRecordItemBinding

/**
 * The activity is used only as a Context for getString, colors and drawables; every per-row value
 * is a local inside invoke, so one instance can serve every row of the list.
 */
class SymbolRecordBind(private val activity: SymbolDetailActivity) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    /**
     * Runs for each bound row and always assigns tvType's text, tvAmount's text and tvAmount's
     * color, so a recycled view keeps nothing from the record it showed before.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // getBinding is generic, and the declared type picks the binding class, so the row layout
        // must be the one that generates WalletSymbolRecordItemBinding.
        val binding: WalletSymbolRecordItemBinding = holder.getBinding()
        // getModel casts the holder's model to WithDrawDetailBean, so the list given to this
        // binder must hold only that model type.
        val item = holder.getModel<WithDrawDetailBean>()
        // Each path through the type/tag `when` appends at most one character here, "+" or "!", so
        // the later equality test against "!" matches only the type 1 and type 3 tag 0 cases.
        val signStr = StringBuilder()
        var amountStr = ""
        var color = ColorUtils.getColor(com.caltenia.base.R.color.base_down)
        // teTag becomes the large black first line and tag the optional second line; both start
        // empty, so a type or tag with no branch below yields a blank title line and no subtitle.
        val type = item.type
        var tag = ""
        var teTag = ""
        // The `when` has no else, so a type with no branch, such as 14 or anything above 23, keeps
        // the empty texts, the empty marker and the starting color.
        when (type) {
            // Type 0 uses fixed title and subtitle strings, sets the "+" marker and takes the true
            // variant of KtUtils.getVariableColor, whatever the amount's sign.
            0 -> {
                teTag = activity.getString(com.caltenia.base.R.string.wallet_stored_value)
                tag = activity.getString(com.caltenia.base.R.string.base_cryptocurrency)
                color = KtUtils.getVariableColor(true)
                signStr.append("+")
            }

            // Type 1 has a fixed title, and its subtitle, marker and color depend on item.tag; tag
            // 0 sets the "!" marker and the grey base_998f90a9 color, which the final amount
            // branch can keep.
            1 -> {
                teTag = activity.getString(com.caltenia.base.R.string.wallet_cash)
                when (item.tag) {
                    0 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag)
                        // The "!" marker is what the amount branch at the end checks, so together
                        // with a negative amount it keeps this grey color and shows the absolute
                        // value.
                        signStr.append("!")
                        color = ColorUtils.getColor(com.caltenia.base.R.color.base_998f90a9)
                    }

                    1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag1)
                        color = KtUtils.getVariableColor(true)
                        signStr.append("+")
                    }

                    2 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag2)
                        color = KtUtils.getVariableColor(false)
                    }
                }
            }

            // The subtitle comes from a format string with the record's channelName put into it.
            2 -> {
                teTag = activity.getString(com.caltenia.base.R.string.wallet_stored_value)
                tag = activity.getString(com.caltenia.base.R.string.symbol_tag3, item.channelName)
                color = KtUtils.getVariableColor(true)
                signStr.append("+")
            }

            // Type 3 mirrors type 1, but every subtitle embeds channelName; tag 3 only sets a
            // color, so its tag stays empty and no subtitle line is drawn.
            3 -> {
                teTag = activity.getString(com.caltenia.base.R.string.wallet_cash)
                when (item.tag) {
                    0 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag4, item.channelName)
                        color = ColorUtils.getColor(com.caltenia.base.R.color.base_998f90a9)
                        signStr.append("!")
                    }
                    1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag5, item.channelName)
                        color = KtUtils.getVariableColor(true)
                        signStr.append("+")
                    }
                    2 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag6, item.channelName)
                        color = KtUtils.getVariableColor(false)
                    }
                    3 -> {
                        color = KtUtils.getVariableColor(false)
                    }
                }

            }

            // Type 4 tells the two directions apart by tag: 0 gets the false color and no marker,
            // 1 gets the true color and "+".
            4 -> {
                teTag = activity.getString(com.caltenia.base.R.string.wallet_flash_transfer)
                when (item.tag) {
                    0 -> {
                        tag = activity.getString(com.caltenia.base.R.string.base_transfer_out)
                        color = KtUtils.getVariableColor(false)
                    }
                    1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.base_transfer_in)
                        color = KtUtils.getVariableColor(true)
                        signStr.append("+")
                    }
                }
            }

            // Types 5 and 6 map tags -1, 0 and 1 the same way and differ only in their title and
            // in the string used for tag 1.
            5 -> {
                teTag = activity.getString(com.caltenia.base.R.string.base_options_contract)
                when (item.tag) {
                    -1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag9)
                        color = KtUtils.getVariableColor(false)
                    }

                    0 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag8)
                        color = KtUtils.getVariableColor(true)
                        signStr.append("+")
                    }

                    1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag7_option)
                        color = KtUtils.getVariableColor(true)
                        signStr.append("+")
                    }
                }
            }

            6 -> {
                teTag = activity.getString(com.caltenia.base.R.string.base_contract)
                when (item.tag) {
                    -1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag9)
                        color = KtUtils.getVariableColor(false)
                    }

                    0 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag8)
                        color = KtUtils.getVariableColor(true)
                        signStr.append("+")
                    }

                    1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag7_second)
                        color = KtUtils.getVariableColor(true)
                        signStr.append("+")
                    }
                }
            }

            // Type 7 maps tags 0, 1, -1 and -2 to the same four subtitle strings that type 23
            // uses, and unlisted tags leave the subtitle empty.
            7 -> {
                teTag = activity.getString(com.caltenia.base.R.string.base_mortgage)
                when (item.tag) {
                    0 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag10)
                    }
                    1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag11)

                    }
                    -1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag12)
                    }
                    -2 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag13)
                    }
                }
                // Here the marker and color follow the amount: 5 gives "+" and
                // getVariableColor(true), while 0 or -5 gives no marker and
                // getVariableColor(false).
                signStr.append(if (item.amount > 0) "+" else "")
                color = KtUtils.getVariableColor(item.amount > 0)
            }

            // Type 8 has no fixed title; each tag from 1 to 24 sets both lines. Within each block
            // of six tags the titles repeat with a period of three (1 and 4, 2 and 5, 3 and 6
            // share a title), while every tag has its own subtitle. A tag outside 1..24, e.g. 0,
            // leaves both lines empty.
            8 -> {
                when (item.tag) {
                    1 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag28)
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag14)
                    }

                    2 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag29)
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag15)
                    }


                    3 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag30)
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag24)
                    }

                    4 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag28)
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag25)
                    }

                    5 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag29)
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag26)
                    }

                    6 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag30)
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag27)
                    }

                    7 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag31)
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag34)
                    }

                    8 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag32)
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag35)
                    }

                    9 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag33)
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag36)
                    }

                    10 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag31)
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag37)
                    }

                    11 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag32)
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag38)
                    }

                    12 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag33)
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag39)
                    }
                    13 ->{
                        teTag = activity.getString(com.caltenia.base.R.string.pledge_rebate_title1)
                        tag = activity.getString(com.caltenia.base.R.string.pledge_rebate_content1)
                    }
                    14 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.pledge_rebate_title2)
                        tag = activity.getString(com.caltenia.base.R.string.pledge_rebate_content2)
                    }
                    15 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.pledge_rebate_title3)
                        tag = activity.getString(com.caltenia.base.R.string.pledge_rebate_content3)
                    }
                    16 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.pledge_rebate_title1)
                        tag = activity.getString(com.caltenia.base.R.string.pledge_rebate_content4)
                    }
                    17 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.pledge_rebate_title2)
                        tag = activity.getString(com.caltenia.base.R.string.pledge_rebate_content5)
                    }
                    18 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.pledge_rebate_title3)
                        tag = activity.getString(com.caltenia.base.R.string.pledge_rebate_content6)
                    }
                    19 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.pages_tanstype8tag19)
                        tag = activity.getString(com.caltenia.base.R.string.pages_tanstype8tag22)
                    }
                    20 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.pages_tanstype8tag20)
                        tag = activity.getString(com.caltenia.base.R.string.pages_tanstype8tag23)
                    }
                    21 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.pages_tanstype8tag21)
                        tag = activity.getString(com.caltenia.base.R.string.pages_tanstype8tag24)
                    }
                    22 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.pages_tanstype8tag19)
                        tag = activity.getString(com.caltenia.base.R.string.pages_tanstype8tag25)
                    }
                    23 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.pages_tanstype8tag20)
                        tag = activity.getString(com.caltenia.base.R.string.pages_tanstype8tag26)
                    }
                    24 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.pages_tanstype8tag21)
                        tag = activity.getString(com.caltenia.base.R.string.pages_tanstype8tag27)
                    }

                }

                // The same amount-driven marker and color as type 7, applied once for every type 8
                // tag.
                signStr.append(if (item.amount > 0) "+" else "")
                color = KtUtils.getVariableColor(item.amount > 0)
            }

            // Type 9 is also the only type whose amount is formatted with 2 decimals instead of 10
            // (see decimal below).
            9 -> {
                teTag = activity.getString(com.caltenia.base.R.string.base_home_menu_coin)
                when (item.tag) {
                    -1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag16)
                    }

                    1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag17)
                    }
                }
                signStr.append(if (item.amount > 0) "+" else "")
                color = KtUtils.getVariableColor(item.amount > 0)
            }

            // Type 10 sets only the title, chosen by tag -1 or 1, so the label shows the title and
            // the time; other tags leave even the title empty.
            10 -> {
                when (item.tag) {
                    -1 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag18)
                    }
                    1 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag19)
                    }
                }
                signStr.append(if (item.amount > 0) "+" else "")
                color = KtUtils.getVariableColor(item.amount > 0)
            }

            // Type 11 also sets only the title, for tags -1, 1 and 2, and its marker and color
            // follow the amount's sign.
            11 -> {
                when (item.tag) {
                    -1 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag21)
                    }
                    1 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.symbol_tag20)
                    }
                    2 -> {
                        teTag = activity.getString(com.caltenia.base.R.string.base_commission_payment)
                    }
                }
                signStr.append(if (item.amount > 0) "+" else "")
                color = KtUtils.getVariableColor(item.amount > 0)
            }

            // Type 12 has a fixed title and a subtitle for the nine tags -1 and 1..8; tag 0 has no
            // branch and gives no subtitle.
            12 -> {
                teTag = activity.getString(com.caltenia.base.R.string.base_rewards)
                when (item.tag) {
                    -1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag23)
                    }
                    1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag22)
                    }
                    2 -> {
                        tag = activity.getString(com.caltenia.base.R.string.base_deposit_gift)
                    }
                    3 -> {
                        tag = activity.getString(com.caltenia.base.R.string.base_upgrade_rewards)
                    }
                    4 -> {
                        tag = activity.getString(com.caltenia.base.R.string.pages_tanstype12tag4)
                    }
                    5 -> {
                        tag = activity.getString(com.caltenia.base.R.string.pages_tanstype12tag5)
                    }
                    6 -> {
                        tag = activity.getString(com.caltenia.base.R.string.pages_tanstype12tag6)
                    }
                    7 -> {
                        tag = activity.getString(com.caltenia.base.R.string.pages_tanstype12tag7)
                    }
                    8 -> {
                        tag = activity.getString(com.caltenia.base.R.string.pages_tanstype12tag8)
                    }
                }
                signStr.append(if (item.amount > 0) "+" else "")
                color = KtUtils.getVariableColor(item.amount > 0)
            }

            // Type 13 maps tags 1 to 3 to subtitles; the marker and color come from the amount's
            // sign.
            13 -> {
                teTag = activity.getString(com.caltenia.base.R.string.base_vip_reword)
                when (item.tag) {
                    1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.base_rebate_content1)
                    }

                    2 -> {
                        tag = activity.getString(com.caltenia.base.R.string.base_rebate_content2)
                    }

                    3 -> {
                        tag = activity.getString(com.caltenia.base.R.string.base_rebate_content3)
                    }
                }
                signStr.append(if (item.amount > 0) "+" else "")
                color = KtUtils.getVariableColor(item.amount > 0)
            }

            // Type 15 reuses the symbol_tag7_option string from type 5 for its tag 1; tags -1 and
            // 2 have strings of their own.
            15 -> {
                teTag = activity.getString(com.caltenia.base.R.string.cloud_mining_title)
                when (item.tag) {
                    -1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.plan_purchase)
                    }
                    1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag7_option)
                    }

                    2 -> {
                        tag = activity.getString(com.caltenia.base.R.string.order_cancellation)
                    }
                }
                signStr.append(if (item.amount > 0) "+" else "")
                color = KtUtils.getVariableColor(item.amount > 0)
            }

            // Type 16 maps tags -1 and 1..6; tag 3 is the one case outside types 0, 1, 2, 3, 5 and
            // 6 that also gets the arrow icon further down.
            16 -> {
                teTag = activity.getString(com.caltenia.base.R.string.lending_tab)
                when (item.tag) {
                    -1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.lending_type_1)
                    }
                    1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.lending_type_2)
                    }
                    2 -> {
                        tag = activity.getString(com.caltenia.base.R.string.lending_type_3)
                    }
                    3 -> {
                        tag = activity.getString(com.caltenia.base.R.string.lending_type_4)
                    }
                    4 -> {
                        tag = activity.getString(com.caltenia.base.R.string.lending_type_5)
                    }
                    5 -> {
                        tag = activity.getString(com.caltenia.base.R.string.lending_type_6)
                    }
                    6 -> {
                        tag = activity.getString(com.caltenia.base.R.string.lending_type_7)
                    }
                }
                signStr.append(if (item.amount > 0) "+" else "")
                color = KtUtils.getVariableColor(item.amount > 0)
            }

            // Type 17 reads its subtitles through holder.context instead of the activity and sets
            // only the "+" marker, not a color, so the color stays at its starting value until the
            // final amount branch replaces it.
            17 -> {
                teTag = activity.getString(com.caltenia.base.R.string.base_perpetuals_title)
                when (item.tag) {
                    -1 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.his_order_type_open)
                    }

                    0 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.his_order_type_cancle_prox)
                    }

                    1 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.his_order_type_close)
                    }

                    2 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.his_order_type_add_margin)
                    }
                    3 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.sub_asset_amount)
                    }
                    -9 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.base_fee)
                    }
                }
                signStr.append(if (item.amount > 0) "+" else "")
            }

            // Type 18 uses the same open, cancel, close and fee strings as type 17 but has no
            // add-margin or tag 3 case, and it also leaves the color unset.
            18 -> {
                teTag = activity.getString(com.caltenia.base.R.string.spot_goods)
                when (item.tag) {
                    -1 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.his_order_type_open)
                    }

                    0 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.his_order_type_cancle_prox)
                    }

                    1 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.his_order_type_close)
                    }

                    -9 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.base_fee)
                    }
                }
                signStr.append(if (item.amount > 0) "+" else "")
            }

            // Type 19 uses the same string for its title and its tag 0 subtitle; the marker and
            // color follow the amount.
            19 -> {
                teTag = activity.getString(com.caltenia.base.R.string.pages_copy_trading)
                when (item.tag) {
                    0 -> {
                        tag =
                            holder.context.getString(com.caltenia.base.R.string.pages_copy_trading)
                    }

                    1 -> {
                        tag =
                            holder.context.getString(com.caltenia.base.R.string.pages_followOrder03)
                    }

                    2 -> {
                        // The two strings are joined directly, with no space or separator between
                        // them.
                        tag =
                            holder.context.getString(com.caltenia.base.R.string.pages_trader) + holder.context.getString(
                                com.caltenia.base.R.string.symbol_tag7_second)
                    }
                }
                signStr.append(if (item.amount > 0) "+" else "")
                color = KtUtils.getVariableColor(item.amount > 0)

            }

            // Type 20 maps tags 0 to 4 to subtitles, and its marker and color come from the
            // amount's sign.
            20 -> {
                teTag = activity.getString(com.caltenia.base.R.string.pages_Lottery)
                when (item.tag) {
                    0 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_Lottery_type_1)
                    }

                    1 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_Lottery_type_2)
                    }

                    2 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_Lottery_type_3)
                    }

                    3 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_Lottery_type_4)
                    }

                    4 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_Lottery_type_5)
                    }
                }
                signStr.append(if (item.amount > 0) "+" else "")
                color = KtUtils.getVariableColor(item.amount > 0)

            }

            // Type 21 shares its title string with type 13 but has its own subtitles for tags 1 to
            // 16, and it sets neither a marker nor a color.
            21 -> {
                teTag = activity.getString(com.caltenia.base.R.string.base_vip_reword)
                when (item.tag) {
                    1 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag1)
                    }

                    2 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag2)
                    }

                    3 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag3)
                    }

                    4 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag4)
                    }

                    5 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag5)
                    }

                    6 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag6)
                    }

                    7 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag7)
                    }
                    8 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag8)
                    }
                    9 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag9)
                    }
                    10 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag10)
                    }
                    11 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag11)
                    }
                    12 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag12)
                    }
                    13 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag13)
                    }
                    14 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag14)
                    }
                    15 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag15)
                    }
                    16 -> {
                        tag = holder.context.getString(com.caltenia.base.R.string.pages_tanstype21tag16)
                    }
                }

            }
            // Type 22 has a subtitle only for tag 1 and sets no marker or color.
            22 -> {
                teTag = activity.getString(com.caltenia.base.R.string.pages_agent_agentcenter)
                when (item.tag) {
                    1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.pages_tanstype22tag1)
                    }
                }
            }
            // Type 23 has the same four tag subtitles and the same amount-driven marker and color
            // as type 7, under a different title.
            23 -> {
                teTag = activity.getString(com.caltenia.base.R.string.pages_aicustody_title)
                when (item.tag) {
                    0 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag10)
                    }
                    1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag11)

                    }
                    -1 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag12)
                    }
                    -2 -> {
                        tag = activity.getString(com.caltenia.base.R.string.symbol_tag13)
                    }
                }
                signStr.append(if (item.amount > 0) "+" else "")
                color = KtUtils.getVariableColor(item.amount > 0)
            }
        }
        // In SpanUtils a style setter applies to the segment appended just before it, so the black
        // color and the font size below affect only the title segment.
        val s = SpanUtils()
        // The title is followed by a space and a line break, so the subtitle or time starts on a
        // new line; with an empty teTag the first line is a single space. pt2Px turns 18pt into
        // pixels, and passing false tells SpanUtils the size is in px, not sp.
        s.append("$teTag \n")
            .setForegroundColor(activity.resources.getColor(com.caltenia.base.R.color.base_black))
            .setFontSize(AdaptScreenUtils.pt2Px(18f), false)
        // The subtitle and its line break are added only when tag is non-empty, so types 10 and
        // 11, and unmatched tags, give a two-line label.
        if (!TextUtils.isEmpty(tag)) s.append("$tag \n")
        // createTime is read as epoch milliseconds and formatted with TimeUtils' default pattern;
        // no line break follows it, so an arrow icon, if added, sits on the time line.
        s.append(TimeUtils.millis2String(item.createTime))
        // The arrow icon goes on types 0, 1, 2, 3, 5 and 6, and below on type 16 with tag 3; both
        // branches add the same drawable, aligned to the baseline.
        if (item.type == 0 || item.type == 1 || item.type == 2 || item.type == 3 || item.type == 5 || item.type == 6) {
            val drawable = activity.resources.getDrawable(com.caltenia.base.R.drawable.icon_arrow_gray)
            s.appendImage(drawable, SpanUtils.ALIGN_BASELINE)
        }else if(item.type == 16 && item.tag == 3){
            val drawable = activity.resources.getDrawable(com.caltenia.base.R.drawable.icon_arrow_gray)
            s.appendImage(drawable, SpanUtils.ALIGN_BASELINE)
        }
        // create() finishes the builder, so the title, subtitle, time and icon go into the
        // TextView as one styled text.
        binding.tvType.text = s.create()
        // The scale passed to MathUtil: type 9 amounts get 2 decimals, all other types 10.
        val decimal = if (item.type == 9) {
            2
        } else {
            10
        }
        // This branch is taken only when the marker is exactly "!" (type 1 or 3 with tag 0) and
        // the amount is negative. For example, type 3, tag 0 and amount -0.5 show "! " followed by
        // 0.5 formatted with 10 decimals, in the grey color set above; the same record with amount
        // 0.5 goes to the else branch.
        if (signStr.toString() == "!" && item.amount < 0) {
            // The absolute value keeps a minus sign from appearing after the "!" marker.
            val amount = Math.abs(item.amount)
            binding.tvAmount.text = signStr.toString()+" "+MathUtil.roundByScaleSAndGlobal(
                amount, decimal)
        } else {
            // Sign and color follow the amount itself here, not the record type
            color = KtUtils.getVariableColor(item.amount > 0)
            // The amount keeps its own sign here and is formatted by MathUtil with the scale
            // chosen above.
            amountStr = MathUtil.roundByScaleSAndGlobal(item.amount, decimal)
            // The "+" is added only for amounts above zero: 3 becomes "+" plus the formatted 3,
            // while 0 or -3 get no prefix, and the formatted text itself carries any minus sign.
            binding.tvAmount.text = (if (item.amount > 0) "+" else "") + amountStr
        }

        // The color comes from whichever branch ran: the per-type grey in the "!" case, otherwise
        // getVariableColor(amount > 0), so type colors such as type 0's or type 4's do not reach
        // the screen on their own.
        binding.tvAmount.setTextColor(color)
    }
}
