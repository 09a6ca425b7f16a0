/*
 * Collects a group name for a category and passes both to SetGroupLabelActivity. initData reads
 * the "cate_id" extra and closes the page if it is missing, so initView only ever runs with a
 * category present. Typing updates a length counter and turns the Next button on or off. The page
 * does not close itself when moving on; it stays open until the LiveEventBus key
 * "create_group_success" delivers that same string.
 */
package com.dranerio.inisland.pulse.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.pulse.BR
import com.dranerio.inisland.pulse.R
import com.dranerio.inisland.pulse.databinding.ActivitySetGroupNameBinding
import com.dranerio.inisland.pulse.ui.viewmodel.CreateGroupViewModel

class SetGroupNameActivity :
    ZKBaseActivity<ActivitySetGroupNameBinding, CreateGroupViewModel>(), TextWatcher {
    /**
     * Filled once in initData; by the time any listener exists it is non-empty, because initData
     * finishes the activity first otherwise.
     */
    private var cateId: String? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_set_group_name
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()

        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setPaddingTop(this, this.findViewById<FrameLayout>(R.id.fl_title))
        ZKStatusBarUtil.setDarkMode(this)
        cateId = intent.getStringExtra("cate_id")
        // A null extra and an empty extra are treated alike: the activity finishes and returns
        // before initView, so no listener is ever attached.
        if (cateId.isNullOrEmpty()) {
            finish()
            return
        }
        initView()
    }

    private fun initView() {
        this.findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }

        this.findViewById<EditText>(R.id.etInput).addTextChangedListener(this)
        // Next starts disabled; it is enabled only once onTextChanged reports non-empty text.
        setNextStatus(false)
        this.findViewById<TextView>(R.id.tvNext).setOnClickListener {
            // The button is already disabled while the field is empty, but this check runs again
            // at click time. Only the length is tested, so a name made only of spaces passes.
            if (this.findViewById<EditText>(R.id.etInput).text.isEmpty()) {
                ZKToastUtils.showLong(this, "请设置群组名字")
                return@setOnClickListener
            }

            //走创建圈子的流程
            val intent = Intent(this, SetGroupLabelActivity::class.java).apply {
                putExtra("group_name",
                    this@SetGroupNameActivity.findViewById<EditText>(R.id.etInput).text.toString())
                putExtra("cate_id", cateId)
            }
            // This activity is not finished here; it stays underneath until createGroupObserver
            // receives the success value.
            startActivity(intent)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Every edit recomputes from the whole text, so the counter and button state are always
        // rebuilt from the current content.
        calculateInput(s.toString())
    }

    private fun calculateInput(content: String) {
        // Shows the current length over a fixed 20; for example "abc" gives "3/20". This only
        // displays the count and does not limit input.
        this.findViewById<TextView>(R.id.tv_content_length).text = "${content.length.toString()}/20"
        setNextStatus(content.isNotEmpty())

    }

    /**
     * true enables Next with the darker color; false disables it with the lighter color.
     */
    private fun setNextStatus(isSelect: Boolean) {
        if (isSelect) {
            this.findViewById<TextView>(R.id.tvNext).isEnabled = true
            this.findViewById<TextView>(R.id.tvNext)
                .setTextColor(resources.getColor(R.color.base_color_333333))
        } else {
            this.findViewById<TextView>(R.id.tvNext).isEnabled = false
            this.findViewById<TextView>(R.id.tvNext)
                .setTextColor(resources.getColor(R.color.base_color_666666))
        }
    }

    /**
     * Runs for every value posted on the key; only the exact string "create_group_success"
     * finishes the page, and any other value is ignored.
     */
    private val createGroupObserver = Observer<String> {
        when (it) {
            "create_group_success" -> {
                finish()
            }

            else -> {}
        }
    }

    /**
     * A single observer is kept registered from resume until destroy, so returning to this page
     * does not add another observer on the same event.
     */
    override fun onResume() {
        super.onResume()
        // 群组创建成功后关闭本页
        LiveEventBus.get("create_group_success", String::class.java)
            .removeObserver(createGroupObserver)
        LiveEventBus.get("create_group_success", String::class.java)
            .observeForever(createGroupObserver)
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the observeForever registration made in onResume does
        // not outlive the activity.
        LiveEventBus.get("create_group_success", String::class.java)
            .removeObserver(createGroupObserver)
        super.onDestroy()
    }
}
