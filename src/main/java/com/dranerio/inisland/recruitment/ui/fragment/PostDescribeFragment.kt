/*
 * Edits a position description of up to 999 characters and sends it back through the event bus.
 * initData preloads any text passed in the hosting activity's intent and watches edits, keeping
 * the counter current and switching the save button between active and inactive via setSave.
 * Saving posts the text under the "desccribe" key and finishes the activity.
 */
package com.dranerio.inisland.recruitment.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.internal.TextWatcherAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.FragmentPostdescribeBinding
import com.dranerio.inisland.recruitment.ui.viemodel.ZKIndustryViewModel

class PostDescribeFragment : ZKBaseFragment<FragmentPostdescribeBinding, ZKIndustryViewModel>() {
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_postdescribe
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    var desc = ""

    override fun initData() {

        view!!.findViewById<EditText>(R.id.etPostDesc).addTextChangedListener(object :
            TextWatcherAdapter() {
            // Each change rewrites the counter as current length over 999; an emptied field
            // restyles save as inactive.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    // At exactly 999 characters only a toast appears and setSave is skipped, so
                    // the button keeps its earlier state; going from 998 to 999 leaves it active.
                    if (s.length == 999) {
                        ZKToastUtils.showShort(mActivity, "最多输入999个字")
                    } else {
                        setSave(true)
                    }
                } else {
                    setSave(false)
                }
                view!!.findViewById<TextView>(R.id.tvNumber).setText(s.toString().length.toString() + "/999")
            }
        })
        // This throws if the activity's intent has no "BUNDLE" extra; a missing "desc" key yields
        // "".
        desc = activity?.intent?.getBundleExtra("BUNDLE")!!.getString("desc", "")
        if (desc != "" && desc != null) {
            // Setting the text fires the watcher above, so a preloaded description makes save
            // active at once.
            view!!.findViewById<EditText>(R.id.etPostDesc).setText(desc)
        }

    }

    fun setSave(isSave: Boolean) {
        if (isSave) {
            view!!.findViewById<TextView>(R.id.tvSave)
                .setBackgroundResource(R.drawable.bg_4d6bc2_radius_20)
            view!!.findViewById<TextView>(R.id.tvSave).setTextColor(Color.parseColor("#FFFFFF"))
            // The click listener is attached only on the active branch. The inactive branch
            // changes the look alone.
            view!!.findViewById<TextView>(R.id.tvSave).setOnClickListener {
                // Text made only of whitespace is rejected with a toast, and the activity stays
                // open.
                if (view?.findViewById<EditText>(R.id.etPostDesc)?.text?.toString()?.trim() == "") {
                    ZKToastUtils.showShort(mActivity, "职位描述不能为全空格")
                } else {
                    // Receivers must observe this exact key, spelled "desccribe", to get the text.
                    val observable: Observable<Any> = LiveEventBus
                        .get("desccribe")
                    //把数据传递过去
                    observable.post(view!!.findViewById<EditText>(R.id.etPostDesc).text.toString())
                    activity?.finish()
                }

            }
        } else {
            view!!.findViewById<TextView>(R.id.tvSave)
                .setBackgroundResource(R.drawable.bg_eaecf2_radius_20)
            view!!.findViewById<TextView>(R.id.tvSave).setTextColor(Color.parseColor("#ABAFB3"))
        }
    }
}
