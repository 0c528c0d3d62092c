/*
 * Shows a prize wheel (NewLuckView) from a list of Lt entries in a centered dialog that back and
 * outside touches cannot close. onCreateDialog first fills three parallel lists (image, name,
 * unit) through initSize. It then inflates the binding and builds the window, each only once.
 * Finally it turns each entry into a LuckItemInfo plus a decoded bitmap and loads them into the
 * wheel. Callers register a start callback with setOnRolling before the dialog is created, and
 * stop the wheel on a slot with setStopRolling. The close button dismisses the dialog and runs
 * cancelAction.
 */
package com.caltenia.home.activity.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caltenia.base.R
import com.caltenia.base.bean.Lt
import com.caltenia.base.util.onClick
import com.caltenia.base.views.luckypan.LuckBean
import com.caltenia.base.views.luckypan.LuckItemInfo
import com.caltenia.base.views.luckypan.NewLuckView
import com.caltenia.home.databinding.HomePanDialogBinding

class LotteryPanDialog(
    val ltList: List<Lt>? = null,
    val isEnable: Boolean = true,

    val cancelAction: (() -> Unit) = {}
) : DialogFragment() {
    private var dialog: Dialog? = null
    private var binding: HomePanDialogBinding? = null
    private val images: ArrayList<Int> = ArrayList()
    private val names: ArrayList<String> = ArrayList()
    private val units: ArrayList<String> = ArrayList()
    private var onStartRoll : (() ->Unit)? = null
    // Does nothing until onCreateDialog has inflated the binding.
    fun setStopRolling(position: Int) {
        binding?.luckView?.setStop(position)
    }

    // Appends one image, name and unit per ltList entry, so after the first call list positions
    // match ltList positions.
    private fun initSize() {
        val data = ltList ?: return
        data.forEachIndexed { index, bean ->
            if (index % 2 == 0) {
                images.add(R.mipmap.ic_cicle_lottery_result)
            } else {
                images.add(R.mipmap.ic_cicle_lottery_result2)
            }
            // The wheel label is the amount's toString text.
            names.add(bean.amount.toString())
            units.add(bean.symbol)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        initSize()
        // The binding is kept, so a repeated onCreateDialog reuses the same views.
        if (binding == null) {
            binding = HomePanDialogBinding.inflate(LayoutInflater.from(context))
        }
        // setDialogWindow reads binding!!.root, so it must run after the inflate above.
        if (dialog == null) {
            setDialogWindow()
        }
        // With no ltList the dialog comes back with only the close handler and no wheel data.
        val tempList = ltList ?: run {
            binding?.ivClose?.onClick {
                dialog?.dismiss()
                cancelAction.invoke()
            }
            // Non-null here because setDialogWindow assigned the dialog above.
            return dialog!!
        }
        binding?.apply {
            luckView.setEnable(isEnable)
            ivClose.onClick {
                dialog?.dismiss()
                cancelAction?.invoke()
            }
            val list = arrayListOf<LuckItemInfo>()
            val bitmapList = arrayListOf<Bitmap>()
            // Reads names, units and images at the same index, which relies on initSize having
            // filled them from this same list.
            for (position in tempList.indices) {
                val item = LuckItemInfo()
                item.prize_name = names[position]
                item.prize_unit = units[position]
                // Each slot gets its own freshly decoded bitmap.
                bitmapList.add(BitmapFactory.decodeResource(resources, images[position]))
                list.add(item)
            }
            val bean = LuckBean()
            bean.details = list
            luckView.loadData(bean, bitmapList)
            // The listener is attached only if setOnRolling ran before the dialog was created.
            // Once attached, it reads onStartRoll on each start, so later setOnRolling calls still
            // take effect.
            if(onStartRoll != null){
                luckView.setLuckViewListener(object : NewLuckView.LuckViewListener {
                    override fun onStart() {
                        onStartRoll?.let { it() }
                    }
                    override fun onStop(index: Int) {
                    }
                })
            }

        }
        return dialog!!
    }
    fun show(manager: FragmentManager) {
        // Uses a fixed fragment tag.
        show(manager, "LotteryPanDialog")
    }

    private fun setDialogWindow() {
        dialog = Dialog(requireActivity(), R.style.app_DialogDefault)
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding!!.root)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Consuming the back key, together with setCancelable(false), leaves the close button
            // or calling code as the only ways to dismiss.
            setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    true
                } else {
                    false
                }
            }
            val window = window!!
            val attributes = window.attributes
            // Wrap-content size, centered, half dimmed behind, with a background colour from
            // base_translate.
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setDimAmount(0.5f)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(R.color.base_translate)
            // Writing the attributes back applies the width and height changes.
            window.attributes = attributes
        }
    }

    fun setOnRolling(block: ()->Unit ) {
        onStartRoll = block
    }
}
