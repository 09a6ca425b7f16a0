/*
 * Lets the user view and edit up to three job expectations and set a job-seeking status. onInit
 * registers two result launchers, builds the status picker, sets up the list and then requests the
 * data; the view model's two LiveData results are handled in onCreateObserver. The adapter shows
 * one row per expectation plus an add row while under the cap, and each row opens
 * ZKPositionWantedActivity in add or edit mode. Any successful add or edit sets notifyCaller,
 * which onBackClick turns into this screen's own result.
 */
package com.dranerio.inisland.mine.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.activity.ZKBaseTitleActivity
import com.dranerio.common.bean.WorkStatus
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKDpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.widget.TitleView
import com.dranerio.common.widget.ZKJobSeekingStatusPicker
import com.dranerio.common.widget.rlv.adapter.BaseMultiItemQuickAdapter
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.inisland.mine.BR
import com.dranerio.inisland.mine.R
import com.dranerio.inisland.mine.bean.JobExpectation
import com.dranerio.inisland.mine.bean.MultipleItem
import com.dranerio.inisland.mine.databinding.FragmentJobWantedSettingsBinding
import com.dranerio.inisland.mine.ui.fragment.ZKPositionWantedActivity
import com.dranerio.inisland.mine.ui.viewmodel.ZKMineJobWantedViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 求职意向设置
 */
