/*
 * Shows a left-anchored dialog where the user picks a symbol from one of two market lists, second
 * contracts or options, using tabs built from the contract configuration. onCreateDialog inflates
 * the binding and builds the window. It adds a tab for each config entry with code 2 or 3, selects
 * a starting tab and places the matching MarketListFragment through replaceFragment. Debounced
 * search text goes to the list of whichever tab is selected. The pick arrives as a sticky EventBus
 * event, which runs the callback for its type and dismisses. Registration happens in
 * onCreateDialog, so callbacks must be set before show.
 */
package com.caltenia.home.activity.followbet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.github.jalvitra.klinechart.utils.ViewUtil
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.caltenia.base.R
import com.caltenia.base.getEnableOptionsDisplaySwitch
import com.caltenia.base.getEnableSecondDisplaySwitch
import com.caltenia.base.bean.MarketListConfig
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SymbolType
import com.caltenia.base.eventbusBean.SelectFollowSymbolEvent
import com.caltenia.base.util.KtUtils
import com.caltenia.home.databinding.DialogSelectSymbolBinding
import com.caltenia.market.fragment.MarketListFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * defaultTab 0 asks for the second-contract tab and 1 for the options tab; -1 resolves differently
 * depending on config order, as handled below.
 */
@SuppressLint("CheckResult")
class DialogSelectFollowSymbol(private var defaultTab: Int = 0) : DialogFragment() {

    /**
     * dialog and binding are cached, so a repeated onCreateDialog reuses the same view and window
     * instead of rebuilding them.
     */
    private var dialog: Dialog? = null
    private var binding: DialogSelectSymbolBinding? = null
    /**
     * Holds the fragment currently on screen so the next replaceFragment can hide it.
     */
    private var oldFragment: Fragment? = null

    /**
     * Both lists are created once per dialog and then toggled with hide and show, so each keeps
     * its state and search results across tab switches.
     */
    private val secondHotFragment = MarketListFragment()
    private val optionsHotFragment = MarketListFragment()

    // 选中品种后的回调
    private var onSecondSelected: (SecondOptionContractBean) -> Unit = {}
    private var onOptionsSelected: (SecondOptionContractBean) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        if (binding == null) {
            binding = DialogSelectSymbolBinding.inflate(LayoutInflater.from(context))
        }
        if (dialog == null) {
            setDialogWindow()
        }
        // These are positions in configs of the code-2 and code-3 entries; a missing entry leaves
        // its index at 0.
        var secondOptionsIndex = 0
        var optionsIndex = 0
        val secondMarket =
            MarketListConfig(false, true, true, true, SymbolType.SECOND, -1)
        val optionMarket =
            MarketListConfig(false, true, true, true, SymbolType.OPTIONS, -1)
        secondHotFragment.arguments = bundleOf("config" to secondMarket)
        optionsHotFragment.arguments = bundleOf("config" to optionMarket)


        val configs = KtUtils.getContractData()
        binding?.run {
            tabSelect?.run {
                // Code 9 adds no tab. Tab ids 0 and 1, not tab positions, are what tie a tab to
                // its fragment later.
                configs.forEachIndexed { index, item ->
                    if (item.code == 9) {
                    } else if (item.code == 2) { //秒合约
                        addTab(
                            newTab()
                                .setText(getString(R.string.base_contract))
                                .setId(0)
                        )
                        secondOptionsIndex = index
                    } else if (item.code == 3) {
                        addTab(
                            newTab()
                                .setText(getString(R.string.base_options_contract))
                                .setId(1)
                        )
                        optionsIndex = index
                    }
                }
            }
        }



        // If the options entry comes first, the options tab sits at position 0 and the second tab
        // at position 1. Example: codes [3, 2] give optionsIndex 0 and secondOptionsIndex 1, so
        // defaultTab 0 selects position 1. Here -1 opens options, while in the else branch -1
        // opens second contracts.
        if (optionsIndex < secondOptionsIndex) {
            if (defaultTab == 0) {
                binding?.tabSelect?.getTabAt(1)?.select()
                // When this display switch is off, nothing is added and the container stays empty.
                if (getEnableSecondDisplaySwitch()) {
                    replaceFragment(secondHotFragment, binding!!.flContainer.id)
                }
            }
            if (defaultTab ==1 || defaultTab == -1){
                binding?.tabSelect?.getTabAt(0)?.select()
                if (getEnableOptionsDisplaySwitch()) {
                    replaceFragment(optionsHotFragment, binding!!.flContainer.id)
                }
            }
        } else {
            if (defaultTab == 0 || defaultTab == -1) {
                binding?.tabSelect?.getTabAt(0)?.select()
                if (getEnableSecondDisplaySwitch()) {
                    replaceFragment(secondHotFragment, binding!!.flContainer.id)
                }
            }else{
                binding?.tabSelect?.getTabAt(1)?.select()
                if (getEnableOptionsDisplaySwitch()) {
                    replaceFragment(optionsHotFragment, binding!!.flContainer.id)
                }
            }
        }

