/*
 * A DialogFragment that shows one image, loaded from imageUrl, in a centred full-width dialog.
 * onCreateDialog inflates the binding and builds the Dialog once, keeping both in fields for later
 * calls, and loads the image each time. A listener passed through the chained setter runs before
 * the fragment's own dismiss handling.
 */
package com.caltenia.home.activity.invite

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.caltenia.base.R
import com.caltenia.base.util.loadImage
import com.caltenia.home.databinding.DialogImageDetailBinding

/**
 * imageUrl may be null; it is passed as is to loadImage.
 */
class ImageDetailDialog(
    private val imageUrl: String? = null
) : DialogFragment() {

    private var binding: DialogImageDetailBinding? = null
    private var dialog: Dialog? = null
    private var onDismissListener: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.app_DialogDefault)
        if (binding == null) {
            binding = DialogImageDetailBinding.inflate(LayoutInflater.from(context))
        }
        // Both the Dialog and its content view are built only once and reused if onCreateDialog
        // runs again.
        if (dialog == null) {
            setDialogWindow()
        }

        binding?.apply {
            ivImage.loadImage(imageUrl)
        }
        // Non-null here, because setDialogWindow assigns the field whenever it was null.
        return dialog!!
    }
    fun show(manager: FragmentManager) {
        // Every show goes through this fixed fragment tag.
        show(manager, "DialogCancelFollowBet")
    }

    private fun setDialogWindow() {
        // requireActivity throws if the fragment is not attached, so this runs only from
        // onCreateDialog.
        dialog = Dialog(requireActivity(), R.style.app_DialogDefault).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding!!.root)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            // Full width with wrap-content height, centred, half dim behind and the background
            // colour from the resource.
            window!!.apply {
                val dialogParams = attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT // Full width
                    height = WindowManager.LayoutParams.WRAP_CONTENT // Height based on image
                }
                setDimAmount(0.5f)
                setGravity(Gravity.CENTER)
                setBackgroundDrawableResource(R.color.base_translate)
                attributes = dialogParams
            }
        }
    }
    /**
     * Returns this so that it can be chained before show.
     */
    fun setOnDismissListener(block: () -> Unit): ImageDetailDialog {
        onDismissListener = block
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs the caller's listener first, then lets DialogFragment finish its own dismissal.
        onDismissListener.invoke()
        super.onDismiss(dialog)
    }

}
