/*
 * Runs a form for applying to be a proxy: a contact, a remark and up to three images, which are
 * picked from the gallery, compressed, uploaded through InviteViewModel and then listed in the
 * grid. imageList is the single list behind the grid adapter and holds uploaded paths first, with
 * an add marker at the end while there is room for more. On start the fragment fetches the last
 * application record. Status 0 opens ProxyStatusActivity, and status 2 hides submit behind a
 * seven-day countdown measured from createTime. Submit is enabled only when both contact and
 * remark have non-blank text.
 */
package com.caltenia.home.activity.invite

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.ApplyProxyRecordBean
import com.caltenia.base.util.GlideEngine
import com.caltenia.base.util.TimeUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.visible
import com.caltenia.home.R
import com.caltenia.home.activity.invite.adapter.RecyclerApplyImageAdapter
import com.caltenia.home.activity.invite.viewmodel.InviteViewModel
import com.caltenia.home.databinding.FragmentApplyProxyBinding
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class ApplyProxyFragment : BaseFragment<FragmentApplyProxyBinding, InviteViewModel>() {


    /**
     * Marker entry stored in imageList to stand for the add slot; it is never an uploaded path and
     * is stripped before submission.
     */
    private val addIcon = "add"
    /**
     * Same list instance handed to the adapter, so every in-place change below must be followed by
     * notifyDataSetChanged.
     */
    private val imageList = arrayListOf(addIcon)
    private val imageAdapter = RecyclerApplyImageAdapter()

    /**
     * Upper limit of real images; once the list would exceed this with the marker included, the
     * marker is dropped.
     */
    private val maxImageSize = 3

    override fun initData(view: View, savedInstanceState: Bundle?) {
        initRemarkNumberListener()
        initImageList()
        viewBinding.tvSubmit.onClick {
            val contact = viewBinding.editContact.text.toString()
            val remark = viewBinding.editRemark.text.toString()
            // remove returns true only if the marker was present, so it is re-added afterwards
            // only when it was really there, keeping the adapter's list intact.
            val hadAddIcon = imageList.remove(addIcon)
            viewModel.requestApplyProxy(contact, remark, imageList.toTypedArray())
            if (hadAddIcon) imageList.add(addIcon)
        }

        // Result arrives in the applyProxyRecordData observer, which decides between redirect,
        // countdown or the open form.
        viewModel.getApplyRecord()

    }



    private fun initImageList() {
        viewBinding.recyclerImages.layoutManager = GridLayoutManager(requireContext(), 4)
        viewBinding.recyclerImages.adapter = imageAdapter
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            val imageDetailDialog = ImageDetailDialog(imageList.get(position))

            imageDetailDialog.show(childFragmentManager)
        }
        // Example: [a, b, c] with one cleared becomes [a, b], and since 2 < 3 and no marker exists
        // it becomes [a, b, add].
        imageAdapter.addOnItemChildClickListener(R.id.ivClear) { adapter, view, position ->
            // 删除
            imageList.removeAt(position)
            // 更新
            if (imageList.contains(addIcon).not() && imageList.size < maxImageSize) {
                imageList.add(addIcon)
            }
            imageAdapter.notifyDataSetChanged()

        }
        imageAdapter.addOnItemChildClickListener(R.id.ivImageAdd) { adapter, view, position ->
            selectImg()
        }
        // The list is passed by reference, which is why later edits call notifyDataSetChanged
        // instead of submitting a new list.
        imageAdapter.submitList(imageList)
    }

    override fun initObservable() {
        // Any emission is treated as a successful application and replaces this screen with the
        // status screen.
        viewModel.applyProxyUserData.observe(this) {
            // 切换页面
            ActivityUtils.startActivity(Intent(requireActivity(),ProxyStatusActivity::class.java))
            requireActivity().finish()
        }
        viewModel.imageUploadData.observe(this) {
            if(it != null){
                // Inserting at index 0 keeps the marker last; e.g. [a, b, add] plus c gives [c, a,
                // b, add], size 4 > 3, so the marker is removed.
                imageList.add(0,it.file)
                if(imageList.size > maxImageSize){
                    imageList.remove(addIcon)
                }
                imageAdapter.notifyDataSetChanged()
            }
        }
        viewModel.applyProxyRecordData.observe(this){
            // Status 0 redirects like a successful apply, status 2 starts the countdown, and any
            // other status leaves the form as it is.
            if(it.status == 0){
                ActivityUtils.startActivity(Intent(requireActivity(), ProxyStatusActivity::class.java))
                requireActivity().finish()
            }
            if(it.status == 2){
                initCountTime(it)
            }
        }
    }

    private fun initCountTime(data: ApplyProxyRecordBean) {
        viewBinding.tvSubmit.gone()
        // The window is 604,800,000 ms, which still fits in Int; a null createTime counts as 0, so
        // the window is long past and submit is shown.
        if (System.currentTimeMillis() < (data.createTime ?: 0L) + 7 * 24 * 60 * 60 * 1000)
        {
            // Interim text until the first tick of setTime one second later.
            viewBinding.tvApplyError.text = "申请被拒绝距离下次申请 --"
            val time = 7 * 24 * 60 * 60 * 1000
            setTime(data, time)
            viewBinding.frameApplyError.visible()
        } else {
            viewBinding.tvSubmit.visible()
            viewBinding.frameApplyError.gone()
        }
    }

    private fun setTime(data: ApplyProxyRecordBean, sevenDay: Int) {
        // Reschedules itself every 1000 ms with the same deadline until both parts read zero, then
        // restores submit and hides the notice.
        viewBinding.root.postDelayed({
            val day = TimeUtil.getLimitDays((data.createTime ?: 0L) + sevenDay)
            val h = TimeUtil.getLimitDays2((data.createTime ?: 0L) + sevenDay)
            viewBinding.tvApplyError.text =
                "申请被拒绝距离下次申请${day}天 ${h}"
            // Colons are stripped before parsing, so only an all-zero time string counts as zero.
            if (day.toInt() == 0 && h.replace(":", "").toInt() == 0) {
                viewBinding.tvSubmit.visible()
                viewBinding.frameApplyError.gone()
            } else {
                setTime(data, sevenDay)
            }
        }, 1000)
    }

    /**
     * 字体计数器
     */
    private fun initRemarkNumberListener() {
        // Updates the "n/100" counter, grey when empty and black otherwise, then refreshes submit
        // state.
        viewBinding.editRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val numberLength = viewBinding.editRemark.text.toString().length
                if (numberLength>0){
                    viewBinding.tvRemarkLength.setTextColor(ContextCompat.getColor(requireContext(),com.caltenia.base.R.color.base_black))
                }else{
                    viewBinding.tvRemarkLength.setTextColor(ContextCompat.getColor(requireContext(),com.caltenia.base.R.color.base_B9BACA))
                }
                viewBinding.tvRemarkLength.text = "${numberLength}/100"
                initButtonStatus()
            }

        })
        // Contact changes only need to refresh submit state.
        viewBinding.editContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                initButtonStatus()
            }

        })
    }

    /**
     * Trimmed text is tested, so whitespace-only input keeps submit disabled; images are not
     * required.
     */
    private fun initButtonStatus() {
        viewBinding.tvSubmit.isEnabled = viewBinding.editContact.text.toString().trim().isNotEmpty() &&
                viewBinding.editRemark.text.toString().trim().isNotEmpty()
    }

    /**
     * 选择图片上传
     */
    private fun selectImg() {
        // Gallery limited to images and to one pick per call, so each selection uploads exactly
        // one file.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setDefaultLanguage(2)
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine { context: Context?, source: ArrayList<Uri?>?, call: OnKeyValueResultCallbackListener? ->
                Luban.with(context).load(source).ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        // On error the callback receives null, leaving the media without a
                        // compress path.
                        override fun onStart() {}
                        override fun onSuccess(source: String?, compressFile: File) {
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String?, e: Throwable?) {
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Only result[0] is read, which matches setMaxSelectNum(1); the compressed path is
                // preferred, with realPath used when compression gave none.
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // 图片选择结果回调
                    viewModel.uploadImage(if (TextUtils.isEmpty(result[0]?.getCompressPath()))
                        result[0]!!.realPath else result[0]!!.compressPath);
                }

                override fun onCancel() {
                    // 取消
                }
            })
    }

}
