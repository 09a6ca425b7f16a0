/*
 * Shows a firm's administrator and member list, and lets the user appoint an administrator, add
 * members or delete a member. Data is fetched on every resume through the view model, and the
 * result comes back in initViewObservable, which hands it to setData to fill the header and the
 * list. The two header buttons open the same settings fragment and differ only in the bundle they
 * send. A delete goes through a confirm dialog, and when it succeeds the list is fetched again. A
 * "settingManager" event on LiveEventBus closes the host activity.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.ext.parseState
import com.dranerio.common.imageloader.ZKImageLoaderUtil
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.startPersonalActivity
import com.dranerio.common.widget.rlv.adapter.BaseQuickAdapter
import com.dranerio.common.widget.rlv.adapter.listener.OnItemChildClickListener
import com.dranerio.common.widget.rlv.adapter.listener.OnItemClickListener
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.ZKCompanyTeamManageBean
import com.dranerio.inisland.mine.databinding.FragmentTeamManegeBinding
import com.dranerio.inisland.mine.ui.adapter.ZKTeamManageMembersAdapter
import com.dranerio.inisland.mine.ui.viewmodel.ZKTeamManageViewModel
import kotlinx.android.synthetic.main.fragment_team_manege.*

/**
 * 管理团队
 */
class ZKTeamManageFragment :
    ZKBaseFragment<FragmentTeamManegeBinding, ZKTeamManageViewModel>() {
    // Created in initData; every use goes through ?. so calls made before then do nothing.
    var adapter: ZKTeamManageMembersAdapter? = null
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_team_manege;
    }

    override fun initVariableId(): Int {
        return BR.viewModel;
    }

    // Fetching here rather than once means changes made in the settings screen show up when the
    // user returns; the result arrives through teamManageData.
    override fun onResume() {
        super.onResume()
        viewModel?.getTeamManage(
            ZKCommInfoUtil.userInfo?.firmId.toString()
        )
    }

    override fun initData() {
        recyclerNumber.layoutManager = LinearLayoutManager(context)
        adapter = ZKTeamManageMembersAdapter(R.layout.adapter_company_menber)
        recyclerNumber.adapter = adapter

        tvNewManage.setOnClickListener {
            val bundle = Bundle()
            // Both buttons open ZKCompanySettingManageFragment; "type" is "0" here, and "1" for
            // adding members, which also passes member.
            bundle.putString("type", "0")
            HomeSecondActivity.build()
                .setFragment(ZKCompanySettingManageFragment::class.java.canonicalName)
                .setWhiteBar(false, false)
                .setTitle("设置新管理员")
                .setRightText("确定")
                .setBundle(bundle)
                .startActivity(context)
        }

        tvAddNumber.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "1")
            // member holds the last data given to setData; it is still null if no load has
            // succeeded yet.
            bundle.putParcelable("member", member)
            HomeSecondActivity.build()
                .setFragment(ZKCompanySettingManageFragment::class.java.canonicalName)
                .setWhiteBar(false, false)
                .setTitle("添加成员")
                .setRightText("确定")
                .setBundle(bundle)
                .startActivity(context)
        }
        // Registering btDelete makes the child click listener fire only for that view, with the
        // row position.
        adapter?.addChildClickViewIds(R.id.btDelete)
        adapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapters: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                delteNumber(position)
            }
        })

        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapters: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Opens the personal page with the tapped row's id, which is null if the row has
                // none.
                startPersonalActivity(
                    adapter?.data?.get(position)?.id
                )
            }
        })
    }

    /**
     * 删除成员
     */
    fun delteNumber(pos: Int) {
        ZKDialogUtils.twoBtnDialog(context, "确定删除？",
            "你确认删除该成员吗", "取消", "确定", ZKDialogUtils.GravityView.CENTER,
            object : ZKDialogUtils.SimpleCallback3 {
                override fun onConfirmClick(dialog: Dialog, content: String) {
                    // The row is read when confirm is tapped, not when the dialog opens; if the id
                    // is null, no request is sent.
                    adapter?.data?.get(pos)?.id?.let {
                        viewModel?.deletFirmMenber(
                            ZKCommInfoUtil.userInfo?.firmId.toString(),
                            it
                        )

                    }

                }

                override fun onCancelClick(dialog: Dialog) {

                }
            })
    }

    // Set by setData and sent to the add-member screen.
    var member: ZKCompanyTeamManageBean? = null

    // 获取公司管理团队数据
    override fun initViewObservable() {
        viewModel?.apply {
            teamManageData.observe(this@ZKTeamManageFragment) {
                // The failure lambda is empty, so a failed load leaves the previous header and
                // list on screen.
                parseState(it, {
                    setData(it)
                }, {

                })
            }
            // 删除成员
            setFirmManageData.observe(this@ZKTeamManageFragment) {

                parseState(it, {
                    ZKToastUtils.showShort(context, "删除成功")
                    // The fragment's viewModel is named explicitly because inside apply, this
                    // refers to the view model.
                    this@ZKTeamManageFragment.viewModel?.getTeamManage(ZKCommInfoUtil.userInfo?.firmId.toString())
                }, {
                })


            }

        }
    }

    fun setData(data: ZKCompanyTeamManageBean) {
        member = data

        tvHRName.text = data.admin?.name

        // Joins the abbreviated firm name and the admin name with "·", for example "A·B".
        tvHRPost.text = data.admin?.firmAbName + "·" + data.admin?.name


        ZKImageLoaderUtil.getInstance().loadRound(data.admin?.avater, context, ivHRAvatar)



        // setList replaces the whole list with the members of the new data.
        adapter?.setList(data.member)
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateObserver() {
        // Any String posted under this key finishes the host activity; the fragment is the
        // lifecycle owner, so events arrive only while it is active.
        LiveEventBus.get("settingManager", String::class.java).observe(this) {
            mActivity.finish()
        }


    }
}
