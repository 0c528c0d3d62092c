/*
 * Shows SelectedTypeBean entries in a popup attached to an anchor view, highlighting the row whose
 * content equals mSelectContent. A tap sends the model to block, moves the highlight and
 * dismisses. changeSelect, setList and setNewList move the highlight or swap the data later.
 * onDismiss then passes null to block.
 */
package com.caltenia.base.views

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.SelectedTypeBean
import com.caltenia.base.databinding.BaseSendCodeWayItemBinding
import com.caltenia.base.util.DisplayMetricsUtil

class SelectTypeAttachView(private  val cot: Context, var selectContent:String, var regionList: List<SelectedTypeBean>,var  popWidth:Int=0,  var block: (SelectedTypeBean?) -> Unit) :
    AttachPopupView(cot) {

    private var recyclerView: RecyclerView? = null
    /**
     * Selected content, compared by string equality with each model's content; onCreate copies it
     * from selectContent.
     */
    var mSelectContent:String=""

    /**
     * 实现自定义的布局
     */
    override fun getImplLayoutId(): Int {
        return R.layout.base_send_way_select
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.rv)
        mSelectContent=selectContent.toString()
        recyclerView?.linear()?.setup {
            addType<SelectedTypeBean>(R.layout.base_send_code_way_item)
            onBind {
                val binding:BaseSendCodeWayItemBinding=getBinding<BaseSendCodeWayItemBinding>()
                val model = getModel<SelectedTypeBean>()
                binding.tvTitle.text = model.content+""
                if(mSelectContent==model.content){
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context,R.color.base_617eea))
                }else{
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context,R.color.base_11183c))
                }

                binding.tvTitle.setOnClickListener {
                    // block gets the choice first; dismiss below also reaches onDismiss, so block
                    // is then called again with null.
                    block(model)
                    val bindingAdapter = this@setup
                    mSelectContent=model.content
                    // Rebinds every row so both the old and the new selection change colour.
                    bindingAdapter.notifyDataSetChanged()
                    dismiss()
                }
            }
        }?.models = regionList
    }
    fun changeSelect(selectContent: String){
        mSelectContent= selectContent
        findViewById<RecyclerView>(R.id.rv).bindingAdapter?.notifyDataSetChanged()
    }

    override fun getPopupWidth(): Int {
        // A popWidth of zero or less falls back to the screen width minus 48 dp, converted to
        // pixels.
        if (popWidth>0){
            return popWidth
        }else{
            return DisplayMetricsUtil.getScreenWidth(getContext()) - DisplayMetricsUtil.dip2px( getContext(), 48f)
        }

    }

    override fun onDismiss() {
        super.onDismiss()

        var recyclerView: RecyclerView? = findViewById(R.id.rv)
        // Runs on every close, whether after a tap or not, so block must accept null.
        block(null)
    }

    fun setList(regionList: List<SelectedTypeBean>) {
        this.regionList = regionList
        // Before onCreate the list is only stored and the selection is unchanged; onCreate binds
        // the stored list later.
        if(recyclerView!=null&& recyclerView!!.adapter!=null){
            // Selects the first entry, so an empty list throws here.
            mSelectContent= regionList[0].content+""
            recyclerView!!.bindingAdapter.models = regionList
            recyclerView!!.adapter!!.notifyDataSetChanged()
        }
    }
    fun setNewList(regionList: List<SelectedTypeBean>) {
        this.regionList = regionList
        // Selects the second entry even before onCreate, so the list needs at least two items.
        mSelectContent= regionList[1].content
        if(recyclerView!=null&& recyclerView!!.adapter!=null){
            recyclerView!!.bindingAdapter.models = regionList
            recyclerView!!.adapter!!.notifyDataSetChanged()
        }
    }


}