        // The listener is attached only after the initial selection, so that first fragment is
        // placed by hand above. From here on, the tab id picks the fragment.
        binding?.tabSelect?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.id) {
                    0 -> {
                        if (getEnableSecondDisplaySwitch()) {
                            replaceFragment(secondHotFragment, binding!!.flContainer.id)
                        }
                    }
                    1 -> {
                        if (getEnableOptionsDisplaySwitch()) {
                            replaceFragment(optionsHotFragment, binding!!.flContainer.id)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })


        // Registering delivers any pending sticky event at once, which can run a callback and
        // dismiss before the dialog is even shown.
        EventBus.getDefault().register(this)
        initSearch()
        // setDialogWindow has assigned dialog on the first call, so the non-null assertion holds.
        return dialog!!
    }

    /**
     * Because this is sticky, a SelectFollowSymbolEvent posted before register() is delivered as soon
     * as registration happens. That runs a callback and dismisses straight away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSymbolChange(event: SelectFollowSymbolEvent) {
        when (event.type) {
            // A null symbol skips the callback, but the dialog is still dismissed.
            SymbolType.SECOND -> event.symbol?.let(onSecondSelected)
            SymbolType.OPTIONS -> event.symbol?.let(onOptionsSelected)

            else -> Unit
        }
        dismiss()
    }

    private fun initSearch() {
        // textChanges also emits the current text on subscription, so the initial text is searched
        // once after 500 ms. observeOn is needed because debounce emits off the main thread.
        RxTextView.textChanges(binding!!.etSearch)
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // When no tab is selected there is no tab id, so the query is dropped.
                val index = binding?.tabSelect?.run { getTabAt(selectedTabPosition)?.id }
                when (index) {
                    0 -> {
                        secondHotFragment.searchData(it.toString())
                    }
                    1 -> {
                        optionsHotFragment.searchData(it.toString())
                    }
                }
            }
    }

    fun show(manager: FragmentManager) {
        show(manager, "DialogSelectFollowSymbol")
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Pairs with the register call in onCreateDialog, so the dialog stops receiving selection
        // events once it is dismissed.
        EventBus.getDefault().unregister(this)
        super.onDismiss(dialog)
    }

    private fun setDialogWindow() {
        dialog = Dialog(requireActivity(), R.style.app_DialogDefault).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding!!.root)
            setCanceledOnTouchOutside(true)
            setCancelable(true)

            val params = window!!.attributes

            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            // Width is the screen width minus 40 dp, for example 1080 px at density 3 gives 960
            // px. With LEFT gravity this leaves a strip on the right, and touching it cancels the
            // dialog.
            params.width = dm.widthPixels - ViewUtil.Dp2Px(requireContext(), 40F)
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            window?.setDimAmount(0.5f)
            window?.setGravity(Gravity.LEFT)
            window?.setBackgroundDrawableResource(R.color.base_translate)
            window?.attributes = params

        }
    }

    /**
     * Uses hide and show rather than replace, so fragments are never removed and each is added
     * only once.
     */
    fun replaceFragment(fragment: Fragment, @IdRes containerViewId: Int) {
        val fragmentManager: FragmentManager = childFragmentManager
        // 开启一个Fragment事务
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        val f = oldFragment
        if (f != null && f.isAdded) {
            fragmentTransaction.hide(f)
        }
        if (fragment.isAdded) {
            fragmentTransaction.show(fragment)
        } else {
            fragmentTransaction.add(containerViewId, fragment)
        }
        oldFragment = fragment
        // Allows a tab switch after state is saved without throwing, at the cost that the
        // transaction may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Returns this so the two setters can be chained before show.
     */
    fun setOnOptionsSelected(block: (SecondOptionContractBean) -> Unit): DialogSelectFollowSymbol {
        onOptionsSelected = block
        return this
    }

    /**
     * Replaces the no-op default; it is invoked from onSymbolChange for SECOND events that carry a
     * symbol.
     */
    fun setOnSecondSelected(block: (SecondOptionContractBean) -> Unit): DialogSelectFollowSymbol {
        onSecondSelected = block
        return this
    }
}
