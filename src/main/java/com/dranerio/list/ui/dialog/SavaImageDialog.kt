/*
 * Wraps SavaDyImageDialog in a DialogFragment, so the dialog is created by the fragment manager
 * and reads its image address from the fragment's arguments.
 */
package com.dranerio.list.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dranerio.list.R

/**
 * description : 图片保存弹窗的 Fragment 形式，图片地址由 arguments 的 imagePath 给出
 */
class SavaImageDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return SavaDyImageDialog(requireContext(), R.style.dialog4).apply {
            // Missing arguments or a missing key give a null address, and tapping save then only
            // shows the failure toast.
            setImageUrl(arguments?.getString("imagePath"))
        }
    }
}
