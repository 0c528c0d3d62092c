/*
 * Shows a coin's HTML content in an embedded web view. initView reads the symbol from the intent,
 * uses it as the title and prepares an AgentWeb filling the constraint layout. initData then asks
 * the view model for the content and loads each emitted page into that web view.
 */
package com.caltenia.bitmart.activity

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.just.agentweb.AgentWeb
import com.caltenia.base.BaseActivity
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.performOn
import com.caltenia.bitmart.databinding.ActivitySymbolDetailsBinding
import com.caltenia.bitmart.viewModel.SymbolDetailsViewModel

class SymbolContentActivity : BaseActivity<ActivitySymbolDetailsBinding, SymbolDetailsViewModel>() {
    var symbol: String? = null
    var preAgentWeb: AgentWeb.PreAgentWeb? = null

    override fun initView(savedInstanceState: Bundle?) {
        symbol = intent.getStringExtra("string_key")
        setMyTitle(symbol ?: "")
        preAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(viewBinding.constraint, ConstraintLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()

    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycle.performOn {
            // Requires the "string_key" extra, because without it symbol is null and the non-null
            // assertion throws.
            viewModel.getCoinContent(symbol!!, KtUtils.getLanguageHeader())
        }
        lifecycle.performOn {
            viewModel.coinBeanFlow.collect {
                preAgentWeb?.go(UrlHandle.pictureUrl + it.html)
            }
        }
    }
}
