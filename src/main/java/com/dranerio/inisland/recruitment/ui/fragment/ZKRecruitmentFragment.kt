/*
 * Hosts two child fragments in the flFragment container and shows only one at a time: a job-search
 * list (ZKJobWantedFragment) and a talent list (TalentFragment). initData wires the two buttons,
 * picks the first tab from the user's recruiter status and subscribes to switch events. Every
 * switch, whether from a tap, startup or an event, goes through initFragment. initFragment hides
 * both children and then shows or adds the requested one in a single transaction. The strings
 * "jobSearch" and "recruitment" are both the switch keys and the fragment tags, so they must stay
 * in step.
 */
package com.dranerio.inisland.recruitment.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.event.EvenSwitchoverBean
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.FragmentRecruitmentBinding
import com.dranerio.inisland.recruitment.ui.viemodel.ZKRecruitmentViewModel

/**
 * 招聘首页
 */
@Route(path = "/Recruitment/recruitment")
class ZKRecruitmentFragment : ZKBaseFragment<FragmentRecruitmentBinding, ZKRecruitmentViewModel>() {

    /**
     * Reassigned from childFragmentManager on every initFragment call.
     */
    private var mFragmentManager: FragmentManager? = null
    /**
     * Replaced with a fresh transaction on each initFragment call and committed at its end.
     */
    var fragmentTransaction: FragmentTransaction? = null

    /**
     * Both cached children stay null until they are found by tag or created in initFragment.
     */
    private var mJobWantedFragment: ZKJobWantedFragment? = null
    private var mTalentFragment: TalentFragment? = null

    override fun initContentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_recruitment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        initView()
    }

    private fun initView() {

        // Both buttons reveal flFragment and hide the llBtn row. Nothing in this class shows llBtn
        // again.
        requireView().findViewById<TextView>(R.id.tvRecruit).setOnClickListener {
            initFragment("jobSearch")
            requireView().findViewById<FrameLayout>(R.id.flFragment).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llBtn).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.tvTalent).setOnClickListener {
            initFragment("recruitment")
            requireView().findViewById<FrameLayout>(R.id.flFragment).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llBtn).visibility = View.GONE
        }

        // A recruiter starts on the talent list and anyone else starts on job search. This call
        // leaves the visibility of flFragment and llBtn as it was.
        initFragment(if (ZKCommInfoUtil.isRecruiter()) "recruitment" else "jobSearch")

        //监听事件传递
        observeEvent()
    }

    /**
     * 是否为求职，recruitment 人才
     */
    private fun initFragment(key: String) {
        mFragmentManager = childFragmentManager
        // Looking up by tag reuses children the child manager already holds, for example after
        // recreation. Without it, a second copy would be added under the same tag.
        if (mJobWantedFragment == null) {
            mJobWantedFragment = mFragmentManager!!.findFragmentByTag("jobSearch") as? ZKJobWantedFragment
        }
        if (mTalentFragment == null) {
            mTalentFragment = mFragmentManager!!.findFragmentByTag("recruitment") as? TalentFragment
        }
        fragmentTransaction = mFragmentManager!!.beginTransaction()
        //隐藏当前的 Fragment
        mJobWantedFragment?.let {
            fragmentTransaction!!.hide(mJobWantedFragment!!)
        }
        mTalentFragment?.let {
            fragmentTransaction!!.hide(mTalentFragment!!)
        }

        //显示新fragment
        if (key == "jobSearch") {
            if (mJobWantedFragment == null) {
                mJobWantedFragment = ZKJobWantedFragment()
                // On first use the child is added with its tag so that later lookups find it.
                // Every later switch only shows it.
                fragmentTransaction!!.add(R.id.flFragment, mJobWantedFragment!!, "jobSearch")
            } else {
                fragmentTransaction!!.show(mJobWantedFragment!!)
            }
        } else {
            if (mTalentFragment == null) {
                mTalentFragment = TalentFragment()
                fragmentTransaction!!.add(R.id.flFragment, mTalentFragment!!, "recruitment")
            } else {
                fragmentTransaction!!.show(mTalentFragment!!)
            }
        }
        // commit() schedules the transaction rather than running it at once. It throws
        // IllegalStateException if called after the state has been saved.
        fragmentTransaction!!.commit()
    }

    /**
     * 监听
     */
    private fun observeEvent() {
        // The fragment is the lifecycle owner, so delivery follows its lifecycle. Each event's
        // name is passed unchanged as the switch key.
        LiveEventBus.get<EvenSwitchoverBean>(EvenSwitchoverBean::class.java)
            .observe(this, Observer {
                initFragment(it.name)
            })
    }
}
