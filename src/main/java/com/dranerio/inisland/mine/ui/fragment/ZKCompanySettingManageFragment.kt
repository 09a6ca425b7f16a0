/*
 * Shows the firm's team members in a list and lets the user pick members, then sends the pick
 * through the view model when the host activity's right-hand text is tapped. The bundle's "type"
 * picks the mode: "0" calls setFirmManage with one chosen item, and "1" calls addFirmMenber with
 * the adapter's selected ids and pre-counts the members passed in. initData reads the bundle,
 * wires the list and click toggling, and requests the list. initViewObservable fills the adapter
 * and finishes the activity after a successful setFirmManage. itemData, chooceMemberCount and type
 * are shared by the click handler, the observers and onRightClick.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.ZKFakeBoldTextView
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.TeamMenberItemBean
import com.dranerio.inisland.mine.bean.ZKCompanyTeamManageBean
import com.dranerio.inisland.mine.databinding.FragmentSettingManageBinding
import com.dranerio.inisland.mine.ui.adapter.ZKCompanySettingAdapter
import com.dranerio.inisland.mine.ui.viewmodel.ZKTeamManageViewModel
import java.util.Objects

/**
 * 公司设置成员模块
 */
class ZKCompanySettingManageFragment : ZKBaseFragment<FragmentSettingManageBinding, ZKTeamManageViewModel>() {
    var adapter: ZKCompanySettingAdapter? = null
    var itemData: TeamMenberItemBean? = null
    var textRight: TextView? = null
    var member: ZKCompanyTeamManageBean? = null
    var type="0"
    var memberId=""
    /**
     * Number of chosen members, capped at 9 by the click handler; in type "1" it starts at the
     * size of the passed member list, so those members count toward the cap.
     */
    var chooceMemberCount=0
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_setting_manage
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
         // If the activity has no "BUNDLE" extra, the chain yields null and toString() makes type
         // the string "null", which matches neither "0" nor "1", so the non-"1" branches apply.
         type=activity?.intent?.getBundleExtra("BUNDLE")?.getString("type","0").toString()
         member=activity?.intent?.getBundleExtra("BUNDLE")?.getParcelable("member")
        if(type=="1"&&member?.member!=null){
            chooceMemberCount=member!!.member!!.size
        }
        textRight=activity?.findViewById(R.id.text_right)
        textRight?.setTextColor(Color.parseColor("#ABAFB3"))
        var name=ZKCommInfoUtil.getFirmInfo()?.info?.name
        view?.findViewById<ZKFakeBoldTextView>(R.id.tvName)!!.setText(name)
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager =
            LinearLayoutManager(context)
        adapter = ZKCompanySettingAdapter(R.layout.adapter_menber)
        textRight?.let { adapter?.setSelectItem(-1,type,it) }
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapters: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // itemData is assigned before the cap check, so onRightClick can see an item whose
                // choose was refused; type "0" guards against that with the isChoose test.
                itemData =
                    Objects.requireNonNull(
                        adapter?.getData()?.get(position),
                        "null cannot be cast to non-null type com.dranerio.inisland.mine.bean.TeamMenberItemBean"
                    )
                if(itemData!=null&&itemData!!.isChoose){
                    chooceMemberCount--
                    itemData?.isChoose=false
                }else{
                    // Example: with 9 chosen, tapping an unchosen item only shows the toast and
                    // returns, leaving the count, the item's flag and the adapter selection
                    // unchanged.
                    if(chooceMemberCount==9){
                        ZKToastUtils.showShort(
                            mActivity as Context?,
                            "企业成员已达到上限"
                        )
                        return
                    }
                    chooceMemberCount++
                    itemData?.isChoose=true
                }
                // Runs after both toggle directions so the adapter sees the new selection and the
                // right-hand text.
                textRight?.let { adapter?.setSelectItem(position,type,it) }
            }
        })
        if(type=="1"){
            view?.findViewById<TextView>(R.id.tvMember)!!.setText("已完成职位认证成员列表")
            textRight?.setText("添加")
        }else
            view?.findViewById<TextView>(R.id.tvMember)!!.setText("成员")
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapter
        viewModel?.getTeamMenberList(ZKCommInfoUtil.getUserInfo()?.firmId.toString(), "1")
    }

    override fun initViewObservable() {
        viewModel?.teamMenberListData?.observe(this, Observer { state ->
            parseState(state, {
                // When type is "1" but no "member" list was passed in the bundle, the size counts
                // as zero and the scan is skipped.
                if(type=="1"&&(member?.member?.size ?: 0)>0){
                    // For each passed member, every loaded item with the same id gets isMenber
                    // set, marking people already in the firm before the list is shown.
                    for(i in 0..member?.member!!.size-1){
                        for(item in it.list ?: emptyList()){
                            if(item?.id==member?.member?.get(i)?.id){
                                item?.isMenber=true
                            }
                        }
                    }
                }
                adapter?.setList(it.list)
                // Refreshes the whole list so the isMenber flags set above are drawn.
                adapter?.notifyDataSetChanged()
            }, {})
        })
        viewModel?.setFirmManageData?.observe(this, Observer { state ->
            parseState(state, {
                // Only type "0" posts the "settingManager" event; the toast and finish happen in
                // every mode.
                if(type=="0"){
                    LiveEventBus.get("settingManager", String::class.java).post("settingManager")
                }
                ZKToastUtils.showShort(
                    context,
                    "操作成功"
                )
                activity?.finish()
            }, {})
        })
    }

    override fun onRightClick() {
        //设置管理人员或添加成员
       if(itemData?.id!=null&&itemData?.id!=""){
           if(type=="0"){
               // The manage call uses only the last tapped item, and only while it is still
               // chosen.
               if(itemData?.isChoose==true)
               viewModel?.setFirmManage(ZKCommInfoUtil.getUserInfo()?.firmId.toString(),itemData?.id.toString())
           }
           else{
               // Add mode sends the adapter's selected ids rather than itemData; a null result
               // becomes the string "null".
               memberId =adapter?.getsetSelectItemId().toString()
               Log.i("memberId", "onRightClick: $memberId")
               viewModel?.addFirmMenber(ZKCommInfoUtil.getUserInfo()?.firmId.toString(), memberId)
           }
       }
    }

}
