/*
 * Shows a company's development history as a list grouped by year and lets the user add entries on
 * a second screen. initData loads the company draft, parses its "development" JSON string into
 * developList, hides the add button for non-admins when type is "1", and then sets up the list and
 * click handlers. An OK result from the add screen replaces developList and marks it changed. Back
 * returns the re-serialized list as the activity result, and onDestroy writes it into the draft
 * and posts an event, except for non-admins when type is "1".
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.ZKCompanyInfoBean
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKGsonUtils
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.DevelopDetailedInfo
import com.dranerio.inisland.recruitment.bean.ZKDevelopHistoryBean
import com.dranerio.inisland.recruitment.databinding.ActivityDevelopHistoryBinding
import com.dranerio.inisland.recruitment.ui.adapter.ZKDevelopHistoryRecyclerAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.ZKDevelopHistoryViewModel

@Route(path = "/Recruitment/developHistory")
class ZKDevelopHistoryActivity : ZKBaseActivity<ActivityDevelopHistoryBinding, ZKDevelopHistoryViewModel>() {

    private var adapter: ZKDevelopHistoryRecyclerAdapter? = null
    /**
     * One ZKDevelopHistoryBean per year group, each holding that year's month/desc entries; filled
     * by developJsonTOBean and replaced wholesale by add-screen results.
     */
    private var developList = ArrayList<ZKDevelopHistoryBean>()
    /**
     * Read from the "type" intent extra; the value "1" turns on the admin checks for the add
     * button and for saving in onDestroy.
     */
    var type: String = ""

    private var companyInfoBean: ZKCompanyInfoBean? = null

    //发展历程是否被修改
    private var isChange = false
    // 创建 ActivityResultLauncher
    val requestDataLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only an OK result replaces the list, taking the whole ArrayList back from the
        // "developList" extra.
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            developList = data?.getParcelableArrayListExtra("developList")!!
            adapter?.setData(developList)
            // Setting the adapter again rebinds the RecyclerView so it shows the replaced data.
            binding.rvDevelopHistoryContent.adapter = adapter
            isChange = true
        }
        // Runs for every result, so the draft's development string is re-serialized from the
        // current developList even when the add screen was cancelled.
        companyInfoBean?.development = developBeanToJson(developList)
    }

    /**
     * A single Intent reused for every launch and as the back result, so extras from earlier uses
     * stay on it unless removed.
     */
    private var myIntent: Intent? = null
    private var jsonList: List<DevelopBean>? = null

    /**
     * Flat JSON record; its field names match the "year", "month" and "desc" keys that
     * developBeanToJson writes.
     */
    class DevelopBean(var year: String, var month: String, var desc: String)

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_develop_history
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        companyInfoBean = ZKCommInfoUtil.getCompanyDraft()
        myIntent = Intent(this, ZKAddDevelopHistoryActivity::class.java)
        // Built with an empty list; initView replaces it with an adapter bound to the parsed
        // developList.
        adapter = ZKDevelopHistoryRecyclerAdapter(
            this,
            myIntent as Intent,
            this,
            arrayListOf()
        )
        if (companyInfoBean != null) {
            val development = companyInfoBean!!.development
            if (!TextUtils.isEmpty(development)) {
                developJsonTOBean(development)
            }
        }
        // toString() turns a missing extra into "null", which never equals "1".
        type = intent?.getStringExtra("type").toString()
        if (type == "1") {
            val userInfo = ZKCommInfoUtil.getUserInfo()
            if (userInfo?.isFirmAdmin != "1") {
                findViewById<ImageView>(R.id.btnAddDevelopContent).visibility = View.GONE
            }
        }
        initView()
        onClick()
    }

    private fun initView() {

        binding.titleBar.tvTitle.text = "发展历程"

        binding.rvDevelopHistoryContent.layoutManager =
            LinearLayoutManager(this)

        // Created after parsing so it shows developList; the shared myIntent is handed to the
        // adapter too.
        adapter = myIntent?.let {
            ZKDevelopHistoryRecyclerAdapter(
                this,
                it,
                this,
                developList
            )
        }
        adapter?.setType(type)

        binding.rvDevelopHistoryContent.adapter = adapter
    }

    private fun onClick() {

        binding.btnAddDevelopContent.setOnClickListener {
            myIntent?.putExtra("topTitle", "添加发展历程")
            myIntent?.putExtra("deleteVisible", View.GONE)
            myIntent?.putExtra("developList", developList)
            // year and month may remain on the shared intent from earlier uses, so they are
            // cleared before launching with the add title.
            myIntent?.removeExtra("year")
            myIntent?.removeExtra("month")
            requestDataLauncher.launch(myIntent)
        }

        binding.titleBar.btnBack.setOnClickListener {
            // A result is returned only after an add-screen result was accepted, and the list goes
            // back as a JSON string under the same "developList" key.
            if (isChange) {
                myIntent?.putExtra("developList", developBeanToJson(developList))
                setResult(Activity.RESULT_OK, myIntent)
            }
            finish()
        }
    }

    /**
     * 发展历程字符串 -> 列表
     */
    private fun developJsonTOBean(json: String?) {
        jsonList = ZKGsonUtils.getGsonInstance().fromJson(json, Array<DevelopBean>::class.java).toMutableList()
        if (jsonList != null) {
            val detailedInfoList: ArrayList<DevelopDetailedInfo> = arrayListOf()
            if (jsonList!!.size > 0) {
                var i = 0
                val length = jsonList!!.size
                // Groups consecutive entries that share a year: each entry's month/desc is
                // collected, and the group is flushed when the next year differs or the last entry
                // is reached. For example, 2020/1, 2020/5, 2021/3 becomes 2020 with two entries
                // and 2021 with one; the same year appearing apart yields two groups.
                while (i < length) {
                    detailedInfoList.add(
                        DevelopDetailedInfo(
                            (jsonList!!)[i].month,
                            (jsonList!!)[i].desc
                        )
                    )
                    // The last entry is checked first so that the i + 1 lookup below never runs
                    // past the end.
                    if (i == (jsonList!!).size - 1) {
                        developList.add(
                            ZKDevelopHistoryBean(
                                (jsonList!!)[i].year, detailedInfoList.toMutableList() as ArrayList<DevelopDetailedInfo>
                            )
                        )
                        detailedInfoList.clear()
                        break
                    }
                    if ((jsonList!![i].year != (jsonList!!)[i + 1].year)) {
                        developList.add(
                            ZKDevelopHistoryBean(
                                (jsonList!!)[i].year, detailedInfoList.toMutableList() as ArrayList<DevelopDetailedInfo>
                            )
                        )
                        detailedInfoList.clear()
                    }
                    i++
                }
            }
        }
    }

    /**
     * 发展历程列表 -> 字符串
     */
    private fun developBeanToJson(developList: ArrayList<ZKDevelopHistoryBean>?): String {
        if (developList == null || (developList!!.size) <= 0) {
            return ""
        }
        // Flattens the groups back into one JSON object per month entry, in list order. For
        // example, year 2020, month 3, desc a"b gives {"year":"2020","month":"3","desc":"a\"b"}.
        var string = "["
        for (i in 0 until developList!!.size) {
            val detailedInfo = developList!![i].detailedInfo
            if (detailedInfo != null) {
                val length = detailedInfo!!.size
                for (j in 0 until length) {
                    string += "{\"year\":\"" + jsonEscape((developList!!)[i].developYear) + "\",\"month\":\"" + jsonEscape((developList!!)[i].detailedInfo?.get(j)?.developMonth) + "\",\"desc\":\"" + jsonEscape((developList!!)[i].detailedInfo?.get(j)?.developDetailed) + "\"}" + ","
                }
            }
        }
        // Drops the comma after the last object before closing the array.
        string = string.substring(0, string.length - 1)
        string += "]"
        return string
    }

    /**
     * 转义 JSON 字符串中的反斜杠和双引号, null 保持为 null
     */
    private fun jsonEscape(value: String?): String? {
        // Backslashes are escaped before quotes, so the backslashes added for quotes are not
        // doubled.
        return value?.replace("\\", "\\\\")?.replace("\"", "\\\"")
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        //如果是普通员工,则不会修改发展历程数据
        if (type == "1"){
            val userInfo = ZKCommInfoUtil.getUserInfo()
            if (userInfo?.isFirmAdmin != "1"){
                return
            }
        }
        // Saves the re-serialized list into the company draft and posts "developHistory" on the
        // "selectPotoh" event key for its observers.
        companyInfoBean?.development = developBeanToJson(developList)
        companyInfoBean?.let { ZKCommInfoUtil.saveCompanyDraft(it) }
        LiveEventBus.get<String>("selectPotoh").post("developHistory")
    }

}
