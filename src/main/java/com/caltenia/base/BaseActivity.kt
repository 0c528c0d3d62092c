/*
 * Base activity that builds a shared shell layout (title bar, status-bar spacer, divider line,
 * floating customer-service button) and places each subclass's ViewBinding root inside the shell's
 * frame_root. onCreate creates the binding and ViewModel by reflection from the subclass's two
 * type arguments, applies the immersion bar, then calls initView, initData and initObservable in
 * that order. After setup, subclasses drive the shell through the title-bar helpers and switch
 * fragments through the fragment helpers. It also hides the keyboard on outside touches, scales
 * resources to a fixed design width and pushes a new system locale into the resources.
 */
package com.caltenia.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.gyf.immersionbar.ImmersionBar
import com.meiqia.meiqiasdk.util.MQIntentBuilder
import com.caltenia.base.util.AppStatusManager
import com.caltenia.base.util.getMMKVByInt
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.views.BaseCalteNiaTitleBar

import java.lang.reflect.ParameterizedType
import java.util.Locale

/**
 *   desc：   activity基类
 */
abstract class BaseActivity<T : ViewBinding, K : ViewModel> : AppCompatActivity() {
    /**
     * Set in initViewBindingAndViewModel before initView runs, so subclasses can use it from
     * initView onward.
     */
    lateinit var viewBinding: T
    lateinit var viewModel: K
    /**
     * Shell layout inflated first in onCreate; every helper below finds its views here, not in
     * viewBinding.
     */
    lateinit var baseView: View
    /**
     * Left null unless a subclass assigns it, in which case showSkeleton and hideSkeleton do
     * nothing.
     */
    var skeleton: RecyclerViewSkeletonScreen? = null