@Route(path = "/Mine/myJobWanted")
class ZKMineJobWantedActivity :
    ZKBaseTitleActivity<FragmentJobWantedSettingsBinding, ZKMineJobWantedViewModel>() {

    /**
     * Holds MultipleItem rows: type 2 wraps a JobExpectation and type 1 is the add row, which is
     * placed after all expectations.
     */
    private lateinit var jeAdapter: JobExpectationAdapter

    private lateinit var launcherForEditMode: ActivityResultLauncher<Intent>
    private lateinit var launcherForAddMode: ActivityResultLauncher<Intent>

    /**
     * Becomes true after any add or edit screen returns RESULT_OK and is never reset, so one
     * change is enough for the caller to get RESULT_OK.
     */
    private var notifyCaller: Boolean = false

    private lateinit var pickView: ZKJobSeekingStatusPicker
    /**
     * Holds the status display text, not its value; both observers use it to show and cache the
     * status.
     */
    var selectedJobSeekingStatus = ""

    override val layoutId: Int
        get() = R.layout.fragment_job_wanted_settings
    override fun initVariableId() = BR.viewModel

    companion object {
        /**
         * When the list reaches this size the add row is left out; the count label in
         * showJobExpectationsCount writes its own literal 3.
         */
        const val MAX_JOB_EXPECTATION_COUNT = 3

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ZKMineJobWantedActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun customTitleView(titleView: TitleView) {
        titleView
            .setStyle(TitleView.Style.ROUND_CORNER)
            .setColor(Color.WHITE)
            .setBottomBackgroundColor(Color.parseColor("#F4F5FA"))
    }

    /**
     * Launchers are registered first, while the activity is still being created, and the list
     * adapter must exist before the load result arrives, because updateJobExpectationList uses
     * jeAdapter.
     */
    override fun onInit() {
        initLauncher()
        initPicker()
        initRemainViews()
        getJobExpectations()
    }

    private fun initLauncher() {
        // An added item is not merged locally; the whole list is fetched again.
        launcherForAddMode =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    getJobExpectations()
                    notifyCaller = true
                }
            }
        launcherForEditMode =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // An edit or delete is applied to the local list in place, without reloading.
                    val respData = ZKPositionWantedActivity.parseData(result.data)

                    val rawData = getRawData(this@ZKMineJobWantedActivity)

                    // Both remove and indexOf find the entry by JobExpectation equality, so the
                    // returned object must equal the one shown.
                    if (respData.isDelete) {
                        rawData.remove(respData)
                    } else {
                        rawData[rawData.indexOf(respData)] = respData
                    }

                    updateJobExpectationList(rawData)
                    notifyCaller = true
                }
            }
    }

    /**
     * Drops the add row and unwraps the expectations in display order; the parameter is this same
     * activity.
     */
    private fun getRawData(context: ZKMineJobWantedActivity): MutableList<JobExpectation> {
        return context.jeAdapter.data
            .filter {
                it.itemType == 2
            }
            .map {
                it.data as JobExpectation
            }
            .toMutableList()
    }

    /**
     * The picker gets the status text as it stands now, which is empty at init. Its callback
     * receives text and value, and a save is only requested when the chosen text differs from the
     * label on screen, so picking the current status sends nothing.
     */
    private fun initPicker() {
        pickView = ZKJobSeekingStatusPicker(
            this,
            selectedJobSeekingStatus
        ) { text: String, value: String ->

            if (binding2.jobSeekingStatusText.text.toString() != text) {
                // Stored before the request so that the success handler can show and cache this
                // text.
                this@ZKMineJobWantedActivity.selectedJobSeekingStatus = text
                viewModel.saveJobSeekingStatus(value)
            }
        }
    }

    private fun initRemainViews() {
        binding2.run {
            list.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = JobExpectationAdapter().also {
                    jeAdapter = it
                }
            }

            jobSeekingStatusArea.setOnClickListener {
                pickView.show()
            }
        }
    }

    override fun onCreateObserver() {
        viewModel.jobExpectations.observe(this) {
            parseState(it, {
                showContentView()
                // A null list is treated as empty, which shows only the add row and "0/3".
                updateJobExpectationList(it.expectation ?: emptyList())
                it.workStatus?.let { workStatus ->
                    selectedJobSeekingStatus = WorkStatus.getTextByValue(workStatus)
                    showJobSeekingStatus(selectedJobSeekingStatus)
                    // The server's status value is copied into the cached user info.
                    saveJobSeekingStatus(workStatus)
                }
            }, {
                // The retry action on the error view runs the same load again.
                showErrorView {
                    getJobExpectations()
                }
            })
        }

        viewModel.saveJobSeekingStatusResult.observe(this) {
            parseState(it, {
                showJobSeekingStatus(selectedJobSeekingStatus)
                // The text is mapped back to its value before it is cached, because the cache
                // holds values.
                saveJobSeekingStatus(WorkStatus.getValueByText(selectedJobSeekingStatus))
                ZKToastUtils.showShort(this, "设置成功")
            }, {
                ZKToastUtils.showShort(this, "设置失败\n${it.errorMsg}")
            })
        }
    }

    /**
     * Changes workStatus on the cached userInfo object and saves it.
     */
    private fun saveJobSeekingStatus(workStatus: String) {
        ZKCommInfoUtil.saveUserInfo(ZKCommInfoUtil.userInfo?.also { user ->
            user.workStatus = workStatus
        })
    }

    override fun onBackClick() {
        setResult(if (notifyCaller) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    /**
     * Two expectations give rows [2, 2, 1] and "2/3"; three give [2, 2, 2] with no add row.
     */
    private fun updateJobExpectationList(jobExpectations: List<JobExpectation>) {
        showJobExpectationsCount(jobExpectations.size)

        val multipleItems = jobExpectations.map {
            MultipleItem(
                2,
                it
            )
        }.toMutableList()

        if (jobExpectations.size < MAX_JOB_EXPECTATION_COUNT) {
            multipleItems.add(MultipleItem(1))
        }

        jeAdapter.setList(multipleItems)
    }

    /**
     * With no userId nothing is requested, and the loading view is not shown.
     */
    private fun getJobExpectations() {
        ZKCommInfoUtil.userId?.let {
            showLoadingView()
            viewModel.getJobExpectations(it, false)
        }
    }

    private fun showJobExpectationsCount(count: Int) {
        val primaryColor = Color.parseColor("#4D6BC2")
        // The span covers only index 0, the count digit, so "2/3" colours the "2"; this fits
        // because the count stays between 0 and 3.
        val styledCountString = SpannableStringBuilder("$count/3").apply {
            setSpan(ForegroundColorSpan(primaryColor), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding2.count.text = styledCountString
    }

    private fun showJobSeekingStatus(status: String) {
        binding2.jobSeekingStatusText.text = status
    }

    inner class JobExpectationAdapter :
        BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder>() {
        init {
            addItemType(
                2,
                R.layout.item_job_expectation
            )
            addItemType(
                1,
                R.layout.item_job_expectation_plus
            )
        }

        override fun convert(holder: BaseViewHolder, item: MultipleItem) {
            when (holder.itemViewType) {
                2 -> {
                    if (item.data !is JobExpectation) return

                    // Expectations take adapter positions 0 to size-1 ahead of the add row, so
                    // only the last expectation has hasNext false.
                    val currentPosition = holder.absoluteAdapterPosition
                    val size = data.count { it.itemType == 2 }
                    val hasNext = currentPosition != size - 1

                    // For example, with size 2 the row at position 1 is last and the list is under
                    // the cap, so it gets 12dp and a hidden divider; with size 3 the last row gets
                    // 24dp, because no add row follows it.
                    val topMargin = if (!hasNext && size != MAX_JOB_EXPECTATION_COUNT) {
                        12
                    } else {
                        24
                    }
                    holder.getView<View>(R.id.divider).apply {
                        // INVISIBLE keeps the divider's space, so the margin still applies.
                        visibility = if (!hasNext) View.INVISIBLE else View.VISIBLE

                        (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            this.topMargin = ZKDpUtil.dp2px(topMargin)
                        }.also {
                            // The params are assigned back so the margin change takes effect.
                            layoutParams = it
                        }
                    }

                    val je = item.data as JobExpectation
                    holder.setText(R.id.cityAndPost, je.getCityAndPosition())
                    holder.setText(R.id.industry, je.industry)
                    holder.setText(R.id.salaryExpectation, je.salary)

                    // The third argument tells the edit screen whether this is the only
                    // expectation.
                    holder.itemView.setOnClickListener {
                        launcherForEditMode.launch(
                            ZKPositionWantedActivity.getEditModeIntent(
                                context,
                                item.data as JobExpectation,
                                size == 1
                            )
                        )
                    }
                }
                1 -> {
                    holder.itemView.setOnClickListener {
                        // The add screen's result is handled by launcherForAddMode, which reloads
                        // the list.
                        launcherForAddMode.launch(ZKPositionWantedActivity.getAddModeIntent(context))
                    }
                }
            }
        }
    }

    override fun isSupportSwipeBack() = false
}
