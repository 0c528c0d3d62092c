/*
 * A form view that collects follow-bet settings as plain Int flags and text fields for a caller to
 * read when submitting. initView wires each option's icon and label to a local update function,
 * which writes the public field, swaps the checkbox drawables and shows or hides the dependent
 * groups. The quick-create group is visible only while showQuick (set by hideQuickCreate) is true
 * and isFollow is 1, and both paths recompute that rule. setVIPList fills the VIP grid, whose taps
 * build vipLists, and the getters return text only for the mode that uses it.
 */
package com.caltenia.home.activity.followbet.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.R
import com.caltenia.base.bean.VIPLevelBean
import com.caltenia.base.util.onClick2
import com.caltenia.home.databinding.ViewFollowFormBinding

/**
 * The AttributeSet parameter is non-null, so this view is meant to be inflated from XML.
 */
class FollowFormView(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {

    /**
     * Passing true attaches the inflated layout as this view's children.
     */
    private val binding = ViewFollowFormBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * initView never applies these defaults to the icons, so the starting checkbox images come
     * from the layout, and changing a default here leaves them mismatched until a click.
     */
    var scope: Int = 0 // 0: 公开, 1: 隐私, 2: 邀请用户, 3: VIP
    var canRevoke: Int = 1 // 1: 可撤销, 0: 不可撤销
    var isFollow: Int = 0 // 0: 金额跟单, 1: 自定义
    var isNotify: Int = 1 // 1: 自动, 0： 手动
    var isQuickFollow = 0 // 1: 开启, 0： 关闭
    /**
     * Each chosen level name is added with a trailing comma: choosing V1 then V2 gives "V1,V2,",
     * and deselecting V1 leaves "V2,".
     */
    var vipLists = ""// VIP 等级
    var showQuick = false
    private val vips = ArrayList<VIPLevelBean>()

    init {
        initView()
    }

    /**
     * Replaces the held levels and builds a new five-column adapter each call, returning this for
     * chaining.
     */
    fun setVIPList(dataList: ArrayList<VIPLevelBean>): FollowFormView {
        vips.clear()
        vips.addAll(dataList)
        binding.rvVip.adapter = VIPLevelAdapter {
            // The flag is toggled on the item object itself, so the index lookup below finds it in
            // vips by identity or equality and rebinds just that cell.
            it.leveChosen = !it.leveChosen
            binding.rvVip.adapter?.notifyItemChanged(vips.indexOf(it))
            if (it.leveChosen) {
                vipLists += "${it.levelName},"
            } else {
                vipLists = vipLists.replace("${it.levelName},", "")
            }
        }.apply {
            binding.rvVip.layoutManager = StaggeredGridLayoutManager(
                5,
                StaggeredGridLayoutManager.VERTICAL
            )
            // The adapter receives the same list instance that vips holds.
            submitList(vips)
        }
        return this
    }

    fun getVipList() = vipLists

    /**
     * The flag is stored so that a later updateFollow applies the same visibility rule.
     */
    fun hideQuickCreate(showQuick: Boolean) {
        Log.e("TAG", "getEnableQuickFollow hideQuickCreate: $showQuick")
        binding.groupQuick.isVisible = showQuick && isFollow == 1 // 控制隐藏
        this.showQuick = showQuick // 控制隐藏
    }

    fun getContentText() = binding.editContent.text.toString()

    /**
     * Returns the invitee text only in scope 2 (invite users), with separators normalised, and an
     * empty string otherwise.
     */
    fun getInviteUser() =
        if (scope != 2) "" else replacePunctuationWithComma(binding.etFollowUser.text.toString())

    private fun initView() {

        val ic_checkbox_press = R.drawable.ic_checkbox_press
        val ic_checkbox_normal = R.drawable.ic_checkbox_normal

        binding.apply {

            // Local function captured by the click listeners below, and each listener calls it
            // with a fixed scope. Scope 2 reveals the invitee input and scope 3 the VIP grid.
            fun updateScope(scope: Int) {
                this@FollowFormView.scope = scope
                ivOpenYes.setImageResource(if (this@FollowFormView.scope == 0) ic_checkbox_press else ic_checkbox_normal)
                ivOpenNo.setImageResource(if (this@FollowFormView.scope == 1) ic_checkbox_press else ic_checkbox_normal)
                ivOpenInvite.setImageResource(if (this@FollowFormView.scope == 2) ic_checkbox_press else ic_checkbox_normal)
                ivOpenVIP.setImageResource(if (this@FollowFormView.scope == 3) ic_checkbox_press else ic_checkbox_normal)
                groupFollowUser.isVisible = this@FollowFormView.scope == 2
                groupVIP.isVisible = this@FollowFormView.scope == 3
            }

            listOf(ivOpenYes, tvOpenYes).forEach { view -> view.onClick2 { updateScope(0) } }
            listOf(ivOpenNo, tvOpenNo).forEach { view -> view.onClick2 { updateScope(1) } }
            listOf(ivOpenInvite, tvOpenInvite).forEach { view -> view.onClick2 { updateScope(2) } }
            listOf(ivOpenVIP, tvOpenVIP).forEach { view -> view.onClick2 { updateScope(3) } }

            fun updateCanRevoke(canRevoke: Int) {
                this@FollowFormView.canRevoke = canRevoke
                ivCancelYes.setImageResource(if (this@FollowFormView.canRevoke == 1) ic_checkbox_press else ic_checkbox_normal)
                ivCancelNo.setImageResource(if (this@FollowFormView.canRevoke == 0) ic_checkbox_press else ic_checkbox_normal)
            }

            fun updateFollow(isFollow: Int) {
                this@FollowFormView.isFollow = isFollow
                LogUtils.e("isFollow  $isFollow")
                ivFollowAmount.setImageResource(if (this@FollowFormView.isFollow == 0) ic_checkbox_press else ic_checkbox_normal)
                ivDiy.setImageResource(if (this@FollowFormView.isFollow == 1) ic_checkbox_press else ic_checkbox_normal)
                groupFollowDiy.isVisible = this@FollowFormView.isFollow == 1
                // Repeats the rule from hideQuickCreate so switching modes never shows
                // quick-create while it is disabled.
                groupQuick.isVisible =
                    showQuick && this@FollowFormView.isFollow == 1
            }

            fun updateIsNotify(isNotify: Int) {
                this@FollowFormView.isNotify = isNotify
                ivAutoYes.setImageResource(if (this@FollowFormView.isNotify == 1) ic_checkbox_press else ic_checkbox_normal)
                ivAutoNo.setImageResource(if (this@FollowFormView.isNotify == 0) ic_checkbox_press else ic_checkbox_normal)
            }

            fun updateIsQuickCreate(isQuickFollow: Int) {
                this@FollowFormView.isQuickFollow = isQuickFollow
                ivQuickCreateYes.setImageResource(if (this@FollowFormView.isQuickFollow == 1) ic_checkbox_press else ic_checkbox_normal)
                ivQuickCreateNo.setImageResource(if (this@FollowFormView.isQuickFollow == 0) ic_checkbox_press else ic_checkbox_normal)
            }

            listOf(ivFollowAmount, tvFollowAmount).forEach { view -> view.onClick2 { updateFollow(0) } }
            listOf(ivDiy, tvDiy).forEach { view -> view.onClick2 { updateFollow(1) } }
            // Only the labels, not the icons, respond for the revoke and notify options.
            listOf(tvCancelYes).forEach { view -> view.onClick2 { updateCanRevoke(1) } }
            listOf(tvCancelNo).forEach { view -> view.onClick2 { updateCanRevoke(0) } }
            listOf(tvAutoYes).forEach { view -> view.onClick2 { updateIsNotify(1) } }
            listOf(tvAutoNo).forEach { view -> view.onClick2 { updateIsNotify(0) } }

            listOf(tvQuickCreateYes, ivQuickCreateYes).forEach { view ->
                view.onClick2 {
                    updateIsQuickCreate(1)
                }
            }
            listOf(tvQuickCreateNo, ivQuickCreateNo).forEach { view ->
                view.onClick2 {
                    updateIsQuickCreate(0)
                }
            }


        }
    }

    /**
     * Returns the custom ratio text only in custom mode (isFollow 1). In amount mode it returns an
     * empty string.
     */
    fun getDiyRatio() =
        if (isFollow == 0) "" else replacePunctuationWithComma(binding.etFollowDiy.text.toString())

    // 将中英文的逗号、分号、句号、感叹号和竖线替换为英文逗号
    fun replacePunctuationWithComma(input: String): String {
        // 匹配上述中英文分隔标点
        val regex = "[，；。！!|;]".toRegex()

        // 使用 replace 方法将匹配的标点符号替换为英文逗号，并返回新的字符串
        return input.replace(regex, ",")
    }
}
