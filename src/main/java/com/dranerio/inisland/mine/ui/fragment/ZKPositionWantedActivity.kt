/*
 * Creates or edits one job-expectation record (city, position, industry and salary) and saves or
 * deletes it through the view model. onInit reads the intent extras: if a JobExpectation parcel is
 * present the screen is in edit mode, otherwise it starts from a fresh object. Each picker,
 * launched screen or result callback writes into both the matching text view and the shared
 * jobExpectation object. Save first checks the visible texts against the SELECT placeholder, then
 * sends the object to the view model. The save and delete observers post refresh events, return
 * the record as the activity result and finish.
 */
package com.dranerio.inisland.mine.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.bean.City
import com.dranerio.common.bean.ZKRefreshResumeAndCardEvent
import com.dranerio.common.event.JobExpectationChangeEvent
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.TitleView
import com.dranerio.common.widget.ZKCitySelectPicker
import com.dranerio.common.widget.ZKSalaryRangePicker
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.EMPTY_JOB_EXPECTATION
import com.dranerio.inisland.mine.bean.JobExpectation
import com.dranerio.inisland.mine.databinding.FragmentPositionWantedBinding
import com.dranerio.inisland.mine.ui.activity.ZKMineIndustryActivity
import com.dranerio.inisland.mine.ui.viewmodel.ZKMineJobWantedViewModel
import kotlin.jvm.JvmStatic

/**
 * Handles clicks itself; onClick dispatches each row's button to its picker or selector.
 */
