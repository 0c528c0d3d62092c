/*
 * Shows a centered XPopup dialog around a LotteryView filled with datas and forwards that view's
 * click to action. The caller then passes the outcome through setResult. The binding exists only
 * from onCreate onward. The close icon runs cancelAction, then dismisses.
 */
package com.caltenia.base.views

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.lxj.xpopup.core.CenterPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.Lt
import com.caltenia.base.databinding.BaseNinePopBinding
import com.caltenia.base.util.onClick

class NineTurnPopupView constructor(con: Activity,val datas:ArrayList<Lt>,val action:()->Unit,val cancelAction:()->Unit):CenterPopupView(con) {
    override fun getImplLayoutId(): Int = R.layout.base_nine_pop
    var binding:BaseNinePopBinding? = null
    var con = con
    override fun onCreate() {
        super.onCreate()
        binding= BaseNinePopBinding.bind(popupImplView)
        binding?.lottery?.setDataAndListener(datas, object : LotteryView.LotteryListener {
            override fun onClickLottery() {
                action.invoke()
            }
            override fun onEnd() {
                // Two seconds after the lottery reports its end, it is reset on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.lottery?.resetLottery()
                }, 2000)
            }
        })
        binding?.ivClose?.onClick {
            cancelAction.invoke()
            dismiss()
        }
    }

    /**
     * The call is skipped if it comes before onCreate, because binding is still null then.
     */
    fun setResult(result: Int) {
        binding?.lottery?.startLottery(result)
    }

}
