/*
 * Shows a full-width, centered app-update dialog fragment and downloads the new APK when its
 * button is pressed. Callers chain the setters to fill the version name, notes, URL and force
 * flag, then call show. onCreateDialog reads those fields, so they must be set before showing.
 * They are saved to and restored from the instance state bundle. While the download runs, the
 * update button is swapped for a progress bar and percentage text, which are restored when it
 * finishes. In forced mode the dialog cannot be closed by the close icon, an outside touch or the
 * back key.
 */
package com.caltenia.base.views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.caltenia.base.R
import com.caltenia.base.databinding.DialogUpdateAppBinding
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.visible
import java.io.File

class UpdateAppDialog: DialogFragment() {
    private var binding: DialogUpdateAppBinding? = null
    private var dialog: Dialog? = null
    private var isForce:Boolean = false           //是否强制更新
    private var updateContent:String = ""         //更新版本提示
    private var newVersionName:String = ""        //新版本的名字
    private var downloadUrl: String = ""          //下载地址

    /**
     * The setters only set fields on this instance, so without these entries a recreated fragment
     * would fall back to the empty defaults.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isForce", isForce)
        outState.putString("updateContent", updateContent)
        outState.putString("newVersionName", newVersionName)
        outState.putString("downloadUrl", downloadUrl)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keys missing from the bundle leave the current field value unchanged.
        savedInstanceState?.let {
            isForce = it.getBoolean("isForce", isForce)
            updateContent = it.getString("updateContent") ?: updateContent
            newVersionName = it.getString("newVersionName") ?: newVersionName
            downloadUrl = it.getString("downloadUrl") ?: downloadUrl
        }
        setStyle(DialogFragment.STYLE_NORMAL,R.style.app_DialogDefault)
        // The binding and dialog are built once per instance and reused if onCreateDialog runs
        // again.
        if (binding == null) {
            binding = DialogUpdateAppBinding.inflate(LayoutInflater.from(context))
        }
        // setDialogWindow sets the binding's root as content, so it must run after the binding is
        // inflated.
        if (dialog == null) setDialogWindow()
        binding?.apply {
            tvTitle.text = getString(R.string.pages_leftsetting06) + "：" + newVersionName
            tvDescription.text = updateContent
            // In forced mode the close icon is hidden, so the update button is the only control
            // left.
            if (isForce) {
                ivClose.gone()
            } else
                ivClose.visible()
            tvUpdate.onClick {
                download()
            }
            ivClose.onClick {
                this@UpdateAppDialog.dismiss()
            }
        }
        return dialog!!
    }

    private fun download() {
        // The builder takes the URL, file name, icon and version name, plus a listener that drives
        // the progress views during the download.
        val def = DownloadManager.Builder(requireActivity()).run {
            apkUrl(downloadUrl)
            apkName("bitmarts.apk")
            smallIcon(R.drawable.transaction_record)
            apkVersionName(newVersionName)
            jumpInstallPage(true)
            onDownloadListener(object : OnDownloadListenerAdapter() {
                override fun start() {
                    super.start()
                    binding?.tvUpdate?.gone()
                    binding?.progress?.visible()
                    binding?.tvProgress?.visible()
                }

                override fun downloading(max: Int, progress: Int) {
                    super.downloading(max, progress)
                    binding?.progress?.max = max
                    binding?.progress?.progress = progress
                    // For example, progress 30 of max 120 passes 0.25 to MathUtil.percentage.
                    binding?.tvProgress?.text = MathUtil.percentage(progress.toDouble() / max)
                }

                override fun done(apk: File) {
                    super.done(apk)
                    binding?.tvUpdate?.visible()
                    binding?.progress?.gone()
                    binding?.tvProgress?.gone()
                }
            })
            build()
        }
        def.download()
    }

    fun show(manager: FragmentManager) {
        show(manager, "UpdateAppDialog")
    }
    private fun setDialogWindow() {
        dialog = Dialog(requireActivity(),R.style.app_DialogDefault)
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE) //隐藏标题
            setContentView(binding!!.root)
            // When not forced, both an outside touch and the back key cancel the dialog; when
            // forced, neither does.
            setCanceledOnTouchOutside(!isForce)
            setCancelable(!isForce)
            // The listener returns true only for the back key, which consumes it; other keys pass
            // through.
            if(isForce) setOnKeyListener(DialogInterface.OnKeyListener { di, i, event -> i == KeyEvent.KEYCODE_BACK })//消耗点返回事件（强制升级）
            // Sets the window to full width and content height, centered, with the background
            // dimmed by half.
            dialog!!.window?.run {
                var lp = attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                setDimAmount(0.5f)       //设置背景透明度0-1
                setGravity(Gravity.CENTER)
                setBackgroundDrawableResource(R.color.base_translate)
                attributes = lp
            }
        }

    }


    //设置下载新APP地址
    fun setDownloadUrl(url: String):UpdateAppDialog{
        // Each setter returns this for chaining and only takes effect if called before show.
        downloadUrl = url
        return this
    }
    //是否强制更新
    fun setIsForceUpdate(data:Boolean):UpdateAppDialog{
        isForce = data
        return this
    }
    //设置新版本信息
    fun setNewVersionName(versionName:String):UpdateAppDialog{
        newVersionName = versionName
        return this
    }
    //设置更新内容
    fun setUpdateContent(content: String):UpdateAppDialog{
        updateContent = content
        return this
    }
}