class ZKPositionWantedActivity :
        ZKBaseTitleActivity<FragmentPositionWantedBinding, ZKMineJobWantedViewModel>(),
        View.OnClickListener {

    companion object {

        /**
         * This key carries the record both into the screen and back out in the result intent, so
         * callers read both with parseData.
         */
        private const val TAG_DATA = "tag_data"
        private const val TAG_LAST = "tag_last"

        /**
         * Any field whose text still equals this value counts as unselected in checkInput and in
         * the position selector call.
         */
        private const val SELECT = "请选择"
        private const val TEXT_COLOR = "#333333"

        /**
         * Matched in onActivityResult, because the position selector is opened through ARouter
         * with this request code and not through the result launcher.
         */
        private const val REQUEST_POSITION_SELECT = 10012

        /**
         * Carries no TAG_DATA extra, so onInit treats the screen as add mode.
         */
        @JvmStatic
        fun getAddModeIntent(context: Context) = Intent(context, ZKPositionWantedActivity::class.java)

        /**
         * isLast is only read in onInit; when true, the delete action is not shown.
         */
        @JvmStatic
        fun getEditModeIntent(
                context: Context,
                jobExpectation: JobExpectation,
                isLast: Boolean = false
        ): Intent {
            return Intent(context, ZKPositionWantedActivity::class.java).apply {
                putExtra(TAG_DATA, jobExpectation)
                putExtra(TAG_LAST, isLast)
            }
        }

        /**
         * Falls back to EMPTY_JOB_EXPECTATION when either the intent or its extra is null, so
         * callers never get null.
         */
        fun parseData(intent: Intent?) = intent?.getParcelableExtra<JobExpectation>(TAG_DATA)
                ?: EMPTY_JOB_EXPECTATION


    }

    /**
     * Working copy that every callback mutates in place; it is what gets saved, deleted or
     * returned.
     */
    var jobExpectation: JobExpectation? = null

    /**
     * Stays null until the province list first loads; showCityPicker uses that null to decide
     * whether to fetch.
     */
    var cityPicker: ZKCitySelectPicker? = null

    private var salaryPicker: ZKSalaryRangePicker? = null

    private var isEditMode = false
    private var isLast = false

    override val layoutId: Int
        get() = R.layout.fragment_position_wanted

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun customTitleView(titleView: TitleView) {
        titleView
                .setStyle(TitleView.Style.ROUND_CORNER)
                .setColor(Color.WHITE)
                .setBottomBackgroundColor(Color.parseColor("#F4F5FA"))
    }

    override fun onInit() {
        jobExpectation = intent?.getParcelableExtra(TAG_DATA)
        isLast = intent?.getBooleanExtra(TAG_LAST, false) ?: false

        isEditMode = jobExpectation != null

        if (isEditMode) {
            displayJobExpectation()
            // Only non-last entries can be deleted, and onRightTextClick is reachable only through
            // this text.
            if (!isLast) setRightText("删除")
        } else {
            // A fresh object is needed because every callback writes through
            // jobExpectation?.apply, which would do nothing on null.
            jobExpectation = JobExpectation()
        }
    }

    override fun onCreateObserver() {
        // Each successful load builds the picker with the current city name as the preselected
        // choice and shows it at once; later taps reuse this instance.
        viewModel.provinceList.observe(this, Observer {
            parseState(it, { province ->
                val cityName = jobExpectation?.cityName ?: ""
                cityPicker = ZKCitySelectPicker(
                        this,
                        province,
                        City("", cityName)
                ) { _, provinceId, cityName, cityId ->
                    binding2.area.apply {
                        text = cityName
                        setTextColor(Color.parseColor(TEXT_COLOR))

                    }

                    // The picker only reports the city name and ids; the record keeps all three so
                    // the save request carries them.
                    jobExpectation?.apply {
                        this.provinceId = provinceId
                        this.cityId = cityId
                        this.cityName = cityName
                    }
                }

                cityPicker?.show()
            }, {
                ZKToastUtils.showShort(this, it.errorMsg)
            })
        })

        // After a delete, the returned record has isDelete set so the caller can tell a deletion
        // from an edit.
        viewModel.deleteJobExpectationResult.observe(this, {
            parseState(it, { _ ->
                LiveEventBus.get(ZKRefreshResumeAndCardEvent::class.java).post(ZKRefreshResumeAndCardEvent())
                LiveEventBus.get(JobExpectationChangeEvent::class.java).post(JobExpectationChangeEvent())
                setResult(RESULT_OK, Intent().putExtra(TAG_DATA, jobExpectation?.apply { isDelete = true }))
                finish()
            }, { error ->
                ZKToastUtils.showShort(this, error.errorMsg)
            })
        })

        // Both events are posted before finish so other screens refresh even though this one
        // closes.
        viewModel.saveJobExpectationResult.observe(this, {
            parseState(it, { _ ->
                LiveEventBus.get(ZKRefreshResumeAndCardEvent::class.java).post(ZKRefreshResumeAndCardEvent())
                LiveEventBus.get(JobExpectationChangeEvent::class.java).post(JobExpectationChangeEvent())
                setResult(RESULT_OK, Intent().putExtra(TAG_DATA, jobExpectation))
                finish()
            }, { error ->
                ZKToastUtils.showShort(this, error.errorMsg)
            })
        })
    }

    /**
     * Switching each label to TEXT_COLOR goes with replacing the placeholder text, so an edited
     * record passes checkInput without re-picking.
     */
    private fun displayJobExpectation() {
        jobExpectation?.apply {
            binding2.apply {
                area.apply {
                    text = cityName
                    setTextColor(Color.parseColor(TEXT_COLOR))
                }

                positionExpect.apply {
                    text = jobPostName
                    setTextColor(Color.parseColor(TEXT_COLOR))
                }

                industryExpect.apply {
                    text = industry
                    setTextColor(Color.parseColor(TEXT_COLOR))
                }

                salaryExpect.apply {
                    text = salary
                    setTextColor(Color.parseColor(TEXT_COLOR))
                }
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires. The parsed list holds names at index 0 and ids at index 1.
     */
    private val launcherIndustrySelect: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            it.data?.let { intent ->
                ZKMineIndustryActivity.parseData(intent).let { names ->
                    binding2.industryExpect.apply {
                        text = names[0] //回显行业名称
                        setTextColor(Color.parseColor(TEXT_COLOR))
                    }

                    jobExpectation?.apply {
                        industryIds = names[1] // 拼接行业id
                        industry = names[0] //拼接行业名称
                        Log.d("fuck", "industry ids: $industryIds industry: $industry")
                    }
                }
            }
        }
    }

    /**
     * The first tap only requests cities; the province observer then builds and shows the picker.
     */
    private fun showCityPicker() {
        if (cityPicker == null) {
            viewModel.getCities()
        } else {
            cityPicker?.show()
        }
    }


    /**
     * Created lazily once; its callback runs on every confirmation, not just the first.
     */
    private fun showSalaryPicker() {
        if (salaryPicker == null) {
            salaryPicker = ZKSalaryRangePicker(
                    this
            ) { minSalary, minSalaryValue, maxSalary, maxSalaryValue, _, _ ->
                binding2.salaryExpect.apply {
                    // For example, a minimum label "3k" and a maximum label "5k" display as
                    // "3k-5k"; the negotiable choice shows its label alone.
                    text = if (minSalary == "面议") minSalary else "$minSalary-$maxSalary"
                    setTextColor(Color.parseColor(TEXT_COLOR))

                    jobExpectation?.apply {
                        // 面议时薪资类型为 2，否则为 1 并记录薪资范围
                        if (text == "面议") {
                            salaryRequireType = "2"
                        } else {
                            salaryRequireType = "1"
                            salaryMin = minSalaryValue
                            salaryMax = maxSalaryValue
                        }
                        // The displayed string is stored as salary, so displayJobExpectation shows
                        // the same text when the record is edited again.
                        salary = text.toString()
                    }
                }
            }
        }

        salaryPicker?.show()
    }

    /**
     * Fields are checked in screen order, and only the first unselected one is reported. For
     * example, with no area chosen the message is SELECT followed by the area label text.
     */
    private fun checkInput() {
        val errorStr = when {
            binding2.area.text == SELECT ->
                "${SELECT}${binding2.labelArea.text}"
            binding2.positionExpect.text == SELECT ->
                "${SELECT}${binding2.labelPositionExpect.text}"
            binding2.industryExpect.text == SELECT ->
                "${SELECT}${binding2.labelIndustryExpect.text}"
            binding2.salaryExpect.text == SELECT ->
                "${SELECT}${binding2.labelSalaryExpect.text}"
            else -> ""
        }

        if (errorStr.isNotEmpty()) {
            ZKToastUtils.showShort(this, errorStr)
        } else {
            jobExpectation?.apply {
                // Only reached when all four fields differ from the placeholder; the result
                // arrives in saveJobExpectationResult.
                viewModel.saveJobExpectation(this)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_POSITION_SELECT -> {
                // A cancelled selection returns no data and leaves both the view and the record
                // unchanged.
                data ?: return
                val jobPostName = data.getStringExtra("postName") ?: ""
                val jobPostId = data.getStringExtra("postId") ?: ""
                //回显选择的岗位
                with(binding2.positionExpect) {
                    text = jobPostName
                    setTextColor(Color.parseColor(TEXT_COLOR))
                }
                //设置岗位信息
                jobExpectation?.apply {
                    this.jobPostId = jobPostId
                    this.jobPostName = jobPostName
                }
            }
        }
    }

    override fun onBackPressed() {
        // Always reports cancel, even after unsaved edits, and skips any default back handling.
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onRightTextClick() {
        ZKDialogUtils.twoBtnDialog(this, "您确认要删除该条求职期望吗？", object : ZKDialogUtils.SimpleCallback3Adapter() {
            override fun onConfirmClick(dialog: Dialog?, content: String?) {
                // A record with no id sends an empty string; success is handled by the
                // deleteJobExpectationResult observer.
                viewModel.deleteJobExpectation(jobExpectation?.id ?: "")
            }
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btnArea -> showCityPicker()
            R.id.btnPositionExpect -> {
                // The current post id is sent only once a position has been chosen, so an unset
                // field opens the selector with an empty id.
                ARouter.getInstance()
                        .build("/home/PositionSelect")
                        .withString("postId", if (binding2.positionExpect.text == SELECT) "" else jobExpectation?.jobPostId
                                ?: "")
                        .navigation(this@ZKPositionWantedActivity, REQUEST_POSITION_SELECT)
            }

            // Existing industry selections are passed along so the industry screen can start from
            // them; a missing record passes an empty list.
            R.id.btnIndustryExpect ->
                launcherIndustrySelect.launch(ZKMineIndustryActivity.getIntent(this, jobExpectation?.generateIndustries()
                        ?: emptyList()))

            R.id.btnSalaryExpect -> showSalaryPicker()
            // Saving goes through validation first and never calls the view model directly.
            R.id.btnSave -> checkInput()
        }
    }
}
