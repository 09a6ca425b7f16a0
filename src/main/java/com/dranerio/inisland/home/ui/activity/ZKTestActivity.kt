/*
 * Builds a screen of buttons that each open another screen, send a sample request, show a share
 * sheet or picker, or switch the page between its loading, error and content states. It also has
 * four radio buttons that choose the server host. initData calls initView, which attaches every
 * listener. Before the radio listeners are attached, setRadioChecked checks the button that
 * matches the stored "apiHost" value, and each click writes a new value back through
 * onRadioButtonClicked. The site button starts a screen for a result, and onActivityResult reads
 * the chosen site back under the same request code.
 */
package com.dranerio.inisland.home.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.bean.ZKSiteBean
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.constant.ZKRequestCode
import com.dranerio.common.utils.ZKDialogUtils
import com.dranerio.common.utils.ZKNumberUtil
import com.dranerio.common.utils.ZKPickerViewUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.home.BR
import com.dranerio.inisland.home.R
import com.dranerio.inisland.home.databinding.ActivityTestBinding
import com.dranerio.inisland.home.ui.viewmodel.ZKHomeViewModel
import com.dranerio.phonelive.MobShareUtil
import com.dranerio.phonelive.interfaces.ShareListener
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Registered with ARouter under this path, so the screen can be opened by path string as well as
 * through startTestActivity.
 */
@Route(path = "/TEST/http/ttt")
class ZKTestActivity : ZKBaseActivity<ActivityTestBinding, ZKHomeViewModel>() {

    /**
     * The base activity binds this layout as ActivityTestBinding, and the variable id from
     * initVariableId receives ZKHomeViewModel.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_test
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Tells the base activity that this screen does not support swipe-back.
     */
    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    /**
     * The base initData runs before initView, so the base setup is in place before the listeners
     * use binding and viewModel.
     */
    override fun initData() {
        super.initData()
        initView()
    }

