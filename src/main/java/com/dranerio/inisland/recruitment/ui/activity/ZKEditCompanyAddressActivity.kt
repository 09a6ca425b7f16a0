/*
 * Lets the user edit a company address made of a city and area picked from a dialog plus a
 * free-text detail line, and hands both back to the calling screen as a result. initData fills the
 * form from the intent extras, decides whether saving is offered, and requests the area list from
 * the view model. When that list arrives, onCreateObserver stores it in cityAreaBean, which the
 * address row needs before it can open the picker. Each text edit or new pick recomputes whether
 * the save button is enabled.
 */
package com.dranerio.inisland.recruitment.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.google.android.material.internal.TextWatcherAdapter
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.parseState
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.inisland.filter.bean.CityAreaBean
import com.dranerio.inisland.filter.bean.SelectCityAreaBean
import com.dranerio.inisland.filter.util.SortUtils
import com.dranerio.inisland.filter.view.CityAreaSelectDialog
import com.dranerio.inisland.recruitment.BR
import com.dranerio.inisland.recruitment.R
import com.dranerio.inisland.recruitment.databinding.ActivityEditCompanyAddressBinding
import com.dranerio.inisland.recruitment.ui.viemodel.ZKEditAddressViewModel
import kotlinx.android.synthetic.main.activity_edit_company_address.*

@Route(path = "/Recruitment/EditCompanyAddress")
class ZKEditCompanyAddressActivity :
    ZKBaseActivity<ActivityEditCompanyAddressBinding, ZKEditAddressViewModel>() {

    // 公司所在城市区域data
    var cityAreaBean: CityAreaBean? = null

    // 城市选择dialog
    private var citySelectDialog: CityAreaSelectDialog? = null

    // 用户选择的城市区域的data
    private var selectCityAreaBean: SelectCityAreaBean? = null

    // Read from the "type" extra, and empty when the extra is absent; only the value "1" is
    // tested, to decide whether save is hidden.
    private var type = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_company_address
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        // 上个页面传递过来的 公司所在城市区域data
        selectCityAreaBean = intent.getParcelableExtra("cityArea")
        // The region label is prefilled only when the caller passed a selection; otherwise the
        // layout's own text stays.
        selectCityAreaBean?.let {
            tvAddress.text = String.format(
                "海南省 %s %s",
                selectCityAreaBean?.cityName,
                selectCityAreaBean?.areaName
            )
        }
        // 上个页面传递过来的 公司详细地址
        val detailAddress = intent.getStringExtra("detailAddress")

        // orEmpty makes a missing extra compare unequal to "1".
        type = intent.getStringExtra("type").orEmpty()
        // The text watcher is added later, in initListener, so this prefill does not call
        // setSaveBtnState; the save button keeps its layout state until the first edit or pick.
        etAddress.setText(detailAddress)
        // Save is hidden when type is "1" and isFirmAdmin is not "1", which also covers
        // getUserInfo returning null.
        if (ZKCommInfoUtil.getUserInfo()?.isFirmAdmin != "1" && type == "1")
            tvSave.visibility = View.GONE

        //查询城市
        viewModel.getHainanAllArea()

        initListener()
    }

    private fun initListener() {
        back.setOnClickListener { finish() }

        // 保存
        tvSave.setOnClickListener {
            val intent = Intent()
            // The same extra keys that initData reads are used here, so the caller can pass the
            // returned values straight back in.
            intent.putExtra("detailAddress", etAddress.text.trim().toString())
            intent.putExtra("cityArea", selectCityAreaBean)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        //去选择地址
        llAddress.setOnClickListener {
            // If the list has not loaded, or loaded without cityList, the user sees a toast and
            // the request is retried; they must tap again once it arrives.
            if (cityAreaBean == null || cityAreaBean?.cityList == null) {
                ZKToastUtils.showShort(this, getString(R.string.common_param_error))
                viewModel.getHainanAllArea()
            } else {
                showCityAreaDialog()
            }
        }

        etAddress.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                setSaveBtnState()
            }
        })
    }

    private fun showCityAreaDialog() {
        // A new dialog is built on each tap from the sorted city list; the !! relies on the null
        // check in the click handler.
        citySelectDialog = CityAreaSelectDialog(
            this,
            SortUtils.citySort(cityAreaBean?.cityList!!)
        ) {
            // Stored so that both the save state and the result carry the new pick.
            selectCityAreaBean = it
            //选择城市区域 回调
            tvAddress.text = String.format("海南省 %s %s", it.cityName, it.areaName)
            setSaveBtnState()
        }
        citySelectDialog?.show()
    }

    //设置保存按钮是否可用
    private fun setSaveBtnState() {
        // For example, "  " trims to empty, so a detail address made only of spaces keeps save
        // disabled.
        val detailAddress = etAddress.text.trim()
        // Saving needs both a picked region and non-blank detail text.
        tvSave.isEnabled = selectCityAreaBean != null && !TextUtils.isEmpty(detailAddress)
    }

    override fun onCreateObserver() {
        super.onCreateObserver()

        viewModel?.let {
            // The lambda given to parseState stores the delivered bean; each later delivery
            // replaces cityAreaBean.
            it.cityAreaData.observe(this, Observer { resultState ->
                parseState(resultState, {
                    cityAreaBean = it
                })
            })
        }

    }
}
