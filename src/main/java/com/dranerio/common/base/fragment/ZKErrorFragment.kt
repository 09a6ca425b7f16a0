/*
 * Shows one error message. newInstance stores the text in the fragment's arguments under TAG_MSG,
 * and onCreateView reads it into the inflated TextView, falling back to "No Error" when no message
 * was stored.
 */
package com.dranerio.common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dranerio.common.R

class ZKErrorFragment : Fragment() {

    companion object {

        const val TAG_MSG = "tag_msg"

        fun newInstance(errMsg: String): ZKErrorFragment {
            val bundle = Bundle().apply {
                putString(TAG_MSG, errMsg)
            }
            return ZKErrorFragment()
                .also {
                    it.arguments = bundle
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_error, null)
        val errTv = view.findViewById<TextView>(R.id.text)
        // The framework restores arguments when it recreates the fragment, so the message survives
        // a configuration change.
        errTv.text = arguments?.getString(TAG_MSG) ?: "No Error"
        return errTv
    }
}