    /**
     * The click lambdas capture the local flags declared in this method, so each flag keeps its
     * value across clicks for as long as its listener lives.
     */
    private fun initView() {
        findViewById<Button>(R.id.testBtn).setOnClickListener {
            val map = HashMap<String, String>()
            map["type"] = "1111"
            map["name"] = "哈哈哈"
            // Sends the two-entry map as the request parameters. On success the result's title is
            // toasted, and on failure the error's message. Both go through string templates, so a
            // null value appears as the text null.
            viewModel.testRequest(map, successBlock = {
                ZKToastUtils.showShort(this@ZKTestActivity, "${it.title}")
            }, failureBlock = {
                ZKToastUtils.showShort(this@ZKTestActivity, "${it.message}")
            })
        }

        findViewById<Button>(R.id.showMore).setOnClickListener {
            // The toast shows whatever ZKNumberUtil.calculate returns for 141300L. The share sheet
            // then opens with a title and empty strings for the other text arguments.
            ZKToastUtils.showShort(this, "点击了" + ZKNumberUtil.calculate(141300L))
            MobShareUtil.getInstance(mActivity).shareMore(mActivity, "分享", "", "", "", false, true, true, true, null)
        }

        findViewById<Button>(R.id.companyRealNameAuthenticate).setOnClickListener {
            // Opened through an implicit VIEW intent with a custom-scheme URI instead of ARouter,
            // so some activity must declare a matching intent filter. If none does, startActivity
            // throws ActivityNotFoundException.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("recruitment://company/realNameVerify")))
        }

        // ARouter resolves these path strings at run time against @Route paths, so a typo only
        // shows up when the button is pressed.
        findViewById<Button>(R.id.companyLicense).setOnClickListener {
            ARouter.getInstance().build("/Recruitment/companyLicense").navigation()
        }
        findViewById<Button>(R.id.createCompany).setOnClickListener {
            ARouter.getInstance().build("/Recruitment/companyClaim").navigation()
        }
        findViewById<Button>(R.id.save_change).setOnClickListener {
            // Stores true under the myHYB preference key.
            ZKSpUtil.getInstance().setBooleanValue("myHYB", true)
        }
        findViewById<Button>(R.id.addAllFollow).setOnClickListener {
            ZKAddAllFollowActivity.startAddAllFollowActivity(this)
        }
        findViewById<Button>(R.id.editPersonal).setOnClickListener {
            ARouter.getInstance().build("/Mine/editPersonalInfo").navigation()
        }
        findViewById<Button>(R.id.dynamicList).setOnClickListener {
            // The fragment is named by its fully qualified class name as a plain string, so the
            // compiler does not catch a move or rename of that class.
            HomeSecondActivity.build().setFragment("com.dranerio.inisland.mine.ui.fragment.ZKUserDynamicListFragment").setWhiteBar(false, false).setTitle("动态列表").startActivity(this)
        }

        findViewById<Button>(R.id.pickerView).setOnClickListener {
            showPickerView()
        }


        findViewById<Button>(R.id.detailBtn).setOnClickListener {
        }

        findViewById<Button>(R.id.topicBtn).setOnClickListener {
            ARouter.getInstance().build("/topic/circleSquare").navigation()
        }

        findViewById<Button>(R.id.siteBtn).setOnClickListener {
            // Started for a result with PULSE_ISSUE_SELECT_SITE so that onActivityResult can
            // recognise the returned site. The plain navigation calls elsewhere get nothing back.
            ARouter.getInstance().build("/circle/issue/site").navigation(this, ZKRequestCode.PULSE_ISSUE_SELECT_SITE)
        }

        findViewById<Button>(R.id.information).setOnClickListener {
            ARouter.getInstance().build("/home/CompleteInformation").navigation(this)
        }

        findViewById<Button>(R.id.industry).setOnClickListener {
            ARouter.getInstance().build("/home/CompleteIndustry").navigation(this)
        }

        findViewById<Button>(R.id.searchCompany).setOnClickListener {
            ARouter.getInstance().build("/home/SearchCompany").navigation(this)
        }

        var isShow = false
        findViewById<Button>(R.id.loading).setOnClickListener {
            ZKDialogUtils.loadingDialogs(this, "").show()
            isShow = !isShow
        }

        // The flag starts false, so the first click shows the loading view, the second restores
        // the content, and later clicks keep alternating.
        var isShowLoading = false
        binding.fullLoading.setOnClickListener {
            if (isShowLoading) showContentView()
            else showLoadingView()
            isShowLoading = !isShowLoading
        }

        // The flag starts false, so the first click shows the content and raises count to 1. The
        // second click shows the error view with a null argument, and later clicks keep
        // alternating.
        var isShowError = false
        var count: Int = 0
        binding.fullError.setOnClickListener {
            if (isShowError) showErrorView(null)
            else {
                showContentView()
                count++
            }
            isShowError = !isShowError
        }

        findViewById<Button>(R.id.myshares).setOnClickListener {
            // Shares a title, an image URL, a link and a text. Only onSuccess and onCancel give
            // the user feedback, as a long toast.
            MobShareUtil.getInstance(this).share(this,
                    "分享帅帅的头像",
                    "https://img0.baidu.com/it/u=2064236049,533493186&fm=26&fmt=auto",
                    "http://www.baidu.com",
                    "分享帅帅的头像",
                    object :ShareListener{
                override fun onSuccess(data: Any) {
                    ZKToastUtils.showLong(this@ZKTestActivity,"分享成功")
                }
                override fun onCancel() {
                    ZKToastUtils.showLong(this@ZKTestActivity,"取消分享")
                }
                override fun onCopyLink() {
                }
                override fun onFinish() {
                }
                override fun onError() {
                }
                override fun onReport() {
                }
            })
        }
        // Opens the same route as the editPersonal button.
        findViewById<Button>(R.id.textsubtext).setOnClickListener {
            ARouter.getInstance().build("/Mine/editPersonalInfo").navigation()
        }
        findViewById<Button>(R.id.developHistory).setOnClickListener {
            ARouter.getInstance().build("/Recruitment/developHistory").navigation()
        }
        findViewById<Button>(R.id.createCompany2).setOnClickListener {
            ARouter.getInstance().build("/Recruitment/createCompany").navigation()
        }
        findViewById<Button>(R.id.addWork).setOnClickListener {
            ARouter.getInstance().build("/Recruitment/ChangeBackground").navigation()
        }

        // Runs before the radio click listeners are attached, so the stored host is reflected when
        // the screen opens. Setting isChecked does not fire an OnClickListener.
        setRadioChecked()
        findViewById<RadioButton>(R.id.radio0).setOnClickListener {
            onRadioButtonClicked(findViewById(R.id.radio0))
        }
        findViewById<RadioButton>(R.id.radio1).setOnClickListener {
            onRadioButtonClicked(findViewById(R.id.radio1))
        }
        findViewById<RadioButton>(R.id.radio2).setOnClickListener {
            onRadioButtonClicked(findViewById(R.id.radio2))
        }
        findViewById<RadioButton>(R.id.radio3).setOnClickListener {
            onRadioButtonClicked(findViewById(R.id.radio3))
        }
    }

    /**
     * Maps each of the four radio ids to a host name saved under apiHost. The toast that follows
     * appears for any id and tells the user the change takes effect after a restart.
     */
    private fun onRadioButtonClicked(view: RadioButton) {
        when (view.id) {
            R.id.radio0 ->
                ZKSpUtil.getInstance().setStringValue("apiHost", "DEV")

            R.id.radio1 -> ZKSpUtil.getInstance().setStringValue("apiHost", "TEST")

            R.id.radio2 -> ZKSpUtil.getInstance().setStringValue("apiHost", "PRE")

            R.id.radio3 -> ZKSpUtil.getInstance().setStringValue("apiHost", "RELEASE")
        }
        ZKToastUtils.showShort(mActivity, "已切换环境，重启后生效")
    }

