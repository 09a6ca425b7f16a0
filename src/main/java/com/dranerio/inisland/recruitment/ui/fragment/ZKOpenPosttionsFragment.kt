/*
 * Runs a job-post form that creates a new post, or edits the post passed in the activity's
 * "BUNDLE" extra when that bundle's "type" is "0". Each picker, the position-select result and the
 * description event write one of ten string fields and then call setNotDataEmpty. That call
 * restyles the host activity's right-hand title text and reports whether every field is filled.
 * creatPost checks that report before it opens a preview or asks the view model to create or edit
 * the post. The view model's answers arrive in initViewObservable, which opens position management
 * and finishes the activity.
 */
package com.dranerio.inisland.recruitment.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.bean.FirmJobPost
import com.dranerio.common.bean.Province
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKPickerViewUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.ZKTypeView
import com.dranerio.core.util.dp
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.FragmentOpenopsitionBinding
import com.dranerio.inisland.recruitment.ui.viemodel.ZKOPenPositionsViewModel
import com.dranerio.list.bean.ZKFilterBean
import com.dranerio.list.manager.ZKFilterConfigManager

/**
 * 描述　:开放职位
 */
class ZKOpenPosttionsFragment :
    ZKBaseFragment<FragmentOpenopsitionBinding, ZKOPenPositionsViewModel>() {
    /**
     * Filled by the cityList observer. setSelectCity reads its cityList for both the labels and
     * the chosen id, so the city picker has no cities until the request answers.
     */
    var province: Province? = null
    /**
     * Request code passed to the position-select route and matched again in onActivityResult.
     */
    val REQUEST_POSITION_SELECT: Int = 1;
    /**
     * Cached salary picker, created once by creatDialong and shown again by setSelectMoney, so the
     * long option lists are built only on the first tap.
     */
    private var optionsPickerView: OptionsPickerView<Any>? = null
    /**
     * The ten strings from desc to cityId are what creatPost sends. An empty string marks a field
     * as unfilled in setNotDataEmpty.
     */
    var desc = ""
    /**
     * Salary bounds are stored in units rather than K: "15K" is kept as "15000". Both stay "0" for
     * the 面议 choice.
     */
    var salaryMin = "0"
    var salaryMax = "0"
    var salaryMonth = ""
    var degree = ""
    var experienceType = ""
    var jobPostTypeId = ""
    var jobPostId = ""
    var name = ""
    var cityId = ""
    /**
     * Right-hand title text of the host activity, found by id in initData. It is null before that,
     * and every restyle call is skipped while it is.
     */
    var textRight: TextView? = null

    /**
     * Starts as an empty post for creation. In edit mode it is replaced by the passed-in
     * parcelable, and it is filled from the form fields before a preview.
     */
    var dataBean: FirmJobPost? = FirmJobPost()

    //"0" 为编辑已有职位，其他为新增职位
    var typeStatus: String? = "1"
    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_openopsition
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Styles the title text grey, shows the firm from ZKCommInfoUtil, reads the edit flag and
     * post, and wires each row to its picker or screen. Each `!!` lookup throws if the fragment
     * has no view or the id is not in the layout.
     */
    override fun initData() {
        textRight = activity?.findViewById(R.id.text_right)
        textRight?.setTextColor(Color.parseColor("#ABAFB3"))
        textRight?.setBackgroundResource(R.drawable.issue_bt_bg)
        textRight?.setPadding(14.dp, 3.dp, 14.dp, 3.dp)
        textRight?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
        var firm = ZKCommInfoUtil.getFirmInfo()
        view?.findViewById<ZKTypeView>(R.id.tvCompanyName)!!.setRightTv(firm?.info?.name)
        view?.findViewById<ZKTypeView>(R.id.tvCompanyIndustry)!!.setRightTv(firm?.info?.industry)
        // getString returns "" for a missing key and the chain yields null without a bundle. Any
        // value other than "0" means a new post.
        typeStatus = activity?.intent?.getBundleExtra("BUNDLE")?.getString("type", "")
        if (typeStatus == "0") {
            // Only in edit mode is the empty default post replaced. If the parcelable is absent,
            // dataBean becomes null and the later ?. writes do nothing.
            dataBean = activity?.intent?.getBundleExtra("BUNDLE")?.getParcelable("firmJobPost")
        }
        // Opens the position chooser; its choice comes back through onActivityResult under
        // REQUEST_POSITION_SELECT.
        view?.findViewById<ZKTypeView>(R.id.tvPostName)!!.setOnClickListener {
            ARouter.getInstance()
                .build("/home/PositionSelect")
                .withString("postId", "")
                .navigation(activity, REQUEST_POSITION_SELECT)
        }
        view?.findViewById<ZKTypeView>(R.id.tvWorkArea)!!.setOnClickListener {
            setSelectCity()

        }
        view?.findViewById<ZKTypeView>(R.id.tvWorkSuffer)!!.setOnClickListener {
            // The experience options are read from the filter config on every tap, so the picker
            // sees the current tabs; degree works the same way below.
            var data = ZKFilterConfigManager.getFilterConfig()
            dataSuffer = data?.experienceType?.tabs
            setSelectSuffer()

        }
        view?.findViewById<ZKTypeView>(R.id.tvSchooling)!!.setOnClickListener {
            var data = ZKFilterConfigManager.getFilterConfig()
            dataSchooling = data?.degree?.tabs
            setSelectSchooling()

        }
        view?.findViewById<ZKTypeView>(R.id.tvMoney)!!.setOnClickListener {
            var data = ZKFilterConfigManager.getFilterConfig()
            dataMoney = data?.salary?.tabs
            setSelectMoney()

        }
        view?.findViewById<ZKTypeView>(R.id.tvDescribe)!!.setOnClickListener {
            // The current description is handed to the editor screen. The edited text comes back
            // through the "desccribe" event watched in addDescribeObservable.
            val bundle = Bundle()
            bundle.putString("desc", desc)
            HomeSecondActivity.build()
                .setFragment(PostDescribeFragment::class.java.canonicalName)
                .setTitle("职位描述")
                .setWhiteBackground(true)
                .setBundle(bundle)
                .setWhiteBar(true, true)
                .startActivity(activity)
        }
        // This button sends status "1" and the next one sends "0". The second argument chooses
        // creation ("1") or saving an edit ("2") from typeStatus.
        view?.findViewById<TextView>(R.id.tvOpen)!!.setOnClickListener {
            if (typeStatus != "0") {
                creatPost("1", "1")
            } else {
                creatPost("1", "2")
            }

        }
        view?.findViewById<TextView>(R.id.tvStayOpen)!!.setOnClickListener {
            if (typeStatus != "0") {
                creatPost("0", "1")
            } else {
                creatPost("0", "2")
            }


        }
        // Starts the city request; the observer in initViewObservable stores the answer in
        // province.
        viewModel.getCityList_2()
        addDescribeObservable()
        // Runs after the listeners are set, so the prefilled company rows replace the firm info
        // shown above.
        editData()
    }

    /**
     * In edit mode, copies each field of the passed post into the form strings and row labels,
     * then restyles the title text. Every value goes through toString, so a null field becomes the
     * text "null".
     */
    fun editData() {
        if (typeStatus != "0") {
            return
        }


        desc = dataBean?.desc.toString()
        salaryMin = dataBean?.salaryMin.toString()
        salaryMax = dataBean?.salaryMax.toString()
        salaryMonth = dataBean?.salaryMonth.toString()
        degree = dataBean?.degree.toString()
        experienceType = dataBean?.experienceType.toString()
        jobPostTypeId = dataBean?.jobPostTypeId.toString()
        jobPostId = dataBean?.jobPostId.toString()
        name = dataBean?.name.toString()
        cityId = dataBean?.cityId.toString()



        // The company rows take their values from the post's firm and overwrite what initData
        // showed from ZKCommInfoUtil.
        view?.findViewById<ZKTypeView>(R.id.tvCompanyName)!!.setRightTv(dataBean?.firm?.name)
        view?.findViewById<ZKTypeView>(R.id.tvCompanyIndustry)!!
            .setRightTv(dataBean?.firm?.industryName)
        view?.findViewById<ZKTypeView>(R.id.tvPostName)!!.setRightTv(dataBean?.name.toString())
        view?.findViewById<ZKTypeView>(R.id.tvWorkArea)!!.setRightTv(dataBean?.cityName.toString())
        view?.findViewById<ZKTypeView>(R.id.tvWorkSuffer)!!
            .setRightTv(dataBean?.experienceTypeZh.toString())
        view?.findViewById<ZKTypeView>(R.id.tvSchooling)!!.setRightTv(dataBean?.degreeZh.toString())
        view?.findViewById<ZKTypeView>(R.id.tvMoney)!!.setRightTv(dataBean?.salary.toString())
        view?.findViewById<ZKTypeView>(R.id.tvDescribe)!!.setRightTv(dataBean?.desc.toString())
        setNotDataEmpty()
    }

    /**
     * The title's right text opens a preview (type "0") with an empty status.
     */
    override fun onRightClick() {
        creatPost("", "0")
    }

    override fun initViewObservable() {
        // Only the success branch is handled, so a failed request leaves province as it was.
        viewModel?.cityList?.observe(this, Observer {
            parseState(it, {
                province = it
            })
        })
        // After a create succeeds, statusIndex chooses the tab: status "0" opens position
        // management at index 1, and anything else opens it at index 0.
        viewModel?.creatPostListData?.observe(this, Observer {
            parseState(it, {
                val bundle = Bundle()
                if (statusIndex == "0") {
                    bundle.putInt("index", 1)
                } else {
                    bundle.putInt("index", 0)
                }
                HomeSecondActivity.build().setFragment("com.dranerio.inisland.mine.ui.fragment.ZKPositionManageFragment")
                    .setWhiteBar(false, false)
                    .setTitle("职位管理")
                    .setBundle(bundle)
                    .startActivity(context)
                // The "finish" event posted here also reaches the observeForever below, so the
                // activity is closed by that path as well as by the next line.
                sendMessage()
                activity?.finish()
            }, {
                ZKToastUtils.showShort(context, it.errorMsg)
            })
        })
        // The edit success path matches the create path, except that sendMessage runs before the
        // new screen starts.
        viewModel?.eidtPostListData?.observe(this, Observer {
            parseState(it, {
                sendMessage()
                val bundle = Bundle()
                if (statusIndex == "0") {
                    bundle.putInt("index", 1)
                } else {
                    bundle.putInt("index", 0)
                }
                HomeSecondActivity.build().setFragment("com.dranerio.inisland.mine.ui.fragment.ZKPositionManageFragment")
                    .setWhiteBar(false, false)
                    .setTitle("职位管理")
                    .setBundle(bundle)
                    .startActivity(context)
                activity?.finish()
            }, {
                ZKToastUtils.showShort(context, it.errorMsg)
            })
        })

        // Registered with observeForever, so it is not tied to this fragment's lifecycle. Any
        // "finish" post closes the host activity, including the one from sendMessage.
        LiveEventBus.get("finish", String::class.java).observeForever {
            activity?.finish()
        }

    }


    /**
     * Holds the status of the last creatPost call so the success observers can pick the tab. It
     * stays "0" until a button is pressed.
     */
    var statusIndex: String? = "0"
    /**
     * Shows a toast and stops unless setNotDataEmpty reports all ten fields filled. Type "0" opens
     * a preview, "1" creates the post and "2" saves an edit under the existing id.
     */
    fun creatPost(status: String, type: String) {
        statusIndex = status
        if (!setNotDataEmpty()) {
            ZKToastUtils.showShort(mActivity, "请填写完整信息")
            return
        }
        when (type) {
            "0" -> {     //预览职位详情
                // The form keeps only ids for city, degree, experience and salary, so their
                // display texts are copied from the row labels.
                dataBean?.desc = desc
                dataBean?.salaryMin = salaryMin
                dataBean?.salaryMax = salaryMax
                dataBean?.salaryMonth = salaryMonth
                dataBean?.degree = degree
                dataBean?.experienceType = experienceType
                dataBean?.jobPostTypeId = jobPostTypeId
                dataBean?.jobPostId = jobPostId
                dataBean?.name = name
                dataBean?.cityId = cityId
                dataBean?.cityName = view?.findViewById<ZKTypeView>(R.id.tvWorkArea)!!.rightTv
                dataBean?.degreeZh = view?.findViewById<ZKTypeView>(R.id.tvSchooling)!!.rightTv
                dataBean?.experienceTypeZh =
                    view?.findViewById<ZKTypeView>(R.id.tvWorkSuffer)!!.rightTv
                dataBean?.salary = view?.findViewById<ZKTypeView>(R.id.tvMoney)!!.rightTv
                val bundle = Bundle()
                // The preview receives the same edit flag, so "0" marks a post that already
                // exists.
                if (typeStatus == "0") {
                    bundle.putString("type", "0")
                } else {
                    bundle.putString("type", "1")
                }


                bundle.putParcelable("firmJobPost", dataBean)
                bundle.putString("id", dataBean?.id.toString())
                HomeSecondActivity.build()
                    .setFragment("com.dranerio.inisland.mine.ui.fragment.ZKPostDetailFragment")
                    .setTitle("职位详情")
                    .setRightText("编辑")
                    .setWhiteBackground(true)
                    .setBundle(bundle)
                    .setWhiteBar(false, false)
                    .startActivity(activity)
            }
            "1" -> {    //新建职位
                // The view model receives all ten form strings in a fixed order, followed by the
                // button's status.
                viewModel.creatPost(
                    name, jobPostId,

                    jobPostTypeId,
                    experienceType,

                    degree,
                    salaryMin,
                    salaryMax,
                    salaryMonth,
                    desc,
                    cityId, status
                )
            }
            "2" -> {   //编辑存储
                // Editing sends the post's id ahead of the same fields that creation sends.
                viewModel.editPost(
                    dataBean?.id.toString(),
                    name, jobPostId,
                    jobPostTypeId,
                    experienceType,
                    degree,
                    salaryMin,
                    salaryMax,
                    salaryMonth,
                    desc,
                    cityId, status
                )
            }
        }

    }


    /**
     * Listens on "desccribe" for the edited description. A null value leaves desc unchanged, but
     * null is still passed to the row label, and the title is restyled either way.
     */
    fun addDescribeObservable() {
        LiveEventBus
            .get("desccribe", String::class.java)
            .observeForever(object : Observer<String?> {
                override fun onChanged(t: String?) {
                    if (t != null) {
                        desc = t
                    }
                    view?.findViewById<ZKTypeView>(R.id.tvDescribe)?.setRightTv(t)
                    setNotDataEmpty()
                }
            })

    }

    /**
     * Builds a two-level picker with one fixed first-level entry whose only second-level list
     * holds the province's cities. With cities A, B, C, picking B gives option2 = 1, so cityId
     * takes cityList[1].id and the row shows list2[1].
     */
    fun setSelectCity() {
        val list1: MutableList<String> = ArrayList()
        val list2: MutableList<String?> = ArrayList()
        val list3: MutableList<MutableList<String?>> = ArrayList()
        list1.add("海南")
        province?.cityList?.forEach {
            list2.add(it.name)
        }
        list3.add(list2)
        context?.let {
            ZKPickerViewUtils.show(
                it,
                "城市选择",
                list1,
                list3, null,
                OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                    val city = province?.cityList?.getOrNull(option2) ?: return@OnOptionsSelectListener
                    // This line is reached only when option2 matched a city above, so an
                    // out-of-range pick leaves cityId unchanged.
                    cityId = city.id.toString()
                    view?.findViewById<ZKTypeView>(R.id.tvWorkArea)!!.setRightTv(list2[option2])
                    setNotDataEmpty()
                }
            )
        }
    }

    /**
     * Set from the filter config on each tap. A null list leaves the picker empty.
     */
    var dataSuffer: List<ZKFilterBean.FilterItem>? = null

    /**
     * Labels are the non-null tab names. options1 indexes dataSuffer directly, and the chosen
     * tagId becomes experienceType.
     */
    fun setSelectSuffer() {
        val list1: MutableList<String> = ArrayList()
        dataSuffer?.forEach {
            it?.tabName?.let { it1 -> list1.add(it1) }
        }
        context?.let {
            ZKPickerViewUtils.show(
                it, "选择经验要求", list1, null, null,
                object : OnOptionsSelectListener {
                    override fun onOptionsSelect(
                        options1: Int,
                        option2: Int,
                        options3: Int,
                        v: View?,
                    ) {
                        experienceType = dataSuffer?.get(options1)?.tagId.toString()
                        view?.findViewById<ZKTypeView>(R.id.tvWorkSuffer)!!
                            .setRightTv(dataSuffer?.get(options1)?.tabName)
                        setNotDataEmpty()
                    }
                }
            )
        }
    }

    var dataSchooling: List<ZKFilterBean.FilterItem>? = null


    /**
     * Works like setSelectSuffer on the degree tabs, storing the chosen tagId in degree.
     */
    fun setSelectSchooling() {

        val list1: MutableList<String> = ArrayList()
        dataSchooling?.forEach {
            it?.tabName?.let { it1 -> list1.add(it1) }
        }
        context?.let {
            ZKPickerViewUtils.show(
                it, "选择学历要求要求", list1, null, null,
                object : OnOptionsSelectListener {
                    override fun onOptionsSelect(
                        options1: Int,
                        option2: Int,
                        options3: Int,
                        v: View?,
                    ) {
                        degree = dataSchooling?.get(options1)?.tagId.toString()
                        view?.findViewById<ZKTypeView>(R.id.tvSchooling)!!
                            .setRightTv(dataSchooling?.get(options1)?.tabName)
                        setNotDataEmpty()
                    }
                }
            )
        }
    }

    var dataMoney: List<ZKFilterBean.FilterItem>? = null
    /**
     * setSelectMoney uses this getter to decide whether a picker must still be built.
     */
    fun getOptionsPickerView(): OptionsPickerView<Any>? {
        return optionsPickerView
    }

    fun setOptionsPickerView(optionsPickerView: OptionsPickerView<Any>?) {
        this.optionsPickerView = optionsPickerView
    }
    /**
     * Shows the cached picker if there is one. Otherwise it builds the three option levels and
     * hands them to creatDialong.
     */
    fun setSelectMoney() {

        val pickerView = getOptionsPickerView()
        if (pickerView != null) {
            pickerView.show()
        } else {
            // First level has 53 entries: index 0 is "面议", indices 1–30 are "1K"–"30K", and
            // indices 31–52 are "40K"–"250K" in 10K steps.
            val optionsItems: MutableList<String> = ArrayList()
            optionsItems.add("面议")
            for (i in 1..30) {
                optionsItems.add("${i}K")
            }

            for (i in 4..25) {
                optionsItems.add("${i * 10}K")
            }

            //  添加二级数据
            val options2Items: MutableList<MutableList<String>> =
                ArrayList()
            // Each first-level entry gets the labels that follow it as its second level. For
            // example, index 1 ("1K") offers "2K"–"6K", and index 30 ("30K") offers "40K"–"80K".
            for (i in 0 until optionsItems.size) {
                val options2ItemsSon: MutableList<String> = ArrayList()
                if (i == 0) {
                    // 面议 pairs only with itself.
                    options2ItemsSon.add("面议")
                } else if (i < optionsItems.size - 5) {
                    for (j in i + 1..i + 5) {
                        options2ItemsSon.add(optionsItems[j])
                    }
                } else {
                    // Indices 48–52 ("210K"–"250K") take the labels that remain and then "260k",
                    // so "250K" offers only "260k".
                    for (j in i + 1 until optionsItems.size) {
                        options2ItemsSon.add(optionsItems[j])
                    }
                    options2ItemsSon.add("260k")
                }
                options2Items.add(options2ItemsSon)
            }

            //  添加三级数据
            val options3Items: MutableList<MutableList<MutableList<String>>> =
                ArrayList()
            val options3ItemsFather: MutableList<MutableList<String>> = ArrayList()
            for (i in 0 until options2Items.size) {
                val options3ItemsSon: MutableList<String> = ArrayList()
                // Each month list runs "12薪" to "25薪", 14 entries.
                for (j in 12..25) {
                    options3ItemsSon.add("${j}薪")
                }
                options3ItemsFather.add(options3ItemsSon)
            }
            // Each first-level entry gets its month list repeated 14 times, indexed by the
            // second-level position. That covers the at most five second-level entries, and all
            // copies are the same list object.
            for (i in 0 until options3ItemsFather.size) {
                val options3ItemsSon: MutableList<MutableList<String>> = ArrayList()
                for (j in 0 until options3ItemsFather[i].size) {
                    options3ItemsSon.add(options3ItemsFather[i])
                }
                options3Items.add(options3ItemsSon)
            }

            creatDialong(optionsItems, options2Items, options3Items)
        }
    }

    /**
     * Creates the picker with the three lists, caches it in optionsPickerView and shows it.
     * Nothing happens when context is null.
     */
    fun creatDialong(
        list1: List<String>,
        list2: List<List<String>>,
        list3: List<List<List<String>>>,
    ) {
        context?.let {
            optionsPickerView = ZKPickerViewUtils.create(
                it, "选择薪资要求",
                list1,
                list2, list3,
                object : OnOptionsSelectListener {
                    override fun onOptionsSelect(
                        options1: Int,
                        options2: Int,
                        options3: Int,
                        v: View?,
                    ) {
                        // Parsing drops the last character ("K" or "k") and multiplies by 1000:
                        // picking "15K" then "20K" gives 15000 and 20000.
                        if (options1 == 0) {
                            salaryMin = "0"
                            salaryMax = "0"
                        } else {
                            salaryMin =
                                (list1[options1].substring(0, list1[options1].length - 1).toInt() * 1000).toString()
                            salaryMax =
                                (list2[options1][options2].substring(0, list2[options1][options2].length - 1)
                                    .toInt() * 1000).toString()
                        }
                        // Drops the trailing "薪", so "13薪" gives "13". This also runs for 面议, so
                        // salaryMonth is set on every pick.
                        salaryMonth =
                            list3[options1][options2][options3].substring(0, list3[options1][options2][options3].length - 1)

                        if (list1[options1] == "面议") {
                            view?.findViewById<ZKTypeView>(R.id.tvMoney)!!
                                .setRightTv("面议")
                        } else {
                            // Shows a label such as "15K-20K ·13薪".
                            view?.findViewById<ZKTypeView>(R.id.tvMoney)!!
                                .setRightTv(list1[options1] + "-" + list2[options1][options2] + " ·" + list3[options1][options2][options3])
                        }
                        setNotDataEmpty()
                    }
                }
            )
            optionsPickerView?.show()
        }
    }

    /**
     * Posts on "finish", which closes this activity through the observer in initViewObservable,
     * and on "post". The shown finish observer ignores the payload strings.
     */
    fun sendMessage() {

        LiveEventBus.get<String>("finish").post("关闭界面")
        LiveEventBus.get<String>("post").post("刷新界面")
    }

    /**
     * Handles only the position-select code and ignores a null intent. parentPostId becomes
     * jobPostTypeId and postId becomes jobPostId, and a missing extra becomes "null" through
     * toString.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_POSITION_SELECT) {
            if (data == null) {
                return
            }
            val s1 =
                data.getStringExtra("postName")
            view?.findViewById<ZKTypeView>(R.id.tvPostName)!!.setRightTv(s1)

            jobPostTypeId = data.getStringExtra("parentPostId").toString()
            jobPostId = data.getStringExtra("postId").toString()
            name = data.getStringExtra("postName").toString()
            setNotDataEmpty()
        }
    }

    /**
     * Returns true only when all ten fields are non-empty. It then shows white text on
     * issue_bt_bg_inputs; otherwise it shows grey #ABAFB3 on issue_bt_bg. Salaries of "0" count as
     * filled, so 面议 passes. Every field change calls it, and creatPost uses it as its check.
     */
    fun setNotDataEmpty(): Boolean {

        if (name != "" && jobPostId != "" && jobPostTypeId != "" && experienceType != "" && degree != "" && salaryMin != "" &&
            salaryMax != "" && salaryMonth != "" && desc != "" && cityId != ""
        ) {
            textRight?.setTextColor(Color.parseColor("#ffffff"))
            textRight?.setBackgroundResource(R.drawable.issue_bt_bg_inputs)
            return true
        } else {
            textRight?.setTextColor(Color.parseColor("#ABAFB3"))
            textRight?.setBackgroundResource(R.drawable.issue_bt_bg)
            return false
        }

    }
}
