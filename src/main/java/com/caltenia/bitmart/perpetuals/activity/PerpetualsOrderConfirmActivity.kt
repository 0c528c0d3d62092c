package com.caltenia.bitmart.perpetuals.activity

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltenia.base.bean.PerpetualsSymbolBean
import com.caltenia.base.eventbusBean.RefreshBalance
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.views.BaseCalteNiaTitleBar
import com.caltenia.bitmart.perpetuals.viewModel.PerpetualsVIewModel
import org.greenrobot.eventbus.EventBus

/**
 * The order screen PerpetualsFragment opens from long (string_key "0") or short ("1") at the leverage in
 * string_key1, with the balance in string_key2: the margin typed in USDT is placed as a market order on the
 * contract the fragment shows (PERPETUALS_LOCAL_SYMBOL); success refreshes the balances and closes it.
 */
@Route(path = "/contract/PerpetualsOrderConfirmActivity")
class PerpetualsOrderConfirmActivity : AppCompatActivity() {
    lateinit var etAmount: EditText
    lateinit var tvConfirm: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[PerpetualsVIewModel::class.java]
        val symbol = GsonManager.getInstance().fromJson(UrlHandle.PERPETUALS_LOCAL_SYMBOL, PerpetualsSymbolBean::class.java)?.symbol
        etAmount = EditText(this).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            hint = "${getString(com.caltenia.base.R.string.amount_txt)} ≤ ${intent.getStringExtra("string_key2")} USDT"
        }
        tvConfirm = TextView(this).apply {
            setText(com.caltenia.base.R.string.base_confirm)
            setBackgroundResource(com.caltenia.base.R.drawable.select_617eea_8f90a9)
            gravity = Gravity.CENTER
            (12 * resources.displayMetrics.density).toInt().let { setPadding(it, it, it, it) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(BaseCalteNiaTitleBar(context, null).apply { setTitle(com.caltenia.base.R.string.base_confirm_order) })
            addView(TextView(context).apply { text = "$symbol ${intent.getStringExtra("string_key1")}X" })
            addView(etAmount)
            addView(tvConfirm)
            val side = (16 * resources.displayMetrics.density).toInt()
            for (i in 1 until childCount) (getChildAt(i).layoutParams as LinearLayout.LayoutParams).setMargins(side, 0, side, 0)
        })
        lifecycle.performOn {
            viewModel.addStatusBeanFlow.collect {
                EventBus.getDefault().post(RefreshBalance(true))
                finish()
            }
        }
        tvConfirm.onClick {
            lifecycle.performOn {
                viewModel.perpetualAdd(symbol, etAmount.text.toString().trim(), if (intent.getStringExtra("string_key") == "0") 1 else 0,
                    intent.getStringExtra("string_key1")?.toIntOrNull() ?: 1, 0)
            }
        }
    }
}
