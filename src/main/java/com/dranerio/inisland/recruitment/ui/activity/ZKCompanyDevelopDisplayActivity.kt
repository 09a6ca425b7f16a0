/*
 * Shows a company's development history as a vertical list grouped by year. onInit takes the
 * serializable "development" extra, turns it into JSON with Gson and parses it back as DevelopBean
 * entries. developJsonTOBean groups consecutive entries of the same year into ZKDevelopHistoryBean
 * items that hold month and description pairs. initView then gives developList to
 * ZKPersonDevelopRecyclerAdapter. Grouping runs before initView, so the adapter starts with the
 * full list.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.utils.ZKGsonUtils
import com.dranerio.common.widget.TitleView
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.DevelopDetailedInfo
import com.dranerio.inisland.recruitment.bean.Development
import com.dranerio.inisland.recruitment.bean.ZKDevelopHistoryBean
import com.dranerio.inisland.recruitment.databinding.ActivityPersonDevelopHistoryBinding
import com.dranerio.inisland.recruitment.ui.activity.ZKDevelopHistoryActivity.DevelopBean
import com.dranerio.inisland.recruitment.ui.adapter.ZKPersonDevelopRecyclerAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.ZKDevelopHistoryViewModel

/**
 * 类描述：公司的个人发展经历详情show
 */
@Route(path = "/Recruitment/companyDevelopDisplay")
class ZKCompanyDevelopDisplayActivity : ZKBaseTitleActivity<ActivityPersonDevelopHistoryBinding, ZKDevelopHistoryViewModel>() {
    override fun initVariableId(): Int = BR.viewModel
    override val layoutId: Int get() = R.layout.activity_person_develop_history
    /**
     * Raw entries from the intent, kept only to be re-serialized for parsing.
     */
    private var development: List<Development> = arrayListOf()
    /**
     * The year groups shown by the adapter; developJsonTOBean appends to it.
     */
    private var developList: ArrayList<ZKDevelopHistoryBean> = arrayListOf()
    private var jsonList: List<DevelopBean>? = null

    override fun customTitleView(titleView: TitleView) {
        titleView.setTitle("发展历程")
                .setRightText(null)
                .setRightTextStyle(TitleView.RightTextStyle.TEXT_ONLY)
    }

    override fun onInit() {
        val intentList = intent.getSerializableExtra("development")
        if (intentList != null){
            // A missing extra leaves developList empty, so the list shows nothing.
            development = intentList as List<Development>
            val developListString = ZKGsonUtils.getGsonInstance().toJson(development)
            if (developListString != null && developListString.isNotEmpty()){
                developJsonTOBean(developListString)
            }
        }
        initView()
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvPersonDevelopContent).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rvPersonDevelopContent).adapter = ZKPersonDevelopRecyclerAdapter(this, developList)

    }

    override fun onBackClick() {
        finish()
    }

    /**
     * 把发展历程Json数据转化成显示的Bean类型
     */
    private fun developJsonTOBean(developListString:String){
        // Each year, month and desc is read from the parsed DevelopBean array; an empty array
        // skips the loop.
        jsonList = ZKGsonUtils.getGsonInstance().fromJson<Array<DevelopBean>>(developListString, Array<DevelopBean>::class.java).toMutableList()
        val developDetailedInfo: ArrayList<DevelopDetailedInfo> = arrayListOf()
        val size = jsonList?.size
        // Example: years 2020, 2020, 2021. Position 0 is added and matches the next year, so the
        // loop goes on. Position 1 is added and differs from 2021, so a 2020 group with two items
        // is closed. Position 2 is last and closes a 2021 group with one item. Only adjacent equal
        // years merge.
        for (position in 0 until size!!) {
            developDetailedInfo.add(DevelopDetailedInfo(jsonList?.get(position)!!.month, jsonList?.get(position)!!.desc))

            // Checked before the next-year comparison, so get(position + 1) is never called past
            // the end.
            if (position == jsonList?.size!! - 1) {//当jsonLIst最后一条数据也做为一个新的Item年份显示
                // A copy is needed because developDetailedInfo is cleared and reused, which would
                // otherwise empty the stored group.
                val list = developDetailedInfo.clone() as ArrayList<DevelopDetailedInfo>
                developList.add(ZKDevelopHistoryBean(jsonList?.get(position)!!.year, list))
                developDetailedInfo.clear()
                break
            }
            if (jsonList?.get(position)!!.year != jsonList?.get(position + 1)!!.year) {//最后一个Item的年份
                val list = developDetailedInfo.clone() as ArrayList<DevelopDetailedInfo>
                developList.add(ZKDevelopHistoryBean(jsonList?.get(position)!!.year, list))
                developDetailedInfo.clear()
                continue
            }
        }
    }


}