    /**
     * TextUtils.isEmpty also accepts null, so both a missing and an empty apiHost fall back to
     * TEST. For example, an empty value becomes "TEST" and is then compared with
     * ZKConstant.ZKHost.TEST.
     */
    private fun setRadioChecked() {
        var host = ZKSpUtil.getInstance().getStringValue("apiHost")
        if (TextUtils.isEmpty(host)) host = "TEST"
        // Each branch checks exactly one of the four buttons and clears the rest. Any value that
        // equals none of the DEV, TEST or PRE constants falls to else and checks radio3.
        when (host) {
            ZKConstant.ZKHost.DEV -> {
                findViewById<RadioButton>(R.id.radio0).isChecked = true
                findViewById<RadioButton>(R.id.radio1).isChecked = false
                findViewById<RadioButton>(R.id.radio2).isChecked = false
                findViewById<RadioButton>(R.id.radio3).isChecked = false
            }
            ZKConstant.ZKHost.TEST -> {
                findViewById<RadioButton>(R.id.radio0).isChecked = false
                findViewById<RadioButton>(R.id.radio1).isChecked = true
                findViewById<RadioButton>(R.id.radio2).isChecked = false
                findViewById<RadioButton>(R.id.radio3).isChecked = false
            }
            ZKConstant.ZKHost.PRE -> {
                findViewById<RadioButton>(R.id.radio0).isChecked = false
                findViewById<RadioButton>(R.id.radio1).isChecked = false
                findViewById<RadioButton>(R.id.radio2).isChecked = true
                findViewById<RadioButton>(R.id.radio3).isChecked = false
            }
            else -> {
                findViewById<RadioButton>(R.id.radio0).isChecked = false
                findViewById<RadioButton>(R.id.radio1).isChecked = false
                findViewById<RadioButton>(R.id.radio2).isChecked = false

                findViewById<RadioButton>(R.id.radio3).isChecked = true
            }
        }
    }

    /**
     * Acts only when an Intent came back and the request code is the site-selection code. It casts
     * the siteBean extra to ZKSiteBean and toasts its id, name, address, latitude and longitude.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (requestCode == ZKRequestCode.PULSE_ISSUE_SELECT_SITE) {
                val siteBean = data.getSerializableExtra("siteBean") as ZKSiteBean
                ZKToastUtils.showShort(this, "id=${siteBean.id},name=${siteBean.name},address=${siteBean.address},经纬度=${siteBean.lat},${siteBean.lng}")
            }
        }
    }

    /**
     * Passes a title, six false flags, four zeros and a null argument to ZKPickerViewUtils. It
     * toasts the picked Date, which prints as null when the date is null.
     */
    private fun showPickTime() {
        ZKPickerViewUtils.showTimePicker(this,
                "选择时间",
                false,
                false,
                false,
                false,
                false,
                false,
                0,
                0,
                0,
                0,
                null) { date: Date?, v: View? -> ZKToastUtils.showShort(this, "选择了$date") }
    }

    /**
     * 省市两级联动选择
     */
    private fun showPickerView() {
        // options2Items runs parallel to options1List: entry i holds the cities for province i.
        // The two lists must therefore be filled in the same order.
        val options1List = ArrayList<String>()
        val options2ItemList1 = ArrayList<String>()
        val options2ItemList2 = ArrayList<String>()
        val options2Items = ArrayList<List<String>>()
        options1List.add("海南")
        options1List.add("广东")
        options2ItemList1.add("海口")
        options2ItemList1.add("三亚")
        options2ItemList1.add("琼海")
        options2ItemList1.add("万宁")
        options2ItemList1.add("五指山")
        options2ItemList1.add("屯昌")
        options2ItemList1.add("文昌")
        options2ItemList1.add("乐东")
        options2ItemList2.add("广州")
        options2ItemList2.add("深圳")
        options2ItemList2.add("珠海")
        options2ItemList2.add("佛山")
        options2ItemList2.add("惠州")
        options2ItemList2.add("江门")
        options2ItemList2.add("汕头")
        options2ItemList2.add("茂名")
        options2Items.add(options2ItemList1)
        options2Items.add(options2ItemList2)
        // The picker hands back indexes, and the callback looks the names up with them. For
        // example, options1 = 1 and options2 = 0 toast "选择了广东-广州". options3 is not used, since
        // null is passed for a third level.
        ZKPickerViewUtils.show(
                this,
                "城市选择",
                options1List,
                options2Items,
                null,
                { options1: Int, options2: Int, options3: Int, v: View? ->
                    ZKToastUtils.showShort(this, "选择了" + options1List[options1] + "-" + options2Items[options1][options2])
                })
    }

    companion object {
        /**
         * Starts this screen with an explicit Intent that adds no FLAG_ACTIVITY_NEW_TASK, so
         * callers should pass an Activity context.
         */
        fun startTestActivity(context: Context) {
            val intent = Intent(context, ZKTestActivity::class.java)
            context.startActivity(intent)
        }
    }


}
