/*
 * Base fragment that inflates its ViewBinding by reflection from its generic type argument, then
 * runs setup hooks in a fixed order. onCreateView finds the binding class's static
 * inflate(LayoutInflater, ViewGroup, boolean), stores the result in viewBinding and returns its
 * root. onViewCreated then calls initData before initObservable, and lazyData runs once from
 * onVisibleFirst. Each resume, and each time the fragment is unhidden, the status bar is set to
 * dark font. The skeleton, if assigned, is shown or hidden only for page 1.
 */
package com.caltenia.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cc.taylorzhang.fragmentvisibility.VisibilityFragment
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class BaseNoViewModelFragment<T : ViewBinding> : VisibilityFragment() {
    lateinit var viewBinding: T
    var skeleton: RecyclerViewSkeletonScreen? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // genericSuperclass is read from the runtime class, so this only resolves the binding when
        // that class directly extends BaseNoViewModelFragment with a concrete binding type.
        val type = javaClass.genericSuperclass as ParameterizedType
        try {
            val clazz = type.actualTypeArguments[0] as Class<*>
            val bindingMethod =
                clazz.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
            // inflate is static, so the receiver is null; attachToParent is false because the
            // fragment framework attaches the returned view itself.
            viewBinding = bindingMethod.invoke(null, inflater, container, false) as T
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // If one of the caught exceptions occurred, viewBinding was never assigned and this access
        // throws UninitializedPropertyAccessException.
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(view, savedInstanceState)
        initObservable()
    }

    abstract fun initData(view: View, savedInstanceState: Bundle?)
    abstract fun initObservable()
    override fun onVisibleFirst() {
        super.onVisibleFirst()
        lazyData()
    }

    open fun lazyData() {}
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        }
    }

    /**
     * Only page 1 toggles the skeleton; any other page number does nothing, as does a null
     * skeleton.
     */
    fun showSkeleton(page: Int = 1) {
        if (page == 1) {
            skeleton?.show()
        }
    }

    fun hideSkeleton(page: Int = 1) {
        if (page == 1) {
            skeleton?.hide()
        }
    }

}
