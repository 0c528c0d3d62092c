// Stand-in for the BRV library (not served): a RecyclerView adapter whose rows are typed by model class.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.BRV

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class -> layout of its rows (the block gets the model and its position). */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()

    /** When set, assigning [models] dispatches the differences instead of a full refresh. */
    var itemDifferCallback: ItemDifferCallback? = null

    /** The rows; a copy of the list assigned, so it can be changed through [RecyclerView.mutable]. */
    var models: List<Any?>? = null
        set(value) {
            val old = field
            field = value?.let { ArrayList(it) }
            val callback = itemDifferCallback
            if (callback == null || old == null || value == null) notifyDataSetChanged()
            else DiffUtil.calculateDiff(Differ(old, field!!, callback)).dispatchUpdatesTo(this)
        }

    @JvmName("replaceModels")
    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    /** Appends rows after the current ones. */
    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val list = this.models as? MutableList<Any?>
        if (list == null) {
            this.models = models
            return
        }
        val start = list.size
        list.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = { layout }
    }

    inline fun <reified M> addType(noinline block: Any?.(Int) -> Int) {
        typePool[M::class.java] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** [block] runs when the view with one of [ids] (or the row itself) in a row is clicked; it gets that id. */
    fun onClick(vararg ids: Int, block: BindingViewHolder.(Int) -> Unit) {
        for (id in ids) clickListeners[id] = block
    }

    /** `R.id.x.onClick { }`: same as onClick(R.id.x) { }. */
    fun Int.onClick(block: BindingViewHolder.(Int) -> Unit) = onClick(this, block = block)

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]
        val block = model?.let { typePool[it.javaClass] }
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("No addType for ${model?.javaClass?.name} (position $position)")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        // Data-binding layouts (root tag "layout/...") are bound now, so the model variable can be set on bind.
        if ((holder.itemView.tag as? String)?.startsWith("layout/") == true)
            holder.viewBinding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        for ((id, block) in clickListeners) {
            val view = holder.itemView.findViewById<View>(id) ?: continue
            view.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = models!![position]
        (holder.viewBinding as? ViewDataBinding)?.run {
            setVariable(BRV.modelId, holder.model)
            executePendingBindings()
        }
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var model: Any? = null

        /** The row's binding, created once per row view (by [getBinding] or by the caller). */
        var viewBinding: ViewBinding? = null

        val context: Context get() = itemView.context

        val modelPosition: Int get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        /** The row's binding of type [VB], made by VB's static bind(View) the first time. */
        inline fun <reified VB : ViewBinding> getBinding(): VB =
            viewBinding as? VB ?: (VB::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as VB)
                .also { viewBinding = it }

        fun <V : View> findView(id: Int): V = itemView.findViewById(id)
    }

    private class Differ(val old: List<Any?>, val new: List<Any?>, val callback: ItemDifferCallback) : DiffUtil.Callback() {
        override fun getOldListSize() = old.size
        override fun getNewListSize() = new.size
        private fun both(o: Int, n: Int, test: (Any, Any) -> Boolean): Boolean {
            val a = old[o]
            val b = new[n]
            return if (a == null || b == null) a == b else test(a, b)
        }
        override fun areItemsTheSame(o: Int, n: Int) = both(o, n, callback::areItemsTheSame)
        override fun areContentsTheSame(o: Int, n: Int) = both(o, n, callback::areContentsTheSame)
        override fun getChangePayload(o: Int, n: Int): Any? =
            old[o]?.let { a -> new[n]?.let { b -> callback.getChangePayload(a, b) } }
    }
}

/** Same as the member [BindingAdapter.addType]; lets callers `import com.drake.brv.addType`. */
inline fun <reified M> BindingAdapter.addType(layout: Int) = addType<M>(layout)
