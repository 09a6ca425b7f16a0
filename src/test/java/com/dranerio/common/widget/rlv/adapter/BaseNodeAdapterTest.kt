package com.dranerio.common.widget.rlv.adapter

import com.dranerio.common.widget.rlv.adapter.entity.node.BaseExpandNode
import com.dranerio.common.widget.rlv.adapter.entity.node.BaseNode
import com.dranerio.common.widget.rlv.adapter.provider.BaseNodeProvider
import com.dranerio.common.widget.rlv.adapter.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tree list: only expanded nodes show their children, expanding one section folds its
 * siblings (accordion), and collapsing takes away every descendant that showed.
 */
@RunWith(RobolectricTestRunner::class)
class BaseNodeAdapterTest {

    private class Section(val name: String, expanded: Boolean, vararg children: BaseNode) : BaseExpandNode() {
        private val childNode: MutableList<BaseNode> = children.toMutableList()

        init {
            isExpanded = expanded
        }

        override fun getChildNode(): MutableList<BaseNode> = childNode
        override fun toString() = name
    }

    private class Post(val name: String) : BaseNode() {
        override fun getChildNode(): MutableList<BaseNode>? = null
        override fun toString() = name
    }

    private class Row(private val type: Int) : BaseNodeProvider() {
        override fun getItemViewType() = type
        override fun getLayoutId() = android.R.layout.simple_list_item_1
        override fun convert(helper: BaseViewHolder, item: BaseNode) {}
    }

    private class TreeAdapter : BaseNodeAdapter() {
        init {
            addFullSpanNodeProvider(Row(1))
            addNodeProvider(Row(2))
        }

        override fun getItemType(data: List<BaseNode>, position: Int) = if (data[position] is Section) 1 else 2
    }

    private fun shown(adapter: TreeAdapter) = adapter.data.joinToString(" ")

    @Test
    fun expandingASectionFoldsItsSiblingsAndCollapsingHidesWhatItShowed() {
        val adapter = TreeAdapter()
        val tech = Section("技术", false, Post("Java"), Section("移动", true, Post("Android"), Post("iOS")))
        adapter.setList(listOf(tech, Section("设计", true, Post("UI")), Section("运营", false)))
        assertEquals("技术 设计 UI 运营", shown(adapter))

        adapter.expandAndCollapseOther(0, false, false, true, true, null, null)
        assertEquals("技术 Java 移动 Android iOS 设计 运营", shown(adapter))

        // Folding a section takes away all it showed; its children keep their own state.
        adapter.collapse(0, true, true, null)
        assertEquals("技术 设计 运营", shown(adapter))
        assertEquals(adapter.data.size, adapter.itemCount)
        adapter.expandAndCollapseOther(0, false, false, true, true, null, null)
        assertEquals("技术 Java 移动 Android iOS 设计 运营", shown(adapter))

        // Within a section only its own children are siblings: folding 移动 leaves 技术 open.
        adapter.collapse(2, true, true, null)
        adapter.expandAndCollapseOther(2, false, false, true, true, null, null)
        assertEquals("技术 Java 移动 Android iOS 设计 运营", shown(adapter))

        // isCollapseChild folds the siblings' descendants too.
        adapter.expandAndCollapseOther(5, false, true, true, true, null, null)
        assertEquals("技术 设计 UI 运营", shown(adapter))
        adapter.expandAndCollapseOther(0, false, false, true, true, null, null)
        assertEquals("技术 Java 移动 设计 运营", shown(adapter))

        // A section with no children opens without adding rows, and still folds its siblings.
        adapter.expandAndCollapseOther(4, false, false, true, true, null, null)
        assertEquals("技术 设计 运营", shown(adapter))
    }
}
