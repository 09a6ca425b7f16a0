/*
 * Shows the dynamic section of a profile card: a title, an arrow and a list backed by
 * CircleDyNamingAdapter. setList and isTalentInfo both end in setEmptyDynamicView, which
 * recomputes what is visible from the adapter's data and the talentInfo flag. Tapping the add
 * entry opens the "/circle/issue" route.
 */
package com.dranerio.list.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dranerio.common.bean.CircleBean
import com.dranerio.list.R
import com.dranerio.list.databinding.ViewMyDynamicBinding
import com.dranerio.list.ui.adapter.CircleDyNamingAdapter
import com.dranerio.list.ui.adapter.provider.BaseCircleItemProvider

/**
 * description : 个人名片里的“动态”一栏：标题、右侧箭头、最近的动态列表；没有动态时，自己的名片显示“发布动态”
 */
class MyDyNamingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attach set to true, so the layout is added as a child of this FrameLayout.
     */
    private val binding = ViewMyDynamicBinding.inflate(LayoutInflater.from(context), this, true)

    val ivArrow: ImageView = binding.ivArrow

    val recyclerDy: RecyclerView = binding.recyclerDy

    /**
     * This is public and replaceable, but recyclerDy keeps the adapter set in init. setList and
     * the empty check read this field.
     */
    var mAdapter: CircleDyNamingAdapter? =
        CircleDyNamingAdapter(BaseCircleItemProvider.ITEM_STYLE_TYPE_WHITE_ROUND_BG_AND_LINE, false)

    /** 看的是别人的名片（TA的动态），不显示发布入口 */
    private var talentInfo = false

    init {
        recyclerDy.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerDy.adapter = mAdapter
        binding.tvAddDynamic.setOnClickListener {
            // ARouter resolves the route and starts it from this view's context.
            ARouter.getInstance().build("/circle/issue").navigation(context)
        }
        // The adapter is still empty here, so the list and arrow start hidden and the add entry
        // starts shown.
        setEmptyDynamicView()
    }

    fun isTalentInfo(isTalentInfo: Boolean) {
        talentInfo = isTalentInfo
        // Besides the title, the visibility is recomputed, because the add entry depends on this
        // flag.
        binding.tvDynamic.setText(if (isTalentInfo) R.string.list_ta_dynamic else R.string.list_my_dynamic)
        setEmptyDynamicView()
    }

    fun setList(list: List<CircleBean.DyBean>?) {
        mAdapter?.setList(list)
        setEmptyDynamicView()
    }

    /**
     * 按当前列表是否为空切换：有动态显示列表，没有动态只在自己的名片上显示“发布动态”
     */
    fun setEmptyDynamicView() {
        // A null adapter or null data counts as empty. On your own card with no items, the list
        // and arrow are gone and the add entry shows. On someone else's card, all three are gone.
        val empty = mAdapter?.data.isNullOrEmpty()
        recyclerDy.visibility = if (empty) View.GONE else View.VISIBLE
        binding.ivArrow.visibility = if (empty) View.GONE else View.VISIBLE
        binding.tvAddDynamic.visibility = if (empty && !talentInfo) View.VISIBLE else View.GONE
    }
}
