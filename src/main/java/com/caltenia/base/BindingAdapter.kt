/*
 * Base adapter on BaseQuickAdapter that creates each row's ViewBinding by reflection from its
 * second type argument and passes only non-null items on to onBindView.
 */
package com.caltenia.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import java.lang.reflect.ParameterizedType

abstract class BindingAdapter<T, VB : ViewBinding> : BaseQuickAdapter<T, VBViewHolder<VB>>() {
    var isStopScroll = true
    var helper: QuickAdapterHelper? = null
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // 通过反射将泛型的ViewBinding实例化，并返回
        val type = javaClass.genericSuperclass as ParameterizedType
        // Index 1 is VB; this needs the runtime class to extend BindingAdapter directly with
        // concrete type arguments.
        val clazz = type.actualTypeArguments[1] as Class<*>
        // In Kotlin, Boolean::class.java is the primitive boolean class, which matches the
        // generated inflate signature.
        val method = clazz.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        val vb = method.invoke(
            null,
            LayoutInflater.from(parent.context),
            parent,
            false
        ) as VB
        return VBViewHolder<VB>(vb, vb.root)
    }

    override fun onBindViewHolder(holder: VBViewHolder<VB>, position: Int, item: T?) {
        // Null items are skipped, so the holder keeps whatever its views last displayed.
        item?.apply {
            onBindView(holder.vb, position, this)
        }
    }

    abstract fun onBindView(binding: VB, position: Int, item: T)
}
