/*
 * Base fragment that creates its ViewBinding and a fragment-scoped ViewModel by reflection from
 * the subclass's two type arguments. After the view is created it calls initData and then
 * initObservable, and lazyData runs from onVisibleFirst. Whenever the fragment resumes or becomes
 * unhidden, the immersion bar is reapplied to set the status-bar font. Skeleton helpers act only
 * for page 1.
 */
package com.caltenia.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import cc.taylorzhang.fragmentvisibility.VisibilityFragment

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.gyf.immersionbar.ImmersionBar

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 *   desc：   基础fragment
 */
abstract class BaseFragment<T : ViewBinding, M : ViewModel> : VisibilityFragment() {



    //获取子类特定的泛型VB类型
    lateinit var viewBinding: T

    //获取子类特定的泛型VM类型
    lateinit var viewModel: M
    /**
     * Stays null unless a subclass assigns it, which makes both skeleton helpers no-ops.
     */
    var skeleton: RecyclerViewSkeletonScreen? = null


    /*ViewBinding封装的第一步
              拿到viewBinding扔给BaseFragment  这样做的好处是根据子类的泛型来进行viewbing的实例化工作
              这样也解放了之前在onCreateView每次都要去进行实例化
        */

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       var type = javaClass.genericSuperclass
        // This cast is outside the try, so a subclass that does not directly extend BaseFragment
        // with concrete type arguments fails here.
        var type1 = type as ParameterizedType
        try {
            //拿到泛型的数组 取第一个 (也就是 VB的Class对象)
            var vbClass = type1.actualTypeArguments[0]
            //拿到 inflate方法 并执行
            var inflate = (vbClass as Class<T>).getDeclaredMethod("inflate", LayoutInflater::class.java,ViewGroup::class.java, Boolean::class.java)
            // 初始化 viewModel
            val vmClass = type1.actualTypeArguments[1] as Class<M>
            // The ViewModel is created before inflation and scoped to this fragment, not shared
            // with the host activity.
            viewModel = ViewModelProvider(this).get(vmClass)
            // Inflated against container with attachToParent false, so the fragment manager
            // attaches the root itself.
            viewBinding= inflate.invoke(null,inflater,container,false) as T
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // Only the three reflection exceptions are caught; when one occurs, viewBinding stays
        // unset and this read throws.
        return viewBinding.root
    }





    abstract fun initData(view: View, savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs first so observers set up in initObservable see views that are already
        // configured.
        initData(view, savedInstanceState)
        initObservable()
    }


    /**
     * 实现Observer<渲染>
     */
    abstract fun initObservable()


    /**
     * lazyData is called from the library's first-visible callback, not from onViewCreated.
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()
        lazyData()
    }

    /**
     *  懒加载
     */
    open fun lazyData() {

    }

    /**
     * Reapplying on resume restores this fragment's status-bar font after another screen has
     * changed it.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarDarkFont(!displayMode /*状态栏的文字颜色（黑色）*/)
            .init()
    }
    /**
     * Only reapplied when the fragment becomes visible; hiding it leaves the status bar to
     * whichever fragment is shown instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this)
                .statusBarDarkFont(!displayMode /*状态栏的文字颜色（黑色）*/)
                .init()
        }
    }
    /*
 显示骨架
 @param  page  当前页
  */
    fun showSkeleton(page: Int  = 1) {
        // The page defaults to 1, so a call with no argument always shows an assigned skeleton.
        if (page == 1) {
            skeleton?.show()
        }
    }

    /*
  隐藏骨架
  @param  page  当前页
*/
    fun hideSkeleton(page: Int = 1) {
        // The default page is 1, so a call with no argument hides the skeleton; later pages are
        // ignored.
        if (page == 1) {
            skeleton?.hide()
        }

    }


}