    /**
     * Fragment last shown by replaceFragment, which hides it on the next call; it lives only in
     * this instance, so after recreation the first call hides nothing.
     */
    private var oldFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViewBindingAndViewModel, which adds the binding root into this
        // view's frame_root and sets it as the content view.
        baseView = layoutInflater.inflate(R.layout.base_activity, null) as ViewGroup
        initViewBindingAndViewModel()
        initImmersionBar()
        // The three hooks run after the binding, ViewModel and status bar are ready, so they may
        // touch viewBinding, viewModel and the shell.
        initView(savedInstanceState)
        initData(savedInstanceState)
        initObservable()
        //禁止横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        LogUtils.e(localClassName)
        // A status of -1 from AppStatusManager makes the whole app relaunch instead of continuing
        // with this screen.
        if (AppStatusManager.getInstance().getAppStatus() == -1) { //App被回收后重启
            AppUtils.relaunchApp()
        }
        // Hook checked after initView, so a subclass override decides whether the divider under
        // the title bar stays.
        if (!isShowLine()) {
            baseView.findViewById<View>(R.id.line).visibility = View.GONE
        }
    }


    /**
     * Every resource lookup passes through AdaptScreenUtils with a design width of 428, so
     * dimensions scale to the device width.
     */
    override fun getResources(): Resources {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 428)
    }


    /**
     * 初始化 ViewBinding 和 ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewBindingAndViewModel() {
        try {
            val type = javaClass.genericSuperclass
            // The generic superclass is parameterized only when the runtime class directly extends
            // BaseActivity with concrete arguments: argument 0 must be the binding class and
            // argument 1 the ViewModel class.
            if (type is ParameterizedType) {
                //拿到泛型的数组 取第一个 (也就是 VB的Class对象)
                val vbClass = type.actualTypeArguments[0] as Class<T>
                //拿到 inflate方法 并执行
                val inflate =
                    vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                // inflate is the binding class's static method, so the receiver is null;
                // attachToParent is false because the root is added to frame_root by hand next.
                viewBinding = inflate.invoke(null, layoutInflater, null, false) as T
                baseView.findViewById<FrameLayout>(R.id.frame_root).addView(viewBinding.root)
                setContentView(baseView)
                // 初始化 viewModel
                val vmClass = type.actualTypeArguments[1] as Class<K>
                // Provider scoped to this activity, so the same ViewModel instance is returned
                // after a configuration change.
                viewModel = ViewModelProvider(this).get(vmClass)
                //跳转客服页面
                baseView.findViewById<View>(R.id.ivBaseCustomer).onClick {
                    var map = HashMap<String, String>();
                    // The value from getMMKVByInt("uid") is sent as a string under the key
                    // "comment" in the client info.
                    map["comment"] = getMMKVByInt("uid").toString()
                    val intent: Intent = MQIntentBuilder(this).setClientInfo(map).build()
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            // Any exception here is only printed, so a field not yet assigned stays uninitialised
            // and throws when first read.
            e.printStackTrace()
        }
    }


    /**
     * 隐藏客服按钮
     */
    fun hiddenCustomer() {
        // Hides the whole floating container, not just the ivBaseCustomer icon inside it.
        baseView.findViewById<View>(R.id.baseFloatView).gone()
    }


    /**
     * 隐藏viewtitle
     */
    fun hiddenViewTitle() {
        baseView.findViewById<View>(R.id.viewTitle).gone()
    }


    /**
     * 隐藏底部
     */
    fun hiddenLine() {
        baseView.findViewById<View>(R.id.line).gone()
    }


    /**
     * 设置标题（通过资源）
     */
    fun setMyTitle(title: Int) {
        // Each title-bar helper below looks up titleBar again and passes the call straight to
        // BaseCalteNiaTitleBar.
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).setTitle(title)
    }

    /**
     * 设置标题（通过字符串）
     */
    fun setMyTitle(title: String) {
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).setTitle(title)
    }

    /**
     * 设置操作的标题
     */

    fun setRightStr(title: Int) {
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).setRightStr(title)
    }

    fun setRightColor(colorId: Int) {
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).setTextViewRightColor(colorId)
    }


    /**
     * 隐藏操作的标题
     */

    fun hideRightStr() {
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).hideRightStr()
    }

    /**
     * 头部后退按钮
     */
    fun isShowBack(isShow: Boolean) {
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).showBack(isShow)
    }

    /**
     * 是否显示工具栏
     */
    fun isSowToolBar(isShow: Boolean) {
        // Sets visibility on the whole title bar view directly instead of delegating to
        // BaseCalteNiaTitleBar.
        baseView.findViewById<View>(R.id.titleBar).visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 返回按钮继承
     */
    fun setCallBack(callBack: BaseCalteNiaTitleBar.CallBack) {
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).setCallBack(callBack)
    }

    /**
     * 右侧图标添加点击事件
     */
    fun setHeaderRightOnclick(block: () -> Unit) {
        // The block is wrapped in a new lambda on each call, so the last block registered is the
        // one the title bar keeps.
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).setRightIcon {
            block()
        }
    }

    /**
     * 右侧图标添加点击事件 1
     */
    fun setHeaderRightOnclick1(block: () -> Unit) {
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).setRightIcon1 {
            block()
        }
    }

    /**
     * 右侧文字添加点击事件
     */
    fun setHeaderRightTextOnclick(block: () -> Unit) {
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).setRightText {
            block()
        }
    }

    /*
    改变头部右侧图片
     */
    fun setHeaderRightIcon(resourceId: Int) {
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).changeRightIcon(resourceId)
    }

    /**
     * 隐藏右侧按钮
     */
    fun hideRightIcon() {
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).hideRightIcon()
    }

    fun showRightIcon() {
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).showRightIcon()
    }

    /*
      改变头部右侧图片
       */
    fun setHeaderRightIcon1(resourceId: Int) {
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).changeRightIcon1(resourceId)
    }

    /**
     * 隐藏右侧按钮
     */
    fun hideRightIcon1() {
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).hideRightIcon1()
    }

    fun showRightIcon1() {
        baseView.findViewById<BaseCalteNiaTitleBar>(R.id.titleBar).showRightIcon1()
    }





    /**
     * 是否可以修改状态栏字体颜色，影响状态栏图标和字体的颜色
     */
    open fun isInitImmersionBar(): Boolean {
        // Returning false skips initImmersionBar entirely, leaving the status bar as the theme
        // sets it.
        return true
    }

    /**
     * 是否显示标题栏下方的分割线
     */
    open fun isShowLine(): Boolean {
        return true
    }


    /**
     * 初始化沉浸式
     */
    private fun initImmersionBar() {
        //设置共同沉浸式样式
        if (isInitImmersionBar()) {
            // viewTitle is used as the status-bar placeholder, and dark font is chosen when
            // displayMode is false.
            ImmersionBar.with(this).statusBarView(baseView.findViewById<View>(R.id.viewTitle))
                .statusBarDarkFont(
                    !displayMode /*状态栏的文字颜色（黑色）*/
                )
                .init()
        }
    }


    /**
     * 初始化view的各种配置
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 获取需要的数据
     */
    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * 实现Observer<渲染>
     */
    open fun initObservable() {}


    /*
    显示骨架
    @param  page  当前页
     */
    fun showSkeleton(page: Int) {
        // Only the first page shows the skeleton; for example page 2 of a load-more list calls
        // this with no visible effect.
        if (page == 1) {
            skeleton?.show()
        }
    }

    /*
    隐藏骨架
    @param  page  当前页
 */
    fun hideSkeleton(page: Int) {
        // Paired with showSkeleton: only a page-1 load hides it, so later pages never touch the
        // skeleton.
        if (page == 1) {
            skeleton?.hide()
        }
    }


    override fun onPause() {
        super.onPause()
        // Any toast still queued or showing is cancelled as soon as this screen pauses.
        ToastUtils.cancel()
    }



    /**
     * 用 show 和 hide 的方式替换 fragment
     *
     * @param fragment fragment
     */
    fun replaceFragment(fragment: Fragment, @IdRes container: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Hiding instead of removing keeps the previous fragment's view and state for when it is
        // shown again.
        oldFragment?.let {
            if (it.isAdded) fragmentTransaction.hide(it)
        }
        // A fragment that is already added is only shown, so its onCreateView does not run again.
        if (fragment.isAdded) fragmentTransaction.show(fragment)
        else fragmentTransaction.add(container, fragment)
        oldFragment = fragment
        // Allowing state loss lets this run after onSaveInstanceState, but the change may then be
        // missing when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * 更换当前容器的 fragment，
     * 会出现每次 replace 的 fragment 都重新走 onCreateView 等一系列方法
     *
     * @param fragment fragment
     * @param container 容器id
     */
    fun replaceCurrentFragment(fragment: Fragment, @IdRes container: Int) {
        with(supportFragmentManager.beginTransaction()) {
            replace(container, fragment)
            commitAllowingStateLoss()
        }
    }

    /**
     * 移除当前页面所有的 fragment
     */
    fun removeAllFragment() {
        with(supportFragmentManager.beginTransaction()) {
            // Removes every fragment the manager holds, including ones not added through these
            // helpers.
            supportFragmentManager.fragments.forEach {
                remove(it)
            }
            commitAllowingStateLoss()
        }
    }

    /**
     * 添加 fragment
     *
     * @param fragment fragment
     * @param container 容器id
     */
    fun addFragment(fragment: Fragment, @IdRes container: Int) {
        with(supportFragmentManager.beginTransaction()) {
            // If the fragment is already added, an empty transaction is committed and nothing
            // changes.
            if (!fragment.isAdded) add(container, fragment)
            commitAllowingStateLoss()
        }
    }

    /**
     * 移除 fragment
     *
     * @param fragment fragment
     */
    fun removeFragment(fragment: Fragment) {
        with(supportFragmentManager.beginTransaction()) {
            // The fragment is hidden rather than removed, so it stays in the manager and isAdded
            // remains true.
            if (fragment.isAdded) hide(fragment)
            commitAllowingStateLoss()
        }
    }


    /*
  点击空白部分区域键盘消失
   */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // Checked on ACTION_DOWN before super, so the keyboard closes even when a child view
            // consumes the touch.
            if (isShouldHideKeyboard(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * True only when the focused view is an EditText and the touch falls outside its on-screen
     * bounds; any other focus returns false.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // Example: an EditText at screen (100, 200) sized 300x80 spans x 100–400 and y
            // 200–280, so a touch at rawX 50 is outside and hides the keyboard; the strict
            // comparisons also treat a touch exactly on an edge as outside.
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom) // 保留点击EditText的事件
        }
        return false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the first locale of the new configuration is applied; this runs only for
        // configuration changes the activity handles itself.
        changeAppLanguage(this, newConfig.locales.get(0)); //切换系统语言
    }

    /**
     * context修改locale
     *
     * @param context
     * @param newConfig
     */
    open fun changeAppLanguage(context: Context, newConfig: Locale?) {
        val resources = context.resources
        val configuration = resources.configuration
        // Mutates the existing configuration object in place, then pushes it back with
        // updateConfiguration so later string lookups use the new locale.
        configuration.setLocale(newConfig)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * 判断是否是夜间模式
     *
     * @return
     */
    fun isNightMode(): Boolean {
        // Masks uiMode to its night bits and compares with UI_MODE_NIGHT_YES; Kotlin evaluates the
        // infix and before the ==.
        return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
