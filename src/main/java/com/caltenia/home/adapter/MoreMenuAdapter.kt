/*
 * Shows a menu list with two row kinds, section titles and menu entries, in one RecyclerView. Each
 * MenuBean's isTitle flag picks the row type, and the type picks which layout is inflated and how
 * the row is bound. Title rows take their text from title. Entry rows read the nested menudata:
 * KtUtils.getMenuText turns its code into a string resource, and logoUrl1 gives the icon. Rows
 * appear in the order of the list passed to the constructor.
 */
package com.caltenia.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.caltenia.base.bean.newcoin.MenuBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.loadImage
import com.caltenia.home.databinding.ItemMenuContentBinding
import com.caltenia.home.databinding.ItemMenuTitleBinding

class MoreMenuAdapter(data: MutableList<MenuBean>) : BaseMultiItemAdapter<MenuBean>(data) {

    companion object {
        const val ITEM_TITLE = 0
        private const val ITEM_MENU = 1
    }

    init {
        // Title rows are inflated from ItemMenuTitleBinding and held in ItemVH.
        addItemType(ITEM_TITLE, object : OnMultiItemAdapterListener<MenuBean, ItemVH> {

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                return ItemVH(
                    ItemMenuTitleBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(holder: ItemVH, position: Int, item: MenuBean?) {
                holder.viewBinding.apply {
                    tvTitle.text = item?.title
                }
            }

            override fun isFullSpanItem(itemType: Int): Boolean {
                return false
            }
        })
            .addItemType(
                ITEM_MENU,
                object : OnMultiItemAdapterListener<MenuBean, HeaderVH> {
                    // Entry rows are inflated from ItemMenuContentBinding and held in HeaderVH.
                    // The view-type lambda below gives ITEM_MENU whenever isTitle is false.
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): HeaderVH {
                        return HeaderVH(
                            ItemMenuContentBinding.inflate(
                                LayoutInflater.from(context),
                                parent,
                                false
                            )
                        )
                    }

                    override fun onBind(holder: HeaderVH, position: Int, item: MenuBean?) {
                        // The sequence yields one value, the item's menudata, so the block runs
                        // exactly once. When item or menudata is null nothing is set, and a
                        // recycled holder keeps the text and icon it showed before.
                        generateSequence { 1 }
                            .map{item?.menudata}
                            .take(1)
                            .forEach { menudata ->
                                menudata?.apply {
                                    holder.viewBinding.tvMenu.text = context.getString(KtUtils.getMenuText(code))
                                    holder.viewBinding.ivIcon.loadImage(logoUrl1)
                                }
                            }
                    }
                }
            )
            .onItemViewType { position, list ->
                if (!list[position].isTitle) ITEM_MENU else ITEM_TITLE
            }
    }


    class HeaderVH(val viewBinding: ItemMenuContentBinding) :
        RecyclerView.ViewHolder(viewBinding.root)


    class ItemVH(val viewBinding: ItemMenuTitleBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

}
