/*
 * Drives list adapters inside a plain RecyclerView that is measured and laid out by hand at a
 * fixed size, so each row gets a BaseViewHolder that can be fetched by adapter position. The first
 * test registers item and child click listeners on the company adapter, adds a header, and checks
 * the positions the clicks report before and after a removal. The second builds a provider-based
 * adapter whose row type comes from each bean's type field, and checks that each row is created
 * and bound by the provider added for that type, and that an unknown type fails at layout.
 */
package com.dranerio.common.widget.rlv.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import com.dranerio.list.R
import com.dranerio.list.bean.ZKCompanyBean
import com.dranerio.list.ui.adapter.ZKMyAttentionCompanyAdapter
import com.dranerio.list.ui.adapter.provider.BaseCircleItemProvider
import com.dranerio.list.ui.adapter.provider.CircleActivityItemProvider
import com.dranerio.list.ui.adapter.provider.HomeBannerItemProvider
import com.dranerio.testing.Host
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * How the list adapters hand out clicks (item and registered child views, by data position) and
 * pick the provider that lays out and binds each row by its item type.
 */
@RunWith(RobolectricTestRunner::class)
class AdapterDispatchTest {

    private lateinit var list: RecyclerView

    @Before
    fun setUp() {
        Host.runInForeground()
        val activity = Robolectric.buildActivity(HomeSecondActivity::class.java).setup().get()
        list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
    }

    private fun layOut() {
        // EXACTLY specs give the list this size without a parent. The layout pass then creates and
        // binds holders for the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2280)
    }

    /**
     * Valid only for rows already laid out, since the holder is looked up rather than created.
     */
    private fun row(adapterPosition: Int): BaseViewHolder =
        list.findViewHolderForAdapterPosition(adapterPosition) as BaseViewHolder

    @Test
    fun itemAndChildClicksReportTheDataPositionOfTheirRow() {
        val companies = mutableListOf(ZKCompanyBean(id = "1", name = "甲"), ZKCompanyBean(id = "2", name = "乙"))
        val adapter = ZKMyAttentionCompanyAdapter(R.layout.list_item_company, companies)
        val clicks = ArrayList<String>()
        adapter.setOnItemClickListener { _, _, position -> clicks.add("item $position") }
        adapter.setOnItemChildClickListener { _, view, position -> clicks.add("child ${view.id == R.id.tvFollow} $position") }
        // Only registered child ids get a click listener, which is why tvCompany has none below.
        adapter.addChildClickViewIds(R.id.tvFollow)
        // The header sits at adapter position 0, so each company's data position is its adapter
        // position minus one: row(2) reports 1, and the tvFollow of row(1) reports 0.
        adapter.addHeaderView(TextView(list.context).apply { text = "头部" })
        list.adapter = adapter
        layOut()

        // Row 2 of the list is data position 1: the header is not counted.
        row(2).itemView.performClick()
        row(1).getView<View>(R.id.tvFollow).performClick()
        // A child view that was not registered does not report a child click.
        assertTrue(!row(1).getView<View>(R.id.tvCompany).hasOnClickListeners())
        assertEquals(listOf("item 1", "child true 0"), clicks)

        // After the first company is removed, the row of the second one reports position 0.
        val second = row(2)
        adapter.removeAt(0)
        layOut()
        second.itemView.performClick()
        assertEquals("item 0", clicks.last())
        assertEquals("乙", (adapter.getItem(0)).name)
    }

    /**
     * Two providers are registered, and getItemType returns the bean's type. The rows below show
     * type 6 bound by the activity card provider and type 12 by the banner provider.
     */
    private class DyAdapter : BaseProviderMultiAdapter<CircleBean.DyBean>() {
        init {
            addItemProvider(CircleActivityItemProvider(BaseCircleItemProvider.ITEM_STYLE_TYPE_CARD))
            addItemProvider(HomeBannerItemProvider())
        }

        override fun getItemType(data: List<CircleBean.DyBean>, position: Int) = data[position].type
    }

    /**
     * Gson fills only the fields named in the JSON.
     */
    private fun dy(json: String): CircleBean.DyBean = Gson().fromJson(json, CircleBean.DyBean::class.java)

    @Test
    fun eachRowIsLaidOutAndBoundByTheProviderOfItsType() {
        val adapter = DyAdapter()
        list.adapter = adapter
        adapter.setList(listOf(
            dy("""{"type":6,"activity":{"id":"1","name":"海口开发者沙龙","location":"滨海大道88号"}}"""),
            dy("""{"type":12,"bannerList":[{"title":"政策解读","img":"","url":""}]}"""),
            dy("""{"type":6,"activity":{"id":"2","name":"三亚湾净滩行动","location":"三亚湾"}}""")
        ))
        layOut()

        // The view type of each row is the bean's type value as is.
        assertEquals(listOf(6, 12, 6), (0..2).map { row(it).itemViewType })
        assertEquals("海口开发者沙龙", row(0).getView<TextView>(R.id.tv_activity_title).text.toString())
        assertNotNull(row(1).getViewOrNull<View>(R.id.homeBanner))
        assertEquals("三亚湾净滩行动", row(2).getView<TextView>(R.id.tv_activity_title).text.toString())

        // A type no provider was added for cannot be shown.
        adapter.setList(listOf(dy("""{"type":3}""")))
        assertThrows(IllegalStateException::class.java) { layOut() }
    }
}
