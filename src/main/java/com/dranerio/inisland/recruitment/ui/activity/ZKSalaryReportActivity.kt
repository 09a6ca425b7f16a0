/*
 * Shows a salary report for one industry and one position, with a line chart of average salary, a
 * header summary and a list of hot-position salaries. start packs four extras into an Intent.
 * initData checks those extras, starts both requests and sets up the title bar, pickers, list and
 * chart styling. onCreateObserver sends report results to setChartData and hot-position results to
 * the adapter. Picking a new industry or position comes back through onActivityResult, which
 * updates the shared id and name fields and requests the report again. isFirstLoad decides whether
 * a failure shows a retry view or only a toast.
 */
package com.dranerio.inisland.recruitment.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.constant.ZKRequestCode
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKDateFormatUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.bean.ZKSalaryReportBean
import com.dranerio.inisland.recruitment.databinding.ActivitySalaryReportBinding
import com.dranerio.inisland.recruitment.ui.adapter.ZKPopularPositionAdapter
import com.dranerio.inisland.recruitment.ui.viemodel.ZKSalaryReportViewModel
import com.dranerio.inisland.recruitment.widgets.MyMarkerView
import kotlinx.android.synthetic.main.activity_salary_report.*

class ZKSalaryReportActivity :
    ZKBaseActivity<ActivitySalaryReportBinding, ZKSalaryReportViewModel>() {

    // Set from the launch extras in initData and replaced in onActivityResult. The picker
    // listeners and the retry action read the current values.
    private var industryId: String? = null
    private var industryName: String? = null
    private var positionId: String? = null
    private var positionName: String? = null
    // Created empty in initRv and filled only by the hot-position observer.
    private var positionAdapter: ZKPopularPositionAdapter? = null

    // Stays true until the first successful report. Until then a failure shows a full retry view;
    // after that it only shows a toast.
    private var isFirstLoad = true


    // These values must match the string literals that initData reads, because initData uses the
    // literals and not these constants.
    companion object {
        private const val KEY_INDUSTRY_ID = "industryId"
        private const val KEY_INDUSTRY_NAME = "industryName"
        private const val KEY_POSITION_ID = "positionId"
        private const val KEY_POSITION_NAME = "positionName"

        /**
         * Any argument may be null. A null or empty value makes initData show a parameter error
         * and close the screen.
         */
        fun start(
            context: Context,
            industryId: String?,
            industryName: String?,
            positionId: String?,
            positionName: String?
        ) {
            val intent = Intent(context, ZKSalaryReportActivity::class.java)
            intent.putExtra(KEY_INDUSTRY_ID, industryId)
            intent.putExtra(KEY_INDUSTRY_NAME, industryName)
            intent.putExtra(KEY_POSITION_ID, positionId)
            intent.putExtra(KEY_POSITION_NAME, positionName)
            context.startActivity(intent)
        }
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_salary_report
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initData() {
        super.initData()

        industryId = intent.getStringExtra("industryId")
        industryName = intent.getStringExtra("industryName")
        positionId = intent.getStringExtra("positionId")
        positionName = intent.getStringExtra("positionName")

        // If any of the four values is null or empty, the screen toasts and finishes. The return
        // stops the requests and view setup from running on a closing screen.
        if (TextUtils.isEmpty(industryId) || TextUtils.isEmpty(industryName) || TextUtils.isEmpty(
                positionId
            ) || TextUtils.isEmpty(positionName)
        ) {
            ZKToastUtils.showShort(this, getString(R.string.common_param_error))
            finish()
            return
        }

        tvIndustry.text = industryName
        tvPosition.text = positionName

        // The loading view stays until the first report result. This first request passes false as
        // its third argument, while the requests after reselection in onActivityResult use the
        // two-argument form.
        showLoadingView()
        viewModel.getSalaryReport(industryId, positionId, false)
        viewModel.getHotPositionSalary()


        initTitleBar()
        initListener()
        initRv()
        initChartView()

    }


    private fun initListener() {
        // Opens the industry picker with the current id. Its result arrives under
        // SALARY_REPORT_SELECT_INDUSTRY with "industryName" and "industryId" extras.
        llIndustry.setOnClickListener {
            ARouter.getInstance().build("/home/QueryIndustry")
                .withString("industryId", industryId)
                .navigation(this@ZKSalaryReportActivity, ZKRequestCode.SALARY_REPORT_SELECT_INDUSTRY)
        }


        // The position picker takes and returns the id under "postId", and returns the name under
        // "postName", not the positionId or positionName keys.
        llPosition.setOnClickListener {
            ARouter.getInstance().build("/home/PositionSelect")
                .withString("postId", positionId)
                .navigation(this@ZKSalaryReportActivity, ZKRequestCode.SALARY_REPORT_SELECT_POSITION)
        }

    }


    // Each title-bar view is reached through safe calls, so a missing binding skips the step
    // instead of crashing.
    private fun initTitleBar() {
        binding?.titleBar?.flTitle?.let {
            ZKStatusBarUtil.setPaddingTop(this@ZKSalaryReportActivity, it)
        }
        binding?.titleBar?.flTitle?.setBackgroundResource(R.drawable.base_bg_white_title)
        binding?.titleBar?.llTop?.setBackgroundColor(getColor(R.color.base_color_F4F5FA))
        binding?.titleBar?.tvTitle?.text = "薪资报告"
        binding?.titleBar?.btnBack?.setOnClickListener { finish() }
    }


    private fun initRv() {
        positionAdapter = ZKPopularPositionAdapter()
        rvHot.layoutManager = LinearLayoutManager(this@ZKSalaryReportActivity)
        rvHot.adapter = positionAdapter
    }


    // Report success clears isFirstLoad and draws the data. Report failure calls
    // setChartData(null) first, so the chart is replaced by the "暂无数据" placeholders whichever
    // error path follows.
    override fun onCreateObserver() {
        super.onCreateObserver()
        viewModel?.run {

            //薪资数据
            salaryReportData.observe(this@ZKSalaryReportActivity, Observer { state ->
                parseState(state, {
                    isFirstLoad = false
                    showContentView()
                    setChartData(it)
                }, {
                    setChartData(null)
                    if (isFirstLoad) {
                        // Retry uses the current field values, so it requests the same industry
                        // and position that failed.
                        showErrorView { //点击重试（仅首次加载时显示）
                            showLoadingView()
                            this.getSalaryReport(industryId, positionId, false)
                        }
                    } else {
                        // After a first success the content view stays up, and only the error
                        // message is toasted.
                        ZKToastUtils.showShort(this@ZKSalaryReportActivity, it?.errorMsg)
                    }
                })
            })


            //热门职位
            hotPositionSalaryData.observe(this@ZKSalaryReportActivity, Observer { state ->
                parseState(state, {
                    // A non-empty list replaces the adapter contents. An empty list or a failure
                    // hides the list.
                    if (it!!.isNotEmpty()) {
                        positionAdapter?.setList(it)
                    } else {
                        rvHot.visibility = View.GONE
                    }
                }, {
                    rvHot.visibility = View.GONE
                })
            })
        }
    }


    // Only RESULT_OK with non-null data is handled. Each branch changes one id and name pair,
    // updates its label, and requests the report with the other pair left as it was.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == ZKRequestCode.SALARY_REPORT_SELECT_INDUSTRY && null != data) {
                industryName = data.getStringExtra("industryName")
                industryId = data.getStringExtra("industryId")
                tvIndustry.text = industryName
                viewModel.getSalaryReport(industryId, positionId)
            }
            if (requestCode == ZKRequestCode.SALARY_REPORT_SELECT_POSITION && null != data) {
                positionId = data.getStringExtra("postId")
                positionName = data.getStringExtra("postName")
                tvPosition.text = positionName
                viewModel.getSalaryReport(industryId, positionId)
            }
        }
    }


    //初始化图表基本属性
    private fun initChartView() {
        lineChart.setDrawBorders(true) //是否在折线图上添加边框
        // The 50-pixel right offset keeps the last point and its marker from touching the right
        // edge.
        lineChart.setExtraOffsets(0f, 0f, 50f, 0f)
        lineChart.description.isEnabled = false // 不显示描述
        lineChart.setBackgroundColor(Color.WHITE) // 白色背景
        lineChart.setDrawBorders(false) // 不显示边框
        lineChart.setDragEnabled(true) // 可以拖动
        lineChart.setScaleEnabled(false) // 不可以缩放
        // Dragging is on and scaling is off, so after this 2x horizontal zoom the user pans across
        // points instead of pinch-zooming.
        lineChart.zoom(2f, 1f, 0f, 0f) //水平放大两倍

        //-----------X轴样式
        var xAxis = lineChart.xAxis
        xAxis.textColor = getColor(R.color.base_color_666666)
        xAxis.gridColor = Color.TRANSPARENT
        xAxis.axisLineColor = getColor(R.color.base_color_F4F5FA)
        xAxis.axisLineWidth = 0f
        xAxis.textSize = 12f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.yOffset = 0f //字体距离X轴垂直方向的位置

        //-----------Y轴样式
        lineChart.axisRight.isEnabled = false
        var axisLeft = lineChart.axisLeft
        axisLeft.setDrawGridLines(true)
        axisLeft.textColor = getColor(R.color.base_color_666666)
        axisLeft.gridColor = getColor(R.color.base_color_F4F5FA)
        axisLeft.gridLineWidth = 1f
        axisLeft.axisLineColor = getColor(R.color.base_color_F4F5FA)
        axisLeft.textSize = 12f
        // Leaves 30% headroom above the highest value so the top point and its marker are not
        // clipped.
        axisLeft.spaceTop = 30f

        //-----------图例
        val legend: Legend = lineChart.legend
        legend.isEnabled = false

    }


    // Rebuilds the whole chart and header from dataList. Null or empty input shows placeholders
    // and hides the chart; INVISIBLE keeps its layout space. Otherwise the first element is taken
    // as the range start and the last as the latest month, so the list is expected in time order.
    private fun setChartData(dataList: List<ZKSalaryReportBean>?) {
        lineChart.resetZoom()
        lineChart?.run {
            // Formatters are cleared before clear() so that month labels from an earlier list are
            // not applied to the new indices.
            xAxis.valueFormatter = null
            axisLeft.valueFormatter = null
            clear()
            if (null == dataList || dataList.size == 0){
                tvSymbol.visibility = View.GONE
                tvSalary.text = "暂无数据"
                tvDateTips.text = "暂无数据"
                tvDate.text = "暂无数据"
                lineChart.visibility = View.INVISIBLE
                return
            } else {
                lineChart.visibility = View.VISIBLE
                tvSymbol.visibility = View.VISIBLE
            }
            //顶部信息赋值
            val tailData = dataList[dataList.size - 1]
            // Zero decimals with ',' thousands separators, for example 12345.6 shows as "12,346".
            tvSalary.text = Utils.formatNumber(tailData.averageSalary, 0, true, ',')
            // year and month must be non-null numeric strings, because the last-day lookup applies
            // !! and toInt to them.
            tvDateTips.text = TextUtils.concat(
                "数据截至日期：",
                tailData.year,
                "年",
                tailData.month,
                "月",
                ZKDateFormatUtil.getLastDayOfMonth(tailData.year!!.toInt(),tailData.month!!.toInt()),
                "日"
            )
            tvDate.text = TextUtils.concat(
                dataList[0].year,
                "年",
                dataList[0].month,
                "月-",
                tailData.year,
                "年",
                tailData.month,
                "月"
            )

            // Each point's x value is its list index, not a date, so months are always drawn
            // evenly spaced. For example, months 4, 5 and 6 go to x 0, 1 and 2 with labels "4月",
            // "5月" and "6月".
            val entrys: MutableList<Entry> = ArrayList()
            val dataSize = dataList.size
            val xValues = arrayOfNulls<String>(dataSize)
            if (dataSize > 0) {
                for (i in 0 until dataSize) {
                    entrys.add(Entry(i.toFloat(), dataList[i].averageSalary))
                    xValues[i] = dataList[i].month + "月"
                }
            }

            //设置数据1  参数1：数据源 参数2：图例名称
            val set: LineDataSet = LineDataSet(entrys, "")
            set.apply {
                setDrawHorizontalHighlightIndicator(false)  //突出点时候不画线
                setDrawVerticalHighlightIndicator(false)   //突出点时候不画线
                setDrawCircleHole(true) //实心还是空心圆点
                setCircleHoleColor(Color.WHITE)
                setCircleColor(this@ZKSalaryReportActivity.getColor(R.color.base_color_4d6bc2)) //折点颜色
                circleRadius = 4f
                circleHoleRadius = 2f
                color = this@ZKSalaryReportActivity.getColor(R.color.base_color_4d6bc2)
                lineWidth = 2f
                setDrawValues(false)    //不显示折线点值
                mode = LineDataSet.Mode.HORIZONTAL_BEZIER //设置曲线模式，贝塞尔模式
                cubicIntensity = 0.9f
            }


            val xAxis: XAxis = xAxis
            // With granularity 1 and one label per point, every label falls on a whole index, and
            // IndexAxisValueFormatter maps that index to its month text.
            xAxis.labelCount = dataSize
            val formatter: ValueFormatter = IndexAxisValueFormatter(xValues)
            xAxis.valueFormatter = formatter
            xAxis.granularity = 1f

            //定制MarkerView，实现标记显示效果
            val markerView = MyMarkerView(this@ZKSalaryReportActivity, R.layout.custom_marker_view)
            markerView.setChartView(lineChart)
            lineChart.setMarker(markerView)


            //添加数据到图表
            val lineData: LineData = LineData(set)
            lineChart.data = lineData
        }
    }

}
